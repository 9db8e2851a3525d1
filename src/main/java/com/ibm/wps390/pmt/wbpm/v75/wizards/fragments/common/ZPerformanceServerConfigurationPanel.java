package com.ibm.wps390.pmt.wbpm.v75.wizards.fragments.common;

import com.ibm.wps390.pmt.wbpm.v75.uiutilities.ZWBPMWizardFragmentUtilities;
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

/**
 * <p>
 * This class creates the panel which requests the location of the Performance Server for the profile.
 * The location is read from the process center URL in the response file; when no URL is given or the
 * value is "useServerOffline", the server is configured as offline.
 */
public class ZPerformanceServerConfigurationPanel extends PerformanceServerConfigurationPanel {

	// Identifier for the trace statements
	private static final String CLASS_NAME = ZPerformanceServerConfigurationPanel.class.getName();

	// Constant that indicates that a Performance Server is not configured
	private static final String useServerOffline = "useServerOffline";

	// Logging facility using the PMT Logger factory
	private static final Logger LOGGER = LoggerFactory.createLogger(ZPerformanceServerConfigurationPanel.class);

	/**
	 * <p>Contains all of the data widgets</p>
	 */
	private Vector<Control> dataWidgets = null;

	/**
	 * <p>A common class for shared GUI operations</p>
	 */
	private ZWBPMWizardFragmentUtilities utilities = new ZWBPMWizardFragmentUtilities(this);

	/**
	 * <p>Create an instance of this class</p>
	 */
	public ZPerformanceServerConfigurationPanel() {

		this("ZPerformanceServerConfigurationPanel");
	}

	/**
	 * Constructor
	 * 
	 * @param id
	 */
	public ZPerformanceServerConfigurationPanel(String id) {

		super(id);
	}

	/**
	 * Constructor
	 * 
	 * @param id
	 * @param title
	 * @param image
	 */
	protected ZPerformanceServerConfigurationPanel(final String id, final String title, final ImageDescriptor image) {

		super(id, title, image);
	}

	/**
	 * Builds the initial panel GUI<br>
	 * 
	 * @param parent The parent container
	 */
	@Override
	public void createPanelControl(Composite parent) {

		LOGGER.entering(CLASS_NAME, "createPanelControl");

		// Clear the response file token
		utilities.clearResponseFileToken();

		super.createPanelControl(parent);

		// Set the panel description
		utilities.setPanelDescription();

		// Get a list of all the data entry widgets
		dataWidgets = utilities.getDataWidgets(parent);

		// Set the fields tool tips
		utilities.setToolTips(dataWidgets);

		LOGGER.exiting(CLASS_NAME, "createPanelControl");
	}

	/**
	 * <p>Launch the panel with default values</p>
	 */
	@Override
	public void launch() {

		LOGGER.entering(CLASS_NAME, "launch");

		try {
			// A ClassCastException from loading the response file values is swallowed so the panel
			// still launches.
			utilities.loadResponseFileValues(dataWidgets);
		} catch (ClassCastException e) {
			// Ignored
		}

		// The superclass launch runs after the response file values are loaded and before the URL
		// fields are set from the response file.
		super.launch();

		String processCenterURL = null;
		String protocol = null;
		String hostName = null;
		String port = null;
		int index = 0;
		int endIndex = 0;

		SelectionEvent s = null;
		ModifyEvent m = null;

		ZResponseFileManager responseFileMgr = ZResponseFileManager.getInstance();
		
		System.out.println("help");

		processCenterURL = responseFileMgr.getValue("processCenterURL");

		// A missing value, an empty value and the offline marker all mean no Performance Server.
		if (processCenterURL == null || "".equals(processCenterURL) || useServerOffline.equals(processCenterURL)) {

			/*
			 * Use the Performance Server offline
			 */

			s = utilities.setResponseFileValue(offlinePctr_check, "true");

			if (s != null) {
				// The returned event is fed to the inherited handler so the superclass reacts as
				// if the user made the change; a null result means no event was produced.
				widgetSelected(s);
			}
		} else {

			// Split the URL into protocol (including "://"), host name and port
			index = processCenterURL.indexOf("://") + 3;
			endIndex = processCenterURL.lastIndexOf(':');
			if (endIndex < index) {
				endIndex = processCenterURL.length();
			}

			// A URL without "://" makes index 2; one without a port colon keeps the rest as the
			// host name and leaves the port empty.
			protocol = processCenterURL.substring(0, index);
			hostName = processCenterURL.substring(index, endIndex);
			port = endIndex < processCenterURL.length() ? processCenterURL.substring(endIndex + 1) : "";

			/*
			 * Configure the Performance Server
			 */

			s = utilities.setResponseFileValue(offlinePctr_check, "false");

			if (s != null) {
				widgetSelected(s);
			}

			s = utilities.setResponseFileValue(httpProtocol_combo, protocol);

			if (s != null) {
				widgetSelected(s);
			}

			m = utilities.setResponseFileValue(hostName_text, hostName);

			if (m != null) {
				modifyText(m);
			}

			m = utilities.setResponseFileValue(port_text, port);

			if (m != null) {
				modifyText(m);
			}
		}

		LOGGER.exiting(CLASS_NAME, "launch");
	}

	/**
	 * <p>Handle this panel after the next button has been pushed</p>
	 */
	@Override
	public void nextPressed() {

		Object processCenterURL = null;

		LOGGER.entering(CLASS_NAME, "nextPressed");

		// The superclass stores the collected data first; the check below then inspects that
		// result.
		super.nextPressed();

		processCenterURL = PMTWizardDataCollector.collectData().get("processCenterURL");

		// When no URL was collected, the offline marker is stored, matching the value launch
		// treats as offline.
		if (processCenterURL == null) {

			// Store the offline marker when no URL was collected
			removeDataFromDataModel("processCenterURL");

			addDataToDataModel("processCenterURL", useServerOffline);
		}

		LOGGER.exiting(CLASS_NAME, "nextPressed");
	}
}
