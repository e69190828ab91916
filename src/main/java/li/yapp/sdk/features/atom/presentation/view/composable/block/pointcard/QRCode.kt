package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import kotlin.math.roundToInt

/**
 * The point card's QR code of [content]: a matrix of one cell per dp of [size], computed again only
 * when either changes. Compose UI, which would draw the matrix, is not in this build (README).
 */
@Composable
fun QRCode(content: String, size: PointCardItemAppearance.Size) {
    remember(content, size) {
        QRCodeWriter().encode(
            content,
            BarcodeFormat.QR_CODE,
            size.width.value.roundToInt(),
            size.height.value.roundToInt(),
        )
    }
}
