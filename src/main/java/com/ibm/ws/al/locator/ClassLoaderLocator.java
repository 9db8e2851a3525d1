/*
 * Gathers root folders and archive files once, in initialize, then answers every query by
 * rescanning all of them. initialize keeps only the file: URLs of a URLClassLoader's own class
 * path, plus each entry of the location value split on the path separator. find walks directories
 * recursively and enumerates JAR entries. For each file with the wanted extension it builds an
 * Artifact holding its URL, its base name and its root element's targetNamespace, read with StAX.
 * query filters those artifacts by namespace, and queryTargetNamespaces collects their distinct
 * namespaces.
 */
package com.ibm.ws.al.locator;

import com.ibm.ws.al.ralclient.RALClientConstants;
import com.ibm.ws.al.util.ALConstants;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.al.ArtifactLocator;
import com.ibm.wsspi.al.LocatorDefinition;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

/**
 * Finds artifacts by file extension (the mime) in the folders and archives of a class loader's own
 * class path (bootstrap key CLASSLOADER, a URLClassLoader), or of an extension's "location"
 * metadata. An artifact's target namespace is the targetNamespace attribute of its root element.
 * A query's namespace matches an artifact when it is "*", the artifact's namespace, or the
 * namespace, ':' and the artifact's file name without extension.
 */
public class ClassLoaderLocator implements ArtifactLocator, ALConstants, RALClientConstants {

	private LocatorDefinition definition;
	/**
	 * Filled only by initialize. Without usable criteria it stays empty, and every query returns
	 * an empty list.
	 */
	private final List roots = new ArrayList();

	public void initialize(Map criteria, LocatorDefinition defn) {
		definition = defn;
		Object cl = criteria == null ? null : criteria.get(BOOTSTRAP_CLASSLOADER);
		if (cl instanceof URLClassLoader) {
			// getURLs gives this loader's own URLs only, so the parent loaders' class paths are
			// not scanned.
			URL[] urls = ((URLClassLoader) cl).getURLs();
			for (int i = 0; i < urls.length; i++) {
				// URLs with other protocols are skipped: only file URLs are turned into a folder
				// or archive to scan.
				if ("file".equals(urls[i].getProtocol())) roots.add(toFile(urls[i]));
			}
		}
		Object location = criteria == null ? null : criteria.get(EXT_LOCATION);
		if (location != null) {
			String[] paths = location.toString().split(File.pathSeparator);
			for (int i = 0; i < paths.length; i++) {
				// The "file:" prefix is cut off literally with no URL decoding, so "file:/opt/ext"
				// becomes "/opt/ext".
				roots.add(new File(paths[i].startsWith("file:") ? paths[i].substring(5) : paths[i]));
			}
		}
	}

	public Collection query(String artifactName, String targetNamespace) {
		List result = new ArrayList();
		for (Iterator i = find(artifactName).iterator(); i.hasNext();) {
			Artifact a = (Artifact) i.next();
			if (targetNamespace == null || ANY_NAMESPACE.equals(targetNamespace) || targetNamespace.equals(a.namespace)
					|| targetNamespace.equals(a.namespace + ':' + a.name)) {
				result.add(a.url);
			}
		}
		return result;
	}

	public Collection queryTargetNamespaces(String artifactName) {
		Set result = new LinkedHashSet();
		for (Iterator i = find(artifactName).iterator(); i.hasNext();) {
			result.add(((Artifact) i.next()).namespace);
		}
		// The LinkedHashSet drops duplicates and keeps them in first-seen order. Artifacts with no
		// namespace add "" once.
		return new ArrayList(result);
	}

	public LocatorDefinition getLocatorDefinition() {
		return definition;
	}

	private static File toFile(URL url) {
		try {
			// toURI decodes escapes such as %20, so a folder with a space in its name gives its
			// real path. An opaque URI with no path, or a URL that is not a valid URI, falls back
			// to the raw, undecoded URL path.
			String path = url.toURI().getPath();
			return new File(path == null ? url.getPath() : path);
		} catch (URISyntaxException e) {
			return new File(url.getPath());
		}
	}

	private static class Artifact {
		URL url;
		String name;
		String namespace;
	}

	/** The artifacts with the extension, read afresh at each query. */
	private List find(String extension) {
		List found = new ArrayList();
		String suffix = "." + extension;
		for (Iterator i = roots.iterator(); i.hasNext();) {
			File root = (File) i.next();
			try {
				// A root that no longer exists is neither a directory nor a file, and is skipped
				// without a report.
				if (root.isDirectory()) {
					scan(root, suffix, found);
				} else if (root.isFile()) {
					JarFile jar = new JarFile(root);
					try {
						for (Enumeration e = jar.entries(); e.hasMoreElements();) {
							JarEntry entry = (JarEntry) e.nextElement();
							if (!entry.isDirectory() && entry.getName().endsWith(suffix)) {
								// Builds a URL of the form jar:file:/lib/a.jar!/dir/x.xsd. The
								// entry name keeps its folders, and artifact takes the part after
								// the last '/' as the name.
								found.add(artifact(new URL("jar:" + root.toURI().toURL() + "!/" + entry.getName()), entry.getName(), suffix));
							}
						}
					} finally {
						// Closing in finally keeps the archive from staying open when reading an
						// entry fails.
						jar.close();
					}
				}
			} catch (IOException e) {
				// An IOException affects only this root: it is reported and the loop moves on to
				// the next root. Artifacts already added, including earlier ones from this root,
				// are kept.
				FFDCFilter.processException(e, "com.ibm.ws.al.locator.ClassLoaderLocator.find", "105", this);
			}
		}
		return found;
	}

	private void scan(File dir, String suffix, List found) throws IOException {
		File[] files = dir.listFiles();
		// listFiles returns null for a folder that cannot be read, and this branch then ends
		// instead of throwing.
		if (files == null) return;
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				scan(files[i], suffix, found);
			} else if (files[i].getName().endsWith(suffix)) {
				found.add(artifact(files[i].toURI().toURL(), files[i].getName(), suffix));
			}
		}
	}

	private static Artifact artifact(URL url, String path, String suffix) {
		Artifact a = new Artifact();
		a.url = url;
		String name = path.substring(path.lastIndexOf('/') + 1);
		// Strips the suffix from the last path segment. For example, "schemas/Order.xsd" with
		// suffix ".xsd" gives "Order".
		a.name = name.substring(0, name.length() - suffix.length());
		a.namespace = targetNamespace(url);
		return a;
	}

	/** The root element's targetNamespace, "" when it has none or is not XML. */
	private static String targetNamespace(URL url) {
		try {
			InputStream in = url.openStream();
			try {
				XMLStreamReader r = XMLInputFactory.newInstance().createXMLStreamReader(in);
				while (r.hasNext()) {
					// Only the first start element, the root, is examined. Its targetNamespace is
					// read as an attribute with no namespace.
					if (r.next() == XMLStreamConstants.START_ELEMENT) {
						String tns = r.getAttributeValue(null, "targetNamespace");
						return tns == null ? "" : tns;
					}
				}
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// not an XML artifact
		}
		return "";
	}
}
