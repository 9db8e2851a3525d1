/*
 * Wizard fragment utilities whose getValue reads display text from the WPS resource bundle, which
 * is loaded once for each instance.
 */
package com.ibm.wps390.pmt.wps.v7.uiutilities;

import com.ibm.wps390.pmt.wps.v7.ZWPSConstants;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws390.pmt.uiutilities.ZWizardFragmentUtilities;

import java.util.ResourceBundle;

public class ZWPSWizardFragmentUtilities extends ZWizardFragmentUtilities {
	
	private ResourceBundle bundle = ResourceBundle.getBundle(ZWPSConstants.S_WPS_RESOURCE_BUNDLE_NAME);
	
	public ZWPSWizardFragmentUtilities(WizardFragment f) {
		super(f);
	}
	
	public String getValue(String s){
		String track = null;
		try{
			track = bundle.getString(s);
		}
		catch(Throwable t){
			// Any failure in the lookup, such as a missing key, returns the key itself as the
			// text, so no exception reaches the caller.
			track = s;
		}
		return track;
	}
}
