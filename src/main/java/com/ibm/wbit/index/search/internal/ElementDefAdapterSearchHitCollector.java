/*
 * Adapts the index entries of a search to element definition results. setReportingInfo must run
 * first: it builds the searched pattern from the element type and name and picks its search style
 * once. Each processMatch then decodes the entry's element definition tokens, keeps those that
 * match and hands them to the specialized collector as one ElementDefInfo for the entry's file.
 * setMatchFound lets the base class's end() choose between end() and noMatchFound().
 */
package com.ibm.wbit.index.search.internal;

import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.search.Field;
import com.ibm.wbit.index.search.IndexEntryInfo;
import com.ibm.wbit.index.search.hit.IIndexElementDefHitCollector;
import com.ibm.wbit.index.search.token.ElementDefToken;
import com.ibm.wbit.index.util.QNamePair;

/**
 * Reports the element definitions of each index entry found that match the searched
 * element type and name, as an ElementDefInfo per file.
 */
public class ElementDefAdapterSearchHitCollector extends BaseAdapterSearchHitCollector {

	private static final String ELEMENT_DEFS_FIELD = "com.ibm.wbit.index.references.elementDefs"; //$NON-NLS-1$

	private IIndexElementDefHitCollector fHitCollector = null;

	// the searched element, as "type/name"
	private String fElementPattern = null;

	private int fSearchStyle = 0;

	public void setReportingInfo(IIndexElementDefHitCollector hitCollector, com.ibm.wbit.index.util.QName elementType,
			com.ibm.wbit.index.util.QName elementName) {
		super.setReportingInfo(hitCollector);
		fHitCollector = hitCollector;
		fElementPattern = new QNamePair(elementType, elementName).toString();
		// A null or "*" pattern matches every value, one holding wildcard characters goes through
		// IndexUtils.isWildcardMatch, and any other must equal the value exactly.
		fSearchStyle = getSearchStyleFor(fElementPattern);
	}

	public void processMatch(IndexEntryInfo matchInfo) {
		Field field = matchInfo.getField(ELEMENT_DEFS_FIELD);
		// An entry without the definitions field reports nothing and does not count as a match.
		if (field == null) {
			return;
		}
		ElementDefInfo defInfo = null;
		for (String value : field.value) {
			ElementInfo element = new ElementDefToken(value).getElementInfo();
			if (isMatch(element.getElement().toString(), fElementPattern, fSearchStyle)) {
				// Created on the first matching token, so a file whose definitions all fail the
				// pattern sends nothing to the collector.
				if (defInfo == null) {
					defInfo = new ElementDefInfo(matchInfo.getFile());
				}
				defInfo.addElement(element);
			}
		}
		if (defInfo != null) {
			setMatchFound();
			fHitCollector.processMatch(defInfo);
		}
	}
}
