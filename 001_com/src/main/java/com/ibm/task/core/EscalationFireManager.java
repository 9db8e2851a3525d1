package com.ibm.task.core;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.EscalationNotificationException;
import com.ibm.task.api.SchedulingEscalationFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.core.mail.MailManager;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.StaffQueryResult;
import com.ibm.task.staff.StaffQueryManager;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Handles the tasks that need to be done when an escalation fires.
 *
 */
public class EscalationFireManager {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Holdings 2008, 2009.\n\n";

    private ESIID _esiid;
    private TKIID _tkiid;
    private CallContext _callContext;
    private Tom _tom;
    private EscalationInstance _escalationInstance;
    private TaskInstance _taskInstance;
    private TaskManager _taskManager;
    private StaffQueryResult _staffQueryResult;

    /**
     * Constructs a new escalation fire manager.
     *
     * <p>
     *
     * Use this constructor for the case where both the escalation instance and the task instance
     * are known.
     *
     * <ul>
     * <li><ei>Pre:</ei> <ul>
     * <li>escalationInstance is not <code>null</code>
     * <li>taskInstance is not <code>null</code>
     * <li>callContext is not <code>null</code>
     * </ul>
     * </ul>
     *
     * @param escalationInstance the escalation instance
     * @param taskInstance the task instance
     * @param callContext the callContext to be used in the EscalationFireManager
     */
    EscalationFireManager(EscalationInstance escalationInstance,
                          TaskInstance taskInstance,
                          CallContext callContext) {

        // Delegates so that the null checks and the Tom lookup happen in one place; the two
        // instance fields are only set afterwards, because the delegated constructor leaves them
        // unset.
        this(escalationInstance.getESIID(), taskInstance.getTKIID(), callContext);

        // Keeping the already loaded instances lets increaseTaskPriorityIfNeeded and
        // performEscalationNotificationAction run without processEscalation having loaded them
        // first.
        _escalationInstance = escalationInstance;
        _taskInstance = taskInstance;
    }

    /**
     * Constructs a new escalation fire manager.
     *
     * <p>
     * Use this constructor only in cases where the task instance is not known and should not be
     * loaded.
     *
     * <ul>
     * <li><ei>Pre:</ei> <ul>
     * <li><code>esiid</code> is not <code>null</code>
     * <li>callContext is not <code>null</code>
     * </ul>
     * </ul>
     *
     * @param esiid the ESIID of the escalation instance
     * @param callContext the callContext to be used in the EscalationFireManager
     */
    public EscalationFireManager(ESIID esiid,
                                 CallContext callContext) {
        // A null TKIID makes processEscalation derive it from the escalation instance it reads.
        this(esiid, null, callContext);
    }

    /**
     * Constructs a new escalation fire manager.
     *
     * <ul>
     * <li><ei>Pre:</ei> <ul>
     * <li><code>esiid</code> is not <code>null</code>
     * <li>callContext is not <code>null</code>
     * </ul>
     * </ul>
     *
     * @param esiid the ESIID of the escalation instance
     * @param tkiid (optional) the TKIID of the task instance
     * @param callContext the callContext to be used in the EscalationFireManager
     */
    public EscalationFireManager(ESIID esiid,
                                 TKIID tkiid,
                                 CallContext callContext) {

        // The Assert calls run only when a check fails, so the normal path pays for just one
        // combined comparison.
        if (esiid == null || callContext == null) {
            Assert.precondition(esiid != null, "escalation instance is null");
            Assert.precondition(callContext != null, "CallContext object is null");
        }
        _esiid = esiid;
        _tkiid = tkiid;
        _callContext = callContext;
        // The Tom is fetched once here, so the call context must already carry the Tom that every
        // later read, lock and state change should use.
        _tom = callContext.getTom();
    }

    /**
     * Check the 'increase task priority' property of the escalation and increase it if necessary.
     *
     * @param workItemHasAlreadyBeenCreated indicates whether the escalation work item has been
     *        created
     */
    void increaseTaskPriorityIfNeeded(boolean workItemHasAlreadyBeenCreated) {

        // Requires _escalationInstance to be set, either by the four-argument constructor or by
        // processEscalation; otherwise the switch dereferences null.
        boolean needToLoadTaskInstance = true;
        switch (_escalationInstance.getIncreasePriority()) {
            // Value 3 raises the priority on every fire, value 2 only when this fire created the
            // work item, and any other value never does.
            case 3:
                // always increase task priority
                break;
            case 2:
                // only increase priority if the work item has been created
                if (!workItemHasAlreadyBeenCreated) {
                    needToLoadTaskInstance = false;
                }
                break;
            default:
                // never increase priority
                needToLoadTaskInstance = false;
        }
        if (needToLoadTaskInstance) {
            // The task manager is shared with processEscalation, so at most one is built per fire
            // manager, and it is bound to the task instance current at that moment.
            if (_taskManager == null) {
                // create the task manager lazily
                _taskManager = new TaskManager(_taskInstance, _callContext);
            }
            _taskManager.increaseTaskPriority();
        }
    }

    /**
     * Performs the escalation notification action (if required).
     *
     * @throws EscalationNotificationException if notification about the escalation fail
     */
    void performEscalationNotificationAction() throws EscalationNotificationException {

        // Only the ID is asserted here, so a manager built from IDs alone must have run
        // processEscalation first, or the switch below dereferences a null escalation instance.
        if (_escalationInstance == null || _callContext == null) {
            Assert.precondition(_esiid != null, "escalation id is null");
            Assert.precondition(_callContext != null, "CallContext object is null");
        }

        try {
            switch (_escalationInstance.getAction()) {
                case 2:
                    // send escalation via e-mail
                    if (_staffQueryResult == null) {
                        // The staff result is cached in the field, so repeated notifications from
                        // the same manager resolve the receivers only once.
                        _staffQueryResult = StaffQueryManager.getInstance().getStaffResult(
                            _escalationInstance.getEscalationReceiverQTID(),
                            _escalationInstance.getESIID(),
                            7,
                            10,
                            null,
                            _callContext).getStaffResult();
                    }
                    // pass task for replacements
                    MailManager.getInstance().sendEMail(_escalationInstance,
                                                        _taskInstance,
                                                        _staffQueryResult,
                                                        _callContext);
                    break;
                case 3:
                    // raise a notification event
                    EventManager.getInstance().handleNotificationEvent(_taskInstance,
                                                                       _escalationInstance,
                                                                       _callContext,
                                                                       null);
                    break;
                default:
                    // no notification for other actions
                    break;
            }
        } catch (MailException e) {
            // Mail and staff resolution failures are both reported as one notification exception
            // tied to this escalation, so callers handle a single type.
            throw ExceptionSupportUtil.createEscalationNotificationException(_escalationInstance, e);
        } catch (StaffResolutionException e) {
            throw ExceptionSupportUtil.createEscalationNotificationException(_escalationInstance, e);
        }

    }

    /**
     * Processes the escalation fire event for the given escalation.
     *
     * <ul>
     * <li><ei>Pre:</ei> <ul>
     * <li><code>esiid</code> is not <code>null</code>
     * <li><code>callContext</code> is not <code>null</code>
     * </ul>
     * </ul>
     *
     * @throws CannotCreateWorkItemException if the work item could not be created for an
     *         escalation.
     * @throws EscalationNotificationException if notification about the escalation fail
     * @throws SchedulingEscalationFailedException if an error occurred when (re)scheduling an
     *         escalation
     */
    public void processEscalation() throws CannotCreateWorkItemException,
                                   EscalationNotificationException,
                                   SchedulingEscalationFailedException {

        // Both constructors already enforce these preconditions; this repeats them for callers
        // that depend on the method contract.
        if (_esiid == null || _callContext == null) {
            Assert.precondition(_esiid != null, "escalation instance is null");
            Assert.precondition(_callContext != null, "CallContext object is null");
        }

        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(_esiid);
            }

            // the tkiid is missing if only the escalation id was given
            if (_tkiid == null) {
                // The first read is unlocked and only serves to learn the task ID; a missing
                // escalation leaves _tkiid null, so nothing is loaded or locked below.
                _escalationInstance = _tom.getEscalationInstance(_esiid, false);
                if (_escalationInstance != null) {
                    _tkiid = _escalationInstance.getTKIID();
                }
            }
            // load task and escalation
            if (_tkiid != null) {
                // The escalation is read again with the flag set after the task, so a copy read
                // earlier is replaced by this second read.
                _taskInstance = _tom.getTaskInstance(_tkiid, true);
                _escalationInstance = _tom.getEscalationInstance(_esiid, true);
            }
            // A deleted escalation, or one whose task ID could not be found, ends processing
            // quietly instead of failing.
            if (_escalationInstance == null) {
                // escalation might have been deleted -> nothing to do
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER,
                                   "Info: Escalation (" + _esiid
                                                   + ") doesn't exist anymore. Will be ignored.");
                }
            } else {
                // get exclusive locks on task and escalation instance
                TaskInstance.getXLockOnDb(_tom, _tkiid);
                EscalationInstance.getXLockOnDb(_tom, _esiid);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER,
                                   "Processing escalation: " + _escalationInstance.getName() + "/"
                                                   + _esiid);
                    TraceLog.trace(TraceLogger.LEVEL_FINER,
                                   "Processing task: " + _taskInstance.getName() + "/" + _tkiid);
                }

                // reset SchedulerID and EscalationTime
                try {
                    // Clearing the scheduler ID and escalation time marks the timer entry as used
                    // up, so a later repetition or chain step can schedule a new one.
                    _escalationInstance.setSchedulerID(null);
                    _escalationInstance.setEscalationTime(null);
                } catch (InvalidLengthException e) {
                    FFDCFilter.processException(e,
                                                "EscalationFireManager.processEscalation", "297",
                                                _escalationInstance);
                    // setting null values can never exceed the length
                    Assert
                        .assertion(false,
                                   "An InvalidLengthException shouldn't happen when setting the property to null");
                }

                ClassLoader oldContextClassLoader = null;
                boolean actionNeeded = false;

                // When the task has no application name, the current class loader and application
                // name stay in force and nothing is restored later.
                if ((_taskInstance.getApplicationName() != null)) {
                    // switch to the class loader and application name of the task's application
                    oldContextClassLoader =
                        ApplicationClassLoaders.setHTMApplicationClassLoader(_taskInstance
                                        .getApplicationName());
                    ((CallContextImpl) _callContext).setApplicationName(_taskInstance.getApplicationName());
                }

                try {
                // check if the "at least expected" state is reached
                if (!EscalationStateManager.isAtLeastExpectedStateReached(_escalationInstance,
                                                                          _taskInstance,
                                                                          _callContext)) {
                    // The escalation only acts while the task has not reached the state it was
                    // expected to reach; otherwise it is marked superfluous below.
                    actionNeeded = true;
                }

                // process the escalation (create the work item)
                if (actionNeeded) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINER, "Process the escalation (action = '"
                                                                + _escalationInstance
                                                                                .getActionAsString()
                                                                + "'): Create the work item (if it doesn't exist yet).");
                    }

                    if (_taskManager == null) {
                        // create the task manager lazily
                        _taskManager = new TaskManager(_taskInstance, _callContext);
                    }
                    try {
                        // Whether the work item was new is captured here because the priority rule
                        // for value 2 needs it after the escalation steps run.
                        boolean workItemCreated = AssignmentHandler
                                        .createEscalationWorkItem4Fire(_escalationInstance,
                                                                       _taskInstance, _callContext)
                                        .hasCreated();
                        // The task is escalated before the state is set to fired, and that state
                        // change comes before the repeat check, because the repeat is allowed only
                        // in state 3.
                        escalateTask();
                        // set the state to fired (3) and schedule the next escalation in the
                        // chain, unless this was already done
                        if (_escalationInstance.getState() != 3) {
                            EscalationStateManager.setState(_escalationInstance,
                                                                     3,
                                                                     _tom,
                                                                     null);
                            EscalationManager.scheduleNextEscalationInChain(_escalationInstance,
                                                                            _taskInstance,
                                                                            _callContext);
                        }

                        // The order is priority, notification, then repetition; a notification
                        // failure stops here, so the escalation is not rescheduled.
                        increaseTaskPriorityIfNeeded(workItemCreated);
                        performEscalationNotificationAction();
                        repeatEscalationIfNeeded();
                        // notify observers about escalation that has fired
                        EventManager.getInstance().handleObserverEventEscalationFired(_escalationInstance,
                                                                                      _callContext);
                    } catch (CannotCreateWorkItemException e1) {
                        FFDCFilter.processException(e1, EscalationFireManager.class.getName()
                                        + ".processEscalation", "379", _escalationInstance,
                                                    new Object[] {_taskInstance, _callContext});
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE,
                                           "Error: Work item couldn't be created!!!");
                            TraceLog.trace(TraceLogger.LEVEL_FINE, e1);
                        }
                        // Each catch logs a first failure data capture record with its own probe
                        // ID and then rethrows unchanged, so the caller still sees the original
                        // exception.
                        throw e1;
                    } catch (EscalationNotificationException e2) {
                        FFDCFilter.processException(e2, EscalationFireManager.class.getName()
                                        + ".processEscalation", "389", _escalationInstance,
                                                    new Object[] {_taskInstance, _callContext});
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE,
                                           "Error: resolving staff failed!!!");
                            TraceLog.trace(TraceLogger.LEVEL_FINE, e2);
                        }
                        throw e2;
                    } catch (SchedulingEscalationFailedException e3) {
                        FFDCFilter.processException(e3, EscalationFireManager.class.getName()
                                        + ".processEscalation", "399", _escalationInstance,
                                                    new Object[] {_taskInstance, _callContext});
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE,
                                           "Error: Scheduling the escalation failed!!!");
                            TraceLog.trace(TraceLogger.LEVEL_FINE, e3);
                        }
                        throw e3;
                    } catch (SchedulerError e4) {
                        FFDCFilter.processException(e4, EscalationFireManager.class.getName()
                                        + ".processEscalation", "409", _escalationInstance,
                                                    new Object[] {_taskInstance, _callContext});
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE,
                                           "Error: Scheduling failed!!!");
                            TraceLog.trace(TraceLogger.LEVEL_FINE, e4);
                        }
                        throw e4;
                    }
                } else {
                    // the escalation is superfluous (state 4)
                    EscalationStateManager.setState(_escalationInstance,
                                                             4,
                                                             _tom,
                                                             null);
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINER,
                                       "At least expected state reached. State 'Superfluous' set.");
                    }
                }
                } finally {
                    // restore previous ClassLoader, if existing
                    if (oldContextClassLoader != null) {
                        final ClassLoader finalOldHTMClassLoader = oldContextClassLoader;

                        // The restore runs in a privileged block so it still works when
                        // security checks on class loader changes are active.
                        AccessController.doPrivileged(new PrivilegedAction<Object>() {
                            public Object run() {
                                Thread.currentThread().setContextClassLoader(
                                    finalOldHTMClassLoader);
                                return null;
                            }
                        });

                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINER,
                                           "Original class loader has been restored.");
                        }
                    }
                }
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(_esiid);
            }
        }
    }

    /**
     * Re-schedule an escalation if it is repeatable and the state is still valid.
     *
     * @throws SchedulingEscalationFailedException if an error occurred when (re)scheduling an
     *         escalation
     */
    void repeatEscalationIfNeeded() throws SchedulingEscalationFailedException {
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry();
            }
            // Repeat the escalation if the escalation state is still valid
            if (EscalationStateManager.isStateValidForRepeating(_escalationInstance,
                                                                         _callContext)) {
                // A repetition is scheduled only while the escalation is fired and the expected
                // task state is still not reached.
                EscalationTimerManager timerManager = new EscalationTimerManager(_escalationInstance,
                                                                                 _taskInstance,
                                                                                 _callContext);
                timerManager.scheduleRepetition();
            } else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "escalation " + _esiid
                                                            + " was not repeated, wrong state.");
                }
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Escalates the task.
     */
    void escalateTask() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        // The true flag is passed through unchanged; what it controls lies inside
        // CoreHelper.escalateTask.
        CoreHelper.escalateTask(_taskInstance, true, _callContext);
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
}
