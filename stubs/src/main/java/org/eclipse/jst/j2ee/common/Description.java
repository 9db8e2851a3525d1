// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.common.Description.
package org.eclipse.jst.j2ee.common;

import org.eclipse.emf.ecore.EObject;

public interface Description extends EObject {
	String getValue();

	void setValue(String value);
}
