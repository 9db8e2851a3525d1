/*
 * Decides whether BPMN links may be followed and whether loop conditions hold for an activity
 * instance. Fixed transition codes return constant results. XPath conditions from links and from
 * loop characteristics both go through one private evaluator. That evaluator obtains an XPath
 * service, prepares extension functions from the activity and navigation context, defines the
 * namespace prefixes and evaluates the expression as a boolean. One eagerly created instance
 * serves all callers.
 */
package com.ibm.bpe.engine.bpmn;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.LoopCharTemplate;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.xpathservice.XPathService;
import com.ibm.bpe.xpathservice.XPathServiceFactory;
import com.ibm.bpe.xpathservice.XPathServiceType;

import java.util.Map;

public final class BpmnConditionHandler
{

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

  /**
   * Retruns singleton instance
   */
  public static BpmnConditionHandler getInstance()
  {
    return _BpmnConditionHandler;
  }

  // Private constructor
  private BpmnConditionHandler()
  {
  }

  /**
   * Evaluates the transition condition of the given link.
   */
  public boolean evaluateTransitionCondition(ActivityInstanceB ai,
                                             LinkTemplateB lc,
                                             EngineNavigationContext nc)
    throws ProcessException
  {
    if (TraceLog.isTracing) TraceLog.entry();

    // The default of true is also what code 5 returns, because that branch leaves the value
    // unchanged.
    boolean result = true;
    nc.getTom();
    switch (lc.getTransitionCondition())
    {
      // Codes 1 and 3 always allow the transition and code 2 never does; none of these codes
      // evaluates an expression.
      case 1:
      case 3:
        result = true;
        break;
      
      case 2:
        result = false;
        break;

      case 5:
        break;

      // Code 6 evaluates the link's XPath expression; the private evaluator also requires the
      // link's prefix map to be non-null, so a missing map fails its precondition.
      case 6:
        // xpath condition
        String expr = lc.getExpression();
        Assert.assertion(expr != null, "expression != null");
        Map namespace = (Map)lc.getExpressionMap();
        result = evaluateXPathCondition(ai, expr, namespace, nc);
        break;
      
      default:
        // Unknown codes fail the assertion.
        Assert.assertion(false, "Invalid Branch: " + lc.getTransitionCondition());
        break;
    }

    if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(result));
    return result;

  }

  /**
   * Evaluates the condition of the given loop characteristics.
   */
  public boolean evaluateLoopCharCondition(ActivityInstanceB ai,
                                           LoopCharTemplate lc,
                                           EngineNavigationContext nc)
    throws ProcessException
  {
   
    if (TraceLog.isTracing) TraceLog.entry();
    
    Assert.precondition(ai != null && lc != null,
    "activity(" + ai  + ") != null && loopChar(" + lc  + ") != null");

    // Both the condition and its prefix map must be present, because the shared evaluator rejects
    // null for either.
    Assert.precondition(lc.getCondition() != null
          && lc.getConditionPrefixMap() != null, 
          "loopChar.getCondition() != null && loopChar.getConditionPrefixMap() != null");
    
    boolean result = evaluateXPathCondition(ai
          ,(String)lc.getCondition()
          ,(Map)lc.getConditionPrefixMap()
          ,nc); 

    if (TraceLog.isTracing) TraceLog.exit();
    return result;
  }

  /*
   * Evaluates the given condition on the basis of the specified activity.
   */
  private boolean evaluateXPathCondition(ActivityInstanceB ai,
                                         String expr,
                                         Map namespace,
                                         EngineNavigationContext nc)
    throws ProcessException
  {
    Assert.precondition(ai != null && expr != null && namespace != null,
        "activity(" + ai + ") != null && expression(" + expr + ") != null && prefixMap("+namespace+") != null");
    
    if (TraceLog.isTracing)
        TraceLog.entry("Abpout to evaluate " + expr +
                       " for activity " + ai.getAIID());

    XPathService service = XPathServiceFactory.getXPathService(XPathServiceType.XCI);
    // Extension functions are built from the process instance ID, the activity, the service and
    // the navigation context before the namespaces are defined and the expression is evaluated.
    new BpmnExtensionFunctions(ai.getPIID(), ai, service, nc);
    if (namespace != null)
      service.defineNamespaces(namespace);
    boolean result = service.evaluateCondition(expr);

    if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(result));
    return result;

  }

  /**
   * Created eagerly at class initialization and returned by getInstance.
   */
  private static BpmnConditionHandler _BpmnConditionHandler = new BpmnConditionHandler();


}
