/*
 * Turns the set references of setup documents into editable rows of a deployment task, and writes
 * edited rows back into the model. addClientDataIDS and addClientDataDDS both go through
 * addClientData. It appends one String[] of SetReferenceTask.TOTALCOLUMNS columns to the caller's
 * taskData for each declaration entry that holds a TSetReference, and copies the old address
 * columns into the new ones. updateDeclarationEntry later takes such a row and an entry. It uses
 * changed to compare each new column with its old one and writes only the differences. Both
 * directions need the old and new column groups of SetReferenceTask to lie in the same order, a
 * fixed distance apart.
 */
package com.ibm.bpe.customactivities.dma.admin;

import com.ibm.bpe.customactivities.dma.model.DmaFactory;
import com.ibm.bpe.customactivities.dma.model.TDataSource;
import com.ibm.bpe.customactivities.dma.model.TDeclarationEntry;
import com.ibm.bpe.customactivities.dma.model.TDeploymentDataSetup;
import com.ibm.bpe.customactivities.dma.model.TInstanceDataSetup;
import com.ibm.bpe.customactivities.dma.model.TSchemaName;
import com.ibm.bpe.customactivities.dma.model.TSchemaNameGenerate;
import com.ibm.bpe.customactivities.dma.model.TSetAddress;
import com.ibm.bpe.customactivities.dma.model.TSetReference;
import com.ibm.bpe.customactivities.dma.model.TTableName;
import com.ibm.bpe.customactivities.dma.model.TTableNameGenerate;
import com.ibm.websphere.management.application.client.AppDeploymentController;
import com.ibm.websphere.management.application.client.AppDeploymentTask;

import java.util.Iterator;
import java.util.List;

/**
 * Helper for the set reference task: a row for each set reference declared in a setup document, whose data
 * source, schema and table the deployer may change.
 */
public class SetReferenceTaskHelper extends ClientTaskHelperBase {

    /**
     * Passed as the source class on every entering and exiting log record of this helper.
     */
    private static final String CLASSNAME = SetReferenceTaskHelper.class.getName();
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2006, 2007.\n\n";

    public SetReferenceTaskHelper(EARFileAccessor efa) {
        super(efa);
    }

    /**
     * Ignores the task name and returns a new SetReferenceTask for the controller on every call.
     */
    public AppDeploymentTask createTask(AppDeploymentController controller, String taskName) {
        return new SetReferenceTask(controller);
    }

    /**
     * Adds a row for each set reference declared in the entries: the variable it initializes (else the declaration's
     * name), its data source, schema and table, old and new alike; a name to be generated shows as such.
     */
    private void addClientData(String uri, List declarationEntries, List variableEntries, List taskData) {
        // Entries with any other value type add no row, so a document without set references
        // leaves taskData unchanged.
        for (Iterator it = declarationEntries.iterator(); it.hasNext();) {
            TDeclarationEntry declEntry = (TDeclarationEntry) it.next();
            if (declEntry.getValue() instanceof TSetReference) {
                TSetAddress address = ((TSetReference) declEntry.getValue()).getSetAddress();
                // Columns not set below stay null; an address without a data source, for example,
                // leaves both JNDI columns null.
                String[] clientData = new String[SetReferenceTask.TOTALCOLUMNS];
                clientData[SetReferenceTask.FILEURI] = uri;
                clientData[SetReferenceTask.DECLNAME] = declEntry.getName();
                clientData[SetReferenceTask.PROCESSNAME] = getProcessName(uri);
                // Deployment setups pass null variable entries, so their rows show the declaration
                // name in the variable column; so does an instance setup entry whose lookup
                // returns null.
                String variable = variableEntries == null ? null
                        : findVariableReferringToDeclarationEntry(declEntry.getName(), variableEntries);
                clientData[SetReferenceTask.VARIABLENAME] = variable != null ? variable : declEntry.getName();
                if (address != null) {
                    if (address.getDataSource() != null) {
                        clientData[SetReferenceTask.OLD_JNDINAME] = address.getDataSource().getJndiName();
                    }
                    TSchemaName schema = address.getSchema();
                    if (schema != null) {
                        // A schema marked YES_LITERAL shows the localized generate text instead of
                        // its name; any other generate value shows the stored name, which may
                        // itself be null.
                        clientData[SetReferenceTask.OLD_SCHEMANAME] = schema.getGenerate() == TSchemaNameGenerate.YES_LITERAL
                                ? lookupMessage("SetReferenceUpdateTask.GenerateSchemaName") : schema.getName();
                        clientData[SetReferenceTask.OLD_SCHEMAPREFIX] = schema.getPrefix();
                    }
                    TTableName table = address.getTable();
                    if (table != null) {
                        clientData[SetReferenceTask.OLD_TABLENAME] = table.getGenerate() == TTableNameGenerate.YES_LITERAL
                                ? lookupMessage("SetReferenceUpdateTask.GenerateTableName") : table.getName();
                        clientData[SetReferenceTask.OLD_TABLEPREFIX] = table.getPrefix();
                    }
                }
                // Copies OLD_JNDINAME through OLD_TABLEPREFIX into the new group at the same
                // offset, so each new column starts equal to its old one; were the old group to
                // start at 5 and the new at 10, column 7 would be copied to 12.
                for (int i = SetReferenceTask.OLD_JNDINAME; i <= SetReferenceTask.OLD_TABLEPREFIX; i++) {
                    clientData[i + SetReferenceTask.NEW_JNDINAME - SetReferenceTask.OLD_JNDINAME] = clientData[i];
                }
                taskData.add(clientData);
            }
        }
    }

    public void addClientDataIDS(String uri, TInstanceDataSetup ids, List taskData) {
        logger.entering(CLASSNAME, "addClientDataIDS(String, TInstanceDataSetup, List)");
        addClientData(uri, ids.getDeclarationEntry(), ids.getVariableEntry(), taskData);
        logger.exiting(CLASSNAME, "addClientDataIDS(String, TInstanceDataSetup, List)");
    }

    public void addClientDataDDS(String uri, TDeploymentDataSetup dds, List taskData) {
        logger.entering(CLASSNAME, "addClientDataDDS(String, TDeploymentDataSetup, List)");
        addClientData(uri, dds.getDeclarationEntry(), null, taskData);
        logger.exiting(CLASSNAME, "addClientDataDDS(String, TDeploymentDataSetup, List)");
    }

    public String getFileURI(String[] clientData) {
        return clientData[SetReferenceTask.FILEURI];
    }

    public String getProcessName(String[] clientData) {
        return clientData[SetReferenceTask.PROCESSNAME];
    }

    /**
     * Finds the old column by the same offset the copy loop uses. An empty old column counts as
     * changed only for a non-empty new value, while a set old value differs from anything unequal,
     * null included; old null with new "" gives false, old "A" with new null gives true.
     */
    private static boolean changed(String[] clientData, int newColumn) {
        String oldValue = clientData[newColumn - SetReferenceTask.NEW_JNDINAME + SetReferenceTask.OLD_JNDINAME];
        String newValue = clientData[newColumn];
        return oldValue == null ? newValue != null && newValue.length() > 0 : !oldValue.equals(newValue);
    }

    /**
     * Writes the changed values of the row into the set reference of the entry the row was made of; a name the
     * deployer gives replaces one that was to be generated.
     */
    public boolean updateDeclarationEntry(TDeclarationEntry entry, String[] clientData) {
        final String METHODNAME = "updateDeclarationEntry(TDeclarationEntry, String[])";
        logger.entering(CLASSNAME, METHODNAME);
        boolean result = false;
        // A row applies only to the entry of the same name that holds a set reference; for any
        // other entry nothing is written and false is returned, so callers may offer every entry.
        if (entry.getName().equals(clientData[SetReferenceTask.DECLNAME]) && entry.getValue() instanceof TSetReference) {
            TSetReference setReference = (TSetReference) entry.getValue();
            TSetAddress address = setReference.getSetAddress();
            // The address is attached before any column is compared, so an entry without one gains
            // an empty address even when the method returns false.
            if (address == null) {
                address = DmaFactory.eINSTANCE.createTSetAddress();
                setReference.setSetAddress(address);
            }
            if (changed(clientData, SetReferenceTask.NEW_JNDINAME)) {
                TDataSource dataSource = address.getDataSource();
                if (dataSource == null) {
                    dataSource = DmaFactory.eINSTANCE.createTDataSource();
                    address.setDataSource(dataSource);
                }
                dataSource.setJndiName(clientData[SetReferenceTask.NEW_JNDINAME]);
                result = true;
            }
            // Tested per group, so editing only the prefix creates the schema object but leaves
            // its name and generate setting alone.
            if (changed(clientData, SetReferenceTask.NEW_SCHEMANAME) || changed(clientData, SetReferenceTask.NEW_SCHEMAPREFIX)) {
                TSchemaName schema = address.getSchema();
                if (schema == null) {
                    schema = DmaFactory.eINSTANCE.createTSchemaName();
                    address.setSchema(schema);
                }
                if (changed(clientData, SetReferenceTask.NEW_SCHEMANAME)) {
                    schema.setName(clientData[SetReferenceTask.NEW_SCHEMANAME]);
                    // Unsetting generate lets the deployer's name stand in place of a generated
                    // one.
                    schema.unsetGenerate();
                }
                // Written whenever either schema column changed; if only the name did, this
                // rewrites the unchanged prefix from the row.
                schema.setPrefix(clientData[SetReferenceTask.NEW_SCHEMAPREFIX]);
                result = true;
            }
            if (changed(clientData, SetReferenceTask.NEW_TABLENAME) || changed(clientData, SetReferenceTask.NEW_TABLEPREFIX)) {
                TTableName table = address.getTable();
                if (table == null) {
                    table = DmaFactory.eINSTANCE.createTTableName();
                    address.setTable(table);
                }
                if (changed(clientData, SetReferenceTask.NEW_TABLENAME)) {
                    table.setName(clientData[SetReferenceTask.NEW_TABLENAME]);
                    table.unsetGenerate();
                }
                table.setPrefix(clientData[SetReferenceTask.NEW_TABLEPREFIX]);
                result = true;
            }
        }
        logger.exiting(CLASSNAME, METHODNAME);
        // True when at least one of the three groups was written.
        return result;
    }
}
