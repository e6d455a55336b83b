// Stand-in.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;

import net.minecraft.core.Holder;

public record StructureSet(List<StructureSelectionEntry> structures) {
  public record StructureSelectionEntry(Holder<Structure> structure, int weight) {}
}
