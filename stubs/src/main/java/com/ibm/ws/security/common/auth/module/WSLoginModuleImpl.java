// Stand-in for the application server's security runtime: com.ibm.ws.security.common.auth.module.WSLoginModuleImpl, the WSLogin login module (no sign-in service here: a user who gives a name and a password is logged in under that name).
package com.ibm.ws.security.common.auth.module;

import java.security.Principal;
import java.util.Map;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

public class WSLoginModuleImpl implements LoginModule {

	private Subject subject;

	private CallbackHandler handler;

	private String name;

	public void initialize(Subject subject, CallbackHandler handler, Map<String, ?> sharedState, Map<String, ?> options) {
		this.subject = subject;
		this.handler = handler;
	}

	public boolean login() throws LoginException {
		NameCallback n = new NameCallback("user");
		PasswordCallback p = new PasswordCallback("password", false);
		try {
			handler.handle(new Callback[] { n, p });
		} catch (Exception e) {
			throw new LoginException(e.toString());
		}
		if (n.getName() == null || n.getName().isEmpty() || p.getPassword() == null || p.getPassword().length == 0)
			throw new FailedLoginException("No user name or password");
		name = n.getName();
		return true;
	}

	public boolean commit() {
		final String user = name;
		// Puts only a plain principal holding the name in the subject, with no credential; the
		// server's own module adds a WSPrincipal and a WSCredential.
		subject.getPrincipals().add(new Principal() {
			public String getName() {
				return user;
			}

			public String toString() {
				return user;
			}
		});
		return true;
	}

	public boolean abort() {
		name = null;
		return true;
	}

	public boolean logout() {
		subject.getPrincipals().clear();
		return true;
	}
}
