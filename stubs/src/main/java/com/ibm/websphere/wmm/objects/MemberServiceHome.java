// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.objects.MemberServiceHome, the home of the member manager's bean.
package com.ibm.websphere.wmm.objects;

import com.ibm.websphere.wmm.MemberService;
import java.rmi.RemoteException;
import javax.ejb.CreateException;

public interface MemberServiceHome {

	MemberService create() throws CreateException, RemoteException;
}
