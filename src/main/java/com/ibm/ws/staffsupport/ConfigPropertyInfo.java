/*
 * Holds one configuration property read from an XML element: its name, type, value, description
 * and required flag. The constructor reads each field from a child element's text through
 * ParsePlugin.getXMLValue, which returns a trimmed string, or an empty string when the element is
 * absent.
 */
package com.ibm.ws.staffsupport;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Node;

public class ConfigPropertyInfo {

	static final String COPYRIGHT = 
		                             "\n\n(C) Copyright IBM Corporation 2002, 2007.\n\n";

	/** The class name for logging */
	static final String
		_className = "com.ibm.ws.staffsupport.ConfigPropertyInfo";

	/** The Logger to use */
	static final Logger _logger =
      Logger.getLogger(_className,
                       "com.ibm.task.staffsupport.resources.StaffSupportMessages");

	String name = null;
	String type = null;
	String value = null;
	String description = null;
	boolean required = false;

	public ConfigPropertyInfo(Node node) throws TransformerException {
		if (_logger.isLoggable(Level.FINER)) {
			_logger.entering(_className, "ConfigPropertyInfo");
		}

		name = ParsePlugin.getXMLValue(node, "config-property-name/text()");
		type = ParsePlugin.getXMLValue(node, "config-property-type/text()");
		value = ParsePlugin.getXMLValue(node, "config-property-value/text()");
		description = ParsePlugin.getXMLValue(node, "description/text()");
		String req = ParsePlugin.getXMLValue(node,
			"config-property-required/text()");

		// A missing element yields an empty string, so req is never null here. Only a
		// case-insensitive "true" sets required, for example "TRUE", or " true " after trimming;
		// "yes", "1" or an absent element leave it false.
		if (req.equalsIgnoreCase("true")) {
			required = true;
		} else {
			required = false;
		}

		if (_logger.isLoggable(Level.FINEST)) {
			_logger.logp(Level.FINEST, _className, "ConfigPropertyInfo",
          name+":"+type+":"+value+":"+description+":"+required);
		}

		if (_logger.isLoggable(Level.FINER)) {
			_logger.exiting(_className, "ConfigPropertyInfo");
		}
	}
}
