/*
 * Builds, on first use, two in-memory multi-target maps of every element-to-element reference in
 * the index and answers element reference searches from them. One map is keyed by source element
 * and one by target element. initialize runs one index query for all element references, and
 * parseElementRefs turns each result into ElementFileRefInfo objects that both maps share.
 * findReferencesFrom and findReferencesTo each look up one key and use addMatch to regroup the
 * hits by source file into ElementRefInfo results. The symbolic-string clean-up job is halted when
 * initialize starts and is allowed again by reset, or by a cancelled initialize, so callers should
 * call reset once their searches are done.
 */
package com.ibm.wbit.index.search;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.IKeyGenerator;
import com.ibm.wbit.index.internal.MultiTargetMap;
import com.ibm.wbit.index.jobs.internal.CleanUpSymbolicStringsJob;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.search.internal.MapKeyGeneratorFactory;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.index.util.QNamePair;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;

public class ElementRefSearcher
{
	private static final String copyright = "Licensed Material - Property of Examplesoft "
		+ " 5724-I66 (C) Copyright Examplesoft 2005, 2007 - All Rights Reserved. " 
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " 
		+ "restricted by GSA ADP Schedule Contract with Examplesoft.".intern();

	/**
	 * Set to true only at the end of a successful initialize and cleared by reset; both search
	 * methods test it to decide whether the maps must be built first.
	 */
	private boolean fInitialized = false;
	/**
	 * Holds the same ElementFileRefInfo objects as fElementRefsByTarget, filed under source
	 * element keys; both maps are null after reset.
	 */
	private MultiTargetMap fElementRefsBySource;
	private MultiTargetMap fElementRefsByTarget;
	
	/**
	 * These counters are static, so they are shared by every instance; initialize zeroes the times
	 * and the search count but increments fgInitCount, so the reset summary covers only the latest
	 * initialization.
	 */
	private static int fgInitCount = 0;
    private static long fgInitTime = 0;
    private static int fgSearchCount = 0;
    private static long fgSearchTime = 0;
    /**
     * The constant is false, so none of the diagnostic printing blocks run.
     */
    private static final boolean DIAGNOSTICS = false;
	
	protected void initialize(IProgressMonitor progressMonitor)
	  throws InterruptedException
	{
        // The start time is taken before the job is halted and the index is queried, so fgInitTime
        // covers the query as well as the parsing.
        long startTime = System.currentTimeMillis();
	    fgInitCount++;
	    fgInitTime = 0;
	    fgSearchCount = 0;
	    fgSearchTime = 0;
	    
        // Keep the symbolic string clean-up job from running while the maps are in use
        CleanUpSymbolicStringsJob.haltExecution();
        
        // Only InterruptedException, which is raised by a cancel, re-enables the clean-up job
        // here; on success the job stays halted until reset.
        try {
		long queryBegin = System.currentTimeMillis();
		 
		IndexSearcher indexSearch = new IndexSearcher();
        
        // Every file and qualified-name criterion is the ANY wildcard, so the query returns every
        // indexed element reference in one array.
        ElementRefInfo[] elementRefInfos = indexSearch.findElementReferences(
        	IIndexSearch.ANY_FILE,
        	IIndexSearch.ANY_QNAME,
        	IIndexSearch.ANY_QNAME,
        	IIndexSearch.ANY_QNAME,
        	IIndexSearch.ANY_QNAME,
        	null,
        	progressMonitor);
        
        // A cancel here throws before fInitialized is set, so the next search starts
        // initialization again.
        checkForCancel(progressMonitor);
        long queryEnd = System.currentTimeMillis();

        long parseBegin = System.currentTimeMillis();
        MapKeyGeneratorFactory keyGenFactory = new MapKeyGeneratorFactory();
        
        IKeyGenerator elementRefsBySourceKeyGen = keyGenFactory.getSourceElementKeyGenerator();
        IKeyGenerator elementRefsByTargetKeyGen = keyGenFactory.getTargetElementKeyGenerator();
        
        // Fresh maps are created on each initialization, replacing any earlier ones.
        fElementRefsBySource = new MultiTargetMap(elementRefsBySourceKeyGen);
        fElementRefsByTarget = new MultiTargetMap(elementRefsByTargetKeyGen);
        int numEntries = elementRefInfos.length;
        // Cancel is checked before each entry; maps left partly filled by a cancel are replaced
        // because fInitialized stays false.
        for (int i = 0; i < numEntries; i++) {
        	checkForCancel(progressMonitor);
            parseElementRefs(elementRefInfos[i]);
            
            /*
             * Note: A large number of index entries might be created.
	         * Clear any reference to an index entry as soon as we are
	         * done with it so it can be garbage collected.
	         */ 
            elementRefInfos[i] = null;
        }
        long parseEnd = System.currentTimeMillis();

        /*
         * Note: A large number of index entries might be created.
         * Clear any reference to an index entry as soon as we are
         * done with it so it can be garbage collected.
         */ 
        elementRefInfos = null;

		// Set only after every entry has been parsed, so a search never uses half-built maps.
		fInitialized = true;
        long endTime = System.currentTimeMillis();
        fgInitTime = endTime - startTime;
        
        if (DIAGNOSTICS) {
            System.out.println("ElementRefSearcher.initialize() - " + String.valueOf(fgInitCount) + ":");
            System.out.println("  Total time = " + String.valueOf(endTime-startTime) + " ms");
            System.out.println("    Query for " 
                               + String.valueOf(numEntries) 
                               + ((numEntries == 1) ? " index entry" : " index entries") 
                               + " with element refs = " 
                               + String.valueOf(queryEnd-queryBegin) 
                               + " ms");
            System.out.println("    Parse element refs = " + String.valueOf(parseEnd-parseBegin) + " ms");
            System.out.println("      - " + String.valueOf(fElementRefsByTarget.getCount()) + " other element refs");
        }
        } catch (InterruptedException e) {
            /* Allow the clean-up job again, since reset() skips an uninitialized searcher */
            CleanUpSymbolicStringsJob.allowExecution();
            throw e;
        }
	}
	
	/**
	 * A null monitor is treated as never cancelled; the exception message comes from the message
	 * resource key.
	 */
	private void checkForCancel(IProgressMonitor progressMonitor) 
	  throws InterruptedException 
	{
		if ((progressMonitor != null) && progressMonitor.isCanceled()) {
			String message = MessageUtils.getMessageText("%wbit.index.cancel_TEXT_");
			throw new InterruptedException(message);
		}
	}

	/**
	 * Does nothing when the maps are not built; otherwise it drops both maps so they can be
	 * garbage collected and lets the clean-up job run, and the next search rebuilds the maps.
	 */
	public void reset()
	{
	    if (fInitialized) {
	        fInitialized = false;
	        
            if (DIAGNOSTICS) {
                System.out.println("ElementRefSearcher summary - " + String.valueOf(fgInitCount) + ":");
                System.out.println("  Total time = " + String.valueOf(fgInitTime + fgSearchTime) + " ms");
                System.out.println("    Initialization = " + String.valueOf(fgInitTime) + " ms");
                System.out.println("    Search: " 
                                   + String.valueOf(fgSearchCount) 
                                   + ((fgSearchCount == 1) ? " request = " : " requests = ") 
                                   + String.valueOf(fgSearchTime) + " ms");
            }

            fElementRefsBySource = null;
	        fElementRefsByTarget = null;
	        
	        CleanUpSymbolicStringsJob.allowExecution();
	    }
	}
	
	/**
	 * Walks each source element in the entry's map, each ElementDefInfo in its list, and each
	 * ElementInfo that it holds, and creates one ElementFileRefInfo per target. For example, an
	 * entry where source A references B and C yields two objects; both are filed under A's key in
	 * the by-source map and under the keys of B and C in the by-target map.
	 */
	private void parseElementRefs(
		ElementRefInfo elementRefInfo)
	{
		IFile file = elementRefInfo.getFile();
		Map elementRefs = elementRefInfo.getReferences();

		for (Iterator sourceIter = elementRefs.keySet().iterator(); sourceIter.hasNext();) {
			QNamePair sourceQNamePair = (QNamePair) sourceIter.next();
            
            // The key is computed once per source element and reused for all of its references.
            Integer sourceElementKey = fElementRefsBySource.getKeyFor(sourceQNamePair);
			
			List elementDefInfos = (List) elementRefs.get(sourceQNamePair);
        	
            // iterate through the occurrences of the element being referenced
            for (Iterator nestedIter = elementDefInfos.iterator(); nestedIter.hasNext();) {
				ElementDefInfo elementDefInfo = (ElementDefInfo) nestedIter.next();
                
                for (ElementInfo elementInfo : elementDefInfo.getElements()) {
                    QNamePair targetQNamePair = elementInfo.getElement();
                    Properties properties = elementInfo.getProperties();
                    
                    // The target file is never set, so it stays null; setElementReference replaces
                    // null properties with an empty Properties object.
                    ElementFileRefInfo elementFileRef = new ElementFileRefInfo();
                    elementFileRef.setSourceFile(file);
                    elementFileRef.setElementReference(sourceQNamePair, targetQNamePair, properties);
                    
                    /*
                     * Note: The element file reference objects are heavily shared between
                     * the two multi-target maps.  Sharing the objects will reduce the overall
                     * amount of memory required.
                     */
                    // add the element file reference object to the elements by source map
                    fElementRefsBySource.add(elementFileRef, sourceElementKey);
                    
                    // add the element file reference object to the elements by target map
                    fElementRefsByTarget.add(elementFileRef);
                }
            }
   		}
	}

	/**
	 * Validates the names, builds the maps if needed, takes the references filed under the key of
	 * the source pair, and returns them grouped into one ElementRefInfo per source file; no match
	 * gives an empty array.
	 */
	public ElementRefInfo[] findReferencesFrom(
		QName sourceType,
		QName sourceName,
		IProgressMonitor progressMonitor)
	  throws InterruptedException
	{
        // required for measuring performance
		long startTime = System.currentTimeMillis();

		// The arguments are checked before initialization, so bad arguments fail without loading
		// the index.
		ErrorUtils.assertQNameHasValue(sourceType, "sourceElementType");
		ErrorUtils.assertQNameHasValue(sourceName, "sourceElementName");

		if (!fInitialized) {
			// initialization is required
			initialize(progressMonitor);
		}
    	checkForCancel(progressMonitor);

        // create the element refs by file map
    	IKeyGenerator fileRefKeyGen = new MapKeyGeneratorFactory().getSourceFileKeyGenerator();
		// Keyed by the source file key generator, so addMatch can find the result already created
		// for a file.
		MultiTargetMap targetFileRefs = new MultiTargetMap(fileRefKeyGen);
		
        // required for measuring performance
        long initializeEnd = System.currentTimeMillis();
		
		QNamePair sourceQNamePair = new QNamePair(sourceType,sourceName);

        int matchCount = 0;
        
        Integer sourceElementKey = fElementRefsBySource.getKeyFor(sourceQNamePair);
		List fileRefs = fElementRefsBySource.get(sourceElementKey);
		
		if (!fileRefs.isEmpty()) {
		    
		    for (Iterator iter = fileRefs.iterator(); iter.hasNext();) {
		        checkForCancel(progressMonitor);
		        ElementFileRefInfo elementFileRef = (ElementFileRefInfo) iter.next();

		        // add the element reference
		        addMatch(elementFileRef, targetFileRefs);
		        
		        matchCount++;
            }
		}

        // required for measuring performance
        long matchSearchEnd = System.currentTimeMillis();
		
		List results = null;
		results = targetFileRefs.asList();
        
        // required for measuring performance
        long resultCreateEnd = System.currentTimeMillis();

        // Only the time after initialization is added, so the search total excludes map building.
        fgSearchTime += (resultCreateEnd - initializeEnd);
        fgSearchCount++;
        
        if (DIAGNOSTICS) {
            System.out.println("ElementRefSearcher.findReferencesFrom(): " 
                               + String.valueOf(resultCreateEnd - startTime) 
                               + " ms, type=" + sourceType.toString() 
                               + ", name=" + sourceName.toString());
            System.out.println("  Initialization: " + String.valueOf(initializeEnd-startTime) + " ms");
            System.out.println("  Find references: " 
                               + String.valueOf(matchCount) 
                               + " found = " 
                               + String.valueOf(matchSearchEnd-initializeEnd) 
                               + " ms");
        }
		return (ElementRefInfo[]) results.toArray(new ElementRefInfo[results.size()]);
	}

	/**
	 * Mirrors findReferencesFrom but uses the by-target map; the results are still grouped by the
	 * source file of the referring element.
	 */
	public ElementRefInfo[] findReferencesTo(
		QName targetType,
		QName targetName,
		IProgressMonitor progressMonitor)
	  throws InterruptedException
	{
        // required for measuring performance
		long startTime = System.currentTimeMillis();

		ErrorUtils.assertQNameHasValue(targetType, "targetElementType");
		ErrorUtils.assertQNameHasValue(targetName, "targetElementName");

		if (!fInitialized) {
			// initialization is required
			initialize(progressMonitor);
		}
    	checkForCancel(progressMonitor);

        // create the element refs by file map
		IKeyGenerator fileRefKeyGen = new MapKeyGeneratorFactory().getSourceFileKeyGenerator();
		MultiTargetMap targetFileRefs = new MultiTargetMap(fileRefKeyGen);
		
        // required for measuring performance
        long initializeEnd = System.currentTimeMillis();
		
		QNamePair targetQNamePair = new QNamePair(targetType,targetName);

        int matchCount = 0;

        Integer targetElementKey = fElementRefsByTarget.getKeyFor(targetQNamePair);
		List fileRefs = fElementRefsByTarget.get(targetElementKey);
        
		if (!fileRefs.isEmpty()) {

			for (Iterator iter = fileRefs.iterator(); iter.hasNext();) {
		        checkForCancel(progressMonitor);
		        ElementFileRefInfo elementFileRef = (ElementFileRefInfo) iter.next();

		        // add the element reference
		        addMatch(elementFileRef, targetFileRefs);
                
                matchCount++;
			}
		}

        // required for measuring performance
        long matchSearchEnd = System.currentTimeMillis();
		
		List results = null;
		results = targetFileRefs.asList();

        // required for measuring performance
        long resultCreateEnd = System.currentTimeMillis();

        fgSearchTime += (resultCreateEnd - initializeEnd);
        fgSearchCount++;

        if (DIAGNOSTICS) {
            System.out.println("ElementRefSearcher.findReferencesTo(): " 
                               + String.valueOf(resultCreateEnd - startTime) 
                               + " ms, type=" + targetType.toString() 
                               + ", name=" + targetName.toString());
            System.out.println("  Initialization: " + String.valueOf(initializeEnd-startTime) + " ms");
            System.out.println("  Find references: " 
                               + String.valueOf(matchCount) 
                               + " found = " 
                               + String.valueOf(matchSearchEnd-initializeEnd) 
                               + " ms");
        }
		return (ElementRefInfo[]) results.toArray(new ElementRefInfo[results.size()]);
	}

    /**
     * Appends one match to the ElementRefInfo for its source file, creating that result on the
     * first match for the file. For example, matches (f1, A to B), (f1, C to B) and (f2, D to B)
     * give two results: f1 holding A and C, and f2 holding D.
     */
    private void addMatch(
        ElementFileRefInfo elementFileRef,
    	MultiTargetMap targetFileRefs) {
        
        ElementRefInfo elementRefInfo;
        
        Integer fileKey = targetFileRefs.getKeyFor(elementFileRef.getSourceFile());
        List fileResults = targetFileRefs.get(fileKey);
        if (fileResults.isEmpty()) {
            elementRefInfo = new ElementRefInfo(elementFileRef.getSourceFile());
        } else {
            // Only the first entry is used, because this method adds at most one ElementRefInfo
            // per file key.
            elementRefInfo = (ElementRefInfo) fileResults.get(0);
        }
        
        // The properties are never null here because setElementReference substitutes an empty
        // object; addReference asserts that they are not null, and it wraps each target in its own
        // ElementDefInfo.
        elementRefInfo.addReference(
            elementFileRef.getSourceElement(),
            elementFileRef.getTargetElement(),
            elementFileRef.getProperties());
            
        // add the element reference
        if (fileResults.isEmpty()) {
            // addReference does not change targetFileRefs, so the earlier emptiness test still
            // holds, and the result is added only once for each file.
            targetFileRefs.add(elementRefInfo);
        }
    }
}
