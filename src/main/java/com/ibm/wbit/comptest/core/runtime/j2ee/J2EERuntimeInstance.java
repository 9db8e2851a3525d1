package com.ibm.wbit.comptest.core.runtime.j2ee;

import com.ibm.etools.ear.earproject.EARNatureRuntime;
import com.ibm.etools.j2ee.j2eeproject.J2EEProjectUtilities;
import com.ibm.wbit.comptest.common.framework.IRuntimeEnvType;
import com.ibm.wbit.comptest.common.framework.IRuntimeInstance;
import com.ibm.wbit.comptest.common.framework.IStateChangeListener;
import com.ibm.wbit.comptest.common.framework.ITestModule;
import com.ibm.wbit.comptest.common.framework.NotificationFramework;
import com.ibm.wbit.comptest.common.models.scope.TestModule;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.core.CorePlugin;
import com.ibm.wbit.comptest.core.utils.CoreScopeUtils;
import com.ibm.wbit.debug.common.cda.CDAUtils;
import com.ibm.wbit.sca.rapiddeploy.websphere.ServerApplicationAssociations;
import com.ibm.wbit.sca.rapiddeploy.websphere.UnmanagedException;
import com.ibm.ws.ast.st.v6.internal.WASTestServer;
import com.ibm.wtp.server.core.IServer;
import com.ibm.wtp.server.core.IServerTask;
import com.ibm.wtp.server.core.IServerWorkingCopy;
import com.ibm.wtp.server.core.ServerCore;
import com.ibm.wtp.server.core.ServerUtil;
import com.ibm.wtp.server.core.model.IModule;
import com.ibm.wtp.server.core.model.IRestartableModule;
import com.ibm.wtp.server.core.model.IServerDelegate;
import com.ibm.wtp.server.core.model.IServerListener;
import com.ibm.wtp.server.core.util.ServerPort;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.debug.core.model.IDebugTarget;

public class J2EERuntimeInstance implements IRuntimeInstance, IServerListener {
	private static final String copyright = "Licensed Material - Property of Acme Vendor " +
			" 5724-I66 (C) Copyright Acme Vendor 2005, 2007 - All Rights Reserved. " +
			"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Acme Vendor.".intern();

	/**
	 * maximum number of times we will wait for a module to start
	 */
	public int MAX_MODULE_START_TRIES = 2*60;	// (2 mins) 

	/**
	 * duration to wait (in milliseconds) for a module to be ready
	 */
	public int MODULE_START_WAIT = 1000;

	private String _name = null;
	private String _description = null;
	private List _testmodules = null;
	private List _archives = null;
	private String _channelName = null;
	private int _port = -1;	
	private IServer _server = null;
	private IModule[] _serverModules = null;	
	private Set _earProjects= null;
	private boolean _dirtyM = false;  // indicates Module start/run states are dirty
	private boolean _dirtyP = false;  // indicates that test modules have changed
	
	private IRuntimeEnvType _envType;
	private TestControllerDeployment _testControllerDeployment;
	private int _mode = 0; // mode of the runtime
	int _currentStatus;
	private J2EEServer _j2eeServer;
	private NotificationFramework _notifier = new NotificationFramework();
	// Persist login IDs when user wants to log in only once per server
	private static Hashtable _loginRegistry = null;

	// Lists used to support reinstalling applications or restarting estates
	private List _reinstallProjects = new ArrayList();
	private List _restartProjects = new ArrayList();

	// Used to track if publish jobs in progress have completed
	int _publishJobsDone;

	public J2EERuntimeInstance(IServer s) {
		_server = s;
		_j2eeServer = new J2EEServer(s);
		setName(_server.getName());
		
  	  	/*initialize the status by looking at the server mode.*/
  	  	determineStatusFromServer();
	}

	public J2EEServer getJ2EEServer(){
		return _j2eeServer;
	}
	
	public String getName() {
		return _name;
	}
	
	public void setName(String name) {
		_name = name;
	}
	
	public String getDescription() {
		return _description;
	}
	
	public void setTestModules(List testmodules) {
		_testmodules = testmodules;
		_dirtyP = true;		
	}
	
	public List getTestModules() {
		return _testmodules;
	}

	public void setRuntimeCommChannelArchives(List archives) {
		// NOT USED
	}

	public void setTestControllerArchives(List archives) {
		/*
		 * EAR file location of EAR's that contain Test Controller classes.
		 */			
		_archives = archives;	
	}
	
	public void setAdditionalModuleArchives(ITestModule module,  List archives) {
		//NOT USED
	}

	public void startRuntime(Object args) throws Exception {
    	Log.log(5, "Starting Test Runtime");
		/**
		 * Returns right away when the server is already running, else it starts
		 * the server and waits for its completion.
		 */
    	IProgressMonitor cpm = null; // the task specific progress monitor
		cpm = (IProgressMonitor)args;

		//return if already running
		determineStatusFromServer();
		// We need to monitor the state of the server in order to get the
		// correct status
		_server.addServerListener(this);
		// States 2, 3 and 4 are the same ones determineStatusFromServer maps to status 0, so a
		// server already up in any mode is left as it is.
		byte serverState = _server.getServerState();
		if( serverState == 2 || 
				serverState == 3 ||
				serverState == 4) {
			Log.log(5, "Server already started");
			return;
		}
		String launchMode = null;
		if( getMode() == 1 ) {
			launchMode = "debug";
		} else if( getMode() == 2 ) {
			launchMode = "profile";
		} else if( getMode() == 0 ) {
			launchMode = "run";
		}

		// Indicate progress while waiting for server to start
		if (cpm.isCanceled()) return; 
		// The total is spent in one step after the wait loop below; the loop's own worked(5) calls
		// are extra ticks, not part of this 100.
		int totalWork = 100;
		cpm.beginTask(CorePlugin.getResource("%startserver.label"), totalWork);
		_server.start(launchMode, cpm);
		cpm.subTask(CorePlugin.getResource("%startserver.label"));
		// wait for the server to start
		boolean started = false;
		while (!started) {
    		if (cpm.isCanceled()) return; 
			cpm.worked(5);
			// Status 0 means started. Status 1 means the server stopped, so the start is retried
			// in run mode by recursion. Statuses 2 and 3 are polled once a second. Any other
			// status keeps looping without sleeping.
			switch(getStatus()) {
				case 0:
					started = true;
					break;
				case 1:
					setMode(0);
					startRuntime(cpm);
					break;
				case 2:
				case 3:
					Thread.sleep(1000);
					break;
			}
		}
		// Make sure the progress bar gets all the way to the end
		Log.log(5, "Server successfully started...");
		if( totalWork >= 1 ) {
			cpm.worked(totalWork);
		}
		cpm.done();
	}

	public void stopRuntime(Object args) throws Exception {
		// remove listener on stop
		_server.removeServerListener(this);
	}

	public void predeploy(Object args) throws Exception {
		//NOT USED
	}

	/**
	 * systemDeploy includes only the deployment of the Test Controller.
	 */
	public void systemDeploy(Object args) throws Exception {

		IProgressMonitor cpm = (IProgressMonitor)args;
    	if (cpm.isCanceled()) return; 

    	TestControllerDeployment tcDep = getTestControllerDeployment();    	
    	tcDep.publishTestController(false, cpm);
  
	}
	
    /**
     * Files are removed depth first, so each directory is already empty when it is deleted.
     */
    private void deleteFiles(File dir) 
    {
    	File[] files = dir.listFiles();
    	
    	for (int i = 0; i < files.length; i++) 
    	{
    		File file = files[i];
    		if (file.isDirectory()) 
    		{
    			deleteFiles(file);
    		} 
    		else 
    		{
    			file.delete();
    		}
    	}
    	
    	dir.delete();
    }
	
	/**
	 * deployApplication includes only the deployment of the modules that are necessary to run the test controller
	 * and the user's test modules. 
	 */
	public void applicationDeploy(Object args) throws Exception {
	
    	Log.log(5, "ApplicationDeploy for: " + args);

		IProgressMonitor cpm = (IProgressMonitor)args;	
    	if (cpm.isCanceled()) return; 

		Set earProjects = getEarsFromTestModuleList();
		IModule[] serverModules = getServerModules(earProjects);		
		IModule[] modifies = getNonDeployedModules(serverModules);
    	IServerWorkingCopy wc = null;
    	// wc stays null unless there are modules to add. The finally block releases it only while
    	// wcReleased is still false.
    	boolean wcReleased = true;		// assume working copy released, just in case work copy never created
		try
		{
			if (modifies != null && modifies.length > 0 ) {
				Log.log(5, "ApplicationDeploy -> Something to deploy");
				// Create a working copy for this new application
				wc = _server.getWorkingCopy();
				wcReleased = false;
				Log.log(5, "ApplicationDeploy -> Modifying");
				wc.modifyModules(modifies, new IModule[0], cpm);
				Log.log(5, "ApplicationDeploy -> Saving");
				wc.saveAll(cpm);
				Log.log(5, "ApplicationDeploy -> Publishing");
				if( wc.shouldPublish() ) {
					wc.publish(cpm);
				}
				Log.log(5, "ApplicationDeploy -> Done");
				wc.release();
			} 
			else if (requiresRestartOrReinstall(earProjects)) 
			{
				
				// If projects needing reinstalls were defined, peform those first
				if (_reinstallProjects.size() > 0) 
				{
					// Run the server task that copies the test client into the target server
					if (!executeTestClientServerTask(_reinstallProjects, cpm)) return;							
					
					// Uninstall then reinstall all applications that require a reinstall
					reinstallProjects(_reinstallProjects, cpm);
				}

				// If projects needing restarts were defined, peform those now
				if (_restartProjects.size() > 0) 
				{
					// Restart each of the projects that required a restart
					restartProjects(_restartProjects, cpm);
				}				
				
			}
			
			// Wait here for each module to start
			for (int ii = 0; ii < serverModules.length; ii++) {
				cpm.worked(1);
				waitForModuleStart(serverModules[ii], cpm);
		    	if (cpm.isCanceled()) return; 				
			}

			// if debug, wait until CDA is ready
			if( getMode() == 1 ) {
				IDebugTarget dt = _server.getExistingLaunch().getDebugTarget();
				while (!CDAUtils.isCDAReady(dt)) {
					Thread.sleep(1000);					
				}
				
			}
			wcReleased = true;
		}
		// Only issue release on working copy if publish did not complete
		finally
		{
			if (wc != null && !wcReleased)
			{
				wc.release();
			}
			cpm.done();
		}
	}

	
    /**
     * Wait for the module to enter the Started state
     * @param module - the module that must enter Started state
     * @param cpm - progress monitor to look for Cancel
     */
    private void waitForModuleStart(IModule module, IProgressMonitor cpm) {

    	Log.log(5, "Waiting for " + module.getName() + " module to start.");
    	
    	int tries = 0;
    	int maxTries = MAX_MODULE_START_TRIES; 
    	int waitTimeMillis = MODULE_START_WAIT;		 

    	// 2 is the started state
    	int state = _j2eeServer.getApplicationState(module.getName());
    	for (tries=1; tries <= maxTries && state != 2; tries ++) {
    		try {
    			Thread.sleep(waitTimeMillis);
    			state = _server.getModuleState(module);
    			// Allow cancelation of operation
    			if (cpm.isCanceled()) break;
    		} catch (InterruptedException e) {
    			break;
    		}      		
    	}
    	
    	if (state != 2)
    	{
    		Log.log(5, module.getName() + " module did not start");
    	}
    	else
    	{
    		Log.log(5, module.getName() + " module started.");
    	}
    }
    
	/**
	 * startModules only updates the port of the comm channels of the user's test modules.
	 */
	public void startModules(Object args) throws Exception {
		fixPortsOnChannels();
	}

	/**
	 * stopModules includes only the stopping of the modules that are necessary to run the test controller
	 * and the user's test modules. 
	 */
	public void stopModules(Object args) throws Exception {

	}

	private void fixPortsOnChannels() 
	{
		// Nothing to do if no modules have been added
		if (_testmodules == null || _testmodules.isEmpty()) return;
		
		int port = getPort();
		Iterator iterator = _testmodules.iterator();
		
		while (iterator.hasNext()) 
		{
			// Each element must be a CoreScopeUtils.CoreTestModule; any other type causes a
			// ClassCastException here.
			TestModule testModule = ((CoreScopeUtils.CoreTestModule) iterator.next()).getTestModule();
			testModule.getDeploymentLocation().getCommChannel().setPort(port);
			
		}
	}
		
	public void setRuntimeCommChannelClassName(String className) {
        _channelName = className;
	}

	public void setRuntimeCommChannelPort(int port) {
	}

	/**
	 * get the current status of the runtime
	 */
	public int getStatus() {
		/* 
		 * in server mode the status may constantly change. So refresh an unknown status from the server.
		 */
		if (_currentStatus == 4)
			determineStatusFromServer();
		return _currentStatus; 
	}

	/**
	 * Maps server states to runtime status: 2 or 4 gives 0 in run mode, 3 gives 0 in debug mode, 1
	 * gives 2, 5 gives 3, 6 gives 1, and anything else gives 4, which getStatus re-reads on each
	 * call. The mode is only changed for the running states.
	 */
	public void determineStatusFromServer() {
		/* if the server is running on debug mode the runtime mode should be debug */
		byte serverState = _server.getServerState();
		if( serverState == 2 || serverState == 4 ) {
			setStatus(0);
			_mode = 0;
		} else if( serverState == 3 ) {
			setStatus(0);
			_mode = 1;
		} else if( serverState == 1 ) {
			setStatus(2);
		} else if( serverState == 5 ) {
			setStatus(3);
		} else if( serverState == 6 ) {
			setStatus(1);
		} else {
			setStatus(4);
		}
	}
	/**
	 * set the status
	 * @param status - the value of the status.
	 * 
	 */
	public void setStatus(int status) {
    	/*
    	 * don't do anything when the status is the same as the current status.
    	 */
    	if (status == _currentStatus) return;
    	int lastStatus = _currentStatus;
	      /*
	       * Update the current status.
	       */
    	_currentStatus = status;
    	// Notify the state change listeners
    	_notifier.notify(IStateChangeListener.class, new J2EERuntimeInstanceClosure(this, lastStatus));		
	}
	/**
	 * Finds the server to use: the only server defined, else the only default or
	 * targeted server of the test modules' EAR projects.
	 * @return the server, or null if none or more than one was found
	 */
	private IServer getServer() {
		IServer s = null;
		// We will be looking for the default server chosen by the user, so lets 
		// first check to see if there is only one server installed
		List servers = ServerCore.getResourceManager().getServers();
 		if (servers == null || servers.isEmpty()) {
 			// no servers created yet, so lets tell the user by returning null
 			s = null;
 		}else if (1 == servers.size()) {
			// only one server for this connection profile, so use it
			s = (IServer)servers.get(0);
		} else {
			// More than one server exists
			LinkedList z_servers = new LinkedList();
			// first, look to see if a default server was assigned for any of the estates
			Set earProjects = getEarsFromTestModuleList();
			for(Iterator iter = earProjects.iterator(); iter.hasNext();) {
		        IServer server = ServerCore.getProjectProperties((IProject)iter.next()).getDefaultServer();
		        if (server != null) {
		        	z_servers.add(server);
		        }
			}
			// If no default servers were found by estate project, then determine if any of the estates
			// were targeted to a Server.  If so, then those servers found should be used
			if (z_servers.isEmpty()) {
				for(Iterator iter = earProjects.iterator(); iter.hasNext();) {
					IProject ear = (IProject)iter.next();
			        IServer[] zServers = ServerUtil.getServersByModule(ServerUtil.getModuleProject(ear));
			        if (zServers.length > 0) {
			        	
						for( int ii=0; ii < zServers.length; ii++) {
				        	z_servers.add(zServers[ii]);
						}
			        }
				}
			}
			if( 1 == z_servers.size() ) {
				// there is only one server available, so lets use it!
				s = (IServer)z_servers.get(0);
			} else {
				// no single server can be chosen
				s = null;
			}			
		}

		return s;
	}

    
	/**
	 * When the test modules have changed, the EAR set is rebuilt and _dirtyM is raised, so the
	 * next getServerModules call also rebuilds its cache. For that reason this must run before
	 * getServerModules. The LinkedHashSet keeps the EARs in test-module order and drops an EAR
	 * shared by several modules.
	 */
	protected Set getEarsFromTestModuleList() {
		if (_dirtyP) {
			_dirtyP = false;
			_dirtyM = true;
			_earProjects = new LinkedHashSet();
			for(Iterator iter = _testmodules.iterator(); iter.hasNext();) {
				ITestModule tm = (ITestModule)iter.next();
                EARNatureRuntime[] earNatureArray = J2EEProjectUtilities.getReferencingEARProjects((IProject)tm.getContainer());
				for( int ii=0; ii<earNatureArray.length; ii++) {
					_earProjects.add(earNatureArray[ii].getProject());
				}
			}
		}
		return _earProjects;
	}

	/**
	 * The result has one slot per EAR, in the set's iteration order. A slot stays null when its
	 * project is found in the server's module set. The cached array is returned unchanged until
	 * _dirtyM is raised again.
	 */
	protected IModule[] getServerModules(Set earProjects) {
		if (_dirtyM) {
			_dirtyM = false;
			IModule[] mods = _server.getModules();
			Set smodsSet = new LinkedHashSet();
			for( int ii=0; ii < mods.length; ii++) {
				smodsSet.add(mods[ii]);
			}
			_serverModules = new IModule[earProjects.size()];
			int ii=0;
			for(Iterator iter = earProjects.iterator(); iter.hasNext();) {
                IProject p = (IProject)iter.next();
                if( ! smodsSet.contains(p)) {
                	_serverModules[ii] = ServerUtil.getModuleProject(p);
                }
                ii++;
			}
		}
		return _serverModules;
	}	
	
	/*
	 * remove the modules in @modules that have already
	 * been deployed to the server. 
	 * 
	 * @param modules the new modules being deployed.
	 * 
	 * @return the list on modules being deployed that don't exist already on the server.
	 */
	protected IModule[] getNonDeployedModules(IModule[] modules) {
		List result = new ArrayList();
		IModule[]existingModules = _server.getModules();
	 	if (modules == null || modules.length == 0)
	 		return new IModule[0];
	 	java.util.Hashtable testTable = new java.util.Hashtable();
	 	for (int ii = 0; ii < existingModules.length; ii++) {
	 		testTable.put(existingModules[ii], existingModules[ii]);
	 	}
	 	for (int ii = 0; ii < modules.length; ii++) {
	 		/*
	 		 * if the module not in the server already, then add it.
	 		 */
	 		if (!testTable.contains(modules[ii])) {
	 			result.add(modules[ii]);
	 		}
	 	}
		return (IModule[]) result.toArray(new IModule[result.size()]);	 	
	}
	
	/**
	 * getHostName
	 */
	public String getHostName() {
		String hn = _server.getHostname();
    	return hn;
	}
	/**
	 * getPort - port from the first ServerPort of the WASTestServer delegate, 9080 otherwise.
	 */
	public int getPort() {      
        int port = 9080;
        
        IServerDelegate delegate = _server.getDelegate();
        if (delegate instanceof WASTestServer)
        {
            WASTestServer wasDelegate = (WASTestServer)delegate;
            
            List serverPorts = wasDelegate.getServerPorts();
            if (!serverPorts.isEmpty()) {
                port = ((ServerPort) serverPorts.get(0)).getPort();
            }
        
        }
        return port;
	}
	public IRuntimeEnvType getEnvType() {
		return _envType;
	}

	public void setEnvType(IRuntimeEnvType envType) {
		_envType = envType;
	}
	
	public boolean isAppStarted(String appName) {
		// The application name gets the suffix "App"; for example, "Orders" is looked up as
		// "OrdersApp".
		return internalIsAppStarted(appName + "App");
	}
	
	private boolean internalIsAppStarted(String appName) {
		return _j2eeServer.isAppInstalled(appName);
	}
	
	public boolean isCommChannelStarted() {
   	// makes the assumption that the commChannel is started along with the testController
    	return internalIsAppStarted("TestController");
	}

	public TestControllerDeployment getTestControllerDeployment() {
    	if(null == _testControllerDeployment)
    		_testControllerDeployment = new TestControllerDeployment(_server, _j2eeServer);
		return _testControllerDeployment;
	}
	
	  public int getMode(){
	    return _mode;
	  }
	  
	  public void setMode(int mode){
	    _mode = mode;
	  }

	public String getServerType() {
		String type = null;
		
		if (_server != null)
		{
			type = _server.getServerType().getId();
		}
		
		return type;
	}
	
	public void addStateChangeListener(IStateChangeListener l) {
		_notifier.addListener(IStateChangeListener.class, l);
	}

	public void removeStateChangeListener(IStateChangeListener l) {
		_notifier.removeListener(IStateChangeListener.class, l);
	}

	public void configurationSyncStateChange(IServer arg0) {
	}

	public void restartStateChange(IServer arg) {
		// Nothing for now.
	}

	/**
	 * Events for other servers are ignored. For stopping (3) or stopped (1), this server's cached
	 * logins are dropped under the class lock that also guards the registry methods.
	 */
	public void serverStateChange(IServer arg) {
		// Only care about our server
		if (arg != _server) return;
		
		determineStatusFromServer();
		
		// Handle any additional processing
		switch (getStatus())
		{
	    	// If server is stopping or stopped, we need to 
	    	// clean up cached login information regarding our runtime.
			case 3:
			case 1:
				synchronized (this.getClass()) {
					if (_loginRegistry != null) {
						_loginRegistry.remove(_server);
					}
				}
				break;
		}
	}

	public void moduleStateChange(IServer arg0, IModule arg1) {
		// Nothing for now.
	}

	public void modulesChanged(IServer arg0) {
		// Nothing for now.
	}
    
    // Disconnect from the server
    public void disconnectServerAgent() {
		_j2eeServer.disconnect();
    }
    
    // Answer whether WAS security is enabled
    public boolean isSecurityEnabled() {
    	return _j2eeServer.getServerDelegate().isSecurityEnabled();
    }

    // Clean up the table of test scope IDs with which the user has previously logged in to the server
    public void deregisterTestScopeId(String estateId, String securityEndPointData) {
    	// The registry is static and shared by all instances, so it is locked on the class, not
    	// the instance. Entries are endpoint data joined to the estate id; for example, "ep1" and
    	// "est" give "ep1est".
    	synchronized (this.getClass()) {
	    	// If not required to operate, just return
	    	if (securityEndPointData == null) return;
	    	if (_loginRegistry == null) return;
	    	List servers = (List) _loginRegistry.get(_server);
	    	if (servers == null) return;
	    	if (estateId == null) {
	    		// The null estateId signals that we should just remove all user logins for the User 
	    		// associated with this connectivity object (any estate).
	    		for (int ii = servers.size() - 1; ii >= 0; ii--) {
	    			String entry = (String) servers.get(ii);
	    			if (entry.startsWith(securityEndPointData)) {
	    				servers.remove(entry);
	    			}
	    		}
	    		return;
	    	}
	    	String entry = securityEndPointData + estateId;
	    	for (int ii = 0; ii < servers.size(); ii++) {
	    		String e = (String) servers.get(ii);
	    		if (e.equals(entry)) {
	    			servers.remove(e);
	    			return;
	    		}
	    	}
    	}
    }

    // Ask if a user has previously logged in as the endpointData to work with this estateId
    public boolean isLoginExpired(String estateId, String securityEndPointData) {
    	synchronized (this.getClass()) {
	    	// If no list exists, nothing registered, so must login
	    	if (_loginRegistry == null) return true;
	    	List servers = (List) _loginRegistry.get(_server);
	    	if (servers == null) return true;
	
	    	// Combine the estate ID and endPointData for faster comparisons
	    	String entry = securityEndPointData + estateId;
	    	
	    	// Returning false means the user for that estate is cached.
	    	for (int ii = 0; ii < servers.size(); ii++) {
	    		String e = (String) servers.get(ii);
	    		if (e.equals(entry)) 
	    		{
	    			return false;
	    		}
	    	}   	
	    	return true;
    	}
    }

    // Remember that the estateId needs to be applied to future operations for the user identified
    // as securityEndPointData
    public void registerTestScopeId(String estateId, String securityEndPointData) {
    	synchronized (this.getClass()) {
	    	// If not required to operate, just return
	    	if (estateId == null || securityEndPointData == null) return;
	    	if (_loginRegistry == null) _loginRegistry = new Hashtable();
	    	List servers = (List) _loginRegistry.get(_server);
	    	if (servers == null) 
	    	{
	    		servers = new LinkedList();
	    		_loginRegistry.put(_server, servers);
	    	}

	    	// Make sure the entry does not already exist before adding to the list
	    	String entry = securityEndPointData + estateId;
	    	for (int ii = 0; ii < servers.size(); ii++) {
	    		String e = (String) servers.get(ii);
	    		if (e.equals(entry)) {
	    			return;
	    		}
	    	}
	    	servers.add(entry);
    	}
    }

    public int getServerAdminPortNum() {
    	return _j2eeServer.getServerDelegate().getServerAdminPortNum();
    }
    
    public String getServerConnectionType() {
    	return _j2eeServer.getServerDelegate().getServerConnectionType();
    }

    // Look for the presence of selected projects that are defined to the server and should
    // either be reinstalled or restarted.  If any of those projects are found, then return true.
    private boolean requiresRestartOrReinstall(Set earProjects)
    {
    	boolean doRestartOrReinstall = false;
    	// Initialize the lists each time operation is called in case commands have
    	// changed for any of the selected ears
    	_reinstallProjects.clear();
    	_restartProjects.clear();
    	
    	if (earProjects == null) return false;
    	
    	Iterator iterator = earProjects.iterator();
    	while (iterator.hasNext())
    	{
    		IProject earProject = (IProject) iterator.next();
    		try 
    		{
				// 3 recommends a reinstall, 1 a restart
				int recommendation = 
					ServerApplicationAssociations.instance().getRecommendation(earProject, _server);
				if (recommendation == 3)
				{
					_reinstallProjects.add(earProject);
				}
				else if (recommendation == 1)
				{
					_restartProjects.add(earProject);
				}
			}
            // Projects that cannot be interrogated are skipped
    		catch (UnmanagedException e)
			{
			}
    	} 
    	
    	// Were either actions recommended?
    	if (_reinstallProjects.size() > 0 || _restartProjects.size() > 0)
    	{
    		doRestartOrReinstall = true;
    	}
        return doRestartOrReinstall;
    }

    // Reinstall all applications defined as part of passed list
    private void reinstallProjects(List reinstallProjects, IProgressMonitor cpm) throws Exception
    {
		// Indicate the amount of work remaining
    	_publishJobsDone = 0;
		cpm.beginTask("", 2); //$NON-NLS-1$

		IModule[] reinstallModules = new IModule[reinstallProjects.size()];
		for (int ii = 0; ii < reinstallProjects.size(); ii++)
		{
			reinstallModules[ii] = ServerUtil.getModuleProject(
					(IProject) reinstallProjects.get(ii));
		}

        Log.log(5, "ApplicationDeploy -> Something is out of sync");
       	// tell user we are uninstalling the target application
       	cpm.subTask(CorePlugin.getResource("%uninstallmodule.label"));
		IServerWorkingCopy wc = _server.getWorkingCopy();

		// Register a listener to observe that publish job completion of all jobs
		// for the projects where reinstalls will take place.  Note that if
		// selected projects specify the same pbject, then the counter will
		// not be incremented properly and we will not know when the apps are
		// actually installed.  we will simply forge ahead hoping for the best...
		J2EERuntimeInstanceClosure2 jobListener = new J2EERuntimeInstanceClosure2(this, reinstallProjects);
		Job.getJobManager().addJobChangeListener(jobListener);

        Log.log(5, "ApplicationDeploy -> Reinstalling");
        // Uninstall each project that requires reinstall
		wc.modifyModules(new IModule[0], reinstallModules, cpm);
		wc.saveAll(cpm);
		wc.release();

		// Wait here until all projects we are installing are complete
		for (int ii = 1; ii <= MAX_MODULE_START_TRIES && 
			_publishJobsDone < reinstallProjects.size(); ii++) 
		{
			Thread.sleep(MODULE_START_WAIT);
			if (cpm.isCanceled()) break;
		}
		// Remove the listener from the job manager
		Job.getJobManager().removeJobChangeListener(jobListener);
		
		cpm.worked(1);
       	// tell user we are installing the target application
       	cpm.subTask(CorePlugin.getResource("%installmodule.label"));
		wc = _server.getWorkingCopy();
		// Reinstall next
		wc.modifyModules(reinstallModules, new IModule[0], cpm);

        Log.log(5, "ApplicationDeploy -> Saving");
		wc.saveAll(cpm);
		wc.release();
		wc = null;
		
   		cpm.done();
    }

    // Restart all applications defined as part of passed list
    private void restartProjects(List restartProjects, IProgressMonitor cpm) throws Exception
    {
		// Indicate the amount of work remaining
    	_publishJobsDone = 0;
		cpm.beginTask("", restartProjects.size()); //$NON-NLS-1$

		// Create a listener to count the published jobs (restarts) that are completed
		J2EERuntimeInstanceClosure3 jobListener = new J2EERuntimeInstanceClosure3(this, restartProjects);
		Job.getJobManager().addJobChangeListener(jobListener);

		IModule[] restartModules = new IModule[restartProjects.size()];
		for (int ii = 0; ii < restartProjects.size(); ii++)
		{
			restartModules[ii] = ServerUtil.getModuleProject(
					(IProject) restartProjects.get(ii));
		}

        Log.log(5, "ApplicationDeploy -> Something is out of sync");
        Log.log(5, "ApplicationDeploy -> Restarting");
		IServerDelegate server = _server.getDelegate();
		// When the delegate is not an IRestartableModule, nothing is restarted and the wait below
		// runs until it times out or is cancelled.
		if (server instanceof IRestartableModule) 
		{
			IRestartableModule rm = ((IRestartableModule) server);
			for (int ii = 0; ii < restartModules.length; ii++) 
			{
				cpm.subTask(CorePlugin.getResource("%restartmodule.label", new String[]{restartModules[ii].getName()}));
				if (rm.canRestartModule(restartModules[ii]))
				{
					rm.restartModule(restartModules[ii], cpm);
				}
				cpm.worked(1);
			}
		}

		// If not all vm restarts are complete, we need to wait
		for (int ii = 1; ii <= MAX_MODULE_START_TRIES && 
			_publishJobsDone < restartProjects.size(); ii++) 
		{
			Thread.sleep(MODULE_START_WAIT);
			if (cpm.isCanceled()) break;
		}
		
		// Remove the listener from the job manager
		Job.getJobManager().removeJobChangeListener(jobListener);
   		cpm.done();
    }

    // Find the test client server task
   private IServerTask findTestClientServerTask()
   {
	   // task is reset to null after each mismatch, so null is returned when no task has this id.
	   IServerTask task = null;
	   @SuppressWarnings("unchecked")
	   List tasks = ServerCore.getServerTasks();
	   if (tasks != null)
	   {
		   int numTasks = tasks.size();
		   for (int ii = 0; ii < numTasks; ii++)
		   {
			   task = (IServerTask) tasks.get(ii);
			   if (task.getId().equals("com.ibm.wbit.comptest.ui.serverTask.testclient"))
			   {
				   break;
			   }
			   task = null;
		   }
	   }
	   
	   return task;
   }

   
   // Run the server task that copies the test client to the target server
   // for the given projects.
   private boolean executeTestClientServerTask(List projects, IProgressMonitor cpm)
   {
	   if (projects == null || projects.size() == 0) return true;

	   IModule[] modules = new IModule[projects.size()];
	   for (int ii = 0; ii < projects.size(); ii++)
	   {
		   modules[ii] = ServerUtil.getModuleProject(
				   (IProject) projects.get(ii));
	   }
	   
	   try
	   {
		   IServerTask task = findTestClientServerTask();
		   if (task != null)
		   {
			   task.init(_server, null, null, modules);
			   // 4 means the task is ready to run
			   if (task.getTaskStatus() == 4)
			   {
				   task.execute(cpm);
			   }
		   }
	   }
	   catch (CoreException ce)
	   {
		   return false;
	   }
	   
	   return true;
   }
}
