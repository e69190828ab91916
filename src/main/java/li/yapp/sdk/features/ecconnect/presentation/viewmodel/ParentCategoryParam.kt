/*
 * Wraps a SingleSelectionParam so it reports no children, while forwarding every other member,
 * including parcel writing, to the wrapped param. The child category view model wraps the category
 * shown in its top parent cell this way.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.os.Parcel
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo.SingleSelectionParam

/**
 * 親カテゴリ表示用のカテゴリパラメータ
 *
 * 子カテゴリを持たないものとして扱い、それ以外は元のカテゴリの値を返す
 */
internal class ParentCategoryParam(private val param: SingleSelectionParam) : SingleSelectionParam {

    override fun describeContents(): Int = param.describeContents()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        param.writeToParcel(dest, flags)
    }

    /**
     * Always empty, whatever the wrapped param holds.
     */
    override val children: List<SingleSelectionParam>
        get() = emptyList()

    /**
     * Lookup by id still goes to the wrapped param rather than to the empty children list.
     */
    override fun getSingleSelectionParamFrom(id: String): SingleSelectionParam? {
        return param.getSingleSelectionParamFrom(id)
    }

    override val icon: String?
        get() = param.icon
    override val idBreadCrumb: List<String>
        get() = param.idBreadCrumb
    override val label: String
        get() = param.label
    override val value: SingleSelectionParam.Value
        get() = param.value
}
