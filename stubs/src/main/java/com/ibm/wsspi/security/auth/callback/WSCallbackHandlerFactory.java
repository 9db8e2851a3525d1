// Stand-in for the application server's security SPI: com.ibm.wsspi.security.auth.callback.WSCallbackHandlerFactory, callback handlers that answer a login with a user name and password.
package com.ibm.wsspi.security.auth.callback;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

public class WSCallbackHandlerFactory {

	private static final WSCallbackHandlerFactory INSTANCE = new WSCallbackHandlerFactory();

	public static WSCallbackHandlerFactory getInstance() {
		return INSTANCE;
	}

	public CallbackHandler getCallbackHandler(final String userName, final String password) {
		return new CallbackHandler() {
			public void handle(Callback[] callbacks) throws UnsupportedCallbackException {
				for (Callback c : callbacks) {
					if (c instanceof NameCallback) {
						((NameCallback) c).setName(userName);
					} else if (c instanceof PasswordCallback) {
						((PasswordCallback) c).setPassword(password == null ? null : password.toCharArray());
					} else {
						throw new UnsupportedCallbackException(c);
					}
				}
			}
		};
	}
}
