// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.commonarchivecore.internal.impl.CommonarchiveFactoryImpl (opens archives).
package org.eclipse.jst.j2ee.commonarchivecore.internal.impl;

import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions;

public class CommonarchiveFactoryImpl {
	private static final CommonarchiveFactoryImpl activeFactory = new CommonarchiveFactoryImpl();

	public static CommonarchiveFactoryImpl getActiveFactory() {
		return activeFactory;
	}

	/** Opens the EAR at the path through the server's archive factory. */
	public EARFile openEARFile(ArchiveOptions options, String path) throws OpenFailureException {
		return com.ibm.etools.commonarchive.impl.CommonarchiveFactoryImpl.getActiveFactory().openEARFile(options, path);
	}
}
