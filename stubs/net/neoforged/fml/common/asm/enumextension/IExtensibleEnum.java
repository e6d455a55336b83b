// Stand-in: loader.
package net.neoforged.fml.common.asm.enumextension;

public interface IExtensibleEnum {}
