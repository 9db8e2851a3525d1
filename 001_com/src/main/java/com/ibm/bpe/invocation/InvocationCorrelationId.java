/*
 * Holds a correlation ID as bytes taken from a string, an object's toString() or an asynchronous
 * ticket's ID, each encoded with the platform default charset. It renders those bytes as
 * concatenated signed decimal numbers.
 */
package com.ibm.bpe.invocation;

import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.sca.Ticket;
import com.ibm.wsspi.sca.headers.AsyncTicket;

/**
 * Class to store an invocation correlationID as bytes.
 *
 */
public class InvocationCorrelationId implements CorrelationId
{
  static final public String COPYRIGHT = "\n" + "\n" + "(C) Copyright IBM Corporation 2001, 2008.\n" + "\n";

  private static final long serialVersionUID = 1L;
  
  /**
   * Stays null after the no-arg constructor. In that case both string methods below throw
   * NullPointerException when they read its length.
   */
  private byte[] _correlId;
  
  public InvocationCorrelationId()
  {
    _correlId = null;
  }
 
  /**
   * Stores the bytes of the object's toString() value as the correlationId
   * @param value
   */
  public InvocationCorrelationId(Object value)
  {
    _correlId = value.toString().getBytes();
  }
 
  public InvocationCorrelationId(String value)
  {
    _correlId = value.getBytes();
  }
  
  /**
   * Use the ticket id as correlationId.
   * @param ticket
   */
  public InvocationCorrelationId(Ticket ticket)
  {
    Assert.assertion(ticket instanceof AsyncTicket, "");
    // This cast throws ClassCastException for any other Ticket type.
    AsyncTicket asyncTicket = (AsyncTicket)ticket;

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "+++ InvocationCorrelationId asyncTicket.getid.:'" + asyncTicket.getId() + "'");
    _correlId = asyncTicket.getId().getBytes();
  }
  
  public String getCorrelationIdAsString()
  {
    StringBuffer buffer = new StringBuffer();
     
    // Appends each byte as a signed decimal with no separator, so bytes 65 and 66 give "6566", and
    // a byte above 127 shows as a negative number such as -61.
    for (int i=0;i<_correlId.length;++i)
      buffer.append(_correlId[i]);
     
    return buffer.toString();
  }

  /**
   * Returns the internal array itself, so changes the caller makes to it alter this ID.
   */
  public byte[] getCorrelationIdAsBytes()
  {
    return _correlId;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(" invocation correlationID:");
    buffer.append(" len=");
    buffer.append(_correlId.length);
    buffer.append(" value= '");
    for (int i=0; i<_correlId.length;++i)
      buffer.append(_correlId[i]);
    buffer.append("'");
    return buffer.toString();
  }

} // end of class InvocationCorrelationId
