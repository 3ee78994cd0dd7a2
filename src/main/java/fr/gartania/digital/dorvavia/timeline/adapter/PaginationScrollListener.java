/*
 * Scroll listener for a RecyclerView with a LinearLayoutManager that asks its subclass for the
 * next page once the list's end is on screen; the subclass reports loading and last-page state to
 * suppress extra loads.
 */
package fr.gartania.digital.dorvavia.timeline.adapter;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

	private static final String TAG = "PaginationScrollListener";

	private LinearLayoutManager layoutManager;

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

		int childCount = layoutManager.getChildCount();
		int totalItems = layoutManager.getItemCount();
		int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

		if (!isLoading() && !isLastPage()) {
			// Example: 10 children shown from position 40 of 50 items gives 50 >= 50 and loads; a
			// position of -1 means nothing is visible.
			if (childCount + firstVisibleItem >= totalItems &&
				firstVisibleItem >= 0) {
				Log.i(TAG, "Loading more items");
				loadMoreItems();
			}
		}
	}

	protected abstract void loadMoreItems();
	public abstract int getTotalPageCount();
	public abstract boolean isLastPage();
	public abstract boolean isLoading();
}
