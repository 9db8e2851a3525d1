package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessError;

import java.util.Map;

/**
 *  This interface provides a method to request a map of all currently deployed human tasks
 * grouped by the applications that contain them. It is the human task counterpart of
 * {@link BusinessProcessAppFinderPlugin}. The map can be empty, but not <code>null</code>.
 * If the request fails a {@link ProcessError} has to be thrown.
 */
public interface HumanTaskAppFinderPlugin
{
    /**
     * The NON-NLS marker tells the Eclipse externalization check that the first string literal on
     * this line is not to be translated.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n"; //$NON-NLS-1$

    /**
     * This method shall return a map which contains the currently deployed human task
     * templates of every application, keyed by application name. The map can be empty,
     * but not <code>null</code>.
     *
     * @return  map of applications and their included human tasks.
     * @throws  ProcessError if the request fails
     */
    Map getHumanTaskApplications()
        throws
            ProcessError;
}
