/*
 * Shows a call-us screen whose button starts a phone call to a fixed number and logs a tracking
 * event. The toolbar back button and the hardware back key both go through the activity's
 * OnBackPressedDispatcher. The binding exists only between onCreateView and onDestroyView, and
 * teardown posts a fragment result under bottomSheetComp.
 */
package fr.gartania.digital.dorvavia.sinistre_space_home

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentCallUsOtherAccidentBinding
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class CallUsFragmentOtherAccident : Fragment(){
    
    private var _binding : FragmentCallUsOtherAccidentBinding? = null
    
    private var motifWebCallback : String? = null
    
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    
    private var callButton : LinearLayout? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCallUsOtherAccidentBinding.inflate(inflater,container,false)
    
        return binding.root
    }
    
    override fun onDestroyView() {
        // Posted before the binding is cleared, so a listener for bottomSheetComp gets show set to
        // true each time this view is destroyed.
        setFragmentResult("bottomSheetComp", bundleOf("show" to true))
        super.onDestroyView()
        _binding = null
    }
    
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen is logged again each time it returns.
        TrackingHelper.trackThisScreen(context,"contact::nous-appeler");
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        callButton = binding.callButton
        callButton?.setOnClickListener {
            Util.startCall(context, "01 23 45 67 89");
            TrackingHelper.trackNavigation(context,"nous-appeler|call-contacter-conseiller");
        }
        
        // A motif set by newInstance is kept; the callback_motif argument is read only when none
        // was set.
        if (motifWebCallback == null) {
            motifWebCallback = arguments?.getString("callback_motif")
        }
        
        binding.genericToolbar.toolbarGenericTitle.text = getString(R.string.call_us_other_accident_title)
        view.setOnKeyListener { v, keyCode, event ->
            return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK) {
                activity?.onBackPressedDispatcher?.onBackPressed()
                true
            }else {
                false
            }
        }
        binding.genericToolbar.btnToolbarGenericBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }



    companion object{
        /**
         * The motif goes into a field, not into arguments, so it is lost if the fragment is
         * recreated.
         */
        fun newInstance(motif: String): CallUsFragmentOtherAccident {
            val fragment = CallUsFragmentOtherAccident()
            fragment.motifWebCallback = motif
            return fragment
        }
    }
}
