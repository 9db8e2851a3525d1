/*
 * Merges a monitor XML file into a previously generated monitor model and writes the result to an
 * output model file. The monitor XML is read into a package tree, the generated model into a DOM
 * document, and a mapped model is built from the package before the merger combines them. File and
 * log locations live in static fields, filled either from command-line arguments by main or from
 * migration properties inside doWork, and doWork reads them afterwards. Logging goes to a shared
 * static logger that initModelMerge redirects to a file before any input is read.
 */
package com.ibm.wbimonitor.migration.modelmerge.main;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.modelmerge.mappermodel.MappedModel;
import com.ibm.wbimonitor.migration.modelmerge.merger.MonitorModelLoader;
import com.ibm.wbimonitor.migration.modelmerge.merger.MonitorModelMerger;
import com.ibm.wbimonitor.migration.modelmerge.merger.MonitorModelWriter;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.XMLParser;
import com.ibm.wbimonitor.migration.modelmerge.util.XMLException;
import com.ibm.wbimonitor.migration.wizard.WorkProgress;
import com.ibm.wbimonitor.migration.wizard.WorkProgressFactory;
import com.ibm.wbimonitor.xml.model.util.InvalidNCNameException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import org.w3c.dom.Document;

/**
 * This is main class which control the whole process.  It reads monitor.xml file 
 * and existing model, combine these two and generate mapped model. 
 *  
 */
public class ModelMerge {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007, 2008."; //$NON-NLS-1$
    // Add a logger
    private final static Logger logger = Logger.getLogger(ModelMerge.class.getName());
    
    List processTemplateList = new ArrayList();
    
    // Input and output filenames
    private static String monitorXMLFilename; 
    /**
     * These names are static, so the values set by either argument parser stay visible to doWork
     * and to every other instance; the generated model name is parsed into a DOM by the loader.
     */
    private static String generatedMMFilename; 
    private static String outputMMFilename; 
    
    /**
     * Folder that receives ModelMergeInfo.log; it must be non-null before initModelMerge runs,
     * because concat on a null reference throws NullPointerException.
     */
    public static String logFolder;
    
    /**
     * Starts true. A fifth command-line argument of -n clears it and -y sets it; the property path
     * overwrites it only when all four file properties are present.
     */
    public static boolean ignoreUnsupportedMetrics = true;
    /**
     * Loader, writer and merger are single static instances, so every ModelMerge shares them, and
     * the merger keeps whatever properties the latest doWork call gave it.
     */
    private static MonitorModelLoader modelLoader = new MonitorModelLoader();
    private static MonitorModelWriter modelWriter = new MonitorModelWriter();
    private static MonitorModelMerger modelMerger = new MonitorModelMerger();
    /**
     * Replaced on each doWork run whose monitor XML yields a root package.
     */
    private static MappedModel mappedModel;
    private WorkProgress wProgress = null;
    private MigrationProperties properties;
    /**
     * Set to true only by main, after the command-line arguments have filled the static fields; it
     * tells doWork not to overwrite them from the properties.
     */
    protected boolean isMainInvoked = false;
    
    /**
     * Constructor for model merge
     *
     * TODO: Add a Constructor which can embedded model merge in other application.
     * (design further to get clear initialization parameters)
     */
    public ModelMerge (WorkProgress wProgress, MigrationProperties properties){
        this.wProgress = wProgress;
        this.properties = properties;
        this.isMainInvoked = false;
    }

    
    /**
     * Initialize logger
     */
    public void initModelMerge(){
        // Each call adds one more handler to the shared static logger, so a second doWork on any
        // instance leaves two file handlers attached.
        try{
            // Create a file handler in the log folder
            String logFile = ModelMerge.logFolder.concat(java.io.File.separator).concat("ModelMergeInfo.log");
            Handler handler = new FileHandler(logFile);
            // Add simple formatter for more condensed logs
            handler.setFormatter(new SimpleFormatter());
            logger.addHandler(handler);
            // FINEST lets the file receive the finest-level trace messages that doWork and the
            // parsers guard with isLoggable; disabling parent handlers keeps these records away
            // from the parent handlers.
            logger.setLevel(Level.FINEST);
            logger.setUseParentHandlers(false);
        }
        catch(SecurityException e){  
            // A SecurityException from creating the handler is logged and passed on, so doWork
            // stops before opening any input.
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(Messages.getString("ModelMerge.CWMMG6001E")); //$NON-NLS-1$
            }
            // Re-throw exception
            throw e;
        }
        catch (IOException e) {  
            // An I/O failure is only logged: the logger keeps its earlier level and handlers, and
            // doWork carries on without a log file.
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(Messages.getString("ModelMerge.CWMMG6002E")); //$NON-NLS-1$
            }
        }
    }
    
    public void doWork() throws XMLException, FileNotFoundException, InvalidNCNameException{
        // Embedded callers get their file names from the properties here; main has already filled
        // them from its arguments and sets isMainInvoked to skip this step.
        if (!this.isMainInvoked)
            this.extractsPropArguments(this.properties);
        
        // The logger must point at the log folder before the inputs are read, so that this run's
        // trace lands in the file.
        this.initModelMerge();
        try {
            // A missing monitor XML file throws FileNotFoundException here, which the handler
            // below logs and rethrows.
            FileInputStream   monitorXMLFile = new FileInputStream(monitorXMLFilename);
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest(Messages.getString("ModelMerge.CWMMG6003I") + monitorXMLFilename); //$NON-NLS-1$
            }
            XMLParser rootParser = new XMLParser();
            // The progress indicator stays in intermediate mode while both inputs are read, and it
            // is ended once the generated model has been loaded.
            wProgress.startIntermediateMode("Reading Input files");
            com.ibm.wbimonitor.migration.modelmerge.metamodel.Package rootPkg = rootParser.readRootElement(monitorXMLFile, logger);

            /*
             * Create a document object for the generated monitor model
             */
            Document  genDocument = modelLoader.parseXmlFile(generatedMMFilename, false);
            wProgress.endIntermediateMode();
            // When the monitor XML yields no root package, nothing is merged, no output file is
            // written and the method returns normally.
            if (rootPkg != null){ 
                /*
                 * Create a mapped model for the Monitor XML (rootPkg)
                 */
                mappedModel = new MappedModel(wProgress, rootPkg);
                      
                // Properties are handed to the shared merger just before the merge, so this run's
                // settings replace any that another instance set.
                modelMerger.setMigrationProperties(this.properties);  
                // The merger combines the package tree, the generated model document and the
                // mapped model into a new document, which the writer stores under the output name.
                Document mergedDocument = modelMerger.merge(rootPkg, genDocument, mappedModel, logger);
                modelWriter.Write(mergedDocument, outputMMFilename);
            }
           
        }catch (XMLException ex) {
            // Both caught failures are logged with the same message and rethrown unchanged;
            // InvalidNCNameException passes through without being logged here.
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(Messages.getString("ModelMerge.CWMMG6005E") + ex); //$NON-NLS-1$
            }
            // Re-throw exception
           throw ex;
        }catch (FileNotFoundException ex) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(Messages.getString("ModelMerge.CWMMG6005E") + ex); //$NON-NLS-1$
            }
            // Re-throw exception
            throw ex;
        }       
    }
    
    public static void main(String[] args) {
        // Retrieve properties
        MigrationProperties properties = new MigrationProperties();
        // A load failure is only logged. The run continues because main takes its file names from
        // the arguments, while the properties object is still handed to the merger.
        try {
            properties.loadProperties();
        } catch (FileNotFoundException e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(Messages.getString("ModelMerge.CWMMG6014E") + e); //$NON-NLS-1$
            }
        } catch (IOException e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(Messages.getString("ModelMerge.CWMMG6014E") + e); //$NON-NLS-1$
            }
        }
        
        WorkProgress wProgress = WorkProgressFactory.getWorkProgressInstance(1);
        
        ModelMerge modelMerge = new ModelMerge (wProgress, properties);

        // Invalid arguments end the program after the parser has logged why; nothing is read or
        // written.
        if (!extractsArguments(args)) {
            return;
        }
        try {
            // Marks the instance so that doWork keeps the argument values instead of reading the
            // properties.
            modelMerge.isMainInvoked = true;
            modelMerge.doWork();
        }catch (FileNotFoundException ex) {
            // These checked failures from doWork are logged and swallowed, so main does not throw
            // them.
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(Messages.getString("ModelMerge.CWMMG6005E") + ex); //$NON-NLS-1$
            }
        }catch (XMLException ex) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(Messages.getString("ModelMerge.CWMMG6005E") + ex); //$NON-NLS-1$
            }
        }catch (InvalidNCNameException ex) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(Messages.getString("ModelMerge.CWMMG6005E") + ex); //$NON-NLS-1$
            }
        }
    }

    /**
     * Verifies that the command line arguments are valid
     * @return a boolean indicating whether the command line arguments
     *         are valid or not
     */
    private static boolean extractsArguments(String [] args) {
        
        // Verify that arguments are legal...
        if(args.length < 4)
        {
            // Fewer than four arguments are rejected before any field is set. The expected order
            // is generated model (.mm), monitor XML (.xml), output model (.mm), log folder, then
            // an optional flag.
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(Messages.getString("ModelMerge.CWMMG6007E")); //$NON-NLS-1$
            }
            return false;
        }
        
        // Only the suffix is checked, and case-sensitively, so gen.MM is rejected. Each field is
        // assigned as its argument passes, so a later rejection leaves the earlier names set.
        if(args[0].endsWith(".mm"))
        {
            generatedMMFilename = args[0];
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest(Messages.getString("ModelMerge.CWMMG6011I") + args[0]); //$NON-NLS-1$
            }
        }
        else
        {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(Messages.getString("ModelMerge.CWMMG6008E") + args[0]); //$NON-NLS-1$
            }
            return false;
        }
        
        if(args[1].endsWith(".xml"))
        {
            monitorXMLFilename = args[1];
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest(Messages.getString("ModelMerge.CWMMG6012I") + args[1]); //$NON-NLS-1$
            }
        }
        else
        {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(Messages.getString("ModelMerge.CWMMG6008E") + args[1]); //$NON-NLS-1$
            }
            return false;
        }

        if(args[2].endsWith(".mm"))
        {
            outputMMFilename = args[2];
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest(Messages.getString("ModelMerge.CWMMG6013I") + args[2]); //$NON-NLS-1$
            }
        }
        else
        {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(Messages.getString("ModelMerge.CWMMG6008E") + args[2]); //$NON-NLS-1$
            }
            return false;
        }
        
        // Command-line arguments from the launcher are not null, so on this path the log folder is
        // always taken from the fourth argument.
        if(args[3] != null) {
        		logFolder = args[3];
        }
        
        // The fifth argument is optional
        if(args.length > 4 && args[4] != null) {
            // The flag is matched ignoring case: for gen.mm monitor.xml out.mm logs -N the setting
            // becomes false. Any other fifth value leaves the current setting, which is true
            // unless something changed it earlier.
            if(args[4].equalsIgnoreCase("-y"))
            {
    	        	ignoreUnsupportedMetrics = true;
            }
            else if(args[4].equalsIgnoreCase("-n"))
    	    {
                ignoreUnsupportedMetrics = false;
    	    }
        } else {
        	// Without a fifth argument the flag is reset to true.
        	ignoreUnsupportedMetrics = true;
        }
        return true; 
    }
    
    private static boolean extractsPropArguments(MigrationProperties properties) {
        // A null properties object is logged and rejected without touching any field.
        if (properties == null) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(Messages.getString("ModelMerge.CWMMG6014E")); //$NON-NLS-1$
            }
            return false;
        }
        
        // Properties are checked in the order generated model, monitor XML, output model, log
        // folder. The first missing one is logged with its null value and ends the method, leaving
        // that field null and the later fields as they were.
        generatedMMFilename = properties.getProperty("migration.modelmerge.input.generatedMM.filename");
        if (generatedMMFilename != null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest(Messages.getString("ModelMerge.CWMMG6015I") + generatedMMFilename); //$NON-NLS-1$
            }
            
            monitorXMLFilename = properties.getProperty("migration.modelmerge.input.monitorXML.filename"); 
            if (monitorXMLFilename != null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest(Messages.getString("ModelMerge.CWMMG6017I") + monitorXMLFilename); //$NON-NLS-1$
                }
                outputMMFilename = properties.getProperty("migration.modelmerge.output.outputMM.filename"); 
                if (outputMMFilename != null) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.finest(Messages.getString("ModelMerge.CWMMG6019I") + outputMMFilename); //$NON-NLS-1$
                    }
                    logFolder = properties.getProperty("migration.modelmerge.log.file");
                    if (logFolder != null) {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.finest(Messages.getString("ModelMerge.CWMMG6019I") + logFolder); //$NON-NLS-1$
                        }
                        // The flag is read only after all four names are present; otherwise it
                        // keeps its prior value.
                        ignoreUnsupportedMetrics = properties.getBooleanProperty("migration.modelmerge.ignoreUnsupportedMetrics");
                        return true;
                   } else {
                        if (logger.isLoggable(Level.SEVERE)) {
                            logger.severe(Messages.getString("ModelMerge.CWMMG6004E") + logFolder); //$NON-NLS-1$
                        }
                        return false;
                    }                
                } else {
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.severe(Messages.getString("ModelMerge.CWMMG6004E") + outputMMFilename); //$NON-NLS-1$
                    }
                    return false;
                }                
            } else {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.severe(Messages.getString("ModelMerge.CWMMG6018E") + monitorXMLFilename); //$NON-NLS-1$
                }
                return false;
            }
        } else {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.severe(Messages.getString("ModelMerge.CWMMG6016E") + generatedMMFilename); //$NON-NLS-1$
            }
            return false;
        }
    }

}
