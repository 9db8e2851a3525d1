/*
 * Decides, from the runtime type of a test event alone, whether it may be re-invoked, deleted or
 * auto-selected. Each method is a chain of instanceof tests with no shared state, so the methods
 * can be called in any order, and a null event gets false from all of them because instanceof is
 * false for null.
 */
package com.ibm.wbit.comptest.core.policy;

import com.ibm.wbit.comptest.common.framework.IEventPolicy;
import com.ibm.wbit.comptest.common.models.event.AttachEvent;
import com.ibm.wbit.comptest.common.models.event.EmitEvent;
import com.ibm.wbit.comptest.common.models.event.EventElement;
import com.ibm.wbit.comptest.common.models.event.ExceptionEvent;
import com.ibm.wbit.comptest.common.models.event.InteractiveComponentInvocationEvent;
import com.ibm.wbit.comptest.common.models.event.InteractiveEvent;
import com.ibm.wbit.comptest.common.models.event.InvocationResponseEvent;

public class EventPolicy implements IEventPolicy {

	public static final String copyright =
		"Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$

	public boolean isReInvocableEvent(EventElement event) {
		if (event instanceof InteractiveComponentInvocationEvent) {
			// Only interactive component invocations can qualify, and only when they are
			// read-only; every other event type gets false.
			return ((InteractiveComponentInvocationEvent)event).isReadOnly() ;
		}
		return false ;
	}

	public boolean isDeletableEvent(EventElement event) {
		// Interactive component invocations, attach events and emit events are deletable; subtypes
		// of these also match, and anything else is not deletable.
		if (event instanceof InteractiveComponentInvocationEvent)
			return true ;
		if (event instanceof AttachEvent)
			return true ;
		if (event instanceof EmitEvent)
			return true ;
		return false ;
	}

	public boolean isAutoSelectable(EventElement event) {
		// Every listed type gives true, so the order of the checks does not change the result; any
		// subtype of a listed type is also auto-selectable.
		if (event instanceof InteractiveEvent)
			return true ;
		else if (event instanceof InvocationResponseEvent)
			return true ;
		else if (event instanceof ExceptionEvent)
			return true ;
		else if (event instanceof AttachEvent)
			return true ;
		else if (event instanceof EmitEvent)
			return true ;
		else
			return false ;
	}
	
}
