/*
 * Turns a translated map model into generated files. createTranslator supplies the MapTranslator
 * that builds the model, and generate writes the files from it. generate then registers the model
 * with the shared MapManager singleton, so later lookups by name or BO type see it.
 */
package com.ibm.wbiserver.migration.ics.map;

import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.map.models.Map;
import com.ibm.wbiserver.migration.ics.map.templates.BGMapJET;
import com.ibm.wbiserver.migration.ics.map.templates.BOMapJET;
import com.ibm.wbiserver.migration.ics.utils.StringWriter;

import org.eclipse.emf.common.util.URI;

/*
 * Coordinates the translation and generation of a map.
 */
public class MapMigrator extends Migrator {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$

    /**
     * Single shared instance; the private constructor blocks any other.
     */
    public static final MapMigrator INSTANCE = new MapMigrator();

    private static final String MAP_EXTENSION = "map"; //$NON-NLS-1$

    private static final String PROPERTIES_EXTENSION = "properties"; //$NON-NLS-1$

    private static final String BG_MAP_SUFFIX = "_BG_Map"; //$NON-NLS-1$

    // forbid instantiation
    private MapMigrator() {
        super();
    }

    /**
     * Creates a basic map translator.
     * 
     * 
     * @see com.ibm.wbiserver.migration.ics.Migrator#createTranslator()
     * 
     */
    public Translator createTranslator() throws MigrationException {

        return new com.ibm.wbiserver.migration.ics.map.MapTranslator();
    }

    /**
     * Generates and saves &lt;mapName&gt;_BG_Map.map and &lt;mapName&gt;.map,
     * plus &lt;mapName&gt;.properties when the map defines messages, and
     * registers the map with the map manager.
     * 
     * 
     * @see com.ibm.wbiserver.migration.ics.Migrator#generate(java.lang.Object,
     *      org.eclipse.emf.common.util.URI)
     * 
     */
    public void generate(Object model, URI genDir) throws MigrationException {

        // The model must be a Map built by the translator, or the cast throws ClassCastException.
        Map map = (Map) model;

        BGMapJET mapGenerator = new BGMapJET();
        StringBuffer fname = new StringBuffer();

        fname.append(map.getName()).append(BG_MAP_SUFFIX);
        // For a map named Foo this yields Foo_BG_Map.map inside genDir.
        URI mapFile = genDir.appendSegment(fname.toString()).appendFileExtension(MAP_EXTENSION);
        mapGenerator.writeToFile(map, mapFile);
        fname.setLength(0);

        BOMapJET boMapGenerator = new BOMapJET();
        // The second file drops the suffix, giving Foo.map beside Foo_BG_Map.map.
        mapFile = genDir.appendSegment(map.getName()).appendFileExtension(MAP_EXTENSION);
        boMapGenerator.writeToFile(map, mapFile);

        // Foo.properties is written only when the map defines at least one message.
        if (!map.getMessages().isEmpty()) {
            URI msgFile = genDir.appendSegment(map.getName()).appendFileExtension(PROPERTIES_EXTENSION);
            StringWriter.save(map.getMessages().toString(), msgFile);
        }

        // Registration runs last, so if writing any file throws, the map is not registered.
        MapManager.INSTANCE.addMap(map);
    }

}
