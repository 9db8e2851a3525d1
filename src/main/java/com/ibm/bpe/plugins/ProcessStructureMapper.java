package com.ibm.bpe.plugins;

import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.MigrationPlanTemplate;
import com.ibm.bpe.database.Tom;

/**
 * Maps the structure of a source process template onto a target process template: creates a
 * migration plan template whose mappings relate the ids of the source template's objects
 * (activities, scopes, variables, ...) to the ids of the corresponding target objects.
 */
public interface ProcessStructureMapper
{
    /**
     * Both createMigrationPlan forms create the plan through the given Tom. The string form also
     * parses both ids and can fail with the two id exceptions before anything is created.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";

    /**
     * Creates a new migration plan template in the database with mapping information.
     *
     * @param oldPTID ID of the process template to be migrated.
     * @param newPTID ID of the process template to migrate to.
     * @param tom the database access wrapper.
     * @return the newly created migration plan template.
     */
    public MigrationPlanTemplate createMigrationPlan(PTID oldPTID, PTID newPTID, Tom tom);

    /**
     * Creates a new migration plan template in the database with mapping information.
     *
     * @param oldId template ID of the old process, in string form.
     * @param newId template ID of the new process, in string form.
     * @param tom the database access wrapper.
     * @return the newly created migration plan template.
     * @throws IdWrongFormatException if an id cannot be parsed.
     * @throws IdWrongTypeException if an id is not a process template id.
     */
    public MigrationPlanTemplate createMigrationPlan(String oldId, String newId, Tom tom)
        throws IdWrongFormatException, IdWrongTypeException;
}
