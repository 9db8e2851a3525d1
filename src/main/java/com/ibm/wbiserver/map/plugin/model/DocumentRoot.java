package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The model object <b>Document Root</b> of a map file: the mixed content, the namespace prefixes and schema
 * locations, and the business-object map element.
 */
public interface DocumentRoot extends EObject
{
  FeatureMap getMixed();

  /**
   * The namespace prefixes are a map keyed by prefix, and the schema locations a map keyed by
   * namespace.
   */
  EMap getXMLNSPrefixMap();

  EMap getXSISchemaLocation();

  /**
   * The file's single map element; it is null until one is set.
   */
  BusinessObjectMap getBusinessObjectMap();

  void setBusinessObjectMap(BusinessObjectMap newBusinessObjectMap);
} // DocumentRoot
