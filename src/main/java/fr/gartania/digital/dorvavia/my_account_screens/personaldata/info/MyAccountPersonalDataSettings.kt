/*
 * Shows the personal-data rights screen: a list with one row per accepted personal-data document
 * from SharedCGUsGlobal.listCGUsGlobal, plus back and contact buttons. buildItems turns each
 * accepted document that has a label into a row, and onViewCreated hands those rows to
 * MyAccountItemAdapter together with a click listener. Tapping a row stores its position in
 * selectedPersonalDataRow. openMaifPersonalDatascreen then filters the shared list the same way
 * and opens the document at that position in a web view. The contact button opens a mail draft,
 * prefilled with the user's email when one is stored.
 */
package fr.gartania.digital.dorvavia.my_account_screens.personaldata.info

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentMyAccountPersonalDataSettingsBinding
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.SharedCGUsGlobal
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUType
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUValidationStatus
import fr.gartania.digital.dorvavia.my_account_screens.MyAccountItem
import fr.gartania.digital.dorvavia.my_account_screens.MyAccountItemAdapter
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder
import repositories.MaifPersonDataInstance

@StabilityInferred(parameters = 0)
class MyAccountPersonalDataSettings : Fragment() {
  private var _binding: FragmentMyAccountPersonalDataSettingsBinding? = null

  private val binding: FragmentMyAccountPersonalDataSettingsBinding
    get() = _binding!!

  private var navController: NavController? = null

  /**
   * Index of the last tapped row among the labelled, accepted documents. It stays -1 until a row
   * is tapped, and getOrNull turns -1 into no selection.
   */
  private var selectedPersonalDataRow: Int = -1

  private fun openMaifPersonalDatascreen() {
    // Tracking is sent before the list check, so a tap is tracked even when no document ends up
    // opened.
    TrackingHelper.trackThisScreen(this.requireContext(),
        "mon-compte::parametres::informations-legales", true)
    TrackingHelper.trackNavigation(this.context,
        "mon-compte::home|donnees_persos-maif")
    val models = SharedCGUsGlobal.listCGUsGlobal ?: return

    // Only accepted personal data documents are opened
    val filteredListByPersonalCgu = models.filter {
      it.status == CGUValidationStatus.ACCEPTED && it.type == CGUType.DONNEES_PERSONNELLES
    }

    // Only the document behind the tapped row is opened (rows exist only for labelled documents);
    // a document with no link is skipped.
    val selected = filteredListByPersonalCgu.filter { it.resourceLabel != null }
        .getOrNull(selectedPersonalDataRow)
    // Example: accepted documents A (no label), B and C give rows B and C, so a tap on row 1 sets
    // index 1 and opens C's link. An index past the end yields null, and nothing opens.
    selected?.resourceLink?.let {
      WebViewBuilder.buildWebviewForType(this.requireActivity(), it, null)
    }
  }

  public fun buildItems(context: Context,
      listener: MyAccountItem.MyAccountItemClickListener): List<MyAccountItem> {
    val accountMaifData = mutableListOf<MyAccountItem>()
    // With no shared list, an empty list is returned and the screen shows no rows.
    val models = SharedCGUsGlobal.listCGUsGlobal ?: return accountMaifData

    val filteredListByPersonalCgu = models.filter {
      it.status == CGUValidationStatus.ACCEPTED && it.type == CGUType.DONNEES_PERSONNELLES
    }

    for (item in filteredListByPersonalCgu) {
      // Documents without a label get no row, which is why the opening code drops them too before
      // indexing.
      item.resourceLabel?.let {
        val myAccountItem =
            MyAccountItem(MyAccountItem.TYPE_SCREEN.INFO_DATA_PERSONAL_MAIF,
            context.getDrawable(R.drawable.picto_data_usage), it, listener)
        accountMaifData.add(myAccountItem)
      }
    }

    return accountMaifData
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentMyAccountPersonalDataSettingsBinding.inflate(inflater, container, false)
    return binding.root
  }

  public override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.toolbarMyAccountPersonalDataSettings.toolbarGenericTitle.text =
        this.getString(R.string.vos_droits_et_actions_sur_les_donnees_personnelles)
    binding.toolbarMyAccountPersonalDataSettings.btnToolbarGenericBack.setOnClickListener {
      this.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    this.navController = Navigation.findNavController(view)
    // rows is created before the listener so the listener can search it. addAll fills it before
    // any tap can happen.
    val rows = mutableListOf<MyAccountItem>()
    rows.addAll(
        this.buildItems(this.requireActivity(), object : MyAccountItem.MyAccountItemClickListener {
      public override fun itemSelected(item: MyAccountItem) {
        when (item.typeScreen) {
          MyAccountItem.TYPE_SCREEN.INFO_DATA_PERSONAL_MAIF -> {
            // Reference equality matches the exact tapped object, whatever equals MyAccountItem
            // defines.
            selectedPersonalDataRow = rows.indexOfFirst { it === item }
            openMaifPersonalDatascreen()
          }
          else -> Log.d("MyAccountPersonalDataSettings", "itemSelected: ${item.typeScreen}")
        }
      }
    }))
    val adapter = MyAccountItemAdapter(context, rows)
    binding.itemsList.apply {
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      setHasFixedSize(true)
      isNestedScrollingEnabled = true
      this.adapter = adapter
    }

    binding.contactButton.setOnClickListener {
      // The email is null when no person or coordinates are stored, and it is passed as is to
      // Util.openMail.
      val person = MaifPersonDataInstance.getPerson()
      val email = person?.coordonnees?.email
      Util.openMail(this.requireActivity(), "dataprotection@mutual.example",
          "Demande depuis l'application mobile", email)
    }
  }

  public companion object {
    @JvmStatic
    public fun newInstance(): MyAccountPersonalDataSettings = MyAccountPersonalDataSettings()
  }
}
