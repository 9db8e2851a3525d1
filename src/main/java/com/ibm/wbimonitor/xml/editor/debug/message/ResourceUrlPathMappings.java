package com.ibm.wbimonitor.xml.editor.debug.message;

import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.editor.debug.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Properties;

/**
 * ResourceUrlPathMappings is a singleton class which loads the resource URL paths 
 * that have been defined for accessing REST-services. It maps a key to a relative URL 
 * path that is the the particular resource.
 */
public class ResourceUrlPathMappings {
	
	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$
	
	//	name of resource bundle containing key to path mappings
	private static final String resourceUrlPathMappingsProperties = 
		"ResourceURLPathMappings.properties"; //$NON-NLS-1$
		
	/**
	 * Created eagerly when the class loads, so the properties file is read once at that time.
	 */
	private static  ResourceUrlPathMappings fInstance = new ResourceUrlPathMappings();
	
	/**
	 * After load this is never null, but it is empty when the file is missing or fails to load.
	 */
	private Properties fResourceUrlProperties = null;
	
	//	 Instantiates and loads a new instance of ResourceUrlPathMappings
	private ResourceUrlPathMappings () {
		// Load errors are only logged, so construction never fails on a missing file.
		load();
	}        
	
	/**
	 * @return ResourceUrlPathMappings
	 */
	public static ResourceUrlPathMappings instance( ){
		return fInstance;
	}
	

	/**
	 * @return Properties
	 */
	public Properties getProperties() {
		return fResourceUrlProperties;
	}
	

	/**
	 * Load resource in a system defined format of the following form:
	 *  <package qualified path>/ResourceURLPathMappings.properties
	 * e.g., 'com/ibm/wbimonitor/xml/editor/debug/message'
	 *       
	 * Log an error message if there is a problem loading the file.
	 */
	public void load() {
		
		//	create the properties - will be populated below
		fResourceUrlProperties = new Properties();

		// read the properties file from the classpath     
		ClassLoader cl = ResourceUrlPathMappings.class.getClassLoader();     
		// Converts the package name to a resource folder, e.g.
		// com.ibm.wbimonitor.xml.editor.debug.message to
		// com/ibm/wbimonitor/xml/editor/debug/message.
		String packageName = ResourceUrlPathMappings.class.getPackage().getName().replace('.', '/');
		InputStream inStream = cl.getResourceAsStream(packageName + '/' + resourceUrlPathMappingsProperties); 
			
		// A missing resource gives null from getResourceAsStream, which is logged below rather
		// than thrown.
		if (inStream != null) {
			try {
				// Properties loaded earlier are discarded, since a fresh Properties was created
				// above.
				fResourceUrlProperties.load(inStream);    		
			} catch (IOException e) {
				Logger.log(4, 
							Messages.getString("ERR_LOADING_RESOURCE",  //$NON-NLS-1$
							new String[] {packageName + '/' + resourceUrlPathMappingsProperties}), 
							e);
			}
		} 
		else {     	
			Logger.log(4, 
							Messages.getString("ERR_LOADING_RESOURCE",    //$NON-NLS-1$
							new String[] {packageName + '/' + resourceUrlPathMappingsProperties}));
		}	
	}
	
	/**
	 * @param key
	 * @return String
	 */
	public String getPath( String key ) {
		// Returns null for an unknown key or when loading failed.
		return fResourceUrlProperties.getProperty(key);
	}
	
	/**
	 * @param key
	 * @param argument
	 * @return String
	 */
	public String getPath(String key, String argument) {
		// A null path from an unknown key makes MessageFormat throw; quotes in the pattern are
		// treated as MessageFormat escapes.
		return MessageFormat.format(getPath(key), argument);
	}
	
	/**
	 * @param key
	 * @param arguments
	 * @return String
	 */
	public String getPath(String key, Object[] arguments) {
		// Each array element fills the placeholder of the same index.
		return MessageFormat.format( getPath(key), arguments);
	}
}
