package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.IndexManager;
import com.ibm.wbit.index.internal.IndexUpdateWaitManager;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;

/**
 * <p>
 * This framework abstract should NOT be implemented or referenced directly by clients.  It is part of a single business component.
 * </p>
 * <p>
 * Class for a Job that runs an index update.
 * </p>
 *
 *
 * <p><b>
 * This framework abstract should NOT be implemented or referenced directly by clients.  It is part of a single business component.
 * </b></p>
 */
public abstract class AbstractIndexUpdateJob extends AbstractIndexingJob {

  private static final String copyright =
    "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
    "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$

  /**
   * Thread local that keeps track of the sync job run by this thread.
   */
  private static ThreadLocal fgSyncJobTracker = new ThreadLocal();

  /**
   * Constructor
   * @param name Job Name
   */
  public AbstractIndexUpdateJob(String name) {
    super(name);
  }

  
  /**
   * We override runSyncImpl so we can schedule an async job to act as a blocking job while other 
   * index update jobs are chained together.  If the current thread is not running an update job
   * and no sync placeholder is tracked for it, we create and schedule a placeholder job that runs
   * asynchronously.  After the index updates for the sync job have completed, we notify the
   * wait manager that the updates are complete.
   * @see com.ibm.wbit.index.jobs.internal.AbstractIndexingJob#runSyncImpl(org.eclipse.core.runtime.IProgressMonitor)
   */
  protected IStatus runSyncImpl(IProgressMonitor monitor) {
    SyncIndexUpdatePlaceholderJob syncPlaceholder = null;
    Object monitorObject = null;
    IndexUpdateWaitManager waitManager = null;

    // Only when we're not in an update job and not nested in a sync update job.
    if (this.isCurrentThreadAnUpdateJob() == false && fgSyncJobTracker.get() == null) {
      // Get a synchronization monitor object.
      waitManager = IndexUpdateWaitManager.getWaitManager();
      monitorObject = waitManager.createSynchronizationObject();

      // Create and schedule a placeholder job to serve as a lock for pending async index updates
      syncPlaceholder = SyncIndexUpdatePlaceholderJob.createNewJob(monitorObject);
      // Scheduled asynchronously so that it holds its rule independently while this thread runs
      // the update inline.
      syncPlaceholder.setIsAsync(true);
      syncPlaceholder.schedule();
      // Registered before the update runs, so any nested runSyncImpl on this thread sees it and
      // skips creating a second placeholder.
      fgSyncJobTracker.set(syncPlaceholder);
    }

    // Run the execution of the job
    IStatus status = super.runSyncImpl(monitor);

    // Notify anyone waiting that the updates for this job are complete.
    if (monitorObject != null) {
      waitManager.notifyUpdatesComplete(monitorObject);
      fgSyncJobTracker.set(null);
    }
    return status;
  }

  /**
   * Determine if the current thread is running an Index Update job.
   * @return true if the current thread is running an index update job.
   */
  private static boolean isCurrentThreadAnUpdateJob() {
    boolean result = false;
    java.lang.Thread currentThread = java.lang.Thread.currentThread();

    Job[] jobs = IndexManager.getIndexManager().getIndexJobs(); 

    AbstractIndexUpdateJob job;
    for (int ii=0; ii < jobs.length && !result; ii++) {
      if (jobs[ii] instanceof AbstractIndexUpdateJob) {
        job = (AbstractIndexUpdateJob) jobs[ii];
        java.lang.Thread updateThread = job.getThread();
        if (currentThread.equals(updateThread)) {
          // Found the job.
          result = true;
        }
      }
    }

    return result;
  }

}
