package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

class DetailViewAppearanceMapper
