/*
 * Edge wrapper around a model object that hasCondition expects to be a SequenceFlow. The endpoints
 * and the edge kind are plain fields set after construction, and each stays null until its setter
 * runs.
 */
package com.ibm.bpe.bpmn2wfg.provider.emf;

import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNEdge;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNElement;

public class BPMNEMFEdge extends BPMNEMFElement implements IBPMNEdge {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

  private IBPMNElement sourceNode;
  private IBPMNElement destinationNode;
  private EdgeType edgeType;

  public BPMNEMFEdge(Object o) {
    super(o);
  }

  public IBPMNElement getSourceNode() {
    return sourceNode;
  }

  public IBPMNElement getTargetNode() {
    return destinationNode;
  }

  public EdgeType getType() {
    return edgeType;
  }
  
  public void setEdgeType(EdgeType type) {
    this.edgeType = type;
  }
  
  /**
   * Casts the wrapped object to SequenceFlow, so any other wrapped type throws ClassCastException;
   * the result is true exactly when the flow has a condition expression.
   */
  public boolean hasCondition() {
    if (((SequenceFlow) getOriginalElement()).getConditionExpression() != null)
      return true;
    
    return false;
  }
 
  public void setSourceNode(IBPMNElement e) {
    this.sourceNode = e;
  }
  
  public void setTargetNode(IBPMNElement e) {
    this.destinationNode = e;
  }
}
