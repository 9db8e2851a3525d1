package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Priority</b></em>'. <!-- begin-user-doc --> <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link Priority#getBody <em>Body</em>}</li>
 * </ul>
 * 
 */
public interface Priority 
    extends ExtensibilityElement
{
  // --- Model metadata ------------------------------------------------------

  /**
   * The copyright statement.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  // --- Methods -------------------------------------------------------------

  /**
   * Returns the value of the '<em><b>Body</b></em>' reference. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Body</em>' reference.
   * @see #setBody(EObject)
   */
  EObject getBody ();

  /**
   * Sets the value of the '{@link Priority#getBody <em>Body</em>}' reference.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param value the new value of the '<em>Body</em>' reference.
   * @see #getBody()
   */
  void setBody (EObject value);
}
