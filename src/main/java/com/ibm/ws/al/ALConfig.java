package com.ibm.ws.al;

import com.ibm.ws.al.locator.LocatorDefinitionImpl;
import com.ibm.ws.al.util.ALConstants;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The artifact loader configuration: the locator definitions of every META-INF/artifact.locator
 * file on the class path, for example
 * <pre>
 * &lt;artifactLocator&gt;
 *   &lt;locator name="classpath" implementation="com.ibm.ws.al.locator.ClassLoaderLocator"
 *            mimes="xsd wsdl" environments="Runtime"/&gt;
 *   &lt;mime name="interface" types="wsdl xsd"/&gt;
 * &lt;/artifactLocator&gt;
 * </pre>
 * A mime element names a mime that stands for several artifact types. A locator name defined
 * twice keeps its first definition.
 */
public class ALConfig implements ALConstants {

	private static final String CLASS = ALConfig.class.getName();
	private static final Logger logger = Logger.getLogger("ArtifactLoader", "com.ibm.wsspi.al.ArtifactLoaderImplPIIMessages");

	public static final String LOCATOR_RESOURCE = "META-INF/" + LOCATOR_FILE;

	private static ALConfig instance = null;

	private final List locatorDefinitions = new ArrayList();
	private final List mimeDefinitions = new ArrayList();
	private final Map mime2Types = new HashMap();

	/** The configuration of the last initialized loader, else one loaded on first use. */
	public static synchronized ALConfig getInstance() {
		// A configuration set by loader initialization wins over the one loaded here, even one
		// loaded earlier.
		if (ArtifactLoaderImpl.alConfig != null) return ArtifactLoaderImpl.alConfig;
		if (instance == null) {
			instance = new ALConfig();
			instance.load();
		}
		return instance;
	}

	public void load() {
		// Cleared first, so a reload does not add to the previous definitions.
		locatorDefinitions.clear();
		mimeDefinitions.clear();
		mime2Types.clear();
		// Locator names already taken, shared across all files, so the first file in class path
		// order wins.
		Set names = new HashSet();
		try {
			ClassLoader cl = ALConfig.class.getClassLoader();
			// One parse error stops the remaining files, but what earlier files added is kept.
			for (Enumeration e = cl.getResources(LOCATOR_RESOURCE); e.hasMoreElements();) {
				load((URL) e.nextElement(), names);
			}
		} catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.ws.al.ALConfig.load", "70", this);
			logger.logp(Level.SEVERE, CLASS, "load()", "artifactloader_config_error.error", new Object[] { LOCATOR_RESOURCE, e });
		}
	}

	private void load(URL url, Set names) throws Exception {
		InputStream in = url.openStream();
		Element root;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			root = dbf.newDocumentBuilder().parse(in).getDocumentElement();
		} finally {
			// Closed even when parsing fails; the exception still reaches load().
			in.close();
		}
		NodeList locators = root.getElementsByTagName("locator");
		for (int i = 0; i < locators.getLength(); i++) {
			Element e = (Element) locators.item(i);
			String name = e.getAttribute("name");
			// A duplicate name is skipped together with its mimes and environments.
			if (!names.add(name)) continue;
			List mimes = split(e.getAttribute("mimes"));
			locatorDefinitions.add(new LocatorDefinitionImpl(name, e.getAttribute("implementation"), mimes,
					split(e.getAttribute("environments"))));
			for (Iterator m = mimes.iterator(); m.hasNext();) {
				Object mime = m.next();
				// Each mime is kept once, in order of first appearance.
				if (!mimeDefinitions.contains(mime)) mimeDefinitions.add(mime);
			}
		}
		NodeList mimes = root.getElementsByTagName("mime");
		for (int i = 0; i < mimes.getLength(); i++) {
			Element e = (Element) mimes.item(i);
			List types = split(e.getAttribute("types"));
			// A mime with no types is ignored, and the first mapping of a name wins, across files
			// too.
			if (!types.isEmpty() && !mime2Types.containsKey(e.getAttribute("name"))) mime2Types.put(e.getAttribute("name"), types);
		}
	}

	private static List split(String value) {
		value = value.trim();
		// Splits on runs of whitespace and commas: " xsd, wsdl " gives [xsd, wsdl], blank gives an
		// empty list; copied into an ArrayList so the result can be modified.
		return value.length() == 0 ? new ArrayList() : new ArrayList(Arrays.asList(value.split("[\\s,]+")));
	}

	/** A List of LocatorDefinition. */
	public List getLocatorDefinitions() {
		// The live list, emptied and refilled by each load().
		return locatorDefinitions;
	}

	/** The mimes the locators serve, a List of String in definition order. */
	public List getmimeDefinitions() {
		return mimeDefinitions;
	}

	/** The artifact types a mime stands for, or null when it stands for itself. */
	public List getArtifactTypes(String mime) {
		return (List) mime2Types.get(mime);
	}
}
