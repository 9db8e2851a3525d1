/*
 * Root of the deployment settings: holds one WebServiceExports and one WebServiceImports. Both
 * features are read and written by name through BindingModelObjectImpl's static get and set.
 */
package com.ibm.wsspi.sca.scaj2ee.impl;

import com.ibm.wsspi.sca.scaj2ee.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>IntegrationModuleDeploymentConfiguration</b>: its features kept by EMF.
 */
public class IntegrationModuleDeploymentConfigurationImpl extends BindingModelObjectImpl implements IntegrationModuleDeploymentConfiguration {

    public IntegrationModuleDeploymentConfigurationImpl() {
        super();
        // Takes its EClass from the shared package after super(), so the package is built before
        // the object is used.
        eSetClass(Scaj2eePackage.eINSTANCE.getIntegrationModuleDeploymentConfiguration());
    }

    public WebServiceExports getWsExports() {
        // The stored value is cast on the way out; "wsExports" must match the feature name
        // declared in Scaj2eePackageImpl.build.
        return (WebServiceExports) BindingModelObjectImpl.get(this, "wsExports");
    }

    public void setWsExports(WebServiceExports value) {
        BindingModelObjectImpl.set(this, "wsExports", value);
    }

    public WebServiceImports getWsImports() {
        return (WebServiceImports) BindingModelObjectImpl.get(this, "wsImports");
    }

    public void setWsImports(WebServiceImports value) {
        BindingModelObjectImpl.set(this, "wsImports", value);
    }
}
