package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;

/**
 * An instance of this class represents an engine message which
 * contains all data needed to execute an activateActivity(...) operation.
 * In particular it contains the identifier of the process instance and the target
 * node to be activated.
 */
public final class BpelActivateActivityEngineMessage extends BpelEngineMessage
{
  /** Copyright Statement */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2006.\n\n";

  protected ATID _atid = null;

  private static final long serialVersionUID = 1L;

  /**
   * Initializes an engine message which contains all data necessary to execute activateActivity on a given node.
   *
   * @param piid Process instance identifier.
   * @param siid Service instance id
   * @param atid Activity template id.
   */
  public BpelActivateActivityEngineMessage (PIID piid, SIID siid, ATID atid)
  {
    // Process and service instance ids are kept by the superclass; only the activity template id
    // is held here.
    super (piid, siid);

    // set instance data
    _atid = atid;
  }

  
  
  /**
   * Executes the activation of an activity instance for a particular
   * activity template contained in the specified BPEL process.
   */
  protected void execute(EngineNavigationContext engine) throws ProcessException
  {
    //carry retry count into engine context
    engine.setMessageRetryCount(getRetryCount());

    //call engine api function to execute message
    BpelEngineCore.activateActivity(this.getPiid(), getSiid(), _atid, null, null, engine);
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    sb.append(" ATID: ");
    sb.append(_atid);
    return sb.toString();
  }
}
