package com.ibm.wbit.index.search;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.IKeyGenerator;
import com.ibm.wbit.index.internal.MultiTargetMap;
import com.ibm.wbit.index.jobs.internal.CleanUpSymbolicStringsJob;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.search.filter.IElementFileRefSearchFilter;
import com.ibm.wbit.index.search.internal.ElementFileRefTracker;
import com.ibm.wbit.index.search.internal.IndirectElementRefUtilities;
import com.ibm.wbit.index.search.internal.MapKeyGeneratorFactory;
import com.ibm.wbit.index.search.internal.NamespaceVisibilityChecker;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.Property;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.index.util.QNamePair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * This main class searches for element references to elements in the workspace
 * index files.
 * 
 */
public class ElementAndFileRefSearcher {

    // ===================================
    // ==== Private Constants & Fields
    // ===================================

    /* Flag indicating whether or not this searcher is currently initialized */
    private boolean fInitialized = false;

    /* Maps containing all known element references in the workspace */
    private ElementFileRefTracker fReferenceTracker;

    /* Object for determining if two files are visible to each other */
    private NamespaceVisibilityChecker fNsChecker = null;

    /* Diagnostic counters */
    private static int fgInitCount = 0;
    private static long fgInitTime = 0L;
    private static int fgSearchCount = 0;
    private static long fgSearchTime = 0L;

    private static String ANY_ELEMENT = (new QNamePair(IIndexSearch.ANY_QNAME,
            IIndexSearch.ANY_QNAME)).toString();

    
    // ========================
    // ==== Diagnostic Flags
    // ========================
    private static final boolean DIAGNOSTICS = false;

    // ==================================
    // ==== Public Constants & Methods
    // ==================================

    /**
     * Default constructor
     */
    public ElementAndFileRefSearcher() {
    }

    /**
     * Initialize this searcher.
     * 
     * @param monitor a progress monitor
     * 
     * @throws InterruptedException
     */
    protected void initialize(IProgressMonitor monitor)
            throws InterruptedException {
        // Start time for the whole initialization, stored in fgInitTime once the searcher is
        // marked initialized.
        long initStart = System.currentTimeMillis();

        // The diagnostic counters are static, so they are shared by every instance; each
        // initialization starts a new round of init and search totals that reset() later prints.
        fgInitCount++;
        fgInitTime = 0L;
        fgSearchCount = 0;
        fgSearchTime = 0L;

        /*
         * Halt the process of identifying and removing invalid entries until
         * this searcher is reset
         */
        CleanUpSymbolicStringsJob.haltExecution();

        try {
            /* Get all entries that contain element references */
            IndexSearcher elemAndSimpleSearcher = new IndexSearcher();

            long queryStart = System.currentTimeMillis();
            // A single query with wildcards for file, source and target fetches every index entry that
            // holds element references; this is the one full read of the index per initialization.
            ElementRefInfo[] elementRefInfos = elemAndSimpleSearcher
                    .findElementReferences(IIndexSearch.ANY_FILE,
                            IIndexSearch.ANY_QNAME, IIndexSearch.ANY_QNAME,
                            IIndexSearch.ANY_QNAME, IIndexSearch.ANY_QNAME, null,
                            monitor);
            // Cancellation is checked right after the possibly long query, before anything is built
            // from its result.
            checkForCancel(monitor);
            long queryEnd = System.currentTimeMillis();

            /* Separate references into deep, flattenable and standard element refs */
            long categorizeStart = System.currentTimeMillis();
            // A fresh tracker replaces any earlier one, so a second initialization never mixes old and
            // new references.
            fReferenceTracker = new ElementFileRefTracker();
            int numberOfEntries = elementRefInfos.length;

            // Each entry is dropped from the array once categorized, so the raw query result and the
            // tracker are not both fully held in memory at once.
            for (int i = 0; i < numberOfEntries; i++) {
                checkForCancel(monitor);
                categorizeElementRefs(elementRefInfos[i]);

                /* Remove the structure to free-up resources */
                elementRefInfos[i] = null;
            }
            
            long categorizeEnd = System.currentTimeMillis();
            // Drops the last reference to the emptied query array.
            elementRefInfos = null;

            checkForCancel(monitor);

            /* Create support for determining if two files are visible to each other */
            fNsChecker = new NamespaceVisibilityChecker();
            // Marked initialized only after the tracker and visibility checker both exist; a cancel
            // before this point leaves the searcher uninitialized, and the next search initializes
            // again.
            fInitialized = true;
            long initEnd = System.currentTimeMillis();

            // Overwrites, rather than adds to, the init time, because the counters were cleared at the
            // start of this initialization.
            fgInitTime = initEnd - initStart;

            if (DIAGNOSTICS) {
                System.out.println("ElementAndFileRefSearcher.initialize() - "
                        + String.valueOf(fgInitCount) + ":");
                System.out.println("  Total time = "
                        + String.valueOf(initEnd - initStart) + " ms");
                System.out.println("    Query for " + String.valueOf(numberOfEntries)
                        + ((numberOfEntries == 1) ? " index entry"
                                : " index entries") + " with element refs = "
                        + String.valueOf(queryEnd - queryStart) + " ms");
                System.out.println("    Categorize element refs = "
                        + String.valueOf(categorizeEnd - categorizeStart) + " ms");
                System.out.println("      - "
                        + String.valueOf(fReferenceTracker.getDeepRefsByTarget()
                                .getCount()) + " deep element refs");
                System.out
                        .println("      - "
                                + String.valueOf(fReferenceTracker
                                        .getFlattenableRefsByTarget().getCount())
                                + " flattenable element refs");
                System.out.println("      - "
                        + String.valueOf(fReferenceTracker.getStandardRefsByTarget()
                                .getCount()) + " other element refs");
            }
        } catch (InterruptedException e) {
            /* Allow the process of identifying and removing invalid entries */
            if (!fInitialized) {
                CleanUpSymbolicStringsJob.allowExecution();
            }
            throw e;
        }
    }

    /**
     * Check if the operation was cancelled.
     * 
     * @param monitor a progress monitor
     * 
     * @throws InterruptedException if the operation was cancelled
     */
    private void checkForCancel(IProgressMonitor monitor)
            throws InterruptedException {
        // A null monitor means the operation can never be cancelled.
        if (monitor != null && monitor.isCanceled()) {
            String msg = MessageUtils.getMessageText("%wbit.index.cancel_TEXT_");
            throw new InterruptedException(msg);
        }
    }

    /**
     * This method reclaims the workspace indeces that are in use by this
     * searcher, and frees all memory held by this searcher.
     * <p>
     * <b>Note:</b> After calling this method, this searcher will no longer
     * provide correct results. In order to use this searcher again, its
     * {@link #initialize(IProgressMonitor)} method must be called.
     */
    public void reset() {
        // Guarded so that a second reset, or a reset before any initialization, does nothing and
        // does not resume the clean-up job twice.
        if (fInitialized) {
            fInitialized = false;

            if (DIAGNOSTICS) {
                System.out.println("ElementAndFileRefSearcher summary - "
                        + String.valueOf(fgInitCount) + ":");
                System.out.println("  Total time = "
                        + String.valueOf(fgInitTime + fgSearchTime) + " ms");
                System.out.println("    Initialization = "
                        + String.valueOf(fgInitTime) + " ms");
                System.out.println("    Search: " + String.valueOf(fgSearchCount)
                        + ((fgSearchCount == 1) ? " request = "
                                : " requests = ") + String.valueOf(fgSearchTime)
                        + " ms");
            }

            // Releases the tracker and checker; the next search sees fInitialized false and
            // rebuilds both.
            fReferenceTracker = null;
            fNsChecker = null;

            /* Allow the process of identifying and removing invalid entries */
            CleanUpSymbolicStringsJob.allowExecution();
        }
    }
    

    // ==========================
    // ==== Private Methods
    // ==========================

    /**
     * Process a system object's element references, and categorize these
     * references by type and target element for easy searching.
     * 
     * @param elementRefInfo the system object information with references
     */
    private void categorizeElementRefs(ElementRefInfo elementRefInfo) {
        // All references in one entry share this source file.
        IFile file = elementRefInfo.getFile();
        Map refsBySourceName = elementRefInfo.getReferences();

        for (Iterator iter = refsBySourceName.keySet().iterator(); iter
                .hasNext();) {
            QNamePair sourceQNamePair = (QNamePair) iter.next();
            List referenceDefs = (List) refsBySourceName.get(sourceQNamePair);

            for (Iterator iter2 = referenceDefs.iterator(); iter2.hasNext();) {
                ElementDefInfo elementDefInfo = (ElementDefInfo) iter2.next();
                ElementInfo[] elementsAndProperties = elementDefInfo
                        .getElements();

                /* For each target element, add a ref entry to the appropriate map */
                for (int i = 0; i < elementsAndProperties.length; i++) {
                    ElementInfo elementAndProperties = elementsAndProperties[i];
                    QNamePair targetQNamePair = elementAndProperties
                            .getElement();
                    Properties properties = elementAndProperties.getProperties();
                    // Tracks whether the reference went to the deep map, so it is not also added
                    // as a standard reference.
                    boolean isDeepRef = false;

                    /* Create the reference entry for this system object */
                    ElementFileRefInfo info = new ElementFileRefInfo();
                    info.setSourceFile(file);
                    info.setElementReference(sourceQNamePair, targetQNamePair,
                            properties);

                    /* Add to the tracker */
                    if (IndirectElementRefUtilities
                            .isDeepReference(properties)) {
                        // A reference can be both deep and flattenable; it is then stored in both
                        // maps but never in the standard map.
                        fReferenceTracker.addDeepRef(info);
                        isDeepRef = true;
                    }
                    // Flattenable wins over standard even when the reference is not deep; only
                    // references that are neither deep nor flattenable become standard.
                    if (IndirectElementRefUtilities
                            .isFlattenableReference(properties)) {
                        fReferenceTracker.addFlattenableRef(info);
                    } else if (!isDeepRef) {
                        /*
                         * Flattenable refs and deep refs are kept in their own
                         * maps and are not included in the standard refs map.
                         */
                        fReferenceTracker.addStandardRef(info);
                    }
                }
            }
        }
    }

    /**
     * Find all element references to the given target element. This may be a
     * computationally expensive search, since indirect element references
     * need full searching.
     * <p>
     * All indirect references that are found will be flattened or merged to
     * reference the specified target element. That is, if you start at element
     * x and do a search for refs to element y, you may find a direct ref, a ref
     * found after following x--&gt;a, and a ref found after following
     * x--&gt;b--&gt;c. In this method, those indirect refs are cut out of the
     * reference chain and associated directly with the specified element (point
     * x--&gt;y).
     * 
     * @param targetFile the target file which contains the target element
     * @param targetElementType the type of the target element
     * @param targetElementName the name of the target element
     * @param followIndirectRefs boolean indicating whether indirect refs should
     *            be followed when finding references to the target element
     * @param filter a reference filter
     * @param monitor a progress monitor
     * 
     * @return array of ElementFileRefInfo objects representing the element and file references
     * 
     * @throws InterruptedException if operation was cancelled
     */
    public ElementFileRefInfo[] findReferencesTo(IFile targetFile,
            QName targetElementType, QName targetElementName,
            boolean followIndirectRefs, IElementFileRefSearchFilter filter, IProgressMonitor monitor)
            throws InterruptedException {
        long searchStart = System.currentTimeMillis();
        // Type and name are checked before any initialization work, so bad arguments fail without
        // the cost of building the tracker.
        ErrorUtils.assertQNameHasValue(targetElementType, "targetElementType"); //$NON-NLS-1$
        ErrorUtils.assertQNameHasValue(targetElementName, "targetElementName"); //$NON-NLS-1$

        // Initializes lazily on the first search after construction or reset; a cancel inside
        // initialization is thrown out of this method.
        if (!fInitialized) {
            initialize(monitor);
        }

        IKeyGenerator keyGen = new MapKeyGeneratorFactory()
                .getTargetElementKeyGenerator();
        // Collects every match, direct and indirect, keyed by target element; its size marks the
        // split between the direct and indirect counts in the diagnostics.
        MultiTargetMap indirectRefs = new MultiTargetMap(keyGen);

        // Search time is counted from here, so the cost of a lazy initialization is not added to
        // fgSearchTime.
        long initEnd = System.currentTimeMillis();

        /* ***Find all direct element references to the target*** */
        QNamePair targetQNamePair = new QNamePair(targetElementType,
                targetElementName);
        // Receives the per-file references created while resolving namespace visibility; they are
        // written back to the tracker only for the maps keyed by target without files.
        List directRefsToUpdate = new ArrayList();
        List indirectRefs2;

        checkForCancel(monitor);

        /* Flattenable refs - includes refs already used to flatten refs */
        indirectRefs2 = getCandidateRefsTo(targetQNamePair, fReferenceTracker
                .getFlattenableRefsWithFilesByTarget());
        // References that already carry a target file are not written back, so the list is only
        // cleared.
        if (!indirectRefs2.isEmpty()) {
            findMatchesTo(targetFile, targetQNamePair, indirectRefs2,
                    indirectRefs, directRefsToUpdate);
            directRefsToUpdate.clear();
        }

        /*
         * Flattenable refs - includes refs already used to flatten refs.
         * File reference merges will occur and need to be noted.
         */
        indirectRefs2 = getCandidateRefsTo(targetQNamePair, fReferenceTracker
                .getFlattenableRefsByTarget());
        if (!indirectRefs2.isEmpty()) {
            findMatchesTo(targetFile, targetQNamePair, indirectRefs2,
                    indirectRefs, directRefsToUpdate);
            if (!directRefsToUpdate.isEmpty()) {
                // Stores the file-resolved copies so later searches find them among the references
                // that have files.
                fReferenceTracker.updateFlattenableRefs(directRefsToUpdate);
                directRefsToUpdate.clear();
            }
        }

        List matchesToAdd = null;
        ElementFileRefInfo[] fileRefMatches;
        // Only the flattenable matches found so far are snapshotted as starting points for
        // indirect search; deep and standard matches added below are never followed further.
        if (followIndirectRefs) {
            matchesToAdd = indirectRefs.asList();
            fileRefMatches = new ElementFileRefInfo[matchesToAdd.size()];
            matchesToAdd.toArray(fileRefMatches);
        } else {
            // With no indirect following, the empty array makes the indirect step below do
            // nothing.
            fileRefMatches = new ElementFileRefInfo[0];
        }

        checkForCancel(monitor);

        /* Deep refs */
        indirectRefs2 = getCandidateRefsTo(targetQNamePair, fReferenceTracker
                .getDeepRefsWithFilesByTarget());
        if (!indirectRefs2.isEmpty()) {
            findMatchesTo(targetFile, targetQNamePair, indirectRefs2,
                    indirectRefs, directRefsToUpdate);
            directRefsToUpdate.clear();
        }
        indirectRefs2 = getCandidateRefsTo(targetQNamePair, fReferenceTracker
                .getDeepRefsByTarget());
        if (!indirectRefs2.isEmpty()) {
            findMatchesTo(targetFile, targetQNamePair, indirectRefs2,
                    indirectRefs, directRefsToUpdate);
            if (!directRefsToUpdate.isEmpty()) {
                fReferenceTracker.updateDeepRefs(directRefsToUpdate);
                directRefsToUpdate.clear();
            }
        }

        checkForCancel(monitor);

        /* Standard refs */
        indirectRefs2 = getCandidateRefsTo(targetQNamePair, fReferenceTracker
                .getStandardRefsWithFilesByTarget());
        if (!indirectRefs2.isEmpty()) {
            findMatchesTo(targetFile, targetQNamePair, indirectRefs2,
                    indirectRefs, directRefsToUpdate);
            directRefsToUpdate.clear();
        }
        indirectRefs2 = getCandidateRefsTo(targetQNamePair, fReferenceTracker
                .getStandardRefsByTarget());
        if (!indirectRefs2.isEmpty()) {
            findMatchesTo(targetFile, targetQNamePair, indirectRefs2,
                    indirectRefs, directRefsToUpdate);
            if (!directRefsToUpdate.isEmpty()) {
                fReferenceTracker.updateStandardRefs(directRefsToUpdate);
                directRefsToUpdate.clear();
            }
        }

        long directRefsEnd = System.currentTimeMillis();
        // Everything in the map so far counts as direct; matches added later are counted as
        // indirect.
        long directRefCount = indirectRefs.getCount();

        indirectRefs2 = null;
        directRefsToUpdate = null;

        long indirectRefsStart = System.currentTimeMillis();

        checkForCancel(monitor);

        /* ***Find indirect element references*** */
        if (followIndirectRefs) {
            // Walks the flattenable snapshot taken above; each entry may add more matches to
            // indirectRefs through recursion.
            int size = fileRefMatches.length;
            for (int i = 0; i < size; i++)
                findIndirectRefsTo(fileRefMatches[i], targetFile,
                        targetQNamePair, indirectRefs);
        }

        long indirectRefsEnd = System.currentTimeMillis();
        // Difference of map sizes, e.g. 12 matches after following against 5 direct gives 7
        // indirect.
        long indirectRefCount = indirectRefs.getCount() - directRefCount;

        matchesToAdd = null;
        fileRefMatches = null;

        checkForCancel(monitor);

        /* ***Generate final result set*** */
        List referenceMatches = indirectRefs.asList();

        // A null filter keeps every match.
        if (filter != null) {
            for (Iterator i = referenceMatches.iterator(); i.hasNext();) {
                ElementFileRefInfo match = (ElementFileRefInfo) i.next();

                // A filter that throws is logged and its match is kept, so one failing filter
                // cannot abort the whole search.
                try {
                    if (!filter.accept(match)) {
                        i.remove();

                        if (DIAGNOSTICS) {
                            System.out
                                    .println("     ElementAndFileRefSearcher.findReferencesTo(): match filtered out");
                        }
                    }
                } catch (Exception exc) {
                    LoggingUtils.logException(this, "findReferencesTo", 4, MessageUtils 
                            .getMessageText("%wbit.index.searchFilter_EXC_", filter.getClass().getName(), match.getSourceFile().getFullPath().toString()), exc);
                }
            }
        }

        long searchEnd = System.currentTimeMillis();

        // fgSearchTime sums search time over every request since the last initialization.
        fgSearchTime += searchEnd - initEnd;
        fgSearchCount++;

        if (DIAGNOSTICS) {
            System.out
                    .println("ElementAndFileRefSearcher.findReferencesTo(): " + //$NON-NLS-1$
                            String.valueOf(searchEnd - searchStart)
                            + " ms, target file=" //$NON-NLS-1$
                            + (targetFile == null ? "<null>" : targetFile //$NON-NLS-1$
                                    .getName()) + ", type=" //$NON-NLS-1$
                            + targetElementType.toString() + ", name=" //$NON-NLS-1$
                            + targetElementName.toString());
            System.out.println("  Initialization: " //$NON-NLS-1$
                    + String.valueOf(initEnd - searchStart) + " ms"); //$NON-NLS-1$
            System.out.println("  Direct references: " //$NON-NLS-1$
                    + String.valueOf(directRefCount) + " found = " + //$NON-NLS-1$
                    String.valueOf(directRefsEnd - initEnd) + " ms"); //$NON-NLS-1$
            System.out.println("  Indirect references: " //$NON-NLS-1$
                    + String.valueOf(indirectRefCount) + " found = " + //$NON-NLS-1$
                    String.valueOf(indirectRefsEnd - indirectRefsStart) + " ms"); //$NON-NLS-1$
        }

        // The result is a new array; an empty match set returns a zero-length array, never null.
        return (ElementFileRefInfo[]) referenceMatches
                .toArray(new ElementFileRefInfo[referenceMatches.size()]);
    }

    /**
     * Get the list of reference objects in the given candidates map that may
     * reference the given target element.
     * 
     * @param targetQNamePair the target element
     * @param candidatesMap the map of candidates to look for references in
     * 
     * @return the list of reference objects selected from the candidates map
     */
    private static List getCandidateRefsTo(QNamePair targetQNamePair,
            MultiTargetMap candidatesMap) {
        List candidates;
        // The string form of the pair is what wildcard detection and matching work on.
        String targetName = targetQNamePair.toString();

        if (IndexUtils.containsWildcardCharacters(targetName)) {
            /*
             * The target contains a wildcard: start from all candidates and,
             * unless the target matches any element, keep only those whose
             * target element matches the wildcard.
             */
            candidates = candidatesMap.asList();

            // The match-anything target skips per-candidate matching and keeps every candidate.
            if (!ANY_ELEMENT.equals(targetName)) {
                Iterator iterator = candidates.iterator();
                // A new list is built for the kept candidates, so the list from the map is only
                // read here.
                candidates = new ArrayList();

                for (; iterator.hasNext();) {
                    ElementFileRefInfo elemFileRef = (ElementFileRefInfo) iterator
                            .next();
                    QNamePair candidateElement = elemFileRef.getTargetElement();
                    String candidateName = candidateElement.toString();

                    if (IndexUtils.isWildcardMatch(candidateName, targetName)) {
                        candidates.add(elemFileRef);
                    }
                }
            }
        } else {
            /*
             * The target does not contain a wildcard,
             * so we can skip the computationally expensive iterative matching
             * between the target name and the name of each element in the
             * candidate map.
             */
            Integer key = candidatesMap.getKeyFor(targetQNamePair);
            // For an exact name only the one bucket under the target key is looked up.
            candidates = candidatesMap.get(key);
        }

        return candidates;
    }

    /**
     * Find element references that match the target element. If any references
     * point to the target file, the point of the reference is moved to point to the
     * target element in this file.
     * 
     * @param targetFile the target file being searched
     * @param targetQName the target element
     * @param directElementRefs list of direct element references (possibly including file refs)
     * @param matchesMap the map to put the matched references in
     * @param dirtyElementRefs a list of dirty reference objects that have been merged and should be cleaned-up
     */
    private void findMatchesTo(IFile targetFile, QNamePair targetQName,
            List directElementRefs, MultiTargetMap matchesMap,
            List dirtyElementRefs) {
        // With no replacement file or element, matches keep their own targets, and no direct refs
        // are collected as dirty.
        findMatchesTo(targetFile, targetQName, directElementRefs, null, null,
                matchesMap, null, dirtyElementRefs);
    }

    /**
     * Find element references that match the target element. If any references
     * point to the target file, the point of the reference is moved to point to the
     * target element in this file.
     * 
     * @param targetFile the target file being searched
     * @param targetQName the target element
     * @param directElementRefs list of direct element references (possibly
     *            including file refs)
     * @param newTargetFile the new target file of the matching reference(s); can be null
     * @param newTargetQName the new target element of the matching reference(s); can be null
     * @param matchesMap the map to put the matched references in
     * @param dirtyDirectElementRefs a list of dirty direct reference objects that need to be merged and cleaned-up
     * @param dirtyElementRefs a list of dirty reference objects that need to be cleaned-up
     */
    private void findMatchesTo(IFile targetFile, QNamePair targetQName,
            List directElementRefs, IFile newTargetFile,
            QNamePair newTargetQName, MultiTargetMap matchesMap,
            List dirtyDirectElementRefs, List dirtyElementRefs) {
        
        // Computed once because isMatchingElement is called with the same string for every
        // reference.
        String targetName = targetQName.toString();

        /* Iterate through the direct refs */
        for (Iterator i = directElementRefs.iterator(); i.hasNext();) {
            ElementFileRefInfo directElementRef = (ElementFileRefInfo) i.next();
            IFile sourceFile = directElementRef.getSourceFile();
            QNamePair targetElementRef = directElementRef.getTargetElement();

            if (!IndirectElementRefUtilities.isMatchingElement(targetElementRef,
                    targetName)) {
                continue; /* Doesn't match target name -- skip to next object */
            }

            /* Check file, if this is a file reference */
            IFile targetElementFile = directElementRef.getTargetFile();
            // A reference that already names a file only matches when that file is the target
            // file; no visibility check is needed.
            if (targetElementFile != null) {
                if (targetFile.equals(targetElementFile)) {
                    /*
                     * Target elements are within target file; adjust tracked
                     * references to point to associated element within
                     * target file
                     */
                    ElementFileRefInfo newMatchRef = replaceTarget(
                            directElementRef, newTargetFile, newTargetQName);
                    matchesMap.add(newMatchRef);

                    /* Direct refs matching target need updating */
                    if (newMatchRef != directElementRef
                            && dirtyDirectElementRefs != null) {
                        dirtyDirectElementRefs.add(directElementRef);
                    }
                }
            } else {
                /* Potential pair (source + target) -- check visibility */
                List files = java.util.Arrays.asList(fNsChecker.getReferencedFiles(sourceFile,
                        targetElementRef));

                for (Iterator iter = files.iterator(); iter.hasNext();) {
                    IFile referencedFile = (IFile) iter.next();

                    /* Store the new node that ends at this file */
                    ElementFileRefInfo newRef = new ElementFileRefInfo(
                            directElementRef);
                    newRef.setTargetFile(referencedFile);
                    // Every resolved copy is recorded, whether or not it matches, so the caller
                    // can store the resolution in the tracker.
                    dirtyElementRefs.add(newRef); /*
                                                         * Needs updating since
                                                         * field was merged
                                                         */

                    if (targetFile.equals(referencedFile)) {
                        /*
                         * Target elements are within target file; adjust
                         * tracked
                         * references to point to associated element within
                         * target file
                         */
                        ElementFileRefInfo newMatchRef = replaceTarget(newRef,
                                newTargetFile, newTargetQName);
                        matchesMap.add(newMatchRef);

                        /* Direct refs matching target need updating */
                        if (newMatchRef != newRef
                                && dirtyDirectElementRefs != null) {
                            dirtyDirectElementRefs.add(newRef);
                        }

                        // Stops at the first visible file that is the target file; resolved copies
                        // for later files are not created in this call.
                        break; /* Break out of iterating over files */
                    }
                }
            }
        }
    }

    /**
     * Replace the target info of both file and element in the given reference.
     * If a replacement file or element is not specified, that target info will not be replaced.
     * 
     * @param matchRef the reference to have its targets replaced
     * @param newTargetFile the new target file of the matching reference(s); can be null
     * @param newTargetQName the new target element of the matching reference(s); can be null
     * 
     * @return the updated reference
     */
    private ElementFileRefInfo replaceTarget(ElementFileRefInfo matchRef,
            IFile newTargetFile, QNamePair newTargetQName) {
        // The input reference is never modified; any change goes into a copy.
        ElementFileRefInfo newMatchRef = null;

        if (newTargetFile != null) {
            newMatchRef = new ElementFileRefInfo(matchRef);
            newMatchRef.setTargetFile(newTargetFile);
        }

        if (newTargetQName != null) {
            /* Adjust for merged reference data */
            if (newMatchRef == null) {
                // One copy serves both replacements when file and element are both given.
                newMatchRef = new ElementFileRefInfo(matchRef);
            }

            /*
             * Direct ref is flattened ref -- need to modify target to point to
             * target element
             */
            newMatchRef.setElementReference(matchRef.getSourceElement(),
                    newTargetQName, matchRef.getProperties());
        }

        // Returns the original object when both replacements are null, which callers detect by
        // identity.
        return (newMatchRef != null) ? newMatchRef : matchRef;
    }

    /**
     * Recursively find indirect references as defined by files that reference
     * the target QName pair.
     * 
     * @param indirectRef the indirect file reference
     * @param targetFile the target file
     * @param targetElement the target element
     * @param matchesMap the map used to store the matching references
     */
    private void findIndirectRefsTo(ElementFileRefInfo indirectRef,
            IFile targetFile, QNamePair targetElement, MultiTargetMap matchesMap) {
        // Recursion starts at depth 0; the depth is used only by the diagnostic loop guard.
        findIndirectRefsToImpl(indirectRef, targetFile, targetElement,
                matchesMap, 0);
    }

    /**
     * Recursive algorithm.
     * 
     * @see #findIndirectRefsTo
     */
    private void findIndirectRefsToImpl(ElementFileRefInfo indirectRef,
            IFile th_targetFile, QNamePair th_targetElement,
            MultiTargetMap matchesMap, int level) {
        // This reference's source becomes the new target: the search looks for references pointing
        // at its source element in its source file.
        IFile sourceFile = indirectRef.getSourceFile();
        QNamePair sourceElement = indirectRef.getSourceElement();
        IFile targetFile = indirectRef.getTargetFile();
        QNamePair targetElement = indirectRef.getTargetElement();

        /* Store dirty element refs to be cleaned up as needed */
        List dirtyElementRefs = new ArrayList();

        if (DIAGNOSTICS) {
            if (level > 0) {
                if (level % 10 == 0) {
                    System.out
                            .println("> ElementAndFileRefSearcher.findIndirectRefsToImpl()" + //$NON-NLS-1$ 
                                    " - possible endless loop: " + String.valueOf(level)); //$NON-NLS-1$
                    System.out.println(">   Source element name = " + //$NON-NLS-1$
                            sourceElement.name.toString());
                    System.out.println(">   Source file = " //$NON-NLS-1$
                            + sourceFile.getFullPath().toString());
                    System.out.println(">   Target element name = " //$NON-NLS-1$
                            + targetElement.name.toString());
                    System.out.println(">   Target file = " //$NON-NLS-1$
                            + targetFile.getFullPath().toString());

                    // The depth limit applies only with diagnostics on; otherwise recursion depth
                    // is bounded only by removing visited flattenable refs below.
                    if (level >= 100) {
                        System.out
                                .println("> Artificially ending loop!"); //$NON-NLS-1$
                        return;
                    }
                }
            }
        }

        /*
         * Find first level of possible file reference matches based on matching
         * references to the target element
         */

        IKeyGenerator keyGen = new MapKeyGeneratorFactory()
                .getTargetElementKeyGenerator();
        MultiTargetMap firstRefs = new MultiTargetMap(keyGen);

        List indirectRefs;

        /* Deep refs */
        indirectRefs = getCandidateRefsTo(sourceElement, fReferenceTracker
                .getDeepRefsWithFilesByTarget());
        if (!indirectRefs.isEmpty()) {
            // Deep matches are redirected to this reference's own target file and element, so each
            // one points past the intermediate element.
            findMatchesTo(sourceFile, sourceElement, indirectRefs, targetFile,
                    targetElement, firstRefs, null, dirtyElementRefs);
            dirtyElementRefs.clear();
        }

        indirectRefs = getCandidateRefsTo(sourceElement, fReferenceTracker
                .getDeepRefsByTarget());
        if (!indirectRefs.isEmpty()) {
            findMatchesTo(sourceFile, sourceElement, indirectRefs, targetFile,
                    targetElement, firstRefs, null, dirtyElementRefs);
            if (!dirtyElementRefs.isEmpty()) {
                fReferenceTracker.updateDeepRefs(dirtyElementRefs);
                dirtyElementRefs.clear();
            }
        }

        /* If matches, record the matches */
        if (firstRefs.getCount() > 0) {
            // Every recorded indirect match gets a property marking it as indirect.
            Property indirectProp = new Property(
                    "com.ibm.wbit.index.indirectRef",
                    IIndexSearch.INDIRECT_REF_TRUE);
            Properties propertiesWithIndirect = new Properties()
                    .addProperty(indirectProp);
            ElementFileRefInfo matchRef;

            /*
             * Create new reference entries for the matching source file and add
             * to the match map.
             */
            List matches = firstRefs.asList();
            for (Iterator i1 = matches.iterator(); i1.hasNext();) {
                ElementFileRefInfo indirectRef1 = (ElementFileRefInfo) i1
                        .next();

                /* Add new ref to map of all refs from a source file to the target file */
                matchRef = new ElementFileRefInfo();
                matchRef.setSourceFile(indirectRef1.getSourceFile());
                // The target file is the searched file, not the intermediate one, which cuts the
                // chain down to source to target.
                matchRef.setTargetFile(th_targetFile);
                matchRef.setElementReference(indirectRef1.getSourceElement(),
                        indirectRef1.getTargetElement(), propertiesWithIndirect);

                matchesMap.add(matchRef);
            }
        }

        /*
         * Find second level of possible file reference matches based on all
         * matching flattenable references
         */

        /*
         * Flattenable refs - includes refs already used to flatten refs
         */
        MultiTargetMap secondRefs = new MultiTargetMap(keyGen);
        // Receives the original flattenable refs that were replaced by redirected copies, so they
        // can be hidden from deeper recursion.
        List dirtyDirectElementRefs = new ArrayList();

        indirectRefs = getCandidateRefsTo(sourceElement, fReferenceTracker
                .getFlattenableRefsWithFilesByTarget());
        if (!indirectRefs.isEmpty()) {
            findMatchesTo(sourceFile, sourceElement, indirectRefs, targetFile,
                    targetElement, secondRefs, dirtyDirectElementRefs,
                    dirtyElementRefs);
            // Unlike the deep refs, the resolved copies from references with files are not written
            // back.
            dirtyElementRefs.clear();
        }

        /*
         * Flattenable refs - includes refs already used to flatten refs.
         * File reference merges will occur, and should be noted.
         */
        indirectRefs = getCandidateRefsTo(sourceElement, fReferenceTracker
                .getFlattenableRefsByTarget());
        if (!indirectRefs.isEmpty()) {
            findMatchesTo(sourceFile, sourceElement, indirectRefs, targetFile,
                    targetElement, secondRefs, dirtyDirectElementRefs,
                    dirtyElementRefs);
        }

        // Resolved copies from both flattenable lookups are stored; earlier writes were cleared,
        // so only the second lookup's remain here.
        if (!dirtyElementRefs.isEmpty()) {
            fReferenceTracker.updateFlattenableRefs(dirtyElementRefs);
            dirtyElementRefs.clear();
        }

        // Holds the flattenable refs taken out of the tracker for the duration of the recursion
        // below.
        ElementFileRefTracker removedRefs = new ElementFileRefTracker();

        /* If matches, follow them further */
        if (secondRefs.getCount() > 0) {
            indirectRefs = secondRefs.asList();

            /*
             * Remove matches and dirty field direct refs from the search
             * context
             * to prevent an infinite loop.
             */
            if (!dirtyDirectElementRefs.isEmpty()) {
                // The originals replaced by redirected copies are removed along with the copies
                // themselves, so neither can match again deeper in the chain.
                fReferenceTracker.removeFlattenableRefs(dirtyDirectElementRefs,
                        removedRefs);
                dirtyDirectElementRefs.clear();
            }
            // Without these removals a cycle of flattenable refs would recurse without end.
            fReferenceTracker.removeFlattenableRefs(indirectRefs, removedRefs);

            /*
             * Recursively search for further indirect references to the target
             * element
             */
            for (Iterator i1 = indirectRefs.iterator(); i1.hasNext();) {
                ElementFileRefInfo indirectRef1 = (ElementFileRefInfo) i1
                        .next();

                // Each redirected match is followed one level deeper, still toward the original
                // target file and element.
                findIndirectRefsToImpl(indirectRef1, th_targetFile,
                        th_targetElement, matchesMap, level + 1);
            }

            // Restored after all deeper levels return, so the removals affect only this branch and
            // the tracker is whole for the next search.
            fReferenceTracker.restoreRemovedFlattenableRefs(removedRefs);
        }
    }

}
