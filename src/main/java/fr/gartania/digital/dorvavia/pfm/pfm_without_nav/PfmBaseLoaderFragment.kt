/*
 * Full-screen loader that plays a Lottie animation. It picks the dark or the light animation from
 * the app's theme preference, and from the current night mode when that preference follows the
 * system. The flag given to newInstance travels in the arguments bundle under ARG_PARAM1 and is
 * read back into showLoader in onCreate.
 */
package fr.gartania.digital.dorvavia.pfm.pfm_without_nav

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import kotlin.jvm.JvmStatic

class PfmBaseLoaderFragment : Fragment() {

    private var showLoader: Boolean? = null
    /**
     * Set in onCreateView so that onViewCreated can load an animation into it; null before the
     * view exists.
     */
    var lottieAnim : LottieAnimationView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            showLoader = it.getBoolean(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.pfm_fragment_base_loader, container, false)
        lottieAnim = view.findViewById(R.id.animation_cochon_loader)
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(showLoader: Boolean) =
            PfmBaseLoaderFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, showLoader)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 1: dark theme, 2: follow the system setting
        when(ThemeHelper.getPreferencesThemeForAdapter(requireContext())){
            1 -> {
                lottieAnim?.setAnimation(R.raw.loading_dark)
            }
            2 -> {
                val currentNightMode = context?.resources?.configuration?.uiMode
                // uiMode packs several fields, so it is masked with UI_MODE_NIGHT_MASK before the
                // comparison. A null context gives a null mode, the comparison is false, and the
                // light animation is used.
                if (currentNightMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                    lottieAnim?.setAnimation(R.raw.loading_dark)
                else
                    lottieAnim?.setAnimation(R.raw.loading)
            }
            else -> {
                lottieAnim?.setAnimation(R.raw.loading)
            }
        }
    }
}
