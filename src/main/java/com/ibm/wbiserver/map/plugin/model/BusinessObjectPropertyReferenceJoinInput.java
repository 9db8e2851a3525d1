package com.ibm.wbiserver.map.plugin.model;


/**
 * The model object <b>Business Object Property Reference Join Input</b>: an input of a join, which may give
 * its own delimiter in place of the join's.
 */
public interface BusinessObjectPropertyReferenceJoinInput extends BusinessObjectRequiredPropertyReference
{
  /**
   * When set, this delimiter is used for this input in place of the join's own.
   */
  String getOutputDelimiterOverride();

  void setOutputDelimiterOverride(String newOutputDelimiterOverride);
} // BusinessObjectPropertyReferenceJoinInput
