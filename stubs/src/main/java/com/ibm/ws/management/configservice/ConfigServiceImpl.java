// Stand-in for the application server's configuration repository: configuration objects kept in memory (a root is created with a null parent).
package com.ibm.ws.management.configservice;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.ConfigServiceException;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.QueryExp;

public class ConfigServiceImpl implements ConfigService {
	private static class Node {
		ObjectName name;
		String type;
		Node parent;
		final Map<String, Object> attributes = new LinkedHashMap<String, Object>();
	}

	private final Map<ObjectName, Node> objects = new LinkedHashMap<ObjectName, Node>();
	private int ids;

	private Node node(ObjectName name) throws ConfigServiceException {
		Node n = objects.get(name);
		if (n == null)
			throw new ConfigServiceException("No configuration object " + name);
		return n;
	}

	private static boolean under(Node n, Node scope) {
		for (Node p = n; p != null; p = p.parent)
			if (p == scope)
				return true;
		return false;
	}

	private static String displayName(Node n) {
		Object name = n.attributes.get("name");
		return name == null ? null : name.toString();
	}

	public synchronized ObjectName[] resolve(Session session, String containmentPath) throws ConfigServiceException {
		List<Node> current = new ArrayList<Node>();
		current.add(null);
		for (String step : containmentPath.split(":")) {
			String[] tn = step.split("=", 2);
			List<Node> next = new ArrayList<Node>();
			for (Node n : objects.values())
				if (n.type.equals(tn[0]) && (tn.length < 2 || tn[1].equals(displayName(n))) && current.contains(n.parent))
					next.add(n);
			current = next;
		}
		List<ObjectName> names = new ArrayList<ObjectName>();
		for (Node n : current)
			names.add(n.name);
		return names.toArray(new ObjectName[names.size()]);
	}

	public synchronized ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern, QueryExp query) throws ConfigServiceException {
		Node s = scope == null ? null : node(scope);
		String type = ConfigServiceHelper.getConfigDataType(pattern);
		String name = ConfigServiceHelper.getDisplayName(pattern);
		List<ObjectName> names = new ArrayList<ObjectName>();
		for (Node n : objects.values())
			if ((s == null || under(n, s)) && (type == null || type.equals(n.type)) && (name == null || name.equals(displayName(n))))
				names.add(n.name);
		return names.toArray(new ObjectName[names.size()]);
	}

	public synchronized AttributeList getAttributes(Session session, ObjectName object, String[] names, boolean includeInherited) throws ConfigServiceException {
		Node n = node(object);
		AttributeList list = new AttributeList();
		for (Map.Entry<String, Object> e : n.attributes.entrySet())
			if (names == null || java.util.Arrays.asList(names).contains(e.getKey()))
				list.add(new Attribute(e.getKey(), e.getValue()));
		return list;
	}

	public synchronized Object getAttribute(Session session, ObjectName object, String name) throws ConfigServiceException {
		return node(object).attributes.get(name);
	}

	public synchronized void setAttributes(Session session, ObjectName object, AttributeList attributes) throws ConfigServiceException {
		Node n = node(object);
		for (Iterator it = attributes.iterator(); it.hasNext();) {
			Attribute a = (Attribute) it.next();
			n.attributes.put(a.getName(), a.getValue());
		}
	}

	public synchronized ObjectName createConfigData(Session session, ObjectName parent, String attributeName, String type, AttributeList attributes) throws ConfigServiceException {
		Node n = new Node();
		n.type = type;
		n.parent = parent == null ? null : node(parent);
		for (Iterator it = attributes.iterator(); it.hasNext();) {
			Attribute a = (Attribute) it.next();
			n.attributes.put(a.getName(), a.getValue());
		}
		Hashtable<String, String> keys = new Hashtable<String, String>();
		keys.put(ConfigServiceHelper.TYPE, type);
		keys.put(ConfigServiceHelper.ID, ObjectName.quote(type + "_" + (++ids)));
		if (displayName(n) != null)
			keys.put(ConfigServiceHelper.DISPLAY_NAME, ObjectName.quote(displayName(n)));
		try {
			n.name = new ObjectName("WebSphere", keys);
		} catch (MalformedObjectNameException e) {
			throw new ConfigServiceException(e.getMessage());
		}
		objects.put(n.name, n);
		return n.name;
	}

	public synchronized void deleteConfigData(Session session, ObjectName object) throws ConfigServiceException {
		Node gone = node(object);
		for (Iterator<Node> it = objects.values().iterator(); it.hasNext();)
			if (under(it.next(), gone))
				it.remove();
	}

	/** Where the object lies: the names of its cell, node, server and cluster (those it lies under). */
	public synchronized java.util.Properties getLocation(ObjectName object) throws ConfigServiceException {
		java.util.Properties location = new java.util.Properties();
		for (Node n = node(object); n != null; n = n.parent) {
			String key = "Cell".equals(n.type) ? "cell" : "Node".equals(n.type) ? "node" : "Server".equals(n.type) ? "server" : "ServerCluster".equals(n.type) ? "cluster" : null;
			if (key != null && displayName(n) != null)
				location.setProperty(key, displayName(n));
		}
		return location;
	}
}
