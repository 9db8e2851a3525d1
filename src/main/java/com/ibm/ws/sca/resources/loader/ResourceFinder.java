/*
 * Lists the resources that share a location with a base resource and keeps those a ResourceFilter
 * accepts. findResources asks getContainer for the directory of the base URL. For file: URLs that
 * is a canonical File, which traverse walks recursively with ResourceFileFilter doing the name
 * check. For jar: and wsjar: URLs it is a JarInputStream over the whole enclosing archive, which
 * is scanned entry by entry. Each kept item becomes a URLResource named relative to the directory
 * or archive root and tied to the base's class loader, which is null once that loader is
 * collected.
 */
package com.ibm.ws.sca.resources.loader;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

public class ResourceFinder {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	/**
	 * Held weakly so the finder does not keep the base resource's class loader alive; get()
	 * returns null once it has been collected.
	 */
	private WeakReference classLoaderReference = new WeakReference(null);
	private URL containerURL;
	private ResourceFilter resourceFilter;

	protected ResourceFinder(URLResource baseResource) throws IOException {
		super();
		this.classLoaderReference = new WeakReference(baseResource
				.getClassLoader());
		this.containerURL = baseResource.getURL();
		// Default filter built from the pattern ".*"; the public constructor replaces it right
		// after this one runs.
		resourceFilter = new RegExpFilter(".*");
	}

	public ResourceFinder(URLResource baseResource,
			ResourceFilter resourceFilter) throws IOException {
		this(baseResource);
		this.resourceFilter = resourceFilter;
	}

	private void traverse(final List fileList,
			ResourceFileFilter fileFilter, File file) throws IOException {
		// Accepted files are named relative to the filter's root, so a walk from root "/r" turns
		// "/r/a/b.xsd" into "a/b.xsd".
		if (file.isFile() && fileFilter.accept(file)) {
			ClassLoader classLoader = (ClassLoader) classLoaderReference.get();
			ResourceAccessor rs = new ResourceAccessor(classLoader, fileFilter
					.getResourceName(file));
			URLResource resource = new URLResource(rs, file.toURL());
			fileList.add(resource);
		} else if (file.isDirectory()) {
			// The filter accepts every directory, so recursion reaches all subdirectories and only
			// files are checked by name.
			File[] listing = file.listFiles(fileFilter);
			for (int i = 0; i < listing.length; i++) {
				traverse(fileList, fileFilter, listing[i]);
			}
		}
	}

	/**
	 * Cuts everything after the last slash, so "file:/a/b/c.xml" gives "file:/a/b/"; a URL already
	 * ending in a slash is returned as is.
	 */
	private static URL getContainerURL(URL url) throws MalformedURLException {
		String urlStr = url.toString();
		if (urlStr.endsWith("/")) {
			return url;
		}
		int index = urlStr.lastIndexOf('/');
		String base = urlStr.substring(0, index + 1);
		return new URL(base);
	}

	private Object getContainer() throws IOException {
		// Resolving "." against the base URL yields its directory before any trailing name is
		// trimmed.
		URL url = new URL(containerURL, ".");
		url = getContainerURL(url);
		return getContainer(url);
	}

	private static Object getContainer(URL url) throws IOException {
		String protocol = url.getProtocol();
		String fileName = null;

		if (protocol != null) {
			if (protocol.equals("file")) {
				fileName = url.getPath();
				// Percent escapes are decoded and a drive written as "C|" becomes "C:" before the
				// path is made canonical.
				fileName = URLDecoder.decode(fileName, "UTF-8");
				fileName = fileName.replace('/', File.separatorChar);
				fileName = fileName.replace('|', ':');

				return (new File(fileName)).getCanonicalFile();
			} else if (protocol.equals("jar") || protocol.equals("wsjar")) {
				String urlStr = url.getPath();
				// A jar URL path looks like "file:/x/app.jar!/dir/"; the part before "!/" is the
				// archive's own URL, so the path must contain "!/".
				int index = urlStr.indexOf("!/");
				urlStr = urlStr.substring(0, index);
				URL jarFileURL = new URL(urlStr);
				InputStream is = jarFileURL.openStream();
				return new JarInputStream(is);
			} else {
				throw new IllegalArgumentException(
						"The URL is not supported: " + url);
			}
		} else {
			throw new IllegalArgumentException("The URL is not supported: "
					+ url);
		}
	}

	public List findResources() throws IOException {
		Object container = getContainer();
		List resourceList = new ArrayList();
		if (container instanceof File) {
			File root = (File) container;

			ResourceFileFilter fileFilter = new ResourceFileFilter(root);

			// A file: container that is missing or not a directory yields an empty list.
			if (root.isDirectory()) {
				traverse(resourceList, fileFilter, root);
			}
		} else if (container instanceof JarInputStream) {
			ClassLoader classLoader = (ClassLoader) classLoaderReference.get();
			JarInputStream jar = (JarInputStream) container;
			try {
				for (;;) {
					JarEntry entry = jar.getNextJarEntry();

					if (entry == null) {
						break;
					}

					if (entry.isDirectory()) {
						continue;
					}

					String name = entry.getName();

					// Entry URLs are resolved against the archive root of the base resource URL,
					// since entry names are full paths from that root.
					String rootStr = containerURL.toString();
					// For base "jar:file:/x/app.jar!/d/a.xml" and entry "c/b.xsd" this gives
					// "jar:file:/x/app.jar!/c/b.xsd".
					URL url = new URL(rootStr.substring(0, rootStr.indexOf("!/") + 2) + name);
					if (resourceFilter.accepts(url, name)) {
						URLResource resource = new URLResource(name,
								classLoader, url);
						resourceList.add(resource);
					}
				}
			} finally {
				jar.close();
			}
		}
		return resourceList;
	}

	private class ResourceFileFilter implements FileFilter {
		private File container;

		ResourceFileFilter(File container) {
			this.container = container;
		}

		/**
		 * Strips the root path prefix, converts separators to '/' and drops a leading slash; the
		 * file's path must start with the root's path.
		 */
		private String getResourceName(File file) throws IOException {
			String name = file.getPath();
			String root = container.getPath();
			name = name.substring(root.length());
			if (File.separatorChar != '/') {
				name = name.replace(File.separatorChar, '/');
			}
			if (name.startsWith("/")) {
				name = name.substring(1);
			}
			return name;
		}

		public boolean accept(File file) {
			if (file.isDirectory()) {
				return true;
			}
			try {
				String name = getResourceName(file);
				// A RegExpFilter gets only the relative name with a null URL; other filters also
				// get the file's URL.
				if (resourceFilter instanceof RegExpFilter) {
					return resourceFilter.accepts(null, name);
				} else {
					return resourceFilter.accepts(file.toURL(), name);
				}

			} catch (IOException e) {
				// A file whose name or URL can't be built is rejected instead of aborting the
				// walk.
				return false;
			}
		}
	}

}
