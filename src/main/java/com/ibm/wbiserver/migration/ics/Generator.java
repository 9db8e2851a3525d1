package com.ibm.wbiserver.migration.ics;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.utils.StringWriter;

import org.eclipse.emf.common.util.URI;

/**
 * Superclass of the JET templates: a template turns its argument into the text of one artifact.
 */
public abstract class Generator {

    /**
     * Returns the text of the artifact for the given argument.
     */
    public abstract String generate(Object argument);

    /**
     * Generates the artifact for the given argument and saves it, UTF-8 encoded, to the given file.
     */
    public void writeToFile(Object argument, URI file) throws MigrationException {
        // StringWriter here is the migration utility, and generate runs first, so an exception
        // from a template means save is never called.
        StringWriter.save(generate(argument), file);
    }
}
