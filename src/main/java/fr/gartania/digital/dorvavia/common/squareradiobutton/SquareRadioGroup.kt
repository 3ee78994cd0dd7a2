package fr.gartania.digital.dorvavia.common.squareradiobutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * LinearLayout of square radio buttons in which at most one stays checked: checking a button
 * unchecks the others. Only direct CheckableIndicatorButton children take part.
 */
class SquareRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val onChildChecked = object : CheckableIndicatorButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: View, isChecked: Boolean) {
            if (!isChecked) return
            for (i in 0 until childCount) {
                val other = getChildAt(i)
                // Unchecking another button calls this listener again with false, which returns
                // at once.
                if (other !== view && other is CheckableIndicatorButton) other.setChecked(false)
            }
        }
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (child is CheckableIndicatorButton) child.addOnCheckChangeListener(onChildChecked)
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        if (child is CheckableIndicatorButton) child.removeOnCheckChangeListener(onChildChecked)
    }
}
