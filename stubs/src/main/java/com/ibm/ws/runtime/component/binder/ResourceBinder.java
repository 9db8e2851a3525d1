// Stand-in for the application server's resource binder SPI: binds configured resource factories of one kind into the name space.
package com.ibm.ws.runtime.component.binder;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.J2EEResourceProvider;
import java.util.Map;

public interface ResourceBinder {
    /** Whether this binder binds that configured resource factory. */
    boolean isUsedFor(J2EEResourceFactory resourceFactory);

    /** Prefix of the names under which its resources are bound. */
    String getNamePrefix();

    /** The object bound at the factory's JNDI name. */
    Object getBindingObject(J2EEResourceFactory resourceFactory) throws ResourceBindingException;

    void activateProviderMBean(J2EEResourceProvider provider, String name);

    /** The resource manager's shared cache (null when the binder is removed). */
    void setCache(Map cache);
}
