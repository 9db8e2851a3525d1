// Stand-in for the SCA runtime core: com.ibm.wsspi.sca.ejb.context.EJBInfo (the header that marks a message sent from an EJB of the caller's module).
package com.ibm.wsspi.sca.ejb.context;

public class EJBInfo {
	public static final String HEADER_NAME = "EJBInfo";
}
