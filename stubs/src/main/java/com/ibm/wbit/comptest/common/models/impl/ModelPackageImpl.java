// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models): its EMF packages, built together at their first use (classes, attributes, references) and registered under their namespaces.
package com.ibm.wbit.comptest.common.models.impl;

import com.ibm.wbit.comptest.common.models.CommonElement;
import com.ibm.wbit.comptest.common.models.Property;
import com.ibm.wbit.comptest.common.models.client.Client;
import com.ibm.wbit.comptest.common.models.client.impl.ClientPackageImpl;
import com.ibm.wbit.comptest.common.models.command.Command;
import com.ibm.wbit.comptest.common.models.command.CommandStatus;
import com.ibm.wbit.comptest.common.models.command.CommandStatusCode;
import com.ibm.wbit.comptest.common.models.command.DelayedInvokeComponentCommand;
import com.ibm.wbit.comptest.common.models.command.EmitEventCommand;
import com.ibm.wbit.comptest.common.models.command.GetEventsCommand;
import com.ibm.wbit.comptest.common.models.command.InvokeComponentCommand;
import com.ibm.wbit.comptest.common.models.command.LoginCommand;
import com.ibm.wbit.comptest.common.models.command.LogoutCommand;
import com.ibm.wbit.comptest.common.models.command.RegisterAttachCommand;
import com.ibm.wbit.comptest.common.models.command.RegisterCommand;
import com.ibm.wbit.comptest.common.models.command.RegisterTestScopeCommand;
import com.ibm.wbit.comptest.common.models.command.RegistryDefinitionEntry;
import com.ibm.wbit.comptest.common.models.command.SendResponseEventCommand;
import com.ibm.wbit.comptest.common.models.command.StopClientCommand;
import com.ibm.wbit.comptest.common.models.command.UnregisterAttachCommand;
import com.ibm.wbit.comptest.common.models.command.impl.CommandPackageImpl;
import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wbit.comptest.common.models.context.InvocationData;
import com.ibm.wbit.comptest.common.models.context.impl.ContextPackageImpl;
import com.ibm.wbit.comptest.common.models.deployment.Deployment;
import com.ibm.wbit.comptest.common.models.deployment.DeploymentLocation;
import com.ibm.wbit.comptest.common.models.deployment.impl.DeploymentPackageImpl;
import com.ibm.wbit.comptest.common.models.emulator.Emulator;
import com.ibm.wbit.comptest.common.models.emulator.InterfaceEmulator;
import com.ibm.wbit.comptest.common.models.emulator.OperationEmulator;
import com.ibm.wbit.comptest.common.models.emulator.RuntimeEmulator;
import com.ibm.wbit.comptest.common.models.emulator.impl.EmulatorPackageImpl;
import com.ibm.wbit.comptest.common.models.event.AttachEvent;
import com.ibm.wbit.comptest.common.models.event.ComponentInvocationEvent;
import com.ibm.wbit.comptest.common.models.event.EmitEvent;
import com.ibm.wbit.comptest.common.models.event.EmitExceptionEvent;
import com.ibm.wbit.comptest.common.models.event.EmulatorEvent;
import com.ibm.wbit.comptest.common.models.event.EndEvent;
import com.ibm.wbit.comptest.common.models.event.EventElement;
import com.ibm.wbit.comptest.common.models.event.ExceptionEvent;
import com.ibm.wbit.comptest.common.models.event.ExecutionEventTrace;
import com.ibm.wbit.comptest.common.models.event.InteractiveComponentInvocationEvent;
import com.ibm.wbit.comptest.common.models.event.InteractiveEmulatorEvent;
import com.ibm.wbit.comptest.common.models.event.InteractiveEvent;
import com.ibm.wbit.comptest.common.models.event.InvocationResponseEvent;
import com.ibm.wbit.comptest.common.models.event.MonitorEvent;
import com.ibm.wbit.comptest.common.models.event.MonitorExceptionEvent;
import com.ibm.wbit.comptest.common.models.event.MonitorRequestEvent;
import com.ibm.wbit.comptest.common.models.event.MonitorResponseEvent;
import com.ibm.wbit.comptest.common.models.event.ScopeEvent;
import com.ibm.wbit.comptest.common.models.event.StartEmitEvent;
import com.ibm.wbit.comptest.common.models.event.StartEvent;
import com.ibm.wbit.comptest.common.models.event.SucceedEvent;
import com.ibm.wbit.comptest.common.models.event.impl.EventPackageImpl;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;
import com.ibm.wbit.comptest.common.models.parm.ParameterRequestResponse;
import com.ibm.wbit.comptest.common.models.parm.impl.ParmPackageImpl;
import com.ibm.wbit.comptest.common.models.quicktest.impl.QuicktestPackageImpl;
import com.ibm.wbit.comptest.common.models.scope.ComponentStub;
import com.ibm.wbit.comptest.common.models.scope.Monitor;
import com.ibm.wbit.comptest.common.models.scope.ReferenceStub;
import com.ibm.wbit.comptest.common.models.scope.Stub;
import com.ibm.wbit.comptest.common.models.scope.TestModule;
import com.ibm.wbit.comptest.common.models.scope.TestScope;
import com.ibm.wbit.comptest.common.models.scope.impl.ScopePackageImpl;
import com.ibm.wbit.comptest.common.models.value.CopyOperation;
import com.ibm.wbit.comptest.common.models.value.ValueArray;
import com.ibm.wbit.comptest.common.models.value.ValueElement;
import com.ibm.wbit.comptest.common.models.value.ValueEnum;
import com.ibm.wbit.comptest.common.models.value.ValueField;
import com.ibm.wbit.comptest.common.models.value.ValueSequence;
import com.ibm.wbit.comptest.common.models.value.ValueStructure;
import com.ibm.wbit.comptest.common.models.value.impl.ValuePackageImpl;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public abstract class ModelPackageImpl extends EPackageImpl {
	private static final Map<String, ModelPackageImpl> packages = new HashMap<String, ModelPackageImpl>();
	private static final Map<String, EClass> classes = new HashMap<String, EClass>();
	private static boolean built;

	protected ModelPackageImpl(String name, String nsURI, EFactory factory) {
		super(factory);
		setName(name);
		setNsPrefix(name);
		setNsURI(nsURI);
	}

	/** The package registered under the namespace, after all the packages are built. */
	protected static EPackage registered(String nsURI) {
		build();
		return EPackage.Registry.INSTANCE.getEPackage(nsURI);
	}

	/** The class of that name. */
	public static EClass classNamed(String name) {
		build();
		return classes.get(name);
	}

	private static synchronized void build() {
		if (built)
			return;
		built = true;
		add("models", new ModelsPackageImpl());
		add("value", new ValuePackageImpl());
		add("parm", new ParmPackageImpl());
		add("context", new ContextPackageImpl());
		add("command", new CommandPackageImpl());
		add("event", new EventPackageImpl());
		add("scope", new ScopePackageImpl());
		add("client", new ClientPackageImpl());
		add("deployment", new DeploymentPackageImpl());
		add("emulator", new EmulatorPackageImpl());
		add("quicktest", new QuicktestPackageImpl());
		EcorePackage e = EcorePackage.eINSTANCE;
		EDataType str = e.getEString(), bool = e.getEBoolean(), integer = e.getEInt(), number = e.getELong(), object = e.getEJavaObject();
		EEnum statusCode = EcoreFactory.eINSTANCE.createEEnum();
		statusCode.setName("CommandStatusCode");
		statusCode.setInstanceClass(CommandStatusCode.class);
		EEnumLiteral error = EcoreFactory.eINSTANCE.createEEnumLiteral();
		error.setName(CommandStatusCode.ERROR_LITERAL.getName());
		error.setValue(CommandStatusCode.ERROR);
		error.setInstance(CommandStatusCode.ERROR_LITERAL);
		statusCode.getELiterals().add(error);
		packages.get("command").getEClassifiers().add(statusCode);

		cls("models", CommonElement.class, true);
		cls("models", Property.class, false);
		cls("value", ValueElement.class, true, "CommonElement");
		cls("value", CopyOperation.class, false);
		cls("value", ValueField.class, false, "ValueElement");
		cls("value", ValueEnum.class, false, "ValueField");
		cls("value", ValueStructure.class, false, "ValueElement");
		cls("value", ValueSequence.class, false, "ValueElement");
		cls("value", ValueArray.class, false, "ValueElement");
		cls("parm", ParameterList.class, false);
		cls("parm", ParameterRequestResponse.class, false);
		cls("context", Context.class, false);
		cls("context", InvocationData.class, false);
		cls("command", Command.class, true, "CommonElement");
		cls("command", CommandStatus.class, false);
		cls("command", InvokeComponentCommand.class, false, "Command");
		cls("command", DelayedInvokeComponentCommand.class, false, "Command");
		cls("command", GetEventsCommand.class, false, "Command");
		cls("command", LoginCommand.class, false, "Command");
		cls("command", LogoutCommand.class, false, "Command");
		cls("command", RegisterAttachCommand.class, false, "Command");
		cls("command", UnregisterAttachCommand.class, false, "Command");
		cls("command", RegisterCommand.class, false, "Command");
		cls("command", RegisterTestScopeCommand.class, false, "Command");
		cls("command", SendResponseEventCommand.class, false, "Command");
		cls("command", StopClientCommand.class, false, "Command");
		cls("command", EmitEventCommand.class, false, "Command");
		cls("command", RegistryDefinitionEntry.class, false, "CommonElement");
		cls("event", EventElement.class, true, "CommonElement");
		cls("event", StartEvent.class, false, "EventElement");
		cls("event", EndEvent.class, false, "EventElement");
		cls("event", ScopeEvent.class, false, "EventElement");
		cls("event", AttachEvent.class, false, "EventElement");
		cls("event", ExceptionEvent.class, false, "EventElement");
		cls("event", InvocationResponseEvent.class, false, "EventElement");
		cls("event", ComponentInvocationEvent.class, false, "EventElement");
		cls("event", InteractiveEvent.class, true, "EventElement");
		cls("event", InteractiveComponentInvocationEvent.class, false, "ComponentInvocationEvent", "InteractiveEvent");
		cls("event", EmulatorEvent.class, false, "EventElement");
		cls("event", InteractiveEmulatorEvent.class, false, "EmulatorEvent", "InteractiveEvent");
		cls("event", MonitorEvent.class, true, "EventElement");
		cls("event", MonitorRequestEvent.class, false, "MonitorEvent");
		cls("event", MonitorResponseEvent.class, false, "MonitorEvent");
		cls("event", MonitorExceptionEvent.class, false, "MonitorEvent");
		cls("event", EmitEvent.class, false, "EventElement");
		cls("event", SucceedEvent.class, false, "EmitEvent");
		cls("event", StartEmitEvent.class, false, "EmitEvent");
		cls("event", EmitExceptionEvent.class, false, "EmitEvent");
		cls("event", ExecutionEventTrace.class, false, "CommonElement");
		cls("scope", TestScope.class, false, "CommonElement");
		cls("scope", TestModule.class, false, "CommonElement");
		cls("scope", Stub.class, true, "CommonElement");
		cls("scope", ComponentStub.class, false, "Stub");
		cls("scope", ReferenceStub.class, false, "Stub");
		cls("scope", Monitor.class, false, "CommonElement");
		cls("client", Client.class, true, "CommonElement");
		cls("deployment", Deployment.class, false, "CommonElement");
		cls("deployment", DeploymentLocation.class, false, "CommonElement");
		cls("emulator", Emulator.class, false, "CommonElement");
		cls("emulator", InterfaceEmulator.class, false, "CommonElement");
		cls("emulator", OperationEmulator.class, true, "CommonElement");
		cls("emulator", RuntimeEmulator.class, false, "CommonElement");
		attr("CommonElement", "name", str, false);
		attr("CommonElement", "description", str, false);
		attr("CommonElement", "ID", str, false);
		ref("CommonElement", "properties", "Property", true, true);
		attr("Property", "name", str, false);
		attr("Property", "stringValue", str, false);
		attr("Property", "objectValue", object, false);
		attr("ValueElement", "type", str, false);
		attr("ValueElement", "typeDisplayText", str, false);
		attr("ValueElement", "null", bool, false);
		attr("ValueElement", "unset", bool, false);
		attr("ValueElement", "unsettable", bool, false);
		attr("ValueElement", "factoryId", str, false);
		attr("ValueElement", "abstract", bool, false);
		attr("ValueElement", "abstractType", str, false);
		attr("ValueElement", "abstractTypeDisplayText", str, false);
		ref("ValueElement", "copyOperation", "CopyOperation", true, false);
		attr("CopyOperation", "className", str, false);
		attr("ValueField", "value", str, false);
		attr("ValueField", "enumerations", str, true);
		attr("ValueField", "typeNullable", bool, false);
		ref("ValueStructure", "elements", "ValueElement", true, true);
		attr("ValueStructure", "soapEncArray", bool, false);
		ref("ValueSequence", "elements", "ValueElement", true, true);
		ref("ValueArray", "elements", "ValueElement", true, true);
		attr("ValueArray", "dimension", integer, false);
		ref("ParameterList", "parameters", "ValueElement", true, true);
		ref("ParameterRequestResponse", "request", "ParameterList", true, false);
		ref("ParameterRequestResponse", "response", "ParameterList", true, false);
		attr("ParameterRequestResponse", "exceptionResponse", bool, false);
		attr("Context", "clientID", str, false);
		attr("Context", "testScopeID", str, false);
		attr("Context", "eventParentID", str, false);
		attr("Context", "invocationCommandID", str, false);
		attr("Context", "startID", str, false);
		attr("Context", "invokedExportName", str, false);
		attr("Context", "responseDone", bool, false);
		ref("Context", "invocationData", "InvocationData", true, false);
		attr("InvocationData", "moduleName", str, false);
		attr("InvocationData", "componentName", str, false);
		attr("InvocationData", "interfaceName", str, false);
		attr("InvocationData", "operationName", str, false);
		ref("InvocationData", "parms", "ParameterList", true, false);
		attr("Command", "clientID", str, false);
		attr("Command", "testScopeID", str, false);
		attr("Command", "asynch", bool, false);
		ref("Command", "status", "CommandStatus", true, false);
		attr("CommandStatus", "statusCode", statusCode, false);
		attr("CommandStatus", "message", str, false);
		attr("CommandStatus", "exceptionClass", str, false);
		attr("CommandStatus", "exceptionTrace", str, false);
		attr("InvokeComponentCommand", "module", str, false);
		attr("InvokeComponentCommand", "component", str, false);
		attr("InvokeComponentCommand", "interface", str, false);
		attr("InvokeComponentCommand", "operation", str, false);
		ref("InvokeComponentCommand", "request", "ParameterList", true, false);
		attr("DelayedInvokeComponentCommand", "module", str, false);
		ref("GetEventsCommand", "events", "EventElement", true, true);
		attr("LoginCommand", "username", str, false);
		attr("LoginCommand", "password", str, false);
		attr("LoginCommand", "serverAdminHostname", str, false);
		attr("LoginCommand", "serverAdminPortNum", str, false);
		attr("LoginCommand", "serverConnectionType", str, false);
		attr("RegisterAttachCommand", "parentEventID", str, false);
		attr("RegisterAttachCommand", "enableScoping", bool, false);
		ref("RegisterAttachCommand", "testScope", "TestScope", true, false);
		attr("UnregisterAttachCommand", "scopeID", str, false);
		ref("RegisterCommand", "registryDefinitionEntries", "RegistryDefinitionEntry", true, true);
		ref("RegisterTestScopeCommand", "testScope", "TestScope", true, false);
		ref("SendResponseEventCommand", "event", "InteractiveEvent", true, false);
		ref("EmitEventCommand", "event", "EmitEvent", true, false);
		attr("RegistryDefinitionEntry", "key", str, false);
		attr("RegistryDefinitionEntry", "order", integer, false);
		attr("RegistryDefinitionEntry", "registryType", str, false);
		attr("EventElement", "clientID", str, false);
		attr("EventElement", "parentID", str, false);
		attr("EventElement", "testScopeID", str, false);
		attr("EventElement", "invokeCommandId", str, false);
		attr("EventElement", "timestamp", number, false);
		attr("ExceptionEvent", "module", str, false);
		attr("ExceptionEvent", "component", str, false);
		attr("ExceptionEvent", "interface", str, false);
		attr("ExceptionEvent", "operation", str, false);
		attr("ExceptionEvent", "exceptionClass", str, false);
		attr("ExceptionEvent", "exceptionText", str, false);
		attr("ExceptionEvent", "trace", str, false);
		ref("ExceptionEvent", "fault", "ParameterList", true, false);
		attr("InvocationResponseEvent", "module", str, false);
		attr("InvocationResponseEvent", "component", str, false);
		attr("InvocationResponseEvent", "interface", str, false);
		attr("InvocationResponseEvent", "operation", str, false);
		ref("InvocationResponseEvent", "response", "ParameterList", true, false);
		attr("ComponentInvocationEvent", "module", str, false);
		attr("ComponentInvocationEvent", "part", str, false);
		attr("ComponentInvocationEvent", "interface", str, false);
		attr("ComponentInvocationEvent", "operation", str, false);
		ref("ComponentInvocationEvent", "request", "ParameterList", true, false);
		attr("InteractiveEvent", "readOnly", bool, false);
		attr("EmulatorEvent", "module", str, false);
		attr("EmulatorEvent", "interface", str, false);
		attr("EmulatorEvent", "operation", str, false);
		attr("EmulatorEvent", "sourceComponent", str, false);
		attr("EmulatorEvent", "sourceReference", str, false);
		attr("EmulatorEvent", "targetComponent", str, false);
		attr("EmulatorEvent", "responseExpected", bool, false);
		ref("EmulatorEvent", "requestResponse", "ParameterRequestResponse", true, false);
		attr("MonitorEvent", "module", str, false);
		attr("MonitorEvent", "interface", str, false);
		attr("MonitorEvent", "operation", str, false);
		attr("MonitorEvent", "sourceComponent", str, false);
		attr("MonitorEvent", "sourceReference", str, false);
		attr("MonitorEvent", "targetComponent", str, false);
		ref("MonitorRequestEvent", "request", "ParameterList", true, false);
		ref("MonitorResponseEvent", "response", "ParameterList", true, false);
		attr("MonitorExceptionEvent", "exceptionClass", str, false);
		attr("MonitorExceptionEvent", "exceptionText", str, false);
		attr("MonitorExceptionEvent", "trace", str, false);
		ref("MonitorExceptionEvent", "fault", "ParameterList", true, false);
		attr("EmitEvent", "module", str, false);
		attr("EmitEvent", "cbe", str, false);
		ref("EmitEvent", "request", "ParameterList", true, false);
		attr("EmitExceptionEvent", "exceptionClass", str, false);
		attr("EmitExceptionEvent", "exceptionText", str, false);
		attr("EmitExceptionEvent", "trace", str, false);
		ref("ExecutionEventTrace", "events", "EventElement", true, true);
		ref("TestScope", "testModules", "TestModule", true, true);
		attr("TestScope", "started", bool, false);
		attr("TestScope", "dirty", bool, false);
		ref("TestModule", "stubs", "Stub", true, true);
		ref("TestModule", "monitors", "Monitor", true, true);
		ref("TestModule", "deploymentLocation", "DeploymentLocation", false, false);
		attr("Stub", "implClass", str, false);
		attr("Stub", "interactive", bool, false);
		attr("ComponentStub", "component", str, false);
		attr("ComponentStub", "import", bool, false);
		attr("ReferenceStub", "sourceComponent", str, false);
		attr("ReferenceStub", "sourceReference", str, false);
		attr("ReferenceStub", "interface", str, false);
		attr("Monitor", "interface", str, false);
		attr("Monitor", "sourceComponent", str, false);
		attr("Monitor", "sourceReference", str, false);
		attr("Monitor", "targetComponent", str, false);
		attr("Monitor", "request", bool, false);
		attr("Monitor", "response", bool, false);
		ref("Client", "eventTrace", "ExecutionEventTrace", false, false);
		ref("Client", "deployment", "Deployment", false, false);
		attr("Client", "clientID", str, false);
		ref("Client", "scopes", "TestScope", true, true);
		attr("Client", "stopped", bool, false);
		attr("Client", "enableChangeSummary", bool, false);
		ref("Deployment", "deploymentLocations", "DeploymentLocation", true, true);
		ref("DeploymentLocation", "modules", "TestModule", false, true);
		attr("DeploymentLocation", "runtime", object, false);
		attr("DeploymentLocation", "commChannel", object, false);
		ref("Emulator", "interfaceEmulators", "InterfaceEmulator", true, true);
		attr("InterfaceEmulator", "namespace", str, false);
		attr("InterfaceEmulator", "file", str, false);
		attr("InterfaceEmulator", "part", str, false);
		attr("InterfaceEmulator", "project", str, false);
		attr("InterfaceEmulator", "reference", str, false);
		ref("InterfaceEmulator", "operationEmulators", "OperationEmulator", true, true);
		attr("OperationEmulator", "editor", str, false);
		attr("RuntimeEmulator", "componentType", str, false);
		attr("RuntimeEmulator", "emulatorClassName", str, false);
		for (ModelPackageImpl p : packages.values()) {
			p.createResource(p.getNsURI());
			EPackage.Registry.INSTANCE.put(p.getNsURI(), p);
		}
	}

	private static void add(String key, ModelPackageImpl p) {
		packages.put(key, p);
	}

	private static void cls(String pkg, Class type, boolean isAbstract, String... supers) {
		EClass c = EcoreFactory.eINSTANCE.createEClass();
		c.setName(type.getSimpleName());
		c.setInstanceClass(type);
		c.setAbstract(isAbstract);
		for (String s : supers)
			c.getESuperTypes().add(classes.get(s));
		packages.get(pkg).getEClassifiers().add(c);
		classes.put(c.getName(), c);
	}

	/** An attribute; a Java object stays in this process (transient). */
	private static void attr(String cls, String name, EClassifier type, boolean many) {
		EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
		a.setName(name);
		a.setEType(type);
		a.setTransient(type == EcorePackage.Literals.EJAVA_OBJECT);
		if (many)
			a.setUpperBound(-1);
		classes.get(cls).getEStructuralFeatures().add(a);
	}

	/** A reference: contained objects travel with their container; other references are links in this process (transient). */
	private static void ref(String cls, String name, String type, boolean containment, boolean many) {
		EReference r = EcoreFactory.eINSTANCE.createEReference();
		r.setName(name);
		r.setEType(classes.get(type));
		r.setContainment(containment);
		r.setResolveProxies(!containment);
		r.setTransient(!containment);
		if (many)
			r.setUpperBound(-1);
		classes.get(cls).getEStructuralFeatures().add(r);
	}
}
