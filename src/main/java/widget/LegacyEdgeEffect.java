package widget;

import android.content.Context;
import android.widget.EdgeEffect;

/** The edge effect made before API 31, where no attributes can be passed. */
public class LegacyEdgeEffect extends EdgeEffect {

    public LegacyEdgeEffect(Context context) {
        super(context);
    }
}
