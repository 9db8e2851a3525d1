package com.ibm.bpe.bpmn.ext.workflow;

/**
 * A representation of the model object '<em><b>Portal Client Settings</b></em>'. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 * 
 */
public interface PortalClientSettings 
    extends CustomClientSettings
{
  // --- Model metadata ------------------------------------------------------

  /**
   * The copyright statement.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
}
