/*
 * Image view that carries a checked flag into its drawable state. setChecked and toggle update the
 * flag, and onCreateDrawableState adds state_checked while the flag is set.
 */
package fr.gartania.digital.dorvavia.common.squareradiobutton

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view with a checked state, so the icon's tint selector can react to state_checked. The
 * enclosing CheckableIndicatorButton sets that state.
 */
class CheckableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    private var checked: Boolean = false

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so the merged state_checked fits; without it the merge would
        // have no free slot in the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked())
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        // Refreshing only on a real change avoids rebuilding the drawable state when the same
        // value is set again.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        setChecked(!checked)
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(
            android.R.attr.state_checked
        )
    }
}
