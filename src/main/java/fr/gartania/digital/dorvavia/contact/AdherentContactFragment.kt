/*
 * Shows a contact screen whose entries either open a map activity, push a replacement fragment
 * onto the activity back stack, or hand a code to the web view helper. onViewCreated wires every
 * entry's click listener to this fragment, and onClick then routes each tap by view id. The
 * boolean argument read in onCreate decides in onResume whether the toolbar is hidden or shown
 * with a back button that pops the back stack. The binding exists only between onCreateView and
 * onDestroyView. Each resume scrolls back to the top and records screen tracking.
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
import fr.gartania.digital.dorvavia.contact.nousappeler.AdherentNousAppelerDetailFragment
import fr.gartania.digital.dorvavia.contact.nousecrire.NousEcrireFragment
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
 * Argument key written by newInstance and read back in onCreate, so both sides must use this same
 * constant.
 */
private const val FROM_MON_COMPTE = "FROM_MON_COMPTE"
/**
 * Acts as its own click, touch and back-press listener, so this one instance is registered on
 * every contact entry and social icon.
 */
class AdherentContactFragment : Fragment(), View.OnClickListener, View.OnTouchListener, MainActivity.OnBackPressedListener {

    private var _binding: FragmentContactBinding? = null
    /**
     * Non-null accessor over _binding: checkNotNull throws IllegalStateException when it is read
     * before onCreateView or after onDestroyView.
     */
    private val binding: FragmentContactBinding get() = checkNotNull(_binding)

    //True if it comes from 'Mon Compte'
    private var mFromMonCompte = false

    /**
     * The tracking screen extra is computed when the tap happens, from whatever typeDeProduit
     * holds at that moment.
     */
    private fun itemVisitUsClick(){
        val intent = Intent(activity, MapsActivity::class.java)
        with(intent){
            putExtra("TYPE", MapsActivityType.DELEGATION)
            putExtra("TRACKING_CHAPTER", "contact")
            putExtra("TRACKING_SUBCHAPTER", "nous-rendre-visite")
            putExtra("TRACKING_SCREEN", TrackingConstant.ContactTracker(ContractsTypeInstance.typeDeProduit).CONTACT_NOUSRENDREVISITE_MAPS)
        }
        activity?.startActivity(intent)
    }

    private fun showCallUsFragment() {
        try {
            val fragment = AdherentNousAppelerDetailFragment.newInstance()
            // replace on R.id.container swaps this screen out, and addToBackStack lets a back
            // press restore it. With no activity the safe calls skip the whole transaction, and
            // any exception thrown while committing is printed and swallowed, so the tap has no
            // visible effect.
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.container, fragment)?.addToBackStack("nousAppelerDetails")?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showNousEcrireFragment() {
        try {
            val fragment = NousEcrireFragment()
            // Reuses the back stack name from the call-us entry; nothing in this fragment pops by
            // name, so the name does not change how back works here.
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.container, fragment)?.addToBackStack("nousAppelerDetails")?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showSignalerProblemeFragment() {
        try {
            val fragment = SignalerUnProblemeFragment.newInstance()
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.container, fragment)?.addToBackStack("signalerUnProbleme")?.commit()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An id that matches no branch does nothing. Each social entry passes a link code plus a
     * tracking label to the helper.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.visit_us_view -> itemVisitUsClick()
            R.id.call_us_view -> showCallUsFragment()
            R.id.nous_ecrire_view -> showNousEcrireFragment()
            R.id.signaler_probleme_view -> showSignalerProblemeFragment()
            R.id.consult_faqs -> WebViewDynamicUtil.openUrlDynamicCode(activity, "FAQ_MINALEA")
            R.id.facebook -> WebViewDynamicUtil.openLinkForSocialNetwork(activity, "FACEBOOK_MAIF", "home|follow-facebook")
            R.id.twitter -> WebViewDynamicUtil.openLinkForSocialNetwork(activity, "TWITTER_MAIF", "home|follow-twitter")
            R.id.youtube -> WebViewDynamicUtil.openLinkForSocialNetwork(activity, "YOUTUBE_MAIF", "home|follow-youtube")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean returns false when the key is absent, so an instance built without
            // newInstance behaves as not coming from Mon Compte.
            mFromMonCompte = it.getBoolean(FROM_MON_COMPTE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the old view tree is not kept alive while this fragment sits
        // replaced on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        val generic = binding.includeToolbarGeneric
        // For example, a connected user arriving from elsewhere gets no toolbar at all, while a
        // disconnected user always gets the titled toolbar with its back button, whatever the flag
        // says.
        if (AuthentifManager.userIsConnected() && !mFromMonCompte) {
            generic.genericToolbar.visibility = View.GONE
        } else {
            generic.toolbarGenericTitle.text = getString(R.string.contact_us_toolbar)
            generic.btnToolbarGenericBack.setOnClickListener {
                onBackPressed()
            }
        }
        val scrollViewContactVie = binding.scrollViewContact
        // Both calls put the scroll view back at the top, including when the user returns from a
        // fragment pushed by one of the entries.
        scrollViewContactVie.fullScroll(View.FOCUS_UP)
        scrollViewContactVie.smoothScrollTo(0, 0)
        if(isResumed) {
            TrackingHelper.trackThisScreen(context, "contact::home")
            //Batch Tracking
            activity?.let {
                BatchTracker.batchTrackThisEvent(it, "VIEW_Contact", null, null)
            }
        }
    }


    /**
     * Tints a social icon while it is pressed and clears the tint on release or cancel. Returning
     * false leaves the event unconsumed, so the click listener still fires. The cast assumes these
     * three ids are ImageButtons.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            when (view.id) {
                R.id.facebook, R.id.twitter, R.id.youtube -> (view as ImageButton).setColorFilter(Util.getColorFromColorResource(context, R.color.card_text_light))
            }
        } else if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
            when (view.id) {
                R.id.facebook, R.id.twitter, R.id.youtube -> (view as ImageButton).colorFilter = null
            }
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the product type before any click is possible, because itemVisitUsClick reads it
        // back through typeDeProduit to build its tracking screen name.
        ContractsTypeInstance.typeDeProduit = "Maif-Vie"
        binding.callUsView.setOnClickListener(this)
        binding.visitUsView.setOnClickListener(this)
        binding.nousEcrireView.setOnClickListener(this)
        binding.signalerProblemeView.setOnClickListener(this)

        val includeSocialMedia = binding.includeSocialMedia
        includeSocialMedia.twitter.setOnClickListener(this)
        includeSocialMedia.facebook.setOnClickListener(this)
        includeSocialMedia.youtube.setOnClickListener(this)
        includeSocialMedia.twitter.setOnTouchListener(this)
        includeSocialMedia.facebook.setOnTouchListener(this)
        includeSocialMedia.youtube.setOnTouchListener(this)

        // The FAQ entry is shown only when the ContractUtils eligibility check passes; its
        // listener is set either way, but a GONE view receives no taps.
        binding.consultFaqs.visibility = if (ContractUtils.isMinaleaFAQEligible()) View.VISIBLE else View.GONE
        binding.consultFaqs.setOnClickListener(this)
    }
    
    companion object {

        /**
         * Use this factory method to create a new instance of
         * AdherentContactFragment.
         *
         * @return A new instance of fragment AdherentContactFragment.
         */
        fun newInstance(
            fromMonCompte: Boolean = false
        ): AdherentContactFragment {
            // Stores the flag in the arguments bundle rather than a field, so the fragment manager
            // restores it when it recreates the fragment.
            val fragment = AdherentContactFragment()
            val bundle = Bundle()
            bundle.putBoolean(FROM_MON_COMPTE, fromMonCompte)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun onBackPressed() {
        // Pops the top entry of the activity's back stack, which is what the toolbar back button
        // and the activity's back handling both trigger; with an empty stack nothing is popped.
        activity?.supportFragmentManager?.popBackStack()
    }

}
