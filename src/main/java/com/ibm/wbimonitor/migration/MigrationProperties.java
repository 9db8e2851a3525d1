package com.ibm.wbimonitor.migration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The settings of the migration tools, read from migration.properties in the working directory.
 */
public class MigrationProperties {

    public static final String PROPERTY_FILE = "migration.properties"; //$NON-NLS-1$

    private final Properties properties = new Properties();

    public void loadProperties() throws FileNotFoundException, IOException {
        // The file is resolved against user.dir, the JVM's working directory, not the classpath; a
        // missing file throws FileNotFoundException.
        InputStream in = new FileInputStream(new File(System.getProperty("user.dir"), PROPERTY_FILE)); //$NON-NLS-1$
        try {
            // Properties.load adds to earlier loads: a repeated name is overwritten and other
            // names are kept.
            properties.load(in);
        } finally {
            in.close();
        }
    }

    /** The value, or null when the property is not set. */
    public String getProperty(String name) {
        return properties.getProperty(name);
    }

    /** True only for the value "true", in any case. */
    public boolean getBooleanProperty(String name) {
        // An unset property gives false.
        return Boolean.valueOf(properties.getProperty(name)).booleanValue();
    }
}
