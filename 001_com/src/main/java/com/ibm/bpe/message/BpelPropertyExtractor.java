package com.ibm.bpe.message;

import com.ibm.bpe.api.InvalidMessagePartTypeException;
import com.ibm.bpe.api.MessagePartNotFoundException;
import com.ibm.bpe.api.MessagePartQueryFailedException;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.SCAHelper;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpathbase.BasicXPathEvaluator;
import com.ibm.websphere.sca.addressing.EndpointReference;

import commonj.sdo.DataObject;

import java.io.Serializable;

/**
 * Handler for message representation extracting bpel properties.
 *
 * The emphasis is to extract bpel properties via xpath.
 */
public class BpelPropertyExtractor
{

 /**
  * All methods are static, so instances of this class have no state.
  */
 public BpelPropertyExtractor()
  {
    // empty constructor
  }
  
 
//----------------------------------------------------------------------
  /**
   * extractPropertyValueFromMessage - extracts the property value from message.  
   * 
   *
   * @param   DataObject    message   -  Message.
   * @param   String         partName  - property name. 
   * @param   String         query     - query expression.
   * @param boolean strict - indicate if strict type information is ignored
   * @return  Serializable   value     - property value which is a legal jtype or null. 
   * @exception  MessagePartNotFoundException - Message Part not found
   * @exception  InvalidMessagePartTypeException - Message Part wrong type
   * @exception  MessagePartQueryFailedException - query failed.
   * @exception  DataXPathEvaluationFailedException - Data Xpath failed.
   */
  public static Serializable extractPropertyValueFromMessage(
    DataObject message,
    String partName,
    String query, boolean strict)
    throws
      MessagePartNotFoundException,
      InvalidMessagePartTypeException,
      MessagePartQueryFailedException,
      DataXPathEvaluationFailedException
  {
  if (TraceLog.isTracing)
    {
      TraceLog.entry("Partname = " + partName + " query = " + query);
    }
    Serializable value = null;
    // queries with functions or predicates need the XPath evaluator
    if  (query != null  
         && (query.indexOf("(") >= 0 || query.indexOf("[") >= 0) )
    {
       value =
        extractPropertyValueViaXpathEvaluator(
          message,
          partName,
          query, strict);
    }
     else
     value =
         SDOMessageHandler.extractPropertyValueFromMessage(
            message,
            partName,
            query, strict);
     if (TraceLog.isTracing)
    {
      TraceLog.exit( value );
    } 
    

    return value;
  }  
  
   //----------------------------------------------------------------------
  /**
   * extractPropertyValueViaXpathEvaluator - extracts the property value from message using the
   * XPath evaluator.
   * 
   *
   * @param   DataObject   message   -  Message.
   * @param   String         partName  - property name. 
   * @param   String         query     - query expression.
   * @param boolean strict - indicate if strict type information is ignored
   * @return  Serializable   value     - property value which is a legal jtype or null. 
   * @exception  MessagePartNotFoundException - Message Part not found
   * @exception  InvalidMessagePartTypeException - Message Part wrong type
   * @exception  MessagePartQueryFailedException - query failed.
   * @exception  DataXPathEvaluationFailedException - Data Xpath failed.
   */
  private static Serializable extractPropertyValueViaXpathEvaluator(
    DataObject message,
    String partName,
    String query, boolean strict)
    throws
      MessagePartNotFoundException,
      InvalidMessagePartTypeException,
      MessagePartQueryFailedException,
      DataXPathEvaluationFailedException
  {
    
   if (TraceLog.isTracing)
    {
      TraceLog.entry("Partname = " + partName + " query = " + query);
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"Message content on entry  " + messageToTraceString(message));
    }
  
    // get the according part from the data object
    Object part =
      SDOMessageHandler.getPart(
        message,
        partName,
        query, strict);
    Assert.assertion(part != null, "part != null");
    
    Serializable value = null;
  
    // extract the specified value via xpath
      try
      {
        value =
          (Serializable) BasicXPathEvaluator.create().evaluate(
            query,
            part);
      }
      catch (Exception e)
      {
        // XPath evaluation failed => throw exception
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
               
          // All evaluation failures become DataXPathEvaluationFailedException, even when partName
          // is set, unlike BoxedPrimitiveMessageHandler.
          throw new DataXPathEvaluationFailedException(
            new Object[] { query },
            e);
        
      }
    
    // trace exit
    if (TraceLog.isTracing)
    {
      TraceLog.exit( value );
    }

    return value;
  }
  
  /**
   * Render message to string value.
   *
   * @param message   The message.
   * @return String representation.
   */
  public static String messageToTraceString(Serializable message)
  {
    String msgString;
    if (message instanceof DataObject)
    {
      msgString = SDOMessageHandler.messageToTraceString(message);
    }
    else if (
      FlavorManager.getInstance().getBFMEngineCharacteristic().isEPRenabled()
        && (message instanceof EndpointReference)
    )
    {
      msgString = SCAHelper.eprToTraceString((EndpointReference) message);
    }
    else
    {
      // for the moment we handle all other types like a boxed primitive
      msgString = BoxedPrimitiveMessageHandler.messageToTraceString(message);
    }
    return msgString;
  }

}
