// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponent.
package com.ibm.websphere.models.config.scdlcomponentmoduledeployment;

public interface SCDLComponent {
}
