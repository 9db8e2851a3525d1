// Stand-in for the application server's EJB container: com.ibm.ejs.models.base.bindings.ejbbnd.EJBJarBinding.
package com.ibm.ejs.models.base.bindings.ejbbnd;

public interface EJBJarBinding {
}
