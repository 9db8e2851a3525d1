/*
 * Holds what is derived from one deployed message template: the template itself, the QName of its
 * WSDL message, the process template PTID and the UTID of the URI template stored for the message
 * namespace under that PTID. The constructor does all the work and every setter is private, so the
 * fields do not change after construction. The UTID stays null when that process template has no
 * URI template for the namespace, and callers must check for that.
 */
package com.ibm.bpe.ilm;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;

import javax.xml.namespace.QName;

/**
 * Message Context
 */
public class MessageContext
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";

  /**
   * UTID of message, may be null if UriTemplate does not exist (aka no service with such a namespace exists)
   */
  private UTID uTID = null;
  private QName messageTypeQName = null;
  private DeployedSDOMessageType sdoMessageType = null;
  private PTID pTID = null; // ProcessTemplate PTID

  /**
   * Construct MessageContext from Message Template
   * @param messageTemplate DeployedSDOMessageType 
   * @param ptid PTID of ProcessTemplate 
   * @param tom TOM
   */
  public MessageContext(Serializable messageTemplate, PTID ptid, Tom tom)
  {
    Assert.precondition(messageTemplate != null, "messageTemplate != null");
    Assert.precondition(tom != null, "tom != null");
    Assert.precondition(ptid != null, "ptid != null");
    // The cast to DeployedSDOMessageType below relies on this check; any other Serializable
    // template is rejected here.
    Assert.precondition(messageTemplate instanceof DeployedSDOMessageType, "messgeTemplate not instanceof DeployedSDOMessageType. It is rather "+messageTemplate.getClass().getName());
    if ( TraceLog.isTracing )
    {
      TraceLog.entry(new Object[] { messageTemplate, pTID, tom });
    }
    
    setSdoMessageType((DeployedSDOMessageType)messageTemplate);
    // The QName below is built from the WSDL message namespace and local name, so a template
    // without a WSDL message cannot be used.
    Assert.assertion(sdoMessageType.isWSDLMessageSpecified(), "sdoMessageType.isWSDLMessageSpecified()");
    setMessageTypeQName(new QName(sdoMessageType.getWSDLMessageNamespace(), sdoMessageType.getWSDLMessageLocalName()));

    // This must come before the lookup, which reads the pTID field rather than the ptid argument.
    setPTID(ptid);
    UriTemplateB uriTemplateB = tom.getUriTemplateB( pTID, getMessageTypeQName().getNamespaceURI());
    // With no match, uTID keeps its null default.
    if (uriTemplateB != null) {
      setUTID(uriTemplateB.getUTID());
    }
  }

  public PTID getPTID()
  {
    return pTID;
  }

  private void setPTID(PTID ptid)
  {
    pTID = ptid;
  }

  private void setUTID(UTID utid)
  {
    uTID = utid;
  }

  private void setMessageTypeQName(QName messageTypeQName)
  {
    this.messageTypeQName = messageTypeQName;
  }

  private void setSdoMessageType(DeployedSDOMessageType sdoMessageType)
  {
    this.sdoMessageType = sdoMessageType;
  }

  /**
   * Null means no URI template matched the message namespace for this PTID.
   */
  public UTID getMessageTypeUTID()
  {
    return this.uTID;
  }

  public QName getMessageTypeQName()
  {
    return this.messageTypeQName;
  }

  public String getMessageTypeNamespace()
  {
    return getMessageTypeQName().getNamespaceURI();
  }

  public String getMessageTypeLocalname()
  {
    return getMessageTypeQName().getLocalPart();
  }

  public DeployedSDOMessageType getSdoMessageType()
  {
    return sdoMessageType;
  }

  public String toString()
  {
    if ( TraceLog.isTracing )
    {
      TraceLog.entry();
    }

    // Each of the three entries ends with the platform line separator, and the text also starts
    // with one.
    StringBuffer s = new StringBuffer(LINE_SEPARTOR);
    s.append("messageType: ").append(messageTypeQName.toString()).append(LINE_SEPARTOR);
    s.append("PTID: ").append(this.pTID).append(LINE_SEPARTOR);
    s.append("UTID: ").append(this.uTID).append(LINE_SEPARTOR);

    if ( TraceLog.isTracing )
    {
      TraceLog.exit();
    }

    return s.toString();
  }

  private static String LINE_SEPARTOR = System.getProperty("line.separator");
}
