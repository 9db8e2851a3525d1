package com.ibm.wbiserver.migration.ics;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.utils.XMLReader;

import org.eclipse.emf.common.util.URI;

/**
 * Superclass of the migrators: a migrator reads one repository artifact, translates it into its
 * model and generates the artifacts of the model.
 */
public abstract class Migrator {

    /**
     * Migrates the artifact at src: its document is loaded and translated, and the model generated
     * into dest.
     */
    public void migrate(URI src, URI dest) throws MigrationException {
        Translator translator = createTranslator();
        // The document has to be set before translate runs; nothing is generated until translation
        // has returned.
        translator.setDoc(XMLReader.load(src));
        generate(translator.translate(), dest);
    }

    /**
     * Creates the translator that turns an artifact's document into its model.
     */
    public abstract Translator createTranslator() throws MigrationException;

    /**
     * Generates the artifacts of the translated model into the given location.
     */
    public abstract void generate(Object model, URI location) throws MigrationException;
}
