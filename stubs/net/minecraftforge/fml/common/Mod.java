// Stand-in for Forge's @Mod annotation: marks the mod class.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();
}
