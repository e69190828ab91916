package li.yapp.sdk.features.form2.presentation.view.item.input

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The items of [components]; fields need the form's view model, so without one only texts and
 * images show. A select of shops needs the [activity] too, to open its settings.
 */
fun componentItems(components: List<ComponentInfo>, viewModel: Form2ViewModel?, owner: LifecycleOwner, activity: Activity? = null): List<Item> =
    components.mapNotNull { info ->
        when {
            info is TextComponentInfo -> TextComponentItem(info)
            info is ImageComponentInfo -> ImageComponentItem(info)
            viewModel == null -> null
            info is InputTextComponentInfo -> InputTextComponentItem(info, viewModel, owner)
            info is SelectComponentInfo && activity != null && info.groups.any { group -> group.options.any { it.shop != null } } ->
                InputShopSelectComponentItem(info, viewModel, owner, activity)
            info is SelectComponentInfo -> InputSelectComponentItem(info, viewModel, owner)
            info is InputDateComponentInfo -> InputDateComponentItem(info, viewModel, owner)
            else -> null
        }
    }

/** A field's title, marked when it must be filled in. */
internal fun titleOf(info: InputComponentInfo, view: TextView): String =
    if (info.required) view.context.getString(R.string.form2_required_title, info.title) else info.title

/**
 * Shows [info]'s messages in [view] (hidden while there are none), and runs [onChange] at each
 * change too; gives back what stops it.
 */
internal fun showMessages(view: TextView, info: InputComponentInfo, viewModel: Form2ViewModel, owner: LifecycleOwner, onChange: () -> Unit = {}): () -> Unit {
    val messages: LiveData<List<String>> = viewModel.errorMessages(info.key)
    val observer = Observer<List<String>> {
        view.text = it.joinToString("\n")
        view.isVisible = it.isNotEmpty()
        onChange()
    }
    messages.observe(owner, observer)
    return { messages.removeObserver(observer) }
}

/** A text of the page. */
class TextComponentItem(private val info: TextComponentInfo) : Item() {
    override fun getLayout(): Int = R.layout.item_form2_text_component

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        (viewHolder.itemView as TextView).text = info.text
    }
}

/** An image of the page. */
class ImageComponentItem(private val info: ImageComponentInfo) : Item() {
    override fun getLayout(): Int = R.layout.item_form2_image_component

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        Glide.with(viewHolder.itemView).load(info.url).into(viewHolder.itemView as ImageView)
    }
}
