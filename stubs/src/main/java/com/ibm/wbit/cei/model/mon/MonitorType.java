// Stand-in for the IDE's event model (com.ibm.wbit.cei.model.mon): a monitor: the monitored artifact (its kind, name and namespace), its attributes and event sources.
package com.ibm.wbit.cei.model.mon;

import org.eclipse.emf.ecore.EObject;

public interface MonitorType extends EObject {
	String getName();

	String getTargetName();

	String getTargetNamespace();

	String getKind();

	MapType getAttributes();
}
