package com.ibm.bpe.bpmn.ext.workflow;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>People Resolution Service</b></em>'. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link PeopleResolutionService#getTodo <em>Todo</em>}</li>
 * </ul>
 * 
 */
public interface PeopleResolutionService 
    extends EObject
{
  // --- Model metadata ------------------------------------------------------

  /**
   * The copyright statement.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  // --- Methods -------------------------------------------------------------

  /**
   * Returns the value of the '<em><b>Todo</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @return the value of the '<em>Todo</em>' attribute.
   * @see #setTodo(String)
   */
  String getTodo ();

  /**
   * Sets the value of the '{@link PeopleResolutionService#getTodo <em>Todo</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param value the new value of the '<em>Todo</em>' attribute.
   * @see #getTodo()
   */
  void setTodo (String value);
}
