// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveManifest.
package org.eclipse.jst.j2ee.commonarchivecore.internal.helpers;

import java.util.jar.Attributes;

public interface ArchiveManifest {
	Attributes getMainAttributes();

	/** The Implementation-Version of the main attributes, or null. */
	default String getImplementationVersion() {
		return getMainAttributes().getValue(Attributes.Name.IMPLEMENTATION_VERSION);
	}
}
