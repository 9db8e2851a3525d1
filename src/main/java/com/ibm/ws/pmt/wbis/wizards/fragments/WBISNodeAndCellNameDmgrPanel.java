/*
 * Picks the info-center link for the node and cell name page. Product id "wesb", in any letter
 * case, gets the wesbserver string, and every other id falls back to the procserver string.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.ws.pmt.wizards.fragments.NodeAndCellNameDmgrPanel;

public class WBISNodeAndCellNameDmgrPanel extends NodeAndCellNameDmgrPanel
{

    public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2009.";

    protected String getInfoCenterHyperLink()
    {
        // determine which product we are profiling
        String template = PMTWizardPageManager.getCurrentTemplate().getProductId();

        if (template.equalsIgnoreCase("wesb"))
            return WBISResourceBundleUtils.getLocaleString("info.center.hyperlink.nodeAndCell.wesbserver");
        return WBISResourceBundleUtils.getLocaleString("info.center.hyperlink.nodeAndCell.procserver");
    }

}
