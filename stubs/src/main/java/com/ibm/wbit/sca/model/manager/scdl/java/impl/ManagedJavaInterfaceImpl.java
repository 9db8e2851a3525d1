// Stand-in for the IDE's SCA model manager (com.ibm.wbit.sca.model.manager.scdl.java.impl): a Java interface of a module that the model manager keeps.
package com.ibm.wbit.sca.model.manager.scdl.java.impl;

import com.ibm.wsspi.sca.scdl.java.impl.JavaInterfaceImpl;

public class ManagedJavaInterfaceImpl extends JavaInterfaceImpl {

	public ManagedJavaInterfaceImpl() {
	}
}
