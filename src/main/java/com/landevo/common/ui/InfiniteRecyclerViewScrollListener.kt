package com.landevo.common.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A RecyclerView.OnScrollListener that loads more data using an app-provided DataLoader
 *
 */
class InfiniteRecyclerViewScrollListener(
    private val layoutManager: RecyclerView.LayoutManager,
    private val dataLoader: DataLoader
) : RecyclerView.OnScrollListener() {

    interface DataLoader {
        /**
         * Called once per page request; totalItemsCount is the adapter count at the moment the
         * threshold was crossed, before the new page arrives.
         */
        fun loadNextPage(pageToLoadIndex: Int, totalItemsCount: Int, view: RecyclerView)
    }

    // This is the threshold for triggering a load of more data. This is contingent on the grid height and you may want to play
    // with this value to get absolutely smooth scrolling behaviour.
    private var belowTheFoldThreshold = DEFAULT_BELOW_THE_FOLD_THRESHOLD
    private var startingPageIndex = DEFAULT_START_PAGE_INDEX
    /**
     * Starts true so the first scroll only records the initial item count instead of requesting a
     * page.
     */
    private var loading = true // True while waiting for the requested page to arrive
    /**
     * Once false, onScrolled returns immediately until resetState sets it back to true.
     */
    var hasMoreData: Boolean = true
    private var previousTotalItemCount: Int = 0
    private var currentPage = startingPageIndex

    companion object {
        const val DEFAULT_START_PAGE_INDEX = 0
        const val DEFAULT_BELOW_THE_FOLD_THRESHOLD = 4
    }

    /**
     * Returns the highest of the per-span last positions, e.g. [7, 9, 8] gives 9. An empty array
     * gives 0.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        if (!hasMoreData) {
            return
        }

        val totalItemCount = this.layoutManager.itemCount
        val lastVisibleItemIdx: Int =
            when (layoutManager) {
                is StaggeredGridLayoutManager -> {
                    // Passing null lets the layout manager allocate one slot per span.
                    val lastVisibleItemPositions =
                        layoutManager.findLastVisibleItemPositions(
                            null
                        )
                    getLastVisibleItem(lastVisibleItemPositions)
                }
                is GridLayoutManager -> {
                    layoutManager.findLastVisibleItemPosition()
                }
                is LinearLayoutManager -> {
                    layoutManager.findLastVisibleItemPosition()
                }
                else -> {
                    // Unsupported layout managers report 0, so loading only triggers while the
                    // item count is below the threshold.
                    0
                }
            }

        // If the total item count is less than the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex
            this.previousTotalItemCount = totalItemCount
            // An emptied list stays in the loading state until items come back, so it can't
            // request a page while empty.
            if (totalItemCount == 0) {
                this.loading = true
            }
        }

        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            // A larger count than last seen means the requested page arrived, which allows the
            // next request.
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn't currently loading, we check to see if we have breached
        // the belowTheFoldThreshold and need to reload more data.
        // If we do need to reload some more data, we ask the dataLoader for the next page.
        if (!loading && lastVisibleItemIdx + belowTheFoldThreshold > totalItemCount) {
            // Page is advanced before the call, so with start index 0 the first request asks for
            // page 1.
            currentPage++
            dataLoader.loadNextPage(currentPage, totalItemCount, view)
            // Set after the call so further scroll events don't request the same page again.
            loading = true
        }
    }

    /**
     * Resets this RecyclerView.OnScrollListener back to its initial state.
     */
    fun resetState() {
        // Same state as a new listener, including hasMoreData, so loading can resume after a
        // refresh.
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
        hasMoreData = true
    }
}
