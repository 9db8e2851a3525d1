// Stand-in for the IDE's task model (com.ibm.wbit.tel.util): the XML resource a .tel file loads into.
package com.ibm.wbit.tel.util;

public class TaskResourceImpl extends org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl {

	public TaskResourceImpl(org.eclipse.emf.common.util.URI uri) {
		super(uri);
	}
}
