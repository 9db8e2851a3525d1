// Stand-in for the integration debugger's runtime: com.ibm.wbi.debug.PartnerLink.
package com.ibm.wbi.debug;

public interface PartnerLink {
}
