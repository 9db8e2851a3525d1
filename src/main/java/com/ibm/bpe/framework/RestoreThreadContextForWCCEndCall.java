/*
 * Work item that, when run, forwards either an endWork or a completeWork notification for a work
 * completion contract to WorkCompletionContractNotificationService. The two constructors choose
 * the verb: the two-argument form records ENDWORK, and the four-argument form records COMPLETEWORK
 * plus the process state and exception text to report. run switches on the stored verb. It never
 * requests a rollback, and release does nothing.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.WorkCompletionContractNotificationService;
import com.ibm.bpe.plugins.WorkCompletionContractContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.asynchbeans.Work;

/**
 * ProcessWorkObject which facilitates endWork and completeWork calls to WCC.
 */
public class RestoreThreadContextForWCCEndCall implements ProcessWorkObject,
    Work {
    
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";  
  
  // Constructor to end the work
  public RestoreThreadContextForWCCEndCall(WorkCompletionContractContext wccContext, EngineNavigationContext engine ) {
    if ( TraceLog.isTracing ) {
      TraceLog.entry ( new Object [] { wccContext, engine } );
    }
    // Both the context and the engine must be non-null, because run hands both to the notification
    // service.
    Assert.precondition ( ( wccContext != null ) && ( engine != null ),
                          "workCompletionContractContext != null && engine != null" );

    
    _wccContext = wccContext;
    _engine = engine;
    _verb = ENDWORK;
    if ( TraceLog.isTracing ) {
      TraceLog.exit ();
    }
  }
  
  // Constructor to complete the work item    
  public RestoreThreadContextForWCCEndCall(WorkCompletionContractContext wccContext, int processState, String exceptionText, EngineNavigationContext engine) {
    if ( TraceLog.isTracing ) {
      TraceLog.entry ( new Object [] { wccContext, exceptionText, engine } );
    }
    Assert.precondition ( ( wccContext != null ) && ( engine != null ),
                        "workCompletionContractContext != null && engine != null" );
    
    _wccContext = wccContext;
    _engine = engine;
    _verb = COMPLETEWORK;
    _processState = processState;
    // exceptionText is stored without any check and may be null.
    _exceptionText = exceptionText;
    if ( TraceLog.isTracing ) {
      TraceLog.exit ();
    }
  }
  
  // Runnable interface. Handles both endWork and completeWork calls.       
  public void run() {
    if ( TraceLog.isTracing ) {
      TraceLog.entry ();
    }
      
    switch ( _verb ) {
    case ENDWORK:
      WorkCompletionContractNotificationService.endWork(_wccContext, _engine);
      break;
    case COMPLETEWORK:
      WorkCompletionContractNotificationService.completeWork(_wccContext, _processState, _exceptionText, _engine);
      break;     
    default:
      Assert.assertion(false,"invalid branch");
    }
    if ( TraceLog.isTracing ) {
      TraceLog.exit ();
    }
  }
    
  public void release() {
  }
    
  public boolean rollbackRequired() {
    return false; // no rollback required
  }
    
  WorkCompletionContractContext _wccContext;
  int _verb;
  EngineNavigationContext _engine;
  String _exceptionText = null;
  /**
   * The completeWork constructor always overwrites this value, so the initial value survives only
   * in end-work objects, whose run never reads it.
   */
  int _processState = 2;
    
  /**
   * These values are only compared in run's switch; they just need to differ from each other.
   */
  private static final int ENDWORK = 121212;
  private static final int COMPLETEWORK = 131313;
}
