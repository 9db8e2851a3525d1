package com.ibm.wbimonitor.migration.modelmerge.merger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;

/**
 * 
 * Handles the task of opening our application's properties file and loading
 * the property values.
 * 
 *
 */
public class MigrationProperties  {
	public static final String COPYRIGHT =
		"(C) Copyright IBM Corporation 2007.";
	
    /**
     * Name of the properties file
     */
    private final String PROPERTY_NAME = "migration.properties"; //$NON-NLS-1$
    /**
     * 
     * The log level to be used by the model merge
     *
     */
    private String modelMergeLogLevel;
    
    /**
     * 
     * The location of the file to save log file to
     *
     */
    private String modelMergeLogFileName;
    
    /**
     * initialize 
     * <p> loads Model Merge  properties into object from properties file 
     *
     */
    private void initialize(){      
        // Resolved against the JVM working directory, so the file must sit where the program is
        // launched from.
        File propertyFile = new File(System.getProperty("user.dir")+File.separator+PROPERTY_NAME);  //$NON-NLS-1$
        
       	Properties props = new Properties();		
        try {
			// The stream is never closed here; it is left for garbage collection.
			props.load(new  FileInputStream(propertyFile));                     
			
			// Either property may be absent and then stays null; a null level falls back to INFO
			// in getLevel.
			modelMergeLogLevel = props.getProperty("migration.modelmerge.log.level"); //$NON-NLS-1$
			modelMergeLogFileName = props.getProperty("migration.modelmerge.log.file"); //$NON-NLS-1$
		} catch (FileNotFoundException e) {
			System.err.println("Could not find the properties file");  //$NON-NLS-1$
			// A missing or unreadable file ends the whole JVM with status -1 during construction,
			// so callers never see an exception.
			System.exit(-1);
		} catch (IOException e) {
			System.err.println("Could not open the properties file");  //$NON-NLS-1$
			System.exit(-1);
		}
    }    

    
    /**
     * Default Constructor
     */
    public MigrationProperties() {
    	initialize(); //init prop   
    }    
    
    /**
     * 
     * Translates a level string label into a java.util.logging.Level object
     * 
     * @param loggingLevel the logging level
     * @return a java.util.logging.Level object
     */
    private Level getLevel(String loggingLevel) {
    	// Matching ignores case, so "Fine" and "FINE" both give Level.FINE; null and any
    	// unrecognised label, including "debug", give Level.INFO.
    	if(loggingLevel == null)
    		return Level.INFO; 
    	if(loggingLevel.equalsIgnoreCase("all")) //$NON-NLS-1$
    		return Level.ALL; 
    	if(loggingLevel.equalsIgnoreCase("config")) //$NON-NLS-1$
    		return Level.CONFIG; 
    	if(loggingLevel.equalsIgnoreCase("fine")) //$NON-NLS-1$
    		return Level.FINE; 
    	if(loggingLevel.equalsIgnoreCase("finer")) //$NON-NLS-1$
    		return Level.FINER; 
    	if(loggingLevel.equalsIgnoreCase("finest")) //$NON-NLS-1$
    		return Level.FINEST; 
    	if (loggingLevel.equalsIgnoreCase("info")) //$NON-NLS-1$
    		return Level.INFO; 
    	if(loggingLevel.equalsIgnoreCase("off")) //$NON-NLS-1$
    		return Level.OFF; 
    	if(loggingLevel.equalsIgnoreCase("severe")) //$NON-NLS-1$
    		return Level.SEVERE; 
    	if(loggingLevel.equalsIgnoreCase("warning")) //$NON-NLS-1$
    		return Level.WARNING; 

    	return Level.INFO;     	
    }
    
    /**
     * 
     * Accessor method:
     *      The log level of the model merge
     *
     * @return Level 
     */
    public Level getModelMergeLogLevel(){
        return getLevel(modelMergeLogLevel);
    }

    /**
     * 
     * Accessor method:
     *      The location of the file to save the model merge log to.
     *
     * @return String 
     */
    public String getModelMergeLogFileName(){
        // May be null when the property is not set.
        return modelMergeLogFileName;
    }
    
}
