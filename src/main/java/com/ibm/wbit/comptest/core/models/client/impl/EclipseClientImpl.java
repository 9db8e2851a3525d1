package com.ibm.wbit.comptest.core.models.client.impl;

import com.ibm.wbit.comptest.common.framework.IRuntimeInstance;
import com.ibm.wbit.comptest.common.framework.ITestControllerDescription;
import com.ibm.wbit.comptest.common.models.client.impl.ClientImpl;
import com.ibm.wbit.comptest.common.models.command.StopClientCommand;
import com.ibm.wbit.comptest.common.models.command.UnregisterAttachCommand;
import com.ibm.wbit.comptest.common.models.deployment.Deployment;
import com.ibm.wbit.comptest.common.models.deployment.DeploymentLocation;
import com.ibm.wbit.comptest.common.models.event.ExecutionEventTrace;
import com.ibm.wbit.comptest.common.models.scope.TestModule;
import com.ibm.wbit.comptest.common.models.scope.TestScope;
import com.ibm.wbit.comptest.common.utils.CommandUtils;
import com.ibm.wbit.comptest.common.utils.DeploymentUtils;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.core.CorePlugin;
import com.ibm.wbit.comptest.core.models.client.ClientPackage;
import com.ibm.wbit.comptest.core.models.client.EclipseClient;
import com.ibm.wbit.comptest.core.policy.EventPolicy;
import com.ibm.wbit.comptest.core.runtime.RuntimeEnvDescription;
import com.ibm.wbit.comptest.core.runtime.RuntimeLocator;
import com.ibm.wbit.comptest.core.utils.CoreRuntimeUtils;
import com.ibm.wbit.comptest.core.utils.CoreScopeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

public class EclipseClientImpl extends ClientImpl implements EclipseClient {

	/**
	 * Constructs a EclipseClientImpl
	 */
	protected EclipseClientImpl() {
		super();
		// The client ID is written back through its setter right after construction.
		setClientID(getClientID());
		setEventPolicy(new EventPolicy());
	}
	/**
	 * @see com.ibm.wbit.comptest.common.models.client.impl.ClientImpl#eStaticClass()
	 */
	protected EClass eStaticClass() {
		return ClientPackage.eINSTANCE.getEclipseClient();
	}
	/**
	 * @see org.eclipse.emf.ecore.InternalEObject#eInverseRemove(org.eclipse.emf.ecore.InternalEObject, int, java.lang.Class, org.eclipse.emf.common.notify.NotificationChain)
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A negative feature ID means the container reference is being removed rather than a
		// contained feature.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 3: // properties
					return ((InternalEList) getProperties()).basicRemove(otherEnd, msgs);
				case 7: // scopes
					return ((InternalEList) getScopes()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}
	/**
	 * @see org.eclipse.emf.ecore.EObject#eGet(org.eclipse.emf.ecore.EStructuralFeature, boolean)
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // name
				return getName();
			case 1: // description
				return getDescription();
			case 2: // ID
				return getID();
			case 3: // properties
				return getProperties();
			case 4: // event trace
				if (resolve) return getEventTrace();
				return basicGetEventTrace();
			case 5: // deployment
				if (resolve) return getDeployment();
				return basicGetDeployment();
			case 6: // client ID
				return getClientID();
			case 7: // scopes
				return getScopes();
			case 8: // stopped
				// Primitive flags are boxed here. eSet expects a Boolean for the same features and
				// throws on null.
				return isStopped() ? Boolean.TRUE : Boolean.FALSE;
			case 9: // enable change summary
				return isEnableChangeSummary() ? Boolean.TRUE : Boolean.FALSE;
		}
		return eDynamicGet(eFeature, resolve);
	}
	/**
	 * @see org.eclipse.emf.ecore.EObject#eSet(org.eclipse.emf.ecore.EStructuralFeature, java.lang.Object)
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // name
				setName((String)newValue);
				return;
			case 1: // description
				setDescription((String)newValue);
				return;
			case 2: // ID
				setID((String)newValue);
				return;
			case 3: // properties
				// Setting a list feature replaces its entire contents. Setting a null collection
				// fails after the list has already been cleared.
				getProperties().clear();
				getProperties().addAll((Collection)newValue);
				return;
			case 4: // event trace
				setEventTrace((ExecutionEventTrace)newValue);
				return;
			case 5: // deployment
				setDeployment((Deployment)newValue);
				return;
			case 6: // client ID
				setClientID((String)newValue);
				return;
			case 7: // scopes
				getScopes().clear();
				getScopes().addAll((Collection)newValue);
				return;
			case 8: // stopped
				setStopped(((Boolean)newValue).booleanValue());
				return;
			case 9: // enable change summary
				setEnableChangeSummary(((Boolean)newValue).booleanValue());
				return;
		}
		eDynamicSet(eFeature, newValue);
	}
	/**
	 * @see org.eclipse.emf.ecore.EObject#eUnset(org.eclipse.emf.ecore.EStructuralFeature)
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // name
				setName(NAME_EDEFAULT);
				return;
			case 1: // description
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 2: // ID
				setID(ID_EDEFAULT);
				return;
			case 3: // properties
				getProperties().clear();
				return;
			case 4: // event trace
				setEventTrace((ExecutionEventTrace)null);
				return;
			case 5: // deployment
				setDeployment((Deployment)null);
				return;
			case 6: // client ID
				setClientID(CLIENT_ID_EDEFAULT);
				return;
			case 7: // scopes
				getScopes().clear();
				return;
			case 8: // stopped
				setStopped(false);
				return;
			case 9: // enable change summary
				setEnableChangeSummary(false);
				return;
		}
		eDynamicUnset(eFeature);
	}
	/**
	 * @see org.eclipse.emf.ecore.EObject#eIsSet(org.eclipse.emf.ecore.EStructuralFeature)
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // name
				// A feature counts as set only when it differs from its default. Lists count as
				// set only when they are non-empty.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1: // description
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 2: // ID
				return ID_EDEFAULT == null ? iD != null : !ID_EDEFAULT.equals(iD);
			case 3: // properties
				return properties != null && !properties.isEmpty();
			case 4: // event trace
				return eventTrace != null;
			case 5: // deployment
				return deployment != null;
			case 6: // client ID
				return CLIENT_ID_EDEFAULT == null ? clientID != null : !CLIENT_ID_EDEFAULT.equals(clientID);
			case 7: // scopes
				return scopes != null && !scopes.isEmpty();
			case 8: // stopped
				return stopped != false;
			case 9: // enable change summary
				return enableChangeSummary != false;
		}
		return eDynamicIsSet(eFeature);
	}

	public void stop(Object o) {
		IProgressMonitor monitor = (IProgressMonitor)o;
		monitor.beginTask(CorePlugin.getResource("%stopclient.tasklabel"), 100); //$NON-NLS-1$
		if (getDeployment() != null ) {
			// stop the client on all runtimes it was deployed to
			StopClientCommand command = CommandUtils.createStopClientCommand();
			command.setClientID(this.getClientID());
			// The stop command is sent to every location. A failure on one location is logged and
			// the loop moves on to the next.
			for (int i = 0; i < getDeployment().getDeploymentLocations().size(); i++) {
				try {
					doCommand(command, (DeploymentLocation)getDeployment().getDeploymentLocations().get(i));
					monitor.worked(2);
				} catch (TestException e) {
					Log.logException(e);
				}
			}
			// Events stop being handled before the runtimes are shut down, so shutdown does not
			// produce events for a client that is going away.
			stopListeningToEvents(); // there is no need to keep responding to async events
			monitor.worked(20);
	
			int numModules;
			// stop all the modules running on the runtime, it could be a lengthy operation
			for(int i = 0 ;i < getDeployment().getDeploymentLocations().size();i++){
				DeploymentLocation dloc = (DeploymentLocation)getDeployment().getDeploymentLocations().get(i);
				try {
					numModules = 20;
					dloc.getRuntime().stopModules(new SubProgressMonitor(monitor, numModules));
				 
					dloc.getRuntime().stopRuntime(new SubProgressMonitor(monitor, 20));
				} catch (Exception e) {
					e.printStackTrace();				
				}
			}
		}
		// The client is marked stopped even when there was no deployment or some runtimes failed
		// to stop.
		setStopped(true);
		monitor.done();
	}
	
	public void deploy(DeploymentLocation dloc, Object o) throws Exception {
		IProgressMonitor monitor = (IProgressMonitor) o;
		
		int w = 100;
		int work = 500;
		monitor.beginTask("", work);
		// A cancellation is checked before each of the five steps and after the last one. Each
		// step is given 100 of the 500 units.
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}
		
		monitor.subTask(CorePlugin.getResource("%predeploy.tasklabel"));//$NON-NLS-1$
		SubProgressMonitor spm = new SubProgressMonitor(monitor, w);
		//Predeploy the runtime.
		dloc.getRuntime().predeploy(spm);
		spm.done();
		
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}

		monitor.subTask(CorePlugin.getResource("%startserver.label"));
		spm = new SubProgressMonitor(monitor, w);
		//Start the runtime.
		dloc.getRuntime().startRuntime(spm);
		spm.done();

		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}
		
		monitor.subTask(CorePlugin.getResource("%deploymodule.tasklabel"));//$NON-NLS-1$
		spm = new SubProgressMonitor(monitor, w);
		dloc.getRuntime().applicationDeploy(spm);
		spm.done();

		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}
		
		monitor.subTask(CorePlugin.getResource("%systemdeploy.tasklabel"));//$NON-NLS-1$
		spm = new SubProgressMonitor(monitor, w);
		dloc.getRuntime().systemDeploy(spm);
		spm.done();
		
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}
		
		monitor.subTask(CorePlugin.getResource("%startmodule.label"));
		spm = new SubProgressMonitor(monitor, w);
		//start the modules.
		dloc.getRuntime().startModules(spm);
		spm.done();

		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}
		
		monitor.done();
		
	}

	protected DeploymentLocation getDeploymentLocationFromPrefs(IProject p, IProgressMonitor monitor) {
		monitor.beginTask(CorePlugin.getResource("%searchlocation.tasklabel"), 100);//$NON-NLS-1$
		RuntimeEnvDescription desc = CoreRuntimeUtils.getRuntimeEnvDescriptionFromPrefs(p);
		// With no runtime environment configured, null is returned. Callers here treat that null
		// as a failure to start the scope.
		if(desc == null) {
			// can not obtain a runtime from the current environment...
			return null;
		}
		IRuntimeInstance runtime = CoreRuntimeUtils.getRuntimeInstanceFromPrefs(p);
		monitor.worked(10);
		// Find out if the runtime to be created is already deployed somewhere...
		if(runtime != null) {
			//This logic relies on there being only one test controller per runtime instance.
			
			List dlocList = getDeployment().getDeploymentLocations();
			DeploymentLocation dloc = null;
			for(int i =0;i<dlocList.size();i++){
				dloc = (DeploymentLocation)dlocList.get(i);
				monitor.worked(1);
				// Runtimes are matched by identity, not equality. The first location already
				// holding this exact instance is reused instead of creating a second one.
				if(dloc.getRuntime() == runtime)
					return dloc;
			}
		} else {
			//This runtime doesn't currently exist in this client environment.
			SubProgressMonitor spm = new SubProgressMonitor(monitor, 10);
			runtime = desc.getEnvType().createRuntimeInstance(spm);
			runtime.setMode(CoreRuntimeUtils.getRuntimeModePreference(p));
			spm.done();
		}

		// The runtime from the preferences has no matching location in this deployment, or a new
		// one was just created. Either way a new location is built for it with the test controller
		// named by the environment description.
		ITestControllerDescription testContDesc = (ITestControllerDescription)RuntimeLocator.getTestControllerDescriptions().get(desc.getTestControllerId());
		monitor.worked(10);

		DeploymentLocation dloc = DeploymentUtils.createDeploymentLocation(this, runtime, testContDesc);
		monitor.done();
		return dloc;
	}

	public void start(TestScope config, Object o, boolean restart) throws Exception {
		IProgressMonitor monitor = (IProgressMonitor) o;
		List dlocList = new ArrayList();

		// A started scope is only deployed again when a restart is requested. Registration and
		// event listening below run in both cases.
		if (restart || !config.isStarted()) {
			int work = 400;
			monitor.beginTask("", work);
			monitor.setTaskName(CorePlugin.getResource("%startconfig.tasklabel") + ": "+ config.getName());//$NON-NLS-1$//$NON-NLS-2$

			// Create the client on the runtime
			monitor.subTask(CorePlugin.getResource("%createclient.tasklabel"));
			if (config == null) {
				throw new Exception(CorePlugin.getResource("%startconfig.error") + ": "+ config.getName());//$NON-NLS-1$//$NON-NLS-2$
			}

			IProject project;
			TestModule module;
			// collect the unique deployment locations of all test modules in the scope
			for (Iterator mit = config.getTestModules().iterator();mit.hasNext();) {
				module = (TestModule)mit.next();

				// The workspace project is looked up by the test module's name, so the two names
				// must match.
				project=ResourcesPlugin.getWorkspace().getRoot().getProject(module.getName());

				if (this.getDeployment() == null) {
					this.setDeployment(DeploymentUtils.createDeployment());
				}

				DeploymentLocation dloc = module.getDeploymentLocation();
				if (dloc == null) {
					dloc = getDeploymentLocationFromPrefs(project, new SubProgressMonitor(monitor, 100));
					if (dloc == null) {
						throw new Exception(CorePlugin.getResource("%startconfig.error") + ": "+ config.getName());//$NON-NLS-1$//$NON-NLS-2$
					}
					getDeployment().getDeploymentLocations().add(dloc);

					// attach the deployment location to the test module
					DeploymentUtils.attachDeploymentLocationToTestModule(dloc, module);

					// hand the runtime the test modules of this location
					List atdm = CoreScopeUtils.createITestModuleFromModule(dloc.getModules());

					dloc.getRuntime().setTestModules(atdm);
				}
				if (!dlocList.contains(dloc)) {
					dlocList.add(dloc);
				}

				if (monitor.isCanceled()) {
					throw new InterruptedException();
				}
				monitor.worked(10);
			}

			// deploy to each location, cancelling all of them if the user cancels
			for (int i = 0; i < dlocList.size(); i++) {
				// Each location gets an equal share of the 200 units reserved for deployment,
				// rounded down: with 3 locations each gets 66, and the 2 left over are never
				// reported.
				int w = 200 / dlocList.size();
				DeploymentLocation dloc = (DeploymentLocation)dlocList.get(i);
				try {
					deploy(dloc, new SubProgressMonitor(monitor, w));
				} catch (Exception e) {
					// Only a cancellation rolls back the locations already started. Any other
					// failure is rethrown and leaves the runtimes in whatever state they reached.
					if (e instanceof InterruptedException) {
						cancel(dlocList, new SubProgressMonitor(monitor, 50));
					}
					throw e;
				}
			}
		}

		monitor.subTask(CorePlugin.getResource("%registerconfig.tasklabel"));
		// The scope is marked dirty before it is registered, on both the fresh-start and
		// already-started paths.
		config.setDirty(true);
		registerTestScope(config);
		monitor.worked(10);

		// A cancellation here rolls back the locations from this call. If the scope was already
		// started and no restart was asked, that list is empty and nothing is stopped.
		if (monitor.isCanceled()) {
			cancel(dlocList, new SubProgressMonitor(monitor, 50));
			throw new InterruptedException();
		}

		startListeningToEvents();
		setStopped(false);
		monitor.done();
	}
	
	protected void cancel(List dlocList, IProgressMonitor o) throws Exception {
		IProgressMonitor monitor = o;
		int work = 100;
		
		// The total work is 100 units per location. Each stopped location reports 5 + 10 + 40 + 40
		// = 95 of them.
		monitor.beginTask(CorePlugin.getResource("%cancelinvoke.tasklabel"), work * dlocList.size());
		// check to see that we actually have something to cancel
		if (dlocList.isEmpty())
			return;
		DeploymentLocation dloc;
		for(int i=0;i<dlocList.size();i++){
			dloc = (DeploymentLocation)dlocList.get(i);
			// stop the client on this runtime if its status is 0
			if (dloc.getRuntime() != null && 
					dloc.getRuntime().getStatus() == 0) {
				StopClientCommand command = CommandUtils.createStopClientCommand();
				command.setClientID(this.getClientID());
				doCommand(command, dloc);
				monitor.worked(5);
				stopListeningToEvents(dloc); // there is no need to keep responding to async events
				monitor.worked(10);
					
				dloc.getRuntime().stopModules(new SubProgressMonitor(monitor, 40));
				
				dloc.getRuntime().stopRuntime(new SubProgressMonitor(monitor, 40));
				
			}
		}
		monitor.done();
	}
	
	/**
	 * @see com.ibm.wbit.comptest.core.models.client.EclipseClient#disconnect(com.ibm.wbit.comptest.common.models.scope.TestScope, java.lang.Object)
	 */
	public void disconnect( TestScope config, Object o) {
		IProgressMonitor monitor = (IProgressMonitor) o;
		
		monitor.beginTask(CorePlugin.getResource("%disconnectclient.tasklabel"), 100); //$NON-NLS-1$

		List modules;
		DeploymentLocation dloc;
		List runtimes = new ArrayList();


		// With a scope, only the distinct locations of its modules are disconnected. Without one,
		// every location of the deployment is disconnected.
		if(config != null) {
			// disconnect all the runtimes that this scope is attached to
			modules = config.getTestModules();
			for(int i = 0;i<modules.size();i++) {
				dloc = ((TestModule)modules.get(i)).getDeploymentLocation();
				if(dloc != null && !runtimes.contains(dloc))
					runtimes.add(dloc);
			}
		} else if (getDeployment() != null) {
			runtimes.addAll( getDeployment().getDeploymentLocations() );
		}
		
		if(runtimes.size() > 0) {
			// disconnect each runtime
			UnregisterAttachCommand command = CommandUtils.createUnregisterAttachCommand();		
			// The scope ID is set only when a scope is given. One command instance is reused for
			// every runtime.
			if(config != null)
				command.setScopeID(config.getID());
	
			int size = runtimes.size();
			for (int i=0;i<size;i++){
				try {
					doCommand(command, (DeploymentLocation)runtimes.get(i));
					// The reported amount grows with the index, so the sum is not linear. With 4
					// runtimes the calls report 0, 25, 50 and 75, adding up to 150 of 100 units.
					monitor.worked(100*i/size);
				} catch (TestException e) {
					//Note this exception, but don't fail.
					Log.logException(e);
				}
			}
		}
		monitor.done();
	}

	/**
	 * @see com.ibm.wbit.comptest.core.models.client.EclipseClient#connect(com.ibm.wbit.comptest.common.models.scope.TestScope, java.lang.Object)
	 */
	public void connect(TestScope config, Object o) throws Exception {
		IProgressMonitor monitor = (IProgressMonitor) o;

		// An already started scope is left alone: no deployment is created, no listening starts,
		// and the stopped flag is not changed.
		if ( config.isStarted() ) {
			// if the scope is already started then don't start
			return;
		}
		// Connect to the given scope
		
		int work = 400;
		monitor.beginTask("", work);
		monitor.setTaskName(CorePlugin.getResource("%startconfig.tasklabel") + ": "+ config.getName());//$NON-NLS-1$//$NON-NLS-2$
		
		// Create the client on the runtime
		monitor.subTask(CorePlugin.getResource("%createclient.tasklabel"));
		if (config == null) {
			throw new Exception(CorePlugin.getResource("%startconfig.error") + ": "+ config.getName());//$NON-NLS-1$//$NON-NLS-2$
		}
		if (this.getDeployment() == null) {
			this.setDeployment(DeploymentUtils.createDeployment());
		}

		IProject project;
		TestModule module;
		// build a DeploymentModel Object for each unique runtime instance
		// if the module already has a DeploymentLocation then that will be used
		for (Iterator mit = config.getTestModules().iterator();mit.hasNext();) {
			// if this module has not been deployed to a runtime then get the current project 
			// associated with this test module and deploy the client there.	 				
			module = (TestModule)mit.next();

			project=ResourcesPlugin.getWorkspace().getRoot().getProject(module.getName());
			
			
			// If it has it has already been deployed do nothing
			if (module.getDeploymentLocation() == null) {
				DeploymentLocation dloc = getDeploymentLocationFromPrefs(project, new SubProgressMonitor(monitor, 100));
				if (dloc == null) {
					throw new Exception(CorePlugin.getResource("%startconfig.error") + ": "+ config.getName());//$NON-NLS-1$//$NON-NLS-2$
				}
				getDeployment().getDeploymentLocations().add(dloc);

				// attach the deployment location to the test module
				DeploymentUtils.attachDeploymentLocationToTestModule(dloc, module);
				
				// hand the runtime the test modules of this location
				List atdm = CoreScopeUtils.createITestModuleFromModule(dloc.getModules());
				
				dloc.getRuntime().setTestModules(atdm);
			}
			
			if (monitor.isCanceled()) {
				throw new InterruptedException();
			}
			monitor.worked(10);
		}

		// The loop above reported 10 units per test module, so the connect step gets what remains
		// of the 400. For example, 5 modules leave 350. With more than 40 modules this value goes
		// negative.
		int connectWork = work - (10 * config.getTestModules().size());
		getDeployment().connect(new SubProgressMonitor(monitor, connectWork));
		
		startListeningToEvents();
		setStopped(false);
		monitor.done();
	}
		
}
