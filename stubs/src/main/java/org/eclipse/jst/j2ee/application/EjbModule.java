// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.application.EjbModule.
package org.eclipse.jst.j2ee.application;

public interface EjbModule extends Module {
}
