package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.IndexEntry;
import com.ibm.wbit.index.internal.IndexExtensionManager;
import com.ibm.wbit.index.internal.ResourceUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.logging.internal.TimingManager;
import com.ibm.wbit.index.search.token.FileNameToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Adds a new file to the appropriate index stores.  
 * 
 */
public class AddFileJob extends AbstractIndexUpdateJob {
 
    /**
     * Copyright notice
     */
    private final static String copyright =
	    "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved. Note to U.S. Government Users " +
        "Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.".intern(); 

    /**
     * Set by setFile and required by execute, which asserts it is non-null before doing any work.
     */
    private IFile fFile = null;
    private ResourceSet fResourceSet = null;
    private IndexExtensionManager fExtMgr = null;
    private String fThreadNameAddition = null;
    
    /**
     * A bitmask of the USE_* constants; initialize restores it to USE_ALL_OPTIMIZATIONS before the
     * instance is reused.
     */
    private int fOptimizationLevel = USE_ALL_OPTIMIZATIONS;
    
    // Additional timing information:
    private int fAddCount = 0;
    /**
     * These counters and times accumulate per run and feed traceAddFile; initialize zeroes them so
     * a pooled instance does not carry totals over.
     */
    private int fRemoveCount = 0;
    private long fIndexAddTime = 0;
    private long fIndexRemoveTime = 0;
    private long fFilePropertyTime = 0;
    
    /** A counter for AddFileJob instances, so their names will be unique */
    private static int fgJobCount = 0;
    
    // Pool of not-in-use job instances
    private static final int MAX_POOL_SIZE = 2;
    /**
     * Holds at most MAX_POOL_SIZE idle jobs. The list is synchronized, but the size check and the
     * add or remove around it are separate calls.
     */
    private static final List fgJobPool = Collections.synchronizedList(new ArrayList(MAX_POOL_SIZE));

    // Job optimization levels
    public static final int  USE_PROPERTY_TIMESTAMP_OPTIMIZATION = 0x1;
    /**
     * Every optimization bit defined so far; a new USE_* bit must be OR-ed in here to be on by
     * default.
     */
    public static final int  USE_ALL_OPTIMIZATIONS = USE_PROPERTY_TIMESTAMP_OPTIMIZATION;
    public static final int  USE_NO_OPTIMIZATIONS = 0;
    
    /** diagnostics flag */
    private static final boolean DIAGNOSTICS = false;

    /**
	 * Creates a new <code>AddFileJob</code>.
	 */
	private AddFileJob() {
		// The counter suffix keeps names unique until setFile replaces the name with one built
		// from the file path.
		super(MessageUtils.getMessageText("%wbit.index.addFile0_JOB_")); //$NON-NLS-1$
		initialize();
		StringBuffer buff = new StringBuffer(getName());
		buff.append(" - ").append(String.valueOf(++fgJobCount));          //$NON-NLS-1$
		setName(buff.toString());
		
		// This must come after initialize, which nulls this field.
		fThreadNameAddition = MessageUtils.getMessageText("%wbit.index.addFile0_THREAD_"); //$NON-NLS-1$
	}
	
	/**
	 * Initializes all fields.
	 */
	private void initialize() {
		fFile = null;
		fResourceSet = null;
		fExtMgr = null;
		fThreadNameAddition = null;
		fOptimizationLevel = USE_ALL_OPTIMIZATIONS;
		fAddCount = 0;
		fRemoveCount = 0;
		fIndexAddTime = 0;
		fIndexRemoveTime = 0;
		fFilePropertyTime = 0;
	}
	
	/**
	 * Creates a job suitable to pass to a schedule method.  Not intended to be called by clients.
	 * 
	 * @return A new reusable job where {@link #setFile(IFile)} needs 
	 *         to be called to describe the job, and then the job may be scheduled
	 *         or run synchronously
	 */
	public static AddFileJob createNewJob() {
		AddFileJob job = null;
		// Get one from the pool if available
		synchronized (fgJobPool) {
			if (fgJobPool.size() > 0) {
				// A pooled job has already been reset by initialize, so it looks like a freshly built
				// one, except that its name still holds the last file's name until setFile is called.
				job = (AddFileJob) fgJobPool.remove(0);
			}
			else {
				job = new AddFileJob();
			}
		}
		if (DIAGNOSTICS) {
			System.out.println("AddFileJob.createNewJob(): " + job.getName()); //$NON-NLS-1$
		}
		return job;
	}
	
	/**
	 * Sets the file
	 * @param file
	 */
	public void setFile(IFile file) {
		fFile = file;
		// file must be non-null, because its path is read here.
		setName(MessageUtils.getMessageText("%wbit.index.addFile_JOB_", file.getFullPath())); //$NON-NLS-1$
		fThreadNameAddition = MessageUtils.getMessageText("%wbit.index.addFile_THREAD_", file.getFullPath()); //$NON-NLS-1$
	}
	
	/**
	 * Sets the ResourceSet.
	 */
	public void setResourceSet(ResourceSet set) {
		fResourceSet = set;
	}

	/**
	 * Sets the extension manager used for creating index handlers and index entries.
	 * 
	 * @param mgr An extension manager implementation
	 */
	public void setExtensionManager(IndexExtensionManager mgr) {
		fExtMgr = mgr;
	}
	
    /**
     * Sets the optimization level to use during file processing
     * 
     * @param optimizationLevel an optimization level (a bitmask comprised of this class' USE_* constants)
     */
    public void setOptimizationLevel(int optimizationLevel) {
    	fOptimizationLevel = optimizationLevel;
    }
    
    /**
     * Gets the optimization level used during file processing
     * 
     * @return an optimization level
     */
    public int getOptimizationLevel() {
    	return fOptimizationLevel;
    }
    
    /**
     *  Checks if the specified optimization is enabled
     * @param optimization - the optimization level to check (or USE_NO_OPTIMIZATIONS)
     * @return <code>true</code> if the specified optimization level is enabled
     */
    private boolean isOptimizationEnabled(int optimization) {
    	// USE_NO_OPTIMIZATIONS (0) is special-cased, because 0 & level == 0 would always match.
    	// With level 1 (all), a check for 1 gives true and a check for 0 gives false. With level
    	// 0, a check for 0 gives true.
    	return (optimization == USE_NO_OPTIMIZATIONS) 
    						? (0 == fOptimizationLevel)
    						: ((optimization & fOptimizationLevel) == optimization);
    }
    
	/* (non-Javadoc)
	 * @see com.ibm.wbit.index.jobs.internal.AbstractJob#getThreadNameAddition()
	 */
	protected String getThreadNameAddition() {
		return fThreadNameAddition;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.internal.jobs.InternalJob#run(org.eclipse.core.runtime.IProgressMonitor)
	 */
	protected IStatus execute(IProgressMonitor monitor) {
		ErrorUtils.assertNotNull(fFile, "file"); //$NON-NLS-1$
		IStatus result = IndexJobStatus.OK_STATUS;
		long startTime = System.currentTimeMillis();
		long reindexTime = 0;
		long handlerCreateTime = 0;
		long entryCreateTime = 0;
		long lookupTime = 0;
		long resetTime = 0;
		
		int indexHandlerNewCount = 0;

		try {
			IndexEntry entry = null;
			boolean doIndexing = true;
			
			// A missing file leaves entry null, so updateToIndex below takes the removal path.
			if (fFile.exists()) {
				// Determine if the file had been already been indexed, and is as old or older than the index
				if (isOptimizationEnabled(USE_PROPERTY_TIMESTAMP_OPTIMIZATION)) {
					long propertyStartTime = System.currentTimeMillis();
					// An already-marked file is skipped completely; no update or removal happens.
					// Passing USE_NO_OPTIMIZATIONS forces a reindex.
					if (ResourceUtils.isFileMarkedAsIndexed(fFile)) {
						doIndexing = false;
					}
					fFilePropertyTime += (System.currentTimeMillis() - propertyStartTime);
				}
				
				if (doIndexing) {
					long creatorLookupTimeStart = System.currentTimeMillis();
					// An explicit manager, as set by AddFilesJob, lets handler counts and resets
					// match the caller's batch.
					IndexExtensionManager mgr = (null != fExtMgr) ? fExtMgr : IndexExtensionManager.getExtensionManager();
					int indexHandlerCreateCountBegin = mgr.getIndexHandlerCreateCount();
					long indexHandlerCreateTimeBegin = mgr.getIndexHandlerCreateTime();
					long createStartTime = System.currentTimeMillis();
					lookupTime += createStartTime - creatorLookupTimeStart; 
					entry = mgr.createIndexEntry(fFile, fResourceSet);
					entryCreateTime += (System.currentTimeMillis() - createStartTime);
					
					// Handler figures are taken as differences of the manager's running counters
					// before and after createIndexEntry.
					handlerCreateTime = (mgr.getIndexHandlerCreateTime() - indexHandlerCreateTimeBegin);
			    	indexHandlerNewCount = (mgr.getIndexHandlerCreateCount() - indexHandlerCreateCountBegin);
				}
			}
			else {
				if (DIAGNOSTICS) {
					System.out.println("AddFileJob: skipping nonexistent file " + fFile.getFullPath()); //$NON-NLS-1$
				}
			}

			if (doIndexing) {
				// Add the entry to the index.  If the entry was null, then it will be removed (if already in the index)
				result = updateToIndex(entry, monitor);
			}
			
			// Reindex any pending files when running asynchronously
			if (isAsync()) {
				long reindexTimeStart = System.currentTimeMillis();
				// Pending files are only handled by async runs. Synchronous callers such as
				// AddFilesJob call ReIndexer themselves.
				ReIndexer.reindexFiles();
				reindexTime = (System.currentTimeMillis() - reindexTimeStart);
			}
			
		}
		finally {
			if (isAsync()) {
				long resetTimeBegin = System.currentTimeMillis();
				// This runs in finally so that the ReIndexer thread state is reset even when
				// indexing throws.
				ReIndexer.resetThread();
				resetTime = (System.currentTimeMillis() - resetTimeBegin);
			}
		}
		
		long endTime = System.currentTimeMillis();
		
		// File timing data for storage if enabled
		TimingManager.getTimingManager().traceAddFile(startTime, endTime, fAddCount, fRemoveCount, 0, indexHandlerNewCount, 
										handlerCreateTime, entryCreateTime, fIndexAddTime, fIndexRemoveTime, 
										fFilePropertyTime, reindexTime, 0, 0, lookupTime, resetTime);
		
		// Return to pool for potential reuse
		if (fgJobPool.size() < MAX_POOL_SIZE) {
			// Returning the job to the pool resets every field, after the counters have been
			// passed to traceAddFile above.
			initialize();
			fgJobPool.add(this);
		}
		return result;
	}
	
	/**
	 * Updates index containing this entry
	 * @param The index entry or null if entry wasn't created and needs to be removed
	 * @return An IStatus result
	 */
	private IStatus updateToIndex(IndexEntry entry, IProgressMonitor monitor) {
		IStatus result = IndexJobStatus.OK_STATUS;
		// The file-name token is the key used to remove this file's document from the index.
		String fileName = new FileNameToken(fFile).getToken();
		if (entry != null) {
			long startTime = System.currentTimeMillis();
		    AddDocumentJob job = new AddDocumentJob();
		    job.setIndexFrom(AddFileJob.this);
		    job.setIndexEntry(entry, "com.ibm.wbit.index.common.filename"); //$NON-NLS-1$
		    result = job.runSync(monitor);
		    // This is assigned rather than accumulated, unlike the remove time, so it holds only
		    // this call's duration.
		    fIndexAddTime = (System.currentTimeMillis() - startTime);
		    fAddCount++;
		    
		    long propertyStartTime = System.currentTimeMillis();
		    ResourceUtils.storeFileRefProperties(fFile, entry);
		    ResourceUtils.storeTargetNamespaceProperty(fFile, entry);
		    // The marker is set only after the add has run, so the timestamp optimization skips
		    // this file next time. It is set even if the add status was not OK.
		    ResourceUtils.markFileAsIndexed(fFile);
		    fFilePropertyTime += (System.currentTimeMillis() - propertyStartTime);
		}
		else {
			long startTime = System.currentTimeMillis();
			RemoveDocumentJob job = new RemoveDocumentJob();
			job.setIndexFrom(this);
			job.setDocumentName(fileName);
			result = job.runSync(monitor);
			fIndexRemoveTime += (System.currentTimeMillis() - startTime);
			fRemoveCount++;
			// A successful removal is turned into an OK status that carries a message saying no
			// entry was created.
			if (result.getSeverity() == IStatus.OK) {
				String message = MessageUtils.getMessageText("%wbit.index.noEntryCreated_TEXT_", fileName); //$NON-NLS-1$
				result = new IndexJobStatus(IStatus.OK, 0, message, null);
			}
		    if (DIAGNOSTICS && fFile.exists()) {
		    	System.out.println("AddFileJob: no index handlers for file " + fFile.getFullPath()); //$NON-NLS-1$
		    }
		    
		    long propertyStartTime = System.currentTimeMillis();
		    ResourceUtils.cleanUpFileRefProperties(0, fFile);
		    ResourceUtils.cleanUpTargetNamespaceProperty(fFile);
		    // Clearing the marker makes a later run re-evaluate the file even with optimizations
		    // enabled.
		    ResourceUtils.markFileAsUnIndexed(fFile);
		    fFilePropertyTime += (System.currentTimeMillis() - propertyStartTime);
		}
		
		return result;
	}
	
	/**
	 * Runs the job synchronously
	 * @param monitor The progress monitor
	 * @return The status
	 */
	public IStatus runSync(IProgressMonitor monitor) {
		return runSyncImpl(monitor);
	}
	
}
