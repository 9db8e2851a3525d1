// Stand-in for the application server's resources configuration model: a configured resource factory, bound at its JNDI name.
package com.ibm.ejs.models.base.resources;

public interface J2EEResourceFactory {
    String getName();
    String getJndiName();
    J2EEResourcePropertySet getPropertySet();
    J2EEResourceProvider getProvider();
}
