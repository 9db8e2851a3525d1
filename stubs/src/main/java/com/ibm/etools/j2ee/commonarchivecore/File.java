// Stand-in for the application server's common archive model: a file in an archive.
package com.ibm.etools.j2ee.commonarchivecore;

import java.io.IOException;
import java.io.InputStream;

public interface File {
	String getURI();

	InputStream getInputStream() throws IOException;
}
