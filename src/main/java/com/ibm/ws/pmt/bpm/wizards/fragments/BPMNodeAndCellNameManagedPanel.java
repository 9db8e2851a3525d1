/*
 * Node-and-cell page for managed profiles that points its help link at a product-specific entry.
 */
package com.ibm.ws.pmt.bpm.wizards.fragments;

import com.ibm.ws.pmt.bpm.resourcebundle.BPMResourceBundleUtils;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.ws.pmt.wizards.fragments.NodeAndCellNameManagedPanel;

public class BPMNodeAndCellNameManagedPanel extends NodeAndCellNameManagedPanel {
	public static final String COPYRIGHT = "Copyright IBM Corporation 2009.";

	protected String getInfoCenterHyperLink() {
		String productId = PMTWizardPageManager.getCurrentTemplate().getProductId();
		// Key is the fixed prefix plus "." and the current template's product id.
		return BPMResourceBundleUtils.getLocaleString("info.center.hyperlink.nodeAndCell" + "." + productId);
	}

}
