// Stand-in for the application server's compensation scope service: com.ibm.ws.cscope.CScope, a compensation scope that holds its compensators.
package com.ibm.ws.cscope;

public interface CScope {

	String getId();

	void addCompensator(Compensator compensator, boolean transactional);

	void updateCompensator(Compensator compensator);
}
