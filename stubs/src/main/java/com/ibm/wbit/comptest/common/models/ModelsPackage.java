// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models): the package of its common elements.
package com.ibm.wbit.comptest.common.models;

import com.ibm.wbit.comptest.common.models.impl.ModelsPackageImpl;

import org.eclipse.emf.ecore.EPackage;

public interface ModelsPackage extends EPackage {
	String eNS_URI = "http:///com/ibm/wbit/comptest/common/models.ecore";

	ModelsPackage eINSTANCE = ModelsPackageImpl.init();

	ModelsFactory getModelsFactory();
}
