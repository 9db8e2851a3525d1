// Stand-in for the application server's resources configuration model: the property set of a resource factory.
package com.ibm.ejs.models.base.resources;

import org.eclipse.emf.common.util.EList;

public interface J2EEResourcePropertySet {
    /** The J2EEResourceProperty objects of the set. */
    EList getResourceProperties();
}
