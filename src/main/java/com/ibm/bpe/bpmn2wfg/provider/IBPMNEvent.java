/*
 * Node contract for events: each reports one trigger kind, whether it throws or catches, whether
 * it sits on an activity's boundary, and which activity holds it.
 */
package com.ibm.bpe.bpmn2wfg.provider;

public interface IBPMNEvent extends IBPMNNode {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
  
  public enum EventType {
    TIMER, MESSAGE, ESCALATION, CONDITIONAL, COMPENSATE, LINK, ERROR, CANCEL, PARALLEL, UNKNOWN
  };
  
  public EventType getType();
  public boolean isThrowing();
  public boolean isCatching();
  public boolean isBoundary();
  public boolean isCancelActivity();
  public IBPMNActivity getHoldingActivity();
}
