/*
 * Query contract over a loaded model. It looks elements up by id, lists them filtered by kind
 * (events by role, gateways by type, activities, processes, subprocesses, edges), and computes
 * graph facts: the in- and out-degree of an element and the sink and source nodes. Element lists
 * are typed by the most specific interface that applies, so gateway queries return IBPMNGateway
 * and edge queries return IBPMNEdge.
 */
package com.ibm.bpe.bpmn2wfg.provider;

import java.util.List;

public interface IBPMNElementsProvider {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

  /**
   * Returns a provider of the same contract for the given file reference, so one model can reach
   * elements held in another file.
   */
  public IBPMNElementsProvider getElementsProviderFor(String bpmnFileRef);
  public Object getElementsSource();
  public IBPMNElement getElementById(String id);

  public List<IBPMNEvent> getStartEvents();
  public List<IBPMNEvent> getEndEvents();
  public List<IBPMNEvent> getIntermediateThrowEvents();
  public List<IBPMNEvent> getIntermediateCatchEvents();
  public List<IBPMNEvent> getBoundaryEvents();
  public List<IBPMNEvent> getIntermediateEvents();
  public List<IBPMNElement> getAllElementsRecursive();
  public List<IBPMNSubprocess> getSubProcesses();
  public List<IBPMNProcess> getProcesses();
  public List<IBPMNEdge> getEdges();
  public List<IBPMNGateway> getGateways();
  public List<IBPMNGateway> getIORGateways();
  public List<IBPMNGateway> getANDGateways();
  public List<IBPMNGateway> getEventGateways();
  public List<IBPMNGateway> getXORGateways();
  public List<IBPMNGateway> getComplexGateways();
  public List<IBPMNActivity> getActivities();

  public List<IBPMNElement> getAllElements();
  public int getInDegree(IBPMNElement element);
  public int getOutDegree(IBPMNElement element);
  public List<IBPMNNode> getSinks();
  public List<IBPMNNode> getSources();
}
