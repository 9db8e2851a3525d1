package com.ibm.task.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.NotAuthorizedException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.WorkItem;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;
import com.ibm.task.clientmodel.bean.TaskInstanceBeanExt;
import com.ibm.task.clientmodel.exception.TaskIsSuspendedException;
import com.ibm.task.clientmodel.exception.TaskWrongStateAndKindException;
import com.ibm.task.clientmodel.util.TaskTimer;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * This command class implements the command that is called when a user 
 * attempts to reschedule the timers of a task. 
 */
public class TaskRescheduleTimerCommand extends TaskCommand {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

  // assignment reasons of work items that allow rescheduling the timers
  protected static Set<Integer> EXPECTED_AUTHORIZATIONS = new HashSet<Integer>(5);

  static {
    EXPECTED_AUTHORIZATIONS.add(new Integer(7));
    EXPECTED_AUTHORIZATIONS.add(new Integer(2));
    EXPECTED_AUTHORIZATIONS.add(new Integer(9));
    EXPECTED_AUTHORIZATIONS.add(new Integer(4));
    EXPECTED_AUTHORIZATIONS.add(new Integer(6));
  }
  
  /**
   * Instantiates an object of this task instance command class. For the added
   * parameter, see constructor of TaskCommand
   */
  public TaskRescheduleTimerCommand() {
    super("rescheduleTimers", null);
  }

  /**
   * 
   * @param  service  the HTM service
   * @param  task the task to reschedule timer
   */
  protected void executeTaskCommand(HumanTaskManagerService service, TaskInstanceBean task) throws TaskException, RemoteException, ClientException {
    
    // The timer to change comes from the context, not from the task bean.
    TaskRescheduleTimerContext context = 
      (TaskRescheduleTimerContext) getContext(TaskRescheduleTimerContext.class);
    
    TaskTimer tasktimer = context.getTaskTimer();
    
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "About to call updateTimer()." + tasktimer);
    }          

    try{
      // Order matters: the timer is changed first, then the task is updated, then it is reloaded
      // only if the timer allows it.
      tasktimer.updateTimer();
      //update the task after the timer change
      ((TaskInstanceBeanExt)task).updateTask();
      if(tasktimer.isTaskReloadable()){
        //reload task to get the most up to date task details back after modification.
        ((TaskInstanceBeanExt)task).reloadTask();
      }
    }catch(RuntimeException e){
      // a TaskDoesNotExistException as cause of the cause means that the task
      // has been deleted in the meantime
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // A RuntimeException without a cause is rethrown as it is.
      if (e.getCause() != null) {
        // Only a TaskDoesNotExistException two cause levels down counts as the task being deleted
        // meanwhile; reload is then turned off instead of failing.
        Throwable th = e.getCause();
        if (th != null) {
          th = th.getCause();
        }
        if (th != null && th instanceof TaskDoesNotExistException) {
          tasktimer.setTaskReloadable(false);
          if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Task is deleted in the meantime");
          }
        } else {
          // Any other cause is rethrown wrapped in a new RuntimeException.
          throw new RuntimeException(e);
        }
      } else {
        throw e;
      }
    }
    
    if(BPCClientTrace.isTracing){
      BPCClientTrace.exit();
    }
  }


  public boolean isMultiSelectEnabled() {
    // Timer rescheduling applies to a single task at a time.
    return false;
  }

  /**
   * Checks that the following preconditions are met:
   * <ul>
   *   <li>one of the caller's work items has one of the expected
   *       assignment reasons</li>
   *   <li>the timers of the task are changeable</li>
   * </ul>
   * @throws TaskIsSuspendedException if the timers are not changeable and the task is suspended
   * @throws TaskWrongStateAndKindException if the timers are not changeable for another reason
   * @throws NotAuthorizedException if the caller has none of the expected assignment reasons
   */
  protected void checkPreconditions(TaskInstanceBean task, WorkItem[] workItems, Locale locale) 
    throws TaskException, TaskIsSuspendedException, TaskWrongStateAndKindException, NotAuthorizedException {
    
    // executeTaskCommand casts to TaskInstanceBeanExt, so other bean types must be stopped here.
    Assert.assertion(task instanceof TaskInstanceBeanExt, 
                     "task must be of type " + TaskInstanceBeanExt.class.getName());
    
    boolean isAuthorized = false;
    for (int i = 0; i < workItems.length; i++) {
      if (TaskRescheduleTimerCommand.EXPECTED_AUTHORIZATIONS.contains(workItems[i]
          .getAssignmentReason())) {
        isAuthorized = true;
        break;
      }
    }
    
    // Authorization is checked before timer changeability, so an unauthorized caller always gets
    // NotAuthorizedException.
    if (!isAuthorized) {
      throw new NotAuthorizedException(null);
    }
     
    if (!((TaskInstanceBeanExt) task).isTimerChangeable()) {
      if (task.isSuspended()) {
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
              "No reason found for unavailable action!");
        }
        throw new TaskIsSuspendedException(new Object[] { task
            .getDisplayName(locale)});
      } else {
        // other reason: task state
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
              "No reason found for unavailable action!");
        }
        throw new TaskWrongStateAndKindException(new Object[] {
            TaskInstanceBean.getConverter("state").getAsString(
                    new Integer(task.getState()), locale),
            TaskInstanceBean.getConverter("kind").getAsString(
                new Integer(task.getKind()), locale), task.getName()});
      }
    }
    
  }

}
