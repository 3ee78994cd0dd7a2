/*
 * Screen for picking an environment: it lists the SwitcherEnv entries passed to newInstance, shows
 * the current environment and toggles the app-version check preference. The data travels as JSON
 * in the fragment arguments and is parsed lazily when onCreateView builds the adapter. The
 * listener is kept only on the instance and handed to SwitcherAdapter, which calls it on a row
 * click. While its view exists it sends show=false on the bottomSheetComp fragment result key, and
 * it sends show=true from onDestroyView.
 */
package fr.gartania.digital.dorvavia.login.home.fragment.env

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentSwitcherEnvBinding
import fr.gartania.digital.dorvavia.model.greendao_models.SwitcherEnv
import fr.gartania.digital.dorvavia.utils.Preferences

private const val ARG_DATA_SET = "dataSet"

/**
 * Must be created through newInstance: it keeps dataSet in arguments, which a fragment recreated
 * with the no-arg constructor reads back.
 */
class SwitcherEnvFragment : Fragment() {

    private var _binding: FragmentSwitcherEnvBinding? = null
    private var recyclerView: RecyclerView? = null
    private lateinit var viewAdapter: RecyclerView.Adapter<*>
    private lateinit var viewManager: RecyclerView.LayoutManager
    interface SwitcherEnvListener {

        fun onSwitcherEnvSelected(item: SwitcherEnv)
    }

    /**
     * requireArguments throws if the fragment was not built through newInstance.
     */
    private val dataSet : List<SwitcherEnv> by lazy {
        Gson().fromJson(requireArguments().getString(ARG_DATA_SET), Array<SwitcherEnv>::class.java).toList()
    }
    /**
     * This is not stored in arguments, so a fragment recreated by the system has a null callback
     * and row clicks do nothing.
     */
    private var callback : SwitcherEnvListener? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(params: List<SwitcherEnv>, listener: SwitcherEnvListener? = null) =
            SwitcherEnvFragment().apply {
                arguments = bundleOf(ARG_DATA_SET to Gson().toJson(params))
                callback = listener
            }
    }

    protected lateinit var actionListener: EnvDialogListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentSwitcherEnvBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root


        // The fragment must sit inside a parent fragment that implements EnvDialogListener;
        // otherwise this cast throws.
        actionListener = parentFragment as EnvDialogListener

        viewManager = LinearLayoutManager(activity)
        viewAdapter = SwitcherAdapter(requireContext(), dataSet, callback)

        setFragmentResult("bottomSheetComp", bundleOf("show" to false))


        binding.myRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = viewManager
            adapter = viewAdapter
            recyclerView = this
        }

        binding.versionName.text = "Version : 10.12.5 / Build : 2166"

        SharedEnvVariables.actualEnv?.let {
            binding.actualEnv.text = "Environnement : ${it.name}"
        }

        binding.toolbar.toolbarGenericTitle.text = getString(R.string.changer_environnement)

        // Tied to the view lifecycle, so it is removed with the view. System back pops the back
        // stack, while the toolbar button below calls onDismiss instead.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }

        binding.toolbar.btnToolbarGenericBack.setOnClickListener {
            actionListener.onDismiss()
        }

        binding.checkNewVersionSwitch.apply {
            isChecked = Preferences.getCheckAppVersionEnable(activity)
            setOnCheckedChangeListener { _, b ->
                Preferences.setCheckAppVersionEnable(activity, b)
            }
        }

        return root
    }

    override fun onDestroyView() {
        setFragmentResult("bottomSheetComp", bundleOf("show" to true))
        super.onDestroyView()
        // Cleared after super so the binding is not kept past the view.
        _binding = null
    }
}
