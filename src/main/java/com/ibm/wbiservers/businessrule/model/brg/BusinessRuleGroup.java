package com.ibm.wbiservers.businessrule.model.brg;

import org.eclipse.emf.ecore.EObject;

/**
 * A business rule group, the root of a rule group file (*.brg): named in its target namespace.
 */
public interface BusinessRuleGroup extends EObject
{
  String getName();

  String getTargetNamespace();
}
