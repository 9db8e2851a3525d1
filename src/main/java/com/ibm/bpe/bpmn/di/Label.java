package com.ibm.bpe.bpmn.di;

import com.ibm.bpe.bpmn.dc.Bounds;

/**
 * A representation of the model object '<em><b>Label</b></em>'.
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.ibm.bpe.bpmn.di.Label#getBounds <em>Bounds</em>}</li>
 * </ul>
 * </p>
 */
public interface Label extends Node {
  /**
   * Returns the value of the '<em><b>Bounds</b></em>' reference.
   * @return the value of the '<em>Bounds</em>' reference.
   * @see #setBounds(Bounds)
   */
  Bounds getBounds();

  /**
   * Sets the value of the '{@link com.ibm.bpe.bpmn.di.Label#getBounds <em>Bounds</em>}' reference.
   * @param value the new value of the '<em>Bounds</em>' reference.
   * @see #getBounds()
   */
  void setBounds(Bounds value);

} // Label
