package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.pmt.bpm.wizards.fragments.BPMProfileCompletePanel;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * The process server wizard's last page: the outcome of the profile creation or augmentation and
 * the choice to start the first steps console, shown as the BPM wizard's completion page shows
 * them.
 */
public class WBISProfileCompletePanel extends BPMProfileCompletePanel {

	public WBISProfileCompletePanel() {
		// The page name is the class name; everything shown comes from BPMProfileCompletePanel.
		this("WBISProfileCompletePanel"); //$NON-NLS-1$
	}

	public WBISProfileCompletePanel(String pageName) {
		super(pageName);
	}

	protected WBISProfileCompletePanel(String pageName, String title, ImageDescriptor titleImage) {
		super(pageName, title, titleImage);
	}
}
