package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>External Business Object Reference</b>: an input or output variable of a map, by name
 * and business-object type.
 */
public interface ExternalBusinessObjectReference extends EObject
{
  /**
   * Typed as Object rather than String, so callers must cast to the type they expect.
   */
  Object getBusinessObjectRef();

  void setBusinessObjectRef(Object newBusinessObjectRef);

  String getName();

  void setName(String newName);
} // ExternalBusinessObjectReference
