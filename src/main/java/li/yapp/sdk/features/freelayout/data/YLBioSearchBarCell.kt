package li.yapp.sdk.features.freelayout.data

/**
 * The search bar of the free-layout screen: the word typed into it, two-way bound to its field.
 */
class YLBioSearchBarCell {
    var searchText: String = ""
}
