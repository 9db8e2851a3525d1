/*
 * Common contract for every wrapped model element: it exposes the wrapped object, an id, a name,
 * incoming and outgoing edge lists, and boolean tests that classify the element's kind.
 */
package com.ibm.bpe.bpmn2wfg.provider;

import java.util.List;

public interface IBPMNElement {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
  
  public Object getOriginalElement();
  public void setOriginalElement(Object originalElement);
  public String getId();
  public void setId(String id);
  public String getName();
  public boolean isStartEvent();
  public boolean isEndEvent();
  public List<IBPMNEdge> getIncomingEdges();
  public List<IBPMNEdge> getOutgoingEdges();
  public boolean isEdge();
  public boolean isTask();
  public boolean isFlowFinal();
  public boolean isProcess();
  public boolean isSubProcess();
}
