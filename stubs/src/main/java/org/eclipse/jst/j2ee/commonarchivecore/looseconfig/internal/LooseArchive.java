// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal.LooseArchive (an archive whose files lie in a folder).
package org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal;

public interface LooseArchive {
	String getUri();

	String getResourcesPath();

	LooseApplication getLooseApp();
}
