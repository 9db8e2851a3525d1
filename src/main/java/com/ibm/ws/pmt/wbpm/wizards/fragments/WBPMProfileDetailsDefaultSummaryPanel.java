/*
 * Adds BPC, BSpace and business-rules yes/no lines below the summary items of the Lombardi parent
 * panel. createSummaryInformation builds the labels and setValues later fills them from freshly
 * collected wizard data, so it must run after createSummaryInformation. Both methods re-evaluate
 * the same two conditions, and they must give the same answer each time, because a label is only
 * created when its condition holds. Each line's text is a localized caption, a space, then the
 * true or false text.
 */
package com.ibm.ws.pmt.wbpm.wizards.fragments;

import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.lombardi.wizards.fragments.LombardiProfileDetailsDefaultSummaryPanel;
import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.util.Hashtable;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class WBPMProfileDetailsDefaultSummaryPanel extends LombardiProfileDetailsDefaultSummaryPanel {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2010, 2011."; //$NON-NLS-1$

    private String sMode;

    /**
     * Stay null when their condition was false in createSummaryInformation; only the
     * business-rules label is always created.
     */
    private Label bpc_label;
    private Label bspace_label;
    private Label brm_label;

    public WBPMProfileDetailsDefaultSummaryPanel()
    {
        super();
    }

    @Override
    public void createSummaryInformation(Composite container)
    {
        super.createSummaryInformation(container);

        sMode = EnvironmentUtilities.getCurrentMode();

        // Separates the parent's items from the lines added here.
        addASpaceBetweenSummaryItems(container);

        if (configureBPC()) {
            bpc_label = createLabel(container);
            addASpaceBetweenSummaryItems(container);
        }

        if (!isBSpaceAlreadyConfigured()) {
            bspace_label = createLabel(container);
            addASpaceBetweenSummaryItems(container);
        }

        // Create the business rules label; it is always shown
        brm_label = createLabel(container);
        addASpaceBetweenSummaryItems(container);

    }

    /**
     * Reads the default for this key from the latest dependencies; only "true", in any letter
     * case, counts as already configured.
     */
    private boolean isBSpaceAlreadyConfigured() {
        String s = WSProfileUtilities.getDefaultValue("bspaceAlreadyConfigured", WBISUIUtilities.getLatestDependencies()); //$NON-NLS-1$
        if (s.equalsIgnoreCase("true")) { //$NON-NLS-1$
            return true;
        }
        return false;

    }

    private boolean configureBPC() {
        // BPC is configured only when the profile is not already augmented with it
        return !WBISUIUtilities.profileHasAugmentingTemplate("augment-default.bpc"); //$NON-NLS-1$
    }

    @Override
    public void setValues(Map map, Template template) {
        super.setValues(map, template);
        // Reads the current wizard data rather than the passed map, so the lines reflect choices
        // made on earlier pages.
        Map latestMap = PMTWizardDataCollector.collectData();

        if (configureBPC()) {
            setBPCLabelValue(latestMap, bpc_label);
        }

        if (!isBSpaceAlreadyConfigured()) {
            setBSpaceLabelValue(latestMap, bspace_label);
        }

        // Set the text property for business rules label
        setBRulesLabelValue(latestMap, brm_label);
    }

    protected void setBPCLabelValue(Map latestMap, Label label) {
        String bpc = null;
        // In advanced mode the user's explicit choice is shown; new Boolean yields false for a
        // missing key or any text other than "true" ignoring case.
        if (((PMTWizard) getWizard()).getAdvanced()) {
            boolean configureBPC = new Boolean((String) latestMap.get("configureBPC")).booleanValue(); //$NON-NLS-1$
            if (configureBPC) {
                bpc = getTrueText();
            } else {
                bpc = getFalseText();
            }
        } else {
            // Otherwise the default is computed from a small table of three entries; dbType and
            // profileName must be present, because Hashtable rejects null values. The security
            // flag is normalised to "true" or "false" first, so a missing value becomes "false".
            Hashtable htLatestMap = new Hashtable();
            htLatestMap.put("enableAdminSecurity", new Boolean((String) latestMap.get("enableAdminSecurity")).toString());
            htLatestMap.put("dbType", (String) latestMap.get("dbType"));
            htLatestMap.put("profileName", (String) latestMap.get("profileName"));

            String configBPC = WSProfileUtilities.getDefaultValue("configureBPC", htLatestMap); //$NON-NLS-1$

            if (configBPC.equalsIgnoreCase("true")) { //$NON-NLS-1$
                bpc = getTrueText();
            } else {
                bpc = getFalseText();
            }
        }
        label.setText(WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.bpc") + " " + bpc); //$NON-NLS-1$ //$NON-NLS-2$
    }

    protected void setBSpaceLabelValue(Map latestMap, Label label) {
        String bspace = null;
        // Same split as for BPC, but the non-advanced default is looked up against the latest
        // dependencies rather than a built table.
        if (((PMTWizard) getWizard()).getAdvanced()) {
            boolean configureBSpace = new Boolean((String) latestMap.get("configureBSpace")).booleanValue(); //$NON-NLS-1$
            if (configureBSpace) {
                bspace = getTrueText();
            } else {
                bspace = getFalseText();
            }
        } else {
            String defValue = WSProfileUtilities.getDefaultValue("configureBSpace", WBISUIUtilities.getLatestDependencies()); //$NON-NLS-1$
            if (defValue.equalsIgnoreCase("true")) { //$NON-NLS-1$
                bspace = getTrueText();
            } else {
                bspace = getFalseText();
            }
        }
        label.setText(WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.bspace") + " " + bspace); //$NON-NLS-1$ //$NON-NLS-2$
    }

    protected void setBRulesLabelValue(Map latestMap, Label label) {
        String brm = null;

        // Unlike the other lines this ignores the wizard mode, so a missing configureBRM entry
        // shows the false text.
        boolean configureBRM = new Boolean((String) latestMap.get("configureBRM")).booleanValue(); //$NON-NLS-1$

        if (configureBRM) {
            brm = getTrueText();
        } else {
            brm = getFalseText();
        }

        label.setText(WBISResourceBundleUtils.getLocaleString("ProfileSummaryPanel.brm") + " " + brm); //$NON-NLS-1$ //$NON-NLS-2$

    }

}
