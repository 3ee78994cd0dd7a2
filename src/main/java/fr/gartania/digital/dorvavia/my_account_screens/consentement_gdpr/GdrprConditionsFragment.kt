/*
 * Static text screen with one action: its close button pops the navigation back stack, returning
 * to whichever destination opened it.
 */
package fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.databinding.FragmentGdrprConditionsBinding

/**
 * Explains how the contact consents are used; the close button goes back to the preferences.
 */
class GdrprConditionsFragment : Fragment() {
    private var _binding: FragmentGdrprConditionsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGdrprConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack; dropping the binding here lets the
        // destroyed views be released.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnMenuClose.setOnClickListener { Navigation.findNavController(view).popBackStack() }
    }
}
