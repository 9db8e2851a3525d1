package com.ibm.bpe.bpmn.ext.workflow;

/**
 * A representation of the model object '<em><b>Rendering</b></em>'. <!-- begin-user-doc --> <!--
 * end-user-doc -->
 * 
 */
public interface Rendering 
    extends com.ibm.bpe.bpmn.bpmn20.Rendering
{
  // --- Model metadata ------------------------------------------------------

  /**
   * The copyright statement.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
}
