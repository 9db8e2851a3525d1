// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.utils): a client's deployment and its locations (a runtime with the channel to its test controller).
package com.ibm.wbit.comptest.common.utils;

import com.ibm.wbit.comptest.common.framework.IClientCommChannel;
import com.ibm.wbit.comptest.common.framework.IRuntimeInstance;
import com.ibm.wbit.comptest.common.framework.ITestControllerDescription;
import com.ibm.wbit.comptest.common.models.client.Client;
import com.ibm.wbit.comptest.common.models.deployment.Deployment;
import com.ibm.wbit.comptest.common.models.deployment.DeploymentLocation;
import com.ibm.wbit.comptest.common.models.deployment.impl.DeploymentImpl;
import com.ibm.wbit.comptest.common.models.deployment.impl.DeploymentLocationImpl;
import com.ibm.wbit.comptest.common.models.scope.TestModule;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class DeploymentUtils {
	public static Deployment createDeployment() {
		Deployment deployment = new DeploymentImpl();
		deployment.setID(EcoreUtil.generateUUID());
		return deployment;
	}

	/** The client's location on the runtime: the test controller's client channel, pointed at the runtime. */
	public static DeploymentLocation createDeploymentLocation(Client client, IRuntimeInstance runtime, ITestControllerDescription description) {
		DeploymentLocation location = new DeploymentLocationImpl();
		location.setID(EcoreUtil.generateUUID());
		location.setRuntime(runtime);
		IClientCommChannel channel = description.getClientCommChannel();
		channel.setClient(client);
		channel.setHost(runtime.getHostName());
		channel.setPort(runtime.getPort());
		location.setCommChannel(channel);
		return location;
	}

	/** The module is tested at the location. */
	public static void attachDeploymentLocationToTestModule(DeploymentLocation location, TestModule module) {
		module.setDeploymentLocation(location);
		location.getModules().add(module);
	}
}
