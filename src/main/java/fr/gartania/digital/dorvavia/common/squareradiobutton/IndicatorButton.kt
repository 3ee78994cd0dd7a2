/*
 * Square button base: a ConstraintLayout that inflates an icon and a label into itself and fills
 * them from the IndicatorButton styleable attributes. It then applies selector backgrounds and
 * tints and becomes clickable and focusable as a whole.
 */
package fr.gartania.digital.dorvavia.common.squareradiobutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.IndicatorButtonBinding

open class IndicatorButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = IndicatorButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.IndicatorButton, 0, 0)

        // Indices are positions in R.styleable.IndicatorButton: 0 is the enabled flag, 1 the label
        // text and 2 the icon. A missing icon or text leaves that view empty.
        isEnabled = typedArray.getBoolean(0, isEnabled)
        binding.icon.setImageDrawable(typedArray.getDrawable(2))
        binding.label.text = typedArray.getText(1)

        typedArray.recycle()

        background = context.getDrawable(R.drawable.background_selector)
        binding.icon.imageTintList = ContextCompat.getColorStateList(context, R.color.icon_tint_selector)
        binding.label.setTextColor(ContextCompat.getColorStateList(context, R.color.text_color_selector))

        isClickable = true
        isFocusable = true
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Children get the same enabled flag so their own selectors show the disabled look.
        children.forEach { it.isEnabled = enabled }
    }

}
