// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.srmservice.ServiceReferenceService (a service entry of server-bpc.xml).
package com.ibm.websphere.models.config.srmservice;

public interface ServiceReferenceService {
}
