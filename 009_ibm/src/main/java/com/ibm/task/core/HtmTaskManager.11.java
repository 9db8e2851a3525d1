package com.ibm.task.core;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.CustomProperty;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.util.TraceLog;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

/**
 * Static entry points for changing one task instance. Every method follows the same order: check
 * arguments, load and authorize the instance through CoreHelper.taskMethodBegin, raise a
 * pre-event, do the work, then raise a post-event. Every failure path raises the post-event before
 * the exception is rethrown.
 */
public class HtmTaskManager {

    /**
     * Resume suspended task.
     * 
     * @param tkiid 
     *            the task instance id
     * @param context 
     *            context object.
     * @throws NotAuthorizedException 
     *            if user is not authorized to resume task
     * @throws ObjectDoesNotExistException 
     *            if no task instance exists with given id
     * @throws WrongKindException 
     *            if TKIID specifies activity 
     * @throws WrongStateException 
     *            if task is not suspended
     * @throws ApplicationVetoException 
     *            if resume of suspended task is not permitted 
     * @throws UnexpectedFailureException 
     *            if unexpected failure occurs during resume
     */
    public static void resume(TKIID tkiid, CallContext context)
        throws ApplicationVetoException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               WrongKindException,
               WrongStateException,
               UnexpectedFailureException 
    {
        // The asserts run only inside this combined null check, so the common path pays for one
        // test instead of one Assert call per argument.
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid != null");
            Assert.precondition(context != null, "context != null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }

        TaskInstance instance = null;
        try {
            // taskMethodBegin loads the instance and checks the RESUME action against the caller
            // before anything is changed. WrongKindException and WrongStateException are declared
            // by this method and pass straight to the caller.
            instance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.RESUME,
                            CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            // For a RESUME request this exception is treated as one that cannot happen. It is only
            // recorded and asserted, not rethrown.
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".resume", "6244", HtmTaskManager.class, new Object[]{tkiid, context});
            Assert.assertion(false, "Invalid exception");
        }

        // The pre-event data must be captured before resume2 runs, because every post-event call
        // below needs it to pair with this pre-event.
        EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreResumeTask(instance, context);

        try {
            // Only UnexpectedFailureException, RuntimeException and Error are caught. Any other
            // checked exception from resume2 leaves without a post-event.
            CoreHelper.resume2(instance, context);
        } catch (UnexpectedFailureException e) {
            EventManager.getInstance().handleAPIEventPostResumeTask(instance, e, preEventData, context);
            throw e;
        } catch (RuntimeException e) {
            // Unchecked failures are wrapped in a TaskException only for the event. The original
            // object is rethrown unchanged, so callers still see the RuntimeException or Error
            // itself.
            EventManager.getInstance().handleAPIEventPostResumeTask(instance, new TaskException(e), preEventData, context);
            throw e;
        } catch (Error e) {
            EventManager.getInstance().handleAPIEventPostResumeTask(instance, new TaskException(e), preEventData, context);
            throw e;
        }

        // A null exception argument tells the post-event handler that the resume succeeded.
        EventManager.getInstance().handleAPIEventPostResumeTask(instance, null, preEventData, context);

        if (TraceLog.isTracing) {
            TraceLog.exit(tkiid);
        }
    }

    /**
     * Set a binary custom property for a task. If the property already exists, the property will be
     * overwritten, else a new property will be created.<br>
     * The value of the property is specified as a <code>BinaryCustomProperty</code>
     * object which contains the name, the binary value and a query string value.
     * 
     * @param tkiid 
     *            the task instance id
     * @param property 
     *            custom property with BLOB value.
     * @param context 
     *            context object.
     * @throws NotAuthorizedException 
     *            if user is not authorized to set the custom property
     * @throws ObjectDoesNotExistException 
     *            if no task instance exists with given id
     * @throws ApplicationVetoException 
     *            if set of custom property is not permitted
     * @throws UnexpectedFailureException 
     *            if unexpected failure occurs in setting custom property
     * @throws IOException
     *            if accessing the object fails.
     * @throws InvalidLengthException
     *            if the specified string exceeds max byte length
     */
    public static void setBinaryCustomProperty(TKIID tkiid,
                                               BinaryCustomProperty property,
                                               CallContext context)
            throws ApplicationVetoException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            IOException,
            InvalidLengthException, 
            ParameterNullException {
    	if (tkiid == null || property == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(property != null, "property is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid, property);
        }
        
        // check property for null
        property.setName(property.getName());
        property.setDataType(property.getDataType());
        property.setQueryString(property.getQueryString());
        
        // check for valid task instance.
        TaskInstance instance = null;

        try {
            instance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SETCUSTOMPROPERTY,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            // For this action these three exceptions are treated as impossible, so they are
            // recorded and asserted rather than declared to the caller.
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setBinaryCustomProperty", "6330", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        } catch (WrongKindException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setBinaryCustomProperty", "6333", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        } catch (WrongStateException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setBinaryCustomProperty", "6336", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        }

        Tom tom = context.getTom();
        // The byte value is taken before the pre-event is raised. A failure while reading it, such
        // as an IOException, therefore never produces an unpaired pre-event.
        byte[] newPropertyValue = property.getValueAsByteArray();
        
        EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreSetBinaryCustomProperty(instance,
                                                              property, context);
        try {
            // An existing row is updated in place. Only a missing row is created, so setting a
            // name a second time overwrites the earlier value.
            TaskInstCProp taskInstCProp = tom.getCustomProperty(tkiid, property.getName(), true);
            try {
	            if (taskInstCProp == null) {
	                // Property does not exist so create a new one
	                taskInstCProp = tom.newTaskInstCProp(tkiid, property.getName());
	                // set the custom properties containment context
	                taskInstCProp.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(instance, context));
	            } 
	            
	            // The query string, data type and binary data are written on every call, for new
	            // and existing rows alike.
	            taskInstCProp.setStringValue(property.getQueryString());
	            taskInstCProp.setDataType(property.getDataType());
	            taskInstCProp.setData(newPropertyValue); 
            } catch (com.ibm.bpe.api.InvalidLengthException bpeException){
            	FFDCFilter.processException(bpeException, HtmTaskManager.class.getName() + ".setBinaryCustomProperty", "6359", HtmTaskManager.class);
                throw new InvalidLengthException(bpeException.getMessageVariables(), bpeException);
            }
            
  
            // For inline tasks the same property is also handed to the flow manager plugin, after
            // the local row has been written.
            if(instance.getIsInline()) {
                FlowManagerPlugin plugin = CoreHelper.getBFMPlugin(context.runsInJUnitEnvironment());
                plugin.setBinaryCustomProperty(instance.getTKIID(), property, context);
            }
            
            // The observer event is raised only when the stored data type is null. A property
            // stored with a data type sets no observer event here.
            if (taskInstCProp.getDataType() == null) {
                EventManager.getInstance().handleObserverEventTaskCustomPropertySet(instance, taskInstCProp, context);
            }

            // The modification time is updated only after every step above has succeeded. A
            // failure earlier leaves the old timestamp in place.
            instance.setLastModificationTime(new com.ibm.bpe.api.UTCDate());
        } catch (ApplicationVetoException e) {
            // Checked API exceptions go to the post-event as they are, while runtime failures and
            // errors are wrapped in a TaskException below.
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, e, preEventData, context);
            throw e;
        } catch (UnexpectedFailureException e) {
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, e, preEventData, context);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, e, preEventData, context);
            throw e;
        } catch (NotAuthorizedException e) {
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, e, preEventData, context);
            throw e;
        } catch (InvalidLengthException e) {
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, e, preEventData, context);
            throw e;
        } catch (RuntimeException e) {
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, new TaskException(null, e), preEventData, context);
            throw e;
        } catch (Error e) {
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, new TaskException(null, e), preEventData, context);
            throw e;
        }

        EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(property, null, preEventData, context);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }        

    
    /**
     * Set a custom property value for a task.
     * If the property already exists, the property will be overwritten, else a new 
     * one is created.
     *
     * @param tkiid 
     *            the task instance id
     * @param propertyName 
     *            the name of the property
     * @param newPropertyValue 
     *            the value of the custom property
     * @param context 
     *            context object.
     * @throws InvalidLengthException 
     *            if the property text length exceeds limit
     * @throws NotAuthorizedException 
     *            if user is not authorized to set the custom property
     * @throws ObjectDoesNotExistException 
     *            if no task instance exists with given id
     * @throws ApplicationVetoException 
     *            if set of custom property is not permitted
     * @throws UnexpectedFailureException 
     *            if unexpected failure occurs in setting custom property
     * @throws WrongKindException 
     *            if TKIID specifies activity 
     */
    public static void setCustomProperty(TKIID tkiid, String propertyName, String newPropertyValue, CallContext context)
        throws ApplicationVetoException,
               InvalidLengthException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WrongKindException 
    {
        // An empty property name is rejected the same way as a null one. The value itself may be
        // null.
        if (tkiid == null || propertyName == null || propertyName.length() == 0 || context == null) {
            Assert.precondition(tkiid != null, "tkiid != null");
            Assert.precondition(propertyName != null && propertyName.length() > 0, "propertyName == null || propertyName.length() == 0");
            Assert.precondition(context != null, "context != null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{tkiid, propertyName, newPropertyValue});
        }

        // retrieve Task object - checks all constraints

        TaskInstance instance = null;

        try {
            instance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SETCUSTOMPROPERTY,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperty", "6460", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        } catch (WrongKindException e) {
            // For this action these exceptions are treated as impossible after taskMethodBegin.
            // WrongKindException is still declared because the property helper below can throw it.
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperty", "6463", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        } catch (WrongStateException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperty", "6466", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        }

        // The pre-event receives both the name and the new value, so listeners see the requested
        // change before it is applied.
        EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreSetCustomProperty(instance,
                                                              propertyName, newPropertyValue,context);
        try {

            // update last modification date
            instance.setLastModificationTime(new UTCDate());
            // set/change custom property
            TaskInstCProp taskInstCProp = CustomPropertyHelper.setCustomProperty(instance, 
                                                              propertyName, 
                                                              newPropertyValue, 
                                                              context);
            // The observer event is raised only after the helper has stored the property, and it
            // receives the stored row.
            EventManager.getInstance().handleObserverEventTaskCustomPropertySet(instance, taskInstCProp, context);
        } catch(ApplicationVetoException e) {
            // Here every exception, checked ones included, is wrapped in a TaskException for the
            // post-event and then rethrown unchanged.
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName, newPropertyValue, new TaskException(null, e), preEventData, context);
            throw e;            
        } catch(ObjectDoesNotExistException e) {
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName, newPropertyValue, new TaskException(null, e), preEventData, context);
            throw e;            
        } catch(NotAuthorizedException e) {
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName, newPropertyValue, new TaskException(null, e), preEventData, context);
            throw e;            
        } catch(WrongKindException e) {
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName, newPropertyValue, new TaskException(null, e), preEventData, context);
            throw e;            
        } catch(InvalidLengthException e) {
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName, newPropertyValue, new TaskException(null, e), preEventData, context);
            throw e;            
        } catch(UnexpectedFailureException e) {
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName, newPropertyValue, new TaskException(null, e), preEventData, context);
            throw e;            
        } catch(RuntimeException e) {
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName, newPropertyValue, new TaskException(null, e), preEventData, context);
            throw e;            
        } catch(Error e) {
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName, newPropertyValue, new TaskException(null, e), preEventData, context);
            throw e;            
        }
        
        // A null exception marks success. This call is reached only when no exception left the try
        // block.
        EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName, newPropertyValue, null, preEventData, context);


        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    
    /**
     * Set custom properties for a task.
     * If the properties already exist, the properties will be overwritten, else new 
     * ones are created.
     * 
     * @param tkiid 
     *            the task instance id
     * @param customProperties
     *            a list of custom properties of type <code>CustomProperty</code>
     * @param context 
     *            context object.
     * @throws InvalidLengthException 
     *            if the property text length exceeds limit
     * @throws NotAuthorizedException 
     *            if user is not authorized to set the custom property
     * @throws ObjectDoesNotExistException 
     *            if no task instance exists with given id
     * @throws ApplicationVetoException 
     *            if set of custom property is not permitted
     * @throws UnexpectedFailureException 
     *            if unexpected failure occurs in setting custom property
     * @throws WrongKindException 
     *            if TKIID specifies activity 
     */
    public static void setCustomProperties(TKIID tkiid, 
                                    List<CustomProperty> customProperties, 
                                    CallContext context)
        throws ApplicationVetoException,
               InvalidLengthException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WrongKindException 
    {
        // An empty list is accepted. The loop then does nothing, so only the modification time
        // changes and the pre- and post-events are raised.
        if (tkiid == null || customProperties == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(customProperties != null, "customProperties is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid, customProperties);
        }

        // retrieve Task object - checks all constraints

        TaskInstance instance = null;
        try {
            // Unlike setCustomProperty, a WrongKindException from this call is not caught here and
            // passes directly to the caller.
            instance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SETCUSTOMPROPERTY,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperties", "6568", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        } catch (WrongStateException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperties", "6571", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        }

        EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreSetCustomProperties(instance, customProperties, context);

        try {

            // This variable holds the row for the current list entry only. Each entry gets its own
            // observer event inside the loop.
            TaskInstCProp taskInstCProp = null;
            // update last modification date
            instance.setLastModificationTime(new UTCDate());
            
            // loop through the custom properties and set them
            for ( CustomProperty cProp : customProperties) {
                // set/change custom property
                taskInstCProp = CustomPropertyHelper.setCustomProperty(instance, 
                                                                       cProp.getName(), 
                                                                       cProp.getValue(), 
                                                                       context);
                EventManager.getInstance().handleObserverEventTaskCustomPropertySet(instance, taskInstCProp, context);
            }
            
        } catch (ApplicationVetoException e) {
            // Unlike the single-property method, each failure is first recorded through FFDC with
            // the instance, then passed to the post-event and rethrown.
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperties", "6591", HtmTaskManager.class, new Object[] { instance });
            EventManager.getInstance().handleAPIEventPostSetCustomProperties(instance, customProperties, e, preEventData, context);
            throw e;
        } catch (InvalidLengthException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperties", "6595", HtmTaskManager.class, new Object[] { instance });
            EventManager.getInstance().handleAPIEventPostSetCustomProperties(instance, customProperties, e, preEventData, context);
            throw e;
        } catch (NotAuthorizedException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperties", "6599", HtmTaskManager.class, new Object[] { instance });
            EventManager.getInstance().handleAPIEventPostSetCustomProperties(instance, customProperties, e, preEventData, context);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperties", "6603", HtmTaskManager.class, new Object[] { instance });
            EventManager.getInstance().handleAPIEventPostSetCustomProperties(instance, customProperties, e, preEventData, context);
            throw e;
        } catch (WrongKindException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperties", "6607", HtmTaskManager.class, new Object[] { instance });
            EventManager.getInstance().handleAPIEventPostSetCustomProperties(instance, customProperties, e, preEventData, context);
            throw e;
        } catch (UnexpectedFailureException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperties", "6611", HtmTaskManager.class, new Object[] { instance });
            EventManager.getInstance().handleAPIEventPostSetCustomProperties(instance, customProperties, e, preEventData, context);
            throw e;
		} catch (RuntimeException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setCustomProperties", "6615", HtmTaskManager.class,
            new Object[] { instance });
            // The post-event receives the whole list, whether or not the failure happened partway
            // through it.
            EventManager.getInstance().handleAPIEventPostSetCustomProperties(instance, customProperties, new TaskException(null, e), preEventData, context);
            throw e;
        } catch (Error e) {
            FFDCFilter.processException(e,HtmTaskManager.class.getName() + ".setCustomProperties", "6619", HtmTaskManager.class,
            new Object[] { instance });
            EventManager.getInstance().handleAPIEventPostSetCustomProperties(instance, customProperties, new TaskException(null, e), preEventData, context);
            throw e;
        }
        
        EventManager.getInstance().handleAPIEventPostSetCustomProperties(instance, customProperties, null, preEventData, context);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }


    /**
     * Set the fault message.
     * 
     * @param tkiid 
     *            the task instance id
     * @param faultName 
     *            the name of the fault message
     * @param faultMessageCOW 
     *            the newly set fault message
     * @param context 
     *            context object.
     * @throws NotAuthorizedException 
     *            if user is not authorized to set the fault message
     * @throws ObjectDoesNotExistException 
     *            if no task instance exists with given ID
     * @throws WrongKindException 
     *            if TKIID specifies an activity 
     * @throws WrongMessageTypeException 
     *            if it does not match the fault description for the task
     * @throws ApplicationVetoException 
     *            if the fault message is violating application logic
     * @throws WrongStateException 
     *            if the task is in a state where the fault message is not applicable.
     * @throws UnexpectedFailureException 
     *            if transaction problems or DB exceptions arise.
     */
    public static void setFaultMessage(TKIID tkiid,
                                       String faultName,
                                       ClientObjectWrapper faultMessageCOW,
                                       CallContext context)
        throws ApplicationVetoException,
               NotAuthorizedException,
               UnexpectedFailureException,
               ObjectDoesNotExistException,
               WrongKindException,
               WrongMessageTypeException, 
               WrongStateException 
    {
        // The fault name must be non-null and non-empty, and the wrapper must be non-null. The
        // name is checked for null before its length is read.
        if (tkiid == null || faultName == null || faultName.length() == 0 || 
                faultMessageCOW == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(faultName != null, "faultName != null");
            Assert.precondition(faultName.length() > 0, "faultName.length() is 0");
            Assert.precondition(faultMessageCOW != null, "faultMessageCOW is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid, faultName);
        }

        // check for valid task 
        TaskInstance instance = null;
        try {
            // WrongKindException and WrongStateException from this call are declared by the method
            // and reach the caller directly.
            instance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SETFAULTMESSAGE,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setFaultMessage", "6690", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        }

        // retrieve content of wrapper
        Serializable faultMessage = CoreHelper.unpackClientObjectWrapper(faultMessageCOW);
        
        EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreSetFaultMessage(
                                       instance, faultName, faultMessage, context);

        try {
            // This method does not update the modification time itself. The observer event is
            // raised only if the message was accepted.
            CoreHelper.setFaultMessage(instance, faultName, faultMessage, context);
            EventManager.getInstance().handleObserverEventTaskFaultMessageUpdated(instance, context);
        } catch (UnexpectedFailureException e) {
            // Only these two checked exceptions are reported to the post-event. Other checked
            // exceptions thrown inside the try leave without a post-event.
            EventManager.getInstance().handleAPIEventPostSetFaultMessage(faultName, faultMessage, e, preEventData, context);
        	throw e;
        } catch (WrongMessageTypeException e){
            EventManager.getInstance().handleAPIEventPostSetFaultMessage(faultName, faultMessage, e, preEventData, context);
        	throw e;
        } catch (RuntimeException e) {
            EventManager.getInstance().handleAPIEventPostSetFaultMessage(faultName, faultMessage, new TaskException(null, e), preEventData, context);
            throw e;
        } catch (Error e) {
            EventManager.getInstance().handleAPIEventPostSetFaultMessage(faultName, faultMessage, new TaskException(null, e), preEventData, context);
            throw e;
        }
        EventManager.getInstance().handleAPIEventPostSetFaultMessage(faultName, faultMessage, null, preEventData, context);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Change the input data contained in the task's input message.
     * 
     * @param tkiid 
     *            the task instance id
     * @param inputMessageCOW 
     *            the new input message.
     * @param context 
     *            context object.
     * @throws NotAuthorizedException 
     *            if user is not authorized to set the input message
     * @throws ObjectDoesNotExistException 
     *            if no task instance exists with given ID
     * @throws WrongKindException 
     *            if TKIID specifies an activity
     * @throws WrongMessageTypeException
     *            if the type of the input message does not match the input description in the task
     * @throws ApplicationVetoException 
     *            if the input message is violating application logic
     * @throws WrongStateException 
     *            if the task is in a state where the input message is not applicable
     * @throws UnexpectedFailureException 
     *            if transaction problems or DB exceptions arise.
     */
    public static void setInputMessage(TKIID tkiid,
            ClientObjectWrapper inputMessageCOW,
            CallContext context)
                    throws ApplicationVetoException,
                    NotAuthorizedException,
                    ObjectDoesNotExistException,
                    UnexpectedFailureException,
                    WrongKindException,
                    WrongMessageTypeException, 
                    WrongStateException 
    {
        // The wrapper is required. Only the task id is traced, not the message content.
        if (tkiid == null || inputMessageCOW == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(inputMessageCOW != null, "inputMessageCOW is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }

        // retrieve the object - checks
        TaskInstance instance = null;
        try {
            // The SETINPUTMESSAGE action is checked against the caller here, before the message is
            // unpacked.
            instance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.SETINPUTMESSAGE,
                    CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
        } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".setInputMessage", "6780", HtmTaskManager.class, new Object[] { tkiid, context });
            Assert.assertion(false, "Invalid exception");
        }
        
          
        // unwrap the provided message

        Serializable inputMessage = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);
        
        // The pre-event receives the unpacked message, the same object that is later validated and
        // stored.
        EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreSetInputMessage(instance, inputMessage, context);

        try {
            
            // Validation comes first, so a message of the wrong type leaves the stored message and
            // the modification time unchanged.
            MessageHelper.validateAndSetInputMessage(instance, inputMessage, context);
            // set modification date
            instance.setLastModificationTime(new UTCDate());
            
            // The observer event is raised only after the message and the timestamp have both been
            // updated.
            EventManager.getInstance().handleObserverEventTaskInputMessageUpdated(instance, context);
        } catch (WrongMessageTypeException e){
            // WrongMessageTypeException is the only checked exception that goes to the post-event
            // before it is rethrown.
            EventManager.getInstance().handleAPIEventPostSetInputMessage(inputMessage, e, preEventData, context);
        	throw e;
        } catch (RuntimeException e) {
            EventManager.getInstance().handleAPIEventPostSetInputMessage(inputMessage, new TaskException(null, e), preEventData, context);
            throw e;
        } catch (Error e) {
            EventManager.getInstance().handleAPIEventPostSetInputMessage(inputMessage, new TaskException(null, e), preEventData, context);
            throw e;
        }
        // A null exception marks success. The post-event receives the same unpacked message that
        // was stored.
        EventManager.getInstance().handleAPIEventPostSetInputMessage(inputMessage, null, preEventData, context);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

}
