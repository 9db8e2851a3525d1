/*
 * Base wrapper that holds one model object and classifies it by instanceof tests against the
 * model's types. Its incoming and outgoing edge lists start empty and grow only through the add
 * methods, which skip edges already present. The id is read from the wrapped object on first
 * access and then cached.
 */
package com.ibm.bpe.bpmn2wfg.provider.emf;

import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.EndEvent;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn.bpmn20.StartEvent;
import com.ibm.bpe.bpmn.bpmn20.SubProcess;
import com.ibm.bpe.bpmn.bpmn20.Task;
import com.ibm.bpe.bpmn.bpmn20.TerminateEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.impl.BaseElementImpl;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNEdge;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNElement;

import java.util.ArrayList;
import java.util.List;

public class BPMNEMFElement implements IBPMNElement {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

  protected Object originalElement;
  protected List<IBPMNEdge> incomingEdges = new ArrayList<IBPMNEdge>();
  protected List<IBPMNEdge> outgoingEdges = new ArrayList<IBPMNEdge>();
  protected String id = null;

  public BPMNEMFElement(Object o) {
    originalElement = o;
  }

  /**
   * Reads the id through a cast to BaseElementImpl only while no id is stored; once set, by this
   * path or by setId, later changes to the wrapped object's id are not seen.
   */
  public String getId() {
    if (id == null)
      setId(((BaseElementImpl) getOriginalElement()).getId());

    return id;
  }

  public List<IBPMNEdge> getIncomingEdges() {
    return incomingEdges;
  }

  /**
   * Casts to ElementWithName, so a wrapped object of another type throws ClassCastException.
   */
  public String getName() {
    return ((ElementWithName) getOriginalElement()).getName();
  }

  public Object getOriginalElement() {
    return originalElement;
  }

  public List<IBPMNEdge> getOutgoingEdges() {
    return outgoingEdges;
  }

  public boolean isEdge() {
    return getOriginalElement() instanceof SequenceFlow;
  }

  public boolean isEndEvent() {
    return getOriginalElement() instanceof EndEvent;
  }

  /**
   * Unlike the other tests, this reads the field directly and checks for TerminateEventDefinition,
   * so it is true only when that definition itself is the wrapped object.
   */
  public boolean isFlowFinal() {
    return originalElement instanceof TerminateEventDefinition;
  }

  public boolean isProcess() {
    return getOriginalElement() instanceof com.ibm.bpe.bpmn.bpmn20.Process;
  }

  public boolean isStartEvent() {
    return getOriginalElement() instanceof StartEvent;
  }

  public boolean isSubProcess() {
    return getOriginalElement() instanceof SubProcess;
  }

  public boolean isTask() {
    return getOriginalElement() instanceof Task;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setOriginalElement(Object originalElement) {
    this.originalElement = originalElement;
  }
  
  /**
   * contains relies on equals, which no class here overrides, so duplicates are detected by
   * identity with a linear scan of the list.
   */
  public void addIncomingEdge(IBPMNEdge e) {
    if (!getIncomingEdges().contains(e))
      getIncomingEdges().add(e);
  }
  
  public void addOutgoingEdge(IBPMNEdge e) {
    if (!getOutgoingEdges().contains(e))
      getOutgoingEdges().add(e);
  }
}
