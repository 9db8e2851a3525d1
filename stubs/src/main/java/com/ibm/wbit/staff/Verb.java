// Stand-in for the IDE's staff-verb model (com.ibm.wbit.staff).
package com.ibm.wbit.staff;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EObject;

public interface Verb extends EObject {

	String getId();

	String getName();

	EList getParameter();
}
