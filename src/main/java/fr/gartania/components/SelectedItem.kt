/*
 * Selectable tile view with a title, an optional icon and an on/off background. It inflates into
 * itself and is set up from the SelectedItem styleable in init. The selection flag is stored
 * together with a drawable swap on the root view, and the title getter reads back the label's
 * text.
 */
package fr.gartania.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import fr.gartania.components.databinding.SelectedItemBinding

class SelectedItem(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Written only by setSelectedState, at the same time as the background changes.
     */
    private var selected = false

    private var binding: SelectedItemBinding = SelectedItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SelectedItem,
            0,
            0
        ).apply {
            try {
                setTitle(getString(R.styleable.SelectedItem_selectedItemTitle))
                // TypedArray.getDrawable returns null when the attribute is not set, which clears
                // the background.
                background = getDrawable(R.styleable.SelectedItem_selectedItemBackground)
                setSelectedState(getBoolean(R.styleable.SelectedItem_selectedState, false))
                // Gravity.CENTER is used when android:gravity is not set in XML.
                setTextGravity(
                    getInt(R.styleable.SelectedItem_android_gravity, Gravity.CENTER)
                )
                setIcon(getResourceId(R.styleable.SelectedItem_selectedItemIcon, -1))
            } finally {
                recycle()
            }
        }
    }

    /**
     * Read from the label, so after a null or empty setTitle it still returns the last text shown,
     * or empty if no text was ever set.
     */
    val title: String
        get() = binding.title.text.toString()

    /**
     * A valid id also makes the icon visible, so a call with -1 followed by a real id shows it
     * again.
     */
    fun setIcon(@DrawableRes resourceId: Int) {
        if (resourceId != -1) {
            binding.icon.setImageResource(resourceId)
            binding.icon.visibility = View.VISIBLE
        } else {
            binding.icon.visibility = View.GONE
        }
    }

    /**
     * Replaces the root's background with the on or off drawable. For example, true sets
     * background_selected_item_on.
     */
    fun setSelectedState(state: Boolean) {
        selected = state
        if (state) {
            binding.root.background = AppCompatResources.getDrawable(
                context,
                R.drawable.background_selected_item_on
            )
        } else {
            binding.root.background = AppCompatResources.getDrawable(
                context,
                R.drawable.background_selected_item_off
            )
        }
    }

    fun setTextGravity(gravity: Int) {
        binding.title.gravity = gravity
    }

    fun setTitle(title: String?) {
        if (title.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = title
        }
    }

    override fun callOnClick(): Boolean {
        return super.callOnClick()
    }
}
