package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;

/**
 * An instance of this class represents an engine message which
 * contains all data needed to execute an activateCompensationHandler(...) operation.
 * In particular it contains the identifier of the process instance and the target
 * node to be activated.
 */
public final class BpelActivateCompensationHandlerEngineMessage extends BpelEngineMessage
{
  /** Copyright Statement */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2008.\n\n";

  /**
   * AIID passed on to the compensation handler activation
   */
  private AIID _compensateAiid;

  

  private static final long serialVersionUID = 1L;

  /**
   * Initializes an engine message which contains all data necessary to activate a compensation
   * handler on a given node.
   *
   * @param piid The process instance identifier.
   * @param siidToCompensate Service instance id to be compensated
   * @param compensateAiid The activity instance id passed on to the activation
   */
  public BpelActivateCompensationHandlerEngineMessage(PIID piid, SIID siidToCompensate, AIID compensateAiid)
  {
    // The service instance to compensate is stored as the message SIID and is returned by getSiid
    // in execute.
    super (piid, siidToCompensate);

    // set instance data
    _compensateAiid = compensateAiid;
  }

  /**
   * Executes the activation of the compensation handler for the
   * service instance of this message.
   */
  protected void execute(EngineNavigationContext engine) throws ProcessException
  {
    //carry retry count into engine context
    engine.setMessageRetryCount(getRetryCount());

    //call engine api function to execute message
    BpelEngineCore.activateCompensationHandler(this.getPiid(),
                                               getSiid(),
                                               _compensateAiid,
                                               engine);

  }


  /**
   * Returns null when the constructor was given null; no check is made.
   */
  public AIID getCompensateAIID()
  {
    return _compensateAiid;
  }
  
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());

    // The two leading spaces set this part apart from the superclass text.
    sb.append("  compensateAiid ");
    sb.append(_compensateAiid);

    return sb.toString();
  }
}
