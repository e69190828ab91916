/*
 * Fetches a PDF through PdfJsReaderViewModel and hands it to the bundled PDF.js viewer. onCreate
 * builds the view model from the application graph, then collects its state and its cache-error
 * events while the activity is started. show() handles each state: a loaded PDF is written to the
 * cache directory and opened in the viewer, and an error raises a bar with a retry action.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.click.DispatchClickListener
import com.google.android.material.snackbar.Snackbar
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.databinding.FragmentPdfBinding
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel

/**
 * The PDF.js reader: the PDF at [apiUrl] (the intent's "apiUrl") shown by PDF.js's viewer in a web
 * view, or its error with a retry. The viewer's pages (PDF.js) come with the app's assets, which the
 * tree does not hold: the web view is pointed at them and stays blank where they are absent.
 */
class YLPdfJsReaderActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_API_URL = "apiUrl"
        const val PDF_JS_VIEWER = "file:///android_asset/pdfjs/web/viewer.html"
    }

    /**
     * Empty when the intent lacks the extra.
     */
    val apiUrl: String by lazy { intent.getStringExtra(EXTRA_API_URL).orEmpty() }

    lateinit var viewModel: PdfJsReaderViewModel
        private set

    private lateinit var binding: FragmentPdfBinding
    /**
     * Kept so that the next state can dismiss an indefinite error bar.
     */
    private var errorBar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val graph = (application as BaseApplication).graph
        viewModel = ViewModelProvider(this, viewModelFactory {
            // The factory runs only when this activity has no view model yet, so a recreated
            // activity gets its old one.
            initializer { PdfJsReaderViewModel(application, graph.pdfJsReaderUseCaseProvider.get() as PdfJsReaderUseCase) }
        })[PdfJsReaderViewModel::class.java]
        lifecycleScope.launch {
            // Both collectors stop below STARTED and restart on return, so no snackbar is raised
            // while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect(::show) }
                launch {
                    viewModel.showCacheError.collect { makeSnackbar(binding.root, getString(R.string.pdf_reader_cache_error)).show() }
                }
            }
        }
        // After a recreation the surviving view model keeps its state, so loading starts again
        // only while it is still Prepared.
        if (savedInstanceState == null || viewModel.state.value == PdfJsReaderViewModel.State.Prepared) viewModel.loadData(apiUrl)
    }

    private suspend fun show(state: PdfJsReaderViewModel.State) {
        // Each new state removes the old error bar first.
        errorBar?.dismiss()
        when (state) {
            is PdfJsReaderViewModel.State.Loaded -> {
                val file = File(cacheDir, "pdfjs.pdf")
                // collect waits for show to return, so the next state is handled only after the
                // write ends.
                withContext(Dispatchers.IO) { file.writeBytes(state.data.data) }
                // The viewer is a file: page that reads a file: PDF with script, so both settings
                // must be on before loadUrl.
                binding.webView.settings.allowFileAccess = true
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.loadUrl(PDF_JS_VIEWER + "?file=" + Uri.encode(Uri.fromFile(file).toString()))
            }
            is PdfJsReaderViewModel.State.Error -> {
                errorBar = makeSnackbar(binding.root, getString(R.string.pdf_reader_error), Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.reader_retry, DispatchClickListener(14, this@YLPdfJsReaderActivity))
                    .also { it.show() }
            }
            else -> Unit
        }
    }
}
