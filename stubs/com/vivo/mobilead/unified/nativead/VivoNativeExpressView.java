// Stand-in for the vivo ad SDK (com.vivo.mobilead): the rendered view of an express (or splash) ad: a plain "Ad" text. When it is first
// attached to a window it reports shown (on the main Looper); a click on it reports clicked.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.StandInAds;

public class VivoNativeExpressView extends FrameLayout {
    private final Runnable onShown;
    private boolean shown;
    private boolean destroyed;

    /** Made by the stand-in's ad classes; onShown runs once the view is on screen, onClick on a click. */
    public VivoNativeExpressView(Context context, int width, Runnable onShown, Runnable onClick) {
        super(context);
        this.onShown = onShown;
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(width > 0 ? width : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (!destroyed && onClick != null) {
                onClick.run();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shown || destroyed) {
            return;
        }
        shown = true;
        StandInAds.post(() -> {
            if (!destroyed && onShown != null) {
                onShown.run();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        setOnClickListener(null);
        removeAllViews();
    }
}
