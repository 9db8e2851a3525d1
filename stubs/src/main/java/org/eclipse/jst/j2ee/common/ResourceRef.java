// Stand-in for the Eclipse J2EE tools model (J2EE archive model of the IDE/server): org.eclipse.jst.j2ee.common.ResourceRef.
package org.eclipse.jst.j2ee.common;

public interface ResourceRef {
}
