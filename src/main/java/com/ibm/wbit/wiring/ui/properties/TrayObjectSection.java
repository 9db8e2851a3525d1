package com.ibm.wbit.wiring.ui.properties;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;

/**
 * This class is for the message only section shown when a tray object is selected
 *
 */
public class TrayObjectSection extends AbstractMessageOnlySection {

	private static final java.lang.String copyright = "Licensed Material - Property of Example Vendor  "
		+ "5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government "
		+ "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract "
		+ "with Example Vendor."
			.intern(); 

	
	/**
	 * The message is static, so the first lookup is cached for every instance of this section. A
	 * null lookup result is fetched again on the next call.
	 */
	private static String _message = null;

	protected String getMessage() {
		
		if (_message == null){
		_message = SCDLUIPlugin.getResourceString("object.in.tray.selected"); //$NON-NLS-1$
		}
		return _message;
	}
}
