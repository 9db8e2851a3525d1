/*
 * Reacts to index events by keeping the singleton ReIndexingElementTriggers cache in step with
 * changed entries. It also collects the other files whose entries must be rebuilt and passes them
 * to IndexManager in one batch. For each change, it first asks which files reference the element
 * definitions that were added or removed. Only after that does it update or drop the changed
 * file's own trigger references.
 */
package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.extension.IIndexListener;
import com.ibm.wbit.index.search.Field;
import com.ibm.wbit.index.search.IndexEntryChange;
import com.ibm.wbit.index.search.IndexEntryInfo;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IFile;

public class ReIndexingListener implements IIndexListener {
    private static final String copyright = "Licensed Material - Property of Example Vendor " +
        " 5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Vendor Inc.".intern();

    /**
     * Clearing resets the initialized flag, so the next query on the triggers reloads them from
     * the newly created index.
     */
    public void indexCreated(String indexName) {
        //update java-cached version of re-indexing element triggers
        ReIndexingElementTriggers.getInstance().clear();
    }

    public void entriesChanged(IndexEntryChange[] changes) {
        ReIndexingElementTriggers em = ReIndexingElementTriggers.getInstance();
        // A set is used so that a file hit by several changes in one batch is queued for
        // re-indexing only once.
        Set affectedFiles = new HashSet(); //of IFile
        
        for (int ix = 0, len = changes.length; ix < len; ix++) {
            IndexEntryChange changedEntry = changes[ix];
            IFile file = changedEntry.getFile();
            IndexEntryInfo newEntryInfo = changedEntry.getNewEntry();
            IndexEntryInfo oldEntryInfo = changedEntry.getPreviousEntry();
            
            // These stay null when an entry or its field is missing. getFilesToReIndex skips null
            // arrays, so a new file contributes only new definitions and a deleted file
            // contributes only old ones.
            String [] oldElementDefs = null;
            String [] newElementDefs = null;
            
            if (newEntryInfo != null) {
                Field curElementDefs = 
                    newEntryInfo.getField("com.ibm.wbit.index.references.elementDefsShort");
                if (curElementDefs != null) {
                    newElementDefs = curElementDefs.value;
                }
            }
            
            if (oldEntryInfo != null) {
                Field prevElementDefs = 
                    oldEntryInfo.getField("com.ibm.wbit.index.references.elementDefsShort");
                if (prevElementDefs != null) {
                    oldElementDefs = prevElementDefs.value;
                }
            }
            
            //Get the files that are impacted by the element definition changes
            affectedFiles.addAll(
                em.getFilesToReIndex(
                    file, newElementDefs, oldElementDefs));
            
            //Post-process the new element refs to find any re-indexing element triggers
            if (newEntryInfo != null) {
                // A non-null new entry means the file was added or changed. Its old refs are
                // passed along so that triggers it no longer references lose this file.
                String [] newElementRefs = null;
                String [] oldElementRefs = null;
                
                Field currentElementRefs =
                    newEntryInfo.getField("com.ibm.wbit.index.references.elementRefs");
                if (currentElementRefs != null) {
                    newElementRefs = currentElementRefs.value; 
                }

                if (oldEntryInfo != null) {
                    Field prevElementRefs =
                        oldEntryInfo.getField("com.ibm.wbit.index.references.elementRefs");
                    if (prevElementRefs != null) {
                        oldElementRefs = prevElementRefs.value;
                    }
                }
                
                // This runs after getFilesToReIndex for the same change, so the lookup sees the
                // triggers as they were before this file's refs were applied. When there is no new
                // entry, the file was removed, and removeRefsToFile strips it from every trigger
                // list.
                em.updateElementTriggers(
                    file, 
                    newElementRefs, 
                    oldElementRefs);
            } else {
                //remove file from re-indexing info
                em.removeRefsToFile(file);
            }
        }
        
        // getFilesToReIndex never returns the changed file itself, so this batch holds only other
        // referencing files. An empty set schedules nothing.
        int numFiles = affectedFiles.size();
        if (numFiles > 0) {
            reIndexFiles((IFile []) affectedFiles.toArray(new IFile[numFiles]));
        }
    }

    private void reIndexFiles(IFile[] files) {
        IndexManager.getIndexManager().addFilesToIndex(files);
    }
}
