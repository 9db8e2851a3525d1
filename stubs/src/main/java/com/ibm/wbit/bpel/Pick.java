// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EObject;

public interface Pick extends Activity {

	EList getAlarm();

	Boolean getCreateInstance();

	EList getMessages();

	String getName();

	boolean isSetCreateInstance();
}
