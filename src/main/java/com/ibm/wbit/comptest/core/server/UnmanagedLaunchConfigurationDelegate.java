/*
 * Launch delegate for the unmanaged server: launch reads the server id stored in the launch
 * configuration and looks that server up through the server core resource manager.
 */
package com.ibm.wbit.comptest.core.server;

import com.ibm.wtp.server.core.ServerCore;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.jdt.launching.AbstractJavaLaunchConfigurationDelegate;

/**
 * Implementation for UnmanagedLaunchConfigurations
 */
public class UnmanagedLaunchConfigurationDelegate extends
        AbstractJavaLaunchConfigurationDelegate
{
	public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."
            .intern();

    public UnmanagedLaunchConfigurationDelegate()
    {
        super();
    }

    /**
     * ILaunchConfigurationDelegate.
     */
    public void launch(ILaunchConfiguration configuration, String mode,
            ILaunch launch, IProgressMonitor monitor) throws CoreException
    {

        // The attribute defaults to null when absent, so a configuration without a server id
        // passes null to the lookup.
        String serverId = configuration.getAttribute(
                "server-id", (String) null);

        // When no server matches the id, launch returns at once without doing anything else.
        if (ServerCore.getResourceManager().getServer(serverId) == null) return;

    
    }

}
