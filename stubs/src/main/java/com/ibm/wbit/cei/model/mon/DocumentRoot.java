// Stand-in for the IDE's event model (com.ibm.wbit.cei.model.mon): the document root of a monitor file.
package com.ibm.wbit.cei.model.mon;

import org.eclipse.emf.ecore.EObject;

public interface DocumentRoot extends EObject {
	MonitorType getMonitor();
}
