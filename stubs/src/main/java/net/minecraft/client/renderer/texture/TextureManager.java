// Stand-in for the game's TextureManager: binding a texture reads it from the classpath; missing art fails.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation texture) { // bindTexture
		String path = "assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
			// Throws; the game instead warns and binds its missing-texture image.
			if (in == null)
				throw new IllegalStateException("Missing texture " + texture + " (" + path + ")");
		} catch (IOException e) {
			throw new IllegalStateException("Unreadable texture " + texture, e);
		}
	}
}
