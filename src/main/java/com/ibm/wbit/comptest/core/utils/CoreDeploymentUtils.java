/*
 * Creates a deployment location for a server. The server's type id is mapped through the
 * RuntimeLocator table to a runtime environment type, and that environment's description gives
 * both a new runtime instance for the server and the test controller description. Both are then
 * passed to DeploymentUtils.
 */
package com.ibm.wbit.comptest.core.utils;

import com.ibm.wbit.comptest.common.framework.ITestControllerDescription;
import com.ibm.wbit.comptest.common.models.client.Client;
import com.ibm.wbit.comptest.common.models.deployment.DeploymentLocation;
import com.ibm.wbit.comptest.common.utils.DeploymentUtils;
import com.ibm.wbit.comptest.core.runtime.RuntimeEnvDescription;
import com.ibm.wbit.comptest.core.runtime.RuntimeLocator;
import com.ibm.wtp.server.core.IServer;

import org.eclipse.core.runtime.NullProgressMonitor;

public class CoreDeploymentUtils {
	
	private final static String copyright = 
		    "Licensed Material - Property of Example Vendor "+//$NON-NLS-1$
		    " 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "+ //$NON-NLS-1$
		    "Note to U.S. Government Users Restricted Rights - " + //$NON-NLS-1$
		    "Use, duplication or disclosure "+//$NON-NLS-1$
		    "restricted by GSA ADP Schedule Contract with Example Vendor".intern();//$NON-NLS-1$

	
	/**
	 * Create a deployment location for a server
	 * @param _client 
	 * @param _server
	 * @return the deployment location, or null if no runtime environment matches the server type
	 */
	public static DeploymentLocation createDeploymentLocationForServer (Client _client, IServer _server) {
		String l_sererTypeId = _server.getServerType().getId();
		String l_envTypeId = (String)RuntimeLocator.getRuntimeServerTypes().get(l_sererTypeId);
		
		// A server type with no mapping, or one mapped to an empty id, ends at the null return
		// below.
		if ((l_envTypeId != null) && (!l_envTypeId.equals(""))) { 
			RuntimeEnvDescription l_rtEnvDesc = RuntimeLocator.getRuntimeEnvType(l_envTypeId);
			// The controller is looked up by the id that the environment description names.
			ITestControllerDescription l_controllerDesc = (ITestControllerDescription)RuntimeLocator.getTestControllerDescriptions().get(l_rtEnvDesc.getTestControllerId());
			// The runtime instance is created with a NullProgressMonitor, so no progress is
			// reported to the caller.
			return  DeploymentUtils.createDeploymentLocation(_client, l_rtEnvDesc.getEnvType().createRuntimeInstance(_server, new NullProgressMonitor()), l_controllerDesc);
		}
		return null;
	}
}
