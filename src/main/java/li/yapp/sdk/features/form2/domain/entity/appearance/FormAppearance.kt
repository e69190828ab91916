package li.yapp.sdk.features.form2.domain.entity.appearance

/**
 * How a form looks and which steps it has: a list of the answers, a confirm page (each after the
 * input pages), the input screen and the bottom sheet that picks values.
 */
data class FormAppearance(
    val showList: Boolean,
    val showConfirm: Boolean,
    val input: InputScreenAppearance,
    val bottomSheet: BottomSheetAppearance,
)
