package com.ibm.bpe.customactivities.dma.contextimpl;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.customactivities.dma.DMAContext;
import com.ibm.bpe.customactivities.dma.DMARuntimeException;
import com.ibm.bpe.customactivities.dma.Level;
import com.ibm.bpe.customactivities.dma.Logger;
import com.ibm.bpe.database.CustomStmtInstanceB;
import com.ibm.bpe.engine.EngineCallbackBImpl;
import com.ibm.bpe.plugins.ActivityContext;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * The DMAContext contains access to BPEL process and activity properties.<br>
 * This implementation delegates to the {@link ActivityContext} of a custom activity.<br>
 */
public class CustomActivityContextWBI60 extends DMAContext {
    /**
     * Literal text kept as a public constant; no code in this class reads it.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";

    // Custom Statement Purposes
    public static final String STATEMENT_PURPOSE_CLEANUP = "cleanup"; //$NON-NLS-1$
    /**
     * Purpose value for a statement group; no method of this class reads or writes it.
     */
    public static final String STATEMENT_PURPOSE_MEDIATOR_INFO = "mediatorInfo"; //$NON-NLS-1$
    /**
     * Purpose under which a failed WCC start exception is stored; getExceptionDuringWCCStart reads
     * only this purpose.
     */
    public static final String STATEMENT_PURPOSE_WCC_START_FAILED = "wccFailed"; //$NON-NLS-1$

    /**
     * Namespace and local name together key every custom statement this class writes or reads, so
     * both must stay equal to what stored rows were written with, or earlier rows are no longer
     * found.
     */
    private static final String STATEMENT_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma"; //$NON-NLS-1$
    private static final String STATEMENT_LOCALNAME = "model"; //$NON-NLS-1$
    
    /**
     * Every method delegates to this context; package-private and not final, so it can be replaced
     * after construction.
     */
    ActivityContext activityContext;

    public CustomActivityContextWBI60(ActivityContext ac) {
    	// The context is stored as given, with no null check; a null context fails only at the
    	// first delegating call.
    	this.activityContext = ac;
    }

    /**
     * Gets the activity custom property for the given name.<br>
     * 
     * @param propertyName
     *                The property name of the custom property
     * 
     * @return The value of the custom property of the current activity instance.
     */
    @Override
    public String getActivityCustomProperty(String propertyName) {
    	// Reads through the activity instance, whereas the setter below goes through the context
    	// with the activity name.
    	return activityContext.getActivityInstance().getCustomProperty(propertyName);
    }

    /**
     * Sets the activity custom property for the given name on the current activity instance.<br>
     * 
     * @param propertyName
     *                The property name of the custom property.
     * 
     * @param propertyValue
     *                The property value of the custom property.
     * 
     * @throws ProcessException
     * @throws StandardFaultException
     * @throws InvalidLengthException
     */
    @Override
    public void setActivityCustomProperty(String propertyName, String propertyValue) throws ProcessException,
            StandardFaultException, InvalidLengthException {
        // The property is addressed by the current activity instance's name, so it targets
        // whichever activity carries that name.
        activityContext.setActivityCustomProperty(activityContext.getActivityInstance().getName(), propertyName, propertyValue);
    }

    /**
     * Returns the value for the given property name of a process custom property.<br>
     * 
     * @param propertyName
     *                the property from which the value should be returned
     * 
     * @return the value of the property
     */
    @Override
    public String getProcessCustomProperty(String propertyName) {
        return activityContext.getProcessCustomProperty(propertyName);
    }

    /**
     * Sets the process custom property for the given name.<br>
     * 
     * @param propertyName
     *                The property name of the custom property of the process.
     * 
     * @param propertyValue
     *                The property value of the custom property within the running Business Process.
     * 
     * @throws InvalidLengthException
     */
    @Override
    public void setProcessCustomProperty(String propertyName, String propertyValue) throws InvalidLengthException {
        activityContext.setProcessCustomProperty(propertyName, propertyValue);
    }

    /**
     * Returns the ID of the BPEL process instance in which the activity is running.
     * 
     * @return the ID of the currently running process instance
     */
    @Override
    public String getProcessID() {
        // The ID is returned as its string form, so callers compare textual IDs rather than ID
        // objects.
        return activityContext.getProcessInstance().getID().toString();
    }

    /**
     * Returns the ID of the activity instance that is running.
     * 
     * @return the ID of the currently running activity
     */
    @Override
    public String getActivityID() {
        return activityContext.getActivityInstance().getID().toString();
    }

    /**
     * Stores a Collection of SQL statements for a process into the database.<br>
     * The stored statements can then be retrieved later on with
     * {@link #getProcessInstanceCleanupStatements()}.<br>
     * 
     * @param statements
     *                the collection of SQL statements to be set. Setting an empty collection will have no effect, i.e.
     *                not create a new instance of <code>CustomStmtInstanceB</code> in the database.
     * @see #getProcessInstanceCleanupStatements
     */
    @Override
    public void addProcessInstanceCleanupStatements(Collection statements) {
        // An empty collection writes no row, so later reads see nothing new; a null collection
        // throws here.
        if (!statements.isEmpty()) {
            PIID piid = activityContext.getProcessInstance().getID();
            PTID ptid = activityContext.getProcessInstance().getProcessTemplateID();
            // The cast assumes the wrapped context is an EngineCallbackBImpl; any other
            // ActivityContext throws ClassCastException here.
            EngineCallbackBImpl acImpl = (EngineCallbackBImpl) this.activityContext;
            
            // Each non-empty call creates a new row, so repeated calls add groups instead of
            // replacing earlier ones.
            CustomStmtInstanceB stats = acImpl.newCustomStmtInstanceB(piid);
            stats.setPTID(ptid);
            try {
                // Purpose, namespace and local name are the lookup keys used by
                // getProcessInstanceCleanupStatements; a length violation here becomes an
                // unchecked DMARuntimeException.
                stats.setPurpose(STATEMENT_PURPOSE_CLEANUP);
                stats.setNamespace(STATEMENT_NAMESPACE);
                stats.setLocalname(STATEMENT_LOCALNAME);
            } catch (InvalidLengthException e) {
                throw new DMARuntimeException(e);
            }
            // The collection itself is stored, so its concrete class must be Serializable, as
            // ArrayList is; otherwise this cast throws.
            stats.setStatement((Serializable) statements);
        }
    }

    /**
     * Reads the Collection of SQL statements for a process that have been stored in the database.<br>
     * The statements need to have been previously stored with {@link #addProcessInstanceCleanupStatements}.<br>
     * 
     * @return a Collection of SQL statements that have been previously stored with
     *         {@link #addProcessInstanceCleanupStatements(Collection)}
     * @see #addProcessInstanceCleanupStatements(Collection)
     */
    @Override
    public Collection getProcessInstanceCleanupStatements() {
        PIID piid = activityContext.getProcessInstance().getID();
        // Same cast assumption as the writer: the wrapped context must be an EngineCallbackBImpl.
        EngineCallbackBImpl acImpl = (EngineCallbackBImpl) this.activityContext;
        
        List statements = acImpl.getCustomStmtInstancesB(piid, STATEMENT_NAMESPACE, STATEMENT_LOCALNAME,
                STATEMENT_PURPOSE_CLEANUP);

        // Stored groups are merged into one list in the order the rows are returned; an empty
        // result means no group was stored.
        Collection result = new ArrayList();

        for (Iterator it = statements.iterator(); it.hasNext();) {
            CustomStmtInstanceB stat = (CustomStmtInstanceB) it.next();
            Serializable ser = stat.getStatement();
            // Each stored statement must be a Collection, as written by
            // addProcessInstanceCleanupStatements; anything else throws ClassCastException.
            Collection coll = (Collection) ser;
            result.addAll(coll);
        }
        return result;
    }

    /**
     * Returns the exception stored for a failed WCC start of this process instance.
     * 
     * @return the first stored exception, <i>null</i> if none was stored
     */
    public Exception getExceptionDuringWCCStart() {
        // Rows are looked up by process instance, so this sees failures from any activity of the
        // same instance.
        PIID piid = activityContext.getProcessInstance().getID();
        EngineCallbackBImpl acImpl = (EngineCallbackBImpl) this.activityContext;

        // Only rows with the WCC start failed purpose are read; cleanup rows under the same
        // namespace are ignored.
        List customStmtInstancesBWithPurposeWCC_START_FAILED = acImpl.getCustomStmtInstancesB(piid, STATEMENT_NAMESPACE,
                STATEMENT_LOCALNAME, STATEMENT_PURPOSE_WCC_START_FAILED);

        Exception result = null;

        // The loop stops after the first row, so only the first returned exception is reported
        // even if several were stored.
        for (Iterator it = customStmtInstancesBWithPurposeWCC_START_FAILED.iterator(); it.hasNext();) {
            CustomStmtInstanceB stat = (CustomStmtInstanceB) it.next();
            Serializable ser = stat.getStatement();
            // The stored statement must be an Exception; any other object throws
            // ClassCastException.
            result = (Exception) ser;
            break;
        }
        return result;

    }

    /**
     * Gets the data of a message part of a structured variable.<br>
     * 
     * @param variableName
     *                the name of the variable of which the content should be retrieved
     * @param messagePartName
     *                the name of the message part whose value should be retrieved, e.g.:
     * 
     * <pre>
     * ...
     * 
     * Object tmpPart = doGetContext().getVariablePart(&quot;var&quot;, &quot;part&quot;);
     * ...
     * 
     * </pre>
     * 
     * @return the value of the part identified through variableName and messagePartName
     * 
     * @throws StandardFaultException
     *                 if an existing BPEL fault occurred.
     * 
     */
    @Override
    public Object getVariablePart(String variableName, String messagePartName) throws StandardFaultException {
        // A new logger is created on every call.
        Logger logger = DMAValidationFactoryImpl.createValidationFactory().createLogger();

        // The variable must hold a DataObject; the cast fails for other content, and a null
        // variable fails at the get call below.
        DataObject sdo = (DataObject) activityContext.getVariable(variableName, true);
        logger.log(Level.FINEST, "Retrieved SDO: {0}", sdo); //$NON-NLS-1$

        // The part name is used as an SDO path, so a nested path such as "a/b" is also accepted.
        Object result = sdo.get(messagePartName);
        logger.log(Level.FINEST, "Retrieved SDO under message part {0} is {1}", new Object[] { messagePartName, result }); //$NON-NLS-1$

        return result;
    }

    /**
     * Retrieves the value for a property that is defined for the given variable.
     * 
     * @param variableName
     *                the name of the variable whose property should be retrieved.
     * @param propertyName
     *                the QName (fully qualified name) of the property whose content should be retrieved
     * 
     * @return the content of the retrieved property
     * 
     * @throws StandardFaultException
     *                 if an existing BPEL fault occurred.
     * 
     */
    @Override
    public Object getVariableProperty(String variableName, javax.xml.namespace.QName propertyName)
            throws StandardFaultException {
        return activityContext.getVariableProperty(variableName, propertyName);
    }

    /**
     * Evaluates the query as an SDO path on the variable's data object.
     * 
     * @param variableName
     *                the name of the variable
     * @param query
     *                the SDO path to evaluate on the variable
     * 
     * @return the value found under the query
     * 
     * @throws StandardFaultException
     *                 if an existing BPEL fault occurred.
     * 
     */
    @Override
    public Object getVariableQuery(String variableName, String query) throws StandardFaultException {

        // Goes through getVariable, so it resolves the variable the same way as getVariablePart.
        DataObject sdo = (DataObject) getVariable(variableName);
        return sdo.get(query);

    }

    /**
     * Evaluates the query on the variable; the message part name is not evaluated.
     * 
     * @param variableName
     *                the name of the variable
     * @param messagPartName
     *                not evaluated
     * @param query
     *                the SDO path to evaluate on the variable
     * 
     * @return the value found under the query
     * 
     * @throws StandardFaultException
     *                 if an existing BPEL fault occurred.
     * 
     */
    @Override
    public Object getVariablePartWithQuery(String variableName, String messagPartName, String query)
            throws StandardFaultException {
        // The message part name is dropped, so the query must be a path from the variable root.
        return getVariableQuery(variableName, query);
    }

    /**
     * Retrieves a variable that is valid in the actual scope of the activity.
     * 
     * @param variableName
     *                the name of the variable to return
     * 
     * @return the requested variable content
     * 
     * @throws StandardFaultException
     *                 if an existing BPEL fault occurred.
     */
    @Override
    public Object getVariable(String variableName) throws StandardFaultException {
        // The second argument is passed as true here and in getVariablePart, so both read the
        // variable the same way.
        return activityContext.getVariable(variableName, true);
    }

    /**
     * Returns the static type of a variable.
     * 
     * @param variableName
     *                the name of the variable whose type is needed
     * 
     * @throws RuntimeFaultException
     * 
     * @return the static type of a variable (commonj.sdo.Type interface)
     */
    @Override
    public Type getVariableType(String variableName) throws RuntimeFaultException {
        return this.activityContext.getVariableType(variableName);
    }

    /**
     * Sets the complete variable to the given value; the message part name is not evaluated.
     * 
     * @param variableName
     *                the name of the variable of which the content should be set
     * @param messsagePartName
     *                not evaluated
     * @param value
     *                the new content of the variable
     * 
     * @throws StandardFaultException
     *                 if an existing BPEL fault occurred.
     */
    @Override
    public void setVariablePart(String variableName, String messsagePartName, Object value)
            throws StandardFaultException {
        // The whole variable is replaced by the value; the part name has no effect.
        setVariable(variableName, value);
    }

    /**
     * Sets a property for the passed variable.<br>
     * 
     * @param variableName
     *                the name of the variable whose property should be set
     * @param propertyName
     *                the QName (fully qualified name) of the property whose content should be set
     * @param value
     *                the serializable object that is the content of the property
     * 
     * @throws StandardFaultException
     *                 if an existing BPEL fault occurred.
     */
    @Override
    public void setVariableProperty(String variableName, QName propertyName, Object value)
            throws StandardFaultException {
        // The value must be Serializable or the cast throws ClassCastException.
        activityContext.setVariableProperty(variableName, propertyName, (Serializable) value);
    }

    /**
     * Sets the value under the given SDO path of the variable and writes the variable back.
     * 
     * @param variableName
     *                the name of the variable whose content should be set.
     * @param query
     *                the SDO path within the variable
     * @param value
     *                the value to set; must be of the right type for the path.
     * 
     * @throws StandardFaultException
     *                 if an existing BPEL fault occurred.
     * 
     */
    @Override
    public void setVariableQuery(String variableName, String query, Object value) throws StandardFaultException {

        // Read, modify, then write back: without the setVariable call below, the change to the
        // returned object may not be stored in the variable.
        DataObject sdo = (DataObject) getVariable(variableName);
        sdo.set(query, value);
        setVariable(variableName, sdo);
    }

    /**
     * Sets the value under the given query of the variable; the message part name is not evaluated.
     * 
     * @param variableName
     *                the name of the variable whose content should be set.
     * @param messagPartName
     *                not evaluated
     * @param query
     *                the SDO path within the variable
     * @param value
     *                the value to set; must be of the right type for the path.
     * 
     * @throws StandardFaultException
     *                 if an existing BPEL fault occurred.
     */
    @Override
    public void setVariablePartWithQuery(String variableName, String messagPartName, String query, Object value)
            throws StandardFaultException {
        // The message part name is ignored, as in getVariablePartWithQuery.
        setVariableQuery(variableName, query, value);
    }

    /**
     * Sets the complete information from the object into a BPEL process variable.
     * 
     * @param variableName
     *                the name of the variable to set the data for
     * @param value
     *                the serializable data to set
     * 
     * @throws StandardFaultException
     *                 if an existing BPEL fault occurred.
     */
    @Override
    public void setVariable(String variableName, Object value) throws StandardFaultException {
        // Non-Serializable values fail here with ClassCastException before reaching the engine.
        activityContext.setVariable(variableName, (Serializable) value);
    }

    /**
     * Returns the ID of the template of the BPEL process in which the activity is running.
     * 
     * @return the ID of the template of the currently running process
     */
    @Override
    public String getProcessTemplateID() {
        // Goes through the full process template, unlike the PTID used when storing statements,
        // but returns the same template's ID as a string.
        return this.activityContext.getProcessInstance().getProcessTemplate().getID().toString();
    }

    /**
     * Returns the ID of the activity template that is running.
     * 
     * @return the ID of the activity template of the currently running activity
     */
    @Override
    public String getActivityTemplateID() {
        return this.activityContext.getActivityInstance().getActivityTemplate().getID().toString();
    }

    /**
     * Returns the underlying runtime context.
     * 
     * @return the wrapped {@link ActivityContext}
     */
    @Override
    public Object getContextImpl() {
        // Exposes the wrapped context, so callers can reach engine features not covered by
        // DMAContext.
        return this.activityContext;
    }

}
