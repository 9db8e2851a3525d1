/*
 * Creates empty messages shaped by a task's input, output or fault message definition, and
 * validates and stores messages set on a task instance. Every lookup branches on whether the task
 * instance is ad hoc: ad-hoc instances read ITaskMessageDefinition rows by their TKIID, the others
 * read TTaskMessageDefinition rows by the template's TKTID, all through the passed tom. The create
 * methods find a definition and hand it to initializeMessageInstance, which yields null when none
 * exists. The validateAndSet methods convert the incoming message to a containment message, check
 * or convert it against the definition, and write it into a TaskMessageInstance of the matching
 * kind that is fetched or newly created. Setting an output calls tom.deleteTaskMessageInstance for
 * the fault kind, and setting a fault does the same for the output kind.
 */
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
 * Helper class to create messages which conforom to a message template.
 * 
 */
public class MessageHelper {

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Upper bound on definitions per task and message kind; the lookups assert when a list is longer
   * and use a definition only when the list has exactly one entry, so an empty list yields no
   * definition.
   */
  static final int MAX_MESSAGE_DEFINITIONS_COUNT = 1;

  /**
   * Creates a message conforming to the message definition of the specified fault.
   * 
   * @param taskInstance
   *          the task instance
   * @param faultName
   *          the specified fault name
   * @param tom
   *          reference to TaskObjectManager
   * 
   * @return <code>java.io.Serializable</code> data object
   */
  public static Serializable createFaultMessage(TaskInstance taskInstance, String faultName, Tom tom)
  {
    // The three precondition calls run only when some argument is null, so a valid call pays for
    // one combined test instead of three separate precondition calls.
    if (taskInstance == null || faultName == null || tom == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(faultName != null, "faultName is null");
      Assert.precondition(tom != null, "tom is null");
    }

    if (TraceLog.isTracing) {
      // Guarded by isTracing so that traceString() and the argument array are built only when
      // tracing is on.
      TraceLog.entry(new Object[] { taskInstance.traceString(), faultName, tom });
    }

    // The fault definition is found by fault name, not by a kind number; when none exists msgDef
    // is null and initializeMessageInstance returns null, so the caller gets null rather than an
    // exception for an undeclared fault.
    Serializable msgDef = getFaultMessageDefinition(taskInstance, faultName, tom);
    Serializable messageInstance = initializeMessageInstance(msgDef);

    if (TraceLog.isTracing) {
      TraceLog.exit(messageInstance);
    }
    return messageInstance;
  }

  /**
   * Looks up the definition of a named fault: ad-hoc instances are searched by their own TKIID,
   * template-based ones by their TKTID. A missing row is only traced, not raised, and null is
   * returned.
   */
  private static Serializable getFaultMessageDefinition(TaskInstance taskInstance, String faultName, Tom tom)
  {
    Serializable msgDef = null;

    if (taskInstance.getIsAdHoc()) {
      ITaskMessageDefinition tmpITaskFaultDefinition = tom.getITaskFaultMessageDefinition(taskInstance.getTKIID(), faultName);
      if (tmpITaskFaultDefinition != null) {
        msgDef = tmpITaskFaultDefinition.getMessageDefinition();
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Retrieved msgDef from ITaskFaultDefinition: " + msgDef);
        }
      } else {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: No ITaskMessageDefinition for '" + taskInstance.getTKIID() + "/" + faultName);
        }
      }
    } else {
      TTaskMessageDefinition tmpTTaskFaultDefinition = tom.getTTaskFaultMessageDefinition(taskInstance.getTKTID(), faultName);
      if (tmpTTaskFaultDefinition != null) {
        msgDef = tmpTTaskFaultDefinition.getMessageDefinition();
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Retrieved msgDef from TTaskFaultDefinition: " + msgDef);
        }
      } else {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: No TTaskMessageDefinition for '" + taskInstance.getTKTID() + "/" + faultName);
        }
      }
    }
    return msgDef;
  }

  /**
   * Creates a message conforming to the input message definition of the task specified by the TKIID.
   * 
   * @param taskInstance
   *          the task instance
   * @param tom
   *          reference to TaskObjectManager
   * 
   * @return <code>java.io.Serializable</code> data object
   */
  public static Serializable createInputMessage(TaskInstance taskInstance, Tom tom)
  {
    // Kind 1 is the value every input path in this class uses; createMessage then picks the ad-hoc
    // or template lookup from the instance.
    return createMessage(taskInstance, 1, tom);
  }

  /**
   * Creates a message conforming to the input message definition of the task type specified by the
   * TKTID.
   * 
   * @param tktid
   *          the <code>TKTID</code>
   * @param tom
   *          reference to TaskObjectManager
   * 
   * @return <code>java.io.Serializable</code> data object
   */
  public static Serializable createInputMessage(TKTID tktid, Tom tom)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { tktid, tom });
    }

    // With only a TKTID there is no ad-hoc case, so the definition comes straight from the
    // template lookup; a TKTID without an input definition gives null.
    Serializable messageDefinition = getMessageDefinitionForTemplateBased(tktid, 1, tom);
    Serializable messageInstance = initializeMessageInstance(messageDefinition);

    if (TraceLog.isTracing) {
      TraceLog.exit(messageInstance);
    }
    return messageInstance;
  }

  /**
   * Creates a message conforming to the output message definition of the task specified by the
   * TKIID.
   * 
   * @param taskInstance
   *          the task instance
   * @param tom
   *          reference to TaskObjectManager
   * 
   * @return <code>java.io.Serializable</code> data object
   */
  public static Serializable createOutputMessage(TaskInstance taskInstance, Tom tom)
  {
    // Kind 2 is the value the output paths use; the same createMessage flow applies as for input.
    return createMessage(taskInstance, 2, tom);
  }

  /**
   * Creates a message conforming to the output message definition of the task type specified by the
   * TKTID.
   * 
   * @param tktid
   *          the <code>TKTID</code>
   * @param tom
   *          reference to TaskObjectManager
   * 
   * @return <code>java.io.Serializable</code> data object
   */
  public static Serializable createOutputMessage(TKTID tktid, Tom tom)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(tktid, tom);
    }

    // Mirrors the TKTID input variant with kind 2; the result is null when the template has no
    // output definition.
    Serializable messageDefinition = getMessageDefinitionForTemplateBased(tktid, 2, tom);
    Serializable messageInstance = initializeMessageInstance(messageDefinition);

    if (TraceLog.isTracing) {
      TraceLog.exit(messageInstance);
    }
    return messageInstance;
  }

  /**
   * Creates a message conforming to the desired message definition.
   */
  protected static Serializable createMessage(TaskInstance taskInstance, int msgKind, Tom tom)
  {
    if (taskInstance == null || tom == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null");
      Assert.precondition(tom != null, "tom is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(taskInstance.getTKIID(), Integer.valueOf(msgKind));
    }

    // getMessageDefinition asserts the kind is 1 or 2, so fault messages must go through
    // createFaultMessage, which looks definitions up by name.
    Serializable msgDef = getMessageDefinition(taskInstance, msgKind, tom);
    Serializable messageInstance = initializeMessageInstance(msgDef);

    if (TraceLog.isTracing) {
      TraceLog.exit(messageInstance);
    }
    return messageInstance;
  }

  /**
   * Finds the message definition in the internal database table.
   */
  protected static Serializable getMessageDefinition(TaskInstance taskInstance, int msgKind, Tom tom)
  {
    // Only the input and output kinds are handled here; fault definitions are keyed by fault name
    // and have their own lookup.
    Assert.assertion(msgKind == 1 ||
                     msgKind == 2, "Wrong msgKind = " + msgKind);

    Serializable msgDef;

    if (taskInstance.getIsAdHoc()) {
      msgDef = getMessageDefinitionForAdHoc(taskInstance.getTKIID(), msgKind, tom);
    } else {
      // Maps the instance kind to the template kind; both values pass through unchanged, for
      // example 2 stays 2.
      int tMsgKind;
      switch (msgKind) {
        case 1:
          tMsgKind = 1;
          break;
        case 2:
          tMsgKind = 2;
          break;
        default:
          // Reached only if the assertion above let an invalid kind through; -1 keeps tMsgKind
          // definitely assigned under Java's rules before it is used below.
          Assert.assertion(false, "Invalid branch! msgKind = " + msgKind);
          tMsgKind = -1;
      }

      msgDef = getMessageDefinitionForTemplateBased(taskInstance.getTKTID(), tMsgKind, tom);
    }
    return msgDef;
  }

  /**
   * Finds the message definition in the internal database table for template based
   * instances(TTaskMessageDefinitions).
   */
  protected static Serializable getMessageDefinitionForTemplateBased(TKTID tktid, int msgKind, Tom tom)
  {
    // Traced cases: an empty list skips both tests and returns null; a list of one returns its
    // definition; a list of two trips the assertion, and if that returns, the size-equals-one test
    // fails and null is returned as well.
    List<TTaskMessageDefinition> tmpMsgDefinitionList = tom.getTTaskMessageDefinitions(tktid, msgKind);
    if (tmpMsgDefinitionList.size() > MAX_MESSAGE_DEFINITIONS_COUNT) {
      Assert.assertion(false, "More than one message definition");
    }

    Serializable msgDef = null;

    if (tmpMsgDefinitionList.size() == 1) {
      msgDef = tmpMsgDefinitionList.get(0).getMessageDefinition();
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Retrieved msgDef from TTaskMessageDefinitions: " + msgDef);
      }
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: No TTaskMessageDefinition for '" + tktid + "'");
      }
    }
    return msgDef;
  }

  /**
   * Finds the message definition in the internal database table for ad-hoc instances.
   */
  protected static Serializable getMessageDefinitionForAdHoc(TKIID tkiid, int msgKind, Tom tom)
  {
    // Same rules as the template lookup, but rows are keyed by the instance TKIID, so each ad-hoc
    // instance resolves its own definition.
    List<ITaskMessageDefinition> tmpMsgDefinitionList = tom.getITaskMessageDefinitions(tkiid, msgKind);
    if (tmpMsgDefinitionList.size() > MAX_MESSAGE_DEFINITIONS_COUNT) {
      Assert.assertion(false, "More than one message definition");
    }

    Serializable msgDef = null;

    if (tmpMsgDefinitionList.size() == 1) {
      msgDef = tmpMsgDefinitionList.get(0).getMessageDefinition();
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Retrieved msgDef from ITaskMessageDefinitions: " + msgDef);
      }
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: No ITaskMessageDefinition for '" + tkiid + "'");
      }
    }
    return msgDef;
  }

  /**
   * A null definition gives null without calling TaskMessageHandler; this is how every create
   * method turns a missing definition into a null result.
   */
  protected static Serializable initializeMessageInstance(Serializable messageDefinition)
  {
    Serializable messageInstance = null;

    if (messageDefinition != null) {
      messageInstance = TaskMessageHandler.initializeMessage(messageDefinition);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Created messageInstance: " + messageInstance);
      }
    }

    return messageInstance;
  }

  /**
   * Builds the three exception arguments for a type mismatch: the TKIID, the expected type and the
   * actual type, each as a String. Example: a DataObject whose type has URI ns and name Order
   * gives "{ns}Order", the QName string form.
   */
  private static Object[] getObjectsForWrongMessageTypeException(TKIID tkiid,
                                                                 DeployedSDOMessageType msgDefinition,
                                                                 Serializable data)
  {
    // The array's runtime type is String[], so each slot must hold a String; storing any other
    // object would raise ArrayStoreException.
    Object[] vars = new String[3];
    vars[0] = tkiid.toString();
    // For a primitive definition the expected name is built from the WSDL message namespace and
    // local name; otherwise it comes from the SDO Type that DeployedSDOMessageTypeHelper returns
    // for the definition.
    if (msgDefinition.isPrimitiveType()) {
      QName xsdType = new QName(msgDefinition.getWSDLMessageNamespace(), msgDefinition.getWSDLMessageLocalName());
      vars[1] = xsdType.toString();
    } else {
      // complex type case
      Type type = DeployedSDOMessageTypeHelper.getType(msgDefinition);
      vars[1] = new QName(type.getURI(), type.getName()).toString();
    }

    // Do the same for the data instance
    if (data instanceof DataObject) {
      Type type = ((DataObject) data).getType();
      vars[2] = new QName(type.getURI(), type.getName()).toString();
    } else if (data != null) {
      vars[2] = data.getClass().getName();
    } else {
      vars[2] = "null";
    }

    return vars;
  }

  /**
   * validates and set the fault message to the task instance.
   * 
   * @param task
   *          task to which the given message is associated to.
   * @param faultName
   *          fault message to set
   * @param context
   *          the call context.
   * @return the task message instance holding the fault message.
   */

  static TaskMessageInstance validateAndSetFaultMessage(TaskInstance task,
                                                        String faultName,
                                                        Serializable faultMessage,
                                                        CallContext context) throws WrongMessageTypeException
  {
    // The context supplies the tom used for the definition lookup, for fetching or creating the
    // message instance and for the deletion at the end.
    Tom tom = context.getTom();
    TKIID tkiid = task.getTKIID();

    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid);
    }

    // Conversion happens before any check, so the type test and the stored data both use the
    // converted form, not the caller's object.
    faultMessage = TaskSDOMessageHandler.convertToContainmentMessage(faultMessage);

    Serializable msgDefinition = null;
    ITaskMessageDefinition iFaultDefinition = null;
    TTaskMessageDefinition tFaultDefinition = null;
    String faultMessageTypeNS = null;
    String faultMessageTypeName = null;

    TKTID tktid = task.getTKTID();

    // Only one of iFaultDefinition and tFaultDefinition can be set, because the branches are
    // exclusive; the later TMTID copy depends on that to take it from the right source.
    if (task.getIsAdHoc()) {
      iFaultDefinition = tom.getITaskFaultMessageDefinition(tkiid, faultName);
      if (iFaultDefinition != null) {
        msgDefinition = iFaultDefinition.getMessageDefinition();
        faultMessageTypeNS = iFaultDefinition.getMessageTypeNS();
        faultMessageTypeName = iFaultDefinition.getMessageTypeName();
      }
    } else {
      tFaultDefinition = tom.getTTaskFaultMessageDefinition(tktid, faultName);
      if (tFaultDefinition != null) {
        msgDefinition = tFaultDefinition.getMessageDefinition();
        faultMessageTypeNS = tFaultDefinition.getMessageTypeNS();
        faultMessageTypeName = tFaultDefinition.getMessageTypeName();
      }
    }

    // Set the fault message to the task instance
    if (msgDefinition != null) {
      // verifies message template and message object types
      if (!TaskMessageHandler.isInstanceOf(msgDefinition, faultMessage)) {
        // When the message is not already an instance of the definition, serializeMessage tries to
        // convert it to the definition's type; a null result rejects the fault with the type
        // names, otherwise the converted message replaces the original.
        Serializable tempInputMessage = TaskSDOMessageHandler.serializeMessage(faultMessage, (DeployedSDOMessageType) msgDefinition);
        if (tempInputMessage == null) {
          // throw a new WrongFaultMessageTypeException
          Object[] vars = getObjectsForWrongMessageTypeException(tkiid, (DeployedSDOMessageType) msgDefinition,
                                                                  faultMessage);
          throw new WrongFaultMessageTypeException(vars);
        } else {
          faultMessage = tempInputMessage;
        }
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Task message type matches specified message "
                                                 + "template :-). TKIID: " + tkiid + " FaultName: " + faultName);
      }
    }
    // reject an undeclared fault, because a message template is not defined.
    else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Task fault message type could not be verified, "
                                                + "no message template specified. TKIID: " + tkiid + " FaultName: "
                                                + faultName + " Rejecting the fault, since undeclared");
      }

      // A fault name with no definition for this task is refused outright, unlike the input and
      // output setters, which accept a message when no definition exists.
      throw new WrongMessageTypeException(new Object[]{ faultName });
    }

    // get the message instance from the DB
    TaskMessageInstance messageInstance = tom.getTaskMessageInstance(tkiid, 3, true);
    // An existing kind-3 instance is reused and overwritten, so setting a second fault replaces
    // the first; only a new instance gets its containment context and kind set.
    if (messageInstance == null) {
      messageInstance = tom.newTaskMessageInstance(tkiid);
      messageInstance.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(task, context));
      messageInstance.setKind(3);
    }

    // set messageInstance object
    try {
      // TMTID comes from whichever definition was found; the type namespace and name were already
      // read from that same definition.
      if (tFaultDefinition != null) {
        messageInstance.setTMTID(tFaultDefinition.getTMTID());
      }
      if (iFaultDefinition != null) {
        messageInstance.setTMTID(iFaultDefinition.getTMTID());
      }
      messageInstance.setMessageTypeNS(faultMessageTypeNS);
      messageInstance.setMessageTypeName(faultMessageTypeName);
      messageInstance.setFaultName(faultName);
    } catch (InvalidLengthException e) {
      // The values are copied from existing definition columns, so a length error is treated as
      // internal: it is logged through FFDC with the three values, then an assertion fails.
      FFDCFilter.processException(e, MessageHelper.class.getName() + ".validateAndSetFaultMessage",
                                  "547", messageInstance,
                                  new Object[]{ faultMessageTypeNS, faultMessageTypeName, faultName });
      Assert.assertion(false, "InvalidLengthException should not occur here, "
                              + "copying from one column to another");
    }
    // The stored data is the converted message whenever conversion was needed above.
    messageInstance.setDataSerialized(faultMessage);

    // Delete a previously set output message instance (if any) from the DB
    tom.deleteTaskMessageInstance(tkiid, 2);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return messageInstance;
  }

  /**
   * validates and set the Input message to the task instance.
   * 
   * 
   * @param task
   *          <code>TaskInstance</code>
   * @param inputMessage
   *          the input message
   * @param context
   *          <code>CallContext</code>
   * @return the task message instance holding the input message.
   */
  static TaskMessageInstance validateAndSetInputMessage(TaskInstance task,
                                                        Serializable inputMessage,
                                                        CallContext context) throws WrongMessageTypeException
  {
    Tom tom = context.getTom();
    TKIID tkiid = task.getTKIID();

    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid);
    }

    Serializable msgDefinition;

    // Conversion runs first, as for faults, so the check and the stored data see the converted
    // form; if the result is null, the type check below is skipped.
    inputMessage = TaskSDOMessageHandler.convertToContainmentMessage(inputMessage);

    ITaskMessageDefinition iInputDefinition = null;
    TTaskMessageDefinition tInputDefinition = null;
    msgDefinition = null;

    TKTID tktid = task.getTKTID();

    if (task.getIsAdHoc()) {
      // Ad-hoc lists come by TKIID and template lists by TKTID; the assertion caps each at one
      // entry, and an empty list leaves msgDefinition null rather than failing.
      List<ITaskMessageDefinition> messages = tom.getITaskMessageDefinitions(tkiid, 1);
      Assert.assertion(messages.size() <= MAX_MESSAGE_DEFINITIONS_COUNT, "messages.size() < max");
      if (messages.size() == 1) {
        iInputDefinition = messages.get(0);
        msgDefinition = iInputDefinition.getMessageDefinition();
      }
    } else {
      List<TTaskMessageDefinition> messages = tom.getTTaskMessageDefinitions(tktid, 1);
      Assert.assertion(messages.size() <= MAX_MESSAGE_DEFINITIONS_COUNT, "messages.size() < max");
      if (messages.size() == 1) {
        tInputDefinition = messages.get(0);
        msgDefinition = tInputDefinition.getMessageDefinition();
      }
    }

    // Set the input message to the task instance
    if (msgDefinition != null && inputMessage != null) {
      // verifies message template and message object types
      if (!TaskMessageHandler.isInstanceOf(msgDefinition, inputMessage)) {
        // Same conversion rule as for faults, but a rejection raises
        // WrongInputMessageTypeException.
        Serializable tempInputMessage = TaskSDOMessageHandler.serializeMessage(inputMessage, (DeployedSDOMessageType) msgDefinition);
        if (tempInputMessage == null) {
          // throw a new WrongMessageException
          Object[] vars = getObjectsForWrongMessageTypeException(tkiid, (DeployedSDOMessageType) msgDefinition,
                                                                  inputMessage);
          throw new WrongInputMessageTypeException(vars);
        } else {
          inputMessage = tempInputMessage;
        }
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Task message type matches specified message "
                                                 + "template :-). TKIID: " + tkiid);
      }
    } else {
      // A missing definition or a null message is only traced here; neither case throws.
      if (msgDefinition == null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINER, "Task input message type could not be verified, "
                                                  + "no message template specified. TKIID: " + tkiid);
        }
      }

      if (inputMessage == null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINER, "Task input message could not be verified since "
                                                  + "it's 'null'. TKIID: " + tkiid);
        }
      }
    }

    // a template without an input message (a collaboration task without an interface) and no input: no message instance
    if (msgDefinition == null && inputMessage == null) {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
      // No instance is fetched or created, so the caller receives null; if only one of the two is
      // null, execution continues and an instance is written.
      return null;
    }

    // get the message instance object
    TaskMessageInstance messageInstance = null;
    // An existing kind-1 instance is reused; a new one gets its containment context from
    // CoreHelper and kind 1.
    messageInstance = tom.getTaskMessageInstance(tkiid, 1, true);
    if (messageInstance == null) {
      messageInstance = tom.newTaskMessageInstance(tkiid);
      messageInstance.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(task, context));
      messageInstance.setKind(1);
    }

    // set message instance object
    try {
      // When no definition was found neither branch runs, so a new instance is stored without
      // TMTID or type namespace and name, and a reused one keeps the values it already had.
      if (tInputDefinition != null) {
        messageInstance.setTMTID(tInputDefinition.getTMTID());
        messageInstance.setMessageTypeNS(tInputDefinition.getMessageTypeNS());
        messageInstance.setMessageTypeName(tInputDefinition.getMessageTypeName());
      }
      if (iInputDefinition != null) {
        messageInstance.setTMTID(iInputDefinition.getTMTID());
        messageInstance.setMessageTypeNS(iInputDefinition.getMessageTypeNS());
        messageInstance.setMessageTypeName(iInputDefinition.getMessageTypeName());
      }
    } catch (InvalidLengthException e) {
      FFDCFilter.processException(e, MessageHelper.class.getName() + ".validateAndSetInputMessage",
                                  "703", task);
      Assert.assertion(false, "InvalidLengthException should not occur here, "
                              + "copying from one column to another");
    }
    // No other instance is deleted here, unlike the output and fault setters, which each delete
    // the other's kind.
    messageInstance.setDataSerialized(inputMessage);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return messageInstance;
  }

  /**
   * validates and set the output message to the task instance.
   * 
   * @param task
   *          <code>TaskInstance</code>
   * @param outputMessage
   *          output message to set
   * @param context
   *          <code>CallContext</code>
   * @return the task message instance holding the output message.
   */
  static TaskMessageInstance validateAndSetOutputMessage(TaskInstance task,
                                                         Serializable outputMessage,
                                                         CallContext context) throws WrongMessageTypeException
  {
    Tom tom = context.getTom();
    TKIID tkiid = task.getTKIID();

    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid);
    }

    Serializable msgDefinition;

    // Conversion runs before the type check, as in the input setter.
    outputMessage = TaskSDOMessageHandler.convertToContainmentMessage(outputMessage);

    ITaskMessageDefinition iOutputDefinition = null;
    TTaskMessageDefinition tOutputDefinition = null;
    msgDefinition = null;

    TKTID tktid = task.getTKTID();

    if (task.getIsAdHoc()) {
      // Same lookup as for input, but with kind 2.
      List<ITaskMessageDefinition> messages = tom.getITaskMessageDefinitions(tkiid, 2);
      Assert.assertion(messages.size() <= MAX_MESSAGE_DEFINITIONS_COUNT, "messages.size() < max");
      if (messages.size() == 1) {
        iOutputDefinition = messages.get(0);
        msgDefinition = iOutputDefinition.getMessageDefinition();
      }
    } else {
      List<TTaskMessageDefinition> messages = tom.getTTaskMessageDefinitions(tktid, 2);
      Assert.assertion(messages.size() <= MAX_MESSAGE_DEFINITIONS_COUNT, "messages.size() < max");
      if (messages.size() == 1) {
        tOutputDefinition = messages.get(0);
        msgDefinition = tOutputDefinition.getMessageDefinition();
      }
    }

    // Set the output message to the task instance
    if (msgDefinition != null && outputMessage != null) {
      // verifies message template and message object types
      if (!TaskMessageHandler.isInstanceOf(msgDefinition, outputMessage)) {
        // A failed conversion raises WrongOutputMessageTypeException; a successful one replaces
        // the message.
        Serializable tempInputMessage = TaskSDOMessageHandler
            .serializeMessage(outputMessage, (DeployedSDOMessageType) msgDefinition);
        if (tempInputMessage == null) {
          // throw a new WrongMessageException
          Object[] vars = getObjectsForWrongMessageTypeException(tkiid, (DeployedSDOMessageType) msgDefinition,
                                                                  outputMessage);
          throw new WrongOutputMessageTypeException(vars);
        } else {
          outputMessage = tempInputMessage;
        }
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Task message type matches specified message "
                                                 + "template :-). TKIID: " + tkiid);
      }
    } else {
      if (msgDefinition == null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINER, "Task output message type could not be verified, "
                                                  + "no message template specified. TKIID: " + tkiid);
        }
      }

      if (outputMessage == null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINER, "Task output message could not be verified since "
                                                  + "it's 'null'. TKIID: " + tkiid);
        }
      }
    }

    // get the message instance object
    TaskMessageInstance messageInstance = null;
    // Unlike the input setter, this runs even when both definition and message are null, so an
    // output instance holding null data is still written and the fault instance is still deleted.
    messageInstance = tom.getTaskMessageInstance(tkiid, 2, true);
    if (messageInstance == null) {
      messageInstance = tom.newTaskMessageInstance(tkiid);
      messageInstance.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(task, context));
      messageInstance.setKind(2);
    }

    // set message instance object
    try {
      // Metadata is copied only from the definition that was found; with none, a new instance has
      // no TMTID or type name.
      if (tOutputDefinition != null) {
        messageInstance.setTMTID(tOutputDefinition.getTMTID());
        messageInstance.setMessageTypeNS(tOutputDefinition.getMessageTypeNS());
        messageInstance.setMessageTypeName(tOutputDefinition.getMessageTypeName());
      }
      if (iOutputDefinition != null) {
        messageInstance.setTMTID(iOutputDefinition.getTMTID());
        messageInstance.setMessageTypeNS(iOutputDefinition.getMessageTypeNS());
        messageInstance.setMessageTypeName(iOutputDefinition.getMessageTypeName());
      }
    } catch (InvalidLengthException e) {
      FFDCFilter.processException(e, MessageHelper.class.getName() + ".validateAndSetOutputMessage",
                                  "853", task);
      Assert.assertion(false, "InvalidLengthException should not occur here, "
                              + "copying from one column to another");
    }
    messageInstance.setDataSerialized(outputMessage);

    // delete a previously set fault message instance.
    tom.deleteTaskMessageInstance(tkiid, 3);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return messageInstance;
  }

  /**
   * Interface to implement policies defined for verification and set input/output message.
   */
  public interface ValidateAndSetMsgPolicy {
    /**
     * Takes the same task, message and context as validateAndSetInputMessage and
     * validateAndSetOutputMessage, but returns nothing and may also throw InvalidQNameException.
     */
    void execute(TaskInstance task, Serializable msg, CallContext context) throws InvalidQNameException,
                                                                          WrongMessageTypeException;
  }

}
