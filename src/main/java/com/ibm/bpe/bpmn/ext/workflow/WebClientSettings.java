package com.ibm.bpe.bpmn.ext.workflow;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Web Client Settings</b></em>'. <!-- begin-user-doc
 * --> <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link WebClientSettings#getJsp <em>Jsp</em>}</li>
 * </ul>
 * 
 */
public interface WebClientSettings
    extends CustomClientSettings
{
  // --- Model metadata ------------------------------------------------------

  /**
   * The copyright statement.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  // --- Methods -------------------------------------------------------------

  /**
   * Returns the value of the '<em><b>Jsp</b></em>' reference list.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Jsp</em>' reference list.
   */
  EList getJsp ();
}
