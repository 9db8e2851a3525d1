package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessError;

import java.util.Map;

/**
 *  This interface provides a method to request a map of all currently deployed business processes
 * grouped by business process applications. The map can be empty, but not <code>null</code>.
 * If the request fails a {@link ProcessError} has to be thrown. 
 * Business process applications are identified by names, the deployed 
 * business processes by pdid and name.<br>
 * <br>
 * Example: 
 * <br>
 * Map[key= App1 - Map[<br>
 *                                  Pdid(1) - Process1,<br>
 *                                  Pdid(2) - Process2,<br>
 *                           ],<br>
 *              key= App3 - Map[<br>
 *                                  Pdid(3) - Process3,<br>
 *                                  Pdid(4) - Process4,<br>
 *                                  Pdid(5) - Process5,<br>
 *                           ]<br>
 *    ]                        
 */
public interface BusinessProcessAppFinderPlugin
{
    /**
     * Implementations must return an empty map, never null, and must throw ProcessError when the
     * lookup fails.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004.\n\n"; //$NON-NLS-1$

    /**
     * This method shall return a map which contains all currently deployed business process 
     * definitions for every business process application. The map can be empty, but not <code>null</code>.
     * Business process applications are identified by names, the deployed business processes by pdid
     * and name.
     *
     * @return  map of business process applications and their included business processes.
     * @throws  ProcessError if the request fails
     */
    Map getBusinessProcessApplications()
        throws
            ProcessError;    

}
