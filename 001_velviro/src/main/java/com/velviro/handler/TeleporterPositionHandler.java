/*
 * Moves a player to fixed block coordinates in a given server world. teleport builds this
 * teleporter with those coordinates and changes the player's dimension through it. It then sets
 * the position again and resets field_70143_R to 0. Nothing happens when func_184187_bx returns a
 * non-null entity.
 */
package com.velviro.handler;

import java.util.Optional;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.TeleportationRepositioner;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Teleporter;
import net.minecraft.world.server.ServerWorld;

public class TeleporterPositionHandler extends Teleporter
{
  private final ServerWorld worldServerInstance;
  private int x;
  private int y;
  private int z;

  public TeleporterPositionHandler(ServerWorld worldIn, int posX, int posY, int posZ)
  {
    super(worldIn);
    this.worldServerInstance = worldIn;
    this.x = posX;
    this.y = posY;
    this.z = posZ;
  }
  
  public void placeInPortal(PlayerEntity entityIn, float rotationYaw)
  {
    this.worldServerInstance.func_180495_p(new BlockPos(this.x, this.y, this.z));

    entityIn.func_70107_b(this.x, this.y, this.z);
  }
  
  @Override
  public Optional<TeleportationRepositioner.Result> func_242956_a(BlockPos pos, Direction.Axis axis) {
    return null;
  }

  public static void teleport(PlayerEntity player, ServerWorld dim, int x, int y, int z)
  {
    // The player must be a ServerPlayerEntity at runtime, otherwise this cast throws
    // ClassCastException.
    ServerPlayerEntity playerMP = (ServerPlayerEntity) player;
    if (player.func_184187_bx() == null)
    {
      playerMP.changeDimension(dim, new TeleporterPositionHandler(dim, x, y, z));
      // Sets the position again after the dimension change, now in the target world.
      playerMP.func_70634_a(x, y, z);
      player.field_70143_R = 0;
    }
  }
}
