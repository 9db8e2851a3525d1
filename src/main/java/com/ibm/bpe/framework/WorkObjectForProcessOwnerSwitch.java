package com.ibm.bpe.framework;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.ProcessContext;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.websphere.asynchbeans.Work;

/**
 * This helper work object switches the service context of a process
 * instance to a newly created execution context.
 */
public class WorkObjectForProcessOwnerSwitch implements Work
{
  public static final String COPYRIGHT =
   "\n\n(C) Copyright Example Vendor 2008.\n\n";
  
  EngineNavigationContext _engine = null;
  
  PIID _piid = null;
  
  
  public WorkObjectForProcessOwnerSwitch(PIID piid, EngineNavigationContext engine )
  {
    _piid = piid;
    _engine = engine;
  }
  
  /**
   * Nothing is held that needs releasing, so release is a no-op.
   */
  public void release()
  {    
  }

  /**
   * Loads the process context from the TOM and sets a new execution context
   * as its service context.
   */
  public void run()
  {    
    Tom tom = _engine.getTom();
    
    // The process context is fetched for the given PIID with the flag set to true.
    ProcessContext processContext = tom.getProcessContext(_piid, true );    
    
    // execution context with immediate creation
    ProcessExecutionContext execCtx = ProcessExecutionContext.newInstanceWithImmediateCreation();
    
    // switch the service context of the process instance
    processContext.setServiceContext(execCtx);            
  }  
}
