// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.scdlcomponentmoduledeployment.ProcessComponent.
package com.ibm.websphere.models.config.scdlcomponentmoduledeployment;

public interface ProcessComponent {
}
