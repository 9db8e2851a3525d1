package com.ibm.wbiserver.migration.ics.db;

import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.db.templates.DBConnectionJythonJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.utils.JythonBuffer;

import org.eclipse.emf.common.util.URI;

/**
 * Singleton migrator of the database connection pools: each pool becomes Jython code that creates
 * its data source; nothing is written to the target directory.
 */
public class DBMigrator extends Migrator {

    /**
     * The shared instance; the private constructor keeps it the only one.
     */
    public static final DBMigrator INSTANCE = new DBMigrator();

    private DBMigrator() {
        super();
    }

    public Translator createTranslator() throws MigrationException {
        return new DBTranslator();
    }

    /**
     * The location is ignored. The generated Jython is appended to the shared JythonBuffer
     * instead.
     */
    public void generate(Object model, URI location) throws MigrationException {
        JythonBuffer.INSTANCE.addCode(new DBConnectionJythonJET().generate(model));
    }
}
