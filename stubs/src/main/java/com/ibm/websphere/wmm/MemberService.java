// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.MemberService, the remote interface of the member manager's bean.
package com.ibm.websphere.wmm;

import com.ibm.websphere.wmm.datatype.GroupScope;
import com.ibm.websphere.wmm.datatype.Member;
import com.ibm.websphere.wmm.datatype.MemberIdentifier;
import com.ibm.websphere.wmm.datatype.MemberSet;
import com.ibm.websphere.wmm.datatype.MemberTypeAttributeMap;
import com.ibm.websphere.wmm.datatype.SearchCriteria;
import com.ibm.websphere.wmm.datatype.StringSet;
import com.ibm.websphere.wmm.exception.WMMException;
import java.rmi.RemoteException;

public interface MemberService {

	/** The member with the attributes asked for; MemberNotFoundException when there is none. */
	Member getMember(MemberIdentifier id, StringSet attributeNames) throws RemoteException, WMMException;

	/** The person whose accountName attribute that is, in the realm (null: the default one). */
	Member getPersonByAccountName(String accountName, String realm, StringSet attributeNames) throws RemoteException, WMMException;

	/** The members of the group (scope 1: of its nested groups too) of the types asked for, each with the attributes asked for its type. */
	MemberSet getGroupMembers(MemberIdentifier groupId, GroupScope scope, MemberTypeAttributeMap attributeNames) throws RemoteException, WMMException;

	/** The members of that type that fit the criteria; at most maxRows (0: no limit). */
	MemberSet search(short memberType, SearchCriteria criteria, StringSet attributeNames, int timeout, int maxRows) throws RemoteException, WMMException;
}
