// Stand-in for the IDE's mediation utilities (com.ibm.wbit.sib.util): a plug-in's messages from its resource bundle, with arguments filled in ({0}, {1}, ...); the key itself where the bundle has none.
package com.ibm.wbit.sib.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

	private ResourceBundle resourceBundle;

	protected void setResourceBundle(ResourceBundle resourceBundle) {
		this.resourceBundle = resourceBundle;
	}

	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	public String getMessage(String key) {
		if (resourceBundle == null) {
			return key;
		}
		try {
			return resourceBundle.getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	public String getMessage(String key, Object[] args) {
		return MessageFormat.format(getMessage(key), args);
	}

	public String getMessage(String key, Object arg) {
		return getMessage(key, new Object[] { arg });
	}
}
