package li.yapp.sdk.features.ebook.presentation.model

/** What the book reader shows. */
enum class BookReaderScreenType {
    /** The pages, one at a time. */
    Reader,

    /** The pages in a grid of the loaded state's listGridCount columns. */
    List
}
