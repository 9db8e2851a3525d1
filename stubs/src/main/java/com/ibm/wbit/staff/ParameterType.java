// Stand-in for the IDE's staff-verb model (com.ibm.wbit.staff).
package com.ibm.wbit.staff;

import org.eclipse.emf.ecore.EObject;

public interface ParameterType extends EObject {

	String getId();

	String getValue();
}
