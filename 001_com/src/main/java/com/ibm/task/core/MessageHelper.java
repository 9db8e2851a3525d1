package com.ibm.task.core;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.message.DeployedSDOMessageTypeHelper;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.InvalidQNameException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.WrongFaultMessageTypeException;
import com.ibm.task.api.WrongInputMessageTypeException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongOutputMessageTypeException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.Serializable;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Helper class for Task Instances to set and get their messages. 
 * 
 * Message kinds: 1 = input, 2 = output, 3 = fault.
 */
public class MessageHelper
{
    private static final String NEWLINE = System.getProperty( "line.separator" );
    public static final String COPYRIGHT = MessageHelper.NEWLINE + MessageHelper.NEWLINE
                                           + "(C) Copyright IBM Corporation 2009." + MessageHelper.NEWLINE + MessageHelper.NEWLINE;

    /**
     * Each task, or each template, may have at most one input and at most one output definition.
     * Every lookup asserts this limit, and a list size equal to it means "found".
     */
    final static int MAX_MESSAGE_DEFINITIONS_COUNT = 1;

    /**
     * Policy used to validate and set a message on a task instance.
     */
    public static interface ValidateAndSetMsgPolicy {
        /**
         * Implementations receive the task, the raw message and the call context. They may throw
         * when the message type or QName does not match the definition.
         */
        abstract public void execute(TaskInstance taskInstance, Serializable msg, CallContext cc)
        throws InvalidQNameException, WrongMessageTypeException ;
    }

    /**
     * Creates a message for the fault message definition with the given fault
     * name.
     * 
     * Returns <code>null</code> if the message definition is not found.
     * 
     * @param taskInstance the task instance to create the fault message for
     * @param faultName the fault name to create the fault message for
     * @param tom the tom to read the data
     * @return the created Fault message, if a message definition is found for
     *         the fault message
     */
    public static Serializable createFaultMessage(final TaskInstance taskInstance,
                                                  final String faultName,
                                                  final Tom tom)
    {
        // The assertions run only when some argument is null, so a valid call pays nothing for
        // them. If assertions do not throw, the trace call below would fail with a
        // NullPointerException on a null taskInstance.
        if ( ( taskInstance == null ) || ( faultName == null ) || ( tom == null ) )
        {
            Assert.precondition( ( taskInstance != null ), "taskInstance is null" );
            Assert.precondition( ( faultName != null ), "faultName is null" );
            Assert.precondition( ( tom != null ), "tom is null" );
        }

        if ( TraceLog.isTracing )
        {
            TraceLog.entry( new Object[] { taskInstance.traceString(), faultName, tom } );
        }
        Serializable result = null;
        result = MessageHelper.getFaultMessageDefinition(taskInstance, faultName, tom);
        // A null definition passes through initializeMessageInstance as null. So a fault name
        // without a definition gives null here rather than an exception.
        result = MessageHelper.initializeMessageInstance(result);

        if ( TraceLog.isTracing )
            TraceLog.exit( result );
        return result;
    }


    /**
     * Looks up the fault message definition with the given fault name, or
     * returns <code>null</code> if there is none.
     */
    private static Serializable getFaultMessageDefinition(final TaskInstance instance,
                                                          final String faultName,
                                                          final Tom tom)
    {
        Serializable result = null;
        // The ad hoc flag decides which table is read. Ad hoc tasks use instance-level fault
        // definitions keyed by TKIID; all other tasks use template-level ones keyed by TKTID.
        if ( instance.getIsAdHoc() )
        {
            final ITaskMessageDefinition msgDef = tom.getITaskFaultMessageDefinition(instance.getTKIID(), faultName);

            if ( msgDef != null )
            {
                result = msgDef.getMessageDefinition();

                if ( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.LEVEL_FINE,
                                    "Retrieved msgDef from ITaskFaultDefinition: " + result );
            }
            else
            {
                if ( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.LEVEL_FINE,
                                    "Error: No ITaskMessageDefinition for '"
                                        + instance.getTKIID()
                                        + "/" + faultName );
            }
        }
        else
        {
            final TTaskMessageDefinition msgDef = tom.getTTaskFaultMessageDefinition(instance.getTKTID(), faultName);
            
            if ( msgDef != null )
            {
                result = msgDef.getMessageDefinition();

                if ( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.LEVEL_FINE,
                                    "Retrieved msgDef from TTaskFaultDefinition: " + result );
            }
            else
            {
                if ( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.LEVEL_FINE,
                                    "Error: No TTaskMessageDefinition for '"
                                        + instance.getTKTID()
                                        + "/" + faultName );
            }
        }
        return result;
    }

    /**
     * Creates the input message for the &lt;tp:input&gt; implementation for the
     * given task.
     * 
     * Returns <code>null</code> if the given <code>taskInstance</code> does
     * not have any &lt;tp:input&gt;.
     * 
     * @param taskInstance
     *            the taskInstance to create a message for
     * @return an empty messageInstance for the input message of the given
     *         <code>taskInstance</code>
     */
    public static Serializable createInputMessage(final TaskInstance taskInstance,
                                                  final Tom tom)
    {
        // Kind 1 is input. The same path handles both ad hoc and template-based tasks.
        return MessageHelper.createMessage(taskInstance, 1, tom);
    }

    /**
     * Creates the input message for the &lt;tp:input&gt; implementation for the
     * given task template.
     * 
     * Returns <code>null</code> if the given template does
     * not have any &lt;tp:input&gt;.
     * 
     * @param tktid
     *            the template to create a message for
     * @return an empty messageInstance for the input message of the given
     *         <code>tktid</code>
     */
    public static Serializable createInputMessage(final TKTID tktid,
                                                  final Tom tom)
    {
    	if ( TraceLog.isTracing )
            TraceLog.entry( new Object[] { tktid, tom } );

        // This template-only overload looks the definition up by TKTID directly, with no task
        // instance needed.
        Serializable result = MessageHelper.getMessageDefinitionForTemplateBased(tktid, 1, tom);
        result = MessageHelper.initializeMessageInstance(result);

        if ( TraceLog.isTracing )
            TraceLog.exit( result );
        return result;
    }

    /**
     * Creates the output message for the &lt;tp:output&gt; implementation for
     * the given task.
     * 
     * Returns <code>null</code> if the given <code>taskInstance</code> does
     * not have any &lt;tp:output&gt;.
     * 
     * @param taskInstance
     *            the taskInstance to create a message for
     * @return an empty messageInstance for the output message of the given
     *         <code>taskInstance</code>
     */
    public static Serializable createOutputMessage(final TaskInstance taskInstance,
                                                   final Tom tom)
    {
        return MessageHelper.createMessage(taskInstance, 2, tom);
    }

    /**
     * Creates the output message for the &lt;tp:output&gt; implementation for
     * the given task template.
     * 
     * Returns <code>null</code> if the given template does
     * not have any &lt;tp:output&gt;.
     * 
     * @param tktid
     *            the template to create a message for
     * @return an empty messageInstance for the output message of the given
     *         <code>tktid</code>
     */
    public static Serializable createOutputMessage(final TKTID tktid,
                                                   final Tom tom)
    {
        if ( TraceLog.isTracing )
            TraceLog.entry( tktid, tom );

        Serializable result = MessageHelper.getMessageDefinitionForTemplateBased(tktid, 2, tom);
        result = MessageHelper.initializeMessageInstance(result);

        if ( TraceLog.isTracing )
            TraceLog.exit( result );
        return result;
    }

    /**
     * Creates a message for the task and the message kind given assuming this
     * task has a message definition specified. If that is the case, the
     * initialized message is returned. If there is no message
     * definition <code>null</code> is returned.
     * 
     * @param taskInstance
     * @param msgKind
     */
    protected static Serializable createMessage(final TaskInstance taskInstance,
                                                final int msgKind,
                                                final Tom tom)
    {
        if ( ( taskInstance == null ) || ( tom == null ) )
        {
            Assert.precondition( ( taskInstance != null ), "taskInstance is null" );
            Assert.precondition( ( tom != null ), "tom is null" );
        }

        if ( TraceLog.isTracing )
            TraceLog.entry( taskInstance.getTKIID(), Integer.valueOf( msgKind ) );

        Serializable result = MessageHelper.getMessageDefinition(taskInstance, msgKind, tom);
        result = MessageHelper.initializeMessageInstance(result);

        if ( TraceLog.isTracing )
            TraceLog.exit( result );

        return result;
    }


    protected static Serializable getMessageDefinition(final TaskInstance taskInstance,
                                                       final int msgKind,
                                                       final Tom tom)
    {
        Serializable result = null;
        // Only input (1) and output (2) are resolved here. Faults are looked up by name through
        // getFaultMessageDefinition, because a task may declare several of them.
        Assert.assertion( ( ( msgKind == 1 ) || ( msgKind == 2 ) ), "Wrong msgKind = "
                                                                    + msgKind );
        // Ad hoc instances keep their definitions per instance (TKIID). Template-based instances
        // resolve them through their template (TKTID).
        if ( taskInstance.getIsAdHoc() )
        {
            result = MessageHelper.getMessageDefinitionForAdHoc(taskInstance.getTKIID(), msgKind, tom);
        }
        else
        {
            // After the assertion above, this switch maps 1 to 1 and 2 to 2. Any other value
            // reaches the default assertion and would be passed on as -1.
            int messageKind = -1;

            // switch: find correct kind
            switch ( msgKind )
            {
            case 1:
                messageKind = 1;
                break;
            case 2:
                messageKind = 2;
                break;
            default:
                Assert.assertion( false, "Invalid branch! msgKind = " + msgKind );
            }
            result = MessageHelper.getMessageDefinitionForTemplateBased(taskInstance.getTKTID(), messageKind, tom);
        }
        return result;
    }

    protected static Serializable getMessageDefinitionForTemplateBased(final TKTID tktid,
                                                                       final int messageKind,
                                                                       final Tom tom)
    {
        final List templateMessageDefinitions = tom.getTTaskMessageDefinitions(tktid, messageKind);
        // At most one definition may exist per template and kind. The assertion enforces this, and
        // an empty list yields null rather than an error.
        Assert.assertion( templateMessageDefinitions.size() <= MAX_MESSAGE_DEFINITIONS_COUNT,
                          "More than one message definition" );

        Serializable result = null;
        // there is only ONE message definition for a task (input, error, etc)
        if ( templateMessageDefinitions.size() == MAX_MESSAGE_DEFINITIONS_COUNT )
        {
            final TTaskMessageDefinition msgDef = (TTaskMessageDefinition)templateMessageDefinitions.get(0);
            result = msgDef.getMessageDefinition();

            if ( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.LEVEL_FINE,
                                "Retrieved msgDef from TTaskMessageDefinitions: " + result );
        }
        else
        {
            if ( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.LEVEL_FINE,
                                "Error: No TTaskMessageDefinition for '" + tktid + "'" );
        }
        return result;
    }

    protected static Serializable getMessageDefinitionForAdHoc(final TKIID tkiid,
                                                               final int messageKind,
                                                               final Tom tom)
    {
        final List iTaskMessageDefinitions = tom.getITaskMessageDefinitions(tkiid, messageKind);
        // Same one-definition rule as for templates, but keyed by the instance id, because ad hoc
        // tasks carry their own definitions.
        Assert.assertion( iTaskMessageDefinitions.size() <= MAX_MESSAGE_DEFINITIONS_COUNT,
                          "More than one message definition" );

        Serializable result = null;
        // there are matching ITaskMessageDefinition elements...
        if ( iTaskMessageDefinitions.size() == MAX_MESSAGE_DEFINITIONS_COUNT )
        {
            ITaskMessageDefinition msgDef = (ITaskMessageDefinition)iTaskMessageDefinitions.get(0);
            result = msgDef.getMessageDefinition();

            if ( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.LEVEL_FINE,
                                "Retrieved msgDef from ITaskMessageDefinitions: " + result );
        }
        else
        {
            if ( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.LEVEL_FINE,
                                "Error: No ITaskMessageDefinition for '" + tkiid + "'" );
        }
        return result;
    }

    /**
     * Returns an empty message built from the definition, or null when there is no definition. A
     * null input never reaches TaskMessageHandler.
     */
    protected static Serializable initializeMessageInstance(final Serializable msgDef)
    {
        Serializable result = null;
        if ( msgDef != null )
        {
            result = TaskMessageHandler.initializeMessage( msgDef );

            if ( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.LEVEL_FINER, "Created messageInstance: " + result );
        }
        return result;
    }

    /**
     * Builds the replacement parameters (task id, expected type, provided
     * type) for a wrong message type exception.
     */
    private static Object[] getObjectsForWrongMessageTypeException(final TKIID tkiid,
                                                                   final DeployedSDOMessageType messageType,
                                                                   final Serializable providedType)
    {
        // Get the provided and expected types.
        String expType = null;
        String prvType = null;

        // Primitive message types have no SDO type to read, so the expected name is built from the
        // WSDL message QName instead. For example, a namespace "urn:x" and local name "M" give
        // "{urn:x}M".
        if ( messageType.isPrimitiveType() )
        {
            expType = new QName(messageType.getWSDLMessageNamespace(),
                                messageType.getWSDLMessageLocalName()).toString();
        }
        else
        {
            final Type expectedSdoType = DeployedSDOMessageTypeHelper.getType(messageType);
            expType = new QName(expectedSdoType.getURI(), expectedSdoType.getName()).toString();
        }

        // For an SDO DataObject, the provided type is reported as its type QName. Any other object
        // is reported by its Java class name, and null by the literal "null".
        if ( providedType instanceof DataObject )
        {
            final Type providedSdoType = ((DataObject)providedType).getType();
            prvType = new QName(providedSdoType.getURI(), providedSdoType.getName()).toString();
        }
        // Non SDO type (NULL also)
        else
        {
            prvType = providedType != null ? providedType.getClass().getName() : "null";
        }

        // Set the messageType replacement parameters string array.
        final Object[] objects = new String[] { tkiid.toString(), expType, prvType };
        return objects;
    }

    /**
     * Validates the given fault message against the fault message definition
     * of the given fault name and sets it on the TaskInstance.
     */
    static TaskMessageInstance validateAndSetFaultMessage(final TaskInstance taskInstance,
                                                          final String faultName,
                                                          final Serializable msg,
                                                          final CallContext cc) throws InvalidQNameException,
                    WrongMessageTypeException
    {
        final Tom tom = cc.getTom();
            
        final TKIID tkiid = taskInstance.getTKIID();

        if ( TraceLog.isTracing )
            TraceLog.entry( tkiid );

        // Every caller-supplied message is first turned into a containment message. Validation,
        // conversion and storage all work on that form, not on the raw argument.
        Serializable msgPtd = TaskSDOMessageHandler.convertToContainmentMessage(msg);


        // ----get fault msg definition
        Serializable msgDef = null;
        
        ITaskMessageDefinition itmd = null;
        TTaskMessageDefinition ttmd = null;

        String msgDefNS = null;
        String msgDefName = null;
        
        final TKTID tktid = taskInstance.getTKTID();
        
        if ( taskInstance.getIsAdHoc() )
        {
            // <tp:fault name="...">
            // --> ITaskFaultDefinition
            itmd = tom.getITaskFaultMessageDefinition(tkiid, faultName);
            if (itmd != null)
            {
                msgDef = itmd.getMessageDefinition();
                msgDefNS = itmd.getMessageTypeNS();
                msgDefName = itmd.getMessageTypeName();
            }
        }
        else
        {
            // <tp:fault name="...">
            // --> TTaskFaultDefinition
            ttmd = tom.getTTaskFaultMessageDefinition(tktid, faultName);
            if (ttmd != null)
            {
                msgDef = ttmd.getMessageDefinition();
                msgDefNS = ttmd.getMessageTypeNS();
                msgDefName = ttmd.getMessageTypeName();
            }
        }

        // ----verify fault msg
        if ( msgDef != null )
        {

            // If the message is not already an instance of the definition, one conversion attempt
            // is made against the definition. Only when that also yields null is the message
            // rejected. The cast assumes every stored definition is a DeployedSDOMessageType.
            if ( !TaskMessageHandler.isInstanceOf( msgDef, msgPtd ) )
            {
                // Try to convert the message in the case of received data
                // objects doesn't match
                // the defined message definition.
                Serializable newMsgPtd = TaskSDOMessageHandler.serializeMessage( msgPtd, (DeployedSDOMessageType)msgDef) ;
                if ( newMsgPtd != null )
                {
                    msgPtd = newMsgPtd;
                }
                else
                {
                    // Wrong message type.

                    final Object[] objects = MessageHelper.getObjectsForWrongMessageTypeException(tkiid, (DeployedSDOMessageType)msgDef, msgPtd);

                    throw new WrongFaultMessageTypeException( objects );
                }
            }
            if( TraceLog.isTracing )
                TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                           "Task message type matches specified message template :-). TKIID: "
                                                                            + tkiid + " FaultName: " + faultName);

            // ----attach fault msg to ti
            // create and init the new message
            // (will update any previous fault message)
            TaskMessageInstance taskMessage = tom.getTaskMessageInstance(tkiid, 3, true);

            if ( taskMessage == null )
            {
            	taskMessage =  tom.newTaskMessageInstance(tkiid);
            	taskMessage.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(taskInstance,cc));
                
                // set the kind
                taskMessage.setKind( 3 );
            }
                
            // now set all other parts
            try
            {
                // Only one of ttmd and itmd is non-null, because they are set in separate ad hoc
                // and template branches. So at most one setTMTID call takes effect.
                if ( ttmd != null )
                {
                	// set TMTID
                	taskMessage.setTMTID(ttmd.getTMTID());
                }
                if ( itmd != null )
                {
                	// set TMTID
                	taskMessage.setTMTID(itmd.getTMTID());
                }

                // set the message type namespace
                taskMessage.setMessageTypeNS(msgDefNS);
                // set the message type name
                taskMessage.setMessageTypeName(msgDefName);
                // set the fault name
                taskMessage.setFaultName(faultName);
            }
            catch ( InvalidLengthException ile )
            {
                FFDCFilter.processException( ile, MessageHelper.class.getName()
                                                                  + ".validateAndSetFaultMessage", "547"/*
                                                                                                                   * line
                                                                                                                   * nr
                                                                                                                   */, taskMessage, new Object[]
                { msgDefNS, msgDefName, faultName } );
                
                Assert.assertion( false, "InvalidLengthException should not occur here, copying from one column to another" );
            }

            // set the new data
            taskMessage.setDataSerialized(msgPtd);
            
            // remove existing output message.
            tom.deleteTaskMessageInstance(tkiid, 2);

            if ( TraceLog.isTracing )
                TraceLog.exit();
            
            return taskMessage;
        }
        else
        {
            // task fault does not match any msg definition
            if ( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.LEVEL_FINER,
                                                   "Task fault message type could not be verified, no message template specified. TKIID: "
                                                                                    + tkiid
                                                                                    + " FaultName: "
                                                                                    + faultName + " Rejecting the fault, since undeclared" );
            throw new WrongMessageTypeException( new Object[] { faultName } );
            
        }

    }

    /**
     * Validates the given input message against the input message definition
     * of the task and sets it on the TaskInstance.
     */
    static TaskMessageInstance validateAndSetInputMessage(final TaskInstance taskInstance,
                                                          final Serializable msg,
                                                          final CallContext cc) throws WrongMessageTypeException
    {
        final Tom tom = cc.getTom(); 

        final TKIID tkiid = taskInstance.getTKIID();

        if ( TraceLog.isTracing )
            TraceLog.entry( tkiid );

        Serializable msgPtd = TaskSDOMessageHandler.convertToContainmentMessage(msg);


        // ----get input msg definition
        ITaskMessageDefinition itmd = null;
        TTaskMessageDefinition ttmd = null;

        Serializable msgDef = null;
        
        final TKTID tktid = taskInstance.getTKTID();
        
        if ( taskInstance.getIsAdHoc() )
        {
            // <tp:input>
            // -->(default) --> ITaskMessageDefinition
            List msgDefs = tom.getITaskMessageDefinitions(tkiid, 1);
            // Input allows at most one definition per task. The assertion message reads "<" but
            // the check allows an equal count, which is the found case.
            Assert.assertion( msgDefs.size() <= MAX_MESSAGE_DEFINITIONS_COUNT, "messages.size() < max" );
            if ( msgDefs.size() == MAX_MESSAGE_DEFINITIONS_COUNT )
            {
                itmd = (ITaskMessageDefinition)msgDefs.get(0);
                msgDef = itmd.getMessageDefinition();
            }
        }
        else
        {
            // <tp:input>
            // -->(default) --> TTaskMessageDefinition
            List msgDefs = tom.getTTaskMessageDefinitions(tktid, 1);
            // Template-based input definitions are read through TKTID, so every instance of the
            // template shares the same one.
            Assert.assertion( msgDefs.size() <= MAX_MESSAGE_DEFINITIONS_COUNT, "messages.size() < max" );
            if ( msgDefs.size() == MAX_MESSAGE_DEFINITIONS_COUNT )
            {
                ttmd = (TTaskMessageDefinition)msgDefs.get(0);
                msgDef = ttmd.getMessageDefinition();
            }
        }

        // ----verify input msg
        if ( msgDef != null && msgPtd != null)
        {
            if ( !TaskMessageHandler.isInstanceOf( msgDef, msgPtd ) )
            {
                // Try to convert the message in the case of received data
                // objects doesn't match
                // the defined message definition.
                Serializable newMsgPtd = TaskSDOMessageHandler.serializeMessage( msgPtd, (DeployedSDOMessageType)msgDef) ;
                if ( newMsgPtd != null )
                {
                    msgPtd = newMsgPtd;
                }
                else
                {
                    // Wrong message type.
                    final Object[] objects = MessageHelper.getObjectsForWrongMessageTypeException(tkiid, (DeployedSDOMessageType)msgDef, msgPtd);
                    throw new WrongInputMessageTypeException( objects );
                }
            }

            if ( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.LEVEL_FINEST,
                                                   "Task message type matches specified message template :-). TKIID: "
                                                                                    + tkiid );
        }
        else
        {
            // This trace fires when there is nothing to check the message against. It is
            // diagnostic only; the message is still stored.
            if ( msgDef == null )
                if ( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.LEVEL_FINER,
                                                       "Task input message type could not be verified, no message template specified. TKIID: "
                                                                                        + tkiid );
            // A null message is traced but accepted, and it is stored as null data below.
            if ( msgPtd == null )
                if ( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.LEVEL_FINER,
                                                       "Task input message could not be verified since it's 'null'. TKIID: "
                                                                                        + tkiid );
        }

        // ----attach msg to ti
        TaskMessageInstance taskMessage = null;

        // create and init the new message
        taskMessage = tom.getTaskMessageInstance(tkiid, 1, true);
        
        if (taskMessage == null)
        {
        	taskMessage = tom.newTaskMessageInstance(tkiid);
        	taskMessage.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(taskInstance,cc));
        	
            // set the kind
        	taskMessage.setKind( 1 );
        }
        
        // now set all other parts
        try
        {
            // When no definition was found, neither block runs. The stored message then keeps
            // whatever TMTID and type names it had before, or none if it was just created.
            if ( ttmd != null )
            {
            	taskMessage.setTMTID(ttmd.getTMTID());
                // set message type namespace
                taskMessage.setMessageTypeNS(ttmd.getMessageTypeNS());
                // set message type name
                taskMessage.setMessageTypeName(ttmd.getMessageTypeName());
            }
            if ( itmd != null )
            {
            	taskMessage.setTMTID(itmd.getTMTID());

                // set message type namespace
                taskMessage.setMessageTypeNS(itmd.getMessageTypeNS());
                // set message type name
                taskMessage.setMessageTypeName(itmd.getMessageTypeName());
            }
        }
        catch ( InvalidLengthException ile )
        {
            FFDCFilter.processException( ile, MessageHelper.class.getName()
                                                                   + ".validateAndSetInputMessage", "703"/*
                                                                                                                   * line
                                                                                                                   * nr
                                                                                                                   */, taskInstance );
            Assert.assertion( false, "InvalidLengthException should not occur here, copying from one column to another" );
        }

        // set the new data
        taskMessage.setDataSerialized(msgPtd);
        
        if ( TraceLog.isTracing )
            TraceLog.exit();

        return taskMessage;
    }

    /**
     * Validates the given output message against the output message definition
     * of the task and sets it on the TaskInstance.
     */
    static TaskMessageInstance validateAndSetOutputMessage(final TaskInstance taskInstance,
                                                           final Serializable msg,
                                                           final CallContext cc) throws WrongMessageTypeException
    {
        final Tom tom = cc.getTom();             

        final TKIID tkiid = taskInstance.getTKIID();

        if ( TraceLog.isTracing )
            TraceLog.entry( tkiid );

        Serializable msgPtd = TaskSDOMessageHandler.convertToContainmentMessage(msg);


        // ----get output msg definition
        ITaskMessageDefinition itmd = null;
        TTaskMessageDefinition ttmd = null;

        Serializable msgDef = null;
        
        final TKTID tktid = taskInstance.getTKTID();
        if ( taskInstance.getIsAdHoc() )
        {
            // <tp:output>
            // --> ITaskMessageDefinition
            List msgDefs = tom.getITaskMessageDefinitions(tkiid, 2);
            // Output follows the same one-definition limit, checked at the instance level.
            Assert.assertion( msgDefs.size() <= MAX_MESSAGE_DEFINITIONS_COUNT, "messages.size() < max" );
            if ( msgDefs.size() == MAX_MESSAGE_DEFINITIONS_COUNT )
            {
                itmd = (ITaskMessageDefinition)msgDefs.get(0);
                msgDef = itmd.getMessageDefinition();
            }
        }
        else
        {
            // <tp:output>
            // --> TTaskMessageDefinition
            List msgDefs = tom.getTTaskMessageDefinitions(tktid, 2);
            // Template-level output definitions, read by TKTID.
            Assert.assertion( msgDefs.size() <= MAX_MESSAGE_DEFINITIONS_COUNT, "messages.size() < max" );
            if ( msgDefs.size() == MAX_MESSAGE_DEFINITIONS_COUNT )
            {
                ttmd = (TTaskMessageDefinition)msgDefs.get(0);
                msgDef = ttmd.getMessageDefinition();
            }
        }

        // ----verify output msg
        if ( msgDef != null && msgPtd != null)
        {
            if ( !TaskMessageHandler.isInstanceOf( msgDef, msgPtd ) )
            {
                // Try to convert the message in the case of received data
                // objects doesn't match
                // the defined message definition.
                Serializable newMsgPtd = TaskSDOMessageHandler.serializeMessage( msgPtd, (DeployedSDOMessageType)msgDef) ;
                if ( newMsgPtd != null )
                {
                    msgPtd = newMsgPtd;
                }
                else
                {
                    // Wrong message type.

                    Object[] objects = getObjectsForWrongMessageTypeException(tkiid, (DeployedSDOMessageType)msgDef, msgPtd);

                    throw new WrongOutputMessageTypeException( objects);
                }
            }

            if ( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.LEVEL_FINEST,
                                                   "Task message type matches specified message template :-). TKIID: "
                                                                                    + tkiid );
        }
        else
        {
            if ( msgDef == null )
                if ( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.LEVEL_FINER,
                                                       "Task output message type could not be verified, no message template specified. TKIID: "
                                                                                        + tkiid );
            if ( msgPtd == null )
                if ( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.LEVEL_FINER,
                                                       "Task output message could not be verified since it's 'null'. TKIID: "
                                                                                        + tkiid );
        }

        // ----attach msg to ti
        TaskMessageInstance taskMessage = null;

        // create and init the new message
        taskMessage = tom.getTaskMessageInstance(tkiid, 2, true);

        if ( taskMessage == null )
        {
            taskMessage = tom.newTaskMessageInstance(tkiid);
            taskMessage.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(taskInstance,cc));
            
            // set the kind
            taskMessage.setKind( 2 );
        }
        
        // now set all other parts
        try
        {
            // Only one of these branches runs, depending on whether the task is ad hoc or
            // template-based.
            if ( ttmd != null )
            {
            	taskMessage.setTMTID(ttmd.getTMTID());

                // set message type namespace
                taskMessage.setMessageTypeNS(ttmd.getMessageTypeNS());
                // set message type name
                taskMessage.setMessageTypeName(ttmd.getMessageTypeName());
            }
            if ( itmd != null )
            {
            	taskMessage.setTMTID(itmd.getTMTID());

                // set message type namespace
                taskMessage.setMessageTypeNS(itmd.getMessageTypeNS());
                // set message type name
                taskMessage.setMessageTypeName(itmd.getMessageTypeName());
            }
        }
        catch ( InvalidLengthException ile )
        {
            FFDCFilter.processException( ile, MessageHelper.class.getName()
                                                                   + ".validateAndSetOutputMessage", "853"/*
                                                                                                                    * line
                                                                                                                    * nr
                                                                                                                    */, taskInstance );
            // As in the other setters, a length error here is logged and then treated as an
            // assertion failure.
            Assert.assertion( false, "InvalidLengthException should not occur here, copying from one column to another" );
        }

        // set the new data
        taskMessage.setDataSerialized(msgPtd);
        
        // remove existing fault message.
        tom.deleteTaskMessageInstance(tkiid, 3);

        if ( TraceLog.isTracing )
            TraceLog.exit();

        return taskMessage;
    }
}
