// Replacement of blankj utilcode's SpanUtils (com.blankj.utilcode.util): builds styled text in a
// SpannableStringBuilder. As in the library, a style set after append() applies to that appended
// text; it is applied on the next append or on create. Obfuscated names beside the real ones:
// n = with(TextView), a = append, d = create, j = setSpans, e = setClickSpan, g = setFontSize,
// h = setForegroundColor.
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

public final class SpanUtils {

    private static final int COLOR_DEFAULT = 0xFEFFFFFF;

    private TextView mTextView;
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    private CharSequence mText = "";

    private int foregroundColor;
    private int fontSize;
    private boolean fontSizeIsSp;
    private Object[] spans;
    private ClickableSpan clickSpan;

    public SpanUtils() {
        resetStyle();
    }

    private SpanUtils(TextView textView) {
        this();
        mTextView = textView;
    }

    public static SpanUtils n(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        apply();
        mText = text == null ? "" : text;
        return this;
    }

    public SpanUtils a(CharSequence text) {
        return append(text);
    }

    public SpanUtils setSpans(Object... spans) {
        if (spans != null && spans.length > 0) {
            this.spans = spans;
        }
        return this;
    }

    public SpanUtils j(Object... spans) {
        return setSpans(spans);
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        if (mTextView != null && mTextView.getMovementMethod() == null) {
            mTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        this.clickSpan = clickSpan;
        return this;
    }

    public SpanUtils e(ClickableSpan clickSpan) {
        return setClickSpan(clickSpan);
    }

    public SpanUtils g(int size, boolean isSp) {
        this.fontSize = size;
        this.fontSizeIsSp = isSp;
        return this;
    }

    public SpanUtils h(int color) {
        this.foregroundColor = color;
        return this;
    }

    public SpannableStringBuilder create() {
        apply();
        if (mTextView != null) {
            mTextView.setText(mBuilder);
        }
        return mBuilder;
    }

    public SpannableStringBuilder d() {
        return create();
    }

    private void apply() {
        int start = mBuilder.length();
        mBuilder.append(mText);
        int end = mBuilder.length();
        if (end > start) {
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (foregroundColor != COLOR_DEFAULT) {
                mBuilder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
            }
            if (fontSize != -1) {
                int px = fontSize;
                // With isSp set, the size is turned into px through the SP unit, so the user's
                // font scale applies too. blankj's SpanUtils instead passes the flag to
                // AbsoluteSizeSpan as its dip flag, which scales by density alone.
                if (fontSizeIsSp) {
                    px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize,
                            Utils.getApp().getResources().getDisplayMetrics()) + 0.5f);
                }
                mBuilder.setSpan(new AbsoluteSizeSpan(px, false), start, end, flag);
            }
            if (clickSpan != null) {
                mBuilder.setSpan(clickSpan, start, end, flag);
            }
            if (spans != null) {
                for (Object span : spans) {
                    mBuilder.setSpan(span, start, end, flag);
                }
            }
        }
        mText = "";
        resetStyle();
    }

    private void resetStyle() {
        foregroundColor = COLOR_DEFAULT;
        fontSize = -1;
        fontSizeIsSp = false;
        spans = null;
        clickSpan = null;
    }
}
