/*
 * Intermediate contract between elements and concrete node kinds; it redeclares the two edge-list
 * getters inherited from IBPMNElement.
 */
package com.ibm.bpe.bpmn2wfg.provider;

import java.util.List;

public interface IBPMNNode extends IBPMNElement {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

  public List<IBPMNEdge> getIncomingEdges();
  public List<IBPMNEdge> getOutgoingEdges();
}
