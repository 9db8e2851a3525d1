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
 * MessageContext
 * <ul>
 * <li> is constructed from a MessageTemplate
 * <li> after construction, it has a non-null UTID if a UriTemplate exists for the message namespace in the process template.
 * <li> it holds the UTID, the QName of the message, the MessageType. 
 * </ul>
 *
 */
public class MessageContext
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

  private DeployedSDOMessageType sdoMessageType = null;
  private PTID pTID = null;
  private UTID uTID = null;
  private QName messageTypeQName = null;
  
  /**
   * This is the constructor of MessageContext.
   * A messageContext essentially holds information about the MessageType that the messageTemplate represents. 
   * This includes pieces of information like the UTID that corresponds to the message namespace, the message namespace, etc.
   */
  public MessageContext( 
      Serializable messageTemplate,
      PTID pTID,
      Tom tom
  ) {
    Assert.precondition( messageTemplate != null, "messageTemplate != null");
    Assert.precondition( tom != null, "tom != null");
    Assert.precondition( pTID != null, "ptid != null");
    Assert.precondition( messageTemplate instanceof DeployedSDOMessageType, "messgeTemplate not instanceof DeployedSDOMessageType. It is rather " + messageTemplate.getClass().getName() );
    if (TraceLog.isTracing) {
      TraceLog.entry( new Object[] { messageTemplate, pTID, tom } );
    }
    
    setSdoMessageType( (DeployedSDOMessageType) messageTemplate );
    
    // The QName built next needs the WSDL namespace and local name, which exist only when a WSDL
    // message is specified.
    Assert.assertion(sdoMessageType.isWSDLMessageSpecified(), "sdoMessageType.isWSDLMessageSpecified()");
    setMessageTypeQName(new QName(sdoMessageType.getWSDLMessageNamespace(), sdoMessageType.getWSDLMessageLocalName()));
    
    setPTID( pTID );
    
    // for this messageType, get the uTID
    UriTemplateB uriB = tom.getUriTemplateB(pTID, getMessageTypeQName().getNamespaceURI());

    // A missing UriTemplate is not an error here. Callers detect it through a null
    // getMessageTypeUTID.
    if (null != uriB) {
      setUTID(uriB.getUTID());
    }
    
  }

  /**
   * Returns the PTID
   *
   * @return PTID
   */
  public PTID getPTID() {
    return pTID;
  }

  /**
   * Set the PTID
   */
  private void setPTID(PTID pTID) {
    this.pTID = pTID;
  }
  
  /**
   * Set the UTID
   */
  private void setUTID(UTID utid) {
    this.uTID = utid;
  }
  
  /**
   * Sets the message type QName.
   */
  private void setMessageTypeQName(QName qNameMessageType) {
    this.messageTypeQName = qNameMessageType;
  }

  /**
   * Sets the sdoMessageType held in the MessageContext. 
   */
  private void setSdoMessageType(DeployedSDOMessageType sdoMessageType) {
    this.sdoMessageType = sdoMessageType;
  }

  /**
   * Returns the UTID of the messageTypeQName, if exists in the registration of the process.
   * @return null, if no UriTemplate exists for the message namespace in the process template.
   */
  public UTID getMessageTypeUTID() {
    return uTID;
  }


  @Override
  public String toString() {
    // Calls that trace entry and exit run on every toString, including the one in the caller's
    // trace line.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    StringBuffer sb = new StringBuffer(LINE_SEPARTOR);
    sb.append("messageType: ").append(messageTypeQName.toString()).append(LINE_SEPARTOR);
    sb.append("PTID: ").append(pTID).append(LINE_SEPARTOR);
    sb.append("UTID: ").append(uTID).append(LINE_SEPARTOR);
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return sb.toString(); 
  }
  
  public QName getMessageTypeQName() {
    return messageTypeQName;
  }

  public String getMessageTypeNamespace() {
    return getMessageTypeQName().getNamespaceURI();
  }

  public String getMessageTypeLocalname() {
    return getMessageTypeQName().getLocalPart();
  }

  /**
   * Returns the SDO Message Type held in the MessageContext.
   */
  public DeployedSDOMessageType getSdoMessageType() {
    return sdoMessageType;
  }

  private static String LINE_SEPARTOR = System.getProperty("line.separator");
}
