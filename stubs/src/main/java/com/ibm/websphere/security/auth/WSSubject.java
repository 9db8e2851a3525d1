// Stand-in for the application server's security API: com.ibm.websphere.security.auth.WSSubject, the caller's subject (the current access context's subject here).
package com.ibm.websphere.security.auth;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;

import javax.security.auth.Subject;

import com.ibm.websphere.security.WSSecurityException;

public class WSSubject {

	public static Subject getCallerSubject() throws WSSecurityException {
		return Subject.getSubject(AccessController.getContext());
	}

	/** The name of the caller's first principal, or null without a caller subject. */
	public static String getCallerPrincipal() {
		Subject subject = Subject.getSubject(AccessController.getContext());
		if (subject == null) {
			return null;
		}
		Iterator<Principal> i = subject.getPrincipals().iterator();
		return i.hasNext() ? i.next().getName() : null;
	}

	/** Runs the action as the subject. */
	public static Object doAs(Subject subject, PrivilegedExceptionAction action) throws PrivilegedActionException {
		return Subject.doAs(subject, action);
	}

	public static Object doAs(Subject subject, PrivilegedAction action) {
		return Subject.doAs(subject, action);
	}

	public static Object doAsPrivileged(Subject subject, PrivilegedExceptionAction action, AccessControlContext context)
			throws PrivilegedActionException {
		return Subject.doAsPrivileged(subject, action, context);
	}
}
