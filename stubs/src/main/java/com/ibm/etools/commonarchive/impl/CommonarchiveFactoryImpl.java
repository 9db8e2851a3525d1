// Stand-in for the application server's archive model: com.ibm.etools.commonarchive.impl.CommonarchiveFactoryImpl (opens EAR files).
package com.ibm.etools.commonarchive.impl;

import com.ibm.etools.commonarchive.EARFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions;

public class CommonarchiveFactoryImpl {
	private static final CommonarchiveFactoryImpl activeFactory = new CommonarchiveFactoryImpl();

	public static CommonarchiveFactoryImpl getActiveFactory() {
		return activeFactory;
	}

	/**
	 * Opens the EAR at the path: one expanded in a folder is read from its descriptors ({@link ExpandedEAR}), an SCA module's
	 * folder as the EAR it is packaged in ({@link ModuleEAR}); this VM has no reader of EAR files, so opening one fails as for
	 * an unreadable file.
	 */
	public EARFile openEARFile(ArchiveOptions options, String path) throws OpenFailureException {
		if (new java.io.File(path, "META-INF/application.xml").isFile())
			return ExpandedEAR.open(path);
		if (new java.io.File(path, "sca.module").isFile())
			return ModuleEAR.open(path);
		throw new OpenFailureException("No J2EE archive support in this VM: cannot open " + path);
	}
}
