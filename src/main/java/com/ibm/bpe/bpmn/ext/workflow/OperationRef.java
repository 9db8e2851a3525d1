package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;
import com.ibm.bpe.bpmn.bpmn20.Operation;

/**
 * A representation of the model object '<em><b>Operation Ref</b></em>'. <!-- begin-user-doc --> <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link OperationRef#getOperationRef <em>Operation
 *       Ref</em>}</li>
 * </ul>
 * 
 */
public interface OperationRef 
    extends ExtensibilityAttribute
{
  // --- Model metadata ------------------------------------------------------

  /**
   * The copyright statement.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  // --- Methods -------------------------------------------------------------

  /**
   * Returns the value of the '<em><b>Operation Ref</b></em>' reference. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Operation Ref</em>' reference.
   * @see #setOperationRef(Operation)
   */
  Operation getOperationRef ();

  /**
   * Sets the value of the '{@link OperationRef#getOperationRef
   * <em>Operation Ref</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param value the new value of the '<em>Operation Ref</em>' reference.
   * @see #getOperationRef()
   */
  void setOperationRef (Operation value);
}
