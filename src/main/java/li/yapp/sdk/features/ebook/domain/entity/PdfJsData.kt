package li.yapp.sdk.features.ebook.domain.entity

/** A PDF for the PDF.js reader: where it was fetched from, and its bytes. */
class PdfJsData(val url: String, val data: ByteArray)
