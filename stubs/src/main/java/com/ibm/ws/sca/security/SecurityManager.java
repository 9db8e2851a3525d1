// Stand-in for the SCA runtime core: com.ibm.ws.sca.security.SecurityManager (the security service; registered only when security is on).
package com.ibm.ws.sca.security;

public interface SecurityManager {
}
