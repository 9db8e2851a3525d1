package com.ibm.wbit.comptest.controller.emulation.impl;

import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wbit.comptest.controller.emulation.IEmulationManager;
import com.ibm.wbit.comptest.controller.extension.ServiceType;
import com.ibm.wbit.comptest.controller.framework.HandlerDisposition;
import com.ibm.wbit.comptest.controller.framework.IEmulationHandler;
import com.ibm.wbit.comptest.controller.framework.IEmulationHandlerFactory;
import com.ibm.wbit.comptest.controller.framework.IRuntimeMessage;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;

import java.util.Iterator;
import java.util.List;

/**
 * The 'default' emulation manager. It delegates emulation and patching to the
 * pluggable emulation handlers.
 */
public class EmulationManager implements IEmulationManager {
	
	private static final String copyright=
		"Licensed Material - Property of Acme Widgets "+
        " 5724-I66 (C) Copyright Acme Widgets 2005, 2007 - All Rights Reserved. "+
        "Note to U.S. Government Users Restricted Rights - Use, duplication or "+
        "disclosure "+"restricted by GSA ADP Schedule Contract with Acme Widgets.".intern();
	
	public boolean emulateIfNeeded(IRuntimeMessage message,Context runTimeContext) {
		/*
		 * The manager shall ask emulation handlers to deal with whatever
		 * emulations may be needed. The list of emulation handlers is
		 * pluggable.
		 */
		HandlerDisposition disposition=new HandlerDisposition();
		disposition.setHandled(false);
		
		// Factories are asked in list order, and the first handler that marks the disposition
		// handled stops the search.
		List factories=GeneralUtils.getTestControllerExtensionFactories(ServiceType.EMULATION_MANAGER_LITERAL.getName());

		if(factories!=null) {
			for(Iterator iter=factories.iterator();iter.hasNext();) {
				IEmulationHandlerFactory factory=(IEmulationHandlerFactory)iter.next();
				IEmulationHandler handler=factory.getEmulationHandler(message);
				// A factory may decline a message by returning no handler.
				if(handler==null) continue;
				// Each handler may replace the message, and the next handler receives the replaced
				// message.
				message=handler.emulateIfNeeded(message,runTimeContext,disposition);
				if(disposition.isHandled()) {
					break;
				}
			}
			// The factory list is cleared after use, so the getter is expected to return a fresh
			// list on each call.
			factories.clear();
			factories=null;
		}
		return disposition.isHandled();
	}

	public boolean patchIfNeeded(IRuntimeMessage message,Context runTimeContext) {
		/*
		 * The manager shall ask emulation handlers to deal with whatever
		 * patching may be needed. The list of emulation handlers is
		 * pluggable.
		 */
		
		HandlerDisposition disposition=new HandlerDisposition();
		disposition.setHandled(false);
		
		List factories=GeneralUtils.getTestControllerExtensionFactories(ServiceType.EMULATION_MANAGER_LITERAL.getName());

		if(factories!=null) {
			for(Iterator iter=factories.iterator();iter.hasNext();) {
				IEmulationHandlerFactory factory=(IEmulationHandlerFactory)iter.next();
				IEmulationHandler handler=factory.getEmulationHandler(message);
				if(handler==null) continue;
				// Patching follows the same first-handled-wins order as emulation.
				message=handler.patchIfNeeded(message,runTimeContext,disposition);
				if(disposition.isHandled()) {
					break;
				}
			}
			factories.clear();
			factories=null;
		}
		return disposition.isHandled();
	}

}
