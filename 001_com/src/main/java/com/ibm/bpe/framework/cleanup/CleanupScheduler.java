package com.ibm.bpe.framework.cleanup;

import com.ibm.bpe.util.CleanupConfiguration;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.websphere.scheduler.BeanTaskInfo;
import com.ibm.websphere.scheduler.Scheduler;
import com.ibm.websphere.scheduler.TaskHandlerHome;
import com.ibm.websphere.scheduler.TaskInfo;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This class is used to create and activate cleanup tasks.
 */
public class CleanupScheduler {
  public static final String COPYRIGHT = //
    "\n\n(C) Copyright Acme Software 2008, 2010.\n\n";

  /** Starts the cleanup service for the certain configuration. */
  public static boolean startCleanupService(boolean enabled,
                                            String frequency,
                                            String name,
                                            String handlerHome) {

    // Returns true only when a new task was created; false covers an existing matching task, a
    // disabled service, a blank frequency and any caught failure.
    if (TraceLog.isTracing)
      TraceLog.entry("Enabled:" + enabled + " with frequency: " + frequency
              + " name: " + name);

    boolean started = false;

    try {
      // query scheduler
      Scheduler scheduler = null;
      // The JNDI lookup runs inside doPrivileged so it succeeds under Java 2 security whatever
      // permissions the calling code holds.
      scheduler =
          (Scheduler) AccessController
                  .doPrivileged(new PrivilegedExceptionAction() {
                    public Object run() throws NamingException {
                      return (new InitialContext())
                              .lookup(Environment.getScheduler());
                    }
                  });

      // Without a scheduler nothing can be checked or created, so the method returns false before
      // touching any task.
      if (scheduler == null) // should not happen
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Could not retrieve scheduler, exit.");
          TraceLog.exit("Return false");
        }
        return false;
      }

      // query Scheduler for tasks registered for cleanup service
      Iterator taskIter = scheduler.findTasksByName(name);

      // Store task IDs in a list
      List schedulTaskIds = new ArrayList();
      while (taskIter.hasNext()) {
        // retrieve task IDs, get taskInfo out of iterator instance
        TaskInfo taskInfo = (TaskInfo) taskIter.next();
        // get task id and store it in list
        String taskId = taskInfo.getTaskId();
        // Only the IDs are collected here; each task is fetched again by ID later, so the list can
        // be sorted before any decision is made.
        schedulTaskIds.add(taskId);
      }// ~while

      boolean scheduled = false;

      // sort taskIds
      if (schedulTaskIds.size() >= 1) {
        // Sorting makes the surviving task the one with the lowest ID, so repeated calls keep the
        // same task and cancel the others.
        Collections.sort(schedulTaskIds);
        // cancel all tasks except the first matching one in the sorted list
        for (int i = 0; i < schedulTaskIds.size(); i = i + 1) {
          TaskInfo taskInfo = scheduler
                  .getTask((String) schedulTaskIds.get(i));

          // Comparison is a plain string equality, so "0 0 * * *" and "0  0 * * *" count as
          // different and the existing task is cancelled and replaced.
          String repeatInterval = taskInfo.getRepeatInterval();

          // check whether cleanup service should stay active and
          // if interval/frequency of the existing task is syncronous
          if (enabled == false) {
            // When the service is disabled, every task with this name is cancelled, and the
            // creation step below is skipped.
            scheduler.cancel(taskInfo.getTaskId(), true);
          }
          else if (repeatInterval.equals(frequency) == false) {
            // There is one other task already scheduled, but it has a
            // different repeat interval, cancel it
            scheduler.cancel(taskInfo.getTaskId(), true);
          }
          else {
            // the task to be started is already active with consistent
            // repeat interval, do not start it again
            if (scheduled == false) {
              // Marks that one matching task survives, which later blocks creating a duplicate.
              scheduled = true;
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Found one matching cleanup task which is already registered.");
              }
            }
            else {
              // So we know that scheduled is already true here and this
              // means we already found one registered task with consistent
              // repeat interval. So looks like more than one task is
              // already scheduled. Cancels those additional task besides
              // the "first one".
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Found additional matching cleanup task which is already registered. Cancel this task.");
              }
              // Later matches with the same interval are duplicates of the kept task and are
              // removed, so at most one task per name stays scheduled.
              scheduler.cancel(taskInfo.getTaskId(), true);
            }
          }
        }// ~for
      }

      // A new task is created only when enabled, the frequency is not blank, and no matching task
      // survived the loop above.
      if (enabled && frequency != null && frequency.trim().length() != 0
          && scheduled == false) {

        // Retrieve Task Handler
        TaskHandlerHome handlerHomeRetrieved =
            (TaskHandlerHome) PortableRemoteObject.narrow(Environment
                    .defensiveJndiLookup(handlerHome),
                                                          TaskHandlerHome.class);

        // create task
        BeanTaskInfo bbti = (BeanTaskInfo) scheduler
                .createTaskInfo(BeanTaskInfo.class);

        bbti.setName(name);
        bbti.setTaskHandler(handlerHomeRetrieved);
        // The frequency is a CRON expression (see setUserCalendar below) and serves both as the
        // first start and as the repeat interval.
        bbti.setStartTimeInterval(frequency);
        // A value of -1 repeats without limit; the task lives until this method cancels it.
        bbti.setNumberOfRepeats(-1); // repeat forever
        bbti.setRepeatInterval(frequency);
        bbti.setUserCalendar(null, "CRON");
        scheduler.create(bbti);
      }
      else {
        // cleanup service nothing to be scheduled or started
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Cleanup task is already registered, nothing to do, exit.");
          TraceLog.exit("Return false");
        }
        // This path is also taken when the service is disabled, after its tasks were cancelled, so
        // false does not imply an error.
        return false;
      }
    }
    catch (Throwable th) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Caught Exception when trying to start Cleanup Service"
                               + name);
        TraceLog.trace(TraceLogger.TYPE_DEBUG, th);
        TraceLog.exit("Return false");
      }
      // Every failure, including lookup or cancel errors partway through the loop, ends in false;
      // tasks already cancelled stay cancelled.
      return false;
    }
    started = true;
    if (TraceLog.isTracing)
      TraceLog.exit("Return true");
    return started;
  }// ~startCleanupService()

  /**
   * Method to start the process cleanup service
   *
   * @return <code>true</code> if a task has been scheduled, <code>false</code>
   *         otherwise
   */
  public static boolean startProcessCleanupService() {
    CleanupConfiguration cConfig = Environment
            .getBFMCleanupServiceConfiguration();
    // The task name must stay stable, since existing tasks are found and cancelled by this exact
    // name.
    boolean started = startCleanupService(cConfig.isEnabled(), cConfig
            .getFrequency(), "BPC_PROCESS_CLEANUP_TASK",
                                          "com/ibm/bpe/framework/ProcessCleanupServiceHome");
    return started;
  }// ~startProcessCleanupService()

  /**
   * Method to start the task cleanup service
   *
   * @return <code>true</code> if a task has been scheduled, <code>false</code>
   *         otherwise
   */
  public static boolean startTaskCleanupService() {
    CleanupConfiguration cConfig = CommonHTMEnvironment
            .getCleanupServiceConfiguration();
    return startCleanupService(cConfig.isEnabled(), cConfig.getFrequency(),
                               "BPC_HUMANTASK_CLEANUP_TASK",
                               "com/ibm/task/framework/HumanTaskCleanupServiceHome");
  }// ~startTaskCleanupService()

}
