package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.IndexManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;

/** 
 * Keeps a per-thread queue of files that need to be re-indexed.
 * <p>
 * The caller of this class can ask which files are in the queue and
 * can ask for the queue to be either cleared or re-indexed all together.
 * <p>
 */
public class ReIndexer {
	
	
	private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Vendor Inc."; //$NON-NLS-1$ //$NON-NLS-2$
	
	/**
	 * Thread local queue of files to re-index
	 */
	private static ThreadLocal threadReindexingTracker = new ThreadLocal();


	
	/**
	 * Adds a file to be re-indexed.
	 * Parameter must be non-null
	 */
	public static void addFileToIndex(IFile file) {
		
		// Get the queue of files
		List reIndexingFiles = (List) threadReindexingTracker.get();
		
		// Create a queue if needed
		if (reIndexingFiles == null) {
			reIndexingFiles = new ArrayList();
			threadReindexingTracker.set(reIndexingFiles);
		}
		
		// Check for duplicates
		if (!reIndexingFiles.contains(file)) {
			reIndexingFiles.add(file);
		}
	}

	
	/**
	 * Get the list of files which need to be re-indexed.
	 * This could return null if no files have been queued for re-indexing.
	 * If present, the list will be mutable.
	 * <p>
	 * To clear the list, use the {@link #resetThread()} method.
	 * <p>
	 * @see #resetThread()
	 */
	public static List getFilesToIndex() {
		// Returns the live list, so callers that change it change the queue itself.
		return (List) threadReindexingTracker.get();
	}

	
	/** 
	 * Clears out the queue of files to be re-indexed.
	 */
	public static void resetThread() {
		// Setting null rather than clearing keeps a list that a caller already holds intact while
		// the next batch starts empty.
		threadReindexingTracker.set(null);
	}

	
	/** 
	 * Runs the job for all files which have been queued to be re-indexed.
	 */
	public static IStatus reindexFiles(AddFileJob indexJob, IProgressMonitor progMon) {
		
		IStatus returnStatus = IndexJobStatus.OK_STATUS;
		
		if (indexJob == null) {
			return returnStatus;
		}
		
		// The original level is restored in the finally block, even if a file's job throws.
		int originalLevel = indexJob.getOptimizationLevel();
		
		// turn off optimization
		indexJob.setOptimizationLevel(0);
		
		// The job may queue more files, so keep going until the queue stays empty.
		List filesToReIndex = getFilesToIndex();

		try {
			
			// Each pass takes a snapshot and resets the queue, so files queued during indexing
			// form the next pass; this ends only when a pass queues nothing.
			while (filesToReIndex != null) {
				
				// Reset the thread so the job can detect additional files to reindex
				resetThread();
				
				// Loop through the files
				for (Iterator i = filesToReIndex.iterator(); i.hasNext(); ) {
					
					IFile nextFile = (IFile) i.next();
					indexJob.setFile(nextFile);
					
					if (progMon != null) {
						progMon.subTask(nextFile.getFullPath().toString());
					}
					
					// index job must be run synchronously
					IStatus tempStatus = indexJob.runSync(new NullProgressMonitor());
					
					if (progMon != null) {
						progMon.worked(1);
					}
					
					// remember the worst status
					if (tempStatus.getSeverity() >= returnStatus.getSeverity()) {
						if (tempStatus.getSeverity() > returnStatus.getSeverity() || tempStatus.getCode() > returnStatus.getCode()) {
							returnStatus = tempStatus;
						}
					}
				}
				
				// some of the files may have made additional files to re-index
				filesToReIndex = getFilesToIndex();
			}
		} finally {
			resetThread();
			indexJob.setOptimizationLevel(originalLevel);
		}
			
		return returnStatus;
	}
	
	/** 
	 * Runs the job for all files which have been queued to be re-indexed.
	 * This allows the addFilesToIndex job to be used
	 */
	public static void reindexFiles() {
		// Get the queue of files
        try {
		    List filesToReIndex = getFilesToIndex();
		    IndexManager indexMgr = IndexManager.getIndexManager();
		    
			while (filesToReIndex != null) {

			    // Reset the thread so the job can detect additional files to reindex
			    resetThread();
			    
			    // Add the queued files to the index
			    IFile[] files = (IFile[]) filesToReIndex.toArray(new IFile[filesToReIndex.size()]);
		    	// Each batch goes to the index manager as a whole instead of one file at a time.
		    	indexMgr.addFilesToIndex(files, null, null);
			    
			    // some of the files may have made additional files to re-index
			    filesToReIndex = getFilesToIndex();
			}
		} finally {
            	// The queue is cleared even if indexing throws, so no stale files carry over to
            	// later work on this thread.
            	resetThread();
        }
            
            
	}

	
}
