/*
 * Inflates one PIN indicator item and paints its circle full or empty from a CodePinIndicator's
 * selected flag; init must run before configure.
 */
package fr.gartania.digital.dorvavia.authentif

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.configurator.LayoutConfigurator
import fr.gartania.digital.dorvavia.databinding.LayoutPinCodeIndicatorItemBinding

class CodePintIndicatorItemLayoutConfigurator: LayoutConfigurator<CodePinIndicator>() {

    var _binding: LayoutPinCodeIndicatorItemBinding? = null
    var frameLayout: FrameLayout? = null

    override fun ressouceToInflate(): Int {
        return R.layout.layout_pin_code_indicator_item
    }

    override fun init(context: Context, layout: ViewGroup): CodePintIndicatorItemLayoutConfigurator {
        super.init(context, layout)
        // Binds against layout.rootView, the root of the hierarchy that holds layout, so
        // circleSelectFrame is looked up there rather than in layout alone.
        _binding = LayoutPinCodeIndicatorItemBinding.bind(layout.rootView)
        frameLayout = binding.circleSelectFrame
        return this
    }

    override fun configure(data: CodePinIndicator?):LayoutConfigurator<*>  {
        super.configure(data)
        // A null indicator is drawn empty. Before init, frameLayout is null and nothing is
        // painted.
        if(data?.isSelected == true){
            frameLayout?.setBackgroundResource(R.drawable.pin_code_indicator_full_shape)
        }else{
            frameLayout?.setBackgroundResource(R.drawable.pin_code_indicator_empty_shape)
        }
        return this
    }

    /**
     * Throws a NullPointerException if read before init.
     */
    val binding: LayoutPinCodeIndicatorItemBinding
        get() = _binding!!
}
