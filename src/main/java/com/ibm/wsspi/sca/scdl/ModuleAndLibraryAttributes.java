package com.ibm.wsspi.sca.scdl;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object 'Module And Library Attributes' (the
 * sca.module.attributes file): the process-center snapshot the module was built from.
 */
public interface ModuleAndLibraryAttributes extends EObject {
    /**
     * The //$NON-NLS-1$ marker tells Eclipse's string externalization check to skip this literal.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n"; //$NON-NLS-1$

    /** @return the GUID of the root container's snapshot, or null/empty without version information */
    String getRootContainerSnapshotGUID();

    /** @return the acronym of the root container's snapshot ("Tip" for the tip) */
    String getRootContainerSnapshotAcronym();
}
