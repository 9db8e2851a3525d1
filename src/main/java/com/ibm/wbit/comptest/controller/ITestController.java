package com.ibm.wbit.comptest.controller;

import com.ibm.wbit.comptest.controller.async.IAsyncManager;
import com.ibm.wbit.comptest.controller.attach.IAttachManager;
import com.ibm.wbit.comptest.controller.cei.IEmitManager;
import com.ibm.wbit.comptest.controller.command.ICommandProcessor;
import com.ibm.wbit.comptest.controller.context.IContextManager;
import com.ibm.wbit.comptest.controller.emulation.IEmulationManager;
import com.ibm.wbit.comptest.controller.event.IEventManager;
import com.ibm.wbit.comptest.controller.extension.IExtensionManager;
import com.ibm.wbit.comptest.controller.handler.MessageHandlerManager;
import com.ibm.wbit.comptest.controller.invocation.IInvocationManager;
import com.ibm.wbit.comptest.controller.manipulator.IManipulatorManager;
import com.ibm.wbit.comptest.controller.response.IResponseManager;
import com.ibm.wbit.comptest.controller.scope.ITestScopeManager;
import com.ibm.wbit.comptest.controller.security.ISecurityManager;

/**
 * This is the main access point for internal testcontroller objects.
 * It hands out handles to internal managers for particular areas.
 */
public interface ITestController {

	/**
	 * Returns the instance the command processor.
	 * @return ICommandProcessor instance.
	 */
	public abstract ICommandProcessor getCommandProcessor();


	/**
	 * Returns the instance the response manager.
	 * @return IResponseManager instance.
	 */
	public abstract IResponseManager getResponseManager();

	/**
	 * Returns the instance the event manager.
	 * @return IEventManager instance.
	 */
	public abstract IEventManager getEventManager();
	
	/**
	 * Returns the instance the invocation manager.
	 * @return IInvocationManager instance.
	 */
	public abstract IInvocationManager getInvocationManager();
	
	/**
	 * Returns the instance the test scope manager.
	 * @return ITestScopeManager instance.
	 */
	public abstract ITestScopeManager getTestScopeManager();
			
	/**
	 * Returns the instnace of the Emulation Manager.
	 * @return IEmulationManager instance.
	 */
	public abstract IEmulationManager getEmulationManager();

	/**
	 * Returns the instance of the mesage handler manager.
	 * @return MessageHandlerManager instance.
	 */
	public MessageHandlerManager getMessageHandlerManager();
	
	/**
	 * Returns the instnace of the Extension Manager.
	 * @return IExtensionManager instance.
	 */
	public abstract IExtensionManager getExtensionManager();

	/**
	 * Returns the instnace of the Manipulator Manager.
	 * @return IManipulatorManager instance.
	 */
	public abstract IManipulatorManager getManipulatorManager();

	/**
	 * Returns the instnace of the the Attach Manager.
	 * @return IAttachManager instance.
	 */
	public abstract IAttachManager getAttachManager();

	/**
	 * Returns the instnace of the the Context Manager.
	 * @return IContextManager instance.
	 */
	public abstract IContextManager getContextManager();

	/**
	 * Returns the instnace of the the Security Manager.
	 * @return ISecurityManager instance.
	 */
	public abstract ISecurityManager getSecurityManager();

	/**
	 * Returns the instnace of the the Emit Manager.
	 * @return IEmitManager instance.
	 */
	public abstract IEmitManager getEmitManager();
	
	/**
	 * Returns the instnace of the the Asynchronous Manager.
	 * @return IAsyncManager instance.
	 */
	public abstract IAsyncManager getAsyncManager();	

	/**
	 * Returns true if the Test Controller has been started and is assisting in component test.
	 * @return true if the Test Controller has been started and is assisting in component test, false otherwise.
	 */
	public boolean isActive();
	
}
