package com.ibm.wsspi.sca.scdl.process;

import com.ibm.wsspi.sca.scdl.Implementation;

/**
 * A representation of the model object 'Process Implementation': the implementation of a
 * BPEL process component, naming its process.
 */
public interface ProcessImplementation extends Implementation {
    /**
     * This is only a notice string. The NON-NLS marker keeps it out of the strings scanned for
     * translation.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n"; //$NON-NLS-1$

    /** @return the 'process' element of the implementation */
    TProcess getProcess();
}
