package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Temp Variable Reference</b></em>'.
 *
 * <p>
 * The following features are supported:
 *   <ul>
 *     <li>{@link com.ibm.wbiserver.map.plugin.model.TempVariableReference#getSimpleTypeTempVar <em>Simple Type Temp Var</em>}</li>
 *     <li>{@link com.ibm.wbiserver.map.plugin.model.TempVariableReference#getBoTypeTempVar <em>Bo Type Temp Var</em>}</li>
 *     <li>{@link com.ibm.wbiserver.map.plugin.model.TempVariableReference#getJavaClassTempVar <em>Java Class Temp Var</em>}</li>
 *   </ul>
 * </p>
 *
 * @model
 * @generated
 */
public interface TempVariableReference extends EObject
{
  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2005, 2006.";

  /**
   * Returns the value of the '<em><b>Simple Type Temp Var</b></em>' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Simple Type Temp Var</em>' reference.
   * @see #setSimpleTypeTempVar(TempSimpleDataTypeVariableReference)
   * @model
   * @generated
   */
  TempSimpleDataTypeVariableReference getSimpleTypeTempVar();

  /**
   * Sets the value of the '{@link com.ibm.wbiserver.map.plugin.model.TempVariableReference#getSimpleTypeTempVar <em>Simple Type Temp Var</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Simple Type Temp Var</em>' reference.
   * @see #getSimpleTypeTempVar()
   * @generated
   */
  void setSimpleTypeTempVar(TempSimpleDataTypeVariableReference value);

  /**
   * Returns the value of the '<em><b>Bo Type Temp Var</b></em>' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Bo Type Temp Var</em>' reference.
   * @see #setBoTypeTempVar(ExternalBusinessObjectReference)
   * @model
   * @generated
   */
  ExternalBusinessObjectReference getBoTypeTempVar();

  /**
   * Sets the value of the '{@link com.ibm.wbiserver.map.plugin.model.TempVariableReference#getBoTypeTempVar <em>Bo Type Temp Var</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Bo Type Temp Var</em>' reference.
   * @see #getBoTypeTempVar()
   * @generated
   */
  void setBoTypeTempVar(ExternalBusinessObjectReference value);

  /**
   * Returns the value of the '<em><b>Java Class Temp Var</b></em>' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Java Class Temp Var</em>' reference.
   * @see #setJavaClassTempVar(TempAnyJavaClassVariableReference)
   * @model
   * @generated
   */
  TempAnyJavaClassVariableReference getJavaClassTempVar();

  /**
   * Sets the value of the '{@link com.ibm.wbiserver.map.plugin.model.TempVariableReference#getJavaClassTempVar <em>Java Class Temp Var</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Java Class Temp Var</em>' reference.
   * @see #getJavaClassTempVar()
   * @generated
   */
  void setJavaClassTempVar(TempAnyJavaClassVariableReference value);

} // TempVariableReference
