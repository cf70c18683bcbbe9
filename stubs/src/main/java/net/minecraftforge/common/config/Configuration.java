package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Forge's config file: one "name=value" line a value; lines starting with # are
 * comments.
 */
public class Configuration {
    private final File file;
    private final Map<String, String> values = new LinkedHashMap<>();
    private boolean changed = false;

    public Configuration(File file) {
        this.file = file;
        if (!file.exists()) return;
        try {
            for (String line : Files.readAllLines(file.toPath())) {
                int equals = line.indexOf('=');
                if (!line.startsWith("#") && equals > 0) values.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String get(String name) {
        return values.get(name);
    }

    public void set(String name, String value) {
        if (!value.equals(values.put(name, value))) changed = true;
    }

    public boolean hasChanged() {
        return changed;
    }

    /**
     * Saving here writes only name=value lines, so any # comment read from the file is lost;
     * Forge's Configuration writes categories, type prefixes and comments.
     */
    public void save() {
        List<String> lines = new ArrayList<>();
        values.forEach((name, value) -> lines.add(name + "=" + value));
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}
