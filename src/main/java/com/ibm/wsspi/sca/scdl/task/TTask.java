package com.ibm.wsspi.sca.scdl.task;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object 'TTask': the task of a human task component.
 */
public interface TTask extends EObject {
    /**
     * This is only a notice string. The NON-NLS marker keeps it out of the strings scanned for
     * translation.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n"; //$NON-NLS-1$

    /** @return the URI of the TEL file, relative to the component (attribute 'tel') */
    String getTel();
}
