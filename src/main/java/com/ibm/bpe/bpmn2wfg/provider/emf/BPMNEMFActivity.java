/*
 * Activity wrapper that keeps two mutable lists beside the inherited edge lists: boundary events
 * and default edges. Both start empty, and the getters return the live lists, so changes a caller
 * makes to them show up in the activity.
 */
package com.ibm.bpe.bpmn2wfg.provider.emf;

import com.ibm.bpe.bpmn2wfg.provider.IBPMNActivity;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNEdge;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNEvent;

import java.util.ArrayList;
import java.util.List;

public class BPMNEMFActivity extends BPMNEMFNode implements IBPMNActivity {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

  protected List<IBPMNEvent> boundaryEvents = new ArrayList<IBPMNEvent>();
  protected List<IBPMNEdge> defaultEdges = new ArrayList<IBPMNEdge>();
  
  public BPMNEMFActivity(Object o) {
    super(o);
  }
  
  /**
   * Appends without a duplicate check, unlike addDefaultEdge, so adding the same event twice lists
   * it twice.
   */
  public void addBoundaryEvent(IBPMNEvent e) {
    this.boundaryEvents.add(e);
  }

  public List<IBPMNEvent> getBoundaryEvents() {
    return boundaryEvents;
  }

  public void addDefaultEdge(IBPMNEdge e) {
    if (!getDefaultEdges().contains(e))
      getDefaultEdges().add(e);
  }
  
  public List<IBPMNEdge> getDefaultEdges() {
    return defaultEdges;
  }
}
