/*
 * Wraps a BPMN gateway element, reports its kind from the model element's class, and keeps the
 * default outgoing edges that the provider attaches to it.
 */
package com.ibm.bpe.bpmn2wfg.provider.emf;

import com.ibm.bpe.bpmn.bpmn20.ComplexGateway;
import com.ibm.bpe.bpmn.bpmn20.EventBasedGateway;
import com.ibm.bpe.bpmn.bpmn20.ExclusiveGateway;
import com.ibm.bpe.bpmn.bpmn20.InclusiveGateway;
import com.ibm.bpe.bpmn.bpmn20.ParallelGateway;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNEdge;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNGateway;

import java.util.ArrayList;
import java.util.List;

public class BPMNEMFGateway extends BPMNEMFNode implements IBPMNGateway {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$

    public BPMNEMFGateway(Object o) {
        super(o);
    }

    /**
     * Tests AND, complex, event, inclusive and exclusive in that order and returns the first
     * match. It returns UNDEFINED when the element is none of these classes.
     */
    public GatewayType getGatewayType() {
        if (isANDGateway()) {
            return IBPMNGateway.GatewayType.AND;
        }
        if (isComplexGateway()) {
            return IBPMNGateway.GatewayType.COMPLEX;
        }
        if (isEventGateway()) {
            return IBPMNGateway.GatewayType.EVENT;
        }
        if (isIORGateway()) {
            return IBPMNGateway.GatewayType.IOR;
        }
        if (isXORGateway()) {
            return IBPMNGateway.GatewayType.XOR;
        }
        return IBPMNGateway.GatewayType.UNDEFINED;
    }

    /**
     * Filled by the provider's attachDefaultEdge during construction; getDefaultEdges returns this
     * list directly rather than a copy.
     */
    private List<IBPMNEdge> defaultEdges = new ArrayList<IBPMNEdge>();

    public List<IBPMNEdge> getDefaultEdges() {
        return this.defaultEdges;
    }

    /**
     * Adding an edge that is already in the list does nothing, so each default edge appears only
     * once.
     */
    public void addDefaultEdge(IBPMNEdge e) {
        if (!this.getDefaultEdges().contains(e)) {
            this.getDefaultEdges().add(e);
        }
    }

    public boolean isANDGateway() {
        return this.getOriginalElement() instanceof ParallelGateway;
    }

    public boolean isComplexGateway() {
        return this.getOriginalElement() instanceof ComplexGateway;
    }

    public boolean isEventGateway() {
        return this.getOriginalElement() instanceof EventBasedGateway;
    }

    public boolean isIORGateway() {
        return this.getOriginalElement() instanceof InclusiveGateway;
    }

    public boolean isXORGateway() {
        return this.getOriginalElement() instanceof ExclusiveGateway;
    }

}
