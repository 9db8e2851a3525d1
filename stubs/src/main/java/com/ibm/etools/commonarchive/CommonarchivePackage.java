// Stand-in for the application server's common archive model package: its factory opens archives.
package com.ibm.etools.commonarchive;

import com.ibm.etools.j2ee.commonarchivecore.Archive;
import java.io.IOException;

public class CommonarchivePackage {
	public static final CommonarchivePackage eINSTANCE = new CommonarchivePackage();

	private final CommonarchiveFactory factory = new CommonarchiveFactory();

	public CommonarchiveFactory getCommonarchiveFactory() {
		return factory;
	}

	public static class CommonarchiveFactory {
		public Archive openArchive(String path) throws IOException {
			return new Archive(path);
		}
	}
}
