// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.application.WebModule.
package org.eclipse.jst.j2ee.application;

public interface WebModule extends Module {
}
