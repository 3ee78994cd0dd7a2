/*
 * Shows a contact screen whose entries push a detail fragment into the activity's container, open
 * a map activity, or hand off to WebViewDynamicUtil for writing in, social networks and the FAQ.
 * newInstance stores a flag in the fragment's arguments, and onCreate reads it back. onResume
 * combines that flag with the login state to decide whether the fragment's own toolbar is shown.
 * onViewCreated makes this fragment the click listener of every tappable view, and also the touch
 * listener of the social buttons for a pressed tint. The view binding exists only between
 * onCreateView and onDestroyView, and back presses pop the activity's back stack.
 */
package fr.gartania.digital.dorvavia.contact

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.fragment.app.Fragment

import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.contact.nousappeler.AllOthersProfilesNousAppelerDetailFragment
import fr.gartania.digital.dorvavia.contact.signalerunprobleme.SignalerUnProblemeFragment
import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.databinding.FragmentContactBinding
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.maps.MapsActivity
import fr.gartania.digital.dorvavia.maps.model.MapsActivityType
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.ContractsTypeInstance
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

/**
 * Argument key shared by newInstance, which writes the flag, and onCreate, which reads it back.
 */
private const val FROM_MON_COMPTE : String = "FROM_MON_COMPTE"

class AllOthersProfilesContactFragment : Fragment(), View.OnClickListener, View.OnTouchListener, MainActivity.OnBackPressedListener {
    private var _binding: FragmentContactBinding? = null
    /**
     * Non-null accessor for the binding; it throws if used before onCreateView or after
     * onDestroyView, so call it only while the view exists.
     */
    private val binding get() = _binding!!

    // Les champs du Fragment
    // ----------------------
    private var fromMonCompte: Boolean = false

    /**
     * Permet la navigation vers Maps avec l'affichage de la liste des délégations MAIF.
     */
    private fun itemVisitUsClick() {
        // The TYPE extra tells the map screen which list to show, and the tracking chapter,
        // subchapter and screen name travel as extras too. The screen name is built from
        // ContractsTypeInstance.typeDeProduit, which onViewCreated sets, so it uses whatever value
        // is current at click time.
        val startMapsIntent = Intent(activity, MapsActivity::class.java)
        startMapsIntent.putExtra(
            "TYPE",
            MapsActivityType.DELEGATION
        )
        startMapsIntent.putExtra(
            "TRACKING_CHAPTER",
            "contact"
        )
        startMapsIntent.putExtra(
            "TRACKING_SUBCHAPTER",
            "nous-rendre-visite"
        )
        startMapsIntent.putExtra(
            "TRACKING_SCREEN",
            TrackingConstant.ContactTracker(ContractsTypeInstance.typeDeProduit).CONTACT_NOUSRENDREVISITE_MAPS
        )
        // With no attached activity, nothing is launched.
        activity?.startActivity(startMapsIntent)
    }

    /**
     * Appel du sous-fragment des détails de la section Nous appeler.
     * L'appel se fait dans une transaction.
     */
    private fun showCallUsFragment() {
        try {
            val fragmentNousAppelerDetailFragment =
                AllOthersProfilesNousAppelerDetailFragment.newInstance()
            // Replaces whatever sits in R.id.container and records the step under its own
            // back-stack name, so a later popBackStack returns to this contact screen. If the
            // fragment is detached, activity is null and nothing happens.
            activity?.run {
                supportFragmentManager?.beginTransaction()
                    ?.replace(
                        R.id.container,
                        fragmentNousAppelerDetailFragment
                    )
                    ?.addToBackStack("nousAppelerDetails")
                    ?.commit()
            }
        } catch (e: Exception) {
            // Any failure while building or committing the transaction, such as a commit after the
            // activity state was saved, is only printed and the screen stays as it is.
            e.printStackTrace()
        }
    }

    /**
     * Appel du sous-fragment de la section Signaler un problème.
     * L'appel se fait dans une transaction.
     */
    private fun showSignalerProblemeFragment() {
        try {
            val fragmentSignalerUnProblemeFragment =
                SignalerUnProblemeFragment.newInstance()
            activity?.run {
                // Same transaction pattern as showCallUsFragment, under a distinct back-stack
                // name.
                supportFragmentManager?.beginTransaction()
                    ?.replace(
                        R.id.container,
                        fragmentSignalerUnProblemeFragment
                    )
                    ?.addToBackStack("signalerUnProbleme")
                    ?.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View) {
        // Routes taps by view id; ids not listed here are ignored. The write-to-us, social and FAQ
        // entries pass fixed string keys to WebViewDynamicUtil rather than URLs.
        when (view.id) {
            R.id.call_us_view -> showCallUsFragment()
            R.id.visit_us_view -> itemVisitUsClick()
            R.id.nous_ecrire_view -> WebViewDynamicUtil.openApiLinkForWriteToUs(
                activity,
                "contact|nous-ecrire"
            )

            R.id.signaler_probleme_view -> showSignalerProblemeFragment()
            R.id.twitter -> WebViewDynamicUtil.openLinkForSocialNetwork(activity, "TWITTER_MAIF", "home|follow-twitter")
            R.id.facebook -> WebViewDynamicUtil.openLinkForSocialNetwork(activity, "FACEBOOK_MAIF", "home|follow-facebook")
            R.id.youtube -> WebViewDynamicUtil.openLinkForSocialNetwork(activity, "YOUTUBE_MAIF", "home|follow-youtube")
            R.id.consult_faqs -> WebViewDynamicUtil.openUrlDynamicCode(activity, "FAQ_MINALEA")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the flag written by newInstance; with no arguments or no such key, it stays false.
        arguments?.let {
            fromMonCompte =
                it.getBoolean(FROM_MON_COMPTE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, which the fragment can outlive while
        // it sits on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is hidden only when the user is connected and the flag is false. In every
        // other case, it gets the contact title and a back button that pops the back stack.
        if (AuthentifManager.userIsConnected() && !fromMonCompte) {
            binding.includeToolbarGeneric.genericToolbar.visibility = View.GONE
        } else {
            binding.includeToolbarGeneric.toolbarGenericTitle.text =
                getString(R.string.contact_us_toolbar)
            binding.includeToolbarGeneric.btnToolbarGenericBack.setOnClickListener {
                onBackPressed()
            }
        }
        // FAQ eligibility is checked again on every resume, on top of the value set in
        // onViewCreated, so it can change after returning from a pushed fragment.
        binding.consultFaqs.visibility = if (ContractUtils.isMinaleaFAQEligible()) View.VISIBLE else View.GONE
        with(binding.scrollViewContact) {
            // Both calls bring the scroll view back to the top on each resume, including on return
            // from a detail fragment.
            fullScroll(View.FOCUS_UP)
            smoothScrollTo(0, 0)
        }
        // Each resume records the screen view with both TrackingHelper and BatchTracker.
        if (isResumed) {
            TrackingHelper.trackThisScreen(
                context,
                "contact::home"
            )
            activity?.run {
                BatchTracker.batchTrackThisEvent(
                    this,
                    "VIEW_Contact",
                    null,
                    null
                )
            }
        }
    }

    /**
     * Permet la gestion de l'interception des touches boutons du visuel des réseaux sociaux
     * On colorie lors du "MotionEvent.ACTION_DOWN" et on efface le filtre à la
     * levée de doigt
     * @param view : la référence de la vue
     * @param motionEvent : la référence du motionEvent
     * @return toujours false
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Returning false leaves the event unconsumed, so onClick still fires. The tint is added
        // on ACTION_DOWN and removed on ACTION_UP or ACTION_CANCEL.
        when (motionEvent.action) {
            // The tint color is read from card_text_light through Util on each press.
            MotionEvent.ACTION_DOWN -> {
                when (view.id) {
                    R.id.twitter, R.id.youtube, R.id.facebook -> {
                        view.let {
                            // The cast assumes the three social views are ImageButtons; only their
                            // ids reach this branch.
                            val view = view as ImageButton
                            view.setColorFilter(
                                Util.getColorFromColorResource(
                                    context,
                                    R.color.card_text_light
                                )
                            )
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                when (view.id) {
                    R.id.twitter, R.id.youtube, R.id.facebook -> {
                        view.let {
                            val view = view as ImageButton
                            // Clearing the filter restores the icon. ACTION_CANCEL is included so
                            // that a press that slides away does not leave the tint on.
                            view.colorFilter = null
                        }
                    }
                }
            }
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the shared product type before any click can happen, since itemVisitUsClick builds
        // its tracking screen name from it.
        ContractsTypeInstance.typeDeProduit = "Maif"
        // Inside this block, view is the binding, not the View parameter.
        binding.let { view ->
            // Les appels de méthodes au niveau de la vue
            // ------------------------------------------
            view.callUsView.setOnClickListener(this)
            view.visitUsView.setOnClickListener(this)
            view.nousEcrireView.setOnClickListener(this)
            view.signalerProblemeView.setOnClickListener(this)

            // Les réseaux sociaux
            view.includeSocialMedia.let { includeSocialMedia ->
                includeSocialMedia.twitter.setOnClickListener(this)
                includeSocialMedia.facebook.setOnClickListener(this)
                includeSocialMedia.youtube.setOnClickListener(this)
                // l'écoute des eventListener de type "TouchEventListener"
                includeSocialMedia.twitter.setOnTouchListener(this)
                includeSocialMedia.facebook.setOnTouchListener(this)
                includeSocialMedia.youtube.setOnTouchListener(this)
            }

            // le listener sur le lien "Consulter les FAQ"
            view.consultFaqs.visibility = if (ContractUtils.isMinaleaFAQEligible()) View.VISIBLE else View.GONE
            // The link is wired even while hidden, so it works if onResume makes it visible later.
            view.consultFaqs.setOnClickListener(this)

        }
    }

    companion object {
        /**
         * Instance d'un AllOthersProfilesContactFragment
         * @return l'instance
         */
        fun newInstance(fromMonCompte: Boolean = false): AllOthersProfilesContactFragment {
            // Passing the flag through arguments rather than a constructor parameter lets it
            // survive the system recreating the fragment.
            return AllOthersProfilesContactFragment()
                .apply {
                    arguments = Bundle().apply {
                        putBoolean(FROM_MON_COMPTE, fromMonCompte)
                    }
                }
        }
    }

    override fun onBackPressed() {
        activity?.run {
            // Pops the most recent entry of the activity's back stack; when the stack is empty,
            // nothing changes.
            supportFragmentManager?.popBackStack()
        }
    }
}
