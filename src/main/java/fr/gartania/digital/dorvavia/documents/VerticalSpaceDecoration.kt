package fr.gartania.digital.dorvavia.documents

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spaceDp (in dp, converted once with the context's density) below every item but the last.
 */
class VerticalSpaceDecoration(spaceDp: Float, context: Context) : RecyclerView.ItemDecoration() {

    private val spacePx: Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDp, context.resources.displayMetrics).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = spacePx
        }
    }
}
