package fr.gartania.digital.dorvavia.switcher_env

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.greendao_models.SwitcherEnv

private const val ARG_DATA_SET = "dataSet"

/**
 * A [Fragment] subclass currently used to display the list
 * of available environments a developer can switch to when testing the app.
 * @property dataSet : list of SwitcherEnv
 * @property callback : [SwitcherEnvListener] activity that will react to action of this fragment.
 */
class SwitcherEnvFragment : Fragment() {
    /**
     * Kept in arguments by newInstance, so a fragment recreated with the no-arg constructor reads
     * the same list back.
     */
    private val dataSet: List<SwitcherEnv> by lazy {
        Gson().fromJson(requireArguments().getString(ARG_DATA_SET), Array<SwitcherEnv>::class.java).toList()
    }
    private var callback: SwitcherEnvListener? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: RecyclerView.Adapter<*>

    /**
     * Interface to fire event when item of env list clicked
     */
    interface SwitcherEnvListener {
        fun onSwitcherEnvSelected(item: SwitcherEnv)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_switcher_env, container, false)
        viewManager = LinearLayoutManager(activity)
        // The listener may be null; the adapter receives it unchanged.
        viewAdapter = SwitcherAdapter(requireContext(), dataSet, callback)
        // Tells the parent on key "bottomSheetComp" to hide its bottom sheet while this screen
        // shows; onDestroyView sends true to restore it.
        setFragmentResult("bottomSheetComp", bundleOf("show" to false))
        recyclerView = view.findViewById<RecyclerView>(R.id.my_recycler_view).apply {
            // content changes do not change the layout size of the RecyclerView
            setHasFixedSize(true)
            layoutManager = viewManager
            adapter = viewAdapter
        }
        val txtVersionName: TextView = view.findViewById<TextView>(R.id.version_name)
        txtVersionName.text = "Version : 9.8.3 / Build : 1931"
        // Without a current environment the label keeps its layout text.
        SharedEnvVariables.actualEnv?.let {
            view.findViewById<TextView>(R.id.actual_env).apply {
                text = "Environnement : ${it.name}"
            }
        }
        view.findViewById<TextView>(R.id.toolbar_generic_title).apply {
            text = getString(R.string.changer_environnement)
        }
        // Bound to viewLifecycleOwner, so the back handler is removed with this view and only pops
        // this fragment while it is shown.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, callback = {
                parentFragmentManager.popBackStack()
            }
        )
        view.findViewById<ImageButton>(R.id.btn_toolbar_generic_back).apply {
            setOnClickListener {
                // Goes through the activity's back dispatch so the toolbar button reaches the
                // handler registered above.
                activity?.onBackPressed()
            }
        }
        return view
    }

    override fun onDestroyView() {
        // Sent before super so the parent gets the bottom sheet back as this view goes away.
        setFragmentResult("bottomSheetComp", bundleOf("show" to true))
        super.onDestroyView()
    }

    companion object {
        /**
         * Create a new instance of [SwitcherEnvFragment]
         * @param params : list of [SwitcherEnv]
         * @param listener :  listener who want to listen to action of this fragment.
         *
         * @return [SwitcherEnvFragment] instance of the fragment.
         */
        @JvmStatic
        fun newInstance(params: List<SwitcherEnv>, listener: SwitcherEnvListener? = null) =
            SwitcherEnvFragment().also {
                it.arguments = bundleOf(ARG_DATA_SET to Gson().toJson(params))
                it.callback = listener
            }
    }
}
