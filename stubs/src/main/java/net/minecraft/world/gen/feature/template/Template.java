// Stand-in for the game's Template: a saved block arrangement; none is loaded here.
package net.minecraft.world.gen.feature.template;

public class Template {
}
