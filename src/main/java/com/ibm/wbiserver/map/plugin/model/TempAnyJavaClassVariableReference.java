package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Temp Any Java Class Variable Reference</b></em>'.
 *
 * <p>
 * The following features are supported:
 *   <ul>
 *     <li>{@link com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference#getName <em>Name</em>}</li>
 *     <li>{@link com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference#getType <em>Type</em>}</li>
 *   </ul>
 * </p>
 *
 * @model
 * @generated
 */
public interface TempAnyJavaClassVariableReference extends EObject
{
  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2005, 2006.";

  /**
   * Returns the value of the '<em><b>Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Name</em>' attribute.
   * @see #setName(String)
   * @model
   * @generated
   */
  String getName();

  /**
   * Sets the value of the '{@link com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference#getName <em>Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Name</em>' attribute.
   * @see #getName()
   * @generated
   */
  void setName(String value);

  /**
   * Returns the value of the '<em><b>Type</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Type</em>' attribute.
   * @see #setType(String)
   * @model
   * @generated
   */
  String getType();

  /**
   * Sets the value of the '{@link com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference#getType <em>Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Type</em>' attribute.
   * @see #getType()
   * @generated
   */
  void setType(String value);

} // TempAnyJavaClassVariableReference
