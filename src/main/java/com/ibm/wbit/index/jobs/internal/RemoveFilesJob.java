package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.IIndexStore;
import com.ibm.wbit.index.internal.IndexListenerManager;
import com.ibm.wbit.index.internal.IndexManager;
import com.ibm.wbit.index.internal.IndexStoreManager;
import com.ibm.wbit.index.internal.ResourceUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.logging.internal.TimingManager;
import com.ibm.wbit.index.search.NameValuePair;
import com.ibm.wbit.index.search.token.FileNameToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/** 
 * This job is used to remove multiple files from the index
 * <p>
 *
 */
public class RemoveFilesJob extends AbstractIndexUpdateJob {
	
	
	private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Vendor Inc."; //$NON-NLS-1$ //$NON-NLS-2$
	
	/** List of files to delete. */
	private List fFilesToRemove;
	
	
	private static int fgJobCount = 0;

	/**
	 * At most two finished jobs are kept for reuse; any beyond that are dropped.
	 */
	private static final int MAX_POOL_SIZE = 2;
	
	private static final List fgJobPool = Collections.synchronizedList(new ArrayList(MAX_POOL_SIZE));

	/** 
	 * Private constructor for new index remove jobs.
	 */
	private RemoveFilesJob() {
		super(MessageUtils.getMessageText("%wbit.index.removeFiles_JOB_")); //$NON-NLS-1$
		
		// A pooled job has a null list until createNewJob gives it a fresh one, so addFile on a
		// job that never came from createNewJob throws.
		initialize();

		StringBuffer newJobName = new StringBuffer(getName());
		newJobName.append(" - "); //$NON-NLS-1$
		newJobName.append(String.valueOf(++fgJobCount));
		setName(newJobName.toString());
	}
	
	private void initialize() {
		
		// Initialize list of files to remove
		fFilesToRemove = null;
	}
	
	public static RemoveFilesJob createNewJob() {

		RemoveFilesJob newBomb = null;

		// reuse a pooled job if one is available
		synchronized (fgJobPool) {
			if (fgJobPool.size() > 0) {
				// The size check and the removal are done while holding the list's lock, so they
				// happen together.
				newBomb =  (RemoveFilesJob) fgJobPool.remove(0);
			} else {
				newBomb = new RemoveFilesJob();
			}
		}
		
		// Initialize list of files to remove
		newBomb.fFilesToRemove = new ArrayList();
		
		return newBomb;
	}
	
	/** 
	 * Adds a file to the list of files to delete.
	 */
	public void addFile(IFile deleteFile) {
		if (deleteFile != null) {
			fFilesToRemove.add(deleteFile);
		}
	}
	
	/** 
	 * Adds files to the list of files to delete.
	 */
	public void addFiles(IFile[] deleteFiles) {
		// A null array throws here; null entries inside it are removed by the loop below.
		fFilesToRemove.addAll(Arrays.asList(deleteFiles));
		
		// Remove any null entries
		boolean removed = true;
		
		while (removed) {
			// List.remove(Object) removes one occurrence at a time, so this repeats until no null
			// is left.
			removed = fFilesToRemove.remove(null);
		}
	}
	
	/** 
	 * {@inheritDoc}
	 */
	protected String getThreadNameAddition () {
		return MessageUtils.getMessageText("%wbit.index.removeFiles_THREAD_"); //$NON-NLS-1$
	}
	
	
	/** 
	 * Excecute this job.
	 */
	protected IStatus execute(IProgressMonitor progressMonitor) {
		
		IStatus returnStatus = IndexJobStatus.OK_STATUS;
		
		long startTime = System.currentTimeMillis();
		
		// update progress bar
		// 
		// 1 for each file + 5 for removing index entries + 1 for optimize + 1 for invoking listeners
		
		int tempSize = fFilesToRemove.size();
		// For example, 10 files give 10 + 5 + 1 + 1 = 17 work units.
		int numWorkUnits = tempSize + 5 + 1 + 1;
		
		if (progressMonitor != null) {
			progressMonitor.beginTask(getName(), numWorkUnits);
			progressMonitor.setTaskName(null);
		}
		
		// Tell the listener manager to start deferring notifications
		IndexListenerManager lstnrMgr = IndexListenerManager.getListenerManager();
		// Must be turned off later in this method. An exception before that point would leave
		// notifications deferred.
		lstnrMgr.deferChangeNotifications(true);

		// Tracker for how many entries were removed from index
		int numEntriesRemoved = 0;

		// Keeps track of how long it takes to optimize, if we optimize.
		long optimizeIndexMillis = 0;
		long cleanMeta = 0;
		long cleanIndex = 0;
		
		long firstTime = System.currentTimeMillis() - startTime;
		
		// format the list of files to be deleted into a list of NameValuePairs
		// while cleaning up the file metadata
		Iterator i = fFilesToRemove.iterator();
		// If the job is cancelled partway, the rest of the array stays null; in that case the
		// removal below is skipped.
		NameValuePair[] entryList = new NameValuePair[tempSize];
		int j = 0;
		
		while (i.hasNext() && ((progressMonitor == null) || (!progressMonitor.isCanceled()))) {
			
			IFile iFile = (IFile) i.next();
			
			// get document name from token
			FileNameToken fileToken = new FileNameToken(iFile);
			NameValuePair nextEntry = new NameValuePair("com.ibm.wbit.index.common.filename", fileToken.getToken()); //$NON-NLS-1$
			entryList[j++] = nextEntry;
		
			long startCleanMeta = System.currentTimeMillis();
			
			// Clean up the file reference properties
			ResourceUtils.cleanUpFileRefProperties(0, iFile);
			
			// Clean up the target namespace dependencies property if one exists
			ResourceUtils.cleanUpTargetNamespaceProperty(iFile);
						
			// Remove the file info property
			ResourceUtils.markFileAsUnIndexed(iFile);
			cleanMeta += System.currentTimeMillis() - startCleanMeta;

			if (progressMonitor != null) {
				progressMonitor.subTask(iFile.getFullPath().toString());
				// Set progress for each file
				progressMonitor.worked(1);
			}
		}
		
		long startCleanIndex = System.currentTimeMillis();
		
		// only do this if the index exists and the job wasn't canceled
		IIndexStore index = getIndex();
		if (doesIndexExist(index) && ((progressMonitor == null) || (!progressMonitor.isCanceled()))) {

			// remove the entries from the index
			returnStatus = IndexStoreManager.removeIndexEntries(index, entryList);
			// Counts every entry sent, whatever status the removal returns.
			numEntriesRemoved = entryList.length;
			
			
			if (progressMonitor != null) {
				progressMonitor.subTask(" "); //$NON-NLS-1$
				//  Set progress for removing files from index store
				progressMonitor.worked(5);
			}
		}

		cleanIndex = System.currentTimeMillis() - startCleanIndex;
		
		// If cancellation arrives after the removal, the status still becomes cancelled, even
		// though entries were already removed.
		if ((progressMonitor != null) && (progressMonitor.isCanceled())) {
			returnStatus = IndexJobStatus.CANCEL_STATUS;
		} else {
			// optimize if needed
			if (numEntriesRemoved > 0) {
				
				long startOptTime = System.currentTimeMillis();
				
				IndexManager.getIndexManager().optimizeIndexIfNeeded();
				
				optimizeIndexMillis = System.currentTimeMillis() - startOptTime;

				if (progressMonitor != null) {
					progressMonitor.subTask(" "); //$NON-NLS-1$
					//  Set progress for optimizing index
					progressMonitor.worked(1);
				}
			}
		}
		
		long startIOTime = System.currentTimeMillis();
		
		// Start notifying listeners of the changes
		lstnrMgr.deferChangeNotifications(false);
		
		long endIOTime = System.currentTimeMillis();

		if (progressMonitor != null) {
			//  Set progress for invoking listeners for index change
			progressMonitor.worked(1);
		}

		if (progressMonitor != null) {
			progressMonitor.done();
		}

		// return this job to the pool for reuse
		if (fgJobPool.size() < MAX_POOL_SIZE) {
			// Clears the file list before pooling so that a reused job does not hold on to the old
			// files.
			initialize();
			fgJobPool.add(this);
		}
		
		// Send performance information
		TimingManager.getTimingManager().traceRemoveFiles(startTime, endIOTime, 
							0,
							numEntriesRemoved,
							0,
							0,
							0,
							0,
							cleanIndex,
							cleanMeta,
							0,
							optimizeIndexMillis,
							endIOTime - startIOTime,
							firstTime,
							0);
		
		return returnStatus;		
	}

	/** 
	 * Excecute this job synchronously.
	 * <p>
	 * @param progressMonitor The progress monitor to use for checking status and reporting progress.
	 * <p>
	 */
	public IStatus runSync(IProgressMonitor progressMonitor) {
		return runSyncImpl(progressMonitor);
	}
}
