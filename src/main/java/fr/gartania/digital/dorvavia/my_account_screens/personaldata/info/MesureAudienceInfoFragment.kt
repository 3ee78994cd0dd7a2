/*
 * Shows an audience-measurement info screen whose buttons close it, open web views, or erase
 * tracking data after a confirmation dialog. onCreateView inflates the view binding, onViewCreated
 * wires the click listeners to it, and onDestroyView drops it, so the binding accessor is only
 * usable between those two calls. The erase path goes through showDeleteDataConfirmationPopin,
 * which calls the Adjust SDK's GDPR forget-me and then reports success with a toast.
 */
package fr.gartania.digital.dorvavia.my_account_screens.personaldata.info

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.adjust.sdk.Adjust
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentMyAccountPersonalDataMesureAudienceInfoBinding
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder

@StabilityInferred(parameters = 0)
class MesureAudienceInfoFragment : Fragment() {
  private var _binding: FragmentMyAccountPersonalDataMesureAudienceInfoBinding? = null

  /**
   * Throws if read before onCreateView or after onDestroyView, because the nullable field is
   * cleared when the view goes away.
   */
  private val binding: FragmentMyAccountPersonalDataMesureAudienceInfoBinding
    get() = _binding!!

  private fun showDeleteDataConfirmationPopin(context: Context) {
    val builder = AlertDialog.Builder(context, R.style.DialogTheme)
    builder.setTitle(this.getString(R.string.supprimer_mes_donnees))
    builder.setMessage(R.string.etes_vous_sur_supprimer_donnees)
    builder.setPositiveButton("Confirmer") { dialog, _ ->
      dialog.dismiss()
      // Only the confirm button reaches this call; cancelling or dismissing the dialog leaves the
      // data untouched. The toast follows right after the call, and no result from it is checked.
      Adjust.gdprForgetMe(context)
      val toast = Toast.makeText(context,
          this.getString(R.string.donnees_supprimees), Toast.LENGTH_SHORT)
      toast.setGravity(Gravity.BOTTOM, 0, 300)
      toast.show()
    }
    builder.setNegativeButton("Annuler") { dialog, _ -> dialog.dismiss() }
    val dialog = builder.create()
    // The dialog buttons only exist once the dialog is shown, so their colour is set after show().
    dialog.show()
    val buttonColor = ContextCompat.getColor(context, R.color.popin_button)
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(buttonColor)
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(buttonColor)
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding =
        FragmentMyAccountPersonalDataMesureAudienceInfoBinding.inflate(inflater, container, false)
    return binding.root
  }

  public override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.adjustRemoveData.setOnClickListener {
      this.showDeleteDataConfirmationPopin(this.requireContext())
    }

    binding.btnMenuClose.setOnClickListener {
      // Pops this screen off the back stack of the nav controller that owns the view.
      Navigation.findNavController(view).popBackStack()
    }

    binding.adjustLink.setOnClickListener {
      WebViewBuilder.buildWebviewForType(this.requireContext(), "https://www.adjust.com/product/gdpr/",
          null)
    }

    binding.atInternet.setOnClickListener {
      WebViewBuilder.buildWebviewForType(this.requireContext(), "https://www.atinternet.com/societe/rgpd-et-vie-privee/",
          null)
    }
  }

  public companion object {
    @JvmStatic
    public fun newInstance(): MesureAudienceInfoFragment = MesureAudienceInfoFragment()
  }
}
