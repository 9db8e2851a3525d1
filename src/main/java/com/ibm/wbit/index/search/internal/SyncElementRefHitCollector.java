package com.ibm.wbit.index.search.internal;

import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.search.ElementRefInfo;
import com.ibm.wbit.index.search.hit.IIndexElementRefHitCollector;

import java.util.ArrayList;
import java.util.List;

public class SyncElementRefHitCollector implements IIndexElementRefHitCollector {
	
	private List fMatches = new ArrayList();;
	private boolean fIsDone = false;

	public void begin() {
        // Called once at the beginning of the search.
		// clear out prior data
		fMatches.clear();
		fIsDone = false;
	}
	
	public void processMatch(ElementRefInfo matchInfo) {
        // Called whenever we find a ElementRefInfo that matches our parameters

        // record the match if not already collected
		if (!fMatches.contains(matchInfo)) {
			fMatches.add(matchInfo);
		}
	}

	public void end() {
        // Called once at the end of the search
		fIsDone = true;
	}

	/**
	 * Called when no matching entry is found satisfying the search criteria.
	 */
	public void noMatchFound() {
		// Matches are cleared so a reused collector reports nothing after a search that found no
		// entries.
		fMatches.clear();
		fIsDone = true;
	}

	/**
	 * 
	 * @return ElementRefInfo[] matching the search criteria.
	 */
	public ElementRefInfo[] getMatches() {
		return (ElementRefInfo[]) fMatches.toArray(new ElementRefInfo[fMatches.size()]);
	}
	
	/**
	 * This method is called if a problem was encountered during the search.
	 *
	 * @param originalException Exception due to original error.
	 */
	public void processError(Exception originalException) {
		LoggingUtils.logException(null, "processError", 4, MessageUtils.getMessageText("%wbit.index.searchIndex_EXC_"), originalException);
		// Setting done on error lets a caller waiting on isDone stop; any matches gathered so far
		// are kept.
		fIsDone = true;
	}
	
	public boolean isDone() {
		return fIsDone;
	}
}
