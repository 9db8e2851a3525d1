// Stand-in for the application server's security API: com.ibm.websphere.security.UserRegistry.
package com.ibm.websphere.security;

public interface UserRegistry {
}
