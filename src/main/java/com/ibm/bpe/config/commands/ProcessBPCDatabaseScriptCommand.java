/*
 * Admin command that passes the command's parameters on to a TemplateDDLProcessor and runs it to
 * produce or execute database scripts. initParameters copies each explicitly set parameter onto
 * the processor's fields, validateParameters hands checking to the processor, and
 * performCommandLogic reads those fields to decide what to run. The result map is built from the
 * database design properties, the execution output, or both. In the Configuration scenario with a
 * database type but no script file, it also runs every create script for that type. The result
 * goes back either as the map itself or as a properties string, depending on resultAsMap.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.db.TemplateDDLProcessor;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Collection;
import java.util.Map;

/**
 * Command to execute BPC DDL scripts.
 * It essentially wraps the TemplateDDLProcessor by filling it with parameters.
 */

public class ProcessBPCDatabaseScriptCommand extends AbstractBPCAdminCommand {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2012.\n\n";
    
    public static final String RESULT_LOGFILE = "logfile";
    public static final String RESULT_SQLFILE = "sqlfile";
    public static final String RESULT_DDLFILE = "ddlfile";
    public static final String RESULT_DESIGNFILE = "designfile";    
    public static final String RESULT_EXCEPTION = "exception";
    
    public static final String RESULT_METHOD = "method";
    public static final String RESULT_METHOD_EXEC = "methodexec";
    public static final String RESULT_METHOD_JDBC = "methodjdbc";
    
    public static final String RESULT_JDBC_TYPE = "jdbctype";
    public static final String RESULT_JDBC_TYPE_2 = "jdbctype2";
    public static final String RESULT_JDBC_TYPE_4 = "jdbctype4";
    
    /**
     * Workhorse
     */
    private final TemplateDDLProcessor _processor = new TemplateDDLProcessor();
    
    /**
     * Result type.
     */
    private boolean _resultAsMap = false;    

    /**
     * @param inCommandData Passed form superclass
     * @throws CommandNotFoundException Passed from superclass
     */
    public ProcessBPCDatabaseScriptCommand(final CommandData inCommandData)
    throws CommandNotFoundException {
        super(inCommandData);
    }

    /**
     * @param metadata Passed form superclass
     */
    public ProcessBPCDatabaseScriptCommand(final CommandMetadata metadata) {
        super(metadata);
    }

    /**
     * @see com.ibm.bpe.config.commands.AbstractBPCAdminCommand#initParameters(com.ibm.bpe.config.util.BPCConfigHelper, com.ibm.websphere.management.Session)
     */
    @Override
    protected void initParameters(final BPCConfigHelper helper, final Session session)
    throws InvalidParameterNameException, InvalidParameterException {

        // Only names the caller explicitly supplied appear here, so any parameter left unset keeps
        // the default the processor already holds instead of being overwritten with null.
        final Collection<?> setParams = this.listSetParams();
        if (setParams.contains("createNew")) {
        	_processor._createNew = ((Boolean) this.getParameter("createNew")).booleanValue();
        }        
        // Unlike its neighbours, delayConfig is read without consulting setParams, so this cast
        // and unboxing rely on getParameter yielding a non-null Boolean for it.
        _processor._delayConfig = ((Boolean) this.getParameter("delayConfig")).booleanValue();
        if (setParams.contains("file")) {
            _processor._scriptFile = (String) this.getParameter("file");
        }
        if (setParams.contains("variant")) {
            _processor._scriptVariant = (String) this.getParameter("variant");
        }
        if (setParams.contains("complexSQL")) {
            _processor._complexSQL = ((Boolean) this.getParameter("complexSQL")).booleanValue();
        }
        if (setParams.contains("databaseType")) {
            _processor._dbType = (String) this.getParameter("databaseType");
        }
        if (setParams.contains("databaseName")) {
            _processor._params._databaseName = (String) this.getParameter("databaseName");
        }       
        if (setParams.contains("databaseSchema")) {
            _processor._params._schemaName = (String) this.getParameter("databaseSchema");
        }
        if (setParams.contains("databaseTerritory")) {
            _processor._params._territory = (String) this.getParameter("databaseTerritory");
        }       
        if (setParams.contains("databaseSchemaPassword")) {
            _processor._params._schemaPassword = (String) this.getParameter("databaseSchemaPassword");
        }       
        if (setParams.contains("databaseUser")) {
            _processor._dbUser = (String) this.getParameter("databaseUser");
        }
        if (setParams.contains("databasePassword")) {
            _processor._dbPassword = (String) this.getParameter("databasePassword");
        }
        if (setParams.contains("databaseServer")) {
            _processor._dbServer = (String) this.getParameter("databaseServer");
        }
        if (setParams.contains("databasePort")) {
            _processor._dbPort = (String) this.getParameter("databasePort");
        }
        if (setParams.contains("databaseHome")) {
            _processor._dbHome = (String) this.getParameter("databaseHome");
        }        
        if (setParams.contains("jdbcDriverPath")) {
            _processor._jdbcDriverPath = (String) this.getParameter("jdbcDriverPath");
        }
        if (setParams.contains("providerName")) {
            _processor._providerType = (String) this.getParameter("providerName");
        }       
        // This runs after the variant assignment above, so observer=true wins: a variant of "X"
        // together with observer=true leaves the processor with "_Observer".
        if (setParams.contains("observer") && ((Boolean) this.getParameter("observer")).booleanValue()) {
            _processor._scriptVariant = "_Observer";
        }
        if (setParams.contains("outputDir")) {
            _processor._outputdir = (String) this.getParameter("outputDir");
        }       
        if (setParams.contains("tablespaceDir")) {
            _processor._params._tablespacedir = (String) this.getParameter("tablespaceDir");
        }
        if (setParams.contains("connectionTarget")) {
            _processor._connectionTarget = (String) this.getParameter("connectionTarget");
        }               
        if (setParams.contains("storageGroup")) {
            // The storage group is not a plain field; it goes into the processor's stogroup map
            // under the key STOGRP.
            _processor._params._stogroup.put("STOGRP", (String) this.getParameter("storageGroup"));
        }        
        if (setParams.contains("noexec")) {
            _processor._noexec = ((Boolean) this.getParameter("noexec")).booleanValue();
        }
        if (setParams.contains("scenario")) {
            _processor._scenario = (String) this.getParameter("scenario");
        }
        // This flag only affects how performCommandLogic shapes its return value, not what the
        // processor does.
        if (setParams.contains("resultAsMap")) {
            _resultAsMap = ((Boolean) this.getParameter("resultAsMap")).booleanValue();
        }        

    }

    /**
     * @see com.ibm.bpe.config.commands.AbstractBPCAdminCommand#validateParameters(com.ibm.bpe.config.util.BPCConfigHelper,com.ibm.websphere.management.Session)
     */
    @Override
    protected void validateParameters(final BPCConfigHelper helper, final Session session)
    throws CommandValidationException, BPCConfigException {
        // All parameter checking is done by the processor against the fields filled in
        // initParameters; this command adds no checks of its own.
        _processor.validateParameters();
    }

    /**
     * @see com.ibm.bpe.config.commands.AbstractBPCAdminCommand#performCommandLogic(com.ibm.bpe.config.util.BPCConfigHelper,com.ibm.websphere.management.Session)
     */
    @Override
    protected Object performCommandLogic(final BPCConfigHelper helper, final Session session)
    throws Exception {
    	if (TraceLog.isTracing) TraceLog.entry(new Object[] { helper, session });
    	
    	Map<String,String> result = null;
    	
    	// Design properties form the base of the result map whenever a database type was given or
    	// the chosen script is a design file.
    	if ((_processor._dbType != null) || TemplateDDLProcessor.isDBDesignFile(_processor._scriptFile)) {
    		result = _processor.getDBDesignProperties();
    	}
    	// Execution is skipped only when noexec is set and the script is a design file; noexec
    	// with an ordinary script still executes it.
    	if (!_processor._noexec || !TemplateDDLProcessor.isDBDesignFile(_processor._scriptFile)) {
    		// With no design properties gathered, the execute output becomes the result map on its
    		// own.
    		if (result == null) {
    			result = _processor.execute();    			
    		}
    		else {
    			// Otherwise the execute output is merged into the design properties, and a key
    			// present in both takes the execute value.
    			result.putAll(_processor.execute());
    		}
    		//process all files in the dbType's script folder only if it's Configuration.
    		//Otherwise a single specific file is required
    		if ((_processor._scriptFile == null) && (_processor._dbType != null) && "Configuration".equals(_processor._scenario)) {
    			// The scripts for a database type live in a subdirectory named after that type
    			// under the processor's scripts directory.
    			final File scriptsDir = new File(TemplateDDLProcessor.getScriptsDir(), _processor._dbType);
    			// The filter keeps only names that start with "create" and end in .bat or .sh:
    			// createSchema.sh is kept, while dropSchema.sh and createTable.sql are skipped.
    			// Each decision is traced together with the output directory.
    			final File[] files = scriptsDir.listFiles(new FilenameFilter() {
    				public boolean accept(File dir, String name) {
    			    	//only create schema files
    			    	boolean rc = false;
    			    	if (name.startsWith("create") 
    			    			&& (name.endsWith(".bat") || name.endsWith(".sh"))) {
    			    		rc = true;
    			    	}
    					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINER, "Input file " + new File(dir, name) 
    							+ " will be " + (rc?"processed to "+_processor._outputdir+".":"skipped."));
    			    	return rc;
    				}
    			});
    			// listFiles returns null when the directory is missing or cannot be read, so the
    			// null test ends the loop without running anything.
    			for (int i = 0; (files != null) && (i < files.length); i++) {
    				// Each matching script is pointed at through _scriptFile before execute runs.
    				// These results are not added to result, which keeps only the earlier output,
    				// and _scriptFile is left on the last file processed.
    				_processor._scriptFile = files[i].getAbsolutePath();
    				_processor.execute();
    			}
    		}
    	}
    	
    	// The raw map is returned only when resultAsMap was set; by default the same map is turned
    	// into a properties-style string.
    	if (_resultAsMap) {
    		return result;
    	}
    	else {
    		return this.toPropertiesString(result);
     	}
    }   

}
