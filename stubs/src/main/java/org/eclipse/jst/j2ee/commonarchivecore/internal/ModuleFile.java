// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleFile (an archive a deployed module is read from).
package org.eclipse.jst.j2ee.commonarchivecore.internal;

public interface ModuleFile extends Archive {
}
