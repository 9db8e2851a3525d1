package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.IIndexStore;
import com.ibm.wbit.index.internal.IndexManager;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * <p>
 * This job will be called if the index needs to be rebuilt.
 * </p>
 * 
 * <p>
 * This class is internal to the Index plugin.
 * </p>
 */
public class IndexRecoveryJob extends AbstractIndexUpdateJob 
{
  private final static String copyright =
    "Licensed Material - Property of Example Vendor "+
    " 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "+
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+
    "restricted by GSA ADP Schedule Contract with Example Vendor.";

  /**
   * The count only ever increases and is never read by execute; a new job starts at 0.
   */
  private int fErrorCount = 0;

  /**
   * Create a job to rebuild the index from scratch.
   */
  public IndexRecoveryJob() 
  {    
    super(MessageUtils.getMessageText("%wbit.index.rebuildIndex_JOB_"));    
  }  


  /**
   * Add to the count of errors in this index.
   * @return the new error count.
   */
  public int addError()
  {
    fErrorCount = fErrorCount + 1;
    return fErrorCount;
  }
  

  protected String getThreadNameAddition() 
  {
    return MessageUtils.getMessageText("%wbit.index.rebuildIndex_THREAD_");
  }

  
  protected IStatus execute(IProgressMonitor monitor) 
  {    
    IStatus status = IndexJobStatus.OK_STATUS;

    IndexManager indexMgr = IndexManager.getIndexManager();
    IIndexStore index = indexMgr.getPrimaryIndex();
    String indexName = "<null>";
    if (index != null)
      indexName = index.getName();
    String msg = MessageUtils.getMessageText("%wbit.index.rebuildIndex_WARN_", indexName);
    // The warning is logged before the rebuild; "<null>" is used as the name when there is no
    // primary index.
    LoggingUtils.logWarning(this, "execute", msg);
    
    // Replaces the primary index, so the primary index is fetched again below instead of reusing
    // the old reference.
    indexMgr.createIndex();
    
    index = indexMgr.getPrimaryIndex();
    if (index != null)
    {
      PopulateIndexJob popJob = new PopulateIndexJob();
      // Population runs synchronously on the primary index (1) with optimization level 0, and its
      // status becomes this job's result. If no primary index exists after createIndex, OK is
      // returned without populating.
      popJob.setIndex(1);
      popJob.setIsAsync(false);
      popJob.setOptimizationLevel(PopulateIndexJob.USE_NO_OPTIMIZATIONS);
      status = popJob.runSync(monitor);
    }
    
    return status;
  }
}
