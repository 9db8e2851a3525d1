package com.ibm.bpe.bpmn.di;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Plane</b></em>'.
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.ibm.bpe.bpmn.di.Plane#getDiagramElement <em>Diagram Element</em>}</li>
 * </ul>
 * </p>
 */
public interface Plane extends Node {
  /**
   * Returns the value of the '<em><b>Diagram Element</b></em>' list.
   * @return the value of the '<em>Diagram Element</em>' list.
   */
  EList getDiagramElement();

} // Plane
