// Stand-in for the application server's archive model: com.ibm.etools.commonarchive.EARFile (the EAR under its server-side package name).
package com.ibm.etools.commonarchive;

public interface EARFile extends org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile {
}
