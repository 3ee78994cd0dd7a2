package fr.gartania.digital.dorvavia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.LayoutBrokenGlassFormRedCheckboxBinding

/**
 * One damaged-element choice of the broken-glass forms: a checkbox with its title beside it. The
 * checked state lives in the inner checkbox; the title comes from android:text in the layout.
 */
class BrokenGlassFormRedCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutBrokenGlassFormRedCheckboxBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BrokenGlassFormRedCheckBox, defStyleAttr, 0)
        try {
            binding.brokenGlassFormCheckboxLabel.text = typedArray.getText(R.styleable.BrokenGlassFormRedCheckBox_android_text)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Setting the state the box already has does not call the listener, as for any CheckBox.
     */
    var isChecked: Boolean
        get() = binding.brokenGlassFormCheckbox.isChecked
        set(checked) {
            binding.brokenGlassFormCheckbox.isChecked = checked
        }

    /**
     * The listener receives the inner checkbox, whether the change comes from a tap on it or from
     * isChecked.
     */
    fun setCheckBoxOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.brokenGlassFormCheckbox.setOnCheckedChangeListener(listener)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The box and its title follow, so a locked choice also looks disabled.
        binding.brokenGlassFormCheckbox.isEnabled = enabled
        binding.brokenGlassFormCheckboxLabel.isEnabled = enabled
    }
}
