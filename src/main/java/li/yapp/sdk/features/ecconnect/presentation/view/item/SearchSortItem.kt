/*
 * Shows the sort options of a SearchSortInfo as radio buttons in the bound RadioGroup, one button
 * per sort, and reports the chosen sort through onCheckedChange. bind adds the buttons, checks the
 * last sort flagged default, or the first sort when none is flagged, and then installs a listener
 * that restyles every button on each change. unbind removes the added buttons, so a recycled view
 * does not collect duplicates across binds. Button drawables, tint, padding and text style are
 * built in code from the info's appearance.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.item

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.get
import app.click.DispatchClickListener
import bindable.DataBindingItem
import bindable.DataBindingViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemEcConnectSearchSortBinding
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchSortInfo

/**
 * ソート条件用のAdapterItem
 *
 * @property info 検索条件表示用のモデル
 * @property onCheckedChange ソート条件変更後に呼び出されるコールバック
 * @property onClick 項目タップ時に呼び出されるコールバック
 */
internal class SearchSortItem(
    private val info: SearchSortInfo,
    private val onCheckedChange: (QueryParamInfo.Sort, Boolean) -> Unit,
    val onClick: () -> Unit
) : DataBindingItem<ItemEcConnectSearchSortBinding>() {

    companion object {
        private val TAG = SearchSortItem::class.simpleName
    }

    override fun bind(viewBinding: ItemEcConnectSearchSortBinding, position: Int) {
        viewBinding.info = info
        // The listener is cleared before buttons are added and the default is checked, so that
        // initial check is not reported through onCheckedChange.
        viewBinding.sortGroup.setOnCheckedChangeListener(null)
        // Stays 0 when no sort has defaultFlg; when several have it, the last wins, e.g. flags at
        // indexes 1 and 3 give 3.
        var checkedPosition = 0
        info.sorts.forEachIndexed { index, sort ->
            viewBinding.sortGroup.addView(
                sort.toView(viewBinding.root.context, info, index == info.sorts.size - 1)
            )
            if (sort.defaultFlg) {
                checkedPosition = index
            }
        }
        // Guards an empty sorts list, where indexing the group at 0 would throw.
        if (viewBinding.sortGroup.childCount != 0) {
            // The checked style is applied here because toView styled each button by defaultFlg,
            // which differs from the checked state when no sort is flagged and index 0 is checked.
            viewBinding.sortGroup[checkedPosition].run { this as RadioButton }.let {
                it.isChecked = true
                it.setTextColor(info.getSortTextColor(true))
                it.setTypeface(null, info.getSortTextWeight(true))
                it.textSize = info.getSortTextSize(true)
            }
        }
        // Each child is restyled by comparing its id with checkedId, and the child index is reused
        // to index info.sorts, which relies on the group holding exactly the buttons added above,
        // in sort order.
        viewBinding.sortGroup.setOnCheckedChangeListener { group, checkedId ->
            (0 until group.childCount).forEach { index ->
                group.getChildAt(index).run { this as RadioButton }.let {
                    val isChecked = it.id == checkedId
                    it.setTextColor(info.getSortTextColor(isChecked))
                    it.setTypeface(null, info.getSortTextWeight(isChecked))
                    it.textSize = info.getSortTextSize(isChecked)
                    if (isChecked) {
                        // Only the newly checked button reports, and the second argument is always
                        // false from here.
                        onCheckedChange.invoke(info.sorts[index], false)
                    }
                }
            }
        }
        viewBinding.root.setOnClickListener(DispatchClickListener(21, this))
    }

    /**
     * Creates one RadioButton for a sort with no id set; RadioGroup generates an id when the
     * button is added, and the change listener compares against that id. Text size starts at 13 sp
     * until bind restyles the checked button.
     */
    private fun QueryParamInfo.Sort.toView(
        context: Context,
        searchSortInfo: SearchSortInfo,
        isLast: Boolean
    ): View {
        return RadioButton(context).also {
            it.buttonDrawable = context.getDrawableStateList(
                R.drawable.ico_radio_on,
                R.drawable.ico_radio_off
            )
            // The checked state is listed before the empty state set because the empty set matches
            // every state and the first match wins.
            it.buttonTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(
                    searchSortInfo.appearance.selectedButtonColor,
                    searchSortInfo.appearance.unselectedButtonColor
                )
            )
            // Right padding is 10 dp between buttons and 8 dp on the last one, converted to
            // pixels.
            it.setPadding(
                context.dpToPx(8),
                context.dpToPx(8),
                context.dpToPx(if (isLast) 8 else 10),
                context.dpToPx(8)
            )
            it.text = label
            it.setTextColor(searchSortInfo.getSortTextColor(defaultFlg))
            it.textSize = 13f
            it.setTypeface(null, searchSortInfo.getSortTextWeight(defaultFlg))
        }
    }

    // チェック時とそれ以外で画像を切り替えるDrawableを作成する
    private fun Context.getDrawableStateList(checkedResId: Int, uncheckedResId: Int): StateListDrawable =
        StateListDrawable().also {
            // The checked entry must be added first, since the empty state set below matches any
            // state and StateListDrawable uses the first matching entry.
            it.addState(intArrayOf(android.R.attr.state_checked), ContextCompat.getDrawable(this, checkedResId))
            it.addState(intArrayOf(), ContextCompat.getDrawable(this, uncheckedResId))
        }

    /**
     * Scales by display density and truncates, e.g. 10 dp at density 2.625 gives 26.25, so 26 px.
     */
    private fun Context.dpToPx(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

    override fun unbind(viewHolder: DataBindingViewHolder<ItemEcConnectSearchSortBinding>) {
        super.unbind(viewHolder)
        // Removes the buttons added in bind so the next bind starts with an empty group.
        viewHolder.binding.sortGroup.removeAllViews()
    }

    override fun getLayout(): Int = R.layout.item_ec_connect_search_sort
}
