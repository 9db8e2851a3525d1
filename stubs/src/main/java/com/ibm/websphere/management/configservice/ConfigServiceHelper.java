// Stand-in for the application server's configuration service helper: configuration ObjectNames and attribute lists.
package com.ibm.websphere.management.configservice;

import java.util.Hashtable;
import java.util.Iterator;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class ConfigServiceHelper {
	public static final String TYPE = "_Websphere_Config_Data_Type";
	public static final String DISPLAY_NAME = "_Websphere_Config_Data_Display_Name";
	public static final String ID = "_Websphere_Config_Data_Id";

	/** A pattern for configuration objects of a type. */
	public static ObjectName createObjectName(String configDataId, String type) {
		return createObjectName(configDataId, type, null);
	}

	/** A pattern for configuration objects of a type and display name (any name when null). */
	public static ObjectName createObjectName(String configDataId, String type, String name) {
		Hashtable<String, String> keys = new Hashtable<String, String>();
		keys.put(TYPE, type);
		if (name != null)
			keys.put(DISPLAY_NAME, ObjectName.quote(name));
		if (configDataId != null)
			keys.put(ID, ObjectName.quote(configDataId));
		try {
			return ObjectName.getInstance(new ObjectName("WebSphere", keys) + ",*");
		} catch (MalformedObjectNameException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static String getDisplayName(ObjectName name) {
		String n = name.getKeyProperty(DISPLAY_NAME);
		return n == null ? null : ObjectName.unquote(n);
	}

	public static String getConfigDataType(ObjectName name) {
		return name.getKeyProperty(TYPE);
	}

	/** The value of the attribute in the list; null when the list holds none of that name. */
	public static Object getAttributeValue(AttributeList list, String name) throws javax.management.AttributeNotFoundException {
		for (Iterator it = list.iterator(); it.hasNext();) {
			Attribute a = (Attribute) it.next();
			if (a.getName().equals(name))
				return a.getValue();
		}
		return null;
	}

	public static void setAttributeValue(AttributeList list, String name, Object value) {
		for (int i = 0; i < list.size(); i++) {
			if (((Attribute) list.get(i)).getName().equals(name)) {
				list.set(i, new Attribute(name, value));
				return;
			}
		}
		list.add(new Attribute(name, value));
	}

	/** The location of a configuration object: cell, node, server, cluster names it lies under. */
	public static java.util.Properties getObjectLocation(ObjectName name) throws com.ibm.websphere.management.exception.ConfigServiceException {
		return ((com.ibm.ws.management.configservice.ConfigServiceImpl) ConfigServiceFactory.getConfigService()).getLocation(name);
	}
}
