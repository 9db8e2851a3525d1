package com.ibm.wbiservers.selector.model.sel;

import org.eclipse.emf.ecore.EObject;

/**
 * A selector component definition, the root of a selector file (*.sel): named in its target namespace.
 */
public interface SelectorComponentDef extends EObject
{
  String getName();

  String getTargetNamespace();
}
