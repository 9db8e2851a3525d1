package com.ibm.wbit.comptest.core.runtime.J2SE;

import com.ibm.wbit.comptest.common.framework.IRuntimeEnvType;
import com.ibm.wbit.comptest.common.framework.IRuntimeInstance;

import java.util.List;

/**
 * Runtime type for a local JVM; each instance it creates is independent, since no instance list is
 * kept.
 */
public class J2SERuntimeEnvType implements IRuntimeEnvType
{
    private static final String copyright = "Licensed Material - Property of Example Vendor  " //$NON-NLS-1$
        + "5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to " //$NON-NLS-1$
        + "U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
        + "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$

    private String _name;
    
    public static final String runtimeEnvTypeID = "J2SE";
    
    /** Create a new runtime instance.
     *@param nodeTest passed on as the second argument of {@link #createRuntimeInstance(Object, Object)}.
     *@return the created runtime instance.
     */
    public IRuntimeInstance createRuntimeInstance(Object nodeTest) {
    	// The single-argument form passes null as the node, so both overloads yield the same kind
    	// of instance.
    	return createRuntimeInstance(null, nodeTest);
    }
    
    /** Create a new runtime instance bound to this runtime type.
     *@param node not used.
     *@param test not used.
     *@return the created runtime instance.
     */
    public IRuntimeInstance createRuntimeInstance(Object node, Object test) {
        // Each call returns a fresh instance; the arguments are ignored and no record of the
        // instance is kept here.
        J2SERuntimeInstance instance = new J2SERuntimeInstance();
    	instance.setEnvType(this);
        return instance;        
    } 
    
    /** Check to see if this runtime has a saved list of runtime instances.
     *@return true of this runtime saves lists of runtime instances.
     */

    public boolean isPersistantInstances() {
        return false;
    }
    
    /**
     * Returns null rather than an empty list, in line with isPersistantInstances being false;
     * callers must check for null.
     */
    public List getRuntimeInstances() {
        return null;
    }
    
    /** Get the name of this runtime type.
     *@return the name of this runtime type.
     */
    public String getName()
    {
        return _name;
    }
    
    /** Set the name of this runtime type.
     *@param name the name of this runtime type.
     */
    public void setName(String name)
    {
        _name = name;
    }
}
