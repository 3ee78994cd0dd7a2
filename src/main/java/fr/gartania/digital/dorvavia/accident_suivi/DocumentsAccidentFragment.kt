package fr.gartania.digital.dorvavia.accident_suivi

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.accident_suivi.managers.AccidentManager
import fr.gartania.digital.dorvavia.accident_suivi.managers.SuiviSinistreUtils
import fr.gartania.digital.dorvavia.databinding.FragmentDocumentsAccidentBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.model.accident.Accident
import fr.gartania.digital.dorvavia.model.accident.AccidentClickableDocument
import fr.gartania.digital.dorvavia.model.accident.AccidentDetail
import fr.gartania.digital.dorvavia.model.accident.AccidentDetailDocument
import fr.gartania.digital.dorvavia.model.accident.AccidentDocumentsListCallback
import fr.gartania.digital.dorvavia.uploadmanager.FetchDocOrPhotoFromDeviceListener
import fr.gartania.digital.dorvavia.utils.DownloadPDF
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

import kotlin.jvm.JvmStatic

class DocumentsAccidentFragment : Fragment(R.layout.fragment_documents_accident), SwipeRefreshLayout.OnRefreshListener {

	private var _binding: FragmentDocumentsAccidentBinding? = null
	private var accident: Accident? = null
	private var accidentDetail: AccidentDetail? = null
	var documentsUnavaible: View? = null
	var indispoDocuments: View? = null
	var layoutNoDocument: View? = null
	var listDocuments: RecyclerView? = null
	private var listener: View.OnClickListener? = null
	private var sinistreViewModel: SuiviSinistreViewModel? = null
	var swipeRefreshLayout: SwipeRefreshLayout? = null
	var texteNoDocument: TextView? = null
	var uploadDocuments: Button? = null
	/**
	 * Remplit le contenu du fragment avec l'instance courante de l'Accident
	 */
	private	fun displayData(){
		// Clearing every block first keeps a previous state from staying visible next to the new
		// one.
		hideAllBlocks()
		if (accident != null) {
			// With a null referenceEvenement no request is made and all blocks remain hidden.
			accident?.referenceEvenement?.let { AccidentManager.getDocumentsListSinister(context, it, getAccidentDocumentsListCallback()) }
		} else {
			displayUnavaibleScreen()
		}
	}

	/**
	 * Affiche l'écran dédié à une liste vide de documents
	 */
	private fun displayEmptyDocumentScreen() {
		TrackingHelper.trackThisScreen(context, "suividesinistre::documents::liste")
		layoutNoDocument?.visibility = View.VISIBLE
		// Enum constants are singletons, so === gives the same result as ==.
		if (accident?.codeAffichageSinistre === Accident.AccidentState.INPROGRESS) {
			texteNoDocument?.setText(R.string.sinistre_documents_liste_vide)
		} else {
			texteNoDocument?.setText(R.string.sinistre_documents_liste_vide_historique)
		}
	}

	/**
	 * Affiche l'écran dédié à une liste remplie de documents
	 * @param accidentListDocuments La liste de documents à afficher dans l'écran
	 */
	private fun displayListDocumentScreen(accidentListDocuments:MutableList<AccidentClickableDocument>){
		try {
			// This may be called from callbacks after detachment. The check keeps requireContext
			// from throwing.
			if (context != null) {
				val adapter = DocumentsAccidentAdapter(
					requireContext(),
					accidentListDocuments,
					openPdfListener()
				) // configuration du layout et de l'adapter de la liste des documents

				listDocuments?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
				listDocuments?.adapter = adapter

				listDocuments?.visibility = View.VISIBLE
				TrackingHelper.trackThisScreen(context, "suividesinistre::documents::liste")
			}
		} catch (e: Exception) {
			e.printStackTrace()
			displayUnavaibleScreen()
		}
	}

	/**
	 * Affiche l'écran dédié à une erreur multi societaire
	 */
	private fun displayMultiSocScreen() {
		if (context != null) {
			documentsUnavaible?.visibility = View.VISIBLE
			val errorSuivi = ErrorSuiviScreenFragment.newInstance(ErrorSuiviScreenBuilder.Error_Suivi_Type.MULTI_SOC, requireContext().getString(R.string.sinistre_multiple_societaire))
			if (errorSuivi != null && activity != null && requireActivity().isDestroyed.not() && requireActivity().isFinishing.not()) {
				val supportFragmentManager = activity?.supportFragmentManager
				if(!isAdded) return
				supportFragmentManager?.let {
					try {
						it.beginTransaction()?.replace(
							R.id.layout_documents_indisponibles,
							errorSuivi,
							"info_documents_container"
						)?.commitAllowingStateLoss()
					} catch (e: Exception) {
						e.printStackTrace()
					}
				}
			}
		}
	}

	/**
	 * Affiche l'écran dédié à une erreur d'API
	 */
	private fun displayUnavaibleScreen() {
		if (context != null)
			TrackingHelper.trackThisScreen(context, "suividesinistre::documents::service-indisponible")

		documentsUnavaible?.visibility = View.VISIBLE
		val errorSuivi = ErrorSuiviScreenFragment.newInstance(ErrorSuiviScreenBuilder.Error_Suivi_Type.ERROR_DETAIL, "01 02 03 04 05")
		if (errorSuivi != null && activity != null && requireActivity().isDestroyed.not() && requireActivity().isFinishing.not()) {
			val supportFragmentManager = activity?.supportFragmentManager

			//Pas de chgt d'écran possible si fragment non attaché à l'activité
			if(!isAdded) return
			supportFragmentManager?.let {
				try {
					// commitAllowingStateLoss lets this run from async callbacks after state has
					// been saved, at the cost of losing the transaction if the state is restored.
					it.beginTransaction()?.replace(
						R.id.layout_documents_indisponibles,
						errorSuivi,
						"info_documents_container"
					)?.commitAllowingStateLoss()
				} catch (e: Exception) {
					e.printStackTrace()
					return
				}
			}
		}
	}


	/**
	 * @param fileUri Uri rerésentant le fichier sélectionné par l'utilisateur au travers du ChooserBottomSheet
	 * @param mimeType Type de fichier sous forme de String (comme sur le Media Store)
	 */
	private fun documentTransfertNavigation(fileUri: String, mimeType: String?) {
		var displayFragment: Fragment? = null

		if (accident != null && accident?.referenceEvenement != null ) {
			displayFragment = accident?.referenceEvenement?.let { reference ->
				AccidentUploadDocumentsFragment.newInstance("", reference, accident?.objetUniversSinistre.toString(),
					fileUri,
					mimeType
				)
			}
		}

		if(activity != null && requireActivity().isFinishing.not() ) {
			try {
				// The navigation is tracked even when displayFragment is null and no screen change
				// follows.
				TrackingHelper.trackNavigation(context, "liste|transmettre-document", "suividesinistre", "documents")
				displayFragment?.let {
					// This goes through the parent's manager because doc_details_container belongs
					// to it. The back stack entry returns to this list on back.
					val fm = parentFragmentManager
					fm.beginTransaction()
						.replace(R.id.doc_details_container, it)
						.addToBackStack("sinistre_detail")
						.commitAllowingStateLoss()
				}
			} catch (e: IllegalArgumentException) {
				e.printStackTrace()
			}
		}
	}

	/**
	 * Télécharge le fichier pdf à partir du document cliquable correspondant
	 * @param accidentClickableDocument Document cliquable représenté par l'item listé dans la liste.
	 */
	private fun downloadFile(accidentClickableDocument: AccidentClickableDocument) {
		if (context != null) {
			TrackingHelper.trackNavigation(context, "liste|download-document", "suividesinistre", "documents")
			var pdf: DownloadPDF? = null
			// A download starts only when both libelleDocument and urlPdf are non-null; otherwise
			// the click does nothing.
			if (accidentClickableDocument.libelleDocument != null)
				pdf = accidentClickableDocument.libelleDocument?.let {
					accidentClickableDocument.urlPdf?.let { it1 ->
						DownloadPDF(requireActivity(), it,
							it1, null)
					}
				}
			if (pdf != null) {
				pdf.downloadPdfFile()
			}
		}
	}

	private fun hideAllBlocks() {
		documentsUnavaible?.visibility = View.GONE
		layoutNoDocument?.visibility = View.GONE
		uploadDocuments?.visibility = View.GONE
		indispoDocuments?.visibility = View.GONE
		listDocuments?.visibility = View.GONE
	}

	private fun showPopinChooser() {
		val activity = activity
		// The chooser exists only in MyAccidentDetailPagerActivity; in any other host the upload
		// button does nothing.
		val detailActivity: MyAccidentDetailPagerActivity? = if (activity is MyAccidentDetailPagerActivity) {
			activity
		} else {
			null
		}
		detailActivity?.fetchDocOrPhoto?.showChooserBottomSheet(object : FetchDocOrPhotoFromDeviceListener {
			override fun filePickedSucces(fileUri: Uri, mimeType: String?) {
				documentTransfertNavigation(fileUri.toString(), mimeType)
			}

			override fun filePickedError() {
				Toast.makeText(this@DocumentsAccidentFragment.activity, "Erreur", Toast.LENGTH_SHORT).show()
			}
		})
	}

	/**
	 * Préparation et affichage des informations de détail d'un sinistre dans le fragment (message d'erreur, section pour les documents...)
	 */
	fun fillData() {
		hideAllBlocks()
		val accidentDetails = accident
		var cachedDocuments: List<AccidentClickableDocument>? = null
		// The detail and the document list come from the same cached entry, looked up by
		// referenceEvenement.
		accidentDetail = accidentDetails?.referenceEvenement?.let {
			SuiviSinistreUtils.getSinistreWithReference(it)
		}
			?.accidentDetails

		if (accident != null && accident?.referenceEvenement != null) {
			cachedDocuments = accident?.referenceEvenement?.let {
				SuiviSinistreUtils.getSinistreWithReference(it)
			}?.documents
		}

		// A cached document list is used only when it has at least one entry. A null or empty
		// cache falls through to the ViewModel request rather than the empty-list screen.
		if (cachedDocuments.isNullOrEmpty())
			observeAccidentViewModel()
		else
			fillTimelineSinistreInfos(cachedDocuments)
	}

	/**
	 * Affichage des informations renvoyées par le serveur dans le fragment (pour le moment uniquement la liste des documents)
	 * @param accidentListDocuments La liste des documents à afficher pour le sinistre
	 */
	fun fillTimelineSinistreInfos(accidentListDocuments: List<AccidentClickableDocument>?) {
		// Without an AccidentDetail nothing is shown, and the blocks stay hidden by hideAllBlocks.
		if (accidentDetail != null) {
			if (accidentListDocuments == null) {
				indispoDocuments?.visibility = View.VISIBLE
			} else {
				if (accidentListDocuments.isEmpty()) {
					displayEmptyDocumentScreen()
				} else {
					displayListDocumentScreen(accidentListDocuments as MutableList<AccidentClickableDocument>)
				}
			}

			if (accident?.codeAffichageSinistre === Accident.AccidentState.INPROGRESS) {
				uploadDocuments?.visibility = View.VISIBLE
			}

			uploadDocuments?.setOnClickListener {
				showPopinChooser()
			}
		}

		// indispoDocuments stays visible only while the label reads exactly "En cours". This check
		// must run after the block above, because it overrides the visibility set there.
		if (accidentDetail == null || "En cours" != accidentDetail?.libelleAffichageSinistre) {
			indispoDocuments?.visibility = View.GONE
		}
	}

	/**
	 * Observe le ViewModel du suivi de sinistre et demande le chargement de la liste des documents
	 */
	fun observeAccidentViewModel() {

		val viewModelFactory: BaseViewModelFactory<SuiviSinistreViewModel> =
				BaseViewModelFactory {
					SuiviSinistreViewModel(
						requireActivity().applicationContext
					)
				}

			// Scoped to this fragment, so later calls get the same ViewModel and the factory runs
			// only once.
			sinistreViewModel = ViewModelProvider(this, viewModelFactory)[SuiviSinistreViewModel::class.java]

		// Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so each
		// new view registers exactly one observer.
		sinistreViewModel?.liveData?.observe(viewLifecycleOwner, object : Observer<SDSViewModelState> {
			override fun onChanged(t: SDSViewModelState) {
				if (t.sdsApiError) {
					displayUnavaibleScreen()
				} else if (t.sdsApiSucces) {
					var accidentListDocuments: List<AccidentClickableDocument>? = null
					if (accident != null && accident?.referenceEvenement != null)
						accidentListDocuments = accident?.referenceEvenement?.let {
							SuiviSinistreUtils.getSinistreWithReference(
								it
							)
						}?.documents
					// If the request succeeded but the cache still has no documents for the
					// reference, the screen stays blank.
					if (accidentListDocuments != null) {
						fillTimelineSinistreInfos(accidentListDocuments)
					}
				}
			}
		})

		// No request is sent without an accident and a reference, so the observer above never
		// fires in that case.
		if (accident != null) {
			accident?.referenceEvenement?.let { sinistreViewModel?.getAllAccidentDocumentsList(it) }
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		_binding = FragmentDocumentsAccidentBinding.inflate(inflater, container, false)
		accident = arguments?.getSerializable("accident") as? Accident

		documentsUnavaible = binding.layoutDocumentsIndisponibles
		layoutNoDocument = binding.layoutAbsenceDocuments.root
		indispoDocuments = binding.layoutIndispoDocuments.root
		listDocuments = binding.rvContenueDocuments
		uploadDocuments = binding.btnUploadDocuments
		texteNoDocument = binding.layoutAbsenceDocuments.tvAbsenceDocuments
		fillData()
		return binding.root
	}

	override fun onRefresh() {
		Log.d("APPFR", "onRefresh")
		displayData()
		swipeRefreshLayout?.isRefreshing = false
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// indispoDocuments gets focus and a focus event so accessibility services announce it
		// first.
		indispoDocuments?.requestFocus()
		indispoDocuments?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
	}

	private fun getAccidentDocumentsListCallback(): AccidentDocumentsListCallback {
		return object : AccidentDocumentsListCallback{

			/**
			 * Callback déclenché lorsque l'on reçoit une réponse du serveur
			 * @param accidentListDocuments La liste des documents à afficher pour le sinistre
			 */
			override fun onServiceResponse(accidentListDocuments: List<AccidentClickableDocument>) {
				if (accidentDetail != null) {
					if(accidentListDocuments.isNotEmpty()) displayListDocumentScreen(accidentListDocuments as MutableList<AccidentClickableDocument>) else displayEmptyDocumentScreen()
				}

				indispoDocuments?.visibility = View.GONE

				if (accident?.codeAffichageSinistre === Accident.AccidentState.INPROGRESS) {
					uploadDocuments?.visibility = View.VISIBLE
				}

				uploadDocuments?.setOnClickListener {
					showPopinChooser()
				}

				// This runs after indispoDocuments was set above, and hides it when the label is
				// not exactly "En cours".
				if (accidentDetail == null || "En cours" != accidentDetail?.libelleAffichageSinistre) {
					indispoDocuments?.visibility = View.GONE
				}
			}

			override fun onServiceFailure() {
				displayUnavaibleScreen()
			}
		}
	}

	private fun openPdfListener(): ListDocumentsContractAdapter.PDFButtonClickListener {

		return object : ListDocumentsContractAdapter.PDFButtonClickListener {

			override fun clickOnPDFButton(details: List<AccidentDetailDocument>?, documentPosition: Int) {
			}

			/**
			 * Listener appelé au clic sur le bouton pdf
			 * @param accidentClickableDocument document cliquable représenté par cet item
			 */
			override fun clickOnPDFButton(accidentClickableDocument: AccidentClickableDocument?) {
				accidentClickableDocument?.also { downloadFile(it)  }
			}

		}
	}

	/**
	 * This throws if read before onCreateView has assigned _binding.
	 */
	val binding: FragmentDocumentsAccidentBinding
		get() = _binding!!
	
	companion object {
		/**
		 * Méthode statique de création du fragment
		 * @param accident L'objet Accident à afficher dans le fragment
		 */
		@JvmStatic
		fun newInstance(accident: Accident?): DocumentsAccidentFragment {
			val fragment = DocumentsAccidentFragment()
			// The Accident is kept in the arguments Bundle, so an instance the system recreates
			// reads it back in onCreateView.
			fragment.arguments = Bundle().apply { putSerializable("accident", accident) }
			return fragment
		}
	}
}
