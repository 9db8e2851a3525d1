// Stand-in for the application server's SCA runtime API: com.ibm.websphere.sca.addressing.EndpointReferenceFactory.
package com.ibm.websphere.sca.addressing;

public interface EndpointReferenceFactory {
}
