/*
 * Process wrapper that reuses the activity wrapper unchanged; the provider creates one per process
 * element, and one for a subprocess root.
 */
package com.ibm.bpe.bpmn2wfg.provider.emf;

import com.ibm.bpe.bpmn2wfg.provider.IBPMNProcess;

public class BPMNEMFProcess extends BPMNEMFActivity implements IBPMNProcess {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$

    public BPMNEMFProcess(Object o) {
        super(o);
    }
}
