/*
 * Function of a Composer that re-runs QRCode with the content and size captured at construction,
 * passing it change flags rebuilt from the captured value.
 */
package app.pointcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.QRCodeKt;

public final class PointCardQrCodeLambda extends Lambda implements Function2 {
    public final String content;
    public final PointCardItemAppearance.Size size;
    public final int changedFlags;

    public PointCardQrCodeLambda(String str, PointCardItemAppearance.Size size, int i) {
        super(2);
        this.content = str;
        this.size = size;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured flags, with their lowest bit forced on, go through updateChangedFlags
        // before they are passed to QRCode.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        QRCodeKt.QRCode(this.content, this.size, composer, changed);
        return Unit.INSTANCE;
    }
}
