package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationVetoException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineAuthorizationPluginException;
import com.ibm.bpe.api.EngineInitializingScopeNotReachedException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineProcessIsMigratedException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineVariableNotVisibleException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomStateChangeCallback;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import java.io.Serializable;
import java.util.List;
import javax.xml.namespace.QName;

/**
 * The default implementation of the BpelEngine.
 */
public final class ProcessEngine implements EngineNavigationContext, TomStateChangeCallback, BpelEngine {

    /**
     * Builds the fault message to hand back for an activity. A null fault name yields an empty
     * wrapper, and so does an activity with no PTKIID; only the remaining case is delegated to the
     * human task manager.
     */
    public ClientObjectWrapper createFaultMessage(AIID aiid, QName faultQName, EngineContext context)
        throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
               ObjectDoesNotExistException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { "AIID: " + aiid, ", faultQName:" + faultQName });
        }
        // Preconditions are checked before the engine context is set, so a rejected call leaves no
        // context behind that would need resetting.
        Assert.precondition(aiid != null, "aiid!=null");
        Assert.precondition(context != null, "context!=null");
        enginePrecondition();
        // The context is set outside the try block, and every path inside the try clears it again
        // in the finally block, including the exceptions thrown for a missing activity.
        setContext(context);

        Tom tom = getTom();
        ClientObjectWrapper faultMessage = null;
        try {
            // Get the activity instance
            ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);

            if (activity == null)
                throw new EngineActivityDoesNotExistException(new Object[] { aiid });

            // Get the template of the activity
            ProcessTemplateB pt = tom.getProcessTemplateB(activity.getPTID());

            // A null fault name is accepted here and returns an empty wrapper rather than failing
            // a precondition.
            if (faultQName == null) {
                faultMessage = new ClientObjectWrapper();
            }
            else if (pt.getSchemaVersion() == 3 || pt.getSchemaVersion() == 4) {
                Assert.assertion(false, "Invalid 5.1 branch");
            }
            else if (activity.getPTKIID() == null) {
                if (TraceLog.isTracing) {
                    TraceLog.exit("Fault message cannot be retrieved because pTKIID == null");
                }
                faultMessage = new ClientObjectWrapper();
            }
            else {
                // Forward request to human task manager
                HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
                // Every branch that reaches the plugin requires it to be present; a missing plugin
                // fails by assertion instead of returning an empty message.
                Assert.assertion(htm != null, "htm != null");
                faultMessage = new ClientObjectWrapper(htm.createFaultMessage(aiid, faultQName,
                    new HumanTaskManagerPluginContext(this)));
            }
        } finally {
            // The finally block runs the exit trace even when an exception is thrown, so the
            // traced value is null in that case.
            resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit(faultMessage);
            }
        }
        return faultMessage;
    }

    /**
     * Stores a fault message for an activity through the human task manager once the request check
     * passes. The progress count is raised before the template check, so it is incremented even
     * when the check later throws.
     */
    public void setFaultMessage(AIID aiid, ClientObjectWrapper faultMessage, QName faultQName,
                                EngineContext context)
        throws EngineWrongMessageTypeException, EngineNotAuthorizedException,
               EngineWrongStateException, EngineWrongKindException, UnexpectedFailureException,
               ObjectDoesNotExistException, ApplicationVetoException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { "AIID: " + aiid, ", faultQName:" + faultQName });
        }
        Assert.precondition(aiid != null, "aiid!=null");
        Assert.precondition(context != null, "context!=null");
        enginePrecondition();
        setContext(context);
        
        Tom tom = getTom();
        try {
            // Get the activity instance
            ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
            
            if (activity == null)
                throw new EngineActivityDoesNotExistException(new Object[] { aiid });
            
            // Increase the event progress count of the process instance
            increaseEventProgressCount(activity.getPIID());


            // Get the template of the activity
            ProcessTemplateB pt = tom.getProcessTemplateB(activity.getPTID());

            if (pt.getSchemaVersion() == 3 || pt.getSchemaVersion() == 4) {
            	Assert.assertion(false, "Invalid 5.1 branch");
            }
            else {                
                // Check whether the request is valid for this activity
                RequestChecker.getInstance(pt).checkRequest(activity, 
                    3015, this);      
                
                // Forward request to human task manager
                HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
                Assert.assertion(htm != null, "htm != null");
                // The unwrapped message is cast to Serializable; a payload of any other type fails
                // here with a ClassCastException.
                htm.setFaultMessage(aiid, (Serializable) unwrapMessage(faultMessage), faultQName, 
                    new HumanTaskManagerPluginContext(this));      
            }
            
        } finally {
            resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Same flow as setFaultMessage, but for the output message and with its own request code for
     * the checker.
     */
    public void setOutputMessage(AIID aiid, ClientObjectWrapper outputMessage, EngineContext context)
    throws EngineWrongMessageTypeException, EngineNotAuthorizedException, EngineWrongStateException,
           EngineWrongKindException, ObjectDoesNotExistException, ApplicationVetoException
    {        
        if (TraceLog.isTracing) {	            
            TraceLog.entry("AIID: " + aiid);
        }
        Assert.precondition(aiid != null, "aiid!=null");
        Assert.precondition(context != null, "context!=null");
        enginePrecondition();
        setContext(context);
        
        Tom tom = getTom();
        try {
            // Get the activity instance
            ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
            
            if (activity == null)
                throw new EngineActivityDoesNotExistException(new Object[]{aiid});

            // Increase the event progress count of the process instance
            increaseEventProgressCount(activity.getPIID());

            // Get the template of the activity
            ProcessTemplateB pt = tom.getProcessTemplateB(activity.getPTID());
            
            if (pt.getSchemaVersion() == 3 || pt.getSchemaVersion() == 4) {
            	Assert.assertion(false, "Invalid 5.1 branch");
            }
            else {
                // Check whether the request is valid for this activity
                RequestChecker.getInstance(pt).checkRequest(activity, 
                    3003, this);
                
                // Forward request to the human task manager.
                HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
                Assert.assertion(htm != null, "htm != null");
                // The output payload must be Serializable for this cast to succeed.
                htm.setOutputMessage(aiid, (Serializable) unwrapMessage(outputMessage), 
                    new HumanTaskManagerPluginContext(this));
            }
        } finally {
            resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Returns the fault names reported by the human task manager. This is the only method in this
     * group with its own authorization check; the others rely on the request checker and on
     * EngineCore.
     */
    public List getFaultNames(AIID aiid, EngineContext context) throws EngineNotAuthorizedException,
            EngineWrongStateException, EngineWrongKindException, UnexpectedFailureException, ObjectDoesNotExistException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry("AIID: " + aiid);
        }
        Assert.precondition(aiid != null, "aiid!=null");
        Assert.precondition(context != null, "context!=null");
        enginePrecondition();
        setContext(context);
        List result = null;
        
        Tom tom = getTom();
        try {
            // Get the activity instance
            ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
            
            if (activity == null) {
                throw new EngineActivityDoesNotExistException(new Object[] { aiid });
            }

            // Get the template of the activity
            ProcessTemplateB pt = tom.getProcessTemplateB(activity.getPTID());
            if (pt.getSchemaVersion() == 3 || pt.getSchemaVersion() == 4) {
                Assert.assertion(false, "Invalid 5.1 branch");
            }
            else {

                // Check authorization
                boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(this, activity,
                    3026);
                // The same request code is passed to the exception factory as to the authorization
                // check, so the exception reports the action that was refused.
                if (isAuthorized == false) {
                    throw ExceptionFactory.createActivityNotAuthorizedException(activity,
                        3026, null, this);
                }

                // Is the request valid?
                RequestChecker.getInstance(pt).checkRequest(activity,
                    3026, this);

                // Forward the call to the human task manager
                HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
                Assert.assertion(htm != null, "htm != null");
                result = htm.getFaultNames(aiid, new HumanTaskManagerPluginContext(this));
            }
        } finally {
            resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        // Stays null only if an exception is thrown first; otherwise it is whatever list the
        // plugin returned.
        return result;
    }
    
    /**
     * The getAvailableActions overloads all follow the same pattern: check the arguments, set the
     * context, delegate to EngineCore, and reset the context in the finally block.
     */
    public int[] getAvailableActions(AIID aiid, EngineContext context)
        throws EngineAuthorizationPluginException, ObjectDoesNotExistException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry("AIID: " + aiid);
        }
        Assert.precondition(aiid != null, "aiid!=null");
        Assert.precondition(context != null, "context!=null");
        
        enginePrecondition();
        setContext(context);
        int[] availableActivityActionList = null;
        
        try {
            availableActivityActionList = EngineCore.getAvailableActions(aiid, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        
        // The exit trace is outside the finally block, so it is skipped when EngineCore throws.
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return availableActivityActionList;
    }
    
    public int[] getAvailableActions(PIID piid, EngineContext context)
        throws EngineAuthorizationPluginException, ObjectDoesNotExistException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry("PIID: " + piid);
        }
        Assert.precondition(piid != null, "piid!=null");
        Assert.precondition(context != null, "context!=null");
        
        enginePrecondition();
        setContext(context);
        int[] availableProcessActionList = null;
        
        try {
            availableProcessActionList = EngineCore.getAvailableActions(piid, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return availableProcessActionList;
    }
    
    public int[] getAvailableActions(PTID ptid, EngineContext context)
        throws EngineAuthorizationPluginException, ObjectDoesNotExistException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry("PTID: " + ptid);
        }
        Assert.precondition(ptid != null, "ptid!=null");
        Assert.precondition(context != null, "context!=null");
        
        enginePrecondition();
        setContext(context);
        int[] availableTemplateActionList = null;
        
        try {
            availableTemplateActionList = EngineCore.getAvailableActions(ptid, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return availableTemplateActionList;
    }
    
    /**
     * The version case needs both the root node template id and the VTID; either one being null
     * fails a precondition.
     */
    public int[] getAvailableActions(ATID rootNodeTemplateId, VTID vtid, EngineContext context)
        throws EngineAuthorizationPluginException, ObjectDoesNotExistException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { "ATID: " + rootNodeTemplateId, ", VTID: " + vtid });
        }
        Assert.precondition(rootNodeTemplateId != null, "atid!=null");
        Assert.precondition(vtid != null, "vtid!=null");
        Assert.precondition(context != null, "context!=null");
        
        enginePrecondition();
        setContext(context);
        int[] availableVersionActionList = null;
        
        try {            
            // Call the engine core
            availableVersionActionList = EngineCore.getAvailableActions(rootNodeTemplateId, vtid, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return availableVersionActionList;
    }
    
    /**
     * Unlike the other overloads, this one takes a template object instead of an id and does not
     * declare ObjectDoesNotExistException.
     */
    public int[] getAvailableActions(EventHandlerTemplateB eventHandlerTemplate, EngineContext context) throws EngineAuthorizationPluginException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Assert.precondition(eventHandlerTemplate != null, "eventHandlerTemplate != null");
        Assert.precondition(context != null, "context != null");
        
        enginePrecondition();
        setContext(context);
        int[] availableEventHandlerTemplateActionList = null;
        
        try {            
            // Call the engine core
            availableEventHandlerTemplateActionList = EngineCore.getAvailableActions(eventHandlerTemplate, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return availableEventHandlerTemplateActionList;
    }   
        
    /**
     * Only the process-level form is supported: both ehiid and feiid must be null, otherwise the
     * precondition fails.
     */
    public void setVariable(PIID piid, EHIID ehiid, FEIID feiid, String variableName, ClientObjectWrapper message, EngineContext context)
        throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException,
               EngineWrongStateException, EngineVariableDoesNotExistException, EngineWrongMessageTypeException
    {            
        if (TraceLog.isTracing) {
            TraceLog.entry("PIID: " + piid +
                           ", EHIID:" + ehiid +
                           ", FEIID: " + feiid +
                           ", variableName:" + variableName);
        }
        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(message != null, "message != null");
        Assert.precondition(variableName != null, "variableName != null");
        Assert.precondition(context != null, "context != null");
        Assert.precondition(ehiid == null && feiid == null, "ehiid == null && feiid == null");
        
        enginePrecondition();
        setContext(context);
        
        // Increase the event progress count of the process instance
        increaseEventProgressCount(piid);

        try {            
            // Call the engine core
            EngineCore.setVariable(piid, variableName, (Serializable) unwrapMessage(message), this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }  

    /**
     * Sets a variable as seen from a named activity in the process instance. A null message is not
     * rejected by a precondition here, unlike the other setVariable overloads.
     */
    public void setVariable(PIID piid, String activityName, String variableName, 
        ClientObjectWrapper message, EngineContext context)
        throws EngineProcessDoesNotExistException, EngineAmbiguousActivityException,
        EngineUnknownActivityException, EngineVariableDoesNotExistException,
        EngineVariableNotVisibleException,  EngineNotAuthorizedException, EngineWrongStateException,
        EngineWrongKindException, EngineWrongMessageTypeException, EngineInitializingScopeNotReachedException
    {
        // These checks run before the entry trace, so a rejected call writes no entry record.
        Assert.precondition(piid != null && activityName != null
            && variableName != null, "piid != null && activityName != null && variableName != null");
        
        if (TraceLog.isTracing) {
            TraceLog.entry(piid + " " + activityName + " " + variableName);
        }

        Assert.precondition(context != null, "context != null");
        
        enginePrecondition();
        setContext(context);
        
        // Increase the event progress count of the process instance
        increaseEventProgressCount(piid);

        try {            
            EngineCore.setVariable(piid, activityName, variableName, 
                (Serializable)unwrapMessage(message), this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Sets a variable through an activity instance. The activity is looked up only to find its
     * process instance for the progress count.
     */
    public void setVariable(AIID aiid, String variableName, ClientObjectWrapper message, EngineContext context)
        throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException,
               EngineWrongStateException, EngineVariableDoesNotExistException, EngineWrongMessageTypeException,
               EngineProcessIsMigratedException, EngineInitializingScopeNotReachedException
    {            
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { "AIID: " + aiid, ", variableName:" + variableName });
        }
        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(message != null, "message != null");
        Assert.precondition(variableName != null, "variableName != null");
        Assert.precondition(context != null, "context != null");
        // This second entry trace repeats the first one, so a traced call records two entry lines.
        if (TraceLog.isTracing) {
            TraceLog.entry(aiid + " " + variableName);
        }

        enginePrecondition();
        setContext(context);

        Tom tom = getTom();

        // Increase the event progress count of the process instance
        ActivityInstanceB activityInstance = tom.getActivityInstanceB(aiid, false);
        // A missing activity is tolerated here: the count is simply not raised, and EngineCore
        // decides how to report the unknown AIID.
        if (activityInstance != null) {
            increaseEventProgressCount(activityInstance.getPIID());
        }

        try {            
            // Call the engine core
            EngineCore.setVariable(aiid, variableName, (Serializable) unwrapMessage(message), this );
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }     
    
    /**
     * This getter and those below always return a new wrapper, even when EngineCore returns null,
     * so callers never receive a null wrapper.
     */
    public ClientObjectWrapper getVariable(PIID piid, String variableName, EngineContext context)
        throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException,
               EngineWrongStateException, EngineVariableDoesNotExistException
    {
        if (TraceLog.isTracing) {	
            TraceLog.entry(new Object[] {"PIID: " + piid,  ", variableName:" + variableName});
        }
        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(variableName != null, "variableName != null");
        Assert.precondition(context != null, "context != null");
        // A second entry trace follows the first, so a traced call records entry twice.
        if (TraceLog.isTracing) {
            TraceLog.entry(piid + " " + variableName);
        }
        enginePrecondition();
        setContext(context);
        Serializable retVal = null;
        try {
            // Call the engine core
            retVal = EngineCore.getVariable(piid, variableName, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(retVal);
        }
        return new ClientObjectWrapper(retVal);
    }
    
    /**
     * Reads the variable's initial value rather than its current value. Like the other getters, it
     * does not touch the event progress count.
     */
    public ClientObjectWrapper getInitialVariableValue(PIID piid, String variableName, EngineContext context) 
        throws ObjectDoesNotExistException, EngineNotAuthorizedException, 
               EngineWrongKindException, EngineWrongStateException, EngineVariableDoesNotExistException
    {
        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(variableName != null, "variableName != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(piid + " " + variableName);
        }
        Assert.precondition(context != null, "context != null");
        
        enginePrecondition();
        setContext(context);
        Serializable retVal = null;
        try {
            // Call the engine core
            retVal = EngineCore.getInitialVariableValue(piid, variableName, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(retVal);
        }
        return new ClientObjectWrapper(retVal);
    }
    
    /**
     * Activity-scoped form of the initial-value read. All three names must be non-null, and they
     * are checked together in a single precondition.
     */
    public ClientObjectWrapper getInitialVariableValue(PIID piid, String activityName,
                                                       String variableName, EngineContext context) 
        throws EngineProcessDoesNotExistException, EngineAmbiguousActivityException,
               EngineUnknownActivityException, EngineVariableNotVisibleException,
               EngineNotAuthorizedException, EngineWrongStateException,
               EngineWrongKindException, EngineInitializingScopeNotReachedException
    {
        Assert.precondition(piid != null && activityName != null
            && variableName != null, "piid != null && activityName != null && variableName != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { piid, activityName, variableName });
        }
        Assert.precondition(context != null, "context != null");
        
        enginePrecondition();
        setContext(context);
        
        Serializable retVal = null;
        try {
            // Call the engine core
            retVal = EngineCore.getInitialVariableValue(piid, activityName, variableName, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(retVal);
        }
        
        return new ClientObjectWrapper(retVal);
    }
    
    /**
     * Reads through an activity instance. Unlike setVariable(AIID, ...), this performs no lookup
     * of its own and no progress count increment.
     */
    public ClientObjectWrapper getVariable(AIID aiid, String variableName, EngineContext context)
        throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException,
               EngineWrongStateException, EngineVariableDoesNotExistException, EngineInitializingScopeNotReachedException
    {
        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(variableName != null, "variableName != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { "AIID: " + aiid, ", variableName:" + variableName });
        }
        Assert.precondition(context != null, "context != null");
        
        enginePrecondition();
        setContext(context);
        Serializable retVal = null;
        try {
            // Call the engine core
            retVal = EngineCore.getVariable(aiid, variableName, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(retVal);
        }
        return new ClientObjectWrapper(retVal);
    }
    
    /**
     * Activity-scoped read within a process instance. Errors for an unknown, ambiguous or
     * invisible activity or variable come from EngineCore and pass through unchanged after the
     * context is reset.
     */
    public ClientObjectWrapper getVariable(PIID piid, String activityName,
                                            String variableName, EngineContext context) 
        throws EngineProcessDoesNotExistException,
        EngineVariableDoesNotExistException, EngineAmbiguousActivityException,
        EngineUnknownActivityException, EngineVariableNotVisibleException,
        EngineNotAuthorizedException, EngineWrongStateException,
        EngineWrongKindException, EngineInitializingScopeNotReachedException
    {
        Assert.precondition(piid != null && activityName != null
            && variableName != null, "piid != null && activityName != null && variableName != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(piid + "  " + activityName + "  " + variableName);
        }
        Assert.precondition(context != null, "context != null");
        
        enginePrecondition();
        setContext(context);
        
        Serializable retVal = null;
        try {
            // Call the engine core
            retVal = EngineCore.getVariable(piid, activityName, variableName, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(retVal);
        }
        
        return new ClientObjectWrapper(retVal);
    }

}
