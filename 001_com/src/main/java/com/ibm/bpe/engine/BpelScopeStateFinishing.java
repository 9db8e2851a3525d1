package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

/**
 * <p>
 * A Scope in the finishing state is an BpelScope that is waiting for the 
 * event handlers to recognize that the primary work of the BpelScope is done 
 * and that no modifications to variables will be made going forward.
 */
public class BpelScopeStateFinishing extends BpelScopeState 
{
   public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2003, 2006.\n\n";

   
   /**
    * The scope can finish only once every event handler has stopped running, which is why it
    * waited in FINISHING.
    */
   protected void finishScopeInstance(ScopeInstanceB scope, EngineNavigationContext ctx) {
      if (TraceLog.isTracing)
         TraceLog.entry(scope.traceString());
      
      Assert.precondition(
         scope.getState() == ScopeInstanceB.STATE_FINISHING, 
         "scope.getState() == ScopeInstanceB.STATE_FINISHING");
      
      Assert.precondition(
         scope.getRunningEventHandlers() == 0, 
         "scope.getRunningEventHandlers() == 0");
      
      finishScopeInstanceImpl(scope, ctx);
      if (TraceLog.isTracing)
         TraceLog.exit();
   }
   


   /**
    * Fault handling here is the same as in the running state and is handed to the shared
    * implementation.
    */
   protected void invokeFaultHandler(ScopeInstanceB scope, BpelException e, boolean goingDown, boolean terminate,
      EngineNavigationContext ctx)
   {
      if (TraceLog.isTracing)
         TraceLog.entry(scope.traceString());
            
      invokeFaultHandlerImpl(scope, e, goingDown, terminate, ctx);
      
      if (TraceLog.isTracing)
         TraceLog.exit();
      
   }
   

   
}
