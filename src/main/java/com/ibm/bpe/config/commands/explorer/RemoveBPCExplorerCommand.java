/*
 * Uninstalls one explorer application, named by the appName parameter, and sends an info
 * notification before and after the uninstall. The command framework is expected to run
 * initParameters before performCommandLogic, which uses the stored name.
 */
package com.ibm.bpe.config.commands.explorer;

import com.ibm.bpe.config.commands.AbstractBPCAdminCommand;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.logging.Level;

public class RemoveBPCExplorerCommand
    extends AbstractBPCAdminCommand
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    private String _appName;

    public RemoveBPCExplorerCommand(CommandData inCommandData)
        throws CommandNotFoundException
    {
        super(inCommandData);
    }
    
    public RemoveBPCExplorerCommand(CommandMetadata metadata) {
        super(metadata);
    }
    
    @Override
    protected void initParameters(BPCConfigHelper configHelper, Session session)
        throws InvalidParameterNameException, InvalidParameterException
    {
    	// Read without checking listSetParams, so _appName holds whatever getParameter returns for
    	// appName.
    	_appName = (String) getParameter("appName");
    }
    
    @Override
    protected Object performCommandLogic(BPCConfigHelper configHelper, Session session)
        throws Exception
    {
    	// The component's display text is looked up once so both notifications name it the same
    	// way.
    	String component = getMessage("configuration.component.WBI_BPCExplorer", null);
    	
		sendNotification(Level.INFO, "configuration.removingComponent", 
						 new Object[]{component, _appName});

		/*
		 * Remove the application specified by the application name from the application server.
		 */
		BPCAppManagementUtils.uninstallApplication(configHelper, session, _appName);
 		
		// Reached only when uninstallApplication returns normally; if it throws, the exception
		// propagates and no success message is sent.
		sendNotification(Level.INFO, "configuration.removingComponentSucessfully",
			             new Object[]{component, _appName});

		// The command produces no result value.
		return null;
    }

    /**
     * No checks are made here, so an unset or unknown name is first handled by
     * uninstallApplication.
     */
    @Override
    protected void validateParameters(BPCConfigHelper configHelper, Session session)
        throws CommandValidationException, BPCConfigException
    {
    }
}
