// Stand-in for the SCA deploy builder's constants (com.ibm.wsspi.sca.deploy.Constants): the session properties that mark a component for EJB generation.
package com.ibm.wsspi.sca.deploy;

import org.eclipse.core.runtime.QualifiedName;

public interface Constants {
	String QUALIFIER = "com.ibm.wsspi.sca.deploy"; //$NON-NLS-1$

	QualifiedName GEN_EJB_CLASS_PROPERTY_NAME = new QualifiedName(QUALIFIER, "genEJBClass"); //$NON-NLS-1$

	QualifiedName GEN_EJB_INTERFACE_PROPERTY_NAME = new QualifiedName(QUALIFIER, "genEJBInterface"); //$NON-NLS-1$

	QualifiedName GEN_EJB_HOME_INTERFACE_PROPERTY_NAME = new QualifiedName(QUALIFIER, "genEJBHomeInterface"); //$NON-NLS-1$

	QualifiedName GEN_LOCAL_EJB_PROPERTY_NAME = new QualifiedName(QUALIFIER, "genLocalEJB"); //$NON-NLS-1$
}
