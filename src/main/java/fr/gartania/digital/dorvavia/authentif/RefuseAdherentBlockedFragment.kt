/*
 * Shows a screen saying the profile is blocked, with a close button that pops the back stack and a
 * call button. The paragraph text depends on the profile type passed in the arguments. newInstance
 * stores that type in the arguments bundle, onCreate reads it back, and onViewCreated applies it
 * after the layout is inflated. The fragment must be created through newInstance for the paragraph
 * to be set.
 */
package fr.gartania.digital.dorvavia.authentif

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.view.CustomTextView
import kotlin.jvm.JvmStatic

class RefuseAdherentBlockedFragment : androidx.fragment.app.Fragment() {

    /**
     * Filled from the arguments in onCreate. Stays null when no arguments were given.
     */
    private var profileType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            profileType = it.getString(ARG_PROFILE_TYPE)
        }
    }

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return inflater.inflate(R.layout.fragment_refuse_adherent_blocked, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the exact values profile_adherent and profile_societaire replace the paragraph
        // text. Null or any other value keeps the layout's own text. contentDescription gets the
        // same string so screen readers announce it.
        if (profileType == "profile_adherent") {
            requireView().findViewById<CustomTextView>(R.id.paragraph_profile_blocked).text = getString(R.string.revoked_adherent_msg)
            requireView().findViewById<CustomTextView>(R.id.paragraph_profile_blocked).contentDescription = getString(R.string.revoked_adherent_msg)
        } else if (profileType == "profile_societaire") {
            requireView().findViewById<CustomTextView>(R.id.paragraph_profile_blocked).text = getString(R.string.revoked_user_msg)
            requireView().findViewById<CustomTextView>(R.id.paragraph_profile_blocked).contentDescription = getString(R.string.revoked_user_msg)
        }
        initToolBar()
    }

    private fun initToolBar() {
        // The back button is hidden and the close button shown, so the close button is the
        // on-screen way out.
        requireView().findViewById<ImageButton>(R.id.btn_toolbar_generic_back).visibility = View.GONE
        requireView().findViewById<ImageButton>(R.id.btn_toolbar_generic_close).visibility = View.VISIBLE;
        requireView().findViewById<ImageButton>(R.id.btn_toolbar_generic_close).setOnClickListener {
            // fragmentManager can be null once the fragment is detached; the safe call then does
            // nothing.
            fragmentManager?.popBackStack()
        }
        // The safe call means a layout without the call button does not crash here.
        requireView().findViewById<Button>(R.id.call_button_revoked)?.setOnClickListener(View.OnClickListener {
            Util.startCall(context, "01 99 00 00 00")
        })
    }

    companion object {

        // Bundle key under which the profile type is passed to the fragment
        private const val ARG_PROFILE_TYPE = "profile_type"

        @JvmStatic
        fun newInstance(profileType: String) : RefuseAdherentBlockedFragment {
            return RefuseAdherentBlockedFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PROFILE_TYPE, profileType)
                }
            }
        }
    }

}
