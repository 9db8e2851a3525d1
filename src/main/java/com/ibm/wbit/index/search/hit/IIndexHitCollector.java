package com.ibm.wbit.index.search.hit;

/**
 * What every hit collector of an index search is told besides its matches:
 * begin() before the first match, end() after the last, noMatchFound() when
 * nothing matched, processError() when the search failed.
 */
public interface IIndexHitCollector {

	public void begin();

	public void end();

	/**
	 * The adapters shown call this in place of end() when nothing was reported.
	 */
	public void noMatchFound();

	public void processError(Exception originalException);
}
