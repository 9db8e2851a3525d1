package com.ibm.wbiserver.migration.ics.sch;

import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.sch.templates.EntryJythonJET;
import com.ibm.wbiserver.migration.ics.utils.JythonBuffer;

import org.eclipse.emf.common.util.URI;

/**
 * Extends {@link com.ibm.wbiserver.migration.ics.Migrator} to implement the
 * schedule migration specific behavior.   This defines the {@link #generate(Object, URI)} method,
 * which appends the generated Jython code to the shared Jython buffer.
 */
public class ScheduleMigrator extends Migrator {

    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * The singleton <code>ScheduleMigrator</code>.  This makes the
     * constructor private in order to prevent duplicates.
     */
    public static final ScheduleMigrator INSTANCE =
        new ScheduleMigrator();

    /**
     * The <code>ScheduleMigrator</code> constructor.
     */
    private ScheduleMigrator() {
        super();
    }

    /**
     * Create a new <code>ScheduleTranslator</code>.
     * @see com.ibm.wbiserver.migration.ics.Migrator#createTranslator()
     */
    public Translator createTranslator() throws MigrationException {
        // A fresh translator per call, so parsing state held by one translator is not shared
        // between files.
        return new ScheduleTranslator();
    }

    /**
     * Generate Jython code for the schedule model and append it to the
     * buffer.
     * @param model the schedule model.
     * @throws MigrationException if generation fails.
     * @see com.ibm.wbiserver.migration.ics.Migrator#generate(Object, URI)
     */
    public void generate(Object model, URI schemaFile)
    throws MigrationException {

        // The model must be the list returned by ScheduleTranslator.translate(); the generator
        // casts it to ArrayList and each element to Entry. The schemaFile argument is not used
        // here.
        EntryJythonJET generator = new EntryJythonJET();
        // Code is appended, never replaced, so repeated calls accumulate entries for all schedule
        // files in the shared buffer in call order.
        JythonBuffer.INSTANCE.addCode(generator.generate(model));

    }

}
