// Stand-in for the application server's SCA runtime API: com.ibm.websphere.sca.addressing.EndpointReference.
package com.ibm.websphere.sca.addressing;

public interface EndpointReference {
}
