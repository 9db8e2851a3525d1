/*
 * Updates the enabled flag, frequency, maximum duration and slice-per-transaction settings of the
 * single cleanup service belonging to the human task manager at the current scope. initParameters
 * copies only the parameters that were explicitly set into fields. performCommandLogic then walks
 * from the scope's BPCConfigExtension to its HumanTaskManager and its CleanupService and writes
 * the non-null values in one setAttributes call. The command returns null rather than an object.
 */
package com.ibm.bpe.config.commands.cleanupservice;

import com.ibm.bpe.config.commands.AbstractScopedCommand;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.NotBPCEnabledException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.Collection;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * SetHTMCleanupServiceSettingsCommand implements the command
 * for updating the cleanup service settings of the Human Task Manager.
 */
public class SetHTMCleanupServiceSettingsCommand extends AbstractScopedCommand {

    public static final String COPYRIGHT =
        "\n" + "\n" + "(C) Copyright IBM Corporation 2008, 2009." + "\n" + "\n";
    
    /**
     * A null field means the parameter was not supplied, and the stored setting keeps its current
     * value.
     */
    private Boolean _enabled;
    private String _frequency;
    private Integer _maxDuration;
    private Integer _slicePerTransaction;
    
    public SetHTMCleanupServiceSettingsCommand(CommandMetadata metaData)
    {
    	super(metaData);
    }
    
    public SetHTMCleanupServiceSettingsCommand(CommandData inCommandData) throws CommandNotFoundException
    {
       super(inCommandData);
    }

    @Override
	protected void initParameters(BPCConfigHelper helper, Session session) throws InvalidParameterNameException, InvalidParameterException {
		// Initialize HTM family of parameters...
		Collection setParams = listSetParams();
		
        if (setParams.contains("enabled"))
        	_enabled = (Boolean) getParameter("enabled");
        if (setParams.contains("frequency"))
        	_frequency = (String) getParameter("frequency");
        if (setParams.contains("maxDuration"))
        	_maxDuration = (Integer) getParameter("maxDuration");
        if (setParams.contains("slicePerTransaction"))
        	_slicePerTransaction = (Integer) getParameter("slicePerTransaction");
	}

	@Override
	protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception { 
		// check to see if the currentscope is really bpc-enabled, and if not throw an exception..
		ObjectName bpcConfigObjects[] = BPCConfigServiceUtils.getObjects(helper, session, "BPCConfigExtension", currentScope, true);
		// No extension object and more than one extension object both raise the not-enabled
		// exception naming the scope.
		if ( bpcConfigObjects.length != 1 )
			throw new NotBPCEnabledException(new Object[]{currentScope});
			
		// Explicitly only permit a single HTM per bpc config object container... 
		ObjectName[] bpcContainerObjects = BPCConfigServiceUtils.getObjects(helper, session, "HumanTaskManager", bpcConfigObjects[0], true);
        Assert.assertion(bpcContainerObjects.length == 1, "not exactly one HumanTaskManager found");
        
		ObjectName[] cleanupServiceObjects = BPCConfigServiceUtils.getObjects(helper, session, "CleanupService", bpcContainerObjects[0], true);
        Assert.assertion(cleanupServiceObjects.length == 1, "not exactly one CleanupService found");
	
        // build the attribute list
        AttributeList serviceAttrs = new AttributeList(this.listSetParams().size());
        if ( _enabled != null ) 
        	ConfigServiceHelper.setAttributeValue(serviceAttrs, "enabled", _enabled);
        if ( _frequency != null )
        	ConfigServiceHelper.setAttributeValue(serviceAttrs, "frequency", _frequency);
        if ( _maxDuration != null )
        	ConfigServiceHelper.setAttributeValue(serviceAttrs, "maxDuration", _maxDuration);
        if ( _slicePerTransaction != null )
        	ConfigServiceHelper.setAttributeValue(serviceAttrs, "slicePerTransaction", _slicePerTransaction);
        
        // With no parameters given the list is empty and nothing is written, so the command
        // succeeds without change; for example, with only frequency set, the list has one entry
        // and only frequency is rewritten.
        if ( serviceAttrs.size() > 0 ) // if any of the attributes were set, then apply them now
        	BPCConfigServiceUtils.setAttributes(helper, session, cleanupServiceObjects[0], serviceAttrs);
        
		return null;
	}

	@Override
	protected void validateParameters(BPCConfigHelper helper, Session session) throws CommandValidationException, BPCConfigException {
		// not required
	}
}
