package com.ibm.bpe.bpmn.ext.workflow;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Mapping</b></em>'. <!-- begin-user-doc --> <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link Mapping#getPeopleQueryParameterName <em>People
 *       Query Parameter Name</em>}</li>
 *   <li>{@link Mapping#getResourceParameterName <em>Resource Parameter
 *       Name</em>}</li>
 * </ul>
 * 
 */
public interface Mapping 
    extends EObject
{
  // --- Model metadata ------------------------------------------------------

  /**
   * The copyright statement.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  // --- Methods -------------------------------------------------------------

  /**
   * Returns the value of the '<em><b>People Query Parameter Name</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the value of the '<em>People Query Parameter Name</em>' attribute.
   * @see #setPeopleQueryParameterName(String)
   */
  String getPeopleQueryParameterName ();

  /**
   * Sets the value of the '{@link Mapping#getPeopleQueryParameterName
   * <em>People Query Parameter Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param value the new value of the '<em>People Query Parameter Name</em>' attribute.
   * @see #getPeopleQueryParameterName()
   */
  void setPeopleQueryParameterName (String value);

  /**
   * Returns the value of the '<em><b>Resource Parameter Name</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Resource Parameter Name</em>' attribute.
   * @see #setResourceParameterName(String)
   */
  String getResourceParameterName ();

  /**
   * Sets the value of the '{@link Mapping#getResourceParameterName <em>Resource Parameter Name</em>}'
   * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param value the new value of the '<em>Resource Parameter Name</em>' attribute.
   * @see #getResourceParameterName()
   */
  void setResourceParameterName (String value);
}
