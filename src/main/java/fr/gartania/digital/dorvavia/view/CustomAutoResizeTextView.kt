package fr.gartania.digital.dorvavia.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.widget.TextViewCompat

/**
 * Text view whose text shrinks to fit its bounds, e.g. a long title in the navigation bar. The
 * size never grows past the one set in the layout and never drops below 8sp.
 */
class CustomAutoResizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : CustomTextView(context, attrs, defStyleAttr) {

    init {
        // textSize already holds the layout value here, in pixels.
        val minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8f, resources.displayMetrics).toInt()
        val maxSize = textSize.toInt().coerceAtLeast(minSize + 1)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this, minSize, maxSize, 1, TypedValue.COMPLEX_UNIT_PX
        )
    }
}
