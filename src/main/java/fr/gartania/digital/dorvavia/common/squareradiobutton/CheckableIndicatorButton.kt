/*
 * Adds a checked state to IndicatorButton. setChecked is the single path for changes: it updates
 * the flag, copies it to Checkable children, notifies registered listeners and refreshes the
 * drawable state. onCreateDrawableState adds state_checked to that drawable state so the checkable
 * selectors set in init can react. Clicks go through toggle before the normal click handling.
 */
package fr.gartania.digital.dorvavia.common.squareradiobutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.core.view.children
import fr.gartania.digital.dorvavia.R

open class CheckableIndicatorButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : IndicatorButton(context, attrs, defStyleAttr), Checkable {

    private var checked: Boolean = false
    /**
     * Called in insertion order on each real change; duplicates are allowed, and each copy is
     * called.
     */
    private val listeners: MutableList<OnCheckedChangeListener> = ArrayList()

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.checked), 0, 0)

        // Index 0 is android:checked, the initial checked state (index 0 of IndicatorButton is the
        // enabled flag). When the attribute is absent it stays false.
        setChecked(typedArray.getBoolean(0, isChecked()))

        typedArray.recycle()

        // Runs after IndicatorButton's init, so these checkable selectors replace the background
        // and tints set there.
        background = context.getDrawable(R.drawable.checkable_background_selector)
        binding.icon.imageTintList =
            ContextCompat.getColorStateList(context, R.color.checkable_icon_tint_selector)
        binding.label.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.checkable_text_color_selector
            )
        )
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the checked state
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked())
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        return drawableState
    }

    override fun performClick(): Boolean {
        // Toggling first means click listeners run by super.performClick already see the new
        // state.
        toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        // Setting the current value again is a no-op, with no child update, callback or refresh.
        if (this.checked != checked) {
            this.checked = checked

            children.filter { it is Checkable }.forEach { (it as Checkable).setChecked(checked) }

            for (l: OnCheckedChangeListener in listeners)
                l.onCheckedChanged(this, this.checked)

            // Makes the view rebuild its drawable state through onCreateDrawableState so the
            // selectors redraw.
            refreshDrawableState()
        }
    }

    fun addOnCheckChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        listeners.add(onCheckedChangeListener)
    }

    override fun isChecked(): Boolean {
        return checked
    }

    fun removeOnCheckChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        listeners.remove(onCheckedChangeListener)
    }

    override fun toggle() {
        setChecked(!checked)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: View, isChecked: Boolean)
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(
            android.R.attr.state_checked
        )
    }
}
