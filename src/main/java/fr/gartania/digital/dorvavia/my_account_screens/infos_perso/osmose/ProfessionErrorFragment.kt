/*
 * Shows the error screen met while changing a profession, with a close-only toolbar and a button
 * that asks for a callback. The binding lives from onCreateView to onDestroyView, and
 * onViewCreated wires both buttons to the nav controller found from the view.
 */
package fr.gartania.digital.dorvavia.my_account_screens.infos_perso.osmose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.ProfessionErrorFragmentBinding

class ProfessionErrorFragment : Fragment() {
  private var _binding: ProfessionErrorFragmentBinding? = null

  // This property is only valid between onCreateView and
  // onDestroyView.
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = ProfessionErrorFragmentBinding.inflate(inflater, container, false)
    return binding.getRoot()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Close is shown and back hidden, so the close button is the toolbar's only way out.
    binding.genericToolbar.btnToolbarGenericClose.visibility = View.VISIBLE
    binding.genericToolbar.btnToolbarGenericBack.visibility = View.GONE
    val navController = Navigation.findNavController(view)
    binding.genericToolbar.btnToolbarGenericClose.setOnClickListener{
      // inclusive = true also removes myAccountChangeProfessionOsmose, so the user returns to the
      // screen that opened it.
      navController.popBackStack(R.id.myAccountChangeProfessionOsmose, true)
    }

    binding.professionErrorButtonCallbackBtn.setOnClickListener {
      val action =
        ProfessionErrorFragmentDirections.actionProfessionErrorFragmentToFragmentCallUsId(
          callbackMotif = "APPDIF01CTRAUTRE"
        )
      navController.navigate(action)
    }
  }
}
