// Stand-in for the game's CompoundNBT: named values, copied deeply.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT implements INBT {
	private final Map<String, Object> map = new LinkedHashMap<>();

	private Object get(String key, Object def) {
		Object v = map.get(key);
		return v == null ? def : v;
	}

	public int func_74762_e(String key) { // getInt
		// A key of another type throws ClassCastException here, where the game gives 0.
		return ((Number) get(key, 0)).intValue();
	}

	public void func_74768_a(String key, int value) { // putInt
		map.put(key, value);
	}

	public long func_74763_f(String key) { // getLong
		return ((Number) get(key, 0L)).longValue();
	}

	public void func_74772_a(String key, long value) { // putLong
		map.put(key, value);
	}

	public double func_74769_h(String key) { // getDouble
		return ((Number) get(key, 0.0)).doubleValue();
	}

	public void func_74780_a(String key, double value) { // putDouble
		map.put(key, value);
	}

	public String func_74779_i(String key) { // getString
		// Other value types come back as text here, where the game gives an empty string.
		return String.valueOf(get(key, ""));
	}

	public void func_74778_a(String key, String value) { // putString
		map.put(key, value);
	}

	public boolean func_74767_n(String key) { // getBoolean
		return (Boolean) get(key, false);
	}

	public void func_74757_a(String key, boolean value) { // putBoolean
		map.put(key, value);
	}

	public CompoundNBT func_74775_l(String key) { // getCompound
		return map.get(key) instanceof CompoundNBT c ? c : new CompoundNBT();
	}

	public INBT func_74781_a(String key) { // get
		return map.get(key) instanceof INBT n ? n : null;
	}

	public INBT func_218657_a(String key, INBT value) { // put
		map.put(key, value);
		return value;
	}

	/** Whether the key holds a value of the tag type: 1 byte (boolean), 3 int, 4 long, 8 string, 9 list, 10 compound, 99 any number. */
	public boolean func_150297_b(String key, int type) { // contains
		Object v = map.get(key);
		// Type 6 (double) and unlisted types give false here; the game matches them.
		return switch (type) {
		case 1 -> v instanceof Boolean;
		case 3 -> v instanceof Integer;
		case 4 -> v instanceof Long;
		case 8 -> v instanceof String;
		case 9 -> v instanceof ListNBT;
		case 10 -> v instanceof CompoundNBT;
		case 99 -> v instanceof Number || v instanceof Boolean;
		default -> false;
		};
	}

	public boolean func_74764_b(String key) { // contains
		return map.containsKey(key);
	}

	public boolean isEmpty() {
		return map.isEmpty();
	}

	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT c = new CompoundNBT();
		map.forEach((k, v) -> c.map.put(k, v instanceof INBT n ? n.func_74737_b() : v));
		return c;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT c && c.map.equals(map);
	}

	@Override
	public int hashCode() {
		return map.hashCode();
	}

	@Override
	public String toString() {
		return map.toString();
	}
}
