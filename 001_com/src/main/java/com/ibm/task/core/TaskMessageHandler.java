package com.ibm.task.core;

import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpathbase.BasicXPathEvaluator;
import com.ibm.task.api.DataHandlingException;
import com.ibm.task.util.TraceLog;

import commonj.sdo.DataObject;

import java.io.Serializable;

import org.apache.wsif.WSIFMessage;

/**
 * Utility class containing static task message handling functionality.
 *
 */
public final class TaskMessageHandler {

  /**
   * Copyright statement
   */
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright Example Vendor 2005, 2008.\n\n";

  /**
   * Initializes a message according to the given message type.
   * 
   * @param message the message type; of type DeployedSDOMessageType
   * @return the initialized message
   */
  public static Serializable initializeMessage(Serializable message) {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Serializable result = null;

    // check for SDOMessageType
    if (message instanceof DeployedSDOMessageType) {
      // handle primitive type
      if (((DeployedSDOMessageType) message).isPrimitiveType()) {
        result = TaskBoxedPrimitiveMessageHandler.initializeMessage(message);
      }
      // handle SDO
      else {
        result = TaskSDOMessageHandler.initializeMessage(message);
      }
    } else {
      // Any other input asserts and, when assertions do not throw, yields null.
      Assert.assertion(false, "Invalid branch");
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return result;
  }

  /**
   * Returns a trace string representation of the given message.
   * 
   * @param message the message to create a string representation for
   * @return a string representation of the given message
   */
  public static String messageToTraceString(Serializable message) {
    // check for SDO
    String result = null;
    // DataObject is checked first; anything that is neither a DataObject nor a WSIFMessage is
    // treated as a boxed primitive.
    if (message instanceof DataObject) {
      return TaskSDOMessageHandler.messageToTraceString(message);
    }
    // check for WSIFMessage
    else if (message instanceof WSIFMessage) {
      // WSIF messages are not supported; the assertion fires and null is returned if it does not
      // throw.
      Assert.assertion(false, "Invalid branch");
      return result;
    }
    // assume object is primitive type
    return TaskBoxedPrimitiveMessageHandler.messageToTraceString(message);
  }

  /**
   * Creates a copy of the given message or in case of primitive types the copy 
   * of the boxed primitive type that is part of the given message.
   * 
   * @param message the message to clone
   * @return a copy of the given message or the copy of the boxed primitive 
   * type that is part of the given message
   */
  public static Serializable copyMessage(Serializable message) {
    Serializable result = null;
    // check for SDO
    if (message instanceof DataObject) {
      // Same dispatch order as messageToTraceString: SDO first, WSIF rejected, everything else
      // copied as a boxed primitive.
      return TaskSDOMessageHandler.copyMessage(message);
    }
    // check for WSIFMessage
    else if (message instanceof WSIFMessage) {
      Assert.assertion(false, "Invalid branch");
      return result;
    }
    // assume object is primitive type
    return TaskBoxedPrimitiveMessageHandler.copyMessage(message);
  }

  /**
   * Checks whether the message conforms with the given type.
   * 
   * @param message the message to check; of type DeployedSDOMessageType
   * @param type the type the given message should conform to
   * @return TRUE if the message conforms with the given type, 
   * FALSE otherwise
   */
  public static boolean isInstanceOf(Serializable message, Serializable type) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    boolean result = false;
    
    // check for SDOMessageType
    if (message instanceof DeployedSDOMessageType) {
      // handle primitive type
      if (((DeployedSDOMessageType) message).isPrimitiveType()) {
        result = TaskBoxedPrimitiveMessageHandler.isInstanceOf(message, type);
      }
      // handle SDO
      else {
        result = TaskSDOMessageHandler.isInstanceOf(message, type);
      }
    } else {
      Assert.assertion(false, "Invalid branch");
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(new Boolean(result));
    }

    return result;
  }

  /**
   * Resolves the given xpath on the given message
   * 
   * @param xpath the xPath to resolve on message; optionally prefixed by a
   * part name followed by a backslash
   * @param message the message to resolve the xPath on
   * @param template the message type of the message; may be null
   * @return the Object found by resolving the given xPath on the given
   * message
   * @throws DataHandlingException if the part cannot be retrieved or the
   * xPath cannot be evaluated
   * @throws IllegalArgumentException - if part does not exist or wrong type
   */
  public static Serializable resolveXPath(String xpath, Serializable message,
                                  Serializable template) 
                            throws DataHandlingException {
    if (TraceLog.isTracing) {
      TraceLog.entry(xpath);
    }

    Serializable result = null;

    // A null or empty xpath yields a null result without touching the message.
    if (xpath != null && xpath.length() > 0) {
      
      String partName = null;
      String xp = null;      

      // try to split part name out of complete xpath 
      // find first backslash
      int backslashIdx = xpath.indexOf('\\'); 
      // if first backslash is found use value before it as partname
      if ( backslashIdx > -1 ) {
          partName = xpath.substring(0,backslashIdx);
          xp=xpath.substring(backslashIdx+1);
        } 
      // if no backslash is found set part name to whole xpath string
      else {
          partName = xpath;
          xp = null;
        }
      
      // we might not have a part name in case of singlepart Message
      if ( ( partName == null || partName.length() == 0 ) && template != null ) {
          // partname is the partname from the message type (e.g. the WSDL)
          partName = ((DeployedSDOMessageType)template).getPartName();
          if ( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"partName: set from message type");
        }
      
      if ( TraceLog.isTracing ) 
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"partName: " + partName + " pureXPath: " + xp);

      
      boolean partFound = false;
    
      Serializable part = null;
      try {
        // try to get the part that determines the root for the XPath evaluation
        part = (Serializable)TaskSDOMessageHandler.getMessagePart(message,
                                                                  template,
                                                                  partName);
        if ( part != null )
          partFound = true;
      } catch (IllegalArgumentException e) {
        throw e;      
      } catch (Exception e) {
        throw new DataHandlingException(null, e);
      }
      
      // A null part fails the assertion before the XPath is evaluated on it.
      Assert.assertion(partFound, "part != null");
      
      // if the pureXPath is null the part is returned. 
      if (xp == null) 
        result = part;
      else {
        try {
          // evaluate the xpath for the part
          result = 
            (Serializable)BasicXPathEvaluator.create().evaluate(xp, part);
        } catch (Exception e) {
          throw new DataHandlingException(null, e);
        }
      }
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    
    return result;
  }    
    
}
