/*
 * Screen id, screen name and ordered frame cells for one feed.
 */
package li.yapp.sdk.features.photoframe.domain.entity

class YLPhotoFrameData(val id:String?, val screenName:String?, val cells:List<YLPhotoFrameCell>)
