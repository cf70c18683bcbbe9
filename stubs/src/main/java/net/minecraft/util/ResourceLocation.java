package net.minecraft.util;

/**
 * Stand-in for the game's "namespace:path" name.
 */
public class ResourceLocation {
    private final String namespace, path;

    /**
     * A name without ':' throws here, while the game reads it as the minecraft namespace.
     */
    public ResourceLocation(String name) {
        namespace = name.substring(0, name.indexOf(':'));
        path = name.substring(name.indexOf(':') + 1);
    }

    public String func_110624_b() {
        return namespace;
    }

    public String func_110623_a() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
