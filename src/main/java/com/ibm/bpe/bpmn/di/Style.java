package com.ibm.bpe.bpmn.di;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Style</b></em>'.
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.ibm.bpe.bpmn.di.Style#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 */
public interface Style extends EObject {
  /**
   * Returns the value of the '<em><b>Id</b></em>' attribute.
   * @return the value of the '<em>Id</em>' attribute.
   * @see #setId(String)
   */
  String getId();

  /**
   * Sets the value of the '{@link com.ibm.bpe.bpmn.di.Style#getId <em>Id</em>}' attribute.
   * @param value the new value of the '<em>Id</em>' attribute.
   * @see #getId()
   */
  void setId(String value);

} // Style
