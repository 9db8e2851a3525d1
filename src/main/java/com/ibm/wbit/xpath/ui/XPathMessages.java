/*
 * Provides one shared message object for this package. The resource bundle is loaded once when the
 * class initializes, and the private constructor passes it to the inherited setResourceBundle.
 * getInstance creates the object on its first call, locking on the class object so that concurrent
 * first calls build only one.
 */
package com.ibm.wbit.xpath.ui;

import com.ibm.wbit.sib.util.Messages;

import java.util.ResourceBundle;

/**
 * XPath string resources.
 *
 */
public class XPathMessages  extends Messages{
	private static XPathMessages instance=null;
	/*
	 * Lock object used while lazily creating the shared instance.
	 */
	static Class xpathMessagesClass = null;
	
	/**
	 * Only getInstance calls this, and only after static initialization has assigned bundle, so
	 * bundle is already loaded here.
	 */
	private XPathMessages() {
		setResourceBundle( bundle);
	}

	// The plug-in resource bundle
	private static final String RESOURCE_BUNDLE = "com.ibm.wbit.xpath.ui.messages";
	private static final ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE);
	
	public static XPathMessages getInstance() {
		Class c;
		if (instance == null) {
			c = xpathMessagesClass;
            if( c == null){
                try {
					c = Class.forName("com.ibm.wbit.xpath.ui.XPathMessages");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
                xpathMessagesClass = c;
            }
			synchronized( c){
				if(  instance==null)
					instance = new XPathMessages();
			}
		}
		return instance;
	}
	
	public static final String copyright  = 
		"Licensed Material - Property of Example Corp  5724-I66 "+
		"(C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. "+
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+
		"restricted by GSA ADP Schedule Contract with Example Corp.".intern();

}
