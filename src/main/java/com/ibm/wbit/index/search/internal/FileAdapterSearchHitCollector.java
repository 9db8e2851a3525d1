/*
 * Adapts index-entry hits to a file hit collector, passing on only each entry's file.
 */
package com.ibm.wbit.index.search.internal;

import com.ibm.wbit.index.search.IndexEntryInfo;
import com.ibm.wbit.index.search.hit.IIndexFileHitCollector;

/**
 * Reports the file of each index entry found to an IIndexFileHitCollector.
 */
public class FileAdapterSearchHitCollector extends BaseAdapterSearchHitCollector {

	private IIndexFileHitCollector fHitCollector = null;

	public void setReportingInfo(IIndexFileHitCollector hitCollector) {
		super.setReportingInfo(hitCollector);
		fHitCollector = hitCollector;
	}

	public void processMatch(IndexEntryInfo matchInfo) {
		setMatchFound();
		// This needs setReportingInfo to be called first, since fHitCollector starts null.
		fHitCollector.processMatch(matchInfo.getFile());
	}
}
