/*
 * Node contract for gateways: each reports its kind as one enum value, offers a boolean test for
 * every kind except UNDEFINED, and lists its default outgoing edges.
 */
package com.ibm.bpe.bpmn2wfg.provider;

import java.util.List;

public interface IBPMNGateway extends IBPMNNode {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
  
  public enum GatewayType {
    XOR, AND, IOR, COMPLEX, EVENT, UNDEFINED
  };
  
  public GatewayType getGatewayType();
  public boolean isIORGateway();
  public boolean isANDGateway();
  public boolean isXORGateway();
  public boolean isEventGateway();
  public boolean isComplexGateway();
  public List<IBPMNEdge> getDefaultEdges();
}
