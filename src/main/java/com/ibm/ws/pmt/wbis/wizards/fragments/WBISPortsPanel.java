/*
 * Ports panel whose description varies by profile type: the current template's type is appended to
 * "ports.description." to form the resource key.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.ws.pmt.wizards.fragments.PortsPanel;

public class WBISPortsPanel extends PortsPanel
{
	public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2009.";
	
	public String getDescriptionText()
	{String profileType = PMTWizardPageManager.getCurrentTemplate().getType();
		return WBISResourceBundleUtils.getLocaleString("ports.description."+profileType);	
	}
}
