/*
 * Represents one Lucene index, held either in memory or in a file-system directory, and forwards
 * every read and write to the LuceneAdapter singleton, passing itself so the adapter can reach the
 * directory through the handle. Static factories choose the kind of directory and make sure an
 * index exists before the store is returned. After that, entries are added as documents built by
 * the adapter, removed by resource and id pairs, and searched with query objects. The handle is
 * the only state, and getName, isValid and isInMemory all derive their answers from it.
 */
package com.ibm.wbit.index.lucene.internal;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.IIndexHandle;
import com.ibm.wbit.index.internal.IIndexStore;
import com.ibm.wbit.index.internal.IndexEntry;
import com.ibm.wbit.index.internal.IndexUpdateWaitManager;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.query.Query;
import com.ibm.wbit.index.search.NameValuePair;

import java.io.IOException;

import org.apache.lucene.document.Document;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.store.RAMDirectory;
import org.eclipse.core.runtime.IPath;

/**
 * This class stores index data.
 */
public class LuceneIndexStore implements IIndexStore {
    
    /*** Static Constants --------------------------------------------------- */
	
    private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
    
    /*** Member Variables --------------------------------------------------- */
    
    private LuceneIndexHandle fHandle = null;
    
    /*** Constructors ------------------------------------------------------- */
    
    public LuceneIndexStore(LuceneIndexHandle indexHandle) {
        fHandle = indexHandle;
    }
    
    /**
     * The handle must be set before createIndex runs, because getName reads it to produce the
     * in-memory index name.
     */
    private LuceneIndexStore() throws IOException {
        fHandle = new LuceneIndexHandle(new RAMDirectory());
        LuceneAdapter.getLuceneAdapter().createIndex(this, getName());
    }
    
    private LuceneIndexStore(IPath indexPath, boolean initializeWithNewIndex) throws IOException {
    	ErrorUtils.assertNotNull(indexPath, "indexPath");
    	// The flag is passed to Lucene as its create argument, so a request for a new index asks
    	// Lucene to start the directory afresh.
    	Directory indexDirectory = FSDirectory.getDirectory(indexPath.toString(), initializeWithNewIndex);
        fHandle = new LuceneIndexHandle(indexDirectory);
        // An index is built when one was requested or when the directory holds no index the
        // adapter recognizes, so an empty or broken path still yields a usable store.
        if (initializeWithNewIndex || (isValid() == false)) {
        	LuceneAdapter.getLuceneAdapter().createIndex(this, getName());
        }
    }
    
    /*** Utility Methods ---------------------------------------------------- */
    
    public static LuceneIndexStore createInMemoryIndex() throws IOException {
        return new LuceneIndexStore();
    }
    
    public static LuceneIndexStore createOnDiskIndex(IPath indexPath) throws IOException {
        return new LuceneIndexStore(indexPath, true);
    }
    
    public static LuceneIndexStore createOnDiskIndexIfNecessary(IPath indexPath) throws IOException {
        LuceneIndexStore store = null;
        // An existing index is opened as is; otherwise a new one is created at the path.
        if (indexExistsAt(indexPath)) {
            store = new LuceneIndexStore(indexPath, false);
        } else {
            store = LuceneIndexStore.createOnDiskIndex(indexPath);
        }
        return store;
    }
    
	public static boolean indexExistsAt(IPath indexPath) {
		return LuceneAdapter.getLuceneAdapter().doesOnDiskIndexExist(indexPath.toString());
    }
    
    /*** IIndexStore Methods ------------------------------------------------ */
    
    public String getName() {
        String name = null;
        
        // Try to get the name of the index.
        IIndexHandle handle = getHandle();
        if (handle instanceof LuceneIndexHandle) {
            Directory directory = (Directory) handle.getValue();
            if (directory instanceof RAMDirectory) {
                name = MessageUtils.getMessageText("%wbit.index.inMemoryIndexName_TEXT_");
            } else if (directory instanceof FSDirectory) {
            	// Uses the last segment of the directory path, so an index at /work/.index/main is
            	// named main.
            	name = ((FSDirectory) directory).getFile().getName();
            }
        }
        
        // Use a default name if necessary.
        if ((name == null) || (name.length() == 0)) {
            name = MessageUtils.getMessageText("%wbit.index.defaultIndexName_TEXT_");
        }
        
        return name;
    }
    
    public IIndexHandle getHandle() {
        return fHandle;
    }
    
    public void setHandle(IIndexHandle handle) {
        // A null handle also fails this check, so this setter never stores a foreign or null
        // handle.
        if (!(handle instanceof LuceneIndexHandle)) {
            throw new IllegalArgumentException("! (handle instanceof LuceneIndexHandle)");
        }
        fHandle = (LuceneIndexHandle) handle;
    }
    
    public boolean isValid() {
        boolean isValid = false;
        
        IIndexHandle handle = getHandle();
        // A null handle counts as invalid rather than raising an error.
        if ((handle != null) && (handle.isValid())) {
            isValid = true;
        }
        
        return isValid;
    }
    
    public boolean isInMemory() {
        boolean isInMemory = false;
        
        IIndexHandle handle = getHandle();
        if (handle instanceof LuceneIndexHandle) {
            Directory directory = (Directory) handle.getValue();
            if (directory instanceof RAMDirectory) {
                isInMemory = true;
            }
        }
        
        return isInMemory;
    }
    
    public void initializeAccess() {       
        LuceneAdapter.getLuceneAdapter().initializeAccessTo(this);
    }
    
    public void addIndexEntry(IndexEntry entry, String analyzerName) throws IOException {
        Document document = LuceneAdapter.createDocumentFor(entry);
        LuceneAdapter.getLuceneAdapter().addToIndex(this, document, analyzerName);
    }
    
    public void addIndexEntries(IndexEntry[] entries, String analyzerName) throws IOException {
        int length = entries.length;
        // An empty array returns without calling the adapter; all documents are built first and
        // then handed over in one call.
        if (length > 0) {
	        Document[] documents = new Document[entries.length];
	        for (int i = 0; i < documents.length; i++) {
	            documents[i] = LuceneAdapter.createDocumentFor(entries[i]);
	        }
	        LuceneAdapter.getLuceneAdapter().addToIndex(this, documents, analyzerName);
        }
    }
    
    public void removeIndexEntry(String resource, String id) throws IOException {
        // The entry is identified by pairing the resource with its id.
        NameValuePair pair = new NameValuePair(resource, id);
        LuceneAdapter.getLuceneAdapter().removeFromIndex(this, pair, true);
    }
    
    public void removeIndexEntries(NameValuePair[] pairs) throws IOException {
        LuceneAdapter.getLuceneAdapter().removeFromIndex(this, pairs, true);
    }
    
    public void optimizeIndex() throws IOException {
        LuceneAdapter.getLuceneAdapter().optimizeIndex(this);
    }
    
    public int getChangeCount() {
        // The count comes from the shared adapter, which is not told which store is asking.
        return LuceneAdapter.getLuceneAdapter().getChangeCount();
    }
    
    public boolean isEmpty() throws IOException {
        return LuceneAdapter.getLuceneAdapter().isEmpty(this);
    }
    
    public void initializeFrom(IIndexStore existingStore) throws IOException {
        // Only another Lucene store can be copied; any other kind leaves this store unchanged. A
        // fresh index is created here before the existing store's content is copied in.
        if (existingStore instanceof LuceneIndexStore) {
            LuceneAdapter adapter = LuceneAdapter.getLuceneAdapter();
            adapter.createIndex(this, getName());
            adapter.copyIndexes(this, (LuceneIndexStore) existingStore);
        }
    }
    
    public IndexEntry[] searchIndex(Query query) throws IOException {
        return LuceneAdapter.getLuceneAdapter().getIndexEntries(this, query);
    }
    
    public boolean waitForIndexUpdates(long timeout, boolean waitUntilAllPendingOperationsAreScheduled, boolean waitUntilAllRunningOperationsAreCompleted) {
        // Delegates to the shared wait manager, so the wait covers pending updates in general, not
        // just this store; the meaning of the result and the timeout is the manager's.
        return IndexUpdateWaitManager.getWaitManager().waitForIndexUpdates(timeout, waitUntilAllPendingOperationsAreScheduled, waitUntilAllRunningOperationsAreCompleted);
    }
}
