/*
 * The inner RecyclerView is built in code and reached only through adapter and layoutManager.
 * hasMore, loading and countBeforeLoad are shared between the scroll listener, the refresh
 * listener and the adapter observer.
 */
package com.telvatia.platform.gamebox.ui.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A pull-to-refresh layout around a RecyclerView that asks for the next page when the list is
 * scrolled to its end. Any change of the adapter's data ends the refresh or the page load; a page
 * load that adds no item means there is no more data.
 */
class RefreshRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {
    private val recyclerView = RecyclerView(context)
    private var loadMoreListener: (() -> Unit)? = null
    private var hasMore = true
    private var loading = false
    private var countBeforeLoad = 0

    /**
     * Every kind of change counts, including removals and full notifyDataSetChanged calls, so a
     * change unrelated to a pending load still ends that load.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = finishLoading()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = finishLoading()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = finishLoading()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = finishLoading()
    }

    var adapter: RecyclerView.Adapter<*>?
        get() = recyclerView.adapter
        set(value) {
            // Moves the observer from the old adapter to the new one, so only the shown adapter
            // can end a load.
            recyclerView.adapter?.unregisterAdapterDataObserver(dataObserver)
            value?.registerAdapterDataObserver(dataObserver)
            recyclerView.adapter = value
        }

    var layoutManager: RecyclerView.LayoutManager?
        get() = recyclerView.layoutManager
        set(value) {
            recyclerView.layoutManager = value
        }

    init {
        addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // Only a downward scroll that reaches the bottom asks for more, so a first page
                // too short to scroll never triggers a second one.
                if (dy > 0 && !view.canScrollVertically(1)) loadMore()
            }
        })
    }

    fun setOnLoadMoreListener(l: () -> Unit) {
        loadMoreListener = l
    }

    /** [l] runs when the user pulls the list down; a refresh starts over, so more pages may follow. */
    fun setRefreshListener(l: () -> Unit) {
        setOnRefreshListener {
            hasMore = true
            loading = false
            l()
        }
    }

    fun setHasMore(b: Boolean) {
        hasMore = b
    }

    private fun loadMore() {
        val l = loadMoreListener ?: return
        // Allows one request at a time, and none while a pull refresh is running.
        if (!hasMore || loading || isRefreshing) return
        loading = true
        // Remembered so finishLoading can tell whether the page added any items.
        countBeforeLoad = adapter?.itemCount ?: 0
        l()
    }

    private fun finishLoading() {
        // With 20 items before a load, a reply adding 10 leaves hasMore true. A reply adding none
        // keeps the count at 20, which is not above 20, so hasMore turns false. Changes outside a
        // load only stop the spinner.
        if (loading && (adapter?.itemCount ?: 0) <= countBeforeLoad) hasMore = false
        loading = false
        isRefreshing = false
    }
}
