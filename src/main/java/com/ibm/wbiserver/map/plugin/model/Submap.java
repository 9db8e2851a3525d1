package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Submap</b></em>'.
 *
 * <p>
 * The following features are supported:
 *   <ul>
 *     <li>{@link com.ibm.wbiserver.map.plugin.model.Submap#getSubmapName <em>Submap Name</em>}</li>
 *     <li>{@link com.ibm.wbiserver.map.plugin.model.Submap#getInput <em>Input</em>}</li>
 *     <li>{@link com.ibm.wbiserver.map.plugin.model.Submap#getOutput <em>Output</em>}</li>
 *   </ul>
 * </p>
 *
 * @model
 * @generated
 */
public interface Submap extends EObject
{
  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2005, 2006.";

  /**
   * Returns the value of the '<em><b>Submap Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Submap Name</em>' attribute.
   * @see #setSubmapName(Object)
   * @model
   * @generated
   */
  Object getSubmapName();

  /**
   * Sets the value of the '{@link com.ibm.wbiserver.map.plugin.model.Submap#getSubmapName <em>Submap Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Submap Name</em>' attribute.
   * @see #getSubmapName()
   * @generated
   */
  void setSubmapName(Object value);

  /**
   * Returns the value of the '<em><b>Input</b></em>' reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Input</em>' reference list.
   * @model
   * @generated
   */
  EList getInput();

  /**
   * Returns the value of the '<em><b>Output</b></em>' reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Output</em>' reference list.
   * @model
   * @generated
   */
  EList getOutput();

} // Submap
