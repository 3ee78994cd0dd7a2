/*
 * Shows the flow's error screen inside PfmActivity. Once the view exists, it sets the progress bar
 * to ERROR's value, hides the activity toolbar and makes its own close button finish the activity.
 * Back presses are intercepted: PfmUtils.showAlertParcoursCritique gets the activity and the root
 * view, and the activity finishes only when that call returns false.
 */
package fr.gartania.digital.dorvavia.pfm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import fr.gartania.digital.dorvavia.R

class PfmErrorFragment : androidx.fragment.app.Fragment()
{
    private fun initToolbar() {
        // Must be hosted by PfmActivity, or this cast throws ClassCastException.
        val activity = activity as PfmActivity
        activity.updateToolbar(PfmProgressBarEnum.ERROR)
        activity.updateVisibilityToolbar(false)

        (view?.findViewById<View>(R.id.btn_toolbar_error_close) as ImageButton).setOnClickListener {
            val activity = this@PfmErrorFragment.activity
            if (activity != null) {
                activity.finish()
            }
        }
    }

    companion object
    {
        fun newInstance(fromFragment: Boolean): PfmErrorFragment
        {
            return PfmErrorFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Enabled when created and registered with this fragment as its lifecycle owner, so it
        // only handles Back while the fragment is at least started and is dropped when the
        // fragment is destroyed.
        val callback = object : OnBackPressedCallback(true)
        {
            override fun handleOnBackPressed()
            {
                activity?.let {
                    // When there is no view, such as after onDestroyView, the press is used up and
                    // nothing happens.
                    view?.let { pfmRootView ->
                        if (!PfmUtils.showAlertParcoursCritique(it, pfmRootView))
                        {
                            activity?.finish()
                        }
                    }
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.pfm_error_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
    }
}
