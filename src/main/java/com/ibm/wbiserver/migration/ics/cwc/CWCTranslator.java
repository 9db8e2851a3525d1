/*
 * Builds a Collab model from the parsed collaboration XML held in the inherited doc field.
 * translate reads the root's name and the first configuration element's template and trace level.
 * It then hands every port element to loadPorts, and each namespaced propertySet to loadProperties
 * or loadTransactionBracketing, chosen by its name attribute. All three helpers write into the
 * shared collab field, which translate creates before calling them. Port building also reads the
 * referenced template from CWTManager and verb sets from BOManager.
 */
package com.ibm.wbiserver.migration.ics.cwc;

import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.bo.BOManager;
import com.ibm.wbiserver.migration.ics.cwc.models.Collab;
import com.ibm.wbiserver.migration.ics.cwc.models.Port;
import com.ibm.wbiserver.migration.ics.cwt.CWTManager;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class that reads the XML serialization of a ICS collaboration object and
 * generates a collaboration model.
 * 
 */

public class CWCTranslator extends Translator {


	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	private static final String CLASS_NAME = "ClassName";
	private static final String IMPLICIT_DB_TRANSACTION_BRACKETING = "ImplicitDBTransactionBracketing";
	private static final String IMPORTS = "Imports";
	private static final String PROPERTY_VALUES = "PropertyValues";
	private static final String SYSTEM_PROPERTY = "SystemProperty";
	private static final String ICS_CW_NS = "http://www.ibm.com/websphere/crossworlds/2002/ComponentSchemas";
	private static final String BUSOBJ_TYPE_TAG_NAME = "busObjType";
	private static final String COLLABORATION_TAG_NAME = "Collaboration";
	private static final String CONFIGURATION_TAG_NAME = "configuration";
	private static final String CONNECTOR_NAME_TAG_NAME = "connectorName";
	private static final String FROM_TEMPLATE_TAG_NAME = "fromTemplate";
	private static final String NAME_TAG_NAME = "name";
	private static final String PORT_TAG_NAME = "port";
	private static final String PROPERTY_TAG_NAME = "property";
	private static final String PROPERTY_SET_TAG_NAME = "propertySet";
	private static final String REMOTE_PORT_TAG_NAME = "remotePort";
	private static final String SCENARIO_NAME_TAG_NAME = "scenarioName";
	private static final String SUBSCRIBES_EVENTS_TAG_NAME = "subscribesEvents";
	private static final String TRACE_LEVEL_TAG_NAME = "traceLevel";
	private static final String VALUE_TAG_NAME = "value";
	private static final String VERB_TAG_NAME = "verb";

	/**
	 * Model under construction, shared by translate and its three loaders; each translate call
	 * replaces it, so it holds only the latest result.
	 */
	private Collab collab = null;


	public CWCTranslator() {
		collab = null;
	}
	/**
	 * Coordinates the invocation of the methods to read the collaboration model
	 * from the XML serialization.
	 * 
	 * 
	 * @return the collaboration read from the XML string.
	 * @throws MigrationException
	 */
	public Object  translate() throws MigrationException {

		// A new model per call, so one translator instance can be reused for several documents.
		collab = new Collab();
		Element cwROOT;
		cwROOT = doc.getDocumentElement();
		String bLevelName =  cwROOT.getAttribute(NAME_TAG_NAME);
		collab.setName(bLevelName);

		// Only the first configuration element is used; the template name and trace level come
		// from its attributes.
		Element cwConfig = (Element) cwROOT.getElementsByTagName(CONFIGURATION_TAG_NAME).item(0);

		String bLevelTemplate = cwConfig.getAttribute(FROM_TEMPLATE_TAG_NAME);
		collab.setTemplate(bLevelTemplate);

		String bLevelTTraceLevel = cwConfig.getAttribute(TRACE_LEVEL_TAG_NAME);

		// Stays 0 when the traceLevel attribute does not parse as an integer, e.g. "high" gives 0
		// while "3" gives 3.
		int bLevelITraceLevel = 0; 
		try {
			bLevelITraceLevel = Integer.parseInt(bLevelTTraceLevel);
		} catch (NumberFormatException e1) {
			// default value to 0 if the value cannot be parsed
		}

		collab.setTraceLevel(bLevelITraceLevel);

		// Matches port elements by tag name anywhere below the root, without regard to namespace.
		NodeList portsElements = cwROOT.getElementsByTagName(PORT_TAG_NAME);

		loadPorts(portsElements, bLevelTemplate);

		// Property sets are matched in the component-schema namespace. Sets with a name other than
		// PropertyValues or SystemProperty are skipped, and repeated sets of the same name are
		// each processed in document order.
		NodeList propertySetsElements  = cwROOT.getElementsByTagNameNS(ICS_CW_NS, PROPERTY_SET_TAG_NAME);
		String name = null;
		NodeList propertiesElements = null;
		int lens = propertySetsElements.getLength();
		for(int prop = 0; prop < lens; prop++){
			Element propertySet = (Element) propertySetsElements.item(prop);
			name = propertySet.getAttribute(NAME_TAG_NAME);
			if (PROPERTY_VALUES.equals(name)) {
				propertiesElements = propertySet.getElementsByTagNameNS(ICS_CW_NS, PROPERTY_TAG_NAME);
				loadProperties(propertiesElements);
			} else if (SYSTEM_PROPERTY.equals(name)) {
				propertiesElements = propertySet.getElementsByTagNameNS(ICS_CW_NS, PROPERTY_TAG_NAME);
				loadTransactionBracketing(propertiesElements);
			} 

		}

		return collab;
	}

	/**
	 * Reads the ports declared in the XML string and builds their model
	 * representation.
	 * 
	 * @param portsElements
	 *            the ports read from the XML string.
	 * @param bLevelTemplate
	 *            the name of the template this collaboration is based upon.
	 */
	private void  loadPorts(NodeList portsElements, String bLevelTemplate)
			throws MigrationException {

		int lens2 = portsElements.getLength();

		Element port = null;

		String portName = null;
		String portBOType = null;
		String portConnectorName = null;
		String portRemotePort = null;
		String portName2 = null;
		ArrayList portVerbsModel = null;
		String scenarioName = null;
		for (int port_num = 0; port_num < lens2; port_num++) {

			port = (Element) portsElements.item(port_num);

			portName = port.getAttribute(NAME_TAG_NAME);
			portBOType = port.getAttribute(BUSOBJ_TYPE_TAG_NAME);
			portConnectorName = port.getAttribute(CONNECTOR_NAME_TAG_NAME);

			// The remote port is read first as a namespaced attribute and, if that is empty, as a
			// plain attribute. A value that is still blank is ignored by Port.setRemotePort,
			// leaving the port's remote port null.
			portRemotePort = port.getAttributeNS(ICS_CW_NS,
					REMOTE_PORT_TAG_NAME);
			if (portRemotePort == null || portRemotePort.length() == 0)
				portRemotePort = port.getAttribute(REMOTE_PORT_TAG_NAME);

			Port portModel = new Port();
			portModel.setName(portName);
			portModel.setBoType(portBOType);
			portModel.setConnectorName(portConnectorName);
			portModel.setRemotePort(portRemotePort);

			// Looked up for each port in the shared template registry by the configuration's
			// fromTemplate name; only the first template in the list is used. Because the lookup
			// sits inside the loop, a collaboration with no port elements never reaches the
			// missing-template check.
			ArrayList alTemplates = (ArrayList) CWTManager.INSTANCE
					.getTemplates().get(bLevelTemplate);

			// A missing template stops translation with a message key carrying the collaboration
			// and template names.
			if (alTemplates == null)
				throw new MigrationException(
						"cwc.referenced.collaboration.template.not.found",
						new String[] { collab.getName(), bLevelTemplate });
			Template t = (Template) alTemplates.get(0);
			ArrayList alTriggeringPorts = t.getTriggeringPorts();

			// copy the template's triggers for the port with the same name
			for (Iterator iterator = alTriggeringPorts.iterator(); iterator
					.hasNext();) {

				com.ibm.wbiserver.migration.ics.cwt.models.Port triggeredPort = (com.ibm.wbiserver.migration.ics.cwt.models.Port) iterator
						.next();
				portName2 = triggeredPort.getName();

				HashMap hmTriggers = triggeredPort.getTriggers();

				// Only template ports whose name equals this port's name contribute. Each of their
				// trigger scenario names becomes a trigger on this port mapped to the port name,
				// e.g. a template port From with scenarios Create and Update gives triggers Create
				// to From and Update to From.
				if (portName2.equals(portModel.getName())) {

					for (Iterator iterator2 = hmTriggers.keySet().iterator(); iterator2
							.hasNext();) {
						scenarioName = (String) iterator2.next();
						portModel.addTrigger(scenarioName, portName2);
					}
				}

			}

			// Verbs come from the BO verb registry keyed by the port's BO type; with no entry the
			// port keeps its empty verb list.
			Set portVerbs = (Set) BOManager.INSTANCE.getBoVerbs().get(
					portModel.getBoType());
			if (portVerbs != null) {
				portVerbsModel = portModel.getVerbs();
				portVerbsModel.addAll(portVerbs);
			}

			// Ports are stored by name, so a later port with the same name replaces the earlier
			// one in the map, while the triggering list below keeps both.
			collab.addPort(portModel);
			// Only ports that gained at least one trigger from the template are also listed as
			// triggering ports.
			if (!portModel.getTriggers().isEmpty())
				collab.addTriggeringPort(portModel);
		}
	}

	/**
	 * Reads the collaboration parameters and builds their model representation.
	 * 
	 * @param elements
	 *            the properties read from the XML string.
	 */
	private void loadProperties(NodeList elements) {

		int lens2 = elements.getLength();

		Element property_elem = null;

		NodeList tmp = null;
		String key = null;
		String value = "";
		for (int j = 0; j < lens2; j++) {

			property_elem = (Element) elements.item(j);

			tmp = property_elem.getElementsByTagNameNS(ICS_CW_NS,
					NAME_TAG_NAME);
			// The key is the text of the first name child element. The value defaults to an empty
			// string when the value element is absent or has no content.
			key = tmp.item(0).getFirstChild().getNodeValue();

			// Reset on each pass so that a property without a value does not inherit the previous
			// property's value.
			value = "";

			tmp = property_elem.getElementsByTagNameNS(ICS_CW_NS,
					VALUE_TAG_NAME);
			if (tmp.item(0) != null) {
				if (tmp.item(0).hasChildNodes()) {
					value = tmp.item(0).getFirstChild().getNodeValue();
				}

			}
			// A repeated key keeps the last value read.
			collab.addProperty(key, value);
		}

		// The ClassName property is dropped after loading, so it never appears among the model's
		// parameters.
		collab.getProperties().remove(CLASS_NAME);
	}

	/**
	 * Reads the system properties and sets the implicit DB transaction
	 * bracketing flag of the collaboration.
	 * 
	 * @param elements
	 *            the properties read from the XML string.
	 */

	private void loadTransactionBracketing(NodeList elements) {
		int lens = elements.getLength();
		
		Element property_elem = null;
		
		NodeList tmp = null;
		String key = null;
		String value = null;
		boolean implicitTransactionBracketing = false;
		for (int i = 0; i < lens; i++) {
			
			property_elem = (Element) elements.item(i);
			tmp = property_elem.getElementsByTagNameNS(ICS_CW_NS,
					NAME_TAG_NAME);
			key = tmp.item(0).getFirstChild().getNodeValue();
			// Only the first property named ImplicitDBTransactionBracketing is applied, and the
			// break ends the scan after it. When none is present, the collaboration keeps the
			// default set by the Collab constructor.
			if (!IMPLICIT_DB_TRANSACTION_BRACKETING.equals(key)) continue;
			
			tmp = property_elem.getElementsByTagNameNS(ICS_CW_NS,
					VALUE_TAG_NAME);
			
			value = tmp.item(0).getFirstChild().getNodeValue();
			
			 
			// Boolean.valueOf gives true only for "true" ignoring case, so "TRUE" enables
			// bracketing while "yes" or "1" disables it.
			implicitTransactionBracketing = Boolean.valueOf(value).booleanValue();
			
			collab.setImplicitDBTransactionBracketing(implicitTransactionBracketing);
			
			break;
		}
	}

}
