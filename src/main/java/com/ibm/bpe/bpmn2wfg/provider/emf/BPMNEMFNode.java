/*
 * Node wrapper that passes its model object up; the provider casts to it when recording incoming
 * and outgoing edges.
 */
package com.ibm.bpe.bpmn2wfg.provider.emf;

import com.ibm.bpe.bpmn2wfg.provider.IBPMNNode;

public class BPMNEMFNode extends BPMNEMFElement implements IBPMNNode {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$

    public BPMNEMFNode(Object o) {
        super(o);
    }
}
