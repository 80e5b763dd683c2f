// Stand-in for the game's bundled library class RecordCodecBuilder: one field of a record codec, with its name, codec and getter.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
	private final String name;
	private final Codec<F> codec;
	private final Function<O, F> getter;

	public RecordCodecBuilder(String name, Codec<F> codec, Function<O, F> getter) {
		this.name = name;
		this.codec = codec;
		this.getter = getter;
	}

	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	public static final class Instance<O> {
		public <F1, F2> Group2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
			return new Group2<>(f1, f2);
		}
	}

	public record Group2<O, F1, F2>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
		@SuppressWarnings("unchecked")
		public Codec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
			return Codec.of(value -> {
				Map<String, Object> map = new LinkedHashMap<>();
				map.put(f1.name, f1.codec.encode(f1.getter.apply(value)));
				map.put(f2.name, f2.codec.encode(f2.getter.apply(value)));
				return map;
			}, data -> {
				Map<String, Object> map = (Map<String, Object>) data;
				// A missing field reaches its decoder as null here; the library's record codec
				// reports it as a DataResult error.
				return constructor.apply(f1.codec.decode(map.get(f1.name)), f2.codec.decode(map.get(f2.name)));
			});
		}
	}
}
