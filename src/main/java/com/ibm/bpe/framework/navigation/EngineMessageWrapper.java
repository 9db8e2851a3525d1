package com.ibm.bpe.framework.navigation;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.SavedEngineMessageB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.util.SerializerDeserializer;

/**
 * Class used to store the engine message in the queuing infrastructure.
 * It stores the information of the SavedEngineMessage table in the DB. The
 * information of the table is available in memory.
 */
public class EngineMessageWrapper
{
  /** Copyright notice */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor Inc. 2007.\n\n";  //$NON-NLS-1$

  /**
   * message id.
   */
  private PKID _id = null;
  
  /**
   * deliveryCount.
   */
  private int _deliveryCount = 0;
  
  /**
   * message itself.
   */
  private BpelEngineMessage _message = null;
  
  /**
   * PIID of the message.
   */
  private PIID _piid = null;
  
  /**
   * timestamp of the message.
   */
  private UTCDate _timestamp = null;

  /**
   * Constructor for engine messages.
   *
   * @param engineMessage the message to store
   *
   * @param ser The serializer to use
   * @param tom the Tom used to create the saved engine message
   * 
   * @throws ProcessException
   */
  EngineMessageWrapper(BpelEngineMessage engineMessage, SerializerDeserializer ser, Tom tom) throws ProcessException
  {
    // Building the wrapper also creates the saved-message row through tom, so every wrapper has a
    // persisted counterpart.
    _deliveryCount = 0;
    _message = engineMessage;
    _timestamp = new UTCDate();
    _piid = engineMessage.getPIID();

    // write message into DB
    SavedEngineMessageB savedEngineMsg = tom.newSavedEngineMessageB(_piid);
    
    // set reason: 1 = JMS, 2 = work manager
    if (NavigationMessageHandler.getIsNavigationJMSBased())
    {
      savedEngineMsg.setReason(1);
    } else
    {
      savedEngineMsg.setReason(2);
    }

    // The message takes the PKID of its saved row, so the in-memory message and the stored one can
    // be matched later.
    _id = savedEngineMsg.getPKID();
    engineMessage.setId(_id);
    
    // serialize and write engine message without its TransactionalContext into DB
    TransactionalContext txCtx = engineMessage.getTransactionalContext();
    // The context is detached so that it is not written into the saved bytes. It is put back at
    // the end of the constructor.
    engineMessage.setTransactionalContext(null);
     
    byte[] serializedEngineMessage = ser.serialize(engineMessage, true);

    // The length of the serialized form picks the setter. For example, 1999 bytes goes to
    // setEngineMessageS, while 2000 bytes or more goes to setEngineMessageL, which also receives
    // the message object.
    if (serializedEngineMessage.length < 2000) 
    {
      savedEngineMsg.setEngineMessageS(serializedEngineMessage);
    } 
    else 
    {
      savedEngineMsg.setEngineMessageL(engineMessage, serializedEngineMessage);
    }
    savedEngineMsg.setCreationTime(_timestamp);

    engineMessage.setTransactionalContext(txCtx);
  }
  
  /**
   * returns the engine message.
   * @return the engine message
   */
  BpelEngineMessage getEngineMessage()
  {
    return _message;
  }

  /**
   * getter for the piid.
   * @return the piid
   */
  PIID getPIID()
  {
    return _piid;
  }
  
  /**
   * getter for the id.
   * @return the id.
   */
  PKID getID()
  {
    return _id;
  }
  
  /**
   * getter for the timeStamp.
   * @return the timeStamp
   */
  UTCDate getTimeStamp()
  {
    return _timestamp;
  }
  
  /**
   * setter for the deliveryCount.
   * @param count the delivery count
   */
  void setDeliveryCount(int count)
  {
    _deliveryCount = count;
  }
  
  /**
   * getter for the deliveryCount.
   * @return the deliveryCount
   */
  int getDeliveryCount()
  {
    return _deliveryCount;
  }
  
  /**
   * Method toString.
   * @return String
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    String nl = System.getProperty("line.separator");
    
    StringBuffer sb = new StringBuffer();
    
    sb.append(this.getClass().getName());
    sb.append(nl);
    sb.append("ID: ");
    sb.append(_id);
    sb.append(nl);
    sb.append("PIID: ");
    sb.append(_piid);
    sb.append(nl);
    sb.append("deliveryCount: ");
    sb.append(_deliveryCount);
    sb.append(nl);
    // The reason shown here is read from the handler's current setting, not from the saved row, in
    // the same way the constructor chose 1 or 2.
    if (NavigationMessageHandler.getIsNavigationJMSBased())
    {
      sb.append("reason: REASON_JMS");
    } else
    {
      sb.append("reason: REASON_WORK_MANAGER");
    }
    sb.append(nl);
    
    sb.append("message: ");
    sb.append(_message.toString());

    return sb.toString();   
  }
  
  
  
}
