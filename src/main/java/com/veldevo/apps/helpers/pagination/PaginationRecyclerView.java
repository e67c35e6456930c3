/*
 * RecyclerView that reports page loads. When it gets a layout manager, it builds an
 * EndlessScrollListener whose onLoadMore forwards the page number to the listener set by
 * setOnPageChangeListener. The scroll listener is created once, from the first non-null layout
 * manager, and is registered again on each later call.
 */
package com.veldevo.apps.helpers.pagination;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.pagination.EndlessScrollListener;
import app.ui.pagination.PositionListener;

public final class PaginationRecyclerView extends RecyclerView {
    public PositionListener pageChangeListener;
    public EndlessScrollListener pageScrollListener;
    public PaginationRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setLayoutManager(LayoutManager layoutManager) {
        super.setLayoutManager(layoutManager);
        // Later layout managers reuse the listener built with the first one.
        if (pageScrollListener == null && layoutManager != null) {
            pageScrollListener = new EndlessScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int pageNumber, int totalItemsCount, RecyclerView view) {
                    if (pageChangeListener != null) {
                        pageChangeListener.onPosition(pageNumber);
                    }
                }
            };
        }
        if (pageScrollListener != null){
            // registers the scroll listener with this view
            removeOnScrollListener(pageScrollListener);
            // Removing it first keeps repeated calls from adding the same listener twice.
            addOnScrollListener(pageScrollListener);
        }
    }

    public final void setOnPageChangeListener(PositionListener onPageChangeListener) {
        this.pageChangeListener = onPageChangeListener;
    }
}
