package com.ibm.ws.pmt.bpm.uiutilities;

import com.ibm.ws.install.configmanager.logging.LogUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.bpm.BPMPMTConstants;
import com.ibm.ws.pmt.bpm.resourcebundle.BPMResourceBundleUtils;
import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.extensions.TemplateExtensionManager;
import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.wsspi.profile.WSProfile;
import com.ibm.wsspi.profile.WSProfileException;
import com.ibm.wsspi.profile.registry.Profile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.tools.ant.BuildException;

/**
 * 
 * BPMUIUtilities provides a collection of static helper functions.
 *
 */
public class BPMUIUtilities extends UIUtilities 
{	
	public static final String COPYRIGHT = "\ufffd Copyright IBM Corporation 2009.";
	private static final String S_BIN = "bin";
	private static final String S_SETUPCMDLINE_BAT = "setupCmdLine.bat";
	private static final String S_SETUPCMDLINE_SH = "setupCmdLine.sh";
	private static final String S_WAS_CELL = "WAS_CELL";
	private static final String S_WAS_NODE = "WAS_NODE";
	private static final String MS_WINDOWS_OS = "win";
	private static final String S_CLASS_NAME = BPMUIUtilities.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(BPMUIUtilities.class);
	
	/**
	 * Retrieves the product name of the selected template.
	 * @return
	 */
	public static String getProductName() {
		return BPMResourceBundleUtils.getResourceBundleLocaleString(PMTWizardPageManager.getCurrentTemplate().getProductId(), BPMPMTConstants.S_PMT_BPM_RESOURCE_BUNDLE_NAME);
	}
	
	/**
	 * Retrieves the product short name of the selected template.
	 * The name of the properties below is determined via naming
	 * convention: base property name is retrieved from template
	 * product id, and the string ".shortened" is added at the end.
	 * @return
	 */
	public static String getProductShortName() {
		String productId = PMTWizardPageManager.getCurrentTemplate().getProductId();
		// For example, product id "x" looks up the key "x.shortened". When that key is missing,
		// "x.shortened" itself is returned.
		return BPMResourceBundleUtils.getResourceBundleLocaleString(productId+".shortened", BPMPMTConstants.S_PMT_BPM_RESOURCE_BUNDLE_NAME);
	}
	
	/**
     * Determine if using an ND or federated server
     * @return true if we are using an ND or federated server
     */
    public static boolean isDeploymentEnvironment()
    {
        Map dependencies = PMTWizardDataCollector.collectData();
        
        String topology = (String) dependencies.get( BPMPMTConstants.S_ND_TOPOLOGY_ARG );
        // Comparison ignores case, and anything other than "true", including null, counts as
        // false.
        if(  topology != null && topology.equalsIgnoreCase( "true" ))
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    /**
	 * Returns if common db was already configured
	 * 
	 * @return 
	 */
    public static boolean isCommonDbAlreadyConfigured()
    {
    	boolean value = false;
    	
    	Hashtable dependency = getLatestDependencies();
    	
    	// Reads from the latest dependencies, which have null values filtered out.
    	String start = WSProfileUtilities.getDefaultValue( BPMPMTConstants.S_COMMON_DB_ALREADY_CONFIGURED_ARG, dependency );
    	if( start != null && start.equalsIgnoreCase( "true" ))
    	{
    		value = true;
    	}
    	
    	return value;
    }
    
    /**
	 * Returns if admin security is enabled
	 * 
	 * @return 
	 */
    public static boolean isSecurityEnabled()
    {
    	boolean value = false;
    	
    	Map dep = PMTWizardDataCollector.collectData();
    	
    	Hashtable dependency = new Hashtable();
    	// Only the profile name is passed on, so the default value is resolved against that
    	// profile and no other wizard answers. Hashtable.put throws NullPointerException if
    	// profileName is null.
    	dependency.put( "profileName", (String) dep.get( "profileName" ));
    	
    	String start = WSProfileUtilities.getDefaultValue( "enableAdminSecurity", dependency );
    	if( start != null && start.equalsIgnoreCase( "true" ))
    	{
    		value = true;
    	}
    	
    	return value;
    }
    
    /**
     * Returns the path of the selected profile.
     * The collected profile path is used if one is set, otherwise
     * the path is looked up from the named profile.
     * 
     * @param profileNameParameter
     * @return
     */
	public static String getProfilePath(String profileNameParameter)
    {
		String profilePath = (String) PMTWizardDataCollector.collectData().get("profilePath");
		// An explicitly collected path takes priority over the registry lookup.
		if (profilePath != null) {
			return profilePath;
		}
		
        WSProfile profile;
        try {
			profile = WSProfile.getProfile(profileNameParameter);
			profilePath = profile.getPath().toString();
		} catch (WSProfileException e) {
			LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "getProfilePath", "Error loading profile");
			LogUtils.logException(LOGGER, e);
		}
        
    	// Returns null when the profile could not be loaded, because the error is logged rather
    	// than rethrown.
    	return profilePath;
    }
    
    /**
     * Returns the setup command file
     * @param profileName
     * @return
     */
    private static File getSetupCmdLineFile(String profileName)
    {
    	String fullPath = BPMUIUtilities.getProfilePath(profileName);
    	
    	// When the path already ends with a separator, a second one is appended, so the result can
    	// contain doubled separators.
    	if(fullPath.endsWith(File.separator))
    	{
    		fullPath = fullPath + File.separator;
    	}
    	
		File setupBat = null;
		File setupSh = null;
		String osName = null;
		
		osName = System.getProperty("os.name");
		
		setupBat = new File(fullPath + File.separator + S_BIN + File.separator + S_SETUPCMDLINE_BAT);
		setupSh = new File(fullPath + File.separator + S_BIN + File.separator + S_SETUPCMDLINE_SH);
		
		File setupCmdLineFile = null;
		
		// Whichever script exists alone wins. When both or neither exist, the os.name check
		// decides, for example "Windows 7" yields the .bat file.
		if ( setupBat.exists() && (!setupSh.exists()))
		{
			setupCmdLineFile = setupBat;
		}
		else
		if ( (!setupBat.exists()) && setupSh.exists())
		{
			setupCmdLineFile = setupSh;
		}
		else
		if( osName.toLowerCase().indexOf(MS_WINDOWS_OS) >= 0 )
		{
			setupCmdLineFile = setupBat;
		}
		else
		{
			setupCmdLineFile = setupSh;
		}
		
		return setupCmdLineFile;
	}
    
    /**
	 * Opens a reader for the file, using the system encoding when it
	 * differs from the file encoding.
	 * @param file
	 * @return
	 */
    private static BufferedReader getBufferedReader(File file)
    {
		BufferedReader in = null;
		boolean convert = false;
		
		String fileEncoding = System.getProperty("file.encoding");
		String systemEncoding = System.getProperty("ibm.system.encoding");
		// Conversion applies only when ibm.system.encoding is set, non-empty and different from
		// file.encoding. Otherwise FileReader uses the platform default.
		if ((systemEncoding != null) && (!systemEncoding.equals("")))
		{
			if ( ! fileEncoding.equals(systemEncoding)) 
			{
				convert = true;
			}
		}
		
		try
		{ 
			if ( convert )
			{
				FileInputStream fin = new FileInputStream(file);
				InputStreamReader isr = new InputStreamReader(fin, systemEncoding);
				in = new BufferedReader(isr);
			}
			else
			{
				FileReader fin = new FileReader(file);
				in = new BufferedReader(fin);
			}
		} 
		catch ( Throwable t )
		{
		    t.printStackTrace();
		    // Failures are rethrown as an unchecked Ant BuildException, so callers see no checked
		    // IOException.
		    throw new BuildException(t);
		}
		
		return in;
	}
    
    /**
     * Returns the cell or node name from the collected wizard data if set;
     * otherwise tries to find it by looking into the setup command line
     * file of the given profile.
     * @param profileName
     * @param bCell
     * @return
     */
    public static String getCellOrNodeName(String profileName, boolean bCell)
    {
    	StringTokenizer st = null;
    	String line = null;
    	String target = null, result = null;
    	
    	Map depends = PMTWizardDataCollector.collectData();
    	if( bCell ) {
    		target = S_WAS_CELL;
    		result = (String) depends.get("cellName");
    	}
    	else {
    		target = S_WAS_NODE;
    		result = (String) depends.get("nodeName");
    	}
		// Cell and node names from the collected data take priority over reading setupCmdLine.
		if (result != null) {
			return result;
		}
		
    	try
        {
    		BufferedReader in = getBufferedReader(getSetupCmdLineFile(profileName));
    		boolean match = false;
    		
			// The loop stops after the line containing the first match, but every token on that
			// line is checked, so a later match on the same line overwrites the earlier one.
			while ( ((line = in.readLine()) != null) && (! match))
			{ 
				st = new StringTokenizer(line);
				while(st.hasMoreTokens()) 
				{
					String token = st.nextToken();
					if (token.startsWith(target))
					{ 
						// Skips the name plus one separator character. For example,
						// "WAS_CELL=myCell" gives "myCell". A prefix match also catches longer
						// names that start with the target.
						result = token.substring(target.length() + 1);
						match = true;
					}
				}
			}
			
			in.close();
        }
        catch (Throwable t)
        {
            t.printStackTrace();
            // If no token matches, result stays null. A missing profile path causes a
            // NullPointerException in getSetupCmdLineFile, which is then wrapped as a
            // BuildException here.
            throw new BuildException(t);
        }
        
        return result;
    }
    
    /**
     * Simple helper to duplicate a hashtable structure
     * @param sourceHashtable
     * @param targetHashtable
     * @return
     */
    public static Hashtable<Object, Object> fillHashtable(Hashtable<Object, Object> sourceHashtable, Hashtable<Object, Object> targetHashtable)
    {
    	Enumeration elements = sourceHashtable.elements();
    	Enumeration enumP = sourceHashtable.keys();
   	
    	// Key and value enumerations are walked in step. This relies on both iterating the same
    	// Hashtable in the same order with no changes in between.
    	for(int i=0; i < sourceHashtable.size(); i++)
		{
		    targetHashtable.put(enumP.nextElement(), elements.nextElement());
		}
    	
    	return targetHashtable;
    }
    
    /**
     * Helper method to get the error messages for a argument
     * @param argumentName
     * @param value
     * @return
     */
    private static Vector validate(String argumentName, String value)
	{
	    Vector errorMessages = null;
	    
	    if( !WSProfileUtilities.isArgumentValueValid(argumentName, value) )
	    {
	        // Each message is formatted with the rejected value as {0}. The Vector returned by
	        // WSProfileUtilities is changed in place.
	        errorMessages = (Vector) WSProfileUtilities.getErrorMessagesForArgument(argumentName);
	        for(int i=0; i < errorMessages.size(); i++)
	            errorMessages.set(i, UIUtilities.formatMessage((String)errorMessages.get(i), new String[]{value}) );
	    
	        return errorMessages;
	    }
	    
	    return errorMessages;
	}
    
    /**
	 * Validates the profile name and path together.
	 * @return an error message, or null if the profile name and path are
	 * valid.
	 */
	public static String validateAugmentation()
	{
		String errorMessage = null;
		Map depends =  PMTWizardDataCollector.collectData();
		String profileName = (String) depends.get("profileName");
		Template t = PMTWizardPageManager.getCurrentTemplate();
		
		// Check first if this profile already has an instance
		// of the selected template.
		if (profileHasAugmentingTemplate()) {
			// The repeat-augmentation check runs first and short-circuits the name and path
			// validation.
			errorMessage = BPMResourceBundleUtils.getLocaleString("Augment.selection.isRepeatable.error", 
					t.getShortDescription(), profileName);
			return errorMessage;
		}
		
		// Perform standard validations for profile name and profile path.
		Vector errorMessages = validate("profileName", profileName);
		if( errorMessages != null )
		{
		    // Only the first error message is reported.
		    errorMessage = (String)errorMessages.get(0);
		}
		else
		{
			try
			{
				WSProfile profile = WSProfile.getProfile(profileName);
				String profilePath =  profile.getPath().toString();
				errorMessages = validate("profilePath", profilePath);
				if( errorMessages != null )
				{
				    errorMessage = (String)errorMessages.get(0);
				}
			} catch (WSProfileException e) {
				LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "validateProfileHome", "Error loading profile");
				LogUtils.logException(LOGGER, e);
			}
		}
		return errorMessage;
	}
	
	/**
	 * According to the selected profile, and the active PMT mode, return
	 * true if the profile has already an instance of the selected template.
	 */
	public static boolean profileHasAugmentingTemplate() {
		String templateId = PMTWizardPageManager.getCurrentTemplate().getId();
		return profileHasAugmentingTemplate(templateId);
	}
	
	/**
	 * According to the selected profile, and the active PMT mode, return
	 * true if the profile has already an instance of the given template.
	 */
	public static boolean profileHasAugmentingTemplate(String augmentInstanceTemplate) {
		
		String mode = EnvironmentUtilities.getCurrentMode();
		
		// Outside augment mode this always returns false.
		if (mode.equalsIgnoreCase("augment")) {
			Map depends =  PMTWizardDataCollector.collectData();
			String profileName = (String) depends.get("profileName");
			Profile profile = null;
			
			try {
				profile = WSProfile.getProfile(profileName);
				Vector appliedTemplates = new Vector<String>(profile.getAugmentationTemplates());
				
				// get the template from the given template id
				Template t = TemplateExtensionManager.getTemplateById(augmentInstanceTemplate);
				if (t != null && t.getLocation() != null) 
				{
					// Separators in the template location are normalised to the platform separator
					// before comparing, because the applied entries are compared as exact strings.
					if(appliedTemplates.contains(t.getLocation().replace('\\', File.separatorChar).replace('/', File.separatorChar))) {
						return true;
					}
				}
			} catch (WSProfileException e) {
				LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "profileHasAugmentingTemplate", "Error loading profile for augmenting template check.");
				LogUtils.logException(LOGGER, e);
			}
		}
		return false;
	}
	
	/**
	 * Returns a table of the dependencies: name/value pairs
	 * 
	 * @return
	 */
	public static Hashtable getLatestDependencies()
	{
	    Map dependencies = PMTWizardDataCollector.collectData();
	    Hashtable table = new Hashtable();
	    
	    Iterator iter = dependencies.keySet().iterator();
	    while ( iter.hasNext() ) {
	    	Object key = iter.next();
	    	Object value = dependencies.get(key);
	    	
	    	// skip over null values
	    	if (value != null) {
		    	table.put(key, value);
	    	}
	    }
	    
	    return table;
	}	
}
