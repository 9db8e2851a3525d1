package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.exception.IndexException;
import com.ibm.wbit.index.extension.IDynamicFileRefHandler;
import com.ibm.wbit.index.extension.IFileRefHandler;
import com.ibm.wbit.index.extension.IIndexHandler;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.logging.internal.TimingManager;
import com.ibm.wbit.index.model.indexers.builtin.AbstractEMFModelIndexer;
import com.ibm.wbit.index.search.token.BooleanToken;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.project.nature.WBINatureUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Manages creation and proper functioning of extensions for the index extension
 * point.
 */
public class IndexExtensionManager {
	
	private final static String copyright = "Licensed Material - Property of Example Corp "
		+ " 5724-I66 (C) Copyright Example Corp 2005, 2007"
		+ " - All Rights Reserved. Note to U.S. Government Users "
		+ "Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/** Re-usable cache of entries for index handlers, created once, first time this class is used */
	private static BaseIndexHandlerEntry[] fgBaseIndexHandlerEntries = null;
	
	/** Re-usable cache of entries for file reference handlers, created once, first time this class is used */
	private static BaseFileRefHandlerEntry[] fgBaseFileRefHandlerEntries = null;
	
	// instance members:
	private IndexHandlerEntry[] fIndexHandlerEntries = null;
	private FileRefHandlerEntry[] fFileRefHandlerEntries = null;
	/**
	 * Output-folder filtering is always on in this class. Turning it off would send generated
	 * files to every handler.
	 */
	private boolean fUseOutputFolderFiltering = true;
	
	// For diagnostics:
	private int fIndexHandlerCreateCount = 0;
	private long fIndexHandlerCreateTime = 0;
	
	/** 
	 * Maps IIndexHandler class name to IndexHandlerProxy to allow sharing IIndexHandlers across 
	 * multiple IndexHandlerEntries 
	 */
	private Map/*<String, IndexHandlerProxy>*/ fIndexHandlerProxies = null;
	
	private static final int MILLISEC_PER_SECOND = 1000;
	/**
	 * Creation slower than this is logged as a warning. The shorter delay below only applies when
	 * timing diagnostics are on.
	 */
	private static final int HDR_CREATE_WARNING_DELAY = 3 * 1000; // 3 seconds
	private static final int HDR_CREATE_DIAGNOSTIC_DELAY = 500;
	private static final boolean DIAGNOSTICS = false;
	private static final boolean TIMING_DIAGNOSTICS = false;
	
	
	// ---------------------------------------------------------------------------------------------
	// ------------ Static Members
	// ---------------------------------------------------------------------------------------------
	
	
	/**
	 * Constructs a new instance of the IndexExtensionManager class.
	 * 
	 * @return The newly created IndexExtensionManager object. 
	 */
	public static IndexExtensionManager getExtensionManager() {
		// Each call builds a separate manager with its own handler instances, while the parsed
		// registry data stays shared.
		return new IndexExtensionManager();
	}
	
	
	/**
	 * Creates a new instance of the IndexExtensionManager class.
	 * 
	 */
	public IndexExtensionManager() {
		super();
		
		// The registry is read only for the first manager in this JVM. Later managers build their
		// own entry arrays from the same static base entries.
		synchronized (IndexExtensionManager.class) {
			if (fgBaseIndexHandlerEntries == null && fgBaseFileRefHandlerEntries == null) {
				initBaseIndexingExtensions();
			}
		}
		
		initIndexHandlerEntries();
		initFileRefHandlerEntries();
	}
	
	
	// ---------------------------------------------------------------------------------------------
	// ------------ Initialization
	// ---------------------------------------------------------------------------------------------
	
	
	/**
	 * Initializes the cache of basic information on all indexing extensions, including the
	 * class names of the extensions' classes.
	 * 
	 */
	private synchronized void initBaseIndexingExtensions() {
		// Better safe than sorry!
		if (fgBaseIndexHandlerEntries != null || fgBaseFileRefHandlerEntries != null) return;
		
		// We cache two kinds of clients in this extension point: indexHandlers and fileRefHandlers.
		// For each client class within each extension, we construct a Base entry and store it in 
		// the appropriate list.
		List/*<BaseIndexHandlerEntry>*/ indexHandlerList = new ArrayList();
		List/*<BaseFileRefHandlerEntry>*/ fileRefHandlerList = new ArrayList();
		
		// Now for each extension, we construct an entry and store it in one list or the other
		// (not both) or ignore it if the XML does not conform to any supported kind of client!
		IExtension[] indexingExtensions = getIndexingExtensions();
		for (int i=0; i<indexingExtensions.length; i++) {
			IExtension extension = indexingExtensions[i];
			String extensionId = extension.getSimpleIdentifier();
			String pluginId = extension.getNamespace();
	
			IConfigurationElement[] configElements = extension.getConfigurationElements();
			for (int j=0; j<configElements.length; j++) {
				IConfigurationElement configElement = configElements[j];

				BaseIndexHandlerEntry indexHandlerEntry = createBaseIndexHandlerEntry(configElement, extensionId, pluginId);
				if (indexHandlerEntry != null) {
					indexHandlerList.add(indexHandlerEntry);
					// Only one creator accepts a given element name, so an element is never added
					// to both lists.
					continue; // not strictly necessary, since only one creation function will return an entry.
				}
				
				BaseFileRefHandlerEntry fileRefHandlerEntry = createBaseFileRefHandlerEntry(configElement, extensionId, pluginId);
				if (fileRefHandlerEntry != null) {
					fileRefHandlerList.add(fileRefHandlerEntry);
				}
			}
		}
		
		// The arrays are sized exactly. With no extensions they are empty, and the per-instance
		// init loops then do nothing.
		fgBaseIndexHandlerEntries = (BaseIndexHandlerEntry[]) indexHandlerList.toArray(new BaseIndexHandlerEntry[indexHandlerList.size()]);
		fgBaseFileRefHandlerEntries = (BaseFileRefHandlerEntry[]) fileRefHandlerList.toArray(new BaseFileRefHandlerEntry[fileRefHandlerList.size()]);
	}
	
	
	/**
	 * Creates and returns a new BaseIndexHandlerEntry object based on the specified configuration
	 * element for an indexing extension.  Returns null if the element is not an
	 * indexHandler definition.
	 * 
	 * @param configElement The index extension configuration element to be parsed.
	 * @param extensionId The ID of the containing extension configuration element.
	 * @param pluginId The ID of the plug-in containing the indexing extension.
	 * @return The new BaseIndexHandlerEntry object, or null if the configuration element is  
	 * 		not an indexHandler definition.
	 */
	private BaseIndexHandlerEntry createBaseIndexHandlerEntry(IConfigurationElement configElement, String extensionId, String pluginId) {
		BaseIndexHandlerEntry entry = null;
		if (configElement.getName().equals("indexHandler")) {
			entry = new BaseIndexHandlerEntry();
			entry.status = 0;
			entry.configElement = configElement;
			entry.extensionId = extensionId;
			String handlerClassName = configElement.getAttribute("class");
			// The handler id is built before the class check, so even an entry with no class
			// attribute has an id.
			entry.handlerId = new QName(pluginId, handlerClassName).toString();
			
			if (handlerClassName == null) {
				// Without a 'class' attribute the entry cannot be used.
				entry.status = -1;
				entry.statusText = MessageUtils.getMessageText("%wbit.index.noIndexHandlerClass_INFO_");
				LoggingUtils.logWarning(this, "createBaseIndexHandlerEntry", MessageUtils.getMessageText("%wbit.index.noIndexHandlerClass_WARN_", extensionId, pluginId));
			}
			
			String filesAsString = configElement.getAttribute("files");
			if (filesAsString != null) {
				// The value is split on commas with no trimming, so "*.xsd,*.wsdl" gives two
				// patterns but "*.xsd, *.wsdl" keeps a leading space on the second.
				entry.fileTypes = filesAsString.split(",");
			} else {
				// A null files attribute means the indexHandler supports 
				// indexing files of any type!
				entry.fileTypes = new String[0];  
			}
			
			String version = configElement.getAttribute("version");
			if (version == null) {
				version = "<unknown>";
			}
			entry.handlerVersion = version;
		}
		
		return entry;
	}
	
	
	/**
	 * Creates and returns a new BaseFileRefHandlerEntry object based on the specified configuration
	 * element for an indexing extension.  Returns null if the element is not a
	 * fileRefHandler definition.
	 * 
	 * @param configElement The index extension configuration element containing the extension to be parsed.
	 * @param extensionId The ID of the containing extension configuration element.
	 * @param pluginId The ID of the plug-in containing the indexing extension.
	 * @return The new BaseFileRefHandlerEntry object, or null if the configuration element is  
	 * 		not a fileRefHandler definition.
	 */
	private BaseFileRefHandlerEntry createBaseFileRefHandlerEntry(IConfigurationElement configElement, String extensionId, String pluginId) {
		BaseFileRefHandlerEntry entry = null;
		if (configElement.getName().equals("fileRefHandler")) {
			entry = new BaseFileRefHandlerEntry();
			entry.status = 0;
			entry.configElement = configElement;
			entry.extensionId = extensionId;
			String handlerClassName = configElement.getAttribute("class");
			entry.handlerId = new QName(pluginId, handlerClassName).toString();
			
			if (handlerClassName == null) {
				// Without a 'class' attribute the entry cannot be used, so mark it
				// as unused and the Indexer will skip it.
				entry.status = -1;
				entry.statusText = MessageUtils.getMessageText("%wbit.index.noFileRefHandlerClass_INFO_");
				LoggingUtils.logWarning(this, "createBaseFileRefHandlerEntry", MessageUtils.getMessageText("%wbit.index.noFileRefHandlerClass_WARN_", extensionId, pluginId));
			}
			
			String fileRefType = configElement.getAttribute("type");
			entry.fileRefType = fileRefType;
			// A blank type makes the entry unusable, because lookups match types by exact string
			// equality.
			if (fileRefType == null || fileRefType.length() == 0) {
				// A file reference handler without a type cannot be used.
				entry.status = -1;
				entry.statusText = MessageUtils.getMessageText("%wbit.index.noFileRefType_INFO_");
				LoggingUtils.logWarning(this, "createBaseFileRefHandlerEntry", MessageUtils.getMessageText("%wbit.index.noFileRefType_WARN_", new String[] {handlerClassName, extensionId, pluginId}));
			}
		}
		
		return entry;
	}
	
	
	/**
	 * Initializes the IndexHandlerEntry objects; the IIndexHandler objects are created
	 * when first needed.
	 * 
	 */
	private void initIndexHandlerEntries() {
		
		// This relies on the static base entries already being set by the constructor. The
		// instance arrays mirror them index for index.
		int maxIndexHandlerEntries = fgBaseIndexHandlerEntries.length;
		fIndexHandlerEntries = new IndexHandlerEntry[maxIndexHandlerEntries];
		
		
		// Maps IIndexHandler class name to IndexHandlerProxy to allow sharing IIndexHandlers across 
		// multiple IndexHandlerEntries
		fIndexHandlerProxies = Collections.synchronizedMap(new HashMap/*<String, IndexHandlerProxy>*/());
		
		for (int i = 0; i < maxIndexHandlerEntries; i++) {
			BaseIndexHandlerEntry baseEntry = fgBaseIndexHandlerEntries[i];
			IndexHandlerEntry entry = new IndexHandlerEntry(baseEntry);
			fIndexHandlerEntries[i] = entry;
		}
	}
	
	
	/**
	 * Initializes the FileRefHandlerEntry objects; the IFileRefHandler objects are
	 * created when first needed.
	 * </p>
	 * Each FileRefHandlerEntry is associated with one of the fileRefHandler elements
	 * via a BaseFileRefHandlerEntry.
	 * 
	 */
	private void initFileRefHandlerEntries() {
		
		int maxFileRefHandlerEntries = fgBaseFileRefHandlerEntries.length;
		fFileRefHandlerEntries = new FileRefHandlerEntry[maxFileRefHandlerEntries];
		for (int i = 0; i < maxFileRefHandlerEntries; i++) {
			BaseFileRefHandlerEntry baseEntry = fgBaseFileRefHandlerEntries[i];
			FileRefHandlerEntry entry = new FileRefHandlerEntry(baseEntry);
			fFileRefHandlerEntries[i] = entry;
		}
	}
	
	
	// ---------------------------------------------------------------------------------------------
	// ------------ Creating IndexEntry Objects
	// ---------------------------------------------------------------------------------------------
	
	
	/**
	 * Creates and returns an IndexEntry object representing the specified file or null if it was
	 * determined not to be indexable.
	 * 
	 * @param fileToIndex The file to be indexed.
	 * @param sharedResourceSet The resource set to be used by model-oriented index handlers while
	 * 		building their index entries, or null to allow the running resource set for the current
	 * 		thread to be used.
	 * 
	 * @return This method returns a new IndexEntry object representing the contents of the 
	 * 		specified file, or returns null if the content of the specified file was not 
	 * 		indexed by any index handler.
	 */
	public IndexEntry createIndexEntry(IFile fileToIndex, ResourceSet sharedResourceSet) {
		ErrorUtils.assertNotNull(fileToIndex, "fileToIndex");
		
		long entryStartTime = System.currentTimeMillis();
		
		IndexEntry indexEntry = null;
		
		// First check: Is it part of a WBI module?
		if (WBINatureUtils.isWBIModuleProject(fileToIndex.getProject())) {
			// The call status is cleared per file so that results recorded for the previous file
			// do not suppress calls for this one.
			resetIndexHandlersCallStatus();
			
			ResourceSet resourceSet = sharedResourceSet;
			if (resourceSet == null) {
				resourceSet = ResourceUtils.getAdaptedResourceSet();
			}
			
			// Now we test if the file is from the output folder (generated)
			// and only allow it if we have a client that understands generated files
			boolean isOutputResource = false;
			if (fUseOutputFolderFiltering) {
				isOutputResource = ResourceUtils.isOutputResource(fileToIndex);
			}
			
			int handlerEntryCount = fIndexHandlerEntries.length;
			for (int i = 0; i < handlerEntryCount; i++) {
				IndexHandlerEntry indexHandlerEntry = fIndexHandlerEntries[i];
				// Generated files in output folders go only to handlers created with
				// handlesOutputFolders set. EMF model indexers are excluded from them below.
				if (isOutputResource && indexHandlerEntry.handlesOutputFolders() == false) {
					continue;
				}
				// The entry is threaded through every handler, so the result is the merge of all
				// contributing handlers, or null if none contributed.
				indexEntry = buildIndexEntry(
						indexHandlerEntry,
						fileToIndex,
						indexEntry,
						resourceSet);
			}
			
			// Only a resource set obtained here is emptied. A caller-supplied shared set is left
			// untouched because the caller still owns it.
			if (sharedResourceSet == null && resourceSet != null) {
				// Empty out the resources from this ResourceSet to help garbage collection...
				resourceSet.getResources().clear();
				resourceSet = null;
			}
		}
		
		if (DIAGNOSTICS && indexEntry != null) {
			System.out.println("IndexExtensionManager.createIndexEntry(): Created entry for " + fileToIndex.getFullPath());
		}
		
		if (TIMING_DIAGNOSTICS) {
			long totalIndexEntryTime = System.currentTimeMillis() - entryStartTime;
			System.out.println("IndexExtensionManager.createIndexEntry()"
					+ " - " + String.valueOf(totalIndexEntryTime) + " ms"
					+ ", file=" + fileToIndex.getFullPath()
					+ ", time=" + new Date(entryStartTime).toString());
		}
		
		return indexEntry;
	}
	
	
	/**
	 * Builds and returns an IndexEntry object representing the specified file using the specified
	 * IndexHandlerEntry object.  If the specified indexEntry parameter is null, a 
	 * new IndexEntry object representing the specified file is created and returned. 
	 * If a non-null indexEntry parameter is provided, then it is merged with the index 
	 * information for the specified file and returned. 
	 * 
	 * @param indexHandlerEntry The IndexHandlerEntry to use in creating the IndexEntry. 
	 * 		This parameter is required.
	 * @param fileToIndex The file to be indexed. This parameter is required.
	 * @param indexEntry An existing IndexEntry object to merge index information with or null to
	 * 		create a new IndexEntry object to hold the index information for the specified file.
	 * @param resourceSet The resource set to be used by model-oriented index handlers 
	 * 		while building their index entries.
	 * 
	 * @return This method will return a new IndexEntry object or the merged indexEntry
	 * 		parameter representing the contents of the specified file, or it returns 
	 * 		indexEntry parameter as-is if no additional content was indexed for the 
	 * 		specified file.
	 */
	private IndexEntry buildIndexEntry(
			final IndexHandlerEntry indexHandlerEntry,
			final IFile fileToIndex,
			IndexEntry indexEntry,
			final ResourceSet resourceSet) {
		
		boolean fileWasIndexed = false;
		boolean handlerCalled = false;
		
		long handlerStartTime = System.currentTimeMillis();
		
		IIndexHandler indexHandler = null;
		if (isFileSupportedByIndexHandler(fileToIndex, indexHandlerEntry)) {
			createIndexHandlerIfNeeded(indexHandlerEntry);
			indexHandler = indexHandlerEntry.getIndexHandler();
		}
		
		IndexWriter indexWriter = new IndexWriter(fileToIndex);
		
		try {
			if (indexHandler != null && indexHandlerEntry.isValid() && indexHandlerEntry.isEnabled() && indexHandler.isFileTypeSupported(fileToIndex)) {
				
				IndexHandlerProxy handlerProxy = indexHandlerEntry.getProxy();
				
				// One proxy is shared by every entry whose handler has the same class. If another
				// entry already called that handler for this file, its recorded result is reused
				// and the handler is not called a second time.
				if (handlerProxy.hasBeenCalled()) {
					handlerCalled = true;
					fileWasIndexed = handlerProxy.contributedIndexInfo();
				} else {
					if (indexHandler.addFileToIndex(fileToIndex, indexWriter, resourceSet, new NullProgressMonitor())) {
						handlerCalled = true;
						fileWasIndexed = true;
					}
				}
				
			}
		} catch (IndexException ie) {
			// Keep what was written and mark the entry as incomplete.
			fileWasIndexed = true;
			indexWriter.addField("com.ibm.wbit.index.common.entryIncomplete", new BooleanToken(true).getToken(), false);
			LoggingUtils.logException(this, "buildIndexEntry", 4, MessageUtils.getMessageText("%wbit.index.indexHandler_EXC_", indexHandlerEntry.getHandlerId(), fileToIndex.getFullPath()), ie);
		} catch (VirtualMachineError err) {
			// Never catch virtual machine errors!
			throw err;
		} catch (Throwable t) {
			fileWasIndexed = true;
			indexWriter.addField("com.ibm.wbit.index.common.entryIncomplete", new BooleanToken(true).getToken(), false);
			LoggingUtils.logException(this, "buildIndexEntry", 4, MessageUtils.getMessageText("%wbit.index.indexHandler_EXC_", indexHandlerEntry.getHandlerId(), fileToIndex.getFullPath()), t);
		}
		
		if (indexHandler != null) {
			long endHandlerTime = System.currentTimeMillis();
			String simpleHandlerName = indexHandler.getClass().getName();
			int dot = simpleHandlerName.lastIndexOf(".");
			if (dot != -1) simpleHandlerName = simpleHandlerName.substring(dot + 1);
			TimingManager.getTimingManager().traceIndexHandler(handlerStartTime, endHandlerTime, simpleHandlerName, handlerCalled);
		}
		
		// An entry is produced when the writer holds fields or when the shared proxy already
		// contributed for this file. The second case covers a shared handler skipped above, whose
		// writer stays empty.
		if (fileWasIndexed && (!indexWriter.isEmpty() || indexHandlerEntry.getProxy().contributedIndexInfo())) {
			// The handler contributed index information for the file.
			indexHandlerEntry.getProxy().setCallStatus(true);
			indexWriter.addStandardEntryInfo();
			indexWriter.addHandlerVersion(
					indexHandlerEntry.getHandlerId(),
					indexHandlerEntry.getVersion());
			// Merge with any entry built by a previous handler for this file.
			if (indexEntry == null) {
				indexEntry = indexWriter.createIndexEntry();
			} else {
				// The earlier entry is folded into this writer and a fresh entry is built, so each
				// handler's contribution accumulates across the loop.
				indexWriter.mergeIndexEntry(indexEntry);
				indexEntry = indexWriter.createIndexEntry();
			}
			if (DIAGNOSTICS) System.out.println("   Index handler " + indexHandlerEntry.getHandlerId() + " contributed index information");
		}
		
		return indexEntry;
	}
	
	
	/**
	 * Returns a boolean value indicating whether the specified file is supported by the 
	 * specified IndexHandlerEntry object.
	 * 
	 * @param fileToIndex The file to be indexed.
	 * @param indexHandlerEntry The index handler entry to look at.
	 * 
	 * @return True if the file is supported by the specified index handler entry, and false
	 * 		otherwise.
	 */
	private boolean isFileSupportedByIndexHandler(IFile fileToIndex, IndexHandlerEntry indexHandlerEntry) {
		boolean fileMatches = false;
		String fileTypes[] = indexHandlerEntry.getFileTypes();
		int fileTypesLength = fileTypes.length;
		if (fileTypesLength == 0) {
			// This indexHandlerEntry will resolve for any kind of file.
			fileMatches = true;
		} else {
			// Convert the file name into both a lower case file name and an
			// upper case file name.  Do the same for the specified fileTypes.
			Locale rootLocale = ResourceUtils.getRootLocale();
			String fileName = fileToIndex.getName();
			// The name and each pattern are compared both upper- and lower-cased in the root
			// locale, so "Foo.XSD" matches the pattern "*.xsd" and the match is independent of the
			// default locale.
			String upperCaseFileName = fileName.toUpperCase(rootLocale);
			String lowerCaseFileName = fileName.toLowerCase(rootLocale);
			for (int j = 0; j < fileTypesLength; j++) {
				String fileType = fileTypes[j];
				String upperCaseFileType = fileType.toUpperCase(rootLocale);
				String lowerCaseFileType = fileType.toLowerCase(rootLocale);
				if (IndexUtils.containsWildcardCharacters(fileType)) {
					if (IndexUtils.isWildcardMatch(upperCaseFileName, upperCaseFileType)) {
						fileMatches = true;
					} else if (IndexUtils.isWildcardMatch(lowerCaseFileName, lowerCaseFileType)) {
						fileMatches = true;
					}
				} else {
					if (upperCaseFileName.equals(upperCaseFileType)) {
						fileMatches = true;
					} else if (lowerCaseFileName.equals(lowerCaseFileType)) {
						fileMatches = true;
					}
				}
				if (fileMatches) {
					if (DIAGNOSTICS) System.out.println("   " + fileToIndex.getFullPath().toString() + " matches " + fileType + " for " + indexHandlerEntry.getHandlerId());
					// The first matching type decides. The remaining patterns are not checked.
					break; // out of for j loop
				}
			}
		}
		return fileMatches;
	}
	
	
	/**
	 * Dynamically creates and initializes an instance of an IndexHandler as needed for the 
	 * specified IndexHandlerEntry object.  After creating the index handler, if it was 
	 * successfully created and initialized, it is attached to the specified IndexHandlerEntry 
	 * object through an IndexHandlerProxy.
	 * 
	 * @param handlerEntry The IndexHandlerEntry object to receive the new IndexHandler object.
	 * 
	 * @return Returns a boolean value indicating whether a new IndexHandler object was created.
	 * 		The value true is returned if a new index handler was created, and false is 
	 * 		returned if no index handler was created.
	 */
	private boolean createIndexHandlerIfNeeded(IndexHandlerEntry handlerEntry) {
		boolean typeUpdated = false;
		IIndexHandler indexHandler = handlerEntry.getIndexHandler();
		// An existing handler is still recreated while the entry is uninitialized (status 0), for
		// example after a failed or partial start.
		if (indexHandler == null || handlerEntry.isUninitialized()) {
			typeUpdated = createIndexHandler(handlerEntry);
		}
		return typeUpdated;
	}
	
	
	/**
	 * Dynamically creates and initializes an instance of the IndexHandler class specified by the
	 * class attribute of the specified IndexHandlerEntry.  The new index handler is then attached
	 * to the specified IndexHandlerEntry through an IndexHandlerProxy shared by all entries
	 * with the same handler class.
	 * 
	 * @param handlerEntry The IndexHandlerEntry object to receive the new IndexHandler object.
	 * 
	 * @return Returns a boolean value indicating whether a new IndexHandler object was created.
	 * 		The value true is returned if a new index handler was created, 
	 * 		and false is returned if no index handler was created.
	 */
	private boolean createIndexHandler(IndexHandlerEntry handlerEntry) {
		
		boolean handlerCreated = false;
		// The proxy is cleared first so that any failure below leaves the entry with no handler
		// instead of a stale one.
		handlerEntry.setProxy(null);
		
		// Disabled or invalid entries never instantiate their class. The method then returns
		// false.
		if (!handlerEntry.isEnabled() || handlerEntry.isInvalid()) return handlerCreated;
		
		IConfigurationElement configElement = handlerEntry.fBaseEntry.configElement;
		String handlerClassName;
		try {
			long createStartTime = System.currentTimeMillis();
			
			Object hdrObject = configElement.createExecutableExtension("class");
			
			long createDiffTime = System.currentTimeMillis() - createStartTime;
			
			fIndexHandlerCreateTime += createDiffTime;
			fIndexHandlerCreateCount++;
			
			QName handlerQName = QName.qnameFromString(handlerEntry.getHandlerId());
			// The warning threshold is 3000 ms. The seconds value is integer-divided, so 4500 ms
			// is reported as 4.
			if (createDiffTime > HDR_CREATE_WARNING_DELAY) {
				LoggingUtils.logWarning(this, "createIndexHandler", MessageUtils.getMessageText("%wbit.index.slowIndexHdrCreation_WARN_", new Object[]{String.valueOf(createDiffTime / MILLISEC_PER_SECOND), handlerQName.getLocalName(), handlerQName.getNamespace()}));
			} else if (TIMING_DIAGNOSTICS && createDiffTime > HDR_CREATE_DIAGNOSTIC_DELAY) {
				System.out.println("IndexExtensionManager - " + String.valueOf(createDiffTime) + " ms needed to create " + handlerQName.getLocalName() + " in plug-in " + handlerQName.getNamespace() + " on thread " + Thread.currentThread().getName());
			}
			
			
			handlerClassName = configElement.getAttribute("class");
			
			// First, we check if there is already an instance for this class.
			IndexHandlerProxy indexHandlerProxy = (IndexHandlerProxy) fIndexHandlerProxies.get(handlerClassName);
			if (indexHandlerProxy == null) {
				indexHandlerProxy = new IndexHandlerProxy();
				fIndexHandlerProxies.put(handlerClassName, indexHandlerProxy);
			}
			
			if (hdrObject instanceof IIndexHandler) {
				handlerCreated = true;
				IIndexHandler handlerObject = (IIndexHandler) hdrObject;
				// Register handler with handler entry and indexer.
				indexHandlerProxy.setIndexHandler(handlerObject);
				handlerEntry.setProxy(indexHandlerProxy);
				if (handlerEntry.isUninitialized()) {
					// Only an uninitialized entry (status 0) is promoted to 1. A status that was
					// already set is kept.
					handlerEntry.fBaseEntry.status = 1;
				}
				
				if (DIAGNOSTICS) {
					String indexExtensionId = handlerEntry.getExtensionId();
					String indexExtensionPluginId = QName.qnameFromString(handlerEntry.getHandlerId()).getNamespace();
					System.out.println("Created index handler class \"" + handlerClassName + "\" for extension \"" + indexExtensionId + "\" in plug-in " + indexExtensionPluginId + ".");
				}
				
				// EMF based indexers are not used for generated files in output folders.
				if (hdrObject instanceof AbstractEMFModelIndexer) {
					handlerEntry.fBaseEntry.handlesOutputFolders = false;
				} else {
					handlerEntry.fBaseEntry.handlesOutputFolders = true;
				}
				
			} else {
				// hdrObject did not implement IIndexHandler!
				handlerEntry.fBaseEntry.status = -1;
				handlerEntry.setStatusText(MessageUtils.getMessageText("%wbit.index.indexHandlerClassCast_INFO_"));
				String indexExtensionId = handlerEntry.getExtensionId();
				String indexExtensionPluginId = QName.qnameFromString(handlerEntry.getHandlerId()).getNamespace();
				LoggingUtils.logWarning(this, "createIndexHandler", MessageUtils.getMessageText("%wbit.index.indexHandlerClassCast_WARN_", new String[] {handlerClassName, indexExtensionId, indexExtensionPluginId}));
			}
		} catch (Exception e) {
			// Could not instantiate the IndexHandler or, perhaps, the IndexHandler
			// threw an exception from its constructor.
			handlerEntry.fBaseEntry.status = -1;
			handlerClassName = configElement.getAttribute("class");
			String indexExtensionId = handlerEntry.getExtensionId();
			String indexExtensionPluginId = QName.qnameFromString(handlerEntry.getHandlerId()).getNamespace();
			String excMsg = MessageUtils.getMessageText("%wbit.index.indexHandlerNotCreated_WARN_", new String[] {handlerClassName, indexExtensionId, indexExtensionPluginId});
			String excLocalMsg = e.getLocalizedMessage();
			handlerEntry.setStatusText(MessageUtils.getMessageText("%wbit.index.indexHandlerNotCreated_INFO_", (excLocalMsg == null) ? excMsg : excLocalMsg));
			LoggingUtils.logException(this, "createIndexHandler", 4, excMsg, e);
		}
		
		return handlerCreated;
	}
	
	
	/**
	 * Gets the running time attributed to the creation of IndexHandler classes.
	 * 
	 * @return The elapsed time in milliseconds for IndexHandler instantiation calls.
	 */
	public long getIndexHandlerCreateTime() {
		return fIndexHandlerCreateTime;
	}
	
	
	/**
	 * Gets the number of IndexHandler classes created.
	 * 
	 * @return The number of IndexHandler objects created.
	 */
	public int getIndexHandlerCreateCount() {
		return fIndexHandlerCreateCount;
	}
	
	
	/**
	 * Flushes all IndexHandler objects with respect to this indexer process.
	 */
	public void resetIndexHandlers() {
		// Iterating over a synchronized map must hold its lock.
		synchronized (fIndexHandlerProxies) {
			Iterator iterator = fIndexHandlerProxies.values().iterator();
			while (iterator.hasNext()) {
				IndexHandlerProxy proxy = (IndexHandlerProxy) iterator.next();
				// Dropping the handler forces createIndexHandler to build a new instance on next
				// use, since getIndexHandler then returns null.
				proxy.setIndexHandler(null);
				proxy.resetCallStatus();
			}
		}
	}

	
	/**
	 * Resets the called status for all index handlers.
	 */
	private void resetIndexHandlersCallStatus() {
		// Iterating over a synchronized map must hold its lock.
		synchronized (fIndexHandlerProxies) {
			Iterator iterator = fIndexHandlerProxies.values().iterator();
			while (iterator.hasNext()) {
				IndexHandlerProxy proxy = (IndexHandlerProxy) iterator.next();
				proxy.resetCallStatus();
			}
		}
	}
	
	// ---------------------------------------------------------------------------------------------
	// ------------ File Reference Handling
	// ---------------------------------------------------------------------------------------------
	
	
	/**
	 * Resolves the specified reference contained in the specified file to a reference to 
	 * another file in the workspace.  The specified file is required and must not be null, 
	 * since any resolved references depend on the context of the specified file.
	 * </p>
	 * The set of file reference handlers that will be called by this method all have types 
	 * matching the specified fileReferenceType based on String class equals comparisons.  
	 * These handlers are called in the order in which they were registered, until one 
	 * of them resolves the reference.
	 * 
	 * @param referencingFile The file that is making a reference. This parameter is required.
	 * @param fileReferenceType The file reference type, used to indicate which file
	 * 		reference handlers will process this file reference.  This parameter is required.
	 * @param fileReference The unvalidated reference value as contained in the specified file.
	 * 		This parameter is required.
	 * @return Returns an IFile object representing the validated file reference or returns 
	 * 		null if the reference could not be resolved or validated.
	 */
	public IFile resolveFileRef(IFile referencingFile, String fileReferenceType, String fileReference) {
		ErrorUtils.assertNotNull(referencingFile, "referencingFile");
		ErrorUtils.assertStringHasValue(fileReferenceType, "fileReferenceType");
		ErrorUtils.assertStringHasValue(fileReference, "fileReference");
		
		IFile targetFile = null;
		int maxEntries = fFileRefHandlerEntries.length;
		for (int i = 0; i< maxEntries; i++) {
			FileRefHandlerEntry fileRefEntry = fFileRefHandlerEntries[i];
			// Types are compared by exact, case-sensitive equality. Handlers are tried in
			// registration order, and a handler that throws is logged and the next one is tried.
			if (fileRefEntry.getFileRefType().equals(fileReferenceType)) {
				createFileRefHandlerIfNeeded(fileRefEntry);
				IFileRefHandler fileRefHandler = fileRefEntry.getFileRefHandler();
				if (fileRefHandler != null && fileRefEntry.isValid() && fileRefEntry.isEnabled()) {
					try {
						targetFile = fileRefHandler.resolve(referencingFile, fileReferenceType, fileReference, new NullProgressMonitor());
						if (targetFile != null) {
							if (DIAGNOSTICS) System.out.println(" Resolved file reference \"" + fileReference + ",\" type=\"" + fileReferenceType + ",\" file=\"" + referencingFile.getFullPath() + "\" to " + "\"" + targetFile.getFullPath() + "\"");
							// A null result is not final, so the loop moves on to the next handler
							// of the same type.
							return targetFile; // only return if non-null!
						}
					} catch (VirtualMachineError err) {
						// Never catch virtual machine errors!
						throw err;
					} catch (Throwable t) {
						LoggingUtils.logException(this, "resolveFileRef", 4, MessageUtils.getMessageText("%wbit.index.fileRefHandlerErr_EXC_", new String[] {fileRefEntry.getHandlerId(), fileReference, referencingFile.getFullPath().toString()}), t);
					}
				}
			}
		}
		
		// This is reached only when no handler resolved the reference, so it is always null here.
		return targetFile;
	}
	
	
	/**
	 * Look for file reference hints for the file reference in the file reference handlers 
	 * of the specified file reference type.
	 * </p>
	 * Handlers implementing IDynamicFileRefHandler are asked for their hints; for other 
	 * handlers the reference is resolved and the full path of the resolved file is used 
	 * as the only hint.  The hints of the first handler that provides any are returned.
	 * 
	 * @param referencingFile The file that is making a reference. This parameter is required.
	 * @param fileReferenceType The file reference type, used to indicate which file 
	 * 		reference handlers will process this file reference.  This parameter is required.
	 * @param fileReference The unvalidated reference value as contained in the specified file.
	 * 		This parameter is required.
	 * @return Returns an array of String values representing the reference hints 
	 * 		if any reference hints were resolved or null if no hints were found.
	 */
	public String[] getFileRefHints(IFile referencingFile, String fileReferenceType, String fileReference) {
		ErrorUtils.assertNotNull(referencingFile, "referencingFile");
		ErrorUtils.assertStringHasValue(fileReferenceType, "fileReferenceType");
		ErrorUtils.assertStringHasValue(fileReference, "fileReference");
		
		String[] hints = null;
		int maxEntries = fFileRefHandlerEntries.length;
		for (int i = 0; i < maxEntries; i++) {
			FileRefHandlerEntry fileRefEntry = fFileRefHandlerEntries[i];
			if (fileRefEntry.getFileRefType().equals(fileReferenceType)) {
				createFileRefHandlerIfNeeded(fileRefEntry);
				IFileRefHandler fileRefHandler = fileRefEntry.getFileRefHandler();
				if (fileRefHandler != null && fileRefEntry.isValid() && fileRefEntry.isEnabled()) {
					try {
						if (fileRefHandler instanceof IDynamicFileRefHandler) {
							String[] handlerHints = ((IDynamicFileRefHandler) fileRefHandler).getHints(referencingFile, fileReferenceType, fileReference);
							// An empty hint array is treated like null, so the next handler is
							// asked.
							if (handlerHints != null && handlerHints.length != 0) {
								hints = handlerHints;
								if (DIAGNOSTICS) System.out.println(" Resolved hints \"" + fileReference + ",\" type=\"" + fileReferenceType + ",\" file=\"" + referencingFile.getFullPath() + "\" to " + "\"" + handlerHints[0] + "\"");
								return hints;
							}
						} else {
							IFile targetFile = fileRefHandler.resolve(referencingFile, fileReferenceType, fileReference, new NullProgressMonitor());
							if (targetFile != null) {
								// Non-dynamic handlers contribute a single hint, the resolved
								// file's full workspace path.
								hints = new String[] { targetFile.getFullPath().toString() };
								if (DIAGNOSTICS) System.out.println(" Resolved hint \"" + fileReference + ",\" type=\"" + fileReferenceType + ",\" file=\"" + referencingFile.getFullPath() + "\" to " + "\"" + targetFile.getFullPath() + "\"");
								return hints; // only return if non-null!
							}
						}
					} catch (VirtualMachineError err) {
						// Never catch virtual machine errors!
						throw err;
					} catch (Throwable t) {
						LoggingUtils.logException(this, "getFileRefHints", 4, MessageUtils.getMessageText("%wbit.index.fileRefHandlerErr_EXC_", new String[] {fileRefEntry.getHandlerId(), fileReference, referencingFile.getFullPath().toString()}), t);
					}
				}
			}
		}
		
		return hints;
	}
	
	
	/**
	 * Processing an IFileRefHandler class  for each file reference handler of the specified 
	 * file reference type to see if the specified file reference matches the specified target 
	 * file.  If any of those handlers returns true, this method returns true.  If none of the 
	 * handlers of this type return true, or if no such handlers are registered, the method 
	 * will return false.
	 * 
	 * @param referencingFile The file that is making a reference to the target file. 
	 * 		This parameter is required.
	 * @param fileReferenceType The file reference type to be processed.  
	 * 		This parameter is required.
	 * @param fileReference The reference String found in the referencing file. 
	 * 		This parameter is required.
	 * @param targetFile The (potential) target file for the reference.
	 * @return Returns the boolean value true if the specified file reference matches the 
	 * 		specified targetFile or otherwise returns false.  
	 */
	public boolean doesFileRefMatch(IFile referencingFile, String fileReferenceType, String fileReference, IFile targetFile) {
		ErrorUtils.assertNotNull(referencingFile, "referencingFile");
		ErrorUtils.assertStringHasValue(fileReferenceType, "fileReferenceType");
		ErrorUtils.assertStringHasValue(fileReference, "fileReference");
		ErrorUtils.assertNotNull(targetFile, "targetFile");
		
		boolean fileRefMatches = false;
		int maxEntries = fFileRefHandlerEntries.length;
		// The loop stops at the first handler that reports a match. Non-dynamic handlers match
		// when their resolved file equals the target.
		for (int i = 0; !fileRefMatches && i < maxEntries; i++) {
			FileRefHandlerEntry fileRefEntry = fFileRefHandlerEntries[i];
			if (fileRefEntry.getFileRefType().equals(fileReferenceType)) {
				createFileRefHandlerIfNeeded(fileRefEntry);
				IFileRefHandler fileRefHandler = fileRefEntry.getFileRefHandler();
				if (fileRefHandler != null && fileRefEntry.isValid()  && fileRefEntry.isEnabled()) {
					try {
						if (fileRefHandler instanceof IDynamicFileRefHandler) {
							fileRefMatches = ((IDynamicFileRefHandler) fileRefHandler).matches(referencingFile, fileReferenceType, fileReference, targetFile);
						} else {
							IFile resolvedFile = fileRefHandler.resolve(referencingFile, fileReferenceType, fileReference, new NullProgressMonitor());
							if (targetFile.equals(resolvedFile)) {
								fileRefMatches = true;
							}
						}
					} catch (Throwable t) {
						LoggingUtils.logException(this, "doesFileRefMatch", 4, MessageUtils.getMessageText("%wbit.index.fileRefHandlerErr_EXC_", new String[] {fileRefEntry.getHandlerId(), fileReference, referencingFile.getFullPath().toString()}), t);
					}
				}
			}
		}
		return fileRefMatches;
	}
	
	
	/**
	 * Dynamically creates and initializes an instance of an IFileRefHandler class as needed 
	 * for the specified FileRefHandlerEntry object.  After creating the file reference 
	 * handler, if it was successfully created and initialized, it is attached to the 
	 * specified FileRefHandlerEntry object via the setFileRefHandler(IFileRefHandler) method.
	 * 
	 * @param handlerEntry The FileRefHandlerEntry object to receive the new IFileRefHandler object.
	 * @return Returns a boolean value indicating whether a new IFileRefHandler object 
	 * 		was created.  The value true is returned if a new file reference handler was created, 
	 * 		and false is returned if no file reference handler was created.
	 */
	private boolean createFileRefHandlerIfNeeded(FileRefHandlerEntry handlerEntry) {
		boolean typeUpdated = false;
		IFileRefHandler fileRefHandler = handlerEntry.getFileRefHandler();
		if (fileRefHandler == null || handlerEntry.isUninitialized()) {
			typeUpdated = createFileRefHandler(handlerEntry);
		}
		return typeUpdated;
	}
	
	
	/**
	 * Dynamically creates and initializes an instance of the IFileRefHandler class specified 
	 * by the class attribute of the specified FileRefHandlerEntry.  The new  
	 * reference handler is then attached to the specified FileRefHandlerEntry via
	 * the setFileRefHandler(IFileRefHandler) method.
	 * 
	 * @param handlerEntry The FileRefHandlerEntry object that will receive the
	 * 		new IFileRefHandler object.
	 * @return Returns a boolean value indicating whether a new IFileRefHandler object
	 * 		was created.  The value true is returned if a new file reference handler 
	 * 		object was created, and false is returned if no object was created.
	 */
	private boolean createFileRefHandler(FileRefHandlerEntry handlerEntry) {
		
		boolean handlerCreated = false;
		// The handler is cleared first so a failed creation leaves no stale handler on the entry.
		handlerEntry.setFileRefHandler(null);
		
		// Unlike index handlers, disabled file reference entries are still instantiated. Only
		// invalid ones are skipped.
		if (handlerEntry.isInvalid()) return handlerCreated;
		
		IConfigurationElement configElement = handlerEntry.fBaseEntry.configElement;
		String className;
		try {
			long createStartTime = System.currentTimeMillis();
			
			Object hdrObject = configElement.createExecutableExtension("class");
			
			long createDiffTime = System.currentTimeMillis() - createStartTime;
			QName handlerQName = QName.qnameFromString(handlerEntry.getHandlerId());
			
			if (createDiffTime > HDR_CREATE_WARNING_DELAY) {
				LoggingUtils.logWarning(this, "createFileRefHandler", MessageUtils.getMessageText("%wbit.index.slowFileRefHdrCreation_WARN_", new Object[]{String.valueOf(createDiffTime / MILLISEC_PER_SECOND), handlerQName.getLocalName(), handlerQName.getNamespace()}));
			} else if (TIMING_DIAGNOSTICS && createDiffTime > HDR_CREATE_DIAGNOSTIC_DELAY) {
				System.out.println("IndexExtensionManager - " + String.valueOf(createDiffTime) + " ms needed to create " + handlerQName.getLocalName() + " in plug-in " + handlerQName.getNamespace() + " on thread " + Thread.currentThread().getName());
			}
			
			if (hdrObject instanceof IFileRefHandler) {
				handlerCreated = true;
				handlerEntry.setFileRefHandler((IFileRefHandler) hdrObject);
				if (handlerEntry.isUninitialized()) {
					handlerEntry.fBaseEntry.status = 1;
				}
				if (DIAGNOSTICS) {
					className = configElement.getAttribute("class");
					String fileRefType = handlerEntry.getFileRefType();
					String indexExtensionId = handlerEntry.getExtensionId();
					String indexExtensionPluginId = QName.qnameFromString(handlerEntry.getHandlerId()).getNamespace();
					System.out.println("Created file reference handler class \"" + className + ",\" type=\"" + fileRefType + "\" for extension \"" + indexExtensionId + "\" in plug-in " + indexExtensionPluginId + ".");
				}
			} else {
				// hdrObject did not implement IFileRefHandler!
				handlerEntry.fBaseEntry.status = -1;
				handlerEntry.setStatusText(MessageUtils.getMessageText("%wbit.index.fileRefHandlerClassCast_INFO_"));
				className = configElement.getAttribute("class");
				String indexExtensionId = handlerEntry.getExtensionId();
				String indexExtensionPluginId = QName.qnameFromString(handlerEntry.getHandlerId()).getNamespace();
				LoggingUtils.logWarning(this, "initFileRefHandler", MessageUtils.getMessageText("%wbit.index.fileRefHandlerClassCast_WARN_", new String[] {className, indexExtensionId, indexExtensionPluginId}));
			}
		} catch (Exception e) {
			// Could not instantiate the FileRefHandler or, perhaps, the FileRefHandler
			// threw an exception from its constructor.
			handlerEntry.fBaseEntry.status = -1;
			className = configElement.getAttribute("class");
			String indexExtensionId = handlerEntry.getExtensionId();
			String indexExtensionPluginId = QName.qnameFromString(handlerEntry.getHandlerId()).getNamespace();
			String excMsg = MessageUtils.getMessageText("%wbit.index.fileRefHandlerNotCreated_WARN_", new String[] {className, indexExtensionId, indexExtensionPluginId});
			String excLocalMsg = e.getLocalizedMessage();
			handlerEntry.setStatusText(MessageUtils.getMessageText("%wbit.index.fileRefHandlerNotCreated_INFO_", (excLocalMsg == null) ? excMsg : excLocalMsg));
			LoggingUtils.logException(this, "initFileRefHandler", 4, excMsg, e);
		}
		
		return handlerCreated;
	}
	
	
	/**
	 * Flushes all FileRefHandler objects with respect to this indexer process.
	 */
	public void resetFileRefHandlers() {
		int maxEntries = fFileRefHandlerEntries.length;
		for (int i = 0; i < maxEntries; i++) {
			FileRefHandlerEntry handlerEntry = fFileRefHandlerEntries[i];
			handlerEntry.setFileRefHandler(null);
		}
	}
	
	
	// ---------------------------------------------------------------------------------------------
	// ------------ General Utility Methods
	// ---------------------------------------------------------------------------------------------
	
	/**
	 * Returns all extensions for the index extension point.
	 * 
	 * @return An array of all indexing extensions
	 */
	public static IExtension[] getIndexingExtensions() {
		return getExtensions("indexing");
	}
	
	
	/**
	 * Returns all extensions for the specified extension point
	 * 
	 * @param extensionPoint Extension point to retrieve implementations for
	 * @return An array of all extensions for the specified extension point
	 */
	private static IExtension[] getExtensions(String extensionPoint) {
		IExtension[] extensions = (IExtension[])null;

		IExtensionPoint point = Platform.getExtensionRegistry().getExtensionPoint("com.ibm.wbit.index", extensionPoint);
		if (point != null) {
			extensions = point.getExtensions();
		}
		
		// A missing extension point, or one with no extensions, yields an empty array, so callers
		// never see null.
		if (extensions == null) {
			extensions = new IExtension[0];
		}
		
		return extensions;
	}	
		
	
	// ---------------------------------------------------------------------------------------------
	// ------------ Methods for Interacting with Handlers
	// ---------------------------------------------------------------------------------------------
	
	/**
	 * Returns an array of IndexHandlerEntry objects that provide information about the
	 * index handlers currently registered with the extension point.
	 * 
	 * @return An array of IndexHandlerEntry objects
	 */
	public IndexHandlerEntry[] getIndexHandlers() {
		return fIndexHandlerEntries;
	}
	
	
	/**
	 * Enables an IndexHandler with the given Id. It differs from IndexHandlerEntry.enable() in that
	 * it handles the case where an IIndexHandler is being instantiated by multiple IndexHandlerEntry 
	 * instances. 
	 * 
	 * @param handlerId The Id of the IndexHandler to be enabled
	 * @return A boolean indicating success or failure. A status of true indicates that the IIndexHandler was disabled
	 * 	and was successfully enabled.
	 */
	public boolean enableIndexHandler(String handlerId) {
		return enableIndexHandler(handlerId, true);
	}
	
	
	/**
	 * Disables an IndexHandler with the given Id. It differs from IndexHandlerEntry.disable() in that
	 * it handles the case where an IIndexHandler is being instantiated by multiple IndexHandlerEntry 
	 * instances. 
	 * 
	 * @param handlerId The Id of the IndexHandler to be disabled
	 * @return A boolean indicating success or failure. A status of true indicates that the IIndexHandler was enabled
	 * 	and was successfully disabled.
	 */
	public boolean disableIndexHandler(String handlerId) {
		return enableIndexHandler(handlerId, false);
	}
	
	
	/**
	 * Enables or disables an IndexHandler with the given Id. It differs from IndexHandlerEntry.enable()/disable() 
	 * in that it handles the case where an IIndexHandler is being instantiated by multiple IndexHandlerEntry 
	 * instances. 
	 * 
	 * @param handlerId The Id of the IndexHandler to be enabled/disabled
	 * @return A boolean indicating success or failure. A status of true indicates that the IIndexHandler was previously the 
	 * 		opposite state and has been successfully changed (to what was asked, disable/enable). For enabling, success means
	 * 		it only enables previously disabled handlers. If the handler was still valid and enabled another time the status will
	 * 		be false.
	 */
	private boolean enableIndexHandler(String handlerId, boolean enabled) {
		boolean status = false;
		IndexHandlerEntry[] indexHandlerEntries = getIndexHandlers();
		for (int i = 0; i < indexHandlerEntries.length; i++) {
			IndexHandlerEntry entry = indexHandlerEntries[i];
			// Every entry with this id is updated, not just the first. The result is true if at
			// least one of them actually changed state.
			if (handlerId.equals(entry.getHandlerId())) {
				if (enabled && !entry.isEnabled()) {
					entry.enable();
					status = true;
				} else if (!enabled && entry.isEnabled()) {
					entry.disable();
					status = true;
				}
			}
		}
		return status;
	}
	
	
	/**
	 * Returns an array of FileRefHandlerEntry objects that provide information about the
	 * file reference handlers currently registered with the extension point.
	 * 
	 * @return An array of FileRefHandlerEntry objects
	 */
	public FileRefHandlerEntry[] getFileRefHandlers() {
		return fFileRefHandlerEntries;
	}
	
	
	/**
	 * Enables the FileRefHandlerEntry for the specified handlerId and returns true.
	 * 
	 * @param handlerId The Id of the file reference handler to enable.
	 * @return true is always returned to prevent the caller from having to check the return 
	 * 		value.
	 */
	public boolean enableFileRefHandler(String handlerId) {
		// The status starts true and is never set false, so the method returns true even when no
		// entry has the id.
		boolean status = true;
		FileRefHandlerEntry[] indexHandlerEntries = getFileRefHandlers();
		for (int i = 0; i < indexHandlerEntries.length; i++) {
			if (indexHandlerEntries[i].getHandlerId().equals(handlerId)) {
				if (!indexHandlerEntries[i].isEnabled()) {
					indexHandlerEntries[i].enable();
					status = true;
				}
			}
		}
		return status;
	}
	
	
	/**
	 * Disables the FileRefHandlerEntry for the specified handlerId and returns true.
	 * 
	 * @param handlerId The Id of the file reference handler to disable.
	 * @return true is always returned to prevent the caller from having to check the return 
	 * 		value.
	 */
	public boolean disableFileRefHandler(String handlerId) {
		// As with enabling, the result is always true whether or not any entry matched.
		boolean status = true;
		FileRefHandlerEntry[] indexHandlerEntries = getFileRefHandlers();
		for (int i = 0; i < indexHandlerEntries.length; i++) {
			if (indexHandlerEntries[i].getHandlerId().equals(handlerId)) {
				if (indexHandlerEntries[i].isEnabled()) {
					indexHandlerEntries[i].disable();
					status = true;
				}
			}
		}
		return status;
	}
}
