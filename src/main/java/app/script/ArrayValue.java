package app.script;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** A script array. A hole is a null or EMPTY element. */
public final class ArrayValue extends Value {
	/** Array methods in ArrayFunction opcode order. */
	private static final List<String> METHODS = Arrays.asList("concat", "every", "filter", "forEach",
			"indexOf", "join", "lastIndexOf", "map", "pop", "push", "reduce", "reduceRight", "reverse",
			"shift", "slice", "some", "sort", "splice", "unshift");

	public final ArrayList<Value> items;

	public ArrayValue(ArrayList<Value> items) {
		this.items = items;
	}

	public boolean isPresent(int index) {
		if (index < 0 || index >= items.size()) {
			return false;
		}
		Value value = items.get(index);
		return value != null && value != Completion.EMPTY;
	}

	/** The element at index, or UNDEFINED for a hole or an index out of range. */
	public Value get(int index) {
		return isPresent(index) ? items.get(index) : Completion.UNDEFINED;
	}

	/** Cuts the array to length, or pads it with holes. */
	public void setLength(int length) {
		while (items.size() > length) {
			items.remove(items.size() - 1);
		}
		while (items.size() < length) {
			items.add(null);
		}
	}

	@Override
	public boolean hasProperty(String name) {
		return super.hasProperty(name) || METHODS.contains(name);
	}

	@Override
	public Function getMethod(String name) {
		int opcode = METHODS.indexOf(name);
		return opcode >= 0 ? new ArrayFunction(opcode) : super.getMethod(name);
	}

	@Override
	public Iterator<Value> keys() {
		List<Value> keys = new ArrayList<>();
		for (int i = 0; i < items.size(); i++) {
			if (isPresent(i)) {
				keys.add(new StringValue(String.valueOf(i)));
			}
		}
		for (Iterator<Value> own = super.keys(); own.hasNext(); ) {
			keys.add(own.next());
		}
		return keys.iterator();
	}

	@Override
	public String toString() {
		return items.toString();
	}
}
