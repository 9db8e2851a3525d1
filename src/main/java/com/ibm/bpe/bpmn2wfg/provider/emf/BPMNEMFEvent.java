/*
 * Wraps a BPMN event element and answers questions about it by checking the model element's class:
 * whether it is a boundary, catching or throwing event, and whether a boundary event cancels its
 * activity. For boundary events, the provider also stores the activity the event is attached to.
 */
package com.ibm.bpe.bpmn2wfg.provider.emf;

import com.ibm.bpe.bpmn.bpmn20.BoundaryEvent;
import com.ibm.bpe.bpmn.bpmn20.CatchEvent;
import com.ibm.bpe.bpmn.bpmn20.ThrowEvent;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNActivity;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNEvent;

public class BPMNEMFEvent extends BPMNEMFNode implements IBPMNEvent {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$

    public BPMNEMFEvent(Object o) {
        super(o);
    }

    /**
     * Set by the provider's attachBoundaryEvent; it remains null for events that are not boundary
     * events.
     */
    public IBPMNActivity holdingActivity = null;

    public IBPMNActivity getHoldingActivity() {
        return this.holdingActivity;
    }

    public void setHoldingActivity(BPMNEMFActivity activity) {
        this.holdingActivity = activity;
    }

    public EventType getType() {
        // Only catch events are inspected here; throw events are not CatchEvent.
        if (this.getOriginalElement() instanceof CatchEvent) {
            CatchEvent evObject = (CatchEvent) this.getOriginalElement();
            evObject.getEventDefinition();
        }
        return null;
    }

    public boolean isBoundary() {
        return (this.getOriginalElement() instanceof BoundaryEvent);
    }

    /**
     * isCatching and isThrowing are separate class checks, so each answers independently of the
     * other.
     */
    public boolean isCatching() {
        return (this.getOriginalElement() instanceof CatchEvent);
    }

    public boolean isThrowing() {
        return (this.getOriginalElement() instanceof ThrowEvent);
    }

    /**
     * Returns false for any event that is not a boundary event.
     */
    public boolean isCancelActivity() {
        if (this.getOriginalElement() instanceof BoundaryEvent) {
            return ((BoundaryEvent) this.getOriginalElement()).isCancelActivity();
        }
        return false;
    }
}
