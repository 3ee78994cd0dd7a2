/*
 * Shows a failed-authentication screen with an underlined external link and a call-back button.
 * onViewCreated wires the toolbar and button first and then the link. Both steps read the view
 * through requireView, so neither may run before the layout is inflated. The link opens a URL from
 * resources in any app that handles ACTION_VIEW. The call-back button hands off to CallbackRouter,
 * and the close button finishes the activity and then starts login. Each tap also reports a
 * navigation event through TrackingHelper.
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

class FeedbackAuthImpossibleFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_feedback_auth_impossible, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbarAndButton()
        initListeners()
    }

    private fun initListeners(){
        // The span runs from 0 to the string's length, so every character is underlined; for a
        // 12-character text it covers indices 0 through 11.
        val maifLink: SpannableString = SpannableString(resources.getString(R.string.feedback_auth_maif_link))
        maifLink.setSpan(UnderlineSpan(), 0, maifLink.length, 0)
        requireView().findViewById<TextView>(R.id.feedback_auth_impossible_maif_link).text = maifLink
        requireView().findViewById<TextView>(R.id.feedback_auth_impossible_maif_link).setOnClickListener {
            TrackingHelper.trackNavigation(activity, "authentification::echec-aco::valider|lien_maif")
            // The tracking call comes before startActivity, so the event is recorded even if
            // opening the link then fails.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.feedback_auth_maif_link_intent)))) }
    }

    private fun initToolbarAndButton(){
        requireView().findViewById<ImageButton>(R.id.btn_toolbar_generic_back).setImageResource(R.drawable.ic_close_black_24dp)
        requireView().findViewById<ImageButton>(R.id.btn_toolbar_generic_back).setOnClickListener {
            onBackPressed() //activity.finish
            createLoginActivityIfNeeded()
        }
        requireView().findViewById<TextView>(R.id.toolbar_generic_title).text = ""

        requireView().findViewById<Button>(R.id.recall_button).setOnClickListener {
            val trackingfrom : CallbackImmediatFragment.TRACKINGFROM = CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE
            // The call-back request carries no reference and the current login state from
            // AuthentifManager. context and activity are forced non-null, so the fragment must
            // still be attached when the button is tapped.
            CallbackRouter(context!!, "PMAIF02CTRAUTRE").startCallback(activity!!, reference = null, isConnected = AuthentifManager.userIsConnected(), trackingFrom = trackingfrom)
            TrackingHelper.trackNavigation(context, "nous-appeler|etre-rappele", "contact")
        }
    }

    /**
     * Starts login with no check of any state. It is called after finish, which only schedules the
     * activity's end, so the activity is still usable at this point.
     */
    private fun createLoginActivityIfNeeded(){
        LoginUtil.startLoginActivity(activity!!)
    }



    fun onBackPressed() {
        try {
            activity?.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        @JvmStatic fun newInstance() = FeedbackAuthImpossibleFragment()
    }
}
