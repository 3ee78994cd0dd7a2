/*
 * Collects one or two invoice files (images or PDFs) and an amount for a broken-glass claim,
 * uploads the files, then asks for an automatic refund and navigates to a result screen. A file
 * picked through the host activity's chooser goes to pickPhotoFromGalleryOrCamera, which checks
 * size and type, builds a preview bitmap and fills one of two slots. The filled slots and
 * validAmount decide, through checkMessageInfo, whether the validate button is enabled. Validation
 * calls sendDataToGed; its response goes through manageGedErrors to per-status handlers, which
 * create tasks, send emails or call sendRemboursementInvoice, and each chooses a destination
 * inside an asynchronous Retrofit callback. Claim data is read from the Sinistre singleton at each
 * step, and initView must bind the view fields before initListener uses them.
 */
package fr.gartania.digital.dorvavia.bev

import jalnelix.maif.com.models.maif_models.MaifContract
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.StrictMode
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.google.gson.GsonBuilder
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.accident_suivi.managers.CodeGuichet
import fr.gartania.digital.dorvavia.accident_suivi.managers.uploadDocumentsToGed
import fr.gartania.digital.dorvavia.bev.models.Invoice
import fr.gartania.digital.dorvavia.bev.models.Sinistre
import fr.gartania.digital.dorvavia.common.adapter.RowGalleryAdapter
import fr.gartania.digital.dorvavia.databinding.FragmentBrisGlassInvoiceLoaderBinding
import fr.gartania.digital.dorvavia.model.ActivityTache
import fr.gartania.digital.dorvavia.model.GedErrorResponse
import fr.gartania.digital.dorvavia.model.SinistreReglementResponse
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.uploadmanager.FetchDocOrPhotoFromDeviceListener
import fr.gartania.digital.dorvavia.uploadmanager.UploadAlertDialogUtil
import fr.gartania.digital.dorvavia.uploadmanager.UploadFileUtils
import fr.gartania.digital.dorvavia.uploadmanager.getFileFromUri
import fr.gartania.digital.dorvavia.utils.Constant
import fr.gartania.digital.dorvavia.utils.EmailSinistre
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.ImageUtils
import fr.gartania.digital.dorvavia.utils.MaifFetcher
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.view.CustomTextView
import java.io.File
import okhttp3.ResponseBody
import repositories.MaifPersonDataInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements validateFormAction for BrokenGlassFormChildListener; the screen's own validate button
 * calls the same method.
 */
class BrisGlassInvoiceFragment : FragmentLoader(), BrokenGlassFormChildListener {

    /**
     * Set in onCreateView; nothing in this class sets it back to null, so the binding getter works
     * from onCreateView onward.
     */
    var _binding: FragmentBrisGlassInvoiceLoaderBinding? = null
    val binding: FragmentBrisGlassInvoiceLoaderBinding get() = _binding!!

    /**
     * Set to true only by checkAmountEntered when the amount passes every check, and reset to
     * false by initView and showAmountError. checkMessageInfo reads it to enable the button, and
     * validateFormAction reads it to decide whether to upload.
     */
    private var validAmount: Boolean = false
    internal var navController: NavController? = null
    /**
     * Written by checkAmountEntered before the range checks, so it can hold a rejected value while
     * validAmount is false; sendRemboursementInvoice sends whatever it holds.
     */
    var finalAmount: Float = 0.0f

    private var close: ImageButton? = null
    private var back: ImageButton? = null

    /**
     * Stays null unless the fragment has arguments; the back button's `!!` relies on the "isAuto"
     * argument having been read.
     */
    private var isAuto: Boolean? = null

    // FIRST
    var firstImage: Uri? = null
    /**
     * Placeholder for slot one: visible while the slot is empty and hidden once a file fills it.
     */
    var firstPhotoLayout: LinearLayout? = null
    /**
     * Preview of the first file; fillFirstPhoto also sets its click listener to open the zoom
     * dialog.
     */
    var firstPhoto: ImageView? = null
    var deleteFirstBtn: ImageButton? = null
    /**
     * Opens the file chooser for slot one.
     */
    var choosePhotoBtn: ImageButton? = null

    // SECOND
    var secondImage: Uri? = null
    var secondPhotoLayout: LinearLayout? = null
    var secondPhoto: ImageView? = null
    var deleteSecondBtn: ImageButton? = null
    var choosePhotoBtnTwo: ImageButton? = null
    /**
     * Set when a slot is filled and not cleared when the slot is deleted; sendDataToGed reads
     * mimeTypeOne only while firstImage is set.
     */
    var mimeTypeOne: String? = null
    var mimeTypeTwo: String? = null

    // AMOUNT
    var amountEditText: EditText? = null

    // BUTTON
    private var validateButton: Button? = null

    // Info message label
    var infoMsgLabel: CustomTextView? = null

    /**
     * Shared by every navigation path: each callback assigns the destination here and then passes
     * it to navController.
     */
    internal var action: NavDirections? = null

    companion object {
        /**
         * Passed through Integer.valueOf, so "0001" becomes the integer 1 in the Invoice.
         */
        private const val CODE_TYPE_SINISTRE = "0001"
        /**
         * Compared with codeReglementAutomatique of the refund response; only an exact match takes
         * the refund-confirmed path.
         */
        private const val REGLEMENT_CODE_OK = "02"
        /**
         * Upper bound, exclusive: 9998.99 is accepted and 9999.00 is rejected with
         * montant_inf_error.
         */
        private const val AMOUNT_MAX = 9999f
        /**
         * An amount of exactly zero gets the "required" message instead of the range message.
         */
        private const val AMOUNT_INVALID = 0f
        /**
         * Lower bound, inclusive: 1.00 is accepted and 0.50 is rejected with montant_inf_error.
         */
        private const val AMOUNT_MIN = 1f
        private const val POPUP_ERROR_TITLE = "Erreur"

        /**
         * Sets no arguments, so isAuto stays null for an instance made this way.
         */
        fun newInstance(): BrisGlassInvoiceFragment {
            return BrisGlassInvoiceFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager attaches the root view
        // itself.
        _binding =
            FragmentBrisGlassInvoiceLoaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen on every resume, including a return from a chooser or dialog.
        TrackingHelper.trackThisScreen(
            requireContext(),
            "declarationdesinistre::auto-moto::bev::facture"
        )
    }

    /**
     * Order matters: isAuto and navController are read first, initView binds the fields, and
     * initListener then attaches listeners to those fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            this.isAuto = requireArguments().getBoolean("isAuto")
        }
        this.navController = Navigation.findNavController(view)
        initView()
        initListener(view)
    }

    private fun initView() {
        // Turns off HTTP keep-alive for the whole process and lifts the StrictMode thread policy
        // on the calling thread; both settings stay in force after this fragment is gone.
        System.setProperty("http.keepAlive", "false")
        val policy: StrictMode.ThreadPolicy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        // Reset on every view creation, so a recreated view starts with the button disabled.
        validAmount = false

        this.amountEditText = binding.amountEditText
        this.choosePhotoBtn = binding.choosePhotoBtn
        this.choosePhotoBtnTwo = binding.choosePhotoBtnTwo

        this.firstPhotoLayout = binding.firstPhotoLayout
        this.secondPhotoLayout = binding.secondPhotoLayout

        this.firstPhoto = binding.firstPhotoLoaded
        this.secondPhoto = binding.secondPhotoLoaded

        this.deleteFirstBtn = binding.deleteFirstBtn
        this.deleteSecondBtn = binding.deleteSecondBtn

        this.infoMsgLabel = binding.messageInvoiceInfo

        this.validateButton = binding.brokenGlassFormValidateButton
        this.back = binding.toolbarBrisGlassInvoice.btnToolbarGenericBack
        this.close = binding.toolbarBrisGlassInvoice.btnToolbarGenericClose
        val tvTitle = binding.toolbarBrisGlassInvoice.toolbarGenericTitle
        // The generic toolbar's close button is made visible on this screen.
        if (close != null) {
            close!!.visibility = View.VISIBLE
        }
        tvTitle.setText(R.string.bris_glace)

        if (validateButton != null) {
            validateButton!!.setOnClickListener { _ ->
                validateFormAction()
            }
        }

        if (activity != null) {
            if (back != null) {
                // Back goes to the auto or moto form according to isAuto by navigating forward
                // with an action, not by popping the back stack.
                back!!.setOnClickListener {
                    action = if (isAuto!!) {
                        BrisGlassInvoiceFragmentDirections.actionBrisGlassInvoiceFragmentToBrokenGlassAutoFormFragment()
                    } else {
                        BrisGlassInvoiceFragmentDirections.actionBrisGlassInvoiceFragmentToBrokenGlassMotoFormFragment()
                    }
                    if (navController != null) {
                        navController!!.navigate(action!!)
                    }
                }
            }

            if (close != null) {
                // Close cancels the whole activity with RESULT_CANCELED and drops the form.
                close!!.setOnClickListener {
                    activity?.setResult(Activity.RESULT_CANCELED)
                    activity?.finish()
                }
            }
        }
        // getString needs an attached fragment, so the label is set only when isAdded is true.
        if (isAdded) {
            if (validateButton != null) {
                validateButton!!.text = getString(R.string.send_button_title)
            }
        }
        // The button starts disabled; only checkMessageInfo enables it, once a file is loaded and
        // the amount is valid.
        BevUtils.enableValidateButton(validateButton, false)
    }

    /**
     * Expects initView to have run: amountEditText and both delete buttons are dereferenced with
     * `!!`.
     */
    private fun initListener(view: View) {
        if (choosePhotoBtn != null) {
            // true sends the picked file to slot one and false to slot two.
            choosePhotoBtn!!.setOnClickListener { _ ->
                showPopinChooser(true)
            }
        }

        if (choosePhotoBtnTwo != null) {
            choosePhotoBtnTwo!!.setOnClickListener { _ ->
                showPopinChooser(false)
            }
        }

        if (amountEditText != null) {
            // The cursor is shown on tap and hidden again by the editor action below.
            amountEditText!!.setOnClickListener { _ ->
                amountEditText!!.isCursorVisible = true
            }
        }

        // Reacts to search, done or next from the IME, or to an Enter key-down; any other action
        // returns false so the system handles it. It then formats or clears the text, hides the
        // keyboard, validates the amount and refreshes the button.
        amountEditText!!.setOnEditorActionListener(OnEditorActionListener { _, actionId, event ->
            if (!(actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT ||
                        event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                return@OnEditorActionListener false
            }
            // An empty field is cleared and then reaches checkAmountEntered empty, which shows the
            // "required" message.
            if (!TextUtils.isEmpty(amountEditText?.text)) {
                formatAmountText()
            } else {
                amountEditText?.text?.clear()
            }
            amountEditText?.isCursorVisible = false
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            // checkAmountEntered must update validAmount before checkMessageInfo reads it to
            // enable or disable the button.
            checkAmountEntered(amountEditText?.text.toString())
            checkMessageInfo()
            true
        })

        // Delete confirmation: the options are confirm then cancel, so item 0 deletes and item 1
        // dismisses. When the fragment is not added, the title and list stay empty.
        deleteFirstBtn!!.setOnClickListener {
            TrackingHelper.trackThisScreen(this.activity, "declarationdesinistre::auto-moto::bev::facture-popup-suppression")
            val builder = AlertDialog.Builder(this.activity, R.style.DialogTheme)
            val options: ArrayList<String> = ArrayList()
            if (isAdded) {
                builder.setTitle(getString(R.string.delete_photo_popup_title))
                options.add(getString(R.string.delete_photo_popup_confirm))
                options.add(getString(R.string.chooser_cancel_button))
            }
            val dialogAdapter = RowGalleryAdapter(
                requireActivity(),
                R.layout.row_dialog_gallery, options
            )
            builder.setAdapter(dialogAdapter) { dialog, item ->
                when (item) {
                    0 -> deletefirstPhoto()
                    1 -> dialog.dismiss()
                }
            }
            builder.show()
        }

        // Same dialog as for slot one, with item 0 clearing slot two.
        deleteSecondBtn!!.setOnClickListener {
            TrackingHelper.trackThisScreen(this.activity, "declarationdesinistre::auto-moto::bev::facture-popup-suppression")
            val builder = AlertDialog.Builder(this.activity, R.style.DialogTheme)
            val options: ArrayList<String> = ArrayList()
            if (isAdded) {
                builder.setTitle(getString(R.string.delete_photo_popup_title))
                options.add(getString(R.string.delete_photo_popup_confirm))
                options.add(getString(R.string.chooser_cancel_button))
            }
            val dialogAdapter = RowGalleryAdapter(
                requireActivity(),
                R.layout.row_dialog_gallery, options
            )
            builder.setAdapter(dialogAdapter) { dialog, item ->
                when (item) {
                    0 -> deleteSecondPhoto()
                    1 -> dialog.dismiss()
                }
            }
            builder.show()
        }
    }

    /**
     * The info label switches to the delete hint once both slots are filled and is not set back
     * here when a slot empties. The button is enabled only when at least one slot is filled and
     * validAmount is true; for example, one file with an amount of 12.50 enables it, while two
     * files with an empty amount leave it disabled.
     */
    private fun checkMessageInfo() {
        if (firstImage != null && secondImage != null) {
            infoMsgLabel!!.setText(R.string.invoice_message_info_delete)
        }

        if (firstImage == null && secondImage == null) {
            BevUtils.enableValidateButton(validateButton, false)
        } else if (!validAmount) {
            BevUtils.enableValidateButton(validateButton, false)
        } else {
            BevUtils.enableValidateButton(validateButton, true)
            // Fires each time the form becomes complete, so it can be reported more than once in
            // one session.
            TrackingHelper.trackThisScreen(
                this.activity,
                "declarationdesinistre::auto-moto::bev::facture-details-remplis"
            )
        }

    }

    private fun formatAmountText() {
        // The text must parse as a float once commas become dots; otherwise the field is
        // cleared, so checkAmountEntered shows the obligation message.
        val amount = amountEditText!!.text.toString().replace(",", ".").toFloatOrNull()
            ?: run { amountEditText!!.text.clear(); return }
        // String.format uses the default locale. "7,5" becomes 7.5 and then "7.50", or "7,50"
        // under a comma-decimal locale; checkAmountEntered replaces the comma again before
        // parsing.
        amountEditText!!.setText(String.format("%.02f", amount))
    }

    /**
     * Returns true and sets validAmount only for non-empty text whose comma-to-dot value is not
     * zero and lies in [1, 9999). Each rejection shows a dialog through showAmountError, which
     * also clears validAmount. For example, "0,00" gives the "required" message, "10000" gives the
     * range message and "250,40" is valid.
     */
    fun checkAmountEntered(amount: String): Boolean {
        var isValid = false
        if (TextUtils.isEmpty(amount)) {
            showAmountError(POPUP_ERROR_TITLE, R.string.amout_error_message_obligation)
            return isValid
        }

        this.finalAmount = amount.replace(",", ".").toFloat()
        if (this.finalAmount == AMOUNT_INVALID) {
            showAmountError(POPUP_ERROR_TITLE, R.string.amout_error_message_obligation)
            return isValid
        }

        // Written as the negation of the in-range test, so any value that fails either bound, such
        // as NaN, also gets the range message.
        if (!(this.finalAmount < AMOUNT_MAX && this.finalAmount >= AMOUNT_MIN)) {
            showAmountError(POPUP_ERROR_TITLE, R.string.montant_inf_error)
            return isValid
        }

        isValid = true
        validAmount = true
        return isValid
    }

    /**
     * Works only when the host activity is a BevActivity with a non-null fetchDocOrPhoto;
     * otherwise the safe-call chain does nothing. The picked Uri is passed with the cache
     * directory to getFileFromUri, and the resulting File goes to pickPhotoFromGalleryOrCamera for
     * the chosen slot.
     */
    private fun showPopinChooser(firstPhoto: Boolean) {
        (requireActivity() as? BevActivity)?.fetchDocOrPhoto?.showChooserBottomSheet(
            object : FetchDocOrPhotoFromDeviceListener {
                override fun filePickedSucces(file: Uri, mimeType: String?) {

                    val cacheDir: File? = activity?.cacheDir
                    val contentResolver: ContentResolver? = activity?.contentResolver

                    // When the activity, its cache directory or the resulting file is null, the
                    // pick is dropped without any message.
                    contentResolver?.let {
                        val pickedFile = cacheDir?.let { it1 ->
                            getFileFromUri(
                                it,
                                file,
                                it1
                            )
                        }
                        pickedFile?.let {
                            pickPhotoFromGalleryOrCamera(pickedFile, file, mimeType, firstPhoto)
                        }
                    }
                }

                override fun filePickedError() {
                    // The text is fixed, not a string resource.
                    Toast.makeText(activity, "Error import doc or photo", Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    /**
     * Path-based zoom used by fillFirstPhoto and fillSecondPhoto; the dialog is shown only while
     * attached, but the zoom screen is tracked in either case.
     */
    private fun showZoomedPhoto(photoPath : String) {
        if (this.activity != null) {
            val dialog: ZoomImageDialogFragment = ZoomImageDialogFragment.newInstance(
                requireActivity(),
                photoPath,
                true
            )
            dialog.show(parentFragmentManager, "chooser_dialog")
        }
        TrackingHelper.trackThisScreen(
            this.activity,
            "declarationdesinistre::auto-moto::bev::facture-zoom"
        )
    }

    /**
     * Bitmap-based zoom attached to PDF previews; it passes false where the path overload passes
     * true.
     */
    private fun showZoomedPhoto(photo : Bitmap) {
        if (this.activity != null) {
            val dialog: ZoomImageDialogFragment = ZoomImageDialogFragment.newInstance(
                requireActivity(),
                photo,
                false
            )
            dialog.show(parentFragmentManager, "chooser_dialog")
        }
        TrackingHelper.trackThisScreen(
            this.activity,
            "declarationdesinistre::auto-moto::bev::facture-zoom"
        )
    }

    /**
     * The loader is shown first. If the amount is not yet valid, it is checked again, which shows
     * its error dialog, and nothing is uploaded; otherwise the upload starts.
     */
    override fun validateFormAction() {
        showLoader(null)
        if (!validAmount) {
            checkAmountEntered(amountEditText!!.text.toString())
            return
        }
        sendDataToGed()
    }

    /**
     * Brings slot one back to its empty state and refreshes the button. mimeTypeOne is kept but is
     * not read while firstImage is null.
     */
    fun deletefirstPhoto() {
        firstPhotoLayout!!.visibility = View.VISIBLE
        if (firstPhoto != null) {
            firstPhoto!!.visibility = View.GONE
        }
        if (deleteFirstBtn != null) {
            deleteFirstBtn!!.visibility = View.GONE
        }
        firstImage = null
        checkMessageInfo()
    }

    /**
     * Same as deletefirstPhoto, for slot two.
     */
    fun deleteSecondPhoto() {
        secondPhotoLayout!!.visibility = View.VISIBLE
        if (secondPhoto != null) {
            secondPhoto!!.visibility = View.GONE
        }
        if (deleteSecondBtn != null) {
            deleteSecondBtn!!.visibility = View.GONE
        }
        secondImage = null
        checkMessageInfo()
    }

    /**
     * Returns the preview bitmap, or null on any rejection. Checks run in order: the file must
     * exist, must not have the empty size, must not exceed the maximum size, and its MIME type
     * must be authorized; only then is it decoded. A slot is filled only when a bitmap results.
     */
    fun pickPhotoFromGalleryOrCamera(file: File,
                                      imageUri: Uri,
                                      mimeTypeFile: String? = null,
                                      firstPhoto: Boolean): Bitmap? {
        var photo: Bitmap? = null
        if (!file.exists()) {
            return photo
        }

        // Without a picker MIME type, the content resolver's type is used; if that is null too,
        // Kotlin's nullable toString gives the string "null".
        val mimeType: String = mimeTypeFile ?: this.activity?.contentResolver?.getType(imageUri).toString()

        when {
            // Compared with the empty-size constant; such a file gets its own alert and fills no
            // slot.
            file.length() == Constant.EMPTY_DOCUMENT_SIZE_BYTE -> {
                UploadAlertDialogUtil.showDocumentSizeEmptyAlertForSinistre(requireContext())
                return photo
            }
            // 20 MB max
            file.length() > Constant.MAX_DOCUMENT_SIZE_BYTE -> {
                if (this.activity != null) {
                    UploadAlertDialogUtil.showErrorAlertDialog(
                        requireContext(),
                        getString(R.string.sinistre_document_alert_error_size)
                    )
                }
                return photo
            }
            // Only an explicit false rejects the file.
            UploadFileUtils.formatAuthorized(mimeType) == false -> {
                if (this.activity != null) {
                    UploadAlertDialogUtil.showDocumentNotSuppportedAlert(requireContext())
                }
                return photo
            }
            else -> {
                try {
                    // Renders only the first page into a fixed 500×650 ARGB_4444 bitmap, whatever
                    // the page's proportions. The page and the renderer are closed before the
                    // bitmap is used.
                    if (mimeType == "application/pdf") {
                        val pdfRenderer = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
                        val page: PdfRenderer.Page = pdfRenderer.openPage(0)
                        photo = Bitmap.createBitmap(500, 650, Bitmap.Config.ARGB_4444)
                        photo?.let {
                            page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                        page.close()
                        pdfRenderer.close()
                        (if (firstPhoto) this.firstPhoto else secondPhoto)?.setOnClickListener { _ ->
                            photo?.let { showZoomedPhoto(it) }
                        }
                    } else if (mimeType.startsWith("image/")) {
                        photo = ImageUtils.rotatePhoto(file.absolutePath)
                    }

                } catch (e: Exception) {
                    val sinistreId = Sinistre.getInstance().referenceSinisite
                    if (this.activity != null) {
                        UploadAlertDialogUtil.showErrorAlertDialog(
                            requireContext(),
                            getString(R.string.sinistre_document_alert_error_not_valid, sinistreId)
                        )
                    }
                    return null
                }

            }
        }

        // The slot flag from showPopinChooser decides which slot the preview fills.
        if (firstPhoto) {
            photo?.let { fillFirstPhoto(it, file, mimeType) }
        } else {
            photo?.let { fillSecondPhoto(it, file, mimeType) }
        }

        return photo
    }

    /**
     * Fills slot one: sets the preview, records the MIME type and stores the file path as a Uri. A
     * scheme-less absolute path keeps its exact text through Uri.parse and toString, which
     * sendDataToGed relies on to rebuild the File. It then swaps the placeholder for the preview
     * and delete button, and calls checkMessageInfo last so the button reflects the new slot.
     */
    fun fillFirstPhoto(bitmap: Bitmap, file: File, mimeType : String) {
        this.firstPhoto!!.setImageBitmap(bitmap)
        this.mimeTypeOne = mimeType
        this.firstImage = Uri.parse(file.absolutePath)
        if (this.firstPhoto != null) {
            this.firstPhoto!!.setOnClickListener{
                showZoomedPhoto(file.absolutePath)
            }
        }
        this.firstPhotoLayout!!.visibility = View.GONE
        if (firstPhoto != null) {
            this.firstPhoto!!.visibility = View.VISIBLE
        }
        if (this.deleteFirstBtn != null) {
            this.deleteFirstBtn!!.visibility = View.VISIBLE
        }
        checkMessageInfo()
    }

    /**
     * Mirror of fillFirstPhoto for slot two, writing mimeTypeTwo and secondImage.
     */
    fun fillSecondPhoto(bitmap: Bitmap, file: File, mimeType : String) {
        this.secondPhoto!!.setImageBitmap(bitmap)
        this.mimeTypeTwo = mimeType
        this.secondImage = Uri.parse(file.absolutePath)
        if (this.secondPhoto != null) {
            this.secondPhoto!!.setOnClickListener{
                showZoomedPhoto(file.absolutePath)
            }
        }
        this.secondPhotoLayout!!.visibility = View.GONE
        if (secondPhoto != null) {
            this.secondPhoto!!.visibility = View.VISIBLE
        }
        if (this.deleteSecondBtn != null) {
            this.deleteSecondBtn!!.visibility = View.VISIBLE
        }
        checkMessageInfo()
    }

    /**
     * Retrofit counts only 200–299 as successful; any other status except 503, 415, 416 and 404
     * takes the first branch and only shows the network snackbar. Among successful statuses, 200, 201 and 202 go on to
     * doWorkOK; any other 2xx, such as 204, shows the generic error message.
     */
    private fun manageGedErrors(response: Response<ResponseBody>) {
        // The claim, the user's email (empty when there is no person or contact details), the
        // vehicle and the damage element are read once here and passed to whichever handler the
        // status selects.
        val sinistre = Sinistre.getInstance()
        val eventId: String = sinistre.getReferenceSinisite()
        val person = MaifPersonDataInstance.getPerson()
        val vehicle = sinistre.getVehicle()

        val email = if ((person != null) && (person.coordonnees != null))
            person.coordonnees?.email ?: "" else ""
        val elementImpact = sinistre.getPrejeduceSinistre()

        if (!response.isSuccessful && response.code() !in listOf(503, 415, 416, 404)) {
            // This branch hides the loader and shows only a snackbar; the form stays on screen.
            hideLoader(false, null)
            var networkErrorMessage : String? = this.activity?.getString(R.string.network_error_message)
            if (networkErrorMessage != null) {
                SnackbarBuilder.showSnackbar(this.activity, networkErrorMessage)
            }
        } else if (response.code() == 200 ||
                response.code() == 201 ||
                response.code() == 202) {
                // The claim reference is passed both as the task's event id and as the email's
                // event id.
                doWorkOK(sinistre, email, vehicle, eventId, eventId, elementImpact)
        } else if (response.code() == 503) {
            doWorkUnavailable(email, vehicle, eventId)
        } else if (response.code() == 415) {
            doWorkMediaNotSupported(email, vehicle, eventId)
        } else if (response.code() == 416) {
            doWork416Error(email, vehicle, eventId)
        } else if (response.code() == 404) {
            doWorkNotFound(response)
        } else {
            BevUtils.showErrorMessage(requireActivity(), this)
        }
    }

    /**
     * When the damage element is non-empty and the claim is flagged isOtherElements, a follow-up
     * task is created, a reminder email is sent if an email and a risk number exist, and the flow
     * moves to the other-BEV screen. Otherwise the refund request goes out. For example, with
     * element "X", the flag set and no email, a task is created and navigation uses false.
     */
    private fun doWorkOK(sinistre: Sinistre, finalEmail: String?, finalVehicle: MaifContract,
                         eventId: String, finalEvenementId: String, elementImpactCode: String) {
        if (!TextUtils.isEmpty(elementImpactCode) && sinistre.isOtherElements) {
            val fetcher = MaifFetcher(requireContext())
            val activityTache = ActivityTache(
                eventId,
                "Décla BEV par Mobile : éléments de préjudice \"Autre\" ou \"Multiples\" - vérifier application garantie BEV"
            )
            fetcher.createTache(activityTache)

            if (!TextUtils.isEmpty(finalEmail)) {
                val numeroRisqueContrat = finalVehicle.risque.numeroRisqueContrat
                if (numeroRisqueContrat != null) {
                    val fetcher = MaifFetcher(requireContext())
                    // The destination flag is true when the email call returns any HTTP response,
                    // whatever its status, and false when the call fails.
                    fetcher.sendEmailSinistreForType(
                        EmailSinistre.EMAIL_RAPPEL, finalEvenementId,
                        numeroRisqueContrat, object : Callback<ResponseBody> {
                            override fun onFailure(
                                call: Call<ResponseBody>,
                                t: Throwable
                            ) {
                                hideLoader(false, null)
                                action = BrisGlassInvoiceFragmentDirections
                                    .actionBrisGlassInvoiceFragmentToOtherBev(false)
                                navController!!.navigate(action!!)
                            }

                            override fun onResponse(
                                call: Call<ResponseBody>,
                                response: Response<ResponseBody>
                            ) {
                                hideLoader(false, null)
                                action = BrisGlassInvoiceFragmentDirections
                                    .actionBrisGlassInvoiceFragmentToOtherBev(true)
                                navController!!.navigate(action!!)
                            }
                        })
                } else {
                    // Without a risk number no email is sent; the flow still goes on.
                    hideLoader(false, null)
                    action = BrisGlassInvoiceFragmentDirections
                        .actionBrisGlassInvoiceFragmentToOtherBev(false)
                    navController!!.navigate(action!!)
                }
            } else {
                // No email address: the task is still created, but navigation reports that no
                // email was sent.
                hideLoader(false, null)
                action = BrisGlassInvoiceFragmentDirections
                    .actionBrisGlassInvoiceFragmentToOtherBev(false)
                navController!!.navigate(action!!)
            }
        } else {
            // The common case: an ordinary damage element goes straight to the automatic refund
            // request.
            sendRemboursementInvoice()
        }
    }

    /**
     * Handles status 416: creates a follow-up task, then sends the not-repaired email when both an
     * email and a risk number exist. It goes to the invoice-document-problem screen with true only
     * when the email call gets a response; a missing email address takes the false path.
     */
    private fun doWork416Error(email: String?, vehicle: MaifContract, eventId: String) {
        val fetcher = MaifFetcher(requireContext())
        val activityTache = ActivityTache(
            eventId,
            "Décla BEV par Mobile - Echec au règlement : Traitement de facture impossible - fichier non conforme ou corrompu"
        )
        fetcher.createTache(activityTache)

        if (!TextUtils.isEmpty(email)) {
            val numeroRisqueContrat = vehicle.risque.numeroRisqueContrat
            if (numeroRisqueContrat != null) {
                val fetcher = MaifFetcher(requireContext())
                fetcher.sendEmailSinistreForType(
                    EmailSinistre.EMAIL_NON_REPARE, eventId, numeroRisqueContrat,
                    object : Callback<ResponseBody> {
                        override fun onFailure(
                            call: Call<ResponseBody>,
                            t: Throwable
                        ) {
                            action = BrisGlassInvoiceFragmentDirections
                                .actionBrisGlassInvoiceFragmentToInvoiceDocumentProblem(false)
                            navController!!.navigate(action!!)
                        }

                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            action = BrisGlassInvoiceFragmentDirections
                                .actionBrisGlassInvoiceFragmentToInvoiceDocumentProblem(true)
                            navController!!.navigate(action!!)
                        }
                    })
            }
        } else {
            action = BrisGlassInvoiceFragmentDirections
                .actionBrisGlassInvoiceFragmentToInvoiceDocumentProblem(false)
            navController!!.navigate(action!!)
        }
    }

    /**
     * Handles status 415 with the same task text, email type and navigation as doWork416Error.
     */
    private fun doWorkMediaNotSupported(email: String?, vehicle: MaifContract,
                                        eventId: String) {
        val fetcher = MaifFetcher(requireContext())
        val activityTache = ActivityTache(
            eventId,
            "Décla BEV par Mobile - Echec au règlement : Traitement de facture impossible - fichier non conforme ou corrompu"
        )
        fetcher.createTache(activityTache)

        if (!TextUtils.isEmpty(email)) {
            val numeroRisqueContrat = vehicle.risque.numeroRisqueContrat
            if (numeroRisqueContrat != null) {
                val fetcher1 = MaifFetcher(requireContext())
                fetcher1.sendEmailSinistreForType(
                    EmailSinistre.EMAIL_NON_REPARE, eventId,
                    numeroRisqueContrat, object : Callback<ResponseBody> {
                        override fun onFailure(
                            call: Call<ResponseBody>,
                            t: Throwable
                        ) {
                            action = BrisGlassInvoiceFragmentDirections
                                .actionBrisGlassInvoiceFragmentToInvoiceDocumentProblem(false)
                            navController!!.navigate(action!!)
                        }

                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            action = BrisGlassInvoiceFragmentDirections
                                .actionBrisGlassInvoiceFragmentToInvoiceDocumentProblem(true)
                            navController!!.navigate(action!!)
                        }
                    })
            }
        } else {
            action = BrisGlassInvoiceFragmentDirections
                .actionBrisGlassInvoiceFragmentToInvoiceDocumentProblem(false)
            navController!!.navigate(action!!)
        }
    }

    /**
     * Handles status 404 by reading the error body as JSON with Gson. Only the one known error
     * code navigates to the global error screen; any other or empty code shows the generic error,
     * and a body that parses to null does nothing. errorBody().string() consumes the body, so it
     * can be read only once.
     */
    private fun doWorkNotFound(response: Response<ResponseBody>) {
        val gedErrorResponse = GsonBuilder()
            .serializeNulls()
            .create()
            .fromJson(response.errorBody()?.string(), GedErrorResponse::class.java)

        if (gedErrorResponse != null) {
            if (!TextUtils.isEmpty(gedErrorResponse.getErrorCode())) {
                if (gedErrorResponse.getErrorCode() == "F00098") {
                    action = BrisGlassInvoiceFragmentDirections
                        .actionBrisGlassInvoiceFragmentToGlobalError()
                    navController!!.navigate(action!!)
                } else {
                    BevUtils.showErrorMessage(requireActivity(), this)
                }
            } else {
                BevUtils.showErrorMessage(requireActivity(), this)
            }
        }
    }

    /**
     * Handles status 503 with its own task text and the not-repaired email. Unlike the 415 and 416
     * handlers, it navigates with false even when the email call succeeds.
     */
    private fun doWorkUnavailable(
        email: String?,
        vehicle: MaifContract,
        eventId: String
    ) {
        val fetcher = MaifFetcher(requireContext())
        val activityTache = ActivityTache(
            eventId,
            "Décla BEV par Mobile - Echec au règlement : GED indisponible – facture non reçue"
        )
        fetcher.createTache(activityTache)

        if (!TextUtils.isEmpty(email)) {
            val numeroRisqueContrat = vehicle.risque.numeroRisqueContrat
            if (numeroRisqueContrat != null) {
                val fetcher2 = MaifFetcher(requireContext())
                fetcher2.sendEmailSinistreForType(
                    EmailSinistre.EMAIL_NON_REPARE, eventId, numeroRisqueContrat,
                    object : Callback<ResponseBody> {
                        override fun onFailure(
                            call: Call<ResponseBody>,
                            t: Throwable
                        ) {
                            action = BrisGlassInvoiceFragmentDirections
                                .actionBrisGlassInvoiceFragmentToInvoiceDocumentProblem(false)
                            navController!!.navigate(action!!)
                        }

                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            action = BrisGlassInvoiceFragmentDirections
                                .actionBrisGlassInvoiceFragmentToInvoiceDocumentProblem(false)
                            if (navController != null) {
                                navController!!.navigate(action!!)
                            }
                        }
                    })
            }
        } else {
            action = BrisGlassInvoiceFragmentDirections
                .actionBrisGlassInvoiceFragmentToInvoiceDocumentProblem(false)
            navController!!.navigate(action!!)
        }
    }

    /**
     * Does nothing when both slots are empty. Otherwise it rebuilds Files from the stored path
     * Uris and uploads them under the claim reference, with a desk code that depends on
     * isRepriseBev. A network failure hides the loader and shows a snackbar, and any HTTP response
     * goes to manageGedErrors. An exception thrown while building or enqueuing the request shows
     * the same snackbar.
     */
    fun sendDataToGed() {
        if (firstImage == null && secondImage == null) {
            return
        }

        val file1 = if (firstImage != null) File(firstImage.toString()) else null
        val file2 = if (secondImage != null) File(secondImage.toString()) else null

        val sinistre = Sinistre.getInstance()
        val eventId: String? = sinistre.referenceSinisite

        try {
            // Requires an attached activity and a claim reference; without them no request is
            // made.
            if (this.activity != null && eventId != null) {
                // When no first file is loaded, the second one is sent in its place. Upload runs
                // only when the MIME type of the file sent first is set; mimeTypeTwo may be null.
                val firstMimeType = if (file1 != null) mimeTypeOne else mimeTypeTwo
                if (firstMimeType != null) {
                    val requestService = RetrofitServiceManager(requireActivity())
                    // With both slots filled the call is (file1, mimeTypeOne, file2, mimeTypeTwo);
                    // with only slot two filled it is (file2, mimeTypeTwo, null, null).
                    requestService.uploadDocumentsToGed(
                        file1 ?: file2,
                        firstMimeType,
                        if (file1 != null) file2 else null,
                        if (file1 != null) mimeTypeTwo else null,
                        eventId,
                        codeGuichet = if (sinistre.isRepriseBev()) {
                            CodeGuichet.APPLIMOB_REPRISEBEV.value
                        } else {
                            CodeGuichet.APPLIMOB_DECLABEV.value
                        },
                        listener = object : Callback<ResponseBody> {
                            override fun onFailure(
                                call: Call<ResponseBody>,
                                t: Throwable
                            ) {
                                hideLoader(false)
                                var networkErrorMessage : String? = this@BrisGlassInvoiceFragment.activity?.getString(R.string.network_error_message)
                                if (networkErrorMessage != null) {
                                    SnackbarBuilder.showSnackbar(
                                        this@BrisGlassInvoiceFragment.activity,
                                        networkErrorMessage
                                    )
                                }
                            }

                            override fun onResponse(
                                call: Call<ResponseBody>,
                                response: Response<ResponseBody>
                            ) {
                                manageGedErrors(response)
                            }
                        })
                }
            }
        } catch (e: Exception) {
            var networkErrorMessage : String? = this.activity?.getString(R.string.network_error_message)
            if (networkErrorMessage != null) {
                SnackbarBuilder.showSnackbar(this.activity, networkErrorMessage)
            }
        }
    }

    /**
     * Builds the refund Invoice from the vehicle's product code and risk number, each parsed as an
     * integer, plus type 1, finalAmount, the damage element and the reprise flag. A successful
     * reply with code "02" is stored on the claim and leads, through the settlement email, to the
     * refund-confirmed screen; any other code leads, through the reminder email, to the
     * invoice-problem screen. A failure or non-2xx reply shows the generic error.
     */
    fun sendRemboursementInvoice() {
        val sinistre = Sinistre.getInstance()
        val vehicle = sinistre.vehicle
        val eventId = sinistre.referenceSinisite
        val elementImpact = sinistre.prejeduceSinistre

        val person = MaifPersonDataInstance.getPerson()
        val email = if ((person != null) && (person.coordonnees != null)) person.coordonnees?.email ?: "" else ""

        val invoice = Invoice(
            Integer.valueOf(
                vehicle.codeProduitReference!!
            ),
            Integer.valueOf(vehicle.risque.numeroRisqueContrat!!),
            Integer.valueOf(CODE_TYPE_SINISTRE),
            finalAmount,
            elementImpact,
            sinistre.isRepriseBev()
        )

        val fetcher = MaifFetcher(requireContext())
        fetcher.sendInvoiceSinistre(eventId, invoice,
            object : Callback<SinistreReglementResponse> {
                override fun onFailure(
                    call: Call<SinistreReglementResponse>,
                    t: Throwable
                ) {
                    hideLoader(false, null)
                    // The generic error here receives the parent fragment, whereas manageGedErrors
                    // passes this fragment.
                    BevUtils.showErrorMessage(requireActivity(), requireParentFragment())
                }

                override fun onResponse(
                    call: Call<SinistreReglementResponse>,
                    response: Response<SinistreReglementResponse>
                ) {
                    if (response.isSuccessful) {
                        hideLoader(false, null)
                        // On a 2xx reply with a null body, the loader is hidden and nothing else
                        // happens.
                        val reponseRegul = response.body()
                        if (reponseRegul != null) {
                            if (REGLEMENT_CODE_OK == reponseRegul.codeReglementAutomatique) {
                                Sinistre.getInstance().setSinistreReglementResponse(reponseRegul)
                                if (!TextUtils.isEmpty(email)) {
                                    val numeroRisqueContrat =
                                        vehicle.risque.numeroRisqueContrat
                                    if (numeroRisqueContrat != null) {
                                        val fetcher1 = MaifFetcher(requireContext())
                                        // The settlement email carries the amount spent, the
                                        // payment mode as text and the deductible from the refund
                                        // response.
                                        fetcher1.sendEmailReglement(eventId,
                                            numeroRisqueContrat, reponseRegul.montantDepense,
                                            reponseRegul.typeModePaiement.toString(),
                                            reponseRegul.montantFranchise,
                                            object : Callback<ResponseBody> {
                                                override fun onFailure(
                                                    call: Call<ResponseBody>,
                                                    t: Throwable
                                                ) {
                                                    action = BrisGlassInvoiceFragmentDirections
                                                        .actionBrisGlassInvoiceFragmentToRefundOk(
                                                            false
                                                        )
                                                    navController!!.navigate(action!!)
                                                }

                                                override fun onResponse(
                                                    call: Call<ResponseBody>,
                                                    response: Response<ResponseBody>
                                                ) {
                                                    action = BrisGlassInvoiceFragmentDirections
                                                        .actionBrisGlassInvoiceFragmentToRefundOk(
                                                            true
                                                        )
                                                    navController!!.navigate(action!!)
                                                }
                                            })
                                    }
                                } else {
                                    action = BrisGlassInvoiceFragmentDirections
                                        .actionBrisGlassInvoiceFragmentToRefundOk(false)
                                    navController!!.navigate(action!!)
                                }
                            } else {
                                // A code other than "02" means no automatic settlement; the user
                                // gets the reminder email and the invoice-problem screen.
                                if (!TextUtils.isEmpty(email)) {
                                    val numeroRisqueContrat =
                                        vehicle.risque.numeroRisqueContrat
                                    if (numeroRisqueContrat != null) {
                                        val fetcher1 = MaifFetcher(requireContext())
                                        fetcher1.sendEmailSinistreForType(
                                            EmailSinistre.EMAIL_RAPPEL,
                                            eventId,
                                            numeroRisqueContrat,
                                            object : Callback<ResponseBody> {
                                                override fun onFailure(
                                                    call: Call<ResponseBody>,
                                                    t: Throwable
                                                ) {
                                                    action = BrisGlassInvoiceFragmentDirections
                                                        .actionBrisGlassInvoiceFragmentToInvoiceProblem(
                                                            false
                                                        )
                                                    if (navController != null) {
                                                        navController!!.navigate(action!!)
                                                    }
                                                }

                                                override fun onResponse(
                                                    call: Call<ResponseBody>,
                                                    response: Response<ResponseBody>
                                                ) {
                                                    action = BrisGlassInvoiceFragmentDirections
                                                        .actionBrisGlassInvoiceFragmentToInvoiceProblem(
                                                            true
                                                        )
                                                    if (navController != null && action != null) {
                                                        navController!!.navigate(action!!)
                                                    }
                                                }
                                            })
                                    }
                                } else {
                                    action = BrisGlassInvoiceFragmentDirections
                                        .actionBrisGlassInvoiceFragmentToInvoiceProblem(false)
                                    if (navController != null) {
                                        navController!!.navigate(action!!)
                                    }
                                }
                            }
                        }
                    } else {
                        hideLoader(false, null)
                        BevUtils.showErrorMessage(requireActivity(), requireParentFragment())
                    }
                }
            })
    }

    /**
     * Clears validAmount before showing the dialog, so the button state and validateFormAction
     * both treat the amount as invalid. The dialog has a single OK button that only dismisses it.
     */
    fun showAmountError(title: String?, @StringRes message: Int) {
        validAmount = false
        AlertDialog.Builder(this.activity, R.style.DialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                android.R.string.yes
            ) { _: DialogInterface?, _: Int -> }
            .show()
    }

}
