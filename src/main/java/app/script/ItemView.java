package app.script;

import java.util.function.Supplier;

/** Gives the log tag of the script runtime. */
public final class ItemView {
	public static volatile Supplier<String> tagSupplier = () -> "ScriptRuntime";

	private ItemView() {
	}
}
