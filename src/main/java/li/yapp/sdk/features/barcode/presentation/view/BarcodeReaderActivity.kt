package li.yapp.sdk.features.barcode.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import li.yapp.sdk.R

/**
 * Plain stand-in for the app's barcode reader (its camera scanner is not in this build): the code
 * is typed instead of read, and given back as the reader gives a scan ("INTENT_RESULT_BARCODE").
 * The formats asked for come in EXTRA_TYPES.
 */
class BarcodeReaderActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_TYPES = "INTENT_BARCODE_TYPES"
        const val EXTRA_RESULT = "INTENT_RESULT_BARCODE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val code = EditText(this).apply { hint = getString(R.string.barcode_reader_hint) }
        val read = Button(this).apply {
            setText(android.R.string.ok)
            setOnClickListener {
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, code.text.toString()))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(code)
            addView(read)
        })
    }
}
