/*
 * Lets a signed-in member edit their professional situation: active or retired status, profession,
 * activity sector, employee-count band and provenance. It reads the person once from
 * MaifPersonDataInstance, asks the repository for reference lists keyed by profession and sector
 * codes, and fills four searchable spinners with sorted labels behind a placeholder, preselecting
 * the current values. Each choice writes its code into the shared
 * MaifPersonProfessionInstance.profession, and a new profession or sector choice triggers a fresh
 * list request. Save checks the visible spinners and the status radios, sends the shared
 * profession through updatePersonProfession, then copies it with its label onto the person and
 * pops back. Any request failure navigates to the profession error screen.
 */
package fr.gartania.digital.dorvavia.my_account_screens.infos_perso.osmose

import jalnelix.maif.com.models.maif_models.PersonneSituationProfessionnelleResponse
import jalnelix.maif.com.repositories.maif_person.MaifPersonProfessionInstance
import jalnelix.maif.com.repositories.maif_person.MaifPersonSituationProfessionelleInstance

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.Navigation

import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentMyAccountInfosEditProfessionBinding
import fr.gartania.digital.dorvavia.documents.attestations.assistance.spinner.SearchableSpinner
import fr.gartania.digital.dorvavia.my_account_screens.MyAccountScreenUtils
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

import maif.module.commondatamodule.fr.models.CodeActif
import maif.module.commondatamodule.fr.models.CodeProfession
import maif.module.commondatamodule.fr.models.PersonneSocietaire
import maif.module.commondatamodule.fr.models.Profession

import okhttp3.ResponseBody

import repositories.MaifPersonDataInstance
import repositories.MaifPersonSocietaireRepository

import retrofit2.Response

class MyAccountChangeProfessionOsmose : FragmentLoader() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null binding getter at the bottom
     * throws outside that window, which is why the list callback checks _binding first.
     */
    private var _binding: FragmentMyAccountInfosEditProfessionBinding? = null
    private var navController: NavController? = null
    /**
     * The four spinners are lateinit and assigned in onViewCreated before onViewCreatedSetup
     * registers listeners or any list request can complete; touching them earlier throws.
     */
    private lateinit var listNbSalariesView: SearchableSpinner
    private lateinit var listProfessionsView: SearchableSpinner
    private lateinit var listSecteursView: SearchableSpinner
    private lateinit var listProvonancesView: SearchableSpinner
    /**
     * Last reference lists received by getListProfessions; the change listeners and
     * updatePersonInfos map labels back to codes through it, so while it is null every spinner
     * listener only tracks and changes nothing.
     */
    var professionInformations: PersonneSituationProfessionnelleResponse? = null
    /**
     * Evaluated once when the fragment is constructed, so a later replacement of
     * MaifPersonDataInstance.person is not seen by this screen.
     */
    val personne: PersonneSocietaire? = MaifPersonDataInstance.person

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        _binding =
            FragmentMyAccountInfosEditProfessionBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released; pending callbacks must not use
        // binding after this point.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller must be found before the toolbar back button, the contact button or any
        // callback tries to navigate.
        this.navController = Navigation.findNavController(view)
        initToolbar()
        TrackingHelper.trackThisScreen(context, "mon-espace::mes-infos::profession")
        listProfessionsView = view!!.findViewById(R.id.profession_list)
        listNbSalariesView = view!!.findViewById(R.id.employees_number)
        listSecteursView = view!!.findViewById(R.id.profession_secteurs)
        listProvonancesView = view!!.findViewById(R.id.profession_provonance)
        // Listeners and the first list request are set up only after all spinners and the toolbar
        // exist.
        onViewCreatedSetup(view)
    }

    private fun onViewCreatedSetup(view: View) {
        // If there is no person or the person has no profession, nothing is wired: no lists load
        // and neither the save nor the contact button gets a listener.
        personne?.let { person ->
            person.profession?.let { personProfession ->
                MyAccountScreenUtils.fillPersonName(
                    person,
                    binding.myAccountChangeProfessionName,
                    binding.nameInitials
                )

                // Checks the matching status radio and records codeActif before the radio listener
                // is attached.
                initStatusButton(personProfession)

                println("code ${personProfession.codeProfession} secteur ${personProfession.codeSecteurActivite}")
                // An unset profession loads the lists with null profession and sector codes and
                // preselects nothing; otherwise the code is copied into the shared profession
                // (skipped if that holder is null), and lists load only when both the sector and
                // profession codes are present.
                if (personProfession.codeProfession == CodeProfession.NON_RENSEIGNEE.value) {
                    getListProfessions(null)
                } else {
                    MaifPersonProfessionInstance.profession?.codeProfession =
                        personProfession.codeProfession
                    if (personProfession.codeSecteurActivite != null && personProfession.codeProfession != null) {
                        // All four current codes are passed so the success callback can preselect
                        // each spinner from them.
                        getListProfessions(
                            Profession(
                                codeSecteurActivite = personProfession.codeSecteurActivite,
                                codeProvenance = personProfession.codeProvenance,
                                codeTrancheNbSalaries = personProfession.codeTrancheNbSalaries,
                                codeProfession = personProfession.codeProfession
                            )
                        )
                    }
                }

                binding.changeProfessionButtonCallbackBtn.setOnClickListener {
                    TrackingHelper.trackNavigation(
                        context,
                        "profession|nous_contacter",
                        "mon-compte",
                        "mes-infos",
                        "donnees_persos"
                    )
                    // The call-us destination receives a fixed context code as its argument.
                    navController?.navigate(
                        MyAccountChangeProfessionOsmoseDirections.actionMyAccountChangeProfessionOsmoseToFragmentCallUsId(
                            "APPDIF01CTRAUTRE"
                        )
                    )
                }

                binding.myProfessionButtonSaveBtn.setOnClickListener {
                    // Runs first so the status error reflects the radios even when a spinner check
                    // fails; the && chain stops at the first failing spinner, so error labels of
                    // later spinners keep their previous visibility.
                    showStatusErrorMessage()
                    if (!hasError(
                            listProfessionsView,
                            binding.professionListLayout,
                            binding.professionError
                        )
                        && !hasError(
                            listSecteursView,
                            binding.professionSecteursLayout,
                            binding.secteurError
                        )
                        && !hasError(
                            listNbSalariesView,
                            binding.employeesNumberLayout,
                            binding.nbSalariesError
                        )
                        && !hasError(
                            listProvonancesView,
                            binding.professionPrecisionLayout,
                            binding.provonanceError
                        )
                        && (binding.radioBtnRetraite.isChecked || binding.radioBtnActif.isChecked)
                    ) {
                        TrackingHelper.trackNavigation(
                            context,
                            "profession|confirmation",
                            "mon-compte",
                            "mes-infos",
                            "donnees_persos"
                        )
                        // When the shared profession is null nothing is sent and the user gets no
                        // feedback.
                        MaifPersonProfessionInstance.profession?.let { it ->
                            val personSocietaireRepository =
                                MaifPersonSocietaireRepository(requireContext())
                            // onResponseHander() is evaluated here, so the loader appears as the
                            // request is issued, not when it answers.
                            personSocietaireRepository.updatePersonProfession(
                                it,
                                onResponseHander()
                            )
                        }
                    }
                }

                // Position 0 is the placeholder. Otherwise single requires exactly one profession
                // whose long label equals the selection and throws if there are none or several.
                // The new request carries only the profession code.
                listProfessionsView.setOnChangeItem { selected ->
                    TrackingHelper.trackNavigation(
                        context,
                        "profession|choix",
                        "mon-compte",
                        "mes-infos",
                        "donnees_persos"
                    )
                    // Declared as a var outside the lambda because it is assigned inside also.
                    var codeProfession: String? = null
                    if (listProfessionsView.selectedItemPosition != 0) {
                        this.professionInformations?.also {
                            codeProfession =
                                it.professions?.single { pro -> pro.libelleLong == selected }?.codeValeur
                            MaifPersonProfessionInstance.profession?.codeProfession = codeProfession
                            codeProfession?.let { it ->
                                getListProfessions(Profession(codeProfession = it))
                            }
                        }
                    }
                    // Runs even for the placeholder and right after the asynchronous request is
                    // issued, so the old sector, band and provenance are cleared before the
                    // callback may auto-fill single-entry lists and show jobSection again.
                    cleanProfession()
                    binding.jobSection.visibility = View.GONE
                }
                // A sector choice keeps the current profession code; provenance and band are not
                // sent, so the callback finds no code for them and resets those spinners to the
                // placeholder.
                listSecteursView.setOnChangeItem { selected ->
                    TrackingHelper.trackNavigation(
                        context,
                        "profession|choix-secteur",
                        "mon-compte",
                        "mes-infos",
                        "donnees_persos"
                    )
                    this.professionInformations?.also {
                        if (listSecteursView.selectedItemPosition != 0) {
                            val codeSecteur =
                                it.secteurs?.single { pro -> pro.libelleLong == selected }?.codeValeur

                            MaifPersonProfessionInstance.profession?.codeSecteurActivite =
                                codeSecteur
                            codeSecteur?.let { sect ->
                                getListProfessions(
                                    Profession(
                                        codeSecteurActivite = sect,
                                        codeProfession = MaifPersonProfessionInstance.profession?.codeProfession
                                    )
                                )
                            }
                        }
                    }
                }
                // The band choice only stores its code; it triggers no request and no tracking.
                listNbSalariesView.setOnChangeItem { selected ->
                    this.professionInformations?.also {
                        if (listNbSalariesView.selectedItemPosition != 0) {
                            val codeNbSalaries =
                                it.salaries?.single { nb -> nb.libelleLong == selected }?.codeValeur
                            MaifPersonProfessionInstance.profession?.codeTrancheNbSalaries =
                                codeNbSalaries
                        }
                    }
                }
                // Here "it" is the selected label, matched against provenance labels with the same
                // single rule as the other spinners.
                listProvonancesView.setOnChangeItem {
                    TrackingHelper.trackNavigation(
                        context,
                        "profession|choix-precision",
                        "mon-compte",
                        "mes-infos",
                        "donnees_persos"
                    )
                    if (listProvonancesView.selectedItemPosition != 0) {
                        this.professionInformations?.also { proInfo ->
                            val codeProvince =
                                proInfo.provenances?.single { pro -> pro.libelleLong == it }?.codeValeur

                            MaifPersonProfessionInstance.profession?.codeProvenance =
                                codeProvince
                        }
                    }
                }
            }
        }
    }

    private fun initToolbar() {
        binding.toolbarChangeProfession.apply {
            toolbarGenericTitle.text =
                getString(R.string.my_profession_title)
            toolbarGenericTitle.contentDescription =
                getString(R.string.my_profession_title_accessibility)

            btnToolbarGenericBack.contentDescription =
                getString(R.string.accessibility_maif_assistance_back_button)
            btnToolbarGenericBack.setOnClickListener {
                navController?.popBackStack()
            }
        }
    }

    private fun getListProfessions(profession: Profession?) {
        // The loader shown here is hidden on all three callback paths.
        this.showLoader()
        val personSocietaireRepository = MaifPersonSocietaireRepository(requireContext())
        personSocietaireRepository.getPersonProfessions(
            profession?.codeProfession,
            profession?.codeSecteurActivite,
            object : MRequestCallback() {
                // Transport failure and error response both hide the loader and leave for the
                // error screen.
                override fun onRequestError(error: Throwable) {
                    hideLoader(false)
                    navController?.navigate(MyAccountChangeProfessionOsmoseDirections.actionMyAccountChangeProfessionOsmoseToProfessionErrorFragment())
                }

                override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                    hideLoader(false)
                    navController?.navigate(MyAccountChangeProfessionOsmoseDirections.actionMyAccountChangeProfessionOsmoseToProfessionErrorFragment())
                }

                // The data is read from MaifPersonSituationProfessionelleInstance, not from the
                // response argument; the cast requires that holder to contain a non-null
                // PersonneSituationProfessionnelleResponse.
                override fun onRequestSucces(response: Any) {
                    hideLoader(false)
                    // The view may have been destroyed while the request was pending; the loader
                    // is still hidden before returning.
                    if (_binding == null) return
                    this@MyAccountChangeProfessionOsmose.professionInformations =
                        MaifPersonSituationProfessionelleInstance.professions as PersonneSituationProfessionnelleResponse
                    this@MyAccountChangeProfessionOsmose.professionInformations?.also { professionInfo ->
                        // drop the salaries entry with code value "04"
                        val ego = professionInfo.salaries?.find { it.codeValeur == "04" }
                        // The removal mutates the shared response, so the band spinner, the
                        // single-entry auto-fill and the band listener's label lookup all work on
                        // the reduced list.
                        professionInfo.salaries?.remove(ego)

                        // Labels are sorted, so spinner order differs from response order; every
                        // later lookup matches by label, never by index into the response.
                        val professionsViewList = professionInfo.professions?.map {
                            it.libelleLong
                        }?.sortedBy { proToTri ->
                            proToTri
                        }
                        val secteursList = professionInfo.secteurs?.map {
                            it.libelleLong
                        }?.sortedBy { secToTri ->
                            secToTri
                        }
                        val provoncesList = professionInfo.provenances?.map {
                            it.libelleLong
                        }?.sortedBy { nbToTri ->
                            nbToTri
                        }

                        val nbSalariesList = professionInfo.salaries?.map {
                            it.libelleLong
                        }?.sortedBy { nbToTri ->
                            nbToTri
                        }

                        // initSpinners returns null for a null or empty list, leaving that spinner
                        // without an adapter.
                        listProfessionsView.adapter =
                            initSpinners(professionsViewList)
                        listProfessionsView.setTitle("")
                        listProfessionsView.setPositiveButton("")


                        listSecteursView.adapter = initSpinners(secteursList)
                        listSecteursView.setTitle("")
                        listSecteursView.setPositiveButton("")


                        listNbSalariesView.adapter = initSpinners(nbSalariesList)
                        listNbSalariesView.setTitle("")
                        listNbSalariesView.setPositiveButton("")


                        listProvonancesView.adapter = initSpinners(provoncesList)
                        listProvonancesView.setTitle("")
                        listProvonancesView.setPositiveButton("")


                        // Finds the label of each code passed into this request; a code that was
                        // not passed, or is absent from the list, yields null.
                        val professionViewSelectId =
                            professionInfo.professions?.find { it.codeValeur == profession?.codeProfession }?.libelleLong
                        val secteurSelectId =
                            professionInfo.secteurs?.find { it.codeValeur == profession?.codeSecteurActivite }?.libelleLong
                        val provonceSelectId =
                            professionInfo.provenances?.find { it.codeValeur == profession?.codeProvenance }?.libelleLong
                        val nbSalariesId =
                            professionInfo.salaries?.find { it.codeValeur == profession?.codeTrancheNbSalaries }?.libelleLong

                        // The +1 skips the placeholder at adapter position 0. Example: a label at
                        // index 2 of the sorted list is selected at position 3; a null or unknown
                        // label gives indexOf -1, so position 0, the placeholder.
                        professionsViewList?.also {
                            val professionViewSelectIndex =
                                professionsViewList.indexOf(professionViewSelectId) + 1
                            listProfessionsView.setSelection(
                                professionViewSelectIndex,
                                false
                            )
                        }
                        secteursList?.also {
                            val secteurSelectIndex =
                                secteursList.indexOf(secteurSelectId) + 1
                            listSecteursView.setSelection(
                                secteurSelectIndex,
                                false
                            )
                        }
                        nbSalariesList?.also {
                            val nbSalariesSelectIndex =
                                nbSalariesList.indexOf(nbSalariesId) + 1
                            listNbSalariesView.setSelection(
                                nbSalariesSelectIndex,
                                false
                            )
                        }
                        provoncesList?.also {
                            val provonceSelectIndex =
                                provoncesList.indexOf(provonceSelectId) + 1
                            listProvonancesView.setSelection(
                                provonceSelectIndex,
                                false
                            )
                        }

                        // More than one band shows the band row; exactly one hides it and stores
                        // that band's code so save needs no choice; an empty or missing list hides
                        // the row and leaves the code unchanged. Example: one band left after the
                        // removal above means a hidden row with its code stored.
                        if (nbSalariesList != null && nbSalariesList.size > 1) {
                            binding.employeesNumberLayout.visibility = View.VISIBLE
                        } else if (nbSalariesList != null && nbSalariesList.size == 1) {
                            binding.employeesNumberLayout.visibility = View.GONE
                            MaifPersonProfessionInstance.profession?.codeTrancheNbSalaries =
                                professionInfo.salaries?.map { nb ->
                                    nb.codeValeur
                                }?.get(0)

                        } else {
                            binding.employeesNumberLayout.visibility = View.GONE
                        }

                        // Same rule for sectors: with a single sector the row is hidden and its
                        // code becomes the shared codeSecteurActivite.
                        if (secteursList != null && secteursList.size > 1) {
                            binding.professionSecteursLayout.visibility = View.VISIBLE
                        } else if (secteursList != null && secteursList.size == 1) {
                            binding.professionSecteursLayout.visibility = View.GONE

                            MaifPersonProfessionInstance.profession?.codeSecteurActivite =
                                professionInfo.secteurs?.map { sect ->
                                    sect.codeValeur
                                }?.get(0)
                        } else {
                            binding.professionSecteursLayout.visibility = View.GONE
                        }

                        // Same rule for provenances, filling codeProvenance from the only entry.
                        if (provoncesList != null && provoncesList.size > 1) {
                            binding.professionPrecisionLayout.visibility = View.VISIBLE
                        } else if (provoncesList != null && provoncesList.size == 1) {
                            binding.professionPrecisionLayout.visibility = View.GONE
                            MaifPersonProfessionInstance.profession?.codeProvenance =
                                professionInfo.provenances?.map { prov ->
                                    prov.codeValeur
                                }?.get(0)
                        } else {
                            binding.professionPrecisionLayout.visibility = View.GONE
                        }

                        // The whole job section hides when none of the three lists offers a real
                        // choice. Example: sizes 1, 0 and 1 hide it; sizes 1, 3 and 0 show it.
                        if ((secteursList?.size ?: 0) <= 1 && (nbSalariesList?.size ?: 0) <= 1
                            && (provoncesList?.size ?: 0) <= 1
                        ) {
                            binding.jobSection.visibility = View.GONE
                        } else {
                            binding.jobSection.visibility = View.VISIBLE
                        }
                    }
                }
            })
    }

    /**
     * Values other than ACTIF and RETRAITE are only logged, leaving both radios unchecked so save
     * stays blocked until the user picks one.
     */
    private fun initStatusButton(profession: Profession?) {
        if (profession?.codeActif != null) {
            when (profession.codeActif) {
                CodeActif.ACTIF -> {
                    binding.radioBtnActif.isChecked = true
                    MaifPersonProfessionInstance.profession?.codeActif = CodeActif.ACTIF
                }
                CodeActif.RETRAITE -> {
                    binding.radioBtnRetraite.isChecked = true
                    MaifPersonProfessionInstance.profession?.codeActif = CodeActif.RETRAITE
                }
                else -> {
                    Log.d(
                        "WHEN",
                        "Not exhaustived ${MyAccountChangeProfessionOsmose::class.java} initStatusButton WHEN: ${profession.codeActif}"
                    )
                }
            }
        }

        // Attached after the initial check above, so restoring the saved status neither tracks an
        // event nor runs this listener.
        binding.radioGroupStatus.setOnCheckedChangeListener { group, checkedId ->
            TrackingHelper.trackNavigation(
                context,
                "profession|actif_retraite",
                "mon-compte",
                "mes-infos",
                "donnees_persos"
            )
            // Only the checked radio's id matters; any other id changes nothing.
            if (R.id.radio_btn_retraite == checkedId) {
                MaifPersonProfessionInstance.profession?.codeActif = CodeActif.RETRAITE
            }
            if (R.id.radio_btn_actif == checkedId) {
                MaifPersonProfessionInstance.profession?.codeActif = CodeActif.ACTIF
            }
        }
    }

    /**
     * Keeps codeProfession and codeActif, resetting only the values that depend on the profession,
     * and hides the status error.
     */
    private fun cleanProfession() {
        MaifPersonProfessionInstance.profession?.codeProvenance = null
        MaifPersonProfessionInstance.profession?.codeSecteurActivite = null
        MaifPersonProfessionInstance.profession?.codeTrancheNbSalaries = null
        binding.statusError.visibility = View.GONE
    }

    /**
     * The placeholder string is inserted at position 0 ahead of the labels. Example: labels A and
     * B give an adapter of placeholder, A, B at positions 0 to 2. That placeholder is what
     * hasError treats as no choice.
     */
    private fun initSpinners(listLibelleItems: List<String?>?): ArrayAdapter<String?>? {
        var adapter: ArrayAdapter<String?>? = null
        if (!listLibelleItems.isNullOrEmpty()) {
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item)
            adapter.add(getString(R.string.select_value))
            adapter.addAll(listLibelleItems)
            adapter.notifyDataSetChanged()
        }
        return adapter
    }

    /**
     * Shows the loader as soon as the callback is built; every path below either hides it or
     * reaches updatePersonInfos, which hides it.
     */
    private fun onResponseHander(): MRequestCallback {
        this.showLoader()
        return object : MRequestCallback() {
            override fun onRequestError(error: Throwable) {
                hideLoader(false)
                navController?.navigate(MyAccountChangeProfessionOsmoseDirections.actionMyAccountChangeProfessionOsmoseToProfessionErrorFragment())
            }

            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                // Status 200, 201 or 204 arriving on the error-response path is handled like
                // success; any other code goes to the error screen.
                if (response.code() == 200 || response.code() == 201 || response.code() == 204) {
                    updatePersonInfos()
                } else {
                    hideLoader(false)
                    navController?.navigate(MyAccountChangeProfessionOsmoseDirections.actionMyAccountChangeProfessionOsmoseToProfessionErrorFragment())
                }
            }

            // Both success paths share updatePersonInfos, so the person is updated the same way
            // whichever one fires.
            override fun onRequestSucces() {
                updatePersonInfos()
            }
        }
    }

    /**
     * Fills libelleProfession by looking up the chosen code in the last loaded lists, then assigns
     * the shared profession object itself to the person, so both holders refer to one instance. If
     * no lists were loaded, the person is left unchanged but the screen still pops back.
     */
    fun updatePersonInfos() {
        this.professionInformations?.also {
            MaifPersonProfessionInstance.profession?.libelleProfession =
                it.professions?.find { pro ->
                    pro.codeValeur == MaifPersonProfessionInstance.profession?.codeProfession
                }?.libelleLong

            MaifPersonDataInstance.person?.profession =
                MaifPersonProfessionInstance.profession
        }

        // Popping back before hiding the loader lets the previous screen read the updated person.
        navController?.popBackStack()
        hideLoader(false)
    }

    /**
     * A spinner blocks save only when its layout is visible and nothing or the placeholder is
     * selected. Example: a sector row hidden after single-sector auto-fill never blocks, even
     * though its spinner shows the placeholder.
     */
    private fun hasError(
        spinner: SearchableSpinner,
        layout: LinearLayout,
        errorText: TextView
    ): Boolean {

        if ((spinner.selectedItem == null || spinner.selectedItem == this.getString(R.string.select_value))
            && layout.visibility == View.VISIBLE
        ) {

            errorText.visibility = View.VISIBLE
            return true
        } else {
            // A passing check also hides the error label left from an earlier attempt.
            errorText.visibility = View.GONE
        }
        return false
    }

    /**
     * Shows the status error unless one of the two radios is checked; save repeats this same check
     * in its condition.
     */
    private fun showStatusErrorMessage() {
        if (binding.radioBtnRetraite.isChecked || binding.radioBtnActif.isChecked
        ) {
            binding.statusError.visibility = View.GONE
        } else {
            binding.statusError.visibility = View.VISIBLE
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; use _binding where a callback may arrive
     * outside that window.
     */
    private val binding get() = _binding!!
}
