// Stand-in for the application server's EJB binding model: com.ibm.ejs.models.base.bindings.ejbbnd.EJBJarBinding.
package com.ibm.ejs.models.base.bindings.ejbbnd;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public interface EJBJarBinding extends EObject {
	/** The binding of the bean, or null. */
	EnterpriseBeanBinding getEJBBinding(EnterpriseBean bean);
}
