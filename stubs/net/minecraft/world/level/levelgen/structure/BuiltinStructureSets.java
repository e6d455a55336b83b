// Stand-in.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public interface BuiltinStructureSets {
  ResourceKey<StructureSet> VILLAGES = ResourceKey.create(Registries.STRUCTURE_SET, ResourceLocation.withDefaultNamespace("villages"));
  ResourceKey<StructureSet> PILLAGER_OUTPOSTS = ResourceKey.create(Registries.STRUCTURE_SET, ResourceLocation.withDefaultNamespace("pillager_outposts"));
}
