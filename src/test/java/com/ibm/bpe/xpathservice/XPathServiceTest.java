/*
 * Tests the JXPath-backed XPathService over a map-based data tree (order with amount 5 and items
 * a, b, a) with prefix t bound to urn:test. Two extension functions, twice and size, are
 * registered under that prefix. The tests evaluate conditions, values, durations and deadlines,
 * some against an inline variable pool. They also check which failures come back as
 * DataXPathEvaluationFailedException, and that removing the prefix makes its functions
 * unreachable.
 */
package com.ibm.bpe.xpathservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.DataConversionException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;

class XPathServiceTest {

  private static final String NS = "urn:test";

  /**
   * Each call builds a fresh service, so a test's variable pool or namespace reset does not reach
   * the other tests.
   */
  private static XPathService service() {
    Map<String, Object> order = new HashMap<String, Object>();
    order.put("amount", 5);
    order.put("items", Arrays.asList("a", "b", "a"));
    Map<String, Object> root = new HashMap<String, Object>();
    root.put("order", order);
    XPathService service = XPathServiceFactory.getXPathService(XPathServiceType.JXPATH);
    service.setRootContext(root);
    Map<String, String> ns = new HashMap<String, String>();
    ns.put("t", NS);
    service.defineNamespaces(ns);
    // twice receives its argument as a Double and returns it doubled, e.g. order/amount 5 → 10.0.
    service.registerFunction(new XPathServiceExtensionFunctionAdapter(1, "twice", NS, Double.class, new Class[] { Double.class }) {
      public Object execute(Object[] args) {
        return ((Double) args[0]) * 2;
      }
    });
    // size receives a node set and returns how many values it holds, duplicates included.
    service.registerFunction(new XPathServiceExtensionFunctionAdapter(1, "size", NS, Integer.class, new Class[] { XPathNodeSet.class }) {
      public Object execute(Object[] args) {
        return ((XPathNodeSet) args[0]).getValues().size();
      }
    });
    return service;
  }

  @Test
  void evaluatesWithFunctionsVariablesAndNamespaces() throws Exception {
    XPathService service = service();
    // The pool declares only the variable limit, with value 9; every other name is undeclared and
    // yields null.
    service.setVariablePool(new XPathVariablePool() {
      public void declareVariable(QName n, Object v) { }
      public Object getVariableValue(QName n) { return n.getLocalPart().equals("limit") ? 9 : null; }
      public boolean isVariableDeclared(QName n) { return n.getLocalPart().equals("limit"); }
      public void undeclareAllVariables() { }
      public void undeclareVariable(QName n) { }
    });
    // 9 < twice(5) = 10, so the condition is true.
    assertTrue(service.evaluateCondition("$limit < t:twice(order/amount)"));
    // The items list a, b, a counts as three values; the duplicate is not removed.
    assertEquals(3, ((Number) service.evaluate("t:size(order/items)")).intValue());
    assertEquals(Arrays.asList("a", "b", "a"), service.evaluate("order/items"));
    // The ISO-8601 duration PT1H is one hour, returned as 3,600,000 milliseconds.
    assertEquals(3600000L, service.evaluateDuration("'PT1H'"));
    assertEquals(2030, service.evaluateDeadline("'2030-01-02T03:04:05Z'").get(java.util.Calendar.YEAR));
  }

  @Test
  void conditionFollowsTheEngineRules() throws Exception {
    XPathService service = service();
    // The string 'False' is false, yet the empty string is true, and the number 5 − 5 = 0 is
    // false; these follow the engine's condition rules rather than plain XPath boolean().
    assertFalse(service.evaluateCondition("'False'"));
    assertTrue(service.evaluateCondition("''"));
    assertFalse(service.evaluateCondition("order/amount - 5"));
  }

  @Test
  void failuresAreEvaluationFailures() throws Exception {
    XPathService service = service();
    // Stepping below a number fails in evaluate, while evaluateAllowFieldIsNotSet returns null for
    // the same path.
    assertThrows(DataXPathEvaluationFailedException.class, () -> service.evaluate("order/amount/x"));
    assertNull(service.evaluateAllowFieldIsNotSet("order/amount/x"));
    DataXPathEvaluationFailedException e =
        assertThrows(DataXPathEvaluationFailedException.class, () -> service.evaluateDuration("'one hour'"));
    assertInstanceOf(DataConversionException.class, e.getCause());
    service.resetNamespaces(List.of("t"));
    // Once prefix t is reset, t:twice can no longer be resolved and evaluation fails.
    assertThrows(DataXPathEvaluationFailedException.class, () -> service.evaluate("t:twice(1)"));
  }
}
