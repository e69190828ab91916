package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.click.DispatchClickListener
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.NavigationBarBinding
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * Plain stand-in for the app's host of a redirected screen (the screens that the app picks by an
 * entry's link type are not in the tree): the entry's title in the navigation bar, left out when
 * the extra NO_NAVIGATION_BAR is "1", with a back button that closes it, over the page of the
 * entry's first link.
 */
open class YLFragmentBaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val entry = intent.getStringExtra(Router.EXTRA_ENTRY)?.let { YLGsonUtil.gson().fromJson(it, YLCommonEntry::class.java) }
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        if (intent.getStringExtra(NO_NAVIGATION_BAR) != "1") {
            val bar = NavigationBarBinding.inflate(layoutInflater, layout, false)
            bar.titleText.text = entry?.title
            bar.leftContainer.addView(Button(this).apply {
                setText(R.string.fragment_back)
                setOnClickListener(DispatchClickListener(4, this@YLFragmentBaseActivity))
            })
            layout.addView(bar.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        layout.addView(FrameLayout(this).apply { id = R.id.content }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(layout)
        val href = entry?.link?.firstOrNull()?.href
        if (savedInstanceState == null && href != null) {
            supportFragmentManager.beginTransaction().replace(R.id.content, TabWebViewFragment.newInstance(href)).commit()
        }
    }

    companion object {
        const val NO_NAVIGATION_BAR = "NO_NAVIGATION_BAR"
    }
}
