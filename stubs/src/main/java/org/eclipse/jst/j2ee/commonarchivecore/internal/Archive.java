// Stand-in for the Eclipse J2EE tools model (J2EE archive model of the IDE/server): org.eclipse.jst.j2ee.commonarchivecore.internal.Archive.
package org.eclipse.jst.j2ee.commonarchivecore.internal;

public interface Archive {
}
