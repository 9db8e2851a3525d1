// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.appdeployment.ClusteredTarget.
package com.ibm.websphere.models.config.appdeployment;

public interface ClusteredTarget extends DeploymentTarget {
}
