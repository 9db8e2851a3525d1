// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension.
package com.ibm.websphere.models.config.bpcdeployment;

public interface BPCDeploymentExtension {
}
