// Stand-in for the Eclipse J2EE tools model (J2EE archive model of the IDE/server): org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal.LooseApplication.
package org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal;

public interface LooseApplication {
}
