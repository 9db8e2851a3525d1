package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;

/**
 * A representation of the model object '<em><b>Transactional Behavior</b></em>'. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link TransactionalBehavior#getTransactionalBehavior
 *       <em>Transactional Behavior</em>}</li>
 * </ul>
 * 
 */
public interface TransactionalBehavior 
    extends ExtensibilityAttribute
{
  // --- Model metadata ------------------------------------------------------

  /**
   * The copyright statement.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  // --- Methods -------------------------------------------------------------

  /**
   * Returns the value of the '<em><b>Transactional Behavior</b></em>' attribute. The literals
   * are from the enumeration {@link TransactionalBehaviorEnum}. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Transactional Behavior</em>' attribute.
   * @see TransactionalBehaviorEnum
   * @see #setTransactionalBehavior(TransactionalBehaviorEnum)
   */
  TransactionalBehaviorEnum getTransactionalBehavior ();

  /**
   * Sets the value of the '{@link TransactionalBehavior#getTransactionalBehavior
   * <em>Transactional Behavior</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param value the new value of the '<em>Transactional Behavior</em>' attribute.
   * @see TransactionalBehaviorEnum
   * @see #getTransactionalBehavior()
   */
  void setTransactionalBehavior (TransactionalBehaviorEnum value);
}
