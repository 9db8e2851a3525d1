package com.ibm.bpe.customactivities.dma.admin;

import com.ibm.bpe.customactivities.dma.DMARuntimeException;
import com.ibm.bpe.customactivities.dma.Level;
import com.ibm.bpe.customactivities.dma.Logger;
import com.ibm.bpe.customactivities.dma.ValidationException;
import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;
import com.ibm.bpe.customactivities.dma.model.DocumentRoot;
import com.ibm.bpe.customactivities.dma.model.TDeclarationEntry;
import com.ibm.bpe.customactivities.dma.model.TDeploymentDataSetup;
import com.ibm.bpe.customactivities.dma.model.TInstanceDataSetup;
import com.ibm.bpe.customactivities.dma.model.TStatementDataDefinitionEntry;
import com.ibm.bpe.customactivities.dma.model.TVariableEntry;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentInfo;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.application.client.AppDeploymentTaskHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.emf.common.util.URI;

/**
 * Base functionality for client task helpers. 
 *
 */
public abstract class ClientTaskHelperBase implements AppDeploymentTaskHelper {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Inc. 2006, 2007.\n\n"; 
    private static final String CLASSNAME = ClientTaskHelperBase.class.getName();
    
    protected Logger logger;
    protected EARFileAccessor earFileAccessor;
    protected ResourceBundle taskMessageBundle;
    
    /**
     * Loads the task message bundle eagerly, so a missing bundle fails construction rather than
     * the first lookup.
     */
    public ClientTaskHelperBase(EARFileAccessor efa) {
        this.earFileAccessor = efa;
        logger =
            DMAValidationFactoryImpl.createValidationFactory().createLogger();
        this.taskMessageBundle = ResourceBundle.getBundle("com.ibm.bpe.customactivities.dma.DMANonMessages");
        logger.log(Level.FINE, "Found message bundle for task messages: {0}", taskMessageBundle);
    }
    
    /**
     * Gets the "DocumentRoot" model object from serialized bytes.
     * @param bytes the serialized model.
     * @return The model object.
     */
    public static DocumentRoot getModelObject(byte[] bytes) {
        try {
            return
                (DocumentRoot)
                    DMAValidationFactoryImpl.createValidationFactory().createEMFFacade().deserializeEMFObject("http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma", bytes);
        } catch (ValidationException e) {
           throw new DMARuntimeException(e);
        }
    }
    
    /**
     * Serializes the "DocumentRoot" model object.
     * @param model the model object
     * @return The serialized model.
     */
    public static byte[] serializeModel(DocumentRoot model) {
        return DMAValidationFactoryImpl.createValidationFactory().createEMFFacade().serializeEMFObject("http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma", model);
    }
    
    /**
     * Key used to store a changed IDS/DDS (possibly multiple) in the deployment info.
     */
    public static String CHANGED_IDS_DDS_KEY = "II4BPEL_CHANGED_IDS_DDS_KEY";
    
    /**
     * Never returns null for a present key: when the bundle has no entry, the key itself is shown,
     * so an untranslated label still appears in the task table.
     */
    protected String lookupMessage(String key) {
        String result = null;
        try {
            result = taskMessageBundle.getString(key);
        } catch (MissingResourceException exc) {
            logger.log(Level.FINEST, "Message for message key ''{0}'' was not found, using key instead", key);
            result = key;
        }
        return result;
    }
    
    /**
     * Adds the task row(s)/data from the IDS.
     * @param uri
     * @param ids
     * @param taskData all task data.
     */
    public abstract void addClientDataIDS(String uri, TInstanceDataSetup ids, List taskData);
    
    /**
     * Adds the task row(s)/data from the DDS.
     * @param uri
     * @param dds
     * @param taskData all task data.
     */
    public abstract void addClientDataDDS(String uri, TDeploymentDataSetup dds, List taskData);
    
    
    /**
     * Gets the URI of the file referenced in that row.
     * @param clientData 
     * @return the file URI
     */
    public abstract String getFileURI(String[] clientData);

    
    /**
     * Gets the process name, as referenced in the row. 
     * @param clientData
     * @return the process name.
     */
    public abstract String getProcessName(String[] clientData);
    
    
    /**
     * Checks if the declaration entry needs to be updated; if so it updates it.
     * @param entry
     * @param clientData
     * @return true, if the declaration was changed; false, otherwise.
     */
    public abstract boolean updateDeclarationEntry(TDeclarationEntry entry, String[] clientData);
    
    /**
     * Helper to create task data from List of String arrays (one array per row).
     * @param listOfStringArrays the list or rows to be converted to a two-dimensional String array; the row data are not copied.
     * @return the task data array; null, if the list was empty.
     */
    public String[][] buildTaskData(List listOfStringArrays) {
        // An empty list yields null instead of a zero-length array. From prepareTask the list
        // always holds the header row, so this branch is not reached there.
        if (listOfStringArrays.isEmpty()) {
            return (String[][]) null;
        } else {
            String[][] result = new String[listOfStringArrays.size()][];
            for (int i = 0; i < listOfStringArrays.size(); i++) {
                // Rows are shared, not copied, so later edits to a row array show through in the
                // result.
                result[i] = (String[]) listOfStringArrays.get(i);
            }
            return result;
        }
    }
    
    /**
     * Finds the variable, which references the given declaration.
     * @param declEntryName
     * @param variableEntries the list of variable entries.
     * @return  the variable name.
     */
    protected String findVariableReferringToDeclarationEntry(String declEntryName, List variableEntries) {
        // Returns the first matching variable only; null when none refers to the declaration. A
        // null declEntryName throws NullPointerException.
        String result = null;
        for (Iterator it = variableEntries.iterator(); it.hasNext();) {
            TVariableEntry ve = (TVariableEntry) it.next();
            String valueDecl = ve.getValueDeclaration();
            if (declEntryName.equals(valueDecl)) {
                result = ve.getVariable();
                break;
            }
        }
        return result;
    }
    
    /**
     * Finds the statement entry, which references the given declaration.
     * @param declEntryName
     * @param statementDefinitionEntries the list of statement entries.
     * @return  the data source declaration name.
     */
    protected String findStatementEntryReferringToDeclarationEntry(String declEntryName, List statementDefinitionEntries) {
        // Returns the matching declaration name itself, not a statement name, so the result is
        // either declEntryName or null.
        String result = null;
        for (Iterator it = statementDefinitionEntries.iterator(); it.hasNext();) {
            TStatementDataDefinitionEntry sdde = (TStatementDataDefinitionEntry) it.next();
            String dsDecl = sdde.getDataSourceDeclaration();
            if (declEntryName.equals(dsDecl)) {
                result = dsDecl;
                break;
            }
        }
        return result;
    }
    
    /**
     * Gets the process name from the EAR-relative URI.
     * @param uriString
     * @return process name
     */
    protected String getProcessName(String uriString) {
        // Strips the extension from the last path segment, e.g. "a/b/Order.dds" gives "Order". A
        // URI without an extension makes fileExtension() null and the substring call throws
        // NullPointerException.
        URI uri = URI.createURI(uriString);
        String ext = uri.fileExtension();
        String last = uri.lastSegment();
        return last.substring(0, last.length() - ext.length() - 1);
    }
    /**
     * This is the utility that prepares the the task - fetching the task data
     * and storing it in the task, to be presented to the deployer in an
     * editable format.
     * 
     * @param info
     * @param task
     * @exception com.ibm.websphere.management.application.client.AppDeploymentException
     */
    public void prepareTask(AppDeploymentInfo info, AppDeploymentTask task)
        throws AppDeploymentException {
        // Runs at most once per task: existing task data means the deployer may already have
        // edited it, and rebuilding would discard those edits.
        final String METHODNAME = "prepareTask(AppDeploymentInfo, AppDeploymentTask)";
        logger.entering(CLASSNAME, METHODNAME);
        
        //Retrieve the task data, if any 
        if (task.getTaskData() != null) {
            // Already prepared.
            logger.exiting(CLASSNAME, METHODNAME);
            return;
        }
        
        // List with our task data
        List taskData = new ArrayList();
        
        String[] colNames = task.getColumnNames(); 
        // The header row is copied so the task's own column names array is not the one placed
        // into, and later handed back with, the task data.
        String[] colNamesCopy = new String[colNames.length];
        System.arraycopy(colNames, 0, colNamesCopy, 0, colNames.length);
        Map fileContents = earFileAccessor.getURIToFileContentsMap(info);
        logger.log(Level.FINER, "Found all files in EAR: {0}", fileContents);
        
        // Each file must hold an IDS or a DDS. A file with neither aborts the whole preparation,
        // not just that file.
        for (Iterator it = fileContents.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            String uri = (String) entry.getKey();
            logger.log(Level.FINER, "adding client task data for file {0}", uri);
            byte[] xml = (byte[]) entry.getValue();
            // Decodes the bytes with the platform default charset; this only affects the log text,
            // not the parsed model.
            logger.log(Level.FINER, "  xml contents of file: {0}", new String(xml));
            DocumentRoot dr = getModelObject(xml);
            logger.log(Level.FINER, "  model object: {0}", dr);
            TInstanceDataSetup ids = (TInstanceDataSetup) dr.getInstanceDataSetup();
            TDeploymentDataSetup dds = (TDeploymentDataSetup) dr.getDeploymentDataSetup();
            
            if (ids != null) {
                addClientDataIDS(uri, ids, taskData);
            } else if (dds != null) {
                addClientDataDDS(uri, dds, taskData);
            } else {
                throw new AppDeploymentException();
            }
        }
        
        // Rows are ordered by process name only, so rows from one process stay grouped.
        // Collections.sort is stable, so rows with equal names keep the order the helpers added
        // them in.
        Comparator comp = new Comparator() {
			public int compare(Object o1, Object o2) {
		        String processName1 = getProcessName((String []) o1);
		        String processName2 = getProcessName((String []) o2);
		        return processName1.compareTo(processName2);
			}
        };
        
        Collections.sort(taskData, comp);
        
        // The header goes in after sorting so it stays at index 0. completeTask relies on this and
        // starts at row 1.
        taskData.add(0, colNamesCopy);

        final String[][] taskDataArray = buildTaskData(taskData);

        // The table is formatted only inside toString, so the cost is paid only when the logger
        // actually renders a FINE message.
        logger.log(Level.FINE, "Task data: {0}", new Object () {
            public String toString() {
                if (taskDataArray == null) {
                    return "" + taskDataArray;
                } else {
                    StringBuffer buf = new StringBuffer("[ ");
                    for (int i = 0; i < taskDataArray.length; i++) {
                        buf.append('[');
                        for (int j = 0; j < taskDataArray[i].length; j++) {
                            buf.append(taskDataArray[i][j] + ' ');
                        }
                        buf.append("]\n");
                    }
                    buf.append(" ]");
                    return buf.toString();
                }
            }
        });
        task.setTaskData(taskDataArray);
        
        logger.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Applies the task data to the IDS/DDS models and stores the changed
     * models in the deployment info.
     * 
     * @param info
     * @param task
     * @exception com.ibm.websphere.management.application.client.AppDeploymentException
     */
    public void completeTask(AppDeploymentInfo info, AppDeploymentTask task)
        throws AppDeploymentException {
        final String METHODNAME = "completeTask(AppDeploymentInfo, AppDeploymentTask)";
        logger.entering(CLASSNAME, METHODNAME);

        // Null means prepareTask produced no data, so there is nothing to apply.
        String[][] taskData = task.getTaskData();

        if (taskData != null) {
            // row 0 is the header.
            Hashtable options = info.getAppOptions();
            logger.log(Level.FINEST, "deployment info options: {0}", options);
            // Edited models are kept in the app options under CHANGED_IDS_DDS_KEY, shared across
            // helpers. A later task must build on an earlier task's edits, not on the EAR copy.
            Map changedIDSDDSMap = (Map) options.get(CHANGED_IDS_DDS_KEY);
    
            // Any changed IDS/DDS files must be on the deployment info,
            // these take precedence over the ones from the EAR.
            if (changedIDSDDSMap == null) {
                changedIDSDDSMap = new HashMap();
                // The new map is stored before it is filled, so the puts below are visible through
                // the options without a second store.
                info.getAppOptions().put(CHANGED_IDS_DDS_KEY, changedIDSDDSMap);
            }
            Map originalIDSDDSMap = earFileAccessor.getURIToFileContentsMap(info);
            logger.log(Level.FINER, "Found all files: {0}", originalIDSDDSMap);
            
            // Row 0 is the header and is skipped. One file can span several rows; each row
            // re-reads the latest bytes so edits from earlier rows are not overwritten.
            for (int i = 1; i < taskData.length; i++) {
                String[] clientData = taskData[i];
                String uri = getFileURI(clientData);
                byte[] fileBytes = (byte[]) changedIDSDDSMap.get(uri);
                if (fileBytes == null) {
                    // A URI in neither map leaves fileBytes null, and getModelObject then gets
                    // null.
                    fileBytes = (byte[]) originalIDSDDSMap.get(uri);
                    logger.log(Level.FINEST, "IDS/DDS file {0} was not changed yet", uri);
                } else {
                    logger.log(Level.FINEST, "IDS/DDS file {0} was already changed", uri);
                }
                DocumentRoot dr = getModelObject(fileBytes);
                TInstanceDataSetup ids = (TInstanceDataSetup) dr.getInstanceDataSetup();
                TDeploymentDataSetup dds = (TDeploymentDataSetup) dr.getDeploymentDataSetup();
                List declEntries = null;
                if (ids != null) {
                    declEntries = ids.getDeclarationEntry();
                } else {
                    if (dds != null) {
                        declEntries = dds.getDeclarationEntry();
                    } else {
                        throw new AppDeploymentException();
                    }
                }
                boolean update = false;
                // Every entry is offered to the helper, which filters by name itself. The loop
                // does not stop at the first match, so all matching entries are updated.
                for (Iterator it = declEntries.iterator(); it.hasNext();) {
                    TDeclarationEntry declEntry = (TDeclarationEntry) it.next();
                    if (updateDeclarationEntry(declEntry, clientData)) {
                        update = true;
                    }
                }

                // Files are re-serialized only when something changed, so untouched files never
                // enter the changed map and the EAR copy stays in use.
                if (update) {
                    byte[] newModel = serializeModel(dr);
                    logger.log(Level.FINER, "adding changed IDS/DDS model: {0}", new String(newModel));
                    logger.log(Level.FINER, "IDS/DDS already changed?: {0}", Boolean.valueOf(changedIDSDDSMap.containsKey(uri)));
                    changedIDSDDSMap.put(uri, newModel);                    
                }
            }
            logger.log(Level.FINEST, "changed IDS/DDS files: {0}", changedIDSDDSMap);
        }

        logger.exiting(CLASSNAME, METHODNAME);
    }
}
