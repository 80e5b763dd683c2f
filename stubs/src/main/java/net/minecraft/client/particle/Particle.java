// Stand-in for the game's Particle: a particle keeps its position, motion, colour and age; it draws nothing.
package net.minecraft.client.particle;

import java.util.Random;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.AxisAlignedBB;

public abstract class Particle {
	protected final ClientWorld field_187122_b; // world
	protected double field_187123_c, field_187124_d, field_187125_e; // prevPosX, Y, Z
	protected double field_187126_f, field_187127_g, field_187128_h; // posX, Y, Z
	protected double field_187129_i, field_187130_j, field_187131_k; // motionX, Y, Z
	protected boolean field_190017_n = true; // canCollide
	protected int field_70546_d; // age
	protected int field_70547_e; // maxAge
	protected float field_70552_h = 1.0F, field_70553_i = 1.0F, field_70551_j = 1.0F; // particleRed, Green, Blue
	protected final Random field_187136_p = new Random(); // rand
	private AxisAlignedBB box;
	private boolean expired;

	protected Particle(ClientWorld world, double x, double y, double z) {
		this.field_187122_b = world;
		func_187108_a(new AxisAlignedBB(x - 0.1, y, z - 0.1, x + 0.1, y + 0.2, z + 0.1));
		this.field_187123_c = this.field_187126_f = x;
		this.field_187124_d = this.field_187127_g = y;
		this.field_187125_e = this.field_187128_h = z;
	}

	public abstract IParticleRenderType func_217558_b(); // getRenderType

	public void func_189213_a() { // tick
		// Only ages it; the game's tick also moves it by its motion, applies gravity and damps the
		// motion.
		if (field_70546_d++ >= field_70547_e)
			func_187112_i();
	}

	public void func_187110_a(double x, double y, double z) { // move
		func_187108_a(func_187116_l().func_72317_d(x, y, z));
		func_187118_j();
	}

	public AxisAlignedBB func_187116_l() { // getBoundingBox
		return box;
	}

	public void func_187108_a(AxisAlignedBB box) { // setBoundingBox
		this.box = box;
	}

	protected void func_187118_j() { // resetPositionToBB
		field_187126_f = (box.field_72340_a + box.field_72336_d) / 2.0;
		field_187127_g = box.field_72338_b;
		field_187128_h = (box.field_72339_c + box.field_72334_f) / 2.0;
	}

	protected int func_189214_a(float partialTick) { // getBrightnessForRender
		// Always full light here; the game reads the world's light at the particle.
		return 0xF000F0;
	}

	public void func_187112_i() { // setExpired
		expired = true;
	}
}
