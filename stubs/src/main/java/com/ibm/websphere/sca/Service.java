// Stand-in for the application server's SCA runtime API: com.ibm.websphere.sca.Service.
package com.ibm.websphere.sca;

public interface Service {
}
