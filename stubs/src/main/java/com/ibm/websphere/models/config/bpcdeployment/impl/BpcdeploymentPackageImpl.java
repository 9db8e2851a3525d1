// Stand-in for the application server's configuration model: the EMF package implementation of bpcdeployment (registered under its namespace URI).
package com.ibm.websphere.models.config.bpcdeployment.impl;

import com.ibm.websphere.models.config.bpcdeployment.BpcdeploymentFactory;
import com.ibm.websphere.models.config.bpcdeployment.BpcdeploymentPackage;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Declares no classes or features, unlike the generated EMF package.
 */
public class BpcdeploymentPackageImpl extends EPackageImpl implements BpcdeploymentPackage {
	private BpcdeploymentPackageImpl() {
		super(eNS_URI, new BpcdeploymentFactory.Impl());
		setNsURI(eNS_URI);
	}

	/** The registered package, created and registered on first use. */
	public static synchronized BpcdeploymentPackage init() {
		Object p = EPackage.Registry.INSTANCE.get(eNS_URI);
		return p instanceof BpcdeploymentPackage ? (BpcdeploymentPackage) p : new BpcdeploymentPackageImpl();
	}

	public BpcdeploymentFactory getBpcdeploymentFactory() {
		return (BpcdeploymentFactory) getEFactoryInstance();
	}
}
