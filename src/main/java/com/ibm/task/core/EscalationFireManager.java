package com.ibm.task.core;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.EscalationDoesNotExistException;
import com.ibm.task.api.EscalationNotificationException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.mail.MailManager;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.staff.StaffQueryManager;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

/**
 * Escalation fire manager class which implements all the required
 * operations when an event for a specific escalation object is received. The
 * input for this class is the instance of this escalation object.
 */
public class EscalationFireManager {

	public static final String COPYRIGHT =
   "\n\n(C) Copyright IBM Corporation 2008, 2011.\n\n"; //$NON-NLS-1$

	/**
	 * Helper method to increase the priority of the task coming from this
	 * escalation instance, depending on the increasePriority setting of the escalation.
	 * @param escalationInstance instance of the escalation where the task might need to
	 *           have it's priority increased
	 * @param taskInstance task instance which belongs to this escalation
	 * @param isFirstFire identifies whether this is the first fire of the escalation
	 * @param callContext escalateTask options data container
	 */
	static void increaseTaskPriorityIfNeeded(
			                                       EscalationInstance escalationInstance,
			                                       TaskInstance taskInstance,
			                                       boolean isFirstFire, 
			                                       CallContext callContext) {

    // Settings 1 and unknown values leave the priority unchanged; an unknown value also fails the
    // assertion.
    boolean doIncrease = false;

    // 1: never, 2: only on the first fire, 3: always
    switch(escalationInstance.getIncreasePriority()) {
       case 1:
          break;
       case 2:
          // With setting 2, the first fire raises the priority and repeated fires do not. For
          // example, a task fired three times gets one raise with 2 and three raises with 3.
          doIncrease = isFirstFire;
          break;
       case 3:
          doIncrease = true;
          break;
       default:
          Assert.assertion(false, "The increasePriority type '" + //$NON-NLS-1$ 
               escalationInstance.getIncreasePriorityAsString() + "' is not implemented!"); //$NON-NLS-1$ 
    }
    if (doIncrease) {
			TaskManager taskManager = new TaskManager(taskInstance, callContext);
			taskManager.increaseTaskPriority();
    }
	}

	/*
	 * Perform the escalation action: send an e-mail to the escalation receiver
	 * or generate a notification event.
	 */
  static void performEscalationNotificationAction(
		                  EscalationInstance escalationInstance,
	                    TaskInstance taskInstance,
	                    CallContext callContext) 
	  throws EscalationNotificationException, UnexpectedFailureException {
    // The precondition checks run only when escalationInstance or callContext is null. A null
    // taskInstance alone does not reach its check here.
    if (escalationInstance == null || callContext == null){
      Assert.precondition(escalationInstance != null, "escalationInstance is null"); //$NON-NLS-1$
      Assert.precondition(taskInstance != null, "taskInstance is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
		try {
			// Action 2 sends a mail to the resolved escalation receivers, and action 3 raises a
			// notification event. Any other action value does nothing.
			switch (escalationInstance.getAction()) {
				case 2 :
          //resolve the escalation receiver and send the mail
					StaffQueryManager.StaffCallResult staffCallResult = StaffQueryManager.getInstance()
							.getStaffResult((QTID)escalationInstance.getEscalationReceiverQTID(), 
									escalationInstance.getESIID(), 
									7, 
							    10,
							    null,
							    callContext);
					MailManager.getInstance().sendEMail(escalationInstance, taskInstance, 
							staffCallResult.getStaffResult(), callContext);
					break;
				case 3 :
					EventManager.getInstance().handleNotificationEvent(taskInstance, escalationInstance, callContext);
					break;
				default :
					break;
			}
		} catch (MailException e) {
			throw ExceptionSupportUtil.createEscalationNotificationException(escalationInstance,  e);
		}
		catch (StaffResolutionException e) {
			throw ExceptionSupportUtil.createEscalationNotificationException(escalationInstance,  e);
		} catch (SchedulingFailedException e) {
			//a scheduling failure is reported as a failed notification
			throw ExceptionSupportUtil.createEscalationNotificationException(escalationInstance,  e);
		}
	}

	/**
	 * Routine used to process an escalation.
	 * 
	 * @param esiid identifier of the escalation instance
	 * @param tkiid task identifier of the task this escalation is related to
	 * @param callContext escalateTask options data container
	 * @exception CannotCreateWorkItemException creating of a work item failed
	 * @exception EscalationNotificationException performing the notification
	 *               (e.g. sending the mail/generating the event) failed
	 * @exception SchedulingFailedException thrown in the case the scheduler is
	 *               configured not to tolerate scheduler failures
	 * @exception UnexpectedFailureException an unexpected failure occurred
	 */
	public static void processEscalation(ESIID esiid, TKIID tkiid, 
			                                 CallContext callContext) 
	   throws CannotCreateWorkItemException, EscalationNotificationException, 
	          SchedulingFailedException, UnexpectedFailureException {

   // The null checks are nested so the precondition messages are built only when something is
   // null; tkiid may be null and is looked up from the esiid.
   if (esiid == null || callContext == null){
      Assert.precondition(esiid != null, "escalation instance is null");    //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext object is null");   //$NON-NLS-1$
    }

    if (TraceLog.isTracing) {
			TraceLog.entry(esiid, tkiid);
		}

		Tom tom = callContext.getTom();
		EscalationInstance escalationInstance = null;
		TaskInstance taskInstance = null;
    // A caller that knows only the escalation passes a null task id; the task is then found
    // through the escalation, so both locks cover the same pair.
    if(tkiid == null) {
      tkiid = tom.getTkiidForEsiid(esiid);
      }
		try {
			// The escalation is locked before the task, and both are read for update, so two
			// alarms for the same escalation are handled one after the other.
			escalationInstance = LockManager.getEscalation(esiid, tkiid, true, callContext);
			taskInstance = LockManager.getTask(tkiid, true, callContext);
		} catch (EscalationDoesNotExistException e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINER, 
						"Info: Escalation (" + esiid + ") doesn't exist anymore. Will be ignored."); //$NON-NLS-1$ //$NON-NLS-2$
		  }
	  } catch (TaskDoesNotExistException e) {
			FFDCFilter.processException(e, EscalationFireManager.class.getName()
					+ ".processEscalation", "239", new Object[] { //$NON-NLS-1$ //$NON-NLS-2$
					escalationInstance, tkiid });
			if (TraceLog.isTracing) {
				TraceLog
						.trace(TraceLogger.LEVEL_FINER, "Info: Escalation (" + esiid //$NON-NLS-1$
								+ ") exists, but the task does not.  Cannot continue!"); //$NON-NLS-1$
				TraceLog.trace(TraceLogger.LEVEL_FINER, e);
			}
			Assert.assertion(false, "The escalation cannot exist without the task instance."); //$NON-NLS-1$
		}
		if (escalationInstance != null) {
			// A null scheduler ID means the timer was canceled, or this alarm was already handled,
			// because both fire methods clear it. A late or duplicate alarm is dropped here.
			if (escalationInstance.getSchedulerID() == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "schedulerID is null, assuming the timer was canceled, ignoring this alarm"); //$NON-NLS-1$
				}
			}
			else {
				// 2: WAITING, 3: ESCALATED
				switch (escalationInstance.getState()) {
					case 2 : {
							fireInitial(escalationInstance, taskInstance, callContext);
						}
						break;
					case 3 : {
							fireRepeated(escalationInstance, taskInstance, callContext);
						}
						break;
					default :
						Assert.assertion(false, "processing an escalation in state INACTIVE or SUPERFLUOUS is not supported."); //$NON-NLS-1$
						break;
				}
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Fires and processes a first time escalation.
	 * 
	 * @param escalationInstance input: instance of the escalation which is processed
	 * @param taskInstance escalated task instance 
	 * @param callContext escalateTask options data container
	 * 
	 * @exception CannotCreateWorkItemException the processing failed since the
	 *               work item could not be created
	 * @exception EscalationNotificationException the processing failed since the
	 *               escalation action (i.e. notification) was not successful
	 * @exception SchedulingFailedException thrown in the case the scheduler is
	 *               configured not to tolerate scheduler failures
	 * @exception UnexpectedFailureException an unexpected failure occurred
	 */
	public static void fireInitial(
			EscalationInstance escalationInstance,
			TaskInstance taskInstance,
      CallContext callContext)
   throws CannotCreateWorkItemException, EscalationNotificationException, SchedulingFailedException, UnexpectedFailureException {
    // Same guard pattern: the checks run only if one of the three arguments is null.
    if (escalationInstance == null || taskInstance == null || callContext == null){
      Assert.precondition(escalationInstance != null, "escalationInstance is null"); //$NON-NLS-1$
      Assert.precondition(taskInstance != null, "taskInstance is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }

		if (TraceLog.isTracing) {
			TraceLog.entry(escalationInstance.getESIID());
		}

		// fireInitial handles only WAITING (2) escalations; ESCALATED ones go to fireRepeated.
		if (escalationInstance.getState() != 2){
			Assert.assertion(false,
					"The escalation is not in state WAITING, cannot process!"); //$NON-NLS-1$
    }
    
    //	since we handled the alarm, set the scheduler ID and the time to NULL
		try {
			escalationInstance.setSchedulerID(null);
			escalationInstance.setEscalationTime(null);
		} catch (InvalidLengthException e) {
			FFDCFilter.processException(e, EscalationFireManager.class.getName()
					+ ".fireInitial", "467", escalationInstance); //$NON-NLS-1$ //$NON-NLS-2$
			Assert.assertion(false, "An InvalidLengthException shouldn't happen when setting the property to null"); //$NON-NLS-1$
		}

		// If the task has already reached the state the escalation waits for, nothing is
		// escalated. The escalation becomes SUPERFLUOUS (4) and no further firing is scheduled.
		if (EscalationStateManager.isAtLeastExpectedStateReached(escalationInstance, taskInstance, callContext)) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "expected state reached, escalation is not processed"); //$NON-NLS-1$
			}
			// set the state of this escalation instance to SUPERFLUOUS
			EscalationStateManager.setState(escalationInstance, 4, callContext.getTom(), null);
		}
		else {
			// The application class loader is set only when the task names an application; the
			// finally block puts back the previous loader on both success and failure.
			ClassLoader orgClassLoader = null;			
			if (taskInstance.getApplicationName() != null) {
				orgClassLoader = ApplicationClassLoaders
						.setHTMApplicationClassLoader(taskInstance.getApplicationName());
				((CallContextImpl) callContext).setApplicationName(taskInstance.getApplicationName());
			}

			// The order matters. The state is set to ESCALATED (3) before the next escalation in
			// the chain and the repetition are scheduled, so a later alarm for this instance goes
			// to fireRepeated. A failure in any step skips all later steps and is rethrown to the
			// caller.
			try {
				// escalate the task instance:  
				// fire the first time user escalation 
				AssignmentHandler.createEscalationWorkItem4Fire(escalationInstance, taskInstance, callContext);	
				// set escalation flag in object model for this task 
				CoreHelper.escalateTask(taskInstance, true, callContext);

				// set the state of this escalation instance to ESCALATED
				EscalationStateManager.setState(escalationInstance, 3, callContext.getTom(), null);
				// schedule the next escalation
				EscalationManager.scheduleNextEscalationInChain(escalationInstance, taskInstance, callContext);

				// increase the priority of the task, depending on the
				// increasePriority setting
				increaseTaskPriorityIfNeeded(escalationInstance, 
						taskInstance,
						true, callContext);

				// perform the notification action
				performEscalationNotificationAction(escalationInstance, taskInstance, callContext);

				// schedule the repetition of this escalation
				EscalationManager.scheduleRepetition(escalationInstance, taskInstance, callContext);

				//Send escalation event
				EventManager.getInstance().handleObserverEventEscalationFired(escalationInstance, callContext);

			} catch (CannotCreateWorkItemException e) {
				FFDCFilter.processException(e, EscalationFireManager.class
						.getName()
						+ ".fireInitial", "323", EscalationFireManager.class, new Object[] { //$NON-NLS-1$ //$NON-NLS-2$
						escalationInstance, taskInstance, callContext });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Work item couldn't be created!!!"); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw e;
			} catch (EscalationNotificationException e) {
				FFDCFilter.processException(e, EscalationFireManager.class
						.getName()
						+ ".fireInitial", "331", EscalationFireManager.class, new Object[] { //$NON-NLS-1$ //$NON-NLS-2$
						escalationInstance, taskInstance, callContext });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: performing escalation action failed!!!"); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw e;
			} catch (SchedulingFailedException e) {
				FFDCFilter.processException(e, EscalationFireManager.class
						.getName()
						+ ".fireInitial", "340", EscalationFireManager.class, new Object[] { //$NON-NLS-1$ //$NON-NLS-2$
						escalationInstance, taskInstance, callContext });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Scheduling the escalation failed!!!"); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw e;
			} 
      finally {
				if (orgClassLoader != null) {
					CoreHelper.restoreClassLoader(orgClassLoader);
				}
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Fires and processes a repeated escalation.
	 * 
	 * @param escalationInstance input: instance of the escalation which is processed
	 * @param taskInstance input: instance of the task which needs to be escalated
	 * @param callContext escalateTask options data container
	 * 
	 * @exception CannotCreateWorkItemException the processing failed since the
	 *               work item could not be created
	 * @exception EscalationNotificationException the processing failed since the
	 *               escalation action (i.e. notification) was not successful
	 * @exception SchedulingFailedException thrown in the case the scheduler is
	 *               configured not to tolerate scheduler failures
	 * @exception UnexpectedFailureException an unexpected failure occurred
	 */
	public static void fireRepeated(
      EscalationInstance escalationInstance,
      TaskInstance taskInstance, 
      CallContext callContext)
   throws CannotCreateWorkItemException, EscalationNotificationException, SchedulingFailedException, UnexpectedFailureException {

    if (escalationInstance == null || taskInstance == null || callContext == null){
      Assert.precondition(escalationInstance != null, "escalationInstance is null"); //$NON-NLS-1$
      Assert.precondition(taskInstance != null, "taskInstance is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }

		if (TraceLog.isTracing) {
			TraceLog.entry(escalationInstance.getESIID());
		}

		// fireRepeated handles only ESCALATED (3) escalations.
		if (escalationInstance.getState() != 3){
			Assert.assertion(false,
					"The escalation is not in state ESCALATED, cannot process!"); //$NON-NLS-1$
    }

    // since we handled the alarm, set the scheduler ID and the time to NULL
		try {
			escalationInstance.setSchedulerID(null);
			escalationInstance.setEscalationTime(null);
		} catch (InvalidLengthException e) {
			FFDCFilter.processException(e, EscalationFireManager.class
					.getName()
					+ ".fireRepeated", "397", EscalationFireManager.class, new Object[] { escalationInstance }); //$NON-NLS-1$ //$NON-NLS-2$
			Assert.assertion(false,
					"An InvalidLengthException shouldn't happen when setting the property to null"); //$NON-NLS-1$
		}

		// Unlike fireInitial, the state is left at ESCALATED here, and no repetition is scheduled,
		// so the repetitions end.
		if (EscalationStateManager.isAtLeastExpectedStateReached(escalationInstance, taskInstance, callContext)) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "expected state reached, escalation is not processed"); //$NON-NLS-1$
			}
		}
		else {
			ClassLoader orgClassLoader = null;
			if (taskInstance.getApplicationName() != null) {
				orgClassLoader = ApplicationClassLoaders.setHTMApplicationClassLoader(taskInstance.getApplicationName()); 
				((CallContextImpl) callContext).setApplicationName(taskInstance.getApplicationName());
			}

			// Only the repetition is scheduled, not the next escalation in the chain, because that
			// was already done on the first fire.
			try {
				//fire the repetition escalation 
				AssignmentHandler.createEscalationWorkItem4Fire(escalationInstance, taskInstance, callContext);				
				//set escalation flag in object model for this task 
      		    CoreHelper.escalateTask(taskInstance, true, callContext);

				// increase the priority of the task, this only happens if the
				// increasePriority action is set to ALWAYS
				increaseTaskPriorityIfNeeded(escalationInstance, 
						taskInstance,
						false, callContext);

				// perform the notification action
				performEscalationNotificationAction(escalationInstance, taskInstance, callContext);

				// schedule the next repetition
				EscalationManager.scheduleRepetition(escalationInstance, taskInstance, callContext); 

				//Send escalation event
				EventManager.getInstance().handleObserverEventEscalationFired(escalationInstance, callContext);

			} catch (CannotCreateWorkItemException e) {
				FFDCFilter.processException(e, EscalationFireManager.class
						.getName()
						+ ".fireRepeated", "640", EscalationFireManager.class, new Object[] { //$NON-NLS-1$ //$NON-NLS-2$
						escalationInstance, taskInstance, callContext });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Work item couldn't be created!!!"); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw e;
			} catch (EscalationNotificationException e) {
				FFDCFilter.processException(e, EscalationFireManager.class
						.getName()
						+ ".fireRepeated", "660", EscalationFireManager.class, new Object[] { //$NON-NLS-1$ //$NON-NLS-2$
						escalationInstance, taskInstance, callContext });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: resolving staff failed!!!"); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw e;
			} catch (SchedulingFailedException e) {
				FFDCFilter.processException(e, EscalationFireManager.class
						.getName()
						+ ".processEscalation", "668", EscalationFireManager.class, new Object[] { //$NON-NLS-1$ //$NON-NLS-2$
						escalationInstance, taskInstance, callContext });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Scheduling the escalation failed!!!"); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				throw e;
			} 
      finally {
				if (orgClassLoader != null) {
					CoreHelper.restoreClassLoader(orgClassLoader);
				}
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
}
