/*
 * Describes the scaj2ee deployment configuration content type. The constructor binds the describer
 * to that type and gives the base class an evaluator built from the
 * IntegrationModuleDeploymentConfiguration model class; BaseContentDescriber does the matching.
 */
package com.ibm.ws.sca.deploy.scaj2ee;

import com.ibm.ws.sca.deploy.builder.util.BaseContentDescriber;
import com.ibm.ws.sca.deploy.builder.util.ModelFinderEvaluator;
import com.ibm.wsspi.sca.scaj2ee.Scaj2eePackage;

import org.eclipse.core.runtime.Platform;

public class SCAJ2EEDescriber extends BaseContentDescriber {

    /**
     * Constructor for SCAJ2EEDescriber.java
     */
    public SCAJ2EEDescriber() {
        super();
        // Initialize all the fields for the describer
        this.setContentType(Platform.getContentTypeManager().getContentType(
                "com.ibm.ws.sca.deploy.scaj2ee"));
        this.setModelEvaluator(new ModelFinderEvaluator(Scaj2eePackage.eINSTANCE
                .getIntegrationModuleDeploymentConfiguration()));

    }

}
