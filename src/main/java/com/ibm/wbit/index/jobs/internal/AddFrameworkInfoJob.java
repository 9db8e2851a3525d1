/*
 * Builds one index entry holding the standard entry info, the index version and all handler
 * versions, then adds it to the index through IndexStoreManager. Callers must call setVersion
 * before the job executes. runSync exposes the inherited runSyncImpl path for callers that need
 * the result directly.
 */
package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.IIndexStore;
import com.ibm.wbit.index.internal.IndexEntry;
import com.ibm.wbit.index.internal.IndexStoreManager;
import com.ibm.wbit.index.internal.IndexWriter;
import com.ibm.wbit.index.logging.internal.MessageUtils;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Job that adds the indexing framework information field to the index.
 */
public class AddFrameworkInfoJob extends AbstractIndexUpdateJob
{
  private static final String copyright =
    "Licensed Material - Property of Examplesoft" + 
    "\u0020 5724-I66 (C) Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Examplesoft Corp.".intern();

  /** The current index version. */
  private String fVersion = null;

  /** Debug tracing or not. */
  private static final boolean DIAGNOSTICS = false;
  
  /**
   * Constructor.
   */
  public AddFrameworkInfoJob()
  {
    super(MessageUtils.getMessageText("%wbit.index.initializeIndex_JOB_"));
  }
  
  
  /**
   * Set the version for the index.
   * 
   * @param version The version.
   */
  public void setVersion(String version)
  {
    fVersion = version;
  }
  

  protected String getThreadNameAddition()
  {
    return MessageUtils.getMessageText("%wbit.index.initializeIndex_THREAD_");
  }
  
  
  protected IStatus execute(IProgressMonitor monitor)
  {
    // Precondition: setVersion must already have supplied a non-null version, or the assertion
    // fails before any index work starts.
    ErrorUtils.assertNotNull(fVersion, "version");
    
    IndexWriter indexWriter = new IndexWriter(null);
    indexWriter.addStandardEntryInfo();
    // The same field name is passed to addIndexEntry below.
    indexWriter.addField("com.ibm.wbit.index.common.indexVersion", fVersion, false);
    indexWriter.addAllHandlerVersions();
    
    IndexEntry entry = indexWriter.createIndexEntry();
    IIndexStore index  = getOrCreateIndex(monitor);
    ErrorUtils.assertNotNull(index, "index");
    // The store's status is returned unchanged as the job's result, so any failure there becomes
    // the job's exit status.
    IStatus status = IndexStoreManager.addIndexEntry(index, entry, "com.ibm.wbit.index.common.indexVersion");
      
    // DIAGNOSTICS is a constant false, so this trace never runs unless the constant is changed.
    if (DIAGNOSTICS)
    {
      System.out.println("AddFrameworkInfoJob: added index version " + fVersion);
    }
    
    return status;
  }


  /**
   * Execute this job synchronously.
   * 
   * @param monitor The progress monitor.
   * 
   * @return The job's exit status.
   */
  public IStatus runSync(IProgressMonitor monitor)
  {
    return runSyncImpl(monitor);
  }
}
