// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.commonarchivecore.internal.EJBJarFile (an EJB module archive of an EAR).
package org.eclipse.jst.j2ee.commonarchivecore.internal;

public interface EJBJarFile extends Archive {
}
