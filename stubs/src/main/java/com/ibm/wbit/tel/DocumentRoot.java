// Stand-in for the IDE's human-task model (com.ibm.wbit.tel).
package com.ibm.wbit.tel;

import org.eclipse.emf.ecore.EObject;

public interface DocumentRoot extends EObject {

	TTask getTask();

	org.eclipse.emf.common.util.EMap getXMLNSPrefixMap();

	void setTask(TTask value);

	org.eclipse.emf.ecore.util.FeatureMap getMixed();
}
