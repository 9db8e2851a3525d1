package com.ibm.wbit.comptest.core.utils;

import com.ibm.wbit.comptest.common.framework.IRuntimeInstance;
import com.ibm.wbit.comptest.common.framework.ITestControllerDescription;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.core.CorePlugin;
import com.ibm.wbit.comptest.core.runtime.RuntimeEnvDescription;
import com.ibm.wbit.comptest.core.runtime.RuntimeLocator;
import com.ibm.wtp.server.core.IServer;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.IScopeContext;
import org.osgi.service.prefs.BackingStoreException;

/**
 * The Class CoreRuntimeUtils.
 */
public class CoreRuntimeUtils {

	private static final String copyright = "Licensed Material - Property of Acme Ltd  " //$NON-NLS-1$
							+"5724-I66 (C) Copyright Acme Ltd 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
							+"Note to U.S. Government Users Restricted Rights - " //$NON-NLS-1$
							+"Use, duplication or disclosure "+"restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$ //$NON-NLS-2$
	
	/**
	 * Gets the runtime environment description from prefs.
	 * 
	 * @param project the project
	 * 
	 * @return the runtime environment description from prefs
	 */
	public static RuntimeEnvDescription getRuntimeEnvDescriptionFromPrefs(IProject project){
		// The preference node lives in the project scope and is named after the project itself, so
		// every method reading these keys must build the same node path to see the same values.
		IEclipsePreferences prefs = ((IScopeContext) new ProjectScope(project)).getNode(project.getName());
		String runtimeEnvDescriptionName = prefs.get("COMPTEST_SELECTED_ENV_NAME", null); //$NON-NLS-1$
		
		/* An old J2EE environment name is replaced by the current one and stored back. */
		if (CorePlugin.getResource("%j2ee.name.old").equals(runtimeEnvDescriptionName)){ //$NON-NLS-1$
			// An old J2EE name is rewritten and flushed here, so later reads find the current
			// name; a failed flush is only logged and the migrated name is still used for this
			// call.
			runtimeEnvDescriptionName = CorePlugin.getResource("%j2ee.name"); //$NON-NLS-1$
			prefs.put("COMPTEST_SELECTED_ENV_NAME",runtimeEnvDescriptionName); //$NON-NLS-1$
			try {
				prefs.flush();
			} catch (BackingStoreException e) {
				Log.logException(e);
			}
		}
		// A missing preference passes null through to the lookup, so the result depends on how the
		// locator treats a null name.
		return RuntimeLocator.getRuntimeEnvTypeNamed(runtimeEnvDescriptionName);
	}
	
	/**
	 * Gets the runtime instance from prefs.
	 * 
	 * @param project the project
	 * 
	 * @return the runtime instance from prefs
	 */
	public static IRuntimeInstance getRuntimeInstanceFromPrefs(IProject project){
		IEclipsePreferences prefs = ((IScopeContext) new ProjectScope(project)).getNode(project.getName());
		String runtimeEnvDescriptionName = prefs.get("COMPTEST_SELECTED_ENV_NAME", null); //$NON-NLS-1$
		
		/* An old J2EE environment name is read as the current one. */
		if (CorePlugin.getResource("%j2ee.name.old").equals(runtimeEnvDescriptionName)){ //$NON-NLS-1$
			runtimeEnvDescriptionName = CorePlugin.getResource("%j2ee.name"); //$NON-NLS-1$
		}
		
		String serverName = prefs.get("COMPTEST_SELECTED_ENV_INSTANCE_NAME", null); //$NON-NLS-1$
		RuntimeEnvDescription desc = RuntimeLocator.getRuntimeEnvTypeNamed(runtimeEnvDescriptionName);
		// Mode defaults to 0 when the project has never stored one.
		int mode = prefs.getInt("COMPTEST_SELECTED_RUNTIME_MODE", 0); //$NON-NLS-1$
		// With no matching environment description there is no instance list to search, so null is
		// returned before touching the server name.
		if (desc == null) return null;
		IRuntimeInstance inst =  RuntimeLocator.getRuntimeInstanceNamed(serverName, desc.getEnvType().getRuntimeInstances());
		if (inst != null){
			// The stored mode is pushed onto the shared instance object each time it is read from
			// preferences.
			inst.setMode(mode);
		}
		return inst;
	}
	
	

	/**
	 * Gets the runtime mode preference.
	 * 
	 * @param project the project
	 * 
	 * @return the runtime mode preference
	 */
	public static int getRuntimeModePreference(IProject project){
		IEclipsePreferences prefs = ((IScopeContext) new ProjectScope(project)).getNode(project.getName());
		int mode = prefs.getInt("COMPTEST_SELECTED_RUNTIME_MODE", 0); //$NON-NLS-1$
		return mode;
	}
	
	/**
	 * Creates the runtime instance based on the given server.
	 * 
	 * @param server the server
	 * 
	 * @return the runtime instance, or null if the server type has no runtime environment
	 */
	public static IRuntimeInstance createRuntimeInstanceFromServer(IServer server){
		String serverTypeName = server.getServerType().getId();
		// The server type id is mapped to a runtime description name; a missing or empty mapping
		// means the server type has no test runtime and null is returned.
		String runtimeDescName = (String) RuntimeLocator.getRuntimeServerTypes().get(serverTypeName);
		if (runtimeDescName != null && !runtimeDescName.equals("")){ //$NON-NLS-1$
			RuntimeEnvDescription runtimeEnvDescription = RuntimeLocator.getRuntimeEnvType(runtimeDescName);
			// The controller description is looked up but not used in building the instance.
			ITestControllerDescription controllerDesc = (ITestControllerDescription) RuntimeLocator.getTestControllerDescriptions().get(runtimeEnvDescription.getTestControllerId());
			// A fresh instance is created on every call, with no progress reporting.
			return runtimeEnvDescription.getEnvType().createRuntimeInstance(server, new NullProgressMonitor());
		} else {
			return null;
		}
	}
	
	/**
	 * Gets the default runtime instance.
	 * 
	 * @param runtimeDescriptionName - the name of the runtime description name
	 * 
	 * @return the default runtime instance for that runtime, or null if there is none
	 */
	public static IRuntimeInstance getDefaultRuntimeInstance(String runtimeDescriptionName){
		IRuntimeInstance defaultMBInstance = null;
		RuntimeEnvDescription runtimeEnvDescription = RuntimeLocator.getRuntimeEnvType(runtimeDescriptionName);
		if (runtimeEnvDescription != null){
			List instances = runtimeEnvDescription.getEnvType().getRuntimeInstances();
			// The first registered instance counts as the default; an empty list gives null.
			if (instances.size() > 0){
				defaultMBInstance = (IRuntimeInstance)instances.get(0);
			}
		}
		return defaultMBInstance;
	}
}
