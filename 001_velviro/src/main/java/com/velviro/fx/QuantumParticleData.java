/*
 * Parameters for spawning a quantum particle: an opaque tint, and a diameter kept within 0.05 to
 * 1.0. The same values travel four ways. They go through the record codec, with the tint as one
 * packed RGB int. They go through the network buffer as three channel ints followed by the
 * diameter. They also pass through the command-string parser and the string writer. Each path that
 * builds an instance clamps what it reads.
 */
package com.velviro.fx;

import com.velviro.VelviRo;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.awt.Color;
import java.util.Locale;

import javax.annotation.Nonnull;

import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.math.MathHelper;

public class QuantumParticleData implements IParticleData
{
  public QuantumParticleData(Color tint, double diameter)
  {
    this.tint = tint;
    this.diameter = constrainDiameterToValidRange(diameter);
  }

  public Color getTint() { return tint; }
  public double getDiameter() { return diameter;  }

  /**
   * getRGB packs alpha into the top byte and the int constructor ignores it, so pure red
   * round-trips as new Color(0xFFFF0000) with red 255.
   */
  public static final Codec<QuantumParticleData> CODEC = RecordCodecBuilder.create(
          (instance) -> instance.group(
                  Codec.INT.fieldOf("tint").forGetter((d) -> d.tint.getRGB()),
                  Codec.DOUBLE.fieldOf("diameter").forGetter((d) -> d.diameter)
          ).apply(instance, QuantumParticleData::new));

  private Color tint;
  private double diameter;

  /**
   * This is the target of the codec's apply through QuantumParticleData::new, and it takes the
   * packed int stored under "tint".
   */
  private QuantumParticleData(int tintRGB, double diameter)
  {
    tint = new Color(tintRGB);
    this.diameter = constrainDiameterToValidRange(diameter);
  }

  @Nonnull
  @Override
  public ParticleType<QuantumParticleData> func_197554_b() { return VelviRo.QUANTUM_PARTICLE_TYPE.get(); }

  @Override
  public void func_197553_a(PacketBuffer buf) {
    // The write order red, green, blue, diameter must match the reads in func_197543_b.
    buf.writeInt(tint.getRed());
    buf.writeInt(tint.getGreen());
    buf.writeInt(tint.getBlue());
    buf.writeDouble(diameter);
  }

  /**
   * Locale.ROOT keeps a dot as the decimal separator so readDouble can parse the text back. %.2f
   * rounds, so a diameter of 0.456 prints as 0.46.
   */
  @Nonnull
  @Override
  public String func_197555_a() {
    // format: <type> <diameter> <red> <green> <blue>, matching the order read by the deserializer
    return String.format(Locale.ROOT, "%s %.2f %d %d %d", this.func_197554_b().getRegistryName(), diameter, tint.getRed(), tint.getGreen(), tint.getBlue());
  }

  private static double constrainDiameterToValidRange(double diameter)
  {
    final double MIN_DIAMETER = 0.05;
    final double MAX_DIAMETER = 1.0;
    return MathHelper.func_151237_a(diameter, MIN_DIAMETER, MAX_DIAMETER);
  }

  public static final IParticleData.IDeserializer<QuantumParticleData> DESERIALIZER
          = new IParticleData.IDeserializer<QuantumParticleData>()
          {
            @Override
            @Nonnull
            public QuantumParticleData func_197544_b(@Nonnull ParticleType<QuantumParticleData> type, @Nonnull StringReader reader) throws CommandSyntaxException
            {
              // Expects a leading space, then the diameter, red, green and blue. Any missing space
              // or number makes the reader throw CommandSyntaxException. For " 0.5 300 -4 128" the
              // result has diameter 0.5 and channels 255, 0, 128.
              reader.expect(' ');

              double diameter = constrainDiameterToValidRange(reader.readDouble());
              final int MIN_COLOUR = 0;
              final int MAX_COLOUR = 255;
              reader.expect(' ');
              int red = MathHelper.func_76125_a(reader.readInt(), MIN_COLOUR, MAX_COLOUR);
              reader.expect(' ');
              int green = MathHelper.func_76125_a(reader.readInt(), MIN_COLOUR, MAX_COLOUR);
              reader.expect(' ');
              int blue = MathHelper.func_76125_a(reader.readInt(), MIN_COLOUR, MAX_COLOUR);

              Color color = new Color(red, green, blue);
              return new QuantumParticleData(color, diameter);
            }

            @Override
            public QuantumParticleData func_197543_b(@Nonnull ParticleType<QuantumParticleData> type, PacketBuffer buf)
            {
              final int MIN_COLOUR = 0;
              final int MAX_COLOUR = 255;
              // Channels are clamped because the Color constructor throws IllegalArgumentException
              // on any value outside 0 to 255.
              int red = MathHelper.func_76125_a(buf.readInt(), MIN_COLOUR, MAX_COLOUR);
              int green = MathHelper.func_76125_a(buf.readInt(), MIN_COLOUR, MAX_COLOUR);
              int blue = MathHelper.func_76125_a(buf.readInt(), MIN_COLOUR, MAX_COLOUR);
              Color color = new Color(red, green, blue);
              double diameter = constrainDiameterToValidRange(buf.readDouble());

              return new QuantumParticleData(color, diameter);
            }
          };
}
