// Stand-in for the game's Teleporter: finds portals; none exist here.
package net.minecraft.world;

import java.util.Optional;
import net.minecraft.util.Direction;
import net.minecraft.util.TeleportationRepositioner;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

public class Teleporter implements ITeleporter {
	protected final ServerWorld field_85192_a; // world

	public Teleporter(ServerWorld world) {
		this.field_85192_a = world;
	}

	public Optional<TeleportationRepositioner.Result> func_242956_a(BlockPos pos, Direction.Axis axis) { // makePortal
		// Always empty, so no portal is ever built, unlike the game.
		return Optional.empty();
	}
}
