package com.ibm.wsspi.sca.scdl.process;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object 'TProcess': the process of a process component.
 */
public interface TProcess extends EObject {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n"; //$NON-NLS-1$

    /** @return the URI of the BPEL file, relative to the component (attribute 'bpel') */
    String getBpel();

    /**
     * This is the counterpart of getBpel. TTask has no setter for its tel attribute.
     */
    void setBpel(String value);
}
