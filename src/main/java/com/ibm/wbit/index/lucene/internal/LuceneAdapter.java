/*
 * Wraps Lucene index work behind one shared LuceneAdapter: checking whether an index exists or is
 * empty, creating, optimizing and merging indexes, adding documents that replace earlier ones with
 * the same key field, removing documents by key, and searching. Each LuceneIndexStore supplies a
 * handle whose value is the Lucene Directory, and every reader, writer or searcher is opened for
 * one operation and closed before the method returns. Writes, deletes and searches all synchronize
 * on the adapter, and they share fChangeCount, which counts changes until the next create or
 * optimize. A replacement runs in a fixed order: search for the old documents, update the shadow
 * table, delete through an IndexReader, then add through an IndexWriter. Listeners hear of old and
 * new entries only after the index has changed, and the time spent in each phase is reported to
 * TimingManager.
 */
package com.ibm.wbit.index.lucene.internal;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.IIndexHandle;
import com.ibm.wbit.index.internal.IndexEntry;
import com.ibm.wbit.index.internal.IndexListenerManager;
import com.ibm.wbit.index.internal.IndexShadowTable;
import com.ibm.wbit.index.internal.Options;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.logging.internal.TimingManager;
import com.ibm.wbit.index.query.FieldQuery;
import com.ibm.wbit.index.query.OrQuery;
import com.ibm.wbit.index.query.Query;
import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.search.NameValuePair;
import com.ibm.wbit.index.search.token.ElementDefToken;
import com.ibm.wbit.index.search.token.FileNameToken;
import com.ibm.wbit.index.search.token.NamespaceToken;
import com.ibm.wbit.index.util.IndexUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Enumeration;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.FilterIndexReader;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.MultiReader;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.Hits;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.WildcardTermEnum;
import org.apache.lucene.store.Directory;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;

/**
 * Adapts the index engine to the Lucene indexing engine.
 */
public class LuceneAdapter {

	private static final String copyright = "Licensed Material - Property of Example Vendor  0000-X00 (C) Copyright Example Vendor Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."
			.intern();

	/**
	 * the lone instance of LuceneAdapter
	 */
	private static LuceneAdapter fgLuceneAdapter = null;

	/**
	 * the merge factor to use when adding/removing single entries
	 */
	private static final int MERGE_FACTOR_VALUE = 10;

	/**
	 * the merge factor to use when adding/removing multiple entries
	 */
	private static final int BIG_MERGE_FACTOR_VALUE = 25;

	/**
	 * Passed to BooleanQuery.setMaxClauseCount when the singleton is first created; that limit is
	 * static, so it lifts Lucene's clause cap for every BooleanQuery in the JVM, including queries
	 * built from many keys.
	 */
	private static final int MAX_BOOLEAN_MATCHES = Integer.MAX_VALUE;

	/**
	 * Assigned to each writer's maxFieldLength, so every token of a field is indexed instead of
	 * the field being cut off after Lucene's default token count.
	 */
	private static final int MAX_TOKEN_COUNT = Integer.MAX_VALUE;

	/**
	 * the number of changes made to the associated Lucene index,
	 * since it was first referenced or last optimized
	 */
	private int fChangeCount = 0;

	/**
	 * If true, more messages are sent to the logger.
	 */
	private static final boolean DIAGNOSTICS = false;

	/**
	 * Get the singleton LuceneAdapter.
	 * @return LuceneAdapter
	 */
	public synchronized static LuceneAdapter getLuceneAdapter() {
		// The instance is created lazily under the class lock, so the clause limit is set exactly
		// once, on first access.
		if (fgLuceneAdapter == null) {
			fgLuceneAdapter = new LuceneAdapter();
			BooleanQuery.setMaxClauseCount(MAX_BOOLEAN_MATCHES);
		}
		return fgLuceneAdapter;
	}

	/**
	 * Construct LuceneAdapter. 
	 */
	private LuceneAdapter() {}

	/**
	 * Create a Lucene IndexWriter for the specified Directory.
	 * @param directory
	 * @param create If true, create the index; else append to it.
	 * @return IndexWriter a new index writer
	 * @throws IOException
	 */
	private static IndexWriter createLuceneIndexWriter(Directory directory, boolean create) throws IOException {
		// The writer gets the unlimited field length and the single-entry merge factor of 10;
		// callers that add many documents raise mergeFactor on their own writer. The caller owns
		// the returned writer and must close it, which releases the write lock.
		IndexWriter iw = null;
		// A write lock held before this attempt is another writer's and is left to it.
		boolean wasLocked = directory.makeLock("write.lock").isLocked(); //$NON-NLS-1$
		try {
			LineSeparatorAnalyzer analyzer = create ? null : new LineSeparatorAnalyzer();
			iw = new LuceneIndexWriter(directory, analyzer, create);
			iw.maxFieldLength = MAX_TOKEN_COUNT;
			iw.mergeFactor = MERGE_FACTOR_VALUE;
			return iw;
		}
		catch (IOException e) {
			// The lock is freed only when it did not exist before this attempt, so a failed open
			// does not leave the directory locked against the next writer.
			if (!wasLocked) {
				freeWriteLock(directory);
			}
			throw e;
		}
	}

	/**
	 * Create a Lucene IndexReader for the specified Directory.
	 * @param directory
	 * @return IndexReader
	 * @throws IOException
	 */
	private static IndexReader createLuceneIndexReader(Directory directory) throws IOException {
		// Each call opens a fresh reader. Callers close it in a finally block, first through
		// close(IndexReader) to clear this thread's cached term enumerator and then through
		// Lucene's own close.
		return IndexReader.open(directory);
	}

	/**
	 * Return true if and only if an index exists in the specified store.
	 * This method will return false if store is null.
	 * @param store
	 * @return true if the store references an existing index
	 */
	public boolean doesIndexExist(LuceneIndexStore store) {
		boolean exists = false;
		if (store != null) {
			exists = doesIndexExist((LuceneIndexHandle)store.getHandle());
		}
		return exists;
	}
	
	/**
	 * Return true if and only if an index exists in the specified store, 
	 * which is referenced by the specified handle.
	 * @param handle
	 * @return true if handle references an existing index
	 */
	public boolean doesIndexExist(LuceneIndexHandle handle) {
		if (DIAGNOSTICS) System.out.println("+ LuceneAdapter.doesIndexExist() t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
		boolean exists = false;
		// The handle's value is expected to be a Lucene Directory; a null value means there is no
		// index, and the method returns false.
		Directory d = (Directory)handle.getValue();
		if (d != null) {
			try {
				// An IOException while probing counts as no index instead of being passed on.
				exists = IndexReader.indexExists(d);
			}
			catch (IOException e) {
				// ignore
			}
		}
		if (DIAGNOSTICS) System.out.println("- LuceneAdapter.doesIndexExist()) t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
		return exists;
	}

	/**
	 * Return true if and only if an index exists in the specified path.
	 * @param path the name of a directory
	 * @return true iff an index exists in the directory
	 */
	public boolean doesOnDiskIndexExist(String path) {
		if (DIAGNOSTICS) System.out.println("+ LuceneAdapter.doesIndexExist() t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
		boolean value = false;
		// Checks a file-system directory by path, without involving any store handle or Directory
		// object.
		value = IndexReader.indexExists(path);
		if (DIAGNOSTICS) System.out.println("- LuceneAdapter.doesIndexExist()) t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
		return value;
	}

	/**
	 * Return true if and only if an index may be created in the specified path.
	 * @param path the path of a directory
	 * @return true iff an index may be created in the directory
	 */
	public static boolean canCreateOnDiskIndex(IPath path) {
		// Anything at the path, whether a file or a directory and even an empty one, makes this
		// return false; only a path with nothing at it counts as creatable.
		boolean value = true;
		File f = path.toFile();
		if (f.exists()) {
			value = false;
		}
		return value;
	}

	/**
	 * Return true if and only if a specified index is empty.
	 * @param store the Lucene index
	 * @return true if and only if the index is empty
	 * @throws IOException
	 */
	public boolean isEmpty(LuceneIndexStore store) throws IOException {
		if (DIAGNOSTICS) System.out.println("+ LuceneAdapter.isEmpty() t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
		boolean value = true;
		synchronized (this) {
			Directory d = getDirectoryOf(store);
			// A null directory (null store, handle or handle value) is reported as empty without
			// opening a reader.
			if (d != null) {
				IndexReader reader = createLuceneIndexReader(d);
				try {
					// numDocs leaves out deleted documents, so an index whose documents have all
					// been deleted counts as empty.
					if (reader.numDocs() > 0) { value = false; }
				} finally {
					// Both closes run in finally, so the reader is released even if numDocs
					// throws.
					close(reader);
					reader.close();
				}
			}
		}
		if (DIAGNOSTICS) System.out.println("- LuceneAdapter.isEmpty()) t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
		return value;
	}

	/**
	 * Create (or re-create) the specified index.
	 * This method creates a Lucene IndexWriter in create mode and closes it again.
	 * Any existing index is destroyed.
	 * @param store the index to create
	 * @param unique a unique field name (not used)
	 * @throws IOException
	 */
	public void createIndex(LuceneIndexStore store, String unique) throws IOException {
		if (DIAGNOSTICS) System.out.println("+ LuceneAdapter.createIndex() t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
		synchronized (this) {
			// The unique parameter is never read.
			Directory directory = getDirectoryOf(store);
			if (directory != null) {
				// Opening a writer in create mode lays down a fresh empty index over whatever was
				// in the directory, and closing it at once commits that empty state; the change
				// count starts over because the index now holds nothing.
				IndexWriter index = createLuceneIndexWriter(directory, true);
				index.close();
				fChangeCount = 0;
			}
		}
		if (DIAGNOSTICS) System.out.println("- LuceneAdapter.createIndex() t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
	}

	/**
	 * Initialize the specified store for concurrent access.
	 * This method should be invoked in each JVM that is about to access a store.
	 * @param store
	 */
	public void initializeAccessTo(LuceneIndexStore store) {
		// getDirectoryOf returns null for a null store, handle or value, and the lock calls below
		// dereference the result, so the store must already carry a Directory.
		Directory d = getDirectoryOf(store);

		// Release the index's write and commit locks, which may be left over
		// from a crash. The caller must ensure that no one else is accessing
		// the index right now.
		freeWriteLock(d);
		freeCommitLock(d);
	}

	/**
	 * Release the write lock for the specified Lucene directory.
	 * @param directory
	 */
	private static void freeWriteLock(Directory directory) {
		// Uses the same lock name that an IndexWriter takes, so releasing it here clears a
		// writer's lock, including one that createLuceneIndexWriter finds already present.
		directory.makeLock("write.lock").release(); //$NON-NLS-1$
	}

	/**
	 * Release the commit lock for the specified Lucene directory.
	 * @param directory
	 */
	private static void freeCommitLock(Directory directory) {
		// The commit lock is the other lock a stopped process can leave behind; it is released by
		// name just like the write lock.
		directory.makeLock("commit.lock").release(); //$NON-NLS-1$
	}

	/**
	 * Add a Lucene document to the specified index, replacing a previous
	 * document with the same key.
	 * @param store the index
	 * @param document - the document to add
	 * @param nameOfKeyField name of the unique field
	 * @throws IOException
	 */
	public void addToIndex(LuceneIndexStore store, Document document, String nameOfKeyField)
			throws IOException {
		if (DIAGNOSTICS || Options.fgDiagTraceExecutionOrder) LoggingUtils.logInfo(this, "addToIndex", " + LuceneAdapter.addToIndex(1) t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$ //$NON-NLS-2$
		long enter = System.currentTimeMillis();
		
		// Lookup the previous entry...
		long b4Search = enter;
		Document previousDocument = null;
		// The key value comes from the new document itself. The search below looks for a stored
		// document with the same key, and only the first hit is kept as the previous version.
		String keyValue = document.get(nameOfKeyField);
		NameValuePair key = new NameValuePair(nameOfKeyField, keyValue);
		// The lookup runs before the adapter lock is taken here; searchIndex takes that lock only
		// briefly. If it fails, the failure is logged and the add goes ahead as a plain insert
		// with no old value.
		try {
			Document[] previousDocuments = searchIndex(store, new FieldQuery(key));
			if (previousDocuments.length > 0) { previousDocument = previousDocuments[0]; }
		}
		catch (IOException e) {
			LoggingUtils.logException(this, "addToIndex", 4, //$NON-NLS-1$
					MessageUtils.getMessageText("%wbit.index.queryPreviousIndexEntry_WARN_", key.value), e); //$NON-NLS-1$
		}
		long tAddTimeA = System.currentTimeMillis();

		// Add the new document...
		IIndexHandle index = null;
		boolean restoreOldValue = false;
		IOException failure = null;
		long removedPreviousEntry = 0;
		long enteredAdd = 0;
		long writeStarted = 0, writeFinished = 0;
		long lockWaitStarted = System.currentTimeMillis();
		long gotLockTime = 0;
		long writerClosedTime = 0;
		synchronized (this) {
			gotLockTime = System.currentTimeMillis();
			// If the previous document is in the index, remove it now...
			try {
				// Deleting before adding keeps one document per key. removeFromIndex also updates
				// the shadow table from the old document and is told not to notify, because
				// listeners get a single replace event after the add. restoreOldValue records that
				// a deletion really happened, and only then is the old document written back if
				// the add fails.
				if (previousDocument != null && removeFromIndex(store, previousDocument, key, false)) {
					restoreOldValue = true;
					fChangeCount++;
				}
			}
			catch (IOException e) {
				// A failed delete is only logged; the add still goes ahead.
				LoggingUtils.logException(this, "addToIndex", 4, //$NON-NLS-1$
						MessageUtils.getMessageText("%wbit.index.removePreviousIndexEntry_WARN_", key.value), e); //$NON-NLS-1$
			}
			removedPreviousEntry = System.currentTimeMillis();
			enteredAdd = System.currentTimeMillis();
			index = store.getHandle();
			// The writer is opened only after the deleting reader has been closed: in this Lucene
			// API a reader that deletes also holds the directory's write lock, so the two cannot
			// be open for writing at once.
			IndexWriter iw = createLuceneIndexWriter(getDirectoryOf(store), false);
			try {
				writeStarted = System.currentTimeMillis();
				iw.addDocument(document);
				fChangeCount++;
			}
			catch (IOException e) {
				failure = e;
				// Put the removed previous document back...
				if (restoreOldValue && previousDocument != null) {
					try {
						iw.addDocument(previousDocument);
					}
					catch (IOException e2) {
						LoggingUtils.logException(this, "addToIndex", 4, //$NON-NLS-1$
								MessageUtils.getMessageText("%wbit.index.restorePreviousIndexEntry_WARN_", key.value), e2); //$NON-NLS-1$
					}
				}
			} finally {
				writeFinished = System.currentTimeMillis();
				// Closing in finally releases the write lock even after a failed addDocument; the
				// saved failure is rethrown only after the timings are traced.
				iw.close();
				writerClosedTime = System.currentTimeMillis();
			}
		}
		long tAddTimeB = System.currentTimeMillis();

		// Log some performance metrics...
		long timeWriting = writeFinished-writeStarted;
		// Writer-management time is the span from entering the add to closing the writer, minus
		// the write itself. Entering at 100, writing from 110 to 150 and closing at 160 gives 60 −
		// 40 = 20 ms.
		long timeManagingWriter = writerClosedTime-enteredAdd-timeWriting;
		// b4Search is set equal to enter, so this is always 0.
		long timeWaitingForSearch = b4Search-enter;
		long timeSearching = tAddTimeA-b4Search;
		long timeRemovingPreviousEntry = removedPreviousEntry-gotLockTime;
		long timeInShadowTable = 0;	// not used by this method  
		long timeWaitingForLock = gotLockTime-lockWaitStarted;
		TimingManager.getTimingManager().traceIndexEngineAddEntry(
				enter, tAddTimeB, 1, 0,
				timeWaitingForLock,
				timeManagingWriter,
				timeWriting,
				timeSearching, 
				timeInShadowTable,
				timeRemovingPreviousEntry,
				timeWaitingForSearch);
		
		// A failed add is traced but never reported to listeners.
		if (failure != null) {
			throw failure;
		}
		
		// Notify listeners of this update...
		IndexListenerManager listeners = IndexListenerManager.getListenerManager();
		// The new entry is built from the document that was passed in, not read back from the
		// index; oldValue stays null for a first-time key, which listeners receive as a pure
		// insert.
		IndexEntry newValue = createIndexEntryFor(document);
		IndexEntry oldValue = null;
		if (previousDocument != null) {
			oldValue = createIndexEntryFor(previousDocument);
		}
		listeners.notifyChangeListeners(newValue, oldValue, index);
		
		// End of method...
		if (DIAGNOSTICS || Options.fgDiagTraceExecutionOrder) LoggingUtils.logInfo(this, "addToIndex", " - LuceneAdapter.addToIndex(1) t="+Integer.toHexString(Thread.currentThread().hashCode())+", "+String.valueOf(tAddTimeB-enter)+" ms"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Add a set of Lucene documents to the specified Lucene index, replacing
	 * previous documents with the same keys.
	 * @param store the Lucene index
	 * @param documents - documents to add
	 * @param nameOfKeyField name of the unique field
	 * @throws IOException
	 */
	public void addToIndex(LuceneIndexStore store, Document[] documents, String nameOfKeyField)
			throws IOException {
		if (DIAGNOSTICS || Options.fgDiagTraceExecutionOrder) LoggingUtils.logInfo(this, "addToIndex", " + LuceneAdapter.addToIndex(n) t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$ //$NON-NLS-2$
		long enter = System.currentTimeMillis();
		
		// Lookup old documents corresponding with the new ones....
	    long b4Search = System.currentTimeMillis();
		// A single query that matches any of the new keys finds every document to replace in one
		// search. The first key's FieldQuery stands alone, the second key wraps both in an
		// OrQuery, and each later key is added to that same OrQuery; keys a, b and c give Or(a, b,
		// c).
		int numDocs = documents.length;
		Query query = null;
		for (int i = 0; i < numDocs; i++) {
			Document document = documents[i];
			String key = document.get(nameOfKeyField);
			NameValuePair entry = new NameValuePair(nameOfKeyField, key);
			FieldQuery fieldQuery = new FieldQuery(entry);
			if (i == 0) {
				query = fieldQuery;
			}
			else if (i == 1) {
				query = new OrQuery(query, fieldQuery);
			}
			else {
				((OrQuery)query).add(fieldQuery);
			}
		}
		Document[] deadDocuments = null;
		try {
			deadDocuments = searchIndex(store, query);
		}
		catch (IOException e) {
			deadDocuments = new Document[0];
			LoggingUtils.logException(this, "addToIndex", 4, //$NON-NLS-1$
					MessageUtils.getMessageText("%wbit.index.queryPreviousIndexEntries_WARN_"), e); //$NON-NLS-1$
		}
		// Keys are read again from the documents that were found, not from the inputs, so only
		// keys that exist are deleted. If the search failed, the array is empty and nothing is
		// deleted.
		int numDead = deadDocuments.length;
		NameValuePair[] keys = null;
	    if (numDead > 0) {
	    	keys = new NameValuePair[numDead];
	    	for (int i = 0; i < numDead; i++) {
	    		Document document = deadDocuments[i];
				String key = document.get(nameOfKeyField);
				keys[i] = new NameValuePair(nameOfKeyField, key);
	    	}
	    }
		long tAddTimeA = System.currentTimeMillis();

		// Add the new documents to the index...
		IIndexHandle index = null;
		long enteredAdd = 0;
		long writeStarted = 0, writeFinished = 0;
		IOException failure = null;
		long timeprevdocsinshadow = 0;
		long timeprevdocsremoved = 0;
		long b4Add = System.currentTimeMillis();
		long writerOpenStarted = 0, writerClosedTime = 0; 
		synchronized (this) {
			enteredAdd = System.currentTimeMillis();
			// keys is null when no old documents were found, which skips both the delete step and
			// its timing.
			if (keys != null) {
				timeprevdocsinshadow = enteredAdd;
				// Remove the old documents from the index...
				try {
					// The batch delete updates the shadow table from every old document and is
					// told not to notify; replacement events are sent only after all the adds.
					if (removeFromIndex(store, deadDocuments, keys, false)) { 
					fChangeCount += keys.length;
					}
				}
				catch (IOException e) {
					LoggingUtils.logException(this, "addToIndex", 4, //$NON-NLS-1$
							MessageUtils.getMessageText("%wbit.index.removePreviousIndexEntries_WARN_"), e); //$NON-NLS-1$
				}
				timeprevdocsremoved =  System.currentTimeMillis();
			}
			
			writerOpenStarted = System.currentTimeMillis();
			index = store.getHandle();
			IndexWriter iw = createLuceneIndexWriter(getDirectoryOf(store), false);
			// A larger merge factor lets more segments build up before Lucene merges them, which
			// speeds a run of adds.
			iw.mergeFactor = BIG_MERGE_FACTOR_VALUE;
			try {
				writeStarted = System.currentTimeMillis();
				for (int i = 0; i < numDocs; i++) {
					Document doc = documents[i];
					// The last document is added at the normal factor, so the final merge follows
					// the same rule as a single add. With 3 documents, documents 0 and 1 go in at
					// factor 25 and document 2 at factor 10.
					if (i == numDocs-1) { iw.mergeFactor = MERGE_FACTOR_VALUE; }
					iw.addDocument(doc);
					fChangeCount++;
				}
			}
			catch (IOException e) {
				// A failure stops the batch at that document. Documents added earlier stay in the
				// index, and old versions that were already deleted are not written back, unlike
				// in the single-document add.
				failure = e;
			} finally {
				writeFinished = System.currentTimeMillis();
				iw.close();
				writerClosedTime = System.currentTimeMillis();
			}
		}
		// Rethrowing here skips both the notifications and the timing trace.
		if (failure != null) { throw failure; }
		long tAddTimeB = System.currentTimeMillis();

		// Notify listeners of this update only after all the documents are added to the index
		// to ensure "getAllIndexEntries" is consistent with what listeners have heard...
		IndexListenerManager listeners = IndexListenerManager.getListenerManager();
		// Each new document's old version is found by a linear scan of the deleted documents by
		// key value, so the cost is new count × old count. A key with no old document is reported
		// as an insert.
		for (int i = 0; i < numDocs; i++) {
			Document newVersion = documents[i];
			String key = newVersion.get(nameOfKeyField);
			IndexEntry oldValue = null;
			// Find the replaced document with the same key, if any...
			for (int j = 0; j < numDead; j++) {
				Document deadDocument = deadDocuments[j];
				if (key.equals(deadDocument.get(nameOfKeyField))) {
					oldValue = createIndexEntryFor(deadDocument);
					break;
				}
			}
			listeners.notifyChangeListeners(createIndexEntryFor(newVersion), oldValue, index);
		}
		long tNotifyEnd = System.currentTimeMillis();
		
		long exit = System.currentTimeMillis();

		// Log some performance metrics...
		long timeWriting = writeFinished-writeStarted;
		// Writer time here runs from just before the writer is opened to just after it is closed,
		// minus the time spent in addDocument.
		long timeManagingWriter = writerClosedTime-writerOpenStarted-timeWriting;
		long timeSearching = tAddTimeA-b4Search;
		// Both timestamps stay 0 when nothing was deleted, so the removal time reads 0.
		long timeRemovingPreviousEntries = timeprevdocsremoved-timeprevdocsinshadow;
		long timeWaitingForLock = enteredAdd-b4Add;
		// Notification time goes into the last timing slot, the slot the single-document add fills
		// with its search wait.
		long timeNotifying = tNotifyEnd-tAddTimeB;
		TimingManager.getTimingManager().traceIndexEngineAddEntry(
				enter, exit, numDocs, 0,
				timeWaitingForLock,
				timeManagingWriter,
				timeWriting,
				timeSearching, 
				0,
				timeRemovingPreviousEntries,
				timeNotifying);
		if (DIAGNOSTICS || Options.fgDiagTraceExecutionOrder) LoggingUtils.logInfo(this, "addToIndex", " - LuceneAdapter.addToIndex(n) t="+Integer.toHexString(Thread.currentThread().hashCode())+", "+String.valueOf(exit-enter)+" ms"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Removes the corresponding index entry with the key/value pair from the
	 * specified index.
	 * @param store the Lucene index
	 * @param key key field name and value
	 * @param notify boolean specifying whether to notify listeners
	 * @throws IOException
	 */
	public boolean removeFromIndex(LuceneIndexStore store, NameValuePair key, boolean notify)
			throws IOException {
		if (DIAGNOSTICS) System.out.println("+ LuceneAdapter.removeFromIndex() t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
		Document[] documents = null;
		long tOneTermQueryStart = System.currentTimeMillis();
		// Only the first match is kept. It becomes the old value reported to listeners and the
		// source of shadow-table data, while the delete below still removes every document that
		// carries the key.
		documents = searchIndex(store, new FieldQuery(key));
		Document document = null;
		if (documents.length > 0) {
			document = documents[0];
		}

		long tOneTermQueryEnd = System.currentTimeMillis();
		// This trace covers only the lookup; the private overload traces the deletion on its own.
		TimingManager.getTimingManager().traceIndexEngineRemoveEntry(
				tOneTermQueryStart, tOneTermQueryEnd, 0,
				0,
				0,
				0,
				0,
				tOneTermQueryEnd-tOneTermQueryStart,
				0,
				0,
				0
				);
		
		if (DIAGNOSTICS) System.out.println("- LuceneAdapter.removeFromIndex() t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
		// With no match the document is null, and the delete by term still runs; it finds nothing,
		// so the result is false and nobody is notified.
		return removeFromIndex(store, document, key, notify);
	}

	/**
	 * Removes the entries with the specified key from the specified index.
	 * @param store the Lucene index
	 * @param document the previously found document with that key, or null
	 * @param key key field name and value
	 * @param notify indicates whether to notify listeners of the removal
	 * @throws IOException
	 */
	private boolean removeFromIndex(LuceneIndexStore store, Document document,
			NameValuePair key, boolean notify) throws IOException {
		if (DIAGNOSTICS) System.out.println("+ LuceneAdapter.removeFromIndex() t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
		long enter = System.currentTimeMillis();
		boolean result = false;

		Document oldVersion = document;

		long enterShadowTable = System.currentTimeMillis();
		// The shadow table is updated from the old document's stored file name, element
		// definitions and namespace. This happens outside the adapter lock and whether or not the
		// delete below finds anything.
		if (oldVersion != null) { updateShadowTable(oldVersion); }
		
		long exitShadowTable = System.currentTimeMillis();
		IIndexHandle index = null;
		long deletionStarted = 0;
		long deletionFinished = 0;
		long gotLockTime = 0;
		long waitingForLockStarted = System.currentTimeMillis();
		long openingAndClosingReader = 0;
		synchronized (this) {
			gotLockTime = System.currentTimeMillis();
			index = store.getHandle();
			// Deletion goes through an IndexReader, which in this Lucene API takes the directory's
			// write lock; closing it in finally commits the deletions and frees that lock.
			IndexReader ir = createLuceneIndexReader(getDirectoryOf(store));
			long openingReader = System.currentTimeMillis() - gotLockTime;
			try {
				deletionStarted = System.currentTimeMillis();
				// The key's tokens are joined with the same convertTokensToString that
				// createDocumentFor uses for tokenized fields, so the Term is compared against the
				// stored single-string form. Every document holding that term is deleted.
				String key1 = key.name, key2 = IndexUtils.convertTokensToString(key.value);
				int numDeleted = ir.delete(new Term(key1, key2)); 
				// fChangeCount grows by one per call, however many documents the term removed.
				if (numDeleted > 0) {
					result = true; 
					fChangeCount++;
				}
				deletionFinished = System.currentTimeMillis();
			} finally {
				long preFree = System.currentTimeMillis();
				close(ir);
				ir.close();
				long postFree = System.currentTimeMillis();
				openingAndClosingReader = openingReader + (postFree - preFree);
			}
		}
		// If anything was removed, notify listeners of the update...
		long gotNotifyLockTime = 0;
		long finishedNotifyingTime = 0;
		// Listeners hear only of real deletions, and only when asked. The event carries a null new
		// value and the old document as its old value.
		if (result && notify) {
			gotNotifyLockTime = System.currentTimeMillis();
			IndexListenerManager listeners = IndexListenerManager.getListenerManager();
			IndexEntry newValue = null;
			IndexEntry oldValue = createIndexEntryFor(oldVersion);
			listeners.notifyChangeListeners(newValue, oldValue, index);
			finishedNotifyingTime = System.currentTimeMillis();
		}
			
		long exit = System.currentTimeMillis();
		// Lock wait is measured from just before the synchronized block to the moment it is
		// entered; shadow-table time runs before the lock and is reported separately.
		long timeWaitingForLock = gotLockTime-waitingForLockStarted;
		long timeDeletingFromLuceneIndex = deletionFinished-deletionStarted;
		long timeNotifying = finishedNotifyingTime-gotNotifyLockTime;
		long timeInShadowTable = exitShadowTable - enterShadowTable;
		TimingManager.getTimingManager().traceIndexEngineRemoveEntry(
				enter, exit, 0,
				1,
				timeWaitingForLock,
				openingAndClosingReader,
				0,
				0,
				timeInShadowTable,
				timeDeletingFromLuceneIndex,
				timeNotifying
				);
		if (DIAGNOSTICS) System.out.println("- LuceneAdapter.removeFromIndex() t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
		return result;
	}

	/**
	 * Removes all corresponding index entries from the specified index
	 * for all key/value pairs specified in the input array.
	 * @param store the Lucene index
	 * @param keys array of key field names and values
	 * @param notify boolean specifying whether to notify listeners
	 * @throws IOException
	 */
	public boolean removeFromIndex(LuceneIndexStore store, NameValuePair[] keys, boolean notify)
			throws IOException {
		if (DIAGNOSTICS) System.out.println("+ LuceneAdapter.removeFromIndex() t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
		long enter = System.currentTimeMillis();
		int numKeys = keys.length;
		Query query = null;
		// Keys are OR-combined in the same way as in the batch add: the first FieldQuery alone,
		// the second wrapping both in an OrQuery, and the rest added to it.
		for (int i = 0; i < numKeys; i++) {
			NameValuePair key = keys[i];
			FieldQuery fieldQuery = new FieldQuery(key);
			if (i == 0) {
				query = fieldQuery;
			}
			else if (i == 1) {
				query = new OrQuery(query, fieldQuery);
			}
			else {
				((OrQuery)query).add(fieldQuery);
			}
		}
		long tQueryBuilt = System.currentTimeMillis();
		// All documents matching any key are fetched first, so the private overload can update the
		// shadow table and report each one.
		Document[] documents = searchIndex(store, query);
		TimingManager.getTimingManager().traceIndexEngineRemoveEntry(
				enter, tQueryBuilt, 0,
				0,
				0,
				0,
				0,
				tQueryBuilt-enter,
				0,
				0,
				0
				);
		if (DIAGNOSTICS) System.out.println("- LuceneAdapter.removeFromIndex() t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
		return removeFromIndex(store, documents, keys, notify);
	}

	/**
	 * Removes the entries with the specified keys from the specified index.
	 * @param store the Lucene index
	 * @param documents the previously found documents with those keys
	 * @param keys array of key field names and values
	 * @param notify indicates whether to notify listeners of the removal
	 * @throws IOException
	 */
	private boolean removeFromIndex(LuceneIndexStore store, Document[] documents, NameValuePair[] keys, boolean notify) throws IOException {
		if (DIAGNOSTICS) System.out.println("+ LuceneAdapter.removeFromIndex() t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
		long enter = System.currentTimeMillis();
		boolean result = false;

	    long tShadowTableUpdateStart = System.currentTimeMillis();
		int numOldVersions = documents.length;
		Document[] oldVersions = documents;
	    // The shadow table is updated once per document found, which can be more or fewer than the
	    // number of keys.
	    for (int i = 0; i < numOldVersions; i++) {
	    	Document oldVersion = oldVersions[i];
			updateShadowTable(oldVersion);
	    }
	    long tShadowTableUpdateEnd = System.currentTimeMillis();
		IIndexHandle index = null;
		long deletionStarted = 0;
		long deletionFinished = 0;
		long gotLockTime = 0;
		long waitingForLockStarted = System.currentTimeMillis();
		long openingAndClosingReader = 0;
		int numKeys = keys.length;
		synchronized (this) {
			gotLockTime = System.currentTimeMillis();
			index = store.getHandle();
			IndexReader ir = createLuceneIndexReader(getDirectoryOf(store));
			long openingReader = System.currentTimeMillis() - gotLockTime;
			try {
				deletionStarted = System.currentTimeMillis();
				// All keys are deleted through the one reader, each by its own term; result
				// becomes true if any key matched at least one document.
				for (int i = 0; i < numKeys; i++) {
					NameValuePair key = keys[i];
					String key1 = key.name, key2 = IndexUtils.convertTokensToString(key.value);
					int numDeleted = ir.delete(new Term(key1, key2)); 
					if (numDeleted > 0) {
						result = true; 
						fChangeCount++;
					}
				}
				deletionFinished = System.currentTimeMillis();
			} finally {
				long preFree = System.currentTimeMillis();
				close(ir);
				ir.close();
				long postFree = System.currentTimeMillis();
				openingAndClosingReader = openingReader + (postFree - preFree);
			}
		}

		// If anything was removed, notify listeners of the update...
		long gotNotifyLockTime = 0;
		long finishedNotifyingTime = 0;
		if (result && notify) {
			gotNotifyLockTime = System.currentTimeMillis();
			IndexListenerManager listeners = IndexListenerManager.getListenerManager();
			// When listeners are notified, the number of notified entries is reported
			numKeys = numOldVersions;
		    for (int i = 0; i < numOldVersions; i++) {
		    	IndexEntry v = createIndexEntryFor(oldVersions[i]);
				IndexEntry oldValue = v;
				IndexEntry newValue = null;
				listeners.notifyChangeListeners(newValue, oldValue, index);
		    }
			finishedNotifyingTime = System.currentTimeMillis();
		}
		long exit = System.currentTimeMillis();
		long timeWaitingForLock = gotLockTime-waitingForLockStarted;
		long timeDeletingFromLuceneIndex = deletionFinished-deletionStarted;
		long timeNotifying = finishedNotifyingTime-gotNotifyLockTime;
		long timeInShadowTable = tShadowTableUpdateEnd-tShadowTableUpdateStart;
		TimingManager.getTimingManager().traceIndexEngineRemoveEntry(
				enter, exit, 0,
				numKeys,
				timeWaitingForLock,
				openingAndClosingReader,
				0,
				0,
				timeInShadowTable,
				timeDeletingFromLuceneIndex,
				timeNotifying
				);
		if (DIAGNOSTICS) System.out.println("- LuceneAdapter.removeFromIndex() t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
		return result;
	}

	/**
	 * Extract dependency info from the document and repopulate the shadow table
	 * with it.
	 * @param document - the document whose dependency info is to be updated
	 */
	private void updateShadowTable(Document document) {
	    IndexShadowTable shadowTable = IndexShadowTable.getInstance();
		// The stored file-name field names the resource, and FileNameToken turns it into the
		// workspace IFile.
		String resourceUri = document.get("com.ibm.wbit.index.common.filename"); //$NON-NLS-1$
		IFile file = new FileNameToken(resourceUri).getFile();
		String elemDefsCatenation = document.get("com.ibm.wbit.index.references.elementDefs"); //$NON-NLS-1$
		ElementInfo[] elements = new ElementInfo[0];
		// Element definitions are stored as one joined string and split back into tokens; a
		// document without them registers the file with an empty array rather than null.
		if (elemDefsCatenation != null) {
			String[] elemDefs = IndexUtils.splitStringToTokens(elemDefsCatenation);
			int numElementDefs = elemDefs.length;
			elements = new ElementInfo[numElementDefs];
			for (int i = 0; i < numElementDefs; i++) {
				String elementDefUriFragmentCatentation = elemDefs[i];
				elements[i] = new ElementDefToken(elementDefUriFragmentCatentation).getElementInfo();
			}
		}
		String namespace;
		// The namespace field is handed to NamespaceToken even when it is absent, so that token
		// decides what a missing namespace becomes.
		String helper = document.get("com.ibm.wbit.index.references.targetNamespace"); //$NON-NLS-1$
		namespace = new NamespaceToken(helper).getNamespace();
		shadowTable.add(file, elements, namespace);
	}

	/**
	 * Optimize the specified index.
	 * @param store Lucene index
	 * @throws IOException
	 */
	public void optimizeIndex(LuceneIndexStore store) throws IOException {
		if (DIAGNOSTICS) System.out.println("+ LuceneAdapter.optimizeIndex() t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
		synchronized (this) {
			// Optimizing merges all segments into one. The change count resets only if optimize
			// returns normally, and the writer is closed either way.
			IndexWriter iw = createLuceneIndexWriter(getDirectoryOf(store), false);
			try {
				iw.optimize();
				fChangeCount = 0;
			} finally {
				iw.close();
			}
		}
		if (DIAGNOSTICS) System.out.println("- LuceneAdapter.optimizeIndex() t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
	}

	/**
	 * Copy (merge) the sourceIndex into the targetIndex.
	 * @param targetIndex the Lucene index
	 * @param sourceIndex the Lucene index
	 * @throws IOException
	 */
	public void copyIndexes(LuceneIndexStore targetIndex, LuceneIndexStore sourceIndex) throws IOException {
		ErrorUtils.assertNotNull(targetIndex,"targetIndex");  //$NON-NLS-1$
		ErrorUtils.assertNotNull(sourceIndex,"sourceIndex");  //$NON-NLS-1$
		if (DIAGNOSTICS) System.out.println("+ LuceneAdapter.copyIndexes() t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
		synchronized (this) {
			Directory target = getDirectoryOf(targetIndex);
			Directory source = getDirectoryOf(sourceIndex);
			// addIndexes on an append-mode writer copies the source's documents into the target
			// and only reads the source. Documents are added without any key check, and
			// fChangeCount is not changed by the copy.
			IndexWriter iw = createLuceneIndexWriter(target, false);
			try {
				iw.addIndexes(new Directory[] { source });
			} finally {
				iw.close();
			}
		}
		if (DIAGNOSTICS) System.out.println("- LuceneAdapter.copyIndexes() t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$
	}

	/**
	 * Searches index for documents containing all of the specified name-value pairs.
	 * @param store Lucene index
	 * @param entries name-value pairs
	 * @return Document[] - an array of documents that match
	 * @throws IOException
	 */
	public Document[] getDocumentsWithFieldValues(LuceneIndexStore store, NameValuePair[] entries) throws IOException {
		// Every usable pair becomes a required clause (the flags true, false mean required and not
		// prohibited), so a document must match all of them.
		BooleanQuery query = new BooleanQuery();
		Document[] results = null;
		
		int numBooleanClauses = 0;
		int numSearchTerms = entries.length;
		org.apache.lucene.search.Query name_value_pairQuery = null;
		org.apache.lucene.search.Query ALL_DOCUMENTS_QUERY = null;
		for (int i = 0; i < numSearchTerms; i++) {
			NameValuePair nvp = entries[i];
			String fieldName = nvp.name;
			String fieldValue = IndexUtils.convertTokensToString(nvp.value);
			// Pairs with a null name or a null joined value are skipped.
			if (fieldName != null && fieldValue != null) {
				name_value_pairQuery = LuceneQueryFactory.createQuery(fieldName, fieldValue);
				// A file-name pattern of "*" on its own would match every document. It is set
				// aside and used only when there is no other clause, because next to other
				// required clauses it adds nothing.
				if (fieldName.equals("com.ibm.wbit.index.common.filename") && fieldValue.equals("*")) { //$NON-NLS-1$ //$NON-NLS-2$
					if (ALL_DOCUMENTS_QUERY == null) { ALL_DOCUMENTS_QUERY = name_value_pairQuery; }
				}
				else {
					numBooleanClauses++;
					query.add(name_value_pairQuery, true, false);
				}
			}
			else if (DIAGNOSTICS) { System.out.println("  LuceneAdapter.getDocumentsWithFieldValues(): bad search term field name = "+fieldName+", search value = "+fieldValue); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		
		// With at least one real clause the combined query runs. Otherwise the saved match-all
		// query runs, and with neither, an empty array is returned without searching. Given
		// filename=* and namespace=x, only namespace=x is searched; given filename=* alone, the
		// search uses that pattern.
		if (numBooleanClauses == 1) {
			results = searchIndex(store, query);
		}
		else if (numBooleanClauses > 1) {
			results = searchIndex(store, query);
		}
		else if (ALL_DOCUMENTS_QUERY != null) {
			results = searchIndex(store, ALL_DOCUMENTS_QUERY);
		}
		else {
			results = new Document[0];
			if (DIAGNOSTICS) { System.out.println("  LuceneAdapter.getDocumentsWithFieldValues(): missing search term"); } //$NON-NLS-1$
		}
		return results;
	}

	/**
	 * Convert an index query into a Lucene query, search for matches in the specified index,
	 * and then convert the Lucene results into an array of IndexEntry objects.
	 * @param store Lucene index
	 * @param query index query
	 * @throws IOException
	 */
	public IndexEntry[] getIndexEntries(LuceneIndexStore store, Query query) throws IOException {
		// The index query is translated once by LuceneQueryFactory, and each hit is converted
		// through createIndexEntryFor, keeping the hit order.
		Document[] documents = searchIndex(store, LuceneQueryFactory.createQuery(query));
		int numDocuments = documents.length;
		IndexEntry[] results = new IndexEntry[numDocuments];
		for (int i = 0; i < numDocuments; i++) {
			Document document = documents[i];
			results[i] = createIndexEntryFor(document);
		}
		return results;
	}

	/**
	 * Convert an index query into a Lucene query, search for matches in the specified index,
	 * and then return the matching Lucene documents.
	 * @param store Lucene index
	 * @param query index query
	 * @throws IOException
	 */
	public Document[] searchIndex(LuceneIndexStore store, Query query) throws IOException {
		return searchIndex(store, LuceneQueryFactory.createQuery(query));
	}

	/**
	 * Searches the specified Lucene index for documents that match the specified query.
	 * @param store Lucene index
	 * @param query Lucene query
	 * @throws IOException
	 */
	protected Document[] searchIndex(LuceneIndexStore store, org.apache.lucene.search.Query query) throws IOException {
		if (DIAGNOSTICS || Options.fgDiagTraceExecutionOrder) LoggingUtils.logInfo(this, "searchIndex", " + LuceneAdapter.searchIndex() t="+Integer.toHexString(Thread.currentThread().hashCode())); //$NON-NLS-1$ //$NON-NLS-2$
		IndexSearcher is = null;
		
		long enter = System.currentTimeMillis();
		long tLockWaitTime = 0;
		long tCreateDirectoryTime = 0;
		long tCreateIndexSearcherTime = 0;
		long tLuceneQueryTime = 0;
		long tFetchMatchesTime = 0;
		long tCloseIndexSearcherTime = 0;
		int numDocsIndexed = 0;
		Document[] result = null;
		long exit = 0;
		// T marks the end of the previous phase and E the current time; each phase lasts E − T,
		// and then T moves up to E. If the lock is acquired at T=100 and the directory is fetched
		// at 102, tCreateDirectoryTime is 2.
		long E=0,T=0;
		T = System.currentTimeMillis();
		// Searching holds the adapter lock too, so no search here overlaps an add or a delete made
		// through this adapter.
		synchronized (this) {
			E = System.currentTimeMillis(); tLockWaitTime = E-T; T=E;
			Directory directory = getDirectoryOf(store);
			E = System.currentTimeMillis(); tCreateDirectoryTime = E-T; T=E;
			is = new IndexSearcher(directory);
			E = System.currentTimeMillis(); tCreateIndexSearcherTime = E-T; T=E;
			try {
				Hits hits = is.search(query);
				E = System.currentTimeMillis(); tLuceneQueryTime = E-T; T=E;
				// Every hit is loaded right away. Hits fetches documents lazily from the open
				// searcher, and the searcher is closed before this method returns, so the array
				// has to be filled now.
				numDocsIndexed = hits.length();
				result = new Document[numDocsIndexed];
				Document doc = null;
				for (int i = 0; i < numDocsIndexed; i++) {
					doc = hits.doc(i);
					result[i] = doc;
				}
				
				tFetchMatchesTime = System.currentTimeMillis()-T;
			}
			catch(Throwable t) {
				// On any failure the searcher is still closed, and the partial timings are traced
				// before the exception is rethrown.
				long closeStarted = System.currentTimeMillis();
				close(is);
				is.close();
				long exit2 = System.currentTimeMillis();
				TimingManager.getTimingManager().traceLuceneIndexQuery(enter, exit2, numDocsIndexed, tLockWaitTime, tCreateDirectoryTime, tCreateIndexSearcherTime, tLuceneQueryTime, tFetchMatchesTime, exit2-closeStarted);
				throw t;
			}
			long closeStarted = System.currentTimeMillis();
			// close(is) clears this thread's cached state in the searcher's reader by reflection
			// before Lucene's own close.
			close(is);
			is.close();
			exit = System.currentTimeMillis();
			tCloseIndexSearcherTime = exit-closeStarted;
			TimingManager.getTimingManager().traceLuceneIndexQuery(enter, exit, numDocsIndexed, tLockWaitTime, tCreateDirectoryTime, tCreateIndexSearcherTime, tLuceneQueryTime, tFetchMatchesTime, tCloseIndexSearcherTime);
		}
		if (DIAGNOSTICS || Options.fgDiagTraceExecutionOrder) LoggingUtils.logInfo(this, "searchIndex", " - LuceneAdapter.searchIndex() t="+Integer.toHexString(Thread.currentThread().hashCode())+", "+String.valueOf(exit-enter)+" ms"); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	/**
	 * Test for a wildcard match, as implemented by Lucene's wildcard query
	 * @param pattern
	 * @param text
	 * @return boolean the result
	 */
	public static boolean isWildcardMatch(String pattern, String text) {
		// Applies Lucene's wildcard rules (* for any run of characters, ? for exactly one) to the
		// whole strings from position 0, without touching any index.
		return WildcardTermEnum.wildcardEquals(pattern, 0, text, 0);
	}

	/**
	 * Get the number of changes made to the underlying Lucene index (since opened or optimized)
	 * @return count
	 */
	public int getChangeCount() {
		// Reset to 0 only by createIndex and optimizeIndex; adds and deletes raise it. It is read
		// without taking the adapter lock.
		return fChangeCount;
	}

	/////////////////////////////////////////////////////////////////////
	// Misc. Utilities
	/////////////////////////////////////////////////////////////////////

	/**
	 * Return the Lucene Directory for the specified index store.
	 * @param store
	 * @return a Lucene Directory
	 */
	private Directory getDirectoryOf(LuceneIndexStore store) {
		// A null anywhere along store → handle → value gives null; a non-null value of some other
		// type fails the cast with a ClassCastException.
		Directory directory = null;
		if (store != null) {
			IIndexHandle handle = store.getHandle();
			if (handle != null) {
				Object value = handle.getValue();
				directory = (Directory)value;
			}
		}
		return directory;
	}

	/**
	 * Ensure that per-thread resources held by the reader of the specified
	 * IndexSearcher are released; the fields are reached via reflection.
	 * @param searcher the Lucene IndexSearcher to close.
	 */
	private void close(IndexSearcher searcher) {
		// Reads the private "reader" field by reflection. getDeclaredField searches only the exact
		// runtime class, so for a subclass of IndexSearcher the lookup fails, and that failure is
		// only logged.
		if (searcher == null) return;
		try {
			Class clazz = searcher.getClass();
			Field field = clazz.getDeclaredField("reader"); //$NON-NLS-1$
			field.setAccessible(true);
			IndexReader reader = (IndexReader)field.get(searcher);
			if (reader != null) { close(reader); }
		} catch (Exception e) {
			LoggingUtils.logException(this, "close", 4, null, e); //$NON-NLS-1$
		}
	}

	/**
	 * Ensure that per-thread resources held by the specified IndexReader
	 * are released; the fields are reached via reflection.
	 * @param reader the Lucene IndexReader to close.
	 */
	private void close(IndexReader reader) {
		try {
			// Filter readers are returned from at once, with nothing cleared.
			if (reader instanceof FilterIndexReader) {
				return;
			}

			// A MultiReader keeps its parts in "subReaders"; each part is handled recursively, and
			// the MultiReader itself has nothing more to clear.
			if (reader instanceof MultiReader) {
				Class clazz = reader.getClass();
				Field field = clazz.getDeclaredField("subReaders"); //$NON-NLS-1$
				field.setAccessible(true);
				IndexReader[] subReaders = (IndexReader[])field.get(reader);
				if (subReaders == null) return;
				int numSubReaders = subReaders.length;
				for (int i = 0; i < numSubReaders; i++) {
					IndexReader subReader = subReaders[i];
					if (subReader != null) { close(subReader); }
				}
				return;
			}

			// For a plain reader, "tis" holds the term-info reader, whose "enumerators"
			// ThreadLocal caches a term enumerator per thread. Setting it to null drops only the
			// calling thread's cached enumerator, which would otherwise stay alive as long as that
			// thread.
			Class clazz = reader.getClass();
			Field field = clazz.getDeclaredField("tis"); //$NON-NLS-1$ // TermInfosReader
			field.setAccessible(true);
			Object tis = field.get(reader);
			if (tis != null) {
				Class clazz2 = tis.getClass();
				Field field2 = clazz2.getDeclaredField("enumerators"); //$NON-NLS-1$
				field2.setAccessible(true);
				ThreadLocal enums = (ThreadLocal)field2.get(tis);
				if (enums != null) {
					Object enum1 = enums.get();
					if (enum1 != null) { 
						enums.set(null);
					}
				}
			}
		} catch (Exception e) {
			// Any reflection failure, such as a field that the runtime class does not declare, is
			// logged, and the caller's real close still runs afterwards.
			LoggingUtils.logException(this, "close", 4, null, e); //$NON-NLS-1$
		}
	}

	/**
	 * Builds a Lucene Document from an IndexEntry, with every field stored and indexed. A
	 * tokenized field joins all its values into one string, while an untokenized field keeps only
	 * its first value. Fields whose value is null, empty, or joins to an empty string are dropped.
	 * A tokenized ["a","b"] becomes one convertTokensToString value, and an untokenized ["a","b"]
	 * becomes "a".
	 */
	public static Document createDocumentFor(IndexEntry entry) {
		Document document = new Document();
        com.ibm.wbit.index.search.Field[] fields = entry.getAllFields();
        for (int i = 0; i < fields.length; i++) {
			com.ibm.wbit.index.search.Field field = fields[i];
			String fieldName = field.name;
			String[] fieldValue = field.value;
			boolean tokenize = field.isTokenized;
			String s = null;
			if (fieldValue != null && fieldValue.length > 0) {
				if (tokenize) {
					s = IndexUtils.convertTokensToString(fieldValue);
				}
				else {
					s = fieldValue[0];
				}
			}
			if (s != null && s.length() > 0) {				
				// The boolean arguments are store, index and tokenize, in that order.
				org.apache.lucene.document.Field newField = new org.apache.lucene.document.Field(fieldName, s, true, true, tokenize);
				document.add(newField);
			}
		}
		return document;
	}

	/**
	 * Rebuilds an IndexEntry from a document, keeping only fields that are both indexed and stored
	 * and have a non-empty name and value. The tokenized flag is carried over, so
	 * createDocumentFor writes the field back the same way. A null document fails the assertion.
	 */
	public static IndexEntry createIndexEntryFor(Document document) {
		ErrorUtils.assertNotNull(document,"document");   //$NON-NLS-1$
		IndexEntry entry = new IndexEntry(null);
		Enumeration fields = document.fields();
		while (fields.hasMoreElements()) {
			org.apache.lucene.document.Field field = (org.apache.lucene.document.Field)fields.nextElement();
			if(field.isIndexed()&&field.isStored()) {
				String fieldName = field.name();
				String fieldValue = field.stringValue();
				if (fieldName != null && fieldName.length() > 0 && 
						fieldValue != null && fieldValue.length() > 0 ) {
					boolean tokenized = field.isTokenized();
					entry.addField(fieldName, fieldValue, tokenized);
				}
			}
		}
		return entry;
	}
	
}
