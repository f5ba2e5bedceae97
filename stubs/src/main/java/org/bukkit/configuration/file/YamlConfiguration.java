// Stand-in for the Bukkit 1.12 API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.*;

/** Values under dotted paths, as nested sections. */
public class YamlConfiguration {
    private final Map<String, Object> root = new LinkedHashMap<>();

    public int getInt(String path) {
        Object value = section(path).get(key(path));
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /**
     * A null value is stored here, not removed as in Bukkit.
     */
    public void set(String path, Object value) { section(path).put(key(path), value); }

    /**
     * Writes without creating missing parent folders, which Bukkit's save creates.
     */
    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.write(file.toPath(), new Yaml(options).dump(root).getBytes(StandardCharsets.UTF_8));
    }

    private static String key(String path) { return path.substring(path.lastIndexOf('.') + 1); }

    @SuppressWarnings("unchecked")
    private Map<String, Object> section(String path) {
        Map<String, Object> section = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
        return section;
    }
}
