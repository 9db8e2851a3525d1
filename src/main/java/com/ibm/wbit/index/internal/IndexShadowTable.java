package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.jobs.internal.CleanUpSymbolicStringsJob;
import com.ibm.wbit.index.query.FieldQuery;
import com.ibm.wbit.index.search.BaseIndexSearcher;
import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.search.Field;
import com.ibm.wbit.index.search.IndexEntryInfo;
import com.ibm.wbit.index.search.token.DateToken;
import com.ibm.wbit.index.search.token.ElementDefToken;
import com.ibm.wbit.index.search.token.FileNameToken;
import com.ibm.wbit.index.search.token.NamespaceToken;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Manages information about archives (e.g. .zip files) in the workspace.
 * 
 * This class stores ElementInfo objects and target namespaces for archive files,
 * keyed by the full path of the file.
 */
public class IndexShadowTable
{
    private static final String copyright = 
        "Licensed Material - Property of IBM "+" 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " +
    "Restricted Rights - Use, duplication or disclosure ".intern() + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
    
    private static IndexShadowTable fgShadowTable = null;

    /** This map stores the mapping from file path to {@link ArchiveIndexData}. */
    private Map fFileToArchivedInfo;

    /**
     * Returns the single instance of the class.
     */
    public synchronized static IndexShadowTable getInstance() {
        // Lazily creates the single instance; the method is synchronized so two threads calling it
        // at once cannot each build their own table.
        if (fgShadowTable == null) {
            fgShadowTable = new IndexShadowTable();
        }
        
        return fgShadowTable;
    }
    
    /*
     * Private constructor
     */
    private IndexShadowTable() {
        // Plain map keyed by workspace full path; every access to it synchronizes on this table.
        fFileToArchivedInfo = new HashMap();
    }
    
    /**
     * Replaces any earlier entry for the same file. elementDefs must be non-null; a namespace may
     * be null but, if given, must not be empty. A null file is silently ignored.
     */
    public synchronized void add(IFile file, ElementInfo[] elementDefs, String targetNamespace) {
        ErrorUtils.assertNotNull(elementDefs, "elementDefs"); //$NON-NLS-1$
        if (targetNamespace != null) {
            ErrorUtils.assertStringHasValue(targetNamespace, "targetNamespace"); //$NON-NLS-1$
        }
        
        if (file != null) {
            // Use full path to distinguish between local path to different
            // projects
            String fileKey = getFileKey(file);
            ArchiveIndexData object = new ArchiveIndexData(elementDefs, targetNamespace);
            // The arrays are stored as passed, so later changes by the caller to elementDefs show
            // up in this table.
            fFileToArchivedInfo.put(fileKey, object);
        }
    }
    
    /**
     * A null file or a file with no entry is a no-op.
     */
    public synchronized void remove(IFile file) {
        if (file != null) {
            // Use full path to distinguish between local path to different
            // projects
            String fileKey = getFileKey(file);
            fFileToArchivedInfo.remove(fileKey);
        }
    }
    
    /**
     * Get stored data for an archive
     * @param file the archive file
     * @return the data for the archive, or <code>null</code> if none is found
     */
    public ArchiveIndexData getIndexInfoFor(IFile file) {
        // Decides between the shadow table and the index: the shadow table wins when the index has
        // no entry, has no timestamp, or its timestamp equals the file's; otherwise the index
        // wins. Returns null when neither source has data.
        ErrorUtils.assertNotNull( file, "file" ); //$NON-NLS-1$
        Date fileModified = ResourceUtils.getFileTimestamp( file );
        
        // Background job must halt execution so it does not update
        // the index while this method reads from it.
        CleanUpSymbolicStringsJob.haltExecution();
        try {
            IndexEntryInfo indexEntry = null;
        
			// Load info from index
            FileNameToken nameToken = new FileNameToken( file );
			FieldQuery nameQuery = new FieldQuery( "com.ibm.wbit.index.common.filename", //$NON-NLS-1$
					nameToken.getSearchToken() );
        
			BaseIndexSearcher searcher = new BaseIndexSearcher();
			try {
                IndexEntryInfo[] entries = searcher.findEntriesWithFieldValues(
                                nameQuery, null, new NullProgressMonitor());
                if( entries != null && entries.length > 0 ) {
                    // Only the first matching entry is used; any further entries for the same file
                    // name are ignored.
                    indexEntry = entries[0];
                }
			} catch (InterruptedException e) {
			    // Search was interrupted; continue without index data
			}		
            // Determine which data is correct
            boolean useArchivedData = false;
            boolean useIndexedData = false;
            if (indexEntry == null) {
                // Data was not found in index
                useArchivedData = true;
            }
            else {
                // Without a file timestamp there is nothing to compare against, so the index is taken
                // as authoritative.
                if (fileModified == null) {
                    // No timestamp for the file, so use the indexed data
                    useIndexedData = true;
                }
                else {
                    Date lastModified = null;
                    Field lastModifiedField = indexEntry.getField("com.ibm.wbit.index.common.fileTimestamp"); //$NON-NLS-1$
                    if (lastModifiedField != null) {
                        String[] textValues = lastModifiedField.value;
                        if (textValues != null && textValues.length > 0) {
                            String dateStr = textValues[0];
                            lastModified = (new DateToken(dateStr)).getDate();
                        }
                    }
                
                    if (lastModified == null) {
                        // Date was not recorded in index
                        useArchivedData = true;
                    }
                    else {
                        // Exact Date equality: any difference, newer or older, makes the shadow table
                        // count as stale.
                        if (fileModified.equals(lastModified)) {
                            // The file has not been modified since data was written to index
                            useArchivedData = true;
                        }
                        else {
                            // The file has been modified; do not use shadow table
                            useIndexedData = true;
                        }
                    }
                }
            }
        
            ArchiveIndexData data = null;
            if (useArchivedData) {
                // Try to use shadow table
                String fileKey = getFileKey(file);
                synchronized (this) {
                    if (fFileToArchivedInfo.containsKey(fileKey)) {
                        data = (ArchiveIndexData) fFileToArchivedInfo.get(fileKey);
                    }
                    // Data not found in shadow table, use indexed data
                    else {
                        // Falling back to the index only yields data when indexEntry is non-null, so a
                        // file found in neither source gives null.
                        useIndexedData = true;
                    }
                }
            }

            // The indexEntry check matters because a shadow-table miss can set useIndexedData while
            // the index also had no entry.
            if (useIndexedData && (indexEntry != null)) {
                // Build from data in index
                data = new ArchiveIndexData();
                // Element definitions
                Field msgDefnTypeField = indexEntry.getField("com.ibm.wbit.index.references.elementDefs"); //$NON-NLS-1$
                if (msgDefnTypeField != null) {
                    String[] elementDefValues = msgDefnTypeField.value;
                    if (elementDefValues != null && elementDefValues.length > 0) {
                        // One ElementInfo per stored token, in the order the index returned them.
                        ElementInfo[] elementInfos = new ElementInfo[elementDefValues.length];
                        for (int i = 0; i < elementDefValues.length; i++) {
                            String token = elementDefValues[i];
                            ElementDefToken elementDefToken = new ElementDefToken(token);
                            elementInfos[i] = elementDefToken.getElementInfo();
                        }
                        data.elementDefinitions = elementInfos;
                    }
                }
                // Target namespace
                Field targetNamespaceField = indexEntry.getField("com.ibm.wbit.index.references.targetNamespace"); //$NON-NLS-1$
                if (targetNamespaceField != null) {
                    String[] targetNamespaces = targetNamespaceField.value;
                    if (targetNamespaces != null && targetNamespaces.length > 0) {
                        // Only the first recorded namespace is used.
                        String token = targetNamespaces[0];
                        NamespaceToken namespaceToken = new NamespaceToken(token);
                        data.targetNamespace = namespaceToken.getNamespace();
                    }
                }
            }
            return data;
        } finally {
            // Releases the halt taken above so the cleanup job can resume, even when reading the
            // index fails.
            CleanUpSymbolicStringsJob.allowExecution();
        }
    }
    
    /**
     * Get element definitions recorded for the given archive.
     * 
     * @param file target file to get data for
     * @return empty ElementInfo[] if no data is recorded for the file or an array of the actual element definitions
     */
    public ElementInfo[] getElementDefinitionsFor(IFile file) {
        // Never returns null: no data, or data without element definitions, gives an empty array.
        ElementInfo[] defs = null;
        ArchiveIndexData data = getIndexInfoFor(file);
        if (data != null) {
            defs = data.elementDefinitions;
        }
        if (defs == null) {
            defs = new ElementInfo[0];
        }
        return defs;
    }
    
    /**
     * Get the target namespace recorded for the given archive.
     * 
     * @param file target file to get data for
     * @return the recorded target namespace, or <code>null</code> if none is recorded for the file
     */
    public String getTargetNamespaceFor(IFile file) {
        String namespace = null;
        ArchiveIndexData data = getIndexInfoFor(file);
        if (data != null) {
            namespace = data.targetNamespace;
        }
        return namespace;
    }
    
    /**
     * Shallow copy: callers can change the returned map without touching the table, but the
     * ArchiveIndexData values are shared.
     */
    public synchronized Map getAllMappings() {
        Map copy = new HashMap(fFileToArchivedInfo.size());
        copy.putAll(fFileToArchivedInfo);
        return copy;
    }
    
    private static String getFileKey(IFile file) {
        // The full workspace path keeps files with the same project-relative path in different
        // projects apart.
        return file.getFullPath().toString();
    }
    
    /**
     * Non-static inner class, so every instance holds a reference to the enclosing table. Fields
     * are public and may be null.
     */
    public class ArchiveIndexData {
        public ElementInfo[] elementDefinitions;
        public String targetNamespace;
        
        public ArchiveIndexData() {
            
        }
        
        public ArchiveIndexData(ElementInfo[] elementDefinitions, String targetNamespace) {
            this.elementDefinitions = elementDefinitions;
            this.targetNamespace = targetNamespace;
        }
    }
}
