package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.jobs.internal.UpdateReIndexingElementsJob;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.search.BaseIndexSearcher;
import com.ibm.wbit.index.search.Field;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexEntryInfo;
import com.ibm.wbit.index.search.token.ElementRefToken;
import com.ibm.wbit.index.search.token.ElementToken;
import com.ibm.wbit.index.search.token.ReIndexingElementsToken;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.QNamePair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.Job;

/**
 * A utility to get or store re-indexing element triggers in/from the index
 *
 */
public class ReIndexingElementTriggers {
    private static final String copyright = "Licensed Material - Property of Example Vendor " +
        " 5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Vendor Inc.".intern();

    private static ReIndexingElementTriggers fgInstance = null;
    
    private boolean fInitialized = false;
    
    // map of source element name to list of files containing element refs to it.
    private Map /* of QNamePair to List of IFile */ fElementTriggers;
    
    private static final boolean DIAGNOSTICS = false;
    
    private ReIndexingElementTriggers() {
        fElementTriggers =
            Collections.synchronizedMap(
                new HashMap /* of QNamePair to List of IFile */ ());
    }
    
    /**
     * Get the ReIndexingElementTriggers instance
     * @return the ReIndexingElementTriggers instance
     */
    public static synchronized ReIndexingElementTriggers getInstance() {
        if (fgInstance == null) {
            fgInstance = new ReIndexingElementTriggers();
        }
        return fgInstance;
    }
    
    /**
     * Get a copy of the element triggers map.
     * @return Map of QNamePair (source element) to List of IFile (containing element refs to it)
     */
    public Map /* of QNamePair to List of IFile */ getReIndexingInfo() {
        Map reIndexingInfo = new HashMap();
        initializeFromIndex();
        synchronized (fElementTriggers) {
            reIndexingInfo.putAll(fElementTriggers);
        }
        return reIndexingInfo;
    }
    
    /**
     * Read the saved re-indexing element triggers from the index.
     */
    private void initializeFromIndex() {
        // This is an unsynchronized fast check. The synchronized method checks again, so only one
        // thread loads the cache.
        if (!fInitialized) {
            primInitializeFromIndex();
        }
    }
    
    private synchronized void primInitializeFromIndex() {
        if (!fInitialized) {
            BaseIndexSearcher searcher = new BaseIndexSearcher();
            
            try {
                IndexEntryInfo[] reEntries = searcher.findEntriesWithFieldValue(
                    "com.ibm.wbit.index.common.reIndexing.elementTriggers", 
                    "*",
                    null, new NullProgressMonitor());
                
                // The cache is replaced, not merged, on load. If the search is interrupted,
                // fInitialized stays false and the next call retries.
                fElementTriggers.clear();
                
                for (int reEntryIx = 0; reEntryIx < reEntries.length; reEntryIx++) {
                    Field reIndexField =
                        reEntries[reEntryIx].getField("com.ibm.wbit.index.common.reIndexing.elementTriggers");
                    
                    if (reIndexField != null) {
                        // Only the first value of the field is read.
                        String reIndexValue = reIndexField.value[0]; //there is only one value string
                        ReIndexingElementsToken elemToken = new ReIndexingElementsToken(reIndexValue);
                        Map fileToElementRefsMap = elemToken.getElementsToFilesMap();
                        fElementTriggers.putAll(fileToElementRefsMap);
                    }
                }
                fInitialized = true;
            } catch (InterruptedException ie) {
                LoggingUtils.logException(
                    this,
                    "primInitializeFromIndex", //$NON-NLS-1$
                    4,
                    MessageUtils.getMessageText(
                        "%wbit.index.searchForReIndexingElements_EXC_"), 
                    ie);
            }
        }
    }
    
    /**
     * Get rid of all existing element triggers.
     */
    public void clear() {
        // Setting fInitialized to false makes the next access reload from the index. This runs
        // when a new index is created.
        fInitialized = false;
        fElementTriggers.clear();
    }
    
    /**
     * For a source file's old and new element definition set, return the set of
     * files that include element references to its elements.
     * @param source
     * @param newElementDefs
     * @param oldElementDefs
     * @return the set of files that include element references to its elements.
     */
    public Set /* of IFile */ getFilesToReIndex(
        IFile source, String [] newElementDefs, String [] oldElementDefs) {
        
        initializeFromIndex();
        
        // A Set is used so that files referenced from several changed elements are reindexed only
        // once.
        Set filesToReIndex = new HashSet();
        Set elementNames = new HashSet(); //QName Pairs
        
        //get element names for element definitions
        if (newElementDefs != null) {
            for (int ix = 0, len = newElementDefs.length; ix < len; ix++) {
                String elemDef = newElementDefs[ix];
                ElementToken elemToken = new ElementToken(elemDef);
                elementNames.add(
                    new QNamePair(
                        elemToken.getElementType(), 
                        elemToken.getElementName()));
            }
        }
        if (oldElementDefs != null) {
            for (int ix = 0, len = oldElementDefs.length; ix < len; ix++) {
                String elemDef = oldElementDefs[ix];
                ElementToken elemToken = new ElementToken(elemDef);
                elementNames.add(
                    new QNamePair(
                        elemToken.getElementType(), 
                        elemToken.getElementName()));
            }
        }

        for (Iterator elemIter = elementNames.iterator(); elemIter.hasNext();) {
            QNamePair elemName = (QNamePair) elemIter.next();
            List refFiles = (List) fElementTriggers.get(elemName);
            if (refFiles != null) {
                filesToReIndex.addAll(refFiles);
            }
        }
        
        //don't need to update source file
        filesToReIndex.remove(source);
        
        return filesToReIndex;
    }
    
    /**
     * Checks the new and old element references of a file and adds any re-indexing element triggers
     * (for source element) to the referencing file name to the internal list of triggers.  
     * @param source
     * @param newElementRefs
     * @param oldElementRefs
     */
    public void updateElementTriggers(IFile source, String [] newElementRefs, String [] oldElementRefs) {
        initializeFromIndex();

        boolean modified = false;
        List newElementsNeedingReIndexing = new ArrayList();
        List oldElementsNeedingReIndexing = new ArrayList();
        
        //Get the element names of the new element refs that require re-indexing.
        if (newElementRefs != null) {
            for (int ix = 0, len = newElementRefs.length; ix < len; ix++) {
                String elemRef = newElementRefs[ix];
                ElementRefToken refToken = new ElementRefToken(elemRef);
                if (isTrigger(refToken)) {
                    QNamePair targetElemName = refToken.getTargetElementQNames();
                    if (!newElementsNeedingReIndexing.contains(targetElemName)) {
                        newElementsNeedingReIndexing.add(targetElemName);
                    }
                }
            }
        }

        //Get the element names of the previous element refs that require re-indexing.
        if (oldElementRefs != null) {
            for (int ix = 0, len = oldElementRefs.length; ix < len; ix++) {
                String elemRef = oldElementRefs[ix];
                ElementRefToken refToken = new ElementRefToken(elemRef);
                if (isTrigger(refToken)) {
                    QNamePair targetElemName = refToken.getTargetElementQNames();
                    // An element still referenced by the new refs is not treated as removed, so
                    // the source stays mapped to it.
                    if (!newElementsNeedingReIndexing.contains(targetElemName) &&
                        !oldElementsNeedingReIndexing.contains(targetElemName)) {
                        
                        oldElementsNeedingReIndexing.add(targetElemName);
                    }
                }
            }
        }

        //Remove source from mapping entries of old element refs
        for (Iterator oldElemIter = oldElementsNeedingReIndexing.iterator(); oldElemIter.hasNext();) {
            QNamePair elemName = (QNamePair) oldElemIter.next();
            List refFiles = (List) fElementTriggers.get(elemName);
            if (refFiles != null) {
                boolean sourceFound = false;
                for (Iterator refFileIter = refFiles.iterator(); refFileIter.hasNext(); ) {
                    IFile refFile = (IFile) refFileIter.next();
                    if (refFile.equals(source)) {
                        refFileIter.remove();
                        sourceFound = true;
                        break;
                    }
                }
                if (sourceFound) {
                    modified = true;
                }
                // Empty lists are removed so that the map holds only elements with at least one
                // referencing file.
                if (refFiles.isEmpty()) {
                    fElementTriggers.remove(elemName);
                    modified = true;
                }
            }
        }
        
        //Add source to mapping entries for new element refs
        for (Iterator newElemIter = newElementsNeedingReIndexing.iterator(); newElemIter.hasNext();) {
            QNamePair elemName = (QNamePair) newElemIter.next();
            List refFiles = (List) fElementTriggers.get(elemName);
            if (refFiles == null) {
                refFiles = new ArrayList();
                fElementTriggers.put(elemName, refFiles);
            }
            if (!refFiles.contains(source)) {
                refFiles.add(source);
                modified = true;
            }
        }
        
        //If any change, put new re-indexing element triggers in index
        if (modified) {
            // This schedules a persist only when the mapping actually changed.
            updateIndex();
        }
    }
    
    private boolean isTrigger(ElementRefToken refToken) {
        //Check for com.ibm.wbit.index.reindex property in token.
        boolean isTrigger = false;
        Properties refProperties = refToken.getProperties();
        if (IIndexSearch.REINDEX_TRUE.equals(
            refProperties.getValue(
                "com.ibm.wbit.index.reindex"))) {
            
            isTrigger = true;
        }
        return isTrigger;
    }
    
    /**
     * Used during an incremental update of a file index to remove
     * a file from all of the elements that it references.
     * @param source
     */
    public void removeRefsToFile(IFile source) {
        // Iterating a synchronizedMap view requires holding the map's lock.
        synchronized (fElementTriggers) {
            for (Iterator elemIter = fElementTriggers.keySet().iterator(); elemIter.hasNext();) {
                QNamePair elemName = (QNamePair) elemIter.next();
                List refFiles = (List) fElementTriggers.get(elemName);
                if (refFiles != null) {
                    refFiles.remove(source);
                }
                // Removing elements this way does not schedule an index update, unlike
                // updateElementTriggers.
                if (refFiles == null || refFiles.size() == 0) {
                    elemIter.remove();
                }
            }
        }
    }
    
    private void updateIndex() {
        //Check for UpdateReIndexingElementsJob on the job manager.
        //If there is one, then don't launch another one but instead rely
        //on that job to pick up these element triggers during its run.
        Job [] jobs = Job.getJobManager().find(UpdateReIndexingElementsJob.getJobFamily());
        boolean dontCreateJob = false;
        // A job that is still WAITING has not run yet, so it will store the current triggers when
        // it does. A running job may already have read them, so a new job is scheduled then.
        for (int i = 0, len = jobs.length; i < len; i++) {
            if (jobs[i].getState() == Job.WAITING) {
                if (DIAGNOSTICS) {
                    System.out.println(
                        " ++ Relying on waiting job to store re-indexing element triggers");
                }
                dontCreateJob = true;
                break;
            }
        }
        
        if (!dontCreateJob) {
            if (DIAGNOSTICS) {
                System.out.println(
                    " ++ Starting job to store re-indexing element triggers");
            }
            UpdateReIndexingElementsJob uriJob = new UpdateReIndexingElementsJob();
            uriJob.setIndex(1);
            uriJob.setIsAsync(true);
            uriJob.schedule();
        }
    }
}
