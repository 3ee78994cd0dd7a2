/*
 * Radio-style button: a click on a checked button is ignored and returns false, so a click can
 * only check it and unchecking needs setChecked.
 */
package fr.gartania.digital.dorvavia.common.squareradiobutton

import android.content.Context
import android.util.AttributeSet

class SquareRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CheckableIndicatorButton(context, attrs, defStyleAttr) {

    override fun performClick(): Boolean {
        if (isChecked()) return false
        return super.performClick()
    }
}
