/*
 * Delivers an expired alarm for one activity instance to the engine, carrying the scope, the
 * activity, a transaction identifier and how many times the alarm has expired. execute passes all
 * of them to BpelEngineCore.onAlarm. The expiration count is transient and written by hand as an
 * Integer after the default fields, so a stream without it can still be read and leaves the count
 * at EXPIRATION_COUNT_NOT_SET.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.XTID;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class BpelOnAlarmEngineMessage
    extends BpelEngineMessage
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2003, 2011.\n\n";

  /**
   * 
   * Handles the event when the alarm for the given activity expired.
   *  
   */
  public BpelOnAlarmEngineMessage(PIID piid, SIID siid, AIID aiid,
      int expirationCount, XTID xtid)
  {
    super(piid, siid);
    _aiid = aiid;
    _xtid = xtid;
    _expirationCount = expirationCount;
  }

  protected void execute(EngineNavigationContext engine)
  {
    engine.setMessageRetryCount(getRetryCount());
    BpelEngineCore.onAlarm(getPiid(), getSiid(), _aiid, _expirationCount, _xtid, engine);
  }

  private void writeObject(ObjectOutputStream out)
      throws IOException
  {
    out.defaultWriteObject();
    // Boxed so that readObject reads back an object, and a stream lacking it leaves expCount null.
    out.writeObject(new Integer(_expirationCount));
  }

  private void readObject(ObjectInputStream in)
      throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    Integer expCount = null;
    try
    {
      expCount = (Integer) in.readObject();
    } catch (IOException ex)
    {
      // Happens, when deserializing old stream. Counting will be turned off
    }
    // Deserialization does not run field initializers, so a transient int would otherwise be 0,
    // which is why the not-set value -1 is assigned explicitly here.
    if (expCount != null)
      _expirationCount = expCount.intValue();
    else
      _expirationCount = BpelOnAlarmEngineMessage.EXPIRATION_COUNT_NOT_SET;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    sb.append(" AIID: ");
    sb.append(_aiid);
    sb.append(" expirationCount: ");
    // Shows -1 as NOT_SET instead of a number.
    if (_expirationCount == BpelOnAlarmEngineMessage.EXPIRATION_COUNT_NOT_SET)
      sb.append("NOT_SET");
    else
      sb.append(_expirationCount);
    return sb.toString();
  }

  public AIID getAIID()
  {
    return _aiid;
  }

  public int getExpirationCount()
  {
    return _expirationCount;
  }
    
  protected AIID _aiid = null;
  
  protected XTID _xtid = null;

  // Written and read explicitly in writeObject/readObject
  protected transient int _expirationCount = BpelOnAlarmEngineMessage.EXPIRATION_COUNT_NOT_SET;

  public static final int EXPIRATION_COUNT_NOT_SET = -1;
  
  // Do not alter this serialized version ID
  private static final long serialVersionUID = 1L;

  
}
