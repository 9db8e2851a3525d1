// Stand-in for the application server's security API: com.ibm.websphere.security.WSSecurityHelper.
package com.ibm.websphere.security;

public class WSSecurityHelper {
}
