/*
 * Shows the "write to us" contact menu. After inflating its view binding, it wires three option
 * views to onClick, which swaps the matching fragment into the activity's container and pushes it
 * on the back stack, while the toolbar back button pops it. Screen tracking fires when the view is
 * created and on every resume. The binding exists only between onCreateView and onDestroyView, so
 * any code touching it must run in that window.
 */
package fr.gartania.digital.dorvavia.contact.nousecrire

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
import fr.gartania.digital.dorvavia.databinding.FragmentContactNousEcrireBinding
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.ContractsTypeInstance
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class NousEcrireFragment : Fragment(), MainActivity.OnBackPressedListener, View.OnClickListener,
    View.OnTouchListener {

    /**
     * Backing field for the binding, cleared in onDestroyView so the fragment holds no views after
     * they are destroyed.
     */
    private var _binding: FragmentContactNousEcrireBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentContactNousEcrireBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.genericToolbar.toolbarGenericTitle?.apply{
            text = getString(R.string.nous_ecrire)
        }
        binding.genericToolbar.btnToolbarGenericBack.setOnClickListener { onBackPressed() }
        // The safe calls mean the binding types these views as nullable, so a listener is set only
        // when the view exists in the inflated layout.
        binding.sendDocumentView?.setOnClickListener(this)
        binding.faireReclamationView?.setOnClickListener(this)
        binding.questionPatrimonialeView?.setOnClickListener(this)

        // Runs once per view creation, with the tracker built from the current product type.
        TrackingHelper.trackNavigation(context, TrackingConstant.ContactTracker(ContractsTypeInstance.typeDeProduit).CONTACT_NOUS_ECRIRE_CHOIX)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onBackPressed() {
        // Pops the top back-stack entry, returning to the previous screen; does nothing if the
        // fragment has no manager.
        fragmentManager?.popBackStack()
    }


    private fun showEnvoyerDocumentFragment() {
        val envoyerUnDocument = EnvoyerUnDocument()
        // A commit can throw, for example once the activity state is saved; the catch only logs
        // it, so no navigation happens.
        try {
            // replace swaps in the new fragment and addToBackStack records this menu, so popping
            // the stack brings it back; the name only labels the entry.
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.container, envoyerUnDocument)
                ?.addToBackStack("nousappeler")?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showQuestionPatrimonialFragment() {
        val questioPatrimonial = QuestionPatrimonial()
        try {
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.container, questioPatrimonial)
                ?.addToBackStack("emergencynumbers")?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showReclamationFragment() {
        val nousEcrireReclamationFragment = NousEcrireReclamationFragment()
        try {
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.container, nousEcrireReclamationFragment)
                ?.addToBackStack("maifassistance")?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View) {
		// Clicks from views with any other id are ignored.
		when (view.id) {

            R.id.send_document_view -> showEnvoyerDocumentFragment()

            R.id.faire_reclamation_view -> showReclamationFragment()

            R.id.question_patrimoniale_view -> showQuestionPatrimonialFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        //Scroll to top when the fragment resumes
        with(binding.scrollViewContact) {
            binding.scrollViewContact?.run {
                // Both calls target the top, so the view ends at offset 0 whether or not the
                // animation completes.
                fullScroll(ScrollView.FOCUS_UP)
                smoothScrollTo(0, 0)
            }
        }

        if(isResumed){
            // Tracked on every resume, including when coming back from a pushed fragment.
            TrackingHelper.trackThisScreen(context,"contact::home")
        }
    }

    //handle touch
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Only DOWN and UP change the tint; other actions leave it as it is.
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            when (view.id) {
                R.id.facebook, R.id.twitter, R.id.youtube -> {
                    // The cast assumes these three ids are always ImageButtons.
                    val imageButton = view as ImageButton
                    imageButton.setColorFilter(Util.getColorFromColorResource(context, R.color.card_text_light))
                }
            }
        } else if (motionEvent.action == MotionEvent.ACTION_UP) {
            when (view.id) {
                R.id.facebook, R.id.twitter, R.id.youtube -> {
                    val imageButton = view as ImageButton
                    imageButton.colorFilter = null

                }
            }
        }
        // Returning false leaves the event unconsumed, so click handling on the button still runs.
        return false
    }
}
