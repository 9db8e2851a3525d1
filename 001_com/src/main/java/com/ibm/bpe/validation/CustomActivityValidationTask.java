/*
 * Checks every Invoke activity that the problem factory reports as a custom activity and records
 * each finding through the factory's createProblem. The static validateBPEL builds one instance
 * that holds the factory and the kind, then validate chooses which passes run. The syntactical
 * pass requires a partner link and an operation and requires each AdminTask extension to have a
 * name. The semantical pass reports standard invoke settings that a custom activity must not
 * carry, checks the kind of each AdminTask, and sends unknown extension elements to plugins loaded
 * through PluginFactory, turning their messages into problems.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.plugins.CustomActivityValidationPlugin;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.plugins.ValidationMessage;
import com.ibm.bpe.plugins.ValidationMessageTypeEnum;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.proxy.BPELVariableProxy;
import com.ibm.wbit.bpelpp.AdminTask;
import com.ibm.wbit.bpelpp.Expiration;
import com.ibm.wbit.bpelpp.Input;
import com.ibm.wbit.bpelpp.Output;
import com.ibm.wbit.bpelpp.Undo;
import com.ibm.wbit.bpelpp.util.TTaskProxy;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.ExtensibilityElement;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.PortType;

/**
 * Task to validate custom activities.
 * 
 */
public final class CustomActivityValidationTask {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";

	/**
	 * Supplies the list of custom activities and the process version, and collects every problem;
	 * both passes read and write through this one instance.
	 */
	private BPELValidationProblemFactory _vpFactory;

	/**
	 * Only the values 0 and 1 select any work in validate; any other value means nothing is
	 * checked.
	 */
	private int _kind;

	/**
	 * Private, so instances are created only by validateBPEL, one per call.
	 */
	private CustomActivityValidationTask(BPELValidationProblemFactory factory, int kind) {
		_vpFactory = factory;
		_kind = kind;
	}

	/**
	 * Validates the custom activities known to the given problem factory.
	 * 
	 * @param factory
	 *            A problem factory instance.
	 * @param kind
	 *            The kind of validation: 0 runs the syntactical and the semantical checks, 1 only the semantical ones.
	 * @see BPELValidationProblemFactory
	 */
	public static void validateBPEL(BPELValidationProblemFactory factory, int kind) {
		// The exit trace is in finally so that it is written even when a check throws.
		try {
			if (TraceLog.isTracing)
				TraceLog.entry(new Integer(kind));
			CustomActivityValidationTask task = new CustomActivityValidationTask(factory, kind);
			task.validate();
		} finally {
			if (TraceLog.isTracing)
				TraceLog.exit();
		}
	}

	/**
	 * Kind 0 runs the syntactical checks before the semantical ones, so both sets of problems are
	 * reported; kind 1 skips the checks for missing settings and missing admin task names.
	 */
	private void validate() {
		if (_kind == 0) {
			validateExecutableBPELExtensionsSyntactical();
			validateExecutableBPELExtensionsSemantical();
		} else if (_kind == 1) {
			validateExecutableBPELExtensionsSemantical();
		}
	}

	/**
	 * Executes a simple syntactical validation against the custom activity extensions.
	 */
	private void validateExecutableBPELExtensionsSyntactical() {
		// The list is fetched again on every iteration and each entry is cast to Invoke, so an
		// entry of any other type raises ClassCastException here.
		for (int custAcivity = 0; custAcivity < _vpFactory.getAllCustomActivities().size(); custAcivity++) {
			Invoke xInvoke = (Invoke) _vpFactory.getAllCustomActivities().get(custAcivity);
			PartnerLink xPartnerLink = xInvoke.getPartnerLink();
			Operation xOperation = xInvoke.getOperation();

			// A null activity name becomes the empty string, both as the message argument and as
			// the last argument of createProblem.
			if (xPartnerLink == null) {
				_vpFactory.createProblem("Validation.BPEL2ActivityPartnerLinkNotSet", new Object[] { (null != xInvoke.getName() ? xInvoke.getName() : "") }, xInvoke, "partnerLink",
						(null != xInvoke.getName() ? xInvoke.getName() : ""));
			}
			if (xOperation == null) {
				_vpFactory.createProblem("Validation.BPEL2ActivityOperationNotSet", new Object[] { (null != xInvoke.getName() ? xInvoke.getName() : "") }, xInvoke, "operation",
						(null != xInvoke.getName() ? xInvoke.getName() : ""));
			}

			EList invokeEExElements = xInvoke.getEExtensibilityElements();

			// Only AdminTask extensions are examined in this pass; all other extension kinds are
			// left to the semantical pass.
			for (int ext = 0; ext < invokeEExElements.size(); ext++) {
				if (invokeEExElements.get(ext) instanceof AdminTask) {
					adminTaskCheckSyntactical((AdminTask) invokeEExElements.get(ext), xInvoke);
				}
			}
		}
	}

	/**
	 * Executes a semantic validation against the custom activity extensions.
	 */
	private void validateExecutableBPELExtensionsSemantical() {
		for (int custAcivity = 0; custAcivity < _vpFactory.getAllCustomActivities().size(); custAcivity++) {
			Invoke xInvoke = (Invoke) _vpFactory.getAllCustomActivities().get(custAcivity);
			// Computed once and passed as the last argument of every problem raised for this
			// activity.
			String iName = (null != xInvoke.getName() ? xInvoke.getName() : "");
			PartnerLink xPartnerLink = xInvoke.getPartnerLink();
			PortType xPortType = xInvoke.getPortType();
			Operation xOperation = xInvoke.getOperation();
			Variable inputVa = xInvoke.getInputVariable();
			Variable outputVa = xInvoke.getOutputVariable();

			/***********************************************************************
			 * Check for valid and allowed values for the custom activity *
			 ***********************************************************************/

			if (xPartnerLink != null && !xPartnerLink.getName().equals("null")) {
				// Raised when a partner link is set and its name is anything other than the
				// literal text "null". Together with the syntactical check that reports a missing
				// partner link, a link named "null" is the only value that passes both checks.
				_vpFactory.createProblem("Validation.BPEL2ActivityPartnerLinkNotNull", new Object[] { iName, (null != xPartnerLink.getName() ? xPartnerLink.getName() : "") }, xInvoke,
						"partnerLink", iName);
			}

			// Each part of the qualified name is tested for null before the comparison, so a port
			// type with no QName or no local part raises nothing.
			if ((xPortType != null) && (xPortType.getQName() != null) && (xPortType.getQName().getLocalPart() != null) && !xPortType.getQName().getLocalPart().equals("null")) {
				String ll = (null != xPortType.getQName().getLocalPart() ? xPortType.getQName().getLocalPart() : "");
				_vpFactory.createProblem("Validation.BPEL2ActivityPortTypeNotNull", new Object[] { iName, ll }, xInvoke, "portType", iName);
			}

			// Works like the partner link rule: an operation passes only when its name is the
			// literal text "null".
			if (xOperation != null && !xOperation.getName().equals("null")) {
				_vpFactory.createProblem("Validation.BPEL2ActivityOperationNotNull", new Object[] { iName, (null != xOperation.getName() ? xOperation.getName() : "") }, xInvoke,
						"operation", iName);
			}

			// Any input variable is reported. If it is also an unresolved BPELVariableProxy, the
			// next check adds a second problem, so an unresolved variable yields two entries.
			if (inputVa != null) {
				_vpFactory.createProblem("Validation.BPEL2ActivityNeedNoVariable", new Object[] { (null != inputVa.getName() ? inputVa.getName() : ""), iName }, xInvoke,
						"inputVariable", iName);
			}

			if (inputVa instanceof BPELVariableProxy) {
				_vpFactory.createProblem("Validation.BPEL2VariableNotFound", new Object[] { (null != inputVa.getName() ? inputVa.getName() : ""), iName }, xInvoke,
						"inputVariable", iName);
			}

			// The output variable follows the same two-step rule as the input variable.
			if (outputVa != null) {
				_vpFactory.createProblem("Validation.BPEL2ActivityNeedNoVariable", new Object[] { (null != outputVa.getName() ? outputVa.getName() : ""), iName }, xInvoke,
						"outputVariable", iName);
			}

			if (outputVa instanceof BPELVariableProxy) {
				_vpFactory.createProblem("Validation.BPEL2VariableNotFound", new Object[] { (null != outputVa.getName() ? outputVa.getName() : ""), iName }, xInvoke,
						"outputVariable", iName);
			}

			// Correlations, fault handlers and compensation handlers are each reported on the
			// activity itself, with no property, whenever they are present.
			if (xInvoke.getCorrelations() != null) {
				_vpFactory.createProblem("Validation.BPEL2CorrelationsNotAllowed", new Object[] { iName }, xInvoke, null, iName);
			}

			if (xInvoke.getFaultHandler() != null) {
				_vpFactory.createProblem("Validation.BPEL2FaultHandlersNotAllowed", new Object[] { iName }, xInvoke, null, iName);
			}

			if (xInvoke.getCompensationHandler() != null) {
				_vpFactory.createProblem("Validation.BPEL2CompensationHandlerNotAllowed", new Object[] { iName }, xInvoke, null, iName);
			}

			EList invokeEExElements = xInvoke.getEExtensibilityElements();

			// Each element is matched against the types in this order and only the first match
			// acts. An element reaches the plugin path only if it is none of the listed types and
			// isUnknownExtension accepts it.
			for (int ext = 0; ext < invokeEExElements.size(); ext++) {
				if (((ExtensibilityElement) invokeEExElements.get(ext)) instanceof Undo) {
					_vpFactory.createProblem("Validation.BPEL2UndoNotAllowed", new Object[] { iName }, xInvoke, null, iName);
				} else if (((ExtensibilityElement) invokeEExElements.get(ext)) instanceof Expiration) {
					_vpFactory.createProblem("Validation.BPEL2ExpirationNotAllowed", new Object[] { iName }, xInvoke, null, iName);
				} else if (((ExtensibilityElement) invokeEExElements.get(ext)) instanceof Input) {
					_vpFactory.createProblem("Validation.BPEL2ActivityNeedNoInputElement", new Object[] { iName }, xInvoke, null, iName);
				} else if (((ExtensibilityElement) invokeEExElements.get(ext)) instanceof Output) {
					_vpFactory.createProblem("Validation.BPEL2ActivityNeedNoOutputElement", new Object[] { iName }, xInvoke, null, iName);
				} else if (((ExtensibilityElement) invokeEExElements.get(ext)) instanceof AdminTask) {
					adminTaskCheckSemantical((AdminTask) invokeEExElements.get(ext), xInvoke);
				} else if (BPELPlusUtilities.isUnknownExtension(((ExtensibilityElement) invokeEExElements.get(ext)))) {
					// The namespace and local name of the element type, with null replaced by an
					// empty string, form the key for finding the plugin.
					String uri = null != ((ExtensibilityElement) invokeEExElements.get(ext)).getElementType().getNamespaceURI() ? ((ExtensibilityElement) invokeEExElements.get(ext)).getElementType()
							.getNamespaceURI() : "";
					String lpart = null != ((ExtensibilityElement) invokeEExElements.get(ext)).getElementType().getLocalPart() ? ((ExtensibilityElement) invokeEExElements.get(ext)).getElementType()
							.getLocalPart() : "";
					String pluginClassName = PluginFactory.getCustomActivityValidationPlugInClassName(uri, lpart);
					// When the looked-up class name equals this literal, the namespace is reported
					// as invalid and no plugin is loaded.
					if (pluginClassName.equals("http://")) {
						_vpFactory.createProblem("Validation.BPEL2InvalidNamespaceForCustomActivity", new Object[] { iName, uri, lpart }, xInvoke, null, iName);
					} else {
						try {
							CustomActivityValidationPlugin plugin;
							// A new plugin instance is created for every unknown element of every
							// activity; nothing here caches it.
							Object newInstance = PluginFactory.newInstance().newCustomActivityValidationPlugin(uri, lpart);
							// A null instance or an object of another type reaches the
							// invalid-plugin problem.
							if (newInstance instanceof CustomActivityValidationPlugin) {
								plugin = (CustomActivityValidationPlugin) newInstance;
								// The plugin receives the activity and the factory's version. A
								// null result list reports nothing.
								List result = plugin.validate(xInvoke, _vpFactory.getVersion());
								if (result != null) {
									for (int j = 0; j < result.size(); j++) {
										Object messageObject = result.get(j);
										if (messageObject instanceof ValidationMessage) {
											ValidationMessage valMsg = (ValidationMessage) messageObject;

											String msgText = (null != valMsg.getMessageText() ? valMsg.getMessageText() : "");
											// A message without a structural feature gets a null
											// property, so its problem is attached to the object
											// as a whole.
											String msgProperty = (null != valMsg.getEStructuralFeature() ? valMsg.getEStructuralFeature().getName() : null);

											// write BPELMessages according to message type
											if (valMsg.getMessageType().equals(ValidationMessageTypeEnum.ERROR)) {
												// ERROR and WARNING map to their own keys and any
												// other type falls through to info. These three
												// problems attach to the object that the plugin
												// names, which need not be the invoke.
												_vpFactory.createProblem("Validation.BPEL2PlugInError", new Object[] { msgText, iName, pluginClassName }, valMsg.getEObject(), msgProperty, iName);
											} else if (valMsg.getMessageType().equals(ValidationMessageTypeEnum.WARNING)) {
												_vpFactory.createProblem("Validation.BPEL2PlugInWarning", new Object[] { msgText, iName, pluginClassName }, valMsg.getEObject(), msgProperty, iName);
											} else {
												_vpFactory.createProblem("Validation.BPEL2PlugInInfo", new Object[] { msgText, iName, pluginClassName }, valMsg.getEObject(), msgProperty, iName);
											}

										} else {
											// Entries that are not ValidationMessage are reported
											// with their toString text against the invoke.
											_vpFactory.createProblem("Validation.BPEL2InvalidPlugInResult", new Object[] { messageObject.toString(), iName, pluginClassName }, xInvoke, null, iName);
										}
									}
								}
							} else {
								_vpFactory.createProblem("Validation.BPEL2InvalidPlugInForCustomActivity", new Object[] { iName, pluginClassName }, xInvoke, null, iName);
							}
						} catch (ProcessException e) {
							// Only ProcessException is turned into a problem, with the exception
							// class and localized message; other exceptions thrown while loading
							// or running the plugin leave this method.
							_vpFactory.createProblem("Validation.BPEL2ExceptionLoadingPlugInForCustomActivity", new Object[] { iName, e.getClass().toString() + ": " + e.getLocalizedMessage() }, xInvoke, null,
									iName);
						}
					}
				}
			}
		}
	}

	/**
	 * The AdminTask name refers to a task model object. A TTaskProxy means the reference did not
	 * resolve and is reported as not found, while a resolved TTask is reported only when its kind
	 * is not ATASK_LITERAL. A null name raises nothing here; with kind 1 the syntactical check
	 * that reports it is not run, so such a task goes unreported.
	 */
	private void adminTaskCheckSemantical(AdminTask admTask, Invoke xInvoke) {
		String iName = "";
		if (xInvoke.getName() != null) {
			iName = xInvoke.getName();
		}
		String taskName;
		if (admTask.getName() != null) {
			if (admTask.getName() instanceof TTaskProxy) {
				taskName = "";
				if (((TTaskProxy) admTask.getName()).getName() != null) {
					taskName = ((TTaskProxy) admTask.getName()).getName();
				}
				_vpFactory.createProblem("Validation.BPEL2TaskNotFound", new Object[] { taskName, iName }, admTask, "name", iName);
			} else if (admTask.getName() instanceof TTask) {
				if (((TTask) admTask.getName()).getKind() != TTaskKinds.ATASK_LITERAL) {
					TTask ttask = (TTask) admTask.getName();
					taskName = (null != ttask.getName() ? ttask.getName() : "");
					_vpFactory.createProblem("Validation.BPEL2ActivityAdminTaskNotAnATask", new Object[] { taskName, iName }, admTask, "name", iName);
				}
			}
		}

	}

	/**
	 * Reports a missing task name on the admin task's name property. The semantical check later
	 * skips a null name, so this is the only place it is reported.
	 */
	private void adminTaskCheckSyntactical(AdminTask admTask, Invoke xInvoke) {
		if (admTask.getName() == null) {
			String iName = (null != xInvoke.getName() ? xInvoke.getName() : "");
			_vpFactory.createProblem("Validation.BPEL2ActivityAdminTaskNameNotSet", new Object[] { iName }, admTask, "name", iName);
		}
	}
}
