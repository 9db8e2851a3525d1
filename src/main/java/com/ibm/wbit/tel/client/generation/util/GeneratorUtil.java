package com.ibm.wbit.tel.client.generation.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * GeneratorUtil provides utility methods which are used by the  generator code.
 * All utility methods used in the generator should be extracted in this class.
 * 
 *
 */
public class GeneratorUtil {


	public static final String copyright = "Licensed Material - Property of Sample Vendor\n"+ " 5724-I66\n" + //$NON-NLS-1$
		"(C) Copyright Sample Vendor 2000, 2007 - All Rights Reserved.\nUS Government "+ //$NON-NLS-1$
		"Users Restricted Rights - Use, duplication or disclosure restricted by GSA "+ //$NON-NLS-1$
		"ADP Schedule Contract with Sample Vendor." .intern(); //$NON-NLS-1$

	
	/**
	 * Filter modes for filterResource. Only EXCLUSIVE_FILTER is passed by the code in this class.
	 */
	private static final int INCLUSIVE_FILTER = 0;
	private static final int EXCLUSIVE_FILTER = 1;
		

	/**
	 * Add the given namespace to the XML document. The namespace will
	 * be assigned the given prefix.
	 * @param doc The XML document.
	 * @param namespace The namespace to be added.
	 * @param prefix The prefix of the namespace.
	 * @return The used prefix for the namespace either the given or an alternative prefix, when the 
	 * given one is already used for a different namespace.
	 */
	public static synchronized String addNamespace(org.w3c.dom.Document doc, String namespace, String prefix) {
		// check if already existing
		String existingPrefix = getPrefixForNamespace(doc, namespace);
		// A namespace already bound to a prefix is returned unchanged and nothing is added, so
		// repeated calls do not duplicate the declaration.
		if (existingPrefix == null) {

			// Check if the namespace prefix is already used, in this case
			// create a new alternative prefix.
			org.w3c.dom.NamedNodeMap attrs = doc.getDocumentElement().getAttributes();
			// Collects the part after the colon of every attribute name on the root element. Names
			// without a colon, such as "xmlns" or plain attributes, are taken whole because
			// indexOf returns -1.
			if (attrs != null) {
				ArrayList<String> existingPrefixes = new ArrayList<String>();
				for (int i = 0; i < attrs.getLength(); i++) {
					org.w3c.dom.Node node = attrs.item(i);
					if ((node instanceof org.w3c.dom.Attr)) {
						// check if the next attribute define a namespace
						String name = ((org.w3c.dom.Attr) node).getName();
						if (name != null) {
							int index = name.indexOf(":");
							existingPrefixes.add(name.substring(index+1));
						}
					}
	
				}
				// Suffixes are appended cumulatively. If "p" and "p1" are taken, the loop tries
				// "p1" and then "p12", not "p2".
				int next = 1;
				while (existingPrefixes.contains(prefix)) {
					prefix = prefix+next;
					next++;
				}
			}
			// The prefix is written as an xmlns attribute on the document element, so it applies
			// to the whole document.
			existingPrefix = prefix;
			StringBuffer qualifiedPrefix = new StringBuffer("xmlns:"); //$NON-NLS-1$
			qualifiedPrefix.append(prefix);
			doc.getDocumentElement().setAttribute(qualifiedPrefix.toString(), namespace);
		}
		return existingPrefix;
	}
	
	
	/**
	 * @param doc The XML document.
	 * @param namespace The namespace to search for.
	 * @return The prefix for the given namespace, or null if it does not exist.
	 */
	public static synchronized String getPrefixForNamespace(org.w3c.dom.Document doc, String namespace) {
		String existingPrefix = null;
		
		// Only the root element is searched. Declarations on nested elements are not found.
		org.w3c.dom.NamedNodeMap attrs = doc.getDocumentElement().getAttributes();
		if (attrs != null) {
			for (int i = 0; i < attrs.getLength() && existingPrefix == null; i++) {
				org.w3c.dom.Node node = attrs.item(i);
				if ((node instanceof org.w3c.dom.Attr)) {
					// check if the next attribute define a namespace
					String uri = ((org.w3c.dom.Attr) node).getValue();
					String name = ((org.w3c.dom.Attr) node).getName();
					// The attribute value is trimmed before comparing. Only xmlns attributes whose
					// value equals the namespace match. The first match
					// wins.
					if ((name != null) && (name.equals("xmlns") || name.startsWith("xmlns:")) && (uri != null) && uri.trim().equals(namespace)) { //$NON-NLS-1$ //$NON-NLS-2$
						// For "xmlns:abc" the result is "abc". For a default "xmlns" declaration
						// the whole name "xmlns" is returned.
						int index = name.indexOf(":");
						existingPrefix = name.substring(index+1);
					}

				}
			}
		}
		
		return existingPrefix;
	}
	
	
	/**
	 * Search for the XSD element with the following direct name content.
	 * @param nodeList A list of nodes to search in.
	 * @param elementTagName The name of the required XSD element (value of tag).
	 * @return The found node or null.
	 */
	public static synchronized org.w3c.dom.Node getElementByTagValue(org.w3c.dom.NodeList nodeList, String elementTagName) {
		// Matches on the trimmed text of the first child only, so elements whose first child is an
		// element or is absent are skipped. Returns null for a null list or a null name.
		org.w3c.dom.Node element = null;
		if ((nodeList != null) && (elementTagName != null)) {
			for (int i = 0; (i < nodeList.getLength()) && (element == null); i++) {
				org.w3c.dom.Node next = nodeList.item(i);
				if (next.getFirstChild() instanceof org.w3c.dom.CharacterData) {
					String content = ((org.w3c.dom.CharacterData) next.getFirstChild()).getData();
					if ((content != null) && content.trim().equals(elementTagName)) {
						element = next;
					}
				}
			}	
		}
		return element;
	}

	
	
	/**
	 * @param sibling The node for which to search a sibling Element.
	 * @return The first found element sibling, or null if none is found.
	 */
	public static synchronized org.w3c.dom.Element getNextSiblingElement(org.w3c.dom.Node sibling) {
		// Skips text, comment and other non-element siblings. Returns null for a null node or when
		// no later sibling is an element.
		org.w3c.dom.Element next = null;
		org.w3c.dom.Node dummy = null;

		if (sibling != null) {
			dummy = sibling.getNextSibling();
			while ( (dummy != null) && (next == null)) {
				if (dummy instanceof org.w3c.dom.Element) {
					next = (org.w3c.dom.Element)dummy;
				}
				dummy = dummy.getNextSibling();
			}
		}
		return next;
	}	
	
		
	
	/**
	 * Creates a document object from the given file.
	 * 
	 * @param file The source file.
	 * @return A corresponding document object.
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 */
	public static synchronized org.w3c.dom.Document loadDocument(File file) throws IOException, ParserConfigurationException, SAXException {

		// The two checks map a missing file or a directory to a GeneratorUtilException before any
		// stream is opened.
		if (!file.exists()) {
			throw new GeneratorUtilException(file.getName(), GeneratorUtilException.SOURCE_DOES_NOT_EXIST);
		} else if (file.isDirectory()) {
			throw new GeneratorUtilException(file.getName(), GeneratorUtilException.SOURCE_IS_A_DIRECTORY);
		}

		return loadDocument(new FileInputStream(file));
		
	}

	/**
	 * Creates a document object from the given file.
	 * 
	 * @param file The source file.
	 * @return A corresponding document object.
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 */
	public static synchronized org.w3c.dom.Document loadDocument(IFile file) throws IOException, ParserConfigurationException, SAXException, CoreException {

		if (!file.exists()) {
			throw new GeneratorUtilException(file.getName(), GeneratorUtilException.SOURCE_DOES_NOT_EXIST);
		}

		// Passing true forces the read even if the workspace resource is out of sync with the file
		// system.
		return loadDocument(file.getContents(true));
		
	}
	
	
	/**
	 * Creates a document object from the given input stream.
	 * 
	 * @param inputStream Contains the document definition.
	 * @return A corresponding document object.
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 */
	private static synchronized org.w3c.dom.Document loadDocument(InputStream inputStream) throws IOException, ParserConfigurationException, SAXException {
		
		// Namespace aware, so the prefix lookups above see namespace attributes as parsed.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		// External DTDs are not loaded, so parsing needs no network or file access for them.
		factory.setAttribute("http://apache.org/xml/features/nonvalidating/load-external-dtd", Boolean.valueOf(false)); //$NON-NLS-1$
		// Do not resolve external entities.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		DocumentBuilder builder = factory.newDocumentBuilder();
		Document document = builder.parse(inputStream);
		// The stream is closed here on success, so callers must not reuse it.
		inputStream.close();
		
		return document;
	}
	
	
	/**
	 * Load the given source relative to the given plugin and return
	 * the corresponding file.
	 * 
	 * @param pluginID The ID of the plugin to which the given source is relative.
	 * @param source The source as described in plugin.xml
	 * @return The corresponding file.
	 * @throws IOException
	 */
	public static synchronized File loadResource(String pluginID, String source) throws IOException {
		String tmpPath = getResourceAbsolutePath(pluginID, source);
		return new File(tmpPath);
	}
	
	/**
	 * Load the given source relative to the given plugin and return
	 * the corresponding file absolute path.
	 * 
	 * @param pluginID The ID of the plugin to which the given source is relative.
	 * @param source The source as described in plugin.xml
	 * @return The corresponding file absolute path.
	 * @throws IOException
	 */
	public static synchronized String getResourceAbsolutePath(String pluginID, String source) throws IOException {
		// The source is appended directly to the plugin ID, so it must begin with "/", e.g.
		// "/templates/a.xml".
		String pluginSource = "platform:/plugin/"+pluginID+source; //$NON-NLS-1$
		
		URL url = null;
		try {
			url = new URL(pluginSource);
		} catch (MalformedURLException e) {
			// Throw a new IO exception with the corresponding reason
			throw new GeneratorUtilException(pluginSource,GeneratorUtilException.INVALID_VALUE_SOURCE);
		}
		
		// Platform.resolve turns the platform URL into a local URL, and getFile keeps only its
		// path part.
		return Platform.resolve(url).getFile();
	}
	
	
	/**
	 * Saves an XML document in the filesystem.
	 * 
	 * @param document The XML document.
	 * @param target The target file.
	 * @param overwrite Selects if an already existing file may be overwritten.
	 * @throws IOException
	 * @throws TransformerConfigurationException
	 * @throws TransformerException
	 */
	public static synchronized void persistDocument(org.w3c.dom.Document document, File target, boolean overwrite) throws IOException, TransformerConfigurationException, TransformerException {

		// A directory target always fails. An existing file fails unless overwrite is true, in
		// which case it is deleted first.
		if (target.exists()) {
			if (target.isDirectory()) {
				throw new GeneratorUtilException(target.getName(), GeneratorUtilException.TARGET_IS_A_DIRECTORY);
			} else if (!overwrite) {
				throw new GeneratorUtilException(target.getName(), GeneratorUtilException.TARGET_ALREADY_EXIST);
			} else {
				target.delete();
			}
		}
		
		// use TransformerFactory to write the DOM tree as resulting document
		javax.xml.transform.Transformer transformer = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
		// Output is UTF-8 XML indented by four spaces. The indent-amount key is specific to the
		// Apache/Xalan transformer and is ignored by others.
		transformer.setOutputProperty(OutputKeys.METHOD, "xml"); //$NON-NLS-1$
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8"); //$NON-NLS-1$
		transformer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
		transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4"); //$NON-NLS-1$ //$NON-NLS-2$
		transformer.transform(new javax.xml.transform.dom.DOMSource(document), new javax.xml.transform.stream.StreamResult(target));

	}	
	
	/**
	 * Merges two HashMaps. Whenever an element appears in both HashMaps,
	 * the entry of the first HashMap is chosen. Whenever an element appears in 
	 * only one HashMap, this entry is used.
	 * @param a First HashMap.
	 * @param b Second HashMap.
	 * @return A HashMap containing merged elements. Neither a nor b are changed.
	 */
	public static synchronized HashMap merge(HashMap a, HashMap b) {
		// Entries of a override those of b. The result is a shallow clone, so a and b are not
		// modified but their values are shared.
		if (a != null && b != null) {
			Iterator iter = a.keySet().iterator();
			HashMap m = (HashMap)b.clone();
			while (iter.hasNext()) {
				Object key = iter.next();
				m.put(key, a.get(key));
			}
			return m;
		} else if (a == null) {
			if (b == null) {
				return null;
			} else {
				return (HashMap)b.clone();
			}
		} else {
			return (HashMap)a.clone();
		}
	}	
	
	/**
	 * Gets the file name from a path.
	 * @param path A path.
	 * @return FileName.
	 */
	public static synchronized String getFileName(String path) {
		String nodeName = null;
		// Returns null for a null path. Otherwise returns the last name segment, e.g. "a/b/c.xml"
		// gives "c.xml".
		if (path != null) {
			nodeName = new File(path).getName();
		}
		return nodeName;
	}
	
	
	//
	// FILE OPERATION WITH UTF-8 BASED CONTENT
	//
	
	/**
	 * Create a file in the filesystem with the given UTF-8 based content.
	 * Be aware that the content should only contain valid UTF-8 characters
	 * otherwise the resulting file will be corrupted.
	 * 
	 * @param target The new file.
	 * @param content UTF-8 based content.
	 * @throws IOException
	 */
	public static synchronized void createFile(File target, String content) throws IOException {
		// The writer encodes as UTF-8 and replaces any existing file content.
		OutputStreamWriter dataOut = new OutputStreamWriter(new FileOutputStream(target), "UTF-8"); //$NON-NLS-1$
		dataOut.write(content, 0, content.length()); 
		dataOut.flush();
		dataOut.close();
	}
	
	
	/**
	 * Create a file in the filesystem with the given UTF-8 based content.
	 * Be aware that the content should only contain valid UTF-8 characters
	 * otherwise the resulting file will be corrupted.
	 * 
	 * @param targetDir The target directory.
	 * @param filename The name of the new file.
	 * @param content UTF-8 based content.
	 * @throws IOException
	 */
	public static synchronized void createFile(String targetDir, String filename, String content) throws IOException {
		File dir = new File(targetDir);
		// Missing directories are created. A path that exists as a file then fails the directory
		// check.
		if (!dir.exists()) {
			dir.mkdirs();
		}
		if (!dir.isDirectory()) {
			throw new GeneratorUtilException(targetDir, GeneratorUtilException.TARGET_IS_NOT_A_DIRECTORY);
		}
		File target = new File(new StringBuffer(targetDir).append(File.separator).append(filename).toString());
		createFile(target, content);
	}

	//
	// DIRECTORY OPERATIONS
	//
	
	
	/**
	 * Returns a name of a system dependent temporary directory name in the form: temp_dir/ibm<currenttime> e.g.:
	 * /var/tmp/ibm1027589504
	 * @return The name of the temporary directory
	 */
	public static String createTempDirName() {
		// The system time in milliseconds makes the name, e.g. ".../ibm1027589504/". It ends with
		// a separator, and the directory is not created here.
		return new StringBuffer(String.valueOf(System.getProperty("java.io.tmpdir"))).append(System.getProperty("file.separator")).append("ibm").append(System.currentTimeMillis()).append(File.separator).toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
	
	/**
	 * Delete the given directory and all its content - recursive algorithm
	 * @param directory A directory to delete - may also be a file.
	 */
	public static synchronized void deleteTemp(File directory) {
		// Children are deleted before their parent, because File.delete does not remove a
		// non-empty directory. Failed deletes are not reported.
		if (directory.isDirectory()) {
			String[] content = directory.list();
			for (int i = 0; i < content.length; i++) {
				deleteTemp(new File(new StringBuffer().append(directory.getAbsoluteFile()).append(File.separator).append(content[i]).toString()));
			}
			directory.delete();
		} else {
			directory.delete();
		}
	}

	
	/**
	 * Copies all files and directories from source directory to target directory, except the ones mentioned as to be filtered.
	 * 
	 * @param source The path of the source directory.
	 * @param target The path of the target directory.
	 * @param fileFilter A list of file types to be filtered (e.g. *.txt). For all: null.
	 * @param directoryFilter A list of directories to be filtered (e.g. CVS). For all: null.
	 * @throws IOException
	 */
	public static synchronized void copyDirectory(String source, String target, final String[] fileFilter, final String[] directoryFilter) throws IOException {

		File sourceDir = new File(source);
		File targetDir = new File(target);
		copyDirectory(sourceDir, targetDir, fileFilter, directoryFilter);
		
	}
		
		

	/**
	 * Copies all files and directories from source directory to target directory, except the ones mentioned as to be filtered.
	 * 
	 * @param sourceDirectory The source directory.
	 * @param targetDirectory The target directory.
	 * @param fileFilter A list of file types to be filtered (e.g. *.txt). For all: null.
	 * @param directoryFilter A list of directories to be filtered (e.g. CVS). For all: null.
	 * @throws IOException
	 */
	public static synchronized void copyDirectory(File sourceDirectory, File targetDirectory, final String[] fileFilter, final String[] directoryFilter) throws IOException {
		
		// The target is created before the checks, so a missing target directory does not cause an
		// error.
		if (!targetDirectory.exists()) {
			targetDirectory.mkdirs();
		}
		if (!sourceDirectory.isDirectory()) {
			throw new GeneratorUtilException(sourceDirectory.getName(), GeneratorUtilException.SOURCE_IS_NOT_A_DIRECTORY);
		} else if (!targetDirectory.isDirectory()) {
			throw new GeneratorUtilException(targetDirectory.getName(), GeneratorUtilException.TARGET_IS_NOT_A_DIRECTORY);
		} 
		
		copyDirectoryContent(sourceDirectory, targetDirectory, fileFilter, directoryFilter);
		
	}
	
	
	/**
	 * @param sourceDirectory The source directory.
	 * @param targetDirectory The target directory.
	 * @throws IOException
	 */
	private static void copyDirectoryContent(File sourceDirectory, File targetDirectory, final String[] fileFilter, final String[] directoryFilter) throws IOException  {

		// The recursion creates target subdirectories only when a file is copied into them, so
		// directories with no copied files are not created.
		File[] content = sourceDirectory.listFiles();
		for (int i = 0; i < content.length; i++) {
			if (content[i].isDirectory()) {
				// With EXCLUSIVE_FILTER a match means skip. Matching is by name suffix, so "CVS"
				// also excludes "myCVS".
				if (!filterResource(EXCLUSIVE_FILTER, directoryFilter, content[i].getName())) {
					// Copy recursively only when not in the filter list.
					copyDirectoryContent(content[i], new File(new StringBuffer(targetDirectory.getAbsolutePath()).append(File.separator).append(content[i].getName()).toString()), fileFilter, directoryFilter);
				}
			} else {
				if (!filterResource(EXCLUSIVE_FILTER, fileFilter, content[i].getName())) {
					if (!targetDirectory.exists()) {
						targetDirectory.mkdirs();
					}
					// Existing target files are always overwritten during a directory copy.
					copyFile(content[i], new File(new StringBuffer(targetDirectory.getAbsolutePath()).append(File.separator).append(content[i].getName()).toString()), true);
				}
			}
		}

	}

	
	
	//
	// FILE OPERATIONS
	//
	
		
	/**
	 * Copies a file from srcFS to dstFS, based on Java 1.4 NIO.
	 * 
	 * @param source The source file.
	 * @param target The target file.
	 * @param overwrite Selects if an already existing file may be overwritten.
	 * @throws IOException
	 */
	public static synchronized void copyFile(File source, File target, boolean overwrite) throws IOException {
		if (!source.exists()) {
			throw new GeneratorUtilException(source.getName(), GeneratorUtilException.SOURCE_DOES_NOT_EXIST);
		} else if (source.isDirectory()) {
			throw new GeneratorUtilException(source.getName(), GeneratorUtilException.SOURCE_IS_A_DIRECTORY);
		}
		// Same rule as persistDocument: a directory target fails, and an existing file is deleted
		// only when overwrite is true.
		if (target.exists()) {
			if (target.isDirectory()) {
				throw new GeneratorUtilException(target.getName(), GeneratorUtilException.TARGET_IS_A_DIRECTORY);
			} else if (!overwrite) {
				throw new GeneratorUtilException(target.getName(), GeneratorUtilException.TARGET_ALREADY_EXIST);
			} else {
				target.delete();
			}
		} 
		
		FileInputStream is = new FileInputStream(source);
		FileOutputStream os = new FileOutputStream(target);
		FileChannel isChannel = is.getChannel();
		FileChannel osChannel = os.getChannel();
		// One transferTo call covering the source length copies the file without an explicit
		// buffer loop.
		isChannel.transferTo(0, source.length(), osChannel);
		osChannel.close();
		isChannel.close();
		os.close();
		is.close();
		
	}
	
	/**
	 * Copies a file from srcFS to dstFS, based on Java 1.4 NIO.
	 * Assuming that the creation of the target directory is successful.
	 * 
	 * @param source The path of the source file.
	 * @param targetDir The target directory.
	 * @param overwrite Selects if an already existing file may be overwritten.
	 * @throws IOException
	 */
	public static synchronized void copyFile(String source, String targetDir, boolean overwrite) throws IOException {
		
		File targetDirectory = new File(targetDir);
		File sourceFile = new File(source);
		if (!targetDirectory.exists()) {
			targetDirectory.mkdirs();
		}
		if (!targetDirectory.isDirectory()) {
			throw new GeneratorUtilException(targetDir, GeneratorUtilException.TARGET_IS_NOT_A_DIRECTORY);
		}
		if (!sourceFile.exists()) {
			throw new GeneratorUtilException(source, GeneratorUtilException.SOURCE_DOES_NOT_EXIST);
		} else if (sourceFile.isDirectory()) {
			throw new GeneratorUtilException(source, GeneratorUtilException.SOURCE_IS_A_DIRECTORY);
		}
		
		// The target file keeps the source file name inside targetDir.
		copyFile(sourceFile, new File(new StringBuffer(targetDir).append(File.separator).append(sourceFile.getName()).toString()), overwrite);
		
	}
	
	
	
	
	
	//
	// FILTERS
	//
	
	/**
	 * Search filter list for existing match to given name.
	 * 
	 * @param filterType Filter type to be used (inclusive/exclusive).
	 * @param filter The list of strings which describe the filter.
	 * @param name The name to be search for.
	 * @return True if a match could be found, false else.
	 */
	private static boolean filterResource(int filterType, final String[] filter, String name) {
		// Initialize value
		boolean filtered;
		// Sets the default for a null filter: false (nothing filtered) in exclusive mode.
		if (filterType == EXCLUSIVE_FILTER) {
			filtered = false;
		} else {
			filtered = true;
		}
		// With a non-null filter the result is whether any entry is a suffix of the name. An empty
		// array gives false.
		if (filter != null) {
			int index = 0;
			filtered = false;
			while (index < filter.length && !filtered) {
				filtered = name.endsWith(filter[index]);
				index++;
			}
		}
		return filtered;	
	}
	

	/**
	 * @return Directory which contains the actual eclipse platform.
	 */
	public static String getPlatformInstallationDirectory() {
		URL workspacePath = Platform.getInstallLocation().getURL();
		// The last segment of the install location path is dropped, so the parent directory is
		// returned.
		IPath installPath = (new Path(workspacePath.getPath())).removeLastSegments(1);
		return installPath.toOSString();
	}

	
}
