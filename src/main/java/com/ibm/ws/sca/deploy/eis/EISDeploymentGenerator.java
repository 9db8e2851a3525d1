package com.ibm.ws.sca.deploy.eis;

import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Part;

import java.util.List;

/**
 * Base for generators that derive MDBs, resource refs and bindings for one SCA import or export
 * part.
 */
public abstract class EISDeploymentGenerator {
    
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";
    
	/**
	 * The JMS interface names, auth values and suffixes below are shared constants for subclasses
	 * building descriptor entries.
	 */
	protected static final String JMS_CF_INTF = "javax.jms.ConnectionFactory";
	protected static final String JMS_MSG_LISTENER_INTF = "javax.jms.MessageListener";

	protected static final String DEFAULT_AUTH_METHOD = "DefaultPrincipalMapping";
	protected static final String DEFAULT_ALIAS_PROP_NAME = "com.ibm.mapping.authDataAlias";
	protected static final String QUEUE_INTF = "javax.jms.Queue";
	protected static final String TOPIC_INTF = "javax.jms.Topic";
	
	protected static final String RECEIVE_SUFFIX = "_RECEIVE_D";
	protected static final String SEND_SUFFIX = "_SEND_D";
	protected static final String CALLBACK_SUFFIX = "_CALLBACK_D";
	protected static final String CONTAINER = "Container";
	protected static final String SHAREABLE = "Shareable";
	
    protected static final String SCA_AUTH_ALIAS = "SCA_Auth_Alias";
    private static final String JAVA_LANG_STRING = "java.lang.String";
    protected static final String HREF_PREFIX = "META-INF/ejb-jar.xml#";
    
    
	public abstract List generateMDBs();

	public abstract List generateResourceRefs();
    
	public abstract List generateResRefBindings();
    
	public abstract List generateEjbBindings();
    
	/********** common helper method ****************/
	protected MDB.EnvEntry createPartNameEntry() {
		// Env entry whose name tells the runtime which kind of part it is: importName or
		// exportName, valued with the part name.
		MDB.EnvEntry entry = new MDB.EnvEntry();
        
		String name = null;
		// Only Import and Export parts are supported; any other part throws a RuntimeException.
		if (getPart() instanceof Import)
			name = "importName";
		else if (getPart() instanceof Export)
			name = "exportName";
		else
			throw new RuntimeException("Not supported part:" + getPart());
        
		entry.setName(name);
		entry.setType("java.lang.String");
		entry.setValue(getPart().getName());
        
		return entry;
	}
    
	protected MDB.EnvEntry createModuleNameEntry() {
		MDB.EnvEntry entry = new MDB.EnvEntry();
        
		entry.setName("moduleName");
		entry.setType("java.lang.String");
		entry.setValue(getModuleName());
        
		return entry;
	}
    
	/**
	 * Returns the part (import or export) the deployment is generated for.
	 * @return the part
	 */
	protected abstract Part getPart();
    
	/*
	 * get the module from the part
	 */
	protected final Module getModule() {
		// Requires the part to belong to an aggregate with a module, otherwise a
		// NullPointerException results.
		return getPart().getAggregate().getModule();
	}
    
	/**
	 * Returns the module name plus the part name
	 * @return module name and part name
	 */
	protected String getJndiPrefix() {
		// Example: module TestModule with part ImportFour gives TestModule/ImportFour.
		return getModuleName() + "/" + getPartName();
	}
    
	private String getPartName() {
		String partName = getPart().getName();
		return partName;
	}
    
	private String getPartNameWithDot() {
		// replaceAll treats "/" as a regex, which matches the literal slash; "a/b" becomes "a.b".
		String dotPartName = getPart().getName().replaceAll("/", ".");
		return dotPartName;
	}
    
    
	/**
	 * Returns the name of the module in which the part resides.
	 * 
	 * @return the name of the SCA module 
	 */
	protected String getModuleName() {
		return getModule().getName();
	}
    
    
	/**
	 * Dotted and slashed prefixes must stay in step, since ids are derived from names by replacing
	 * slashes.
	 */
	private String getPrefixWithDot() {
        
		if (getPart() instanceof Import)
			return "sca.resource.import";
        
		if (getPart() instanceof Export)
			return "sca.resource.export";
        
		throw new RuntimeException("Not supported part:" + getPart());
	}
    
	private String getPrefixWithSlash() {
        
		if (getPart() instanceof Import)
			return "sca/resource/import";
        
		if (getPart() instanceof Export)
			return "sca/resource/export";
        
		throw new RuntimeException("Not supported part:" + getPart());
	}
    
	/**
	 * resref name and resref id have the same pattern, this method 
	 * returns the resref id
	 * 
	 * @param suffix
	 * @return resref id
	 */

	protected String getResourceRefID(String suffix) {
		// resref name and id have the same naming strategy, just replace / with . 
		// sca/resource/import/ImportFour/ImportFour_Callback_Module_binding ->
		// sca.resource.import.ImportFour.ImportFour_Callback_Module_binding
		String name = getResourceRefName(suffix);
		// Example: sca/resource/import/ImportFour_SEND_D becomes
		// sca.resource.import.ImportFour_SEND_D.
		return name.replaceAll("/", ".");
	}
    
	/**
	 * @param suffix
	 * @return the name of the resref
	 */
	protected String getResourceRefName(String suffix) {
		// The suffix is appended directly with no separator, e.g. part ImportFour plus _SEND_D
		// gives sca/resource/import/ImportFour_SEND_D.
		return getPrefixWithSlash() + "/" + getPartName() + suffix;
	}
    
	// TestModule.sca.resource.import.ImportFour.ImportFour_Callback_Module_binding
	protected String getResRefBindingsID(String suffix) {
		// the binding name follows a different strategy
		// eg: TestModule.sca.resource.import.$partname.$partname_Callback_Module_binding
		return getModuleName() + "." + getPrefixWithDot() + "." + getPartNameWithDot() + suffix;
	}
    
	/**
	 * Throws an unchecked RuntimeException carrying msg when the condition is false.
	 */
	public static void checkTrue(boolean bool, String msg) {
		if (!bool)
			throw new RuntimeException(msg);
	}
    
	public static void checkNotNull(Object o, String msg) {
		// A null o fails with msg as the message.
		checkTrue(o != null, msg);
	}
}
