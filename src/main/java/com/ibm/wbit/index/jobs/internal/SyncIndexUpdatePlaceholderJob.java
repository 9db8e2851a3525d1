package com.ibm.wbit.index.jobs.internal;

import com.ibm.wbit.index.internal.IndexUpdateWaitManager;
import com.ibm.wbit.index.internal.job.rule.IndexRuleFactory;
import com.ibm.wbit.index.logging.internal.MessageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * A job which simply waits until it is notified, through its signal object,
 * that the separate indexing jobs for an element have completed. The job runs
 * with the wait blocking rule.
 */
public class SyncIndexUpdatePlaceholderJob extends AbstractIndexUpdateJob {
	/**
	 * Identity of the object the wait manager matches against the notifier's object; null when
	 * pooled.
	 */
	private Object fSignalObject;
	private static int fgJobCount = 0;

	// Object pool for placeholder jobs
	private static final int MAX_POOL_SIZE = 2;
	private static final List fgJobPool = Collections
			.synchronizedList(new ArrayList(MAX_POOL_SIZE));

	private SyncIndexUpdatePlaceholderJob(Object signalObject) {
		super(MessageUtils.getMessageText("%wbit.index.syncIndexUpdate_JOB_")); //$NON-NLS-1$
		initialize();
		StringBuffer jobName = new StringBuffer(getName());
		jobName.append(" - ").append(String.valueOf(++fgJobCount)); //$NON-NLS-1$
		setName(jobName.toString());
		fSignalObject = signalObject;
		// The rule is set once at construction and kept by pooled instances, because initialize()
		// clears only the signal object.
		setRule(IndexRuleFactory.getInstance().getWaitBlockingRule());
	}

	private void initialize() {
		fSignalObject = null;
	}

	public static SyncIndexUpdatePlaceholderJob createNewJob(Object signalObject) {
		SyncIndexUpdatePlaceholderJob job;

		synchronized (fgJobPool) {
			if (fgJobPool.size() > 0) {
				job = (SyncIndexUpdatePlaceholderJob) fgJobPool.remove(0);
				// Reused jobs skip the constructor, so the signal object is assigned here instead.
				job.fSignalObject = signalObject;
			} else {
				job = new SyncIndexUpdatePlaceholderJob(signalObject);
			}
		}
		return job;
	}

	/**
	 * Returns the thread name addition for this job type.
	 */
	protected String getThreadNameAddition() {
		return MessageUtils.getMessageText("%wbit.index.syncIndexUpdate_THREAD_"); //$NON-NLS-1$
	}

	/**
	 * The normal work of this job simply gets no action. It waits to be
	 * notified when this job can complete. Upon cancel, this job returns a
	 * cancel status.
	 * 
	 */
	protected IStatus execute(IProgressMonitor monitor) {
		IStatus returnStatus = IndexJobStatus.OK_STATUS;

		if (monitor != null) {
			monitor.subTask(MessageUtils
					.getMessageText("%wbit.index.updatingIndex")); //$NON-NLS-1$
		}

		// Wait until this job is notified to complete
		try {
			IndexUpdateWaitManager waitManager = IndexUpdateWaitManager
					.getWaitManager();

			boolean readyToComplete = false;

			// The thread wakes up every 5 seconds to check for cancellation
			// or a missed signal.
			while (!readyToComplete) {
				if ((monitor != null) && (monitor.isCanceled())) {
					// if cancelled, return cancel status
					returnStatus = IndexJobStatus.CANCEL_STATUS;
					break;
				}
				// Waits at most 5000 ms per call, so cancellation is seen within about 5 seconds
				// even when no notify arrives.
				readyToComplete = waitManager.waitForNotify(fSignalObject,
						5000);
			}
		} catch (InterruptedException e) {
			// An interrupted wait is reported as cancelled rather than OK.
			returnStatus = IndexJobStatus.CANCEL_STATUS;
		}

		if (monitor != null) {
			monitor.subTask(" "); //$NON-NLS-1$
			monitor.done();
		}

		// Returned to the pool on every exit path, including cancel.
		if (fgJobPool.size() < MAX_POOL_SIZE) {
			initialize();
			fgJobPool.add(this);
		}

		return returnStatus;
	}
}
