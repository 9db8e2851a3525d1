/*
 * Factory for simulated runtime instances: each create call returns a new SimRuntimeInstance
 * linked back to this type, while the type itself keeps no list of the instances it made and
 * reports them as not persistent.
 */
package com.ibm.wbit.comptest.core.runtime.sim;

import com.ibm.wbit.comptest.common.framework.IRuntimeEnvType;
import com.ibm.wbit.comptest.common.framework.IRuntimeInstance;

import java.util.List;

public class SimRuntimeEnvType implements IRuntimeEnvType
{

    private static final String copyright = 
        "Licensed Material - Property of Acme  5724-I66 "+ //$NON-NLS-1$
        "(C) Copyright Acme Ltd 2005, 2007 - All Rights Reserved. "+ //$NON-NLS-1$
            "Note to U.S. Government Users Restricted Rights - "+ //$NON-NLS-1$
            "Use, duplication or disclosure "+ //$NON-NLS-1$
            "restricted by GSA ADP Schedule "+ //$NON-NLS-1$
            "Contract with Acme Ltd.".intern(); //$NON-NLS-1$
    
    private String _name;

    public List getRuntimeInstances() 
    {
        return null;
    }

    /**
     * The context argument is ignored, and the new instance starts unnamed, stopped and in mode 0.
     */
    public IRuntimeInstance createRuntimeInstance(Object context) 
    {
        SimRuntimeInstance newInstance = new SimRuntimeInstance();
        newInstance.setEnvType(this); 
        return newInstance;
    }

    /**
     * Only the launch context is forwarded and envContext is dropped, so the result matches the
     * one-argument form.
     */
    public IRuntimeInstance createRuntimeInstance(Object envContext, Object launchContext) 
    {
        return createRuntimeInstance(launchContext);
    }

    public boolean isPersistantInstances() 
    {
        return false;
    }

    public String getName() 
    {
        return _name;
    }

    public void setName(String name) 
    {
        _name = name;
    }

}
