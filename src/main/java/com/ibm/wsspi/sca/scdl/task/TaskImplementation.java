package com.ibm.wsspi.sca.scdl.task;

import com.ibm.wsspi.sca.scdl.Implementation;

/**
 * A representation of the model object 'Task Implementation': the implementation of a
 * human task component, naming its task.
 */
public interface TaskImplementation extends Implementation {
    /**
     * This is only a notice string. The NON-NLS marker keeps it out of the strings scanned for
     * translation.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n"; //$NON-NLS-1$

    /** @return the 'task' element of the implementation */
    TTask getTask();
}
