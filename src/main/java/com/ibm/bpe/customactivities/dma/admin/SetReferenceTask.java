package com.ibm.bpe.customactivities.dma.admin;

import com.ibm.websphere.management.application.client.AppDeploymentController;
import com.ibm.websphere.management.application.client.AppDeploymentTask;

import java.util.Arrays;

/**
 * This class defines a custom deployment task called Set Reference Declaration.
 * The purpose of this task is to define a relation between a process variable
 * and a JNDI name, schema and table
 *
 * @ibm-not-published
 */
public class SetReferenceTask extends AppDeploymentTask
{

	/**
	 * Fixed so that serialized task data stays compatible as long as the columns are unchanged.
	 */
	private static final long serialVersionUID = -8545444578974585969L;
	public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";
	
    /** the task has got a name */
    public static final String TASKNAME = "SetReferenceDeclarationTask";

    /** Column index of the process name */
    public static final int PROCESSNAME = 0;

    /** Column index of the process variable name */
    public static final int VARIABLENAME = 1;

    /** Column index of the old jndi name */
    public static final int OLD_JNDINAME = 2;

    /** Column index of the old schema name */
    public static final int OLD_SCHEMANAME = 3;

    /** Column index of the old schema prefix */
    public static final int OLD_SCHEMAPREFIX = 4;

    /** Column index of the old table name */
    public static final int OLD_TABLENAME = 5;

    /** Column index of the old table prefix */
    public static final int OLD_TABLEPREFIX = 6;

    /** Column index of the new jndi name */
    public static final int NEW_JNDINAME = 7;

    /** Column index of the new schema name */
    public static final int NEW_SCHEMANAME = 8;

    /** Column index of the new schema prefix */
    public static final int NEW_SCHEMAPREFIX = 9;

    /** Column index of the new table name */
    public static final int NEW_TABLENAME = 10;

    /** Column index of the new table prefix */
    public static final int NEW_TABLEPREFIX = 11;

    /** Column index of the reference declaration name (= variable) */
    public static final int DECLNAME = 12;

    /** Column index of the module name in which the process declaration is defined */
    public static final int FILEURI = 13;

    /** Total columns ... */
    public static final int TOTALCOLUMNS = 14;


    /**
     * @param controller the AppDeploymentController who owns this task
     */
    public SetReferenceTask (AppDeploymentController controller)
    {
        super(controller);

        // The task name must match SetReferenceTask.TASKNAME, which DeploymentTaskProvider uses to
        // register the task.
        name = TASKNAME;

        // column names
        colNames = new String[TOTALCOLUMNS];
        colNames[PROCESSNAME]="SetReferenceUpdateTask.ProcessName";
        colNames[VARIABLENAME]="SetReferenceUpdateTask.VariableName";
        colNames[OLD_JNDINAME]="SetReferenceUpdateTask.JndiName";
        colNames[OLD_SCHEMANAME]="SetReferenceUpdateTask.SchemaName";
        colNames[OLD_SCHEMAPREFIX]="SetReferenceUpdateTask.SchemaPrefix";
        colNames[OLD_TABLENAME]="SetReferenceUpdateTask.TableName";
        colNames[OLD_TABLEPREFIX]="SetReferenceUpdateTask.TablePrefix";
        // Old and new columns share a label key; old ones are hidden, so the user sees each label
        // only once.
        colNames[NEW_JNDINAME]="SetReferenceUpdateTask.JndiName";
        colNames[NEW_SCHEMANAME]="SetReferenceUpdateTask.SchemaName";
        colNames[NEW_SCHEMAPREFIX]="SetReferenceUpdateTask.SchemaPrefix";
        colNames[NEW_TABLENAME]="SetReferenceUpdateTask.TableName";
        colNames[NEW_TABLEPREFIX]="SetReferenceUpdateTask.TablePrefix";
        colNames[DECLNAME]="SetReferenceUpdateTask.DeclName";
        colNames[FILEURI]="SetReferenceUpdateTask.FileURI";

        // mutability of columns
        mutables = new boolean[TOTALCOLUMNS];
        mutables[PROCESSNAME] = false;
        mutables[VARIABLENAME] = false;
        mutables[OLD_JNDINAME] = false;
        mutables[OLD_SCHEMANAME] = false;
        mutables[OLD_SCHEMAPREFIX] = false;
        mutables[OLD_TABLENAME] = false;
        mutables[OLD_TABLEPREFIX] = false;
        // Only the new JNDI, schema and table values can be edited; the old values stay as they
        // are and can be compared with the new ones.
        mutables[NEW_JNDINAME] = true;
        mutables[NEW_SCHEMANAME] = true;
        mutables[NEW_SCHEMAPREFIX] = true;
        mutables[NEW_TABLENAME] = true;
        mutables[NEW_TABLEPREFIX] = true;
        mutables[DECLNAME] = false;
        mutables[FILEURI] = false;

        // no column is required
        requiredColumns = new boolean[TOTALCOLUMNS];
        // No column is required, so the user can leave the new values empty.
        Arrays.fill(requiredColumns, false);

        // hidden columns
        hiddenColumns = new boolean[TOTALCOLUMNS];
        hasHiddenColumns = true;
        hiddenColumns[PROCESSNAME] = false;
        hiddenColumns[VARIABLENAME] = false;
        // Hidden columns still carry data, so the old values, declaration name and file URI stay
        // available to the helper without being shown.
        hiddenColumns[OLD_JNDINAME] = true;
        hiddenColumns[OLD_SCHEMANAME] = true;
        hiddenColumns[OLD_SCHEMAPREFIX] = true;
        hiddenColumns[OLD_TABLENAME] = true;
        hiddenColumns[OLD_TABLEPREFIX] = true;
        hiddenColumns[NEW_JNDINAME] = false;
        hiddenColumns[NEW_SCHEMANAME] = false;
        hiddenColumns[NEW_SCHEMAPREFIX] = false;
        hiddenColumns[NEW_TABLENAME] = false;
        hiddenColumns[NEW_TABLEPREFIX] = false;
        hiddenColumns[DECLNAME] = true;
        hiddenColumns[FILEURI] = true;
    }
}
