// Stand-in for the application server's compensation scope service: com.ibm.ws.cscope.UserCompensationScope (SimpleCompensationScope keeps one scope per thread).
package com.ibm.ws.cscope;

public interface UserCompensationScope {

	CScope getCScope();
}
