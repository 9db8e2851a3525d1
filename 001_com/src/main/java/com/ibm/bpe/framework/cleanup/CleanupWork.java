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
 * This is a Work (Runnable) that runs the configured cleanup jobs, which
 * delete business objects.
 */
public class CleanupWork implements Work {
  private static final long serialVersionUID = 4079988333188991708L;

  private static final String _className = CleanupWork.class.getName();

  public static final String COPYRIGHT = //
    "\n\n(C) Copyright Acme Software 2008, 2010.\n\n";

  /** whether the work runs for business processes or for human tasks */
  private boolean _isProcess = true;

  /** Copies of the configured CleanupJobs */
  private List _cleanupJobs = new ArrayList();

  /** Maximum number of retry count */
  private static final int _maxRetryCount = 3;

  public void release() {
  }

  /**
   * Jobs run in configured order; the whole run and each job's slice loop stop once the configured
   * maximum duration in minutes has passed, and zero means no limit.
   */
  public void run() {

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINEST,
                     "Cleanup Work will run for business processes: <"
                             + _isProcess + ">.");
      TraceLog.entry();
    }

    // initialize message logger
    MessageLogger mLogger = MessageLogger.newMessageLogger(this.getClass()
            .getName());

    // message: cleanup service started
    mLogger.message(MessageLogger.TYPE_INFO,
                    "Configuration.CleanupServiceStarted");

    // reading configuration
    CleanupConfiguration cConfig = getCleanupConfiguration(_isProcess);
    // An empty job list ends the run early with zero objects and zero seconds reported, before any
    // bean lookup.
    List jobs = cConfig.getCleanupJobs();
    if (jobs.size() == 0) {
      // message: configuration finished
      mLogger.message(MessageLogger.TYPE_INFO,
                      "Configuration.CleanupServiceFinished",
                      new Object[] { "0", "0" });
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST,
                       "No Cleanup Job defined. Nothing to do.");
        TraceLog.exit();
      }
      return;
    }

    // create copies of all cleanup jobs
    for (int i = 0; i < jobs.size(); i++) {
      // Copies are run so the configured jobs are not changed by slice processing.
      _cleanupJobs.add(((CleanupJob) jobs.get(i)).getCopy());
    }// ~for

    CleanupHome cleanupHome = null;

    // lookup CleanupHome interface
    if (_isProcess) {
      cleanupHome = (CleanupHome) PortableRemoteObject
              .narrow((org.omg.CORBA.Object) Environment
                      .defensiveJndiLookup("com/ibm/bpe/framework/ProcessCleanupHome"),
                      CleanupHome.class);
    }
    else {
      cleanupHome = (CleanupHome) PortableRemoteObject
              .narrow((org.omg.CORBA.Object) Environment
                      .defensiveJndiLookup("com/ibm/task/framework/HumanTaskCleanupHome"),
                      CleanupHome.class);
    }// ~if

    // process cleanup jobs
    try {
      // measure start and calculate end time
      long duration = cConfig.getMaxDuration();
      long selDur = System.currentTimeMillis();
      // Example: a maximum duration of 30 minutes gives an end time 1,800,000 ms after the start.
      long endTimeMillis = selDur + (duration * 60 * 1000);
      long startTimeMillis = 0;
      int totalNumberOfObjectsProcessed = 0;
      int numberOfFailuresEncountered = 0;
      startTimeMillis = selDur;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST,
                       "Cleanup Work start time (ms): <" + startTimeMillis
                               + ">.");
        TraceLog.trace(TraceLogger.LEVEL_FINEST,
                       "Cleanup Work end time (ms): <" + endTimeMillis + ">.");
      }

      // create bean reference
      CleanupInterface cleaning = cleanupHome.create();

      int numberOfJobs = 0;
      // iterate over all cleanup jobs
      Iterator iter = this._cleanupJobs.iterator();
      long currentTimeMillis = 0;
      // A do-while is valid here because the list is known to be non-empty; each job starts only
      // if time remains after the one before.
      do {
        // get next cleanup job
        CleanupJob job = (CleanupJob) iter.next();

        // count the number of failures
        int numErrors = 0;

        // some trace information
        if (TraceLog.isTracing) {
          TraceLog
                  .trace(TraceLogger.TYPE_DEBUG,
                         "Cleanup Service Execution started for the following CleanupJob:");
          job.traceJobDetails();
        }

        // message: job started
        mLogger.message(MessageLogger.TYPE_INFO,
                        "Configuration.CleanupServiceJobRunStarted",
                        new Object[] { job.getDisplayName() });

        // run job for complete objects with state
        long numberOfTimeMillis = 0;
        int numberOfBusinessObjects = 0;
        long startJobTimeMillis = System.currentTimeMillis();
        int numberOfObjectsProcessed = 0;
        // Each pass runs one slice; a failed slice is retried rather than ending the job, up to
        // the retry limit.
        do {
          numberOfBusinessObjects = 0;
          boolean isFailure = false;
          // run one slice
          try {
            numberOfBusinessObjects = cleaning.processSlice(job);
          }
          catch (Exception ex) {
            if (TraceLog.isTracing) {
              TraceLog
                      .trace(TraceLogger.TYPE_DEBUG,
                             "Caught Exception during call to deletion facility.");
              TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }
            // count number of failures
            numErrors += 1;
            numberOfFailuresEncountered += 1;
            isFailure = true;
            // Check whether multiple cleanups services are scheduled and run
            if (TraceLog.isTracing) {
              TraceLog
                      .trace(TraceLogger.TYPE_DEBUG,
                             "Check whether multiple cleanup service tasks are registered. Delete superfluous ones.");
            }

            // A failing slice may mean several scheduled tasks run at once, so the scheduler is
            // asked to cancel the extra ones before the retry.
            if (_isProcess) {
              CleanupScheduler.startProcessCleanupService();
            }
            else {
              CleanupScheduler.startTaskCleanupService();
            }

            // After the third failure of the same job the exception is reported and logged as an
            // error, and the loop below stops that job.
            if (numErrors >= _maxRetryCount) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "Retry count reached: " + numErrors);
              FFDCFilter.processException(ex, _className + "processSlice",
                                          "149", this, null);
              mLogger.message(MessageLogger.TYPE_ERROR,
                              "Configuration.CleanupServiceError",
                              new Object[] { ex.getMessage() });
            }
          }
          // On failure this adds zero, because the slice count was reset before the call.
          numberOfObjectsProcessed += numberOfBusinessObjects;
          currentTimeMillis = System.currentTimeMillis();
          numberOfTimeMillis = currentTimeMillis - startJobTimeMillis;

          // message: job running status
          mLogger.message(MessageLogger.TYPE_INFO,
                          "Configuration.CleanupServiceJobRunStatus",
                          new Object[] { job.getDisplayName(),
                                        numberOfObjectsProcessed + "",
                                        (numberOfTimeMillis / 1000) + "",
                                        numErrors + "" });

          // A job ends when a successful slice deleted nothing or the retry limit is reached;
          // otherwise it continues while time remains.
          if ((numberOfBusinessObjects <= 0 && isFailure == false)
              || (numErrors >= _maxRetryCount)) {
            // Everything is done
            // Stop running job if error count is too high
            break;
          }
          // continue if there are slices to be processed
          // or when the latest loop iteration had a failure to find out
          // whether removal can be made this time.
        } while ((duration == 0 || currentTimeMillis < endTimeMillis));

        numberOfTimeMillis = currentTimeMillis - startJobTimeMillis;
        totalNumberOfObjectsProcessed += numberOfObjectsProcessed;

        // message: job finished
        mLogger.message(MessageLogger.TYPE_INFO,
                        "Configuration.CleanupServiceJobRunFinished",
                        new Object[] { job.getDisplayName(),
                                      numberOfObjectsProcessed + "",
                                      (numberOfTimeMillis / 1000) + "" });

      } while ((iter.hasNext()) && ((duration == 0 || currentTimeMillis < endTimeMillis)));

      // calculate the elapsed time
      long elapsedTime = System.currentTimeMillis() - selDur;

      // log warning, if there were exceptions, at the end of the cleanup
      if (numberOfFailuresEncountered > 0) {
        mLogger.message(MessageLogger.TYPE_WARNING,
                        "Configuration.CleanupServiceEncounteredIssues");
      }

      // message: configuration finished
      mLogger.message(MessageLogger.TYPE_INFO,
                      "Configuration.CleanupServiceFinished",
                      new Object[] { totalNumberOfObjectsProcessed + "",
                                    (elapsedTime / 1000) + "" });

    }
    catch (Exception ex) {
      // Severe and unexpected exceptions are caught and logged.
      if (TraceLog.isTracing) {
        TraceLog
                .trace(TraceLogger.TYPE_DEBUG,
                       "Caught Exception when trying execute cleanup job");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }
      FFDCFilter.processException(ex, _className + "processSlice", "199",
                                  this, null);
      mLogger.message(MessageLogger.TYPE_ERROR,
                      "Configuration.CleanupServiceError",
                      new Object[] { ex.getMessage() });
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  } // ~run()

  /**
   * Reads appropriate cleanup configuration.
   *
   * @param isProcess
   *          indicates whether the get the bfm's cleanup configuration or the
   *          tasks's cleanup configuration
   * @return the cleanup configuration from the configuration file
   */
  private CleanupConfiguration getCleanupConfiguration(boolean isProcess) {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { new Boolean(isProcess) });
    CleanupConfiguration result = null;
    if (_isProcess == false) {
      // human task clean up
      result = CommonHTMEnvironment.getCleanupServiceConfiguration();
    }
    else { // bfm cleanup
      result = Environment.getBFMCleanupServiceConfiguration();
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
    return result;
  }

  /**
   * This method sets the type of the work. The method has to be called prior
   * to the run method to determine the type of the work.
   *
   * @param isProcess
   *          is it a process or task work.
   */
  public void setIsProcess(boolean isProcess) {
    // Must be called before run; the default is the business process cleanup.
    this._isProcess = isProcess;
  }

} // ~CleanupWork
