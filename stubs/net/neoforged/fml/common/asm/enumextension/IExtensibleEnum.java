// Stand-in.
package net.neoforged.fml.common.asm.enumextension;

public interface IExtensibleEnum {}
