/*
 * Opens a PDF file in a full-screen viewer. onCreate inflates the view binding, sets the toolbar
 * title when a name extra is present, finds the file from either a File extra or a uri string, and
 * hands it to the pdfView builder. The companion newInstance builders create the launching Intents
 * with the matching extras, so callers never touch the private keys declared here.
 */
package fr.gartania.digital.dorvavia.pdf_reader

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.ActivityPdfReaderBinding
import java.io.File

private const val PDF_READER_FILE = "PDF_READER_FILE"
private const val PDF_READER_FILE_NAME = "PDF_READER_FILE_NAME"
private const val PDF_READER_URI = "PDF_READER_URI"

/**
 * Pdf Reader, the pdf is displayed by the pdfView lib
 */

class PdfReaderActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other use; initToolbar reads it, so calling initToolbar
     * earlier would throw.
     */
    private lateinit var binding: ActivityPdfReaderBinding

    fun initToolbar(pdfTitle: String) {
        val toolbar: Toolbar = binding.pdfReaderToolbar.genericToolbar
        setSupportActionBar(toolbar)
        toolbar.title = pdfTitle
        binding.pdfReaderToolbar.btnToolbarGenericBack.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_CANCELED)
        // Closing slides the screen out to the right and brings the previous one in from the left.
        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPdfReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the three-argument newInstance supplies this name, so a screen opened from a uri
        // gets no toolbar title and no back-button listener.
        intent.getStringExtra(PDF_READER_FILE_NAME)?.let { stringExtra ->
            initToolbar(stringExtra)
        }

        // The three-argument newInstance sets PDF_READER_FILE, the uri one PDF_READER_URI.
        val pdfFile = intent.getSerializableExtra(PDF_READER_FILE) as File?
            ?: File(Uri.parse(intent.getStringExtra(PDF_READER_URI)).path!!)

        // Pages scroll vertically from page 0 with no gap between them; double-tap zoom is on,
        // annotations are off, there is no password and no scroll handle, and load() starts
        // rendering.
        binding.pdfView.fromFile(pdfFile)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .enableAnnotationRendering(false)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true)
            .spacing(0)
            .load();

    }

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, PdfReaderActivity::class.java)
        }

        fun newInstance(context: Context, uri: String) = Intent(
            context,
            PdfReaderActivity::class.java
        ).apply { putExtra(PDF_READER_URI, uri) }

        fun newInstance(context: Context, file: File, pdfTitle: String) = Intent(
            context,
            PdfReaderActivity::class.java
        ).apply {
            putExtra(PDF_READER_FILE, file)
            putExtra(PDF_READER_FILE_NAME, pdfTitle)
        }
    }

}
