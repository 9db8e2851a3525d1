/*
 * Runs a staff activity, which is backed by a human task, through its lifecycle in the engine.
 * doActivate reads and copies the input variable, schedules the activity's alarm, and then creates
 * and starts a task through the HumanTaskManagerPlugin. It stores the new task id on the activity
 * instance as PTKIID. The other lifecycle methods reach the task through that stored id:
 * doTerminate, onAlarm and skipActivity terminate it, and rescheduleTimer moves its expiration.
 * completeActivity and skipActivity cancel the alarm and then either continue navigation or jump
 * to another activity. Faults and evaluation failures go through stopOrFail, which decides whether
 * the activity stops or fails; database exceptions are rethrown unchanged.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.ApplicationFaultException2;
import com.ibm.bpe.api.BinaryCustomProperty;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineJavaExecutionFailedException;
import com.ibm.bpe.api.EngineRollbackOnlyError;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineTimeoutExpressionEvaluationFailedException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.database.ActivityInstanceAttrB;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RelevantScopeATask;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.ServiceFaultTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements staff activity
 */
final class BpelActivityKindStaff extends BpelActivityKind {

    public static final String COPYRIGHT = "\n\n" +
    " Copyright IBM Corporation 2003, 2010.\n\n";


    /* (non-Javadoc)
     * @see com.ibm.bpe.engine.BpelActivityKind#doActivate(com.ibm.bpe.database.ActivityInstanceB, com.ibm.bpe.engine.EngineNavigationContext)
     */
    protected void doActivate(ActivityInstanceB activity, EngineNavigationContext context) {
        // Activation has four stages: resolve the input message, resolve the description, schedule
        // the alarm, then create and start the task. A failure in any of the first three ends the
        // method through stopOrFail before a task exists. Failures while creating or starting the
        // task are split by exception type in the handlers at the end of the method.
        if (TraceLog.isTracing)
            TraceLog.entry();

        // tom is passed to every template, variable and instance lookup in this method.
        Tom tom = context.getTom();

        Assert.precondition(activity != null, "activity != null");
        // Only activities whose template kind is KIND_STAFF may reach this class; the other
        // lifecycle methods check the same condition.
        Assert.precondition(activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF, 
                "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF");
        
        ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
        List activityServiceTemplates = activityTemplate.getActivityServiceTemplatesB(tom);
        // A staff activity must have exactly one service template. Its VTID, input and output
        // CTIDs and TKTID drive the variable access and task creation below.
        Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
        ActivityServiceTemplateB activityServiceTemplate = 
            (ActivityServiceTemplateB)activityServiceTemplates.get(0);

        // if doing debugger stuff
        if (DebugIF.isDebugging) {
            // The debugger is notified before any variable data is read.
            context.getDebugIF().sendActivityEvent(activity, 10, context);
        }

        Serializable message =  null;
        try {
            // Reads the input variable of the current process, event handler and for-each
            // instance, taking any parameter extension into account. A StandardFaultException
            // raised here stops or fails the activity right away.
            message = 
                BpelVariableHandler.getVariableDataConsideringParameterExtension(
                    activity.getPIID(),
                    activity.getEHIID(),
                    activity.getEnclosingFEIID(), 
                    activity.getATID(),
                    activityServiceTemplate.getVTID(),
                    activityServiceTemplate.getInputCTID(),
                    tom);
        } catch (StandardFaultException e) {
            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            stopOrFail(activity, e, context); // activity is stopped; nothing else to do
            if (TraceLog.isTracing)
                TraceLog.exit();
            return; // stop here
        }
        // A null message can mean four things: an empty message type (the message stays null), an
        // empty wrapper (an empty wrapper is built), an uninitialized variable (a fault, unless
        // the template ignores missing data), or a variable that is initialized with null (passed
        // on as null).
        if (message == null) {
            if (BpelVariableHandler.isEmptyMessage(activityServiceTemplate.getInputCTID(), tom)) {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "empty message: return null");
            }
            else if (BpelVariableHandler.isEmptyWrapper(activityServiceTemplate.getInputCTID(), tom)) {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "empty wrapper: create the wrapper");
                // Create the empty wrapper.
                message = BpelVariableHandler.initializeMessage(tom.getVariableTemplateB(activityServiceTemplate.getInputCTID()), context);
            }
            else if (!BpelVariableHandler.isVariableInitialized(
                    activity.getPIID(), 
                    activity.getEHIID(),
                    activity.getEnclosingFEIID(), 
                    activity.getATID(),
                    activityServiceTemplate.getVTID(),
                    activityServiceTemplate.getInputCTID(), tom)) {
                // Only the value 1 lets an uninitialized input through as a null message. Any
                // other value, for example 0, takes the else branch and raises an
                // uninitializedVariable fault.
                int ignoreMissingData = tom.getProcessTemplateB(activity.getPTID()).getIgnoreMissingData();

                if (ignoreMissingData == 1)
                    // The flag is set to ignore uninitialized variables.
                    message = null;
                else {
                    // Get the variable name.
                    String variableName = 
                        BpelVariableHandler.determineCorrectVariableName(activityServiceTemplate.getInputCTID(), activity.getATID(), 
                                activityServiceTemplate.getVTID(), tom);

                    // if message has not been initialized then throw fault
                    StandardFaultException e = StandardFaultException.create("uninitializedVariable", 
                            new Object[] { activityTemplate.getName(), variableName }, null);
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Input variable for staff activity not initialized.");

                    stopOrFail(activity, e, context); // activity is stopped; nothing else to do
                    if (TraceLog.isTracing)
                        TraceLog.exit();
                    return; // stop here
                }
            }
            else
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "message initialized with null");
        }
        else {
            // Copy the message before it is passed to the task.
            try {
                // The task gets its own copy, so later changes on either side do not affect the
                // process variable. If copying fails, the assignment never happens and the
                // uncopied variable data is passed on.
                message = BpelVariableHandler.copyMessage(message);
            } catch (DataHandlingException e) {
                // A copy failure is only recorded; activation goes on.
                FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelActivityKindStaff.doActivate", "148", 
                        new Object[] { activity });
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
        }

        // Resolve the activity description
        resolveDescription(activity, message, tom.getVariableTemplateB(activityServiceTemplate.getInputCTID()).getMessageTemplate(), context);

        // Despite its name, this holds the retry count of the current navigation message. Only
        // when it is above zero is a stored exception looked up for this activity.
        int navigationException = context.getMessageRetryCount();
        if (navigationException > 0) {
            // A non-null result stops or fails the activity with that exception, and no task is
            // created on this retry.
            BpelException be = getNavigationException(activity, context);
            if (be != null) {
                stopOrFail(activity, be, context);
                if(TraceLog.isTracing)
                    TraceLog.exit();
                return;
            }
        }
        
        try {
            // The alarm is scheduled before the task exists, so an alarm failure ends activation
            // without creating any task.
            BpelAlarmHandler.scheduleAlarm(activity, context);
        } catch(TomSQLException tomEx) {
            // Database exceptions are caught first so they reach the caller unchanged; otherwise
            // the generic Exception handler below would turn them into a fault.
            throw tomEx;
        } catch(EngineJavaExecutionFailedException javaEx) {
            // Alarm java exception occured, wrap into correct alarm exception java and stop activity
            Throwable cause = javaEx.getCause();

            if(TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, " caught " + javaEx + " with cause: ") ;
                TraceLog.trace(TraceLogger.TYPE_DEBUG, cause) ;
            }
            // With a cause, the chain becomes timeout-evaluation failure, then a new Java failure
            // with the original message variables, then an ImplementationInvocation runtime fault,
            // then the cause. Without a cause, the original Java failure is wrapped directly.
            EngineJavaExecutionFailedException newEe = javaEx;
            if(cause != null) { // If an exception occured with a cause, set as runtime exception's cause. This exception will form a chain of two exceptions
				RuntimeFaultException rfe = new RuntimeFaultException(
						"Engine.ImplementationInvocation", new Object[] { activity
								.getActivityTemplate(tom).getName() }, null,
						cause);
				newEe = new EngineJavaExecutionFailedException( javaEx.getMessageVariables(), rfe); 
            }
            
            // Both branches report the alarm problem as a timeout expression evaluation failure
            // that names the activity.
            EngineTimeoutExpressionEvaluationFailedException ee = new EngineTimeoutExpressionEvaluationFailedException(
                    new Object[] { activity.getActivityTemplate(tom).getName()} ,
                    newEe
            );
            
            stopOrFail(activity, ee, context);
            if(TraceLog.isTracing)
                TraceLog.exit(ee);
            return;
        } catch(Exception e) {
            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e) ;
            // Any other alarm exception is wrapped twice, first in an ImplementationInvocation
            // runtime fault and then in a timeout evaluation failure, before the activity is
            // stopped or failed.
            RuntimeFaultException rfe = new RuntimeFaultException(
                    "Engine.ImplementationInvocation", new Object[] { activity
                            .getActivityTemplate(tom).getName() }, null,
                    e);
            EngineTimeoutExpressionEvaluationFailedException ee = new EngineTimeoutExpressionEvaluationFailedException(
                    new Object[] { activity.getActivityTemplate(tom).getName()} ,
                    rfe
            );
            stopOrFail(activity, ee, context);
            if(TraceLog.isTracing)
                TraceLog.exit(e);
            return;
        }

        try {
            // A missing plugin raises TaskManagerNotFoundException, which is handled by one of the
            // catch blocks below like any other task creation failure.
            HumanTaskManagerPlugin htm = context.getHumanTaskManagerPlugin();

            if (htm == null)
                throw new TaskManagerNotFoundException(new Object[0]);

            // The task is created from the service template's task template id, linked to the
            // process and activity instance ids, and given the copied input message.
            TKIID tkiid = 
                htm.createTask(activityServiceTemplate.getTKTID(), activity.getPIID(), 
                        activity.getAIID(), message, new HumanTaskManagerPluginContext(context));

            // set htm instance id
            activity.setPTKIID(tkiid);
            // The same task id is also recorded as the invoked instance, with instance type 1.
            activity.setInvokedInstanceID(tkiid);
            activity.setInvokedInstanceType(1);

            // Create activity administration task.
            BpelAssignmentHandler.createActivityAdminTask(activity, context);

            // set the custom task properties
            List properties = tom.getActivityInstanceAttrsB(activity.getAIID());
            // Each custom property stored on the activity instance is copied onto the task.
            // Non-binary properties are passed as key and value.
            for (int i = 0; i < properties.size(); i++) {
                ActivityInstanceAttrB property = (ActivityInstanceAttrB)properties.get(i);
                if (!BpelCustomPropertyHandler.isActivityPropertyBinary(property)) {
                    // Simple custom task property
                    BpelCustomPropertyHandler.updateTaskProperty(activity, property.getAttrKey(), 
                            property.getAttrValue(), context);
                }
                else {
                    // binary custom task property
                    BinaryCustomProperty bcp = new BinaryCustomProperty();
                    // A binary property is rebuilt from the stored row: key as name, stored data
                    // type, the attribute value as query string, and the data bytes as its value.
                    bcp.setName(property.getAttrKey());
                    bcp.setDataType(property.getDataType());
                    bcp.setQueryString(property.getAttrValue());
                    bcp.setValueFromByteArray((byte[])property.getData());

                    BpelCustomPropertyHandler.updateTaskProperty(activity, bcp, context);
                }
            }

            // Determine the parent tasks to be notified.
            List parentATasks = new ArrayList(10);
            // The scope chain is walked from the activity's own parent scope up to the top scope,
            // where getParentSTID returns null.
            ScopeTemplateB scopeTemplate = 
                tom.getScopeTemplateB(activity.getActivityTemplate(tom).getParentSTID());
            // notifyEmbedded becomes true once any scope on the chain has an ATKTID, and then
            // stays true.
            boolean notifyEmbedded = (scopeTemplate.getATKTID() != null) ? true : false; 

            while (scopeTemplate.getParentSTID() != null) {
                scopeTemplate = scopeTemplate.getParentScopeTemplateB(tom);
                // Example: the activity sits in scope B with no ATKTID, and B sits inside top
                // scope A with an ATKTID. The flag is false after B and true after A, so the
                // relevant scope tasks are collected.
                notifyEmbedded = ((notifyEmbedded == false) && (scopeTemplate.getATKTID() == null)) ? false : true;                      
            }

            // If any of them had a task
            if (notifyEmbedded) {
                // The relevant scope tasks are looked up for the activity's scope instance, and
                // their task ids are added in list order.
                List relevantTasks = tom.getRelevantScopeATasks(activity.getSIID());
                int numTasks = relevantTasks.size();
                for (int i = 0; i < numTasks; i++)
                    parentATasks.add(((RelevantScopeATask)relevantTasks.get(i)).getTKIID());
            }

            ProcessInstanceB processInstance = tom.getProcessInstanceB(activity.getPIID(), false);

            // The parent list is ordered: scope tasks, then the process-level task, then the
            // activity's own task. Each entry is added only when it exists.
            if (processInstance.getTKIID() != null)
                parentATasks.add(processInstance.getTKIID());

            // Add initializing activity if any
            if (activity.getATKIID() != null)
                parentATasks.add(activity.getATKIID());

            // Start the task
            htm.startTask(tkiid, parentATasks, message, 
                    new HumanTaskManagerPluginContext(context));

            // An expiration is passed to the task only when the activity has one.
            if (activity.getExpires() != null) {
                htm.setExpirationTime(tkiid, activity.getExpires(), new HumanTaskManagerPluginContext(context));
            }

            // if doing debugger stuff
            if (DebugIF.isDebugging) {
                context.getDebugIF().sendActivityEvent(activity, 19, context);
            }
        }
        catch (TomSQLException e) {
            // Rethrow DB exceptions.
            throw e;
        }
        catch (RuntimeException re) {
            // For runtime failures the transaction is marked rollback-only and the exception is
            // rethrown. The activity state is not touched here, because the whole transaction is
            // to be undone.
            TransactionalContext txContext = context.getTransactionalContext();

            if (txContext != null) {
                // Tell JTA that nothing can be commited afterwards.
                txContext.setRollbackOnly();
                
                // The navigation exception is logged only for exception type 2; doActivate reads
                // it back through getNavigationException on retry.
                if(txContext.getExceptionType() == 2) {
                    logNavigationException(re, activity, context);                
                }
            }

            throw re;
        }
        catch (Exception e) {
            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            // Checked failures from task creation or start become an ImplementationInvocation
            // runtime fault that names the activity.
            RuntimeFaultException rfe = new RuntimeFaultException(
                    "Engine.ImplementationInvocation", new Object[] { activity
                            .getActivityTemplate(tom).getName() }, null,
                            e);
            TransactionalContext txContext = context.getTransactionalContext();
            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transactional context is " + txContext);
            
            // Rollback is required only when a transactional context exists and reports it.
            boolean rollbackRequired = (txContext != null && txContext.isRollbackRequired() == true);
            if(rollbackRequired == true) {
                // The navigation exception is logged only when rollback is required and the
                // exception type is 0 or 2.
                if(txContext.getExceptionType() == 0
                        || txContext.getExceptionType() == 2) {
                    logNavigationException(rfe, activity, context);
                }                
            }

            // The activity is stopped or failed even if the task was already created; its id then
            // remains on the activity as PTKIID.
            stopOrFail(activity, rfe, context); // activity is stopped; nothing else to do

            // If rollback is required, fail the transaction
            if( rollbackRequired ) {
                // When rollback is required, this error makes the transaction fail after the
                // activity state has been set.
                throw new EngineRollbackOnlyError(new Object[] {activityTemplate.getName() }, rfe);
            }
        }
        if(TraceLog.isTracing)
            TraceLog.exit();
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.engine.BpelActivityKind#doTerminate(com.ibm.bpe.database.ActivityInstanceB, com.ibm.bpe.engine.EngineNavigationContext)
     */
    protected void doTerminate(ActivityInstanceB activity, EngineNavigationContext context) {
        // Termination first cancels the alarm, then terminates the task if one exists, then
        // completes the activity's own task. Finally it either sets the activity state directly or
        // hands over to the parent class, depending on the process template's schema version.
        Assert.precondition(activity.getActivityTemplate(context.getTom()).getKind() == 
            ActivityTemplateB.KIND_STAFF, "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF");

        if (TraceLog.isTracing)
            TraceLog.entry(activity.traceString());

        // Cancel any deadline/alarm.
        try {
            // A failure to cancel the alarm is recorded and ignored, so termination still goes on.
            BpelAlarmHandler.cancelAlarm(activity, context);
        }
        catch (Exception e) {
            FFDCFilter.processException(e,"com.ibm.bpe.engine.BpelActivityKindStaff.doTerminate", 
                    "249", new Object[] { activity });
            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }

        ProcessTemplateB template = context.getTom().getProcessTemplateB(activity.getPTID());
        // No task termination takes place for schema versions 3 and 4. It also does not take place
        // when no task id was recorded, for example when activation stopped before createTask.
        if ((template.getSchemaVersion() != 3) &&
            (template.getSchemaVersion() != 4)) {  
            TKIID tkiid = activity.getPTKIID();
            if (tkiid != null) {
                // Terminate human task with all subtasks.
                HumanTaskManagerPlugin htm = context.getHumanTaskManagerPlugin();
                // A recorded task id implies that the plugin must be available here.
                Assert.assertion(htm != null, "htm != null");
                try {
                    // Terminating the task also terminates its subtasks. A failure is recorded and
                    // swallowed, so the activity still terminates.
                    htm.terminateTask(tkiid, new HumanTaskManagerPluginContext(context));
                }
                catch (Exception e) {
                    FFDCFilter.processException(e,"com.ibm.bpe.engine.BpelActivityKindStaff.doTerminate", 
                            "270", new Object[] { activity, tkiid });
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
            }
        }

        // Complete the associated activity task if any.
        if (activity.getATKIID() != null)
            BpelAssignmentHandler.aTaskCompleted(activity, context);

        // Example: a template with schema version 611 sets the state here, while version 612 or
        // higher delegates to super.doTerminate.
        if(template.getSchemaVersion() < 612) {
          // Set the state to suspended for older schema versions
    		  BpelActivityState.setActivityState(activity, 7, context);
    		  // if doing debugger stuff
    		  if (DebugIF.isDebugging)
    			  context.getDebugIF().sendActivityEvent(activity, 17, context);
    	} else {
        // Let the parent perform the termination
        super.doTerminate(activity, context);
      }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.engine.BpelActivityKind#onAlarm(com.ibm.bpe.database.ActivityInstanceB, com.ibm.bpe.api.XTID, com.ibm.bpe.engine.EngineNavigationContext)
     */
    protected void onAlarm(ActivityInstanceB activity, XTID alarmId, EngineNavigationContext context) {
        // Treats a fired alarm as a timeout. The scheduler id is cleared, the task is terminated
        // for schema versions other than 3 and 4, and a timeout fault is then passed to
        // stopOrFail.
        if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, activity.traceString());

        Tom tom = context.getTom();

        try {
            // deregister alarm
            activity.setSchedulerTaskId(null);
        } catch (InvalidLengthException e) {
            Assert.assertion(false, "Invalid Branch");
        }

        // This uses the same schema version test as doTerminate, so schema versions 3 and 4 leave
        // the task untouched.
        ProcessTemplateB template = context.getTom().getProcessTemplateB(activity.getPTID());
        if ((template.getSchemaVersion() != 3) &&
            (template.getSchemaVersion() != 4)) {  
            // set the task to obsolete
            TKIID tkiid = activity.getPTKIID();

            // if tkiid is null then the task is already completed
            Assert.assertion(tkiid != null, "tkiid != null");

            // Unlike doTerminate, a missing task id or plugin is an assertion failure here rather
            // than a skipped step.
            HumanTaskManagerPlugin htm = context.getHumanTaskManagerPlugin();
            Assert.assertion(htm != null, "htm != null");

            try {
                htm.terminateTask(tkiid, new HumanTaskManagerPluginContext(context));
            }
            catch (Exception e) {
                // A failure to terminate the task is recorded, and the timeout fault is still
                // raised below.
                FFDCFilter.processException(e,"com.ibm.bpe.engine.BpelActivityKindStaff.onAlarm", 
                        "325", new Object[] { activity, tkiid });
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
        }

        // throw fault
        StandardFaultException e = 
            StandardFaultException.create("timeout", 
                    new Object[] {activity.getActivityTemplate(tom).getName() }, null);
        // The timeout fault names the activity, and stopOrFail decides between stopping and
        // failing it.
        stopOrFail(activity, e, context );
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.engine.BpelActivityKind#completeActivity(com.ibm.bpe.database.ActivityInstanceB, java.io.Serializable, java.lang.String, com.ibm.bpe.api.UTID, java.lang.String, com.ibm.bpe.api.ATID, com.ibm.bpe.engine.EngineNavigationContext)
     */
    protected void completeActivity(ActivityInstanceB activity, Serializable message, 
            String faultName, UTID faultUTID, String user,
            ATID alternativeGoal, EngineNavigationContext context) {
        // Handles the result reported by the task. With no faultName, the output is written to the
        // output variable, the exit condition is checked, and navigation continues or jumps. With
        // a faultName, an application fault is built and passed to stopOrFail.
        if (TraceLog.isTracing)
            TraceLog.entry();

        if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    BpelVariableHandler.messageToTraceString(message));

        Tom tom = context.getTom();

        Assert.precondition(activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF, 
                "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF");
        // A fault name and its UTID must be supplied together or not at all; which one is null
        // selects the branch below.
        Assert.precondition(((faultName == null) && (faultUTID == null)) || ((faultName != null) && (faultUTID != null)), 
                "(faultName == null && faultUTID == null) || (faultName != null && faultUTID != null)");

        ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);

        // Cancel any deadline/alarm.
        try {
            // The alarm is cancelled before the outcome is processed. Failures are recorded and
            // ignored.
            BpelAlarmHandler.cancelAlarm(activity, context);
        }
        catch (Exception e) {
            FFDCFilter.processException(e,"com.ibm.bpe.engine.BpelActivityKindStaff.completeActivity", 
                    "382", new Object[] { activity });
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }

        List activityServiceTemplates = activityTemplate.getActivityServiceTemplatesB(tom);
        // This has the same single service template requirement as activation; here the output
        // CTID is used.
        Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
        ActivityServiceTemplateB activityServiceTemplate = 
            (ActivityServiceTemplateB)activityServiceTemplates.get(0);

        if (faultName == null) {
            // A missing result is replaced with a message default-initialized from the output
            // variable template, so the output variable is never set to null here.
            if (message == null) {
                // Initialize the variable with default values.
                VariableTemplateB variable = tom.getVariableTemplateB(activityServiceTemplate.getOutputCTID());
                Assert.assertion(variable != null, "variable != null");

                message = BpelVariableHandler.initializeMessage(variable, context);
            }
            else
                // Do not allow clients to modify the message later.
                if (message instanceof DataObject)
                    message = FlavorManager.getInstance().getSDOService().copy((DataObject)message);

            // Put the message into the output variable.
            try {
                BpelVariableHandler.setVariableData(activity.getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(),
                    activity.getATID(), activityServiceTemplate.getVTID(), 
                        activityServiceTemplate.getOutputCTID(), message, context);
            } catch (EngineWrongMessageTypeException e) {
                // A result of the wrong message type becomes a runtime fault with the same key,
                // variables, id and cause, and completion stops here.
                stopOrFail(activity, 
                        new RuntimeFaultException(
                                e.getMessageKey(), e.getMessageVariables(), e.getMessageID(), e.getCause()), context); 
                return; // stop here
            }

            // Exit condition holds.
            boolean exitConditionHolds = true;
            if (alternativeGoal == null) { // if not manual jump to activity
                try {
                    exitConditionHolds = BpelConditionHandler.evaluateExitCondition(activity, false, context);
                } catch (BpelException e) {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    EngineExitConditionExpressionEvaluationFailedException ee = 
                        new EngineExitConditionExpressionEvaluationFailedException(
                                new Object[] { activity.getActivityTemplate(tom).getName() }, e
                        );
                    // A failed exit condition evaluation stops or fails the activity, with
                    // STATE_RUNNING passed as the state it applies to.
                    BpelActivityState.stopOrFail(activity, ee, 
                            ActivityInstanceB.STATE_RUNNING, context);
                    if (TraceLog.isTracing)
                        TraceLog.exit();
                    return;
                }
            }

            // Verify exit condition.
            if (exitConditionHolds) {
                // Complete associated activity task.
                BpelAssignmentHandler.aTaskCompleted(activity, context);

                StateObserverContextImpl stateObserverContext =
                    (StateObserverContextImpl)context.getStateObserverContext();

                // The observer context carries the output message, its CTID and the user only for
                // the state change below. The message is reset to null right after, so the shared
                // context does not keep it.
                stateObserverContext.setMessage(message, activityServiceTemplate.getOutputCTID());
                stateObserverContext.setUsername(user);
                
                // set the state to completed
                BpelActivityState.setActivityState(activity, 5, null, stateObserverContext, context);
                stateObserverContext.setMessage(null, null);

                // if doing debugger stuff
                if (DebugIF.isDebugging)
                    context.getDebugIF().sendActivityEvent(activity, 17, context);

                // Without a goal, the new state decides how navigation continues. With a goal, the
                // engine jumps to that activity template on behalf of the user.
                if (alternativeGoal == null) { // if not manual jump to activity
                    // Jump to appropriate instance/scope/flow/target
                    BpelActivityState.state(activity.getState()).continueNavigation(activity, context);
                } else {
                    BpelActivityState.jumpToActivity(activity, tom.getActivityTemplateB(alternativeGoal), user, context);
                }
            }
            else {
                // Stop due to exit condition.
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition does not hold therefore activity is stopped.");

                // Stop reason 5 is recorded before stopOnExit is called. No navigation follows on
                // this path.
                activity.setStopReason(5);
                BpelActivityState.stopOnExit(activity, context);
            }
        }
        else {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Completing staff activity with fault: " + faultName);

            // The fault template is looked up by process template, service VTID and fault name; a
            // null result selects the plain fault below.
            ServiceFaultTemplateB faultTemplate = tom.getServiceFaultTemplateB(activity.getPTID(), activityServiceTemplate.getVTID(), faultName);                

            ApplicationFaultException exception = null;
            if (faultTemplate != null) {
                // Retrieve the data type declaration of the fault template.
                DeployedSDOMessageType deployedMessageType = (DeployedSDOMessageType)faultTemplate.getMessageDefinition();

                // With a template, the fault also carries the WSDL message name and the XSD
                // element and type names of its deployed SDO message type.
                exception = 
                    new ApplicationFaultException2(new Object[] {faultName, activityTemplate.getName() }, faultName, faultUTID, 
                        message, deployedMessageType.getWSDLMessageNamespace(), deployedMessageType.getWSDLMessageLocalName(), 
                        deployedMessageType.getXSDElementNamespace(), deployedMessageType.getXSDElementLocalName(), 
                        deployedMessageType.getXSDTypeNamespace(), deployedMessageType.getXSDTypeLocalName());
            } else {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "No service fault template found.");
                // Without a template, the fault carries only its name, UTID, message and activity
                // name.
                exception = new ApplicationFaultException(new Object[] {faultName, activityTemplate.getName() }, faultName, faultUTID, message);
            }
            stopOrFail(activity, exception, context);		  
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.engine.BpelActivityKind#skipActivity(com.ibm.bpe.database.ActivityInstanceB, com.ibm.bpe.api.ATID, java.lang.String, com.ibm.bpe.engine.EngineNavigationContext)
     */
    protected void skipActivity(ActivityInstanceB activity, ATID alternativeGoal, String user,
            EngineNavigationContext context) {
        // Skips a staff activity that is ready, claimed or running. It marks the activity as
        // skip-requested, cancels the alarm, terminates the task if one exists, completes the
        // activity task, sets the new state, and then continues navigation or jumps.
        if (TraceLog.isTracing)
            TraceLog.entry();

        Tom tom = context.getTom();

        Assert.precondition(activity != null, "activity != null");
        Assert.precondition((activity.getState() == ActivityInstanceB.STATE_READY) ||
                (activity.getState() == ActivityInstanceB.STATE_CLAIMED) ||
                (activity.getState() == ActivityInstanceB.STATE_RUNNING),  
                "activity.getState() == ActivityInstanceB.STATE_READY || activity.getState() == ActivityInstanceB.STATE_CLAIMED || activity.getState() == ActivityInstanceB.STATE_RUNNING: "
                + activity.getStateAsString());
        Assert.precondition(activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF, 
                "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF");

        // The skip request is set before anything else and is cleared again only on the jump path.
        activity.setSkipRequested(true);

        // deregister alarm
        // Cancel any deadline/alarm.
        try {
            // Failures to cancel the alarm are recorded and ignored, so the skip still goes ahead.
            BpelAlarmHandler.cancelAlarm(activity, context);
        }
        catch (Exception e) {
            FFDCFilter.processException(e,"com.ibm.bpe.engine.BpelActivityKindStaff.skipActivity", 
                    "505", new Object[] { activity });
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }

        // set the task to obsolete
        TKIID tkiid = activity.getPTKIID();

        // if tkiid is null then the task is already completed
        if (tkiid != null) {
            // Terminating the task is best effort. Failures are recorded, and the activity is
            // still skipped.
            HumanTaskManagerPlugin htm = context.getHumanTaskManagerPlugin();
            Assert.assertion(htm != null, "htm != null");

            try {
                htm.terminateTask(tkiid, new HumanTaskManagerPluginContext(context));
            }
            catch (Exception e) {
                FFDCFilter.processException(e,"com.ibm.bpe.engine.BpelActivityKindStaff.skipActivity", 
                        "215", new Object[] { activity, tkiid });
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
        }

        // Complete associated activity task.
        BpelAssignmentHandler.aTaskCompleted(activity, context);

        StateObserverContextImpl stateObserverContext =
            (StateObserverContextImpl)context.getStateObserverContext();
        
        // The skipping user is published with the state change only when supplied; otherwise the
        // context keeps its current username.
        if (user != null) {
            stateObserverContext.setUsername(user);
        }
        // set the state to skipped
        BpelActivityState.setActivityState(activity, 4, null, stateObserverContext, context);

        // After the state change, the username in the shared observer context is reset to the
        // principal of the current request.
        stateObserverContext.setUsername(context.getContext().getPrincipal());
        
        // if doing debugger stuff
        if (DebugIF.isDebugging)
            context.getDebugIF().sendActivityEvent(activity, 11, context);

        // Without a goal, navigation continues from the new state. With a goal, skipRequested is
        // cleared before the jump.
        if (alternativeGoal == null) {
            // if not manual jump to activity
            BpelActivityState.state(activity.getState()).continueNavigation(activity, context);
        } else {
            // reset skipRequested before jumping
            activity.setSkipRequested(false);
            BpelActivityState.jumpToActivity(activity, tom.getActivityTemplateB(alternativeGoal), user, context);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Moves the activity's alarm to a new timer specification and then sets the task's expiration
     * to the activity's expires value. Scheduler, calendar and duration errors from
     * rescheduleAlarm propagate to the caller, while a failure to update the task's expiration is
     * only recorded.
     */
    protected void rescheduleTimer(ActivityInstanceB ai, String schedulerId, TimerSpecification timer, 
            EngineNavigationContext context) throws 
            EngineSchedulerNotFoundException, EngineCalendarNotFoundException, EngineSchedulerException, EngineInvalidDurationException {
        if(TraceLog.isTracing)
            TraceLog.entry();
        Assert.assertion(ai.getActivityTemplate(context.getTom()).getKind() == ActivityTemplateB.KIND_STAFF , 
                "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF");     
        
    	  // The alarm is rescheduled before the task's expiration is updated, and that update
    	  // reads ai.getExpires() after rescheduling.
    	  BpelAlarmHandler.rescheduleAlarm(ai, schedulerId, timer, context);
    	  HumanTaskManagerPlugin htm = context.getHumanTaskManagerPlugin();
        Assert.assertion(htm != null, "htm != null");

    	  try {
            // A failure to set the expiration is recorded and swallowed, so the rescheduled alarm
            // stays in place.
            htm.setExpirationTime(ai.getPTKIID(), ai.getExpires(), new HumanTaskManagerPluginContext(context));
          }
          catch (Exception e) {
    		    FFDCFilter.processException(e,"com.ibm.bpe.engine.BpelActivityKindStaff.rescheduleTimer", 
    		            "695", new Object[] { ai, timer });
    		    if (TraceLog.isTracing)
    			  TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    	  }
    	  if(TraceLog.isTracing)
    		  TraceLog.exit();
    }
    
    /**
     * Accepts only the listed codes in the range 3000 to 3051; any other value returns false. For
     * example 3004, which falls in that range but is not listed, returns false. The result depends
     * only on kind, not on the template or the context.
     */
    protected boolean isValidKind(int kind, ActivityTemplateB activity, EngineNavigationContext context) {
        return kind == 3002 || kind == 3000 || kind == 3001 || kind == 3022 || kind == 3023 || kind == 3024 ||
               kind == 3021 || kind == 3011 || kind == 3030 || kind == 3010 || kind == 3009 || kind == 3008 ||
               kind == 3014 || kind == 3006 || kind == 3015 || kind == 3003 || kind == 3025 || kind == 3017 ||
               kind == 3043 || kind == 3047 || kind == 3041 || kind == 3026 || kind == 3012 || kind == 3027 ||
               kind == 3018 || kind == 3028 || kind == 3031 || kind == 3032 || kind == 3034 || kind == 3035 ||
               kind == 3036 || kind == 3038 || kind == 3037 || kind == 3039 || kind == 3040 || kind == 3029 ||
               kind == 3046 || kind == 3044 || kind == 3045 || kind == 3051;
    }
}
