/*
 * Node contract for activities, adding their default outgoing edges and the boundary events
 * attached to them.
 */
package com.ibm.bpe.bpmn2wfg.provider;

import java.util.List;

public interface IBPMNActivity extends IBPMNNode {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
  
  public List<IBPMNEdge> getDefaultEdges();
  public List<IBPMNEvent> getBoundaryEvents();
}
