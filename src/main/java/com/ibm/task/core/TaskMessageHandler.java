package com.ibm.task.core;

import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpatheval.BasicXPathEvaluator;
import com.ibm.task.api.DataHandlingException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import commonj.sdo.DataObject;

import java.io.Serializable;

import org.apache.wsif.WSIFMessage;

/**
 * base class for message handling to be used by other packages - switch
 * depending on the message type base class
 * 
 * 
 */
public final class TaskMessageHandler {
  /** copyright statement of this class */
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";

  /**
   * construct a new empty instance of the message of a given type
   * 
   * @param in
   *          messageTemplate - the template/instance object of the message type
   *          to be instantiated
   * @return the new message instance
   */
  public static Serializable initializeMessage(Serializable messageTemplate) {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Serializable message = null;
    // Only deployed SDO message types are handled; any other template trips the assertion and, if
    // assertions return, yields null.
    if (messageTemplate instanceof DeployedSDOMessageType) {
      if (((DeployedSDOMessageType) messageTemplate).isPrimitiveType()) {
        message = TaskBoxedPrimitiveMessageHandler.initializeMessage(messageTemplate);

      } else {
        message = TaskSDOMessageHandler.initializeMessage(messageTemplate);

      }
    } else {
      Assert.assertion(false, "Invalid branch");
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
    return message;
  }

  /**
   * converts the given message to a trace string for TraceLogger.log(...)
   * 
   * @param in
   *          message - the message to be dumped
   * @return the string representation describing the data in the given message
   *         (or null)
   */
  public static String messageToTraceString(Serializable message) {
    String result = null;
    // WSIF messages are rejected; any non-DataObject that is not WSIF is treated as a boxed
    // primitive.
    if (message instanceof DataObject) {
      return TaskSDOMessageHandler.messageToTraceString(message);
    } else if (message instanceof WSIFMessage) {
      Assert.assertion(false, "Invalid branch");
      return result;
    } else {
      return TaskBoxedPrimitiveMessageHandler.messageToTraceString(message);
    }
  }

  /**
   * copies a data object
   * 
   * @param in
   *          message - source message to copy
   * @return copy
   */
  public static Serializable copyMessage(Serializable message) {
    Serializable result = null;
    // Same dispatch as messageToTraceString: DataObjects are copied as SDO, anything else as a
    // boxed primitive.
    if (message instanceof DataObject) {
      return TaskSDOMessageHandler.copyMessage(message);
    } else if (message instanceof WSIFMessage) {
      Assert.assertion(false, "Invalid branch");
      return result;
    } else {
      return TaskBoxedPrimitiveMessageHandler.copyMessage(message);
    }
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
  public static boolean isInstanceOf(Serializable template, Serializable instance) {
    if (TraceLog.isTracing)
      TraceLog.entry();

    boolean retValue = false;
    if (template instanceof DeployedSDOMessageType) {
      if (((DeployedSDOMessageType) template).isPrimitiveType()) {
        retValue = TaskBoxedPrimitiveMessageHandler.isInstanceOf(template, instance);
      } else {
        retValue = TaskSDOMessageHandler.isInstanceOf(template, instance);
      }
    } else {
      Assert.assertion(false, "Invalid branch");
    }

    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(retValue));
    return retValue;
  }

  /**
   * resolves the xpath expression on a message and returns the object that is
   * addressed by it. If no xpath is set ( i.e. xPath == null or empty ) null is
   * returned
   * 
   * @param in
   *          xPath - xPath expression
   * @param in
   *          message - message to apply xpath expression to
   * @param in
   *          messageType - message type to read the expression correctly, can
   *          be null
   * @return The object addressed by the xPath.
   * @throws DataHandlingException -
   *           an error occurred when accessing the message part or when the
   *           xPath resolution failed
   */
  public static Serializable resolveXPath(String xPath, Serializable message,
      Serializable messageType) throws DataHandlingException {
    if (TraceLog.isTracing)
      TraceLog.entry(xPath);
    Serializable result = null;

    // Null or empty xPath returns null without touching the message.
    if (null != xPath && xPath.length() > 0) {

      // step 1: extract the part name and the pure xpath expression
      int firstDelimiterPos = xPath.indexOf('\\');
      String partName = null;
      String pureXPath = null;

      if (firstDelimiterPos > -1) {
        partName = xPath.substring(0, firstDelimiterPos);
        pureXPath = xPath.substring(firstDelimiterPos + 1);
      } else {
        partName = xPath;
        pureXPath = null;
      }

      // a missing part name is taken from the message type
      if ((partName == null || partName.length() == 0) && messageType != null)
      // the message type must be an SDO type
      {
          partName = ((DeployedSDOMessageType) messageType).getPartName();
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "partName: set from message type");
      }

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "partName: " + partName + " pureXPath: " + pureXPath);

      // step 2: get the sdo part to use for xPath resolution
      Serializable part = null;
      boolean partFound = false;
      try {
        part = (Serializable) TaskSDOMessageHandler.getMessagePart(message, messageType, partName);
        partFound = part != null;

      } catch (IllegalArgumentException e) {
        throw e; // passed on unchanged to the caller
      }

      catch (Exception e) {
        throw new DataHandlingException(null, e);
      }

      // A null part (no such part in the message) is treated as an assertion failure, not an empty
      // result.
      Assert.assertion(partFound, "part != null");

      // step 3: actual resolution of xPath - if no xpath is given the complete
      // part is returned
      if (pureXPath == null) {
        result = part;
      } else {
        BasicXPathEvaluator evaluator = BasicXPathEvaluator.create();
        try {
          result = (Serializable) evaluator.evaluate(pureXPath, part);
        } catch (DataXPathEvaluationFailedException e) {
          FFDCFilter.processException(e, TaskMessageHandler.class.getName() + ".resolveXPath", "260",
              TaskMessageHandler.class, new Object[] { evaluator, pureXPath, part });

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Error esolving the xPath expression: "
                + pureXPath);
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }

          throw new DataHandlingException(null, e);
        }
      }
    }// end if xPath != null
    if (TraceLog.isTracing)
      TraceLog.exit(result);
    return result;
  }
}
