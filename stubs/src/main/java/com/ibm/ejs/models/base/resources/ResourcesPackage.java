// Stand-in for the application server's resources configuration model package (its factory).
package com.ibm.ejs.models.base.resources;

public interface ResourcesPackage {
    ResourcesPackage eINSTANCE = new ResourcesPackage() {
        private final ResourcesFactory factory = new ResourcesFactory();
        public ResourcesFactory getResourcesFactory() {
            return factory;
        }
    };

    ResourcesFactory getResourcesFactory();
}
