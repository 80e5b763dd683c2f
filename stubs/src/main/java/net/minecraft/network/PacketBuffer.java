// Stand-in for the game's PacketBuffer: bytes written by a message's encoder, read by its decoder.
package net.minecraft.network;

import java.io.*;

public class PacketBuffer {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	private DataInputStream in() {
		// The first read snapshots the bytes, so later writes stay unread, unlike the game's
		// buffer.
		if (in == null)
			in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return in;
	}

	private interface Write {
		void run() throws IOException;
	}

	private interface Read<T> {
		T run() throws IOException;
	}

	private PacketBuffer write(Write w) {
		try {
			w.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	private <T> T read(Read<T> r) {
		try {
			return r.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public PacketBuffer writeInt(int v) {
		return write(() -> out.writeInt(v));
	}

	public int readInt() {
		return read(() -> in().readInt());
	}

	public PacketBuffer writeDouble(double v) {
		return write(() -> out.writeDouble(v));
	}

	public double readDouble() {
		return read(() -> in().readDouble());
	}

	public PacketBuffer writeBoolean(boolean v) {
		return write(() -> out.writeBoolean(v));
	}

	public boolean readBoolean() {
		return read(() -> in().readBoolean());
	}

	public PacketBuffer func_180714_a(String s) { // writeString
		// Java's writeUTF here, not the game's VarInt-prefixed UTF-8.
		return write(() -> out.writeUTF(s));
	}

	public String func_150789_c(int maxLength) { // readString
		String s = read(() -> in().readUTF());
		if (s.length() > maxLength)
			throw new IllegalStateException("String too long: " + s.length() + " > " + maxLength);
		return s;
	}
}
