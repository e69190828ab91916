package li.yapp.sdk.features.form2.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.FormAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo

/** A form as its API describes it: how it looks, its input pages and the page shown once it is sent. */
data class FormLayoutInfo(
    val id: String,
    val appearance: FormAppearance,
    val pages: List<Page>,
    val completePage: Page,
) {
    /**
     * One page of the form: its components in order, and how a tap on next is tracked. Each page
     * made is a new one (no equality by content): the fields' values live in its components.
     */
    @Parcelize
    class Page(
        val id: String,
        val title: String,
        val components: List<ComponentInfo>,
        val eventTrackingSettings: EventTrackingSettings,
    ) : Parcelable

    @Parcelize
    data class EventTrackingSettings(val category: String, val label: String) : Parcelable
}
