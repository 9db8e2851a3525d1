/*
 * Reacts to an application update by gathering the changed files that the scheduler's properties
 * list under each WTEUtils change key, and checking whether any of them ends in one of nine
 * customization suffixes. If one does, performTask writes the customization timestamp file into
 * the application's repository context, passing 1 when that file already exists and 0 otherwise.
 * It then restarts the application only when it is not already configured to restart. Any failure
 * is recorded through FFDC, logged as severe and rethrown as an AdminException.
 */
package com.ibm.wbiservers.customization.installapp;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.application.AppConstants;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.sca.wte.WTEUtils;
import com.ibm.ws.sca.wte.appmgmt.WTEAbstractTask;
import com.ibm.ws.sm.workspace.RepositoryContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Description: <br>
 * The customization component application update task. When any of the
 * changed files is a customization file, it writes the customization
 * timestamp file and restarts the application unless it is already
 * configured to restart.
 */
public class CustomizationUpdateTask extends WTEAbstractTask implements AppConstants {
	/**
	 * copyright
	 */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";
	
	/**
	 * The class name
	 */
	private final static String CLASS_NAME = CustomizationUpdateTask.class.getName();
	
	/**
	 * An instance of Logger access to log messages
	 */
	private static Logger logger = Logger.getLogger(CLASS_NAME, "com.ibm.wbiservers.customization.CustomizationPIIMessages");
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.ws.sca.wte.appmgmt.WTEAbstractTask#performTask()
	 */
    public boolean performTask() throws AdminException {
        final String methodName = "performTask";

		logger.entering(CLASS_NAME, "performTask");
				
		try {
            List templist = null;
			List changedFiles = new ArrayList();

			Hashtable properties = scheduler.getProperties();
			// Keys with no entry or an empty list add nothing. The lists are concatenated, so a
			// file named under two keys appears twice, which is harmless because only the first
			// match matters.
			for(int i=0; i<WTEUtils.changeKeys.length; i++) {
                templist = (List)properties.get(WTEUtils.changeKeys[i]); 
                if(templist != null && templist.size() > 0)
                     changedFiles.addAll(templist);
			}

			if(containsCustomizationFilesForUpdate(changedFiles)) {

				// update the customization timestamp file
				
				RepositoryContext appContext = CustomizationTaskUtils.getAppRepositoryContext(scheduler);
				
				// The path is built only to test whether the file exists; that result picks the
				// last argument passed to createCustomizationTimestampFile.
				File timestamp = new File(appContext.getPath() + File.separator + "CustomizationData" + File.separator + "customization-timestamp.xml");
							
				if (timestamp.exists()) {
					CustomizationTaskUtils.createCustomizationTimestampFile(appContext, scheduler.getAppName(), 1);
				} else {
					CustomizationTaskUtils.createCustomizationTimestampFile(appContext, scheduler.getAppName(), 0);
				}
				
				if (!WTEUtils.configuredToRestart(this.scheduler)) {
					WTEUtils.restartApp(scheduler);
				}
			}
			
		} catch (Throwable e) {
			// Catching Throwable means errors and runtime exceptions are also recorded, logged and
			// wrapped, so callers only ever see AdminException.
			FFDCFilter.processException(e, "com.ibm.wbiservers.customization.installapp.CustomizationUpdateTask.performTask", "140", this);
            logger.logp(WsLevel.SEVERE, CLASS_NAME, methodName, "AppUpdateTaskFailed", e);
            throw new AdminException(e, "An error occurred while running the customization component application update task.");
		}
       
        logger.exiting(CLASS_NAME, "performTask", Boolean.TRUE);
        // Returns true on every path that does not throw, whether or not a customization file was
        // found.
        return true;
    }

    private boolean containsCustomizationFilesForUpdate(List changedFiles)
    {
    	final String methodName = "containsCustomizationFilesForUpdate";
    	logger.entering(CLASS_NAME, methodName);
    	
    	String uri = null;
    	
    	// Stops at the first customization file found; an empty list skips the loop and returns
    	// false.
    	for (Iterator iter = changedFiles.iterator(); iter.hasNext(); ) {
    		// The cast assumes each entry is a String; any other type raises ClassCastException,
    		// which performTask turns into an AdminException.
    		uri = (String)iter.next();
    		if (isCustomizationUpdateFile(uri)) {
    			logger.logp(WsLevel.FINER, CLASS_NAME, methodName, "Updated file is a customization file.");
        		logger.exiting(CLASS_NAME, methodName, Boolean.TRUE);
    			return true;
    		}
    	}
		logger.exiting(CLASS_NAME, methodName, Boolean.FALSE);
		return false;
    }

    private boolean isCustomizationUpdateFile(String fileName)
    {
    	// Matching is a case-sensitive suffix test, so a name such as x.XSD does not count, and a
    	// null name throws NullPointerException.
    	return (fileName.endsWith(".sel") ||
    			fileName.endsWith(".selt") ||
    			fileName.endsWith(".brg") ||
    			fileName.endsWith(".brgt") ||
    			fileName.endsWith(".ruleset") ||
    			fileName.endsWith(".dtable") ||
    			fileName.endsWith(".component") ||
    			fileName.endsWith(".wsdl") ||
    			fileName.endsWith(".xsd"));
    }    
}
