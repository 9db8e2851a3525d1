package com.ibm.bpe.bpmn.ext.workflow;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Mappings</b></em>'. <!-- begin-user-doc --> <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link Mappings#getMapping <em>Mapping</em>}</li>
 * </ul>
 * 
 */
public interface Mappings 
    extends EObject
{
  // --- Model metadata ------------------------------------------------------

  /**
   * The copyright statement.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  // --- Methods -------------------------------------------------------------

  /**
   * Returns the value of the '<em><b>Mapping</b></em>' reference list.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Mapping</em>' reference list.
   */
  EList getMapping ();
}
