package com.ibm.wbiservers.businessrule.model.brg;

import org.eclipse.emf.ecore.EObject;

/**
 * The root of a rule group file: the rule group it holds.
 */
public interface DocumentRoot extends EObject {

	/**
	 * Read from the businessRuleGroup element in the package namespace.
	 */
	BusinessRuleGroup getBusinessRuleGroup();
}
