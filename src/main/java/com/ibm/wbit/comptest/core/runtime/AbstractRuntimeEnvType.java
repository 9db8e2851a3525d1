/*
 * Turns server definitions into runtime instances for one kind of runtime environment.
 * getRuntimeInstances walks every server known to ServerCore and keeps those whose server type id
 * maps to this subclass's getRuntimeEnvTypeID in RuntimeLocator's server-type table.
 * createRuntimeInstance creates and saves a new server of the type named by getServerTypeID, then
 * passes it to the two-argument createRuntimeInstance. Subclasses supply both ids, and the display
 * name is a plain settable property.
 */
package com.ibm.wbit.comptest.core.runtime;

import com.ibm.wbit.comptest.common.framework.IRuntimeEnvType;
import com.ibm.wbit.comptest.common.framework.IRuntimeInstance;
import com.ibm.wbit.comptest.core.runtime.j2ee.J2EERuntimeInstance;
import com.ibm.wtp.server.core.IServer;
import com.ibm.wtp.server.core.IServerType;
import com.ibm.wtp.server.core.IServerWorkingCopy;
import com.ibm.wtp.server.core.ServerCore;
import com.ibm.wtp.server.core.ServerUtil;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

public abstract class AbstractRuntimeEnvType implements IRuntimeEnvType {
	private static final String copyright= "Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$

	private String _name;

	protected boolean isServerTypeAllowed(String st) {
		// Looks up the env type id registered for server type st; an unknown server type gives
		// null and is rejected, so a type is allowed only when its mapped id equals this type's id
		// exactly.
		String rte= (String) RuntimeLocator.getRuntimeServerTypes().get(st);
		if (rte == null) return false;
		return rte.equals(getRuntimeEnvTypeID());
	}

	public List getRuntimeInstances() {
		// A new list is built on each call, so the result reflects the current server list and is
		// empty when no server matches.
		List x= new LinkedList();
		List serverList= ServerCore.getResourceManager().getServers();
		IServer server;
		for(Iterator i= serverList.iterator();i.hasNext();) {
			server= (IServer) i.next();
			if (isServerTypeAllowed(server.getServerType().getId())) {
				// Each matching server gets a fresh instance that is bound back to this env type.
				J2EERuntimeInstance inst= new J2EERuntimeInstance(server);
				inst.setEnvType(this);
				x.add(inst);
			}
		}
		return x;
	}

	// sub class must implement these two methods
	public abstract String getRuntimeEnvTypeID();
	public abstract String getServerTypeID();

	public IRuntimeInstance createRuntimeInstance(Object context) {
		// The context must be a progress monitor or null; any other object causes a
		// ClassCastException on this cast.
		IProgressMonitor monitor= (IProgressMonitor) context;
		if(monitor == null)
			monitor= new NullProgressMonitor();
		IServerType type= ServerCore.getServerType(getServerTypeID());
		IFile file= null;
		// A backing file in the default server project is picked only when the server preferences
		// ask for resources in the workspace; otherwise createServer receives a null file.
		if(ServerCore.getServerPreferences().isCreateResourcesInWorkspace()) {
			file= ServerUtil.getUnusedServerFile(ServerUtil.getDefaultServerProject(), type);
		}
		IServerWorkingCopy wc= null;
		IServer server= null;
		try {
			wc= type.createServer(null, file, null);
			// The working copy is given a default name before saving, so the saved server already
			// carries it.
			ServerUtil.setServerDefaultName(wc);

			server = wc.save(monitor);
		} catch(CoreException ce) {
		} finally {
			// Once a working copy exists, it is released whether saving succeeds or not.
			if (wc != null)
				wc.release();
		}
		return createRuntimeInstance(server, null);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.comptest.common.framework.IRuntimeEnvType#isPersistantInstances()
	 */
	public boolean isPersistantInstances() {
		return true;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name= name;
	}

}
