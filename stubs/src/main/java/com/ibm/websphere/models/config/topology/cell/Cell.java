// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.topology.cell.Cell.
package com.ibm.websphere.models.config.topology.cell;

import org.eclipse.emf.ecore.EObject;

public interface Cell extends EObject {
	String getName();
}
