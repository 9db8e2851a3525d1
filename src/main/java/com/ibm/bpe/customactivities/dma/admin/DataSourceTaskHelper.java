/*
 * Turns each data source declaration in an IDS or DDS model into one row of the data source task,
 * and writes edited JNDI names back. The base prepareTask calls addClientDataIDS or
 * addClientDataDDS once per file and sorts the rows with getProcessName. The base completeTask
 * uses getFileURI to reload that file, then calls updateDeclarationEntry for every declaration
 * entry in it. Rows start with equal old and new JNDI names, so a row counts as changed only when
 * the deployer edited the new name.
 */
package com.ibm.bpe.customactivities.dma.admin;

import com.ibm.bpe.customactivities.dma.model.TDataSource;
import com.ibm.bpe.customactivities.dma.model.TDeclarationEntry;
import com.ibm.bpe.customactivities.dma.model.TDeploymentDataSetup;
import com.ibm.bpe.customactivities.dma.model.TInstanceDataSetup;
import com.ibm.websphere.management.application.client.AppDeploymentController;
import com.ibm.websphere.management.application.client.AppDeploymentTask;

import java.util.Iterator;
import java.util.List;

/**
 * Helper for data source task.
 *
 */
public class DataSourceTaskHelper extends ClientTaskHelperBase {

    private static final String CLASSNAME = DataSourceTaskHelper.class.getName();
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Inc. 2006, 2007.\n\n";
    
    public DataSourceTaskHelper(EARFileAccessor efa) {
        super(efa);
    }
    
    /**
     * The task name is ignored; each call returns a new DataSourceTask.
     */
    public AppDeploymentTask createTask(AppDeploymentController controller, String taskName) {
        return new DataSourceTask(controller);
    }
    
    /**
     * Creates a partially filled client data for ids/dds.
     * @param uri
     * @param ds
     * @param declEntry
     * @return a partially filled client data.
     */
    protected String[] createGenericClientData(String uri, TDataSource ds, TDeclarationEntry declEntry) {
        // Fills the columns shared by IDS and DDS rows; callers fill INSTALL_OR_START_TIME,
        // STATEMENTS_OR_VAR and DISPLAYNAME. The process name is the file's last segment minus its
        // extension: for "dir/Order.ids" the segment is "Order.ids" and the extension is "ids", so
        // substring(0, 9 - 3 - 1) gives "Order".
        String[] clientData = new String[DataSourceTask.TOTALCOLUMNS];
        clientData[DataSourceTask.FILEURI] = uri;
        clientData[DataSourceTask.ORIG_DECLNAME] = declEntry.getName();
        clientData[DataSourceTask.PROCESSNAME] = getProcessName(uri);
        String jndiName = ds.getJndiName();
        // Old and new JNDI name start out equal.
        clientData[DataSourceTask.OLD_JNDINAME] = jndiName;
        clientData[DataSourceTask.NEW_JNDINAME] = jndiName;
        return clientData;
    }
    
    public void addClientDataIDS(String uri, TInstanceDataSetup ids, List taskData) {
        final String METHODNAME = "addClientDataIDS(String, TInstanceDataSetup, List)";
        logger.entering(CLASSNAME, METHODNAME);
        for (Iterator it = ids.getDeclarationEntry().iterator(); it.hasNext();) {
            TDeclarationEntry declEntry = (TDeclarationEntry) it.next();
            Object value = declEntry.getValue();
            // Declaration entries whose value is not a TDataSource produce no row, so every row
            // refers to a data source entry.
            if (value instanceof TDataSource) {
                TDataSource ds = (TDataSource) value;
                String[] clientData = createGenericClientData(uri, ds, declEntry);
                
                // lookupMessage returns the key itself when the bundle lacks it, so the cell is
                // never null here.
                clientData[DataSourceTask.INSTALL_OR_START_TIME] = lookupMessage("DataSourceUpdateTask.ProcessStart");
                
                // A variable referring to the declaration takes precedence, and the row then shows
                // the variable name instead of a statement declaration.
                String varName = findVariableReferringToDeclarationEntry(declEntry.getName(), ids.getVariableEntry());
                if (varName != null) {
                    clientData[DataSourceTask.STATEMENTS_OR_VAR] = lookupMessage("DataSourceUpdateTask.Variable");
                    clientData[DataSourceTask.DISPLAYNAME] = varName;
                } else {
                    clientData[DataSourceTask.STATEMENTS_OR_VAR] = lookupMessage("DataSourceUpdateTask.StatementDeclaration");
                    // The lookup returns the matching data source declaration name, which equals
                    // declEntry.getName(), so this branch shows the declaration name whether or
                    // not a statement was found.
                    String statementEntryName = findStatementEntryReferringToDeclarationEntry(declEntry.getName(), ids.getStatementDataDefinitionEntry());
                    if (statementEntryName == null) {
                        // default
                        statementEntryName = declEntry.getName();
                    }
                    clientData[DataSourceTask.DISPLAYNAME] = statementEntryName;
                }
                
                taskData.add(clientData);
            }
        }
        logger.exiting(CLASSNAME, METHODNAME);
    }
    public void addClientDataDDS(String uri, TDeploymentDataSetup dds, List taskData) {
        final String METHODNAME = "addClientDataDDS(String, TDeploymentDataSetup, List)";
        logger.entering(CLASSNAME, METHODNAME);
        for (Iterator it = dds.getDeclarationEntry().iterator(); it.hasNext();) { 
            TDeclarationEntry declEntry = (TDeclarationEntry) it.next();
            Object value = declEntry.getValue();
            if (value instanceof TDataSource) {
                TDataSource ds = (TDataSource) value;
                String[] clientData = createGenericClientData(uri, ds, declEntry);
                
                clientData[DataSourceTask.INSTALL_OR_START_TIME] = lookupMessage("DataSourceUpdateTask.ProcessInstall");
                // DDS rows skip the variable lookup; DISPLAYNAME is the declaration name when a
                // statement references it, and null otherwise.
                String statementEntryName = findStatementEntryReferringToDeclarationEntry(declEntry.getName(), dds.getStatementDataDefinitionEntry());
                clientData[DataSourceTask.DISPLAYNAME] = statementEntryName;
                clientData[DataSourceTask.STATEMENTS_OR_VAR] = lookupMessage("DataSourceUpdateTask.StatementDeclaration");
                
                taskData.add(clientData);
            }
        }
        logger.exiting(CLASSNAME, METHODNAME);
    }
    
    public String getFileURI(String[] clientData) {
        return clientData[DataSourceTask.FILEURI];
    }
    
    public String getProcessName(String[] clientData) {
        return clientData[DataSourceTask.PROCESSNAME];
    }
    
    public boolean updateDeclarationEntry(TDeclarationEntry entry, String[] clientData) {
        final String METHODNAME = "updateDeclarationEntry(TDeclarationEntry, String[])";
        logger.entering(CLASSNAME, METHODNAME);
        // Returns true only when this entry is the row's declaration and the new name differs from
        // the old one. Example: row with ORIG_DECLNAME "DS1", old "jdbc/a", new "jdbc/b" sets DS1
        // to "jdbc/b" and returns true; every other entry in the file returns false.
        boolean result=true;
        if (!entry.getName().equals(clientData[DataSourceTask.ORIG_DECLNAME])) {
            // wrong entry
            result=false;
        } else {
            // Compares against the old name stored in the row, not against the model's current
            // value.
            if (clientData[DataSourceTask.OLD_JNDINAME].equals(clientData[DataSourceTask.NEW_JNDINAME])) {
                result=false;
            } else {
                // The cast relies on rows existing only for entries holding a TDataSource, so a
                // matching name implies this type.
                TDataSource ds = (TDataSource) entry.getValue();
                ds.setJndiName(clientData[DataSourceTask.NEW_JNDINAME]);
            }
        }
        logger.exiting(CLASSNAME, METHODNAME);
        return result;
    }
}
