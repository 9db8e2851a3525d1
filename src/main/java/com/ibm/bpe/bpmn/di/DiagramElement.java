package com.ibm.bpe.bpmn.di;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A representation of the model object '<em><b>Diagram Element</b></em>'.
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.ibm.bpe.bpmn.di.DiagramElement#getExtension <em>Extension</em>}</li>
 * <li>{@link com.ibm.bpe.bpmn.di.DiagramElement#getId <em>Id</em>}</li>
 * <li>{@link com.ibm.bpe.bpmn.di.DiagramElement#getAnyAttribute <em>Any Attribute</em>}</li>
 * </ul>
 * </p>
 */
public interface DiagramElement extends EObject {
  /**
   * Returns the value of the '<em><b>Extension</b></em>' reference.
   * @return the value of the '<em>Extension</em>' reference.
   * @see #setExtension(ExtensionType)
   */
  ExtensionType getExtension();

  /**
   * Sets the value of the '{@link com.ibm.bpe.bpmn.di.DiagramElement#getExtension <em>Extension</em>}' reference.
   * @param value the new value of the '<em>Extension</em>' reference.
   * @see #getExtension()
   */
  void setExtension(ExtensionType value);

  /**
   * Returns the value of the '<em><b>Id</b></em>' attribute.
   * @return the value of the '<em>Id</em>' attribute.
   * @see #setId(String)
   */
  String getId();

  /**
   * Sets the value of the '{@link com.ibm.bpe.bpmn.di.DiagramElement#getId <em>Id</em>}' attribute.
   * @param value the new value of the '<em>Id</em>' attribute.
   * @see #getId()
   */
  void setId(String value);

  /**
   * Returns the value of the '<em><b>Any Attribute</b></em>' attribute list.
   * @return the value of the '<em>Any Attribute</em>' attribute list.
   */
  FeatureMap getAnyAttribute();

} // DiagramElement
