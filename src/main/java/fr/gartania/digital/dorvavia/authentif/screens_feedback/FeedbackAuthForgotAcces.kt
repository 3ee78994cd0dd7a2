/*
 * Shows a feedback screen for forgotten access whose only behaviour is its toolbar: the back
 * button gets a close icon and the title is blanked. Tapping close finishes the host activity and
 * then asks LoginUtil to start the login activity from that same activity, so the user leaves this
 * screen for the login flow.
 */
package fr.gartania.digital.dorvavia.authentif.screens_feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil

class FeedbackAuthForgotAcces : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_feedback_auth_forgot_acces,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
    }

    /**
     * Runs from onViewCreated, because requireView throws until onCreateView has returned the
     * inflated layout.
     */
    private fun initToolbar(){
        requireView().findViewById<ImageButton>(R.id.btn_toolbar_generic_back).setImageResource(R.drawable.ic_close_black_24dp)
        requireView().findViewById<ImageButton>(R.id.btn_toolbar_generic_back).setOnClickListener {
            onBackPressed() //activity.finish
            createLoginActivityIfNeeded()
        }
        requireView().findViewById<TextView>(R.id.toolbar_generic_title).text = ""
    }

    private fun createLoginActivityIfNeeded(){
        LoginUtil.startLoginActivity(activity!!)
    }



    /**
     * Public so a host can route its back key here. Any exception from finish is printed and not
     * rethrown, so the caller continues.
     */
    fun onBackPressed() {
        try {
            activity?.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        @JvmStatic
        fun newInstance() = FeedbackAuthForgotAcces()
    }
}
