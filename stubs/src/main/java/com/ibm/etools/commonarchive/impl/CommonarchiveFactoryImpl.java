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

	/** Opens the EAR at the path: this VM has no J2EE archive reader, so opening fails as for an unreadable file. */
	public EARFile openEARFile(ArchiveOptions options, String path) throws OpenFailureException {
		throw new OpenFailureException("No J2EE archive support in this VM: cannot open " + path);
	}
}
