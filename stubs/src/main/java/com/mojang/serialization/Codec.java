// Stand-in for the game's bundled library class Codec: turns a value into plain data (numbers, maps) and back.
package com.mojang.serialization;

import java.util.function.Function;
import java.util.function.Supplier;

public interface Codec<A> {
	Codec<Integer> INT = of(v -> v, d -> ((Number) d).intValue());
	Codec<Double> DOUBLE = of(v -> v, d -> ((Number) d).doubleValue());

	/**
	 * Returns plain data directly; DataFixerUpper's Codec encodes through a DynamicOps and returns
	 * a DataResult.
	 */
	Object encode(A value);

	A decode(Object data);

	static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
		return new Codec<>() {
			@Override
			public Object encode(A value) {
				return encoder.apply(value);
			}

			@Override
			public A decode(Object data) {
				return decoder.apply(data);
			}
		};
	}

	static <A> Codec<A> unit(Supplier<A> value) {
		return of(v -> java.util.Map.of(), d -> value.get());
	}

	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(name, this);
	}
}
