/*
 * Defines the table the deployer sees for data source declarations: one row per declaration, eight
 * columns addressed by the index constants, plus per-column name keys and editable, required and
 * hidden flags. Only the new JNDI name can be edited. The old JNDI name, original declaration name
 * and file URI are hidden but travel in each row, so that completing the task can find the file
 * and entry again and tell whether the name was changed.
 */
package com.ibm.bpe.customactivities.dma.admin;

import com.ibm.websphere.management.application.client.AppDeploymentController;
import com.ibm.websphere.management.application.client.AppDeploymentTask;

/**
 * Creates a declaration update task.
 *  
 *
 */
public class DataSourceTask extends AppDeploymentTask {

    private static final long serialVersionUID = -8814812268923158774L;
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Inc. 2006, 2007.\n\n";
    
    public static final String TASKNAME = "DataSourceDeclarationTask";
    
    /**
     * Column indexes into every row array; TOTALCOLUMNS is the row length, so a new column needs
     * an index below it, a raised total, and an entry in each of the four arrays filled below.
     */
    public static final int PROCESSNAME = 0;
    public static final int INSTALL_OR_START_TIME = 1;
    public static final int STATEMENTS_OR_VAR = 2;
    public static final int DISPLAYNAME = 3;
    public static final int NEW_JNDINAME = 4;
    public static final int OLD_JNDINAME = 5;
    public static final int ORIG_DECLNAME = 6;
    public static final int FILEURI = 7;
    public static final int TOTALCOLUMNS = 8;

    public DataSourceTask(AppDeploymentController controller) {
        super(controller);
        this.name = TASKNAME;
        // Now fill the columnNames array.
        this.colNames = new String[TOTALCOLUMNS];
        // Column names are message keys, not display text; the new and old JNDI columns share one
        // key.
        colNames[PROCESSNAME] = "DataSourceUpdateTask.ProcessName";
        colNames[INSTALL_OR_START_TIME] = "DataSourceUpdateTask.InstOrStartTime";
        colNames[STATEMENTS_OR_VAR] = "DataSourceUpdateTask.DeclOrVar";
        colNames[DISPLAYNAME] = "DataSourceUpdateTask.DisplayName";
        colNames[NEW_JNDINAME] = "DataSourceUpdateTask.JndiName";
        colNames[OLD_JNDINAME] = "DataSourceUpdateTask.JndiName";
        colNames[ORIG_DECLNAME] = "DataSourceUpdateTask.DeclName";
        colNames[FILEURI] = "DataSourceUpdateTask.FileUri";

        // NEW_JNDINAME is the only editable column and the only value updateDeclarationEntry
        // writes back into the model.
        this.mutables = new boolean[this.colNames.length];
        mutables[PROCESSNAME] = false;
        mutables[INSTALL_OR_START_TIME] = false;
        mutables[STATEMENTS_OR_VAR] = false;
        mutables[DISPLAYNAME] = false;
        mutables[NEW_JNDINAME] = true;
        mutables[OLD_JNDINAME] = false;
        mutables[ORIG_DECLNAME] = false;
        mutables[FILEURI] = false;
        
        this.requiredColumns = new boolean[this.colNames.length];
        requiredColumns[PROCESSNAME] = false;
        requiredColumns[INSTALL_OR_START_TIME] = false;
        requiredColumns[STATEMENTS_OR_VAR] = false;
        requiredColumns[DISPLAYNAME] = false;
        requiredColumns[NEW_JNDINAME] = false;
        requiredColumns[OLD_JNDINAME] = false;
        requiredColumns[ORIG_DECLNAME] = false;
        requiredColumns[FILEURI] = false;
        
        // The hidden columns carry the bookkeeping values the helper compares and uses to locate
        // the file and declaration entry.
        this.hiddenColumns = new boolean[this.colNames.length];
        this.hasHiddenColumns = true;
        hiddenColumns[PROCESSNAME] = false;
        hiddenColumns[INSTALL_OR_START_TIME] = false;
        hiddenColumns[STATEMENTS_OR_VAR] = false;
        hiddenColumns[DISPLAYNAME] = false;
        hiddenColumns[NEW_JNDINAME] = false;
        hiddenColumns[OLD_JNDINAME] = true;
        hiddenColumns[ORIG_DECLNAME] = true;
        hiddenColumns[FILEURI] = true;
    }

}
