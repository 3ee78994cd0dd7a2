/*
 * Shows a full-screen error view whose only toolbar control is a close button, and decides from
 * its arguments where closing leads. newInstance stores fromFragment, onViewCreated reads it and
 * wires the button, and the binding is valid only between onCreateView and onDestroyView.
 */
package fr.gartania.digital.dorvavia.common.error_screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.databinding.GlobalErrorFragmentBinding

class GlobalAppErrorFragment : Fragment() {
    companion object {

        fun newInstance(fromFragment: Boolean) : GlobalAppErrorFragment {
            val fragment = GlobalAppErrorFragment()
            val bundle = Bundle()
            bundle.putBoolean("fromFragment",fromFragment)
            fragment.arguments = bundle
            return fragment
        }

    }


    private var _binding: GlobalErrorFragmentBinding? = null

    private val binding get() = _binding!!



    private fun initToolBar(view: View, fromFragment: Boolean) {
        // A missing or non-Boolean fromTimeline falls back to false; newInstance never sets it, so
        // only an argument bundle built elsewhere can make it true.
        val fromTimeline = arguments?.get("fromTimeline") as? Boolean ?: false
        val bindingToolbar = binding.includeToolbarGeneric
        bindingToolbar.btnToolbarGenericBack.visibility = View.GONE
        bindingToolbar.toolbarGenericTitle.visibility = View.GONE
        bindingToolbar.btnToolbarGenericClose.visibility = View.VISIBLE
       bindingToolbar.btnToolbarGenericClose.setOnClickListener {

           // fromFragment takes precedence over fromTimeline: popping returns to the previous
           // back-stack entry, finishing closes the whole host activity, and otherwise the
           // activity's own back handling decides.
           if (fromFragment){
               parentFragmentManager.popBackStack()  //get back from fragment

           }else{
               if(fromTimeline)
                   requireActivity().finish() //finish activity and get back to Timeline
               else {
                   println("from activity ")
                   requireActivity().onBackPressed()
               }

           }


        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = GlobalErrorFragmentBinding.inflate(inflater, container, false)
        return binding.root


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no views after they are destroyed; binding throws if it is
        // used after this point.
        _binding = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hard cast: arguments without a Boolean fromFragment fail here, so create the fragment
        // through newInstance or a bundle carrying that key.
        val fromFragment = arguments?.get("fromFragment") as Boolean
        initToolBar(view,fromFragment)



    }


}
