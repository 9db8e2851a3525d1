// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.client): the object of Client, its features in fields (4-9), and what a client does: send commands to its deployment locations, register test scopes, listen to their events.
package com.ibm.wbit.comptest.common.models.client.impl;

import com.ibm.wbit.comptest.common.framework.IClientCommChannel;
import com.ibm.wbit.comptest.common.framework.IEventListener;
import com.ibm.wbit.comptest.common.framework.IEventPolicy;
import com.ibm.wbit.comptest.common.models.client.Client;
import com.ibm.wbit.comptest.common.models.command.Command;
import com.ibm.wbit.comptest.common.models.command.RegisterTestScopeCommand;
import com.ibm.wbit.comptest.common.models.deployment.Deployment;
import com.ibm.wbit.comptest.common.models.deployment.DeploymentLocation;
import com.ibm.wbit.comptest.common.models.event.EventElement;
import com.ibm.wbit.comptest.common.models.event.ExecutionEventTrace;
import com.ibm.wbit.comptest.common.models.impl.CommonElementImpl;
import com.ibm.wbit.comptest.common.models.scope.TestModule;
import com.ibm.wbit.comptest.common.models.scope.TestScope;
import com.ibm.wbit.comptest.common.utils.CommandUtils;
import com.ibm.wbit.comptest.common.utils.EMFUtils;
import com.ibm.wbit.comptest.common.utils.TestException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Keeps a test client's references, id, scopes and flags in plain fields, and sends its commands
 * and event subscriptions through the channel of each deployment location. Its setters only assign
 * the field and send no change notification, unlike setters made by the EMF generator, which
 * notify the object's adapters.
 */
public abstract class ClientImpl extends CommonElementImpl implements Client, IEventListener {
	protected static final String CLIENT_ID_EDEFAULT = null;

	protected ExecutionEventTrace eventTrace;

	protected Deployment deployment;

	protected String clientID = CLIENT_ID_EDEFAULT;

	protected EList scopes;

	protected boolean stopped;

	protected boolean enableChangeSummary;

	protected IEventPolicy eventPolicy;

	public ExecutionEventTrace getEventTrace() {
		if (eventTrace != null && eventTrace.eIsProxy())
			eventTrace = (ExecutionEventTrace) eResolveProxy((InternalEObject) eventTrace);
		return eventTrace;
	}

	public ExecutionEventTrace basicGetEventTrace() {
		return eventTrace;
	}

	public void setEventTrace(ExecutionEventTrace newEventTrace) {
		eventTrace = newEventTrace;
	}

	public Deployment getDeployment() {
		if (deployment != null && deployment.eIsProxy())
			deployment = (Deployment) eResolveProxy((InternalEObject) deployment);
		return deployment;
	}

	public Deployment basicGetDeployment() {
		return deployment;
	}

	public void setDeployment(Deployment newDeployment) {
		deployment = newDeployment;
	}

	/** The client's id; a new client gets a unique one. */
	public String getClientID() {
		if (clientID == null)
			clientID = EcoreUtil.generateUUID();
		return clientID;
	}

	public void setClientID(String newClientID) {
		clientID = newClientID;
	}

	public EList getScopes() {
		if (scopes == null)
			scopes = new EObjectContainmentEList(TestScope.class, this, 7);
		return scopes;
	}

	public boolean isStopped() {
		return stopped;
	}

	public void setStopped(boolean newStopped) {
		stopped = newStopped;
	}

	public boolean isEnableChangeSummary() {
		return enableChangeSummary;
	}

	public void setEnableChangeSummary(boolean newEnableChangeSummary) {
		enableChangeSummary = newEnableChangeSummary;
	}

	/** The policy the client's views ask about its events. */
	public void setEventPolicy(IEventPolicy policy) {
		eventPolicy = policy;
	}

	/** Sends the command over the location's channel; the controller's answer comes back. */
	public Command doCommand(Command command, DeploymentLocation location) throws TestException {
		try {
			return location.getCommChannel().doCommand(command);
		} catch (TestException e) {
			throw e;
		} catch (Exception e) {
			throw new TestException(e.getMessage(), e);
		}
	}

	/** Registers the scope with the controller of each location its modules are deployed to. */
	public void registerTestScope(TestScope scope) throws TestException {
		RegisterTestScopeCommand command = CommandUtils.createRegisterTestScopeCommand();
		command.setClientID(getClientID());
		command.setTestScopeID(scope.getID());
		command.setTestScope((TestScope) EMFUtils.copy(scope));
		for (Iterator i = locations(scope).iterator(); i.hasNext();)
			doCommand(command, (DeploymentLocation) i.next());
	}

	/** The client receives the events of each location of its deployment. */
	public void startListeningToEvents() {
		if (getDeployment() == null)
			return;
		for (Iterator i = getDeployment().getDeploymentLocations().iterator(); i.hasNext();) {
			IClientCommChannel channel = ((DeploymentLocation) i.next()).getCommChannel();
			channel.addEventListener(this);
			channel.startReceivingEvents();
		}
	}

	public void stopListeningToEvents() {
		if (getDeployment() == null)
			return;
		for (Iterator i = getDeployment().getDeploymentLocations().iterator(); i.hasNext();)
			stopListeningToEvents((DeploymentLocation) i.next());
	}

	public void stopListeningToEvents(DeploymentLocation location) {
		location.getCommChannel().removeEventListener(this);
		location.getCommChannel().stopReceivingEvents();
	}

	/** An event the controller reported goes into the client's event trace. */
	public void eventOccurred(EventElement event) {
		if (getEventTrace() != null)
			getEventTrace().getEvents().add(event);
	}

	private static List locations(TestScope scope) {
		List locations = new ArrayList();
		for (Iterator i = scope.getTestModules().iterator(); i.hasNext();) {
			DeploymentLocation location = ((TestModule) i.next()).getDeploymentLocation();
			if (location != null && !locations.contains(location))
				locations.add(location);
		}
		return locations;
	}

	/** Features 0-9 are fields. */
	protected int eStaticFeatureCount() {
		return 10;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4: return resolve ? getEventTrace() : basicGetEventTrace();
			case 5: return resolve ? getDeployment() : basicGetDeployment();
			case 6: return getClientID();
			case 7: return getScopes();
			case 8: return Boolean.valueOf(isStopped());
			case 9: return Boolean.valueOf(isEnableChangeSummary());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4: setEventTrace((ExecutionEventTrace) newValue); return;
			case 5: setDeployment((Deployment) newValue); return;
			case 6: setClientID((String) newValue); return;
			case 7:
				getScopes().clear();
				getScopes().addAll((Collection) newValue);
				return;
			case 8: setStopped(((Boolean) newValue).booleanValue()); return;
			case 9: setEnableChangeSummary(((Boolean) newValue).booleanValue()); return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 4: setEventTrace(null); return;
			case 5: setDeployment(null); return;
			case 6: setClientID(CLIENT_ID_EDEFAULT); return;
			case 7: getScopes().clear(); return;
			case 8: setStopped(false); return;
			case 9: setEnableChangeSummary(false); return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4: return eventTrace != null;
			case 5: return deployment != null;
			case 6: return clientID != null;
			case 7: return scopes != null && !scopes.isEmpty();
			case 8: return stopped;
			case 9: return enableChangeSummary;
		}
		return super.eIsSet(featureID);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		if (featureID == 7)
			return ((InternalEList) getScopes()).basicRemove(otherEnd, msgs);
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
}
