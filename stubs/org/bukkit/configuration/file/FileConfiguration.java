// Stand-in for Bukkit's FileConfiguration: a YAML file, read and written with SnakeYAML, with defaults behind it.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final FileConfigurationOptions options = new FileConfigurationOptions();
	private Map<String, Object> values = new LinkedHashMap<>();
	private Map<String, Object> defaults = new LinkedHashMap<>();

	public FileConfigurationOptions options(){
		return options;
	}

	public void setDefaults(InputStream stream){
		defaults = read(stream);
	}

	public void load(File file) throws IOException{
		// A missing file leaves the values empty, where Bukkit throws FileNotFoundException.
		if(!file.exists()) return;
		try(InputStream stream = Files.newInputStream(file.toPath())){
			values = read(stream);
		}
	}

	/**
	 * Writes the values, and with copyDefaults the defaults that they don't override
	 */
	public void save(File file) throws IOException{
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml(dumper).dump(options.copyDefaults() ? merge(defaults, values) : values));
	}

	/**
	 * The value at a dotted path, else its default
	 */
	public Object get(String path){
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	public boolean getBoolean(String path){
		return Boolean.TRUE.equals(get(path));
	}

	public List<String> getStringList(String path){
		List<String> list = new ArrayList<>();
		if(get(path) instanceof List<?> values){
			// Each item becomes String.valueOf, null included, where Bukkit keeps only strings and
			// primitives.
			for(Object value : values) list.add(String.valueOf(value));
		}
		return list;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value){
		String[] keys = path.split("\\.");
		Map<String, Object> section = values;
		for(int i = 0; i < keys.length - 1; i++){
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
		}
		// A null value is stored, where Bukkit removes the key.
		section.put(keys[keys.length - 1], value);
	}

	private static Map<String, Object> read(InputStream stream){
		Map<String, Object> map = new Yaml().load(stream);
		return map != null ? map : new LinkedHashMap<>();
	}

	private static Object find(Map<String, Object> map, String path){
		Object value = map;
		for(String key : path.split("\\.")){
			if(!(value instanceof Map<?, ?> section)) return null;
			value = section.get(key);
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> merge(Map<String, Object> base, Map<String, Object> over){
		Map<String, Object> merged = new LinkedHashMap<>(base);
		over.forEach((key, value) -> merged.put(key, value instanceof Map && base.get(key) instanceof Map
				? merge((Map<String, Object>) base.get(key), (Map<String, Object>) value) : value));
		return merged;
	}
}
