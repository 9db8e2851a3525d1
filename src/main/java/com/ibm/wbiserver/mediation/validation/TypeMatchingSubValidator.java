/*
 * Checks that the parameter mediations of one operation binding move data between compatible
 * types, adding one diagnostic per problem found to the given DiagnosticChain.
 * validateOperationBinding looks up the source and target OperationData in the DataHelper's maps.
 * It then sends each mediation to a check chosen by its EMF classifier ID. Business-object
 * transforms compare interface types with the map's intermediate types by name, and pass-thrus
 * require a super-type relation. Java snippets check the mediation class name against the helper's
 * Java project, and set-values either parse a literal against the target type or validate an XPath
 * against the resolved XSD type. The helper and resolver given to the constructor are shared by
 * every check.
 */
package com.ibm.wbiserver.mediation.validation;

import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wbiserver.mediation.validation.util.Utils;
import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.JavaSnippet;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.PassThru;
import com.ibm.wbit.mediation.model.SetValue;
import com.ibm.wbit.mediation.model.TLocationType;
import com.ibm.wbit.mediation.model.TParamType;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.model.resolver.Resolver;
import com.ibm.wbit.model.resolver.XSDResolverUtil;
import com.ibm.wbit.xpath.model.validation.XPathValidator;

import commonj.sdo.Type;

import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.xml.type.internal.QName;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;

public class TypeMatchingSubValidator {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; 
	/**
	 * Resolver used both to build the OperationData of a business-object map and to look up XSD
	 * type and element definitions for XPath checks.
	 */
	Resolver resolver;
	
	
	/**
	 * Initialize the validator
	 * @param helperArg the DataHelper to use
	 * @param resvlr the Resolver to use
	 */
	public TypeMatchingSubValidator(DataHelper helperArg, Resolver resvlr)  {
		// The helper supplies the source and target operation maps and the Java project, so it
		// must be set before any validate call.
		helper = helperArg;
		resolver = resvlr;
	}
	
	
	/**
	 * Not sure if this is necessary in sub validators
	 */
	DataHelper helper = null;
	
	
	/**
	 * Validate the parameter mediations of an operation binding
	 * @param operationBinding the OperationBinding to validate
	 * @return true if validation was successful
	 */
	public boolean validateOperationBinding(OperationBinding operationBinding, DiagnosticChain diagnostics, Map context) {
		
		// Both lookups use the binding's own source and target as keys; every per-kind check below
		// receives both results and calls methods on them.
		OperationData sourceOperationData = (OperationData)helper.getSourceOperationsMap().get(operationBinding.getSource());
		OperationData targetOperationData = (OperationData)helper.getTargetOperationsMap().get(operationBinding.getTarget());
		
		// Results are combined with a non-short-circuit AND so every mediation is still checked
		// after a failure and all diagnostics are collected; for example true, false, true gives
		// false.
		boolean result = true;
		
		for (Object o : operationBinding.getParameterMediation()) {
			ParameterMediation paramMed = (ParameterMediation)o;
			
			// The cases match the casts beside them; a mediation with any other classifier ID is
			// skipped and leaves the result unchanged.
			switch (paramMed.eClass().getClassifierID()) {
				case 0 :
					result &= validateBoTransform((BoTransform)paramMed,sourceOperationData,targetOperationData,diagnostics, context);
					break;
				case 4 :
					result &= validateJavaSnippet((JavaSnippet)paramMed,sourceOperationData,targetOperationData,diagnostics, context);
					break;
				case 8 :
					result &= validatePassThru((PassThru)paramMed,sourceOperationData,targetOperationData,diagnostics, context);
					break;
				case 9 :
					result &= validateSetValue((SetValue)paramMed,sourceOperationData,targetOperationData,diagnostics, context);
					break;
			}
		}
		
		return result;
	}
	
	/**
	 * Checks that each parameter binding of a business-object transform connects an interface
	 * parameter with a map parameter whose type has the same name, stopping at the first mismatch.
	 */
	private boolean validateBoTransform(BoTransform botransform, OperationData sourceOperationData, OperationData targetOperationData, DiagnosticChain diagnostics, Map context) {
		
		// A Java-typed source interface is not checked at all and counts as a success.
		if (!sourceOperationData.isWsdlPortType()) { // if the source interface is java return
			return true;
		}
		
		// The map named by the transform is wrapped in its own OperationData so its intermediate
		// parameters can be queried like an operation's; if it does not resolve, nothing else can
		// be compared, so the method reports it and fails at once.
		OperationData mapData = new OperationData(botransform.getMapname(),resolver);
		boolean isMapResolved = mapData.isMapResolved();
		if (!isMapResolved) {
			String message = MessageFormat.format(
	                    ValidationPlugin.getResourceString("ifm_bo_map_not_loaded"), 
	                    Utils.qnameToString(botransform.getMapname()));
		    diagnostics.add(new MediationValidationDiagnostic(message,
		                    			4, botransform));
			return false;
		}
		
		// For each binding the from-location fixes type1, and fromInterm records whether data
		// flows out of the map (true) or into it (false).
		for (Object o : botransform.getParameterBinding()) {
			ParameterBinding pb = (ParameterBinding)o;
			FromLocation frloc = pb.getFrom();
			boolean fromInterm = false;
			Object type1 = null; // this will be whatever the 'from' type is
		
			if (frloc == null || frloc.getLocation() == null) {
				continue;
			}
			
			// A source from-location accepts whatever parameter type the binding names, as long as
			// the source operation has that parameter.
			if (frloc.getLocation().equals(TLocationType.SOURCE_LITERAL)) {
			
				if (sourceOperationData.existsParameter(frloc.getParam(), frloc.getParamType().getValue())) {
					type1 = sourceOperationData.getParameterType(frloc.getParam(), frloc.getParamType().getValue());
				}
			
			
			} else if (frloc.getLocation().equals(TLocationType.TARGET_LITERAL)) {
			
				// From the target only output and fault parameters are read; any other parameter
				// type leaves type1 null and the binding is skipped.
				if (frloc.getParamType().equals(TParamType.OUTPUT_LITERAL)) {
					if (targetOperationData.existsParameter(frloc.getParam(), frloc.getParamType().getValue())) {
						type1 = targetOperationData.getParameterType(frloc.getParam(), frloc.getParamType().getValue());
					}
				} else if (frloc.getParamType().equals(TParamType.FAULT_LITERAL)) {
					// Fault types are resolved through the transform's target fault type rather
					// than through existsParameter.
					type1 = targetOperationData.getFaultParameterType(frloc.getParam(), botransform.getTgtFaultType());
				}
			
			
			} else if (frloc.getLocation().equals(TLocationType.INTERMEDIATE_LITERAL)) {
			
				if (mapData.existsParameter(frloc.getParam(), frloc.getParamType().getValue())) {
					type1 = mapData.getParameterType(frloc.getParam(), frloc.getParamType().getValue());
					fromInterm = true;
				}
			}
			// A from-location that does not resolve to a type skips the whole binding, so none of
			// its to-locations are checked.
			if (type1 == null) continue;
			
			
			Object type2 = null; //this will be whatever the 'to' type is
			
			for (Object t : pb.getTo()) {
				ToLocation toloc = (ToLocation)t;
				
				if (toloc.getLocation() == null) continue;
				
				// Each accepted pair crosses the map boundary: out of the map the to-location must
				// be a source output or fault, or a target parameter; into the map it must be
				// intermediate. Any other to-location is skipped.
				if (fromInterm) {
					if (toloc.getLocation().equals(TLocationType.SOURCE_LITERAL)) {
					
						if (toloc.getParamType().equals(TParamType.OUTPUT_LITERAL)) {
							if (sourceOperationData.existsParameter(toloc.getParam(), toloc.getParamType().getValue())) {
								type2 = sourceOperationData.getParameterType(toloc.getParam(), toloc.getParamType().getValue());
							}
						
						} else if (toloc.getParamType().equals(TParamType.FAULT_LITERAL)) {
		
							if (sourceOperationData.isWsdlPortType()) {
								type2 = sourceOperationData.getFaultParameterType(toloc.getParam(), botransform.getSrcFaultType());
							}
						}

					} else if (toloc.getLocation().equals(TLocationType.TARGET_LITERAL)) {
					
						if (targetOperationData.existsParameter(toloc.getParam(), toloc.getParamType().getValue())) {
							type2 = targetOperationData.getParameterType(toloc.getParam(), toloc.getParamType().getValue());
						}
					} else {
						continue;
					}
					
				} else {
					
					if (toloc.getLocation().equals(TLocationType.INTERMEDIATE_LITERAL)) {
					
						if (mapData.existsParameter(toloc.getParam(), toloc.getParamType().getValue())) {
							type2 = mapData.getParameterType(toloc.getParam(), toloc.getParamType().getValue());
						}
					} else {
						continue;
					}
				}
				if (type2 == null) continue;

				// compareByName always takes the interface-side value, cast to Type, first and the
				// map-side value second, so the argument order flips with the direction; the
				// message likewise formats the map side with qnameToString.
				if (fromInterm) {
					
					if (!Utils.compareByName((Type)type2, type1)) { 
						String message = MessageFormat.format(
			                    ValidationPlugin.getResourceString("type_botransform_types_dont_match"), 
			                    Utils.qnameToString(type1), 
			                    Utils.typeToString((Type)type2));
						diagnostics.add(new MediationValidationDiagnostic(message,
			                    			4, toloc));		
						// The first mismatch ends the whole transform check, so at most one type
						// diagnostic is added per transform.
						return false;
					}
				} else {
					
					if (!Utils.compareByName((Type)type1, type2)) { 

						
						String message = MessageFormat.format(
			                    ValidationPlugin.getResourceString("type_botransform_types_dont_match"), 
			                    Utils.typeToString((Type)type1), 
			                    Utils.qnameToString(type2));
						diagnostics.add(new MediationValidationDiagnostic(message,
			                    			4, toloc));	
						return false;
					}

				}
			} // end for
		} // end for
		
		return true;
	}


	/**
	 * Checks that every pass-thru binding copies a value into a parameter whose type is a super
	 * type of the source value's type, stopping at the first violation.
	 */
	private boolean validatePassThru(PassThru passthru, OperationData sourceOperationData, OperationData targetOperationData, DiagnosticChain diagnostics, Map context) {
		
		
		for (Object o : passthru.getParameterBinding()) {
			ParameterBinding pb = (ParameterBinding)o;
			FromLocation frloc = pb.getFrom();
			Type srcType = null;
		
			if (frloc == null || frloc.getLocation() == null) {
				continue;
			}
			
			// Unlike the transform check, no intermediate location exists here; only source
			// parameters, target outputs and target faults of a WSDL-typed target can supply the
			// value.
			if (frloc.getLocation().equals(TLocationType.SOURCE_LITERAL)) {
				
				if (sourceOperationData.existsParameter(frloc.getParam(), frloc.getParamType().getValue())) {
					srcType = (Type)sourceOperationData.getParameterType(frloc.getParam(), frloc.getParamType().getValue());
				}
			
			} else if (frloc.getLocation().equals(TLocationType.TARGET_LITERAL)) {
			
				if (frloc.getParamType().equals(TParamType.OUTPUT_LITERAL)) {

					if (targetOperationData.existsParameter(frloc.getParam(), frloc.getParamType().getValue())) {
						srcType = (Type)targetOperationData.getParameterType(frloc.getParam(), frloc.getParamType().getValue());
					}
				} else if (frloc.getParamType().equals(TParamType.FAULT_LITERAL)) {
					
					if (targetOperationData.isWsdlPortType()) {
						// Target fault types are looked up with the pass-thru's target fault type.
						srcType = targetOperationData.getFaultParameterType(frloc.getParam(), passthru.getTgtFaultType());
					}
				}		
			} 
			// An unresolved from type skips the binding and all its to-locations.
			if (srcType == null) continue;		
			
			
			for (Object t : pb.getTo()) {
				ToLocation toloc = (ToLocation)t;
				Type tarType = null;
				
				if (toloc.getLocation() == null) continue;
				
				// A source to-location accepts only output parameters or, for a WSDL-typed source,
				// faults; a target to-location accepts any parameter the target operation has.
				if (toloc.getLocation().equals(TLocationType.SOURCE_LITERAL)) {
					
					if (toloc.getParamType().equals(TParamType.OUTPUT_LITERAL)) {
						if (sourceOperationData.existsParameter(toloc.getParam(), toloc.getParamType().getValue())) {
							
							tarType = (Type)sourceOperationData.getParameterType(toloc.getParam(), toloc.getParamType().getValue());
						}
					} else if (toloc.getParamType().equals(TParamType.FAULT_LITERAL)) {
						
						if (sourceOperationData.isWsdlPortType()) {
							tarType = sourceOperationData.getFaultParameterType(toloc.getParam(), passthru.getSrcFaultType());
						}
					}
				} else if (toloc.getLocation().equals(TLocationType.TARGET_LITERAL)) {
					
					if (targetOperationData.existsParameter(toloc.getParam(), toloc.getParamType().getValue())) {
						tarType = (Type)targetOperationData.getParameterType(toloc.getParam(), toloc.getParamType().getValue());
					}
				} 
				if (tarType == null) continue;
					
				// Utils.isSuperType is called with the receiving type first and the supplied type
				// second.
				if (!Utils.isSuperType(tarType, srcType)) {
					String message = MessageFormat.format(
		                    ValidationPlugin.getResourceString("type_passthru_types_dont_match"), 
		                    Utils.typeToString(srcType), 
		                    Utils.typeToString(tarType));
					
					// The diagnostic gets severity 4 when either side is a complex type and 2 only
					// when both are simple; in both cases the check fails and returns.
					if (Utils.isComplexType(tarType) || Utils.isComplexType(srcType)) {
						diagnostics.add(new MediationValidationDiagnostic(message,
		                                4, toloc));
						
					} else {
						diagnostics.add(new MediationValidationDiagnostic(message,
		                                2, toloc));
					}
					return false;
				}
			} // end for
		} // end for
		
		return true;

	}
	
	
	/**
	 * Accepts a Java snippet that names no class; otherwise the named class must pass
	 * Utils.checkJavaMediationClassName for the helper's Java project.
	 */
	private boolean validateJavaSnippet(JavaSnippet javasnippet, OperationData sourceOperationData, OperationData targetOperationData, DiagnosticChain diagnostics, Map context) {
		
		boolean result = true;
		
		String className = javasnippet.getJavaclass();
		if (className != null) {
			try {
				// A false result and any thrown exception both fail the check, but with different
				// messages: the first says the class is not a Java mediation, the second that it
				// was not found.
				result = Utils.checkJavaMediationClassName(className, helper.getJavaProject());
				
				if (!result) {
					String message = MessageFormat.format(
			                    ValidationPlugin.getResourceString("type_javasnippet_class_not_javamediation"), 
			                    className);
					diagnostics.add(new MediationValidationDiagnostic(message,
			                                    4, javasnippet));
					result =  false;
				}
			} catch (Exception e) {
				String message = MessageFormat.format(
                        ValidationPlugin.getResourceString("type_javasnippet_class_not_found"), 
                        className);
				diagnostics.add(new MediationValidationDiagnostic(message,
                                        4, javasnippet));
				result = false;
			}
		}
		
		return result;
	}
	
	/**
	 * Handles a set-value mediation: a literal comes only from an intermediate from-location, and
	 * any other from-location holds an XPath expression that is validated instead.
	 */
	private boolean validateSetValue(SetValue setvalue, OperationData sourceOperationData, OperationData targetOperationData, DiagnosticChain diagnostics, Map context) {
		
		boolean result = true;
		
		for (Object o : setvalue.getParameterBinding()) {
			ParameterBinding pb = (ParameterBinding)o;
			FromLocation frloc = pb.getFrom();
			String value = null;
			boolean validateValue = false;
		
			if (frloc != null && frloc.getLocation() != null) {
			
				if (frloc.getLocation().equals(TLocationType.INTERMEDIATE_LITERAL)) {
				
					value = frloc.getValue();
					// validateValue stays false for a null literal, so the to-locations below then
					// only resolve nothing and no parsing takes place.
					if (value != null) validateValue = true;
				
				} else {
				
					// XPath results are AND-ed into the result, so a bad expression fails the
					// mediation while the to-locations are still walked.
					result &= validateXPathExpression(frloc,setvalue,sourceOperationData,targetOperationData,diagnostics);		
				}
			}
			
			
			// Each to-location whose type resolves gets its own literal check, so one literal
			// bound to two targets can yield two diagnostics.
			for (Object t : pb.getTo()) {
				ToLocation toloc = (ToLocation)t;
				Object tarType = null;
				
				if (toloc.getLocation() == null) continue;
				
				if (toloc.getLocation().equals(TLocationType.SOURCE_LITERAL)) {
					
					if (toloc.getParamType().equals(TParamType.OUTPUT_LITERAL)) {
		
						// existsParameter is checked before validateValue, yet both must hold
						// before the type is read and the literal parsed.
						if (sourceOperationData.existsParameter(toloc.getParam(), toloc.getParamType().getValue()) && validateValue) {
							tarType = sourceOperationData.getParameterType(toloc.getParam(), toloc.getParamType().getValue());
							
							if (tarType != null) {
								result &= validateValueAttribute(value, tarType, toloc, diagnostics, context);
							}
						}
					} else if (toloc.getParamType().equals(TParamType.FAULT_LITERAL)) {
						
						// Source faults are checked only for a WSDL-typed source, using the
						// set-value's source fault type.
						if (sourceOperationData.isWsdlPortType() && validateValue) {
							tarType = sourceOperationData.getFaultParameterType(toloc.getParam(), setvalue.getSrcFaultType());
							
							if (tarType != null) {
								result &= validateValueAttribute(value, tarType, toloc, diagnostics, context);
							}
						}
					}
					
				} else if (toloc.getLocation().equals(TLocationType.TARGET_LITERAL)) {
					
					if (targetOperationData.existsParameter(toloc.getParam(), toloc.getParamType().getValue())) {			
						if (validateValue) {
							tarType = targetOperationData.getParameterType(toloc.getParam(), toloc.getParamType().getValue());
										
							if (tarType != null) {
								result &= validateValueAttribute(value, tarType, toloc, diagnostics, context);
							}
						}
					}
				} 
			} // end for
		} // end for
		
		return result;
	}
	
	/**
	 * Tests whether the literal converts to the target type by choosing a JDK parser from the
	 * start of the SDO type's name; a NumberFormatException becomes a diagnostic naming the value
	 * and the type.
	 */
	private boolean validateValueAttribute(String value, Object type, ToLocation to, DiagnosticChain diagnostics,  Map context) {
		
		String localpart = ((Type)type).getName();	
		
		try {
			
			// Matching is by prefix and in this order, so a type named "Integer" uses
			// Integer.parseInt and "12a" fails there, while "300" fails for a Byte type because it
			// exceeds the byte range.
			if (localpart.startsWith("Boolean")) {
				// Boolean.valueOf never throws, so every literal is accepted for Boolean types.
				Boolean.valueOf(value);
			} else if (localpart.startsWith("Byte")) {
				Byte.parseByte(value);
			} else if (localpart.startsWith("Short")) {
				Short.parseShort(value);
			} else if (localpart.startsWith("Int")) {
				Integer.parseInt(value);
			} else if (localpart.startsWith("Long")) {
				Long.parseLong(value);
			} else if (localpart.startsWith("Float")) {
				Float.parseFloat(value);
			} else if (localpart.startsWith("Double")) {
				Double.parseDouble(value);
			} else if (localpart.startsWith("BigInteger")) {
				// A name matching none of the prefixes, such as "String", is not parsed and the
				// literal is accepted.
				BigInteger.valueOf(Long.parseLong(value));
			}
			
		} catch(NumberFormatException nfe) {
			String message = MessageFormat.format(
                    ValidationPlugin.getResourceString("type_setvalue_conversion_fail"), 
                    	value, 
                    	type);
			diagnostics.add(new MediationValidationDiagnostic(message,
                                        4, to));
			return false;
		}
		return true;
	}
	
	/**
	 * Picks the parameter type an XPath from-location reads from and delegates the expression
	 * check; from-locations without a value are accepted unchanged.
	 */
	private boolean validateXPathExpression(FromLocation from,SetValue setvalue, OperationData sourceOperationData, OperationData targetOperationData, DiagnosticChain diagnostics) {
		if (from.getValue() != null) {
			if (from.getLocation().equals(TLocationType.SOURCE_LITERAL) && sourceOperationData.isWsdlPortType()) {
	
	            Object fromType = null;
	            
	            if (from.getParamType().equals(TParamType.FAULT_LITERAL)) {
					Object faultType = setvalue.getSrcFaultType();
					if (faultType != null) {
						fromType = sourceOperationData.getFaultParameterType(from.getParam(), faultType);
					} else { // someone has created a 'fault' from in a non-existant 'from' operation
						// A fault from-location without a source fault type fails without adding
						// any diagnostic.
						return false;
					}
	            } else {
	            	// Non-fault parameters are looked up without existsParameter, so a missing
	            	// parameter yields a null type, which the delegate accepts.
	            	fromType = sourceOperationData.getParameterType(from.getParam(), from.getParamType().getValue());
	            }
				return validateXPathExpression(from,from.getValue(), (Type)fromType, diagnostics);
				
			} else if (from.getLocation().equals(TLocationType.SOURCE_LITERAL) && !sourceOperationData.isWsdlPortType()) {
				
				// For a Java-typed source no XPath can be checked; a diagnostic with severity 2 is
				// added but the method still returns true.
				String message = MessageFormat.format(
	                    ValidationPlugin.getResourceString("type_xpath_jtyped_interface"), 
	                    new String[] {from.getValue()});
	            diagnostics.add(new MediationValidationDiagnostic(message,
	                                    2, from));
			    
			} else if (from.getLocation().equals(TLocationType.TARGET_LITERAL) && targetOperationData.isWsdlPortType()) {
				
				Object fromType = null;
	            
	            if (from.getParamType().equals(TParamType.FAULT_LITERAL)) {
					Object faultType = setvalue.getTgtFaultType();
					if (faultType != null) {
						// Target faults mirror the source case, using the set-value's target fault
						// type.
						fromType = targetOperationData.getFaultParameterType(from.getParam(), faultType);
					} else { // someone has created a 'fault' from in a non-existant 'from' operation
						return false;
					}
	            } else {
	            	fromType = targetOperationData.getParameterType(from.getParam(), from.getParamType().getValue());
	            }
	            return validateXPathExpression(from,from.getValue(), (Type)fromType, diagnostics);
	            
			} else if (from.getLocation().equals(TLocationType.TARGET_LITERAL) && !targetOperationData.isWsdlPortType()) {
				
				// The Java-typed target case also adds a severity 2 diagnostic and returns true.
				String message = MessageFormat.format(
	                    ValidationPlugin.getResourceString("type_xpath_jtyped_reference"), 
	                    new String[] {from.getValue()});
	            diagnostics.add(new MediationValidationDiagnostic(message,
	                                    2, from));
	            
			}
		}
		
		return true;
	}
	
    /**
     * Validates an XPath expression against the XSD definition behind an SDO type, reporting each
     * error status as a diagnostic on the from-location.
     */
    private boolean validateXPathExpression(FromLocation from,String xpathExpression, Type sdoType, DiagnosticChain diagnostics) {
    	
        // A parameter the operation does not have gives no type, so the expression cannot be
        // checked and is accepted without a diagnostic.
        if (sdoType == null) return true;

        String namespace = Utils.getTypeNamespace(sdoType);
        String localPart = Utils.getXsdTypeName(sdoType);
  
        // The type's namespace and XSD name form the QName used for both resolver lookups below.
        QName qname = (QName)XMLTypeUtil.createQName(namespace, localPart, null);
       
        XPathValidator xPathValidator = null;
        
        // Only a type that resolves as a complex type definition is used directly; otherwise the
        // name is looked up as an element declaration.
        Object bo = XSDResolverUtil.getXSDTypeDefinition(qname, resolver);
        if (bo instanceof XSDComplexTypeDefinition) {
            xPathValidator = new XPathValidator(xpathExpression, (XSDComplexTypeDefinition)bo);
  
        } else {
            bo = XSDResolverUtil.getXSDElementDeclaration(qname, resolver);
            // When the name resolves to neither a complex type nor an element, the expression is
            // accepted unchecked.
            if (bo == null) return true;
            
            xPathValidator = new XPathValidator(xpathExpression, (XSDElementDeclaration)bo);
            
        }
        
        // Children of the status, when present, are examined instead of the top-level code; for
        // example child codes 2 and 4 add one diagnostic and return false.
        IStatus xpathValidationStatus = xPathValidator.validate(null);
         
        // status codes 1 and 2 are informational and warnings, everything else is an error
        if (xpathValidationStatus.getChildren().length > 0) {
            IStatus[] childStatus = xpathValidationStatus.getChildren();
            boolean isXpathValid = true;
            for (int i=0; i<childStatus.length; i++) {
                if (childStatus[i].getCode() != 2 &&
                        childStatus[i].getCode() != 1 )  {
                    diagnostics.add(new MediationValidationDiagnostic(childStatus[i].getMessage(),
                                    4, from));	
                    isXpathValid = false;
                }
            }
            // Every failing child is reported before returning, not just the first.
            return isXpathValid;
        } else if (xpathValidationStatus.getCode() != 2 &&
                xpathValidationStatus.getCode() != 1 ) {
            // Without children the top-level status alone decides, adding at most one diagnostic.
            diagnostics.add(new MediationValidationDiagnostic(xpathValidationStatus.getMessage(),
                            4, from));
            return false;
        }
       
        return true;
    }  
}
