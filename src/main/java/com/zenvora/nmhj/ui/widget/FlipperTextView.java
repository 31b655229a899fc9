/*
 * Builds one row for a rotating activity feed showing an avatar, a user name and a one-line
 * message about that user. The four-argument constructor does all the work once: it inflates the
 * row layout into this ConstraintLayout, loads the avatar through Glide, and picks the message
 * wording from type and a random draw. The raw content string is kept so callers can read it back
 * through getText.
 */
package com.zenvora.nmhj.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ym.jrjczj.R;
import com.zenvora.nmhj.utils.HighlightTextUtils;

import java.util.Random;

public class FlipperTextView extends ConstraintLayout {
    /**
     * Holds the raw content argument, not the formatted message; it stays null when a two-argument
     * or three-argument constructor is used.
     */
    private String text;

    public String getText() {
        return text;
    }

    /**
     * These constructors inflate no layout, so the view has no children and getText returns null.
     */
    public FlipperTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FlipperTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlipperTextView(Context context, String headicon, String name, String cotent, int type) {
        super(context);
        text=cotent;
        // Inflating with this as the root attaches the row's children to this view, so the
        // following lookups find them.
        View inflate = ViewGroup.inflate(context, R.layout.item_view_flipper, this);
        ImageView imageView = inflate.findViewById(R.id.user_img);
        TextView uname = inflate.findViewById(R.id.user_name);
        TextView ucotent = inflate.findViewById(R.id.tv_cotent);
        // The avatar is resized to 48 by 48, cropped to a circle, and shows the default head
        // drawable while loading and on error. With an empty URL no load starts, so the layout's
        // own image remains.
        if (!TextUtils.isEmpty(headicon)) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(headicon).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .override(48, 48))
                    .error(R.drawable.wx_default_head_view))
                    .placeholder(R.drawable.wx_default_head_view))
                    .transform(new CircleCropTransform()))
                    .into(imageView);
        }
        if (!TextUtils.isEmpty(name)) {
            uname.setText(name);
        }
        // Type 1 treats content as a title, shown as watching or just finished watching it; an
        // empty title leaves the text unset.
        if (type == 1) {
            if (!TextUtils.isEmpty(cotent)) {
                Random random = new Random();
                // nextInt(2) returns 0 or 1, so each row picks one of two phrasings at random.
                int infoIndex = random.nextInt(2);
                if (infoIndex == 0) {
                    ucotent.setText(HighlightTextUtils.highlightColor("正在看《" + cotent + "》", cotent, Color.parseColor("#FD4221")));
                } else if (infoIndex == 1) {
                    ucotent.setText(HighlightTextUtils.highlightColor("刚看完《" + cotent + "》", cotent, Color.parseColor("#FD4221")));
                } else {
                    ucotent.setText(HighlightTextUtils.highlightColor("刚追剧《" + cotent + "》", cotent, Color.parseColor("#FD4221")));
                }
            }
        } else {
            // Any other type treats content as a yuan amount; for example, content "5" on draw 1
            // gives 刚刚提现5元, with the 5 passed on for coloring in #FD4221.
            Random random = new Random();
            int infoIndex = random.nextInt(2);
            if (infoIndex == 0) {
                ucotent.setText(HighlightTextUtils.highlightColor("刚刚获取" + cotent + "元提现机会", cotent, Color.parseColor("#FD4221")));
            } else if (infoIndex == 1) {
                ucotent.setText(HighlightTextUtils.highlightColor("刚刚提现" + cotent + "元", cotent, Color.parseColor("#FD4221")));
            } else {
                ucotent.setText(HighlightTextUtils.highlightColor("刚刚提现" + cotent + "元", cotent, Color.parseColor("#FD4221")));
            }
        }

    }
}
