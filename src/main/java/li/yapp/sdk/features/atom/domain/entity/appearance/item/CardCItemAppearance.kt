package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * カードCスタイルアイテムの表示設定
 * @param background 背景
 * @param border 縁
 * @param margin margin
 * @param padding padding
 * @param cornerRadius コーナー半径
 * @param elevation エレベーション
 * @param image 画像
 * @param text1 テキスト1
 * @param text1Margin テキスト1 margin
 * @param text2 テキスト2
 * @param text2Margin テキスト2 margin
 * @param text3 テキスト3
 * @param text3Margin テキスト3 margin
 * @param textPosition テキスト位置
 * @param overlayColor オーバーレイカラー
 */
data class CardCItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val image: Image,
    val text1: Text,
    val text1Margin: RectDp,
    val text2: Text,
    val text2Margin: RectDp,
    val text3: Text,
    val text3Margin: RectDp,
    val textPosition: VerticalAlignment,
    val overlayColor: OverlayColor
): Appearance
