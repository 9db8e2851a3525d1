/*
 * Turns a message into a multi-line trace string by choosing a formatter from its runtime type.
 * messageToTraceString sends SDO DataObjects to SDOMessageHandler, EndpointReferences to
 * eprToTraceString, and everything else, null included, to BoxedPrimitiveMessageHandler.
 * eprToTraceString prints each endpoint field, using "<null>" for missing ones. It feeds
 * Serializable reference parameters and properties back through messageToTraceString, so nested
 * DataObjects or endpoint references get their own full formatting.
 */
package com.ibm.bpe.message;

import com.ibm.websphere.sca.addressing.EndpointReference;

import commonj.sdo.DataObject;
import commonj.sdo.Sequence;

import java.io.Serializable;

/**
 * This class marshals Business Process Choreographer messages into
 * its plain text representation for tracing.
 */
public class BPCMessageHandler
{
  /**
   * The copyright string
   */
  public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007,2010.\n\n";

  public static final String ELEMENT_NAME_ENDPOINTREFERENCE = "EndpointReference";

  /**
   * Read once when the class loads; every appended line starts with it, so the trace text begins
   * with a line break rather than ending with one.
   */
  public static final String NL = System.getProperty("line.separator");

  public static final String INDENT = " . ";

  /**
   * Returns a string representation of a message.
   * 
   * @param message
   *          the message.
   * @return a platform dependent string representation of the message.
   */
  public static String messageToTraceString(Serializable message)
  {
    // DataObject is tested first, so an object that is both a DataObject and an EndpointReference
    // is formatted as SDO.
    if (message instanceof DataObject)
    {
      return SDOMessageHandler.messageToTraceString(message);
    }
    else if (message instanceof EndpointReference)
    {
      return eprToTraceString((EndpointReference) message);
    }
    else
    {
      // null also lands here, because instanceof is false for null; the boxed-primitive formatter
      // prints it as "value = <null>".
      return BoxedPrimitiveMessageHandler.messageToTraceString(message);
    }
  }

  public static String eprToTraceString(EndpointReference epr)
  {
    StringBuffer buf = new StringBuffer();

    buf.append(NL + "----- EndpointReference -----");
    buf.append(NL + " message: ");
    // Appends the reference's own toString before the field-by-field listing that follows.
    buf.append(epr);
    buf.append(NL + "PortType: ");
    if (epr.getPortType() != null)
    {
      buf.append(epr.getPortType());
    }
    else
      buf.append("<null>");
    buf.append(NL + "Service.: ");
    if (epr.getService() != null)
      buf.append(epr.getService());
    else
      buf.append("<null>");
    buf.append(NL + "Port....: ");
    buf.append((epr.getPort() != null) ? epr.getPort() : "<null>");
    buf.append(NL + "Address.: ");
    buf.append((epr.getAddress() != null) ? epr.getAddress() : "<null>");
    // Each Serializable parameter value is formatted recursively; other values are appended
    // through their toString. An empty sequence prints only the header, while a null sequence
    // prints "<null>".
    Sequence pars = epr.getReferenceParameters();
    buf.append(NL + "ReferenceParameters: ");
    if (pars != null)
    {
      if (pars.size() > 0)
        for (int i = 0; i < pars.size(); ++i)
        {
          // trace the value at position i
          buf.append(NL + i + " value: ");
          if (pars.getValue(i) instanceof Serializable)
            buf.append(messageToTraceString((Serializable) pars.getValue(i)));
          else
            buf.append(pars.getValue(i));
        }
    }
    else
      buf.append("<null>");
    // The same variable is reused for reference properties, which get exactly the same treatment
    // as the parameters above.
    pars = epr.getReferenceProperties();
    buf.append(NL + "ReferenceProperties: ");
    if (pars != null)
    {
      if (pars.size() > 0)
        for (int i = 0; i < pars.size(); ++i)
        {
          // trace the value at position i
          buf.append(NL + i + " value: ");
          if (pars.getValue(i) instanceof Serializable)
            buf.append(messageToTraceString((Serializable) pars.getValue(i)));
          else
            buf.append(pars.getValue(i));
        }
    }
    else
      buf.append("<null>");
    buf.append(NL + "-------------------------------------" + NL);
    return buf.toString();
  } // eprToTraceString(EndpointReference epr)
}
