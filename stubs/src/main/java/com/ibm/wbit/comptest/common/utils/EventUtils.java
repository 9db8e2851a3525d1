// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.utils): creates the events (each with a new id).
package com.ibm.wbit.comptest.common.utils;

import com.ibm.wbit.comptest.common.models.event.ComponentInvocationEvent;
import com.ibm.wbit.comptest.common.models.event.EmitExceptionEvent;
import com.ibm.wbit.comptest.common.models.event.EmulatorEvent;
import com.ibm.wbit.comptest.common.models.event.EndEvent;
import com.ibm.wbit.comptest.common.models.event.ExceptionEvent;
import com.ibm.wbit.comptest.common.models.event.InteractiveComponentInvocationEvent;
import com.ibm.wbit.comptest.common.models.event.InteractiveEmulatorEvent;
import com.ibm.wbit.comptest.common.models.event.InvocationResponseEvent;
import com.ibm.wbit.comptest.common.models.event.MonitorExceptionEvent;
import com.ibm.wbit.comptest.common.models.event.MonitorRequestEvent;
import com.ibm.wbit.comptest.common.models.event.MonitorResponseEvent;
import com.ibm.wbit.comptest.common.models.event.ScopeEvent;
import com.ibm.wbit.comptest.common.models.event.StartEmitEvent;
import com.ibm.wbit.comptest.common.models.event.StartEvent;
import com.ibm.wbit.comptest.common.models.event.SucceedEvent;
import com.ibm.wbit.comptest.common.models.event.impl.ComponentInvocationEventImpl;
import com.ibm.wbit.comptest.common.models.event.impl.EmitExceptionEventImpl;
import com.ibm.wbit.comptest.common.models.event.impl.EmulatorEventImpl;
import com.ibm.wbit.comptest.common.models.event.impl.EndEventImpl;
import com.ibm.wbit.comptest.common.models.event.impl.EventPackageImpl;
import com.ibm.wbit.comptest.common.models.event.impl.ExceptionEventImpl;
import com.ibm.wbit.comptest.common.models.event.impl.InteractiveComponentInvocationEventImpl;
import com.ibm.wbit.comptest.common.models.event.impl.InteractiveEmulatorEventImpl;
import com.ibm.wbit.comptest.common.models.event.impl.InvocationResponseEventImpl;
import com.ibm.wbit.comptest.common.models.event.impl.MonitorExceptionEventImpl;
import com.ibm.wbit.comptest.common.models.event.impl.MonitorRequestEventImpl;
import com.ibm.wbit.comptest.common.models.event.impl.MonitorResponseEventImpl;
import com.ibm.wbit.comptest.common.models.event.impl.ScopeEventImpl;
import com.ibm.wbit.comptest.common.models.event.impl.StartEmitEventImpl;
import com.ibm.wbit.comptest.common.models.event.impl.StartEventImpl;
import com.ibm.wbit.comptest.common.models.event.impl.SucceedEventImpl;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class EventUtils {
	/** Registers the event package (and the rest of the test model) for reading its text forms. */
	public static void initPackage() {
		EventPackageImpl.init();
	}

	public static ComponentInvocationEvent createComponentInvocationEvent() {
		ComponentInvocationEvent created = new ComponentInvocationEventImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static EmitExceptionEvent createEmitExceptionEvent() {
		EmitExceptionEvent created = new EmitExceptionEventImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static EmulatorEvent createEmulatorEvent() {
		EmulatorEvent created = new EmulatorEventImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static EndEvent createEndEvent() {
		EndEvent created = new EndEventImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static ExceptionEvent createExceptionEvent() {
		ExceptionEvent created = new ExceptionEventImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static InteractiveComponentInvocationEvent createInteractiveComponentInvocationEvent() {
		InteractiveComponentInvocationEvent created = new InteractiveComponentInvocationEventImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static InteractiveEmulatorEvent createInteractiveEmulatorEvent() {
		InteractiveEmulatorEvent created = new InteractiveEmulatorEventImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static InvocationResponseEvent createInvocationResponseEvent() {
		InvocationResponseEvent created = new InvocationResponseEventImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static MonitorExceptionEvent createMonitorExceptionEvent() {
		MonitorExceptionEvent created = new MonitorExceptionEventImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static MonitorRequestEvent createMonitorRequestEvent() {
		MonitorRequestEvent created = new MonitorRequestEventImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static MonitorResponseEvent createMonitorResponseEvent() {
		MonitorResponseEvent created = new MonitorResponseEventImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static ScopeEvent createScopeEvent() {
		ScopeEvent created = new ScopeEventImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static StartEmitEvent createStartEmitEvent() {
		StartEmitEvent created = new StartEmitEventImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static StartEvent createStartEvent() {
		StartEvent created = new StartEventImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}

	public static SucceedEvent createSucceedEvent() {
		SucceedEvent created = new SucceedEventImpl();
		created.setID(EcoreUtil.generateUUID());
		return created;
	}
}
