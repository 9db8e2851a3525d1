// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.common.CommonFactory.
package org.eclipse.jst.j2ee.common;

import org.eclipse.jst.j2ee.common.internal.impl.CommonFactoryImpl;

public interface CommonFactory {
	CommonFactory eINSTANCE = CommonFactoryImpl.eINSTANCE;

	EnvEntry createEnvEntry();

	ParamValue createParamValue();

	Description createDescription();
}
