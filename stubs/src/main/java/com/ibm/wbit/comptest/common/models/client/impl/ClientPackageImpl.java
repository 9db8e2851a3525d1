// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.client): its EMF package, registered under its namespace.
package com.ibm.wbit.comptest.common.models.client.impl;

import com.ibm.wbit.comptest.common.models.impl.ModelFactoryImpl;
import com.ibm.wbit.comptest.common.models.impl.ModelPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public class ClientPackageImpl extends ModelPackageImpl {
	public static final String eNS_URI = "http:///com/ibm/wbit/comptest/common/client.ecore";

	public ClientPackageImpl() {
		super("client", eNS_URI, new ModelFactoryImpl());
	}

	/** Builds the test model's packages once; returns this one. */
	public static EPackage init() {
		return registered(eNS_URI);
	}

	/** The class of the test client. */
	public EClass getClient() {
		return classNamed("Client");
	}
}
