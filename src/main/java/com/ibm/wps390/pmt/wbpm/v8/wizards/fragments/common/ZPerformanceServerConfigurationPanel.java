/*
 * Adapts a performance server configuration panel so it is filled from a response file.
 * createPanelControl builds the parent's controls, then gathers the panel's data widgets and sets
 * their tooltips; launch reads those widgets, so it relies on createPanelControl having run first.
 * launch loads response file values into the widgets and splits processCenterURL into protocol,
 * host and port. Each value is then pushed into its widget, and any event this produces is
 * replayed through the panel's own listeners. nextPressed drops processCenterURL from the data
 * model when no value was collected for it.
 */
package com.ibm.wps390.pmt.wbpm.v8.wizards.fragments.common;

import com.ibm.wps390.pmt.wbpm.v8.uiutilities.ZWBPMWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.lombardi.wizards.fragments.PerformanceServerConfigurationPanel;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws390.pmt.uiutilities.ZResponseFileManager;

import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

@SuppressWarnings("restriction")
public class ZPerformanceServerConfigurationPanel extends
		PerformanceServerConfigurationPanel
{
	private static final String CLASS_NAME = ZPerformanceServerConfigurationPanel.class.getName();
	private static final Logger LOGGER = LoggerFactory
			.createLogger(ZPerformanceServerConfigurationPanel.class);
	/**
	 * Stays null until createPanelControl gathers the widgets from the parent composite.
	 */
	private Vector<Control> dataWidgets = null;
	/**
	 * Bound to this panel; each constructor creates it.
	 */
	private ZWBPMWizardFragmentUtilities utilities;

	public ZPerformanceServerConfigurationPanel() {
		this("ZPerformanceServerConfigurationPanel");
	}

	public ZPerformanceServerConfigurationPanel(String name) {
		super(name);
		this.utilities = new ZWBPMWizardFragmentUtilities(this);
	}

	protected ZPerformanceServerConfigurationPanel(String name, String title,
			ImageDescriptor titleImage) {
		super(name, title, titleImage);
		this.utilities = new ZWBPMWizardFragmentUtilities(this);
	}

	@Override
	public void createPanelControl(Composite parent) {
		LOGGER.entering(CLASS_NAME,"createPanelControl");
		this.utilities.clearResponseFileToken();
		super.createPanelControl(parent);
		this.utilities.setPanelDescription();
		dataWidgets = this.utilities.getDataWidgets(parent);			
		this.utilities.setToolTips(dataWidgets);
		LOGGER.exiting(CLASS_NAME,"createPanelControl");
	}


	@Override
	public void launch() {
		LOGGER.entering(CLASS_NAME,"launch");
		
		try
		{
			// Fills the widgets before super.launch runs, using the widgets gathered in
			// createPanelControl.
			this.utilities.loadResponseFileValues(dataWidgets);
		}
		catch(ClassCastException e)
		{
			// response file values that don't fit this panel's widgets are ignored
		}
		super.launch();
		
		String pctrURL = ZResponseFileManager.getInstance().getValue("processCenterURL");
		SelectionEvent selectionEvent;
		
		// An empty, missing or "useServerOffline" value takes the else branch, which turns offline
		// mode on.
		if (!"".equals(pctrURL) && pctrURL != null && !"useServerOffline".equals(pctrURL))
		{
			String protocol;
			String host;
			String port;
			
			// split the URL into protocol (including "://"), host and port
			int index1 = pctrURL.indexOf("://") + 3;
			int index2 = pctrURL.lastIndexOf(':');
			if (index2 < index1)
				index2 = pctrURL.length();
			
			protocol = pctrURL.substring(0, index1);
			host = pctrURL.substring(index1,index2);
			port = index2 < pctrURL.length() ? pctrURL.substring(index2 + 1) : "";


			// Offline mode is cleared first; a non-null event is passed to widgetSelected so the
			// panel reacts as if the user had made the change.
			selectionEvent = this.utilities.setResponseFileValue(offlinePctr_check,"false");
			
			if(selectionEvent!=null)
				widgetSelected(selectionEvent);
						
			selectionEvent = this.utilities.setResponseFileValue(httpProtocol_combo,protocol);
			
			if(selectionEvent!=null)
				widgetSelected(selectionEvent);
			
			// Text fields yield a ModifyEvent, so they go through modifyText rather than
			// widgetSelected.
			ModifyEvent modifyEvent = this.utilities.setResponseFileValue(hostName_text, host);
			if(modifyEvent!=null)
				modifyText(modifyEvent);
			
			modifyEvent = this.utilities.setResponseFileValue(port_text,port);
			
			if(modifyEvent!=null)
				modifyText(modifyEvent);
			
		} else {
			selectionEvent = this.utilities.setResponseFileValue(offlinePctr_check,"true");
			
			if(selectionEvent!=null)
				widgetSelected(selectionEvent);
		}
		
		LOGGER.exiting(CLASS_NAME,"launch");
	}
	
	/**
	 * Removes the process center URL from the data model when no value was
	 * collected for it.
	 */
	@Override
	public void nextPressed() {
		LOGGER.entering(CLASS_NAME,"nextPressed");
		super.nextPressed();
		
		// Checked after the parent has handled Next; a null collected value removes the key from
		// the data model.
		if (PMTWizardDataCollector.collectData().get("processCenterURL") == null)
		{
			this.removeDataFromDataModel("processCenterURL");
		}
		
		LOGGER.exiting(CLASS_NAME,"nextPressed");
	}
}
