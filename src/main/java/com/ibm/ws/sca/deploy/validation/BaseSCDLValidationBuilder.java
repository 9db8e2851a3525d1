/*
 * Validates an SCDL model file as an Eclipse incremental build step and reports the results as
 * workspace markers. build clears the file's old markers, resets the shared dependencies set,
 * picks a validator registry (a subclass's, or the full set built here when that is null or empty)
 * and hands it to validateResource. validateResource loads the file into an EMF resource and runs
 * a Diagnostician over each root object, turning each child diagnostic into a marker through
 * createMarker and addTask. It also passes the collected dependencies to addDependent. A load or
 * validation failure runs an XML subset validator and records the exception as an error marker;
 * finally the file's validation tasks are written to the log.
 */
package com.ibm.ws.sca.deploy.validation;

import com.ibm.etools.validate.ValidatorSubsetOperation;
import com.ibm.etools.validate.internal.util.TaskListUtility;
import com.ibm.etools.validate.registry.ValidationRegistryReader;
import com.ibm.etools.validate.registry.ValidatorMetaData;
import com.ibm.ws.sca.deploy.builder.util.BaseIncrementalProjectBuilder;
import com.ibm.ws.sca.deploy.builder.util.Logger;
import com.ibm.ws.sca.deploy.scdl.impl.SCDLReferencedResourceImpl;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.eis.EISPackage;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;
import com.ibm.wsspi.sca.scdl.mq.MQPackage;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSPackage;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceImpl;
import com.ibm.wsspi.sca.scdl.webservice.WebServicePackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPackage;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EValidatorRegistryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * This builder performs full validation of a given .scdl file plus all of its
 * referenced dependencies described in the .scdl file and also the associated
 * .xsca file. On execution of this builder, the .scdl file and all of its
 * required dependencies are loaded and validated. If any dependency file is
 * changed using this builder on an "incremental build" the corresponding scdl
 * file would be updated with a problem marker with information on what could
 * have been impacted.
 * 
 */
public abstract class BaseSCDLValidationBuilder extends
		BaseIncrementalProjectBuilder {

	public static final String COPYRIGHT = "(C) Copyright Example Corp 2006.";

	/**
	 * Message keys whose diagnostics go to the separate warning marker type instead of the general
	 * problem marker; isCreateSpecialWarningMarker matches them exactly and case-sensitively.
	 */
	private static final String[] WARNING_MESSAGE_KEYS = { "SCDL.Import.NoBinding",
			"SCDL.Component.NoImplementation" };
	/**
	 * The same set object is handed to the validators through setDependencies, so build must
	 * replace it before any registry is built, or the validators would fill a stale set.
	 */
	protected HashSet dependencies = new HashSet();

	public static final String ID = "com.ibm.ws.sca.deploy.BaseSCDLValidationBuilder";

	/**
	 * Each step relies on the one before it: the task begins, derived files are skipped, old
	 * markers are cleared, dependencies are reset, then the file is validated and logged. The
	 * finally calls done() on the early return for derived files and on exceptions too.
	 */
	@SuppressWarnings("deprecation")
	protected void build(IResource resource, IResourceDelta resourceDelta,
			IProgressMonitor progressMonitor) throws CoreException {
		try {
			initValidationTask(resource, progressMonitor);

			if (isValidResource(resource) == false) {
				return;
			}

			initializeValidation(resource, resourceDelta, progressMonitor);
			// This runs before getValidators and buildFullValidatorRegistry, so the validators
			// they create hold this new set.
			dependencies = new HashSet();

			EValidatorRegistryImpl registry = getValidators(resource);

			// A subclass that returns null or an empty registry gets every validator from
			// buildFullValidatorRegistry.
			if (registry == null || registry.size()==0) {
				Logger.write("[BaseSCDLValidationBuilder]: The implementation class did not provide validators. Using full validators.");
				registry = buildFullValidatorRegistry(resource);
			}

			Logger.write("[BaseSCDLValidationBuilder]: Performing validation with validator set: "+registry);
			Diagnostician diag = new Diagnostician(registry);

			// null: validateResource loads the model, so a load failure reaches its error handler.
			validateResource(resource, diag, null, progressMonitor);
			// Runs after validateResource, so the markers just created are included in the log.
			createValidationMarkers(resource);
			// Reports the whole 100 units begun in initValidationTask in one step.
			progressMonitor.worked(100);
		} finally {
			progressMonitor.done();
		}
	}
	
	/**
	 * Subclasses return a registry keyed by EMF package; null or an empty registry selects the
	 * full validator set.
	 */
	protected abstract EValidatorRegistryImpl getValidators(IResource resource);

	/**
	 * Passes each collected resource, together with the validated file, to the inherited
	 * addDependent. The set is not cleared between root objects, so earlier entries are passed
	 * again after each later root.
	 */
	protected void addDependencies(IResource resource) {
		IResource dependent = null;
		for (Iterator i = dependencies.iterator(); i.hasNext();) {
			dependent = (IResource) i.next();
			this.addDependent(dependent, resource);
		}
	}

	/**
	 * Any severity other than Diagnostic.ERROR, including info, becomes validation severity 2 and
	 * therefore a warning marker. For example, an INFO diagnostic ends up as
	 * IMarker.SEVERITY_WARNING through getSeverity.
	 */
	public static void createMarker(IFile modelFile, Diagnostic diagnostic)
			throws CoreException {

		// Validation severity values: 1 = error, 2 = warning
		int severity = 2;

		if (diagnostic.getSeverity() == Diagnostic.ERROR) {
			severity = 1;
		}

		List<?> data = diagnostic.getData();
		String uri = null;
		int lineNumber = 1;
		if (!data.isEmpty()) {
			Object object = data.get(0);
			if (object instanceof EObject) {
				Resource resource = ((EObject) object).eResource();
				if (resource instanceof SCDLResourceImpl) {
					lineNumber = ((SCDLResourceImpl) resource)
							.getLineNumber((EObject) object);
				}
				// Both resource types report a line for an object, so the checks are independent
				// rather than exclusive.
				if (resource instanceof SCDLReferencedResourceImpl) {
					lineNumber = ((SCDLReferencedResourceImpl) resource)
							.getLineNumber((EObject) object);
				}
				// The URI fragment is stored as the targetObject attribute; when it stays null,
				// addTask stores an empty string.
				if (resource != null) {
					uri = resource.getURIFragment((EObject) object);
				}
			}
		}

		SCDLValidationDiagnostic scdlDiagnostic = null;
		String messageKey = null;
		// Only SCDLValidationDiagnostic carries a message key; other diagnostics leave it null,
		// which sends them to the problem marker type.
		if (diagnostic instanceof SCDLValidationDiagnostic) {
			scdlDiagnostic = (SCDLValidationDiagnostic) diagnostic;
			messageKey = scdlDiagnostic.getMessageKey();
		}

		// Both branches pass identical attributes, and only the marker type differs. The offsets
		// of -1 make addTask write eight attributes with no character range.
		if (BaseSCDLValidationBuilder.isCreateSpecialWarningMarker(messageKey)) {
			BaseSCDLValidationBuilder
					.addTask(
							"com.ibm.ws.sca.rapiddeploy.validation.SCDLValidator",
							modelFile,
							"com.ibm.ws.sca.deploy.scdlwarningmarker",
							Integer.toString(lineNumber), "", diagnostic
									.getMessage(), severity, uri, "", -1, -1);
		} else {

			BaseSCDLValidationBuilder
					.addTask(
							"com.ibm.ws.sca.rapiddeploy.validation.SCDLValidator",
							modelFile,
							"com.ibm.ws.sca.deploy.problemmarker",
							Integer.toString(lineNumber), "", diagnostic
									.getMessage(), severity, uri, "", -1, -1);
		}

	}

	/**
	 * Null or empty keys return false at once; otherwise the key is compared linearly against
	 * WARNING_MESSAGE_KEYS.
	 */
	public static boolean isCreateSpecialWarningMarker(String messageKey) {

		if (messageKey == null || messageKey.length() == 0) {
			return false;
		}

		for (int i = 0; i < WARNING_MESSAGE_KEYS.length; i++) {
			if (WARNING_MESSAGE_KEYS[i].equals(messageKey)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Add a task (SCA-specific version)
	 */
	public static IMarker addTask(String pluginId, IResource resource,
			java.lang.String markerType, String location, String messageId,
			String message, int severityEnumValue, String targetObjectName,
			String groupName, int offset, int length) throws CoreException {
		// Returns null without creating a marker when the message or the resource is missing.
		if (message == null || resource == null)
			return null;
		int severity = getSeverity(severityEnumValue);

		IMarker item = resource.createMarker(markerType);

		// The following pairs must match exactly
		boolean offsetSet = offset != -1 && length != -1;
		// Create arrays of attribNames and attribValues
		int size = (offsetSet ? 10 : 8);
		// There are eight fixed slots, plus charStart and charEnd only when neither offset nor
		// length is -1.
		String[] attribNames = new String[size];
		Object[] attribValues = new Object[size];

		// Add attribNames/attribValues selectively

		attribNames[0] = "owner"; //$NON-NLS-1$
		attribValues[0] = pluginId;

		attribNames[1] = "validationSeverity"; //$NON-NLS-1$
		// Keeps the raw validation severity next to the converted marker severity in slot 6.
		attribValues[1] = new Integer(severityEnumValue);

		attribNames[2] = "targetObject"; //$NON-NLS-1$
		attribValues[2] = (targetObjectName != null) ? targetObjectName : ""; //$NON-NLS-1$

		attribNames[3] = "groupName"; //$NON-NLS-1$
		attribValues[3] = (groupName != null) ? groupName : ""; //$NON-NLS-1$

		attribNames[4] = "message"; //$NON-NLS-1$
		attribValues[4] = message;

		attribNames[5] = "messageId"; //$NON-NLS-1$
		attribValues[5] = messageId;

		attribNames[6] = "severity"; //$NON-NLS-1$
		attribValues[6] = new Integer(severity);

		try {
			// Integer.valueOf also throws NumberFormatException for a null location, so that case
			// takes the location branch with a null value.
			Integer lineNumber = Integer.valueOf(location);
			// Its an Integer - must be line number
			attribNames[7] = "lineNumber"; //$NON-NLS-1$
			attribValues[7] = lineNumber;
		} catch (java.lang.NumberFormatException nfe) {
			// Not a number, so store it as a plain location text
			attribNames[7] = "location"; //$NON-NLS-1$
			attribValues[7] = location;
		}

		if (offsetSet) {
			attribNames[8] = "charStart"; //$NON-NLS-1$
			attribValues[8] = new Integer(offset);
			attribNames[9] = "charEnd"; //$NON-NLS-1$
			// The end is exclusive: offset 5 with length 3 gives charStart 5 and charEnd 8.
			attribValues[9] = new Integer(offset + length);
		}

		item.setAttributes(attribNames, attribValues);
		return item;
	}

	/**
	 * Values other than 1, 2 and 4 fall to the default; for example 0 or 3 gives
	 * IMarker.SEVERITY_WARNING.
	 */
	public static int getSeverity(int severityEnumValue) {

		// Maps validation severity (1 = error, 2 = warning, 4 = info) to marker severity
		int severity;
		switch (severityEnumValue) {
		case 1:
			severity = IMarker.SEVERITY_ERROR;
			break;
		case 4:
			severity = IMarker.SEVERITY_INFO;
			break;
		case 2:
			severity = IMarker.SEVERITY_WARNING;
			break;
		default:
			severity = IMarker.SEVERITY_WARNING;
		}
		return severity;
	}

	protected void initValidationTask(IResource resource,
			IProgressMonitor progressMonitor) {
		// The total is 100 units: build reports all of them at the end, and the XML fallback takes
		// a 10-unit sub-monitor.
		progressMonitor.beginTask(resource.getFullPath().toString(), 100);
	}

	protected boolean isValidResource(IResource resource) {

		// The resource must be an IFile, or this cast throws ClassCastException.
		IFile modelFile = (IFile) resource;

		if (modelFile.isDerived()) {
			return false;
		}

		return true;
	}

	/**
	 * Removes markers from earlier runs so that repeated builds do not accumulate them.
	 */
	protected void initializeValidation(IResource resource,
			IResourceDelta resourceDelta, IProgressMonitor progressMonitor)
			throws CoreException {

		IFile modelFile = (IFile) resource;

		Logger.write("[SCDLValidationBuilder] Validating SCDL file "
				+ modelFile.getFullPath());

		// Clear all validation tasks for this .scdl file

		Set validatorNames = new HashSet();
		// The path keeps the project-relative folders and swaps the extension, so a/b/x.scdl is
		// checked as a/b/x.xml against the registered validators.
		IResource xmlResource = getCurrentProject().getFile(
				modelFile.getProjectRelativePath()
						.removeFileExtension().addFileExtension("xml"));

		ValidationRegistryReader registry = ValidationRegistryReader
				.getReader();
		Set validators = registry.getValidatorMetaData(getCurrentProject());
		for (Iterator i = validators.iterator(); i.hasNext();) {
			ValidatorMetaData vmd = (ValidatorMetaData) i.next();
			if (vmd.isApplicableTo(xmlResource)) {
				validatorNames.add(vmd.getValidatorUniqueName());
			}
		}

		// This is the same id that createMarker passes as the owner, and it is added even when no
		// registered validator applies.
		validatorNames.add("com.ibm.ws.sca.rapiddeploy.validation.SCDLValidator");

		TaskListUtility.removeAllTasks(modelFile, (String[]) validatorNames
				.toArray(new String[validatorNames.size()]));

		// Problem markers on the resource and all its children are deleted separately; a failed
		// lookup is printed and the deletion is skipped.
		IMarker[] allMarkers = null;
		try {
			// find all problem markers
			allMarkers = resource.findMarkers(
					"com.ibm.ws.sca.deploy.problemmarker", true,
					IResource.DEPTH_INFINITE);
		} catch (CoreException e) {
			e.printStackTrace();
		}

		if (allMarkers != null && allMarkers.length > 0) { // delete them if one exists
			ResourcesPlugin.getWorkspace().deleteMarkers(allMarkers);
		}

	}

	protected org.eclipse.emf.ecore.resource.Resource loadResource(
			IResource resource) {
		IFile modelFile = (IFile) resource;

		ResourceSet resourceSet = this.getResourceSet();

		URI uri = URI.createPlatformResourceURI(modelFile.getFullPath()
				.toString());

		// With loadOnDemand set to true, the file is loaded into the shared resource set, and any
		// failure surfaces as an exception that validateResource catches.
		Resource modelResource = resourceSet.getResource(uri, true);

		return modelResource;
	}

	protected EValidatorRegistryImpl buildFullValidatorRegistry(IResource resource) {
		IFile modelFile = (IFile) resource;
		EValidatorRegistryImpl registry = new EValidatorRegistryImpl();

		SCDLTypeValidator scdlValidator = new SCDLTypeValidator(modelFile);
		// Only the SCDL, Java, WSDL and web service validators receive the dependencies set; the
		// EIS, MQ/JMS and MQ validators are built without it.
		scdlValidator.setDependencies(dependencies);
		registry.put(SCDLPackage.eINSTANCE, scdlValidator);

		JavaTypeValidator javaValidator = new JavaTypeValidator(modelFile);
		javaValidator.setDependencies(dependencies);
		registry.put(JavaPackage.eINSTANCE, javaValidator);

		WSDLTypeValidator wsdlValidator = new WSDLTypeValidator(modelFile);
		wsdlValidator.setDependencies(dependencies);
		registry.put(WSDLPackage.eINSTANCE, wsdlValidator);

		WebServiceTypeValidator webSvcValidator = new WebServiceTypeValidator(
				modelFile);
		webSvcValidator.setDependencies(dependencies);
		registry.put(WebServicePackage.eINSTANCE, webSvcValidator);

		registry.put(EISPackage.eINSTANCE, new EISTypeValidator(modelFile));

		registry.put(MQJMSPackage.eINSTANCE, new MQJMSTypeValidator(modelFile));

		registry.put(MQPackage.eINSTANCE, new MQTypeValidator(modelFile));
		
		return registry;
	}
	
	/**
	 * Registers the same validators as buildFullValidatorRegistry except EIS and MQ/JMS, giving
	 * five packages instead of seven.
	 */
	protected EValidatorRegistryImpl buildPreJDTValidatorRegistry(IResource resource) {
		IFile modelFile = (IFile) resource;
		EValidatorRegistryImpl registry = new EValidatorRegistryImpl();

		SCDLTypeValidator scdlValidator = new SCDLTypeValidator(modelFile);
		scdlValidator.setDependencies(dependencies);
		registry.put(SCDLPackage.eINSTANCE, scdlValidator);

		JavaTypeValidator javaValidator = new JavaTypeValidator(modelFile);
		javaValidator.setDependencies(dependencies);
		registry.put(JavaPackage.eINSTANCE, javaValidator);

		WSDLTypeValidator wsdlValidator = new WSDLTypeValidator(modelFile);
		wsdlValidator.setDependencies(dependencies);
		registry.put(WSDLPackage.eINSTANCE, wsdlValidator);

		WebServiceTypeValidator webSvcValidator = new WebServiceTypeValidator(
				modelFile);
		webSvcValidator.setDependencies(dependencies);
		registry.put(WebServicePackage.eINSTANCE, webSvcValidator);

		registry.put(MQPackage.eINSTANCE, new MQTypeValidator(modelFile));
		
		return registry;
	}

	/**
	 * Each root object is validated separately. Only the direct children of each result become
	 * markers, so a root diagnostic with no children produces none.
	 */
	@SuppressWarnings("deprecation")
	protected void validateResource(IResource resource, Diagnostician diag,
			Resource modelResource, IProgressMonitor progressMonitor)
			throws CoreException {

		IFile modelFile = (IFile) resource;

		try {
			if (modelResource == null) {
				modelResource = loadResource(resource);
			}
			for (Iterator i = modelResource.getContents().iterator(); i
					.hasNext();) {
				EObject eobj = (EObject) i.next();
				Diagnostic parentDiagnostic = diag.validate(eobj);
				// Runs after each root's validation, so dependencies the validators recorded
				// during that pass get registered.
				this.addDependencies(resource);
				for (Iterator childDiagnostics = parentDiagnostic.getChildren()
						.iterator(); childDiagnostics.hasNext();) {
					Diagnostic diagnostic = (Diagnostic) childDiagnostics
							.next();
					createMarker(modelFile, diagnostic);
				}
			}
		} catch (Exception e) {

			// Any exception from loading, validating or marker creation lands here.
			Logger.write("[SCDLValidationBuilder] Error loading "
					+ modelFile.getFullPath(), e);

			try {

				// Run the XML validator if the model could not be loaded; it
				// gives a better error message.

				ValidatorSubsetOperation xmlValidator = new ValidatorSubsetOperation(
						getCurrentProject(), ".xsca", ".xml",
						new IResource[] { modelFile }, true);
				xmlValidator.run(new SubProgressMonitor(progressMonitor, 10));

			} catch (Exception ve) {

				Logger.write(
						"[SCDLValidationBuilder] Error running XSD validator "
								+ modelFile.getFullPath(), ve);
			}

			String messageText = e.getMessage();
			if (messageText == null) {
				// For example, a NullPointerException without a message yields
				// "java.lang.NullPointerException".
				messageText = e.toString(); // Use class name
			}

			// ERROR severity maps to validation severity 1 and so to IMarker.SEVERITY_ERROR in
			// addTask.
			Diagnostic diagnostic = new SCDLValidationDiagnostic(
					"SCDL.Validation.Exception", messageText,
					Diagnostic.ERROR, null);
			createMarker(modelFile, diagnostic);
		}
	}

	/**
	 * Creates nothing; it reads the file's validation tasks and logs each one. Missing severity
	 * counts as a warning and a missing line as 1.
	 */
	public static void createValidationMarkers(IResource resource) {
		IFile modelFile = (IFile) resource;
		IMarker[] markers = null;

		markers = TaskListUtility.getValidationTasks(modelFile, 3);

		if (markers != null) {
			for (int i = 0; i < markers.length; i++) {
				IMarker marker = markers[i];
				String message = marker.getAttribute(IMarker.MESSAGE, "");

				// Tasks with no message are skipped and not logged.
				if (message == null || message.length() == 0) {
					continue;
				}

				int sev = marker.getAttribute(IMarker.SEVERITY,
						IMarker.SEVERITY_WARNING);

				String type = "Warning";
				// Only error severity is labelled Error; info markers are logged as Warning.
				if (sev == IMarker.SEVERITY_ERROR) {
					type = "Error";
				}

				int line = marker.getAttribute(IMarker.LINE_NUMBER, 1);

				Logger.write("[SCDLValidationBuilder] " + type + " in file "
						+ modelFile.getFullPath().toString() + ", line " + line
						+ ": " + message);
			}
		}

	}

}
