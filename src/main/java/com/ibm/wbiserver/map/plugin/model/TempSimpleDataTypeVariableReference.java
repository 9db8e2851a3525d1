package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Temp Simple Data Type Variable Reference</b></em>'.
 *
 * <p>
 * The following features are supported:
 *   <ul>
 *     <li>{@link com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference#getName <em>Name</em>}</li>
 *     <li>{@link com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference#getType <em>Type</em>}</li>
 *     <li>{@link com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference#getValue <em>Value</em>}</li>
 *   </ul>
 * </p>
 *
 * @model
 * @generated
 */
public interface TempSimpleDataTypeVariableReference extends EObject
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
   * Sets the value of the '{@link com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference#getName <em>Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Name</em>' attribute.
   * @see #getName()
   * @generated
   */
  void setName(String value);

  /**
   * Returns the value of the '<em><b>Type</b></em>' attribute.
   * The literals are from the enumeration {@link com.ibm.wbiserver.map.plugin.model.JavaPrimitiveType}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Type</em>' attribute.
   * @see com.ibm.wbiserver.map.plugin.model.JavaPrimitiveType
   * @see #isSetType()
   * @see #unsetType()
   * @see #setType(JavaPrimitiveType)
   * @model unsettable="true"
   * @generated
   */
  JavaPrimitiveType getType();

  /**
   * Sets the value of the '{@link com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference#getType <em>Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Type</em>' attribute.
   * @see com.ibm.wbiserver.map.plugin.model.JavaPrimitiveType
   * @see #isSetType()
   * @see #unsetType()
   * @see #getType()
   * @generated
   */
  void setType(JavaPrimitiveType value);

  /**
   * Unsets the value of the '{@link com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference#getType <em>Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isSetType()
   * @see #getType()
   * @see #setType(JavaPrimitiveType)
   * @generated
   */
  void unsetType();

  /**
   * Returns whether the value of the '{@link com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference#getType <em>Type</em>}' attribute is set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return whether the value of the '<em>Type</em>' attribute is set.
   * @see #unsetType()
   * @see #getType()
   * @see #setType(JavaPrimitiveType)
   * @generated
   */
  boolean isSetType();

  /**
   * Returns the value of the '<em><b>Value</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Value</em>' attribute.
   * @see #setValue(String)
   * @model
   * @generated
   */
  String getValue();

  /**
   * Sets the value of the '{@link com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference#getValue <em>Value</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Value</em>' attribute.
   * @see #getValue()
   * @generated
   */
  void setValue(String value);

} // TempSimpleDataTypeVariableReference
