// Stand-in for the SCA runtime core: com.ibm.wsspi.sca.ejb.context.EJBInfoFactory (creates EJBInfo headers).
package com.ibm.wsspi.sca.ejb.context;

public class EJBInfoFactory {
	public static final EJBInfoFactory eINSTANCE = new EJBInfoFactory();

	public EJBInfo createEJBInfo() {
		return new EJBInfo();
	}
}
