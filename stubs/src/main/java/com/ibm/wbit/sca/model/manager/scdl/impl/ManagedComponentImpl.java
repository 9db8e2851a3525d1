// Stand-in for the IDE's SCA model manager (com.ibm.wbit.sca.model.manager.scdl.impl): a component of a module that the model manager keeps.
package com.ibm.wbit.sca.model.manager.scdl.impl;

import com.ibm.wsspi.sca.scdl.impl.ComponentImpl;

public class ManagedComponentImpl extends ComponentImpl {

	public ManagedComponentImpl() {
	}
}
