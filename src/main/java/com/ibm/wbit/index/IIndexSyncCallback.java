package com.ibm.wbit.index;

/**
 * Called back by the index once a wait for index updates
 * (IIndexManager.waitForIndexUpdates with a callback) has ended.
 */
public interface IIndexSyncCallback {

	/**
	 * All index updates completed within the time out.
	 */
	public void updatesComplete();

	/**
	 * The wait ended before all index updates completed (time out or interruption).
	 */
	public void waitInterrupted();
}
