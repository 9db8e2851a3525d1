// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.utils): the context of an invocation, made from the client's command or event, and the context of the current thread.
package com.ibm.wbit.comptest.common.utils;

import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wbit.comptest.common.models.context.InvocationData;
import com.ibm.wbit.comptest.common.models.context.impl.ContextImpl;
import com.ibm.wbit.comptest.common.models.context.impl.InvocationDataImpl;
import com.ibm.wbit.comptest.common.models.event.InteractiveComponentInvocationEvent;
import com.ibm.wbit.comptest.common.models.command.InvokeComponentCommand;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;

public class ContextUtils {
	private static final ThreadLocal<Context> CURRENT = new ThreadLocal<Context>();

	public static Context createContext() {
		Context context = new ContextImpl();
		context.setInvocationData(new InvocationDataImpl());
		return context;
	}

	/** The context of the invocation the command asks for: the client, its test scope, the command as the events' invoker, the call and a copy of its input. */
	public static Context createContextFrom(InvokeComponentCommand command) {
		Context context = createContext(command.getClientID(), command.getTestScopeID(), command.getID(), command.getModule(),
				command.getComponent(), command.getInterface(), command.getOperation(), command.getRequest());
		return context;
	}

	/** The context of the invocation whose request the user gave in the event; its events are the event's children. */
	public static Context createContextFrom(InteractiveComponentInvocationEvent event) {
		Context context = createContext(event.getClientID(), event.getTestScopeID(), event.getInvokeCommandId(), event.getModule(),
				event.getPart(), event.getInterface(), event.getOperation(), event.getRequest());
		context.setEventParentID(event.getID());
		return context;
	}

	private static Context createContext(String clientID, String testScopeID, String commandID, String module, String component,
			String iface, String operation, ParameterList request) {
		Context context = createContext();
		context.setClientID(clientID);
		context.setTestScopeID(testScopeID);
		context.setInvocationCommandID(commandID);
		InvocationData data = context.getInvocationData();
		data.setModuleName(module);
		data.setComponentName(component);
		data.setInterfaceName(iface);
		data.setOperationName(operation);
		data.setParms(request == null ? ParameterUtils.createParameterList() : (ParameterList) EMFUtils.copy(request));
		return context;
	}

	/** The context of the invocation the current thread runs, or null. */
	public static Context getContextUsingThreadLocal() {
		return CURRENT.get();
	}

	public static void setContextUsingThreadLocal(Context context) {
		CURRENT.set(context);
	}
}
