package com.ibm.bpe.query.load;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.LazyIterator;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.osgi.framework.Bundle;

/**
 * This class represents a builtin query table locator. It can read all configured
 * builtin query tables through the extension point and return the information.
 */
public class BuiltInQueryTableLocator {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2008, 2010.\n\n"; //$NON-NLS-1$
	
	/**
	 * Compound id of bundle that declares the extension point.
	 */
	private static final String BUNDLE_NAME = "com.ibm.bpc.query.common"; // $NON-NLS-1$

	/** 
	 * Name of extension point for builtin query tables.
	 */
	private static final String EXTENSION_POINT_NAME = "builtin-query-table"; // $NON-NLS-1$

	// $NON-NLS-XML-ATTRIBUTE-STRING$
	private static final String NAME_ATTRIBUTE = "name"; // $NON-NLS-1$
	private static final String URI_ATTRIBUTE = "uri"; // $NON-NLS-1$
	private static final String VISIBLE_ATTRIBUTE = "visible"; // $NON-NLS-1$
	private static final String TEMPLATE_ATTRIBUTE = "template"; // $NON-NLS-1$
	// $NON-NLS-XML-ELEMENT-STRING$
	private static final String ATTACHED_ELEMENT = "attached"; // $NON-NLS-1$

	protected static boolean isInitialized = false;

	/**
	 * Shared by all locator instances and filled only once; it also serves as the lock guarding
	 * the one-time load.
	 */
	protected static final Map<String, BuiltInQueryTableInfo> extensionList = Collections.synchronizedMap(new HashMap<String, BuiltInQueryTableInfo>());

	/**
	 * Every construction calls init, but only the first one actually reads the registry.
	 */
	protected BuiltInQueryTableLocator() {
		super();
		init();
	}

	protected void init() {
		// Locking the shared map makes concurrent first constructions load the extensions only
		// once.
		synchronized (extensionList) {
			try {
				if(TraceLog.isTracing) { TraceLog.entry(); }
				if (!isInitialized) {
					IExtensionRegistry registry = Platform.getExtensionRegistry();
					// Get extensions
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "Look up extension point '" + EXTENSION_POINT_NAME + "'");
					}
					// Without a registry or without the extension point the map stays empty, yet
					// the locator still counts as initialized.
					if (registry != null) {
						IExtensionPoint extensionPoint = registry.getExtensionPoint(BUNDLE_NAME,
								EXTENSION_POINT_NAME);
						if (extensionPoint != null) {
							IExtension[] extensions = extensionPoint.getExtensions();
							// Loop through each extension
							for (int i = 0; i < extensions.length; i++) {
								IExtension ext = extensions[i];
								IConfigurationElement[] configurationElements = ext.getConfigurationElements();
								// Get information out of extension point
								IContributor contributor = ext.getContributor();
								Assert.assertion(contributor != null, "contributor != null");
								final Bundle contributorBundle = Platform.getBundle(contributor.getName());
								Assert.assertion(contributorBundle != null, "contributorBundle != null");
								for (int j = 0; j < configurationElements.length; j++) {
									IConfigurationElement configurationElement = configurationElements[j];
									final String nameAttrib = configurationElement.getAttribute(NAME_ATTRIBUTE);
									final String uriAttrib = configurationElement.getAttribute(URI_ATTRIBUTE);
									String visibleAttrib = configurationElement.getAttribute(VISIBLE_ATTRIBUTE);
									String templateAttrib = configurationElement.getAttribute(TEMPLATE_ATTRIBUTE);
									// Visible defaults to true and template to false when the
									// attribute is missing or empty; any text other than "true"
									// ignoring case gives false.
									boolean visible = true;
									if (visibleAttrib != null && (visibleAttrib.length() > 0))
										visible = (Boolean.valueOf(visibleAttrib)).booleanValue();
									boolean template = false;
									if (templateAttrib != null && (templateAttrib.length() > 0))
										template = (Boolean.valueOf(templateAttrib).booleanValue());
									// fill list
									BuiltInQueryTableInfoImpl info = new BuiltInQueryTableInfoImpl(nameAttrib, 
											org.eclipse.emf.common.util.URI.createURI(uriAttrib), visible, template);
									if (TraceLog.isTracing) {
										TraceLog.trace(TraceLogger.TYPE_DEBUG, "uri = '" + uriAttrib + "'");
									}
									// read query file
									try {
										InputStream inputStream = null;
										// The bundle entry is opened inside a privileged block so
										// the read works under a security manager.
										inputStream = AccessController
												.doPrivileged(new PrivilegedExceptionAction<InputStream>() {
													public InputStream run() throws IOException, URISyntaxException {
														URL url = contributorBundle.getEntry(uriAttrib);
														return url != null ? url.openStream() : null;
													}
												});
										// If the entry is missing the content stays null, and the
										// table is still registered.
										if (inputStream != null) {
											byte[] bytes = null;
											byte [] buffer = new byte[1024];
											int read = -1;
											// Each chunk grows the array by exactly the bytes
											// read; for example 1024 then 300 bytes gives arrays
											// of 1024 and then 1324.
											while ((read = inputStream.read(buffer)) != -1) {
												byte [] newBytes = null;
												if (bytes != null) {
													newBytes = new byte[bytes.length + read];
												} else {
													newBytes = new byte[read];
												}
												if (bytes != null) {
													System.arraycopy(bytes, 0, newBytes, 0, bytes.length);
												}
												System.arraycopy(buffer, 0, newBytes, ((bytes != null) ? bytes.length : 0), read);
												bytes = newBytes;
											}
											info.setContent(bytes);
										}
									} catch (PrivilegedActionException xcpt) {
										if (TraceLog.isTracing) {
											TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getException());
										}
									} catch (IOException xcpt) {
										if (TraceLog.isTracing) {
											TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
										}
									}
									// read attached query table names
									List<String> attachedQueryTablesNames = new ArrayList<String>();
									IConfigurationElement[] attachedQueryTables = configurationElement
											.getChildren(ATTACHED_ELEMENT);
									for (int k = 0; k < attachedQueryTables.length; k++) {
										IConfigurationElement attachedQueryTable = attachedQueryTables[k];
										attachedQueryTablesNames.add(attachedQueryTable
												.getAttribute(NAME_ATTRIBUTE));
									}
									final String[] attached = new String[attachedQueryTablesNames.size()];
									attachedQueryTablesNames.toArray(attached);
									info.setAttachedQueryTableNames(attached);
									// more debug output if enabled
									if (TraceLog.isTracing) {
										TraceLog.trace(TraceLogger.TYPE_DEBUG, (info != null ? info.toString() : null));
									}
									// A later extension with the same name replaces an earlier
									// one.
									extensionList.put(nameAttrib, info);
								}
							}
						}
					}
					isInitialized = true;
				}
			} finally {
				if(TraceLog.isTracing) { TraceLog.exit(); }
			}
		}
	}

	/**
	 * @return a new instance of BuiltInQueryTableLocator
	 */
	public static BuiltInQueryTableLocator newInstance() {
		BuiltInQueryTableLocator result = null;
		try {
			if(TraceLog.isTracing) { TraceLog.entry(); }
			// Outside a running platform, an implementation is looked up through the context class
			// loader first.
			if (!Platform.isRunning()) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Eclipse Platform not running!");
				}
				try {
					result = AccessController.doPrivileged(new PrivilegedExceptionAction<BuiltInQueryTableLocator>() {
						public BuiltInQueryTableLocator run()throws Exception {
							ClassLoader cl = Thread.currentThread().getContextClassLoader();
							Iterator<BuiltInQueryTableLocator> it = new LazyIterator<BuiltInQueryTableLocator>(BuiltInQueryTableLocator.class, cl);
							if (it.hasNext()) {
								return it.next();
							}
							return null;
						}
					});
				} catch (PrivilegedActionException xcpt) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getCause());
					}
					// A failed lookup is logged, and the default locator is created below instead.
					FFDCFilter.processException(xcpt.getCause(), BuiltInQueryTableLocator.class.getName(), "1", BuiltInQueryTableLocator.class);
				}
			}
			// Used when the platform is running or no implementation was found.
			if (result == null) {
				result = new BuiltInQueryTableLocator();
			}
			return result;
		} finally {
			if(TraceLog.isTracing) { TraceLog.exit(result); }
		}
	}

	/**
	 * Check whether the builtin query table exists or not.
	 * @param queryTableName the name of the builtin query table
	 * @return true if the builtin query table exist, false otherwise
	 */
	public boolean existQueryTable(String queryTableName) {
		return extensionList.containsKey(queryTableName);
	}

	/**
	 * Get a builtin query table with specific name.
	 * @param queryTableName the name of the builtin query table
	 * @return a BuiltInQueryTableInfo object that represents the builtin query table,
	 * or null if the builtin query table does not exist.
	 */
	public BuiltInQueryTableInfo getQueryTable(String queryTableName) {
		return extensionList.get(queryTableName);
	}

	/**
	 * Get all builtin query tables that are visible.
	 * @return an array of BuiltInQueryTableInfo objects that represent the builtin
	 * query tables.
	 */
	public BuiltInQueryTableInfo[] getQueryTables() {
		return getQueryTables(false);
	}

	/**
	 * Get all builtin query tables, filtered by their visibility flag.
	 * @param all true if invisible built-in query tables should also be returned,
	 * false otherwise.
	 * @return an array of BuiltInQueryTableInfo objects that represent the builtin
	 * query tables.
	 */
	public BuiltInQueryTableInfo[] getQueryTables(boolean all) {
		BuiltInQueryTableInfo[] result = null;
		try {
			if(TraceLog.isTracing) { TraceLog.entry(Boolean.valueOf(all)); }
			List<BuiltInQueryTableInfo> builtInQueryTableInfos = new ArrayList<BuiltInQueryTableInfo>();

			Collection<BuiltInQueryTableInfo> collection = extensionList.values();
			for (BuiltInQueryTableInfo info : collection) {
				// Invisible tables are skipped unless all is true.
				if (!info.isVisible() && !all) {
					continue;
				}
				builtInQueryTableInfos.add(info);
			}
			result = new BuiltInQueryTableInfo[builtInQueryTableInfos.size()];
			builtInQueryTableInfos.toArray(result);
			return result;
		} finally {
			// Arrays.asList of a null result would throw here if building the result failed.
			if(TraceLog.isTracing) { TraceLog.exit(Arrays.asList(result)); }
		}
	}

	/**
	 * Get names of all visible built-in query tables.
	 * @return an array containing the names of all visible queries.
	 */
	public String[] getQueryTableNames() {
		return getQueryTableNames(false);
	}

	/**
	 * Get names of all visible/invisible BuiltInQueryTables.
	 * @param all decides whether visible or all BuiltInQueryTables will be returned.
	 * @return an array containing names of all visible/invisible BuiltInQueryTables.
	 */
	public String[] getQueryTableNames(boolean all) {
		String[] result = null;
		try {
			if(TraceLog.isTracing) { TraceLog.entry(Boolean.valueOf(all)); }
			List<String> names = new ArrayList<String>();

			// Iterating a synchronized map's values is not itself synchronized; this is only
			// consistent once loading has finished.
			Collection<BuiltInQueryTableInfo> collection =  extensionList.values();
			for (BuiltInQueryTableInfo info : collection) {
				if (!info.isVisible() && !all) {
					continue;
				}
				names.add(info.getName());
			}
			result = new String[names.size()];
			names.toArray(result);
			return result;
		} finally {
			// Arrays.asList on a null result would throw in this finally block if an earlier step
			// failed.
			if(TraceLog.isTracing) { TraceLog.exit(Arrays.asList(result)); }
		}
	}
}
