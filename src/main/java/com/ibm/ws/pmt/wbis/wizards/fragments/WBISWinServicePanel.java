/*
 * Builds the inherited service panel, then replaces its description with a Windows caption holding
 * the product's short name, and the enable check box's text with a deployment-manager wording when
 * the template is a deployment manager's, or else with a default wording that also holds the
 * product's short name.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wizards.fragments.WinServicePanel;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;

/**
 * Windows service panel that swaps the inherited caption and checkbox text for product-specific
 * strings, as the Linux service panel does.
 */
public class WBISWinServicePanel extends WinServicePanel {

    public WBISWinServicePanel() {
        this("WBISWinServicePanel"); //$NON-NLS-1$
    }

    public WBISWinServicePanel(String pageName) {
        super(pageName);
    }

    protected WBISWinServicePanel(String pageName, String title, ImageDescriptor titleImage) {
        super(pageName, title, titleImage);
    }

    public void createPanelControl(Composite parent) {
        // Runs first because the getters below return the widgets this call creates.
        super.createPanelControl(parent);
        getDescription_st().setText(WBISResourceBundleUtils.getLocaleString(
                "ServiceSettingsPanel.caption.appsrv.windows", WBISUIUtilities.getProductShortName())); //$NON-NLS-1$
        if (UIUtilities.isDmgrTemplate()) {
            getEnable_check().setText(WBISResourceBundleUtils.getLocaleString("ServiceSettingsPanel.windows.check.dmgr")); //$NON-NLS-1$
        } else {
            getEnable_check().setText(WBISResourceBundleUtils.getLocaleString(
                    "ServiceSettingsPanel.windows.check.default", WBISUIUtilities.getProductShortName())); //$NON-NLS-1$
        }
    }
}
