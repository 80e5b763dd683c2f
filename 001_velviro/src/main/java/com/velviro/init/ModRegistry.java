/*
 * Registers block items and container types for the velviro mod through Forge registry events on
 * the mod bus. onRegisterItems walks the mod's deferred block entries and registers a BlockItem
 * only for names listed in BLOCKITEMFILTER. registerContainers creates three container types,
 * stores them in static fields and registers them; those fields stay null until the container
 * registry event fires.
 */
package com.velviro.init;

import com.velviro.VelviRo;
import com.velviro.container.ContainerChest;
import com.velviro.container.ContainerDoubleChest;
import com.velviro.container.ContainerFeedBag;

import java.util.Arrays;

import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(modid = "velviro", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModRegistry {
  private static final Logger LOGGER = LogManager.getLogger("velviro Mod Event Subscriber");

  private static final String[] BLOCKITEMFILTER = new String[] { "cloud_block", "cloud_spawn", "nether_spawn",
      "sand_block", "sand_spawn", "space_spawn", "stone_block", "stone_spawn" };

  public static ContainerType<ContainerFeedBag> containerTypeFeedBag;
  public static ContainerType<ContainerChest> containerTypeChest;
  public static ContainerType<ContainerDoubleChest> containerTypeDoubleChest;

  @SubscribeEvent
  public static void onRegisterItems(final RegistryEvent.Register<Item> event) {
    final IForgeRegistry<Item> registry = event.getRegistry();

    // Filters on the string func_110623_a gives for each block's registry name, then unwraps the
    // RegistryObject; each kept block gets a BlockItem in MOD_ITEM_GROUP under the block's own
    // registry name.
    VelviRo.BLOCKS.getEntries().stream().filter(x -> checkBlockItemFilter(x.get().getRegistryName().func_110623_a()))
        .map(RegistryObject::get)
        .forEach(block -> {
          final Item.Properties properties = new Item.Properties().func_200916_a(VelviRo.MOD_ITEM_GROUP);
          final BlockItem blockItem = new BlockItem(block, properties);

          blockItem.setRegistryName(block.getRegistryName());
          registry.register(blockItem);
        });

    LOGGER.debug("Registered BlockItems!");
  }

  @SubscribeEvent
  public static void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
      // Each type is built from its container class's client-side factory and named before being
      // registered, since registration reads the registry name.
      containerTypeFeedBag = IForgeContainerType.create(ContainerFeedBag::createContainerClientSide);
      containerTypeFeedBag.setRegistryName("container_type_feed_bag");
      event.getRegistry().register(containerTypeFeedBag);

      containerTypeChest = IForgeContainerType.create(ContainerChest::createContainerClientSide);
      containerTypeChest.setRegistryName("container_type_chest");
      event.getRegistry().register(containerTypeChest);

      containerTypeDoubleChest = IForgeContainerType.create(ContainerDoubleChest::createContainerClientSide);
      containerTypeDoubleChest.setRegistryName("container_type_double_chest");
      event.getRegistry().register(containerTypeDoubleChest);
  }

  // Only blocks whose registry path is listed in BLOCKITEMFILTER get a BlockItem
  private static boolean checkBlockItemFilter(String name) {
    // Exact, case-sensitive match against the eight entries, so a name differing only in case gets
    // no BlockItem.
    return Arrays.stream(BLOCKITEMFILTER).anyMatch(name::equals);
  }
}
