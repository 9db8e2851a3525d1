/*
 * Represents the Terminated state of a scope instance. In this state a request to run a fault
 * handler does nothing except write an optional debug trace.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Class representing 'Terminated' state of BPEL scope instances.
 */
final class BpelScopeStateTerminated
   extends BpelScopeState 
{
   public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n";

    /**
     * Fault handler requests are ignored in this state.
     */
   protected void invokeFaultHandler(ScopeInstanceB scope, 
                                     BpelException e,
                                     boolean goingDown,
                                     boolean terminate,
                                     EngineNavigationContext ctx) 
   {
      // Nothing is started and no message is sent, so a fault that reaches a terminated scope is
      // silently dropped.
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
            "Ignoring invokeFaultHandler request in state TERMINATED");
   }
}
