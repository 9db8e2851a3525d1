package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.IIndexStore;
import com.ibm.wbit.index.internal.IndexStoreManager;
import com.ibm.wbit.index.logging.internal.MessageUtils;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * This job is used to remove documents from the index
 * <p>
 *
 */
public class RemoveDocumentJob extends AbstractIndexUpdateJob {
	
	
	private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Vendor Inc."; //$NON-NLS-1$ //$NON-NLS-2$
	
	
	/** Field to be combined with the index entry for deletion */
	private String fDocumentFieldName = null;
	
	
	/** Name of the document to delete from the index */
	private String fDocumentName = null;
	
	
	private String fThreadNameAddition = null;
	
	private static final boolean DIAGNOSTICS = false;
		
	
	/** 
	 * Creates a new document remove job.
	 */
	public RemoveDocumentJob() {
		super(MessageUtils.getMessageText("%wbit.index.removeDocument0_JOB_")); //$NON-NLS-1$

		fThreadNameAddition = MessageUtils.getMessageText("%wbit.index.removeDocument0_THREAD_"); //$NON-NLS-1$
	}

	
	/** 
	 * Sets the name of the document to be associated with this job.
	 */
	public void setDocumentName(String documentName) {
		// Defaults to the common filename field, the same field RemoveFilesJob uses for its
		// entries.
		setDocumentName(documentName, "com.ibm.wbit.index.common.filename"); //$NON-NLS-1$
	}

	
	/** 
	 * Sets the name of the document to be associated with this job.
	 */
	public void setDocumentName(String documentName, String documentFieldName) {

		this.fDocumentName = documentName;
		this.fDocumentFieldName = documentFieldName;
		
		// Reset the job name and thread name addition
		setName(MessageUtils.getMessageText("%wbit.index.removeDocument_JOB_", documentName)); //$NON-NLS-1$
		// Both names are rebuilt on every call, so the most recent document name is always shown.
		fThreadNameAddition = MessageUtils.getMessageText("%wbit.index.removeDocument_THREAD_", documentName); //$NON-NLS-1$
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
		
		// Fails when either value is empty, so setDocumentName must be called before the job runs.
		ErrorUtils.assertStringHasValue(fDocumentName, "documentName"); //$NON-NLS-1$
		ErrorUtils.assertStringHasValue(fDocumentFieldName, "documentFieldName"); //$NON-NLS-1$
		
		IStatus returnStatus = IndexJobStatus.OK_STATUS;
		
		// Make sure index exists
		IIndexStore index = getIndex();
		// If the index does not exist, nothing is removed and OK is returned.
		if (doesIndexExist(index)) {
			
			// remove the entry from the index
			returnStatus = IndexStoreManager.removeIndexEntry(index, fDocumentFieldName, fDocumentName);
				
			if (DIAGNOSTICS) {
				System.out.println("RemoveDocumentJob: removed index entry " + fDocumentName); //$NON-NLS-1$
			}			
		}

		return returnStatus;		
	}	

	/** 
	 * Excecute this job synchronously.
	 * <p>
	 * @param progressMonitor The progress monitor to use for checking status and reporting progress.
	 * <p>
	 */
	public IStatus runSync(IProgressMonitor progressMonitor) {
		// Runs on the calling thread, which lets RemoveFileJob wait for the result.
		return runSyncImpl(progressMonitor);
	}
}
