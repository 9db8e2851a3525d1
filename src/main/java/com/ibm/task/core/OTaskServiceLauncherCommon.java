/*
 * Turns the result of a service invocation made for a task instance into task state changes,
 * stored messages, replies and exceptions, and issues random per-task tokens. There are two entry
 * points for the same set of cases. handleServiceResult dispatches on the result state to private
 * handlers that throw on each failure. handleServiceResultAndGetException repeats that logic
 * inline, returns the failure as a TaskException, and returns null otherwise. Both store the
 * output or fault message through MessageHelper, raise an observer event through EventManager, and
 * move the task through TaskStateManager before they notify the optional ReplyHandler. The static
 * token table is shared by getSecurityToken, isInternalCall and removeSecurityToken.
 */
package com.ibm.task.core;

import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CoreOTaskServiceInvalidResultException;
import com.ibm.task.api.CoreOTaskServiceResultHasInvalidFaultMessageTypeException;
import com.ibm.task.api.CoreOTaskServiceResultHasInvalidOutputMessageTypeException;
import com.ibm.task.api.CoreOTaskServiceRuntimeExceptionReceivedException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskBusinessException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.Random;

/**
 * All members are static and the class keeps no instance state. Its only mutable state is the
 * token table and the shared random generator, and every caller of this class sees the same table.
 */
public class OTaskServiceLauncherCommon{

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2010.\n\n"; //$NON-NLS-1$

	/**
	 * Maps each TKIID to the Long token last issued for it by getSecurityToken. Hashtable
	 * synchronizes each single get, put and remove. Entries leave the table only through
	 * removeSecurityToken, so a token issued and never removed stays here.
	 */
	private static Hashtable _securityTokenTable = new Hashtable();
	
	/**
	 * SecureRandom is a cryptographically strong generator, unlike a plainly seeded
	 * java.util.Random. One instance is shared by all calls to getSecurityToken.
	 */
	private static Random _randomNumberGenerator = new SecureRandom();

	/**
	 * Applies a service result to the task and reports every failure by throwing. OUTPUT stores
	 * the output, sets state 5 and replies. FAULT stores the fault, sets state 6 and replies with
	 * a business exception. XCP and the terminated and expired states fail the task and throw.
	 * ONEWAY changes nothing, and any other state fails the task and throws. Unlike
	 * handleServiceResultAndGetException, the task's current state is not checked first.
	 */
	public static final void handleServiceResult(TaskInstance tInstance, InvocationResultB result, ReplyHandler replyHandler, CallContext callContext) throws SCAServiceResultErrorException, WrongMessageTypeException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {tInstance.getTKIID(), result, replyHandler});
        }

        // handleServiceResultNull ends with a throw on every path, so a null result never reaches
        // result.state() in the switch below.
        if(result == null){
            handleServiceResultNull(tInstance, callContext);
        }

        // Each state constant comes from InvocationResultB. A state with no case here falls to
        // default and is treated as an invalid result.
        switch(result.state()){
	        case InvocationResultB.OUTPUT : 
	            handleServiceResultOutput(tInstance, result.getOutputMessage(), replyHandler, callContext);
	            break;	        
	        case InvocationResultB.FAULT : 
	            // FAULT goes to the four-argument overload, which stores a fault message and can
	            // reply. The terminated and expired states use the three-argument overload below,
	            // which only records the exception payload and throws.
	            handleServiceResultFault(tInstance, result, replyHandler, callContext);
	            break;
	        case InvocationResultB.XCP : 
	            // handleServiceResultXCP ends with a throw on every path, so control never
	            // continues into the terminated and expired case that follows.
	            handleServiceResultXCP(tInstance, result, callContext);
	        case InvocationResultB.SERVICE_TERMINATED_FAULT : 
	        case InvocationResultB.SERVICE_EXPIRED_FAULT : 
	            handleServiceResultFault(tInstance, result, callContext);
	            break;
	        case InvocationResultB.ONEWAY:
	            // For a one-way call the task state, its messages and the reply handler are all
	            // left untouched, and nothing is thrown.
	            if (TraceLog.isTracing) { TraceLog.exit("oneway SCA/BFM call observed in result handling method"); }
	            break;
            default : 
                // The FFDC record is written first, then the task is failed, then the exception is
                // thrown. As a result the task is in state 6 even though the caller only sees the
                // exception.
                FFDCFilter.processException(new TaskException("received empty sca result"), OTaskServiceLauncherCommon.class.getName() + ".handleServiceResult", "142", OTaskServiceLauncherCommon.class, new Object[] {tInstance, result}); //$NON-NLS-1$ //$NON-NLS-2$
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "received empty sca result"); //$NON-NLS-1$
                }
                
                // set task to FAILED
                setTaskFailed(tInstance, callContext);
                
                throw new CoreOTaskServiceInvalidResultException(null);
        }
    }

    /**
     * Sets state 6 and then always throws, so handleServiceResult needs no return path after
     * calling it.
     */
    private static void handleServiceResultNull(TaskInstance taskInstance, CallContext callContext) throws CoreOTaskServiceInvalidResultException {
        if (TraceLog.isTracing) { TraceLog.entry(); }
        
        // set task to FAILED
        setTaskFailed(taskInstance, callContext);
        
        if (TraceLog.isTracing) { TraceLog.exit(); }
        throw new CoreOTaskServiceInvalidResultException(null);
    }

    /**
     * Stores the output message on the task, fires the output-updated observer event, sets state 5
     * and then replies with the output. A message of the wrong type fails the task and throws
     * instead, without any reply. A checked failure while setting state 5 is only recorded, and
     * the reply is still sent.
     */
    private static void handleServiceResultOutput(TaskInstance taskInstance, Serializable outputMessage, ReplyHandler replyHandler, CallContext callContext) throws CoreOTaskServiceResultHasInvalidOutputMessageTypeException {
        if (TraceLog.isTracing) { TraceLog.entry(); }
        
        // Validation and the observer event share one try block. The event fires only if
        // validateAndSetOutputMessage returned without a WrongMessageTypeException.
        try{
            // validate and set output message
              MessageHelper.validateAndSetOutputMessage(taskInstance, outputMessage, callContext);
            // handle observer event
              EventManager.getInstance().handleObserverEventTaskOutputMessageUpdated(taskInstance, callContext);
        }
        catch (WrongMessageTypeException e) {
            FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultOutput", "182", OTaskServiceLauncherCommon.class, new Object[] {taskInstance, outputMessage, callContext}); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "got output message with invalid type"); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            // set task to FAILED
            setTaskFailed(taskInstance, callContext);
            
            // The WrongMessageTypeException is not chained to this exception. It reaches only the
            // FFDC record and the trace.
            throw new CoreOTaskServiceResultHasInvalidOutputMessageTypeException(null);
        }
        
        // finish task
        try {
            // The three catches below record and swallow each checked failure of the state change.
            // The method therefore goes on to the reply even when the task could not be set to
            // state 5.
            TaskStateManager.setState(taskInstance, 5, callContext);
        }
        catch (UnexpectedFailureException e) {
            FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultOutput", "242", OTaskServiceLauncherCommon.class, new Object[] {taskInstance, callContext}); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error setting task to FINISHED."); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
        }
        catch (ParallelRoutingTaskCompletionFailedException e) {
            FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultOutput", "253", OTaskServiceLauncherCommon.class, new Object[] {taskInstance, callContext}); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error setting task to FINISHED."); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
        }
        catch (SchedulingFailedException e) {
            FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultOutput", "264", OTaskServiceLauncherCommon.class, new Object[] {taskInstance, callContext}); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error setting task to FINISHED."); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
        }

        // The reply is sent only after the state change has been attempted. With a null handler,
        // the output is kept only on the task through MessageHelper.
        if (replyHandler != null){
            // invoke reply handler
            replyHandler.replyResult(taskInstance.getTKIID(), outputMessage);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "sent with replyHandler: " + replyHandler + " outputMessage: " + outputMessage); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        if (TraceLog.isTracing) { TraceLog.exit(); }
    }

    /**
     * Stores the fault message under the result's fault name, fires the fault-updated observer
     * event, sets state 6 and then replies with a TaskBusinessException. A fault message of the
     * wrong type also sets state 6, but then throws
     * CoreOTaskServiceResultHasInvalidFaultMessageTypeException without replying.
     */
    private static void handleServiceResultFault(TaskInstance taskInstance, InvocationResultB result, ReplyHandler replyHandler, CallContext callContext) throws CoreOTaskServiceResultHasInvalidFaultMessageTypeException {
        if (TraceLog.isTracing) { TraceLog.entry(taskInstance.getTKIID(), result); }

        // Read once, so the same object is validated and stored, and is later placed into the
        // business exception sent to the reply handler.
        Serializable faultMessage = result.getFaultMessage();
        try{
            // validate and set fault message
            MessageHelper.validateAndSetFaultMessage(taskInstance, result.getFaultName(), faultMessage, callContext);
            EventManager.getInstance().handleObserverEventTaskFaultMessageUpdated(taskInstance, callContext);
        }
        catch (WrongMessageTypeException wmte){
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "got fault message with invalid type: "); //$NON-NLS-1$
            }
            // set task to FAILED
            try {
                // The task is failed before the throw. A fault that could not be stored still
                // leaves the task in state 6. Unlike the output handler, this path writes no FFDC
                // record for the WrongMessageTypeException.
                TaskStateManager.setState(taskInstance, 6, callContext);
            }
            catch (UnexpectedFailureException e) {
                FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultFault", "363", OTaskServiceLauncherCommon.class, new Object[] {taskInstance, callContext}); //$NON-NLS-1$ //$NON-NLS-2$
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error setting task to FAILED."); //$NON-NLS-1$
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
            }
            catch (ParallelRoutingTaskCompletionFailedException e) {
                FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultFault", "374", OTaskServiceLauncherCommon.class, new Object[] {taskInstance, callContext}); //$NON-NLS-1$ //$NON-NLS-2$
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error setting task to FAILED."); //$NON-NLS-1$
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
            }
            catch (SchedulingFailedException e) {
                FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultFault", "385", OTaskServiceLauncherCommon.class, new Object[] {taskInstance, callContext}); //$NON-NLS-1$ //$NON-NLS-2$
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error setting task to FAILED."); //$NON-NLS-1$
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
            }
            // No reply is sent on this path, even when a reply handler was given.
            throw new CoreOTaskServiceResultHasInvalidFaultMessageTypeException(null);
        }
        
        // set task to FAILED
        try {
            // A fault that was stored also ends in state 6. Checked failures of the state change
            // are recorded and swallowed, so the reply below is still sent.
            TaskStateManager.setState(taskInstance, 6, callContext);
        }
        catch (UnexpectedFailureException e) {
            FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultFault", "404", OTaskServiceLauncherCommon.class, new Object[] {taskInstance, callContext}); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error setting task to FAILED."); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
        }
        catch (ParallelRoutingTaskCompletionFailedException e) {
            FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultFault", "415", OTaskServiceLauncherCommon.class, new Object[] {taskInstance, callContext}); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error setting task to FAILED."); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
        }
        catch (SchedulingFailedException e) {
            FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultFault", "426", OTaskServiceLauncherCommon.class, new Object[] {taskInstance, callContext}); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error setting task to FAILED."); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
        }
        
        // The business exception carries the fault name and fault message, plus the WSDL message
        // and XSD type local names and namespaces read from the result. The first constructor
        // argument is an empty Object array.
        if (replyHandler != null){
            // invoke reply handler
            TaskBusinessException businessFault = new TaskBusinessException(new Object[0], result.getFaultName(),
                                                                             faultMessage,
                                                                             result.getFaultWSDLMessageLocalName(),
                                                                             result.getFaultWSDLMessageNamespace(),
                                                                             result.getFaultXSDTypeLocalName(),
                                                                             result.getFaultXSDTypeNamespace());
            replyHandler.replyException(taskInstance.getTKIID(), businessFault);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "sent with replyHandler: " + replyHandler + ", faultMessage: " + faultMessage); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        if (TraceLog.isTracing) { TraceLog.exit(); }
    }

    /**
     * The exception payload of a service result as a Throwable: a Throwable or null as it is, any
     * other payload wrapped in a TaskException whose message is the text followed by its string form.
     */
    static Throwable asThrowable(Serializable exception, String text) {
        // The text is appended directly before the payload's string form, so callers end it with a
        // space. For example, a String payload "timeout" with text "received sca exception " gives
        // a TaskException whose message is "received sca exception timeout". An
        // IllegalStateException payload is returned unchanged, and null stays null.
        return (exception == null || exception instanceof Throwable) ? (Throwable) exception : new TaskException(text + exception);
    }

    /**
     * Records the exception payload of an XCP result and sets state 6. It then always throws
     * CoreOTaskServiceRuntimeExceptionReceivedException, with the payload, converted to a
     * Throwable, as the cause.
     */
    private static void handleServiceResultXCP(TaskInstance taskInstance, InvocationResultB result, CallContext callContext) throws CoreOTaskServiceRuntimeExceptionReceivedException{
        if (TraceLog.isTracing) { TraceLog.entry(taskInstance.getTKIID(), result.getException()); }
        
        Serializable exception = result.getException();
        // After asThrowable, t is null, the original Throwable, or a new TaskException that wraps
        // a non-Throwable payload.
        Throwable t = asThrowable(exception, "received sca exception "); //$NON-NLS-1$
        // A TaskException is passed to FFDC as it is, including one just built by asThrowable. Any
        // other Throwable, or null, is first wrapped in a new TaskException.
        if (t instanceof TaskException)
          FFDCFilter.processException((TaskException) t, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultXCP", "494", OTaskServiceLauncherCommon.class);  //$NON-NLS-1$ //$NON-NLS-2$
        else
          FFDCFilter.processException(new TaskException(t), OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultXCP", "497", OTaskServiceLauncherCommon.class);  //$NON-NLS-1$  //$NON-NLS-2$
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "received sca exception"); //$NON-NLS-1$
            TraceLog.trace(TraceLogger.LEVEL_FINE, t);
        }
        
        // set task to FAILED
        setTaskFailed(taskInstance, callContext);
        
        if (TraceLog.isTracing) { TraceLog.exit(); }
        // The exception is built only after the state change and carries t as its cause. t is null
        // when the result had no payload.
        throw new CoreOTaskServiceRuntimeExceptionReceivedException(null, t);
    }

    /**
     * Handles the terminated and expired result states. It records the exception payload, sets
     * state 6 and always throws CoreOTaskServiceRuntimeExceptionReceivedException with the payload
     * as the cause.
     */
    private static void handleServiceResultFault(TaskInstance taskInstance, InvocationResultB result, CallContext callContext) throws CoreOTaskServiceRuntimeExceptionReceivedException {
        if (TraceLog.isTracing) { TraceLog.entry(); }

        // Unlike the XCP handler, the payload is cast straight to Throwable here rather than
        // passed through asThrowable, so no TaskException is built around it.
        Throwable t = (Throwable) result.getException();
        // The same split as in the XCP handler applies: a TaskException goes to FFDC directly, and
        // anything else, null included, is wrapped in a new TaskException first.
        if (t instanceof TaskException)
          FFDCFilter.processException((TaskException) t, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultFault", "494", OTaskServiceLauncherCommon.class);  //$NON-NLS-1$ //$NON-NLS-2$
        else
          FFDCFilter.processException(new TaskException(t), OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultFault", "497", OTaskServiceLauncherCommon.class);  //$NON-NLS-1$  //$NON-NLS-2$
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "received default fault"); //$NON-NLS-1$
            TraceLog.trace(TraceLogger.LEVEL_FINE, t);
        }
        
        // set task to FAILED
        setTaskFailed(taskInstance, callContext);
        
        if (TraceLog.isTracing) { TraceLog.exit(); } 
        throw new CoreOTaskServiceRuntimeExceptionReceivedException(new Object[0], t);
    }

    /**
     * Sets state 6 and records, traces and swallows each of the three checked exceptions the state
     * change can throw. None of those failures reaches the caller, which can then raise its own
     * exception. handleServiceResultAndGetException repeats these steps inline rather than calling
     * this method.
     */
    private static void setTaskFailed(TaskInstance taskInstance, CallContext callContext) {
        // set task to FAILED
        try {
            TaskStateManager.setState(taskInstance, 6, callContext);
        }
        catch (UnexpectedFailureException e) {
            FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".setTaskFailed", "473", OTaskServiceLauncherCommon.class, new Object[] {taskInstance, callContext}); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error setting task to FAILED."); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
        }
        catch (ParallelRoutingTaskCompletionFailedException e) {
            FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".setTaskFailed", "484", OTaskServiceLauncherCommon.class, new Object[] {taskInstance, callContext}); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error setting task to FAILED."); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
        }
        catch (SchedulingFailedException e) {
            FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".setTaskFailed", "495", OTaskServiceLauncherCommon.class, new Object[] {taskInstance, callContext}); //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error setting task to FAILED."); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
        }
    }
	
    
	/**
	 * Non-throwing counterpart of handleServiceResult. Each failure is returned as a
	 * TaskException. Null means the output or fault was handled, the call was one-way, or the task
	 * was not in state 3. Every failure path sets state 6 before returning, OUTPUT sets state 5,
	 * and the reply handler is called only for OUTPUT and FAULT, after the state change.
	 */
	final static TaskException handleServiceResultAndGetException(TaskInstance tInstance, InvocationResultB result, ReplyHandler replyHandler, CallContext callContext) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

		// The Tom from the call context is used only to load the task template further down.
		Tom tom = callContext.getTom();
        
        // the result is only handled while the task is still in state 3
        if (tInstance.getState() != 3) {
            if (TraceLog.isTracing) {
                TraceLog.exit("found tInstance state: " + tInstance.getState()); //$NON-NLS-1$
            }
            // This check runs before the null test. A null result for a task outside state 3 is
            // therefore ignored too: the task is not failed and no exception is returned.
            return null;
        }
	    
	    // test if a result is found at all and if not, set task to FAILED
		if (result == null) {
			// set task to FAILED
			try {
				TaskStateManager.setState(tInstance, 6, callContext);
			}
			catch (UnexpectedFailureException e) {
			    FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "660", tInstance, new Object[] {callContext}); //$NON-NLS-1$ //$NON-NLS-2$
			    if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected failure exception occurred for task: " + tInstance.traceString()); //$NON-NLS-1$ 
			        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			    }
			}
			catch (ParallelRoutingTaskCompletionFailedException e) {
                FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "671", tInstance, new Object[] {callContext}); //$NON-NLS-1$  //$NON-NLS-2$
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected ParallelRoutingTaskCompletionFailedException occurred for task: " + tInstance.traceString()); //$NON-NLS-1$  
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
            }
            catch (SchedulingFailedException e) {
                FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "682", tInstance, new Object[] {callContext}); //$NON-NLS-1$  //$NON-NLS-2$
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected SchedulingFailedException occurred for task: " + tInstance.traceString()); //$NON-NLS-1$  
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
            }
            
            if (TraceLog.isTracing) {
                TraceLog.exit("received sca service result: null"); //$NON-NLS-1$
            }
			// The task is failed before the exception is built, so the task stays in state 6 even
			// if the caller ignores the returned exception.
			return new CoreOTaskServiceInvalidResultException(null);
		}
		
		// Read once and reused for both reply handler calls below.
		TKIID tkiid = tInstance.getTKIID(); 
        tInstance.getTaskTemplate(tom);
        
        // test if oneway was observed and if so just exit
        if (result.state() == InvocationResultB.ONEWAY) {
            if (TraceLog.isTracing) {
                TraceLog.exit("oneway SCA/BFM call observed in result handling method"); //$NON-NLS-1$
            }
            return null;
        }

		// Mirrors handleServiceResultOutput but returns instead of throwing. For an output of the
		// wrong type, this branch writes no FFDC record for the WrongMessageTypeException. It only
		// sets state 6 and returns.
		if (result.state() == InvocationResultB.OUTPUT) {
			Serializable outputMessage = result.getOutputMessage();
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "received outputMessage: " + outputMessage); //$NON-NLS-1$ 
            }

            try{
	            // validate and set output message
			    MessageHelper.validateAndSetOutputMessage(tInstance, outputMessage, callContext);
				// handle observer event
				EventManager.getInstance().handleObserverEventTaskOutputMessageUpdated(tInstance, callContext);
	        }
	        catch (WrongMessageTypeException wmte){
	            // set task to FAILED
	            try {
	                TaskStateManager.setState(tInstance, 6, callContext);
	            }
	            catch (UnexpectedFailureException e) {
	                FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "733", tInstance, new Object[] {callContext}); //$NON-NLS-1$ //$NON-NLS-2$
	                if (TraceLog.isTracing) {
	                    TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected failure exception occurred for task: " + tInstance.traceString()); //$NON-NLS-1$ 
	                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
	                }
	            }
	            catch (ParallelRoutingTaskCompletionFailedException e) {
	                FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "744", tInstance, new Object[] {callContext}); //$NON-NLS-1$  //$NON-NLS-2$
	                if (TraceLog.isTracing) {
	                    TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected ParallelRoutingTaskCompletionFailedException occurred for task: " + tInstance.traceString()); //$NON-NLS-1$  
	                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
	                }
	            }
	            catch (SchedulingFailedException e) {
	                FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "755", tInstance, new Object[] {callContext}); //$NON-NLS-1$  //$NON-NLS-2$
	                if (TraceLog.isTracing) {
	                    TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected SchedulingFailedException occurred for task: " + tInstance.traceString()); //$NON-NLS-1$  
	                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
	                }
	            }

	            if (TraceLog.isTracing) {
	                TraceLog.exit("got output message with invalid type"); //$NON-NLS-1$
	            }

	            // Returned only after the task has been set to state 6. No reply is sent for an
	            // output that failed validation.
	            return new CoreOTaskServiceResultHasInvalidOutputMessageTypeException(null);
	        }
	        
	        // finish task
	        try {
	            // As in handleServiceResultOutput, checked failures while setting state 5 are
	            // recorded and ignored, and the reply below is still sent.
	            TaskStateManager.setState(tInstance, 5, callContext);
	        }
	        catch (UnexpectedFailureException e) {
	            FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "778", tInstance, new Object[] {callContext}); //$NON-NLS-1$ //$NON-NLS-2$
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected failure exception occurred for task: " + tInstance.traceString()); //$NON-NLS-1$ 
	                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
	            }
	        }
	        catch (ParallelRoutingTaskCompletionFailedException e) {
	            FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "789", tInstance, new Object[] {callContext}); //$NON-NLS-1$  //$NON-NLS-2$
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected ParallelRoutingTaskCompletionFailedException occurred for task: " + tInstance.traceString()); //$NON-NLS-1$  
	                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
	            }
	        }
	        catch (SchedulingFailedException e) {
                FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "800", tInstance, new Object[] {callContext}); //$NON-NLS-1$  //$NON-NLS-2$
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected SchedulingFailedException occurred for task: " + tInstance.traceString()); //$NON-NLS-1$  
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
            }
            
			if (replyHandler != null) {
				replyHandler.replyResult(tkiid, outputMessage);
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "sent with replyHandler: outputMessage: " + outputMessage); //$NON-NLS-1$ 
	            }
			}
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
            // Null tells the caller that the output was accepted. No exception is reported even if
            // setting state 5 failed above, because those failures were only recorded.
            return null;
		}
		// Mirrors the four-argument handleServiceResultFault. The fault message is stored and the
		// task is set to state 6. A TaskBusinessException goes to the reply handler if one was
		// given, and null is returned on success.
		if (result.state() == InvocationResultB.FAULT) {
			Serializable faultMessage = result.getFaultMessage();
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "received faultMessage: " + faultMessage); //$NON-NLS-1$ 
            }

            try{
				// validate and set fault message
				MessageHelper.validateAndSetFaultMessage(tInstance, result.getFaultName(), faultMessage, callContext);
				EventManager.getInstance().handleObserverEventTaskFaultMessageUpdated(tInstance, callContext);
			}
			catch (WrongMessageTypeException wmte){
				// set task to FAILED
				try {
					TaskStateManager.setState(tInstance, 6, callContext);
				}
				catch (UnexpectedFailureException e) {
				    FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "895", tInstance, new Object[] {callContext}); //$NON-NLS-1$ //$NON-NLS-2$
	                if (TraceLog.isTracing) {
	                    TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected failure exception occurred for task: " + tInstance.traceString()); //$NON-NLS-1$ 
	                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
	                }
				}
				catch (ParallelRoutingTaskCompletionFailedException e) {
				    FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "906", tInstance, new Object[] {callContext}); //$NON-NLS-1$  //$NON-NLS-2$
				    if (TraceLog.isTracing) {
					    TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected ParallelRoutingTaskCompletionFailedException occurred for task: " + tInstance.traceString()); //$NON-NLS-1$  
                        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                    }
                }
                catch (SchedulingFailedException e) {
                    FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "917", tInstance, new Object[] {callContext}); //$NON-NLS-1$  //$NON-NLS-2$
				    if (TraceLog.isTracing) {
					    TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected SchedulingFailedException occurred for task: " + tInstance.traceString()); //$NON-NLS-1$  
                        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                    }
                }

				if (TraceLog.isTracing) {
					TraceLog.exit("received fault message with invalid type"); //$NON-NLS-1$
				}
				// Returned without the WrongMessageTypeException as cause. The task is already in
				// state 6, and no reply is sent.
				return new CoreOTaskServiceResultHasInvalidFaultMessageTypeException(null);
			}
	        
	        // set task to FAILED
	        try {
	            TaskStateManager.setState(tInstance, 6, callContext);
	        }
	        catch (UnexpectedFailureException e) {
	            FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "939", tInstance, new Object[] {callContext}); //$NON-NLS-1$ //$NON-NLS-2$
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected failure exception occurred for task: " + tInstance.traceString()); //$NON-NLS-1$ 
	                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
	            }
	        }
	        catch (ParallelRoutingTaskCompletionFailedException e) {
	            FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "950", tInstance, new Object[] {callContext}); //$NON-NLS-1$  //$NON-NLS-2$
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected ParallelRoutingTaskCompletionFailedException occurred for task: " + tInstance.traceString()); //$NON-NLS-1$  
	                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
	            }
	        }
	        catch (SchedulingFailedException e) {
	            FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "961", tInstance, new Object[] {callContext}); //$NON-NLS-1$  //$NON-NLS-2$
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected SchedulingFailedException occurred for task: " + tInstance.traceString()); //$NON-NLS-1$  
	                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
	            }
	        }

			if (replyHandler != null) {
				TaskBusinessException businessFault = new TaskBusinessException(new Object[0], result.getFaultName(),
                                                                                 faultMessage,
                                                                                 result.getFaultWSDLMessageLocalName(),
                                                                                 result.getFaultWSDLMessageNamespace(),
                                                                                 result.getFaultXSDTypeLocalName(),
                                                                                 result.getFaultXSDTypeNamespace());
				replyHandler.replyException(tkiid, businessFault);
				if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, "sent with replyHandler: faultMessage: " + faultMessage); //$NON-NLS-1$ 
	            }
			}
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
            // A fault that was stored and, with a handler, sent as a business exception is not a
            // failure of this call. The task is in state 6, yet null is returned.
            return null;
		}
		// The payload is recorded, the task is set to state 6, and the payload is returned as the
		// cause of CoreOTaskServiceRuntimeExceptionReceivedException.
		if (result.state() == InvocationResultB.XCP) {
			Serializable exception = result.getException();
			if (exception instanceof Throwable) {
				Throwable cause = (Throwable) exception;
				// A StandardFaultException gets no FFDC record. Any other Throwable is recorded
				// inside a new TaskException that has it as cause. The task is failed in both
				// cases.
				if(cause instanceof StandardFaultException){
					// standard faults are not reported here
				}
				else
					FFDCFilter.processException(new TaskException("received sca exception", cause), OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "015a", OTaskServiceLauncherCommon.class, new Object[]{tInstance, result, cause});   //$NON-NLS-1$//$NON-NLS-2$
			} else {
				// A payload that is not a Throwable, null included, is recorded with its string
				// form in the message. For example, a missing payload gives "received sca
				// exception null".
				FFDCFilter.processException(new TaskException("received sca exception " + exception), OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "015b", OTaskServiceLauncherCommon.class, new Object[]{tInstance, result, exception});   //$NON-NLS-1$//$NON-NLS-2$
			}
			// set task to FAILED
			try {
				TaskStateManager.setState(tInstance, 6, callContext);
			}
			catch (UnexpectedFailureException e) {
			    FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "1018", tInstance, new Object[] {callContext}); //$NON-NLS-1$ //$NON-NLS-2$
			    if (TraceLog.isTracing) {
			        TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected failure exception occurred for task: " + tInstance.traceString()); //$NON-NLS-1$ 
			        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			    }
			}
			catch (ParallelRoutingTaskCompletionFailedException e) {
			    FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "1029", tInstance, new Object[] {callContext}); //$NON-NLS-1$  //$NON-NLS-2$
			    if (TraceLog.isTracing) {
			        TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected ParallelRoutingTaskCompletionFailedException occurred for task: " + tInstance.traceString()); //$NON-NLS-1$  
			        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			    }
			}
			catch (SchedulingFailedException e) {
			    FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "1040", tInstance, new Object[] {callContext}); //$NON-NLS-1$  //$NON-NLS-2$
			    if (TraceLog.isTracing) {
			        TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected SchedulingFailedException occurred for task: " + tInstance.traceString()); //$NON-NLS-1$  
			        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			    }
			}
			
			if (TraceLog.isTracing) {
                TraceLog.exit("received sca exception: " + exception.getClass().getName()); //$NON-NLS-1$
            }
            // A non-Throwable payload is returned wrapped in a TaskException that carries its
            // string form.
            return new CoreOTaskServiceRuntimeExceptionReceivedException(null, asThrowable(exception, "received sca exception ")); //$NON-NLS-1$
		}
		// Terminated and expired results write no FFDC record on this path, unlike the throwing
		// handler. The task is set to state 6, and no reply handler call is made.
		if (result.state() == InvocationResultB.SERVICE_TERMINATED_FAULT || result.state() == InvocationResultB.SERVICE_EXPIRED_FAULT) {
			Serializable exception = result.getException();
			// set task to FAILED
			try {
				TaskStateManager.setState(tInstance, 6, callContext);
			}
			catch (UnexpectedFailureException e) {
			    FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "1069", tInstance, new Object[] {callContext}); //$NON-NLS-1$ //$NON-NLS-2$
			    if (TraceLog.isTracing) {
			        TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected failure exception occurred for task: " + tInstance.traceString()); //$NON-NLS-1$ 
			        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			    }
			}
			catch (ParallelRoutingTaskCompletionFailedException e) {
			    FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "1080", tInstance, new Object[] {callContext}); //$NON-NLS-1$  //$NON-NLS-2$
			    if (TraceLog.isTracing) {
			        TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected ParallelRoutingTaskCompletionFailedException occurred for task: " + tInstance.traceString()); //$NON-NLS-1$  
			        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			    }
			}
			catch (SchedulingFailedException e) {
			    FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "1091", tInstance, new Object[] {callContext}); //$NON-NLS-1$  //$NON-NLS-2$
			    if (TraceLog.isTracing) {
			        TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected SchedulingFailedException occurred for task: " + tInstance.traceString()); //$NON-NLS-1$  
			        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			    }
			}
			
			if (TraceLog.isTracing) {
                TraceLog.exit("received default fault: " + exception.getClass().getName()); //$NON-NLS-1$
            }
			// The payload is read again and cast directly to Throwable for the cause, without the
			// conversion asThrowable applies in the XCP branch above.
			return new CoreOTaskServiceRuntimeExceptionReceivedException(null, (Throwable) result.getException());
		}
		
		// empty result
		FFDCFilter.processException(new TaskException("received empty sca result"), OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "016", OTaskServiceLauncherCommon.class, new Object[] {tInstance, result});  //$NON-NLS-1$ //$NON-NLS-2$
        
		// set task to FAILED
		try {
			// Reached for any result state not matched by the branches above. The FFDC record is
			// written first, then the task is failed.
			TaskStateManager.setState(tInstance, 6, callContext);
		}
		catch (UnexpectedFailureException e) {
		    FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "1120", tInstance, new Object[] {callContext}); //$NON-NLS-1$ //$NON-NLS-2$
		    if (TraceLog.isTracing) {
		        TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected failure exception occurred for task: " + tInstance.traceString()); //$NON-NLS-1$ 
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
		}
		catch (ParallelRoutingTaskCompletionFailedException e) {
		    FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "1131", tInstance, new Object[] {callContext}); //$NON-NLS-1$  //$NON-NLS-2$
		    if (TraceLog.isTracing) {
		        TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected ParallelRoutingTaskCompletionFailedException occurred for task: " + tInstance.traceString()); //$NON-NLS-1$  
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
		}
        catch (SchedulingFailedException e) {
            FFDCFilter.processException(e, OTaskServiceLauncherCommon.class.getName() + ".handleServiceResultAndGetException", "1142", tInstance, new Object[] {callContext}); //$NON-NLS-1$  //$NON-NLS-2$
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "unexpected SchedulingFailedException occurred for task: " + tInstance.traceString()); //$NON-NLS-1$  
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
        }

		if (TraceLog.isTracing) {
            TraceLog.exit("received empty sca result"); //$NON-NLS-1$
        }
        // Returns the same exception type as a null result. Both cases are reported as an invalid
        // result, after the task has been set to state 6.
        return new CoreOTaskServiceInvalidResultException(null);
	}
	
	// a call counts as internal if it carries the token handed out for the task
	public static boolean isInternalCall(TKIID tkiid, long token) {
	    // The lookup uses the TKIID as a Hashtable key, so it depends on how TKIID implements
	    // equals and hashCode.
	    Object o = _securityTokenTable.get(tkiid);
	    // If no token was ever issued for the task, or it has already been removed, the call
	    // counts as not internal, whatever token value is passed.
	    if (o == null)
	        return false;
	    // For example, after getSecurityToken returned 42 for a task, isInternalCall with 42 is
	    // true and with 41 is false. After removeSecurityToken, it is false for any value.
	    long secToken = ((Long)o).longValue();
	    return (secToken == token);
	}
	
	/**
	 * Issues a fresh random token for the task and stores it. Any earlier token for the same TKIID
	 * is replaced, so only the latest value passes isInternalCall. The entry stays until
	 * removeSecurityToken is called.
	 */
	static long getSecurityToken(TKIID tkiid) {
	    // nextLong covers the full long range, negative values included, so no token value is
	    // reserved to mean no token.
	    long secToken = _randomNumberGenerator.nextLong();
	    _securityTokenTable.put(tkiid, new Long(secToken));
	    return secToken;
	}
	
	/**
	 * Drops the task's token, so later isInternalCall checks for this TKIID return false. Removing
	 * a TKIID that has no entry changes nothing.
	 */
	static void removeSecurityToken(TKIID tkiid) {
	    _securityTokenTable.remove(tkiid);
	}
}
