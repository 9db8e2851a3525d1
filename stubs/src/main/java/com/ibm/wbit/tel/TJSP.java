// Stand-in for the IDE's human-task model (com.ibm.wbit.tel).
package com.ibm.wbit.tel;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;

public interface TJSP extends EObject {

	/** The TApplyTo elements. */
	EList getApplyTo();

	String getContextRoot();

	QName getFaultQName();

	/** The usage the page is for (its literal's name). */
	Enumerator getFor();

	String getUri();
}
