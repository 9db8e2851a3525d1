package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.util.TraceLog;

/**
 * helper class used to hold the business logic for setting custom properties.
 */
public class CustomPropertyHelper {

    /**
     * The line separator.
     */
    private static final String NEWLINE = System.getProperty("line.separator"); //$NON-NLS-1$

    /**
     * Uses the platform line separator, unlike the literal newlines in the sibling classes.
     */
    public final static String COPYRIGHT =
        NEWLINE + NEWLINE + "(C) Copyright Example Vendor 2009." + NEWLINE + NEWLINE; //$NON-NLS-1$

    /**
     * Set a custom property for a task.
     * 
     * @param taskInst The task for which the custom property shall be set.
     * @param propertyName Name of the property.
     * @param value Value for the property.
     * @param callContext The {@link CallContext}.
     * @return The instance object of the custom property.
     * 
     * @throws InvalidLengthException If a parameter has an invalid length.
     * @throws NotAuthorizedException If the calling user is not authorized to execute this operation.
     */
    public static TaskInstCProp setCustomProperty(
        TaskInstance taskInst,
        String propertyName,
        String value,
        CallContext callContext)
        throws InvalidLengthException, UnexpectedFailureException, ApplicationVetoException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException {

        // PRECONDITION
        if (taskInst == null || propertyName == null || callContext == null) {
            // Assertions run only when a required argument is null; value may legitimately be
            // null.
            Assert.precondition(taskInst != null, "taskInstance is null"); //$NON-NLS-1$
            Assert.precondition(propertyName != null, "name is null"); //$NON-NLS-1$
            Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
        }
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { taskInst.getTKIID(), propertyName, value });
        }

        TaskInstCProp taskInstCProp = null;
        Tom tom = callContext.getTom();

        try {
            // Looks up an existing property by task and name with the second argument true; only
            // when none exists is a new row created, so setting the same name twice overwrites
            // instead of duplicating.
            taskInstCProp = (TaskInstCProp) tom.getCustomProperty(taskInst.getTKIID(), propertyName, true);
            if (taskInstCProp == null) {
                taskInstCProp = tom.newTaskInstCProp(taskInst.getTKIID(), propertyName);
                // set the containment context
                taskInstCProp.setContainmentContextID(
                    CoreHelper.getContainmentCtxIdForTaskArtifacts(taskInst, callContext));
            } 
            // Setting a string value clears any data type and data held from a previous value,
            // leaving the string as the only value.
            taskInstCProp.setStringValue(value);
            taskInstCProp.setDataType(null);
            taskInstCProp.setData(null);
            
            /* in inline mode custom property must be set also in the FlowManager */
            if (taskInst.getIsInline()) {
                // Inline tasks keep the property in the flow manager too, so both stores stay in
                // step.
                FlowManagerPlugin bfmPlugin = CoreHelper.getBFMPlugin(callContext.runsInJUnitEnvironment());
                // Kind 105 passes the parent context cast to AIID, kind 103 passes the task
                // itself; other kinds are not mirrored.
                if (taskInst.getKind()==105) {
                    bfmPlugin.setCustomProperty((AIID)taskInst.getParentContextID(), propertyName, value, callContext);  
                }                
                else if (taskInst.getKind()==103) {
                    bfmPlugin.setCustomProperty(taskInst, propertyName, value, callContext);  
                }                
            }

        } catch (com.ibm.bpe.api.InvalidLengthException e) {
           // The exception from the lower layer is rethrown as the task API type with the same
           // message variables.
           throw new InvalidLengthException(e.getMessageVariables(), e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return taskInstCProp;
    } 
}
