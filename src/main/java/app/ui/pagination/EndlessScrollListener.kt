package app.ui.pagination

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls onLoadMore once per page when the last visible position comes within visibleThreshold of
 * the item count. Loading blocks repeat calls until the count grows.
 */
abstract class EndlessScrollListener(val layoutManager:RecyclerView.LayoutManager) : RecyclerView.OnScrollListener() {
    private var visibleThreshold = 5
    private var currentPage = 0
    private var previousTotalItemCount = 0
    /**
     * Starts true, so nothing loads until items first appear.
     */
    private var loading = true

    init {
        var visibleItemCount = when (layoutManager) {
            is StaggeredGridLayoutManager ->{
                layoutManager.spanCount
            }
            is GridLayoutManager -> {
                layoutManager.spanCount
            }
            else -> {
                null
            }
        }

        visibleItemCount?.run {
            // Grids scale the threshold by span count, so 3 spans give 15 items, about five rows
            // ahead.
            visibleThreshold *= visibleItemCount
        }
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // Stays 0 for other layout managers, so only the item count decides loading.
        var lastVisibleItemPosition = 0
        val totalItemCount = layoutManager.itemCount

        if (layoutManager is StaggeredGridLayoutManager) {
            val spanCount = layoutManager.spanCount
            val lastVisibleItemPositions = IntArray(spanCount)
            layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions)
            lastVisibleItemPosition = findMax(lastVisibleItemPositions)
        } else if (layoutManager is GridLayoutManager) {
            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        }

        // If the total item count dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = 0
            this.previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                // An emptied list waits for new items before loading again. A list that shrank but
                // is not empty keeps its loading state.
                this.loading = true
            }
        }

        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading
        if (loading && totalItemCount > previousTotalItemCount) {
            // Any growth in the count ends loading, even growth that onLoadMore did not cause.
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            // Pages are numbered from 1 on the first call, and the reset above restarts the
            // numbering.
            onLoadMore(++this.currentPage, totalItemCount, view)
            loading = true
        }
    }

    private fun findMax(lastVisibleItemPositions:IntArray):Int {
        // starts from the first span's position, so NO_POSITION values are kept
        var max = 0;
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                max = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > max) {
                max = lastVisibleItemPositions[i]
            }
        }
        return max
    }

    abstract fun onLoadMore(currentPage: Int, totalItemCount: Int, view: RecyclerView)
}
