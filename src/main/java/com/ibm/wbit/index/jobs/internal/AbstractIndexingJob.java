package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.IIndexStore;
import com.ibm.wbit.index.internal.IndexManager;
import com.ibm.wbit.index.internal.IndexStoreFactory;
import com.ibm.wbit.index.internal.Options;
import com.ibm.wbit.index.internal.job.rule.IndexRuleFactory;
import com.ibm.wbit.index.logging.internal.ILoggingConstants;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;

/**
 * <p>
 * This framework abstract should NOT be implemented or referenced directly by clients.  It is part of a single business component.
 * </p>
 * <p>
 * Class for system jobs that support indexing.
 * </p>
 *
 *
 * <p><b>
 * This framework abstract should NOT be implemented or referenced directly by clients.  It is part of a single business component.
 * </b></p>
 */
public abstract class AbstractIndexingJob extends Job { 

  private static final String copyright =
    "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
    "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$

  
  // 1 = primary index, 2 = secondary index
  private int fIndexType = 1; 
  private boolean fIsAsync = false;

  // Shared static int to track the number of synchronous update jobs running on any threaad
  private static int fgSyncOperationCount = 0;

  private static final boolean DIAGNOSTICS = false;

  public AbstractIndexingJob(String jobName) {
    super(jobName);
    // Every indexing job starts with the shared default rule, so index jobs are mutually exclusive
    // unless a subclass replaces it.
    setRule(IndexRuleFactory.getInstance().getDefaultRule());
    this.setSystem(true);
    if (ILoggingConstants.ENABLE_JOBS_STATUS) {
	  // Makes jobs visible to the user when job-status logging is on.
	  setSystem(false);
    }
  }

  
  public boolean belongsTo(Object family) {
    // Throws a NullPointerException if family is null.
    if (family.equals(IndexManager.getIndexManager().getJobFamily()))
      return true;
    else
      return super.belongsTo(family);
  }
  
  /**
   * Specify which index this job should operate on.
   * @param indexType Index type (1 for the primary index, 2 for the secondary index)
   */
  public void setIndex(int indexType) {
    fIndexType = indexType;
  }

  /**
   * Copy the index type from another AbstractIndexingJob to this one.
   * @param other Other AbstractIndexingJob
   */
  public void setIndexFrom(AbstractIndexingJob other) {
    fIndexType = other.fIndexType;
  }

  /**
   * Return the index this job should run against.
   * @return index this job should run against.
   */
  protected IIndexStore getIndex() {
    IIndexStore index = null;
    // Type 2 is the secondary index; any other type uses the primary index.
    switch (fIndexType) {
      case 2:
        index = IndexManager.getIndexManager().getSecondaryIndex();
        break;
      default:
        index = IndexManager.getIndexManager().getPrimaryIndex();
        break;
    }
    return index;
  }

  /**
   * Return the index this job should run against, creating it if necessary.
   * @param monitor Progress Monitor (only relevant if the index needs to be created).
   * @return the index this job should run against, or null if the index does not exist
   * and cannot be created.
   */
  protected IIndexStore getOrCreateIndex(IProgressMonitor monitor) {
    
    long startTime = System.currentTimeMillis();
	  
    IIndexStore index = getIndex();
    // A failed creation leaves index null, and callers must handle that null.
    if (index == null) {
      // Create empty index.
      CreateIndexJob createJob = new CreateIndexJob();
      createJob.setIfNeeded(true);
      IStatus status = createJob.runSync(monitor);
      
      if (status.isOK()) {
          // Re-get the index
          index = getIndex();
      }
    }
    
    if (Options.fgTimingTrace) {
  	  long time = System.currentTimeMillis() - startTime;
  	  // Logs only calls slower than 100 ms. For example, a 250 ms call is logged and a 90 ms call
  	  // is not.
  	  if (time > 100L) {
	      StringBuffer buffer = new StringBuffer();
	      buffer.append("Index timing: AbstractIndexingJob.getOrCreateIndex() = ").append(String.valueOf(time)).append(" ms");
	      LoggingUtils.logInfo(this,"getOrCreateIndex",buffer.toString());
  	  }
    }

    return index;
  }

  /**
   * Specify whether this job should run async.
   * @param isAsync if true, job is asynchronous
   */
  public void setIsAsync(boolean isAsync) {
    fIsAsync = isAsync;
  }

  /**
   * Indicates whether or not the current job should be executed asynchronously.
   *
   * @return returns this job's asynchronous value.
   */
  public boolean isAsync() {
    return fIsAsync;
  }

  /**
   * Return the addition to the thread name that should be displayed when 
   * the job is running.  This will be appended to the current name.
   * @return the addition to the thread name that should be displayed when 
   */
  protected abstract String getThreadNameAddition();

  /**
   * Indicates whether a specified index exists
   * 
   * @param index The index store to check
   * @return <code>true</code> if the specified index exists
   */
  protected boolean doesIndexExist(IIndexStore index) {
    boolean result = false;
    
    if (index != null) {
      result = index.isValid();
    }
    
    return result;
  }
  
  /**
   * Indicates whether a specified index (primary or secondary) exists
   * WARNING: If the index exists it is not guaranteed to correspond to the contents of the workspace being indexed.
   * To obtain an index that matches the workspace, use <code>getOrCreateIndex(IProgressMonitor monitor)</code>
   * 
   * @param type The type of index to check
   * @return <code>true</code> if the specified index exists
   */
  protected boolean doesIndexExist(int type) {
    boolean result = false;
    
    IIndexStore index = getKnownIndex(type);
    int targetIndexLocation = IndexManager.getLocationForType(type);
    
    if (index == null) {
      // if this index is not currently in use, check for a Lucene index at the index path
      if ((targetIndexLocation == 2) && 
          (IndexStoreFactory.doesLuceneIndexExistAt(IndexManager.getIndexManager().getIndexPath()))) {
        
        result = true;
        
      }
    } else if (doesIndexExist(index)) { // this index exists
      
      result = true;
      
    }
    
    return result;
  }
  
  /**
   * Gets the specified index store if it exists, but it does not create the requested index if
   * it doesn't exist
   * 
   * @param type The type of index to return
   * @return The specified index store
   */
  protected IIndexStore getKnownIndex(int type) {
    IIndexStore result = null;
    
    IndexManager indexManager = IndexManager.getIndexManager();
    
    // Unlike getIndex, a type other than 1 or 2 gives null rather than the primary index.
    if (type == 1) {
      // Use the primary index store
      result = indexManager.getPrimaryIndex();
    } else if (type == 2) {
      // Use the secondary index store
      result = indexManager.getSecondaryIndex();
    }
    
    return result;
  }
  
  /**
   * This method implements the execution of the job.  It will be called
   * either via run() if asynchronous or via runSync() if synchronous.
   */
  protected abstract IStatus execute(IProgressMonitor monitor); 

  protected IStatus run(IProgressMonitor monitor) {
	Thread thisThread = Thread.currentThread();
	// Sync runs execute on the caller's thread, so only async runs record the thread here.
	if (this.isAsync())
	  this.setThread(thisThread);
    boolean nameChanged = false;
    String oldName = null;
    // The looked-up text is discarded, so the job name stays null.
    if (getName() == null) {
      MessageUtils.getMessageText("%wbit.index.default_JOB_"); //$NON-NLS-1$
    }
    oldName = thisThread.getName();
    try {
      String addThreadName = getThreadNameAddition();
      if (addThreadName != null && addThreadName.length() > 0) {
        if (oldName != null && oldName.length() > 0) {
          addThreadName = oldName.concat(" - ").concat(addThreadName); //$NON-NLS-1$
        }
        thisThread.setName(addThreadName);
        nameChanged = true;
    	}
    }
    catch (SecurityException ex) {
      // do nothing.
    }
    // If execute throws, this value is never returned; the exception propagates after cleanup.
    IStatus status = IndexJobStatus.UNKNOWN_ERROR_STATUS;
    try {
      status = execute(monitor);
      return status;
    } finally {
      // Runs even when execute throws, before the thread name is restored.
      jobComplete();
      if (nameChanged) {
        try {
          thisThread.setName(oldName);
        }
        catch (SecurityException ex) {
          // do nothing.
        }
      }
    }
  }

  /**
   * When this job is complete, perform any clean up work required.
   * Subclasses are required to call super if they override this
   * method.
   * This method should be overriden by subclasses.
   */
  protected void jobComplete() {
    // do nothing.
  }
  
  /**
   * Execute the work of this job as a synchronous operation.
   * @param monitor Progress Monitor
   */
  protected IStatus runSyncImpl(IProgressMonitor monitor) {
    // Set isAsync to false and call run method
    setIsAsync(false);

    // The count is not decremented if run throws, so it can stay too high.
    addSyncOperation();

    IStatus status = run(monitor);
    
    removeSyncOperation();
    
    return status;
  }

  /**
   * Return how many jobs are currently performing synchronous operations.
   * @return how many jobs are currently performing synchronous operations.
   */
  public static int getSyncOperationCount() {
    return fgSyncOperationCount;
  }

  /**
   * Increase the count of how many jobs are performing synchronous operations.
   */
  protected synchronized void addSyncOperation() {
    // The counter is shared by all jobs, so lock on the class.
    synchronized (AbstractIndexingJob.class) {
      fgSyncOperationCount++;
    }
  }

  /**
   * Decrease the count of how many jobs are performing synchronous operations.
   */
  protected synchronized void removeSyncOperation() {
    synchronized (AbstractIndexingJob.class) {
      fgSyncOperationCount--;
    }
  }

  /**
   * Overriden method to add some debug trace before return.
   * @see org.eclipse.core.runtime.jobs.Job#shouldSchedule()
   */
  public boolean shouldSchedule() {
	  if (DIAGNOSTICS) {
		  String fullJobClassName = this.getClass().getName();
		  String jobName = fullJobClassName.substring(fullJobClassName.lastIndexOf(".") + 1);
		  System.out.println("AbstractIndexingJob.shouldSchedule(): job = " + jobName);
	  }
	  
	  return super.shouldSchedule();
  }
  
  /**
   * Overriden method to add some debug trace before return.
   * @see org.eclipse.core.runtime.jobs.Job#shouldRun()
   */
  public boolean shouldRun() {
	  if (DIAGNOSTICS) {
		  String fullJobClassName = this.getClass().getName();
		  String jobName = fullJobClassName.substring(fullJobClassName.lastIndexOf(".") + 1);
		  System.out.println("AbstractIndexingJob.shouldRun(): job = " + jobName);
	  }
	  
	  return super.shouldRun();
  }
  
}
