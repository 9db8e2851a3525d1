// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.common.ParamValue (a named parameter with descriptions).
package org.eclipse.jst.j2ee.common;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ParamValue extends EObject {
	String getName();

	void setName(String name);

	String getValue();

	void setValue(String value);

	EList getDescriptions();
}
