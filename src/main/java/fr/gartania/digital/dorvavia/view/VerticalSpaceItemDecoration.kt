package fr.gartania.digital.dorvavia.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical space, in pixels, between the rows of a grid of spanCount columns. With includeEdge the
 * first row also gets it above and the last row below; without, only the gaps between rows do.
 */
class VerticalSpaceItemDecoration(
    private val spanCount: Int,
    private val verticalSpaceHeight: Int,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // A GridLayoutManager's span sizes decide the row; with any other manager each row holds
        // spanCount items.
        val row = (parent.layoutManager as? GridLayoutManager)?.spanSizeLookup?.getSpanGroupIndex(position, spanCount)
            ?: (position / spanCount)
        if (includeEdge) {
            if (row == 0) outRect.top = verticalSpaceHeight
            outRect.bottom = verticalSpaceHeight
        } else if (row > 0) {
            outRect.top = verticalSpaceHeight
        }
    }
}
