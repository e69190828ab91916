package li.yapp.sdk.features.form2.domain.entity.appearance

/** The sheet that picks a select's values: its background (a colour code) and its text colour. */
data class BottomSheetAppearance(val backgroundColor: String, val text: Text) {
    data class Text(val color: Int)
}
