package com.ibm.bpe.engine;

import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.SVIID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CustomExtTemplateB;
import com.ibm.bpe.database.CustomStmtInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessInstanceInternalImpl;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableStackTemplateB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.message.DeployedSDOMessageTypeHelper;
import com.ibm.bpe.plugins.WorkCompletionContractContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.Type;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * This is an implementation of the
 * <code>WorkCompletionContractContext</code> interface.
 * </p>
 */
public class WorkCompletionContractContextImpl implements
        WorkCompletionContractContext {

    // constants
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2004, 2009.\n\n";

    // process instance data
    protected ProcessInstanceB _process;

    // start activity template
    protected ActivityTemplateB _startActivityTemplate;
    
    // navigation context
    private EngineNavigationContext _engine;

    /**
     * Constructor with process instance data, start activity template and engine navigation
     * context.
     */
    WorkCompletionContractContextImpl(ProcessInstanceB process,
            ActivityTemplateB startActivityTemplate,
            EngineNavigationContext engine) {
        
        // All three collaborators are required; every method below dereferences them without
        // further null checks.
        Assert.assertion(process != null, "process != null");
        Assert.assertion(startActivityTemplate != null,
            "startActivityTemplate != null");
        Assert.assertion(engine != null, "engine != null");
        
        _process = process;
        _startActivityTemplate = startActivityTemplate;
        _engine = engine;
    }

    /**
     * Returns the process instance id as <code>String</code>.
     */
    public String getProcessInstanceId() {

        return _process.getPIID().toString();
    }

    /**
     * @see com.ibm.bpe.plugins.WorkCompletionContractContext#getProcessInstance()
     */
    public ProcessInstanceData getProcessInstance() {
        
        // A fresh wrapper is built on each call, so callers never share one instance; the false
        // flag is passed through as given.
        return new ProcessInstanceInternalImpl(_process, false);
    }

    /**
     * This method retrieves the value of a variable.
     * @see com.ibm.bpe.plugins.WorkCompletionContractContext#getVariable(java.lang.String, boolean)
     */
    public Serializable getVariable(String variableName,
            boolean forUpdate) throws StandardFaultException {

        // Check input parameter.
        if (variableName == null) {
            // A null name is reported as the same selectionFailure fault as an unknown variable,
            // so callers see one fault kind for both cases.
            throw StandardFaultException.create(
                "selectionFailure",
                new Object[] { variableName },
                new EngineVariableDoesNotExistException(
                    new Object[] { variableName }));
        }

        // The Tom is fetched once and reused for the lookup below.
        Tom tom = _engine.getTom();

        Serializable data = null;

        // Variables are resolved from the start activity's scope with no enclosing scope instance,
        // so only variables visible from that activity can be read.
        try {
            // Find the variable.
            ScopedVariableInstanceB sVariable = BpelVariableHandler.getScopedVariableInstanceB(
                _process.getPIID(), null, null,
                _startActivityTemplate, variableName,
                forUpdate, tom);

            // Check variable... throw fault if a variable could not be found
            if (sVariable == null)
                throw StandardFaultException
                    .create(
                        "selectionFailure",
                        new Object[] { variableName },
                        new EngineVariableDoesNotExistException(
                            new Object[] { variableName }));

            // The stored data is returned as held by the instance; a found variable whose data is
            // null yields null, which is not a fault.
            data = sVariable.getData();
        } catch (EngineVariableDoesNotExistException e) {
            // A lookup failure is rethrown as selectionFailure with the original exception as
            // cause, matching the not-found branch above.
            throw StandardFaultException.create("selectionFailure",
                new Object[] { variableName }, e);
        }

        return data;
    }

    /**
     * @see com.ibm.bpe.plugins.WorkCompletionContractContext#setVariable(java.lang.String, java.io.Serializable)
     */
    public void setVariable(String variableName, Serializable variableData)
            throws StandardFaultException {

        // Check input parameter.
        if (variableName == null) {
            // The null-name check mirrors getVariable so both accessors fault the same way.
            throw StandardFaultException.create(
                "selectionFailure",
                new Object[] { variableName },
                new EngineVariableDoesNotExistException(
                    new Object[] { variableName }));
        }

        try {
            // Writes go to the start activity's scope; the true flag is passed through as given.
            BpelVariableHandler.setVariableData(_process.getPIID(),
                null, null, _startActivityTemplate,
                variableName, variableData, true, _engine);
        } catch (EngineVariableDoesNotExistException e) {
            // Unlike getVariable, the cause is dropped here, so the fault carries only the
            // variable name.
            throw StandardFaultException.create("selectionFailure",
                new Object[] { variableName }, null);
        } catch (EngineWrongMessageTypeException e) {
            // A type mismatch becomes mismatchedAssignmentFailure; the process template name is
            // looked up only on this path and added to the fault data.
            throw StandardFaultException.create("mismatchedAssignmentFailure",
                new Object[] { variableName,
                    _process.getProcessTemplate(_engine.getTom()).getName() },
                null);
        }
    }

    /**
     * @see com.ibm.bpe.plugins.WorkCompletionContractContext#getActivityCustomProperty(java.lang.String, java.lang.String)
     */
    public String getActivityCustomProperty(String activityName,
            String propertyName) throws StandardFaultException {

        // input parameter check
        if (activityName == null) {
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "no activity name specified");
            
            // Only the activity name is checked here; a null property name is handed on to the
            // handler.
            throw  StandardFaultException.create("selectionFailure", new Object[] { activityName },
                new EngineParameterNullException(new Object[] {
                        "activityName",
                        "getActivityCustomProperty" }));
            
        }

        return BpelCustomPropertyHandler.getActivityCustomProperty(
            activityName, propertyName, _process, null, _engine);
    }

    /**
     * Returns the value of the given process custom property.
     */
    public String getProcessCustomProperty(String propertyName) {

        return BpelCustomPropertyHandler.getProcessCustomProperty(
            propertyName, _process, _engine);
    }

    /**
     * @see com.ibm.bpe.plugins.WorkCompletionContractContext#setActivityCustomProperty(java.lang.String,
     *      java.lang.String, java.lang.String)
     */
    public void setActivityCustomProperty(String activityName,
            String propertyName, String newValue) throws StandardFaultException,
            InvalidLengthException {

        // input parameter check
        if (activityName == null) {
            
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "no activity name specified");
            
            throw StandardFaultException.create("selectionFailure", new Object[] { activityName },
                new EngineParameterNullException(new Object[] {
                        "activityName",
                        "setActivityCustomProperty" }));
        }
        // Both names are required for a write, and each missing one is traced before the fault so
        // the cause shows in debug output.
        if (propertyName == null) {
            
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "no property name specified");
            
            throw StandardFaultException.create("selectionFailure", new Object[] { activityName },
                new EngineParameterNullException(new Object[] {
                        "propertyName",
                        "setActivityCustomProperty" }));
        }

        BpelCustomPropertyHandler.setActivityCustomProperty(
            activityName, propertyName, newValue, _process, null, _engine);
    }

    /**
     * Sets the value of the given process custom property; a missing
     * property name is only traced.
     */
    public void setProcessCustomProperty(String propertyName, String newValue)
            throws InvalidLengthException {

        // A null property name is silently ignored apart from a trace entry; no fault reaches the
        // caller.
        if (propertyName != null) {
            BpelCustomPropertyHandler.setProcessCustomProperty(propertyName, newValue, _process, _engine);
        } else {
            
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "no property name specified");
        }
    }

    /**
     * Method to get the type of a variable from its name.
     *
     * @param variableName      Name of the variable
     *
     * @return                  Type of the variable
     */
    public Type getVariableType(String variableName)
            throws RuntimeFaultException {

        // Initialize variables
        Type variableType = null;

        // get the Tom
        Tom tom = _engine.getTom();

        // First find the variable stack...
        VariableStackTemplateB variableStack = (tom.getVariableStackTemplateB(
            _startActivityTemplate.getPTID(), _startActivityTemplate
                .getParentSTID(), null, null, variableName));

        // ...and then the variable itself
        VariableTemplateB variableTemplate = null;
        // Without a variable stack there is no template to look up, and the null check below turns
        // that into a fault.
        if (variableStack != null) {
            variableTemplate = (tom.getVariableTemplateB(variableStack
                .getCTID()));
        }

        // Check if the template is null... if yes, report an error
        if (variableTemplate == null)
            throw new RuntimeFaultException("Engine.VariableDoesNotExist", // msgKey
                new Object[] { variableName }, null, new IllegalArgumentException());

        // now get type from variable template
        Serializable messageTemplate = variableTemplate.getMessageTemplate();
        // Only SDO message types are supported; any other template kind fails this assertion
        // instead of returning a type.
        Assert
            .assertion(messageTemplate instanceof DeployedSDOMessageType,
                "messageTemplate instanceof DeployedSDOMessageType");
        variableType = DeployedSDOMessageTypeHelper
            .getType((DeployedSDOMessageType) messageTemplate);

        return variableType;
    }

    /**
     * Creates a new <code>CustomExtTemplateB</code> object with a given PTID.
     * 
     * @param ptid -
     *            PTID
     * @return <code>CustomExtTemplateB</code> object
     */
    public CustomExtTemplateB newCustomExtTemplateB(PTID ptid) {

        // The factory methods below delegate straight to the Tom of the current navigation
        // context.
        return _engine.getTom().newCustomExtTemplateB(ptid);
    }

    /**
     * Retrieves a <code>CustomExtTemplateB</code> object.
     * 
     * @param ptid -
     *            PTID
     * @param namespace -
     *            namespace
     * @param localname -
     *            local part of the qname
     * @return <code>CustomExtTemplateB</code> object.
     */
    public CustomExtTemplateB getCustomExtTemplatesB(PTID ptid,
            String namespace, String localname) {

        return _engine.getTom().getCustomExtTemplateB(ptid, namespace,
            localname);
    }

    /**
     * Creates a new <code>CustomStmtInstanceB</code> object.
     * 
     * @param piid -
     *            PIID
     */
    public CustomStmtInstanceB newCustomStmtInstanceB(PIID piid) {

        return _engine.getTom().newCustomStmtInstanceB(piid);
    }

    /**
     * Retrieves the <code>CustomStmtInstanceB</code> objects of a process instance.
     */
    public List getCustomStmtInstancesB(PIID piid, String namespace,
            String localname, String purpose) {

        return _engine.getTom().getCustomStmtInstancesB(
            piid, namespace, localname, purpose);
    }

    /**
     * Retrieves the <code>CustomStmtInstanceB</code> objects of a scoped variable instance.
     */
    public List getCustomStmtInstancesB(SVIID sviid, String namespace,
            String localname, String purpose) {

        return _engine.getTom().getCustomStmtInstancesB(
            sviid, namespace, localname, purpose);
    }
}
