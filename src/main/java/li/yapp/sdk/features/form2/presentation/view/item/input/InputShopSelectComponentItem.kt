package li.yapp.sdk.features.form2.presentation.view.item.input

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.click.DispatchClickListener
import com.xwray.groupie.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * A select of shops: as a select, with a button that opens the app's settings while the location,
 * which puts the nearest shops first, is not allowed.
 */
class InputShopSelectComponentItem(
    info: SelectComponentInfo,
    viewModel: Form2ViewModel,
    owner: LifecycleOwner,
    val activity: Activity,
) : InputSelectComponentItem(info, viewModel, owner) {
    override fun getLayout(): Int = R.layout.item_form2_input_shop_select_component

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        super.bind(viewHolder, position)
        viewHolder.itemView.requireViewById<Button>(R.id.location_settings).apply {
            isVisible = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            setOnClickListener(DispatchClickListener(25, this@InputShopSelectComponentItem))
        }
    }
}
