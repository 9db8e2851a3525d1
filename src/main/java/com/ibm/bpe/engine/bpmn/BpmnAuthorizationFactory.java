package com.ibm.bpe.engine.bpmn;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

/**
 * <p>
 * Creates all work-items and authorisations for process
 *</p>
 */
public final class BpmnAuthorizationFactory
{
  public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2010." +
                                                       "\n\n";

  /**
   * Retruns singleton instance
   */
  public static BpmnAuthorizationFactory getInstance()
  {
    return _authorizationFactory;
  }
  
  /* Private constructor */
  private BpmnAuthorizationFactory()
  {
  }

  /**
   * Creates all work-item-authorizations for a process-instance.
   * 
   * A new work-item for the process starter is created.
   */
  public void createProcessAuthorizations(ProcessInstanceB pi,
                                          EngineNavigationContext nc)
    throws ProcessException
  {
    if (TraceLog.isTracing) TraceLog.entry(pi.getPIID());

    // Work items cannot be created without a human task manager plugin on the navigation context.
    HumanTaskManagerPlugin htm = nc.getHumanTaskManagerPlugin();
    Assert.assertion(htm != null, "htm != null");
    // Both calls below share one plugin context built from the navigation context.
    HumanTaskManagerPluginContext ctx = new HumanTaskManagerPluginContext(nc);

    // create work items for the given pi
    htm.createProcessWorkItems(pi.getPIID(), ctx);
    // create a work item for the process starter
    htm.createProcessStarterWorkItem(pi.getPIID(), ctx);
    
    if (TraceLog.isTracing) TraceLog.exit();
  }

  private static BpmnAuthorizationFactory _authorizationFactory =
                       new BpmnAuthorizationFactory();
}
