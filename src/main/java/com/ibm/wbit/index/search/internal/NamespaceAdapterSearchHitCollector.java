/*
 * Turns index entries into target-namespace hits. setReportingInfo stores the collector, the
 * namespace, its search style and which of the two namespace fields to read. processMatch then
 * tests each token of the chosen fields against the namespace. All matches of one entry go into a
 * single TargetNamespaceInfo, which is reported only when at least one token matched.
 */
package com.ibm.wbit.index.search.internal;

import com.ibm.wbit.index.search.Field;
import com.ibm.wbit.index.search.IndexEntryInfo;
import com.ibm.wbit.index.search.TargetNamespaceInfo;
import com.ibm.wbit.index.search.hit.IIndexTargetNamespaceHitCollector;
import com.ibm.wbit.index.search.token.NamespaceToken;

/**
 * Reports the target namespaces (declared and/or inlined) of each index entry found that
 * match the searched namespace, as a TargetNamespaceInfo per file.
 */
public class NamespaceAdapterSearchHitCollector extends BaseAdapterSearchHitCollector {

	private static final String TARGET_NAMESPACE_FIELD = "com.ibm.wbit.index.references.targetNamespace"; //$NON-NLS-1$

	private static final String INLINED_NAMESPACES_FIELD = "com.ibm.wbit.index.references.inlinedTargetNamespaces"; //$NON-NLS-1$

	private IIndexTargetNamespaceHitCollector fHitCollector = null;

	// the searched namespace
	private String fNamespace = null;

	private int fNSSearchStyle = 0;

	// whether declared target namespaces are reported
	private boolean fTargetNamespaces = true;

	// whether inlined target namespaces are reported
	private boolean fInlinedNamespaces = false;

	public void setReportingInfo(IIndexTargetNamespaceHitCollector hitCollector, String namespace,
			boolean targetNamespaces, boolean inlinedNamespaces) {
		super.setReportingInfo(hitCollector);
		fHitCollector = hitCollector;
		fNamespace = namespace;
		// The style is worked out once per search from the namespace here, then handed to isMatch
		// for every token.
		fNSSearchStyle = getSearchStyleFor(namespace);
		fTargetNamespaces = targetNamespaces;
		fInlinedNamespaces = inlinedNamespaces;
	}

	public void processMatch(IndexEntryInfo matchInfo) {
		TargetNamespaceInfo info = new TargetNamespaceInfo(matchInfo.getFile());
		boolean found = false;
		if (fTargetNamespaces) {
			// The compound |= always evaluates addMatches, so when both flags are set both fields
			// are scanned and both add their matches to info.
			found |= addMatches(info, matchInfo.getField(TARGET_NAMESPACE_FIELD));
		}
		if (fInlinedNamespaces) {
			found |= addMatches(info, matchInfo.getField(INLINED_NAMESPACES_FIELD));
		}
		// With both flags false nothing is scanned, so nothing is reported.
		if (found) {
			setMatchFound();
			fHitCollector.processMatch(info);
		}
	}

	private boolean addMatches(TargetNamespaceInfo info, Field field) {
		boolean found = false;
		// A missing field counts as no match.
		if (field != null) {
			for (String value : field.value) {
				NamespaceToken token = new NamespaceToken(value);
				if (isMatch(token.getNamespace(), fNamespace, fNSSearchStyle)) {
					info.addNamespaceInfo(token.getNamespaceInfo());
					found = true;
				}
			}
		}
		return found;
	}
}
