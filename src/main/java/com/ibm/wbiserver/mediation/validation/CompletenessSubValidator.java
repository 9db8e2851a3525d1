/*
 * Checks that an operation binding wires every parameter it must: target inputs, source outputs,
 * source fault parameters and each input of any intermediate map. It reports missing and duplicate
 * bindings as diagnostics. validateOperationBinding looks up the source and target OperationData
 * through the DataHelper. It then hands each parameter mediation to validateBoTransform or
 * validateParameterMediation, which check each from and to location and record what they bind in
 * sets and maps owned by the caller. After all mediations have run, the caller compares those
 * records with the operations' declared inputs, outputs and faults, and with the request and
 * response map parameters.
 */
package com.ibm.wbiserver.mediation.validation;

import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wbiserver.mediation.validation.util.Utils;
import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.TLocationType;
import com.ibm.wbit.mediation.model.TParamType;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.model.resolver.Resolver;

import commonj.sdo.Type;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.DiagnosticChain;

/**
 * Keeps no state between calls beyond the helper and resolver; all binding records are created
 * inside each validateOperationBinding call, so one instance can check several bindings in turn.
 */
public class CompletenessSubValidator {

	public static final String COPYRIGHT = 
		"(C) Copyright Sample Vendor 2004, 2006."; //$NON-NLS-1$

	/**
	 * Supplies the source and target operation maps looked up by the binding's source and target;
	 * it must be set before validateOperationBinding is called, since it is dereferenced without a
	 * check.
	 */
	private DataHelper helper = null;
	/**
	 * Passed to each OperationData built from a BO transform's map name, so that the map can be
	 * resolved.
	 */
	private Resolver resolver;
	
	public CompletenessSubValidator(DataHelper helper, Resolver rslvr) {
		this.helper = helper;
		this.resolver = rslvr;
	}

	public boolean validateOperationBinding(OperationBinding operationBinding, DiagnosticChain diagnostics, Map context) {
		boolean result = true;
		// Both lookups are cast and later dereferenced without a null check, so the binding's
		// source and target must both be present in the helper's maps.
		OperationData sourceOperationData = (OperationData)helper.getSourceOperationsMap().get(operationBinding.getSource());
		OperationData targetOperationData = (OperationData)helper.getTargetOperationsMap().get(operationBinding.getTarget());
		
		// These four collections are shared by every mediation of this binding: target input names
		// bound so far, source output names bound so far, target fault to source fault pairs, and
		// FaultBindingData per fault pair keyed by getFaultKey.
		HashSet targetInputBindings = new HashSet(4);
		HashSet sourceOutputBindings = new HashSet(4);
		HashMap targetFaultBindings = new HashMap(4);
		HashMap sourceFaultBindings = new HashMap(4);
		
		// Collects map parameter names from BO transforms, split into request and response maps,
		// for the subset checks after the loop.
		MapBindingData mbd = new MapBindingData();

		for(Iterator paramMedIter = operationBinding.getParameterMediation().iterator(); paramMedIter.hasNext(); ) {
			ParameterMediation paramMed = (ParameterMediation) paramMedIter.next();
			// An ID outside the listed cases matches no case, so that mediation is skipped and
			// binds nothing.
			int classifierId = paramMed.eClass().getClassifierID();
			// classifier IDs of the mediation model: 0 is a BO transform, 4, 8 and 9 are plain parameter mediations
			switch(classifierId) {
				case 0:
					// The &= keeps a false from any earlier mediation while still running this
					// one, so each mediation adds its own diagnostics.
					result &= validateBoTransform((BoTransform)paramMed, sourceOperationData, targetOperationData, targetInputBindings, sourceOutputBindings, targetFaultBindings, sourceFaultBindings, mbd, diagnostics, context);
					break;
				case 4:
				case 8:
				case 9:
					result &= validateParameterMediation(paramMed, sourceOperationData, targetOperationData, targetInputBindings, sourceOutputBindings, targetFaultBindings, sourceFaultBindings, diagnostics, context);
					break;
			}
		}
		
		// For a multipart input each declared part name must appear in targetInputBindings; for
		// example, parts a and b with only a bound give one diagnostic naming b.
		if(targetOperationData.isMultipartInput()) {
			for(Iterator iter = targetOperationData.getInputs().keySet().iterator();iter.hasNext();) {
				Object propName = iter.next();
				if(!targetInputBindings.contains(propName)) {
					
					final String message = ValidationPlugin.getResourceString("completeness_target_operation_input_parameter_not_bound");
					diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
							propName, 
							targetOperationData.getOperationName()
						}), 4, operationBinding));
					
					result = false;
				}
			}
		} else {
			// since it is not multipart, there is no correspond key for each value.  So we need
			// to do special validation
			Set tInKey = targetOperationData.getInputs().keySet();
			// Only the counts are compared. One declared input with no binding gives 1 != 0 and a
			// diagnostic. The message names the declared key rendered as a Type, or the text null
			// when nothing is declared but something was bound.
			if(tInKey.size() != targetInputBindings.size()) {
				String param = null;
				if(!tInKey.isEmpty())
				    param = Utils.typeToString((Type)tInKey.iterator().next());
				else
				    param = "null";
				final String message = ValidationPlugin.getResourceString("completeness_target_operation_input_parameter_not_bound");
				diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
					param,
					targetOperationData.getOperationName()
				}), 4, operationBinding));
				result = false;
			}
		}
		
		// Mirrors the input check for the source operation's outputs, matched against
		// sourceOutputBindings, which is filled from source output to-locations.
		if(sourceOperationData.isMultipartOutput()) {
			for(Iterator iter = sourceOperationData.getOutputs().keySet().iterator();iter.hasNext();) {
				Object propName = iter.next();
				if(!sourceOutputBindings.contains(propName)) {
					final String message = ValidationPlugin.getResourceString("completeness_source_operation_output_parameter_not_bound");
					diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
							propName, 
							sourceOperationData.getOperationName()
						}), 4, operationBinding));
					
					result = false;
				}
			}
		} else {
			// since it is not multipart, there is no correspond key for each value.  So we need
			// to do special validation
			Set sOutKey = sourceOperationData.getOutputs().keySet();
			// A count check, as for single-part inputs: a binding of a single output and one
			// declared output give 1 == 1 and pass.
			if(sOutKey.size() != sourceOutputBindings.size()) {
				String param = null;
				if(!sOutKey.isEmpty())
				    param = Utils.typeToString((Type)sOutKey.iterator().next());
				else
				    param = "null";
				final String message = ValidationPlugin.getResourceString("completeness_source_operation_output_parameter_not_bound");
				diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
					param,
					sourceOperationData.getOperationName()
				}), 4, operationBinding));
				result = false;
			}
		}
		
		// Request maps come from BO transforms that read a source input, and response maps from
		// those that read a target output; every response map output must be among the request map
		// inputs. When no map of either kind was recorded, both sets are empty and containsAll
		// passes.
		if(!mbd.requestMapInputs.containsAll(mbd.responseMapOutputs)) {
			final String message = ValidationPlugin.getResourceString("completeness_response_map_outputs_not_subset_of_request_map_inputs");
			diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {}), 2, operationBinding));
			result = false;
		}
		
		// Likewise, each response map input must be among the request map outputs.
		if(!mbd.requestMapOutputs.containsAll(mbd.responseMapInputs)) {
			final String message = ValidationPlugin.getResourceString("completeness_response_map_inputs_not_subset_of_request_map_outputs");
			diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {}), 2, operationBinding));
			result = false;
		}

		// check faults
		/* This is only required for WSDL11 i.e. WSPT operations */			
		if(targetOperationData.isWsdlPortType()) {
			// faults declared on the source operation as well count as bound
            Collection srcOpFaultQN = sourceOperationData.getFaults().keySet();

		    // targetFaultBindings is filled by the fault branches of both mediation validators and
		    // is keyed by target fault type, so one recorded pair covers the target fault
		    // whichever source fault it names.
		    for(Iterator iter = targetOperationData.getFaults().keySet().iterator(); iter.hasNext(); ) {
		    	Object qn = iter.next();
		    	if(!targetFaultBindings.keySet().contains(qn) && !srcOpFaultQN.contains(qn)) {
		    		// Not bound
		    		final String message = ValidationPlugin.getResourceString("completeness_target_operation_fault_not_bound");
					diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
							qn, 
							targetOperationData.getOperationName(), 							
						}), 2, operationBinding));
					result = false;
				}
			}			
		}
		
		/* This is only required for WSDL11 i.e. WSPT operations */			
		if(sourceOperationData.isWsdlPortType()) {
			
			// Each FaultBindingData stands for one source/target fault pair that some mediation
			// used; its bindings hold the source fault parameters written for that pair.
			for(Iterator iter = sourceFaultBindings.values().iterator(); iter.hasNext(); ) {
				FaultBindingData fbd = (FaultBindingData) iter.next();
				HashSet hs = fbd.getBindings();
				// As with inputs and outputs, a single-part fault is checked by count and a
				// multipart fault part by part; a null key set from getFaultsKeySet skips the pair
				// without a diagnostic.
				if(!sourceOperationData.isMultipartFault(fbd.getSrcFaultType())) {
					Set st = sourceOperationData.getFaultsKeySet(fbd.getSrcFaultType());
					if(st != null) {
						if(st.size() != hs.size()) {
							// Not bound
				    		final String param = st.isEmpty()?fbd.getSrcFaultType().toString():Utils.typeToString((Type)st.iterator().next());
				    		final String message = ValidationPlugin.getResourceString("completeness_source_operation_single_fault_parameter_not_bound");
							diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
									param, 
									sourceOperationData.getOperationName(), 							
								}), 4, operationBinding));
							result = false;
						}
					}
				} else {
					// For example, a fault with parts code and text where only code was written
					// for this pair gives one diagnostic for text.
					Set st = sourceOperationData.getFaultsKeySet(fbd.getSrcFaultType());
					if(st != null) {
						for(Iterator iter2 = st.iterator();iter2.hasNext();) {
							Object nm = iter2.next();
							if(!hs.contains(nm)) {
								final String message = ValidationPlugin.getResourceString("completeness_source_operation_fault_parameter_not_bound");
								diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
										nm, 									
										fbd.getSrcFaultType(),
										sourceOperationData.getOperationName(), 							
									}), 4, operationBinding));
								result = false;
							}
						}
					}
				}
			}
		}
					
		return result;
	}
	
	/**
	 * Checks one BO transform's parameter bindings against the source, the target and its named
	 * map. It adds what it binds to the caller's shared records and returns false if any check
	 * failed.
	 */
	private boolean validateBoTransform(BoTransform botransform,
										OperationData sourceOperationData,
										OperationData targetOperationData,
										HashSet targetInputBindings,
									    HashSet sourceOutputBindings,
									    HashMap targetFaultBindings,
									    HashMap sourceFaultBindings,
									    MapBindingData mbd,
									    DiagnosticChain diagnostics, 
									    Map context) {
		
		boolean result = true;
		
		// Cleared after the first target-fault from-location is handled, so the pair conflict
		// check and the recording of the pair run once per transform.
		boolean firstOccur = true;
		HashSet faultBindings = null;

		// get Fault binding data for the fault bindings on this particular BO transform mediation 
		if(sourceOperationData.isWsdlPortType()) {
			// Fetched up front so that source-fault to-locations can record bindings even when no
			// target-fault from-location comes first; it stays null when either fault type is
			// null.
			FaultBindingData fbd = getFaultBindingData(sourceFaultBindings, botransform.getSrcFaultType(), botransform.getTgtFaultType());
			if (fbd != null) {
				faultBindings = fbd.getBindings();
			}
		}
		
		// Map checks below apply only when isMapResolved is true, so locations on an unresolved
		// map are not checked against its parameters.
		OperationData mapData = new OperationData(botransform.getMapname(), resolver);
		
		// Holds the map input names bound within this transform only; verifyAllMapInputsBound
		// compares it with the map's declared inputs.
		HashSet mapInputBindings = new HashSet(4);
		
		// Record whether this transform reads a declared source input or target output; this
		// decides below whether its map counts as a request map or a response map.
		boolean fromTargetOutput = false;
		boolean fromSourceInput  = false;
		
		for(Iterator bindingIter = botransform.getParameterBinding().iterator(); bindingIter.hasNext();) {
			ParameterBinding binding = (ParameterBinding) bindingIter.next();
			
			// Validate from
			FromLocation from = binding.getFrom();
			if(from != null && from.getLocation() != null) {
				if(from.getLocation().equals(TLocationType.SOURCE_LITERAL)) {
					// The lookup uses both the name and the param type's value, so a name that is
					// declared under another param type still fails.
					if(!sourceOperationData.existsParameter(from.getParam(), from.getParamType().getValue())) {
						
						final String message = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_operation");
						diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
								from.getParam(), 
								sourceOperationData.getOperationName(), 							
							}), 4, from));
						
						result = false;
					} else {
						if(from.getParamType().equals(TParamType.INPUT_LITERAL)) {
							fromSourceInput = true;
						}
					}
				} else if(from.getLocation().equals(TLocationType.TARGET_LITERAL)) {
					// Only target output and target fault from-locations are checked; a target
					// from-location with any other param type passes without a diagnostic.
					if(from.getParamType().equals(TParamType.OUTPUT_LITERAL)) {
						if(!targetOperationData.existsParameter(from.getParam(), from.getParamType().getValue())) {
							
							final String message = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_operation");
							diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
									from.getParam(), 
									targetOperationData.getOperationName(), 							
								}), 4, from)); 
							result = false;
						} else {
							fromTargetOutput = true;
						}
					} else if((from.getParamType().equals(TParamType.FAULT_LITERAL)) && targetOperationData.isWsdlPortType()) {
						if(firstOccur) {
							// Only run this check on the first occurrence of a source\target fault binding
							Object qn = targetFaultBindings.get(botransform.getTgtFaultType());
							if(qn != null) {
								if(!qn.equals(botransform.getSrcFaultType())) {
									final String message = ValidationPlugin.getResourceString("ifm_pm_target_fault_binding_only_once");
									diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
											Utils.qnameToString(botransform.getTgtFaultType()),									
										}), 4, botransform)); 
									// Returns at once, so later bindings of this transform go
									// unchecked, the map sets are not updated and map inputs are
									// not verified. For example, target fault T already paired
									// with source fault S1 by an earlier mediation, then paired
									// with S2 here, takes this path.
									return false;
								}
							}
						}
						
						if(targetOperationData.getFaultParameterType(from.getParam(), botransform.getTgtFaultType()) == null) {
							final String message = ValidationPlugin.getResourceString("ifm_pm_fault_param_not_declared_in_operation");
							diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
									from.getParam(),
									Utils.qnameToString(botransform.getTgtFaultType()),
									targetOperationData.getOperationName(), 							
								}), 4, from));
							result = false;
						}
						
						if(firstOccur) {
							firstOccur = false;
							// add a HashSet for every src\tgt fault pair that gets used. If it is used more than once then it will be the same HashSet	
							FaultBindingData fbd = getFaultBindingData(sourceFaultBindings, botransform.getSrcFaultType(), botransform.getTgtFaultType());
							faultBindings = fbd == null ? null : fbd.getBindings();
							// This pair is read by the fault completeness check in
							// validateOperationBinding and by the conflict check in later
							// mediations.
							targetFaultBindings.put(botransform.getTgtFaultType(), botransform.getSrcFaultType());
						}
					}
				} else if(from.getLocation().equals(TLocationType.INTERMEDIATE_LITERAL)) {
					// Intermediate from-locations are only checked for existence and set neither
					// read flag.
					if(mapData.isMapResolved()) {
						if(!mapData.existsParameter(from.getParam(), from.getParamType().getValue())) {
							final String message = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_map");
							diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
									from.getParam(), 
									mapData.getOperationName(), 							
								}), 4, from));
							result = false;
						}
					}
				}
			}

			// Validate all the tos.
			for(Iterator toIter = binding.getTo().iterator(); toIter.hasNext();) {
				ToLocation to = (ToLocation) toIter.next();
				
				// To-locations without a location are skipped entirely.
				if(to.getLocation() == null) {
					continue;
				}
				if(to.getLocation().equals(TLocationType.SOURCE_LITERAL)) {
					if(to.getParamType().equals(TParamType.OUTPUT_LITERAL)) {
						if(!sourceOperationData.existsParameter(to.getParam(), to.getParamType().getValue())) {
							final String message = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_operation");
							diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
									to.getParam(), 
									sourceOperationData.getOperationName(), 							
								}), 4, to));
							result = false;
						} else {
							// sourceOutputBindings is shared with every other mediation of the
							// operation binding, so only one to-location across all of them may
							// write a given source output.
							if(sourceOutputBindings.contains(to.getParam())) {
							    final String message = ValidationPlugin.getResourceString("ifm_pm_source_output_binding_for_normal");
								diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
										to.getParam(), 
									}), 4, to));								
								result = false;
							} else {
								sourceOutputBindings.add(to.getParam());
							}
						}
					} else if(to.getParamType().equals(TParamType.FAULT_LITERAL)) {
						if(sourceOperationData.isWsdlPortType()) {
							// Source fault to-locations are checked only when a fault pair exists,
							// which needs both fault types to be non-null.
							if (faultBindings != null) { 
								// place on source fault binding in the hashmap -- no problem as a HashMap will be used
								targetFaultBindings.put(botransform.getTgtFaultType(), botransform.getSrcFaultType());
								
							    if(sourceOperationData.getFaultParameterType(to.getParam(), botransform.getSrcFaultType()) == null) {
								    final String message = ValidationPlugin.getResourceString("ifm_pm_fault_param_not_declared_in_operation");
									diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
											to.getParam(), 
											Utils.qnameToString(botransform.getSrcFaultType()), 
										    sourceOperationData.getOperationName(), 	
									    }), 4, to));
								    result = false;
							    } else if(!faultBindings.contains(to.getParam())) {
							    	faultBindings.add(to.getParam());
							    } else {
								    final String message = ValidationPlugin.getResourceString("ifm_pm_source_fault_binding_for_fault");
									diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
											to.getParam(), 
										}), 4, to));								
									result = false;
							    }
							}
						}						
					}
				} else if(to.getLocation().equals(TLocationType.TARGET_LITERAL)) {
					if(!targetOperationData.existsParameter(to.getParam(), to.getParamType().getValue())) {
						final String message = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_operation");
						diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
								to.getParam(), 
								targetOperationData.getOperationName(), 							
							}), 4, to));
						result = false;
					} else {
						if(to.getParamType().equals(TParamType.INPUT_LITERAL)) {
							// Each target input may be bound once across all mediations; this set
							// feeds the input completeness check in validateOperationBinding.
							if(targetInputBindings.contains(to.getParam())) {
							    final String message = ValidationPlugin.getResourceString("ifm_pm_target_input_binding_only_once");
								diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
										to.getParam(), 
									}), 4, to));
									result = false;
								} else {
									targetInputBindings.add(to.getParam());
								}
						}
					}
				} else if(to.getLocation().equals(TLocationType.INTERMEDIATE_LITERAL)) {
					if(mapData.isMapResolved()) {
						if(!mapData.existsParameter(to.getParam(), to.getParamType().getValue())) {
							final String message = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_map");
							diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
									to.getParam(), 
									mapData.getOperationName(), 							
								}), 4, to));
							result = false;
						} else {
							if(to.getParamType().equals(TParamType.INPUT_LITERAL)) {
								// Duplicate map inputs are checked only within this transform,
								// since mapInputBindings is local to it.
								if(mapInputBindings.contains(to.getParam())) {
								    final String message = ValidationPlugin.getResourceString("ifm_pm_map_input_binding_only_once");
									diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
											to.getParam(), 
										}), 4, to));
									result = false;
								} else {
									mapInputBindings.add(to.getParam());
								}
							}
						}
					}
				}
			}
		}
		
		if(mapData.isMapResolved()) {
			// Source input wins when both flags are set, so a transform that reads both counts as
			// a request map only; with neither flag set, its map parameters are not recorded.
			if(fromSourceInput) {
				mbd.requestMapInputs.addAll(mapData.getInputs().keySet());
				mbd.requestMapOutputs.addAll(mapData.getOutputs().keySet());
			} else if(fromTargetOutput) {
				mbd.responseMapInputs.addAll(mapData.getInputs().keySet());
				mbd.responseMapOutputs.addAll(mapData.getOutputs().keySet());
			}
		}
		
		// Runs even when earlier checks failed, so missing map inputs are reported alongside other
		// problems.
		result &= verifyAllMapInputsBound(botransform, mapInputBindings, mapData, diagnostics);
		
		return result;
	}
	
	/**
	 * Reports each declared map input that no intermediate input to-location of this transform
	 * bound. For example, inputs x and y with only x bound give one diagnostic for y, attached to
	 * the transform.
	 */
	private boolean verifyAllMapInputsBound(BoTransform botransform, HashSet mapInputBindings, 
			                                OperationData mapData, DiagnosticChain diagnostics) {

		Map mapInputs = mapData.getInputs();
		boolean isValid = true;
		
		Iterator iter = mapInputs.keySet().iterator();
		while (iter.hasNext()) {
			// The map's input keys are cast to String, so they must be names.
			String boRefName = (String) iter.next();
			if (!mapInputBindings.contains(boRefName)) {
				
				final String message = ValidationPlugin.getResourceString("ifm_pm_map_allmap_inputs_bound");
				diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new String[] { boRefName }), 2, botransform));
				isValid = false;
			}
		}
		    		
		return isValid;
	}
	
	
	/**
	 * Applies the same source and target checks as validateBoTransform, but without a map:
	 * intermediate locations are ignored and source input reads are not tracked.
	 */
	private boolean validateParameterMediation(ParameterMediation mediation,
												OperationData sourceOperationData,
												OperationData targetOperationData,
												HashSet targetInputBindings,
											    HashSet sourceOutputBindings,
											    HashMap targetFaultBindings,
											    HashMap sourceFaultBindings,
											    DiagnosticChain diagnostics, 
											    Map context) {
		boolean result = true;
		HashSet faultBindings = null;
		
		boolean firstOccur = true;
	    
		for(Iterator paramBindIter = mediation.getParameterBinding().iterator(); paramBindIter.hasNext();) {
			ParameterBinding binding = (ParameterBinding)paramBindIter.next();
			
			// Validate from
			FromLocation from = binding.getFrom();
			if(from != null && from.getLocation() != null) {
				// Source from-locations are only checked for existence; no flag is set, since
				// there is no map to classify.
				if(from.getLocation().equals(TLocationType.SOURCE_LITERAL)) {
					if(!sourceOperationData.existsParameter(from.getParam(), from.getParamType().getValue())) {
						final String message = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_operation");
						diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
								from.getParam(), 
								sourceOperationData.getOperationName(),
							}), 4, from));
						result = false;
					} 
				} else if(from.getLocation().equals(TLocationType.TARGET_LITERAL)) {
					if(from.getParamType().equals(TParamType.OUTPUT_LITERAL)) {
						if(!targetOperationData.existsParameter(from.getParam(), from.getParamType().getValue())) {
							final String message = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_operation");
							diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
									from.getParam(), 
									targetOperationData.getOperationName(),
								}), 4, from));
							result = false;
						}
					} else if((from.getParamType().equals(TParamType.FAULT_LITERAL)) && targetOperationData.isWsdlPortType()) {
						
						// As in the BO transform path, this check runs only on the first fault
						// occurrence and fails when the target fault is already paired with a
						// different source fault.
						if(firstOccur) {
							Object qn = targetFaultBindings.get(mediation.getTgtFaultType());
							if(qn != null) {
									if(!qn.equals(mediation.getSrcFaultType())) {
										final String message = ValidationPlugin.getResourceString("ifm_pm_target_fault_binding_only_once");
										diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
												Utils.qnameToString(mediation.getTgtFaultType()),									
											}), 4, mediation)); 
										// As with the BO transform, the rest of this mediation's
										// bindings go unchecked after this return.
										return false;
									}
							    }  

						}
						
						if(targetOperationData.getFaultParameterType(from.getParam(), mediation.getTgtFaultType()) == null) {
							
							final String message = ValidationPlugin.getResourceString("ifm_pm_fault_param_not_declared_in_operation");
							diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
									from.getParam(),
									Utils.qnameToString(mediation.getTgtFaultType()),
									targetOperationData.getOperationName(),
								}), 4, from));
							result = false;
						}
						
						if(firstOccur) {
							firstOccur = false;
							// add a HashSet for every src\tgt fault pair that gets used. If it is used more than once then it will be the same HashSet	
							FaultBindingData fbd = getFaultBindingData(sourceFaultBindings, mediation.getSrcFaultType(), mediation.getTgtFaultType());
							faultBindings = fbd == null ? null : fbd.getBindings();
							// Records the pair so that the target fault counts as bound and later
							// mediations can detect a conflicting source fault.
							targetFaultBindings.put(mediation.getTgtFaultType(), mediation.getSrcFaultType());
						}

					}
				}
			}

			// Validate all the tos.
			for(Iterator toIter = binding.getTo().iterator(); toIter.hasNext();) {
				ToLocation to = (ToLocation) toIter.next();
				if(to.getLocation() == null) {
					continue;
				}
				if(to.getLocation().equals(TLocationType.SOURCE_LITERAL)) {
					if(to.getParamType().equals(TParamType.OUTPUT_LITERAL)) {
						if(!sourceOperationData.existsParameter(to.getParam(), to.getParamType().getValue())) {
							final String message = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_operation");
							diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
									to.getParam(), 
									sourceOperationData.getOperationName(), 							
								}), 4, to));
							result = false;
						} else {
							// Shares sourceOutputBindings with BO transforms, so a source output
							// written by a transform cannot also be written here.
							if(sourceOutputBindings.contains(to.getParam())) {
							    final String message = ValidationPlugin.getResourceString("ifm_pm_source_output_binding_for_normal");
								diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
										to.getParam(), 
									}), 4, to));								
								result = false;
							} else {
								sourceOutputBindings.add(to.getParam());
							}

						}
					} else if(to.getParamType().equals(TParamType.FAULT_LITERAL)) {
						if(sourceOperationData.isWsdlPortType()) {
							// place on source fault binding in the hashmap -- no problem as a HashMap will be used
							
							if (faultBindings != null) { 
								targetFaultBindings.put(mediation.getTgtFaultType(), mediation.getSrcFaultType());
								
							    if(sourceOperationData.getFaultParameterType(to.getParam(), mediation.getSrcFaultType()) == null) {
								    final String message = ValidationPlugin.getResourceString("ifm_pm_fault_param_not_declared_in_operation");
									diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
											to.getParam(), 
											Utils.qnameToString(mediation.getSrcFaultType()), 
										    sourceOperationData.getOperationName(), 	
									    }), 4, to));
								    result = false;
							    } else if(!faultBindings.contains(to.getParam())) {
							    	faultBindings.add(to.getParam());
							    } else {
								    final String message = ValidationPlugin.getResourceString("ifm_pm_source_fault_binding_for_fault");
									diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
											to.getParam(), 
										}), 4, to));								
									result = false;
							    }
							}                                    
						}
					}
				} else if(to.getLocation().equals(TLocationType.TARGET_LITERAL)) {
					if(!targetOperationData.existsParameter(to.getParam(), to.getParamType().getValue())) {
						final String message = ValidationPlugin.getResourceString("ifm_pm_param_not_declared_in_operation");
						diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
								to.getParam(), 
								targetOperationData.getOperationName(), 							
							}), 4, to));
						result = false;
					} else {
						if(to.getParamType().equals(TParamType.INPUT_LITERAL)) {
							// Shares targetInputBindings with BO transforms, so a target input may
							// be bound once across both kinds of mediation.
							if(targetInputBindings.contains(to.getParam())) {
							    final String message = ValidationPlugin.getResourceString("ifm_pm_target_input_binding_only_once");
								diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[] {
										to.getParam(), 
									}), 4, to));
									result = false;
								} else {
									targetInputBindings.add(to.getParam());
								}
						}
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * @param hm a HashMap containing the fault data using getFaultKey(srcnm, tgtnm) as the key
	 * @param srcnm a source fault name
	 * @param tgtnm a target fault name
	 * @return the fault binding data for the pair, or null if either name is null
	 *
	 * This method always returns a non-null FaultBindingData if and only if srcnm and tgtnm are both non-null.
	 * If it does not already exist a new FaultBindingData object will be created and added to hm.
	 */
	private FaultBindingData getFaultBindingData(HashMap hm, Object srcnm, Object tgtnm) {
		String key = getFaultKey(srcnm, tgtnm);
		if (key == null) {
			return null;
		}
		
		// Reuses an existing entry, so every mediation that names the same pair adds to one
		// bindings set.
		FaultBindingData fbd = (FaultBindingData)hm.get(key);
		if (fbd == null) {
			fbd = new FaultBindingData(srcnm, tgtnm);
			hm.put(key, fbd);
		}
		return fbd;
	}
	
	/** @param srcnm a source fault name
	 *  @param tgtnm a target fault name
	 *  @return a string that is srcnm + tgtnm. If either srcnm or tgtnm is null it will return null.  
	 */
	private String getFaultKey(Object srcnm, Object tgtnm) {
		if(srcnm == null || tgtnm == null) {
			return null;
		}
		
		// The key is the two names' toString values joined with no separator.
		return new StringBuffer(srcnm.toString()).append(tgtnm.toString()).toString();
	}
	
	/**
	 * Per fault-pair record holding the two fault types and the source fault parameter names bound
	 * for that pair; both validators fill it and validateOperationBinding checks it.
	 */
	class FaultBindingData {
		Object srcFaultType;
		Object tgtFaultType;
		/**
		 * Changed in place through getBindings; callers add to the returned set directly.
		 */
		HashSet bindings = new HashSet(4);

		FaultBindingData(Object srcFaultType, Object tgtFaultType) {
			this.srcFaultType = srcFaultType;
			this.tgtFaultType = tgtFaultType;
		}

		HashSet getBindings() {
			return this.bindings;
		}

		Object getSrcFaultType() {
			return this.srcFaultType;
		}

		Object getTgtFaultType() {
			return this.tgtFaultType;
		}
	}
	
	/**
	 * Map parameter names gathered from resolved BO transform maps: request sets from transforms
	 * that read a source input, response sets from those that read a target output.
	 */
	class MapBindingData {
		
		HashSet requestMapInputs   = new HashSet(4);
		HashSet requestMapOutputs  = new HashSet(4);
		HashSet responseMapInputs  = new HashSet(4);
		HashSet responseMapOutputs = new HashSet(4);
		
	}
}
