/*
 * Inflates the TIP error layout and, once the view exists, fills the toolbar and the title with
 * string resources and routes the toolbar's back button to the host activity. The binding is valid
 * only between onCreateView and onDestroyView.
 */
package fr.gartania.digital.dorvavia.my_account_screens.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.BankingErrorScreenBinding

/**
 * Shown instead of the bank details when the member pays by TIP: the details cannot be changed
 * online, so the toolbar only offers back.
 */
class BankingErrorScreenFragment : Fragment() {
    private var _binding: BankingErrorScreenBinding? = null

    /**
     * Throws when read outside that window, since _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BankingErrorScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no view once its view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarMyAccountInfocontact.toolbarEditFormTitle.text = getString(R.string.coordonnees_bancaires)
            toolbarMyAccountInfocontact.toolbarEditFormBack.contentDescription =
                getString(R.string.accessibility_maif_assistance_back_button)
            // Back goes through the activity, so it follows the host's own back handling.
            toolbarMyAccountInfocontact.toolbarEditFormBack.setOnClickListener { activity?.onBackPressed() }
            toolbarMyAccountInfocontact.toolbarEditFormEdit.visibility = View.GONE
            layoutTitleTitle.text = getString(R.string.banking_error_screen_tip_message)
        }
    }
}
