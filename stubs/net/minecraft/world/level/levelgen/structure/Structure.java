// Stand-in.
package net.minecraft.world.level.levelgen.structure;

// what a structure generates is not modelled: a start has one box
public class Structure {
}
