// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models): the EMF package of its common elements, registered under its namespace.
package com.ibm.wbit.comptest.common.models.impl;

import com.ibm.wbit.comptest.common.models.ModelsFactory;
import com.ibm.wbit.comptest.common.models.ModelsPackage;

public class ModelsPackageImpl extends ModelPackageImpl implements ModelsPackage {
	public ModelsPackageImpl() {
		super("models", eNS_URI, new ModelsFactoryImpl());
	}

	/** Builds the test model's packages once; returns this one. */
	public static ModelsPackage init() {
		return (ModelsPackage) registered(eNS_URI);
	}

	public ModelsFactory getModelsFactory() {
		return (ModelsFactory) getEFactoryInstance();
	}
}
