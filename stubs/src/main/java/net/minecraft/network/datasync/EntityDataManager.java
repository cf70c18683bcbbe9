package net.minecraft.network.datasync;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the game's synced entity values.
 */
public class EntityDataManager {
    private final Map<DataParameter<?>, Object> values = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        // A key never set gives null here; the game's manager fails on a key that was not
        // registered.
        return (T) values.get(key);
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        values.put(key, value);
    }
}
