/*
 * Reuses the inherited Linux service panel and, after the superclass builds its controls, replaces
 * the description text and the enable-checkbox label with product-specific wording.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wizards.fragments.LinuxServicePanel;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;

public class WBISLinuxServicePanel extends LinuxServicePanel {
    public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2009.";

    public WBISLinuxServicePanel() {
        this("WBISLinuxServicePanel"); //$NON-NLS-1$

    }

    public WBISLinuxServicePanel(String pageName) {
        super(pageName);

    }

    protected WBISLinuxServicePanel(String pageName, String title,
            ImageDescriptor titleImage) {
        super(pageName, title, titleImage);

    }

    /**
     * The superclass call must come first, because the description and checkbox getters return
     * widgets it creates.
     */
    public void createPanelControl(Composite parent) {
        super.createPanelControl(parent);
        setDescriptionLabel();
        setEnableCheckText();

    }

    /**
     * A dmgr template gets its own checkbox wording. Any other template gets the default wording,
     * with the product short name passed in as an argument.
     */
    private void setEnableCheckText() {

        String checkText = null;
        if (UIUtilities.isDmgrTemplate()) 
        {
            checkText = WBISResourceBundleUtils.getLocaleString(
            		"ServiceSettingsPanel.linux.check.dmgr");
        } 
        else 
        {
        	checkText = WBISResourceBundleUtils.getLocaleString(
        			"ServiceSettingsPanel.linux.check.default",
                    WBISUIUtilities.getProductShortName()); //$NON-NLS-1$
        }
        getEnable_check().setText(checkText);
    }

    /**
     * The caption always uses the application-server Linux text with the product short name,
     * whatever the template.
     */
    private void setDescriptionLabel() {
        String descriptionText = WBISResourceBundleUtils
                .getLocaleString(
                		"ServiceSettingsPanel.caption.appsrv.linux", //$NON-NLS-1$
                        WBISUIUtilities.getProductShortName()); //$NON-NLS-1$
        getDescription_st().setText(descriptionText);

    }

}
