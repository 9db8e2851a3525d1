// Stand-in for the mediation primitives' XPath helper: JXPath over SDO data objects (each property a child node).
package com.ibm.ws.sibx.mediation.primitives.util;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.List;

import org.apache.commons.jxpath.CompiledExpression;
import org.apache.commons.jxpath.DynamicPropertyHandler;
import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.JXPathIntrospector;

public class JXPathHelper {
	static {
		JXPathIntrospector.registerDynamicClass(DataObject.class, DataObjectHandler.class);
	}

	public static CompiledExpression compile(String expression) {
		return JXPathContext.compile(expression);
	}

	public static JXPathContext newContext(DataObject root) {
		JXPathContext context = JXPathContext.newContext(root);
		context.setLenient(true);
		return context;
	}

	/** The properties of a data object's type, read and written through the data object. */
	public static class DataObjectHandler implements DynamicPropertyHandler {
		public String[] getPropertyNames(Object object) {
			List properties = ((DataObject) object).getInstanceProperties();
			String[] names = new String[properties.size()];
			for (int i = 0; i < names.length; i++)
				names[i] = ((Property) properties.get(i)).getName();
			return names;
		}

		public Object getProperty(Object object, String name) {
			DataObject d = (DataObject) object;
			return d.getInstanceProperty(name) == null ? null : d.get(name);
		}

		public void setProperty(Object object, String name, Object value) {
			((DataObject) object).set(name, value);
		}
	}
}
