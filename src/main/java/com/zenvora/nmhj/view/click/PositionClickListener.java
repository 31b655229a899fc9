/*
 * Click listener that binds a fixed position to a shared callback and forwards that position
 * together with the clicked view.
 */
package com.zenvora.nmhj.view.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final ItemClickCallback callback;
    final int position;

    public PositionClickListener(ItemClickCallback itemClickCallback, int position) {
        this.callback = itemClickCallback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is captured at construction, so a listener must be rebuilt if its item
        // moves.
        callback.onItemClick(position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
