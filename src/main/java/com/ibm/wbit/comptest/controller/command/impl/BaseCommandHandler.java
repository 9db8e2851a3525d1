/*
 * Runs each predefined controller command by checking its runtime type and calling the matching
 * test controller manager, which it fetches from TestControllerFactory each time. The caller's
 * disposition is marked handled for every recognized type and left unhandled only for unknown
 * types, so CommandProcessor can offer those to other registered handlers. Most branches act
 * through side effects and return the same command object, while login and logout return whatever
 * the security manager produces. StopClientCommand tears a client down in order: mark it stopped,
 * clear its responses, drop all its attach registrations (null scope), then notify the async
 * manager.
 */
package com.ibm.wbit.comptest.controller.command.impl;

import com.ibm.wbit.comptest.common.models.command.Command;
import com.ibm.wbit.comptest.common.models.command.DelayedInvokeComponentCommand;
import com.ibm.wbit.comptest.common.models.command.EmitEventCommand;
import com.ibm.wbit.comptest.common.models.command.GetEventsCommand;
import com.ibm.wbit.comptest.common.models.command.InvokeComponentCommand;
import com.ibm.wbit.comptest.common.models.command.LoginCommand;
import com.ibm.wbit.comptest.common.models.command.LogoutCommand;
import com.ibm.wbit.comptest.common.models.command.RegisterAttachCommand;
import com.ibm.wbit.comptest.common.models.command.RegisterCommand;
import com.ibm.wbit.comptest.common.models.command.RegisterTestScopeCommand;
import com.ibm.wbit.comptest.common.models.command.SendResponseEventCommand;
import com.ibm.wbit.comptest.common.models.command.StopClientCommand;
import com.ibm.wbit.comptest.common.models.command.UnregisterAttachCommand;
import com.ibm.wbit.comptest.common.models.event.InteractiveComponentInvocationEvent;
import com.ibm.wbit.comptest.common.utils.ContextUtils;
import com.ibm.wbit.comptest.common.utils.EventUtils;
import com.ibm.wbit.comptest.controller.extension.ServiceType;
import com.ibm.wbit.comptest.controller.framework.HandlerDisposition;
import com.ibm.wbit.comptest.controller.framework.ICommandHandler;
import com.ibm.wbit.comptest.controller.framework.IInteractiveEventHandler;
import com.ibm.wbit.comptest.controller.framework.IInteractiveEventHandlerFactory;
import com.ibm.wbit.comptest.controller.impl.TestControllerFactory;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;

import java.util.List;

/**
 * The BaseCommandHandler is the default and baseline implementation of the ICommandHandler interface. It's responsible
 * for processing all the predefined commands supported by the framework.
 */
public class BaseCommandHandler implements ICommandHandler {

	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * This method processes the command according to its specific type.
	 * 
	 * @param command
	 * @param disposition
	 * @return Processed Command
	 */
	public Command doCommand(Command command, HandlerDisposition disposition) {

		// Set before dispatch so that every matched branch, including the early returns, counts as
		// handled; only the final else clears it.
		disposition.setHandled(true);

		// The first matching instanceof wins, so a command type that extends one tested earlier
		// would be taken by that earlier branch.
		if (command instanceof RegisterCommand) {

			RegisterCommand registerCommand = (RegisterCommand) command;

			// add the entries to the registry
			TestControllerFactory.getTestController().getExtensionManager().addToRegistry(
					registerCommand.getRegistryDefinitionEntries());

		} else if (command instanceof InvokeComponentCommand) {

			InvokeComponentCommand invokeCommand = (InvokeComponentCommand) command;

			// build context and invoke
			TestControllerFactory.getTestController().getInvocationManager().invoke(
					ContextUtils.createContextFrom(invokeCommand));

		} else if (command instanceof DelayedInvokeComponentCommand) {

			DelayedInvokeComponentCommand delayedInvokeCommand = (DelayedInvokeComponentCommand) command;

			// submit request to get response
			InteractiveComponentInvocationEvent event = EventUtils.createInteractiveComponentInvocationEvent();
			// The new event carries the command's client, module, scope and command id, so the
			// response manager can tie the interactive request back to this command.
			event.setClientID(delayedInvokeCommand.getClientID());
			event.setModule(delayedInvokeCommand.getModule());
			event.setTestScopeID(delayedInvokeCommand.getTestScopeID());
			event.setInvokeCommandId(delayedInvokeCommand.getID());

			// The context is built from the event the response manager returns, not the one
			// submitted, so its result must itself be an InteractiveComponentInvocationEvent or
			// the cast fails.
			InteractiveComponentInvocationEvent docEvent = (InteractiveComponentInvocationEvent) TestControllerFactory
					.getTestController().getResponseManager().submitInteractiveEvent(event);
			// The command id is stamped again on the returned event so the invocation context
			// built next still refers to this command.
			docEvent.setInvokeCommandId(delayedInvokeCommand.getID());

			// build context and invoke
			TestControllerFactory.getTestController().getInvocationManager().invoke(
					ContextUtils.createContextFrom(docEvent));

		} else if (command instanceof GetEventsCommand) {

			GetEventsCommand getEventsCommand = (GetEventsCommand) command;

			// Events are fetched by the command's client id and appended to the command's own
			// list, so the reply carries them back in place.
			Object[] events = TestControllerFactory.getTestController().getEventManager().getEvents(
					command.getClientID());

			if (events != null) {
				for (int i = 0; i < events.length; i++) {
					// Null slots are skipped; for example, a result of [a, null, b] adds only a
					// and b.
					if (events[i] != null) {
						getEventsCommand.getEvents().add(events[i]);
					}
				}
			} else {

				// With no events the command is returned unchanged, but the disposition is still
				// handled.
				return command;
			}

		} else if (command instanceof SendResponseEventCommand) {

			SendResponseEventCommand sendResponseEventCommand = (SendResponseEventCommand) command;

			// get all interactive event handler factories registered via extension
			List interactiveEventHandlerFactories = GeneralUtils
					.getTestControllerExtensionFactories(ServiceType.INTERACTIVE_EVENT_MANAGER_LITERAL.getName());

			IInteractiveEventHandler interactiveEventHandler = null;

			// Factories are tried in list order, and each one returns null for events it does not
			// support.
			for (int i = 0; i < interactiveEventHandlerFactories.size(); i++) {

				// try to fan out via this factory
				interactiveEventHandler = ((IInteractiveEventHandlerFactory) interactiveEventHandlerFactories.get(i))
						.getInteractiveEventHandler(sendResponseEventCommand.getEvent());

				if (interactiveEventHandler != null) {

					// A fresh disposition for each handler keeps one handler's result from
					// affecting the next.
					HandlerDisposition innerDisposition = new HandlerDisposition();

					// fan out the event to the handler
					interactiveEventHandler.processEvent(sendResponseEventCommand.getEvent(), innerDisposition);

					// The loop stops at the first handler that leaves its disposition handled;
					// otherwise the next factory is tried. The outer disposition stays handled
					// either way.
					if (innerDisposition.isHandled()) {
						break;
					}

					continue;
				}

			}

		} else if (command instanceof RegisterAttachCommand) {

			RegisterAttachCommand registerAttachCommand = (RegisterAttachCommand) command;

			TestControllerFactory.getTestController().getAttachManager().registerAttachModules(registerAttachCommand);

		} else if (command instanceof UnregisterAttachCommand) {

			UnregisterAttachCommand unregisterAttachCommand = (UnregisterAttachCommand) command;

			// Only the attach registrations for this client and scope are removed, unlike the
			// stop-client path, which passes a null scope.
			TestControllerFactory.getTestController().getAttachManager().unregisterAttachModules(
					unregisterAttachCommand.getClientID(), unregisterAttachCommand.getScopeID());

		} else if (command instanceof RegisterTestScopeCommand) {

			// track client
			GeneralUtils.setClientStarted(command.getClientID());

			// The client is marked started before its test scope is registered.
			RegisterTestScopeCommand registerTestScopeCommand = (RegisterTestScopeCommand) command;

			TestControllerFactory.getTestController().getTestScopeManager().registerTestScope(
					registerTestScopeCommand.getClientID(), registerTestScopeCommand.getTestScope());

		} else if (command instanceof LoginCommand) {

			LoginCommand loginCommand = (LoginCommand) command;

			// The security manager's result is returned directly, so the caller serializes that
			// object rather than the incoming command.
			return TestControllerFactory.getTestController().getSecurityManager().login(loginCommand);

		} else if (command instanceof LogoutCommand) {

			LogoutCommand logoutCommand = (LogoutCommand) command;

			// As with login, the logout result replaces the incoming command as the reply.
			return TestControllerFactory.getTestController().getSecurityManager().logout(logoutCommand);

		} else if (command instanceof StopClientCommand) {
			
			// remove from active clients
			GeneralUtils.setClientStopped(command.getClientID());
			
			// cleanup registered responses and pending responses
			TestControllerFactory.getTestController().getResponseManager().terminateClient(command.getClientID());
			
			// cleanup any attach services registered
			TestControllerFactory.getTestController().getAttachManager().unregisterAttachModules(command.getClientID(), null);
			
			// notify the async manager that the client stopped
			TestControllerFactory.getTestController().getAsyncManager().clientStopped(command.getClientID());

		} else if (command instanceof EmitEventCommand) {

			EmitEventCommand emitEventCommand = (EmitEventCommand) command;

			TestControllerFactory.getTestController().getEmitManager().emitEvent(emitEventCommand);
			
		} else {

			// we did not process this command
			disposition.setHandled(false);

		}

		// The same instance is returned, and changes such as appended events travel back to the
		// caller. For an unknown type it is returned untouched with the disposition unhandled.
		return command;

	}
}
