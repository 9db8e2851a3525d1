package com.ibm.bpe.validation;

import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.ExtensibilityElement;
import com.ibm.etools.wsdl.Message;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.Part;
import com.ibm.etools.wsdl.PortType;
import com.ibm.etools.wsdl.impl.PartImpl;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.Correlation;
import com.ibm.wbit.bpel.CorrelationSet;
import com.ibm.wbit.bpel.Correlations;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.PartnerLinks;
import com.ibm.wbit.bpel.Query;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.Variables;
import com.ibm.wbit.bpel.proxy.CorrelationSetProxy;
import com.ibm.wbit.bpel.proxy.MessageProxy;
import com.ibm.wbit.bpel.proxy.OperationProxy;
import com.ibm.wbit.bpel.proxy.PartProxy;
import com.ibm.wbit.bpel.proxy.PartnerLinkProxy;
import com.ibm.wbit.bpel.proxy.PartnerLinkTypeProxy;
import com.ibm.wbit.bpel.proxy.PortTypeProxy;
import com.ibm.wbit.bpel.proxy.PropertyProxy;
import com.ibm.wbit.bpel.proxy.RoleProxy;
import com.ibm.wbit.bpel.proxy.XSDTypeDefinitionProxy;
import com.ibm.wbit.bpel.services.messageproperties.Property;
import com.ibm.wbit.bpel.services.messageproperties.PropertyAlias;
import com.ibm.wbit.bpel.services.partnerlinktype.PartnerLinkType;
import com.ibm.wbit.bpel.services.partnerlinktype.Role;
import com.ibm.wbit.bpel.services.partnerlinktype.RolePortType;
import com.ibm.wbit.bpelpp.ActivityAdminTask;
import com.ibm.wbit.bpelpp.AdminTask;
import com.ibm.wbit.bpelpp.Autonomy;
import com.ibm.wbit.bpelpp.CompensationSphere;
import com.ibm.wbit.bpelpp.CustomProperty;
import com.ibm.wbit.bpelpp.ExecutionMode;
import com.ibm.wbit.bpelpp.FaultType;
import com.ibm.wbit.bpelpp.OnMessageParameter;
import com.ibm.wbit.bpelpp.OnMessageParameters;
import com.ibm.wbit.bpelpp.QueryProperties;
import com.ibm.wbit.bpelpp.QueryProperty;
import com.ibm.wbit.bpelpp.Task;
import com.ibm.wbit.bpelpp.Timeout;
import com.ibm.wbit.bpelpp.util.TTaskProxy;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wbit.tel.exception.InterfaceException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Validation class for BPEL Process validation. An object of this class contains methods for
 * validation according to the BPEL specification and the WebSphere BPEL extensions.
 * <br>
 * The extensibility elements are taken into account according to the validation type.
 * <p>This class is not intended to be extended by clients.</p>
 */
public final class ProcessValidationTask
{
	/**
	 * Notice text for this class. Nothing in this class reads it.
	 */
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2004, 2006.\n"
			+ "\n"
			+ "";

	// BPELValidationProblemFactory that contains the data for this Process
	// and is used to report problems
	private BPELValidationProblemFactory _vpFactory;
	// validation type
	private int _kind;


	// private constructor to avoid instantiating this class
	private ProcessValidationTask(BPELValidationProblemFactory vpFactory, int kind)
	{
		_vpFactory = vpFactory;
		_kind = kind;
	}


	/**
	 * Performs the validation of the BPEL Process described by the parameter vpFactory according to the specified kind of validation.
	 * The following validation types are available:
	 * <ul>
	 * <li>0: Executable BPEL WBE Process validation with extensions (syntactical and semantical)
	 * <li>1: Executable BPEL Process validation with extensions (semantical only)
	 * <li>2: Executable BPEL Pure Process validation
	 * </ul>
	 * Validation errors are stored within the vpFactory object.
	 *
	 * @param vpFactory <code>BPELValidationProblemFactory</code> that contains the data for this BPEL document and contains a problem
	 * report factory to store detected validation errors
	 * @param kind type of validation that should be performed
	 */
	public static void validateBPEL(BPELValidationProblemFactory vpFactory, int kind)
	{
		try
		{
			// Tracing is guarded so the boxed Integer is only created when tracing is on. The
			// finally block logs the exit even if validation throws.
			if (TraceLog.isTracing)
			{
				TraceLog.entry(new Integer(kind));
			}

			ProcessValidationTask task = new ProcessValidationTask(vpFactory, kind);
			task.validate();
		}
		finally
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
		}
	}


	/**
	 * Runs the process-level checks for the chosen kind, then the catches, onEvents and onAlarms
	 * one by one, passing one-based numbers used in the messages.
	 */
	private void validate()
	{
		com.ibm.wbit.bpel.Process process = _vpFactory.getProcess();


		//
		// do the main process
		//

		if (_kind == 0)
		{
			validateExecutableBPELExtensionsSyntactical();
			validateExecutableBPELExtensionsSemantical(true, true);
		}
		else if (_kind == 1)
		{
			validateExecutableBPELExtensionsSemantical(true, true);
		}
		else if (_kind == 2)
		{
			validateExecutableBPELPureSyntactical();
			validateExecutableBPELPureSemantical(true, true);
		}


		//
		// do the catches
		// do the on events
		// do the on alarms
		//
		FaultHandler faultHandler = process.getFaultHandlers();
		Catch catchElement;
		OnEvent onEvent;
		OnAlarm onAlarm;

		// validate faultHandlers
		if ((faultHandler != null) && (faultHandler.getCatch() != null) && (faultHandler.getCatch().size() > 0))
		{
			EList catchList = faultHandler.getCatch();
			for (int i = 0; i < catchList.size(); ++i)
			{
				catchElement = (Catch) catchList.get(i);
				if (_kind == 0)
				{
					// Kinds 0 and 1 share the extension catch rules, and kind 2 uses the pure
					// rules.
					validateExecutableBPELExtensionsCatchSemantical(catchElement, i + 1);
				}
				else if (_kind == 1)
				{
					validateExecutableBPELExtensionsCatchSemantical(catchElement, i + 1);
				}
				else if (_kind == 2)
				{
					validateExecutableBPELPureCatchSemantical(catchElement, i + 1);
				}
			}
		}

		// validate on events
		EventHandler eventHandlers = process.getEventHandlers();
		if (eventHandlers != null)
		{
			// do events
			if ((eventHandlers.getEvents() != null) && (eventHandlers.getEvents().size() > 0))
			{
				EList onEventList = eventHandlers.getEvents();
				for (int i = 0; i < onEventList.size(); ++i)
				{
					onEvent = (OnEvent) onEventList.get(i);
					if (_kind == 0)
					{
						// The syntactic pass runs first, so missing partner links and operations
						// are reported before the semantic checks try to use them.
						validateExecutableBPELExtensionsOnEventSyntactical(onEvent, i + 1);
						validateExecutableBPELExtensionsOnEventSemantical(onEvent, i + 1, true);
					}
					else if (_kind == 1)
					{
						validateExecutableBPELExtensionsOnEventSemantical(onEvent, i + 1, true);
					}
					else if (_kind == 2)
					{
						validateExecutableBPELPureOnEventSyntactical(onEvent, i + 1);
						validateExecutableBPELPureOnEventSemantical(onEvent, i + 1, true);
					}
				}
			}

			// do alarm
			if ((eventHandlers.getAlarm() != null) && (eventHandlers.getAlarm().size() > 0))
			{
				EList onAlarmList = eventHandlers.getAlarm();
				for (int i = 0; i < onAlarmList.size(); ++i)
				{
					onAlarm = (OnAlarm) onAlarmList.get(i);
					if ((_kind == 0)
						|| (_kind == 1))
					{
						validateExecutableBPELExtensionsOnAlarmSemantical(onAlarm, i + 1);
					}
					else if (_kind == 2)
					{
						validateExecutableBPELPureOnAlarmSemantical(onAlarm, i + 1);
					}
				}
			}
		}
	}


	/**
	 * validate for Executable BPEL WBE Process validation type
	 * extensions syntactical validation part
	 */
	private void validateExecutableBPELExtensionsSyntactical()
	{
		//
		// do the main process
		//
		validateExecutableBPELPureSyntactical();

		com.ibm.wbit.bpel.Process process = _vpFactory.getProcess();


		// check if eExtensibilityElements contains AdminTask objects.
		EList extensibilityElements = process.getEExtensibilityElements();
		for (int x = 0; x < extensibilityElements.size(); ++x)
		{
			// Both admin task kinds share the Task base, which holds the name reference.
			if ((extensibilityElements.get(x) instanceof AdminTask)
				|| (extensibilityElements.get(x) instanceof ActivityAdminTask))
			{
				Task adminTask = (Task) extensibilityElements.get(x);
				if (adminTask.getName() == null)
				{
					_vpFactory
						.createProblem(
							"Validation.BPEL2ProcessAdminTaskNameNotSet",
							new Object[] {},
							adminTask,
							"name",
							_vpFactory.getProcessName());
				} // if
			}
		} // for


		//
		// check the timeout extensions on the onAlarm elements
		//
		if ((process.getEventHandlers() != null) && (process.getEventHandlers().getAlarm() != null))
		{
			EList onAlarmList = process.getEventHandlers().getAlarm();
			OnAlarm onAlarm;
			for (int i = 0; i < onAlarmList.size(); ++i)
			{
				onAlarm = (OnAlarm) onAlarmList.get(i);

				// check Timeout extension
				EList onAlarmExtensibilityElements = onAlarm.getEExtensibilityElements();
				for (int x = 0; x < onAlarmExtensibilityElements.size(); ++x)
				{
					if (onAlarmExtensibilityElements.get(x) instanceof Timeout)
					{
						Timeout timeout = (Timeout) onAlarmExtensibilityElements.get(x);
						if (timeout.getDuration() == null)
						{
							_vpFactory
								.createProblem(
									"Validation.BPEL2ProcessOnAlarmTimeoutDurationNotSet",
									new Object[] { Integer.toString(i + 1) },
									timeout,
									"duration",
									_vpFactory.getProcessName());
						} // if
						// Only the first Timeout extension on an onAlarm is checked.
						break;
					}
				}

				// check RepeatEvery extension
				if ((onAlarm.getRepeatEvery() != null))
				{
					String expressionLanguage = onAlarm.getRepeatEvery().getExpressionLanguage();
					if (expressionLanguage == null)
					{
						// inherit parent's expressionlanguage
						expressionLanguage = _vpFactory.getProcess().getExpressionLanguage();
					} // if

					// In the syntactic pass, only a built-in repeatEvery with a Timeout body is
					// checked for a missing duration. A wrong body type is reported by the
					// semantic onAlarm check.
					if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(expressionLanguage))
					{
						Object body = onAlarm.getRepeatEvery().getBody();
						if (body instanceof Timeout)
						{
							Timeout timeout = (Timeout) body;
							if (timeout.getDuration() == null)
							{
								_vpFactory
									.createProblem(
										"Validation.BPEL2ProcessOnAlarmTimeoutDurationNotSet",
										new Object[] { Integer.toString(i + 1) },
										timeout,
										"duration",
										_vpFactory.getProcessName());
							} // if
						} // if
					} // if
				} // if
			} // for
		} // if
	}


	/**
	 * validate for Executable BPEL WBE Process validation type
	 * extensions onEvent syntactical validation part
	 */
	private void validateExecutableBPELExtensionsOnEventSyntactical(OnEvent onEvent, int number)
	{
		//
		// check the parameter and task extensions of the onEvent
		//
		validateExecutableBPELPureOnEventSyntactical(onEvent, number);

		EList extensibilityElements = onEvent.getEExtensibilityElements();

		for (int x = 0; x < extensibilityElements.size(); ++x)
		{
			if (extensibilityElements.get(x) instanceof OnMessageParameters)
			{
				// check the parameter extension on the onEvent element
				OnMessageParameters output = (OnMessageParameters) extensibilityElements.get(x);
				// A parameter without a variable is reported with its one-based position and its
				// name, or "" if it has no name.
				if (output.getParameter() != null)
				{
					OnMessageParameter parameter;
					for (int i = 0; i < output.getParameter().size(); ++i)
					{
						parameter = (OnMessageParameter) output.getParameter().get(i);
						if (parameter.getVariable() == null)
						{
							_vpFactory
								.createProblem(
									"Validation.BPEL2OnEventParameterVariableNotSet",
									new Object[] {
										Integer.toString(number),
										Integer.toString(i + 1),
										parameter.getName() != null
											? parameter.getName()
											: ""},
									parameter,
									"variable",
									_vpFactory.getProcessName());
						} // if
					} // for
				} // if
			}
			else if (extensibilityElements.get(x) instanceof Task)
			{
				// check the task extension on the onEvent element
				Task task = (Task) extensibilityElements.get(x);
				if (task.getName() == null)
				{
					_vpFactory.createProblem(
						"Validation.BPEL2ProcessOnEventTaskNameNotSet",
						new Object[] { Integer.toString(number)},
						task,
						"name",
						_vpFactory.getProcessName());
				} // if
			}
		} // for extensibilityElements
	}


	/**
	 * validate for Executable BPEL WBE and Executable BPEL Process validation type
	 * extensions semantical validation part
	 */
	private void validateExecutableBPELExtensionsSemantical(
		boolean checkQueryLanguage,
		boolean checkExpressionLanguage)
	{
		//
		// do the main process
		//
		validateExecutableBPELPureSemantical(checkQueryLanguage, false);

		com.ibm.wbit.bpel.Process process = _vpFactory.getProcess();
		// Empty string means "not present". The microflow and macroflow checks below compare
		// against "" to decide whether autonomy or a compensation sphere was declared.
		String autonomy = "";
		String compSphere = "";
		HashSet allCustomPropertyNames = new HashSet();

		EList eExtensibleElements = process.getEExtensibilityElements();

		for (int i = 0; i < eExtensibleElements.size(); ++i)
		{
			ExtensibilityElement extensibilityElement = (ExtensibilityElement) eExtensibleElements.get(i);

			if (extensibilityElement instanceof Autonomy)
			{
				autonomy = String.valueOf(((Autonomy) extensibilityElement).getAutonomy());
			}
			else if (extensibilityElement instanceof CompensationSphere)
			{
				compSphere = String.valueOf(((CompensationSphere) extensibilityElement).getCompensationSphere());
			}
			else if (extensibilityElement instanceof ExecutionMode)
			{
				// When several execution-mode elements exist, the last one in document order
				// decides the microflow flag, and the execution-mode checks below read that flag.
				_vpFactory.setIsMicroflow("microflow".equals(((ExecutionMode) extensibilityElement).getExecutionMode()));
			}

			//
			// check the validity of the admin task
			//
			else if (
				(extensibilityElement instanceof AdminTask)
					|| (extensibilityElement instanceof ActivityAdminTask))
			{
				Task adminTask = (Task) extensibilityElement;

				// look if at least an object was set and if this is a proxy object
				if (adminTask.getName() != null)
				{
					// check if this task is a proxy and no reference
					if (adminTask.getName() instanceof TTaskProxy)
					{
						String taskName = "";
						if (((TTaskProxy) adminTask.getName()).getName() != null)
						{
							taskName = ((TTaskProxy) adminTask.getName()).getName();
						}

						_vpFactory
							.createProblem(
								"Validation.BPEL2ProcessAdminTaskNotFound",
								new Object[] { taskName },
								adminTask,
								"name",
								_vpFactory.getProcessName());
					}
					// check if this is a real Task
					else if (adminTask.getName() instanceof TTask)
					{
						TTask tTask = (TTask) adminTask.getName();
						// Only an administration kind is accepted for a process admin task.
						if (tTask.getKind() != TTaskKinds.ATASK_LITERAL)
						{
							String taskName = tTask.getName() != null ? tTask.getName() : "";
							_vpFactory
								.createProblem(
									"Validation.BPEL2ProcessAdminTaskNotAnATask",
									new Object[] { taskName },
									adminTask,
									"name",
									_vpFactory.getProcessName());
						} // if
					} // if
				} // if
			} // if AdminTask
			else if (extensibilityElement instanceof CustomProperty)
			{
				CustomProperty customProperty = (CustomProperty) extensibilityElement;
				String customPropertyName = customProperty.getName();
				if (customPropertyName != null)
				{
					// Duplicate custom property names are reported for every repeat after the
					// first. Properties without a name are ignored.
					if (allCustomPropertyNames.contains(customPropertyName))
					{
						_vpFactory
							.createProblem(
								"Validation.BPEL2ProcessDuplicateCustomPropertyName",
								new Object[] { customPropertyName },
								customProperty,
								"name",
								_vpFactory.getProcessName());
					}
					else
					{
						allCustomPropertyNames.add(customPropertyName);
					} // if
				} // if
			} // if
		} // for eExtensibleElements


		//
		// validate execution mode
		//
		if (_vpFactory.getIsMicroflow())
		{
			// Microflow
			if (!"".equals(autonomy))
			{
				_vpFactory.createProblem(
					"Validation.BPEL2MicroflowWithAutonomy",
					new Object[] { },
					process,
					"autonomy",
					_vpFactory.getProcessName());
			} // if
		}
		else
		{
			// Macroflow
			if (!"".equals(compSphere))
			{
				_vpFactory.createProblem(
					"Validation.BPEL2MacroflowWithCompSphere",
					new Object[] { },
					process,
					null,
					_vpFactory.getProcessName());
			} // if
		} // if


		//
		// do the inline views for variables
		//
		Variables variables = process.getVariables();
		if (variables != null)
		{
			QueryProperties queryProperties;
			QueryProperty queryProperty;
			Property property;
			javax.wsdl.Part part;
			Property inlinePropertyName;
			XSDTypeDefinition inlinePropertyType;
			Part inlinePropertyAliasPart;
			Query inlinePropertyAliasQuery;
			BPELVariable bpelVariable;
			String bpelVariableName;
			Hashtable propertyAliases;
			PropertyAlias propertyAlias;
			String propertyName;
			String namespace;
			String messageName;
			com.ibm.wbit.bpel.services.messageproperties.Query query;
			boolean isQueryLanguageXPath;
			String propertyTypeName;
			HashMap allInlineDefinedQueryProperties = new HashMap();
			ArrayList list;
			int numberOfQueryProperty;
			for (int numberOfVariable = 0; numberOfVariable < variables.getChildren().size(); ++numberOfVariable)
			{
				// check for the correct type of this variable
				Variable variable = (Variable) variables.getChildren().get(numberOfVariable);

				if (variable instanceof BPELVariable)
				{
					bpelVariable = (BPELVariable) variable;
					bpelVariableName = bpelVariable.getName() != null ? bpelVariable.getName() : "";
					ExtensibilityElement varExtElement;
					for (int numberOfVarExtElement =
						0; numberOfVarExtElement < bpelVariable.getEExtensibilityElements().size(); ++numberOfVarExtElement)
					{
						varExtElement =
							(ExtensibilityElement) bpelVariable.getEExtensibilityElements().get(numberOfVarExtElement);
						if (varExtElement instanceof QueryProperties)
						{
							queryProperties = (QueryProperties) varExtElement;
							HashSet usedQueryProperties = new HashSet();
							for (numberOfQueryProperty = 0;
								numberOfQueryProperty < queryProperties.getQueryProperty().size();
								++numberOfQueryProperty)
							{
								queryProperty = (QueryProperty) queryProperties.getQueryProperty().get(numberOfQueryProperty);

								property = (Property) queryProperty.getProperty();
								inlinePropertyName = (Property) queryProperty.getName();
								inlinePropertyType = (XSDTypeDefinition) queryProperty.getType();
								inlinePropertyAliasPart = (Part) queryProperty.getPart();
								inlinePropertyAliasQuery = queryProperty.getQuery();

								// check if a property is given
								if (property != null)
								{
									propertyName = "";
									if ((property instanceof PropertyProxy)
										&& (((PropertyProxy) property).getQName() != null)
										&& (((PropertyProxy) property).getQName().getLocalPart() != null))
									{
										propertyName = ((PropertyProxy) property).getQName().getLocalPart();
									}
									else if (
										(property instanceof PropertyProxy == false)
											&& (property.getQName() != null)
											&& (property.getQName().getLocalPart() != null))
									{
										propertyName = property.getQName().getLocalPart();
									}

									if ((inlinePropertyName == null)
										&& (inlinePropertyType == null)
										&& (inlinePropertyAliasPart == null)
										&& (inlinePropertyAliasQuery == null))
									{
										// A referenced property is only usable on a variable
										// declared by message type alone. Variables declared by
										// type or element go to the "not allowed" branch below,
										// and variables with several or no declarations get no
										// report here.
										if ((bpelVariable.getMessageType() != null)
											&& (bpelVariable.getType() == null) && (bpelVariable.getXSDElement() == null))
										{
											// check property element-reference
											messageName = "";
											if ((bpelVariable.getMessageType().getQName() != null)
												&& (bpelVariable.getMessageType().getQName().getLocalPart() != null))
											{
												messageName = bpelVariable.getMessageType().getQName().getLocalPart();
											}

											// A PropertyProxy stands for a property reference that
											// could not be resolved.
											if (property instanceof PropertyProxy)
											{
												_vpFactory
													.createProblem(
														"Validation.BPEL2ProcessRefVQPropertyNotFound",
														new Object[] {
															propertyName,
															bpelVariableName,
															Integer.toString(numberOfQueryProperty + 1)},
														queryProperty,
														"property",
														bpelVariableName);
											}
											else
											{
												// Property QNames already used on this variable's
												// query properties are tracked, so a repeated one is
												// reported once per repeat and not checked again.
												if (usedQueryProperties.contains(property.getQName()))
												{
													_vpFactory
														.createProblem(
															"Validation.BPEL2ProcessVQPropertyAlreadyUsed",
															new Object[] {
																property.getQName(),
																bpelVariableName,
																Integer.toString(numberOfQueryProperty + 1)},
															queryProperty,
															null,
															bpelVariableName);
												}
												else
												{
													usedQueryProperties.add(property.getQName());

													// check the property for a valid type
													if (property.getType() == null)
													{
														_vpFactory
															.createProblem(
																"Validation.BPEL2ProcessRefVQPropertyTypeNotSet",
																new Object[] {
																	propertyName,
																	bpelVariableName,
																	Integer.toString(numberOfQueryProperty + 1)},
																queryProperty,
																"property",
																bpelVariableName);
													}
													// check for xsd simple type
													else
														if ((property.getType() instanceof XSDSimpleTypeDefinition)
															&& (((XSDSimpleTypeDefinition) property
																.getType()).getPrimitiveTypeDefinition() != null))
													{
														// save the property type
														XSDSimpleTypeDefinition propertyType =
															((XSDSimpleTypeDefinition) property.getType())
																.getPrimitiveTypeDefinition();

														// check if the referenced property has a propertyAlias
														// defined for the message of the variable
														propertyAliases =
															BPELUtilities
																.readPropertyAliasesForMessage(
																	_vpFactory.getProcess(),
																	bpelVariable.getMessageType().getQName());
														namespace = ((Definition) property.eContainer()).getTargetNamespace();
														// Alias lookups use the key
														// "targetNamespace:localName". For example, property
														// "orderId" in namespace "urn:a" is looked up as
														// "urn:a:orderId".
														if (propertyAliases.get(
															namespace + ":" + property.getName()) instanceof PropertyAlias)
														{
															// get the propertyalias
															propertyAlias =
																(PropertyAlias) propertyAliases.get(
																	namespace + ":" + property.getName());
															if (propertyAlias.eIsProxy())
															{
																_vpFactory
																	.createProblem(
																		"Validation.BPEL2ProcessRefVQPropertyAliasNotFound",
																		new Object[] {
																			propertyName,
																			messageName,
																			bpelVariableName,
																			Integer.toString(numberOfQueryProperty + 1)},
																		queryProperty,
																		"property",
																		bpelVariableName);
															}
															else
															{
																// check if the messageproperty has the right part set
																if (propertyAlias.getPart() == null)
																{
																	_vpFactory
																		.createProblem(
																			"Validation.BPEL2ProcessRefVQPropertyAliasPartNotSet",
																			new Object[] {
																				propertyName,
																				messageName,
																				bpelVariableName,
																				Integer.toString(
																					numberOfQueryProperty + 1)},
																			queryProperty,
																			"property",
																			bpelVariableName);
																}
																else
																{

																	// check if the part is a part and not only a proxy part
																	part =
																		bpelVariable.getMessageType().getPart(
																			propertyAlias.getPart());
																	// A PartProxy means the named part could not be
																	// resolved in the message, so it is treated as not
																	// found.
																	if ((part != null) && (part instanceof PartProxy == false))
																	{
																		// check if the query, if set, is XPath
																		query = propertyAlias.getQuery();
																		if (query != null)
																		{
																			// check if the query-language of the propertyalias
																			// is XPATH
																			isQueryLanguageXPath = false;
																			if (query.getQueryLanguage() != null)
																			{
																				if ("http://www.w3.org/TR/1999/REC-xpath-19991116"
																					.equals(query.getQueryLanguage()))
																				{
																					isQueryLanguageXPath = true;
																				}
																				else
																				{
																					_vpFactory
																						.createProblem(
																							"Validation.BPEL2ProcessRefVQPropertyAliasQLangNA",
																							new Object[] {
																								query.getQueryLanguage(),
																								"http://www.w3.org/TR/1999/REC-xpath-19991116",
																								bpelVariableName,
																								Integer.toString(
																									numberOfQueryProperty + 1),
																								propertyName,
																								messageName},
																							queryProperty,
																							"property",
																							bpelVariableName);
																				}
																			}
																			else
																			{
																				// check if the process query language is XPath 1.0
																				if (_vpFactory
																					.getIsProcessQueryLanguageXPath_1_0())
																				{
																					isQueryLanguageXPath = true;
																				}
																			}

																			if (isQueryLanguageXPath)
																			{
																				// check the query with the XPath validation part
																				_vpFactory
																					.getXPathValidation()
																					.checkProcessQueryPropExtPropAliasQuery(
																						query,
																						bpelVariableName,
																						Integer.toString(numberOfQueryProperty + 1),
																						propertyName,
																						messageName,
																						queryProperty);
																			}
																		}
																		else
																		{
																			// no query is given, check the type of the part
																			XSDSimpleTypeDefinition partType = null;
																			// Only a PartImpl exposes its XSD type definition
																			// here. Any other part implementation leaves
																			// partType null and is reported as not a simple
																			// type.
																			if (part instanceof PartImpl)
																			{
																				PartImpl partImpl = (PartImpl) part;
																				if ((partImpl.getTypeDefinition() != null)
																					&& (partImpl
																						.getTypeDefinition() instanceof XSDSimpleTypeDefinition))
																				{
																					// normalize the type
																					partType =
																						((XSDSimpleTypeDefinition) partImpl
																							.getTypeDefinition())
																							.getPrimitiveTypeDefinition();
																				} // if
																			} // if

																			if (partType == null)
																			{
																				// no simple type found for the part!
																				_vpFactory
																					.createProblem(
																						"Validation.BPEL2ProcessRefVQPartNotXMLSchemaSimpleType",
																						new Object[] {
																							part.getName() != null
																								? part.getName()
																								: "",
																							bpelVariableName,
																							Integer.toString(
																								numberOfQueryProperty + 1),
																							propertyName,
																							messageName},
																						queryProperty,
																						"property",
																						bpelVariableName);
																			}
																			else if (
																				(propertyType.getName().equals(partType
																					.getName())
																					&& (
																						((propertyType.getTargetNamespace() == null)
																						&& (partType.getTargetNamespace() == null))
																							|| ((propertyType.getTargetNamespace() != null)
																									&& (propertyType
																										.getTargetNamespace()
																										.equals(partType
																											.getTargetNamespace()))))) == false)
																			{
																				_vpFactory
																					.createProblem(
																						"Validation.BPEL2ProcessVQPartTypeMismatch",
																						new Object[] {
																							part.getName() != null
																								? part.getName()
																								: "",
																							messageName,
																							propertyName,
																							bpelVariableName,
																							Integer.toString(
																								numberOfQueryProperty + 1)},
																						queryProperty,
																						"property",
																						bpelVariableName);
																			} // if
																		} // if
																	}
																	else
																	{
																		// the part was not found for the message which is used by this variable
																		_vpFactory
																			.createProblem(
																				"Validation.BPEL2ProcessRefVQPropertyAliasPartNotFound",
																				new Object[] {
																					propertyAlias.getPart() != null
																						? propertyAlias.getPart()
																						: "",
																					propertyName,
																					messageName,
																					bpelVariableName,
																					Integer.toString(numberOfQueryProperty + 1)},
																				queryProperty,
																				"property",
																				bpelVariableName);
																	} // if
																} // if
															} // if propertyalias is proxy - no contents
														}
														else
														{
															// no single alias found for this property and this message
															if (propertyAliases.get(
																namespace + ":" + property.getName()) == null)
															{
																_vpFactory
																	.createProblem(
																		"Validation.BPEL2ProcessRefVQPropertyAliasNotFound",
																		new Object[] {
																			propertyName,
																			messageName,
																			bpelVariableName,
																			Integer.toString(numberOfQueryProperty + 1)},
																		queryProperty,
																		"property",
																		bpelVariableName);
															}
															else
															{
																// multiple message aliases found for the property
																_vpFactory
																	.createProblem(
																		"Validation.BPEL2ProcessRefVQMultiplePropertyAliasFound",
																		new Object[] {
																			propertyName,
																			messageName,
																			bpelVariableName,
																			Integer.toString(numberOfQueryProperty + 1)},
																		queryProperty,
																		"property",
																		bpelVariableName);
															}
														} // if no alias found
													}
													else
													{
														// the property type is not an XSD simple type with a primitive type
														propertyTypeName = "";
														if ((property.getType() instanceof XSDTypeDefinition)
															&& (((XSDTypeDefinition) property.getType()).getName() != null))
														{
															propertyTypeName =
																((XSDTypeDefinition) property.getType()).getName();
														}
														_vpFactory
															.createProblem(
																"Validation.BPEL2ProcessRefVQPropertyNotAllowedType",
																new Object[] {
																	propertyTypeName,
																	propertyName,
																	bpelVariableName,
																	Integer.toString(numberOfQueryProperty + 1)},
																queryProperty,
																"property",
																bpelVariableName);
													} // if
												} // if
											} // if
										}
										else if (
											(
												(bpelVariable.getMessageType() == null)
													&& (bpelVariable.getType() != null)
													&& (bpelVariable.getXSDElement() == null))
												|| ((bpelVariable.getMessageType() == null)
													&& (bpelVariable.getType() == null)
													&& (bpelVariable.getXSDElement() != null)))
										{
											// not allowed to set a valid property
											_vpFactory
												.createProblem(
													"Validation.BPEL2ProcessRefVQPropertyNotAllowed",
													new Object[] {
														bpelVariableName,
														Integer.toString(numberOfQueryProperty + 1),
														propertyName},
													queryProperty,
													null,
													bpelVariableName);
										} // if
									}
									else
									{
										// a property is referenced and an inline-property is also defined
										// only one of them is allowed
										_vpFactory
											.createProblem(
												"Validation.BPEL2ProcessVQPropertyRefAndInline",
												new Object[] {
													propertyName,
													bpelVariableName,
													Integer.toString(numberOfQueryProperty + 1)},
												queryProperty,
												null,
												bpelVariableName);
									} // if
								}
								else
								{
									// a property was not set on the referenced property
									// this is valid if the name, type, part or query of the property is set
									if ((inlinePropertyName == null)
										&& (inlinePropertyType == null)
										&& (inlinePropertyAliasPart == null)
										&& (inlinePropertyAliasQuery == null))
									{
										// no content found for the query property
										_vpFactory
											.createProblem(
												"Validation.BPEL2ProcessVQPropertyNotSpecified",
												new Object[] {
													Integer.toString(numberOfQueryProperty + 1),
													bpelVariableName},
												queryProperty,
												null,
												bpelVariableName);
									}
									else
									{
										// check the inline property
										if (inlinePropertyName != null)
										{
											// check if the full qname is unique at the variable
											// the process target namespace is taken as namespace of the inline property
											QName inlinePropertyQName =
												new QName(
													process.getTargetNamespace(),
													inlinePropertyName.getName());
											if (usedQueryProperties.contains(inlinePropertyQName))
											{
												_vpFactory
													.createProblem(
														"Validation.BPEL2ProcessVQPropertyAlreadyUsed",
														new Object[] {
															inlinePropertyQName,
															bpelVariableName,
															Integer.toString(numberOfQueryProperty + 1)},
														queryProperty,
														null,
														bpelVariableName);
											}
											else
											{
												usedQueryProperties.add(inlinePropertyQName);

												if (inlinePropertyType == null)
												{
													// we must have a property type for the part and query!
													_vpFactory
														.createProblem(
															"Validation.BPEL2ProcessInlineVQPropertyNoType",
															new Object[] {
																inlinePropertyName.getName(),
																bpelVariableName,
																Integer.toString(numberOfQueryProperty + 1)},
															queryProperty,
															"type",
															bpelVariableName);
												}
												else
												{
													// check that the type of the property is an XSD simple type
													if ((inlinePropertyType instanceof XSDSimpleTypeDefinition)
														&& (((XSDSimpleTypeDefinition) inlinePropertyType)
															.getPrimitiveTypeDefinition() != null))
													{
														// save the property type
														XSDSimpleTypeDefinition propertyType =
															((XSDSimpleTypeDefinition) inlinePropertyType)
																.getPrimitiveTypeDefinition();

														// isValid starts false and is set true only by a
														// branch that fully checks part, type or element. A
														// variable whose message, type and element are all
														// set or all unset never reaches such a branch, so
														// it is never stored.
														boolean isValid = false;

														// first check the part exists. We must have a valid part
														if ((bpelVariable.getMessageType() != null)
															&& (bpelVariable.getType() == null)
															&& (bpelVariable.getXSDElement() == null))
														{
															// check property element-reference
															messageName = "";
															if ((bpelVariable.getMessageType().getQName() != null)
																&& (bpelVariable.getMessageType().getQName().getLocalPart() != null))
															{
																messageName =
																	bpelVariable.getMessageType().getQName().getLocalPart();
															}

															if (inlinePropertyAliasPart == null)
															{
																// we must have a part since we are in Message-Mode
																_vpFactory
																	.createProblem(
																		"Validation.BPEL2ProcessInlineVQPropertyPartNotSet",
																		new Object[] {
																			inlinePropertyName.getName(),
																			bpelVariableName,
																			Integer.toString(numberOfQueryProperty + 1),
																			messageName},
																		queryProperty,
																		"part",
																		bpelVariableName);
															}
															else
															{
																// part was set, check if the part is valid for the variables message used
																part =
																	bpelVariable.getMessageType().getPart(
																		inlinePropertyAliasPart.getName());
																if ((part != null) && (part instanceof PartProxy == false))
																{
																	// if no query is given we must have here an primitive XSD type in the part
																	if (inlinePropertyAliasQuery == null)
																	{
																		// no query is given, check the type of the part
																		XSDSimpleTypeDefinition partType = null;
																		if (part instanceof PartImpl)
																		{
																			PartImpl partImpl = (PartImpl) part;
																			if ((partImpl.getTypeDefinition() != null)
																				&& (partImpl
																					.getTypeDefinition() instanceof XSDSimpleTypeDefinition))
																			{
																				// normalize the type
																				partType =
																					((XSDSimpleTypeDefinition) partImpl
																						.getTypeDefinition())
																						.getPrimitiveTypeDefinition();
																			} // if
																		} // if

																		if (partType == null)
																		{
																			// no simple type found for the part!
																			_vpFactory
																				.createProblem(
																					"Validation.BPEL2ProcessInlineVQPartNotXMLSchemaSimpleType",
																					new Object[] {
																						part.getName() != null
																							? part.getName()
																							: "",
																						bpelVariableName,
																						Integer
																							.toString(numberOfQueryProperty + 1),
																						inlinePropertyName.getName(),
																						messageName},
																					queryProperty,
																					"part",
																					bpelVariableName);
																		}
																		else if (
																			(propertyType.getName().equals(partType.getName())
																				&& (((propertyType
																					.getTargetNamespace() != null)
																					|| (partType.getTargetNamespace() == null))
																					&& ((propertyType
																						.getTargetNamespace() == null)
																						|| (propertyType
																							.getTargetNamespace()
																							.equals(partType
																								.getTargetNamespace()))))) == false)
																		{
																			_vpFactory
																				.createProblem(
																					"Validation.BPEL2ProcessVQPartTypeMismatch",
																					new Object[] {
																						part.getName() != null
																							? part.getName()
																							: "",
																						messageName,
																						inlinePropertyName.getName(),
																						bpelVariableName,
																						Integer
																							.toString(numberOfQueryProperty + 1)},
																					queryProperty,
																					null,
																					bpelVariableName);
																		}
																		else
																		{
																			isValid = true;
																		} // if
																	}
																	else
																	{
																		// a query is used which resolves the property at runtime
																		isValid = true;
																	} // if
																}
																else
																{
																	// the part was not found for the message which is used by this variable
																	_vpFactory
																		.createProblem(
																			"Validation.BPEL2ProcessInlineVQPropertyPartNotFound",
																			new Object[] {
																				inlinePropertyAliasPart.getName(),
																				messageName,
																				bpelVariableName,
																				Integer.toString(numberOfQueryProperty + 1),
																				inlinePropertyName.getName()},
																			queryProperty,
																			"part",
																			bpelVariableName);
																} // if
															} // if
														}
														else if (
															((bpelVariable.getMessageType() == null)
																&& (bpelVariable.getType() != null)
																&& (bpelVariable.getXSDElement() == null))
																|| ((bpelVariable.getMessageType() == null)
																	&& (bpelVariable.getType() == null)
																	&& (bpelVariable.getXSDElement() != null)))
														{
															// part was set, but should be empty, because we are not in Message-Mode!
															if (inlinePropertyAliasPart != null)
															{
																_vpFactory
																	.createProblem(
																		"Validation.BPEL2ProcessInlineVQPropertyPartIsSet",
																		new Object[] {
																			inlinePropertyName.getName(),
																			bpelVariableName,
																			Integer.toString(numberOfQueryProperty + 1)},
																		queryProperty,
																		"part",
																		bpelVariableName);

															}
															else
															{
																// all ok
																isValid = true;
															} // if
														} // if


														// now check the query
														if (inlinePropertyAliasQuery != null)
														{
															// check if the query is XPath
															isQueryLanguageXPath = false;
															if (inlinePropertyAliasQuery.getQueryLanguage() != null)
															{
																if ("http://www.w3.org/TR/1999/REC-xpath-19991116"
																	.equals(
																		inlinePropertyAliasQuery.getQueryLanguage()))
																{
																	isQueryLanguageXPath = true;
																}
																else
																{
																	_vpFactory
																		.createProblem(
																			"Validation.BPEL2ProcessInlineVQPropertyQLangNA",
																			new Object[] {
																				inlinePropertyAliasQuery.getQueryLanguage(),
																				"http://www.w3.org/TR/1999/REC-xpath-19991116",
																				bpelVariableName,
																				Integer.toString(numberOfQueryProperty + 1),
																				inlinePropertyName.getName()},
																			inlinePropertyAliasQuery,
																			"queryLanguage",
																			bpelVariableName);
																	// A non-XPath query language makes the property
																	// unusable even if the part checks passed, so it is
																	// kept out of the shared map.
																	isValid = false;
																}
															}
															else
															{
																// check if the process query language is XPath 1.0
																if (_vpFactory.getIsProcessQueryLanguageXPath_1_0())
																{
																	isQueryLanguageXPath = true;
																}
																else
																{
																	// Without an explicit query language, the property
																	// is only accepted when the process-wide query
																	// language is XPath 1.0.
																	isValid = false;
																} // if
															}

															if (isQueryLanguageXPath)
															{
																boolean isQueryValid = true;
																isQueryValid =
																	_vpFactory
																		.getXPathValidation()
																		.checkProcessQueryPropInlPropAliasQuery(
																			inlinePropertyAliasQuery,
																			bpelVariableName,
																			Integer.toString(numberOfQueryProperty + 1),
																			inlinePropertyName.getName());
																// A failed XPath query check can only lower isValid
																// and never raise it. An earlier part or
																// query-language problem stays reported as invalid.
																isValid = isValid == true ? isQueryValid : isValid;
															} // if
														} // if


														// the property is valid regarding all checks regarding to content or syntax
														// now check if we can add it to the list of properties which were already found at this variable
														if (isValid)
														{
															// The map is keyed by the inline property's local
															// name and shared across all variables of the
															// process. The same name used on two variables must
															// agree on type, and on part and query when the
															// variables have the same shape.
															list =
																(ArrayList) allInlineDefinedQueryProperties
																	.get(inlinePropertyName.getName());

															if (list != null)
															{
																// this name of the property is already used for another variable!

																// check if the property type is equal to the property type which was already used for this name
																XSDSimpleTypeDefinition storedInlinePropertyType =
																	(XSDSimpleTypeDefinition) list.get(0);

																// The type is compared with the first stored type
																// (slot 0) only, so the first variable seen for a
																// name fixes the type every later variable must
																// match.
																if (AssignValidationTask
																	.isTypeQNameEqual(
																		storedInlinePropertyType,
																		inlinePropertyType))
																{
																	// now look if the property is really different from all other properties
																	// which were already found at other variables

																	boolean isAlreadyStored = false;
																	BPELVariable storedBpelVariable;
																	QueryProperty storedQueryProperty;
																	String storedBpelVariableName;
																	// The list for one inline property name holds the
																	// type at index 0, then one triple (variable, query
																	// property, one-based position) per distinct
																	// variable shape. The loop therefore starts at 1 and
																	// steps by 3. With two stored variables, the entries
																	// sit at 1–3 and 4–6, and i visits 1 and 4.
																	for (int i = 1; i < list.size(); i = i + 3)
																	{
																		storedBpelVariable = (BPELVariable) list.get(i);
																		storedBpelVariableName =
																			storedBpelVariable.getName() != null
																				? storedBpelVariable.getName()
																				: "";

																		// check the message/type/element values
																		if ((bpelVariable.getMessageType() != null)
																			&& (bpelVariable.getType() == null)
																			&& (bpelVariable.getXSDElement() == null)
																			&& (storedBpelVariable.getMessageType() != null)
																			&& (storedBpelVariable.getType() == null)
																			&& (storedBpelVariable.getXSDElement() == null))
																		{
																			// the message is set for the variable
																			if ((bpelVariable.getMessageType().getQName() != null)
																				&& (bpelVariable
																					.getMessageType()
																					.getQName()
																					.equals(
																						storedBpelVariable
																							.getMessageType()
																							.getQName())))
																			{
																				// we have found the same message in the list
																				// now check the query and the part
																				isAlreadyStored = true;

																				storedQueryProperty =
																					(QueryProperty) list.get(i + 1);
																				if (inlinePropertyAliasPart
																					.getName()
																					.equals(
																						((Part) storedQueryProperty
																							.getPart())
																							.getName()) == false)
																				{
																					_vpFactory
																						.createProblem(
																							"Validation.BPEL2ProcessInlineVQPartNotEqual",
																							new Object[] {
																								((Part) storedQueryProperty
																									.getPart())
																									.getName(),
																								storedBpelVariableName,
																								((Integer) list.get(i + 2))
																									.toString(),
																								bpelVariableName,
																								Integer
																									.toString(
																										numberOfQueryProperty
																											+ 1),
																								inlinePropertyName
																									.getName()},
																							queryProperty,
																							"part",
																							bpelVariableName);
																				} // if

																				if (((inlinePropertyAliasQuery == null)
																					&& (storedQueryProperty.getQuery() != null))
																					|| (inlinePropertyAliasQuery != null)
																						&& ((storedQueryProperty.getQuery() == null)
																							|| (inlinePropertyAliasQuery
																								.getValue()
																								.equals(
																									storedQueryProperty
																										.getQuery()
																										.getValue()) == false)))
																				{
																					_vpFactory
																						.createProblem(
																							"Validation.BPEL2ProcessInlineVQPQueryNotEqual",
																							new Object[] {
																								storedBpelVariableName,
																								((Integer) list.get(i + 2))
																									.toString(),
																								bpelVariableName,
																								Integer
																									.toString(
																										numberOfQueryProperty
																											+ 1),
																								inlinePropertyName
																									.getName()},
																							inlinePropertyAliasQuery,
																							null,
																							bpelVariableName);
																				} // if
																			} //if
																		}
																		else
																			if ((bpelVariable.getMessageType() == null)
																				&& (bpelVariable.getType() != null)
																				&& (bpelVariable.getXSDElement() == null)
																				&& (storedBpelVariable.getMessageType() == null)
																				&& (storedBpelVariable.getType() != null)
																				&& (storedBpelVariable.getXSDElement() == null))
																		{
																			// the type is set
																			if (AssignValidationTask
																				.isTypeQNameEqual(
																					bpelVariable.getType(),
																					storedBpelVariable.getType()))
																			{
																				isAlreadyStored = true;

																				// check the query
																				storedQueryProperty =
																					(QueryProperty) list.get(i + 1);
																				if (((inlinePropertyAliasQuery == null)
																					&& (storedQueryProperty.getQuery() != null))
																					|| (inlinePropertyAliasQuery != null)
																						&& ((storedQueryProperty.getQuery() == null)
																							|| (inlinePropertyAliasQuery
																								.getValue()
																								.equals(
																									storedQueryProperty
																										.getQuery()
																										.getValue()) == false)))
																				{
																					_vpFactory
																						.createProblem(
																							"Validation.BPEL2ProcessInlineVQPQueryNotEqual",
																							new Object[] {
																								storedBpelVariableName,
																								((Integer) list.get(i + 2))
																									.toString(),
																								bpelVariableName,
																								Integer
																									.toString(
																										numberOfQueryProperty
																											+ 1),
																								inlinePropertyName
																									.getName()},
																							inlinePropertyAliasQuery,
																							null,
																							bpelVariableName);
																				} // if
																			} // if
																		}
																		else
																			if ((bpelVariable.getMessageType() == null)
																				&& (bpelVariable.getType() == null)
																				&& (bpelVariable.getXSDElement() != null)
																				&& (storedBpelVariable.getMessageType() == null)
																				&& (storedBpelVariable.getType() == null)
																				&& (storedBpelVariable.getXSDElement() != null))
																		{
																			// the element is set
																			if (AssignValidationTask
																				.isElementQNameEqual(
																					bpelVariable.getXSDElement(),
																					storedBpelVariable.getXSDElement()))
																			{
																				isAlreadyStored = true;

																				// check the query
																				storedQueryProperty =
																					(QueryProperty) list.get(i + 1);
																				if (((inlinePropertyAliasQuery == null)
																					&& (storedQueryProperty.getQuery() != null))
																					|| (inlinePropertyAliasQuery != null)
																						&& ((storedQueryProperty.getQuery() == null)
																							|| (inlinePropertyAliasQuery
																								.getValue()
																								.equals(
																									storedQueryProperty
																										.getQuery()
																										.getValue()) == false)))
																				{
																					_vpFactory
																						.createProblem(
																							"Validation.BPEL2ProcessInlineVQPQueryNotEqual",
																							new Object[] {
																								storedBpelVariableName,
																								((Integer) list.get(i + 2))
																									.toString(),
																								bpelVariableName,
																								Integer
																									.toString(
																										numberOfQueryProperty
																											+ 1),
																								inlinePropertyName
																									.getName()},
																							inlinePropertyAliasQuery,
																							null,
																							bpelVariableName);
																				} // if
																			} //if
																		} // if

																		// if found then skip the check
																		if (isAlreadyStored)
																		{
																			break;
																		} // if
																	} // for


																	// no matching definition of the property was found in the stored list
																	if (isAlreadyStored == false)
																	{
																		// update the list
																		list.add(bpelVariable);
																		list.add(queryProperty);
																		// Appends a new triple only when no stored variable
																		// has the same message, type or element. A variable
																		// of the same shape is checked for an equal part and
																		// query instead of being stored again.
																		list.add(new Integer(numberOfQueryProperty + 1));
																	} // if
																}
																else
																{
																	// the type differs from the type used for the same property name
																	// at another variable - the type must be the same!
																	BPELVariable storedBpelVariable = (BPELVariable) list.get(1);
																	String storedBpelVariableName =
																		storedBpelVariable.getName() != null
																			? storedBpelVariable.getName()
																			: "";

																	_vpFactory
																		.createProblem(
																			"Validation.BPEL2ProcessInlineVQPTypeNotEqual",
																			new Object[] {
																				inlinePropertyName.getName(),
																				storedInlinePropertyType.getQName(),
																				storedBpelVariableName,
																				((Integer) list.get(3)).toString(),
																				bpelVariableName,
																				Integer.toString(numberOfQueryProperty + 1)},
																			queryProperty,
																			"type",
																			bpelVariableName);
																} // if
															}
															else
															{
																// name of inline-property was not used before
																// store it as new element in the list
																list = new ArrayList();
																// Slot 0 holds the inline property type. Every later
																// entry for this name is compared against it, so it
																// must stay first, with the triples after it.
																list.add(inlinePropertyType);
																list.add(bpelVariable);
																list.add(queryProperty);
																list.add(new Integer(numberOfQueryProperty + 1));
																allInlineDefinedQueryProperties
																	.put(inlinePropertyName.getName(), list);
															} // if
														} // if isValid
													}
													else
													{
														// the type must be a simple type - not a reference to schema or another complex type!
														propertyTypeName = "";
														if (inlinePropertyType.getName() != null)
														{
															propertyTypeName = inlinePropertyType.getName();
														}
														_vpFactory
															.createProblem(
																"Validation.BPEL2ProcessInlineVQPropertyNotAllowedType",
																new Object[] {
																	propertyTypeName,
																	bpelVariableName,
																	Integer.toString(numberOfQueryProperty + 1),
																	inlinePropertyName.getName()},
																queryProperty,
																"type",
																bpelVariableName);

													} // if
												} // if
											} // if
										}
										else
										{
											// the inline-property has no name
											_vpFactory
												.createProblem(
													"Validation.BPEL2ProcessInlineVQPropertyNoName",
													new Object[] {
														bpelVariableName,
														Integer.toString(numberOfQueryProperty + 1)},
													queryProperty,
													"name",
													bpelVariableName);
										} // if
									} // if
								} // if property
							} // for numberOfQueryProperty
						} // instanceof QueryProperties
					} // for numberOfVarExtElement
				} // instanceof BPELVariable
			} // for numberOfVariable
		} // if variables

		if (checkExpressionLanguage)
		{
			String expressionLanguage = _vpFactory.getProcess().getExpressionLanguage();
			// The process expression language is accepted if it is XPath 1.0 (or unset, which the
			// pure pass already recorded as XPath), Java or built-in. The flag was set by the pure
			// semantic pass run at the start of this method.
			if ((_vpFactory.getIsProcessExpressionLanguageXPath_1_0() == false)
				&& ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage) == false)
				&& ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(expressionLanguage) == false))
			{
				_vpFactory
					.createProblem(
						"Validation.BPEL2WrongExpressionLanguageProcess",
						new Object[] {
							expressionLanguage,
							"http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/"},
						_vpFactory.getProcess(),
						"expressionLanguage",
						_vpFactory.getProcessName());
			} // if
		} // if


		//
		// check if a duplicate operation was used at any onEvent handler
		//
		EventHandler eventHandler = process.getEventHandlers();
		if ((eventHandler != null) && (eventHandler.getEvents() != null))
		{
			HashSet implementedOperations = new HashSet();
			Operation operation;
			OnEvent onEvent;
			String portTypeName;
			PortType portType;

			for (int onEventNumber = 0; onEventNumber < eventHandler.getEvents().size(); ++onEventNumber)
			{
				onEvent = (OnEvent) eventHandler.getEvents().get(onEventNumber);

				operation = onEvent.getOperation();
				// ignore operation if not set or if a proxy
				if ((operation != null) && (operation instanceof OperationProxy == false))
				{
					// Operations are compared by object identity in the set, so the same resolved
					// WSDL operation used by two onEvent handlers is reported on the second and on
					// each later one.
					if (implementedOperations.contains(operation))
					{
						// the operation is already implemented in an OnEvent handler!
						portTypeName = "";
						if ((operation.eContainer() != null) && (operation.eContainer() instanceof PortType))
						{
							portType = (PortType) operation.eContainer();
							if ((portType.getQName() != null) && (portType.getQName().getLocalPart() != null))
							{
								portTypeName = portType.getQName().getLocalPart();
							}
						} //if

						_vpFactory
							.createProblem(
								"Validation.BPEL2ProcessOnEventOperationAlreadyImplemented",
								new Object[] {
									Integer.toString(onEventNumber + 1),
									operation.getName() != null ? operation.getName() : "",
									portTypeName},
								onEvent,
								"operation",
								_vpFactory.getProcessName());
					}
					else
					{
						implementedOperations.add(operation);
					} // if
				} // if
			} // for
		} // if
	}


	/**
	 * validate for Executable BPEL WBE Process validation type
	 * extensions catch semantical validation part
	 */
	private void validateExecutableBPELExtensionsCatchSemantical(Catch catchElement, int number)
	{
		FaultType faultType = null;
		XSDTypeDefinition type = null;
		String faultTypeName = "";

		for (int i = 0; i < catchElement.getEExtensibilityElements().size(); ++i)
		{
			if (catchElement.getEExtensibilityElements().get(i) instanceof FaultType)
			{
				faultType = (FaultType) catchElement.getEExtensibilityElements().get(i);
				type = faultType.getFaultType();
				if (type != null)
				{
					if ((type instanceof XSDTypeDefinitionProxy) && (type.getQName() != null))
					{
						faultTypeName = type.getQName();
					}
					else if (type.getName() != null)
					{
						faultTypeName = type.getName();
					} // if
				} // if type != null
				// Only the first FaultType extension on the catch is taken into account.
				break;
			} // if
		} // for


		// Without a faultType extension, the catch follows the plain BPEL rules, so validation is
		// delegated.
		if (faultType == null)
		{
			validateExecutableBPELPureCatchSemantical(catchElement, number);
		}
		else
		{
			// check base attributes
			Variable faultVariable = catchElement.getFaultVariable();
			Message faultMessageType = catchElement.getFaultMessageType();

			String faultMessageTypeName = "";

			if ((faultMessageType != null) && (faultMessageType.getQName() != null))
			{
				if (faultMessageType.getQName().getLocalPart() != null)
				{
					faultMessageTypeName = faultMessageType.getQName().getLocalPart();
				} // if
			} // if


			// only one catch type was allowed to be set
			if ((catchElement.getFaultName() == null) && (faultVariable == null) && (faultMessageType == null) && (faultType == null))
			{
				// this is an empty catch - not allowed!
				_vpFactory.createProblem(
					"Validation.BPEL2EmptyCatchFoundAtProcess",
					new Object[] { Integer.toString(number)},
					catchElement,
					null,
					_vpFactory.getProcessName());
			}
			else if ((faultVariable != null) && (faultMessageType == null) && (faultType == null))
			{
				_vpFactory
					.createProblem(
						"Validation.BPEL2ProcessCatchFaultMessageTypeNotSet",
						new Object[] {
							Integer.toString(number),
							faultVariable.getName() != null ? faultVariable.getName() : ""},
						catchElement,
						null,
						_vpFactory.getProcessName());
			}
			// if the faultMessageType is set, the faultType extension must not be set. Only one fault type was allowed.
			else if ((faultType != null) && (faultMessageType != null))
			{
				_vpFactory.createProblem(
					"Validation.BPEL2ProcessCatchFaultMessageTypeAndFaultType",
					new Object[] { Integer.toString(number), faultMessageTypeName, faultTypeName},
					catchElement,
					null,
					_vpFactory.getProcessName());
			}
			else if ((faultVariable == null) && (faultMessageType != null))
			{
				_vpFactory.createProblem(
					"Validation.BPEL2ProcessCatchFaultVariableNotSet",
					new Object[] { Integer.toString(number), faultMessageTypeName },
					catchElement,
					"faultVariable",
					_vpFactory.getProcessName());
			}
			else if ((faultVariable == null) && (faultType != null))
			{
				_vpFactory.createProblem(
					"Validation.BPEL2ProcessCatchFaultVariableNotSetFT",
					new Object[] { Integer.toString(number), faultTypeName },
					catchElement,
					"faultVariable",
					_vpFactory.getProcessName());
			}
			// a proxy messageType means that the messageType was not found
			else if (faultMessageType instanceof MessageProxy)
			{
				if (faultMessageType.getQName() != null)
				{
					_vpFactory.createProblem(
						"Validation.BPEL2MessageTypeNotFoundProcess",
						new Object[] {
							faultMessageTypeName,
							Integer.toString(number),
							faultVariable.getName() != null ? faultVariable.getName() : ""},
						catchElement,
						"faultMessageType",
						_vpFactory.getProcessName());
				} // if
			}
			else if (faultType.getFaultType() instanceof XSDTypeDefinitionProxy)
			{
				_vpFactory.createProblem(
					"Validation.BPEL2TypeNotFoundProcess",
					new Object[] {
						faultTypeName,
						Integer.toString(number),
						faultVariable.getName() != null ? faultVariable.getName() : ""},
					catchElement,
					"faultType",
					_vpFactory.getProcessName());
			} // if
		} // if
	}


	/**
	 * validate for Executable BPEL WBE Process validation type
	 * extensions onEvent semantical validation part
	 */
	private void validateExecutableBPELExtensionsOnEventSemantical(
		OnEvent onEvent,
		int number,
		boolean checkVariable)
	{
		//
		// look for the parameter extension of the onEvent
		//
		OnMessageParameters output = null;
		EList extensibilityElements = onEvent.getEExtensibilityElements();
		for (int x = 0; x < extensibilityElements.size(); ++x)
		{
			if (extensibilityElements.get(x) instanceof OnMessageParameters)
			{
				// check the parameter extension on the onEvent element
				output = (OnMessageParameters) extensibilityElements.get(x);
				break;
			} // if
		} // for


		//
		// the pure validation only checks the variable if no parameter extension was found
		//
		if ((checkVariable) && (output == null))
		{
			validateExecutableBPELPureOnEventSemantical(onEvent, number, true);
		}
		else
		{
			validateExecutableBPELPureOnEventSemantical(onEvent, number, false);
		} // if


		//
		// the variable at the onEvent must not be set in this case
		//
		if ((checkVariable) && (output != null))
		{
			Variable variable = onEvent.getVariable();
			if (variable != null)
			{
				_vpFactory
					.createProblem(
						"Validation.BPEL2ProcessOnEventVariableAndOutput",
						new Object[] {
							Integer.toString(number),
							variable.getName() != null ? variable.getName() : ""},
						onEvent,
						"variable",
						_vpFactory.getProcessName());
			}
			else
			{
				if (output.getParameter() != null)
				{
					Operation operation = onEvent.getOperation();
					if ((operation != null)
						&& (operation.getEInput() != null)
						&& (operation.getEInput().getMessage() != null)
						&& (operation.getEInput().getMessage().isUndefined() == false))
					{
						// get the Message for this onEvent
						javax.wsdl.Message message = operation.getEInput().getMessage();

						HashSet usedVariables = new HashSet();
						// The result list holds a Boolean "wrapper used" flag at 0 and a map from
						// expected parameter names to their XSD type or element at 1. A null
						// result means the message cannot be mapped to parameters.
						ArrayList result = BPELValidationUtils.getExpectedParameterMap(message, operation);
						if (result != null)
						{
							// create the result-objects back
							boolean isWrapperUsed = ((Boolean) result.get(0)).booleanValue();
							HashMap resultMap = (HashMap) result.get(1);

							Object mappingObject;
							BPELVariable bpelVariable;

							for (int i = 0; i < output.getParameter().size(); ++i)
							{
								OnMessageParameter parameter = (OnMessageParameter) output.getParameter().get(i);

								mappingObject = null;

								// check if the part or element is part of the wsdl input interface for this operation
								if (parameter.getName() != null)
								{
									mappingObject = resultMap.get(parameter.getName());
									if (mappingObject == null)
									{
										_vpFactory
											.createProblem(
												"Validation.BPEL2ProcessOnEventParamNotMapped",
												new Object[] {
													parameter.getName(),
													Integer.toString(number),
													Integer.toString(i + 1)},
												parameter,
												null,
												_vpFactory.getProcessName());

									}
									else
									{
										// Matched names are removed, so whatever remains after the
										// loop are the parts or elements that no parameter maps.
										resultMap.remove(parameter.getName());
									} // if
								} // if

								// do the variable processing

								if ((parameter.getVariable() != null) && (parameter.getVariable() instanceof BPELVariable))
								{
									bpelVariable = (BPELVariable) parameter.getVariable();

									// Variables are keyed by name, so two parameters bound to the
									// same variable name are reported once for each repeat.
									if (usedVariables.contains(bpelVariable.getName()))
									{
										_vpFactory
											.createProblem(
												"Validation.BPEL2ProcessOnEventVariableCannotBeUsedMultiple",
												new Object[] {
													bpelVariable.getName() != null ? bpelVariable.getName() : "",
													Integer.toString(number),
													Integer.toString(i + 1)},
												parameter,
												"variable",
												_vpFactory.getProcessName());
									}
									else
									{
										usedVariables.add(bpelVariable.getName());
									} // if

									// An element-typed variable is checked first. A variable with
									// both type and element is reported and not assigned.
									if (bpelVariable.getXSDElement() != null)
									{
										// the variable must have only an element to be valid here
										if (bpelVariable.getType() != null)
										{
											String typeName = "";
											String elementName = "";

											if (bpelVariable.getType().getName() != null)
											{
												typeName = bpelVariable.getType().getName();
											}
											if (bpelVariable.getXSDElement().getName() != null)
											{
												elementName = bpelVariable.getXSDElement().getName();
											}

											_vpFactory
												.createProblem(
													"Validation.BPEL2ProcessOnEventVarTypeMultipleDef",
													new Object[] {
														bpelVariable.getName() != null ? bpelVariable.getName() : "",
														Integer.toString(number),
														Integer.toString(i + 1),
														typeName,
														elementName},
													parameter,
													null,
													_vpFactory.getProcessName());
										}
										else
										{
											// look if the variable has a reference to an existing element
											if (bpelVariable.getXSDElement().getContainer() == null)
											{
												// the referenced element does not exist
												String elementName = "";
												if (bpelVariable.getXSDElement().getName() != null)
												{
													elementName = bpelVariable.getXSDElement().getName();
												}
												_vpFactory
													.createProblem(
														"Validation.BPEL2ProcessOnEventXSDElDeclNotFound",
														new Object[] {
															elementName,
															Integer.toString(number),
															Integer.toString(i + 1),
															bpelVariable.getName() != null
																? bpelVariable.getName()
																: ""},
														parameter,
														"element",
														_vpFactory.getProcessName());
											}
											else
											{
												// first check if a type was retrieved by the part or element in the wsdl interface operation
												if (mappingObject instanceof XSDTypeDefinition)
												{
													// a type was used, look at the container of this type
													if (((XSDTypeDefinition) mappingObject).getContainer() == null)
													{
														// the referenced XSD type does not exist
														String typeName = "";
														if (((XSDTypeDefinition) mappingObject).getName() != null)
														{
															typeName = ((XSDTypeDefinition) mappingObject).getName();
														}
														_vpFactory
															.createProblem(
																"Validation.BPEL2ProcessOnEventXSDTypeDefMONotFound",
																new Object[] {
																	typeName,
																	Integer.toString(number),
																	Integer.toString(i + 1),
																	parameter.getName()},
																parameter,
																null,
																_vpFactory.getProcessName());
													}
													else
													{
														// the type was ok, now assign the variable XSD element to the evaluated type
														AssignResult assignResult =
															AssignValidationTask
																.isAssignable(
																	(XSDTypeDefinition) mappingObject,
																	bpelVariable.getXSDElement());
														if (assignResult.getIsAssignable() == false)
														{
															String variableName =
																bpelVariable.getName() != null ? bpelVariable.getName() : "";
															// The wrapper flag only selects the wording: element
															// names for wrapped messages, part names otherwise.
															if (isWrapperUsed)
															{
																_vpFactory
																	.createProblem(
																		"Validation.BPEL2ProcessOnEventElementNotAssignable",
																		new Object[] {
																			parameter.getName(),
																			variableName,
																			Integer.toString(number),
																			Integer.toString(i + 1)},
																		parameter,
																		null,
																		_vpFactory.getProcessName());
															}
															else
															{
																_vpFactory
																	.createProblem(
																		"Validation.BPEL2ProcessOnEventPartNotAssignable",
																		new Object[] {
																			parameter.getName(),
																			variableName,
																			Integer.toString(number),
																			Integer.toString(i + 1)},
																		parameter,
																		null,
																		_vpFactory.getProcessName());
															}
														} // if
													} // if
												} // if instanceof XSDTypeDefinition
												else if (mappingObject instanceof XSDElementDeclaration)
												{
													if (((XSDElementDeclaration) mappingObject).getContainer() == null)
													{
														// the referenced XSD element does not exist
														String elementName = "";
														if (((XSDElementDeclaration) mappingObject).getName() != null)
														{
															elementName = ((XSDElementDeclaration) mappingObject).getName();
														}
														_vpFactory
															.createProblem(
																"Validation.BPEL2ProcessOnEventXSDElDeclMONotFound",
																new Object[] {
																	elementName,
																	Integer.toString(number),
																	Integer.toString(i + 1),
																	parameter.getName()},
																parameter,
																null,
																_vpFactory.getProcessName());
													}
													else
													{
														// the element was ok, now assign the variable XSD element to the evaluated element
														AssignResult assignResult =
															AssignValidationTask
																.isAssignable(
																	((XSDElementDeclaration) mappingObject),
																	bpelVariable.getXSDElement());
														if (assignResult.getIsAssignable() == false)
														{
															String variableName =
																bpelVariable.getName() != null ? bpelVariable.getName() : "";
															if (isWrapperUsed)
															{
																_vpFactory
																	.createProblem(
																		"Validation.BPEL2ProcessOnEventElementNotAssignable",
																		new Object[] {
																			parameter.getName(),
																			variableName,
																			Integer.toString(number),
																			Integer.toString(i + 1)},
																		parameter,
																		null,
																		_vpFactory.getProcessName());
															}
															else
															{
																_vpFactory
																	.createProblem(
																		"Validation.BPEL2ProcessOnEventPartNotAssignable",
																		new Object[] {
																			parameter.getName(),
																			variableName,
																			Integer.toString(number),
																			Integer.toString(i + 1)},
																		parameter,
																		null,
																		_vpFactory.getProcessName());
															}
														} // if
													} // if
												} // if
											} // if
										} // if
									}
									else if (bpelVariable.getType() != null)
									{
										// a type was given, look if the variable has a reference to an existing type
										if (bpelVariable.getType().getContainer() == null)
										{
											// the referenced XSD type does not exist
											String typeName = "";
											if (bpelVariable.getType().getName() != null)
											{
												typeName = bpelVariable.getType().getName();
											}
											_vpFactory
												.createProblem(
													"Validation.BPEL2ProcessOnEventXSDTypeDefNotFound",
													new Object[] {
														typeName,
														Integer.toString(number),
														Integer.toString(i + 1),
														bpelVariable.getName() != null ? bpelVariable.getName() : ""},
													parameter,
													"type",
													_vpFactory.getProcessName());
										}
										else
										{
											// first check if a type was retrieved by the part or element in the wsdl interface operation
											if (mappingObject instanceof XSDTypeDefinition)
											{
												// a type was used, look at the container of this type
												if (((XSDTypeDefinition) mappingObject).getContainer() == null)
												{
													// the referenced XSD type does not exist
													String typeName = "";
													if (((XSDTypeDefinition) mappingObject).getName() != null)
													{
														typeName = ((XSDTypeDefinition) mappingObject).getName();
													}
													_vpFactory
														.createProblem(
															"Validation.BPEL2ProcessOnEventXSDTypeDefMONotFound",
															new Object[] {
																typeName,
																Integer.toString(number),
																Integer.toString(i + 1),
																parameter.getName()},
															parameter,
															null,
															_vpFactory.getProcessName());
												}
												else
												{
													// the type was ok, now assign the variable XSD type to the evaluated type
													AssignResult assignResult =
														AssignValidationTask
															.isAssignable((XSDTypeDefinition) mappingObject, bpelVariable
																.getType());
													if (assignResult.getIsAssignable() == false)
													{
														String variableName =
															bpelVariable.getName() != null ? bpelVariable.getName() : "";
														if (isWrapperUsed)
														{
															_vpFactory
																.createProblem(
																	"Validation.BPEL2ProcessOnEventElementNotAssignable",
																	new Object[] {
																		parameter.getName(),
																		variableName,
																		Integer.toString(number),
																		Integer.toString(i + 1)},
																	parameter,
																	null,
																	_vpFactory.getProcessName());
														}
														else
														{
															_vpFactory
																.createProblem(
																	"Validation.BPEL2ProcessOnEventPartNotAssignable",
																	new Object[] {
																		parameter.getName(),
																		variableName,
																		Integer.toString(number),
																		Integer.toString(i + 1)},
																	parameter,
																	null,
																	_vpFactory.getProcessName());
														} // if
													} // if
												} // if
											} // if instanceof XSDTypeDefinition
											else if (mappingObject instanceof XSDElementDeclaration)
											{
												if (((XSDElementDeclaration) mappingObject).getContainer() == null)
												{
													// the referenced XSD element does not exist
													String elementName = "";
													if (((XSDElementDeclaration) mappingObject).getName() != null)
													{
														elementName = ((XSDElementDeclaration) mappingObject).getName();
													}
													_vpFactory
														.createProblem(
															"Validation.BPEL2ProcessOnEventXSDElDeclMONotFound",
															new Object[] {
																elementName,
																Integer.toString(number),
																Integer.toString(i + 1),
																parameter.getName()},
															parameter,
															null,
															_vpFactory.getProcessName());
												}
												else
												{
													// the element was ok, now assign the variable XSD type to the evaluated element
													AssignResult assignResult =
														AssignValidationTask
															.isAssignable(
																((XSDElementDeclaration) mappingObject),
																bpelVariable.getType());
													if (assignResult.getIsAssignable() == false)
													{
														String variableName =
															bpelVariable.getName() != null ? bpelVariable.getName() : "";
														if (isWrapperUsed)
														{
															_vpFactory
																.createProblem(
																	"Validation.BPEL2ProcessOnEventElementNotAssignable",
																	new Object[] {
																		parameter.getName(),
																		variableName,
																		Integer.toString(number),
																		Integer.toString(i + 1)},
																	parameter,
																	null,
																	_vpFactory.getProcessName());
														}
														else
														{
															_vpFactory
																.createProblem(
																	"Validation.BPEL2ProcessOnEventPartNotAssignable",
																	new Object[] {
																		parameter.getName(),
																		variableName,
																		Integer.toString(number),
																		Integer.toString(i + 1)},
																	parameter,
																	null,
																	_vpFactory.getProcessName());
														} // if
													} // if
												} // if
											} // if
										} // if
									}
									else
									{
										_vpFactory.createProblem(
											"Validation.BPEL2ProcessOnEventVarTypeMissing",
											new Object[] {
												bpelVariable.getName() != null ? bpelVariable.getName() : "",
												Integer.toString(number),
												Integer.toString(i + 1)},
											parameter,
											"variable",
											_vpFactory.getProcessName());
									}
								}
							}

							// report the parts/elements of the WSDL interface which are not mapped by any parameter
							if (resultMap.isEmpty() == false)
							{
								// Each unmapped name is reported separately, against the onEvent,
								// because no single parameter owns it.
								Iterator it = resultMap.keySet().iterator();
								if (isWrapperUsed)
								{
									while (it.hasNext())
									{
										String elementName = (String) it.next();
										_vpFactory
											.createProblem(
												"Validation.BPEL2ProcessOnEventElementNotMapped",
												new Object[] { elementName, Integer.toString(number)},
												onEvent,
												null,
												_vpFactory.getProcessName());
									}
								}
								else
								{
									while (it.hasNext())
									{
										String partName = (String) it.next();
										_vpFactory
											.createProblem(
												"Validation.BPEL2ProcessOnEventPartNotMapped",
												new Object[] { partName, Integer.toString(number)},
												onEvent,
												null,
												_vpFactory.getProcessName());
									}
								} // if
							} // if
						}
						else
						{
							// no parameter map could be built for the message, so the parameter extension can't be used

							String messageName = "";
							if ((message.getQName() != null) && (message.getQName().getLocalPart() != null))
							{
								messageName = message.getQName().getLocalPart();
							}

							_vpFactory
								.createProblem(
									"Validation.BPEL2ProcessOnEventParamExtCantBeUsed",
									new Object[] { messageName, Integer.toString(number)},
									onEvent,
									null,
									_vpFactory.getProcessName());
						} // if
					} // if
				}
			} // if
		} // if


		//
		// do the task extension
		//
		for (int x = 0; x < extensibilityElements.size(); ++x)
		{
			if (extensibilityElements.get(x) instanceof Task)
			{
				Task task = (Task) extensibilityElements.get(x);

				// look if at least an object was set and if this is a proxy object
				if (task.getName() != null)
				{
					// check if this task is a proxy and no reference
					if (task.getName() instanceof TTaskProxy)
					{
						String taskName = "";
						if (((TTaskProxy) task.getName()).getName() != null)
						{
							taskName = ((TTaskProxy) task.getName()).getName();
						}

						_vpFactory
							.createProblem(
								"Validation.BPEL2ProcessOnEventTaskNotFound",
								new Object[] { taskName, Integer.toString(number)},
								task,
								"name",
								_vpFactory.getProcessName());
					}
					// check if this is a real Task
					else if (task.getName() instanceof TTask)
					{
						// the port type and operation of the onEvent must match the task interface
						TTask tTask = (TTask) task.getName();
						// Only an originating task kind is accepted on an onEvent, whereas the
						// process-level admin task must be an administration kind.
						if (tTask.getKind() != TTaskKinds.OTASK_LITERAL)
						{
							String taskName = tTask.getName() != null ? tTask.getName() : "";
							_vpFactory
								.createProblem(
									"Validation.BPEL2ProcessOnEventTaskNotAnOTask",
									new Object[] { taskName, Integer.toString(number)},
									task,
									"name",
									_vpFactory.getProcessName());
						} // if


						// checkup the WSDL PortType
						if (tTask.getInterface() != null)
						{
							javax.wsdl.PortType taskPortType = null;
							javax.wsdl.Operation taskOperation = null;
							// An interface that cannot be resolved leaves taskPortType null, which
							// skips the interface comparison and raises no extra problem.
							try
							{
								taskPortType = tTask.getInterface().getPortType();
							}
							catch (InterfaceException ex)
							{
								taskPortType = null;
							}


							if ((taskPortType != null) && (taskPortType.getQName() != null))
							{
								// take the portType of the onEvent, if set
								PortType onEventPortType = null;
								// An explicit onEvent portType wins. A PortTypeProxy leaves it
								// null, so the comparison is skipped and the unresolved port type
								// is reported by the pure checks.
								if (onEvent.getPortType() != null)
								{
									if ((onEvent.getPortType() instanceof PortTypeProxy) == false)
									{
										onEventPortType = onEvent.getPortType();
									}
								}
								else
								{
									// no portType is set at the <onevent> element, take the myRole portType
									Role myRole = null;
									try
									{
										// Without an explicit portType, the myRole port type of
										// the partner link is used. An IllegalArgumentException
										// from the lookup is treated as no role.
										myRole = BPELValidationUtils.getMyRole(onEvent.getPartnerLink());
									}
									catch (IllegalArgumentException ex)
									{
										myRole = null;
									}

									if ((myRole != null)
										&& (myRole.getPortType() != null)
										&& (myRole.getPortType().getName() != null)
										&& (myRole.getPortType().getName() instanceof PortType))
									{
										onEventPortType = (PortType) myRole.getPortType().getName();
									}
								}

								if ((onEventPortType != null) && (onEventPortType.getQName() != null))
								{
									// compare the port type QNames
									if (taskPortType.getQName().equals(onEventPortType.getQName()) == false)
									{
										String taskName = tTask.getName() != null ? tTask.getName() : "";
										_vpFactory
											.createProblem(
												"Validation.BPEL2ProcessOnEventAndTaskPortTypeNotEqual",
												new Object[] { Integer.toString(number), taskName },
												onEvent,
												null,
												_vpFactory.getProcessName());
									}
									else
									{
										// Operation names are compared only when the port types
										// match, since a name match across different port types
										// means nothing.
										try
										{
											taskOperation = tTask.getInterface().getOperation();
										}
										catch (InterfaceException ex)
										{
											taskOperation = null;
										}

										// now validate if the two operations have the same name
										if ((taskOperation != null)
											&& (taskOperation.getName() != null)
											&& (onEvent.getOperation() != null)
											&& (onEvent.getOperation() instanceof OperationProxy == false)
											&& (taskOperation.getName().equals(onEvent.getOperation().getName()) == false))
										{
											String taskName = tTask.getName() != null ? tTask.getName() : "";
											_vpFactory
												.createProblem(
													"Validation.BPEL2ProcessOnEventAndTaskOperationNotEqual",
													new Object[] { Integer.toString(number), taskName },
													onEvent,
													null,
													_vpFactory.getProcessName());
										} // if portType-operations equals
									} // if portType-QName equals
								} // if onEventPortType set
							} // if taskPortType set
						} // if tTask.getInterface
					} // if task instanceof Task
				} // if task.getName() != null

				// only the first task extension is checked
				break;
			} // if instanceof Task
		} // for
	}


	/**
	 * validate for Executable BPEL WBE Process validation type
	 * extensions onAlarm semantical validation part
	 */
	private void validateExecutableBPELExtensionsOnAlarmSemantical(OnAlarm onAlarm, int number)
	{
		// validate if only one of two values for,until, or timeout is used
		Timeout timeout = null;

		EList eList = onAlarm.getEExtensibilityElements();
		for (int i = 0; i < eList.size(); ++i)
		{
			if (eList.get(i) instanceof Timeout)
			{
				timeout = (Timeout) eList.get(i);
				break;
			}
		}

		// at least one of for, until, repeatEvery or the timeout extension must be set
		if ((onAlarm.getFor() == null) && (onAlarm.getUntil() == null) && (onAlarm.getRepeatEvery() == null) && (timeout == null))
		{
			_vpFactory.createProblem(
				"Validation.BPEL2EmptyOnAlarmExtProcess",
				new Object[] { Integer.toString(number)},
				onAlarm,
				null,
				_vpFactory.getProcessName());
		}
		// for/until and the timeout extension must not be used at the same time
		else if (((onAlarm.getFor() != null) && (timeout != null)) || ((onAlarm.getUntil() != null) && (timeout != null)))
		{
			_vpFactory
				.createProblem(
					"Validation.BPEL2OnAlarmExtProcessTimeoutAndForUntil",
					new Object[] { Integer.toString(number)},
					onAlarm,
					null,
					_vpFactory.getProcessName());
		}
		// now validate if only a for or only an until is set
		else
		{
			String expressionLanguage;
			// When both for and until are set without a timeout, neither branch runs, so no
			// expression is checked here.
			if ((onAlarm.getFor() != null) && (onAlarm.getUntil() == null) && (timeout == null))
			{
				// validate expression languages
				expressionLanguage = onAlarm.getFor().getExpressionLanguage();
				// When the expression language is inherited from the process, built-in is rejected
				// for for and until. An explicit built-in value is rejected in the else branch
				// below as not XPath or Java.
				if (expressionLanguage == null)
				{
					expressionLanguage = _vpFactory.getProcess().getExpressionLanguage();
					if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(expressionLanguage))
					{
						// do not allow this expressionLanguage - this is only allowed for the repeatEvery attribute!
						_vpFactory
							.createProblem(
								"Validation.BPEL2WrongExprLangOnAlarmProcess",
								new Object[] {
									expressionLanguage,
									"http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/",
									Integer.toString(number)},
								onAlarm.getFor(),
								"expressionLanguage",
								_vpFactory.getProcessName());
					} //if
				}
				else if (
					("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage) == false)
						&& ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage) == false))
				{
					_vpFactory
						.createProblem(
							"Validation.BPEL2WrongExprLangOnAlarmProcess",
							new Object[] {
								expressionLanguage,
								"http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/",
								Integer.toString(number)},
							onAlarm.getFor(),
							"expressionLanguage",
							_vpFactory.getProcessName());
				} // if

				// XPath expression
				if ((expressionLanguage == null)
					|| "http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage))
				{
					_vpFactory.getXPathValidation().checkProcessOnAlarmExpression(
						onAlarm.getFor(),
						Integer.toString(number));
				} // if

			}
			else if ((onAlarm.getUntil() != null) && (onAlarm.getFor() == null) && (timeout == null))
			{
				// validate expression languages
				expressionLanguage = onAlarm.getUntil().getExpressionLanguage();
				if (expressionLanguage == null)
				{
					expressionLanguage = _vpFactory.getProcess().getExpressionLanguage();
					if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(expressionLanguage))
					{
						// do not allow this expressionLanguage - this is only allowed for the repeatEvery attribute!
						_vpFactory
							.createProblem(
								"Validation.BPEL2WrongExprLangOnAlarmProcess",
								new Object[] {
									expressionLanguage,
									"http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/",
									Integer.toString(number)},
								onAlarm.getUntil(),
								"expressionLanguage",
								_vpFactory.getProcessName());
					} //if
				}
				else if (
					("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage) == false)
						&& ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage) == false))
				{
					_vpFactory
						.createProblem(
							"Validation.BPEL2WrongExprLangOnAlarmProcess",
							new Object[] {
								expressionLanguage,
								"http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/",
								Integer.toString(number)},
							onAlarm.getUntil(),
							"expressionLanguage",
							_vpFactory.getProcessName());
				} // if


				// XPath expression
				if ((expressionLanguage == null)
					|| "http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage))
				{
					_vpFactory.getXPathValidation().checkProcessOnAlarmExpression(
						onAlarm.getUntil(),
						Integer.toString(number));
				} // if
			} // if
		} // if


		// last of all check if a repeatEvery is set and valid
		if ((onAlarm.getRepeatEvery() != null))
		{
			String expressionLanguage = onAlarm.getRepeatEvery().getExpressionLanguage();
			// An inherited language is not checked against the allowed list here. The
			// process-level expression-language check covers it.
			if (expressionLanguage == null)
			{
				// inherit parent's expressionlanguage
				expressionLanguage = _vpFactory.getProcess().getExpressionLanguage();
			}
			else if (
				("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage) == false)
					&& ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage) == false)
					&& ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(expressionLanguage) == false))
			{
				_vpFactory
					.createProblem(
						"Validation.BPEL2WrongExprLangOnAlarmProcess",
						new Object[] {
							expressionLanguage,
							"http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/",
							Integer.toString(number)},
						onAlarm.getRepeatEvery(),
						"expressionLanguage",
						_vpFactory.getProcessName());
			} // if

			// Built-in is the one language allowed for repeatEvery only, and its body must then be
			// a Timeout extension object rather than text.
			if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(expressionLanguage))
			{
				Object body = onAlarm.getRepeatEvery().getBody();
				if ((body instanceof Timeout) == false)
				{
					_vpFactory.createProblem(
						"Validation.BPEL2ProcessOnAlarmInvalidExpression",
						new Object[] {
							Integer.toString(number),
							"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/" },
						onAlarm.getRepeatEvery(),
						null,
						_vpFactory.getProcessName());
				} // if
			} // if

			// XPath expression
			if ((expressionLanguage == null)
				|| "http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage))
			{
				_vpFactory.getXPathValidation().checkProcessOnAlarmExpression(
					onAlarm.getRepeatEvery(),
					Integer.toString(number));
			} // if
		}
	}


	/**
	 * validate for Executable BPEL Pure Process validation type
	 * syntactical validation part and the extensions if there are any
	 */
	private void validateExecutableBPELPureSyntactical()
	{
		// The pure syntactic rules are the basic BPEL ones with nothing added.
		validateBPELBasicSyntactical();
	}


	/**
	 * validate for Executable BPEL Pure Process validation type
	 * onEvent syntactical validation part and the extensions if there are any
	 */
	private void validateExecutableBPELPureOnEventSyntactical(OnEvent onEvent, int number)
	{
		validateBPELBasicOnEventSyntactical(onEvent, number);
	}


	/**
	 * validate for Executable BPEL Pure Process validation type
	 * semantical validation part and the extensions if there are any
	 */
	private void validateExecutableBPELPureSemantical(
		boolean checkQueryLanguage,
		boolean checkExpressionLanguage)
	{
		validateBPELBasicSemantical(checkQueryLanguage, checkExpressionLanguage);

		// validate if the abstract mode is set, this is not allowed for Executable Process mode!
		com.ibm.wbit.bpel.Process process = _vpFactory.getProcess();
		// An executable process must not be marked abstract.
		if (process.getAbstractProcess() == true)
		{
			_vpFactory.createProblem(
				"Validation.BPEL2AbstractProcess",
				new Object[] {},
				process,
				"abstractProcess",
				_vpFactory.getProcessName());
		}
	}


	/**
	 * validate for Executable BPEL Pure Process validation type
	 * catch semantical validation part and the extensions if there are any
	 */
	private void validateExecutableBPELPureCatchSemantical(Catch catchElement, int number)
	{
		validateBPELBasicCatchSemantical(catchElement, number);
	}


	/**
	 * validate for Executable BPEL Pure Process validation type
	 * onEvent semantical validation part and the extensions if there are any
	 */
	private void validateExecutableBPELPureOnEventSemantical(
		OnEvent onEvent,
		int number,
		boolean checkVariable)
	{
		validateBPELBasicOnEventSemantical(onEvent, number, checkVariable);
	}


	/**
	 * validate for Executable BPEL Pure Process validation type
	 * onAlarm semantical validation part and the extensions if there are any
	 */
	private void validateExecutableBPELPureOnAlarmSemantical(OnAlarm onAlarm, int number)
	{
		validateBPELBasicOnAlarmSemantical(onAlarm, number);
	}


	/**
	 * validate for BPEL Basic
	 * syntactical validation part and the extensions if there are any
	 */
	private void validateBPELBasicSyntactical()
	{
		com.ibm.wbit.bpel.Process process = _vpFactory.getProcess();

		// check partnerlinks
		if (process.getPartnerLinks() != null)
		{
			// loop through all partnerlinks
			for (int i = 0; i < process.getPartnerLinks().getChildren().size(); ++i)
			{
				// base values
				PartnerLink partnerLink = (PartnerLink) process.getPartnerLinks().getChildren().get(i);
				PartnerLinkType partnerLinkType = partnerLink.getPartnerLinkType();

				if (partnerLinkType == null)
				{
					String partnerLinkName = partnerLink.getName() != null ? partnerLink.getName() : "";
					_vpFactory.createProblem(
						"Validation.BPEL2PartnerLinkTypeNotSet",
						new Object[] { partnerLinkName },
						partnerLink,
						"partnerLinkType",
						partnerLinkName);
				} // if
			} // for
		} // if


		// loop through all correlationSets
		if (process.getCorrelationSets() != null)
		{
			for (int i = 0; i < process.getCorrelationSets().getChildren().size(); ++i)
			{
				CorrelationSet cSet =
					(CorrelationSet) process.getCorrelationSets().getChildren().get(i);
				if ((cSet.getProperties() == null) || (cSet.getProperties().size() == 0))
				{
					_vpFactory.createProblem(
						"Validation.BPEL2CorrelationSetPropertiesMissing",
						new Object[] { cSet.getName() != null ? cSet.getName() : "" },
						cSet,
						"properties",
						_vpFactory.getProcessName());
				} // if
			} // for
		} // if


		// loop through the faultHandler
		if (process.getFaultHandlers() != null)
		{
			// do catches
			if (process.getFaultHandlers().getCatch() != null)
			{
				EList catchList = process.getFaultHandlers().getCatch();
				Catch catchElement;

				for (int i = 0; i < catchList.size(); ++i)
				{
					// look that the activity is not empty
					catchElement = (Catch) catchList.get(i);
					if (catchElement.getActivity() == null)
					{
						_vpFactory.createProblem(
							"Validation.BPEL2EmptyProcessCatch",
							new Object[] { Integer.toString(i + 1)},
							catchElement,
							null,
							_vpFactory.getProcessName());
					} // if
				}
			} // if


			// look that the activity is not empty
			if (process.getFaultHandlers().getCatchAll() != null)
			{
				if (process.getFaultHandlers().getCatchAll().getActivity() == null)
				{
					_vpFactory.createProblem(
						"Validation.BPEL2EmptyProcessCatchAll",
						new Object[] { },
						process.getFaultHandlers().getCatchAll(),
						null,
						_vpFactory.getProcessName());
				} // if
			} // if
		} // if


		// onAlarm elements
		if ((process.getEventHandlers() != null) && (process.getEventHandlers().getAlarm() != null))
		{
			EList onAlarmList = process.getEventHandlers().getAlarm();
			OnAlarm onAlarm;
			for (int i = 0; i < onAlarmList.size(); ++i)
			{
				onAlarm = (OnAlarm) onAlarmList.get(i);
				// look that the activity is not empty
				if (onAlarm.getActivity() == null)
				{
					_vpFactory.createProblem(
						"Validation.BPEL2EmptyProcessOnAlarm",
						new Object[] { Integer.toString(i + 1)},
						onAlarm,
						null,
						_vpFactory.getProcessName());
				} // if
			} // for
		} // if


		// look that the activity is not empty
		if (process.getActivity() == null)
		{
			_vpFactory.createProblem(
				"Validation.BPEL2EmptyProcess",
				new Object[] { },
				process,
				null,
				_vpFactory.getProcessName());
		} // if
	}


	/**
	 * validate for BPEL Basic
	 * onEvent syntactical validation part
	 */
	private void validateBPELBasicOnEventSyntactical(OnEvent onEvent, int number)
	{
		// validate required fields for the onEvent
		if (onEvent.getPartnerLink() == null)
		{
			_vpFactory.createProblem(
				"Validation.BPEL2OnEventPartnerLinkNotSet",
				new Object[] { Integer.toString(number)},
				onEvent,
				"partnerLink",
				_vpFactory.getProcessName());
		} // if

		if (onEvent.getOperation() == null)
		{
			_vpFactory.createProblem(
				"Validation.BPEL2OnEventOperationNotSet",
				new Object[] { Integer.toString(number)},
				onEvent,
				"operation",
				_vpFactory.getProcessName());
		} // if

		// look that the activity is not empty
		if (onEvent.getActivity() == null)
		{
			_vpFactory
				.createProblem(
					"Validation.BPEL2EmptyProcessOnEvent",
					new Object[] { Integer.toString(number)},
					onEvent,
					null,
					_vpFactory.getProcessName());
		} // if
	}


	/**
	 * validate for BPEL Basic
	 * semantical validation part and the extensions if there are any
	 */
	private void validateBPELBasicSemantical(boolean checkQueryLanguage, boolean checkExpressionLanguage)
	{
		//
		// do additional checks
		//
		checkImports();
		// These structural checks run before the language flags are set below, so none of them may
		// depend on those flags.
		checkPartnerLinks();
		checkVariables();
		checkCorrelationSets();
		checkFaultHandler();
		checkEventHandler();


		// check the query language?
		String queryLanguage = _vpFactory.getProcess().getQueryLanguage();
		// These flags are stored in the factory even when the check is off. Later onAlarm and
		// query-property checks read them to decide whether an unqualified expression or query is
		// XPath.
		_vpFactory.setIsProcessQueryLanguageXPath_1_0(
			queryLanguage == null || "http://www.w3.org/TR/1999/REC-xpath-19991116".equals(queryLanguage));
		if (checkQueryLanguage)
		{
			if (_vpFactory.getIsProcessQueryLanguageXPath_1_0() == false)
			{
				_vpFactory.createProblem(
					"Validation.BPEL2WrongQueryLanguageProcess",
					new Object[] { queryLanguage, "http://www.w3.org/TR/1999/REC-xpath-19991116" },
					_vpFactory.getProcess(),
					"queryLanguage",
					_vpFactory.getProcessName());
			} // if
		} // if

		// check the expression language?
		String expressionLanguage = _vpFactory.getProcess().getExpressionLanguage();
		// A null language counts as XPath 1.0, the default.
		_vpFactory.setIsProcessExpressionLanguageXPath_1_0(
			expressionLanguage == null || "http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage));
		if (checkExpressionLanguage)
		{
			if (_vpFactory.getIsProcessExpressionLanguageXPath_1_0() == false)
			{
				_vpFactory.createProblem(
					"Validation.BPEL2WrongExpressionLanguageProcess",
					new Object[] { expressionLanguage, "http://www.w3.org/TR/1999/REC-xpath-19991116" },
					_vpFactory.getProcess(),
					"expressionLanguage",
					_vpFactory.getProcessName());
			} // if
		} // if
	}


	/**
	 * validate for BPEL Basic
	 * catch semantical validation part
	 */
	private void validateBPELBasicCatchSemantical(Catch catchElement, int number)
	{
		// check base attributes
		Variable faultVariable = catchElement.getFaultVariable();
		Message faultMessageType = catchElement.getFaultMessageType();

		// only one catch type was allowed to be set
		if ((catchElement.getFaultName() == null) && (faultVariable == null) && (faultMessageType == null))
		{
			// this is an empty catch - not allowed!
			_vpFactory.createProblem(
				"Validation.BPEL2EmptyCatchFoundAtProcess",
				new Object[] { Integer.toString(number)},
				catchElement,
				null,
				_vpFactory.getProcessName());
		}
		else if ((faultVariable != null) && (faultMessageType == null))
		{
			_vpFactory
				.createProblem(
					"Validation.BPEL2ProcessCatchFaultMessageTypeNotSet",
					new Object[] {
						Integer.toString(number),
						faultVariable.getName() != null ? faultVariable.getName() : ""},
					catchElement,
					"faultMessageType",
					_vpFactory.getProcessName());
		}
		else if ((faultVariable == null) && (faultMessageType != null))
		{
			// Without a QName there is nothing to report, so a fault message type with no name
			// raises no problem here.
			if (faultMessageType.getQName() != null)
			{
				_vpFactory
					.createProblem(
						"Validation.BPEL2ProcessCatchFaultVariableNotSet",
						new Object[] {
							Integer.toString(number),
							faultMessageType.getQName().getLocalPart() != null
								? faultMessageType.getQName().getLocalPart()
								: "" },
						catchElement,
						"faultVariable",
						_vpFactory.getProcessName());
			} // if
		}
		// a proxy messageType means that the messageType was not found
		else if (faultMessageType instanceof MessageProxy)
		{
			// Reached only with both faultVariable and faultMessageType set, so faultVariable is
			// not null here.
			if (faultMessageType.getQName() != null)
			{
				_vpFactory.createProblem(
					"Validation.BPEL2MessageTypeNotFoundProcess",
					new Object[] {
						faultMessageType.getQName().getLocalPart() != null
							? faultMessageType.getQName().getLocalPart()
							: "",
						Integer.toString(number),
						faultVariable.getName() != null ? faultVariable.getName() : ""},
					catchElement,
					"faultMessageType",
					_vpFactory.getProcessName());
			} // if
		} // if
	}


	/**
	 * validate for BPEL Basic
	 * onEvent semantical validation part
	 */
	private void validateBPELBasicOnEventSemantical(
		OnEvent onEvent,
		int number,
		boolean checkVariable)
	{
		//
		// SET VALUES
		//
		PartnerLink partnerLink = onEvent.getPartnerLink();
		// A missing partner link or operation is reported in the syntactic pass. The checks here
		// only handle unresolved proxies and consistency.
		PortType portType = onEvent.getPortType();
		Operation operation = onEvent.getOperation();
		Variable variable = onEvent.getVariable();
		Message messageType = onEvent.getMessageType();


		//
		// check the partnerLink, portType and operation
		//

		// check that no proxy for the partnerLink is used
		if (partnerLink instanceof PartnerLinkProxy)
		{
			_vpFactory
				.createProblem(
					"Validation.BPEL2OnEventPartnerLinkNotFound",
					new Object[] {
						partnerLink.getName() != null ? partnerLink.getName() : "",
						Integer.toString(number)},
					onEvent,
					"partnerLink",
					_vpFactory.getProcessName());
		}
		// check that a partner link was set
		else if (partnerLink != null)
		{
			if (partnerLink.getMyRole() == null)
			{
				_vpFactory
					.createProblem(
						"Validation.BPEL2OnEventPartnerLinkWithoutMyRole",
						new Object[] {
							partnerLink.getName() != null ? partnerLink.getName() : "",
							Integer.toString(number)},
						onEvent,
						"partnerLink",
						_vpFactory.getProcessName());
			} // if


			// check that no proxy for the portType is used
			if (portType instanceof PortTypeProxy)
			{
				String qname = "";
				if ((portType.getQName() != null) && (portType.getQName().getLocalPart() != null))
				{
					qname = portType.getQName().getLocalPart();
				}

				_vpFactory
					.createProblem(
						"Validation.BPEL2OnEventPortTypeNotFound",
						new Object[] { qname, Integer.toString(number)},
						onEvent,
						"portType",
						_vpFactory.getProcessName());
			}
			// check that the same portType was used
			else if (
				(portType != null)
					&& (partnerLink.getMyRole() != null)
					&& (partnerLink.getMyRole() instanceof RoleProxy == false)
					&& (partnerLink.getMyRole().getPortType() != null)
					&& (partnerLink.getMyRole().getPortType().getName() != null)
					&& (partnerLink.getMyRole().getPortType().getName() instanceof PortType))
			{
				PortType rolePortType = (PortType) partnerLink.getMyRole().getPortType().getName();
				// Port types are compared by QName, not identity, so equal definitions loaded
				// separately still match.
				if (portType.getQName().equals(rolePortType.getQName()) == false)
				{
					String partnerLinkTypeName = "";


					if (partnerLink.getPartnerLinkType().getName() != null)
					{
						partnerLinkTypeName = partnerLink.getPartnerLinkType().getName();
					} // if


					_vpFactory.createProblem(
						"Validation.BPEL2OnEventPortTypeNotEqual",
						new Object[] {
							Integer.toString(number),
							partnerLink.getMyRole().getName() != null
								? partnerLink.getMyRole().getName()
								: "",
							partnerLink.getName() != null ? partnerLink.getName() : "",
							partnerLinkTypeName },
						onEvent,
						"portType",
						_vpFactory.getProcessName());
				} // if
			} // if


			// only check the operation if a valid portType and partnerLink is given
			if (portType instanceof PortTypeProxy == false)
			{
				if (operation instanceof OperationProxy)
				{
					// the operation must not be any proxy-element
					_vpFactory.createProblem(
						"Validation.BPEL2OnEventOperationNotFound",
						new Object[] {
							operation.getName() != null ? operation.getName() : "",
							Integer.toString(number)},
						onEvent,
						"operation",
						_vpFactory.getProcessName());
				}
				else if (operation != null)
				{
					// build for duplicate operation checks
					_vpFactory.addImplementedOperation(operation);

					// check operation message
					if (operation.getEInput() == null)
					{
						// no Input at the Operation
						_vpFactory
							.createProblem(
								"Validation.BPEL2OnEventNoInputAtOperation",
								new Object[] {
									operation.getName() != null ? operation.getName() : "",
									Integer.toString(number)},
								onEvent,
								"operation",
								_vpFactory.getProcessName());
					}
					// no Message set at the Operation Input
					else if (operation.getEInput().getMessage() == null)
					{
						_vpFactory
							.createProblem(
								"Validation.BPEL2OnEventNotSetOperationInputMessage",
								new Object[] {
									operation.getName() != null ? operation.getName() : "",
									Integer.toString(number)},
								onEvent,
								"operation",
								_vpFactory.getProcessName());
					}
					// check if we have an undefined message at the operation input
					else if (operation.getEInput().getMessage().isUndefined())
					{
						// the message is undefined but this is not valid for onEvent
						if (operation.getEInput().getMessage().getQName() == null)
						{
							_vpFactory
								.createProblem(
									"Validation.BPEL2OnEventNotSetOperationInputMessage",
									new Object[] {
										operation.getName() != null ? operation.getName() : "",
										Integer.toString(number)},
									onEvent,
									"operation",
									_vpFactory.getProcessName());
						}
						else
						{
							String messageName = "";
							if (operation.getEInput().getMessage().getQName().getLocalPart() != null)
							{
								messageName =
									operation.getEInput().getMessage().getQName().getLocalPart();
							}
							_vpFactory.createProblem(
								"Validation.BPEL2OnEventUndefinedOperationMessage",
								new Object[] {
									messageName,
									operation.getName() != null ? operation.getName() : "",
									Integer.toString(number)},
								onEvent,
								"operation",
								_vpFactory.getProcessName());
						}
					}
					else
					{
						// the messageType of the variable must be the message of the operation input
						if (variable != null)
						{
							// The message-type comparison is skipped for unresolved variables or
							// message types, because those are reported by other checks.
							if ((variable.eIsProxy() == false) && (variable instanceof BPELVariable)
								&& (((BPELVariable) variable).getMessageType() != null)
								&& (
									(((BPELVariable) variable).getMessageType() instanceof MessageProxy)
										== false)
									&& (((BPELVariable) variable).getMessageType().getQName().equals(
										operation.getEInput().getMessage().getQName())) == false)
							{
								_vpFactory.createProblem(
									"Validation.BPEL2OnEventInputMessageTypeNotEqual",
									new Object[] {
										variable.getName() != null ? variable.getName() : "",
										operation.getName() != null ? operation.getName() : "",
										Integer.toString(number)},
									onEvent,
									null,
									_vpFactory.getProcessName());
							} // if
						} // if
					} // if

					// a two way onEvent is built
					if (operation.getEOutput() != null)
					{
						// register the two-way operation used by this onEvent
						_vpFactory.addUsedTwoWayOperation(operation, onEvent, number);
					} // if
				} // if
			} // if
		} // if


		// only do the variable check if this have not to be done differently for the extensions of the onEvent
		if (checkVariable)
		{
			// check that a variable was set for the input message and that for the operation
			if (variable == null)
			{
				_vpFactory.createProblem(
					"Validation.BPEL2OnEventVariableMissing",
					new Object[] { Integer.toString(number)},
					onEvent,
					"variable",
					_vpFactory.getProcessName());
			} // if


			// no message type was set
			if (messageType == null)
			{
				_vpFactory.createProblem(
					"Validation.BPEL2OnEventMessageTypeMissing",
					new Object[] { Integer.toString(number)},
					onEvent,
					"messageType",
					_vpFactory.getProcessName());
			}
			else
			{
				// check if we have a proxy for the message type
				if (messageType instanceof MessageProxy)
				{
					if (messageType.getQName() != null)
					{
						_vpFactory.createProblem(
							"Validation.BPEL2OnEventMessageTypeNotFound",
							new Object[] {
								messageType.getQName().getLocalPart() != null
									? messageType.getQName().getLocalPart()
									: "",
								Integer.toString(number)},
							onEvent,
							"messageType",
							_vpFactory.getProcessName());
					} // if
				} // if
			} // if
		} // if




		//
		// do the checking of correlationsets
		// look that a correlationset must be set. Only this correlationset may then be empty
		//
		Correlations correlations = onEvent.getCorrelations();
		// Every process-level onEvent must carry a correlations element. The element itself may
		// then hold no correlation sets.
		if (correlations == null)
		{
			// no correlation set was set, so add the problem to the factory
			_vpFactory.createProblem(
				"Validation.BPEL2ProcessOnEventCorrelationSetNotSet",
				new Object[] { Integer.toString(number)},
				onEvent,
				null,
				_vpFactory.getProcessName());
		}
		else if (correlations != null)
		{
			if (correlations.getChildren() != null)
			{
				// look that an correlationset was set in this correlation and that the correlationset exists
				Correlation correlation;
				CorrelationSet cSet;
				// The used correlation sets are handed to the factory before any are checked, so
				// unresolved and duplicate ones are included too.
				_vpFactory.fillUsedCorrelationSets(correlations.getChildren());
				HashSet usedCorrelationSets = new HashSet();

				// look if we have a variable or an inlined operation
				javax.wsdl.Message message = null;
				// The message used for the property-alias checks comes from the variable's message
				// type first, and from the operation input otherwise. Undefined messages are
				// dropped, and then the alias check is skipped.
				if ((onEvent.getVariable() != null)
					&& (onEvent.getVariable().eIsProxy() == false)
					&& (onEvent.getVariable() instanceof BPELVariable))
				{
					message = ((BPELVariable) onEvent.getVariable()).getMessageType();
					if ((message != null) && (message.isUndefined()))
					{
						message = null;
					} // if
				} // if
				if ((message == null)
					&& (onEvent.getOperation() != null)
					&& (onEvent.getOperation().getEInput() != null))
				{
					message = onEvent.getOperation().getEInput().getMessage();

					if ((message != null) && (message.isUndefined()))
					{
						message = null;
					} // if
				} // if

				//now test the correlationSets
				for (int x = 0; x < correlations.getChildren().size(); ++x)
				{
					correlation = (Correlation) correlations.getChildren().get(x);
					cSet = correlation.getSet();
					if (cSet instanceof CorrelationSetProxy)
					{
						_vpFactory.createProblem(
							"Validation.BPEL2OnEventCorrelationSetNotFound",
							new Object[] {
								cSet.getName() != null ? cSet.getName() : "",
								Integer.toString(number)},
							correlation,
							"set",
							_vpFactory.getProcessName());
					}
					else if (cSet != null)
					{
						// Correlation sets are compared by identity, so the same set listed twice
						// on one onEvent is reported from the second listing on.
						if (usedCorrelationSets.contains(cSet))
						{
							_vpFactory.createProblem(
								"Validation.BPEL2ProcessOnEventCorrelationSetAlreadyUsed",
								new Object[] {
									cSet.getName() != null ? cSet.getName() : "",
									Integer.toString(number)},
								correlation,
								"set",
								_vpFactory.getProcessName());
						}
						else
						{
							usedCorrelationSets.add(cSet);

							//
							// here we check the property aliases
							//
							if (message != null)
							{
								CorrelationSetValidationTask
									.checkPropertyAliases(
										_vpFactory,
										message,
										correlation,
										cSet,
										onEvent,
										number);
							} // if
						} // if
					} // if
				} // for
			} // if
		} // if correlation
	}


	/**
	 * validate for BPEL Basic
	 * onAlarm semantical validation part
	 */
	private void validateBPELBasicOnAlarmSemantical(OnAlarm onAlarm, int number)
	{
		// an onAlarm element must have a for, until or repeatEvery element set
		if ((onAlarm.getFor() == null) && (onAlarm.getUntil() == null) && (onAlarm.getRepeatEvery() == null))
		{
			_vpFactory.createProblem(
				"Validation.BPEL2EmptyOnAlarmProcess",
				new Object[] { Integer.toString(number)},
				onAlarm,
				null,
				_vpFactory.getProcessName());
		}
		else if ((onAlarm.getFor() != null) && (onAlarm.getUntil() == null))
		{
			boolean isExpressionLanguageXPath = false;
			// The pure rules allow only XPath. An expression with no language of its own is
			// validated only if the process language is XPath 1.0.
			if (onAlarm.getFor().getExpressionLanguage() != null)
			{
				if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(onAlarm.getFor().getExpressionLanguage()))
				{
					isExpressionLanguageXPath = true;
				}
				else
				{
					_vpFactory
						.createProblem(
							"Validation.BPEL2WrongExprLangOnAlarmProcess",
							new Object[] {
								onAlarm.getFor().getExpressionLanguage(),
								"http://www.w3.org/TR/1999/REC-xpath-19991116",
								Integer.toString(number)},
							onAlarm.getFor(),
							"expressionLanguage",
							_vpFactory.getProcessName());
				} // if
			}
			else
			{
				// check if the process expression language is XPath 1.0
				if (_vpFactory.getIsProcessExpressionLanguageXPath_1_0())
				{
					isExpressionLanguageXPath = true;
				} // if
			} // if

			if (isExpressionLanguageXPath)
			{
				_vpFactory.getXPathValidation().checkProcessOnAlarmExpression(
					onAlarm.getFor(),
					Integer.toString(number));
			} // if
		}
		else if ((onAlarm.getUntil() != null) && (onAlarm.getFor() == null))
		{
			boolean isExpressionLanguageXPath = false;
			if (onAlarm.getUntil().getExpressionLanguage() != null)
			{
				if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(onAlarm.getUntil().getExpressionLanguage()))
				{
					isExpressionLanguageXPath = true;
				}
				else
				{
					_vpFactory.createProblem(
						"Validation.BPEL2WrongExprLangOnAlarmProcess",
						new Object[] {
							onAlarm.getUntil().getExpressionLanguage(),
							"http://www.w3.org/TR/1999/REC-xpath-19991116",
							Integer.toString(number)},
						onAlarm.getUntil(),
						"expressionLanguage",
						_vpFactory.getProcessName());
				} // if
			}
			else
			{
				// check if the process expression language is XPath 1.0
				if (_vpFactory.getIsProcessExpressionLanguageXPath_1_0())
				{
					isExpressionLanguageXPath = true;
				} // if
			} // if

			if (isExpressionLanguageXPath)
			{
				_vpFactory.getXPathValidation().checkProcessOnAlarmExpression(
					onAlarm.getUntil(),
					Integer.toString(number));
			} // if
		} // if


		// check the values for repeatEvery
		if (onAlarm.getRepeatEvery() != null)
		{
			boolean isExpressionLanguageXPath = false;
			if (onAlarm.getRepeatEvery().getExpressionLanguage() != null)
			{
				if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(onAlarm.getRepeatEvery().getExpressionLanguage()))
				{
					isExpressionLanguageXPath = true;
				}
				else
				{
					_vpFactory.createProblem(
						"Validation.BPEL2WrongExprLangOnAlarmProcess",
						new Object[] {
							onAlarm.getRepeatEvery().getExpressionLanguage(),
							"http://www.w3.org/TR/1999/REC-xpath-19991116",
							Integer.toString(number)},
						onAlarm.getRepeatEvery(),
						"expressionLanguage",
						_vpFactory.getProcessName());
				} // if
			}
			else
			{
				// check if the process expression language is XPath 1.0
				if (_vpFactory.getIsProcessExpressionLanguageXPath_1_0())
				{
					isExpressionLanguageXPath = true;
				} // if
			} // if

			if (isExpressionLanguageXPath)
			{
				_vpFactory.getXPathValidation().checkProcessOnAlarmExpression(
					onAlarm.getRepeatEvery(),
					Integer.toString(number));
			} // if
		} // if
	}





	// ***********************************
	// Additional Checks for BPEL Basic
	// ***********************************

	// no additional import checks are performed
	private void checkImports()
	{
	}


	/**
	 * Checks that each partner link type and its roles resolve, and that partner link names are
	 * unique.
	 */
	private void checkPartnerLinks()
	{
		com.ibm.wbit.bpel.Process process = _vpFactory.getProcess();
		PartnerLinks partnerLinks = process.getPartnerLinks();

		// do all on partnerlinks
		if (partnerLinks != null)
		{
			HashSet allPartnerLinks = new HashSet();
			ArrayList duplicatePartnerLinks = new ArrayList();



			// loop through all partnerlinks
			for (int i = 0; i < partnerLinks.getChildren().size(); ++i)
			{
				// base values
				PartnerLink partnerLink = (PartnerLink) partnerLinks.getChildren().get(i);
				String partnerLinkName = partnerLink.getName() != null ? partnerLink.getName() : "";

				 // do content checkings
				PartnerLinkType partnerLinkType = partnerLink.getPartnerLinkType();
				// check that all roles are set up
				if (partnerLinkType instanceof PartnerLinkTypeProxy)
				{
					// the partnerLinkType was not found
					if (((PartnerLinkTypeProxy)partnerLinkType).getQName() != null)
					{
						String partnerLinkTypeName = "";
						if ((((PartnerLinkTypeProxy)partnerLinkType).getQName() != null) && (((PartnerLinkTypeProxy)partnerLinkType).getQName().getLocalPart() != null))
						{
							partnerLinkTypeName = ((PartnerLinkTypeProxy)partnerLinkType).getQName().getLocalPart();
						} // if

						_vpFactory.createProblem(
							"Validation.BPEL2PartnerLinkTypeNotFound",
							new Object[] { partnerLinkTypeName, partnerLinkName },
							partnerLink,
							"partnerLinkType",
							partnerLinkName);
					} // if
				}
				else if (partnerLinkType != null)
				{
					Role myRole = partnerLink.getMyRole();
					Role partnerRole = partnerLink.getPartnerRole();


					// check the myRole
					if (myRole instanceof RoleProxy)
					{
						_vpFactory.createProblem(
							"Validation.BPEL2MyRoleNotFound",
							new Object[] {
								myRole.getName() != null ? myRole.getName() : "",
								partnerLinkName,
								partnerLinkType.getName() != null ? partnerLinkType.getName() : "" },
							partnerLink,
							"myRole",
							partnerLinkName);
					}
					else if (myRole != null)
					{
						RolePortType portType = myRole.getPortType();
						if (portType == null)
						{
							_vpFactory.createProblem(
								"Validation.BPEL2RolePortTypeNotSet",
								new Object[] {
									myRole.getName() != null ? myRole.getName() : "",
									partnerLinkName,
									partnerLinkType.getName() != null ? partnerLinkType.getName() : "" },
								partnerLink,
								"myRole",
								partnerLinkName);
						}
						else if (portType.getName() == null)
						{
							String portTypeName = "";
							// take the portType name from the element, without prefix
							if (portType.getElement() != null)
							{
								// A role port type without a resolved name is reported using the
								// raw "name" attribute, with any prefix before the first colon
								// removed. For example, "tns:OrderPT" becomes "OrderPT".
								if (portType.getElement().getAttribute("name") != null)
								{
									portTypeName = portType.getElement().getAttribute("name");
									int colon = portTypeName.indexOf(':');
									if (colon != -1)
									{
										portTypeName = portTypeName.substring(colon + 1);
									} // if
								} // if
							} // if portType element

							_vpFactory.createProblem(
								"Validation.BPEL2RolePortTypeNotFound",
								new Object[] {
									portTypeName,
									partnerLinkName,
									partnerLinkType.getName() != null ? partnerLinkType.getName() : "",
									myRole.getName() != null ? myRole.getName() : "" },
								partnerLink,
								"myRole",
								partnerLinkName);
						} // if portType set, but no element
					} // if myRole = Proxy


					// check the partnerRole
					if (partnerRole instanceof RoleProxy)
					{
						_vpFactory.createProblem(
							"Validation.BPEL2PartnerRoleNotFound",
							new Object[] {
								partnerRole.getName() != null ? partnerRole.getName() : "",
								partnerLinkName,
								partnerLinkType.getName() != null ? partnerLinkType.getName() : "" },
							partnerLink,
							"partnerRole",
							partnerLinkName);
					}
					else if (partnerRole != null)
					{
						RolePortType portType = partnerRole.getPortType();
						if (portType == null)
						{
							_vpFactory.createProblem(
								"Validation.BPEL2RolePortTypeNotSet",
								new Object[] {
									partnerRole.getName() != null ? partnerRole.getName() : "",
									partnerLinkName,
									partnerLinkType.getName() != null ? partnerLinkType.getName() : "" },
								partnerLink,
								"partnerRole",
								partnerLinkName);
						}
						else if (portType.getName() == null)
						{
							String portTypeName = "";
							// take the portType name from the element, without prefix
							if (portType.getElement() != null)
							{
								if (portType.getElement().getAttribute("name") != null)
								{
									portTypeName = portType.getElement().getAttribute("name");
									int colon = portTypeName.indexOf(':');
									if (colon != -1)
									{
										portTypeName = portTypeName.substring(colon + 1);
									} // if
								} // if
							} // if portType element

							_vpFactory.createProblem(
								"Validation.BPEL2RolePortTypeNotFound",
								new Object[] {
									portTypeName,
									partnerLinkName,
									partnerLinkType.getName() != null ? partnerLinkType.getName() : "",
									partnerRole.getName() != null ? partnerRole.getName() : "" },
								partnerLink,
								"partnerRole",
								partnerLinkName);
						} // if portType not set
					} // if partnerRole = Proxy


					// A resolved partner link type needs at least one role. An unresolved or
					// missing one is reported elsewhere instead.
					if ((myRole == null) && (partnerRole == null))
					{
						_vpFactory.createProblem(
							"Validation.BPEL2NoRoleDefined",
							new Object[] { partnerLinkName },
							partnerLink,
							null,
							partnerLinkName);
					} // if
				} // if partnerlink.getPartnerLinkType()


				// check the name of the partnerLink for duplicates
				if (partnerLink.getName() != null)
				{
					// Duplicates are collected during the loop and reported afterwards. Every
					// occurrence after the first gets its own problem, and the first one is not
					// reported.
					if (allPartnerLinks.contains(partnerLinkName))
					{
						duplicatePartnerLinks.add(partnerLink);
					}
					else
					{
						allPartnerLinks.add(partnerLinkName);
					} // if
				} // if
			} // for i




			// now loop through the arrays and write all problems
			if (duplicatePartnerLinks.isEmpty() == false)
			{
				// at least one duplicate was found
				PartnerLink partnerLink;
				Iterator i = duplicatePartnerLinks.iterator();
				while (i.hasNext())
				{
					partnerLink = (PartnerLink) i.next();
					_vpFactory.createProblem(
						"Validation.BPEL2PartnerLinkDefinedMultiple",
						new Object[] { partnerLink.getName() },
						partnerLink,
						null,
						partnerLink.getName());
				} // while
			} // if
		} // if partnerLinks != null
	}


	/**
	 * Checks each variable's declaration (exactly one of message, type or element, and that it
	 * resolves) and that names are unique.
	 */
	private void checkVariables()
	{
		com.ibm.wbit.bpel.Process process = _vpFactory.getProcess();
		Variables variables = process.getVariables();
		HashSet allVariables = new HashSet();
		ArrayList duplicateVariables = new ArrayList();

		if (variables != null)
		{
			for (int i = 0; i < variables.getChildren().size(); ++i)
			{
				// check for the correct type of this variable
				Variable variable = (Variable) variables.getChildren().get(i);
				String variableName = variable.getName() != null ? variable.getName() : "";

				if (variable instanceof BPELVariable)
				{
					Message message = ((BPELVariable) variable).getMessageType();
					XSDTypeDefinition xsdTypeDefinition = ((BPELVariable) variable).getType();
					XSDElementDeclaration xsdElementDeclaration =
						((BPELVariable) variable).getXSDElement();

					// check for set values
					if (((message != null) && (xsdTypeDefinition != null)) 
						|| ((message != null) && (xsdElementDeclaration != null)) 
						|| ((xsdTypeDefinition != null) && (xsdElementDeclaration != null)))
					{
						String messageName = message != null 
							? message.getQName() != null && message.getQName().getLocalPart() != null
								? message.getQName().getLocalPart() : "" 
							: "-";
						String typeName = xsdTypeDefinition != null 
							? xsdTypeDefinition.getName() != null ? xsdTypeDefinition.getName() : ""
							: "-";
						String elementName = xsdElementDeclaration != null 
							? xsdElementDeclaration.getName() != null ? xsdElementDeclaration.getName() : ""
							: "-";

						_vpFactory.createProblem(
							"Validation.BPEL2VariableTypeMultipleDefined",
							new Object[] { variableName, messageName, typeName, elementName },
							variable,
							null,
							variableName);
					} 
					else if ((message == null) && (xsdTypeDefinition == null) && (xsdElementDeclaration == null))
					{
						// no value is set
						_vpFactory.createProblem(
							"Validation.BPEL2VariableTypeMissing",
							new Object[] { variableName },
							variable,
							null,
							variableName);
					}
					else if (message != null)
					{
						// a message was used
						if ((message instanceof MessageProxy) && (message.getQName() != null))
						{
							String messageName =
								message.getQName().getLocalPart() != null
									? message.getQName().getLocalPart()
									: "";
							_vpFactory.createProblem(
								"Validation.BPEL2MessageTypeNotFound",
								new Object[] { messageName, variableName },
								variable,
								"messageType",
								variableName);
						} // if
					}
					else if (xsdTypeDefinition != null)
					{
						// a xsdTypeDefinition was used
						if (xsdTypeDefinition.getContainer() == null)
						{
							String typeName =
								xsdTypeDefinition.getName() != null
									? xsdTypeDefinition.getName()
									: "";
							_vpFactory.createProblem(
								"Validation.BPEL2XSDTypeDefinitionNotFound",
								new Object[] { typeName, variableName },
								variable,
								"type",
								variableName);
						} // if
					}
					else if (xsdElementDeclaration != null)
					{
						// a xsdElementDeclaration was used
						if (xsdElementDeclaration.getContainer() == null)
						{
							String elementName =
								xsdElementDeclaration.getName() != null
									? xsdElementDeclaration.getName()
									: "";
							_vpFactory.createProblem(
								"Validation.BPEL2XSDElementDeclarationNotFound",
								new Object[] { elementName, variableName },
								variable,
								"element",
								variableName);
						} // if
					} // if

					// check the name of the variable only if this is not an empty value
					if ((variableName.equals("") == false))
					{
						if (allVariables.contains(variableName))
						{
							duplicateVariables.add(variable);
						}
						else
						{
							allVariables.add(variableName);
						} // if
					} // if
				} // if
			} // for


			// now loop through the arrays and write all problems
			if (duplicateVariables.isEmpty() == false)
			{
				// at least one duplicate was found
				Variable variable;
				Iterator i = duplicateVariables.iterator();
				while (i.hasNext())
				{
					variable = (Variable) i.next();
					_vpFactory.createProblem(
						"Validation.BPEL2VariableDefinedMultiple",
						new Object[] { variable.getName()},
						variable,
						null,
						variable.getName());
				} // while
			} // if
		} // if variables != null
	}


	/**
	 * Checks correlation-set property types and that correlation-set names are unique.
	 */
	private void checkCorrelationSets()
	{
		if (_vpFactory.getProcess().getCorrelationSets() != null)
		{
			CorrelationSet cSet;
			String cSetName;
			EList cSets = _vpFactory.getProcess().getCorrelationSets().getChildren();
			HashSet allCorrelationSets = new HashSet();
			ArrayList duplicateCorrelationSets = new ArrayList();


			for (int i = 0; i < cSets.size(); ++i)
			{
				cSet = (CorrelationSet) cSets.get(i);
				cSetName = cSet.getName() != null ? cSet.getName() : "";

				// check the properties of the correlationset
				EList properties = cSet.getProperties();
				if ((properties != null) && (properties.size() > 0))
				{
					Property property;
					String propertyName;
					for (int x = 0; x < properties.size(); ++x)
					{
						property = (Property) properties.get(x);
						if (property instanceof PropertyProxy)
						{
							propertyName = "";
							if ((((PropertyProxy) property).getQName() != null)
								&& (((PropertyProxy) property).getQName().getLocalPart()
									!= null))
							{
								propertyName = ((PropertyProxy) property).getQName().getLocalPart();
							}
							_vpFactory.createProblem(
								"Validation.BPEL2CorrelationSetPropertyNotFound",
								new Object[] { propertyName, cSetName },
								cSet,
								"properties",
								_vpFactory.getProcessName());
						}
						else if (property != null)
						{
							if (property.getType() == null)
							{
								_vpFactory.createProblem(
									"Validation.BPEL2PropertyTypeNotSet",
									new Object[] {
										property.getName() != null ? property.getName() : "",
										cSetName },
									cSet,
									"properties",
									_vpFactory.getProcessName());
							}
							else if (
								(property.getType() instanceof XSDSimpleTypeDefinition)
									&& (((XSDSimpleTypeDefinition) property.getType())
										.getPrimitiveTypeDefinition()
										!= null))
							{
								// OK, do nothing in here
							}
							else
							{
								// the type must be a simple type - not a reference to schema or another complex type!
								String propertyTypeName = "";
								if ((property.getType() instanceof XSDTypeDefinition)
									&& (((XSDTypeDefinition) property.getType()).getName() != null))
								{
									propertyTypeName = ((XSDTypeDefinition) property.getType()).getName();
								}
								_vpFactory.createProblem(
									"Validation.BPEL2PropertyNotAllowedType",
									new Object[] {
										propertyTypeName,
										property.getName() != null ? property.getName() : "",
										cSetName },
									cSet,
									"properties",
									_vpFactory.getProcessName());
							} // if
						} // if
					} // for
				} // if


				// check if the correlationsets were not defined duplicate
				if (cSet.getName() != null)
				{
					if (allCorrelationSets.contains(cSetName))
					{
						duplicateCorrelationSets.add(cSet);
					}
					else
					{
						allCorrelationSets.add(cSetName);
					} // if
				} // if
			} // for


			// now loop through the arrays and write all problems
			if (duplicateCorrelationSets.isEmpty() == false)
			{
				// at least one duplicate was found
				CorrelationSet duplicateCSet;
				Iterator i = duplicateCorrelationSets.iterator();
				while (i.hasNext())
				{
					duplicateCSet = (CorrelationSet) i.next();
					_vpFactory.createProblem(
						"Validation.BPEL2CorrelationSetDefinedMultiple",
						new Object[] { duplicateCSet.getName()},
						duplicateCSet,
						null,
						duplicateCSet.getName());
				} // while
			} // if
		} // if
	}


	private void checkFaultHandler()
	{
		com.ibm.wbit.bpel.Process process = _vpFactory.getProcess();
		FaultHandler faultHandlers = process.getFaultHandlers();

		if (faultHandlers != null)
		{
			// A fault handler with no catch and no catchAll is reported as empty.
			if ((faultHandlers.getCatch().size() == 0) && (faultHandlers.getCatchAll() == null))
			{
				_vpFactory.createProblem(
					"Validation.BPEL2EmptyFaultHandlerInProcess",
					new Object[] { },
					faultHandlers,
					null,
					_vpFactory.getProcessName());
			} // if
		} // if
	}


	private void checkEventHandler()
	{
		EventHandler eventHandlers = _vpFactory.getProcess().getEventHandlers();

		if (eventHandlers != null)
		{
			// An event handler is reported as empty only when it has neither events nor alarms.
			if ((eventHandlers.getEvents() == null) || (eventHandlers.getEvents().size() == 0))
			{
				if ((eventHandlers.getAlarm() == null) || (eventHandlers.getAlarm().size() == 0))
				{
					_vpFactory.createProblem(
						"Validation.BPEL2EmptyEventHandlerInProcess",
						new Object[] { },
						eventHandlers,
						null,
						_vpFactory.getProcessName());
				} // if
			} // if
		} // if
	}
}
