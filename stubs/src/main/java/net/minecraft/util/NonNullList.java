// Stand-in for the game's NonNullList: a fixed-size list filled with a default.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.Arrays;

public class NonNullList<E> extends AbstractList<E> {
	private final Object[] items;

	private NonNullList(Object[] items) {
		this.items = items;
	}

	public static <E> NonNullList<E> func_191197_a(int size, E fill) { // withSize
		Object[] a = new Object[size];
		// Fill is not checked; the game's withSize rejects null.
		Arrays.fill(a, fill);
		return new NonNullList<>(a);
	}

	@Override
	@SuppressWarnings("unchecked")
	public E get(int i) {
		return (E) items[i];
	}

	@Override
	@SuppressWarnings("unchecked")
	public E set(int i, E e) {
		if (e == null)
			throw new NullPointerException();
		E old = (E) items[i];
		items[i] = e;
		return old;
	}

	@Override
	public int size() {
		return items.length;
	}
}
