package app.script;

/**
 * The interpreter's special values and completion records: UNDEFINED and NULL are script values,
 * EMPTY marks an array hole, BREAK and CONTINUE end a loop body, and a return completion carries
 * the returned value.
 */
public final class Completion extends Value {
	public static final Completion UNDEFINED = new Completion("undefined");
	public static final Completion NULL = new Completion("null");
	public static final Completion EMPTY = new Completion("empty");
	public static final Completion BREAK = new Completion("break");
	public static final Completion CONTINUE = new Completion("continue");

	public final boolean isReturn;
	public final boolean abrupt;
	public final Value value;
	private final String name;

	private Completion(String name) {
		this.name = name;
		this.isReturn = false;
		this.abrupt = false;
		this.value = null;
	}

	/** A return completion carrying value. */
	public Completion(Value value) {
		this.name = "return";
		this.isReturn = true;
		this.abrupt = true;
		this.value = value;
	}

	@Override
	public String toString() {
		return isReturn ? "return " + value : name;
	}
}
