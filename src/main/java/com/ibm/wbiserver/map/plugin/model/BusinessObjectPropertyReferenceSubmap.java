package com.ibm.wbiserver.map.plugin.model;


/**
 * The model object <b>Business Object Property Reference Submap</b>: an input or output of a submap, with the
 * name of the submap's variable it is bound to.
 */
public interface BusinessObjectPropertyReferenceSubmap extends BusinessObjectOptionalPropertyReference
{
  /**
   * Names the submap's variable that this reference binds to, not a variable of this map.
   */
  String getVariableName();

  void setVariableName(String newVariableName);
} // BusinessObjectPropertyReferenceSubmap
