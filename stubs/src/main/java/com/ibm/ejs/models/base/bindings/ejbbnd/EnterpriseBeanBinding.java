// Stand-in for the application server's EJB binding model: com.ibm.ejs.models.base.bindings.ejbbnd.EnterpriseBeanBinding.
package com.ibm.ejs.models.base.bindings.ejbbnd;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

public interface EnterpriseBeanBinding extends EObject {
	/** The bean's resource-reference bindings (ResourceRefBinding). */
	List getResRefBindings();

	/** The JNDI name the bean's home is bound under. */
	String getJndiName();
}
