// Stand-in for the game's PlacementSettings: rotation, mirror and processors.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

public class PlacementSettings {
	private Rotation rotation = Rotation.NONE;
	private Mirror mirror = Mirror.NONE;
	private final List<StructureProcessor> processors = new ArrayList<>();

	public PlacementSettings func_186220_a(Rotation rotation) { // setRotation
		this.rotation = rotation;
		return this;
	}

	public PlacementSettings func_186214_a(Mirror mirror) { // setMirror
		this.mirror = mirror;
		return this;
	}

	public PlacementSettings func_215222_a(StructureProcessor processor) { // addProcessor
		processors.add(processor);
		return this;
	}
}
