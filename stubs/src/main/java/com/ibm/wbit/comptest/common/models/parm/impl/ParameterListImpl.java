// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.parm): the object of ParameterList.
package com.ibm.wbit.comptest.common.models.parm.impl;

import com.ibm.wbit.comptest.common.models.impl.ModelObjectImpl;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;

import org.eclipse.emf.common.util.EList;

public class ParameterListImpl extends ModelObjectImpl implements ParameterList {
	public ParameterListImpl() {
	}

	public EList getParameters() {
		return list("parameters");
	}
}
