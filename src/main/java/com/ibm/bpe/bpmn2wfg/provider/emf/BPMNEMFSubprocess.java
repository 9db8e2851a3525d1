package com.ibm.bpe.bpmn2wfg.provider.emf;

import com.ibm.bpe.bpmn2wfg.provider.IBPMNSubprocess;

/**
 * Implementation of the IBPMNSubprocess Interface for an BPMN 2.0 EMF model. 
 */
public class BPMNEMFSubprocess extends BPMNEMFActivity implements IBPMNSubprocess {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";	
	/**
	 * Passes the element to the activity constructor unchanged; a subprocess is handled as an
	 * activity.
	 */
	public BPMNEMFSubprocess(Object bpmnElement)    
    {       
        super(bpmnElement);          
    }
}
