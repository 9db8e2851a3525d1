/*
 * Contract for a connection between two elements: its endpoints can be set after creation, and
 * each edge reports one of three kinds and whether it carries a condition.
 */
package com.ibm.bpe.bpmn2wfg.provider;

public interface IBPMNEdge extends IBPMNElement {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
  
  public static enum EdgeType {
    SEQUENCE, DEFAULT, CONDITIONAL    
  };

  public IBPMNElement getSourceNode();
  public IBPMNElement getTargetNode();
  public void setSourceNode(IBPMNElement incomingNode); 
  public void setTargetNode(IBPMNElement outgoingNode);
  public EdgeType getType();
  public boolean hasCondition();
}
