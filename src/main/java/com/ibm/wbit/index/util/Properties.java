/*
 * Holds string properties in a hash map keyed by name, so adding a name again replaces its value.
 * Properties are added one at a time, from an array or from another set. They are read back by
 * name, as fresh Property objects, or as a comma-separated name=value string whose order follows
 * the map.
 */
package com.ibm.wbit.index.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * An object encapsulating the name and value pairs of a set of properties.
 */
public class Properties {
	private static final String copyright =
		"Licensed Material - Property of Exemplar  5724-I66 (C) "
			+ "Copyright Exemplar Soft 2005, 2007 - All Rights Reserved. Note "
			+ "to U.S. Government Users Restricted Rights - Use, duplication "
			+ "or disclosure restricted by GSA ADP Schedule Contract with Exemplar Soft.".intern();

	private Map	fPropertyMap;
	
	public Properties() {
		fPropertyMap = new HashMap();
	}

	public Properties( Property[] properties ) {
		this();

		for (int i = 0; i < properties.length; i++) {
			addProperty(properties[i]);
		}
	}

	public Properties( Properties properties ) {
		this();
		addProperties(properties);
	}

	public Properties addProperty( Property property ) {
		if (property != null) {
			// A later property with the same name overwrites the earlier value; a null property is
			// skipped, and returning this lets calls be chained.
			fPropertyMap.put(property.name, property.value);
		}
		
		return this;
	}
	
	public Properties addProperties( Properties properties ) {
		if (properties != null) {
			// Copies the other set's entries into this map, so the two sets keep separate maps;
			// names in both take the other set's values.
			fPropertyMap.putAll(properties.fPropertyMap);
		}
		
		return this;
	}

	public Property[] getAll() {
		ArrayList list = new ArrayList();
		Iterator iterator = fPropertyMap.keySet().iterator();
		
		while (iterator.hasNext()) {
			String name = (String) iterator.next();
			String value = (String) fPropertyMap.get(name);
			list.add(new Property(name,value));
		}
		
		return (Property[]) list.toArray(new Property[list.size()]);
	}

	public String getValue(String name) {
		return (String) fPropertyMap.get(name);
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		Iterator iterator = fPropertyMap.keySet().iterator();
		
		while (iterator.hasNext()) {
			String name = (String) iterator.next();
			
			if (name != null) {
				sb.append(name);
			}
			
			sb.append("=");
			String value = (String) fPropertyMap.get(name);
			
			if (value != null) {
				sb.append(value);
			}

			if (iterator.hasNext()) {
				sb.append(",");
			}
		}
		return sb.toString();
	}
}
