package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>Business Object Map</b>: the root of a map file, with its name, target namespace and
 * imports, its input, output and temporary variables, and the property maps that transform the inputs into the
 * outputs.
 */
public interface BusinessObjectMap extends EObject
{
  String getName();

  void setName(String newName);

  /**
   * Like the other lists, this is a live model list, so editing it changes the map.
   */
  EList getImport();

  EList getInputBusinessObjectVariable();

  EList getOutputBusinessObjectVariable();

  EList getTempVariable();

  /**
   * Each property map carries an execution order of its own.
   */
  EList getPropertyMap();

  String getTargetNamespace();

  void setTargetNamespace(String newTargetNamespace);
} // BusinessObjectMap
