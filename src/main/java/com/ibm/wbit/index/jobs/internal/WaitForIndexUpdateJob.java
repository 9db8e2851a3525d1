package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.internal.IndexUpdateWaitManager;
import com.ibm.wbit.index.internal.job.rule.IndexRuleFactory;
import com.ibm.wbit.index.logging.internal.ILoggingConstants;
import com.ibm.wbit.index.logging.internal.MessageUtils;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * A one-shot job which notifies the thread waiting on its sync object that
 * the index updates have completed. The job runs with the wait for updates
 * rule.
 */
public class WaitForIndexUpdateJob extends AbstractIndexingJob {
	private Object fSyncObject = null;

	// Debug diagnostics
	private static int fgJobCount = 0;
	/**
	 * When diagnostics are off, all instances share the same name and the counter is not used.
	 */
	private static final boolean DIAGNOSTICS = ILoggingConstants.ENABLE_DIAGNOSTICS;

	public WaitForIndexUpdateJob() {
		super(MessageUtils.getMessageText("%wbit.index.updateSync_JOB_")); //$NON-NLS-1$
		// The rule decides when this job may run relative to the update jobs; notifying only after
		// they have finished relies on it.
		setRule(IndexRuleFactory.getInstance().getWaitForUpdatesRule());

		if (DIAGNOSTICS) {
			StringBuffer jobName = new StringBuffer(getName());
			jobName.append(" - ").append(String.valueOf(++fgJobCount));
			setName(jobName.toString());
		}
	}

	public void setSyncObject(Object syncObject) {
		ErrorUtils.assertNotNull(syncObject, "syncObject"); //$NON-NLS-1$
		fSyncObject = syncObject;
	}

	/**
	 * Returns the thread name addition for this job type.
	 */
	protected String getThreadNameAddition() {
		return MessageUtils.getMessageText("%wbit.index.updateSync_THREAD_"); //$NON-NLS-1$
	}

	/**
	 * Notifies the thread waiting on the sync object that the index updates
	 * are complete.
	 */
	protected IStatus execute(IProgressMonitor monitor) {
		IStatus returnStatus = IndexJobStatus.OK_STATUS;

		if (monitor != null) {
			monitor.subTask(MessageUtils
					.getMessageText("%wbit.index.waitingForIndexUpdates")); //$NON-NLS-1$
		}

		int numSignalled = 0;

		// Without a sync object the job does nothing but still returns OK.
		if (fSyncObject != null) {
			if (IndexUpdateWaitManager.getWaitManager().notifyUpdatesComplete(
					fSyncObject)) {
				// At most one waiter is expected per job, so the count is only 0 or 1.
				numSignalled = 1;
			}
		}

		if (DIAGNOSTICS) {
			int numExpected = 0;

			if (fSyncObject != null) {
				numExpected = 1;
			}
			StringBuffer diagString = new StringBuffer("WaitForIndexUpdateJob: "); //$NON-NLS-1$
			// With no sync object, 0 of 0 is a match, which gives "all 0 threads notified".
			if (numSignalled == numExpected) {
				if (numSignalled == 1) {
					diagString.append("thread notified"); //$NON-NLS-1$
				} else {
					diagString.append("all ").append( String.valueOf(numSignalled)).append(" threads notified"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			} else {
				diagString.append(String.valueOf(numSignalled)).append(" of ").append(String.valueOf(numExpected)).append(" threads notified"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			System.out.println( diagString.toString() );
		}

		if (monitor != null) {
			monitor.subTask(" "); //$NON-NLS-1$
			monitor.done();
		}
		return returnStatus;
	}
}
