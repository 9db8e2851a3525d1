package com.ibm.task.core;

import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.message.SDOMessageHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;

import commonj.sdo.DataObject;

import java.io.Serializable;

import javax.xml.namespace.QName;

public class TaskSDOMessageHandler {
  /**
   * copyright statement of this class
   */
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

  /**
   * Does some final processing on the given SDO message
   * 
   * @param input
   *          - the message to serialize - SDO format
   * @param templateMessageType
   *          - template message type
   * @return serialized message
   */
  public static Serializable serializeMessage(Serializable input,
      DeployedSDOMessageType templateMessageType) {
    return SDOMessageHandler.serializeMessage(input, templateMessageType);
  }

  /**
   * construct a new empty instance of the message of a given type
   * 
   * @param in
   *          messageTemplate - the template/instance object of the message type
   *          to be instantiated
   * @return the new (SDO) message instance
   */
  protected static Serializable initializeMessage(Serializable messageTemplate) {
    return SDOMessageHandler.initializeMessage(messageTemplate, false);
  }

  /**
   * Converts SCA-typed DataObjects to the WSDL containment form; any other input, or any failure
   * during conversion, returns the source unchanged.
   */
  protected static Serializable convertToContainmentMessage(Serializable source) {
    Serializable target = source;
    try {
      if (source instanceof DataObject) {
        SDOService sdoSvc = FlavorManager.getInstance().getSDOService();
        if (sdoSvc.isSCAType(((DataObject) source).getType())) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "conversion to containment wrapper");
          target = sdoSvc.convertToWSDLType((DataObject) source, false);
        }
      }
    } catch (Exception exception) {
      // ignored - the source is returned unchanged
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
    }

    return target;
  }

  /**
   * check if a given message instance correspond to the given message
   * type/instance object
   * 
   * @param in
   *          template - the template type for which the instanceof
   *          semantic is tested
   * @param in
   *          instance - the message to check
   * @return true if the message is of the given messageType - false otherweise.
   */
  protected static boolean isInstanceOf(Serializable template,
      Serializable instance) {
    return SDOMessageHandler.isInstanceOf(template, instance, true);
  }

  /**
   * create a deep copy of a sdo message
   * 
   * @param in
   *          message - the message to be copied
   * @return the message copy
   */
  protected static Serializable copyMessage(Serializable message) {
    return SDOMessageHandler.copyMessage(message);
  }

  /**
   * returns the Qname of the given message type
   * 
   * @return Qname
   */
  protected static QName getQName(DeployedSDOMessageType messageType) {
    return SDOMessageHandler.getQName(messageType);
  }

  /**
   * get one message part, no duplication of sdo objects
   * 
   * @param in
   *          message - sdo message for which message part is to be extracted -
   *          instance representing this message type
   * @param in
   *          messageTemplate - sdo message for which message part is to be
   *          extracted - template of this message type
   * @param in
   *          partName - name of the part to retrieve from the message
   * @return message part
   * @throws IllegalArgumentException -
   *           partName does not exist in a single part message
   */
  public static Object getMessagePart(Serializable message, Serializable messageTemplate,
      String partName) throws IllegalArgumentException {
    // The precondition requires an SDO template, yet a null template is still handled below,
    // returning the part directly from the DataObject.
    Assert.precondition(messageTemplate instanceof DeployedSDOMessageType,
        "messageTemplate instanceof DeployedSDOMessageType");
    // For single-part messages the name must match exactly; a null partName fails this check too.
    if (messageTemplate != null && ((DeployedSDOMessageType) messageTemplate).isSinglePartMessage()) {
      if (!((DeployedSDOMessageType) messageTemplate).getPartName().equals(partName)) {
        String analysisMessage = "Part does not exist: " + partName + ", expected: "
            + ((DeployedSDOMessageType) messageTemplate).getPartName();
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, analysisMessage);
        throw new IllegalArgumentException(analysisMessage);
      }
    }

    Object retValue = null;
    if (null == messageTemplate) {
      // the SDO part is returned without copying
      if (message instanceof DataObject) {
        retValue = message != null ? (Serializable) ((DataObject) message).get(partName) : null;
      } else {
        retValue = message;
      }
    } else {
      retValue = SDOMessageHandler.getMessagePart(message, messageTemplate, partName);
    }

    return retValue;
  }

  /**
   * create a string representation of the data contained in this object for
   * tracing
   * 
   * @return string for the trace; null if message cannot be converted to string
   */
  public static String messageToTraceString(Serializable message) {
    return SDOMessageHandler.messageToTraceString(message);
  }

  /**
   * create a string representation of the data contained in this object to
   * include it in a log string.
   * 
   * @return string for the log; null if message cannot be converted to string
   */
  public static String messageToLogString(Serializable message) {
    return SDOMessageHandler.messageToLogString(message);
  }
}
