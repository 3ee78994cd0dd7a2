/*
 * Shows one image in a title-less dialog with a transparent background and a close button. The
 * image comes from the arguments Bundle in one of two ways. It is either a URI string, which
 * ImageUtils.rotatePhoto turns into a bitmap, or a bitmap that newInstance writes to a temporary
 * PNG file in the cache directory. onCreateView tries the URI first, then an in-memory bitmap,
 * then the cache file. Instances must come from a newInstance overload, because onCreateView calls
 * requireArguments(), which throws when no arguments are set.
 */
package fr.gartania.digital.dorvavia.bev

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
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
import java.io.File

class ZoomImageDialogFragment : DialogFragment(R.layout.dialog_fragment_zoom_image) {

    lateinit var imageZoomed : ImageView
    lateinit var closeBtn: ImageButton
    private var _binding: DialogFragmentZoomImageBinding? = null
    /**
     * This getter is only valid after onCreateView has set _binding; any earlier read throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    var mActivity: Context? = null
    private var bm : Bitmap? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature must run before the dialog's content is set, so it is done here before
        // the fragment's view is attached.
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

        // The dialog exists at this point because DialogFragment creates it before the view. A
        // transparent window background means only the inflated layout is drawn, without the
        // default dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (requireArguments().getString(IMAGE_URI) != null) {
            // If rotatePhoto returns null, bm stays null and the cache-file path below is tried
            // next.
            bm = ImageUtils.rotatePhoto(requireArguments().getString(IMAGE_URI))
        }
        // For a fresh bitmap instance, bm was already set by newInstance, so the file is not
        // decoded. After a recreation the field is empty and the cache file is decoded instead.
        if (bm == null) {
            requireArguments().getString(IMAGE_FILE)?.let { bm = BitmapFactory.decodeFile(it) }
        }
        if (bm!= null)
            imageZoomed.setImageBitmap(bm)

        return binding.root
    }

    companion object {
        const val INFO_DIALOG_ACTION = "chooser_dialog"
        private const val IMAGE_URI = "image_zoomed_uri"
        private const val IMAGE_CAMERA = "image_camera"
        private const val IMAGE_FILE = "image_zoomed_file"

        /**
         * Only the URI string is stored, so nothing is written to disk and the image is reloaded
         * from the URI on each onCreateView.
         */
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
            // The bitmap is kept in a field and written to a cache file whose path goes in the
            // arguments Bundle, so a fragment recreated by the system can reload it. mActivity is kept only in a field.
            fragment.bm = pdfPicture
            // createTempFile adds a unique part to the name, so several open dialogs do not
            // overwrite each other's file. Any IOException here propagates out of newInstance.
            val file = File.createTempFile("zoom_image", ".png", context.cacheDir)
            // PNG is lossless, so the quality value of 100 does not change the output. use closes
            // the stream even if compress throws.
            file.outputStream().use { pdfPicture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            args.putString(IMAGE_FILE, file.absolutePath)
            args.putBoolean(IMAGE_CAMERA, fromCamera)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cache copy outlives a recreation only; once the dialog is dismissed it is deleted.
        if (isRemoving) arguments?.getString(IMAGE_FILE)?.let { File(it).delete() }
    }

    /**
     * dismiss removes the fragment, so the later onDestroy sees isRemoving as true and deletes the
     * cache file.
     */
    fun closeButtonClic(){
       dismiss()
    }
}
