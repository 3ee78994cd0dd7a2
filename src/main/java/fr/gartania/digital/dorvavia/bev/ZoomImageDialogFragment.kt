package fr.gartania.digital.dorvavia.bev

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.DialogFragmentZoomImageBinding
import fr.gartania.digital.dorvavia.utils.ImageUtils

class ZoomImageDialogFragment : DialogFragment(R.layout.dialog_fragment_zoom_image) {

    lateinit var imageZoomed : ImageView
    lateinit var closeBtn: ImageButton
    private var _binding: DialogFragmentZoomImageBinding? = null
    private val binding get() = _binding!!
    var mActivity: Context? = null
    private var bm : Bitmap? = null

    /**
     * The title feature has to be requested before the dialog gets its content, so it is done
     * right after the dialog is created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentZoomImageBinding.inflate(inflater, container, false)

        imageZoomed = binding.imageZoomed
        closeBtn = binding.closeBtn
        closeBtn.setOnClickListener {
            closeButtonClic()
        }

        // dialog is non-null only when the fragment is shown as a dialog, so embedding it as a
        // plain fragment makes the !! throw. The transparent window background leaves only the
        // inflated layout visible.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A URI argument takes precedence and replaces any bitmap set by the bitmap factory.
        // requireArguments throws if the fragment was built without either newInstance.
        if (requireArguments().getString(IMAGE_URI) != null) {
            bm = ImageUtils.rotatePhoto(requireArguments().getString(IMAGE_URI))
        }
        // With neither source, or a null result from rotatePhoto, the image view is left empty.
        if (bm!= null)
            imageZoomed.setImageBitmap(bm)

        return binding.root
    }

    companion object {
        const val INFO_DIALOG_ACTION = "chooser_dialog"
        private const val IMAGE_URI = "image_zoomed_uri"
        private const val IMAGE_CAMERA = "image_camera"

        fun newInstance(
            context: FragmentActivity,
            imageUri: String,
            fromCamera: Boolean
        ): ZoomImageDialogFragment {
            val fragment = ZoomImageDialogFragment()
            fragment.mActivity = context
            val args = Bundle()
            args.putString(IMAGE_URI, imageUri)
            args.putBoolean(IMAGE_CAMERA, fromCamera)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(
            context: FragmentActivity,
            pdfPicture: Bitmap,
            fromCamera: Boolean
        ): ZoomImageDialogFragment {
            val fragment = ZoomImageDialogFragment()
            fragment.mActivity = context
            val args = Bundle()
            // This is kept only in a field, not in the arguments Bundle, so a fragment recreated
            // by the system has no bitmap. The same holds for mActivity.
            fragment.bm = pdfPicture
            args.putBoolean(IMAGE_CAMERA, fromCamera)
            fragment.arguments = args
            return fragment
        }
    }

    fun closeButtonClic(){
       dismiss()
    }
}
