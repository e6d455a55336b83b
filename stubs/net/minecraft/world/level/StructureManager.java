// Stand-in.
package net.minecraft.world.level;

// structure starts are kept on the chunks here
public class StructureManager {
}
