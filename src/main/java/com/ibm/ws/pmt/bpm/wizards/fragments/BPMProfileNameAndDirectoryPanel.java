package com.ibm.ws.pmt.bpm.wizards.fragments;

import com.ibm.ws.pmt.bpm.resourcebundle.BPMResourceBundleUtils;
import com.ibm.ws.pmt.bpm.uiutilities.BPMUIUtilities;
import com.ibm.ws.pmt.wizards.fragments.ProfileNameAndDirectoryPanel;

/**
 * 
 * This is the ProfileNameAndDirectory panel shown on the Create and Augment page for BPM.
 * It uses the BPM product name in the default profile label.
 */
public class BPMProfileNameAndDirectoryPanel extends ProfileNameAndDirectoryPanel{

	public static final String COPYRIGHT =  "Copyright IBM Corporation 2009."; //$NON-NLS-1$
	
	protected String getIsDefaultLabelText(){
		// The product name is passed as the message argument, so the bundle entry must accept a
		// parameter for it.
		return BPMResourceBundleUtils.getLocaleString(
				"ProfileNameAndDirectoryPanel.isDefault.value.label", //$NON-NLS-1$
				BPMUIUtilities.getProductName());
	}

}
