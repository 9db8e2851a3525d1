/*
 * Declares how a client's test-scope modules are registered and unregistered, and how a runtime
 * message is attached to, or emulated for, those clients.
 */
package com.ibm.wbit.comptest.controller.attach;

import com.ibm.wbit.comptest.common.models.command.RegisterAttachCommand;
import com.ibm.wbit.comptest.controller.framework.IRuntimeMessage;

public interface IAttachManager 
{
	public void registerAttachModules(RegisterAttachCommand command);

	public void unregisterAttachModules(String clientID, String testScopeID);	
	
	public void attach(IRuntimeMessage irm);
	
	public boolean emulate(IRuntimeMessage irm);
	
}
