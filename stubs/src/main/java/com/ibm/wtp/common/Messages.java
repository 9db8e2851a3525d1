// Stand-in for the tools platform's message base (com.ibm.wtp.common): strings of the subclass's resource bundle, the key where it has none.
package com.ibm.wtp.common;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public abstract class Messages {

	protected ResourceBundle resourceBundle;

	public Messages() {
		initializeBundle();
	}

	/** Sets resourceBundle; here none (subclasses load theirs). */
	protected void initializeBundle() {
	}

	protected String doGetResourceString(String key) {
		try {
			return resourceBundle == null ? key : resourceBundle.getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	protected String doGetResourceString(String key, Object[] arguments) {
		return MessageFormat.format(doGetResourceString(key), arguments);
	}
}
