package com.ibm.ws.sca.scdl.extensions;

import com.ibm.wsspi.sca.scdl.ImportBinding;

import java.util.List;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Extension Point</b></em>'.
 * <!-- end-user-doc --> 
 *
 */
public interface ExtensionPoint extends ImportBinding {
	/**
	 * Extension point, modelled as an ImportBinding; getExtensions groups the extensions that name
	 * this point.
	 */
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";
    /**
     * Groups all the extensions that use this extension point
     */
    List getExtensions();
} // ExtensionPoint
