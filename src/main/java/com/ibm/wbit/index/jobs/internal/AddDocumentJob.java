package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.IIndexStore;
import com.ibm.wbit.index.internal.IndexEntry;
import com.ibm.wbit.index.internal.IndexStoreManager;
import com.ibm.wbit.index.logging.internal.MessageUtils;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * <p>
 * This framework class should NOT be implemented or referenced directly by clients.  It is part of a single business component.
 * </p>
 * <p>
 * Class for a Job that adds a single IndexEntry to an index.
 * </p>
 *
 *
 * <p><b>
 * This framework class should NOT be implemented or referenced directly by clients.  It is part of a single business component.
 * </b></p>
 */
public class AddDocumentJob extends AbstractIndexUpdateJob {

  private static final String copyright =
    "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
    "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$

  /**
   * Holds on to the IndexEntry to add
   */
  private IndexEntry fIndexEntry = null;

  /**
   * Name of document field name.
   */
  private String fDocumentFieldName = null;

  /**
   * Name of document (used for diagnostics).
   */
  private String fDocumentName = null;

  /**
   * Addition to thread name.
   */
  private String fThreadNameAddition = null;

  private static final boolean DIAGNOSTICS = false;

  /**
   * Constructor
   */
  public AddDocumentJob() {
    super(MessageUtils.getMessageText("%wbit.index.addDocument0_JOB_")); //$NON-NLS-1$
    fThreadNameAddition = MessageUtils.getMessageText("%wbit.index.addDocument0_THREAD_"); //$NON-NLS-1$
  }

  /**
   * Set the index entry to add.
   * @param indexEntry Index entry to add.
   * @param documentFieldName Name of the field in indexEntry that holds document name (used for diagnostics)
   */
  public void setIndexEntry(IndexEntry indexEntry, String documentFieldName) {
    fIndexEntry = indexEntry;
    fDocumentName = null;
    fDocumentFieldName = documentFieldName;

    String setName = MessageUtils.getMessageText("%wbit.index.unknownIndexEntry_TEXT_"); //$NON-NLS-1$
    // With no entry, the job is named using the unknown-entry text; execute then fails on the null
    // entry assertion.
    if (indexEntry != null) {
      setName = indexEntry.getValue(documentFieldName);
    }

    // getValue may return null or empty, and execute later rejects that through
    // assertStringHasValue.
    fDocumentName = setName;

    setName(MessageUtils.getMessageText("%wbit.index.addDocument_JOB_", setName)); //$NON-NLS-1$

    fThreadNameAddition = MessageUtils.getMessageText("%wbit.index.addDocument_THREAD_", setName); //$NON-NLS-1$
  }

  protected String getThreadNameAddition() {
    return fThreadNameAddition;
  }

  protected IStatus execute(IProgressMonitor monitor) {

    // Checked here rather than in the setter, so a job scheduled without setIndexEntry fails when
    // it runs.
    ErrorUtils.assertNotNull(fIndexEntry,"indexEntry"); //$NON-NLS-1$
    ErrorUtils.assertStringHasValue(fDocumentFieldName,"documentFieldName"); //$NON-NLS-1$
    ErrorUtils.assertStringHasValue(fDocumentName,"documentName"); //$NON-NLS-1$

    // Get the index, creating it if it doesn't exist.
    IIndexStore index = getOrCreateIndex(monitor);
    // getOrCreateIndex returns null if creation fails; this turns that into an assertion failure
    // before the add is attempted.
    ErrorUtils.assertNotNull(index,"index"); //$NON-NLS-1$

    IStatus status = IndexStoreManager.addIndexEntry(index, fIndexEntry, fDocumentFieldName);

    if (DIAGNOSTICS) {
        System.out.println("AddDocumentJob: added index entry " + fDocumentName); //$NON-NLS-1$
    }

    return status;
  }
  
  /**
   * Run this job synchronously.
   */
  public IStatus runSync(IProgressMonitor monitor) {
      // Goes through AbstractIndexUpdateJob.runSyncImpl, so the outermost sync add on a thread
      // creates the placeholder and notifies waiters once the add completes.
      return runSyncImpl(monitor);
  }

}
