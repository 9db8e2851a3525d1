/*
 * Customises the inherited Linux service page for BPM profiles by replacing its caption and enable
 * check box label once the superclass has built the widgets.
 */
package com.ibm.ws.pmt.bpm.wizards.fragments;

import com.ibm.ws.pmt.bpm.resourcebundle.BPMResourceBundleUtils;
import com.ibm.ws.pmt.bpm.uiutilities.BPMUIUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wizards.fragments.LinuxServicePanel;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;

public class BPMLinuxServicePanel extends LinuxServicePanel {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2009.";
    /**
     * Constructor for BPMLinuxServicePanel
     */
    public BPMLinuxServicePanel() {
    	this("BPMLinuxServicePanel");
    }

    /**
     * Constructor for BPMLinuxServicePanel
     * @param pageName
     */
    public BPMLinuxServicePanel(String pageName) {
        super(pageName);
    }

    /**
     * Constructor for BPMLinuxServicePanel
     * @param pageName
     * @param title
     * @param titleImage
     */
    protected BPMLinuxServicePanel(
        String pageName,
        String title,
        ImageDescriptor titleImage) {
        super(pageName, title, titleImage);
    }


    /**
     * @see org.eclipse.jface.dialogs.IDialogPage#createControl(Composite)
     */
    public void createPanelControl(Composite parent) {
      // The superclass must build the widgets first; the two calls below only reset their text.
      super.createPanelControl(parent);
      setDescriptionLabel(); 
      setEnableCheckText();
    }

    private void setEnableCheckText() {
    	String enableCheckText = null;
		// Deployment manager templates get their own fixed label, while other templates get a
		// label that includes the product short name.
		if(UIUtilities.isDmgrTemplate())
		{
			enableCheckText = BPMResourceBundleUtils.getLocaleString("ServiceSettingsPanel.linux.check.dmgr");
		}
		else
		{
			enableCheckText = BPMResourceBundleUtils.getLocaleString("ServiceSettingsPanel.linux.check.default", BPMUIUtilities.getProductShortName());
		}
		getEnable_check().setText(enableCheckText);
    }
    
    private  void setDescriptionLabel(){
    	// The caption always uses the application-server Linux text, filled with the product short
    	// name.
    	String text = BPMResourceBundleUtils.getLocaleString("ServiceSettingsPanel.caption.appsrv.linux", BPMUIUtilities.getProductShortName());
    	getDescription_st().setText(text);
    }
    

}
