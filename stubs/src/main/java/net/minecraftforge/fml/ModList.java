// Stand-in for the loader's ModList: the loaded mods and their scan data.
package net.minecraftforge.fml;

import java.util.*;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	final Map<String, ModFileScanData> scanData = new LinkedHashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public List<ModFileScanData> getAllScanData() {
		return new ArrayList<>(scanData.values());
	}

	public Set<String> getModIds() {
		return scanData.keySet();
	}
}
