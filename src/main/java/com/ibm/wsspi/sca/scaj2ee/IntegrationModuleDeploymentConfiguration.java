package com.ibm.wsspi.sca.scaj2ee;

import org.eclipse.emf.ecore.EObject;

/**
 * The J2EE deployment settings of a module (ibm-deploy.scaj2ee): those of its web service exports and imports.
 */
public interface IntegrationModuleDeploymentConfiguration extends EObject {
    /**
     * Exports and imports are separate single-valued features, and setting one leaves the other as
     * it was.
     */
    WebServiceExports getWsExports();

    void setWsExports(WebServiceExports value);

    WebServiceImports getWsImports();

    void setWsImports(WebServiceImports value);
}
