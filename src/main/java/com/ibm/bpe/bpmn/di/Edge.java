package com.ibm.bpe.bpmn.di;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Edge</b></em>'.
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.ibm.bpe.bpmn.di.Edge#getWaypoint <em>Waypoint</em>}</li>
 * </ul>
 * </p>
 */
public interface Edge extends DiagramElement {
  /**
   * Returns the value of the '<em><b>Waypoint</b></em>' list.
   * @return the value of the '<em>Waypoint</em>' list.
   */
  EList getWaypoint();

} // Edge
