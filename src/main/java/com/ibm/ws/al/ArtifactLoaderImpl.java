/*
 * Keeps a registry that maps keys, usually class loaders, to artifact loaders, and answers queries
 * for artifact URLs and target namespaces by mime type. initialize must run first. It stores the
 * bootstrap map and environment, loads the shared configuration, builds remote locators from the
 * extension configurations, and then builds local locators whose environments include the current
 * one, indexed both by name and by mime. A query fans out over the locators for its mime and
 * merges their results without duplicates. If that yields nothing it tries the remote locators,
 * and then delegates to the shared loader with the parent class loader as scope.
 */
package com.ibm.ws.al;

import com.ibm.ws.al.locator.LocatorDefinitionImpl;
import com.ibm.ws.al.ralclient.ALConfigImpl;
import com.ibm.ws.al.ralclient.ExtensionRegistry;
import com.ibm.ws.al.util.ALConstants;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.al.ALConfiguration;
import com.ibm.wsspi.al.ArtifactLoader;
import com.ibm.wsspi.al.ArtifactLocator;
import com.ibm.wsspi.al.LocatorDefinition;

import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Loader instances hold their own locator maps, while the configuration, the extension definition
 * map and the registry are static and shared by every instance.
 */
public class ArtifactLoaderImpl implements ArtifactLoader, ALConstants {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

	private static final String CLASS = ArtifactLoaderImpl.class.getName();
	private static Logger logger = Logger.getLogger("ArtifactLoader", "com.ibm.wsspi.al.ArtifactLoaderImplPIIMessages");

	/**
	 * Registry from an arbitrary key to a loader; getALFromFamilyTree and getInstance look it up
	 * with class loaders. It is touched only by the three static synchronized methods below, so
	 * every access holds the class lock.
	 */
	private static Map artifactLoader2ClassLoader = new HashMap();

	/**
	 * Looks up only the exact thread context class loader, with no walk up its parents, so it
	 * returns null when that loader itself was never registered.
	 */
	public static synchronized ArtifactLoader getInstance() {
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

		return getArtifactLoader(classLoader);
	}

	public static synchronized void addArtifactLoader(Object key, ArtifactLoader artifactLoader) {
		artifactLoader2ClassLoader.put(key, artifactLoader);
	}

	/**
	 * The cast means only ArtifactLoaderImpl values can be fetched; registering another
	 * ArtifactLoader implementation makes this lookup throw ClassCastException.
	 */
	public static synchronized ArtifactLoader getArtifactLoader(Object key) {
		return (ArtifactLoaderImpl) artifactLoader2ClassLoader.get(key);
	}

	public static synchronized void removeArtifactLoader(Object key) {
		artifactLoader2ClassLoader.remove(key);
	}

	/**
	 * Set by initialize; it must hold an "Environment" string and a "CLASSLOADER" entry, which
	 * loadExtensions reads.
	 */
	private Map bootstrapContext = null;

	private String environment = null;
	/**
	 * Static, so every instance reads the configuration most recently stored by any initialize
	 * call.
	 */
	public static ALConfig alConfig = null;

	/**
	 * Name to locator instance, so a definition that lists several mimes is instantiated and
	 * initialized only once.
	 */
	private Map name2LocatorMap = new HashMap();

	// One mime can have multiple locators
	private Map mime2LocatorMap = new HashMap();

	/**
	 * Remote locators in creation order; queryURLsExt and queryTNSsExt walk this list.
	 */
	private List remoteLocatorList = new ArrayList();

	/**
	 * Remote locators keyed by their configuration, so removeLocator4Config can find the instance
	 * to drop from the list.
	 */
	private Map remoteLocatorMap = new HashMap();

	/**
	 * Name to implementation class for definitions marked "Extension". It is built only when still
	 * null, so it reflects the configuration present at the first getLocatorClass call.
	 */
	private static Map extensionLocatorDefMap = null;

	/**
	 * Stays NOT_INIT until initialize finishes; while it is NOT_INIT both query methods return an
	 * empty list.
	 */
	protected int state = NOT_INIT;

	protected final static int NOT_INIT = 0;
	protected final static int INIT = 1;

	/**
	 * Read by the constructor; while it is FALSE no new loader can be built.
	 */
	public static Boolean serviceEnabled = Boolean.TRUE;

	//Enables or disables the creation of new artifact loaders
	public static void setServiceEnabledState(boolean serviceState) {
		synchronized (serviceEnabled) {
			serviceEnabled = (serviceState ? Boolean.TRUE : Boolean.FALSE);
		} // sync
	}

	// Constructor for explicit ArtifactLoader creation
	public ArtifactLoaderImpl() {

		// Reads the flag under the same lock that setServiceEnabledState uses.
		synchronized (serviceEnabled) {
			//Creation is refused while the service is disabled
			if (serviceEnabled.booleanValue() == Boolean.FALSE.booleanValue()) {
				throw new IllegalStateException();
			}

		} // sync
	}

	/**
	 * Order matters: the configuration is stored before locatorInitialization, because
	 * getLocatorClass reads it through getALConfig when remote locators are built. The state
	 * becomes INIT only after every locator is set up.
	 */
	public void initialize(Map pBootstrapContext) {
		if (logger.isLoggable(Level.ALL)) logger.entering(CLASS, "initialize(Map)", pBootstrapContext);
		setBootstrapContext(pBootstrapContext);

		// The environment selects which locator definitions apply; the value "Extension" skips
		// every local locator.
		setEnvironment((String) getBootstrapContext().get("Environment"));

		// With FINE logging on, a missing "Environment" entry makes concat throw
		// NullPointerException.
		if (logger.isLoggable(Level.FINE)) logger.logp(Level.FINE, CLASS, "initialize(Map)",
				"Artifact Loader is initializing in ".concat((String) getBootstrapContext().get("Environment")).concat(" environment."));
		ALConfig lConfig = new ALConfig();
		lConfig.load();
		// this must be called before call locatorInitialization which might depend on querying
		// extension artifact loader for remote configuration
		this.setALConfig(lConfig);
		locatorInitialization();
		state = INIT;
		if (logger.isLoggable(Level.ALL)) logger.exiting(CLASS, "initialize(Map)");

	}

	/**
	 * Copies name and implementation from every configured definition whose environments include
	 * "Extension"; other definitions are left out.
	 */
	private void initExtensionLocatorDefMap() {
		extensionLocatorDefMap = new HashMap(0);
		Iterator locatorDefinitions = this.getALConfig().getLocatorDefinitions().iterator();
		while (locatorDefinitions.hasNext()) {
			LocatorDefinition locatorDefinition = (LocatorDefinition) locatorDefinitions.next();
			// remote configuration only needs to be in EXTENSION environment
			if (locatorDefinition.getEnvironments().contains("Extension")) {
				extensionLocatorDefMap.put(locatorDefinition.getName(), locatorDefinition.getImplementation());
			}
		}
	}

	/**
	 * Loads the extension configurations registered for the bootstrap class loader.
	 * 
	 * @return the configurations, or an empty list if none are registered
	 */
	private List loadExtensions() {

		List configList = null;
		// Extension configurations are registered per class loader, and the bootstrap map's
		// "CLASSLOADER" entry selects which set applies.
		ClassLoader inCL = (ClassLoader) this.bootstrapContext.get("CLASSLOADER");
		configList = ExtensionRegistry.getCfgs4ClassLoader(inCL);
		// A null result from the registry becomes an empty list, so callers can iterate without a
		// check.
		if (configList == null) {
			configList = new ArrayList();
		}
		return configList; // List<ALConfigImpl>
	}

	/**
	 * Creates a remote locator for each extension configuration of the bootstrap class loader.
	 */
	protected void remoteLocatorInit() {
		// Each configuration goes through initLocator4Config, which skips incomplete
		// configurations and swallows failures, so one bad configuration does not stop the rest.
		List configList = loadExtensions();
		// loadExtensions() returns List<ALConfigImpl> / extensions
		ALConfigImpl.dump(configList);
		for (Iterator iter = configList.iterator(); iter.hasNext();) {
			ALConfiguration alExt = (ALConfiguration) iter.next();
			this.initLocator4Config(alExt);
		}
	}

	/**
	 * Example: a configuration whose locator name appears among the "Extension" definitions gets
	 * that implementation class; any other name falls back to the fixed default remote locator
	 * class.
	 */
	private String getLocatorClass(ALConfiguration alExt) {
		if (this.extensionLocatorDefMap == null) {
			this.initExtensionLocatorDefMap();
		}
		String locatorClass = (String) this.extensionLocatorDefMap.get(alExt.getLocatorName());
		if (locatorClass == null) {
			locatorClass = "com.ibm.ws.al.locator.RemoteWebsphereLocator";
		}
		return locatorClass;
	}

	/**
	 * The configuration must be an ALConfigImpl, because of the cast below. Incomplete
	 * configurations return at once and leave nothing registered. Otherwise the locator is built
	 * by reflection with its no-argument constructor and initialized from the extended metadata
	 * with no definition.
	 */
	public void initLocator4Config(ALConfiguration alExt) {

		if (logger.isLoggable(Level.ALL)) logger.entering(CLASS, "initLocator4Config", new Object[] { alExt });

		ALConfigImpl alc = (ALConfigImpl) alExt;
		if (!alc.isCompleteConfig()) {
			if (logger.isLoggable(Level.ALL)) logger.exiting(CLASS, "initLocator4Config");
			return;
		}

		ArtifactLocator locator = null;
		try {
			String locatorClass = getLocatorClass(alExt);
			Class lClass = Class.forName(locatorClass);
			locator = (ArtifactLocator) lClass.newInstance();
			locator.initialize(alc.getExtendedMetaData(), null);
			// The locator goes into the map before the list. If a later step in this block throws,
			// the map keeps the entry while the list does not.
			remoteLocatorMap.put(alExt, locator);
			if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS, "initLocator4Config", new StringBuffer("initialized locator for config: ").append(
					alExt.getName()).toString());
			ALConfigImpl.dump(alExt);
			remoteLocatorList.add(locator);
		} catch (Exception e) {
			// Any failure, including class lookup, instantiation or the locator's initialize, is
			// reported to FFDC and swallowed, so the configuration simply has no remote locator.
			FFDCFilter.processException(e, "com.ibm.ws.al.ALExtension", "53", this);
		}
		if (logger.isLoggable(Level.ALL)) logger.exiting(CLASS, "initLocator4Config");
	}

	/**
	 * A configuration that was never registered gives null here. The list removal then removes
	 * nothing, because only successfully built locators are ever added.
	 */
	public void removeLocator4Config(ALConfiguration alExt) {
		ArtifactLocator locator = (ArtifactLocator) this.remoteLocatorMap.remove(alExt);
		this.remoteLocatorList.remove(locator);
	}

	/**
	 * Remote locators are built first, then the local ones. Trace lines are gathered into one
	 * buffer and written as a single FINER record at the end.
	 */
	protected void locatorInitialization() {

		if (logger.isLoggable(Level.ALL)) logger.entering(CLASS, "locatorInitialization()");

		remoteLocatorInit();

		Level LOW_TRACE = Level.FINER;
		Level MED_TRACE = Level.FINEST;
		Level FULL_TRACE = Level.ALL;
		StringBuffer log = new StringBuffer(1024);
		log.append("------------" + '\n');

		Iterator locatorDefinitions = this.getALConfig().getLocatorDefinitions().iterator();
		while (locatorDefinitions.hasNext()) {

			LocatorDefinition locatorDefinition = (LocatorDefinition) locatorDefinitions.next();

			// no local locators are initialized in the EXTENSION environment
			if ("Extension".equals(this.environment)) {
				break;
			}

			if (logger.isLoggable(MED_TRACE)) {
				log.append("Found the locator = [").append(((LocatorDefinitionImpl) locatorDefinition).dump()).append("]\n");
			}

			//Only use the locator if the environment specified in locatorDefinition matches
			//the environment that the ArtifactLoader is in.
			if (!locatorDefinition.getEnvironments().contains(environment)) {
				if (logger.isLoggable(FULL_TRACE)) {
					log.append("Found a locator '").append(locatorDefinition.getName()).append("' that is not used in the current environment ").append(
							environment).append('\n');

				}

				continue;
			}

			if (logger.isLoggable(LOW_TRACE)) {
				log.append("Initializing locator: ").append(locatorDefinition.getName()).append('\n');
			}

			//For each mime supported by a locator, get the locator from a name to locator map
			//if it was already been initialized, then get the locator from the locator class
			Iterator mimeIterator = locatorDefinition.getMimes().iterator();
			while (mimeIterator.hasNext()) {
				String mime = (String) mimeIterator.next();
				if (logger.isLoggable(LOW_TRACE)) {
					log.append("  Initializing mime: ".concat(mime)).append('\n');
				}

				// Example: definition "A" with mimes x and y. Mime x instantiates and registers A;
				// mime y finds it in the name map, so both mime lists hold the same instance.
				ArtifactLocator locator = (ArtifactLocator) name2LocatorMap.get(locatorDefinition.getName());

				if (locator == null) {
					try {
						if (logger.isLoggable(MED_TRACE)) {
							log.append("  Instantiating the locator class ").append(locatorDefinition.getImplementation()).append('\n');

						}
						// The implementation must be loadable by Class.forName from this class's
						// loader and have a public no-argument constructor.
						Class locatorClass = Class.forName(locatorDefinition.getImplementation());

						locator = (ArtifactLocator) locatorClass.newInstance();
					} catch (Exception e) {

						FFDCFilter.processException(e, "com.ibm.ws.al.ArtifactLoaderImpl.locatorInitialization", "263", this);
						if (logger.isLoggable(Level.SEVERE)) logger.logp(Level.SEVERE, CLASS, "locatorInitialization()",
								"artifactloader_locatator_initialization_error.error", new Object[] { locatorDefinition.getName(), environment, e });

						e.printStackTrace();
						// The continue moves on to the next mime of the same definition, which
						// retries instantiation because nothing was registered in the name map.
						continue;

					}

					//Provide an bootstrap map to the locator class
					//Provide the locator details as per the locatorDefinition
					locator.initialize(getBootstrapContext(), locatorDefinition);

					if (logger.isLoggable(FULL_TRACE)) {
						log.append("  Registering the locator to name-Locator map: ").append(locatorDefinition.getName()).append('\n');
					}

					//Register the newly initialized locator by name in to the map in which locators are referenced by name
					name2LocatorMap.put(locatorDefinition.getName(), locator);

				}

				//For each mime, we reserve a list that will have ArtifactLocator objects
				//The locator will be initialized only once and stored in the name-Locator map
				//But each mime has its own locator list, which holds all locators associated with that mime
				List mimeLocators = (List) mime2LocatorMap.get(mime);
				if (mimeLocators == null) {
					if (logger.isLoggable(FULL_TRACE)) {
						log.append("  Creating a new mime to locator map, since there was none found.\n");
					}
					mimeLocators = new ArrayList();
					mime2LocatorMap.put(mime, mimeLocators);
				}

				if (logger.isLoggable(FULL_TRACE)) {
					log.append("Registering the locator to mime-Locator map: ").append(locatorDefinition.getName()).append('\n');
				}

				mimeLocators.add(locator);
			}
		}

		if (logger.isLoggable(LOW_TRACE)) {
			logger.logp(LOW_TRACE, CLASS, "locatorInitialization()", log.toString());
		}

		dumpLocatorMaps();

		if (logger.isLoggable(Level.ALL)) logger.exiting(CLASS, "locatorInitialization()");
	}

	/**
	 * Scope is only logged and passed on to the recursive calls; this method searches only this
	 * loader's own locators.
	 */
	public Collection queryURLsSingleScope(String mime, String targetNamespace, Object scope) {
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASS, "queryURLsSingleScope(String, String, Object)", new Object[] { mime, targetNamespace, scope });

		if (state == NOT_INIT) {

			//calling a method before ArtifactLoaderImpl initialize method is not allowed.
			if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS, "queryURLsSingleScope(String, String, Object)", "Access uninitialized AL");
			if (logger.isLoggable(Level.FINER)) logger.exiting(CLASS, "queryURLsSingleScope(String, String, Object)", Collections.EMPTY_LIST);
			return new ArrayList();

		}

		//A mime that stands for several artifact types is queried type by type
		List artifactTypes = ArtifactTypeHelper.getArtifactTypes(mime);
		if (artifactTypes != null) {

			Iterator iter = artifactTypes.iterator();
			Collection results = queryURLsSingleScope((String) iter.next(), targetNamespace, scope);
			while (iter.hasNext()) {
				String artifactType = (String) iter.next();
				addCollections(results, queryURLsSingleScope(artifactType, targetNamespace, scope));
			}
			if (logger.isLoggable(Level.FINER)) logger.exiting(CLASS, "queryURLsSingleScope(String, String, Object)", results);
			return results;
		}

		//No locator was found associated with that mime.
		//Query the remote locators instead.
		List locators = (List) this.mime2LocatorMap.get(mime);
		if (locators == null) {
			if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS, "queryURLsSingleScope(String, String, Object)", "No locator was found for mime ".concat(
					mime));
			if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS, "queryURLsSingleScope(String, String, Object)",
					"Now using remote locator for querying.");
			Collection extURLs = queryURLsExt(mime, targetNamespace);
			if (logger.isLoggable(Level.FINER)) logger.exiting(CLASS, "queryURLsSingleScope(String, String, Object)", Collections.EMPTY_LIST);
			return extURLs;
		}

		//Query all the locators for that mime, store the URLs from the locators
		Iterator i = locators.iterator();

		Collection aggregateURLs = new ArrayList();

		while (i.hasNext()) {

			ArtifactLocator locator = (ArtifactLocator) i.next();

			// A null result from a locator counts as no URLs and is skipped.
			Collection urls = locator.query(mime, targetNamespace);

			if (urls == null) {
				if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS, "queryURLsSingleScope(String, String, Object)",
						"Query for locator ".concat(locator.getLocatorDefinition().getName()).concat(" returned 0 URLs."));
				continue;
			}

			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS, "queryURLsSingleScope(String, String, Object)", "Query for locator ".concat(locator.getLocatorDefinition().getName())
						.concat(" returned ").concat(new Integer(urls.size()).toString()).concat(" URLs: ").concat(urls.toString()));
			}

			addCollections(aggregateURLs, urls);
		}

		// if cannot find the artifacts in all included artifactLoaders, search in extensions artifactLoader
		if (isEmpty(aggregateURLs)) {
			aggregateURLs = queryURLsExt(mime, targetNamespace);
		}

		//Dump the contents of the URLs
		if (!isEmpty(aggregateURLs)) {
			this.dumpURLs(aggregateURLs);
			//Success! We have found some data
			//So return all the data back!
			//No sense in looking at any parent class loaders
			if (logger.isLoggable(Level.FINER)) logger.exiting(CLASS, "queryURLsSingleScope(String, String, Object)", aggregateURLs);
			return aggregateURLs;
		} else {
			if (logger.isLoggable(Level.FINER)) logger.exiting(CLASS, "queryURLsSingleScope(String, String, Object)", aggregateURLs);
			return aggregateURLs;
		}
	}

	/**
	 * Example: scope is loader C with parent P. If this loader finds nothing, the query is
	 * repeated on ArtifactLoader.INSTANCE with P as the scope, and chaining stops once a loader
	 * has no parent.
	 */
	public Collection queryURLs(String mime, String targetNamespace, Object scope) {
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASS, "queryURLs(String, String, Object)", new Object[] { mime, targetNamespace, scope });
		Collection urlsInCurrentScope = queryURLsSingleScope(mime, targetNamespace, scope);

		if (urlsInCurrentScope != null && !urlsInCurrentScope.isEmpty()) {
			if (logger.isLoggable(Level.FINER)) logger.exiting(CLASS, "queryURLs(String, String, Object)", urlsInCurrentScope);
			return urlsInCurrentScope;
		}

		if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS, "queryURLs(String, String, Object)",
				"Query has hit 0 urls for this artifactloader. Will chain to the parent loader(s) now.");

		// A scope that is not a ClassLoader, null included, is replaced by the thread context
		// class loader.
		ClassLoader currentScope = getCurrentScopeClassLoader(scope);

		ClassLoader parentScope = getParentScopeClassLoader(currentScope);

		if (parentScope != null) {

			//Recursively query using the parent loader
			return ArtifactLoader.INSTANCE.queryURLs(mime, targetNamespace, parentScope);
		} else {
			return new ArrayList();
		}
	}

	private Collection queryURLsExt(String mime, String targetNamespace) {
		// Asks every remote locator and merges the results; null results and duplicates are
		// dropped by addCollections.
		Collection extendURLs = new ArrayList();
		for (Iterator liter = this.remoteLocatorList.iterator(); liter.hasNext();) {
			ArtifactLocator locator = (ArtifactLocator) liter.next();
			if (locator != null) {
				Collection url1 = locator.query(mime, targetNamespace);
				addCollections(extendURLs, url1);
			}
		}
		return extendURLs;
	}

	/**
	 * Null and empty collections count the same, so locators that return null are treated as
	 * returning nothing.
	 */
	private boolean isEmpty(Collection cl) {
		if (cl == null || cl.isEmpty()) return true;

		return false;
	}

	/**
	 * @see com.ibm.wsspi.al.ArtifactLoader#queryTNSs(java.lang.String, java.lang.Object)
	 */
	public Collection queryTNSs(String mime, Object context) {

		// Follows the same steps as queryURLs, but the parent chaining happens inside this method,
		// and for multi-type mimes the per-type results are joined with addAll, which keeps
		// duplicates across types.
		final String method = "queryTNSs(String, Object)";

		if (logger.isLoggable(Level.FINER)) logger.entering(CLASS, method, new Object[] { mime, context });

		if (state == NOT_INIT) {
			//calling a method before ArtifactLoaderImpl initialize method is not allowed.
			if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS, method, "Access uninitialized AL");
			if (logger.isLoggable(Level.FINER)) logger.exiting(CLASS, method, new ArrayList());
			return new ArrayList();
		}

		Collection aggregateTNSs = new ArrayList();
		List artifactTypes = ArtifactTypeHelper.getArtifactTypes(mime);
		if (artifactTypes != null) {

			Iterator iter = artifactTypes.iterator();
			Collection results = queryTNSs((String) iter.next(), context);
			while (iter.hasNext()) {
				String artifactType = (String) iter.next();
				// addAll here does not drop values already present, unlike addCollections.
				results.addAll(queryTNSs(artifactType, context));
			}
			if (logger.isLoggable(Level.FINER)) logger.exiting(CLASS, method, results);
			addCollections(results, aggregateTNSs);

			return results;
		}

		List locators = (List) this.mime2LocatorMap.get(mime);

		if (locators != null) {

			Iterator i = locators.iterator();

			while (i.hasNext()) {
				ArtifactLocator locator = (ArtifactLocator) i.next();
				// Null namespace lists count as empty and are skipped.
				Collection tnsList = locator.queryTargetNamespaces(mime);
				if (tnsList == null) {
					if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASS, method, "Query for locator ".concat(
							locator.getLocatorDefinition().getName()).concat(" returned 0 URLs."));
					continue;
				}
				if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASS, method, "Query for locator ".concat(
						locator.getLocatorDefinition().getName()).concat(" returned ").concat(new Integer(tnsList.size()).toString()).concat(" URLs."));
				addCollections(aggregateTNSs, tnsList);
			}
		} else {
			if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS, method, "No locator was found for mime ".concat(mime));
			if (logger.isLoggable(Level.FINER)) logger.exiting(CLASS, method, new ArrayList());
		}

		// Remote locators are asked only when no local locator produced a namespace.
		if (isEmpty(aggregateTNSs)) {
			aggregateTNSs = queryTNSsExt(mime);
		}

		//Dump the contents of the URLs
		if (!isEmpty(aggregateTNSs)) {
			this.dumpTNSs(aggregateTNSs);
			//Success! We have found some data
			//So return all the data back!
			//No sense in looking at any parent class loaders
			if (logger.isLoggable(Level.ALL)) logger.exiting(CLASS, method, aggregateTNSs);
			return aggregateTNSs;
		} else {

			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS, method, "Query has hit 0 tnss for this artifactloader. Will chain to the parent loader(s) now.");
			}

			// The same scope resolution as queryURLs: a ClassLoader context is used as is,
			// anything else uses the thread context loader.
			ClassLoader currentScope = getCurrentScopeClassLoader(context);

			ClassLoader parentScope = getParentScopeClassLoader(currentScope);

			if (parentScope != null) {
				//Recursively query using the parent loader
				return ArtifactLoader.INSTANCE.queryTNSs(mime, parentScope);
			} else {
				return new ArrayList();
			}
		}
	}

	// query targetNamespace from extension or remote locator
	private Collection queryTNSsExt(String mime) {
		// Gathers target namespaces from every remote locator for the mime, with duplicates and
		// nulls dropped by addCollections.
		Collection extendURLs = new ArrayList();
		for (Iterator liter = this.remoteLocatorList.iterator(); liter.hasNext();) {
			ArtifactLocator alExt = (ArtifactLocator) liter.next();
			if (alExt != null) {
				Collection urls = alExt.queryTargetNamespaces(mime);
				addCollections(extendURLs, urls);
			}
		}
		return extendURLs;
	}

	public Map getBootstrapContext() {
		return bootstrapContext;
	}

	public void setBootstrapContext(Map pBootstrapContext) {
		this.bootstrapContext = pBootstrapContext;
	}

	public String getEnvironment() {
		return environment;
	}

	public void setEnvironment(String pEnvironment) {
		this.environment = pEnvironment;
	}

	//returns null if ALConfig not initialized
	public ALConfig getALConfig() {
		// Reads the static field, so the value comes from whichever instance most recently called
		// setALConfig.
		return ArtifactLoaderImpl.alConfig;
	}

	public void setALConfig(ALConfig lConfig) {
		// Replaces the configuration for every instance, not just this one.
		ArtifactLoaderImpl.alConfig = lConfig;
	}

	/**
	 * Does nothing unless FINE is enabled. The buffer is written at FINER in the finally block, so
	 * a partial dump is still logged if a locator's toString throws.
	 */
	public void dumpLocatorMaps() {
		if (logger == null || !(logger.isLoggable(Level.FINE))) return;

		Level LOW_TRACE = Level.FINER;
		Level MED_TRACE = Level.FINEST;

		logger.entering(CLASS, "dumpLocatorMaps()");

		StringBuffer log = new StringBuffer(2048);
		log.append("----------------------------------------------" + '\n');

		try {
			if (name2LocatorMap.keySet().isEmpty()) {
				log.append("  <EMPTY>\n");
			}
			for (Iterator nameIter = name2LocatorMap.keySet().iterator(); nameIter.hasNext();) {
				String name = (String) nameIter.next();

				log.append("Locator Name: ").append(name).append(", Value: ").append(name2LocatorMap.get(name)).append("\n");
			}

			log.append("\nArtifact Loader MIME 2 LOCATOR\n");

			if (mime2LocatorMap.keySet().isEmpty()) {
				log.append("  <EMPTY>\n");
			}
			for (Iterator mimeIter = mime2LocatorMap.keySet().iterator(); mimeIter.hasNext();) {
				String mime = (String) mimeIter.next();
				log.append("Locators for mime: ").append(mime).append(" [");

				List locators = (List) mime2LocatorMap.get(mime);
				for (Iterator locatorIter = locators.iterator(); locatorIter.hasNext();) {
					ArtifactLocator loc = (ArtifactLocator) locatorIter.next();
					// FINEST shows each full definition, FINER only its name; at plain FINE, just
					// the brackets and separators appear.
					if (logger.isLoggable(MED_TRACE)) {
						log.append(loc.getLocatorDefinition().toString());
					} else if (logger.isLoggable(LOW_TRACE)) {
						log.append(loc.getLocatorDefinition().getName());
					}
					if (locatorIter.hasNext()) {
						log.append(", ");
					} else {
						log.append(" ");
					}
				}
				log.append("]" + '\n');
			}

			log.append("-------------------------------------------------------------------------------" + '\n');

		} finally {
			if (logger.isLoggable(LOW_TRACE)) {
				logger.logp(LOW_TRACE, CLASS, "dumpLocatorMaps()", log.toString());
			}
			if (logger.isLoggable(Level.ALL)) logger.exiting(CLASS, "dumpLocatorMaps()");
		}
	}

	/**
	 * Writes one FINEST record per element. Each element is cast to URL, so a non-URL element
	 * throws ClassCastException once FINEST is on.
	 */
	protected void dumpURLs(Collection urls) {
		if (urls == null || logger == null) {

		} else if (logger.isLoggable(Level.FINEST)) {
			Iterator i = urls.iterator();
			while (i.hasNext()) {
				URL url = (URL) i.next();
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASS, "dumpURLs", "Artifact loader has found a url ".concat(url == null ? "NULL" : url.toString()));
				}
			}
		}
	}

	/**
	 * Writes one FINEST record per namespace; each element is cast to String.
	 */
	protected void dumpTNSs(Collection targetNamespaces) {

		if (targetNamespaces == null || logger == null) {

		} else if (logger.isLoggable(Level.FINEST)) {

			Iterator i = targetNamespaces.iterator();
			while (i.hasNext()) {
				String tns = (String) i.next();
				if (logger.isLoggable(Level.FINEST)) {

					logger.logp(Level.FINEST, CLASS, "dumpTNSs", "Artifact loader has found a tns ".concat(tns == null ? "NULL" : tns.toString()));

				}
			}
		}
	}

	/**
	 * A null context picks this loader. A ClassLoader context is searched from that loader upward.
	 * Any other object is searched from the loader of its class.
	 */
	private ArtifactLoader getTargetedArtifactLoader(Object context) {
		if (logger.isLoggable(Level.ALL)) logger.entering(CLASS, "getTargetedArtifactLoader(Object)", context);

		if (context == null) {
			if (logger.isLoggable(Level.ALL)) logger.exiting(CLASS, "getTargetedArtifactLoader(Object)", this);
			return this;
		} else if (context instanceof ClassLoader) {
			if (logger.isLoggable(Level.ALL)) logger.exiting(CLASS, "getTargetedArtifactLoader(Object)");
			return getALFromFamilyTree((ClassLoader) context);
		} else {
			if (logger.isLoggable(Level.ALL)) logger.exiting(CLASS, "getTargetedArtifactLoader(Object)");
			return getALFromFamilyTree(context.getClass().getClassLoader());
		}
	}

	/**
	 * Walks from the given loader up through its parents and returns the first one registered. It
	 * returns null when none is found before getParent yields null.
	 */
	private ArtifactLoader getALFromFamilyTree(ClassLoader cl) {
		ArtifactLoader artifactLoader = null;
		if (logger.isLoggable(Level.ALL)) logger.entering(CLASS, "getALFromFamilyTree(ClassLoader)", cl);
		while (cl != null) {

			artifactLoader = getArtifactLoader(cl);

			if (artifactLoader != null) {
				if (logger.isLoggable(Level.ALL)) logger.exiting(CLASS, "getALFromFamilyTree(ClassLoader)", artifactLoader);
				return artifactLoader;
			} else {

				//Go up one level;
				final ClassLoader current = cl;
				// getParent can be subject to a permission check, so it runs inside doPrivileged
				// and the check uses this class's own protection domain.
				cl = (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
					public Object run() {
						return current.getParent();
					}
				});
			}
		}

		if (logger.isLoggable(Level.ALL)) logger.exiting(CLASS, "getALFromFamilyTree(ClassLoader)", artifactLoader);
		return artifactLoader;
	}

	/**
	 * Only a ClassLoader context is used as given; every other value, including null, falls back
	 * to the thread context class loader.
	 */
	public ClassLoader getCurrentScopeClassLoader(Object context) {

		ClassLoader currentScope = null;
		if (context == null) {
			currentScope = Thread.currentThread().getContextClassLoader();
		}

		if (context instanceof ClassLoader) {
			currentScope = (ClassLoader) context;
		} else {
			currentScope = Thread.currentThread().getContextClassLoader();
		}

		return currentScope;
	}

	/**
	 * A null loader, or one whose getParent returns null, gives null, which ends the parent
	 * chaining in the query methods.
	 */
	private ClassLoader getParentScopeClassLoader(final ClassLoader cl) {

		if (cl == null) {
			return null;
		}

		//Get the parent!
		return (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
			public Object run() {
				return cl.getParent();
			}
		});
	}

	/**
	 * Skips null or empty sources and a null target. Duplicates are found with contains, so equals
	 * decides. Example: target [a, b] and source [b, c] give [a, b, c].
	 */
	private void addCollections(Collection target, Collection source) {
		//Nothing to add to the target
		if (isEmpty(source)) {
			return;
		}

		//Nothing to add things to
		if (target == null) {
			return;
		}

		Iterator sourceIter = source.iterator();

		while (sourceIter.hasNext()) {
			Object obj = sourceIter.next();
			if (!target.contains(obj)) {
				target.add(obj);
			}
		}

	}

}
