package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.job.rule.IndexRuleFactory;
import com.ibm.wbit.index.listener.internal.PreIndexingWindowFlag;
import com.ibm.wbit.index.logging.internal.ILoggingConstants;
import com.ibm.wbit.index.logging.internal.MessageUtils;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.Job;

/** 
 * This job is used to detect when everything has exited from the pre-indexing window.
 * It runs under the wait blocking rule.
 * <p>
 * This job will schedule another job after it detects the pre-indexing window
 * is clear.
 * <p>
 * @see {@link WaitForIndexUpdateJob}
 * <p>
 */
public class PreWaitForIndexUpdateJob extends AbstractIndexingJob {
	
	
	private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Vendor Inc."; //$NON-NLS-1$ //$NON-NLS-2$
	

	/**
	 * Stays null until setSyncObject is called; it is handed to the wait job as is, so that job
	 * must accept whatever was set, including null.
	 */
	private Object fSyncObject = null;
	/**
	 * One wait job per pre-wait job; cancel2 relies on this field to cancel the follow-on job as
	 * well.
	 */
	private WaitForIndexUpdateJob fWaitJob = new WaitForIndexUpdateJob();

	
	private static int fgJobCount = 0;

	private static final boolean DIAGNOSTICS = ILoggingConstants.ENABLE_DIAGNOSTICS;
		
	
	/** 
	 * Public constructor for wait job.
	 */
	public PreWaitForIndexUpdateJob () {
		super(MessageUtils.getMessageText("%wbit.index.updateSync_JOB_")); //$NON-NLS-1$

		// The wait blocking rule keeps this job from running at the same time as other jobs that
		// hold conflicting rules.
		setRule(IndexRuleFactory.getInstance().getWaitBlockingRule());

		if (DIAGNOSTICS) {
			StringBuffer newJobName = new StringBuffer(getName());
			newJobName.append(" - PreWait "); //$NON-NLS-1$
			// The counter is static and not synchronized, so numbers are only a diagnostic aid and
			// may repeat across threads.
			newJobName.append(String.valueOf(++fgJobCount));
			setName(newJobName.toString());
		}
		
	}	
		
	
	/** 
	 * Sets the sync object to notify when the indexing update has completed.
	 */
	public void setSyncObject(Object syncObj) {
		
		ErrorUtils.assertNotNull(syncObj, "syncObject"); //$NON-NLS-1$
		fSyncObject = syncObj;
	}
	
	
	/** 
	 * {@inheritDoc}
	 */
	protected String getThreadNameAddition () {
		return MessageUtils.getMessageText("%wbit.index.updateSync_THREAD_"); //$NON-NLS-1$
	}
	
	
	/** 
	 * Excecute this job.
	 */
	protected IStatus execute(IProgressMonitor progressMonitor) {
		IStatus returnStatus = IndexJobStatus.OK_STATUS;

		if (progressMonitor != null) {
			progressMonitor.subTask(MessageUtils.getMessageText("%wbit.index.waitingForIndexUpdates")); //$NON-NLS-1$
		}
		
		
		PreIndexingWindowFlag preIndexWindowFlag = PreIndexingWindowFlag.getInstance();

		if (DIAGNOSTICS) {
			System.out.println(">> PreWaitForIndexUpdateJob.execute(): Start wait"); //$NON-NLS-1$
		}
		
		// wait until the pre-indexing window has been exited
		boolean done = false;

		while (!done) {
			// Cancelling skips the rest of the wait but still schedules the wait job below, so the
			// sync object is still notified.
			if ((progressMonitor != null) && (progressMonitor.isCanceled())) {
				returnStatus = IndexJobStatus.CANCEL_STATUS;
				break;
			}
			
			// make sure no auto-build job is left sleeping
			wakeAutoBuildJob();
			
			// Waits at most 5 seconds per pass, so cancellation and sleeping auto-build jobs are
			// rechecked at least that often.
			done = preIndexWindowFlag.waitForExit(5000);
		}
		
		if (DIAGNOSTICS) {
			System.out.println(">> PreWaitForIndexUpdateJob.execute(): Done waiting"); //$NON-NLS-1$
		}

		// now schedule up the job, separate from this job, to notify when the indexer isn't busy
		fWaitJob.setIsAsync(true);
		fWaitJob.setSyncObject(fSyncObject);
		fWaitJob.schedule();
		
		if (progressMonitor != null) {
			progressMonitor.subTask(" "); //$NON-NLS-1$
			progressMonitor.done();
		}
				
		return returnStatus;		
	}

	
	/**
	 * Wake up any sleeping autobuild jobs.
	 * <p>
	 */
	private void wakeAutoBuildJob() {
		// A sleeping auto-build job could hold the pre-indexing window open indefinitely; an empty
		// array simply does nothing.
		Job[] waitingJobs = Job.getJobManager().find(ResourcesPlugin.FAMILY_AUTO_BUILD);
		
		for (int i = 0; i < waitingJobs.length; i++) {
			Job waitingJob = waitingJobs[i];
						
			if (waitingJob.getState() == Job.SLEEPING) {
				
				if (DIAGNOSTICS) {
					System.out.println(">> PreWaitForIndexUpdateJob.wakeAutoBuildJob(): Waking up a sleeping auto-build job"); //$NON-NLS-1$
				}				
				
				waitingJob.wakeUp();
			}
		}
	}

	/** 
	 * Cancels this job and the wait job it schedules.
	 */
	public boolean cancel2() {
		
		// The result reflects only this job; the wait job's cancel result is ignored.
		boolean isCanceled = super.cancel();
		fWaitJob.cancel();
		return isCanceled;
	}	
	
}
