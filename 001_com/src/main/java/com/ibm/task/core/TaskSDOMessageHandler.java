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

/**
 * Utility class containing static task message handling functionality.
 *
 */
public class TaskSDOMessageHandler {

  /**
   * Copyright statement
   */
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright Example Vendor 2005, 2009.\n\n";

  /**
   * Serializes the given complex message.
   * 
   * @param sdo the SDO to serialize
   * @param messageType the type to use for serialization (as well as for 
   * deserialization later on!)
   * @return serialized SDO
   */
  public static Serializable serializeMessage(Serializable sdo, 
                                              DeployedSDOMessageType messageType) {
    return SDOMessageHandler.serializeMessage(sdo, messageType);
  }


  protected static Serializable initializeMessage(Serializable message) {
    return SDOMessageHandler.initializeMessage(message, false);
  }
  
  /**
   * If the passed DataObject is of an SCA type, convert it into a data object
   * that conforms to the wrapper that is used for the input/output of
   * containment contexts. Otherwise, or if the conversion fails, the message
   * is returned unchanged.
   * 
   * @param sdo the message to convert
   * @return the converted message or the given message
   */
  protected static Serializable convertToContainmentMessage(
                                                 Serializable sdo) {
    // Any non-SCA message, or any exception during type check or conversion, leaves the original
    // message returned unchanged.
    Object containmentSDO = sdo;
    try {
      // check if the message is an SDO of an SCA type
      if ((containmentSDO instanceof DataObject)) {

        SDOService sdoService = FlavorManager.getInstance().getSDOService();
        if (sdoService.isSCAType(((DataObject) containmentSDO).getType())) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "conversion to "
                + "containment wrapper");
          // Only DataObjects whose type is an SCA type are converted; the converted object is cast
          // back to Serializable on return.
          containmentSDO = sdoService.convertToWSDLType(
              (DataObject) containmentSDO, false);
        }
      }
    } catch (Exception e) {
      // the message is returned unconverted
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
    }
    return ((Serializable) containmentSDO);
  }


  /**
   * 
   * Matches the message and message type.
   * 
   * @param message
   *          The message.
   * @param messageType
   *          The message type.
   * @return true if the message matches the message type; otherwise false.
   */
  protected static boolean isInstanceOf(Serializable message,
                                        Serializable messageType) {
    return SDOMessageHandler.isInstanceOf(message, messageType, true);
  }

  /**
   * Creates a copy of the given message. 
   *
   * @param message The message.
   * @return a copy of the given message
   */
  protected static Serializable copyMessage(Serializable message) {
    return SDOMessageHandler.copyMessage(message);
  }
  
  
  protected static QName getQName(DeployedSDOMessageType msgType) {
    return SDOMessageHandler.getQName(msgType);
  }
  
  
  public static Object getMessagePart(Serializable message,
                                      Serializable messageTemplate,
                                      String partName) throws
      IllegalArgumentException {
    Object part = null;

    // Asserts the template type, so a null template fails this precondition even though the code
    // below also handles null.
    Assert.precondition(messageTemplate instanceof DeployedSDOMessageType,
                        "messageTemplate instanceof DeployedSDOMessageType");
    
    // For a single-part template the requested part name must equal the template's part name,
    // otherwise IllegalArgumentException is thrown.
    if ( messageTemplate != null && 
        ((DeployedSDOMessageType) messageTemplate).isSinglePartMessage() &&
        !((DeployedSDOMessageType) messageTemplate).getPartName().equals(partName)) {

      String msg =  "Part does not exist: " + partName + ", expected: " + ((DeployedSDOMessageType) messageTemplate).getPartName();
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, msg );
      }
      throw new IllegalArgumentException(msg);
    }

    // Without a template a DataObject is looked up by part name, and any other message is itself
    // treated as the part.
    if ( messageTemplate == null ) {
      if ( message instanceof DataObject ) {
         if ( message != null ) 
           part = (Serializable)((DataObject)message).get(partName);
      } else
        part = message;
    } else
      part = SDOMessageHandler.getMessagePart(message, messageTemplate, partName);
    
    return part;
  }

  
  public static String messageToTraceString(Serializable message) {
    return SDOMessageHandler.messageToTraceString(message);
  }

  public static String messageToLogString(Serializable message) {
      return SDOMessageHandler.messageToLogString(message);
    }
}
