// Stand-in for the application server's resources configuration model: a resource provider and its factories.
package com.ibm.ejs.models.base.resources;

import org.eclipse.emf.common.util.EList;

public interface J2EEResourceProvider {
    String getName();

    /** The J2EEResourceFactory objects of the provider. */
    EList getFactories();
}
