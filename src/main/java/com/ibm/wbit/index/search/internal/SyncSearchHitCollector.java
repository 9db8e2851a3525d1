package com.ibm.wbit.index.search.internal;

import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.search.IndexEntryInfo;
import com.ibm.wbit.index.search.hit.IIndexSearchHitCollector;

import java.util.ArrayList;
import java.util.List;

public class SyncSearchHitCollector implements IIndexSearchHitCollector {
	
	private List fMatches = new ArrayList();
	private boolean fIsDone = false;

	public void begin() {
		// Called once at the beginning of the search.
		// clear out prior data
		fMatches.clear();
		fIsDone = false;
	}
	
	/**
	 * Duplicates are kept, so one index entry reported twice appears twice in getMatches.
	 */
	public void processMatch(IndexEntryInfo matchInfo) {
		// Called whenever we find a IndexEntryInfo that matches our parameters
		// Add an object to our collection.  This code only collects the entries we find,
		// it does not do any processing on the data.
		fMatches.add(matchInfo);
	}

	public void end() {
		// Called once at the end of the search
		fIsDone = true;
	}

	public void noMatchFound() {
		// Called when no matching entry is found satisfying the search criteria.
		fMatches.clear();
		fIsDone = true;
	}

	public IndexEntryInfo[] getMatches() {
		return (IndexEntryInfo[]) fMatches.toArray(new IndexEntryInfo[fMatches.size()]);
	}

	/**
	 * This method is called if a problem was encountered during the search.
	 *
	 * @param originalException Exception due to original error.
	 */
	public void processError(Exception originalException) {
		LoggingUtils.logException(null, "processError", 4, MessageUtils.getMessageText("%wbit.index.searchIndex_EXC_"), originalException);
		fIsDone = true;
	}

	public boolean isDone() {
		return fIsDone;
	}

}
