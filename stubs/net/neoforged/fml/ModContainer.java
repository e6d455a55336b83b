// Stand-in.
package net.neoforged.fml;

// the loaded mod, which its @Mod class may take
public class ModContainer {
}
