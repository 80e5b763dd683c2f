// Stand-in for the game's PreYggdrasilConverter.
package net.minecraft.server.management;

public class PreYggdrasilConverter {
}
