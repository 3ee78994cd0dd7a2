/*
 * Custom ConstraintLayout showing a list row whose root view is card-like, with a title and a tag
 * (etiquette). The title, tag text and tag visibility are read from XML at construction and sent
 * through the public setters. setEnable is never called from init, so the enabled look stays
 * whatever the layout defines until code calls it.
 */
package fr.gartania.components.list_element

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fr.gartania.components.R
import fr.gartania.components.databinding.MaifListElementBinding

class MaifListElement(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private var binding =
        MaifListElementBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.MaifListElement, 0, 0
        ).apply {
            try {
                setTitle(getString(R.styleable.MaifListElement_maifListElementTitle))

                // The text is set even while the tag is hidden, so making it visible later shows a
                // label.
                setEtiquetteText(getString(R.styleable.MaifListElement_maifListElementEtiquetteText))

                // false is the default, so the tag stays hidden unless the attribute is set to
                // true.
                setEtiquetteVisibility(
                    getBoolean(
                        R.styleable.MaifListElement_maifListElementEtiquetteVisibility,
                        false
                    )
                )
            } finally {
                recycle()
            }
        }
    }

    /**
     * Define if the element is clickable
     */
    fun setEnable(state: Boolean) {
        if (state) {
            val outValue = TypedValue()
            // resolveRefs=true puts the theme's selectableItemBackground drawable id in
            // resourceId, which is used as a ripple foreground.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            binding.root.foreground = ContextCompat.getDrawable(context, outValue.resourceId)
            binding.root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.card))
        } else {
            // Only the look changes here: the ripple is removed and the background turns grey,
            // while click listeners and clickability are left as they are.
            binding.root.foreground = null
            binding.root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_grey))
        }
    }

    /**
     * Define the message of the etiquette
     */
    fun setEtiquetteText(text: String?) {
        if (text.isNullOrEmpty()) {
            // An empty or missing text falls back to R.string.tag_nouveau, so the tag is never
            // blank.
            binding.tagNew.tagNewText.text = context.getString(R.string.tag_nouveau)
        } else {
            binding.tagNew.tagNewText.text = text
        }
    }

    /**
     * Define the visibility of the etiquette
     */
    fun setEtiquetteVisibility(visible: Boolean) {
        binding.tagNew.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Define the title of the element
     */
    fun setTitle(title: String?) {
        // A null or empty title hides the view instead of showing an empty line.
        if (title.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = title
        }
    }
}
