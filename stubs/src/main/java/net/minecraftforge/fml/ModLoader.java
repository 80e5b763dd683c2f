// Stand-in for the loader itself: finds each mod through META-INF/mods.toml on the classpath,
// constructs its @Mod class, registers its @Mod.EventBusSubscriber classes, fires the registry
// events in order (DeferredRegisters add their entries there) and fills @ObjectHolder fields after
// each, then common and client setup; @CapabilityInject fields are filled as capabilities register.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.*;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModLoader {
	private static final Logger LOGGER = LogManager.getLogger("ModLoader");
	/**
	 * Only the first modId in the file is taken, so a mods.toml that declares several mods loads
	 * just one, while Forge loads every [[mods]] entry.
	 */
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final List<Mod> loaded = new ArrayList<>();

	private record Mod(String id, List<Class<?>> classes, FMLJavaModLoadingContext context) {
	}

	/** Loads every mod on the classpath once per process; later calls do nothing. */
	public static synchronized void load(Dist dist) {
		if (!loaded.isEmpty())
			return;
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		FMLEnvironment.dist = dist;
		net.minecraft.util.registry.Bootstrap.register();
		try {
			for (URL url : Collections.list(cl.getResources("META-INF/mods.toml")))
				loaded.add(scan(url, cl));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		for (Mod mod : loaded) {
			LOGGER.info("Constructing mod {}", mod.id);
			FMLJavaModLoadingContext.setActive(mod.context);
			Class<?> main = mod.classes.stream().filter(c -> c.isAnnotationPresent(net.minecraftforge.fml.common.Mod.class)
					&& c.getAnnotation(net.minecraftforge.fml.common.Mod.class).value().equals(mod.id)).findFirst()
					.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + mod.id + "\") class"));
			try {
				main.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Failed to construct mod " + mod.id, e.getCause() != null ? e.getCause() : e);
			}
			for (Class<?> c : mod.classes) {
				net.minecraftforge.fml.common.Mod.EventBusSubscriber sub = c.getAnnotation(net.minecraftforge.fml.common.Mod.EventBusSubscriber.class);
				if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(mod.id)) || !Arrays.asList(sub.value()).contains(dist))
					continue;
				(sub.bus() == net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus.MOD ? mod.context.getModEventBus() : MinecraftForge.EVENT_BUS).register(c);
			}
		}
		for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
			for (Mod mod : loaded) {
				FMLJavaModLoadingContext.setActive(mod.context);
				mod.context.getModEventBus().post(registerEvent(registry));
			}
			for (Mod mod : loaded)
				injectHolders(mod, registry);
		}
		// Each mod's setup runs in turn on the calling thread, unlike Forge, which dispatches
		// setup events to mods in parallel.
		for (Mod mod : loaded) {
			FMLJavaModLoadingContext.setActive(mod.context);
			mod.context.getModEventBus().post(new FMLCommonSetupEvent());
		}
		if (dist.isClient()) {
			for (Mod mod : loaded) {
				FMLJavaModLoadingContext.setActive(mod.context);
				mod.context.getModEventBus().post(new ParticleFactoryRegisterEvent());
			}
			for (Mod mod : loaded) {
				FMLJavaModLoadingContext.setActive(mod.context);
				mod.context.getModEventBus().post(new FMLClientSetupEvent());
			}
		}
		FMLJavaModLoadingContext.setActive(null);
		LOGGER.info("Loaded mods {}", loaded.stream().map(Mod::id).toList());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static RegistryEvent.Register<?> registerEvent(IForgeRegistry registry) {
		return new RegistryEvent.Register(registry);
	}

	private static Mod scan(URL tomlUrl, ClassLoader cl) throws IOException {
		String toml;
		try (InputStream in = tomlUrl.openStream()) {
			toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		Matcher m = MOD_ID.matcher(toml);
		if (!m.find())
			throw new IllegalStateException("No modId in " + tomlUrl);
		String id = m.group(1);
		List<String> names = new ArrayList<>();
		if (tomlUrl.getProtocol().equals("jar")) {
			try (JarFile jar = ((JarURLConnection) tomlUrl.openConnection()).getJarFile()) {
				jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(names::add);
			}
		} else {
			Path root;
			try {
				root = Paths.get(tomlUrl.toURI()).getParent().getParent();
			} catch (Exception e) {
				throw new IOException(e);
			}
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
			}
		}
		ModFileScanData data = new ModFileScanData();
		List<Class<?>> classes = new ArrayList<>();
		for (String n : names) {
			String className = n.substring(0, n.length() - 6).replace('/', '.');
			try {
				// Each class is loaded without being initialized so its annotations can be read,
				// while Forge scans bytecode instead. A class that fails to load is left out of
				// both the scan data and the mod's class list.
				Class<?> c = Class.forName(className, false, cl);
				// Only class-level annotations are recorded, while Forge's scan data also lists
				// field and method annotations.
				for (java.lang.annotation.Annotation a : c.getAnnotations())
					data.getAnnotations().add(new ModFileScanData.AnnotationData(a.annotationType().getName(), className));
				for (Field f : c.getDeclaredFields())
					if (f.isAnnotationPresent(CapabilityInject.class))
						CapabilityManager.INSTANCE.addInject(f);
				classes.add(c);
			} catch (Throwable t) {
				LOGGER.debug("Skipping {}: {}", className, t);
			}
		}
		ModList.get().scanData.put(id, data);
		return new Mod(id, classes, new FMLJavaModLoadingContext(id));
	}

	private static void injectHolders(Mod mod, IForgeRegistry<?> registry) {
		for (Class<?> c : mod.classes) {
			Field[] fields;
			try {
				fields = c.getDeclaredFields();
			} catch (Throwable t) {
				continue;
			}
			ObjectHolder classHolder = c.getAnnotation(ObjectHolder.class);
			for (Field f : fields) {
				ObjectHolder holder = f.getAnnotation(ObjectHolder.class);
				int mods = f.getModifiers();
				if (!Modifier.isStatic(mods) || !registry.getRegistrySuperType().isAssignableFrom(f.getType()))
					continue;
				String name;
				if (holder != null)
					name = holder.value().contains(":") ? holder.value() : (classHolder != null ? classHolder.value() : mod.id) + ":" + holder.value();
				else if (classHolder != null && Modifier.isPublic(mods) && Modifier.isFinal(mods))
					name = classHolder.value() + ":" + f.getName().toLowerCase(Locale.ROOT);
				else
					continue;
				Object value = registry.getValue(new ResourceLocation(name));
				if (value != null)
					setStatic(f, value);
			}
		}
	}

	/** Sets a static field, final or not, as the loader's injectors do. */
	public static void setStatic(Field f, Object value) {
		try {
			Field uf = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
			uf.setAccessible(true);
			sun.misc.Unsafe unsafe = (sun.misc.Unsafe) uf.get(null);
			unsafe.ensureClassInitialized(f.getDeclaringClass());
			unsafe.putObjectVolatile(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
