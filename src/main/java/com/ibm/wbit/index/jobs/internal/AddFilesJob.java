package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.FileOrderManager;
import com.ibm.wbit.index.internal.IIndexStore;
import com.ibm.wbit.index.internal.IndexEntry;
import com.ibm.wbit.index.internal.IndexExtensionManager;
import com.ibm.wbit.index.internal.IndexListenerManager;
import com.ibm.wbit.index.internal.IndexManager;
import com.ibm.wbit.index.internal.IndexStoreManager;
import com.ibm.wbit.index.internal.ResourceUtils;
import com.ibm.wbit.index.logging.internal.ILoggingConstants;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.logging.internal.TimingManager;
import com.ibm.wbit.index.search.NameValuePair;
import com.ibm.wbit.index.search.token.FileNameToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Adds new files to the appropriate index stores.  
 * 
 */
public class AddFilesJob extends AbstractIndexUpdateJob {
    
    /**
     * Copyright notice
     */
    private static final String copyright =
	    "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved. Note to U.S. Government Users " +
        "Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.".intern(); 

    /**
     * A fresh list is created by createNewJob and nulled by initialize, so addFile and addFiles
     * work only after createNewJob.
     */
    private List fFilesToAdd = null;
    /**
     * If this is null, every file without an entry causes a removal request. If it is set, only
     * files it contains do.
     */
    private Set fIndexedFiles = null;
    private ResourceSet fResourceSet = null;
    /** The optimization level to use during file processing */
    private int fOptimizationLevel;
    
	/** A counter for AddFilesJob instances, so their names will be unique */
	private static int fgJobCount = 0;
	
	// Pool of not-in-use job instances
	private static final int MAX_POOL_SIZE = 2;
	/**
	 * Holds at most MAX_POOL_SIZE idle jobs; the size check and the add or remove are separate
	 * calls on a synchronized list.
	 */
	private static final List fgJobPool = Collections.synchronizedList(new ArrayList(MAX_POOL_SIZE));

	/**
	 * This takes its value from shared logging constants, unlike the hard-coded false in
	 * AddFileJob.
	 */
	private final static boolean DIAGNOSTICS = ILoggingConstants.ENABLE_DIAGNOSTICS;
    
    // Job optimization levels
    public static final int  USE_PROPERTY_TIMESTAMP_OPTIMIZATION = 0x1;
    public static final int  USE_ALL_OPTIMIZATIONS = USE_PROPERTY_TIMESTAMP_OPTIMIZATION;
    public static final int  USE_NO_OPTIMIZATIONS = 0;
    
	/**
	 * Creates a new <code>AddFilesJob</code>.
	 */
	private AddFilesJob() {
		super(MessageUtils.getMessageText("%wbit.index.addFiles_JOB_")); //$NON-NLS-1$
		initialize();
	    StringBuffer buff = new StringBuffer(getName());
	    buff.append(" - ").append(String.valueOf(++fgJobCount));          //$NON-NLS-1$
	    setName(buff.toString());
	}
	
	/**
	 * Initializes all fields.
	 */
	private void initialize() {
		fFilesToAdd = null;
		fIndexedFiles = null;
		fResourceSet = null;
		fOptimizationLevel = USE_ALL_OPTIMIZATIONS;
	}
	
	/**
	 * Creates a job suitable to pass to a schedule method.  Not intended to be called by clients.
	 * 
	 * @return A new reusable job where {@link #addFiles(IFile[])} needs 
	 *         to be called to add files to the job, and then the job may be scheduled
	 *         or run synchronously
	 */
	public static AddFilesJob createNewJob() {
		AddFilesJob job = null;
		// Get one from the pool if available
		synchronized (fgJobPool) {
			if (fgJobPool.size() > 0) {
				job = (AddFilesJob) fgJobPool.remove(0);
			}
			else {
				job = new AddFilesJob();
			}
		}
		// A new list is created on every hand-out, because initialize nulled it on the pooled
		// instance.
		job.fFilesToAdd = new ArrayList();
		if (DIAGNOSTICS) {
			System.out.println("AddFilesJob.createNewJob(): " + job.getName()); //$NON-NLS-1$
		}
		return job;
	}
	
	/**
	 * Adds the file
	 * @param file
	 */
	public void addFile(IFile file) {
		fFilesToAdd.add(file);
	}
	
	/**
	 * Adds the files
	 * @param files
	 */
	public void addFiles(IFile[] files) {
		// files must be non-null.
		fFilesToAdd.addAll(Arrays.asList(files));
	}
	
	/**
	 * A Set of files already existing in the index. If supplied, it's used
	 * to determine if there is a need to remove vs. a simple add.
	 * 
	 * @param files
	 */
	public void setIndexedFiles(Set files) {
		fIndexedFiles = files;
	}

	/**
	 * Sets the ResourceSet.
	 */
	public void setResourceSet(ResourceSet set) {
		fResourceSet = set;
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
    	return (optimization == USE_NO_OPTIMIZATIONS) 
    						? (0 == fOptimizationLevel)
    						: ((optimization & fOptimizationLevel) == optimization);
    }
    
	/* (non-Javadoc)
	 * @see com.ibm.wbit.index.jobs.internal.AbstractJob#getThreadNameAddition()
	 */
	protected String getThreadNameAddition() {
		return MessageUtils.getMessageText("%wbit.index.addFiles_THREAD_"); //$NON-NLS-1$
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.internal.jobs.InternalJob#run(org.eclipse.core.runtime.IProgressMonitor)
	 */
	protected IStatus execute(IProgressMonitor monitor) {
	
		IStatus result = IndexJobStatus.OK_STATUS;
		long startTime = System.currentTimeMillis();
		long resourceSetCreateTime = 0;
		long handlerCreateTime = 0;
		long entryCreateTime = 0;
		long lookupTime = 0;
		long removeTime = 0;
		long reindexTime = 0;
		long optimizeTime = 0;
		long resetTime = 0;
		long changeTime = 0;
		long initTime = 0;
		int indexHandlerNewCount = 0;

	    // One unit per file, plus 5 for an add batch, 3 for a remove batch, then 1 each for
	    // reindex, optimize and the end of the job. For 10 files that is 20. Batches run once per
	    // type pass, so the actual worked totals can differ from this budget.
	    int totalWork = fFilesToAdd.size() + 5 + 3 + 1 + 1 + 1;
		if (monitor != null) {
			monitor.beginTask(getName(), totalWork);
			monitor.setTaskName(null);
		}
	    if (DIAGNOSTICS) {
			List<String> lines = new ArrayList<String>();
			lines.add("AddFilesJob.execute(): " + fFilesToAdd.size() + " file(s) to add"); //$NON-NLS-1$ //$NON-NLS-2$
			// This assumes at least one file is queued; an empty list would throw here when
			// diagnostics are on.
			lines.add("   " + ((IFile)fFilesToAdd.get(0)).getFullPath()); //$NON-NLS-1$
			if (fFilesToAdd.size() > 1) {
				lines.add("   " + ((IFile)fFilesToAdd.get(1)).getFullPath()); //$NON-NLS-1$
				if (fFilesToAdd.size() > 2) {
					lines.add("   ..."); //$NON-NLS-1$
				}
			}
			LoggingUtils.logInfo(this, "execute", lines.toArray(new String[lines.size()])); //$NON-NLS-1$
		}
	    
	    // If multiple notifications, only send out at end of job
	    IndexListenerManager listenMgr = IndexListenerManager.getListenerManager();
	    // This is turned back off at the end of the finally block, even when the try block
	    // throws.
	    listenMgr.deferChangeNotifications(true);
	    
	    long resourceSetTimeBegin = System.currentTimeMillis();
	    ResourceSet set = (null != fResourceSet) ? fResourceSet : ResourceUtils.getAdaptedResourceSet();
		resourceSetCreateTime = (System.currentTimeMillis() - resourceSetTimeBegin);
		IndexExtensionManager extMgr = IndexExtensionManager.getExtensionManager();
		int indexHandlerCreateCountBegin = 0;
		long indexHandlerCreateTimeBegin = 0;
	    IStatus statusTmp = null;
	    int numEntries = 0;
	    int numEntriesRemoved = 0;
	    // The resource set lookup time is subtracted so it is not counted twice in initTime.
	    initTime = (System.currentTimeMillis() - startTime - resourceSetCreateTime); 
	    long changeTimeBegin = 0;
		try {
			indexHandlerCreateCountBegin = extMgr.getIndexHandlerCreateCount();
			indexHandlerCreateTimeBegin = extMgr.getIndexHandlerCreateTime();
            // Order list of files by file type
			String[] fileTypes = FileOrderManager.getFileOrderManager().getOrderedFileTypes();
			String checkFileType = null;
		    Locale rootLocale = ResourceUtils.getRootLocale();
			// The loop runs one pass beyond the last type (typeIndex == lastTypeIndex), and that
			// extra pass is the final sweep.
			int lastTypeIndex = fileTypes.length;
			long createTimeBegin = 0;
			boolean doFinalSweep = false;
			// Files are processed in the order given by FileOrderManager, type by type, so that
			// earlier types reach the index before later ones.
			for (int typeIndex = 0; typeIndex <= lastTypeIndex; typeIndex++) {
			    if (monitor != null && monitor.isCanceled()) {
			        break;
			    }
				List indexEntries = new ArrayList();
				List removeFileNames = new ArrayList();
				
				if (typeIndex < lastTypeIndex) {
					checkFileType = fileTypes[typeIndex];
				}
				else {
					doFinalSweep = true;
				}
				
				// Go through file list, create index entries and remove lists where necessary
				for(Iterator iter = fFilesToAdd.iterator(); iter.hasNext();) {
				    if (monitor != null && monitor.isCanceled()) {
				        break;
				    }
					IFile nextFile = (IFile)iter.next();
					
					// Only process files matching the given priority order, or any remaining file types
					//  if in final sweep
				    String fileType = nextFile.getFileExtension();
				    if (null != fileType) {
				        // The extension is lowercased with the root locale so matching does not
				        // depend on the default locale.
				        fileType = fileType.toLowerCase(rootLocale);
				    }

				    // When not in the final sweep, a file is skipped unless its extension equals
				    // the current type. The check is null-aware, so a null type matches only files
				    // with no extension.
				    if (!doFinalSweep && (null != checkFileType || null != fileType) && (null == checkFileType || !checkFileType.equals(fileType))) {
				            continue;
				    }

				    if (monitor != null) {
				        monitor.subTask(nextFile.getFullPath().toString());
				    }
					
				    IndexEntry entry = null;
					boolean doIndexing = true;

					if (nextFile.exists()) {
						// Determine if the file had been already been indexed, and is as old or older than the index
						if (isOptimizationEnabled(USE_PROPERTY_TIMESTAMP_OPTIMIZATION)) {
							long propertyStartTime = System.currentTimeMillis();
							if (ResourceUtils.isFileMarkedAsIndexed(nextFile)) {
								doIndexing = false;
							}
							changeTime += (System.currentTimeMillis() - propertyStartTime);
						}
						if (doIndexing) {
							createTimeBegin = System.currentTimeMillis();
							entry = extMgr.createIndexEntry(nextFile, set);
							entryCreateTime += (System.currentTimeMillis() - createTimeBegin);
						}
					}
					if (doIndexing) {
						if (null != entry) {
							indexEntries.add(entry);
							
						    long propertyStartTime = System.currentTimeMillis();
						    ResourceUtils.storeFileRefProperties(nextFile, entry);
						    ResourceUtils.storeTargetNamespaceProperty(nextFile, entry);
						    ResourceUtils.markFileAsIndexed(nextFile);
						    changeTime += (System.currentTimeMillis() - propertyStartTime);
							
						}
						else {
							long removeTimeBegin = System.currentTimeMillis();
							// If the set of files is null, then always use the remove record in case an entry
							//  already exists in the index.  Otherwise, look up in the set.
							if (null == fIndexedFiles || fIndexedFiles.contains(nextFile)) {
							    removeFileNames.add(new NameValuePair("com.ibm.wbit.index.common.filename", new FileNameToken(nextFile).getToken())); //$NON-NLS-1$
							}
							removeTime += (System.currentTimeMillis() - removeTimeBegin);
							
							long propertyStartTime = System.currentTimeMillis();
							ResourceUtils.cleanUpFileRefProperties(0, nextFile);
							ResourceUtils.cleanUpTargetNamespaceProperty(nextFile);
							ResourceUtils.markFileAsUnIndexed(nextFile);
							changeTime += (System.currentTimeMillis() - propertyStartTime);
						}
					}
					if (!doFinalSweep) {
						// Each file is dropped once handled, so the final sweep sees only files
						// whose type was not listed. Files are not removed during the sweep
						// itself.
						iter.remove();
						
					}
					if (monitor != null) {
					    monitor.worked(1);
					}
				}
				long addTimeBegin = System.currentTimeMillis();
				int addCount = indexEntries.size();
				if (addCount > 0) {
					statusTmp = addToIndex((IndexEntry[]) indexEntries.toArray(new IndexEntry[addCount]), monitor);
					// A status replaces the current result when it is more severe, or when it is
					// equally severe and its code is higher.
					if (statusTmp.getSeverity() > result.getSeverity() || statusTmp.getSeverity() == result.getSeverity() && statusTmp.getCode() > result.getCode()) {
					    result = statusTmp;
					}
					numEntries += addCount;
					
					if (monitor != null) {
					    monitor.subTask(" "); //$NON-NLS-1$
					    monitor.worked(5);
					}
				}
				// This measures the batch add time, despite the name lookupTime.
				lookupTime += (System.currentTimeMillis() - addTimeBegin);
				long removeTimeBegin = System.currentTimeMillis();
				int removeCount = removeFileNames.size();
				if (removeCount > 0) {
					statusTmp = removeFromIndex((NameValuePair[]) removeFileNames.toArray(new NameValuePair[removeCount]), monitor);
					if (statusTmp.getSeverity() > result.getSeverity() || statusTmp.getSeverity() == result.getSeverity() && statusTmp.getCode() > result.getCode()) {
					    result = statusTmp;
					}
					numEntriesRemoved += removeCount;
					
					if (monitor != null) {
					    monitor.subTask(" "); //$NON-NLS-1$
					    monitor.worked(3);
					}
				}
				removeTime += (System.currentTimeMillis() - removeTimeBegin);
			}
			
			handlerCreateTime = extMgr.getIndexHandlerCreateTime() - indexHandlerCreateTimeBegin;
			indexHandlerNewCount = extMgr.getIndexHandlerCreateCount() - indexHandlerCreateCountBegin;

			long reIndexTimeStart = System.currentTimeMillis();
            // ReIndexer is given a child AddFileJob that shares this job's resource set and
            // extension manager. The handler counts above are taken before this step, so they
            // leave out handlers it creates.
            if (monitor == null || !monitor.isCanceled()) {
    			AddFileJob job = AddFileJob.createNewJob();
    			job.setIndexFrom(AddFilesJob.this);
    			job.setResourceSet(set);
    			job.setExtensionManager(extMgr);
    			statusTmp = ReIndexer.reindexFiles(job, monitor);
    			if (statusTmp.getSeverity() > result.getSeverity() || statusTmp.getSeverity() == result.getSeverity() && statusTmp.getCode() > result.getCode()) {
                    result = statusTmp;
                }
    			
    			if (monitor != null) {
    			    monitor.subTask(" "); //$NON-NLS-1$
    			    monitor.worked(1);
    			}
            }
			reindexTime = (System.currentTimeMillis() - reIndexTimeStart);

			long optimizeTimeBegin = System.currentTimeMillis();
			IndexManager.getIndexManager().optimizeIndexIfNeeded();
			optimizeTime = (System.currentTimeMillis() - optimizeTimeBegin);
			
            if (monitor != null) {
                monitor.subTask(" "); //$NON-NLS-1$
                monitor.worked(1);
            }
		}
		finally {
			long resetTimeBegin = System.currentTimeMillis();
			ReIndexer.resetThread();
			// Cached index and file-ref handlers are reset for every run, even a failed one, so
			// handler state does not outlive the job.
			extMgr.resetIndexHandlers();
			extMgr.resetFileRefHandlers();
			// Clear the resource set only if it was created by this job
			if (null == fResourceSet && null != set) {
			    set.getResources().clear();
			    set = null;
			}
			resetTime = (System.currentTimeMillis() - resetTimeBegin);
			changeTimeBegin = System.currentTimeMillis();
			listenMgr.deferChangeNotifications(false);
		}
		
        if (monitor != null && monitor.isCanceled()) {
            // Cancellation overrides any earlier status, including errors.
            result = IndexJobStatus.CANCEL_STATUS;
        }

		long endTime = System.currentTimeMillis();

		if (monitor != null) {
		    monitor.worked(1);
		}
		
        if (monitor != null) {
            monitor.done();
        }

        // Return to pool for potential reuse
		if (fgJobPool.size() < MAX_POOL_SIZE) {
			// After this the file list is null, so addFile called on a pooled job before
			// createNewJob would throw.
			initialize();
			fgJobPool.add(this);
		}
		
		// File timing data for storage if enabled
		
		TimingManager.getTimingManager().traceAddFiles(startTime, endTime, numEntries, numEntriesRemoved, resourceSetCreateTime, indexHandlerNewCount, 
										handlerCreateTime, entryCreateTime, lookupTime, removeTime, 
										changeTime, reindexTime, optimizeTime, (endTime - changeTimeBegin), initTime, resetTime);
		
		return result;
	}


	/**
	 * Updates index containing this entry
	 * @param The index entries
	 * @return The An IStatus result
	 */
	protected IStatus addToIndex(IndexEntry[] entries, IProgressMonitor monitor) {
		IStatus result = IndexJobStatus.OK_STATUS;
		// Nothing is written when there are no entries or the job is cancelled; the result stays
		// OK.
		if (null != entries && entries.length > 0 && (monitor == null || !monitor.isCanceled())) {
		    IIndexStore index = getOrCreateIndex(monitor);
		    ErrorUtils.assertNotNull(index, "index"); //$NON-NLS-1$
		    result = IndexStoreManager.addIndexEntries(index, entries, "com.ibm.wbit.index.common.filename"); //$NON-NLS-1$
		}

		return result;
	}
	
	/**
	 * Updates index containing entries for these files
	 * @param namesToRemove The name/values for each property to use in removing 
	 *                      entries from the index
	 * @return The An IStatus result
	 */
	protected IStatus removeFromIndex(NameValuePair[] namesToRemove, IProgressMonitor monitor) {
		IStatus result = IndexJobStatus.OK_STATUS;
		if (null != namesToRemove && namesToRemove.length > 0 && (monitor == null || !monitor.isCanceled())) {
		    // getIndex, unlike getOrCreateIndex, may return null. With no index there is nothing
		    // to remove, and the result stays OK.
		    IIndexStore index = getIndex();
		    if (index != null) {
		        result = IndexStoreManager.removeIndexEntries(index, namesToRemove);
		    }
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
