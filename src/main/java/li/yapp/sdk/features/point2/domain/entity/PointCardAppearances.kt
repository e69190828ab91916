package li.yapp.sdk.features.point2.domain.entity

/** The appearance parts of a point card layout; each stands for its part's defaults. */
class BackgroundAppearance

class ButtonAppearance

class EntryAppearance

class BarcodeAppearance

class ComponentAppearance

class TextAppearance
