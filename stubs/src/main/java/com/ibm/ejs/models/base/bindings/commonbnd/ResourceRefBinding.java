// Stand-in for the application server's EJB container: com.ibm.ejs.models.base.bindings.commonbnd.ResourceRefBinding.
package com.ibm.ejs.models.base.bindings.commonbnd;

public interface ResourceRefBinding {
}
