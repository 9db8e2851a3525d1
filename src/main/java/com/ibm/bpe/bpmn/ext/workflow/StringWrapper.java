package com.ibm.bpe.bpmn.ext.workflow;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>String Wrapper</b></em>'. <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link StringWrapper#getBody <em>Body</em>}</li>
 * </ul>
 * 
 */
public interface StringWrapper 
    extends EObject
{
  // --- Model metadata ------------------------------------------------------

  /**
   * The copyright statement.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  // --- Methods -------------------------------------------------------------

  /**
   * Returns the value of the '<em><b>Body</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @return the value of the '<em>Body</em>' attribute.
   * @see #setBody(Object)
   */
  Object getBody ();

  /**
   * Sets the value of the '{@link StringWrapper#getBody <em>Body</em>}'
   * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param value the new value of the '<em>Body</em>' attribute.
   * @see #getBody()
   */
  void setBody (Object value);
}
