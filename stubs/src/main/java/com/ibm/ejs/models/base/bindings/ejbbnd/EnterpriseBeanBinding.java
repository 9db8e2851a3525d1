// Stand-in for the application server's EJB container: com.ibm.ejs.models.base.bindings.ejbbnd.EnterpriseBeanBinding.
package com.ibm.ejs.models.base.bindings.ejbbnd;

public interface EnterpriseBeanBinding {
}
