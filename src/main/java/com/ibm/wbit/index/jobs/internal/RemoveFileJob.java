package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.ResourceUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.search.token.FileNameToken;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/** 
 * This job is used to remove a file entry from the index
 * <p>
 * This job converts the file to an index document name and defers the removal of the
 * index entry to a {@link RemoveDocumentJob}.
 * <p>
 * The job also cleans up any index information that may be stored on the file
 * in the resource meta data.
 * <p>
 */
public class RemoveFileJob extends AbstractIndexUpdateJob {
	
	
	private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Vendor Inc."; //$NON-NLS-1$ //$NON-NLS-2$
	
	
	/** The file being updated */
	private IFile fFile = null;
	
	private String fThreadNameAddition = null;
	
		
	
	/** 
	 * Creates a new file remove job.
	 */
	public RemoveFileJob() {
		super(MessageUtils.getMessageText("%wbit.index.removeFile0_JOB_")); //$NON-NLS-1$

		fThreadNameAddition = MessageUtils.getMessageText("%wbit.index.removeFile0_THREAD_"); //$NON-NLS-1$
	}

	
	/** 
	 * Sets the file to be associated with this job.
	 * 
	 */
	public void setFile(IFile inputFile) {
				
		this.fFile = inputFile;		

		// Reset the job name and thread name addition
		setName(MessageUtils.getMessageText("%wbit.index.removeFile_JOB_", fFile.getFullPath())); //$NON-NLS-1$
		fThreadNameAddition = MessageUtils.getMessageText("%wbit.index.removeFile_THREAD_", fFile.getFullPath()); //$NON-NLS-1$
	}
	
	
	/** 
	 * {@inheritDoc}
	 */
	protected String getThreadNameAddition () {
		return fThreadNameAddition;
	}
	
	
	/** 
	 * Excecute this job.
	 */
	protected IStatus execute(IProgressMonitor progressMonitor) {
		
		ErrorUtils.assertNotNull(fFile, "file"); //$NON-NLS-1$
		
		IStatus returnStatus = IndexJobStatus.OK_STATUS;
	
		// Clean up the file reference properties
		ResourceUtils.cleanUpFileRefProperties(0, fFile);
		
		// Clean up the target namespace dependencies property if one exists
		ResourceUtils.cleanUpTargetNamespaceProperty(fFile);
		
		// Remove the file info property
		ResourceUtils.markFileAsUnIndexed(fFile);
		
		// Find the index entry name
		FileNameToken token = new FileNameToken(fFile);
		// The token must match the name written when the file was indexed, or the removal finds no
		// entry.
		String indexEntryName = token.getToken();

		// Delete the index entry
		RemoveDocumentJob removeJob = new RemoveDocumentJob();
		// The removal job uses this job's index, not a default one.
		removeJob.setIndexFrom(this);
		removeJob.setDocumentName(indexEntryName);
		returnStatus = removeJob.runSync(progressMonitor);
		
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
