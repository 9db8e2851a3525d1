/*
 * Changes the default-profile label text to a localized string that takes the product name as its
 * argument, inheriting everything else from the generic profile name and directory panel.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wizards.fragments.ProfileNameAndDirectoryPanel;

/**
 * Specialized ProfileNameAndDirectoryPanel for WBIS
 */
public class WBISProfileNameAndDirectoryPanel extends
		ProfileNameAndDirectoryPanel {
	public final static String COPYRIGHT = "Copyright IBM Corporation 2006, 2009."; //$NON-NLS-1$

	protected String getIsDefaultLabelText() {
		return WBISResourceBundleUtils.getLocaleString("ProfileNameAndDirectoryPanel.isDefault.value.label", WBISUIUtilities.getProductName());  //$NON-NLS-1$
	}
}
