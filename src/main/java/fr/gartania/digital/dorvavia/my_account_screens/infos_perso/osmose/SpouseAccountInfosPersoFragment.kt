/*
 * Fills the spouse's personal-info screen from two in-memory sources and wires its callback and
 * back buttons. Name, initials and family role come from the first household member in
 * MaifFoyerDataInstance whose quality code is CONJOINT; the job label comes instead from the
 * household of MaifPersonDataInstance.person. Each name field is shown with its first letter
 * upper-cased and the rest lower-cased in the French locale. The binding exists only between
 * onCreateView and onDestroyView, and the nav controller is looked up in onViewCreated before any
 * listener can use it.
 */
package fr.gartania.digital.dorvavia.my_account_screens.infos_perso.osmose

import jalnelix.maif.com.models.maif_models.QualityCode
import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerDataInstance
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.databinding.FragmentMyAccountInfosSpouseBinding
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import java.util.Locale
import maif.module.commondatamodule.fr.models.PersonneSocietaire
import repositories.MaifPersonDataInstance

class SpouseAccountInfosPersoFragment : Fragment() {
  private var _binding: FragmentMyAccountInfosSpouseBinding? = null
  private val binding get() = _binding!!
  private var navController: NavController? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentMyAccountInfosSpouseBinding.inflate(inflater, container, false)
    return binding.getRoot()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    navController = Navigation.findNavController(view)
    TrackingHelper.trackThisScreen(
      context,
      "mon-espace::mes-infos::conjoint"
    )
    var firstNameLetter = ""
    var lastNameLetter = ""
    var positionInFamily: String? = null
    var firstName :String? = ""
    var lastName :String? = ""
    //Foyer
    MaifFoyerDataInstance.foyer?.let {foyer ->
      val spouse = foyer.membres?.firstOrNull { it.qualiteCode == QualityCode.CONJOINT }
      spouse?.let {spouseData ->
        firstName = spouseData.prenom?.let { it.take(1).uppercase(Locale.FRANCE) + it.drop(1).lowercase(Locale.FRANCE) }
        lastName = spouseData.nom?.let { it.take(1).uppercase(Locale.FRANCE) + it.drop(1).lowercase(Locale.FRANCE) }
        positionInFamily = spouseData.qualiteLibelle?.let { it.take(1).uppercase(Locale.FRANCE) + it.drop(1).lowercase(Locale.FRANCE) }

        // Title, full name and initials are only written when both names are non-null; otherwise
        // the layout's own text stays. With "Jean" and "Dupont" the initials read "JD".
        if (firstName != null && lastName != null) {
          binding.toolbarMyAccountSpouseInfoperso.toolbarGenericTitle.text =
            "Informations $firstName $lastName"

          binding.spouseName?.text = "$firstName $lastName"
          firstNameLetter = firstName!!.take(1)
          lastNameLetter = lastName!!.take(1)

          binding.spouseNameInitial?.text = firstNameLetter + lastNameLetter

        }

        binding.spouseQuality?.text = positionInFamily
      }
    }



    // The cast requires person to be a non-null PersonneSocietaire; otherwise it throws here,
    // before the button listeners below are attached.
    val personne: PersonneSocietaire = MaifPersonDataInstance.person as PersonneSocietaire
    personne.let{ personneSocietaire ->
      val conjointFoyer = personneSocietaire.foyer?.membresFoyer?.firstOrNull { it.situationFamiliale?.codeQualitePersonne == QualityCode.CONJOINT }
      // Without a profession label the layout's default job text is left in place.
      if(conjointFoyer?.profession?.libelleProfession != null){
        binding.spouseInfoPersoJob.text = conjointFoyer?.profession?.libelleProfession
      }
    }



    binding.spouseButtonCallbackBtn.setOnClickListener {
      navController?.navigate(
        SpouseAccountInfosPersoFragmentDirections.actionSpouseAccountInfosPersoFragmentToFragmentCallUsId("APPDIF01CTRAUTRE")
      )
    }

    binding.toolbarMyAccountSpouseInfoperso.btnToolbarGenericBack.setOnClickListener {
      navController?.popBackStack()
    }
  }
}
