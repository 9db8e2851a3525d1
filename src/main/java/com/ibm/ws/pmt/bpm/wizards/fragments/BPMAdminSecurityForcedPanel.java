package com.ibm.ws.pmt.bpm.wizards.fragments;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.layout.GridData;

/**
 * The administrative security panel where security cannot be turned off: the enable box stays
 * checked and hidden, so the administrator's user name and password are always asked for.
 */
public class BPMAdminSecurityForcedPanel extends BPMAdminSecurityPanel {

	public BPMAdminSecurityForcedPanel() {
		this("BPMAdminSecurityForcedPanel");
	}

	public BPMAdminSecurityForcedPanel(String pageName) {
		super(pageName);
	}

	protected BPMAdminSecurityForcedPanel(String pageName, String title, ImageDescriptor titleImage) {
		super(pageName, title, titleImage);
	}

	public void launch() {
		super.launch();
		// This runs after super.launch so the forced selection wins over whatever the inherited
		// launch set; exclude also drops the box's row from the layout.
		getEnable_check().setSelection(true);
		getEnable_check().setVisible(false);
		((GridData) getEnable_check().getLayoutData()).exclude = true;
	}
}
