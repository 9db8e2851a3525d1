/*
 * Tests the importer's mapping objects, where variable lookup walks up a chain of parent mappings,
 * optionally split by catch-branch index. A variable template becomes visible in one of two ways:
 * it is set on its own child mapping of a scope, or it is registered directly on an ancestor with
 * addVariableTemplate. The tests also cover the reset-list flags and the affiliation default, and
 * how the XPath prefix visitor collects prefixes.
 */
package com.ibm.bpe.deployment.bpel.importer.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.xpathbase.XPathAnalyser;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.Test;

/** The importer's mapping context: which variables a mapped element sees, its reset rule, XPath prefixes. */
class MappingObjectTest {

  /**
   * A fresh dynamic EObject from Ecore's factory, so each mapping gets a distinct model element.
   */
  private static EObject element() {
    return EcoreFactory.eINSTANCE.createEObject();
  }

  /** A variable template as the variable mapper leaves it on the variable's mapping. */
  private static VariableTemplateB variable(MappingObject mo, String name) throws Exception {
    // Reflection with setAccessible calls both constructors whatever their visibility; the primary
    // key is built empty, and the two booleans are passed as they stand.
    Class<?> pkClass = Class.forName("com.ibm.bpe.database.VariableTemplateBPrimKey");
    Constructor<?> pkCtor = pkClass.getDeclaredConstructor();
    pkCtor.setAccessible(true);
    Constructor<VariableTemplateB> ctor = VariableTemplateB.class.getDeclaredConstructor(pkClass, boolean.class, boolean.class);
    ctor.setAccessible(true);
    VariableTemplateB var = ctor.newInstance(pkCtor.newInstance(), true, false);
    var.setName(name);
    // The tests rely on this call: a template set on a child mapping is found by lookups from
    // sibling mappings under the same parent.
    mo.setTomObject(var);
    return var;
  }

  @Test
  void innerVariablesHideOuterOnesAndCatchBranchesStayApart() throws Exception {
    // The scope has a null parent, so it ends every lookup chain in this test.
    MappingObject scope = new MappingObject(element(), null);
    VariableTemplateB outerX = variable(new MappingObject(element(), scope), "x");
    VariableTemplateB outerY = variable(new MappingObject(element(), scope), "y");
    MappingObject faultHandler = new MappingObject(element(), scope);
    // catch 0 declares fault variable "x", catch 1 declares "f"
    VariableTemplateB fault0 = variable(new MappingObject(element(), faultHandler, 0), "x");
    VariableTemplateB fault1 = variable(new MappingObject(element(), faultHandler, 1), "f");
    // Activities with the same catch index as a fault variable's mapping see that catch's
    // variables; an activity with another index does not.
    MappingObject catch0Activity = new MappingObject(element(), faultHandler, 0);
    MappingObject catch1Activity = new MappingObject(element(), faultHandler, 1);

    // In catch 0 the fault variable x hides the scope's x, y still comes from the scope, and catch
    // 1's f is not found, so the result is null.
    assertSame(fault0, catch0Activity.getVariableTemplate("x"));
    assertSame(outerY, catch0Activity.getVariableTemplate("y"));
    assertNull(catch0Activity.getVariableTemplate("f"));
    // Catch 1 declares no x, so its lookup falls through to the scope's outerX.
    assertSame(outerX, catch1Activity.getVariableTemplate("x"));
    assertSame(fault1, catch1Activity.getVariableTemplate("f"));
    // At scope level only x and y are visible, in declaration order; f, declared in a catch
    // branch, is not listed.
    assertEquals(List.of("x", "y"), new ArrayList<>(new MappingObject(element(), scope).getAllVisibalVariables().keySet()));
  }

  @Test
  void variablesRegisteredAtAScopeAreSeenBelowItOnly() throws Exception {
    // the variable mapper registers a scope's variables at the scope's mapping
    MappingObject process = new MappingObject(element(), null);
    // The chain runs process, then innerScope, then activity.
    MappingObject innerScope = new MappingObject(element(), process);
    MappingObject activity = new MappingObject(element(), innerScope);
    // These templates sit on parentless mappings, so only the addVariableTemplate calls below make
    // them visible.
    VariableTemplateB outerV = variable(new MappingObject(element(), null), "v");
    VariableTemplateB innerV = variable(new MappingObject(element(), null), "v");
    process.addVariableTemplate("v", outerV);
    innerScope.addVariableTemplate("v", innerV);
    // From activity the search reaches innerScope's v first, which shadows the process's v; a
    // sibling of innerScope sees only outerV; a parentless mapping finds nothing.
    assertSame(innerV, activity.getVariableTemplate("v"));
    assertSame(outerV, new MappingObject(element(), process).getVariableTemplate("v"));
    assertNull(new MappingObject(element(), null).getVariableTemplate("v"));
  }

  @Test
  void onlyActivitiesInAStructuredBodyAreReset() {
    MappingObject mo = new MappingObject(element(), null);
    // With no reset lists set, the mapping is not a reset activity, and its affiliation defaults
    // to the standard path.
    assertFalse(mo.isResetActivity());
    assertEquals(AffiliationEnum.PATH_STANDARD, mo.getAffiliation());
    // A null compensation list reads back as an empty list, not as null.
    mo.setResetTemplateList_CompensationPath(null);
    assertTrue(mo.getResetTemplateList_CompensationPath().isEmpty());
    List<Object> begins = new ArrayList<>();
    begins.add(new Object());
    // One entry in the standard-path list is enough to make isResetActivity true; the test uses a
    // plain Object as that entry.
    mo.setResetTemplateList_StandardPath(begins);
    assertTrue(mo.isResetActivity());
  }

  @Test
  void prefixesOfStepsFunctionsAndVariablesAreCollectedOnce() {
    PrefixesXPathExpressionVisitor visitor = new PrefixesXPathExpressionVisitor();
    // The variable reference tns, the steps ns1:item and ns1:qty, the function ext:check and its
    // argument ns2:x give prefixes, while count and y carry none. ns1 occurs twice but is listed
    // once, in first-seen order.
    XPathAnalyser.analyseExpression("$tns:order/ns1:item[ns1:qty > 2] and ext:check(ns2:x) and count(y) = 1", visitor);
    assertArrayEquals(new String[] {"tns", "ns1", "ext", "ns2"}, visitor.getPrefixes());
    // No namespaces were declared, so ns1 resolves to null.
    assertNull(visitor.getNamespaceForPrefix("ns1"));
  }
}
