package com.ibm.task.core;
import com.ibm.bpe.api.EngineGetTypeError;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.SubTasksNotSupportedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.horizontaltrace.HorizontalTraceHandler;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.ContextSetter;
import com.ibm.task.util.TraceLog;
import java.io.Serializable;
import java.util.List;

import javax.xml.namespace.QName;

public class HtmTaskManager {

    public static TKIID createAndStartTaskAsSubtask(TaskModel taskModel, TKIID parentTkiid, String applicationName,
            ClientObjectWrapper inputMessageClientObjectWrapper, CallContext context)
            throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, 
            InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
            ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException,
            SchedulingFailedException, TaskDeploymentException, SubTasksNotSupportedException, TELValidationException, 
            UnexpectedFailureException, WrongMessageTypeException, WrongKindException, WrongStateException

    {
		// check parameters specified by the caller
		if (taskModel == null || parentTkiid == null || context == null) {
			// The assertions run only when the combined check finds a null, so the normal call
			// pays for a single test. Each assertion then names the argument that was missing.
			Assert.precondition(taskModel != null, "model is null");
			Assert.precondition(parentTkiid != null, "parentTkiid is null");
			Assert.precondition(context != null, "context is null");
		}

        // Entry tracing records only the parent id and the application name. The model and the
        // input message are left out of the trace.
        if (TraceLog.isTracing) {
            TraceLog.entry(parentTkiid, applicationName);
        }
       
        // This stays null if taskMethodBegin throws the exception caught below. Any later use then
        // depends on the assertion ending the call.
        TaskInstance parentTaskInstance = null;
        try {
            // Passing true here marks the parent instance for this STARTTASKASSUBTASK check. The
            // full request check and the classpath setup both happen before any subtask work.
            parentTaskInstance =
                    CoreHelper.taskMethodBegin(parentTkiid, true, ETaskInstanceAction.STARTTASKASSUBTASK,
                            CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        }
        catch (IsNotTopLevelTaskException e1) {
            // For this call an IsNotTopLevelTaskException is treated as impossible. It is recorded
            // for diagnosis and then turned into a failed assertion instead of being declared to
            // the caller.
            FFDCFilter.processException(e1, HtmTaskManager.class.getName() + ".createAndStartTaskAsSubtask", "2687", 
                    HtmTaskManager.class, new Object[] { parentTkiid, context });
            Assert.assertion(false, "Invalid exception");
        }
        
        // The parent is checked before any event is raised or anything is created. A refused
        // request therefore fires neither the pre nor the post event.
        if (!(parentTaskInstance.getSupportsSubTask())) {
            throw new SubTasksNotSupportedException(new Object[] { parentTaskInstance.getName() });
        }
        
        // The model is checked against the calling application component before the classpath is
        // switched and the input is unpacked.
        CoreHelper.applicationComponentMethodBegin(taskModel, 
                                                   11007, 
                                                   CoreHelper.CHECK_REQUEST, 
                                                   context);
        
        // The classpath is set to the named application before the input message is unpacked, the
        // task is created and the subtask is started.
        ContextSetter.setClasspath(applicationName, context);
        
        // The wrapper is unpacked once. The same object goes to the event handlers, to createTask
        // and to startSubTask.
        Serializable inputMessageSDOInstance = CoreHelper.unpackClientObjectWrapper(inputMessageClientObjectWrapper);
        
        // event handling ...
        EventManager.APIEventPreData eventPreHandlerData = 
            EventManager.getInstance().handleAPIEventPreCreateAndStartTaskAsSubTask(taskModel,
                                                                                    applicationName,  
                                                                                    inputMessageSDOInstance, 
                                                                                    parentTaskInstance,
                                                                                    context);
        // This stays null when createTask throws. Every post event raised from the catch blocks
        // below then reports a null task instance.
        TaskInstance taskInstance = null;
        try {
            // The first argument is null, and the parent link is taken from the loaded parent
            // instance, not from the id the caller passed in.
            taskInstance = CoreHelper.createTask(null, taskModel, applicationName, parentTaskInstance.getTKIID(),
                inputMessageSDOInstance, null, context);
        }
        catch (CannotCreateWorkItemException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            // Each failure gets its matching post event, built with the pre event data, and is
            // then rethrown unchanged. The caller sees the original exception type. Every catch
            // block below follows the same rule.
            throw e;
		}
        catch (InvalidLengthException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
		}
        catch (TaskDeploymentException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
		}
		catch (TELValidationException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
		} 
		catch (UnexpectedFailureException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
		}
		catch (WrongMessageTypeException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
		}
        
        // Horizontal tracing starts only once the task exists, because it is keyed by the new
        // task's id. The finally block below ends it for the same id.
        if (HorizontalTraceHandler.isEnabled()) {
            HorizontalTraceHandler.begin(taskInstance.getTKIID());
        }

        // The try, its catches and the finally cover only starting the subtask. Creation failures
        // were handled above and never reach this finally.
        try {
            // make the cached objects visible while the sub task is started
            Tom tom = context.getTom();
            // The cached objects are visible only while startSubTask runs. The flag is turned off
            // again after a normal return.
            tom.setCacheVisibility(true);
            
            // Here the caught exceptions come from starting the subtask. The task row already
            // exists at this point, so the post events carry a non-null task instance.
            CoreHelper.startSubTask(parentTaskInstance, taskInstance, inputMessageSDOInstance, true, context);
            
            tom.setCacheVisibility(false);
        }
        catch (SCAServiceAccessFailureException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        }
        catch (SCAServiceResultErrorException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        }
        catch (UserDoesNotExistException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        } 
        catch (AdministratorCannotBeResolvedException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        } 
        catch (WrongMessageTypeException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        } 
        catch (CannotCreateWorkItemException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        } 
        catch (InvalidLengthException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        } 
        catch (ObjectDoesNotExistException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        } 
        catch (ParallelRoutingTaskException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        } 
        catch (SchedulingFailedException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        } 
        catch (UnexpectedFailureException e) {
            // event handling ...
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     e,
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw e;
        }
        catch( RuntimeException re ) {
            // Unchecked exceptions also need a post event. The handler receives them wrapped in a
            // TaskException, but the original exception is rethrown unwrapped.
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     new TaskException(null, re),
                                                                                     eventPreHandlerData,
                                                                                     context);
            // if the following exception occurred, the application data is missing
            if (re instanceof EngineGetTypeError) {
                // An EngineGetTypeError gets an extra logged error naming the application, and is
                // then rethrown like any other runtime exception.
                CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.ApplicationDataNotFound", 
                                         new Object[] { applicationName }, null);
            }
            throw re; 
        }
        catch( Error er ) {
            // Errors are reported and rethrown the same way, so no exit path from the start step
            // skips the post event.
            EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                     inputMessageSDOInstance, 
                                                                                     parentTaskInstance, 
                                                                                     new TaskException(null, er),
                                                                                     eventPreHandlerData,
                                                                                     context);
            throw er; 
        }
        finally {
            // The enabled state is asked again here, not remembered from the begin call.
            if (HorizontalTraceHandler.isEnabled()) {
                HorizontalTraceHandler.end(taskInstance.getTKIID());
            }
        }
        
        // event handling ...
        EventManager.getInstance().handleAPIEventPostCreateAndStartTaskAsSubTask(taskInstance,  
                                                                                 inputMessageSDOInstance, 
                                                                                 parentTaskInstance, 
                                                                                 null,
                                                                                 eventPreHandlerData,
                                                                                 context);

        if (TraceLog.isTracing) {
            TraceLog.exit(taskInstance.getTKIID());
        }
        // The result is the id of the newly created subtask, not the parent's id.
        return taskInstance.getTKIID();
    }
    
    
    public static ClientObjectWrapper createFaultMessage(TKIID taskInstanceTKIID, String messageTypeName, 
                                                         CallContext context)
            throws NotAuthorizedException, WrongStateException, WrongKindException, ObjectDoesNotExistException {

		// check parameters specified by the caller
		if (taskInstanceTKIID == null || messageTypeName == null || 
				messageTypeName.length() == 0 || context == null) {
			// Unlike the template variant, this variant also rejects an empty fault name.
			Assert.precondition(taskInstanceTKIID != null, "tkiid is null");
			Assert.precondition(messageTypeName != null, "faultName is null");
			Assert.precondition(messageTypeName.length() > 0, "faultName.length() is 0");
			Assert.precondition(context != null, "context != null");
		}

        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstanceTKIID, messageTypeName);
        }
        
        TaskInstance taskInstance = null;
        try {
            // Passing false is the only difference from the subtask call's use of taskMethodBegin.
            // The instance is checked for CREATEFAULTMESSAGE.
            taskInstance = CoreHelper.taskMethodBegin(taskInstanceTKIID, 
                                                      false, 
                                                      ETaskInstanceAction.CREATEFAULTMESSAGE,
                                                      CoreHelper.ECheckRequestType.ALL,
                                                      CoreHelper.SETUP_CLASSPATH, 
                                                      context);
        }
        catch (IsNotTopLevelTaskException e) {
            // For this call an IsNotTopLevelTaskException is treated as impossible and is turned
            // into a failed assertion.
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".createFaultMessage", "2872", 
                    HtmTaskManager.class, new Object[] { taskInstanceTKIID, context });
            Assert.assertion(false, "Invalid exception");
        }
        
        // The fault type is resolved from the loaded task instance through the current Tom.
        Serializable faultMessageSDO = MessageHelper.createFaultMessage(taskInstance, messageTypeName, context.getTom());
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
        // The wrapper holds whatever MessageHelper returned.
        return new ClientObjectWrapper(faultMessageSDO);        
    }
    
    
    public static ClientObjectWrapper createFaultMessage(TKTID taskTemplateTKTID, String messageTypeName, 
                                                         CallContext context)
            throws NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException {

		// check parameters specified by the caller
		if (taskTemplateTKTID == null || messageTypeName == null || context == null) {
			// An empty fault name is not rejected here. It simply finds no definition, and the
			// result is a wrapper holding null.
			Assert.precondition(taskTemplateTKTID != null, "tktid is null");
			Assert.precondition(messageTypeName != null, "faultName is null");
			Assert.precondition(context != null, "context is null");
		}

        if (TraceLog.isTracing) {
            // Unlike the other entry traces, this one also records the context.
            TraceLog.entry(new Object[] { taskTemplateTKTID, messageTypeName, context });
        }
        
        try {
            // The template is only checked here. Its return value is not used, because the lookup
            // below goes straight through Tom by template id.
            CoreHelper.taskTemplateMethodBegin(taskTemplateTKTID,
                                               ETaskTemplateAction.CREATEFAULTMESSAGE,
                                               CoreHelper.ECheckRequestType.ALL,
                                               CoreHelper.SETUP_CLASSPATH, 
                                               context);
        }
        catch (InvalidApplicationStateException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".createFaultMessage", "2928", 
                    HtmTaskManager.class, new Object[] { taskTemplateTKTID, context });
            Assert.assertion(false, "Invalid exception");
        }
        
        Serializable faultMessageSDO = null;
        
        Serializable messageDefinition = null;
        
        // Fault definitions are looked up by template id plus fault name. A missing definition is
        // not an error: the result is a wrapper around null.
        TTaskMessageDefinition tmpTTaskFaultDefinition = context.getTom().getTTaskFaultMessageDefinition(taskTemplateTKTID, messageTypeName);
        if (tmpTTaskFaultDefinition != null) {
            messageDefinition = tmpTTaskFaultDefinition.getMessageDefinition();
        }
        else {
            // no definition found: trace it; the returned wrapper then holds null
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: No TTaskMessageDefinition for '" + 
                               taskTemplateTKTID + "/" + messageTypeName);
            }
        }
        
        // A message instance is built only when a definition exists. Otherwise faultMessageSDO
        // stays null.
        if (messageDefinition != null) {
            // the definition must be a deployed SDO message type
            Assert.assertion(messageDefinition instanceof DeployedSDOMessageType, "No SDO fault message definition");

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Found SDO fault message definition ==> initialize it ...");
            }
            // The new message is initialized from the deployed type, so it starts empty and
            // carries no data from the task.
            faultMessageSDO = TaskMessageHandler.initializeMessage(messageDefinition);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
        // The caller must handle a wrapper around null when no definition was found.
        return new ClientObjectWrapper(faultMessageSDO);
    }
    
    
    public static ClientObjectWrapper createInputMessage(TKIID taskInstanceTKIID, CallContext context)
            throws NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException {

		// check parameters specified by the caller
		if (taskInstanceTKIID == null || context == null) {
			Assert.precondition(taskInstanceTKIID != null, "tkiid is null");
			Assert.precondition(context != null, "context is null");
		}
        
        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstanceTKIID);
        }
		
        TaskInstance taskInstance = null;
        try {
            // The instance is checked for CREATEINPUTMESSAGE before the message type is resolved
            // from it.
            taskInstance = CoreHelper.taskMethodBegin(taskInstanceTKIID,
                                                      false,
                                                      ETaskInstanceAction.CREATEINPUTMESSAGE,
                                                      CoreHelper.ECheckRequestType.ALL,
                                                      CoreHelper.SETUP_CLASSPATH,
                                                      context);
        }
        catch (IsNotTopLevelTaskException e) {
            // For this call an IsNotTopLevelTaskException is treated as impossible and is turned
            // into a failed assertion.
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".createInputMessage", "2996", 
                    HtmTaskManager.class, new Object[] { taskInstanceTKIID, context });
            Assert.assertion(false, "Invalid exception");
        }
		
        // The input message type is resolved from the loaded instance, not from its id.
        Serializable inputMessageSDO = MessageHelper.createInputMessage(taskInstance, context.getTom());
        
        if ( TraceLog.isTracing ) {
            TraceLog.exit();
        }
        
    	return new ClientObjectWrapper(inputMessageSDO);
	}
    
    
    public static ClientObjectWrapper createInputMessage(TKTID taskTemplateTKTID, CallContext context)
            throws NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException {

		// check parameters specified by the caller
		if (taskTemplateTKTID == null || context == null) {
			Assert.precondition(taskTemplateTKTID != null, "tktid is null");
			Assert.precondition(context != null, "context is null");
		}
        
        if (TraceLog.isTracing) {
            TraceLog.entry(taskTemplateTKTID);
        }
        
        Serializable inputMessageSDO = null;
        
        try {
            // The template is checked for CREATEINPUTMESSAGE. The message is then built from the
            // template id alone.
            CoreHelper.taskTemplateMethodBegin(taskTemplateTKTID, ETaskTemplateAction.CREATEINPUTMESSAGE, 
                                               CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } 
        catch (InvalidApplicationStateException e) {
            // For this call an InvalidApplicationStateException is treated as impossible and is
            // turned into a failed assertion.
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".createInputMessage", "3048", 
                    HtmTaskManager.class, new Object[] { taskTemplateTKTID, context });
            Assert.assertion(false, "Invalid exception");
        }
        
        inputMessageSDO = MessageHelper.createInputMessage(taskTemplateTKTID, context.getTom());

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return new ClientObjectWrapper(inputMessageSDO);
    }
    
    
    public static ClientObjectWrapper createMessage(TKIID taskInstanceTKIID, String messageTypeName, CallContext context)
            throws NotAuthorizedException, ObjectDoesNotExistException {
        
        // check parameters specified by the caller
        if (taskInstanceTKIID == null || messageTypeName == null || messageTypeName.length() == 0 || context == null)
        {
            // These checks use assertion, not precondition, but they guard the same rules:
            // non-null id and context, and a non-empty type name.
            Assert.assertion(taskInstanceTKIID != null, "tkiid != null");
            Assert.assertion(messageTypeName != null && messageTypeName.length() > 0, 
                             "messageTypeName == null || messageTypeName.length() == 0");
            Assert.assertion(context != null, "context != null");
        }
        
        Serializable messageInstanceSDO = null;
        
        // Entry tracing sits inside the try, so the finally block writes the exit trace on every
        // path after the argument checks, including thrown exceptions.
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(taskInstanceTKIID);
            }
            Tom tom = context.getTom();
            
            TaskInstance taskInstance = null;
            try
            {
                taskInstance =
                    CoreHelper.taskMethodBegin(taskInstanceTKIID,
                                               false,
                                               ETaskInstanceAction.CREATEMESSAGE,
                                               CoreHelper.ECheckRequestType.ALL,
                                               CoreHelper.SETUP_CLASSPATH,
                                               context);
            }
            catch (IsNotTopLevelTaskException e)
            {
                // This method declares only NotAuthorizedException and
                // ObjectDoesNotExistException. The other three checked exceptions of
                // taskMethodBegin are treated as impossible and turned into failed assertions.
                FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".createMessage",
                    "3121", HtmTaskManager.class, new Object[] { taskInstanceTKIID, context });
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongStateException e)
            {
                FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".createMessage",
                    "3124", HtmTaskManager.class, new Object[] { taskInstanceTKIID, context });
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongKindException e)
            {
                FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".createMessage",
                    "3127", HtmTaskManager.class, new Object[] { taskInstanceTKIID, context });
                Assert.assertion(false, "Invalid exception");
            }
            
            // The name is read as a qualified name. For example, "{urn:a}Order" gives namespace
            // "urn:a" and local part "Order", while a plain "Order" gives an empty namespace and
            // local part "Order".
            QName qName = QName.valueOf(messageTypeName);
            
            // This stays null when no definition matches. The method then returns a wrapper around
            // null and does not throw.
            Serializable msgDefinition = null;
            
            // check whether the task is ad-hoc
            if (taskInstance.getIsAdHoc())
            { // ad-hoc ...

                // An ad-hoc task keeps its own message definitions, so they are looked up by the
                // instance id.
                List<ITaskMessageDefinition> taskMsgDefList =
                    tom.getITaskMessageDefinitions(taskInstanceTKIID,
                        qName.getNamespaceURI(),
                        qName.getLocalPart());

                // When several definitions match, only the first in the returned list is used.
                if (taskMsgDefList != null && taskMsgDefList.size() > 0) {
                    ITaskMessageDefinition iTaskMessageDefinition = taskMsgDefList.get(0);
                    msgDefinition = iTaskMessageDefinition.getMessageDefinition();
                }
                else {
                    // no definition found: trace it; the returned wrapper then holds null
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: No ITaskMessageDefinition for '" +
                                                               taskInstanceTKIID + "/" + qName.getNamespaceURI() + "/" + 
                                                               qName.getLocalPart());
                    }
                }            
            }
            else  // pure base ...
            {
                // A task that is not ad-hoc uses the definitions of its template, found through
                // the instance's template id.
                List<TTaskMessageDefinition> taskMsgDefList =
                    tom.getTTaskMessageDefinitions(taskInstance.getTKTID(),
                                                   qName.getNamespaceURI(),
                                                   qName.getLocalPart());
                // As in the ad-hoc branch, a null or empty list leaves msgDefinition null, and
                // otherwise the first entry is used.
                if (taskMsgDefList != null && taskMsgDefList.size() > 0)
                {
                    TTaskMessageDefinition tTaskMessageDefinition = taskMsgDefList.get(0);
                    msgDefinition = tTaskMessageDefinition.getMessageDefinition();
                }
                else
                {
                    // no definition found: trace it; the returned wrapper then holds null
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: No TTaskMessageDefinition for '"
                            + taskInstance.getTKTID() + "/" + qName.getNamespaceURI() + "/" + qName.getLocalPart());
                    }
                }
            }
            
            // The type check and the initialization run only when a definition was found, on
            // either branch.
            if (msgDefinition != null)
            {
                // the definition must be a deployed SDO message type
                Assert.assertion(msgDefinition instanceof DeployedSDOMessageType, 
                                 "No SDO message definition");

                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "Found SDO message definition");
                }
                // The message is initialized from the definition type alone and carries no task
                // data.
                messageInstanceSDO = TaskMessageHandler.initializeMessage(msgDefinition);
            }
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
        
        // The wrapper is built after the finally block, so the exit trace has already been written
        // when this line runs.
        return new ClientObjectWrapper(messageInstanceSDO);
    }
    
    
    public static ClientObjectWrapper createOutputMessage(TKIID taskInstanceTKIID, CallContext context)
            throws NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException {

		// check parameters specified by the caller
		if (taskInstanceTKIID == null || context == null) {
			Assert.precondition(taskInstanceTKIID != null, "tkiid is null");
			Assert.precondition(context != null, "context is null");
		}
		
        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstanceTKIID);
        }
        
        TaskInstance taskInstance = null;
        try {
            // The instance is checked for CREATEOUTPUTMESSAGE before the output type is resolved
            // from it.
            taskInstance = CoreHelper.taskMethodBegin(taskInstanceTKIID,
                                                      false,
                                                      ETaskInstanceAction.CREATEOUTPUTMESSAGE,
                                                      CoreHelper.ECheckRequestType.ALL,
                                                      CoreHelper.SETUP_CLASSPATH, 
                                                      context);
        } 
        catch (IsNotTopLevelTaskException e) {
            // For this call an IsNotTopLevelTaskException is treated as impossible and is turned
            // into a failed assertion.
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".createOutputMessage", "3243", 
                    HtmTaskManager.class, new Object[] { taskInstanceTKIID, context });
            Assert.assertion(false, "Invalid exception");
        }
        
        // The output message type is resolved from the loaded instance through the current Tom.
        Serializable outputMessageSDO = MessageHelper.createOutputMessage(taskInstance, context.getTom());

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
        return new ClientObjectWrapper(outputMessageSDO);
    }
    
    
    public static ClientObjectWrapper createOutputMessage(TKTID taskTemplateTKTID, CallContext context)
            throws NotAuthorizedException, WrongKindException, WrongStateException, ObjectDoesNotExistException {

		// check parameters specified by the caller
		if (taskTemplateTKTID == null || context == null) {
			Assert.precondition(taskTemplateTKTID != null, "tktid is null");
			Assert.precondition(context != null, "context is null");
		}
		
        if (TraceLog.isTracing) {
            TraceLog.entry(taskTemplateTKTID);
        }
        
        try {
            // The template is checked for CREATEOUTPUTMESSAGE. The message is then built from the
            // template id alone.
            CoreHelper.taskTemplateMethodBegin(taskTemplateTKTID, ETaskTemplateAction.CREATEOUTPUTMESSAGE, 
                                               CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } 
        catch (InvalidApplicationStateException e) {
            // Unlike the other handlers, this one passes no argument array with the recorded
            // exception.
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".createOutputMessage", "3294", 
                    HtmTaskManager.class);
            Assert.assertion(false, "Invalid exception");
        }        
        
        // The template id, not a loaded template object, selects the output type.
        Serializable outputMessageSDO = MessageHelper.createOutputMessage(taskTemplateTKTID, context.getTom());

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return new ClientObjectWrapper(outputMessageSDO);
    }

}
