/*
 * Compound button view that inflates its own layout and shows a title, a subtitle and two optional
 * icons set from XML attributes. The init block reads the MaifButton styleable once and passes
 * each value through the public setters, so XML and code configure the view the same way. A -1
 * resource id or an empty string means the item is absent, and the matching child view is hidden.
 */
package fr.gartania.components

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import fr.gartania.components.databinding.MaifButtonBinding

class MaifButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * The third argument attaches the inflated layout to this view, so its children are shown
     * inside it.
     */
    private var binding: MaifButtonBinding = MaifButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    val startIconImageView: AppCompatImageView = binding.startIcon
    val endIconImageView: AppCompatImageView = binding.endIcon

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MaifButton,
            0,
            0
        ).apply {
            // The typed array is recycled in finally, so it is released even if a setter throws.
            try {
                setTitle(getString(R.styleable.MaifButton_maifButtonTitle))
                setSubtitle(getString(R.styleable.MaifButton_maifButtonSubtitle))
                // -1 is the value returned when the attribute is missing, and the icon setters
                // read it as no icon.
                setStartIcon(getResourceId(R.styleable.MaifButton_maifButtonStartIcon, -1))
                setEndIcon(getResourceId(R.styleable.MaifButton_maifButtonEndIcon, -1))
                setStartIconTint(getResourceId(R.styleable.MaifButton_maifButtonStartIconTint, -1))
                setEndIconTint(getResourceId(R.styleable.MaifButton_maifButtonEndIconTint, -1))
            } finally {
                recycle()
            }
        }
    }

    /**
     * -1 hides the end icon. A valid id only sets the image and does not change the current
     * visibility.
     */
    fun setEndIcon(@DrawableRes resourceId: Int) {
        if (resourceId != -1) {
            binding.endIcon.setImageResource(resourceId)
        } else {
            binding.endIcon.visibility = View.GONE
        }
    }

    /**
     * SRC_IN paints the colour over the icon's shape and keeps its alpha. -1 leaves the current
     * tint unchanged.
     */
    fun setEndIconTint(resourceId: Int) {
        if (resourceId != -1) {
            binding.endIcon.setColorFilter(
                ContextCompat.getColor(context, resourceId),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
    }

    fun setStartIcon(@DrawableRes resourceId: Int) {
        if (resourceId != -1) {
            binding.startIcon.setImageResource(resourceId)
        } else {
            binding.startIcon.visibility = View.GONE
        }
    }

    fun setStartIconTint(resourceId: Int) {
        if (resourceId != -1) {
            binding.startIcon.setColorFilter(
                ContextCompat.getColor(context, resourceId),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
    }

    fun setSubtitle(subtitle: String?) {
        if (subtitle.isNullOrEmpty()) {
            binding.subtitle.visibility = View.GONE
        } else {
            binding.subtitle.visibility = View.VISIBLE
            binding.subtitle.text = subtitle
        }
    }

    /**
     * Null or empty text sets GONE, so the title takes no space. Otherwise the title is made
     * visible and its text is set.
     */
    fun setTitle(title: String?) {
        if (title.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = title
        }
    }
}
