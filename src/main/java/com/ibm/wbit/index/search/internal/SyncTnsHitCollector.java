package com.ibm.wbit.index.search.internal;

import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.search.TargetNamespaceInfo;
import com.ibm.wbit.index.search.hit.IIndexTargetNamespaceHitCollector;

import java.util.ArrayList;
import java.util.List;

public class SyncTnsHitCollector implements IIndexTargetNamespaceHitCollector {
	
	private List fMatches = new ArrayList();;
	private boolean fIsDone = false;

	public void begin() {
        // Called once at the beginning of the search.
		// clear out prior data
		fMatches.clear();
		fIsDone = false;
	}
	
	public void processMatch(TargetNamespaceInfo matchInfo) {
        // Called whenever we find a TargetNamespaceInfo that matches our parameters

        // record the found object if not already collected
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
	 * @return TargetNamespaceInfo[] matching the search criteria.
	 */
	public TargetNamespaceInfo[] getMatches() {
		return (TargetNamespaceInfo[]) fMatches.toArray(new TargetNamespaceInfo[fMatches.size()]);
	}
	
	/**
	 * This method is called if a problem was encountered during the search.
	 *
	 * @param originalException Exception due to original error.
	 */
	public void processError(Exception originalException) {
		// Setting done on error lets a caller waiting on isDone stop; any matches gathered so far
		// are kept.
		LoggingUtils.logException(null, "processError", 4, MessageUtils.getMessageText("%wbit.index.searchIndex_EXC_"), originalException);
		fIsDone = true;
	}
	
	public boolean isDone() {
		return fIsDone;
	}
}
