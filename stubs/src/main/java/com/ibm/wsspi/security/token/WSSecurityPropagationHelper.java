// Stand-in for the application server's security SPI: com.ibm.wsspi.security.token.WSSecurityPropagationHelper.
package com.ibm.wsspi.security.token;

public class WSSecurityPropagationHelper {
}
