package com.ibm.bpe.bpmn.di;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Diagram</b></em>'.
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.ibm.bpe.bpmn.di.Diagram#getDocumentation <em>Documentation</em>}</li>
 * <li>{@link com.ibm.bpe.bpmn.di.Diagram#getId <em>Id</em>}</li>
 * <li>{@link com.ibm.bpe.bpmn.di.Diagram#getName <em>Name</em>}</li>
 * <li>{@link com.ibm.bpe.bpmn.di.Diagram#getResolution <em>Resolution</em>}</li>
 * </ul>
 * </p>
 */
public interface Diagram extends EObject {

  /**
   * Returns the value of the '<em><b>Documentation</b></em>' attribute.
   * @return the value of the '<em>Documentation</em>' attribute.
   * @see #setDocumentation(String)
   */
  String getDocumentation();

  /**
   * Sets the value of the '{@link com.ibm.bpe.bpmn.di.Diagram#getDocumentation <em>Documentation</em>}' attribute.
   * @param value the new value of the '<em>Documentation</em>' attribute.
   * @see #getDocumentation()
   */
  void setDocumentation(String value);

  /**
   * Returns the value of the '<em><b>Id</b></em>' attribute.
   * @return the value of the '<em>Id</em>' attribute.
   * @see #setId(String)
   */
  String getId();

  /**
   * Sets the value of the '{@link com.ibm.bpe.bpmn.di.Diagram#getId <em>Id</em>}' attribute.
   * @param value the new value of the '<em>Id</em>' attribute.
   * @see #getId()
   */
  void setId(String value);

  /**
   * Returns the value of the '<em><b>Name</b></em>' attribute.
   * @return the value of the '<em>Name</em>' attribute.
   * @see #setName(String)
   */
  String getName();

  /**
   * Sets the value of the '{@link com.ibm.bpe.bpmn.di.Diagram#getName <em>Name</em>}' attribute.
   * @param value the new value of the '<em>Name</em>' attribute.
   * @see #getName()
   */
  void setName(String value);

  /**
   * Returns the value of the '<em><b>Resolution</b></em>' attribute.
   * @return the value of the '<em>Resolution</em>' attribute.
   * @see #isSetResolution()
   * @see #unsetResolution()
   * @see #setResolution(double)
   */
  double getResolution();

  /**
   * Sets the value of the '{@link com.ibm.bpe.bpmn.di.Diagram#getResolution <em>Resolution</em>}' attribute.
   * @param value the new value of the '<em>Resolution</em>' attribute.
   * @see #isSetResolution()
   * @see #unsetResolution()
   * @see #getResolution()
   */
  void setResolution(double value);

  /**
   * Unsets the value of the '{@link com.ibm.bpe.bpmn.di.Diagram#getResolution <em>Resolution</em>}' attribute.
   * @see #isSetResolution()
   * @see #getResolution()
   * @see #setResolution(double)
   */
  void unsetResolution();

  /**
   * Returns whether the value of the '{@link com.ibm.bpe.bpmn.di.Diagram#getResolution <em>Resolution</em>}'
   * attribute is set.
   * @return whether the value of the '<em>Resolution</em>' attribute is set.
   * @see #unsetResolution()
   * @see #getResolution()
   * @see #setResolution(double)
   */
  boolean isSetResolution();

} // Diagram
