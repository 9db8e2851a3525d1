package com.ibm.wbit.index.search.internal;

import com.ibm.wbit.index.search.Field;
import com.ibm.wbit.index.search.IndexEntryInfo;
import com.ibm.wbit.index.search.NamespaceInfo;
import com.ibm.wbit.index.search.NamespaceRefInfo;
import com.ibm.wbit.index.search.hit.IIndexNamespaceRefHitCollector;
import com.ibm.wbit.index.search.token.NamespaceRefToken;

import org.eclipse.core.resources.IFile;

/**
 * Specialized <code>BaseAdapterSearchHitCollector</code> for listening to hits
 * for Namespace Reference searches. 
 */
public class NamespaceRefAdapterSearchHitCollector extends BaseAdapterSearchHitCollector {
	
	// the hit collector to be used for processing the full search result
	private IIndexNamespaceRefHitCollector fHitCollector = null;
	
	// namespace associated with the namespaces being searched for
	private String fNamespace = null;
	
	// search style for the Namespace property 'fNamespace'
	private int fNSSearchStyle = 0;  // default

	/**
	 * @param hitCollector the hit collector to be used for processing the full search result
	 * @param namespace namespace associated with the namespaces being searched for
	 */
	public void setReportingInfo(IIndexNamespaceRefHitCollector hitCollector, String namespace) {
		// The base class is given the same collector so that shared reporting such as the no-match
		// case reaches it as well.
		super.setReportingInfo(hitCollector);
		fHitCollector = hitCollector;
		fNamespace = namespace;
		
		// get the search style used for namespaces
		fNSSearchStyle = getSearchStyleFor(fNamespace);
	}
	
	/**
	 * The processMatch method is called with an <code>IndexEntryInfo</code> object whenever a single
	 * entry in the search index is found which satisfies the search criteria for this
	 * <code>BaseAdapterSearchHitCollector</code> instance.
	 * 
	 * @param matchInfo contains information about the match
	 */
	public void processMatch(IndexEntryInfo matchInfo) {
		// Marked before any filtering, so an entry whose namespace references all fail to match
		// still counts as a match.
		setMatchFound();
		
		// get the current file
		IFile file = matchInfo.getFile();
				
		// collect the matching namespace references for this file
		NamespaceRefInfo namespaceRef = new NamespaceRefInfo(file);		

		// get namespace References for this entry
		final String NAMESPACEREF_PROPERTY = "com.ibm.wbit.index.references.namespaceRefs";
		// A missing field is not an error: the file is still reported, with an empty
		// NamespaceRefInfo.
		Field namespaceRefsField = matchInfo.getField(NAMESPACEREF_PROPERTY);		
		if (namespaceRefsField != null) {
			String[] namespaceRefValues = namespaceRefsField.value;
			for (String namespaceRefValue : namespaceRefValues) {
				NamespaceRefToken namespaceRefToken = new NamespaceRefToken(namespaceRefValue);
				
				// Each stored reference value is parsed into a token first; only its namespace is
				// compared, using the style worked out once in setReportingInfo.
				if (isMatch(namespaceRefToken.getNamespace(), fNamespace, fNSSearchStyle)) {
					namespaceRef.addReferencedNamespace(new NamespaceInfo(namespaceRefToken.getNamespace(), namespaceRefToken.getProperties()));
				}
			}
		}
		
		// report the found NamespaceRefInfo object
        fHitCollector.processMatch(namespaceRef);
	}
}
