/*
 * Error screen for a generated view, with a retry that rebuilds that view. newInstance stores the
 * screen id, label and toolbar flag in the arguments, and onCreate reads them back. onCreateView
 * inflates the layout, then wires the views, the toolbar and the retry button in that order,
 * because each step uses fields set by the step before. A retry asks IhmGeneratorBuilder to
 * generate the screen again. On success, the fragment in the frag_ihm_generator_outside container
 * is replaced by the new one.
 */
package fr.gartania.digital.dorvavia.sinistre_space_home.ihm_generator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentIhmGeneratorErrorBinding

/**
 * Argument keys shared by newInstance and onCreate. If only one side is renamed, the fields stay
 * null or false.
 */
private const val ARG_SCREEN_ID = "screen_id"
private const val ARG_SCREEN_LABEL = "screen_label"
private const val ARG_SHOW_TOOLBAR = "show_toolbar"

class IhmGeneratorErrorFragment : Fragment() {

    private lateinit var _binding: FragmentIhmGeneratorErrorBinding

    private var toolbar: Toolbar? = null
    private var titleToolbar: TextView? = null
    private var backBtnToolbar: ImageButton? = null
    private var reessayerButton: Button? = null
    private var idScreen: String? = null
    private var labelScreen: String? = null
    /**
     * Assigned only Boolean values here. It stays false when there are no arguments, and
     * getBoolean also falls back to false when the key is missing.
     */
    private var showToolbar: Boolean? = false

    private fun initBinding() {
        toolbar =
            _binding.toolbarIhmGeneratorError.genericToolbar
        titleToolbar =
            _binding.toolbarIhmGeneratorError.toolbarGenericTitle
        backBtnToolbar =
            _binding.toolbarIhmGeneratorError.btnToolbarGenericBack
        reessayerButton =
            _binding.retryButton
    }

    private fun initToolbar() {
        // Only a true flag shows the toolbar and binds back navigation. Otherwise the toolbar
        // keeps whatever visibility the layout gives it.
        if (showToolbar == true) {
            toolbar?.visibility = View.VISIBLE
            titleToolbar?.text = labelScreen
            backBtnToolbar?.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun initListeners() {
        reessayerButton?.setOnClickListener {
            // Without arguments, idScreen and labelScreen stay null, so the tap does nothing.
            if (idScreen == null || labelScreen == null || showToolbar == null) return@setOnClickListener
            IhmGeneratorBuilder.openIhmBuilderV1(activity as AppCompatActivity, idScreen!!, labelScreen!!, showToolbar!!, object : IhmGeneratorBuilder.IhmGeneratorCallback {
                override fun fragmentGenerated(fragment: Fragment) {
                    try {
                        // The fragment currently in the container is removed in its own
                        // transaction, outside the back stack. The new one is then added with a
                        // back stack entry. commitAllowingStateLoss lets both commits go through
                        // even after the activity has saved its state.
                        activity?.supportFragmentManager?.findFragmentById(R.id.frag_ihm_generator_outside)?.let { currentFragment ->
                            activity?.supportFragmentManager?.beginTransaction()?.remove(currentFragment)?.commitAllowingStateLoss()
                        }
                        activity?.supportFragmentManager?.beginTransaction()
                            ?.add(R.id.frag_ihm_generator_outside, fragment)
                            ?.addToBackStack(null)
                            ?.commitAllowingStateLoss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun fragmentGeneratedError(fragment: Fragment) {

                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            idScreen = it.getString(ARG_SCREEN_ID)
            labelScreen = it.getString(ARG_SCREEN_LABEL)
            showToolbar = it.getBoolean(ARG_SHOW_TOOLBAR)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentIhmGeneratorErrorBinding.inflate(inflater, container, false)
        initBinding()
        initToolbar()
        initListeners()
        return _binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(idScreen: String, label: String, showToolbar: Boolean) =
            IhmGeneratorErrorFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SCREEN_ID, idScreen)
                    putString(ARG_SCREEN_LABEL, label)
                    putBoolean(ARG_SHOW_TOOLBAR, showToolbar)
                }
            }
    }
}
