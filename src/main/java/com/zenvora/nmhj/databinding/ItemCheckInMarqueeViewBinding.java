/*
 * Gives typed access to the three views of the item_check_in_marquee_view layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind checks
 * img_marquee_head, ll_content and tv_marquee_content in that order and constructs the binding
 * only when all three are found.
 */
package com.zenvora.nmhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.ym.jrjczj.R;

public final class ItemCheckInMarqueeViewBinding implements ViewBinding {

    /**
     * bind casts the given view to LinearLayout for this field, so binding a view of another root
     * type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeImageView imgMarqueeHead;

    /**
     * Found by id, so it is whichever view carries ll_content. It is a different object from the
     * one getRoot returns unless the root itself has that id.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvMarqueeContent;

    private ItemCheckInMarqueeViewBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView imgMarqueeHead, @NonNull LinearLayout llContent, @NonNull TextView tvMarqueeContent) {
        this.rootView = rootView;
        this.imgMarqueeHead = imgMarqueeHead;
        this.llContent = llContent;
        this.tvMarqueeContent = tvMarqueeContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCheckInMarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckInMarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable  ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the inflater returns this layout's root rather than
        // parent. A true attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_check_in_marquee_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckInMarqueeViewBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the return to the throw, leaving id at the view not found. For
        // example, it holds R.id.ll_content when only the head image exists.
        missingId: {
            id = R.id.img_marquee_head;
            ShapeImageView imgMarqueeHead = rootView.findViewById(R.id.img_marquee_head);
            if (imgMarqueeHead == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(R.id.ll_content);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_marquee_content;
            TextView tvMarqueeContent = rootView.findViewById(R.id.tv_marquee_content);
            if (tvMarqueeContent == null) {
                break missingId;
            }

            return new ItemCheckInMarqueeViewBinding((LinearLayout) rootView, imgMarqueeHead,
                    llContent, tvMarqueeContent);
        }
        // The message uses the full resource name, not the raw int, so the missing view can be
        // read directly from the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
