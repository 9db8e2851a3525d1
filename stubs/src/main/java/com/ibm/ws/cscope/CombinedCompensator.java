// Stand-in for the application server's compensation scope service: com.ibm.ws.cscope.CombinedCompensator, a compensator that moves to the parent scope when its scope completes.
package com.ibm.ws.cscope;

public interface CombinedCompensator extends Compensator {

	boolean promote(String parentId, CScope cscope);

	void demote(String parentId, CScope cscope) throws RetryCompensatorException;
}
