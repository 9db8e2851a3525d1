/*
 * Finds which files define a given element and keeps only those that a source file may reach
 * through a namespace reference. On the first lookup it searches the index for every element
 * definition and builds a map from each element's QNamePair to the files that define it. Each
 * candidate file is then checked with ResourceUtils.validateNamespaceRef. The result for each
 * (source file, target file, namespace) triple is cached in a valid list or an invalid list, so
 * that triple is validated at most once per instance.
 */
package com.ibm.wbit.index.search.internal;

import com.ibm.wbit.index.internal.ResourceUtils;
import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.util.QNamePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.NullProgressMonitor;

public class NamespaceVisibilityChecker {
	
	/**
	 * Map of <code>QNamePair</code> to <code>List of IFiles</code> 
	 */
	private Map fElementToFilesMap = null;
	
	// cache valid namespace refs we have seen
	private List fValidRefs = new ArrayList();
	
	// cache invalid namespace refs we have seen
	private List fInvalidRefs = new ArrayList();
	
	// collect all Element Definitions from the index
	private boolean init() {
		
		boolean completeSearch = true;
		IndexSearcher searcher = new IndexSearcher();
		
		ElementDefInfo[] defs = null;
		try {
			// An interrupted search falls back to an empty array and makes init return false,
			// leaving an empty map.
			defs = searcher.findElementDefinitions(IIndexSearch.ANY_FILE, IIndexSearch.ANY_QNAME, IIndexSearch.ANY_QNAME, null, new NullProgressMonitor());
		} catch (InterruptedException ie) {
			completeSearch = false;
			defs = new ElementDefInfo[0]; // init to empty
		}
		
		Map elementToFiles = new HashMap();

		// build map of element qnames to files that contain definitions for them
		ElementInfo[] eleInfos;
		// A file is appended once for each element it defines, so if file A defines {ns}x twice,
		// the map holds {ns}x → [A, A].
		for (int ii=0, size = defs.length; ii < size; ii++) {
			ElementDefInfo defInfo = defs[ii];
			IFile file = defInfo.getFile();
			eleInfos = defInfo.getElements();
			for (ElementInfo eleInfo : eleInfos) {
				QNamePair qName = eleInfo.getElement();
				List files = (List) elementToFiles.get(qName);
				if (files == null) {
					files = new ArrayList();
				}
				files.add(file);
				// The put is needed only when the list is new; existing lists are updated in
				// place.
				elementToFiles.put(qName, files);
			}
			eleInfos = null;
		}

		// store the map
		fElementToFilesMap = elementToFiles;
		
		// cleanup
		defs = null;
		
		return completeSearch;
	}
	
	/**
	 * 
	 * @param sourceFile
	 * @param elementDefn
	 * @return IFile[] matching files that define the element
	 */
	public IFile[] getReferencedFiles(IFile sourceFile, QNamePair elementDefn) {
		List results = new ArrayList();
		
		// The map is built only once; an empty map from an interrupted search is non-null and is
		// not rebuilt.
		if (fElementToFilesMap == null) {
			init();
		}
		
		List files = (List) fElementToFilesMap.get(elementDefn);
				
		// An element with no known definitions yields an empty array.
		if (files != null) {
			// Every candidate file is validated against the namespace of the requested element.
			String namespace = elementDefn.name.getNamespace();
			Iterator fi=files.iterator();
			while (fi.hasNext()) {
				IFile targetFile = (IFile) fi.next();
				boolean valid = isReferenceValid(sourceFile, targetFile, namespace);
				if (valid) {
					results.add(targetFile);
				}				
			}
		}
		
		return (IFile[]) results.toArray(new IFile[results.size()]);	
	}
	
	public boolean isReferenceValid(IFile sourceFile, IFile targetFile, String namespace) {
		boolean isValid = false;
		
		// check cache to see if we have seen this combination, if not test it and cache result
		boolean isChecked = false;
		// Both caches are scanned linearly, matching on all three fields, so lookup cost grows
		// with the number of triples seen.
		Iterator vi = fValidRefs.iterator();
		while (vi.hasNext() && isChecked == false) {
			NamespaceRef nsRef = (NamespaceRef) vi.next();
			if (nsRef.fSourceFile.equals(sourceFile) &&
					nsRef.fTargetFile.equals(targetFile) &&
					nsRef.fNamespace.equals(namespace)) {
				isValid = true;
				isChecked = true;
			}
		}
		
		if (isChecked == false) {
			// The invalid cache is searched only when the valid cache had no match.
			Iterator ivi = fInvalidRefs.iterator();
			while (ivi.hasNext() && isChecked == false) {
				NamespaceRef nsRef = (NamespaceRef) ivi.next();
				if (nsRef.fSourceFile.equals(sourceFile) &&
						nsRef.fTargetFile.equals(targetFile) &&
						nsRef.fNamespace.equals(namespace)) {
					isChecked = true;
				}
			}
		}
		
		if (isChecked == false) {
			final String nsType = null;
			
			NamespaceRef nsRef = new NamespaceRef();
			nsRef.fSourceFile = sourceFile;
			nsRef.fTargetFile = targetFile;
			nsRef.fNamespace = namespace;
			
			// The outcome is recorded in exactly one cache, so later calls with the same triple
			// skip validation.
			if (ResourceUtils.validateNamespaceRef(sourceFile, namespace, nsType, targetFile)) {
				isValid = true;
				fValidRefs.add(nsRef);
			} else {
				isValid = false;
				fInvalidRefs.add(nsRef);
			}
		}
		
		return isValid;
	}
	
	/**
	 * Plain holder for a cached triple; it is compared field by field rather than through equals.
	 */
	class NamespaceRef {
		public IFile fSourceFile;
		public IFile fTargetFile;
		public String fNamespace;
	}
}
