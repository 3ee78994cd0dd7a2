/*
 * Binds one PIN indicator item layout and paints its circle from a CodePinIndicator. init must run
 * first: it binds the layout and caches circleSelectFrame. configure then sets the full or empty
 * drawable.
 */
package fr.gartania.digital.dorvavia.legacyauthentif

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.configurator.LayoutConfigurator
import fr.gartania.digital.dorvavia.databinding.LayoutPinCodeIndicatorItemBinding

@StabilityInferred(parameters = 0)
class CodePintIndicatorItemLayoutConfigurator : LayoutConfigurator<CodePinIndicator>() {

    // resource binding part
    var _binding: LayoutPinCodeIndicatorItemBinding? = null

    /**
     * Throws NullPointerException if called before init has bound the layout.
     */
    fun getBinding(): LayoutPinCodeIndicatorItemBinding {
        return _binding!!
    }

    var frameLayout: FrameLayout? = null


    override fun configure(data: CodePinIndicator?): LayoutConfigurator<*> {
        super.configure(data)
        // A null or unselected indicator gets the empty shape. If frameLayout is still null, the
        // background is left untouched.
        if (data != null && data.isSelected) {
            if (frameLayout != null) frameLayout!!.setBackgroundResource(R.drawable.pin_code_indicator_full_shape)
        } else {
            if (frameLayout != null) frameLayout!!.setBackgroundResource(R.drawable.pin_code_indicator_empty_shape)
        }
        return this
    }

    override fun ressouceToInflate(): Int {
        return R.layout.layout_pin_code_indicator_item
    }

    override fun init(context: Context, layout: ViewGroup): CodePintIndicatorItemLayoutConfigurator {
        super.init(context, layout)
        // Binds the root view of the hierarchy that layout belongs to, not layout itself.
        _binding = LayoutPinCodeIndicatorItemBinding.bind(layout.rootView)
        frameLayout = getBinding().circleSelectFrame
        return this
    }
}
