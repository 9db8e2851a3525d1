// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.parm): its EMF package, registered under its namespace.
package com.ibm.wbit.comptest.common.models.parm.impl;

import com.ibm.wbit.comptest.common.models.impl.ModelFactoryImpl;
import com.ibm.wbit.comptest.common.models.impl.ModelPackageImpl;

import org.eclipse.emf.ecore.EPackage;

public class ParmPackageImpl extends ModelPackageImpl {
	public static final String eNS_URI = "http:///com/ibm/wbit/comptest/common/models/parm.ecore";

	public ParmPackageImpl() {
		super("parm", eNS_URI, new ModelFactoryImpl());
	}

	/** Builds the test model's packages once; returns this one. */
	public static EPackage init() {
		return registered(eNS_URI);
	}
}
