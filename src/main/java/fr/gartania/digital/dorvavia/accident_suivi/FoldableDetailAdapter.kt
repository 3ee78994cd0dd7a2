/*
 * Shows an accident's detail sections as a list of foldable rows. Each row has a title, a plus or
 * cross toggle, and a nested list that is filled when the row is opened. A tap flips the bloc's
 * isOpened flag. On opening, the bloc's type picks a loader that either fetches data through
 * AccidentManager callbacks or builds rows locally through DetailsAccidentBuilder, then puts a
 * child adapter on the row's nested RecyclerView. Opened state lives in each FoldableBloc, and
 * this adapter observes every bound bloc so that a reported change rebinds all rows.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.accident_suivi.managers.AccidentManager
import fr.gartania.digital.dorvavia.accident_suivi.managers.DetailsAccidentBuilder
import fr.gartania.digital.dorvavia.databinding.LayoutAccidentDetailFoldableBinding
import fr.gartania.digital.dorvavia.model.accident.Accident
import fr.gartania.digital.dorvavia.model.accident.AccidentCotisation
import fr.gartania.digital.dorvavia.model.accident.AccidentContrat
import fr.gartania.digital.dorvavia.model.accident.AccidentContratCallback
import fr.gartania.digital.dorvavia.model.accident.AccidentDeductibleAndResponsability
import fr.gartania.digital.dorvavia.model.accident.AccidentDeductibleCallback
import fr.gartania.digital.dorvavia.model.accident.AccidentFicheSinistre
import fr.gartania.digital.dorvavia.model.accident.AccidentHowItDoingCallback
import fr.gartania.digital.dorvavia.model.accident.AccidentImpactCotisationInterface
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.view.CustomTextView
import java.util.Observable
import java.util.Observer

/**
 * Receives the fragment's root view, used for resizing. The PDF listener is handed on to the
 * contract section and the accident to the intervening-party section.
 */
class FoldableDetailAdapter(
	val activity: FragmentActivity,
	viewFragment: View,
	pdfListener: ListDocumentsContractAdapter.PDFButtonClickListener,
	private val accident: Accident,
	items: ArrayList<FoldableBloc>
) :
	RecyclerView.Adapter<FoldableDetailAdapter.ViewHolder>(), Observer {

	/**
	 * Fragment root view passed to resizeViewOfFragment after a section opens or closes.
	 */
	val view: View = viewFragment
	private val pdfOpenListener: ListDocumentsContractAdapter.PDFButtonClickListener = pdfListener
	/**
	 * Blocs in display order; the position in onBindViewHolder indexes this list, and each bloc
	 * carries its own isOpened state.
	 */
	private val list: List<FoldableBloc> = items

	/**
	 * Passed as it stands to the contract section adapter.
	 */
	private var loader: FrameLayout? = null
	private var _binding: LayoutAccidentDetailFoldableBinding? = null
	/**
	 * Decides in onBindViewHolder whether the accessibility area gets its own click listener.
	 */
	private var talkBackActive: Boolean = false
	/**
	 * Set by initListeners; while it is null, the how-it-goes section builds no child adapter.
	 */
	private var htmlOpenListener: OngletHowItDoingListAdapter.HTMLButtonClickListener? = null
	private var ongletIntervientListener: ActionButtonClickListener? = null
	private var listenerOngletIntervient: ActionButtonClickListener? = null

	/**
	 * Builds the two listeners that the child adapters call back into. onBindViewHolder runs this
	 * on every bind, so both listeners exist before any row can be opened.
	 */
	private fun initListeners() {

		htmlOpenListener = object : OngletHowItDoingListAdapter.HTMLButtonClickListener {
			override fun clickOnHTMLButton(list: ArrayList<*>?, position: Int) {
				val fullscreenFragment: Fragment = FullscreenDialogFragment()
				val ft = activity?.supportFragmentManager?.beginTransaction()
				ft?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
				val args = Bundle()
				// Each list element is cast to AccidentFicheSinistre; its libelle becomes the
				// dialog title and its url the page to show.
				args.putString("titre", (list?.get(position) as AccidentFicheSinistre).libelle)
				args.putString("url", (list!![position] as AccidentFicheSinistre).url)
				fullscreenFragment.arguments = args
				// commitAllowingStateLoss lets the dialog open even after the activity has saved
				// its state, though the transaction is lost if that state is later restored.
				ft?.add(R.id.doc_details_container, fullscreenFragment, "fullscreenpdf")?.addToBackStack(null)?.commitAllowingStateLoss()

				TrackingHelper.trackNavigation(
					activity,
					"details|download-fiche",
					"suividesinistre"
				)
			}
		}
		ongletIntervientListener = object : ActionButtonClickListener {
			override fun makeCallButton(numTel: String?) {
				makeCall(numTel)
			}

			override fun openMailButton(mail: String?, refEvenement: String?) {
				// The mail is opened only when both the address and the event reference are known,
				// since both go into the mailto link.
				if (mail != null && refEvenement != null) {
					openMail(mail, refEvenement)
				}
			}
		}

	}


	/**
	 * Toggles the bloc and loads its section only on opening; closing runs no loader. Example: a
	 * closed bloc becomes opened and its type's loader runs; a second tap sets it closed without
	 * any request.
	 */
	private fun openFoldable(item: FoldableBloc, holder: ViewHolder) {
		item.isOpened = !item.isOpened

		if (item.isOpened) {
			when (item.typeBloc) {
				DetailsAccidentBuilder.Foldable_Block.BLOC_HOWITDOING -> {
					TrackingHelper.trackNavigation(
						activity,
						"details|expand-commentcasepasse"
					)
					showHowItGoingBloc(item, holder)
				}
				DetailsAccidentBuilder.Foldable_Block.BLOC_INTERVENANT -> {
					TrackingHelper.trackNavigation(
						activity,
						"details|expand-quiintervient"
					)
					showQuiIntervientBloc(item, holder)
				}
				DetailsAccidentBuilder.Foldable_Block.BLOC_INDEMNISATION -> {
					TrackingHelper.trackNavigation(
						activity,
						"details|expand-indemnisation"
					)
					showIndemnisationBloc(item, holder)
				}
				DetailsAccidentBuilder.Foldable_Block.BLOC_CONTRACT -> {
					TrackingHelper.trackNavigation(
						activity,
						"details|expand-queditmoncontrat"
					)
					showQueDitContractBloc(item, holder)
				}
				DetailsAccidentBuilder.Foldable_Block.BLOC_FRANCHISE -> {
					TrackingHelper.trackNavigation(
						activity,
						"details|expand-franchise-responsabilite"
					)
					showFranchiseInfosBloc(item, holder)
				}
				else -> Log.d(
					"WHEN",
					"Not exhaustived WHEN: " + FoldableDetailAdapter::class.java + " openFoldable when: " + item.typeBloc
				)
			}
		}

		// This resize runs on both open and close. For the fetched sections it happens before the
		// data arrives, so their success callbacks resize again.
		if (activity is MyAccidentDetailPagerActivity) {
			activity.resizeViewOfFragment(this.view)
		}

	}


	/**
	 * Chains two requests: the cotisation impact is requested only after the deductible details
	 * succeed, because the section adapter needs both results.
	 */
	private fun showFranchiseInfosBloc(item: FoldableBloc, holder: ViewHolder) {

		holder.progressBarRefresh.visibility = View.VISIBLE
		AccidentManager.getDetailsDeductibleSinister(
			item.reference,
			object : AccidentDeductibleCallback {
				override fun onSuccesResponse(deductibleAndResponsability: AccidentDeductibleAndResponsability) {

					AccidentManager.getImpactCotisationSinister(item.reference, object :
						AccidentImpactCotisationInterface {
						override fun onSuccesResponse(accidentCotisation: AccidentCotisation) {
							val adapter = activity?.let {
								OngletDeductibleAdapter(
									it,
									deductibleAndResponsability,
									accidentCotisation

								)
							}
							holder.openedViewList.layoutManager = LinearLayoutManager(activity)
							holder.openedViewList.setHasFixedSize(true)
							holder.openedViewList.isNestedScrollingEnabled = false
							holder.openedViewList.adapter = adapter
							adapter?.notifyDataSetChanged()
							holder.progressBarRefresh.visibility = View.GONE
							item.isOpened = true
							(activity as? MyAccidentDetailPagerActivity)?.resizeViewOfFragment(view)
						}

						override fun onFailureResponse(error: Throwable) {
							holder.progressBarRefresh.visibility = View.GONE
							activity?.getString(R.string.details_sinistres_error_api)
								?.let { SnackbarBuilder.showSnackbar(activity, it) }
							// Resetting to closed means the next tap flips the bloc back to opened
							// and retries both requests: tap (true), failure (false), tap (true)
							// again.
							item.isOpened = false
						}

					}, activity)

				}

				override fun onFailureResponse(error: Throwable) {
					holder.progressBarRefresh.visibility = View.GONE
					activity?.getString(R.string.details_sinistres_error_api)
						?.let { SnackbarBuilder.showSnackbar(activity, it) }
					error.printStackTrace()
					item.isOpened = false
				}
			}, activity
		)
	}

	/**
	 * Fetches the claim sheets, turns them into rows with DetailsAccidentBuilder, and gives the
	 * rows htmlOpenListener so that a sheet can open full screen.
	 */
	private fun showHowItGoingBloc(item: FoldableBloc, holder: ViewHolder) {
		holder.progressBarRefresh.visibility = View.VISIBLE
		AccidentManager.getFicheSinistre(
			item.reference,
			object : AccidentHowItDoingCallback {
				override fun onSuccesResponse(accidentFicheSinistre: List<AccidentFicheSinistre>) {
					val adapter = this@FoldableDetailAdapter.htmlOpenListener?.let { it ->
						activity?.let { it1 ->
							DetailsAccidentBuilder.buildDetailBlockForType(
								DetailsAccidentBuilder.Foldable_Block.BLOC_HOWITDOING,
								item.reference, accidentFicheSinistre
							)?.let { it2 ->
								OngletHowItDoingAdapter(
									it1,
									it2, it
								)
							}
						}
					}
					// If the listener or the built block is missing, the nested list is left
					// unchanged, but the spinner is still hidden and the bloc stays opened.
					if (adapter != null) {
						holder.openedViewList.layoutManager = LinearLayoutManager(activity)
						holder.openedViewList.setHasFixedSize(true)
						holder.openedViewList.isNestedScrollingEnabled = false
						holder.openedViewList.adapter = adapter
						adapter.notifyDataSetChanged()
					}
					holder.progressBarRefresh.visibility = View.GONE
					item.isOpened = true
					(activity as? MyAccidentDetailPagerActivity)?.resizeViewOfFragment(view)
				}

				override fun onFailureResponse(error: Throwable) {
					holder.progressBarRefresh.visibility = View.GONE
					item.isOpened = false
					activity?.getString(R.string.details_sinistres_error_api)
						?.let { SnackbarBuilder.showSnackbar(activity, it) }
				}
			}, activity
		)
	}

	/**
	 * Built synchronously from the bloc reference without any request, so no spinner is shown and
	 * no resize is made here. The builder's result is taken as an ArrayList of rows.
	 */
	private fun showIndemnisationBloc(item: FoldableBloc, holder: ViewHolder) {


		val adapter = activity?.let {
			(DetailsAccidentBuilder.buildDetailBlockForType(
				DetailsAccidentBuilder.Foldable_Block.BLOC_INDEMNISATION,
				item.reference, null
			) as ArrayList<Any?>)
				.let { it1 ->
					OngletIndemnisationAdapter(
						it, it1
					)
				}
		}
		if (adapter != null) {
			holder.openedViewList.layoutManager = LinearLayoutManager(activity)
			holder.openedViewList.setHasFixedSize(true)
			holder.openedViewList.isNestedScrollingEnabled = false
			holder.openedViewList.adapter = adapter
			adapter.notifyDataSetChanged()
			// The bloc is marked opened only once a child adapter exists.
			item.isOpened = true
		}
	}

	/**
	 * Fetches the contract details for the reference. The contract adapter also receives loader
	 * and the PDF listener, so that documents from the contract can be opened.
	 */
	private fun showQueDitContractBloc(item: FoldableBloc, holder: ViewHolder) {
		holder.progressBarRefresh.visibility = View.VISIBLE
		AccidentManager.getDetailsContratsForAccident(item.reference, object :
			AccidentContratCallback {
			override fun onSuccesResponse(accidentContrat: AccidentContrat) {
				val adapter = activity?.let {
					OngletQueDitMonContratAdapter(
						it,
						accidentContrat,
						loader,
						pdfOpenListener
					)
				}
				holder.openedViewList.layoutManager = LinearLayoutManager(activity)
				holder.openedViewList.setHasFixedSize(true)
				holder.openedViewList.isNestedScrollingEnabled = false
				holder.openedViewList.adapter = adapter
				adapter?.notifyDataSetChanged()
				holder.progressBarRefresh.visibility = View.GONE
				item.isOpened = true
				(activity as? MyAccidentDetailPagerActivity)?.resizeViewOfFragment(view)
			}

			override fun onFailureResponse(error: Throwable) {
				holder.progressBarRefresh.visibility = View.GONE
				activity?.getString(R.string.details_sinistres_error_api)
					?.let { SnackbarBuilder.showSnackbar(activity, it) }
				// As in the other failure paths, the bloc is reset to closed so that the next tap
				// retries.
				item.isOpened = false
			}
		}, activity)
	}

	/**
	 * Built locally like the compensation section, but the spinner is shown and hidden within the
	 * same call. The bloc is marked opened even when no adapter could be built. The accident and
	 * the call/mail listener go to the child adapter.
	 */
	private fun showQuiIntervientBloc(item: FoldableBloc, holder: ViewHolder) {
		holder.progressBarRefresh.visibility = View.VISIBLE
		val adapter = activity?.let {
			DetailsAccidentBuilder.buildDetailBlockForType(
				DetailsAccidentBuilder.Foldable_Block.BLOC_INTERVENANT,
				item.reference, null
			)
				.let { it1 ->
					it1?.let { it2 ->
						OngletIntervientAdapter(
							it,
							it2, this.accident, this.ongletIntervientListener
						)
					}
				}
		}
		holder.openedViewList.layoutManager = LinearLayoutManager(activity)
		holder.openedViewList.setHasFixedSize(true)
		holder.openedViewList.isNestedScrollingEnabled = false
		holder.openedViewList.adapter = adapter
		adapter?.notifyDataSetChanged()
		holder.progressBarRefresh.visibility = View.GONE
		item.isOpened = true
	}

	/**
	 * Binds the title, container visibility and toggle icon from isOpened, so whether a row looks
	 * open depends on the bloc's state at its last bind.
	 */
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {

		try {
			val item = list[position]
			// Registers this adapter on the bloc so that a change it reports reaches update and
			// rebinds the list; this runs again on every bind of the row.
			item.addObserver(this)
			initListeners()
			holder.title.text = list[position].title
			holder.openedLayout.visibility = if (item.isOpened) View.VISIBLE else View.GONE
			// Shows the cross icon for an opened bloc and the plus icon for a closed one.
			holder.openCloseBtn.background = if (item.isOpened) activity?.getDrawable(
				R.drawable.picto_croix
			) else activity?.getDrawable(R.drawable.picto_plus)

			// The accessibility area becomes a second tap target only when talkBackActive is set.
			if (talkBackActive) {
				holder.accessibilityClick.setOnClickListener { openFoldable(item, holder) }
			}
			holder.openCloseBtn.setOnClickListener { openFoldable(item, holder) }

		} catch (e: Exception) {
			// A failure while binding is printed and swallowed, which leaves that row's views as
			// they were.
			e.printStackTrace()
		}
	}

	/**
	 * Stores each newly inflated binding in _binding, so binding refers to the most recently
	 * created row.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		_binding = LayoutAccidentDetailFoldableBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)
		return ViewHolder(binding)
	}

	/**
	 * Throws if read before the first onCreateViewHolder, because _binding is still null at that
	 * point.
	 */
	val binding: LayoutAccidentDetailFoldableBinding get() = _binding!!

	override fun getItemCount(): Int {
		return list.size
	}


	/**
	 * Holds the views of one row, looked up once from its binding when the holder is created.
	 */
	inner class ViewHolder(binding: LayoutAccidentDetailFoldableBinding) :
		RecyclerView.ViewHolder(binding.root) {
		var title: CustomTextView = binding.foldableClosedTitle
		var openCloseBtn: Button = binding.foldableClosedArrow
		var openedLayout: LinearLayout = binding.foldableOpenedContainer
		/**
		 * Nested list that receives the section's child adapter when the bloc is opened.
		 */
		var openedViewList: RecyclerView = binding.foldableOpenedView
		var progressBarRefresh: ProgressBar = binding.progressBarDetailBlock
		var accessibilityClick: LinearLayout = binding.accessibilityClick
	}


	/**
	 * Opens a mail composer through a mailto link whose subject carries the event reference and
	 * whose body is empty. If no app can handle it, the ActivityNotFoundException is printed and
	 * nothing else happens.
	 */
	fun openMail(mail: String, refEvenement: String) {
		val intent = Intent(Intent.ACTION_VIEW)
		val data = Uri.parse(
			"mailto:" + mail + "?subject=Votre référence événement : " + refEvenement + "&body="
		)
		intent.data = data
		try {
			activity?.startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			e.printStackTrace()
		}
	}

	/**
	 * Hands the number, possibly null, to Util.startCall together with the activity.
	 */
	fun makeCall(numTel: String?) {
		Util.startCall(activity, numTel)
	}

	/**
	 * Any notification from an observed bloc rebinds every row, not only the one that changed.
	 */
	override fun update(o: Observable, arg: Any) {
		this.notifyDataSetChanged()
	}


}
