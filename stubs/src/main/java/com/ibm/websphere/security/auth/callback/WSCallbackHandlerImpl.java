// Stand-in for the application server's security API: com.ibm.websphere.security.auth.callback.WSCallbackHandlerImpl, answers a login's name and password callbacks.
package com.ibm.websphere.security.auth.callback;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

public class WSCallbackHandlerImpl implements CallbackHandler {

	private final String userName;

	private final String password;

	/**
	 * The server's class also has other constructors, such as one with a realm name.
	 */
	public WSCallbackHandlerImpl(String userName, String password) {
		this.userName = userName;
		this.password = password;
	}

	public void handle(Callback[] callbacks) throws UnsupportedCallbackException {
		for (Callback c : callbacks) {
			if (c instanceof NameCallback)
				((NameCallback) c).setName(userName);
			else if (c instanceof PasswordCallback)
				((PasswordCallback) c).setPassword(password == null ? null : password.toCharArray());
			else
				throw new UnsupportedCallbackException(c);
		}
	}
}
