/*
 * Shows a contact screen where picking one of two product radio buttons stores a shared product
 * type and reveals the call and write options. Each tapped row then opens the map activity, puts a
 * detail fragment into R.id.container on the back stack, or opens a link through
 * WebViewDynamicUtil. newInstance stores a flag in the arguments, onCreate reads it, and onResume
 * combines it with the login state to hide or set up the toolbar. onViewCreated routes clicks to
 * onClick, which dispatches by view id, and routes touches to onTouch, which tints the social
 * buttons while they are pressed.
 */
package fr.gartania.digital.dorvavia.contact

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.contact.nousappeler.AdherentNousAppelerDetailFragment
import fr.gartania.digital.dorvavia.contact.nousappeler.AllOthersProfilesNousAppelerDetailFragment
import fr.gartania.digital.dorvavia.contact.nousecrire.NousEcrireFragment
import fr.gartania.digital.dorvavia.contact.signalerunprobleme.SignalerUnProblemeFragment
import fr.gartania.digital.dorvavia.databinding.FragmentContactFusionnerBinding
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.maps.MapsActivity
import fr.gartania.digital.dorvavia.maps.model.MapsActivityType
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.ContractsTypeInstance
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

/**
 * Bundle key written by newInstance and read back in onCreate.
 */
private const val FROM_MON_COMPTE = "FROM_MON_COMPTE"

class FusionnerContactFragment : Fragment(), View.OnClickListener,
    View.OnTouchListener, MainActivity.OnBackPressedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the view
     * hierarchy after its view is destroyed.
     */
    private var _binding: FragmentContactFusionnerBinding? = null
    /**
     * Throws NullPointerException if used outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!
    /**
     * Stays false unless the arguments set it; when true, onResume keeps the toolbar even for a
     * connected user.
     */
    private var fromMonCompte: Boolean = false

    private fun itemVisitUsClick() {
        // The tracking screen is built from ContractsTypeInstance.typeDeProduit at click time, so
        // it reflects the radio button most recently checked; nothing starts if the fragment has
        // no activity.
        val mapIntent = Intent(activity, MapsActivity::class.java)
        mapIntent.putExtra("TYPE", MapsActivityType.DELEGATION)
        mapIntent.putExtra("TRACKING_CHAPTER", "contact")
        mapIntent.putExtra("TRACKING_SUBCHAPTER", "nous-rendre-visite")
        mapIntent.putExtra("TRACKING_SCREEN", TrackingConstant.ContactTracker(ContractsTypeInstance.typeDeProduit).CONTACT_NOUSRENDREVISITE_MAPS)

        activity?.startActivity(mapIntent)
    }

    private fun showCallUsFragment() {
        try {
            // The first radio button is tested first; if neither is checked, no fragment is shown.
            if (binding.radioMaifVieProducts.isChecked) {
                activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(R.id.container, AdherentNousAppelerDetailFragment.newInstance())
                    ?.addToBackStack("nousAppelerDetails")
                    ?.commit()
            } else {
                if (binding.radioMaifProduct.isChecked) {
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(
                            R.id.container,
                            AllOthersProfilesNousAppelerDetailFragment.newInstance()
                        )
                        ?.addToBackStack("nousAppelerDetails")
                        ?.commit()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showNousEcrireFragment() {
        try {
            // Only the radioMaifProduct case opens a link; any other state, including no radio
            // checked, pushes NousEcrireFragment.
            if (binding.radioMaifProduct.isChecked) {
                WebViewDynamicUtil.openApiLinkForWriteToUs(activity, "contact|nous-ecrire")
            } else {
                activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(R.id.container, NousEcrireFragment())
                    ?.addToBackStack("nousAppelerDetails")
                    ?.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showSignalerProblemeFragment() {
        try {
            // Unlike the call and write actions, this does not depend on the radio selection.
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.container, SignalerUnProblemeFragment.newInstance())
                ?.addToBackStack("signalerUnProbleme")
                ?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View) {
        // Ids not listed fall into the empty else branch and are ignored; the social entries pass
        // a link key and a tracking string, while the FAQ entry passes only a code.
        when (view.id) {
            R.id.facebook -> WebViewDynamicUtil.openLinkForSocialNetwork(
                activity,
                "FACEBOOK_MAIF",
                "home|follow-facebook"
            )
            R.id.twitter -> WebViewDynamicUtil.openLinkForSocialNetwork(
                activity,
                "TWITTER_MAIF",
                "home|follow-twitter"
            )
            R.id.youtube -> WebViewDynamicUtil.openLinkForSocialNetwork(
                activity,
                "YOUTUBE_MAIF",
                "home|follow-youtube"
            )
            R.id.consult_faqs -> WebViewDynamicUtil.openUrlDynamicCode(
                activity,
                "FAQ_MINALEA"
            )
            R.id.visit_us_view -> itemVisitUsClick()
            R.id.call_us_view -> showCallUsFragment()
            R.id.nous_ecrire_view -> showNousEcrireFragment()
            R.id.signaler_probleme_view -> showSignalerProblemeFragment()
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getBoolean returns false when the key is missing.
            fromMonCompte = it.getBoolean(FROM_MON_COMPTE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentContactFusionnerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Example: a connected user who came from the account screen (fromMonCompte true) gets the
        // else branch, with the toolbar title and back button set.
        if (AuthentifManager.userIsConnected() && !fromMonCompte) {
            binding.includeToolbarGeneric.genericToolbar.visibility = View.GONE
        } else {
            // retrieve the generic toolbar and add the corresponding title
            // and back button
            binding.includeToolbarGeneric.toolbarGenericTitle.text =
                getString(R.string.contact_us_toolbar)
            // The back button uses the same back-stack pop as the activity's back handling.
            binding.includeToolbarGeneric.btnToolbarGenericBack
                .setOnClickListener { onBackPressed() }
        }

        // Scroll to top
        binding.scrollViewContact?.let {
            // The scroll is reset to the top on every resume, including on return from a detail
            // fragment.
            binding.scrollViewContact.fullScroll(ScrollView.FOCUS_UP)
            binding.scrollViewContact.smoothScrollTo(0, 0)
        }

        // Tracking runs on each resume, so coming back from a pushed fragment records another view
        // of this screen.
        if (isResumed) {
            TrackingHelper.trackThisScreen(context, "contact::home")
            activity?.let { BatchTracker.batchTrackThisEvent(it, "VIEW_Contact", null, null) }
        }
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {

        // Tints on press and clears on release or cancel, so a press that slides off the button
        // does not leave it tinted.
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            when (view.id) {
                R.id.facebook, R.id.twitter, R.id.youtube -> {
                    // The cast is only reached for the three social ids, which this fragment wires
                    // in onViewCreated.
                    val button = view as ImageButton
                    button.setColorFilter(
                        Util.getColorFromColorResource(
                            context,
                            R.color.card_text_light
                        )
                    )
                }
            }
        } else if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
            when (view.id) {
                R.id.facebook, R.id.twitter, R.id.youtube -> {
                    val button = view as ImageButton
                    button.colorFilter = null
                }
            }
        }

        // Returning false leaves the event unconsumed, so the click listener on the same button
        // still fires.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val includeSocialMedia = binding.includeSocialMedia

        // Only a check acts; unchecking does nothing, so callOrWriteUsView stays visible once
        // either radio button has been chosen.
        binding.radioMaifProduct.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked) {
                // This global value is read later, for example by itemVisitUsClick when it builds
                // its tracking screen.
                ContractsTypeInstance.typeDeProduit = "Maif"
                binding.callOrWriteUsView.visibility = View.VISIBLE
            }
        }

        binding.radioMaifVieProducts.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked) {
                ContractsTypeInstance.typeDeProduit = "Maif-Vie"
                binding.callOrWriteUsView.visibility = View.VISIBLE
            }
        }


        // All four rows are handled by onClick through their view ids.
        binding.callUsView.setOnClickListener(this)
        binding.visitUsView.setOnClickListener(this)
        binding.nousEcrireView.setOnClickListener(this)
        binding.signalerProblemeView.setOnClickListener(this)

        // Social Network
        includeSocialMedia.twitter.setOnClickListener(this)
        includeSocialMedia.facebook.setOnClickListener(this)
        includeSocialMedia.youtube.setOnClickListener(this)
        // Touch listeners are set as well as click listeners only to drive the pressed tint in
        // onTouch.
        includeSocialMedia.twitter.setOnTouchListener(this)
        includeSocialMedia.facebook.setOnTouchListener(this)
        includeSocialMedia.youtube.setOnTouchListener(this)

        // The flag is checked once per view creation; a change during the view's life is not
        // picked up.
        val useNewFaqs: Boolean = IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.FAQ_MINALEA)
        when (useNewFaqs) {
            true -> {
                with(binding.consultFaqs) {
                    visibility = View.VISIBLE
                }
            }
            else -> binding.consultFaqs.visibility = View.GONE
        }
        // The listener is set in both cases, but a GONE view cannot receive clicks.
        binding.consultFaqs.setOnClickListener(this)
    }

    override fun onBackPressed() {
        // Pops the top entry from the activity's fragment back stack; nothing happens when the
        // fragment is detached.
        activity?.supportFragmentManager?.popBackStack()
        return
    }

    companion object {
        /**
         * Passing the flag through arguments rather than a field lets the system restore it when
         * it recreates the fragment.
         */
        fun newInstance(fromMonCompte: Boolean = false): FusionnerContactFragment {
            val fragment = FusionnerContactFragment()
            val bundle = Bundle()

            bundle.putBoolean(FROM_MON_COMPTE, fromMonCompte)
            fragment.arguments = bundle

            return fragment
        }
    }

}
