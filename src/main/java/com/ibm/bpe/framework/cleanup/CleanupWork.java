package com.ibm.bpe.framework.cleanup;

import com.ibm.bpe.util.CleanupConfiguration;
import com.ibm.bpe.util.CleanupJob;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.websphere.asynchbeans.Work;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.rmi.PortableRemoteObject;

/**
 * This class contains the logic to be executed inside a work manager's work.
 *
 * @see com.ibm.bpe.framework.cleanup.CleanupScheduler
 *
 */
public class CleanupWork implements Work {
	private static final long serialVersionUID = 4079988333188991708L;
	/** The class name for FFDC reporting. */
	private static final String _className = CleanupWork.class.getName();
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2010.\n\n";
	
	/**
	 * True if cleanup is executed for business processes. False for human tasks.
	 */
	private boolean _isProcess = true;
	
	/**
	 * Stores the cleanup jobs during cleanup work run.
	 */
	private List<CleanupJob> _cleanupJobs = new ArrayList<CleanupJob>(); 

	/**
	 * Maximum number of retries per cleanup job in case of cleanup failure. 
	 */
	private static final int _maxRetryCount = 3; 
	
	/**
	 * @see com.ibm.websphere.asynchbeans.Work#release()
	 */
	public void release() {
		// No implementation needed
	}
	
	/**
	 * @see com.ibm.websphere.asynchbeans.Work#run()
	 */
	public void run() {
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINEST,"Cleanup Work will run for business processes: <" +_isProcess+">.");
			TraceLog.entry();
		}		
		
		MessageLogger logger = MessageLogger.newMessageLogger(this.getClass().getName());
		logger.message(MessageLogger.TYPE_INFO, "Configuration.CleanupServiceStarted");
	
		/* Retrieve the cleanup configuration in order to start the deletion.*/	
		CleanupConfiguration clConfig = getCleanupConfiguration(_isProcess);
	
		List<?> cleanupJobsFromConfig = clConfig.getCleanupJobs();
		
		/* No cleanup jobs configured: nothing to do. */
		if (cleanupJobsFromConfig.size() == 0) {
			logger.message(MessageLogger.TYPE_INFO, "Configuration.CleanupServiceFinished",new Object[] {"0", "0"});

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST,"No Cleanup Job defined. Nothing to do.");
				TraceLog.exit();
			}
			
			return;
		}

		
		/* Copy cleanup jobs as the deletion facility might change them during deletion operations. */
		for (int i = 0; i < cleanupJobsFromConfig.size(); i++) {
			// Each job is copied so that changes made by the deletion facility during this run do
			// not reach the configured job objects.
			_cleanupJobs.add(((CleanupJob) cleanupJobsFromConfig.get(i)).getCopy());
		}
		
		CleanupHome ch = null;

		if (_isProcess) {
			Object nsObject = Environment.defensiveJndiLookup("com/ibm/bpe/framework/ProcessCleanupHome");
			// A failure here happens outside the try below, so the run ends without the error message.
			ch = (CleanupHome) PortableRemoteObject.narrow(nsObject, CleanupHome.class);
		} else {
			Object nsObject = Environment.defensiveJndiLookup("com/ibm/task/framework/HumanTaskCleanupHome");
			ch = (CleanupHome) PortableRemoteObject.narrow(nsObject, CleanupHome.class);
		}
	
		try {
			long durationInMinutes = clConfig.getMaxDuration();

			long startTimeInMilliseconds = System.currentTimeMillis();
			
			// This is the deadline for the whole run. For example, 30 minutes gives start +
			// 1,800,000 ms. A duration of 0 means unbounded; the loop conditions test for 0 before
			// comparing against this value.
			final long end = startTimeInMilliseconds + durationInMinutes * 60 * 1000;

			long endTimeInMilliseconds = 0;
						
			int totalNumberOfInstancesDeleted=0;

			// This counts failed slices across all jobs of the run. It triggers the warning at the
			// end even when later retries succeeded.
			int numberOfRetriesForCurrentCleanupServiceRun = 0;
		
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST,"Cleanup Work start time (ms): <" + startTimeInMilliseconds+(">."));
				TraceLog.trace(TraceLogger.LEVEL_FINEST,"Cleanup Work end time (ms): <" + end +">.");
			}
			

			CleanupInterface ci = ch.create();
			
			/* Operate a round, unbounded duration if maximum duration is set to 0 minutes. */
			int slice = 0; /* Number of instances (processes/tasks) deleted per slice. */
			CleanupJob currentJob = null;
			int numberOfRetriesForCurrentCleanupJob = 0; /* Number of retries for current cleanup job. */
			int instancesDeleted = 0; /* Number of instances deleted per cleanup job during round. */
			long cleanupJobStartTimeInMilliseconds = 0L; /* Start time per cleanup job. */
			long cleanupJobDurationInMilliseconds = 0L; /* Cleanup duration per cleanup job. */
			long cleanupJobDurationInSeconds=0L; /* Cleanup duration per cleanup job in seconds. */
			
			boolean exceptionOccuredDuringDeletionOfCurrentSlice = false;
			/* Iterate over all cleanup jobs. */
			Iterator<CleanupJob> cleanupJobInterator = _cleanupJobs.iterator();
			// A do-while is used because the empty check above guarantees at least one job.
			do{
				currentJob = cleanupJobInterator.next();
				// The retry budget is per job, so every job gets its own _maxRetryCount attempts.
				numberOfRetriesForCurrentCleanupJob = 0;
				
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG,"Cleanup Service Execution started for the following CleanupJob:");
					currentJob.traceJobDetails();
				}
				logger.message(MessageLogger.TYPE_INFO, "Configuration.CleanupServiceJobRunStarted",new Object[] {currentJob.getDisplayName()});
	
				/* Initialize start time of cleanup job. */
				cleanupJobStartTimeInMilliseconds = System.currentTimeMillis();
				
				/* Initialize numbers of instances deleted per cleanup job to 0. */
				instancesDeleted = 0;
				
				do{
					// Reset before each call so that a failing slice adds 0 to the deleted count.
					slice = 0;
					exceptionOccuredDuringDeletionOfCurrentSlice = false;
					try {
						slice = ci.processSlice(currentJob);
					} catch (Exception ex) {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG,"Caught Exception during call to deletion facility.");
							TraceLog.trace(TraceLogger.TYPE_DEBUG,ex);
						}

						numberOfRetriesForCurrentCleanupJob++; 
						numberOfRetriesForCurrentCleanupServiceRun++; 	
						
						exceptionOccuredDuringDeletionOfCurrentSlice=true;
						
						/* After an error, check the scheduler and cancel superfluous cleanup tasks before retrying. */
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG,"Check whether multiple cleanup service tasks are registered. Delete superfluous ones.");
						}

						// After a failure, the scheduler registration is re-evaluated so that
						// duplicate cleanup tasks are cancelled before the next retry.
						if (_isProcess) {
							CleanupScheduler.startProcessCleanupService();
						} else {
							CleanupScheduler.startTaskCleanupService();
						}
						
						// The error is reported only once the retry limit is hit. The loop
						// condition then stops this job, and the run moves on to the next job if
						// time allows.
						if (numberOfRetriesForCurrentCleanupJob >= _maxRetryCount){
							TraceLog.trace(TraceLogger.TYPE_DEBUG,"Retry count reached: " + numberOfRetriesForCurrentCleanupJob);
							FFDCFilter.processException(ex, _className + "processSlice", "149", this);
							logger.message(MessageLogger.TYPE_ERROR, "Configuration.CleanupServiceError",new Object[] {ex.getMessage()});
						}
					} //endtry
					
					instancesDeleted = instancesDeleted + slice;

					endTimeInMilliseconds = System.currentTimeMillis();
					cleanupJobDurationInMilliseconds = endTimeInMilliseconds - cleanupJobStartTimeInMilliseconds;
					// Integer division truncates, so for example 1,999 ms is reported as 1 s.
					cleanupJobDurationInSeconds = cleanupJobDurationInMilliseconds/1000;
				
			
				// Status is logged after every slice, including failed ones, with the running
				// total for the job.
				logger.message(MessageLogger.TYPE_INFO, "Configuration.CleanupServiceJobRunStatus", new Object[] {currentJob.getDisplayName(), ""+instancesDeleted, ""+cleanupJobDurationInSeconds, ""+numberOfRetriesForCurrentCleanupJob});
									
				/* Continue as long as instances were deleted (there might be data still) or an error occurred, until the maximum duration of the current cleanup service execution is reached.
				 * In case of errors, retry at most _maxRetryCount times. */
				}while(( slice > 0 || exceptionOccuredDuringDeletionOfCurrentSlice) && numberOfRetriesForCurrentCleanupJob < _maxRetryCount && (durationInMinutes == 0 || endTimeInMilliseconds < end));
				
				// This repeats the last slice's calculation using the same end time, so it gives
				// the same value.
				cleanupJobDurationInMilliseconds = endTimeInMilliseconds - cleanupJobStartTimeInMilliseconds;
				cleanupJobDurationInSeconds = cleanupJobDurationInMilliseconds/1000;

				totalNumberOfInstancesDeleted = totalNumberOfInstancesDeleted + instancesDeleted;
		
				logger.message(MessageLogger.TYPE_INFO, "Configuration.CleanupServiceJobRunFinished", new Object[] {currentJob.getDisplayName(), ""+instancesDeleted, ""+cleanupJobDurationInSeconds});
				/* Continue with next CleanupJob configured, as long as the maximum duration of cleanup service execution is not reached. */
				
			}while(cleanupJobInterator.hasNext() && (durationInMinutes == 0 || endTimeInMilliseconds < end));

			// Measured again here so the total duration covers the whole run, not just the end of
			// the last slice.
			endTimeInMilliseconds = System.currentTimeMillis();
			

			long totalDurationInMilliseconds = endTimeInMilliseconds - startTimeInMilliseconds;
			long durationInSeconds = totalDurationInMilliseconds/1000;
		

			// A warning is logged if any slice failed at all, even if its retries later succeeded.
			if (numberOfRetriesForCurrentCleanupServiceRun>0){
				logger.message(MessageLogger.TYPE_WARNING, "Configuration.CleanupServiceEncounteredIssues");
			}
			logger.message(MessageLogger.TYPE_INFO, "Configuration.CleanupServiceFinished", new Object[] {""+totalNumberOfInstancesDeleted, ""+durationInSeconds});
		}

		catch (Exception ex) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG,"Caught Exception when trying execute cleanup job");
				TraceLog.trace(TraceLogger.TYPE_DEBUG,ex);
			}
			// This catches failures outside slice processing, such as creating the cleanup
			// interface. Remaining jobs are skipped.
			FFDCFilter.processException(ex, _className + "processSlice", "199", this);
			logger.message(MessageLogger.TYPE_ERROR, "Configuration.CleanupServiceError",new Object[] {ex.getMessage()});
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Get cleanup configuration for specified work (either human task or business process).
	 * @param forProcess True when configuration for business processes is retrieved. False for human tasks.
	 * @return Appropriate CleanupConfiguration object.
	 */
	private CleanupConfiguration getCleanupConfiguration(boolean forProcess){		
		if(TraceLog.isTracing) {
			TraceLog.entry(new Object[]{new Boolean(forProcess)});
		}
		CleanupConfiguration clConfig = null;

		if (!_isProcess) {
			clConfig = CommonHTMEnvironment.getCleanupServiceConfiguration();
		} else {
			clConfig = Environment.getBFMCleanupServiceConfiguration();
		}				

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return clConfig;
	}
	
	/**
	 * Set processor type (either human tasks or business processes).
	 * @param process True for business processes. False for human tasks.
	 */
	public void setIsProcess(boolean process) {
		// This must be set before run(). The default true selects business processes.
		_isProcess = process;
	}
	
}
