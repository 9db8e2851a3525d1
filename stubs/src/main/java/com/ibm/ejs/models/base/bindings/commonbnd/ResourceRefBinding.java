// Stand-in for the application server's EJB binding model: com.ibm.ejs.models.base.bindings.commonbnd.ResourceRefBinding.
package com.ibm.ejs.models.base.bindings.commonbnd;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.common.ResourceRef;

public interface ResourceRefBinding extends EObject {
	ResourceRef getBindingResourceRef();

	String getJndiName();
}
