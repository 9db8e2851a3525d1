// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal.LooseApplication.
package org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal;

import java.util.List;

public interface LooseApplication extends LooseArchive {
	/** The application's loose modules (LooseArchive). */
	List getLooseArchives();
}
