/*
 * Fragment whose view comes from a binding made in onCreateView. There its button is wired to
 * start DevisSimulationActivity, and onDestroyView clears the binding.
 */
package fr.gartania.digital.dorvavia.contract_process

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.databinding.FragmentContractEmptyPotentielBinding
import fr.gartania.digital.dorvavia.devis_simulation.DevisSimulationActivity

/**
 * The contracts tab of a potential member: no contract yet, its button opens the quote simulation.
 */
class ContractEmptyPotentielFragment : Fragment() {
    private var binding: FragmentContractEmptyPotentielBinding? = null

    companion object {
        fun newInstance(): ContractEmptyPotentielFragment {
            return ContractEmptyPotentielFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentContractEmptyPotentielBinding.inflate(inflater, container, false)
        // The safe calls only satisfy the nullable type; the binding was just assigned.
        binding?.contractPotentienDevisBtn?.setOnClickListener {
            // requireActivity would throw without a host, but a tap can only come while the view
            // is shown.
            startActivity(Intent(requireActivity(), DevisSimulationActivity::class.java))
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed views.
        binding = null
    }
}
