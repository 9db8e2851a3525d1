package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.query.Query;
import com.ibm.wbit.index.search.NameValuePair;

import java.io.IOException;

/**
 * An index store: holds the index entries and searches them.
 */
public interface IIndexStore {

	public String getName();

	public IIndexHandle getHandle();

	public void setHandle(IIndexHandle handle);

	public boolean isValid();

	/**
	 * Per IIndexManager.SECONDARY_INDEX, an on-disk backup index is used only when the primary is
	 * in memory.
	 */
	public boolean isInMemory();

	/**
	 * Prepares this store for reading and writing.
	 */
	public void initializeAccess();

	public void addIndexEntry(IndexEntry entry, String analyzerName) throws IOException;

	public void addIndexEntries(IndexEntry[] entries, String analyzerName) throws IOException;

	/**
	 * Removes the entries whose field <code>resource</code> holds <code>id</code>.
	 */
	public void removeIndexEntry(String resource, String id) throws IOException;

	public void removeIndexEntries(NameValuePair[] pairs) throws IOException;

	public void optimizeIndex() throws IOException;

	/**
	 * @return the number of changes since the last optimization
	 */
	public int getChangeCount();

	/**
	 * Can throw IOException, so an unreadable store is not reported as simply empty.
	 */
	public boolean isEmpty() throws IOException;

	/**
	 * Replaces the contents of this store with those of the given store.
	 */
	public void initializeFrom(IIndexStore existingStore) throws IOException;

	public IndexEntry[] searchIndex(Query query) throws IOException;

	/**
	 * The two flags choose whether to wait until pending operations are scheduled and until
	 * running ones complete.
	 */
	public boolean waitForIndexUpdates(long timeout, boolean waitUntilAllPendingOperationsAreScheduled, boolean waitUntilAllRunningOperationsAreCompleted);
}
