// Stand-in for the application server's runtime configuration service: com.ibm.wsspi.runtime.config.ConfigObject,
// one object of a configuration document: an XML element, its attributes and its child objects.
package com.ibm.wsspi.runtime.config;

import java.util.ArrayList;
import java.util.List;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ConfigObject {
	private final Element element;

	public ConfigObject(Element element) {
		this.element = element;
	}

	/** The object's model type: the local part of its xmi:type/xsi:type, else of its element name. */
	public String getTypeName() {
		String t = element.getAttributeNS("http://www.omg.org/XMI", "type");
		if (t.length() == 0)
			t = element.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "type");
		if (t.length() == 0)
			t = element.getTagName();
		return t.substring(t.indexOf(':') + 1);
	}

	/** Whether the attribute or a child element of that name is there. */
	public boolean isSet(String name) {
		return element.hasAttribute(name) || child(name) != null;
	}

	/** The attribute, else the text of the child element of that name, else the default. */
	public String getString(String name, String defaultValue) {
		if (element.hasAttribute(name))
			return element.getAttribute(name);
		Element child = child(name);
		return child != null ? child.getTextContent() : defaultValue;
	}

	public long getLong(String name, long defaultValue) {
		String s = getString(name, null);
		return s == null || s.trim().length() == 0 ? defaultValue : Long.parseLong(s.trim());
	}

	public int getInt(String name, int defaultValue) {
		String s = getString(name, null);
		return s == null || s.trim().length() == 0 ? defaultValue : Integer.parseInt(s.trim());
	}

	public boolean getBoolean(String name, boolean defaultValue) {
		String s = getString(name, null);
		return s == null ? defaultValue : Boolean.valueOf(s.trim()).booleanValue();
	}

	/** The first child object of that name, or null. */
	public ConfigObject getObject(String name) {
		Element child = child(name);
		return child == null ? null : new ConfigObject(child);
	}

	/** The child objects of that name. */
	public List<ConfigObject> getObjectList(String name) {
		List<ConfigObject> result = new ArrayList<ConfigObject>();
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && name.equals(localName((Element) n)))
				result.add(new ConfigObject((Element) n));
		return result;
	}

	/** The texts of the child elements of that name. */
	public List<String> getStringList(String name) {
		List<String> result = new ArrayList<String>();
		for (ConfigObject child : getObjectList(name))
			result.add(child.element.getTextContent());
		return result;
	}

	private Element child(String name) {
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && name.equals(localName((Element) n)))
				return (Element) n;
		return null;
	}

	private static String localName(Element e) {
		return e.getLocalName() != null ? e.getLocalName() : e.getTagName();
	}

	public String toString() {
		return getTypeName() + element.getAttributes().toString();
	}
}
