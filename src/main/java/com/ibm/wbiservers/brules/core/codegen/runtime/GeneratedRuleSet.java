/*
 * Concrete subclass of GeneratedRuleLogic that adds nothing to it.
 */
package com.ibm.wbiservers.brules.core.codegen.runtime;

public class GeneratedRuleSet extends GeneratedRuleLogic {
}
