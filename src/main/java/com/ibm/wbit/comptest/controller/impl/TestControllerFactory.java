package com.ibm.wbit.comptest.controller.impl;

import com.ibm.wbit.comptest.controller.ITestController;

/**
 * Factory method for creating an ITestController instance
 * Any method on this factory should be callable in any state or threading model
 */
public class TestControllerFactory {
	private static final String copyright = "Licensed Material - Property of Example Vendor "
			+ " 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Vendor."
					.intern();
	private static TestController INSTANCE;

	/**
	 * Get the single global instance.  Always creates this instance if one
	 * does not exist already
	 */
	public static synchronized ITestController getTestController() {
		if (INSTANCE == null) {
			INSTANCE = new TestController();
		}
		return INSTANCE;
	}

}
