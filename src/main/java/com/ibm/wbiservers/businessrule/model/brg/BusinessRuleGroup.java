package com.ibm.wbiservers.businessrule.model.brg;

import org.eclipse.emf.ecore.EObject;

import com.ibm.wbiservers.common.componentdef.WSDL;

/**
 * A business rule group, the root of a rule group file (*.brg): named in its target namespace, the WSDL port types it
 * implements, and the references (partner links) its rules may invoke.
 */
public interface BusinessRuleGroup extends EObject
{
  /**
   * Together with the target namespace, this is the QName BRGResolverUtil matches a group by.
   */
  String getName();

  String getTargetNamespace();

  WSDL getWSDL();

  ReferenceGroup getReferenceGroup();
}
