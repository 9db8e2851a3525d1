package com.ibm.wbit.index.extension;

/**
 * Listener told of errors of the index framework; a listener that is told of an
 * error takes over handling it.
 */
public interface IIndexErrorListener {

	/**
	 * Each phase reports separately: index updates, searches and rebuilds.
	 */
	public void handleIndexUpdateError(Exception exception);

	public void handleIndexSearchError(Exception exception);

	public void handleIndexRebuildError(Exception exception);
}
