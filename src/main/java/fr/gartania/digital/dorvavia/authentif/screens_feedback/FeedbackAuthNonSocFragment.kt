/*
 * Presents another authentication-failure screen with the same wiring as its sibling screens. A
 * close button finishes the host activity and opens login, an underlined link opens a resource URL
 * via ACTION_VIEW, and a call-back button is routed through CallbackRouter. onViewCreated sets up
 * the toolbar and button before the link. Both steps read the view through requireView, so they
 * work only after onCreateView has returned the inflated layout. Taps are reported through
 * TrackingHelper.
 */
package fr.gartania.digital.dorvavia.authentif.screens_feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.AuthentifManager
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class FeedbackAuthNonSocFragment : Fragment(){

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_feedback_auth_non_soc, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbarAndButton()
        initListeners()
    }

    private fun initListeners(){
        val maifLink: SpannableString = SpannableString(resources.getString(R.string.feedback_auth_maif_link))
        // Underlining spans the whole text: with a length of 20, the span covers positions 0 up
        // to, but not including, 20.
        maifLink.setSpan(UnderlineSpan(), 0, maifLink.length, 0)
        requireView().findViewById<TextView>(R.id.feedback_auth_maif_link).text = maifLink
        requireView().findViewById<TextView>(R.id.feedback_auth_maif_link).setOnClickListener {
            TrackingHelper.trackNavigation(activity, "authentification::echec-aco::valider|lien_maif")
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.feedback_auth_maif_link_intent)))) }
    }

    private fun initToolbarAndButton(){
        requireView().findViewById<ImageButton>(R.id.btn_toolbar_generic_back).setImageResource(R.drawable.ic_close_black_24dp)
        requireView().findViewById<ImageButton>(R.id.btn_toolbar_generic_back).setOnClickListener {
            onBackPressed() //activity.finish
            createLoginActivityIfNeeded()
        }
        requireView().findViewById<TextView>(R.id.toolbar_generic_title).text = ""

        // Tapping asks CallbackRouter to start a call-back from the host activity, passing no
        // reference and whether AuthentifManager reports a connected user, and then logs the
        // contact navigation. The !! operators throw if the fragment has been detached.
        requireView().findViewById<Button>(R.id.recall_button).setOnClickListener {
            val trackingfrom : CallbackImmediatFragment.TRACKINGFROM = CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE
            CallbackRouter(context!!, "PMAIF02CTRAUTRE").startCallback(activity!!, reference = null, isConnected = AuthentifManager.userIsConnected(), trackingFrom = trackingfrom)
            TrackingHelper.trackNavigation(context, "nous-appeler|etre-rappele", "contact")
        }
    }

    private fun createLoginActivityIfNeeded(){
        LoginUtil.startLoginActivity(activity!!)
    }



    /**
     * Any exception thrown while finishing is printed and swallowed, so the close handler still
     * goes on to start login.
     */
    fun onBackPressed() {
        try {
            activity?.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        @JvmStatic fun newInstance() = FeedbackAuthNonSocFragment()
    }
}
