/*
 * Adapts the index entries of a search to element reference results, like the definition adapter
 * but with two patterns. setReportingInfo builds a source pattern and a target pattern, each with
 * its own search style. processMatch decodes each reference token of the entry, keeps it only when
 * both its source and its target match, and sends the kept ones as one ElementRefInfo for the
 * entry's file.
 */
package com.ibm.wbit.index.search.internal;

import com.ibm.wbit.index.search.ElementRefInfo;
import com.ibm.wbit.index.search.Field;
import com.ibm.wbit.index.search.IndexEntryInfo;
import com.ibm.wbit.index.search.hit.IIndexElementRefHitCollector;
import com.ibm.wbit.index.search.token.ElementRefToken;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.index.util.QNamePair;

/**
 * Reports the element references of each index entry found whose source and target
 * elements match the searched ones, as an ElementRefInfo per file.
 */
public class ElementRefAdapterSearchHitCollector extends BaseAdapterSearchHitCollector {

	private static final String ELEMENT_REFS_FIELD = "com.ibm.wbit.index.references.elementRefs"; //$NON-NLS-1$

	private IIndexElementRefHitCollector fHitCollector = null;

	// the searched source and target elements, as "type/name"
	private String fSourcePattern = null;
	private String fTargetPattern = null;

	private int fSourceStyle = 0;
	private int fTargetStyle = 0;

	public void setReportingInfo(IIndexElementRefHitCollector hitCollector, QName sourceType, QName sourceName,
			QName targetType, QName targetName) {
		super.setReportingInfo(hitCollector);
		fHitCollector = hitCollector;
		fSourcePattern = new QNamePair(sourceType, sourceName).toString();
		fTargetPattern = new QNamePair(targetType, targetName).toString();
		fSourceStyle = getSearchStyleFor(fSourcePattern);
		// The two styles are chosen independently: for example, a wildcard source with an exact
		// target keeps any source matching the wildcard but only targets equal to the pattern.
		fTargetStyle = getSearchStyleFor(fTargetPattern);
	}

	public void processMatch(IndexEntryInfo matchInfo) {
		Field field = matchInfo.getField(ELEMENT_REFS_FIELD);
		if (field == null) {
			return;
		}
		ElementRefInfo refInfo = null;
		for (String value : field.value) {
			ElementRefToken token = new ElementRefToken(value);
			QNamePair source = token.getSourceElementQNames();
			QNamePair target = token.getTargetElementQNames();
			// Both sides must match; a token whose source matches but whose target does not is
			// dropped, and the kept token's properties go into the result with its pair.
			if (isMatch(source.toString(), fSourcePattern, fSourceStyle)
					&& isMatch(target.toString(), fTargetPattern, fTargetStyle)) {
				if (refInfo == null) {
					refInfo = new ElementRefInfo(matchInfo.getFile());
				}
				refInfo.addReference(source, target, token.getProperties());
			}
		}
		// A file with at least one kept reference marks the search as having found something; if
		// no file does, end() reports noMatchFound() instead of end().
		if (refInfo != null) {
			setMatchFound();
			fHitCollector.processMatch(refInfo);
		}
	}
}
