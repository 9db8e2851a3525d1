package com.ibm.wbit.index.search.internal;

import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.search.FileRefInfo;
import com.ibm.wbit.index.search.hit.IIndexFileRefHitCollector;

import java.util.ArrayList;
import java.util.List;

public class SyncFileRefHitCollector implements IIndexFileRefHitCollector {
	
	private List fFileRefs = new ArrayList();
	private boolean fIsDone = false;

	public void begin() {
        // Called once at the beginning of the search.
		// clear out prior data
		fFileRefs.clear();
		fIsDone = false;
	}

	public void end() {
        // Called once at the end of the search
		fIsDone = true;
	}

	/**
	 * Unlike the other collectors this one keeps duplicates, so getMatches may return the same
	 * FileRefInfo more than once.
	 */
	public void processMatch(FileRefInfo fileRef) {
        // Called whenever we find a FileRefInfo that matches our parameters
		fFileRefs.add(fileRef);
	}

	/**
	 * Called when no matching entry is found satisfying the search criteria.
	 */
	public void noMatchFound() {
		fFileRefs.clear();
		fIsDone = true;
	}
	
	/**
	 * This method is called if a problem was encountered during the search.
	 *
	 * @param originalException Exception due to original error.
	 */
	public void processError(Exception originalException) {
		// Setting done on error lets a caller waiting for completion stop; references gathered so
		// far are kept.
		LoggingUtils.logException(null, "processError", 4, MessageUtils.getMessageText("%wbit.index.searchIndex_EXC_"), originalException);
		fIsDone = true;
	}
	
	/**
	 * Returns the same done flag that end, noMatchFound and processError set.
	 */
	public boolean aisDone() {
		return fIsDone;
	}
	
	/**
	 * 
	 * @return <code>FileRefInfo</code>[] matching the search criteria.
	 */
	public FileRefInfo[] getMatches() {
		return (FileRefInfo[]) fFileRefs.toArray(new FileRefInfo[fFileRefs.size()]);
	}

}
