package li.yapp.sdk.features.legal.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.click.DispatchClickListener
import li.yapp.sdk.R

/**
 * Plain stand-in for the app's legal page (its notices are not in the tree): its title, and a button
 * that opens the app maker's site outside the app.
 */
class YLLegalFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.legal_title) })
            addView(Button(context).apply {
                setText(R.string.legal_app_maker)
                setOnClickListener(DispatchClickListener(28, this@YLLegalFragment))
            })
        }
}
