// Stand-in for the application server's SCA runtime: com.ibm.ws.sca.rd.style.util.SCAEnvironment.
package com.ibm.ws.sca.rd.style.util;

public class SCAEnvironment {
}
