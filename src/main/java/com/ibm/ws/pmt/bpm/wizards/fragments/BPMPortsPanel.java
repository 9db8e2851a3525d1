/*
 * Supplies the ports panel description by choosing a locale string keyed on the current template's
 * type and filling in the product name.
 */
package com.ibm.ws.pmt.bpm.wizards.fragments;

import com.ibm.ws.pmt.bpm.resourcebundle.BPMResourceBundleUtils;
import com.ibm.ws.pmt.bpm.uiutilities.BPMUIUtilities;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.ws.pmt.wizards.fragments.PortsPanel;

public class BPMPortsPanel extends PortsPanel{

	public static final String COPYRIGHT = "Copyright IBM Corporation 2009."; //$NON-NLS-1$
	
	public String getDescriptionText(){
		// The type becomes the key suffix, so a template type without a matching ports.description
		// entry in the bundle gets no text of its own.
		String type = PMTWizardPageManager.getCurrentTemplate().getType();
		return BPMResourceBundleUtils.getLocaleString(
				"ports.description." + type, //$NON-NLS-1$
				BPMUIUtilities.getProductName());
	}
	
}
