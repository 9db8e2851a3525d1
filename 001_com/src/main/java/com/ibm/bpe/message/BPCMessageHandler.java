package com.ibm.bpe.message;

import com.ibm.bpe.util.SCAHelper;
import com.ibm.websphere.sca.addressing.EndpointReference;

import commonj.sdo.DataObject;

import java.io.Serializable;

/**
 * Message handler for BPC message representation.
 *
 * All methods are 'static' !
 *
 */
public class BPCMessageHandler
{
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007.\n\n";

  /**
   * Render message to string value.
   *
   * @param message   The message.
   * @return String representation.
   */
  public static String messageToTraceString(Serializable message)
  {
    String msgString;
    // DataObject is tested before the other types, so an SDO message is always rendered by the SDO
    // handler, and every type not listed falls through to the boxed primitive rendering.
    if (message instanceof DataObject)
    {
      msgString = SDOMessageHandler.messageToTraceString(message);
    }
    else if (message instanceof EndpointReference)
    {
      // Unlike BpelPropertyExtractor, this branch does not check whether endpoint references are
      // enabled for the engine.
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
