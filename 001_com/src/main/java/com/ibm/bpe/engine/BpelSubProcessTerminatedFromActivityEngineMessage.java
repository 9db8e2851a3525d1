package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;

/**
 * Engine message reporting that a subprocess has been terminated on behalf
 * of an activity instance. 
 */
public final class BpelSubProcessTerminatedFromActivityEngineMessage
   extends BpelEngineMessage
{
   public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2008.\n\n";

   


  /**
   * Constructs a BpelSubProcessTerminatedFromActivityEngineMessage
   * 
   * @param piid the ProcessInstance to which the scope belongs 
	 * @param siid the ScopeInstance the message is addressed to 
   * @param aiid the ActivityInstance concerned 
   */
  public BpelSubProcessTerminatedFromActivityEngineMessage(PIID piid, SIID siid, AIID aiid) {
    super(piid, siid);
    // The aiid is serialized together with the message, so the core knows which activity the
    // termination belongs to.
    _aiid = aiid;
  }
   
  @Override
	protected void execute(EngineNavigationContext ctx)  {
      // The retry count is passed on before the core handles the termination for the activity.
      ctx.setMessageRetryCount(getRetryCount());
      BpelEngineCore.subProcessTerminatedFromActivity(getPiid(), getSiid(), _aiid, ctx); 
  }
      
  public AIID getAIID(){
    return _aiid;
  }


	@Override
	public String toString() {
		StringBuffer sb =  new StringBuffer();
		sb.append(super.toString());
    sb.append("  Aiid: ");
		sb.append(_aiid);
		return sb.toString();
	}



  // ---- Serialized fields ---------------------------------------------------
  
  /**
   * The AIID of the ActivityInstance concerned.
   */
  private AIID _aiid = null;

  //---- versioning information ----------------------------------------------
  

  private static final long serialVersionUID = 1L;  
}
