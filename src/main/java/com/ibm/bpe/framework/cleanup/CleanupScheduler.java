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
 * This class is responsible for putting the scheduled cleanup task into the execution plan.
 * It evaluates the current configuration, then checks the tasks registered with the
 * scheduler, cancels outdated or superfluous cleanup tasks and creates
 * a new one, if configured.
 * 
 * @see com.ibm.bpe.framework.cleanup.CleanupWork
 * 
 */
public class CleanupScheduler 
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2010.\n\n";

	/**
	 * Schedules the cleanup service.
	 * 
	 * @param enabled	cleanup service enabled/disabled status
	 * @param frequency configured execution frequency in cron format
	 * @param taskName the name of the task registered with the scheduler.
	 * @param ejbName the JNDI name of the TaskHandlerHome object to be invoked.
	 * @return True if a new cleanup task was registered. False otherwise.
	 */
	public static boolean startCleanupService(boolean enabled, String frequency, String taskName, String ejbName)
	{
		if(TraceLog.isTracing) {
			TraceLog.entry("Enabled:"+enabled+ " with frequency: "+frequency+ " name: "+taskName);
		}
		
		try{
			// look up scheduler
			Scheduler scheduler = null;
			// The lookup runs in a privileged block so JNDI access is checked against this code's
			// permissions rather than the caller's. A NamingException arrives wrapped in a
			// PrivilegedActionException and ends in the Throwable catch below, which returns
			// false.
			scheduler = AccessController.doPrivileged(new PrivilegedExceptionAction<Scheduler>() {
				public Scheduler run() throws NamingException {
					InitialContext initialContext = new InitialContext();
					return (Scheduler)initialContext.lookup(Environment.getScheduler());
				}	
			});

			if (scheduler==null){
				if(TraceLog.isTracing){
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Could not retrieve scheduler, exit.");
					TraceLog.exit("Return false");
				}
				return false;
			}
			
			// Collect the ids of all cleanup tasks with this name registered in the scheduler
			Iterator<?> it = scheduler.findTasksByName(taskName);
			
			// Only the ids are gathered here. Each task is fetched again by id in the next loop,
			// so cancelling tasks never happens while the scheduler's iterator is still being
			// walked.
			List<String> list = new ArrayList<String>();
			while (it.hasNext()){
				TaskInfo taskInfo = (TaskInfo) it.next();
				String taskId = taskInfo.getTaskId();
				list.add(taskId);
			}

			boolean oneCorrectCleanupSchedulerTaskFound = false;
			// Cancel all tasks except one correctly configured task.
			// The list is sorted, so the first matching task is the one kept.
			if (list.size() >= 1) {
				// Sorting the ids makes the choice of survivor the same on every call. For
				// example, if matching tasks "B" and "A" both exist, "A" is kept and "B" is
				// cancelled.
				Collections.sort(list);
				for(int i = 0; i<list.size(); i++){
					TaskInfo taskInfo = scheduler.getTask(list.get(i));
					String currentFrequency = taskInfo.getRepeatInterval();
						
					// When the service is disabled, every task with this name is cancelled,
					// including ones whose frequency still matches.
					if (!enabled){
						scheduler.cancel(taskInfo.getTaskId(), true); // existing task gets cancelled if new configuration disables the service
					}else{
						// we have a service enabled
						if(!currentFrequency.equals(frequency)){
							// The comparison is an exact string match, so a cron expression that
							// differs only in spacing counts as a change and the task is replaced.
							scheduler.cancel(taskInfo.getTaskId(), true); // existing task gets cancelled if frequency changes
						}else{
							if (!oneCorrectCleanupSchedulerTaskFound){
								if(TraceLog.isTracing){
									TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found one matching cleanup task which is already registered.");
								}
								oneCorrectCleanupSchedulerTaskFound = true;
							}else{
								if(TraceLog.isTracing){
									TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found additional matching cleanup task which is already registered. Cancel this task.");
								}
								scheduler.cancel(taskInfo.getTaskId(), true);
							}
						}
					}
				}
			}
			
			// if we already have a cleanup service registered, do nothing. Otherwise register the new one
			if(!enabled || (frequency == null) || (frequency.trim().length()==0) || (oneCorrectCleanupSchedulerTaskFound)){
				if(TraceLog.isTracing){
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cleanup task is already registered, nothing to do, exit.");
					TraceLog.exit("Return false");
				}
				return false; //nothing to do
			}
				
			// The handler home is looked up only when a new task will actually be created, so a
			// disabled service never needs this name to resolve.
			Object o = Environment.defensiveJndiLookup(ejbName);		    		
			TaskHandlerHome home = (TaskHandlerHome)(PortableRemoteObject.narrow(o, TaskHandlerHome.class));		    					
			BeanTaskInfo taskInfo = (BeanTaskInfo)scheduler.createTaskInfo(BeanTaskInfo.class);
			taskInfo.setName(taskName);
			taskInfo.setTaskHandler(home);
			// The same cron expression is used as start time and repeat interval, so the first run
			// happens at the next cron match.
			taskInfo.setStartTimeInterval(frequency);
			// With -1 repeats the task lives until cancelled here. It is only ever replaced
			// through this method.
			taskInfo.setNumberOfRepeats(-1); // infinite
			taskInfo.setRepeatInterval(frequency);
			taskInfo.setUserCalendar(null, "CRON");
			scheduler.create(taskInfo);
			
		} catch (Throwable ex) {
			   // Any failure, including lookup, cast or create errors, yields false. Tasks
			   // cancelled before the failure stay cancelled.
			   if (TraceLog.isTracing){
				   TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught Exception when trying to start Cleanup Service" + taskName);
				   TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
				   TraceLog.exit("Return false");
			   }
			   return false;  
		}
		
		if(TraceLog.isTracing) {
			TraceLog.exit("Return true");
		}
		// True only when a new task was created. Keeping an already correct task returns false.
		return true;

	}
	
	/**
	 * Schedule the cleanup service for business processes.
	 * 
	 * @return True if configuration was successful. False otherwise.
	 */
	public static boolean startProcessCleanupService() 
	{
		CleanupConfiguration clConfig = Environment.getBFMCleanupServiceConfiguration();
		boolean enabled = clConfig.isEnabled();
		String frequency = clConfig.getFrequency();		

		// Tasks are found by this name, so it must not change. Tasks registered under another name
		// would never be cancelled.
		return startCleanupService(enabled, frequency, "BPC_PROCESS_CLEANUP_TASK", "com/ibm/bpe/framework/ProcessCleanupServiceHome");
	}

	/**
	 * Schedule the cleanup service for human tasks.
	 * 
	 * @return True if configuration was successful. False otherwise.
	 */
	public static boolean startTaskCleanupService() 
	{
		CleanupConfiguration clConfig = CommonHTMEnvironment.getCleanupServiceConfiguration();
		boolean enabled = clConfig.isEnabled();
		String frequency = clConfig.getFrequency();		

		return startCleanupService(enabled, frequency, "BPC_HUMANTASK_CLEANUP_TASK", "com/ibm/task/framework/HumanTaskCleanupServiceHome");
	}
}
