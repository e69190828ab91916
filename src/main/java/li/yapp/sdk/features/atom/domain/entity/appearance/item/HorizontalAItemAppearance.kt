package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance

/**
 * 横並びAスタイルアイテムの表示設定
 * @param background 背景
 * @param border 縁
 * @param margin margin
 * @param padding padding
 * @param cornerRadius コーナー半径
 * @param elevation エレベーション
 * @param image 画像
 * @param imageMargin 画像 margin
 * @param imagePosition 画像位置
 * @param text テキスト
 * @param textMargin テキスト margin
 * @param disclosureIndicator ディスクロージャーインジケーター
 */
data class HorizontalAItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val image: Image,
    val imageMargin: RectDp,
    val imagePosition: HorizontalItemImagePosition,
    val text: Text,
    val textMargin: RectDp,
    val disclosureIndicator: DisclosureIndicatorAppearance,
): Appearance
