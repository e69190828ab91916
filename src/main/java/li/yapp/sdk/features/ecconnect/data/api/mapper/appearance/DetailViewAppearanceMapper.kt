package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectAppearanceJSON
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance

class DetailViewAppearanceMapper {
    /** None when the tab has no detail view: its products then open no detail. */
    fun map(json: YLEcConnectAppearanceJSON.View?): DetailViewAppearance? = json?.let {
        DetailViewAppearance(parseColorOr(it.backgroundColor, DEFAULT_BACKGROUND_COLOR), parseColorOr(it.textColor, DEFAULT_TEXT_COLOR))
    }
}
