// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.common.ResourceRef.
package org.eclipse.jst.j2ee.common;

import org.eclipse.emf.ecore.EObject;

public interface ResourceRef extends EObject {
	String getName();

	/** The resource's Java type, e.g. javax.sql.DataSource. */
	String getType();
}
