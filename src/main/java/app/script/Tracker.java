/*
 * Lifecycle component that, when built with kind 0, registers itself as the shared instance that
 * Log2 forwards to. It also collects display and locale details into a DeviceInfo and logs
 * warnings for discarded hits. summarize turns values into coarse, non-exact descriptions.
 */
package app.script;

import app.codec.DeviceInfo;
import android.util.DisplayMetrics;

import util.Locales;

import java.util.Locale;
import java.util.Map;

public final class Tracker extends LifecycleComponent {
	public final int kind;
	public static Tracker	instance;

	public Tracker(ComponentContext df, int kind) {
		super(df);
		this.kind = kind;
	}

	/**
	 * Integers below 100 in magnitude stay exact, and larger ones become the range of numbers with
	 * the same digit count. For example, 1234 gives 1000...9999, and -1234 gives -1000...-9999
	 * because the sign prefix is written before both bounds. Booleans print as they are,
	 * throwables as their class name, and anything else as a dash.
	 */
	public static final String summarize(Object obj) {
		if (obj == null) {
			return null;
		}
		String obj2;
		if (obj instanceof Integer) {
			obj = Long.valueOf(((Integer) obj).intValue());
		}
		if (obj instanceof Long) {
			//noinspection ConstantConditions
			if (Math.abs(((Long) obj).longValue()) < 100) {
				obj2 = obj.toString();
			} else {
				obj2 = obj.toString().charAt(0) == '-' ? "-" : "";
				String valueOf = String.valueOf(Math.abs(((Long) obj).longValue()));
				obj2 = text.StringBuilders.of(obj2).append(Math.round(Math.pow(10.0d, (double) (valueOf.length() - 1)))).append("...").append(obj2).append(Math.round(Math.pow(10.0d, (double) valueOf.length()) - 1.0d)).toString();
			}
			return obj2;
		} else if (obj instanceof Boolean) {
			return obj.toString();
		} else {
			if (obj instanceof Throwable) {
				return obj.getClass().getCanonicalName();
			}
			return "-";
		}
	}

	@Override
	public final boolean canSkipInit() {
		return false;
	}

	@Override
	public final void onInitialize() {
		// Only the kind-0 tracker registers itself as the shared instance.
		switch (this.kind) {
			case 0:
				synchronized (Tracker.class) {
					instance = this;
					return;
				}
			default:
				return;
		}
	}

	public final DeviceInfo collectDeviceInfo() {
		assertInitialized();
		DisplayMetrics displayMetrics = getComponentContext().context.getResources().getDisplayMetrics();
		DeviceInfo DeviceInfo = new DeviceInfo();
		DeviceInfo.language = Locales.format(Locale.getDefault());
		DeviceInfo.screenWidth = displayMetrics.widthPixels;
		DeviceInfo.screenHeight = displayMetrics.heightPixels;
		return DeviceInfo;
	}

	public final void discardHit(Hit hit, String str) {
		logWarning(hit.toString(), "Discarding hit. ".concat(str));
	}

	public final void discardHitParams(String str, Map<String, String> map) {
		StringBuilder stringBuilder = new StringBuilder();
		// Builds key=value pairs joined by commas, such as a=1,b=2, in the map's iteration order.
		for (Map.Entry entry : map.entrySet()) {
			if (stringBuilder.length() > 0) {
				stringBuilder.append(',');
			}
			stringBuilder.append((String) entry.getKey()).append('=').append((String) entry.getValue());
		}
		logWarning(stringBuilder.toString(), "Discarding hit. ".concat(str));
	}
}
