/*
 * Loads the fire block setting from config/burnbysoulfire.properties under the working directory,
 * and first creates the folder and a soul_fire default when the file is missing.
 * FIRE_BLOCK_REGISTRY stays null until registerConfigs runs.
 */
package renmevia.burnbysoulfire.config;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/** The mod's settings, in config/burnbysoulfire.properties. */
public class ModConfigs {

    public static String FIRE_BLOCK_REGISTRY;

    public static void registerConfigs() {
        Path file = Path.of("config", "burnbysoulfire.properties");
        Properties properties = new Properties();

        try
        {
            Files.createDirectories(file.getParent());
            if (Files.notExists(file))
                Files.writeString(file, "fire_block_registry=soul_fire\n");
            // The file is read as UTF-8 text, so malformed bytes throw and surface as
            // UncheckedIOException.
            properties.load(new StringReader(Files.readString(file)));
        } catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }

        // This is null when an existing file lacks the key.
        FIRE_BLOCK_REGISTRY = properties.getProperty("fire_block_registry");
    }
}
