// Stand-in for the application server's EJB container API: com.ibm.websphere.ejbcontainer.LocalHomeAccessor.
package com.ibm.websphere.ejbcontainer;

public class LocalHomeAccessor {
}
