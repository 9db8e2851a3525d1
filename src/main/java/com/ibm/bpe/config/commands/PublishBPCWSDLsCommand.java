package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.exception.AdminException;

import java.io.File;

/**
 * Purpose of this command is getting the WSDL files for the interfaces 
 * of the deployed business processes and their partner links. 
 * The returned string is the path of the zip file containing the WSDL files.
 */
public class PublishBPCWSDLsCommand extends AbstractBPCAdminCommand {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";
	
	/**
	 * @param inCommandData Passed form superclass
	 * @throws CommandNotFoundException Passed from superclass
	 */
	public PublishBPCWSDLsCommand(final CommandData inCommandData) throws CommandNotFoundException {
		super(inCommandData);
	}

	/**
	 * @param metadata Passed form superclass
	 */
	public PublishBPCWSDLsCommand(final CommandMetadata metadata) {
		super(metadata);
	}
    
    private String appName;
    
	/**
     * Assemble WSDL files.
     * Build the absolute file name like <user.install.root>/ProcessChoreographer/<app_name>_WSDLFiles.zip
     * @param helper 
	 * @param session 
     * @return the path of the WSDL zip file
	 * @throws AdminException 
     */
    private String publishWSDLs(final BPCConfigHelper helper, final Session session) throws AdminException {
    	if (TraceLog.isTracing) {
    		TraceLog.entry(new Object[] {});
    	}
    	String path = null;
    	
    	      // The zip is placed at
    	      // <user.install.root>/ProcessChoreographer/<appName>_WSDLFiles.zip; for appName
    	      // "MyApp" this gives .../ProcessChoreographer/MyApp_WSDLFiles.zip.
    	      File zipFile = new File(new File(
    	    		  System.getProperty("user.install.root"),
    	    		  "ProcessChoreographer"), appName+"_WSDLFiles.zip"); 
    			
    	      //ensure that the directory exists
    	      zipFile.getParentFile().mkdirs();
    	      
    	        path = zipFile.getAbsolutePath();
    	        // generate new WSDL files and update the zip file
    	        if (zipFile.getParentFile().exists()) {
    	        	// Publishing runs only when the folder exists, that is when mkdirs succeeded
    	        	// or it was already there; otherwise the path is returned without writing a
    	        	// zip.
    	        	helper.getAppManagement().publishWSDL(appName, path, null, getConfigSession().toString());	        
    	        }
    	        // Any "ExtWSDL_" companion zip next to the target is deleted on every call,
    	        // whether or not publishing ran.
    	        final File extFile = new File(zipFile.getParent(), "ExtWSDL_"+zipFile.getName());
    	        extFile.delete();
    	        
    	if (TraceLog.isTracing) {
    		TraceLog.exit(path);
    	}
    	return path;
    }

    @Override
    protected void validateParameters(BPCConfigHelper helper, Session session)
	    throws CommandValidationException, BPCConfigException {
		// appName is read during validation rather than initParameters, so validation has to run
		// before performCommandLogic or the zip name becomes "null_WSDLFiles.zip".
		appName = (String)getParameter("appName");
	}

	/**
     * @see AbstractBPCAdminCommand#initParameters(BPCConfigHelper, Session)
     */
    @Override
    protected void initParameters(
        final BPCConfigHelper helper, final Session session)
        throws InvalidParameterNameException, InvalidParameterException {
    }

    /**
     * @see AbstractBPCAdminCommand#performCommandLogic(BPCConfigHelper, Session)
     */
    @Override
    protected Object performCommandLogic(
        final BPCConfigHelper helper, final Session session)
        throws Exception {
        return publishWSDLs(helper, session);
    }
}
