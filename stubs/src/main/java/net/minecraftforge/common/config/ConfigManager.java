package net.minecraftforge.common.config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for Forge's @Config support: sync reads the file's values into the class's static
 * fields, writes the fields' values back, and saves the file when that changed it.
 */
public class ConfigManager {
    private static final Map<String, Class<?>> configClasses = new HashMap<>();
    private static final Map<String, Configuration> configurations = new HashMap<>();

    /**
     * The loader hands in each @Config class that it finds in a mod.
     */
    public static void register(Class<?> configClass, File file) {
        String modid = configClass.getAnnotation(Config.class).modid();
        configClasses.put(modid, configClass);
        configurations.put(modid, new Configuration(file));
    }

    public static Configuration getConfiguration(String modid) {
        return configurations.get(modid);
    }

    public static void sync(String modid, Config.Type type) {
        Configuration config = configurations.get(modid);
        try {
            // @Config.Comment and @Config.RangeInt are ignored here, and fields are not grouped
            // into categories; Forge writes the comment text into the file and nests values under
            // a category.
            for (Field field : configClasses.get(modid).getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) continue;
                String value = config.get(field.getName());
                if (value != null) field.set(null, parse(field.getType(), value));
                config.set(field.getName(), format(field.get(null)));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (config.hasChanged()) config.save();
    }

    private static Object parse(Class<?> type, String value) {
        if (type == int.class) return Integer.parseInt(value);
        if (type == boolean.class) return Boolean.parseBoolean(value);
        String[] parts = value.isEmpty() ? new String[0] : value.split("\\s*,\\s*");
        if (type == int[].class) return Arrays.stream(parts).mapToInt(Integer::parseInt).toArray();
        return parts;
    }

    private static String format(Object value) {
        if (value instanceof int[]) return Arrays.stream((int[]) value).mapToObj(String::valueOf).collect(Collectors.joining(","));
        if (value instanceof String[]) return String.join(",", (String[]) value);
        return String.valueOf(value);
    }
}
