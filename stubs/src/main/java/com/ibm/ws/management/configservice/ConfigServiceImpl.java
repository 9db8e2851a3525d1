// Stand-in for the application server's configuration repository: configuration objects kept in memory (a root is created with a
// null parent), or read from a configuration folder (cells/<cell>/..., the server's configuration documents) and written back on save.
package com.ibm.ws.management.configservice;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.ConfigServiceException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * Every session shares one set of objects in this stub, so a change made under one Session is seen
 * under all others before save, unlike the public ConfigService, which keeps each session's
 * changes in its own workspace until they are saved.
 */
public class ConfigServiceImpl implements ConfigService {
	static final String XMI = "http://www.omg.org/XMI";

	/**
	 * What the documents do not tell: the attributes whose values are not strings, the contained objects that are single (others are
	 * lists) and the lists that are empty when absent; the document each top-level type is kept in.
	 */
	private static final Set<String> BOOLEANS = new HashSet<String>(Arrays.asList("enabled", "enable", "createTables", "xa", "allow",
			"allowPerformanceOptimizations", "mailSessionEnabled", "workBasketEnabled", "businessCategoryEnabled", "enableTransientCache"));
	private static final Set<String> INTEGERS = new HashSet<String>(Arrays.asList("maxDuration", "slicePerTransaction", "maxProcessTimeOnThread",
			"maxAgeForStalledMessages", "orderNumber", "port", "sharedWorkItemTimeBeforeDeletion", "sharedWorkItemCacheSize"));
	private static final Set<String> SINGLE = new HashSet<String>(Arrays.asList("dataStore", "connectionPool", "endPoint", "propertySet",
			"bpcContainer", "bpelFlowManager", "humanTaskManager", "cleanupService", "interTransactionCache", "performanceOptimizations",
			"workManagerNavigation", "emailService", "staffResolution", "mapping", "deployedObject", "activeUserRegistry"));
	private static final Set<String> MANY = new HashSet<String>(Arrays.asList("properties", "resourceProperties", "deploymentTargets",
			"distributionQueues", "eventGroupProfiles", "stateObserver", "transportChannels", "entries", "factories", "services", "cleanupJobs",
			"templatesForDeletion", "statesForDeletion", "serverEntries", "specialEndpoints", "members", "components", "modules", "targetMappings"));
	private static final Map<String, String> DOCUMENTS = new HashMap<String, String>();
	static {
		for (String t : new String[] { "JDBCProvider", "J2CResourceAdapter", "MailProvider", "URLProvider", "JMSProvider", "WorkManagerProvider",
				"SchedulerProvider", "TimerManagerProvider", "ObjectPoolProvider", "CacheProvider", "EventInfrastructureProvider", "ResourceEnvironmentProvider",
				"StaffPluginProvider" })
			DOCUMENTS.put(t, "resources.xml");
		DOCUMENTS.put("VariableMap", "variables.xml");
		DOCUMENTS.put("ServerIndex", "serverindex.xml");
		DOCUMENTS.put("BPCServerExtension", "server-bpc.xml");
		DOCUMENTS.put("BPCConfigExtension", "config-bpc.xml");
		DOCUMENTS.put("Security", "security.xml");
		DOCUMENTS.put("Cell", "cell.xml");
		DOCUMENTS.put("Node", "node.xml");
		DOCUMENTS.put("Server", "server.xml");
		DOCUMENTS.put("ServerCluster", "cluster.xml");
	}
	private static final Set<String> SCOPES = new HashSet<String>(Arrays.asList("Cell", "Node", "Server", "ServerCluster"));

	private static class Doc {
		File file;
		Document dom;
		boolean dirty, deleted;
	}

	private static class Node {
		ObjectName name;
		String type;
		Node parent;
		String attributeName;
		final Map<String, Object> attributes = new LinkedHashMap<String, Object>();
		Element element;
		Doc doc;
		File folder;
		boolean template;
	}

	private final Map<ObjectName, Node> objects = new LinkedHashMap<ObjectName, Node>();
	private final List<Doc> docs = new ArrayList<Doc>();
	private final File root;
	private int ids;

	/** A configuration kept in memory only. */
	public ConfigServiceImpl() {
		this.root = null;
	}

	/** The configuration of a folder (cells/&lt;cell&gt;/...). */
	public ConfigServiceImpl(File root) throws ConfigServiceException {
		this.root = root;
		load();
	}

	public File getRoot() {
		return root;
	}

	// ---------------------------------------------------------------- reading the folder

	private synchronized void load() throws ConfigServiceException {
		objects.clear();
		docs.clear();
		File[] cells = new File(root, "cells").listFiles(File::isDirectory);
		if (cells == null)
			throw new ConfigServiceException("No configuration in " + root);
		for (File cell : cells)
			loadScope(cell, null, "Cell");
		File templates = new File(root, "templates");
		if (templates.isDirectory())
			for (File f : xmlFiles(templates, new HashSet<String>()))
				for (Element e : topElements(read(f)))
					readNode(e, null, null, null).template = true;
	}

	private Node loadScope(File dir, Node parent, String type) throws ConfigServiceException {
		File own = new File(dir, DOCUMENTS.get(type));
		Node scope = null;
		if (own.isFile()) {
			Doc d = read(own);
			for (Element e : topElements(d))
				scope = readNode(e, parent, null, d);
		}
		if (scope == null) {
			scope = register(newNode(parent, type, null), dir.getName());
		}
		scope.folder = dir;
		Set<String> skip = new HashSet<String>(Arrays.asList("nodes", "servers", "clusters", "META-INF", "WEB-INF"));
		for (File f : xmlFiles(dir, skip))
			if (!f.equals(own)) {
				Doc d = read(f);
				for (Element e : topElements(d))
					readNode(e, context(scope, dir, f), null, d);
			}
		String[][] subScopes = { { "Cell", "nodes", "Node" }, { "Cell", "clusters", "ServerCluster" }, { "Node", "servers", "Server" } };
		for (String[] s : subScopes) {
			File[] dirs = s[0].equals(type) ? new File(dir, s[1]).listFiles(File::isDirectory) : null;
			if (dirs != null)
				for (File sub : dirs)
					loadScope(sub, scope, s[2]);
		}
		return scope;
	}

	/** An application's documents (applications/&lt;app&gt;.ear/...) lie in its context, named &lt;app&gt;.ear; the others in their scope. */
	private Node context(Node scope, File dir, File f) throws ConfigServiceException {
		java.nio.file.Path path = dir.toPath().relativize(f.toPath());
		if (path.getNameCount() < 3 || !path.getName(0).toString().equals("applications"))
			return scope;
		for (Node n : objects.values())
			if (n.parent == scope && "ApplicationContext".equals(n.type) && path.getName(1).toString().equals(displayName(n)))
				return n;
		return register(newNode(scope, "ApplicationContext", null), path.getName(1).toString());
	}

	private static List<File> xmlFiles(File dir, Set<String> skip) {
		List<File> result = new ArrayList<File>();
		File[] files = dir.listFiles();
		if (files != null)
			for (File f : files)
				if (f.isDirectory() && !skip.contains(f.getName()))
					result.addAll(xmlFiles(f, new HashSet<String>(Arrays.asList("META-INF", "WEB-INF"))));
				else if (f.isFile() && f.getName().endsWith(".xml"))
					result.add(f);
		return result;
	}

	private Doc read(File f) throws ConfigServiceException {
		Doc d = new Doc();
		d.file = f;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			d.dom = dbf.newDocumentBuilder().parse(f);
		} catch (Exception e) {
			throw new ConfigServiceException("Cannot read " + f + ": " + e);
		}
		docs.add(d);
		return d;
	}

	private static List<Element> topElements(Doc d) {
		Element r = d.dom.getDocumentElement();
		List<Element> result = new ArrayList<Element>();
		if ("XMI".equals(r.getLocalName())) {
			for (org.w3c.dom.Node n = r.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element)
					result.add((Element) n);
		} else {
			result.add(r);
		}
		return result;
	}

	private static String localName(org.w3c.dom.Node n) {
		return n.getLocalName() != null ? n.getLocalName() : n.getNodeName().substring(n.getNodeName().indexOf(':') + 1);
	}

	private static boolean isMarkup(org.w3c.dom.Node a) {
		String n = a.getNodeName();
		return n.startsWith("xmlns") || n.startsWith("xmi:") || n.startsWith("xsi:") || XMI.equals(a.getNamespaceURI());
	}

	/** A child element with no attributes and no elements of its own is a value of a list of strings. */
	private static boolean isValue(Element e) {
		for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element)
				return false;
		NamedNodeMap as = e.getAttributes();
		for (int i = 0; i < as.getLength(); i++)
			if (!isMarkup(as.item(i)))
				return false;
		return e.getTextContent().trim().length() > 0;
	}

	private static Object typed(String name, String value) {
		if (BOOLEANS.contains(name))
			return Boolean.valueOf(value.trim());
		if (INTEGERS.contains(name))
			try {
				return Integer.valueOf(value.trim());
			} catch (NumberFormatException e) {
				return value;
			}
		return value;
	}

	@SuppressWarnings("unchecked")
	private Node readNode(Element e, Node parent, String attributeName, Doc d) throws ConfigServiceException {
		String type = e.getAttributeNS(XMI, "type");
		if (type.length() == 0)
			type = e.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "type");
		if (type.length() == 0)
			type = attributeName == null ? localName(e) : Character.toUpperCase(attributeName.charAt(0)) + attributeName.substring(1);
		Node n = newNode(parent, type.substring(type.indexOf(':') + 1), attributeName);
		n.element = e;
		n.doc = d;
		NamedNodeMap as = e.getAttributes();
		for (int i = 0; i < as.getLength(); i++)
			if (!isMarkup(as.item(i)))
				n.attributes.put(localName(as.item(i)), typed(localName(as.item(i)), as.item(i).getNodeValue()));
		register(n, null);
		for (org.w3c.dom.Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
			if (c instanceof Element) {
				if (isValue((Element) c)) {
					List<Object> values = (List<Object>) n.attributes.get(localName(c));
					if (values == null)
						n.attributes.put(localName(c), values = new ArrayList<Object>());
					values.add(typed(localName(c), c.getTextContent().trim()));
				} else {
					readNode((Element) c, n, localName(c), d);
				}
			}
		return n;
	}

	private static Node newNode(Node parent, String type, String attributeName) {
		Node n = new Node();
		n.type = type;
		n.parent = parent;
		n.attributeName = attributeName;
		return n;
	}

	private Node register(Node n, String name) throws ConfigServiceException {
		if (name != null)
			n.attributes.put("name", name);
		Hashtable<String, String> keys = new Hashtable<String, String>();
		keys.put(ConfigServiceHelper.TYPE, n.type);
		keys.put(ConfigServiceHelper.ID, ObjectName.quote(n.type + "_" + (++ids)));
		if (displayName(n) != null)
			keys.put(ConfigServiceHelper.DISPLAY_NAME, ObjectName.quote(displayName(n)));
		try {
			n.name = new ObjectName("WebSphere", keys);
		} catch (MalformedObjectNameException e) {
			throw new ConfigServiceException(e.getMessage());
		}
		objects.put(n.name, n);
		return n;
	}

	// ---------------------------------------------------------------- the service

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

	private List<Node> children(Node n, String attributeName) {
		List<Node> result = new ArrayList<Node>();
		for (Node c : objects.values())
			if (c.parent == n && attributeName.equals(c.attributeName))
				result.add(c);
		return result;
	}

	private static void touch(Node n) {
		if (n.doc != null)
			n.doc.dirty = true;
	}

	/** A path "Type=name:Type=name..."; each step lies anywhere below the one before (the first anywhere). */
	public synchronized ObjectName[] resolve(Session session, String containmentPath) throws ConfigServiceException {
		List<Node> current = null;
		for (String step : containmentPath.split(":")) {
			String[] tn = step.split("=", 2);
			List<Node> next = new ArrayList<Node>();
			for (Node n : objects.values()) {
				if (n.template || !n.type.equals(tn[0]) || (tn.length == 2 && !tn[1].equals(displayName(n))))
					continue;
				boolean below = current == null;
				for (Node c : current == null ? new ArrayList<Node>() : current)
					below |= n != c && under(n, c);
				if (below)
					next.add(n);
			}
			current = next;
		}
		List<ObjectName> names = new ArrayList<ObjectName>();
		for (Node n : current)
			names.add(n.name);
		return names.toArray(new ObjectName[names.size()]);
	}

	/**
	 * The query argument is ignored in this stub, which matches only by scope, type and display
	 * name; the public ConfigService also filters the result with that QueryExp.
	 */
	public synchronized ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern, QueryExp query) throws ConfigServiceException {
		Node s = scope == null ? null : node(scope);
		String type = ConfigServiceHelper.getConfigDataType(pattern);
		String name = ConfigServiceHelper.getDisplayName(pattern);
		List<ObjectName> names = new ArrayList<ObjectName>();
		for (Node n : objects.values())
			if (!n.template && (s == null || under(n, s)) && (type == null || type.equals(n.type)) && (name == null || name.equals(displayName(n))))
				names.add(n.name);
		return names.toArray(new ObjectName[names.size()]);
	}

	/**
	 * includeInherited is ignored in this stub; in the public ConfigService it decides whether
	 * attributes inherited from the type's supertypes are included.
	 */
	public synchronized AttributeList getAttributes(Session session, ObjectName object, String[] names, boolean includeInherited) throws ConfigServiceException {
		Node n = node(object);
		Set<String> all = new LinkedHashSet<String>();
		if (names != null)
			all.addAll(Arrays.asList(names));
		else {
			all.addAll(n.attributes.keySet());
			for (Node c : objects.values())
				if (c.parent == n)
					all.add(c.attributeName);
		}
		AttributeList list = new AttributeList();
		for (String a : all) {
			Object v = getAttribute(session, object, a);
			if (v != null)
				list.add(new Attribute(a, v));
		}
		return list;
	}

	/** A value; a contained object (an ObjectName) or a list of them; a list of values. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public synchronized Object getAttribute(Session session, ObjectName object, String name) throws ConfigServiceException {
		Node n = node(object);
		if (n.attributes.containsKey(name)) {
			Object v = n.attributes.get(name);
			return v instanceof List ? new ArrayList((List) v) : v;
		}
		List<ObjectName> contained = new ArrayList<ObjectName>();
		for (Node c : children(n, name))
			contained.add(c.name);
		if (!contained.isEmpty())
			return SINGLE.contains(name) ? contained.get(0) : new ArrayList<ObjectName>(contained);
		return MANY.contains(name) ? new ArrayList<Object>() : null;
	}

	public synchronized void setAttributes(Session session, ObjectName object, AttributeList attributes) throws ConfigServiceException {
		Node n = node(object);
		for (Iterator it = attributes.iterator(); it.hasNext();) {
			Attribute a = (Attribute) it.next();
			if (a.getValue() == null)
				n.attributes.remove(a.getName());
			else
				n.attributes.put(a.getName(), a.getValue() instanceof List ? new ArrayList<Object>((List<?>) a.getValue()) : a.getValue());
		}
		touch(n);
	}

	/** Adds a value to a list attribute: an attribute list becomes a contained object of that list, else the value is added. */
	@SuppressWarnings("unchecked")
	public synchronized void addElement(Session session, ObjectName object, String attributeName, Object value) throws ConfigServiceException {
		Node n = node(object);
		if (value instanceof AttributeList) {
			Object type = null;
			for (Object a : (AttributeList) value)
				if (ConfigServiceHelper.TYPE.equals(((Attribute) a).getName()))
					type = ((Attribute) a).getValue();
			createConfigData(session, object, attributeName, type != null ? type.toString()
					: Character.toUpperCase(attributeName.charAt(0)) + attributeName.substring(1), (AttributeList) value);
			return;
		}
		List<Object> values = (List<Object>) n.attributes.get(attributeName);
		if (values == null)
			n.attributes.put(attributeName, values = new ArrayList<Object>());
		values.add(value);
		touch(n);
	}

	/** Removes a value from a list attribute; a contained object given by its name is deleted. */
	@SuppressWarnings("rawtypes")
	public synchronized void removeElement(Session session, ObjectName object, String attributeName, Object value) throws ConfigServiceException {
		Node n = node(object);
		if (value instanceof ObjectName && objects.containsKey(value)) {
			deleteConfigData(session, (ObjectName) value);
			return;
		}
		Object values = n.attributes.get(attributeName);
		if (values instanceof List)
			((List) values).remove(value);
		touch(n);
	}

	/** A new object with the attributes given; a contained object given by its name (as getAttributes gives it) is copied into it. */
	public synchronized ObjectName createConfigData(Session session, ObjectName parent, String attributeName, String type, AttributeList attributes) throws ConfigServiceException {
		Node p = parent == null ? null : node(parent);
		Node n = newNode(p, type, attributeName);
		List<Node> contained = new ArrayList<Node>();
		for (Iterator it = attributes.iterator(); it.hasNext();) {
			Attribute a = (Attribute) it.next();
			Node c = a.getValue() instanceof ObjectName ? objects.get(a.getValue()) : null;
			if (c != null && c.parent != null && a.getName().equals(c.attributeName))
				contained.add(c);
			else if (a.getValue() != null && !ConfigServiceHelper.TYPE.equals(a.getName()))
				n.attributes.put(a.getName(), a.getValue());
		}
		place(n);
		register(n, null);
		touch(n);
		for (Node c : contained)
			copy(session, c, n.name);
		return n.name;
	}

	/**
	 * Where a new object is kept: in its parent's document, or (a top-level object of a folder scope) in its own document of that scope;
	 * below an object made at the top (no parent) it stays in memory.
	 */
	private void place(Node n) throws ConfigServiceException {
		Node p = n.parent;
		if (root == null || p == null || (p.doc == null && p.folder == null))
			return;
		if (!SCOPES.contains(p.type) || (p.doc != null && !DOCUMENTS.containsKey(n.type) && p.element != null)) {
			n.doc = p.doc;
			return;
		}
		File folder = p.folder;
		if (SCOPES.contains(n.type)) {
			String sub = "Node".equals(n.type) ? "nodes" : "Server".equals(n.type) ? "servers" : "clusters";
			folder = n.folder = new File(new File(p.folder, sub), String.valueOf(n.attributes.get("name")));
		}
		String docName = DOCUMENTS.containsKey(n.type) ? DOCUMENTS.get(n.type) : n.type.toLowerCase() + ".xml";
		File file = new File(folder, docName);
		for (Doc d : docs)
			if (d.file.equals(file) && !d.deleted) {
				n.doc = d;
				return;
			}
		Doc d = new Doc();
		d.file = file;
		try {
			d.dom = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		} catch (Exception e) {
			throw new ConfigServiceException(e.toString());
		}
		Element xmi = d.dom.createElementNS(XMI, "xmi:XMI");
		xmi.setAttributeNS(XMI, "xmi:version", "2.0");
		d.dom.appendChild(xmi);
		docs.add(d);
		n.doc = d;
	}

	/** A copy of the template (its values and contained objects) with the attributes given. */
	public synchronized ObjectName createConfigDataByTemplate(Session session, ObjectName parent, String attributeName, String type, AttributeList attributes,
			ObjectName template) throws ConfigServiceException {
		AttributeList all = new AttributeList();
		Node t = node(template);
		for (Map.Entry<String, Object> e : t.attributes.entrySet())
			all.add(new Attribute(e.getKey(), e.getValue()));
		for (Object a : attributes)
			ConfigServiceHelper.setAttributeValue(all, ((Attribute) a).getName(), ((Attribute) a).getValue());
		ObjectName made = createConfigData(session, parent, attributeName, type, all);
		copyContents(session, t, made);
		return made;
	}

	private void copyContents(Session session, Node from, ObjectName to) throws ConfigServiceException {
		for (Node c : new ArrayList<Node>(objects.values()))
			if (c.parent == from)
				copy(session, c, to);
	}

	/** A copy of the object (its values and contained objects) contained in another. */
	private void copy(Session session, Node c, ObjectName to) throws ConfigServiceException {
		AttributeList values = new AttributeList();
		for (Map.Entry<String, Object> e : c.attributes.entrySet())
			values.add(new Attribute(e.getKey(), e.getValue()));
		copyContents(session, c, createConfigData(session, to, c.attributeName, c.type, values));
	}

	/** The templates of a type (the documents of the folder's templates/). */
	public synchronized ObjectName[] queryTemplates(Session session, String type) {
		List<ObjectName> names = new ArrayList<ObjectName>();
		for (Node n : objects.values())
			if (n.template && n.type.equals(type))
				names.add(n.name);
		return names.toArray(new ObjectName[names.size()]);
	}

	/** The types the configuration holds. */
	public synchronized String[] getSupportedConfigObjectTypes(Session session) {
		Set<String> types = new LinkedHashSet<String>();
		for (Node n : objects.values())
			types.add(n.type);
		return types.toArray(new String[types.size()]);
	}

	public synchronized ObjectName getParent(Session session, ObjectName object) throws ConfigServiceException {
		Node p = node(object).parent;
		return p == null ? null : p.name;
	}

	public synchronized void deleteConfigData(Session session, ObjectName object) throws ConfigServiceException {
		Node gone = node(object);
		for (Iterator<Node> it = objects.values().iterator(); it.hasNext();) {
			Node n = it.next();
			if (under(n, gone)) {
				it.remove();
				touch(n);
			}
		}
		if (gone.element != null && gone.element.getParentNode() != null)
			gone.element.getParentNode().removeChild(gone.element);
		if (gone.doc != null && (gone.parent == null || gone.parent.doc != gone.doc) && topElements(gone.doc).isEmpty())
			gone.doc.deleted = true;
		if (gone.folder != null)
			for (Doc d : docs)
				if (d.file.toPath().startsWith(gone.folder.toPath()))
					d.deleted = d.dirty = true;
	}

	/** Writes the changed documents to the folder. */
	public synchronized void save(Session session, boolean overwriteOnConflict) throws ConfigServiceException {
		// overwriteOnConflict is ignored in this stub and nothing checks for conflicts; in the
		// public ConfigService it decides whether a conflicting change already saved is
		// overwritten.
		if (root == null)
			return;
		for (Node n : objects.values())
			if (n.doc != null && n.doc.dirty && !n.doc.deleted)
				write(n);
		for (Doc d : docs) {
			if (!d.dirty)
				continue;
			try {
				if (d.deleted) {
					d.file.delete();
					continue;
				}
				d.file.getParentFile().mkdirs();
				Transformer t = TransformerFactory.newInstance().newTransformer();
				t.setOutputProperty(OutputKeys.INDENT, "yes");
				t.transform(new DOMSource(d.dom), new StreamResult(d.file));
				d.dirty = false;
			} catch (Exception e) {
				throw new ConfigServiceException("Cannot write " + d.file + ": " + e);
			}
		}
	}

	/** Forgets the changes not saved: the folder is read again. */
	public synchronized void discard(Session session) throws ConfigServiceException {
		// With no folder this stub forgets nothing, so changes to an in-memory configuration stay;
		// with a folder, reloading drops the unsaved changes of every session at once, unlike the
		// public ConfigService, which discards only the given session's changes.
		if (root != null)
			load();
	}

	/** Puts the object's values into its element (made first for a new object). */
	@SuppressWarnings("rawtypes")
	private void write(Node n) {
		Document dom = n.doc.dom;
		if (n.element == null) {
			Element container;
			if (n.parent != null && n.parent.doc == n.doc) {
				if (n.parent.element == null)
					write(n.parent);
				container = n.parent.element;
				n.element = dom.createElement(n.attributeName);
				n.element.setAttributeNS(XMI, "xmi:type", n.type);
			} else {
				Element r = dom.getDocumentElement();
				if (!"XMI".equals(r.getLocalName())) {
					Element xmi = dom.createElementNS(XMI, "xmi:XMI");
					xmi.setAttributeNS(XMI, "xmi:version", "2.0");
					dom.replaceChild(xmi, r);
					xmi.appendChild(r);
					r = xmi;
				}
				container = r;
				n.element = dom.createElement(n.type);
			}
			container.appendChild(n.element);
		}
		NamedNodeMap as = n.element.getAttributes();
		for (int i = as.getLength() - 1; i >= 0; i--)
			if (!isMarkup(as.item(i)) && n.attributes.get(localName(as.item(i))) == null)
				n.element.removeAttributeNode((org.w3c.dom.Attr) as.item(i));
		for (Map.Entry<String, Object> e : n.attributes.entrySet()) {
			if (e.getValue() instanceof List) {
				for (org.w3c.dom.Node c = n.element.getFirstChild(); c != null;) {
					org.w3c.dom.Node next = c.getNextSibling();
					if (c instanceof Element && localName(c).equals(e.getKey()) && isValue((Element) c))
						n.element.removeChild(c);
					c = next;
				}
				for (Object v : (List) e.getValue()) {
					Element c = dom.createElement(e.getKey());
					c.setTextContent(String.valueOf(v));
					n.element.appendChild(c);
				}
			} else {
				n.element.setAttribute(e.getKey(), String.valueOf(e.getValue()));
			}
		}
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
