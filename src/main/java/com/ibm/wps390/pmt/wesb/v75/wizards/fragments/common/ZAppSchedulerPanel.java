package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v75.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wbis.wizards.fragments.AppSchedulerPanel;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * This class is responsible for collecting application scheduler information from user.  <br>
 * <br>
 */
public class ZAppSchedulerPanel extends AppSchedulerPanel {

	private static final String CLASS_NAME = ZAppSchedulerPanel.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZAppSchedulerPanel.class);

	/**
	 * Stays null until createPanelControl runs, so launch relies on the panel control having been
	 * created first.
	 */
	private Vector<Control> dataWidgets = null;
	private ZWESBWizardFragmentUtilities utilities = new ZWESBWizardFragmentUtilities(this);
	
	/** 
	 * The ID of the wizard fragment.
	 */
	public ZAppSchedulerPanel() {
		this("ZAppSchedulerPanel"); //$NON-NLS-1$
	}
	
    /**   
     * The custom wizard fragment's constructor.
     * 
     * @param id fragment ID
     */
    public ZAppSchedulerPanel(final String id) {
        super(id);
    }

    /**
     * The custom wizard fragment's constructor.
     * 
     * @param id fragment ID
     * @param title fragment title
     * @param titleImage fragment title image
     */
    protected ZAppSchedulerPanel(final String id, final String title, final ImageDescriptor titleImage) {
        super(id, title, titleImage);
    }

	/**
	 * This method creates the panel control and prepares the fields that can be initialized from a response file.
	 * 
	 * @param parent 
	 *             Composite on which the panel is created
	 */
	public void createPanelControl(Composite parent) {
		LOGGER.entering(CLASS_NAME, "createPanelControl");
		
		// Cleared before the superclass builds its controls, so the token state does not carry
		// over from a panel created earlier.
		utilities.clearResponseFileToken();
				
		// The superclass must build the widgets first; the description, data widgets and tool tips
		// below all act on controls it creates.
		super.createPanelControl(parent);

		// Set the description text for the panel
		utilities.setPanelDescription();
		
		// Get the vector of fields that can be initialized from a response file
		dataWidgets = utilities.getDataWidgets(parent);
		
		// Override any tool tips with shortened names
		utilities.setToolTips(dataWidgets);
		
		LOGGER.exiting(CLASS_NAME, "createPanelControl");
		return;
	}
	
	
	/**
     *  @see com.ibm.ws.pmt.wbis.wizards.fragments.AppSchedulerPanel#launch()
     */
    public void launch() {
		// Response file values are loaded before super.launch so the superclass's normal launch
		// processing runs with those values already in the fields.
		LOGGER.entering(CLASS_NAME, "launch");
		
		// Load response file values (if any)
		utilities.loadResponseFileValues(dataWidgets);
		
		// Perform normal processing for the panel
		super.launch();
		
		LOGGER.exiting(CLASS_NAME, "launch");
	}    
}
