package li.yapp.sdk.features.freelayout.data

/**
 * What a free-layout cell calls back into, such as its view model.
 */
interface YLBioCallback
