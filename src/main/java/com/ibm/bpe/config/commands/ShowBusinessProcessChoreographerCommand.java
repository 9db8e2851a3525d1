/*
 * Merges the BFM and HTM reports for the current scope into one map by running
 * showBusinessFlowManager and showHumanTaskManager. Each report's generic virtualHost and
 * contextRoot keys are renamed with a bfm or htm prefix. Every other key is copied unchanged, so
 * where both reports share a key the HTM value wins, except for the role keys handled below.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.HashMap;
import java.util.Map;

public class ShowBusinessProcessChoreographerCommand extends AbstractScopedCommand 
{
	/**
	 * Copyright string.
	 */
	public static final String COPYRIGHT = 
	   "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";
		
	public ShowBusinessProcessChoreographerCommand(CommandMetadata metadata) 
	{
		super(metadata);
	}
	
	public ShowBusinessProcessChoreographerCommand(CommandData inCommandData) throws CommandNotFoundException 
	{
	    super(inCommandData);
    }

	@Override
	protected void initParameters(BPCConfigHelper helper, Session session) throws InvalidParameterNameException, InvalidParameterException 
	{
		// no additional parameters
	}

	@SuppressWarnings("unchecked")
    @Override
	protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception 
	{
		Map result = new HashMap();
		
		Map bfmParameters = (Map) BPCCommandUtils.executeCommand(helper, session, "showBusinessFlowManager", this.currentScope, null);
		
		// An empty map means there is no BFM in this scope, and then no bfm-prefixed keys are
		// added. If the map is non-empty but lacks virtualHost or contextRoot, remove returns null
		// and the prefixed key is stored with a null value.
		if (bfmParameters.size() != 0)
		{
			// BFM found
			result.put("bfmVirtualHost", bfmParameters.remove("virtualHost"));
			Object bfmWSAPIContextRoot = bfmParameters.remove("contextRoot");			
			result.put("bfmContextRoot", bfmWSAPIContextRoot);
			// The WS API context root is the same value as contextRoot, so both names receive it.
			result.put("bfmWSAPIContextRoot", bfmWSAPIContextRoot);
		}
			
		result.putAll(bfmParameters);

		Map htmParameters	= (Map) BPCCommandUtils.executeCommand(helper, session, "showHumanTaskManager", this.currentScope, null);

		// The HTM role mappings are dropped so that the final putAll keeps the BFM values of
		// adminUsers, adminGroups, monitorUsers and monitorGroups. Because they are dropped before
		// the size check, an HTM map holding only these keys counts as not found.
		htmParameters.remove("adminUsers");
		htmParameters.remove("adminGroups");
		htmParameters.remove("monitorUsers");
		htmParameters.remove("monitorGroups");
		
		if (htmParameters.size() != 0)
		{
			// HTM found
			result.put("htmVirtualHost", htmParameters.remove("virtualHost"));
			Object htmWSAPIContextRoot = htmParameters.remove("contextRoot");			
			result.put("htmContextRoot", htmWSAPIContextRoot);
			result.put("htmWSAPIContextRoot", htmWSAPIContextRoot);
		}
			
		result.putAll(htmParameters);
		
		return result;
	}
	
	@Override
    protected void validateParameters(BPCConfigHelper helper, Session session) throws CommandValidationException, BPCConfigException 
    {
		// no additional checks required
    }

}
