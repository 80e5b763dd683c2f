/*
 * Gathers the mod's content into two shared supplier lists. The constructor fills them through
 * each element's initElements, and the mod class drains them in its registry handlers. Each
 * element receives this object and writes into its public lists. Item suppliers that wrap blocks
 * read block holders, so they only work after blocks have been registered. The sorted element list
 * is kept for the later init pass at common setup.
 */
package net.mcreator.extrastuffplus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged with {@link ModElement.Tag}, builds it with this instance, and runs every
 * initElements() in sort order before the loader asks for any block or item.
 */
public class ExtrastuffplusModElements {
	/**
	 * Appended to only by initElements; the element order decides the order in which suppliers are
	 * registered.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public ExtrastuffplusModElements() {
		try {
			for (ModFileScanData data : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotation : data.getAnnotations())
					if (annotation.getAnnotationType().equals(ModElement.Tag.class.getName()))
						elements.add((ModElement) Class.forName(annotation.getClassType(), true, getClass().getClassLoader())
								.getConstructor(getClass()).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Failed to build the mod elements", e);
		}
		// Sorting before initElements means a lower sortid adds its suppliers first, e.g.
		// mangum_ingot (31) before shadowshard (32).
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		// Returns the live list, not a copy.
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ExtrastuffplusModElements elements;
		protected final int sortid;

		public ModElement(ExtrastuffplusModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Empty by default; a subclass overrides only the phase it uses.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this sortid is smaller. Equal ids give 0, and Collections.sort is
			// stable, so such elements keep their scan order.
			return sortid - other.sortid;
		}
	}
}
