// Replacement of zhpan BannerViewPager's BaseBannerAdapter: inflates getLayoutId(viewType) for each
// page, asks the subclass for its holder and binds the page's item. Subclasses override one of the
// bind hooks, bindData, onBind or the obfuscated a (all have the same arguments); each hands on to
// the next by default.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** Pages shown when looping: the list repeats so the pager can always move forward. */
    static final int LOOP_PAGES = 500;

    final List<T> mList = new ArrayList<>();
    boolean mLoop;
    BannerViewPager.OnPageClickListener mPageClickListener;
    boolean mOnlyCenterClickable;
    BannerViewPager<T> mBanner;

    public abstract int getLayoutId(int viewType);

    public abstract BaseViewHolder<T> createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType);

    protected void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize) {
        onBind(holder, data, position, pageSize);
    }

    protected void onBind(BaseViewHolder<T> holder, T data, int position, int pageSize) {
        a(holder, data, position, pageSize);
    }

    /** Obfuscated bind hook (bindData under another name). */
    protected void a(BaseViewHolder<T> holder, T data, int position, int pageSize) {
    }

    void setData(List<? extends T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public int getListSize() {
        return mList.size();
    }

    int getRealPosition(int position) {
        int size = mList.size();
        return size == 0 ? 0 : position % size;
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(parent, itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        final int realPosition = getRealPosition(position);
        holder.itemView.setOnClickListener(v -> {
            if (mPageClickListener == null) {
                return;
            }
            if (mOnlyCenterClickable && mBanner != null && mBanner.getCurrentItem() != realPosition) {
                return;
            }
            mPageClickListener.onPageClick(v, realPosition);
        });
        bindData(holder, mList.get(realPosition), realPosition, mList.size());
    }

    @Override
    public int getItemCount() {
        int size = mList.size();
        return mLoop && size > 1 ? size * LOOP_PAGES : size;
    }
}
