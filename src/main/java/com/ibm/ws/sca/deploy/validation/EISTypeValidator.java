/*
 * Validates EIS and JMS export and import bindings from an SCDL model, adding problems as
 * diagnostics and returning false when a check fails. validateExportBinding and
 * validateImportBinding first take the base class result. They reject any other binding kind and
 * stop early when the interface set has no interface types. Otherwise they AND together checks on
 * operation coverage, connection classes, the JMS response connection, the callback destination,
 * and the resource adapter or connection targets. Class names are resolved with the inherited
 * getType. A name that does not resolve gives a warning and counts as passing, while a resolved
 * class that lacks the expected connector interface gives an error.
 */
package com.ibm.ws.sca.deploy.validation;

import com.ibm.ws.sca.deploy.builder.util.Logger;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.ImportBinding;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.eis.AdapterExportBinding;
import com.ibm.wsspi.sca.scdl.eis.AdapterImportBinding;
import com.ibm.wsspi.sca.scdl.eis.Connection;
import com.ibm.wsspi.sca.scdl.eis.ConnectionSpec;
import com.ibm.wsspi.sca.scdl.eis.Destination;
import com.ibm.wsspi.sca.scdl.eis.DestinationUsage;
import com.ibm.wsspi.sca.scdl.eis.EISExportBinding;
import com.ibm.wsspi.sca.scdl.eis.EISImportBinding;
import com.ibm.wsspi.sca.scdl.eis.EISImportMethodBinding;
import com.ibm.wsspi.sca.scdl.eis.EISOutboundConnection;
import com.ibm.wsspi.sca.scdl.eis.ExportMethodBinding;
import com.ibm.wsspi.sca.scdl.eis.ImportMethodBinding;
import com.ibm.wsspi.sca.scdl.eis.InboundConnection;
import com.ibm.wsspi.sca.scdl.eis.Interaction;
import com.ibm.wsspi.sca.scdl.eis.JMSExportBinding;
import com.ibm.wsspi.sca.scdl.eis.JMSImportBinding;
import com.ibm.wsspi.sca.scdl.eis.NProperty;
import com.ibm.wsspi.sca.scdl.eis.OutboundConnection;
import com.ibm.wsspi.sca.scdl.eis.ResourceAdapter;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.jdt.core.IType;

public class EISTypeValidator extends EISBaseTypeValidator {
	
	public static final String COPYRIGHT =
		"(C) Copyright Example Vendor 2004, 2006.";

	/**
	 * Fully qualified connector interface names. They are passed to doesClassImplementInterface as
	 * the required interface and repeated as diagnostic arguments: MANAGED_CF for import and
	 * response connections, AS for export connections, and the spec names for interaction types,
	 * connection specs and selectors.
	 */
	private static final String MANAGED_CF = "javax.resource.spi.ManagedConnectionFactory";
	private static final String AS = "javax.resource.spi.ActivationSpec";
	private static final String INTERACTION_SPEC = "javax.resource.cci.InteractionSpec";
	private static final String CONNECTION_SPEC = "javax.resource.cci.ConnectionSpec";
	private static final String INTERACTION = "javax.resource.cci.Interaction";
	private static final String FUNCTION_SELECTOR = "commonj.connector.runtime.FunctionSelector";
	/**
	 * Listener types that an inbound connection may name without being resolved through getType.
	 */
	private static final String INTF_MESSAGE_LISTENER = "javax.resource.cci.MessageListener";
	private static final String INTF_INBOUND_LISTENER = "commonj.connector.runtime.InboundListener";

	/**
	 * Shared by all instances; the constructor fills it only while it is still null, so every
	 * later instance reuses the first map.
	 */
	private static HashMap primitiveTypes = null;

	public EISTypeValidator(IFile modelFile) {
		super(modelFile);
		if (primitiveTypes == null) {
			primitiveTypes = new HashMap();
			primitiveTypes.put("boolean", "java.lang.Boolean");
			primitiveTypes.put("byte", "java.lang.Byte");
			primitiveTypes.put("char", "java.lang.Character");
			primitiveTypes.put("short", "java.lang.Short");
			primitiveTypes.put("int", "java.lang.Integer");
			primitiveTypes.put("long", "java.lang.Long");
			primitiveTypes.put("float", "java.lang.Float");
			primitiveTypes.put("double", "java.lang.Double");
		}
	}

	/**
	 * Each check is combined with &= rather than &&, so every check still runs and adds its own
	 * diagnostics even after an earlier one has failed.
	 */
	public boolean validateExportBinding(
		ExportBinding exportBinding,
		DiagnosticChain diagnostics,
		Map context) {
		boolean result =
			super.validateExportBinding(exportBinding, diagnostics, context);

		// Any other binding kind is only logged, adds no diagnostic, and returns false, discarding
		// the base class result.
		if (!(exportBinding instanceof EISExportBinding)
			&& !(exportBinding instanceof JMSExportBinding)) {
			Logger.write("[SCDLEISTypeValidator] "
				+ "The implementation passed should be an EIS or JMS Export Binding; "
				+ "instead received "
				+ exportBinding);
			return false;
		}

		Export export = exportBinding.getExport();
		InterfaceSet intfSet = export.getInterfaceSet();

		// Without interface types there are no operations to bind, so only the base class result
		// is returned.
		if (intfSet == null) {
			return result;
		}

		List intfTypeList = intfSet.getInterfaceTypes();
		if (null == intfTypeList) {
			return result;
		} else if (0 == intfTypeList.size()) {
			return result;
		}

		result &= validateExportOperationsBound(intfSet, exportBinding, diagnostics);
		result &= validateExportConnection(exportBinding, diagnostics);

		// Only JMS exports need a valid response connection and, for request/response interfaces,
		// a callback destination.
		if (exportBinding instanceof JMSExportBinding) {
			result &= validateJMSExportResponseConn((JMSExportBinding) exportBinding, diagnostics);
			result &= validateCallbackDestForTwoWay((JMSExportBinding) exportBinding, diagnostics);
		}

		// With no resource adapter this falls back to checking that the connection, response
		// connection and destinations name targets.
		result &= validateExportResourceAdapter(exportBinding, diagnostics);

		return result;
	}

	public boolean validateImportBinding(
		ImportBinding importBinding,
		DiagnosticChain diagnostics,
		Map context) {
		// Follows the same order as validateExportBinding: base result, kind check, empty
		// interface set, then ANDed checks.
		boolean result =
			super.validateImportBinding(importBinding, diagnostics, context);

		if (!(importBinding instanceof EISImportBinding)
			&& !(importBinding instanceof JMSImportBinding)) {
			Logger.write("[SCDLEISTypeValidator] "
				+ "The implementation passed should be an EIS or JMS Import Binding; "
				+ "instead received "
				+ importBinding);
			return false;
		}

		Import impt = importBinding.getImport();
		InterfaceSet intfSet = impt.getInterfaceSet();

		if (intfSet == null) {
			return result;
		}
		List intfTypeList = intfSet.getInterfaceTypes();
		if (null == intfTypeList) {
			return result;
		} else if (0 == intfTypeList.size()) {
			return result;
		}

		// Only the first interface type decides whether the set is treated as Java-typed for the
		// resource adapter Interaction checks.
		InterfaceType intfType = (InterfaceType) intfTypeList.get(0);

		if (intfSet.getInterface(intfType) instanceof JavaInterface){
			result &= validateEISRAImport(importBinding, intfSet, diagnostics);
		}							
									
		// Check to see if this is an RA import using the Interaction interface
		boolean isEISRAImport = false;
		// Searches every Java interface for the Interaction interface name; when one is found, the
		// import calls the adapter directly, so the per-method interaction and operation coverage
		// checks below are skipped.
		if (intfSet.getInterface(intfType) instanceof JavaInterface){					

			List interfaces = intfSet.getInterfaces();
			if (interfaces != null) {
				int size = interfaces.size();
				for (int i=0; i<size; i++) {
					Interface intf = (Interface) interfaces.get(i);
					if(intf instanceof JavaInterface){
						String name = ((JavaInterface)intf).getInterface();
						if (INTERACTION.equals(name)) {
							isEISRAImport = true;
							break;
						}
					}
				}
			}		
		}
											
		if (!isEISRAImport) {
			if (importBinding instanceof EISImportBinding) {
				result &= validateEISImportMethodBinding(
					(EISImportBinding) importBinding,
					diagnostics);
			}
			result &= validateImportOperationsBound(intfSet, importBinding, diagnostics);
		}
		
		// Connection and resource adapter checks run for every import, whether or not it uses the
		// Interaction interface.
		result &= validateImportConnection(importBinding, diagnostics);
		result &= validateImportResourceAdapter(importBinding, diagnostics);

		return result;
	}

	private boolean validateExportOperationsBound(
		InterfaceSet intfSet,
		ExportBinding esbExportBinding,
		DiagnosticChain diagnostics) {

		// Only an AdapterExportBinding supplies method bindings. For any other export the list
		// stays null, so if the interface declares operations, the first one checked is reported
		// as unbound.
		List methodBindingList = null;

		if (esbExportBinding instanceof AdapterExportBinding) {
			methodBindingList =
				((AdapterExportBinding) esbExportBinding).getMethodBinding();
		}

		return validateOperationsBound(intfSet, methodBindingList, diagnostics);
	}

	private boolean validateImportOperationsBound(
		InterfaceSet intfSet,
		ImportBinding esbImportBinding,
		DiagnosticChain diagnostics) {

		// EIS and JMS imports supply their method bindings; any other kind leaves the list null,
		// with the same effect as an empty binding list.
		List methodBindingList = null;

		if (esbImportBinding instanceof EISImportBinding) {
			methodBindingList =
				((EISImportBinding) esbImportBinding).getMethodBinding();
		} else if (esbImportBinding instanceof JMSImportBinding) {
			methodBindingList =
				((JMSImportBinding) esbImportBinding).getMethodBinding();
		}

		return validateOperationsBound(intfSet, methodBindingList, diagnostics);
	}

	/**
	 * Requires the set of operation names and the set of bound method names to be equal. It
	 * reports only the first mismatch and returns false. For example, operations {create, delete}
	 * with bindings {create} report delete as OperationNotBound. Bindings {create, delete, update}
	 * with operations {create, delete} report update as MethodNotBound. HashMap key order is
	 * unspecified, so when several names are missing, which one is reported is not fixed.
	 */
	boolean validateOperationsBound(
		InterfaceSet intfSet,
		List methodBindingList,		
		DiagnosticChain diagnostics) {

		HashMap opMap = new HashMap(10);

		// Create a map of <operationName, interface> from the interface set
		List intfTypeList = null;
		if (intfSet != null) {
			intfTypeList = intfSet.getInterfaceTypes();
		}

		if (null != intfTypeList) {
			for (int i = 0; i < intfTypeList.size(); i++) {
				InterfaceType intfType = (InterfaceType) intfTypeList.get(i);
				if (intfType != null) {
					com.ibm.wsspi.sca.scdl.Interface intf =
						intfSet.getInterface(intfType);
					List opList = intfType.getOperationTypes();
					// An interface type with no operation list, or one whose interface the set
					// cannot supply, adds no operations.
					if ((null == opList) || (intf == null)) {
						continue;
					}
					for (int j = 0; j < opList.size(); j++) {
						OperationType opType = (OperationType) opList.get(j);
						if (opType != null && opType.getName() != null) {
							String name = opType.getName();
							// If two interfaces declare the same operation name, the later one
							// overwrites the earlier, so the diagnostic points at the last
							// interface.
							opMap.put(name, intf);
						}
					}
				}
			}
		}

		// Create a map of <methodname, methodBinding> from the method list
		HashMap methodMap = new HashMap(10);		
		if (null != methodBindingList) {
			for (int i = 0; i < methodBindingList.size(); i++) {
				// Entries of any other type are skipped. A duplicate method name keeps the last
				// binding, so it is never reported as a duplicate.
				Object o = methodBindingList.get(i);
				if (o != null) {					
					if (o instanceof ExportMethodBinding) {
						ExportMethodBinding methodBinding = (ExportMethodBinding) methodBindingList.get(i);
						if (methodBinding.getMethod() != null) {
							methodMap.put(methodBinding.getMethod(), methodBinding);
						}
					}
					else if (o instanceof ImportMethodBinding){										
						ImportMethodBinding methodBinding = (ImportMethodBinding) methodBindingList.get(i);
						if (methodBinding.getMethod() != null) {
							methodMap.put(methodBinding.getMethod(), methodBinding);
						}
					}
				}
			}
		}

		// Unbound operations are checked first, so when both kinds of mismatch exist only
		// OperationNotBound is reported.
		Iterator opIter = opMap.keySet().iterator();
		while (opIter.hasNext()) {
			String operation = (String) opIter.next();
			if (operation != null) {
				if (!methodMap.containsKey(operation)) {
					// the operation is unbound
					diagnostics.add(
						new SCDLValidationDiagnostic(
							"SCDL.EIS.OperationNotBound",
							operation,
							Diagnostic.ERROR,
							opMap.get(operation)));							
					return false;
				}
			}
		}

		Iterator methodIter = methodMap.keySet().iterator();
		while (methodIter.hasNext()) {
			String method = (String) methodIter.next();
			if (method != null) {
				if (!opMap.containsKey(method)) {
					// binding specified for a method that isn't a valid operation
					diagnostics.add(
						new SCDLValidationDiagnostic(
							"SCDL.EIS.MethodNotBound",
							method,
							Diagnostic.ERROR,
							methodMap.get(method)));					
					return false;
				}
			}
		}

		return true;
	}	

	// This method is used to validate the interaction types and their corresponding interaction specs
	// specified in a method binding for a corresponding method of an Import
	private boolean validateEISImportMethodBinding(
		EISImportBinding eisImportBinding,
		DiagnosticChain diagnostics) {

		// Every entry is cast to EISImportMethodBinding, so the list must hold only that type. A
		// method's interaction type that resolves but does not implement InteractionSpec stops the
		// loop with a BadIS error naming the type, the method and InteractionSpec.
		List methodBindings = eisImportBinding.getMethodBinding();
		if (null == methodBindings) {
			return true;
		} else if (0 == methodBindings.size()) {
			return true;
		}

		int size = methodBindings.size();

		for (int i = 0; i < size; i++) {
			EISImportMethodBinding eisImportMethodBinding =
				(EISImportMethodBinding) methodBindings.get(i);

			String interactionType =
				eisImportMethodBinding.getInteractionType();

			boolean ok =
				validateEISImportInteractionType(
					interactionType, eisImportMethodBinding, diagnostics);
			String method = eisImportMethodBinding.getMethod();

			if (!ok) {
				Object[] obj = { interactionType, method, INTERACTION_SPEC };
				diagnostics.add(new SCDLValidationDiagnostic(
						"SCDL.EIS.Import.Method.BadIS",
						obj,
						Diagnostic.ERROR,
						eisImportMethodBinding));						
						
				return false;
			}

			Interaction interaction = eisImportMethodBinding.getInteraction();
			if (interaction != null) {
				// Interaction properties can only be checked against a resolved class, taken from
				// the method's own interaction type or, failing that, from the connection's.
				NProperty properties = interaction.getProperties();

				IType interactionTypeClass = null;
				if (!(null == interactionType || interactionType.equals(""))) {
					interactionTypeClass = getType(interactionType);
				} else 
					//	 if an interaction type is not specified for the Import Method Binding, then the
					//	 interaction type specified in the Connection is taken to be the interaction type of the
					//	 method binding
				{
					// A binding with no connection is treated as having no interaction type on
					// the connection.
					interactionType = (eisImportBinding.getConnection() == null) ? null :
						eisImportBinding.getConnection().getInteractionType();
					if (null != interactionType && false == interactionType.equals("")) {
						interactionTypeClass = getType(interactionType);
					} else {
						// With no interaction type on either the method or the connection, this
						// binding's properties cannot be checked and the loop moves on.
						continue;
					}
				}

				// An unresolvable interaction type is only logged here;
				// validateEISImportInteractionType has already added the TypeNotFound warning for
				// it.
				if (interactionTypeClass == null) {
					Logger.write("[SCDLEISTypeValidator] "
						+ "Unable to validate complex properties on interaction type "
						+ interactionType
						+ " for method "
						+ method
						+ " as interaction type is not in classpath.");
				} else {
					ok =
						validateProperties(
							interactionTypeClass,
							interactionType,
							properties,
							diagnostics);
					if (!ok)
						return false;
				}
			}
		}


		return true;
	}

	/**
	 * Only an AdapterExportBinding has a connection to check; other exports pass. The named class
	 * must resolve and implement ActivationSpec, and the connection properties are then validated
	 * against it.
	 */
	private boolean validateExportConnection(
		ExportBinding esbExportBinding,
		DiagnosticChain diagnostics) {

		boolean result = true;
		Connection connection = null;

		if (esbExportBinding instanceof AdapterExportBinding) {
			connection =
				((AdapterExportBinding) esbExportBinding).getConnection();
		}

		if (null == connection) {
			return true;
		}

		String type = connection.getType();
		if (!(null == type || "".equals(type))) {

			IType connTypeClass = getType(type);

			if (connTypeClass == null) {
				diagnostics.add(
					new SCDLValidationDiagnostic(
						"SCDL.EIS.TypeNotFound",
						new Object[] { type },
						Diagnostic.WARNING,
						null));				
				// Returning here on an unresolved type also skips the selector and listener type
				// checks below.
				return true;
			}

			boolean ok =
				doesClassImplementInterface(
					type,
					AS,
					connection,
					diagnostics);

			if (ok == false) {
				Object[] obj = { type, AS };
				diagnostics.add(new SCDLValidationDiagnostic(
						"SCDL.EIS.Export.Connection.BadType",
						obj,
						Diagnostic.ERROR,
						connection));						
				return false;
			}

			// Overwrites the initial true, so the result so far is just the property check.
			result =
				validateProperties(
					connTypeClass,
					type,
					connection.getProperties(),
					diagnostics);
		}

		// Runs even when the connection names no type.
		result &= validateExportSelectorType(connection, diagnostics);
		
		if (connection instanceof InboundConnection){
			InboundConnection inboundConn = (InboundConnection) connection;
			String listenerType = inboundConn.getListenerType();
			// A null or empty listener type, or either known listener interface, is accepted as
			// is. Any other name only has to resolve; it is not checked for implementing a
			// listener interface, and failure sets the result without returning early.
			if (null == listenerType){
			}
			else if ("".equals(listenerType)){
			}
			else if (INTF_INBOUND_LISTENER.equals(listenerType)){
			}
			else if (INTF_MESSAGE_LISTENER.equals(listenerType)){
			}
			else{
				IType iListenerType = getType(listenerType);
				if (iListenerType == null){
					result = false;
					diagnostics.add(new SCDLValidationDiagnostic(
							"SCDL.EIS.Export.Connection.BadListenerType",
							listenerType,
							Diagnostic.ERROR,
							connection));							
				}					
			}							 
		}

		return result;
	}

	/**
	 * Mirrors validateExportConnection for EIS and JMS imports, but requires
	 * ManagedConnectionFactory. An unresolved connection type returns true early, which also skips
	 * the interaction type and connection spec checks below.
	 */
	private boolean validateImportConnection(
		ImportBinding esbImportBinding,
		DiagnosticChain diagnostics) {

		boolean result = true;
		Connection connection = null;

		if (esbImportBinding instanceof EISImportBinding) {
			connection =
				((EISImportBinding) esbImportBinding).getConnection();
		} else if (esbImportBinding instanceof JMSImportBinding) {
			connection =
				((JMSImportBinding) esbImportBinding).getConnection();
		}

		if (null == connection) {
			return result;
		}

		String type = connection.getType();
		IType connTypeClass = null;
		if (!(null == type || "".equals(type))) {

			connTypeClass = getType(type);

			if (connTypeClass == null) {
				diagnostics.add(
					new SCDLValidationDiagnostic(
						"SCDL.EIS.TypeNotFound",
						new Object[] { type },
						Diagnostic.WARNING,
						null));
				return true;
			}

			boolean ok =
				doesClassImplementInterface(
					type,
					MANAGED_CF,
					connection,
					diagnostics);

			if (ok == false) {
				Object[] obj = { type, MANAGED_CF };
				diagnostics.add(new SCDLValidationDiagnostic(
						"SCDL.EIS.Import.Connection.BadType",
						obj,
						Diagnostic.ERROR,
						connection));						
				return false;
			}

			result =
				validateProperties(
					connTypeClass,
					type,
					connection.getProperties(),
					diagnostics);
		}

		// Only EIS outbound connections carry an interaction type and connection spec; a bad
		// interaction type is reported as BadIS against the connection and stops further checks.
		if (connection instanceof EISOutboundConnection) {
			// validate the Interaction Type
			String interactionType =
				((EISOutboundConnection) connection).getInteractionType();

			boolean ok =
				validateEISImportInteractionType(
					interactionType, connection, diagnostics);
			if (!ok) {
				Object[] obj = { interactionType, INTERACTION_SPEC };
				diagnostics.add(new SCDLValidationDiagnostic(
						"SCDL.EIS.Import.Connection.BadIS",
						obj,
						Diagnostic.ERROR,
						connection));						
				return false;
			} else {
				result &= ok;
			}

			// validate the Connection Spec
			result &=
				validateImportConnectionSpec(
					esbImportBinding,
					connection,
					diagnostics);
		}

		return result;

	}

	/**
	 * Returns true for a null or empty name and for a name that does not resolve (after adding a
	 * warning); otherwise it returns whether the class implements InteractionSpec. The caller adds
	 * the error diagnostic when this returns false.
	 */
	private boolean validateEISImportInteractionType(
		String interactionType,
		Object validatingObj,
		DiagnosticChain diagnostics) {

		if (null != interactionType && false == interactionType.equals("")) {
			IType type = getType(interactionType);

			if (type == null) {
				diagnostics.add(
					new SCDLValidationDiagnostic(
						"SCDL.EIS.TypeNotFound",
						new Object[] { interactionType },
						Diagnostic.WARNING,
						null));				
				return true;
			}

			boolean ok =
				doesClassImplementInterface(
					interactionType,
					INTERACTION_SPEC,
					validatingObj,
					diagnostics);
			return ok;
		}

		return true;
	}

	private boolean validateImportConnectionSpec(
		ImportBinding esbImportBinding,
		Connection connection,
		DiagnosticChain diagnostics) {

		// The cast relies on the only caller having already checked that the connection is an
		// EISOutboundConnection.
		ConnectionSpec cs =
			((EISOutboundConnection) connection).getConnectionSpec();
		if (null == cs) {
			return true;
		}

		// Unlike the other type checks, the spec type goes to getType without a null or empty
		// test.
		String type = cs.getType();
		IType csType = null;
		csType = getType(type);

		if (csType == null) {
			diagnostics.add(
				new SCDLValidationDiagnostic(
					"SCDL.EIS.TypeNotFound",
					new Object[] { type },
					Diagnostic.WARNING,
					null));			
			return true;
		}

		boolean ok =
			doesClassImplementInterface(
				type,
				CONNECTION_SPEC,
				cs,
				diagnostics);

		if (ok == false) {
			Object[] obj = { type, CONNECTION_SPEC };
			diagnostics.add(new SCDLValidationDiagnostic(
					"SCDL.EIS.Import.Connection.BadCS",
					obj,
					Diagnostic.ERROR,
					cs));					
			return false;
		}

		NProperty properties = cs.getProperties();

		// The connection spec's properties are checked against the resolved spec class only after
		// it is known to implement ConnectionSpec.
		return validateProperties(csType, type, properties, diagnostics);
	}

	/**
	 * When a Java interface named Interaction is present, it must be the only interface in the set
	 * and the binding must have no method bindings. Each rule reports an error and returns false
	 * on its first breach.
	 */
	private boolean validateEISRAImport(ImportBinding esbImportBinding, InterfaceSet intfSet, DiagnosticChain diagnostics){

		List interfaces = intfSet.getInterfaces();
		if (interfaces == null) {
			return true;
		}

		int size = interfaces.size();

		for (int i = 0; i < size; i++) {
			Interface intf = (Interface) interfaces.get(i);
			// Read before the instanceof test so it can be the target of the MoreInterfaces
			// diagnostic.
			InterfaceType intfType = intf.getInterfaceType();
			if (intf instanceof JavaInterface){
				String name = ((JavaInterface)intf).getInterface();
				if (INTERACTION.equals(name)) { //validate the single interaction interface
					if (size > 1) {
						diagnostics.add(
							new SCDLValidationDiagnostic(
								"SCDL.EIS.Import.RA.MoreInterfaces",
								INTERACTION,
								Diagnostic.ERROR,
								intfType));
						return false;
					}

					List methodBinding = null;
					if (esbImportBinding instanceof EISImportBinding) {
						EISImportBinding eisImportBinding =
							(EISImportBinding) esbImportBinding;
						methodBinding = eisImportBinding.getMethodBinding();
					} else {
						JMSImportBinding jmsImportBinding =
							(JMSImportBinding) esbImportBinding;
						methodBinding = jmsImportBinding.getMethodBinding();
					}

					if ((methodBinding != null)
						&& methodBinding.size() != 0) {
						diagnostics.add(
							new SCDLValidationDiagnostic(
								"SCDL.EIS.Import.RA.MethodBindingExists",
								INTERACTION,
								Diagnostic.ERROR,
								methodBinding.get(0)));
						return false;
					}
				}
			}
		}		
		return true;
	}
	
	/**
	 * A JMS export's response connection is treated like an import connection: its class must
	 * implement ManagedConnectionFactory, and its properties are checked against that class. A
	 * missing connection, an empty type or an unresolved type passes.
	 */
	private boolean validateJMSExportResponseConn(JMSExportBinding jmsExportBinding, DiagnosticChain diagnostics) {
		OutboundConnection respConn = jmsExportBinding.getResponseConnection();
		if (null == respConn) {
			return true;
		}

		String type = respConn.getType();
		if (!(null == type || "".equals(type))) {
			IType typeCls = null;
			typeCls = getType(type);
			if (typeCls == null) {
				diagnostics.add(
					new SCDLValidationDiagnostic(
						"SCDL.EIS.TypeNotFound",
						new Object[] { type },
						Diagnostic.WARNING,
						null));
				return true;
			}

			boolean ok =
				doesClassImplementInterface(
					type,
					MANAGED_CF,
					respConn,
					diagnostics);

			if (ok == false) {
				Object[] obj = { type, MANAGED_CF };
				diagnostics.add(new SCDLValidationDiagnostic(
						"SCDL.EIS.Export.RespConn.BadType",
						obj,
						Diagnostic.ERROR,
						respConn));						
				return false;
			}
			NProperty properties = respConn.getProperties();

			ok = validateProperties(typeCls, type, properties, diagnostics);
			return ok;
		}

		return true;
	}
	
	/**
	 * A binding with a resource adapter is checked by the inherited validateResourceAdapter; one
	 * without must instead name its targets.
	 */
	private boolean validateExportResourceAdapter(ExportBinding esbExportBinding, DiagnosticChain diagnostics){
				
		ResourceAdapter resourceAdapter = null;
		if (esbExportBinding instanceof AdapterExportBinding) {
			resourceAdapter =
				((AdapterExportBinding) esbExportBinding).getResourceAdapter();
		}
		
		if (null == resourceAdapter){
			return validateExportTargets(esbExportBinding, diagnostics);
		}

		boolean ok = validateResourceAdapter(resourceAdapter, diagnostics);
		return ok;
	}
	
	private boolean validateImportResourceAdapter(ImportBinding esbImportBinding, DiagnosticChain diagnostics){
		ResourceAdapter resourceAdapter = null;
		if (esbImportBinding instanceof AdapterImportBinding) {
			resourceAdapter =
				((AdapterImportBinding) esbImportBinding).getResourceAdapter();
		}
		
		if (null == resourceAdapter){
			return validateImportTargets(esbImportBinding, diagnostics);
		}

		boolean ok = validateResourceAdapter(resourceAdapter, diagnostics);
		return ok;				
	}
	
	/**
	 * Without a resource adapter, an import must have a connection with a non-empty target,
	 * reported as NoTarget against the binding. A JMS import must also give a target for each
	 * non-callback destination.
	 */
	private boolean validateImportTargets(ImportBinding esbImportBinding, DiagnosticChain diagnostics){
		Connection conn = null;
		if (esbImportBinding instanceof EISImportBinding) {
			conn =
				((EISImportBinding) esbImportBinding).getConnection();
		} else if (esbImportBinding instanceof JMSImportBinding) {
			conn =
				((JMSImportBinding) esbImportBinding).getConnection();
		}

		if (null == conn) {
			diagnostics.add(
				new SCDLValidationDiagnostic(
					"SCDL.EIS.Conn.NoTarget",
					null,
					Diagnostic.ERROR,
					esbImportBinding));				
				return false;
		}	
	
		String target = conn.getTarget();
		if (null == target || "".equals(target)) {
			diagnostics.add(
				new SCDLValidationDiagnostic(
					"SCDL.EIS.Conn.NoTarget",
					null,
					Diagnostic.ERROR,
					esbImportBinding));				
				return false;
		}
		
		boolean ret = true;
		if (esbImportBinding instanceof JMSImportBinding) {
			List destinations = ((JMSImportBinding) esbImportBinding).getDestination();
			ret = validateDestinationTargets(destinations, diagnostics);
		}
								
		return ret;			
	}
	
	/**
	 * A binding that is not an AdapterExportBinding has no connection here, so it always reports
	 * NoTarget. A JMS export also needs a response connection with a target, and a target for each
	 * non-callback destination.
	 */
	private boolean validateExportTargets(ExportBinding esbExportBinding, DiagnosticChain diagnostics){
						
		Connection conn = null;
		if (esbExportBinding instanceof AdapterExportBinding) {
			conn =
				((AdapterExportBinding) esbExportBinding).getConnection();
		}
		
		if (null == conn) {
			diagnostics.add(
				new SCDLValidationDiagnostic(
					"SCDL.EIS.Conn.NoTarget",
					null,
					Diagnostic.ERROR,
					esbExportBinding));				
				return false;
		}	
	
		String target = conn.getTarget();
		if (null == target || "".equals(target)) {
			diagnostics.add(
				new SCDLValidationDiagnostic(
					"SCDL.EIS.Conn.NoTarget",
					null,
					Diagnostic.ERROR,
					esbExportBinding));			
				return false;
		}
		
		boolean ret = true;
		if (esbExportBinding instanceof JMSExportBinding) {
			Connection respConn = ((JMSExportBinding) esbExportBinding).getResponseConnection();
			if (respConn == null){				
				diagnostics.add(
					new SCDLValidationDiagnostic(
						"SCDL.EIS.RespConn.NoTarget",
						null,
						Diagnostic.ERROR,
						esbExportBinding));					
					return false;								
			}	
							
			target = respConn.getTarget();
			if (null == target || "".equals(target)) {
				diagnostics.add(
					new SCDLValidationDiagnostic(
						"SCDL.EIS.RespConn.NoTarget",
						null,
						Diagnostic.ERROR,
						esbExportBinding));				
					return false;
			}								
				
			List destinations = ((JMSExportBinding) esbExportBinding).getDestination();
			ret = validateDestinationTargets(destinations, diagnostics);								
		}
		
		return ret;		
	}
	
	/**
	 * Callback destinations are exempt from needing a target. The first other destination without
	 * one gives a Dest.NoTarget error and returns false, and a null list passes.
	 */
	private boolean validateDestinationTargets(List destinations, DiagnosticChain diagnostics){
		
		if (destinations == null){
			return true;	
		}
		
		int size = destinations.size();
		for (int i=0; i<size; i++){
			Destination dest = (Destination) destinations.get(i);
			if (false == DestinationUsage.CALLBACK_LITERAL.equals(dest.getUsage())){
				String target = dest.getTarget();
				if (null == target || "".equals(target)) {
					diagnostics.add(
						new SCDLValidationDiagnostic(
							"SCDL.EIS.Dest.NoTarget",
							null,
							Diagnostic.ERROR,
							dest));					
						return false;
				}							
			}
		}							
		
		return true;
	}
	
	/**
	 * Only inbound connections with a non-empty selector type are checked. The type must resolve,
	 * which otherwise gives a warning and passes, and must implement FunctionSelector, which
	 * otherwise gives an error.
	 */
	private boolean validateExportSelectorType(
			Connection connection,
			DiagnosticChain diagnostics) {

		if (false == (connection instanceof InboundConnection)){
			return true;	
		}
				
		InboundConnection ic = (InboundConnection) connection;
		String selectorType = ic.getSelectorType();
		
		if (selectorType == null){
			return true;
		}
		else if ("".equals(selectorType)){
			return true;
		}

		IType typeCls = getType(selectorType);
		if (typeCls == null) {
			diagnostics.add(
				new SCDLValidationDiagnostic(
					"SCDL.EIS.TypeNotFound",
					new Object[] { selectorType },
					Diagnostic.WARNING,
					null));			
			return true;
		}

		boolean ok =
			doesClassImplementInterface(
					selectorType,
				FUNCTION_SELECTOR,
				connection,
				diagnostics);			

		if (ok == false) {
			Object[] obj = { selectorType, FUNCTION_SELECTOR };
			diagnostics.add(new SCDLValidationDiagnostic(
					"SCDL.EIS.Export.Connection.BadFuncSelector",
					obj,
					Diagnostic.ERROR,
					connection));					
			return false;
		}

		return true;
	}
	
	/**
	 * Joins the non-empty parts and puts the delimiter between them only when both are present.
	 * For example, ("a", "b", ",") gives "a,b", ("", "b", ",") gives "b", and (null, null, ",")
	 * gives "".
	 */
	protected static String concatenate(String text1, String text2, String delimiter) {
		StringBuffer buf = new StringBuffer();
		if( text1 != null && text1.length() > 0  )
			buf.append(text1);
		if( text2 != null && text2.length() > 0 ) {
			if( buf.length() > 0 ) {
				buf.append(delimiter);
			}
			buf.append(text2);
		}
		return buf.toString();
	}

	// This is for determining if req/response is present, based on any operation
	// in an interface having both an input and an output type.
	public boolean isBindingOfTypeReqResponse(InterfaceSet iSet){
		
		// Returns true at the first operation that has both an input and an output type. A set of
		// only one-way operations, a null set or a null type list gives false. Interface types
		// without an operation list or a matching interface are skipped.
		if (iSet != null){
			List intfTypeList = iSet.getInterfaceTypes();
			if (null != intfTypeList) {
				for (int i = 0; i < intfTypeList.size(); i++) {
					InterfaceType intfType = (InterfaceType) intfTypeList.get(i);
					if (intfType != null) {
						com.ibm.wsspi.sca.scdl.Interface intf = iSet.getInterface(intfType);
						List opList = intfType.getOperationTypes();
						if ((null == opList) || (intf == null)) {
							continue;
						}
			
						for (int j = 0; j < opList.size(); j++) {
							OperationType opType = (OperationType) opList.get(j);
							if ( (opType.getInputType() != null) && (opType.getOutputType() != null) ){
								return true;	
							}							
						}
					}
				}
				return false;	
			}
			else{
				return false;
			}			
		}
		
		return false;		
	}
	
	/**
	 * Only request/response interface sets need a callback destination; one-way exports pass. A
	 * failure is logged and reported as a NoCallBack error with no target object.
	 */
	public boolean validateCallbackDestForTwoWay(JMSExportBinding binding, DiagnosticChain diag){
		boolean result = true;
		Export expt = binding.getExport();
		InterfaceSet intfSet = expt.getInterfaceSet();
				
		if (isBindingOfTypeReqResponse(intfSet)){		 
			List destinations = binding.getDestination();
			result &= isCallbackDestFound(destinations);
		}		
			
		if (!result){
			Logger.write("[SCDLEISTypeValidator] "
				+ "Incoming export binding is of type request/response and "
				+ "callback destination is required");
			
			diag.add(
				new SCDLValidationDiagnostic(
					"SCDL.EIS.Dest.NoCallBack",
					new Object[] { "JMS Export"},
					Diagnostic.ERROR,
					null));
		}
		
		return result;		
	}	
	
	/**
	 * True when any destination has CALLBACK usage; a null or empty list gives false.
	 */
	public boolean isCallbackDestFound(List dest){
				
		boolean result = false;

		if (dest == null) {				
			return false; // to make the case where no destination is there or callback destination not found explicit
		}												
		
		int size = dest.size();						
		for (int j=0; j<size; j++){			
			Destination dst = (Destination) dest.get(j);
			if (DestinationUsage.CALLBACK_LITERAL.equals(dst.getUsage())){
				result = true;
				break;
			}	
		}
		
		return result;		
	}	
}
