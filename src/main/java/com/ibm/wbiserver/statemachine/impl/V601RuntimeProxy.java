package com.ibm.wbiserver.statemachine.impl;

import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.framework.EngineCallbackBNarrow;
import com.ibm.bpe.framework.ProcessBase6;
import com.ibm.wbiserver.statemachine.Action;
import com.ibm.wbiserver.statemachine.BusinessStateMachinesRuntimeException;
import com.ibm.wbiserver.statemachine.CompositeStateMachine;
import com.ibm.wbiserver.statemachine.Guard;
import com.ibm.wbiserver.statemachine.State;
import com.ibm.wbiserver.statemachine.StateMachine;
import com.ibm.wbiserver.statemachine.StateMachineDefinition;
import com.ibm.wbiserver.statemachine.StateMachineTemplateFactory;
import com.ibm.wbiserver.statemachine.Transition;
import com.ibm.wbiserver.statemachine.TransitionAction;
import com.ibm.ws.ffdc.FFDCFilter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class V601RuntimeProxy {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2003, 2007.";
    private static final String className = V601RuntimeProxy.class.getName();
    private static final Logger logger = Logger.getLogger(className);

    /**
     * Obtain the default value for the current snippet.
     * 
     * @param parms -
     *            parameters needed by the method, as a HashMap
     *            <ul>
     *            <li>snippetClass: Used to obtain the process instance and its state machine
     *            template. It is of type java.lang.Object </li>
     *            <li>defaultValue: The value returned by this method. </li>
     *            </ul>
     * 
     * @return Object - the "defaultValue" entry, or null if there is none or an error occurred.
     */
    public static final Object bsmRuntimeObj(Object parms) {

        // initial result value
        Object result = null;

        // Obtain the process java class
        ProcessBase6 processJavaClass = null;

        try {

            // Isolate the parameters
            if (parms == null) {
                return result;
            }
            // Anything other than a HashMap is ignored and null is returned. The snippetClass
            // lookups below do not change the result; a failure in them is logged and yields null,
            // even when a defaultValue is present.
            if (parms instanceof HashMap) {
                HashMap parmsHM = (HashMap) parms;
                Object snippetClass = parmsHM.get("snippetClass");
                if (snippetClass != null) {
                    // Look up the process instance and the state machine template
                    processJavaClass = getProcessBase(snippetClass);
                    processJavaClass.processInstance().getID().toString();
                    StateMachineTemplateFactory.getInstance().getStateMachineTemplate(processJavaClass);
                }
                if (parmsHM.containsKey("defaultValue")) {
                    result = parmsHM.get("defaultValue");
                }
            }
        } catch (Exception e) {
            FFDCFilter.processException (e, "com.ibm.wbiserver.statemachine.impl.V601RuntimeProxy.bsmRuntimeObj",
					"38");
            logger.logp(Level.FINER, className, "bsmRuntimeObj", "Internal: error in BSM runtime callback", e);
        }

        return result;
    }

    /**
     * Obtain the boolean default value for the current snippet.
     * 
     * @param parms -
     *            parameters needed by the method, as a HashMap
     *            <ul>
     *            <li>defaultValue: The Boolean value returned by this method. </li>
     *            </ul>
     * 
     * @return boolean - the "defaultValue" entry if it is a Boolean, otherwise false.
     */
    public static final boolean bsmRuntimeBoolean(Object parms) {

        // initial result value
        boolean result = false;

        try {

            // Isolate the parameters
            if (parms == null) {
                return result;
            }
            if (parms instanceof HashMap) {
                HashMap parmsHM = (HashMap) parms;
                Object defaultValueObj = parmsHM.get("defaultValue");
                // Values that are not Boolean, and a missing key, produce false.
                if ((defaultValueObj != null) && (defaultValueObj instanceof Boolean)) {
                    return ((Boolean) defaultValueObj).booleanValue();
                }
            }
        } catch (Exception e) {
            FFDCFilter.processException (e, "com.ibm.wbiserver.statemachine.impl.V601RuntimeProxy.bsmRuntimeBoolean",
					"36");
            logger.logp(Level.FINER, className, "bsmRuntimeBoolean", "Internal: error in BSM runtime callback", e);
        }

        return result;
    }

    /**
     * Notify the Statemachine runtime that an instance is ending <BR>
     * <BR>
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * 
     * @param reason
     *            The reason associated with the instance ending.
     */
    @SuppressWarnings("unused")
    public static final void instanceEnding(Object snippetClass, String reason) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Trace message
        if (logger.isLoggable(Level.FINE)) {
            StringBuffer logMsg = new StringBuffer();
            logMsg.append(instanceId);
            logMsg.append(", reason=");
            logMsg.append(reason);
            logger.logp(Level.FINE, className, "instanceEnding",
                    logMsg.toString());
        }

        // Remove self from Model
        State currentState = getCurrentState(template, processJavaClass);
        // The current state is read from the ActState variable and exited before the main machine
        // releases the instance.
        currentState.stateExit(instanceId);

        // Release main statemachine
        StateMachine mainStateMachine = getMainStateMachine(template);
        mainStateMachine.released(instanceId);
    }

    /**
     * Notify the Statemachine runtime that an instance is ending <BR>
     * <BR>
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     */
    @SuppressWarnings("unused")
    public static final void instanceEnding(Object snippetClass) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Trace message
        logger.logp(Level.FINE, className, "instanceEnding",
                instanceId);

        // Remove self from Model
        State currentState = getCurrentState(template, processJavaClass);
        currentState.stateExit(instanceId);

        // Release main statemachine
        StateMachine mainStateMachine = getMainStateMachine(template);
        mainStateMachine.released(instanceId);
    }

    /**
     * Notification that a wait state is being entered. <BR>
     * 
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     */
    @SuppressWarnings("unused")
    public static final void enteringWaitState(Object snippetClass) {

        // Trace message
        if (logger.isLoggable(Level.FINER)) {

            // Obtain the process java class
            ProcessBase6 processJavaClass = getProcessBase(snippetClass);

            // Obtain the process instance id
            String instanceId = processJavaClass.processInstance().getID().toString();

            logger.logp(Level.FINER, className, "enteringWaitState",
                    instanceId);
        }
    }

    /**
     * Notify runtime that a time is being set.
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param transitionName
     *            name of transition containing the timer
     * @param msValueString
     *            string representation of the time setting
     */
    @SuppressWarnings("unused")
    public static final void timerSetting(Object snippetClass, String transitionName,
            String msValueString) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Trace message
        if (logger.isLoggable(Level.FINER)) {

            StringBuffer logMsg = new StringBuffer();
            logMsg.append(instanceId);
            logMsg.append(", transition=");
            logMsg.append(transitionName);
            logMsg.append(", value=");
            logMsg.append(msValueString);
            logger.logp(Level.FINER, className, "timerSetting",
                    logMsg.toString());
        }

        // Failures while locating the transition or starting its timer are ignored, so a missing
        // transition name does not stop the process.
        try {
            // Obtain transition
            Transition transition = getTransitionByName(template, transitionName);
            
            // inform transition about timer start
            transition.timerStarted(instanceId, msValueString);
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Notify runtime that a time is being unset.
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param transitionName
     *            name of transition containing the timer
     */
    @SuppressWarnings("unused")
    public static final void timerUnsetting(Object snippetClass, String transitionName) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);
        
        // Trace message
        if (logger.isLoggable(Level.FINER)) {

            StringBuffer logMsg = new StringBuffer();
            logMsg.append(instanceId);
            logMsg.append(", transition=");
            logMsg.append(transitionName);
            logger.logp(Level.FINER, className, "timerUnsetting",
                    logMsg.toString());
        }

            // Obtain transition
            Transition transition = getTransitionByName(template, transitionName);

            // inform transition about timer stop
            transition.timerStopped(instanceId, "");
    }

    /**
     * Notify runtime that a time is being unset.
     * 
     * @param instanceId
     *            id of process instance
     * @param transition
     *            transition to unset
     * @param logMsg
     *            cached string buffer used for tracing
     */
    private static final void internalTimerUnsetting(String instanceId, Transition transition,
            StringBuffer logMsg) {

        // Trace message
        if (logger.isLoggable(Level.FINER)) {

            // The shared buffer is cleared first because the caller reuses it across several
            // transitions.
            logMsg.setLength(0);
            logMsg.append(instanceId);
            logMsg.append(", transition=");
            logMsg.append(transition.getName());
            logger.logp(Level.FINER, className, "internalTimerUnsetting",
                    logMsg.toString());
        }
        
            // inform transition about timer stop
            transition.timerStopped(instanceId, "");
    }

    /**
     * Notify the Statemachine runtime that transition is starting <BR>
     * <BR>
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param previousStateName -
     *            the name of the state being exited.
     * @param newStateName -
     *            the name of the new state being entered
     */
    @SuppressWarnings("unused")
    public static final void stateChanging(Object snippetClass, String previousStateName,
            String newStateName) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Obtain the new state
        State newState = getStateByName(template, newStateName);
        String newDisplayName = newState.getDisplayName();

        // Trace message
        if (logger.isLoggable(Level.FINER)) {

            StringBuffer logMsg = new StringBuffer();
            logMsg.append(instanceId);
            logMsg.append(", new state=");
            logMsg.append(newStateName);
            logMsg.append(", new display state=");
            logMsg.append(newState.getDisplayName());
            logger.logp(Level.FINER, className, "stateChanging",
                    logMsg.toString());
        }

        // Obtain transition
        Transition transition = getNextTransition(template, processJavaClass);

        // inform transition about exit
        transition.transitionExit(instanceId, null);

        // Inform states if not an internal transition
        if (!transition.isInternal()) {

            // Get old state
            State prevState = getStateByName(template, previousStateName);

            // Inform old state of exit
            prevState.stateExit(instanceId);

            // Inform new state of entry
            newState.stateEntry(instanceId);

        }
    }

    /**
     * Notify the Statemachine runtime that transition is starting <BR>
     * <BR>
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param previousStateName -
     *            the name of the state being exited.
     * @param newStateName -
     *            the new state being entered
     * @param nextTran -
     *            the transition about to be processed.
     * @return String - the display name of the entered state.
     */
    @SuppressWarnings("unused")
    public static final String stateChanging(Object snippetClass, String previousStateName,
            String newStateName, String nextTran) {
        
        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);
        
        // Used for tracing
        StringBuffer logMsg = new StringBuffer();
        
        // Obtain the previous state
        State prevState = getStateByName(template, previousStateName);
        
        // unset timers of the outgoing timed transitions of this state
        List outboundTrans = prevState.getOutboundTransitions();
        int noTrans = outboundTrans.size();
        for (int i=0; i<noTrans; i++) {
            Transition nxtTran = (Transition) outboundTrans.get(i);
            if (nxtTran.isTimedTransition()) {
                internalTimerUnsetting(instanceId, nxtTran, logMsg);
            }
        }

        // Obtain the new state
        State newState = getStateByName(template, newStateName);

        // Obtain transition
        Transition transition = getTransitionByName(template, nextTran);

        // Trace message
        if (logger.isLoggable(Level.FINER)) {

            logMsg.setLength(0);
            logMsg.append(instanceId);
            logMsg.append(", new state=");
            logMsg.append(newStateName);
            logMsg.append(", new display state=");
            logMsg.append(newState.getDisplayName());
            logMsg.append(", is internal=");
            logMsg.append(transition.isInternal());
            logger.logp(Level.FINER, className, "stateChanging",
                    logMsg.toString());
        }

        // inform transition about exit
        transition.transitionExit(instanceId, null);

        // Inform states if not an internal transition
        if (!transition.isInternal()) {
            // Inform old state of exit
            prevState.stateExit(instanceId);

            // Inform new state of entry
            newState.stateEntry(instanceId);
        }
        
        return newState.getDisplayName();
    }

    /**
     * Notify the Statemachine runtime that an initializing message has been received by this
     * instance.
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param reference -
     *            the reference name of the message received
     * 
     * @param operation -
     *            the operation of the message received
     */
    @SuppressWarnings("unused")
    public static final void receivedInitializingMessage(Object snippetClass, String reference,
            String operation, Object[] data) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Trace message
        if (logger.isLoggable(Level.FINE)) {

            StringBuffer logMsg = new StringBuffer();
            logMsg.append(instanceId);
            logMsg.append(", Template=");
            logMsg.append(template);
            logMsg.append(", Operation=");
            logMsg.append(operation);
            logMsg.append(", Reference=");
            logMsg.append(reference);
            if( data != null ) {
            	int dataSize = data.length;
            	logMsg.append(", Message=");
            	for( int i=0; i<dataSize; i++ ) {
            		logMsg.append(data[i]);
            		logMsg.append(" : ");
            	}
            }
            logger.logp(Level.FINE, className, "receivedInitializingMessage",
                    logMsg.toString());
        }

        // Enter into initial state
        StateMachine mainStateMachine = getMainStateMachine(template);
        State initialState = mainStateMachine.getInitialState();

        // Allocate main state machine to instance
        mainStateMachine.allocated(instanceId);
        initialState.stateEntry(instanceId);
    }

    /**
     * Notify the Statemachine runtime that a message has been received by this instance.
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param reference -
     *            the reference name of the message received
     * 
     * @param operation -
     *            the operation of the message received
     */
    @SuppressWarnings("unused")
    public static final void receivedMessage(Object snippetClass, String reference,
            String operation, Object[] data) {

        // Trace message
        if (logger.isLoggable(Level.FINE)) {

            // Obtain the process java class
            ProcessBase6 processJavaClass = getProcessBase(snippetClass);

            // Obtain the process instance id
            String instanceId = processJavaClass.processInstance().getID().toString();

            // Obtain the BSM template
            StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                    processJavaClass);
            

            StringBuffer logMsg = new StringBuffer();
            logMsg.append(instanceId);
            logMsg.append(", Operation=");
            logMsg.append(operation);
            logMsg.append(", Reference=");
            logMsg.append(reference);
            if( data != null ) {
            	int dataSize = data.length;
            	logMsg.append(", Message=");
            	for( int i=0; i<dataSize; i++ ) {
            		logMsg.append(data[i]);
            		logMsg.append(" : ");
            	}
            }
            logger.logp(Level.FINE, className, "receivedMessage",
                    logMsg.toString());
        }
    }

    /**
     * Notify the Statemachine runtime that a response is being sent.
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param reference -
     *            the reference name of the message received
     * 
     * @param operation -
     *            the operation of the message received
     */
    @SuppressWarnings("unused")
    public static final void sendingResponse(Object snippetClass, String reference,
            String operation, Object[] data) {

        // Trace message
        if (logger.isLoggable(Level.FINE)) {

            // Obtain the process java class
            ProcessBase6 processJavaClass = getProcessBase(snippetClass);

            // Obtain the process instance id
            String instanceId = processJavaClass.processInstance().getID().toString();

            // Obtain the BSM template
            StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                    processJavaClass);

            StringBuffer logMsg = new StringBuffer();
            logMsg.append(instanceId);
            logMsg.append(", Operation=");
            logMsg.append(operation);
            logMsg.append(", Reference=");
            logMsg.append(reference);
            if( data != null ) {
            	int dataSize = data.length;
            	logMsg.append(", Message=");
            	for( int i=0; i<dataSize; i++ ) {
            		logMsg.append(data[i]);
            		logMsg.append(" : ");
            	}
            }
            logger.logp(Level.FINE, className, "sendingResponse",
                    logMsg.toString());
        }
    }
    
    /**
     * Notification that an action is about to be invoked.
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param element -
     *            the action being invoked.
     */
    @SuppressWarnings("unused")
    public static final void actionPreinvoke(Object snippetClass, String element) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Obtain action
        Action action = getActionByName(template, element);

        // Trace message
        if (logger.isLoggable(Level.FINER)) {

            StringBuffer logMsg = new StringBuffer();
            logMsg.append(instanceId);
            logMsg.append(", name=");
            logMsg.append(element);
            logMsg.append(", type=");
            logMsg.append(action.getClassName());
            logger.logp(Level.FINER, className, "actionPreinvoke",
                    logMsg.toString());
        }

        // inform action about invocation
        action.preinvoke(instanceId);
    }

    /**
     * Notification that an action has been invoked.
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param element -
     *            the action that has been invoked.
     */
    @SuppressWarnings("unused")
    public static void actionPostinvoke(Object snippetClass, String element) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Trace message
        if (logger.isLoggable(Level.FINER)) {

            StringBuffer logMsg = new StringBuffer();
            logMsg.append(instanceId);
            logMsg.append(", name=");
            logMsg.append(element);
            logger.logp(Level.FINER, className, "actionPostinvoke",
                    logMsg.toString());
        }

        // Obtain action
        Action action = getActionByName(template, element);

        // inform action about invocation
        action.postinvoke(instanceId);
    }

    /**
     * Notification that an action has failed.
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param element -
     *            the action that has failed.
     */
    @SuppressWarnings("unused")
    public static final void actionFailure(Object snippetClass, String element, Object failureData) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Obtain action
        Action action = getActionByName(template, element);

        // Trace message
        if (logger.isLoggable(Level.FINER)) {

            StringBuffer logMsg = new StringBuffer();
            logMsg.append(instanceId);
            logMsg.append(", name=");
            logMsg.append(element);
            logMsg.append(", data=");
            logMsg.append(failureData);
            logger.logp(Level.FINER, className, "actionFailure",
                    logMsg.toString());
        }

        // Log error
        if (logger.isLoggable(Level.SEVERE)) {
            // The current state is resolved only when SEVERE is loggable, since it is used only to
            // build the error message.
            String currentState = getCurrentState(template, processJavaClass).getName();
            String failureMsg = action.getFailureMessage(currentState, template, failureData);
            logger.logp(Level.SEVERE, className, "actionFailure", failureMsg);
        }

        // inform action about failure
        action.failed(instanceId, failureData);
    }

    /**
     * Notify the Statemachine runtime that a transition action is about to be invoked. <BR>
     * <BR>
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param actTrans -
     *            the name of the transition whose action is invoked
     */
    @SuppressWarnings("unused")
    public static final void transitionActionPreinvoke(Object snippetClass, String actTrans) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Obtain transition
        Transition transition = getTransitionByName(template, actTrans);
        Action action = transition.getAction();

        // Trace message
         
        if (action != null) {
            if (logger.isLoggable(Level.FINER)) {

                StringBuffer logMsg = new StringBuffer();
                logMsg.append(instanceId);
                logMsg.append(", transition=");
                logMsg.append(actTrans);
                logMsg.append(", action=");
                logMsg.append(action.getName());
                logger.logp(Level.FINER, className, "transitionActionPreinvoke",
                        logMsg.toString());
            }

            // inform action about invocation
            action.preinvoke(instanceId);
        }
    }

    /**
     * Notify the Statemachine runtime that a transition action has been invoked <BR>
     * <BR>
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param actTrans -
     *            the name of the transition whose action has been invoked
     */
    @SuppressWarnings("unused")
    public static void transitionActionPostinvoke(Object snippetClass, String actTrans) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Obtain transition
        Transition transition = getTransitionByName(template, actTrans);
        Action action = transition.getAction();

        // Transitions without an action are skipped silently.
        if (action != null) {
            // Trace message
            StringBuffer logMsg = new StringBuffer();
            if (logger.isLoggable(Level.FINER)) {

                logMsg.append(instanceId);
                logMsg.append(", transition=");
                logMsg.append(actTrans);
                logMsg.append(", action=");
                logMsg.append(action.getName());
                logger.logp(Level.FINER, className, "transitionActionPostinvoke",
                        logMsg.toString());
            }

            // inform action about invocation
            action.postinvoke(instanceId);
            
        }
        
        
    }

    /**
     * Notification that a transition action has failed.
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param transitionName -
     *            the name of transition that failed
     * @param continueOnError -
     *            selects the state argument used to build the failure message
     * @param failureData -
     *            a data object given when the failure was detected
     */
    @SuppressWarnings("unused")
    public static final void transitionActionFailure(Object snippetClass, String transitionName,
            boolean continueOnError, Object failureData) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Obtain transition
        Transition transition = getTransitionByName(template, transitionName);
        TransitionAction action = transition.getAction();

        // Trace message
        if (logger.isLoggable(Level.FINER)) {

            StringBuffer logMsg = new StringBuffer();
            logMsg.append(instanceId);
            logMsg.append(", transition=");
            logMsg.append(transitionName);
            logMsg.append(", data=");
            logMsg.append(failureData);
            logger.logp(Level.FINER, className, "transitionActionFailure",
                    logMsg.toString());
        }

        // Log error
        if (logger.isLoggable(Level.SEVERE)) {
            String logMsg = null;
            if (continueOnError) {
                logMsg = action.getFailureMessage(null, template, failureData);
            } else {
                logMsg = action.getFailureMessage("", template, failureData);
            }
            logger.logp(Level.SEVERE, className, "actionFailure", logMsg);
        }

        // inform action about failure
        action.failed(instanceId, failureData);

        // inform transition about failure
        transition.transitionFailure(instanceId, failureData);
    }

    /**
     * Notification that entry action is about to be invoked.
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param nextTrans -
     *            the name of the transition about to be processed.
     */
    @SuppressWarnings("unused")
    public static final void entryActionPreinvoke(Object snippetClass, String nextTrans) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Obtain transition
        Transition transition = getTransitionByName(template, nextTrans);
        // For an internal transition the state is neither left nor entered, so no entry action
        // runs and no timers are set.
        if (transition.isInternal()) {
            return;
        }

        // Obtain the new state
        State currentState = transition.getTargetState();
        Action action = currentState.getEntryAction();

        // Trace message
        if (action != null) {
            if (logger.isLoggable(Level.FINER)) {

                StringBuffer logMsg = new StringBuffer();
                logMsg.append(instanceId);
                logMsg.append(", state=");
                logMsg.append(currentState.getName());
                logMsg.append(", action=");
                logMsg.append(action.getName());
                logger.logp(Level.FINER, className, "entryActionPreinvoke",
                        logMsg.toString());
            }

            // inform action about invocation
            action.preinvoke(instanceId);
        }
    }

    /**
     * Notify runtime that an entry action has been invoked.
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param nextTrans -
     *            the name of the transition about to be processed.
     */
    @SuppressWarnings("unused")
    public static void entryActionPostinvoke(Object snippetClass, String nextTrans) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Obtain transition
        Transition transition = getTransitionByName(template, nextTrans);
        if (transition.isInternal()) {
            return;
        }

        // Obtain the new state
        State currentState = transition.getTargetState();
        Action action = currentState.getEntryAction();
        StringBuffer logMsg = new StringBuffer();

        // Trace message
        if (action != null) {
            if (logger.isLoggable(Level.FINER)) {

                logMsg.append(instanceId);
                logMsg.append(", state=");
                logMsg.append(currentState.getName());
                logMsg.append(", action=");
                logMsg.append(action.getName());
                logger.logp(Level.FINER, className, "entryActionPostinvoke",
                        logMsg.toString());
            }

            // inform action about invocation
            action.postinvoke(instanceId);
        }

        // check setting of timed transition for entered state
        List outboundTransitions = currentState.getOutboundTransitions();
        int size = outboundTransitions.size();
        for (int i = 0; i < size; i++) {
            Transition nextTran = (Transition) outboundTransitions.get(i);
            if (nextTran.isTimedTransition()) {
                // Once the entry action has completed, timers are started for every timed
                // transition leaving the entered state. They use the timer value stored on each
                // transition. The same StringBuffer is reused and reset before each trace.
                internalTimerSetting(instanceId, nextTran, logMsg);
            }
        }
    }

    /**
     * Notify runtime that an entry action has failed to be invoked.
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param nextTrans -
     *            the name of the transition about to be processed.
     */
    @SuppressWarnings("unused")
    public static final void entryActionFailure(Object snippetClass, String nextTrans,
            Object failureData) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Obtain transition
        Transition transition = getTransitionByName(template, nextTrans);
        if (transition.isInternal()) {
            return;
        }

        // Obtain the new state
        State currentState = transition.getTargetState();
        Action action = currentState.getEntryAction();
        StringBuffer logMsg = new StringBuffer();

        // Trace message
        if (action != null) {
            if (logger.isLoggable(Level.FINER)) {

                logMsg.append(instanceId);
                logMsg.append(", state=");
                logMsg.append(currentState.getName());
                logMsg.append(", action=");
                logMsg.append(action.getName());
                logMsg.append(", data=");
                logMsg.append(failureData);
                logger.logp(Level.FINER, className, "entryActionFailure",
                        logMsg.toString());
            }

            // Log error
            if (logger.isLoggable(Level.SEVERE)) {
                String failureMsg = action.getFailureMessage(currentState.getName(), template,
                        failureData);
                logger.logp(Level.SEVERE, className, "entryActionFailure", failureMsg);
            }

            // inform action about failure
            action.failed(instanceId, failureData);
        }

        // check setting of timed transition for entered state
        List outboundTransitions = currentState.getOutboundTransitions();
        int size = outboundTransitions.size();
        for (int i = 0; i < size; i++) {
            Transition nextTran = (Transition) outboundTransitions.get(i);
            if (nextTran.isTimedTransition()) {
                // Timers are armed even when the entry action failed, so the state's timed exits
                // still fire.
                internalTimerSetting(instanceId, nextTran, logMsg);
            }
        }
    }

    /**
     * Notify runtime that an exit action is being activated.
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param actState -
     *            the name of the state about to be exited.
     * @param nextTrans -
     *            the name of the transition about to be processed.
     */
    @SuppressWarnings("unused")
    public static final void exitActionPreinvoke(Object snippetClass, String actState,
            String nextTrans) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Obtain next transition
        Transition transition = getTransitionByName(template, nextTrans);
        // An internal transition does not leave the state, so its exit action is skipped.
        if (transition.isInternal()) {
            return;
        }

        // Obtain the old state
        State currentState = getStateByName(template, actState);
        Action action = currentState.getExitAction();

        // Trace message
        if (action != null) {
            if (logger.isLoggable(Level.FINER)) {

                StringBuffer logMsg = new StringBuffer();
                logMsg.append(instanceId);
                logMsg.append(", state=");
                logMsg.append(actState);
                logMsg.append(", action=");
                logMsg.append(action.getName());
                logger.logp(Level.FINER, className, "exitActionPreinvoke",
                        logMsg.toString());
            }

            // inform action about invocation
            action.preinvoke(instanceId);
        }
    }

    /**
     * Notify runtime that an exit action has just completed.
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param actState -
     *            the name of the state which has just exited.
     * @param nextTrans -
     *            the name of the transition kicking in
     */
    @SuppressWarnings("unused")
    public static void exitActionPostinvoke(Object snippetClass, String actState, String nextTrans) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Obtain the next transition
        Transition transition = getTransitionByName(template, nextTrans);
        if (transition.isInternal()) {
            return;
        }

        // Obtain the old state
        State currentState = getStateByName(template, actState);
        Action action = currentState.getExitAction();
        StringBuffer logMsg = new StringBuffer();

        // Trace message
        if (action != null) {
            if (logger.isLoggable(Level.FINER)) {

                logMsg.append(instanceId);
                logMsg.append(", state=");
                logMsg.append(actState);
                logMsg.append(", action=");
                logMsg.append(action.getName());
                logger.logp(Level.FINER, className, "exitActionPostinvoke",
                        logMsg.toString());
            }

            // inform action about completion
            action.postinvoke(instanceId);
        }
    }

    /**
     * Notify runtime that an exit action has failed.
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param actState -
     *            the name of the state which has just exited.
     * @param failureData -
     *            a data object given when the failure was detected
     */
    @SuppressWarnings("unused")
    public static final void exitActionFailure(Object snippetClass, String actState,
            Object failureData) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Obtain the old state
        State currentState = getStateByName(template, actState);
        Action action = currentState.getExitAction();

        // Trace message
        if (action != null) {
            StringBuffer logMsg = new StringBuffer();
            if (logger.isLoggable(Level.FINER)) {

                logMsg.append(instanceId);
                logMsg.append(", state=");
                logMsg.append(actState);
                logMsg.append(", action=");
                logMsg.append(action.getName());
                logMsg.append(", data=");
                logMsg.append(failureData);
                logger.logp(Level.FINER, className, "exitActionFailure",
                        logMsg.toString());
            }

            // Log error
            if (logger.isLoggable(Level.SEVERE)) {
                String failureMsg = action.getFailureMessage(actState, template, failureData);
                logger.logp(Level.SEVERE, className, "exitActionFailure", failureMsg);
            }

            // inform action about failure
            action.failed(instanceId, failureData);
        }
    }

    /**
     * Notify runtime that a time is being set, <I>for an outbound timed transition associated with
     * a state which has just finished a set of entry actions </I> .
     * 
     * @param instanceId
     *            string representation of the current instance's id
     * @param transition
     *            transition being processed
     * @param logMsg
     *            cached string buffer used for tracing
     */
    private static final void internalTimerSetting(String instanceId, Transition transition,
            StringBuffer logMsg) {

        // Trace message
        if (logger.isLoggable(Level.FINER)) {

            logMsg.setLength(0);
            logMsg.append(instanceId);
            logMsg.append(", transition=");
            logMsg.append(transition.getName());
            logMsg.append(", value=");
            String timerValue = transition.getTimerValue();
            logMsg.append(timerValue);
            logger.logp(Level.FINER, className, "internalTimerSetting",
                    logMsg.toString());
        }

        // inform transition about timer start
        transition.timerStarted(instanceId, transition.getTimerValue());
    }

    /**
     * Notification that a guard is about to be invoked.
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param element -
     *            the guard being invoked.
     */
    @SuppressWarnings("unused")
    public static final void guardPreinvoke(Object snippetClass, String element) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Trace message
        if (logger.isLoggable(Level.FINER)) {

            StringBuffer logMsg = new StringBuffer();
            logMsg.append(instanceId);
            logMsg.append(", name=");
            logMsg.append(element);
            logger.logp(Level.FINER, className, "guardPreinvoke",
                    logMsg.toString());
        }

        // Obtain guard
        Guard guard = getGuardByName(template, element);

        // inform guard about invocation
        guard.preinvoke(instanceId);
    }

    /**
     * Notification that a guard has been invoked.
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param element -
     *            the guard that has been invoked.
     */
    @SuppressWarnings("unused")
    public static final void guardPostinvoke(Object snippetClass, String element, boolean value) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Trace message
        if (logger.isLoggable(Level.FINER)) {

            StringBuffer logMsg = new StringBuffer();
            logMsg.append(instanceId);
            logMsg.append(", name=");
            logMsg.append(element);
            logMsg.append(", result=");
            logMsg.append(value);
            logger.logp(Level.FINER, className, "guardPostinvoke",
                    logMsg.toString());
        }

        // Obtain guard
        Guard guard = getGuardByName(template, element);

        // inform guard about invocation
        guard.postinvoke(instanceId, new Boolean(value));
    }

    /**
     * Notification that a guard has failed.
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param element -
     *            the guard that has failed.
     * @param failureData -
     *            data object defining the failure.
     */
    @SuppressWarnings("unused")
    public static final void guardFailure(Object snippetClass, String element, Object failureData) {
        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Obtain guard
        Guard guard = getGuardByName(template, element);

        // Trace message
        if (logger.isLoggable(Level.FINER)) {

            StringBuffer logMsg = new StringBuffer();
            logMsg.append(instanceId);
            logMsg.append(", name=");
            logMsg.append(element);
            logMsg.append(", data=");
            logMsg.append(failureData);
            logger.logp(Level.FINER, className, "guardFailure", logMsg
                    .toString());
        }

        // Log error
        if (logger.isLoggable(Level.SEVERE)) {
            String currentState = getCurrentState(template, processJavaClass).getName();
            String failureMsg = guard.getFailureMessage(currentState, template, failureData);
            logger.logp(Level.SEVERE, className, "guardFailure", failureMsg);
        }

        // inform guard about failure
        guard.failed(instanceId, failureData);
    }

    /**
     * Determine whether the given state is final or terminate
     * 
     * @return true if state is final or terminate, false otherwise
     */
    @SuppressWarnings("unused")
    public static final boolean isFinalOrTerminateState(Object snippetClass,
            String activeState) {
    	
        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Obtain the state
        State currentState = getStateByName(template, activeState);
 
        // if the current state is a final state but its parent is a composite state, then return false. 
        if( (currentState.isFinalState() &&  !(currentState.getParent() instanceof CompositeStateMachine)) || currentState.isTerminateState()) {
            return true;
        }
        return false;
    }

    /**
     * Determine whether the given state is terminate; if so, the instance is ended.
     * 
     * @return true if state is terminate, false otherwise
     */
    @SuppressWarnings("unused")
    public static final boolean isTerminateState(Object snippetClass,
            String activeState) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Obtain the state
        State currentState = getStateByName(template, activeState);
        
        if (currentState.isTerminateState()) {
            // A terminate state ends the instance right here. It exits the current state and
            // releases the main machine before this method returns true.
            instanceEnding(snippetClass, "Terminate State");
            return true;
        }
        return false;
    }

    /**
     * Obtain a process variable relevant to the Statemachine model
     * 
     * @param processBase -
     *            The current process.
     * @param variable -
     *            name of the variable to get.
     * @return String - Variable requested.
     */
    private static final String getVariable(ProcessBase6 processBase, String variable) {

        // Initial value for early return
        String value = null;

        try {
            // Obtain engine callback
            EngineCallbackBNarrow callback = getEngineCallbackBNarrow(processBase);

            // Obtain the variable
            value = (String) callback.getVariableForSnippetProlog(variable);
        } catch (StandardFaultException e) {
            FFDCFilter.processException (e, "com.ibm.wbiserver.statemachine.impl.V601RuntimeProxy.getVariable",
					"179");
            // Engine faults are rethrown unchecked, so every callback that reads the current state
            // or the next transition propagates them.
            throw new BusinessStateMachinesRuntimeException(e); // Internal error
        }

        return value;
    }

    /**
     * Evaluate an ISO 8601 duration relative to the current time. Fractional seconds are rounded
     * to two decimal places.
     * 
     * @param duration -
     *            the ISO 8601 duration.
     * @return String - A string containing the resulting point in time as milliseconds since the
     *         epoch
     */
    public static final String evaluateDuration(String duration) {
        // Example: "PT1H" evaluated at epoch millisecond 1000000 returns "4600000". The return
        // value is an absolute time in milliseconds since the epoch, not a length of time.
        Calendar cal = getAsCalendar(duration);
        Date date = cal.getTime();
        String value = String.valueOf(date.getTime());

        // Trace message
        if (logger.isLoggable(Level.FINER)) {

            StringBuffer logMsg = new StringBuffer();
            logMsg.append("Evaluated duration ");
            logMsg.append(duration);
            logMsg.append(" as date ");
            logMsg.append(date);
            logMsg.append(" as milliseconds ");
            logMsg.append(value);
            logger.logp(Level.FINER, className, "evaluateDuration",
                    logMsg.toString());
        }

        return value;
    }

    /**
     * Parses an ISO 8601 duration such as "P1Y2M3DT4H5M6.789S" and returns the current time
     * shifted forward by it. Each field is cut out by finding its designator letter and reading
     * the digits since the previous one. Example: "PT1H30M" gives hours=1 and minutes=30, so the
     * result is now plus 90 minutes. Any parse failure, including a null duration, ends up as an
     * IllegalArgumentException thrown from the catch block.
     */
    private static Calendar getAsCalendar(String duration) {
        try {
            // Index just after the "P". Rising to 2 for a leading "-" only skips that character;
            // the sign is not used, so "-P1D" moves the time forward just as "P1D" does.
            int position = 1;
            int timePosition;
            int years = 0;
            int months = 0;
            int days = 0;
            int hours = 0;
            int minutes = 0;
            double seconds = 0;

            timePosition = duration.indexOf("T");
            // Rejects strings with no "P", a bare "P", and a trailing "T" with no time fields
            // after it, such as "P1DT".
            if (duration.indexOf("P") == -1 || duration.equals("P") 
                || duration.lastIndexOf("T") == (duration.length() - 1)) {
                throw new IllegalArgumentException();
            }

            if (duration.startsWith("-")) {
                position++; // after the minus and the P....
            }

            // The time part is parsed first because the letter "M" means minutes after the "T" and
            // months before it. Cutting at the "T" keeps the two apart.
            if (timePosition != -1) {
                String time = duration.substring(timePosition + 1);
                int start = 0;
                int end = time.indexOf("H");

                // The time part must be non-empty, free of "-", and end in H, M or S. start == end
                // here means the string begins with "H", which is an hours field with no digits,
                // as in "PTH".
                if (time.length() == 0 || time.indexOf("-") != -1 || !time.endsWith("H")
                    && !time.endsWith("M") && !time.endsWith("S") || start == end) {
                    throw new IllegalArgumentException();
                }

                if (end != -1) {
                    hours = Integer.parseInt(time.substring(0, end));
                    start = end + 1;
                }

                end = time.indexOf("M");

                // A designator directly after the previous one, such as "PT1HM", leaves an empty
                // field here. The check rejects it, since Integer.parseInt would fail on an empty
                // substring anyway.
                if (start == end) {
                    throw new IllegalArgumentException();
                }

                if (end != -1) {
                    minutes = Integer.parseInt(time.substring(start, end));
                    start = end + 1;
                }

                end = time.indexOf("S");

                if (start == end) {
                    throw new IllegalArgumentException();
                }

                // Example: "PT1.236S" parses 1.236 and rounds it to 1.24 seconds. That later adds
                // 1 second plus 240 milliseconds.
                if (end != -1) {
                    // cope with real numbers of seconds.
                    double secondsLocal = Double.parseDouble(time.substring(start, end));
                    
                    // round to two decimals
                    seconds = Math.round(secondsLocal * 100.0) / 100.0;
                }
            } else {
                // there is no time designator
                timePosition = duration.length();
            }

            // parse the date
            if (position != timePosition) {
                String date = duration.substring(position, timePosition);
                int start = 0;
                int end = date.indexOf("Y");

                // Same shape checks as for the time part, using the Y, M and D designators.
                if (date.length() == 0 || date.indexOf("-") != -1
                    || !date.endsWith("Y") && !date.endsWith("M") && !date.endsWith("D")
                    || start == end) {
                    throw new IllegalArgumentException();
                }

                if (end != -1) {
                    years = Integer.parseInt(date.substring(0, end));
                    start = end + 1;
                }

                // This is indexOf("M"), the first "M" in the string. It stays correct because the
                // date part was already cut off before any "T", so a minutes "M" cannot be found
                // here.
                end = date.indexOf("M");

                if (start == end) {
                    throw new IllegalArgumentException();
                }

                if (end != -1) {
                    months = Integer.parseInt(date.substring(start, end));
                    start = end + 1;
                }

                end = date.indexOf("D");

                if (start == end) {
                    throw new IllegalArgumentException();
                }

                if (end != -1) {
                    days = Integer.parseInt(date.substring(start, end));
                }
            }

            // Each field is added to the current local time through set(). Calendar is lenient by
            // default, so values past a field's range roll into the next field. Example: adding 90
            // minutes to minute 40 gives 130, which normalizes to two hours later at minute 10.
            Calendar ret = Calendar.getInstance();

            ret.set(Calendar.YEAR, ret.get(Calendar.YEAR) + years);
            ret.set(Calendar.MONTH, ret.get(Calendar.MONTH) + months);
            ret.set(Calendar.DAY_OF_MONTH, ret.get(Calendar.DAY_OF_MONTH) + days);
            // HOUR is the 12-hour field, but with the lenient Calendar the added hours still carry
            // over through AM/PM and into the day.
            ret.set(Calendar.HOUR, ret.get(Calendar.HOUR) + hours);
            ret.set(Calendar.MINUTE, ret.get(Calendar.MINUTE) + minutes);
            ret.set(Calendar.SECOND, ret.get(Calendar.SECOND) + (int) (seconds));
            
            // add the fractional part of the seconds as milliseconds
            ret.set(Calendar.MILLISECOND, ret.get(Calendar.MILLISECOND) + (int) Math.round((seconds - (int) seconds) * 1000));

            return ret;
        } catch (Exception e) {
            // Only the original duration string is logged; the details of the cause go to FFDC.
            logger.logp(Level.SEVERE, className, "getAsCalendar", duration);
            FFDCFilter.processException (e, "com.ibm.wbiserver.statemachine.impl.V601RuntimeProxy.getAsCalendar",
					"311");
            throw new IllegalArgumentException();
        }
    }

    /**
     * Determine if a state is nested
     * 
     * @param activeStateName -
     *            the name of the state which is candidate to being a nested state.
     * @param compositeStateName -
     *            the name of the composite state which may hold the nested state.
     * 
     * @return boolean - true if state is nested, otherwise false.
     */
    @SuppressWarnings("unused")
    public static final boolean isNestedState(Object snippetClass, String activeStateName, String compositeStateName) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Obtain the composite state and its nested state names
        CompositeStateMachine compositeStateMachine = template.getCompositeStateMachineByName(compositeStateName);
        List nestedStateNames = compositeStateMachine.getAllNestedStateNames();

        // Trace message
        if (logger.isLoggable(Level.FINER)) {
            StringBuffer logMsg = new StringBuffer();
            logMsg.append(instanceId);
            logMsg.append(", Active State Name=");
            logMsg.append(activeStateName);
            logMsg.append(", Composite State Name=");
            logMsg.append(compositeStateName);
            logMsg.append(", Nested State Names=");
            logMsg.append(nestedStateNames);
            logger.logp(Level.FINER, className, "isNestedState",
                    logMsg.toString());
        }

        // Find the active state name in the list of nestedStateNames
        for (int i = 0; i < nestedStateNames.size(); i++) {
            String nestedStateName = (String) nestedStateNames.get(i);
            if (activeStateName.equals(nestedStateName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Notification that a transition has been selected
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param transitionName -
     *            name of transition being processed
     * @param fromState -
     *            name of source state, not used
     * @param toState -
     *            name of target state, not used
     */
    @SuppressWarnings("unused")
    public static final void transitionSelected(Object snippetClass, String transitionName,
            String fromState, String toState) {
        transitionSelected(snippetClass, transitionName);
    }

    /**
     * Notification that a transition has been selected
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param transitionName -
     *            name of transition being processed
     */
    @SuppressWarnings("unused")
    public static final void transitionSelected(Object snippetClass, String transitionName) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Obtain transition
        Transition transition = getTransitionByName(template, transitionName);

        // Trace message
        if (logger.isLoggable(Level.FINER)) {

            StringBuffer logMsg = new StringBuffer();
            logMsg.append(instanceId);
            logMsg.append(",");
            logMsg.append(" Transition=");
            logMsg.append(transitionName);
            logMsg.append(", from state=");
            logMsg.append(transition.getSourceState());
            logMsg.append(", to state=");
            logMsg.append(transition.getTargetState());
            logMsg.append(", isInternal=");
            logMsg.append(transition.isInternal());
            logger.logp(Level.FINER, className, "transitionSelected",
                    logMsg.toString());
        }

        // inform transition about selection
        transition.transitionEntry(instanceId, null);
    }

    /**
     * Notification that a composite state will be exited
     * 
     * @param snippetClass -
     *            a reference to the process java class for the current instance being executed
     * @param transitionName -
     *            name of transition being processed
     * @param sourceStateName -
     *            name of source state for this transition
     * @param targetStateName -
     *            name of target state for this transition
     * @param exitsStateName -
     *            name of the state to check
*            <br/>
     * @return true if statename is one of the states about to be exited.
     */
    @SuppressWarnings("unused")
    public static final boolean executeExitAction(Object snippetClass, String transitionName,
            String sourceStateName, String targetStateName, String exitsStateName) {

        // Obtain the process java class
        ProcessBase6 processJavaClass = getProcessBase(snippetClass);

        // Obtain the process instance id
        String instanceId = processJavaClass.processInstance().getID().toString();

        // Obtain the BSM template
        StateMachineDefinition template = StateMachineTemplateFactory.getInstance().getStateMachineTemplate(
                processJavaClass);

        // Obtain the source state
        State source = getStateByName(template, sourceStateName);
        
        // Obtain the target state
        State target = getStateByName(template, targetStateName);

        // add all states that are exiting
        List statesExiting = new ArrayList();
        // getParents is read here as an outermost-first list of enclosing machines. The loop walks
        // from the innermost source parent outward until it finds the first parent the target also
        // has. The parents below that shared one, plus the source state itself, are the ones being
        // exited. If no parent is shared, the list stays empty.
        List sourceParents = source.getParents();
        List targetParents = target.getParents();
        // Example: source parents [Main, A, B] and target parents [Main, A]. The search stops at A
        // (i=1), adds B and then the source, so A itself is not exited.
        for (int i = sourceParents.size() - 1; i >= 0; i--) {
            StateMachine parent = (StateMachine) sourceParents.get(i);
            if (targetParents.indexOf(parent) != -1) {
                for (int j = i + 1; j < sourceParents.size(); j++) {
                    statesExiting.add(sourceParents.get(j));
                }
                statesExiting.add(source);
                break;
            }
        }

        // For a self transition whose source state contains the given source,
        // the transition's source state is treated as exiting as well.
        Transition transition = getTransitionByName(template, transitionName);
        // The source named by the caller can sit inside the self transition's source state. That
        // enclosing state is then added to the exit list as well, so its exit action runs too.
        if (transition.isSelfTransition() && source.isMemberOfState(transition.getSourceState())) {
            statesExiting.add(transition.getSourceState());
        }
        
        // Trace message
        if (logger.isLoggable(Level.FINER)) {
            StringBuffer logMsg = new StringBuffer();
            logMsg.append(instanceId);
            logMsg.append(", Transition=");
            logMsg.append(transitionName);
            logMsg.append(", from state=");
            logMsg.append(sourceStateName);
            logMsg.append(", to state=");
            logMsg.append(targetStateName);
            logMsg.append(", exit state=");
            logMsg.append(exitsStateName);
            logMsg.append(", Exit states=");
            logMsg.append(statesExiting);
            logger.logp(Level.FINER, className, "executeExitAction",
                    logMsg.toString());
        }

        // Check whether the given state is exiting
        for (int i = 0; i < statesExiting.size(); i++) {
            State state = (State) statesExiting.get(i);
            if (state.getName().equals(exitsStateName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Obtain the current state of the current process instance
     * 
     * @param template
     *            reference to BSM template
     * @param processJavaClass
     *            reference to process java class for process instance
     * @return State - the current state
     */
    private static final State getCurrentState(StateMachineDefinition template,
            ProcessBase6 processJavaClass) {
        // Obtain the current state
        String currentStateName = getVariable(processJavaClass, "ActState");
        State currentState = template.getStateByName(currentStateName);
        return currentState;
    }

    /**
     * Obtain the next transition of the current process instance
     * 
     * @param template
     *            reference to BSM template
     * @param processJavaClass
     *            reference to process java class for process instance
     * @return Transition - the next transition
     */
    private static final Transition getNextTransition(StateMachineDefinition template,
            ProcessBase6 processJavaClass) {
        // Obtain the current transition
        String nxtTranName = getVariable(processJavaClass, "NxtTrans");
        Transition nxtTran = template.getTransitionByName(nxtTranName);
        return nxtTran;
    }

    /**
     * Obtain the main state machine
     * 
     * @param template
     *            reference to BSM template
     * @return StateMachine - the main statemachine
     */
    private static final StateMachine getMainStateMachine(StateMachineDefinition template) {
        return template.getMainStateMachine();
    }
        
    /**
     * Obtain transition by name
     * 
     * @param template
     *            reference to BSM template
     * @return Transition - transition with given name
     */
    private static final Transition getTransitionByName(StateMachineDefinition template,
            String transitionName) {
        return template.getTransitionByName(transitionName);
    }

    /**
     * Obtain state by name
     * 
     * @param template
     *            reference to BSM template
     * @return State - state with given name
     */
    private static final State getStateByName(StateMachineDefinition template, String stateName) {
        return template.getStateByName(stateName);
    }

    /**
     * Obtain action by name
     * 
     * @param template
     *            reference to BSM template
     * @return Action - action with given name
     */
    private static final Action getActionByName(StateMachineDefinition template, String actionName) {
        return template.getActionByName(actionName);
    }

    /**
     * Obtain guard by name
     * 
     * @param template
     *            reference to BSM template
     * @return Guard - guard with given name
     */
    private static final Guard getGuardByName(StateMachineDefinition template, String guardName) {
        return template.getGuardByName(guardName);
    }

    /**
     * Obtain the ProcessBase6 for the current instance. If the snippet is not a ProcessBase6
     * itself, its enclosing instance is read through reflection.
     * 
     * @param snippetClass -
     *            the snippet, either a ProcessBase6 or an inner class instance of one
     * 
     * @return ProcessBase6 - the process java class of the current instance.
     */
    private static final ProcessBase6 getProcessBase(Object snippetClass) {

        ProcessBase6 processJavaClass;
        // Passing null falls into the reflection branch and fails there with a RuntimeException.
        if (snippetClass instanceof ProcessBase6) {
            processJavaClass = (ProcessBase6) snippetClass;
        } else {
            try {
                // The snippet is an inner class instance; read its outer class reference
                // through the synthetic "this$0" field.
                final Object snippetMemCls = snippetClass;
                
                // This runs under doPrivileged because setAccessible on a synthetic field needs
                // the reflection permission when a security manager is active. If the field is
                // missing or cannot be read, a RuntimeException is thrown, and the outer catch
                // wraps it again.
                Object outer =  AccessController.doPrivileged(new PrivilegedAction() {
                    public Object run() {

                    try {
                        Field f = snippetMemCls.getClass().getDeclaredField("this$0");
                        f.setAccessible(true);
                        Object outer = f.get(snippetMemCls);
                        return outer;
                    } catch (Exception e) {
                        FFDCFilter.processException (e, "com.ibm.wbiserver.statemachine.BusinessStateMachineServiceImpl.run",
                                                   "130", this);
                        
                        throw new RuntimeException(e);
                    }
                }});
                
                // A ClassCastException here, when the outer object is not a ProcessBase6, is
                // caught and rethrown as a RuntimeException.
                processJavaClass = (ProcessBase6) outer;

            } catch (Exception e) {
            	FFDCFilter.processException (e, "com.ibm.wbiserver.statemachine.impl.V601RuntimeProxy.getProcessBase",
						"219");
                throw new RuntimeException(e);
            }
        }

        return processJavaClass;
    }

    /**
     * Obtains the EngineCallbackBNarrow from the ProcessBase6 to allow for the BSM runtime to set
     * and obtain modelling variables.
     * 
     * @param processBase -
     *            The current process
     * @return The EngineCallbackBNarrow for the current process.
     */
    protected static EngineCallbackBNarrow getEngineCallbackBNarrow(final ProcessBase6 processBase) {
        
        // run privileged
        EngineCallbackBNarrow ecb = (EngineCallbackBNarrow) AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                try {
                    // Set up method wrapper
                    Class c = ProcessBase6.class;
                    // getEngineCallbackBNarrow is declared on ProcessBase6 itself and is not
                    // public, so it is looked up with getDeclaredMethod and opened up with
                    // setAccessible. Any failure is rethrown as a RuntimeException.
                    Method m = c.getDeclaredMethod("getEngineCallbackBNarrow", null);

                    // Obtain callback
                    m.setAccessible(true);
                    EngineCallbackBNarrow ecb = (EngineCallbackBNarrow) m.invoke(processBase, null);
                    return ecb;
                }
                catch (Exception e) {
                    FFDCFilter.processException (e, "com.ibm.wbiserver.statemachine.impl.V601RuntimeProxy.run", "236", this);
                    throw new RuntimeException(e);
                }
            }
        });
        return ecb;
    }
}
