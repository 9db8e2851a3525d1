package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.util.TraceLog;

/**
 * Handling of BPEL scope instances that are in the state
 * <code>COMPENSATED</code>.
 * 
 */
final class BpelScopeStateCompensated extends BpelScopeState
{

  public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2004, 2009.\n\n";
  
  /**
   * Ignore activation of compensation handler, but inform the parent scope that
   * this activity instance has done (this).
   * 
   * @see com.ibm.bpe.engine.BpelScopeState#activateCompensationHandler(com.ibm.bpe.database.ScopeInstanceB,
   *        com.ibm.bpe.api.AIID,
   *        com.ibm.bpe.engine.EngineNavigationContext)
   */
  @Override
  protected void activateCompensationHandler(ScopeInstanceB scopeInstanceB,
    AIID senderAciid, EngineNavigationContext navCtx)
  {
    if( TraceLog.isTracing )
      TraceLog.entry(scopeInstanceB.traceString());

    // inform parent scope as no compensation handler will be called
    BpelCompensationHandlerCompletedEngineMessage completed =
            new BpelCompensationHandlerCompletedEngineMessage(
            scopeInstanceB.getPIID(), scopeInstanceB.getParentSIID(),
            senderAciid, null);
    // The null argument is the fourth constructor value; -1 is passed through to addMessage
    // unchanged.
    navCtx.addMessage(completed, -1);

    if( TraceLog.isTracing )
      TraceLog.exit();
  }
}
