// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.common.EnvEntry.
package org.eclipse.jst.j2ee.common;

import org.eclipse.emf.ecore.EObject;

public interface EnvEntry extends EObject {
	String getName();

	void setName(String name);

	void setDescription(String description);

	EnvEntryType getType();

	void setType(EnvEntryType type);

	String getValue();

	void setValue(String value);
}
