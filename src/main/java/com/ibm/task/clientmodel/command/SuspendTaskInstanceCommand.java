package com.ibm.task.clientmodel.command;

import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;

import java.rmi.RemoteException;
import java.util.Calendar;

import javax.ejb.EJBException;

/**
 * Command to suspend a task until a given date or for a given period or indefinitely.
 * 
 */
public class SuspendTaskInstanceCommand extends TaskCommand {

    final public static java.lang.String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";
    
    /** suspend now flag */
    final public static int SUSPEND_NOW = 0;
    /** suspend until flag */
    final public static int SUSPEND_UNTIL = 1;
    /** suspend for flag */
    final public static int SUSPEND_FOR = 2;
    
    /** type of suspends, suspendNow, suspendUntil or suspendFor command */
    private int type = SUSPEND_NOW;
    /** date for suspendUntil */
    private Calendar date = null;
    /** period for suspendFor */
    private int duration = 0;
    
  /**
   * Defaults to SUSPEND_NOW with no date or duration until the setters are called.
   */
  public SuspendTaskInstanceCommand() {
    // no success view is set by default
    super("suspend", null);
  }
  
  /**
   * Set the type of suspend command. Must be one of the constants
   * {@link #SUSPEND_NOW}, {@link #SUSPEND_UNTIL} or {@link #SUSPEND_FOR}. 
   * Default is {@link #SUSPEND_NOW}.
   * @param _type the type of the suspend command
   */
  public void setType(int _type) {
      // Any value other than SUSPEND_UNTIL or SUSPEND_FOR makes executeTaskCommand suspend
      // indefinitely.
      type = _type;
  }

  /**
   * Sets the date for the {@link #SUSPEND_UNTIL} suspend command.
   * @param _date the until date
   */
  public void setDate(Calendar _date) {
      // Not checked for null here; the value is passed straight to the backend in SUSPEND_UNTIL
      // mode.
      date = _date;
  }

  /**
   * Sets the duration for the {@link #SUSPEND_FOR} suspend command.
   * @param _duration the duration 
   */
  public void setDuration(int _duration) {
      // Used only in SUSPEND_FOR mode; the default of 0 is passed unchanged if never set.
      duration = _duration;
  }
  
  /**
   * Executes the suspend command for the given TaskInstanceBean task.
   * @param client - the current actual HumanTaskManagerService remote interface reference
   * @param task - the task instance bean
   * @throws {@link NotAuthorizedException}
   * @throws {@link ObjectDoesNotExistException}
   * @throws {@link WrongKindException}
   * @throws {@link WrongStateException}
   * @throws {@link TaskException}
   * @throws {@link RemoteException}
   */
  protected void executeTaskCommand(HumanTaskManagerService client, TaskInstanceBean task) 
    throws TaskException, RemoteException, EJBException {
    // get task ID
    String id = task.getID().toString();
    // suspend this task via backend API
    if (type == SUSPEND_UNTIL) {
      // with suspend until command
      client.suspend(id, date);
    } else if (type == SUSPEND_FOR) {
      // with suspend for command
      client.suspend(id, duration);
    } else {
      // indefinitely suspend
      client.suspend(id);
    }
    // backend call was successful:
    // update now local task instance bean
    task.setSuspended(true);
  }
  
}
