package com.ibm.bpe.validation;

import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.impl.PartImpl;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Correlation;
import com.ibm.wbit.bpel.CorrelationSet;
import com.ibm.wbit.bpel.CorrelationSets;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.proxy.PartProxy;
import com.ibm.wbit.bpel.proxy.PropertyProxy;
import com.ibm.wbit.bpel.services.messageproperties.Property;
import com.ibm.wbit.bpel.services.messageproperties.PropertyAlias;
import com.ibm.wbit.bpel.services.messageproperties.Query;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.wsdl.Message;
import javax.wsdl.Part;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xsd.XSDSimpleTypeDefinition;

public final class CorrelationSetValidationTask {
	
	public final static String COPYRIGHT = "\n\n(C) Copyright Example Corp 2004, 2006.\n\n"; //$NON-NLS-1$

	private BPELValidationProblemFactory _vpFactory;
	private int _kind;
	

	private CorrelationSetValidationTask(BPELValidationProblemFactory vpFactory, int kind) {
		_vpFactory = vpFactory;
		_kind = kind;
	}
	
	/**
	 * Builds a task for one pass and runs it. The finally block makes sure the trace exit is
	 * written even if validation throws.
	 */
	public static void validateBPEL(BPELValidationProblemFactory vpFactory, int kind) {
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(new Integer(kind));
			}			
			
			// get the correlation sets validation task
			CorrelationSetValidationTask task = new CorrelationSetValidationTask(vpFactory, kind);
			task.validate();
				
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}			
		}
	}
	
	/**
	 * Kind 0 and kind 2 both end up running the syntactical and then the semantical checks. Kind 1
	 * runs only the semantical checks. Any other value validates nothing.
	 */
	private void validate() {
		if (_kind == 0) {
			validateExecutableBPELExtensionsSyntactical();
			validateExecutableBPELExtensionsSemantical();
		} else if (_kind == 1) {
			validateExecutableBPELExtensionsSemantical();
		} else if (_kind == 2) {
			validateExecutableBPELPureSyntactical();
			validateExecutableBPELPureSemantical();
		}
	}
	
    private void validateExecutableBPELExtensionsSyntactical() {
    	validateExecutableBPELPureSyntactical();
    }

    private void validateExecutableBPELExtensionsSemantical() {
    	validateExecutableBPELPureSemantical();
    }
	    
	private void validateExecutableBPELPureSyntactical() {
		validateBPELBasicSyntactical();
	}

	private void validateExecutableBPELPureSemantical() {
		validateBPELBasicSemantical();
	}
		
	/**
	 * Nothing is checked here, so the syntactical chain has no effect on the result.
	 */
	private void validateBPELBasicSyntactical() {
	}
	
	private void validateBPELBasicSemantical() {
		// Picks and receives are checked before the unused and uninitiated correlation sets are
		// reported.
		checkPicksAndReceives();
		checkUsedCorrelationSets();
	}
	
	// called for a scope
	static void checkPropertyAliases(BPELValidationProblemFactory vpFactory, 
									 Message message,
									 com.ibm.wbit.bpel.Correlation correlation,
									 CorrelationSet cSet,
									 Activity activity) {

		// Entry point for a scope. No onMessage or onEvent is passed and the number is 0, so the
		// plain (non-pick, non-event) problem keys are used.
		checkPropertyAliases(vpFactory, message, correlation, cSet, activity, null, null, 0);
	}
	
	// called for a receive or pick onMessage
	static void checkPropertyAliases(BPELValidationProblemFactory vpFactory, 
			 						 Message message,
			 						 com.ibm.wbit.bpel.Correlation correlation,
			 						 CorrelationSet cSet,
			 						 Activity activity,
			 						 OnMessage onMessage,
			 						 int number) {
		
		
		// Entry point for a receive or pick onMessage. A non-null onMessage selects the Pick
		// problem keys, and the number is placed into the message arguments.
		checkPropertyAliases(vpFactory, message, correlation, cSet, activity, onMessage, null, number);	 						 	
	 	
	}

	// called for a process level onEvent
	static void checkPropertyAliases(BPELValidationProblemFactory vpFactory, 
			 Message message,
			 com.ibm.wbit.bpel.Correlation correlation,
			 CorrelationSet cSet,
			 OnEvent onEvent,
			 int number) {
		
		// Entry point for a process-level onEvent. The activity is passed as null on purpose,
		// because the common method treats a null activity with an onEvent as process level and
		// reports it against the process name.
		checkPropertyAliases(vpFactory, message, correlation, cSet, null, null, onEvent, number);		
	}
	
	// called for a scope level onEvent
	static void checkPropertyAliases(BPELValidationProblemFactory vpFactory, 
									 Message message,
									 com.ibm.wbit.bpel.Correlation correlation,
									 CorrelationSet cSet,
									 Activity activity,
									 OnEvent onEvent,
									 int number) {
		
		// Entry point for a scope-level onEvent. The activity is non-null, so the ScopeOnEvent
		// keys are used and the problem is anchored to that activity's name.
		checkPropertyAliases(vpFactory, message, correlation, cSet, activity, null, onEvent, number);		
	}
	
	// common function used by receive, pick and onEvent
	private static void checkPropertyAliases(BPELValidationProblemFactory vpFactory, 
			 								 Message message,
			 								 com.ibm.wbit.bpel.Correlation correlation,
			 								 CorrelationSet cSet,
			 								 Activity activity,
			 								 OnMessage onMessage,
			 								 OnEvent onEvent,
			 								 int number) {

		// For every resolved property of the correlation set, this reports one problem when the
		// message's property alias is missing, is duplicated, has no part, names a part that is
		// unknown, uses a foreign query language, or has a part type that does not match. The
		// problem key prefix depends on the context: a non-null onMessage gives Pick, an onEvent
		// with a null activity gives ProcessOnEvent, an onEvent with an activity gives
		// ScopeOnEvent, and otherwise the plain key is used.
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// error checking for property aliases
		// step 1:  get the property alias table for this message
		Hashtable propertyAliases = BPELUtilities.readPropertyAliasesForMessage(vpFactory.getProcess(), message.getQName());
		
		// step 2:  get the list of properties for this correlation set
		EList properties = cSet.getProperties();

		// name of activity, if an activity is given
		String activityName = "";
		if (activity != null) {
			// An activity with no name is reported with an empty string, never with null, so the
			// message arguments never hold null.
			activityName = (activity.getName() != null) ? activity.getName() : "";
		}
		
		// An empty property list reports nothing.
		for (int i = 0 ; i < properties.size(); i++) {
			Property property = (Property) properties.get(i);
			
			// skip unresolved property proxies
			if (!(property instanceof PropertyProxy)) {

				// The cast assumes each resolved property is contained directly in a WSDL
				// Definition. The namespace of that definition forms the first half of the lookup
				// key.
				String ns = ((Definition) property.eContainer()).getTargetNamespace();

				// get well-formed related key
				Object keyExists = propertyAliases.get(new StringBuffer(String.valueOf(ns)).append(":").append(property.getName()).toString());
				
				// The alias table maps "namespace:propertyName" to a value. For example, namespace
				// urn:a and property orderId give the key "urn:a:orderId". String.valueOf turns a
				// null namespace into the text "null". A PropertyAlias value means exactly one
				// alias exists. A null value means there is none. Any other value is treated
				// further below as more than one alias for the same property.
				if (keyExists instanceof PropertyAlias) {
					// retrieve the key value from our table
					PropertyAlias propertyAlias = (PropertyAlias) propertyAliases.get(new StringBuffer(String.valueOf(ns)).append(":").append(property.getName()).toString());

					// check to see if a resolved alias exists 
					if (propertyAlias.eIsProxy()) {
						
						// step #1 - Missing property alias - Proxy not resolved
						
						// name of message to be used when message does not exist
						String messageName = "";
						// A message without a QName or without a local part is reported with an
						// empty message name.
						if ((message.getQName() != null) && (message.getQName().getLocalPart() != null)) {
							messageName = message.getQName().getLocalPart();
						}

						// in case of onMessage for pick we need a different error
						if (onMessage != null) {
							
							vpFactory.createProblem("Validation.BPEL2PickPropertyAliasNotFound",
													new Object [] {property.getName() != null ? property.getName() : "", 
																   messageName,activityName,
																   Integer.toString(number),
																   cSet.getName() != null ? cSet.getName() : "" },
													correlation,
							                        "set",
							                        activityName);
							
						// in case of onEvent we need a different error							
						} else if (onEvent != null) {

							// check if this is a global or local one
							if (activity == null) {

								vpFactory.createProblem("Validation.BPEL2ProcessOnEventPropertyAliasNotFound",
														new Object [] {property.getName() != null ? property.getName() : "", 
																	   messageName,
																	   Integer.toString(number),
																	   cSet.getName() != null ? cSet.getName() : "" },
														correlation,
					                                    "set",
					                                    vpFactory.getProcessName());
							} else {
								
								
								vpFactory.createProblem("Validation.BPEL2ScopeOnEventPropertyAliasNotFound",
														new Object [] {property.getName() != null ? property.getName() : "", 
																	   messageName,activityName,
																	   Integer.toString(number),
																	   cSet.getName() != null ? cSet.getName() : "" },
														correlation,
						                    			"set",
						                    			activityName);
							} 							
							
						} else {
							vpFactory.createProblem("Validation.BPEL2PropertyAliasNotFound",
													new Object [] {property.getName() != null ? property.getName() : "", 
																   messageName,activityName,
																   cSet.getName() != null ? cSet.getName() : "" },
													correlation,
					                                "set",
					                                activityName);
						}
						
					} else {

						// check if there's no part defined on the alias
						if (propertyAlias.getPart() == null) {

							// name of message to be used when message does not exist
							String messageName = "";
							if ((message.getQName() != null) && (message.getQName().getLocalPart() != null)) {
								messageName = message.getQName().getLocalPart();
							}

							// in case of onMessage for pick we need a different error
							if (onMessage != null) {
								
								vpFactory.createProblem("Validation.BPEL2PickPropertyAliasPartNotSet",
														new Object [] {property.getName() != null ? property.getName() : "", 
																	   messageName,activityName,
																	   Integer.toString(number),
																	   cSet.getName() != null ? cSet.getName() : "" },
														correlation,
						                                "set",
						                                activityName);								
							
							// in case of onEvent we need a different error							
							} else if (onEvent != null) {
								
								// check if this is a global or local event 
								if (activity == null) {
									
									vpFactory.createProblem("Validation.BPEL2ProcessOnEventPropertyAliasPartNotSet",
															new Object [] {property.getName() != null ? property.getName() : "",
																		   messageName, 
																		   Integer.toString(number),
																		   cSet.getName() != null ? cSet.getName() : "" },
															correlation,
							                                "set",
							                                vpFactory.getProcessName());									
								} else {
									
									vpFactory.createProblem("Validation.BPEL2ScopeOnEventPropertyAliasPartNotSet",
															new Object [] {property.getName() != null ? property.getName() : "",
																   		   messageName, activityName,
																   		   Integer.toString(number),
																   		   cSet.getName() != null ? cSet.getName() : "" },
															correlation,
						                    				"set",
						                    				activityName);

								}

							} else {

								vpFactory.createProblem("Validation.BPEL2PropertyAliasPartNotSet",
														new Object [] {property.getName() != null ? property.getName() : "",  
																	   messageName,activityName,
																	   cSet.getName() != null ? cSet.getName() : "" },
														correlation,
				                                        "set",
				                                        activityName);
							}
						} else {
							// we have a part, so check if it can be found
							Part part = message.getPart(propertyAlias.getPart());

							// we have found a part and it is resolved
							if ((part != null) && !(part instanceof PartProxy)) {
								
								// query will be used to extract a value
								if (propertyAlias.getQuery() != null) {

									Query query = propertyAlias.getQuery();
									
									// without a query language, XPath is used if the process query language is XPath 1.0
									boolean isQueryLanguageXPath = false;
									
									// check the query language of the query
									if (query.getQueryLanguage() != null) {
										
										// Only this exact language URI counts as XPath. Any other
										// explicit language is reported as not applicable, and the
										// XPath check is then skipped.
										if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(query.getQueryLanguage())){
											isQueryLanguageXPath = true;
										} else { 
											// name of message to be used when message does not exist
											String messageName = "";
											if ((message.getQName() != null) && (message.getQName().getLocalPart() != null)) {
												messageName = message.getQName().getLocalPart();
											}
											
											if (onMessage != null) {
												vpFactory.createProblem("Validation.BPEL2PickPropertyAliasQLangNA",
																		new Object[] {query.getQueryLanguage(),
																					  "http://www.w3.org/TR/1999/REC-xpath-19991116",
																					  activityName,
																					  Integer.toString(number),
																					  cSet.getName() != null ? cSet.getName() : "",
																					  property.getName() != null ? property.getName() : "",
																					  messageName},
																		correlation,
								                    					"set",
								                    					activityName);
											} else if (onEvent != null) {
												if (activity == null) {
													vpFactory.createProblem("Validation.BPEL2ProcessOnEventPropertyAliasQLangNA",
															new Object[] {query.getQueryLanguage(),
																		  "http://www.w3.org/TR/1999/REC-xpath-19991116",
																		  Integer.toString(number),
																		  cSet.getName() != null ? cSet.getName() : "",
																		  property.getName() != null ? property.getName() : "",
																		  messageName},
															correlation,
															"set",
															vpFactory.getProcessName());
												}else{
													vpFactory.createProblem("Validation.BPEL2ScopeOnEventPropertyAliasQLangNA",
															new Object[] {query.getQueryLanguage(),
																		  "http://www.w3.org/TR/1999/REC-xpath-19991116",
																		  activityName,
																		  Integer.toString(number),
																		  cSet.getName() != null ? cSet.getName() : "",
																		  property.getName() != null ? property.getName() : "",
																		  messageName},
															correlation,
															"set",
															activityName);
												}
											} else {
												vpFactory.createProblem("Validation.BPEL2PropertyAliasQLangNA",
																		new Object[] {query.getQueryLanguage(),
																					  "http://www.w3.org/TR/1999/REC-xpath-19991116",
																					  activityName,
																					  cSet.getName() != null ? cSet.getName() : "",
																					  property.getName() != null ? property.getName() : "",
																					  messageName},
																		correlation,
								                    					"set",
								                    					activityName);
											}
										}
									} else {
										// When the query gives no language, it takes the
										// process-level setting. If the process language is not
										// XPath 1.0 either, nothing at all is checked or reported
										// for this query.
										if (vpFactory.getIsProcessQueryLanguageXPath_1_0()) {
											isQueryLanguageXPath = true;
										}
									}
								
									
									// check if query language XPath is used
									if (isQueryLanguageXPath) {
									// name of message to be used when message does not exist
										String messageName = "";
										if ((message.getQName() != null) && (message.getQName().getLocalPart() != null)) {
											messageName = message.getQName().getLocalPart();
										}
										
										// let the XPath validation check the query
										vpFactory.getXPathValidation().checkCSPropertyAliasQuery(query,
			                            								   						 cSet.getName() != null ? cSet.getName() : "",
			                            								   						 property.getName() != null ? property.getName() : "",
			                            								   						 messageName,
			                            								   						 correlation,
			                            								   						 onMessage,
			                            								   						 activityName,
																											 activity,
																											 number,
			                            								   						 onEvent);

										
										
									}
								// no query has been found  	
								} else {
									// step #3 - Property NOT XML Schema Simple Type
									
									if ((property.getType() != null) && (property.getType() instanceof XSDSimpleTypeDefinition)) {
										// Both sides are reduced to their primitive types, so a
										// restriction of a built-in type is compared as that
										// built-in type.
										XSDSimpleTypeDefinition propertyType = 
											((XSDSimpleTypeDefinition) property.getType()).getPrimitiveTypeDefinition();
										
										// check to see if XSD simple
										if (propertyType != null) {

											XSDSimpleTypeDefinition partType = null;
											
											// get the WSDL part type
											if (part instanceof PartImpl) {
												PartImpl partImpl = (PartImpl) part;
												if ((partImpl.getTypeDefinition() != null) && partImpl.getTypeDefinition() instanceof XSDSimpleTypeDefinition) {
													partType = ((XSDSimpleTypeDefinition) partImpl.getTypeDefinition()).getPrimitiveTypeDefinition();	
												}
											}
											
											// step #3a 
											if (partType == null) {
												
												// name of message to be used when message does not exist
												String messageName = "";
												if ((message.getQName() != null) && (message.getQName().getLocalPart() != null)) {
													messageName = message.getQName().getLocalPart();
												}
												
												// in case of onMessage for pick we need a different error
												if (onMessage != null) {
													vpFactory.createProblem("Validation.BPEL2PickPartNotXMLSchemaSimpleType",
																			new Object[] {part.getName() != null ? part.getName() : "",
																						  property.getName() != null ? property.getName() : "", 
																						  messageName,
																						  activityName,
																						  Integer.toString(number),
																						  cSet.getName() != null ? cSet.getName() : "" },
																			correlation,
									                    					"set",
									                    					activityName);
													
												// in case of onEvent we need a different error							
												} else if (onEvent != null) {
													
													// check if this is a global or local event 
													if (activity == null) {

														vpFactory.createProblem("Validation.BPEL2ProcessOnEventPartNotXMLSchemaSimpleType",
																				new Object[] {	part.getName() != null ? part.getName() : "",
																								property.getName() != null ? property.getName() : "",
																								messageName,
																								Integer.toString(number),
																								cSet.getName() != null ? cSet.getName() : "" },
																				correlation,
												                    			"set",
												                    			vpFactory.getProcessName());
														
													} else {

														vpFactory.createProblem("Validation.BPEL2ScopeOnEventPartNotXMLSchemaSimpleType",
																				new Object[] {	part.getName() != null ? part.getName() : "",
																								property.getName() != null ? property.getName() : "",
																								messageName,
																								activityName,
																								Integer.toString(number),
																								cSet.getName() != null ? cSet.getName() : "" },
																				correlation,
										                    					"set",
										                    					activityName);										
														
													}
													
												} else {
													vpFactory.createProblem("Validation.BPEL2PartNotXMLSchemaSimpleType",
																			new Object[] {
																				part.getName() != null ? part.getName() : "",
                                                                				property.getName() != null ? property.getName() : "", 
                                                                				messageName,
                                                                				activityName,
                                                                				cSet.getName() != null ? cSet.getName() : "" },
																			correlation,
													                    	"set",
													                    								   activityName);
												}
											} else {
												// step #4
												// simple type derivations are not considered here

												if (!propertyType.getName().equals(partType.getName()) ||
													(propertyType.getTargetNamespace() == null && partType.getTargetNamespace() != null) || 
													(((propertyType.getTargetNamespace() != null) && !propertyType.getTargetNamespace().equals(partType.getTargetNamespace())))
												   ) {
													
													// name of message to be used when message does not exist
													String messageName = "";
													if ((message.getQName() != null) && (message.getQName().getLocalPart() != null)) {
														messageName = message.getQName().getLocalPart();
													}
													
													// in case of onMessage for pick we need a different error
													if (onMessage != null) {
														vpFactory.createProblem("Validation.BPEL2PickPartTypeMismatch",
																				new Object[] {part.getName() != null ? part.getName() : "", 
																							  messageName,
																							  property.getName() != null ? property.getName() : "",
																							  activityName,
																							  Integer.toString(number),
																							  cSet.getName() != null ? cSet.getName() : "" },
																				correlation,
														                    	"set",
														                    	activityName);																			
														
														
													// in case of onEvent we need a different error							
													} else if (onEvent != null) {
														
														// check if this is a global or local event 
														if (activity == null) {

															vpFactory.createProblem("Validation.BPEL2ProcessOnEventPartTypeMismatch",
																					new Object[] {	part.getName() != null ? part.getName() : "",
																									messageName,
																									property.getName() != null ? property.getName() : "",
																									Integer.toString(number),
																									cSet.getName() != null ? cSet.getName() : "" },
																					correlation,
													                    			"set",
													                    			vpFactory.getProcessName());
															
														} else {

															vpFactory.createProblem("Validation.BPEL2ScopeOnEventPartTypeMismatch",
																					new Object[] {	part.getName() != null ? part.getName() : "",
																									messageName,
																									property.getName() != null ? property.getName() : "",
																									activityName,
																									Integer.toString(number),
																									cSet.getName() != null ? cSet.getName() : "" },
																					correlation,
											                    					"set",
											                    					activityName);										
															
														}
														
													} else {
														vpFactory.createProblem("Validation.BPEL2PartTypeMismatch",
																				new Object[] {
																					part.getName() != null ? part.getName() : "", 
					                                                				messageName,
					                                                				property.getName() != null ? property.getName() : "",
					                                                				activityName,
					                                                				cSet.getName() != null ? cSet.getName() : "" },
																				correlation,
														                    	"set",
														                    	activityName);
													}
												}
											}
										}
									}
								}
								
							// we have either not found the part, or it is an unresolved proxy
							} else {
								// name of message to be used when part does not exist
								String messageName = "";
								if ((message.getQName() != null) && (message.getQName().getLocalPart() != null)) {
									messageName = message.getQName().getLocalPart();
								}
								
								// in case of onMessage for pick we need a different error
								if (onMessage != null) {
									vpFactory.createProblem("Validation.BPEL2PickPropertyAliasPartNotFound",
															new Object[] {	propertyAlias.getPart() != null ? propertyAlias.getPart() : "",
																			property.getName() != null ? property.getName() : "",
																		   	messageName,
																		   	activityName,
																		   	Integer.toString(number),
																		   	cSet.getName() != null ? cSet.getName() : "" },
																correlation,
											                    "set",
											                    activityName);
									
								// in case of onEvent we need a different error							
								} else if (onEvent != null) {
									
									// check if this is a global or local activity
									if (activity == null) {
										vpFactory.createProblem("Validation.BPEL2ProcessOnEventPropertyAliasPartNotFound",
																new Object[] {	propertyAlias.getPart() != null ? propertyAlias.getPart() : "",
																				property.getName() != null ? property.getName() : "",
																				messageName,
																				Integer.toString(number),
																				cSet.getName() != null ? cSet.getName() : "" },
																correlation,
												                "set",
												                vpFactory.getProcessName());
										
									} else {
										vpFactory.createProblem("Validation.BPEL2ScopeOnEventPropertyAliasPartNotFound",
																new Object[] {	propertyAlias.getPart() != null ? propertyAlias.getPart() : "",
																				property.getName() != null ? property.getName() : "",
																				messageName,
																				activityName,
																				Integer.toString(number),
																				cSet.getName() != null ? cSet.getName() : "" },
																correlation,
												                "set",
												                activityName);										
									}									
									
								} else {								
									vpFactory.createProblem("Validation.BPEL2PropertyAliasPartNotFound",
															new Object[] {	propertyAlias.getPart() != null ? propertyAlias.getPart() : "",
																			property.getName() != null ? property.getName() : "",
																			messageName,
																			activityName,
																			cSet.getName() != null ? cSet.getName() : "" },
																	correlation,
													                    	"set",
													                    	activityName);
								}								
							}
						}
					}

				// key {ns, property} does not map to a single property alias
				} else {
					// A null value means that no alias exists for this property on this message.
					// This is the same situation as an alias proxy that cannot be resolved, and
					// both give the same problem keys.
					if (keyExists == null) {

						// step #1 - Missing property alias
						
						// name of message to be used when message does not exist
						String messageName = "";
						if ((message.getQName() != null) && (message.getQName().getLocalPart() != null)) {
							messageName = message.getQName().getLocalPart();
						}

						// in case of onMessage for pick we need a different error
						if (onMessage != null) {
							vpFactory.createProblem("Validation.BPEL2PickPropertyAliasNotFound",
													new Object [] {property.getName() != null ? property.getName() : "", 
																   messageName,
																   activityName,
																   Integer.toString(number),
																   cSet.getName() != null ? cSet.getName() : "" },
													correlation,
							                        "set",
							                        activityName);
							
						// in case of onEvent we need a different error							
						} else if (onEvent != null) {
							
							// check if this is a global or local activity
							if (activity == null) {

								vpFactory.createProblem("Validation.BPEL2ProcessOnEventPropertyAliasNotFound",
														new Object [] {property.getName() != null ? property.getName() : "", 
						   											   messageName,
						   											   Integer.toString(number),
						   											   cSet.getName() != null ? cSet.getName() : "" },
														correlation,
								                        "set",
								                        vpFactory.getProcessName());
									
								
							} else {
								
								vpFactory.createProblem("Validation.BPEL2ScopeOnEventPropertyAliasNotFound",
														new Object [] {property.getName() != null ? property.getName() : "", 
						   											   messageName,
						   											   activityName,
						   											   Integer.toString(number),
						   											   cSet.getName() != null ? cSet.getName() : "" },
														correlation,
								                        "set",
								                        activityName);
							}
							
						} else {							
							vpFactory.createProblem("Validation.BPEL2PropertyAliasNotFound",
													new Object [] {property.getName() != null ? property.getName() : "", 
																   messageName,
																   activityName,
																   cSet.getName() != null ? cSet.getName() : "" },
													correlation,
					                                "set",
					                                activityName);
						
						}
					// more than one key exists
					} else { 
						// step #5 - More than one property alias has been found for the same property
						
						// name of message to be used when message does not exist
						String messageName = "";
						if ((message.getQName() != null) && (message.getQName().getLocalPart() != null)) {
							messageName = message.getQName().getLocalPart();
						}

						// in case of onMessage for pick we need a different error
						if (onMessage != null) {
							vpFactory.createProblem("Validation.BPEL2PickMultiplePropertyAliasFound",
													new Object[] {property.getName() != null ? property.getName() : "", 
						                                          messageName,
						                                          activityName,
						                                          Integer.toString(number),
						                                          cSet.getName() != null ? cSet.getName() : "" },
												   correlation,
						                           "set",
						                           activityName);	
							
						// in case of onEvent we need a different error							
						} else if (onEvent != null) {
							
							// check if this is a global or local activity
							if (activity == null) {
								vpFactory.createProblem("Validation.BPEL2ProcessOnEventMultiplePropertyAliasFound",
														new Object[] {property.getName() != null ? property.getName() : "", 
					                                          		  messageName,
						                                        	  Integer.toString(number),
						                                        	  cSet.getName() != null ? cSet.getName() : "" },
														correlation,
						                          		"set",
						                          		vpFactory.getProcessName());	
								
							} else {
								vpFactory.createProblem("Validation.BPEL2ScopeOnEventMultiplePropertyAliasFound",
														new Object[] {property.getName() != null ? property.getName() : "", 
					                                          		  messageName,
					                                        		  activityName,
					                                        		  Integer.toString(number),
					                                        		  cSet.getName() != null ? cSet.getName() : "" },
														correlation,
						                          		"set",
						                          		activityName);									
							}
							
						} else {							
							vpFactory.createProblem("Validation.BPEL2MultiplePropertyAliasFound",
													new Object[] {property.getName() != null ? property.getName() : "", 
						                                          messageName,
						                                          activityName,
						                                          cSet.getName() != null ? cSet.getName() : "" },
							                   		correlation,
						                            "set",
						                            activityName);		
						
						}
					}
				}
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	} 
	
	// an unused or never initiated correlation set is a validation error
	private void checkUsedCorrelationSets() {
	
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// get defined correlation sets for this process
		CorrelationSets corSets = _vpFactory.getProcess().getCorrelationSets();

		// check if there are any defined correlation sets for this process
		if (corSets != null) {
			// check defined correlation sets are used for this process
			for (int i = 0; i < corSets.getChildren().size(); i++) {
				CorrelationSet cSet = (CorrelationSet) corSets.getChildren().get(i);
				// The map of used correlation sets is keyed by the CorrelationSet object. Its
				// value is the list of Correlations that refer to the set. No entry means no
				// activity references the set at all.
				ArrayList users = (ArrayList) _vpFactory.getUsedCorrelationSets().get(cSet);

				// check if correlation set defined but not used
				if (users == null) { 
					_vpFactory.createProblem("Validation.BPEL2CorrelationSetNotUsed",
											 new Object [] {cSet.getName() != null ? cSet.getName() : ""},
											 cSet,
											 "properties",
											 _vpFactory.getProcessName());
				} else {
					// check correlation set is defined but not initiated
					if (!hasInitiateUser(users)) {
						_vpFactory.createProblem("Validation.BPEL2CorrelationSetNotInitiated",
												 new Object [] {cSet.getName() != null ? cSet.getName() : ""},
												 cSet,
												 "properties",
												 _vpFactory.getProcessName());
					}
				}
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	// method to check if the correlation set has been initiated with 'yes' or 'join'
	// by any of its users
	private boolean hasInitiateUser(ArrayList users) {

		if (users != null) {
			
			// check all correlations for this set
			for (int i = 0; i < users.size(); i++) {
				// Only the values "yes" and "join" count as initiating. A value of "no" or null
				// does not count. The first match ends the search.
				if ("yes".equals(String.valueOf(((Correlation) users.get(i)).getInitiate()))
					|| "join".equals(String.valueOf(((Correlation) users.get(i)).getInitiate()))) {
					return true;
				}
			}
			
			// not set to yes OR join in any of the activities, so return false
			return false;
		} else {
			return false;
		}
	}
	
	// checks the correlations of all receive and pick activities
	private void checkPicksAndReceives() {
		
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// create correlation set storage for create instance for pick+receive
		ArrayList usedCICorrelationSets = new ArrayList();
		
		// create other storage for pretty print
		StringBuffer expectedCorrelationSets = new StringBuffer();
		
		// loop through receives and picks
		for (int x = 0; x < _vpFactory.getAllPicksAndReceives().size(); x++) {
			
			// get receive activity
			if (_vpFactory.getAllPicksAndReceives().get(x) instanceof Receive) {
				Receive receive = (Receive) _vpFactory.getAllPicksAndReceives().get(x);
				
				String activityName = receive.getName() != null ? receive.getName() : "";
				
			   	// A missing correlations element is accepted only when this receive creates the
			   	// instance and it is the only process starter. In every other case it is reported.
			   	if ((receive.getCorrelations() == null) && 
			   	    (_vpFactory.getNumberOfProcessStarters() != 1 || !receive.getCreateInstance())
				   ) {
			   		// problem for receive that has no correlation set AND that is not the only create instance
			   		_vpFactory.createProblem("Validation.BPEL2ReceiveCorrelationSetNotSet",
			   								 new Object [] { activityName },
			   								 receive,
			   								 null,
			   								 activityName);
			      	
				// receive that is a create instance yet is not the only start activity
			   	} else if (receive.getCreateInstance() && _vpFactory.getNumberOfProcessStarters() != 1) {
			   		
			   		// check only if there are entries in the correlations
			   		EList correlationList = receive.getCorrelations().getChildren(); 

			   		if (correlationList.size() > 0) {
						// check if any correlation set has been added
						if (usedCICorrelationSets.size() == 0) {
							// check if the correlation set is not null
							if (((Correlation) correlationList.get(0)).getSet() != null) {
								// add the activity, this will be used to identify what activity
								// was used to state which correlation set are the expected ones
								usedCICorrelationSets.add(receive);

								// add all cs to correlation set array
								usedCICorrelationSets.add(((Correlation) correlationList.get(0)).getSet());
								expectedCorrelationSets.append(((Correlation) correlationList.get(0)).getSet().getName());
								// add the remaining correlation sets of this activity
								for (int i = 1; i < correlationList.size(); i++) {
									// check if the correlation set is not null
									if (((Correlation) correlationList.get(i)).getSet() != null) {
										usedCICorrelationSets.add(((Correlation) correlationList.get(i)).getSet());
										expectedCorrelationSets.append("', '");
										expectedCorrelationSets.append(((Correlation) correlationList.get(i)).getSet().getName());
									}
								}
							}
						// there has already been another receive - correlation set mapping
						} else {
							// we have found the same number of used correlation sets
							// so we need to check if there is a match with the right correlation set
							// note:  we cannot compare the list of found correlation sets, because order can be different
							if ((usedCICorrelationSets.size()-1) == correlationList.size()) {
								
								// get the activity name to be used for problem, always first object of array
								String masterActivityName = ((Activity) usedCICorrelationSets.get(0)).getName() != null 
								   						  ? ((Activity) usedCICorrelationSets.get(0)).getName() : "";
								
								// match all correlation properties
								for (int i = 0; i < correlationList.size(); i++) {
									// check before you simply jump in
									if (((Correlation) correlationList.get(i)).getSet() != null &&
										!usedCICorrelationSets.contains(((Correlation) correlationList.get(i)).getSet())) {
										_vpFactory.createProblem("Validation.BPEL2ReceiveWrongCorrelationSet",
																 new Object [] { activityName,
										                                         masterActivityName,
										                                         expectedCorrelationSets.toString()},
									    						 receive,
									    						 null,
							  									 activityName);
							    		// The loop stops after the first mismatch, so each receive
							    		// gets at most one wrong-set problem.
							    		break;
									}
								}		
							// number of correlations are different, so it must be wrong already
							} else {
								// get the activity name to be used for problem, always first object of array
								String masterActivityName = ((Activity) usedCICorrelationSets.get(0)).getName() != null 
								   						  ? ((Activity) usedCICorrelationSets.get(0)).getName() : "";

								_vpFactory.createProblem("Validation.BPEL2ReceiveWrongCorrelationSet",
														 new Object [] { activityName,
										                                 masterActivityName,
										                                 expectedCorrelationSets.toString()},
														 receive,
														 null,
														 activityName);
							}
						}
					}
				}
			} else {
				// get pick activity
				Pick pick = (Pick) _vpFactory.getAllPicksAndReceives().get(x);

				String activityName = pick.getName() != null ? pick.getName() : "";
				
				// loop through pick messages filter out the onAlarm
				if (pick.getMessages() != null) {
					// The index y runs over all pick messages, including onAlarm, so the 1-based
					// number in the problems is the position in that full list.
					for (int y = 0; y < pick.getMessages().size(); y++) {

					   	if (pick.getMessages().get(y) instanceof OnMessage) {
							// check pick messages
							if ((((OnMessage) pick.getMessages().get(y)).getCorrelations() == null) &&
								(_vpFactory.getNumberOfProcessStarters() != 1 || !pick.getCreateInstance())
							   ) {
								
								// problem for pick that has no correlation set AND that is not the only create instance
								_vpFactory.createProblem("Validation.BPEL2PickCorrelationSetNotSet",
														 new Object [] { Integer.toString(y+1), activityName },
														 pick,
														 null,
														 activityName);
						   	// pick messages that are a create instance yet not the only start activity
						   	} else if (pick.getCreateInstance() && _vpFactory.getNumberOfProcessStarters() != 1) {
						   		
						   		// check only if there are entries in the correlations
						   		EList correlationList = ((OnMessage) pick.getMessages().get(y)).getCorrelations().getChildren();
						   		
						   		// The same reference list is shared by receives and picks, so a
						   		// pick can be compared against a receive that came earlier, and
						   		// the other way round.
						   		if (correlationList.size() > 0) {
									// check if any correlation set has been added
									if (usedCICorrelationSets.size() == 0) {
										// check if correlation set is not null
										if (((Correlation) correlationList.get(0)).getSet() != null) {
										
											// remember activity used to compare, this will be pushed to index 0 in array
											usedCICorrelationSets.add(pick);
											
											// add all cs to correlation set array
											usedCICorrelationSets.add(((Correlation) correlationList.get(0)).getSet());
											expectedCorrelationSets.append(((Correlation) correlationList.get(0)).getSet().getName());
											// add the remaining correlation sets of this activity
											for (int i = 1; i < correlationList.size(); i++) {
												// check if cs is not null
												if (((Correlation) correlationList.get(i)).getSet() != null) {
													usedCICorrelationSets.add(((Correlation) correlationList.get(i)).getSet());
													expectedCorrelationSets.append("', '");
													expectedCorrelationSets.append(((Correlation) correlationList.get(i)).getSet().getName());
												}
											}
										}
									// there has already been another receive - correlation set mapping
									} else {
										// we have found the same number of used correlation sets
										// so we need to check if there is a match with the right correlation set
										// note:  we cannot compare the list of found correlation sets, because order can be different
										if ((usedCICorrelationSets.size()-1) == correlationList.size()) {
					
											// get the activity name to be used for problem, always first index of array
											String masterActivityName = ((Activity) usedCICorrelationSets.get(0)).getName() != null 
											   						  ? ((Activity) usedCICorrelationSets.get(0)).getName() : "";
											
											// match all correlation properties
											for (int i = 0; i < correlationList.size(); i++) {
												// check before you simply jump in
												if (((Correlation) correlationList.get(i)).getSet() != null &&
													!usedCICorrelationSets.contains(((Correlation) correlationList.get(i)).getSet())) {	
													_vpFactory.createProblem("Validation.BPEL2PickWrongCorrelationSet",
																			 new Object [] { Integer.toString(y+1),
															                                 activityName,
															                                 masterActivityName,
															                                 expectedCorrelationSets.toString()},
											    					  		 pick,
											    					  		 null,
													  						 activityName);
												    // The loop stops after the first mismatch, so each
												    // onMessage gets at most one wrong-set problem.
												    break;
									    		}
											}		
										// number of correlations are different, so it must be wrong already
										} else {
											
											// get the activity name to be used for problem, always first index of array
											String masterActivityName = ((Activity) usedCICorrelationSets.get(0)).getName() != null 
											   						  ? ((Activity) usedCICorrelationSets.get(0)).getName() : "";
	
											_vpFactory.createProblem("Validation.BPEL2PickWrongCorrelationSet",
																	 new Object [] { Integer.toString(y+1),
														                             activityName,
														                             masterActivityName,
														                             expectedCorrelationSets.toString()},
																	 pick,
																	 null,
																	 activityName);
										}
									}
								}
							}
						}
					}
				}
			// end of check pick or receive
			}
		// end of loop through all receive and picks
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

}
