/*
 * Custom ConstraintLayout that shows an info block made of a text, an optional icon and a colour
 * shared by a side line and the icon. Its XML attributes are read once, at construction, and
 * passed to the same public setters that code can call later. A missing icon or colour resource
 * arrives as -1, which each setter checks for.
 */
package fr.gartania.components.bloc_info

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fr.gartania.components.R
import fr.gartania.components.databinding.MaifBlocInfoBinding

class MaifBlocInfo(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * This initialiser runs before the init block, so the views exist when the setters are called
     * from it.
     */
    private var binding = MaifBlocInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.MaifBlocInfo, 0, 0
        ).apply {
            // finally recycles the TypedArray even if a setter throws.
            try {
                setText(getString(R.styleable.MaifBlocInfo_maifBlocInfoText))
                // The -1 default marks the attribute as absent, and setIcon then hides the icon.
                val icon = getResourceId(R.styleable.MaifBlocInfo_maifBlocInfoIcon, -1)
                setIcon(icon)
                val color = getResourceId(R.styleable.MaifBlocInfo_maifBlocInfoColor, -1)
                setColor(color)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Define the color of the line and the icon of the mbi
     */
    fun setColor(@ColorRes color: Int) {
        // -1 leaves the current colours as they are, whereas setIcon hides the view on -1. SRC_IN
        // tints the icon's pixels and keeps its transparency.
        if (color != -1) {
            binding.line.setBackgroundColor(ContextCompat.getColor(context, color))
            binding.icon.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Define the icon
     */
    fun setIcon(resourceId: Int) {
        if (resourceId != -1) {
            binding.icon.setImageResource(resourceId)
            binding.icon.visibility = View.VISIBLE
        } else {
            binding.icon.visibility = View.GONE
        }
    }

    /**
     * Define the message of the mbi
     */
    fun setText(title: String?) {
        // Both null and "" hide the text view, so an absent attribute leaves no empty gap.
        if (title.isNullOrEmpty()) {
            binding.text.visibility = View.GONE
        } else {
            binding.text.visibility = View.VISIBLE
            binding.text.text = title
        }
    }
}
