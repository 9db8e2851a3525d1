/*
 * Holds a correlation id as a byte array and exposes it through the CorrelationId interface. The
 * id comes from an object's toString, a string or an asynchronous ticket's id, each turned into
 * bytes with String.getBytes and so with the platform default charset. Both the string form and
 * toString print the bytes as decimal numbers instead of decoding them back to text.
 */
package com.ibm.bpe.invocation;

import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.sca.Ticket;
import com.ibm.wsspi.sca.headers.AsyncTicket;

public class InvocationCorrelationId implements CorrelationId {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2001, 2008.\n\n";//$NON-NLS-1$

  private static final long serialVersionUID= 1L;

  public InvocationCorrelationId () {
    _correlId = null;
  }

  public InvocationCorrelationId (Object id) {
    _correlId = id.toString().getBytes();
  }

  public InvocationCorrelationId (String strCorrelId) {
    _correlId = strCorrelId.getBytes();
  }
  
  /**
   * Creates instance using an asynchronous ticket.
   * @param ticket AsyncTicket
   */
  public InvocationCorrelationId(Ticket ticket) {
    // Only an AsyncTicket is accepted; the assertion guards the cast below, and the ticket id is
    // traced before it is converted.
    Assert.assertion(ticket instanceof AsyncTicket, "");//$NON-NLS-1$
    AsyncTicket aticket= (AsyncTicket) ticket;
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "+++ InvocationCorrelationId asyncTicket.getid.:'" + aticket.getId() + "'");//$NON-NLS-1$
    }
    _correlId= aticket.getId().getBytes();
  }

  public String getCorrelationIdAsString() {
    StringBuffer buffer = new StringBuffer();
    // Appends each byte's signed decimal value with no separator, so bytes {49, 50} give "4950",
    // not the text "12".
    for (int i = 0; i < _correlId.length; ++i)
      buffer.append(_correlId[i]);
    return buffer.toString();
  }

  public byte[] getCorrelationIdAsBytes() {
    // Hands out the internal array itself, so a caller that changes it changes this id.
    return _correlId;
  }

  /**
   * Renders the length and the same unseparated decimal bytes inside quotes, for example "
   * invocation correlationID: len=2 value= '4950'".
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append(" invocation correlationID:");//$NON-NLS-1$
    buffer.append(" len=");//$NON-NLS-1$
    buffer.append(_correlId.length);
    buffer.append(" value= '");//$NON-NLS-1$
    for (int i = 0; i < _correlId.length; ++i) {
      buffer.append(_correlId[i]);
    }
    buffer.append("'");//$NON-NLS-1$

    return buffer.toString();
  }
  private byte[] _correlId;

}
