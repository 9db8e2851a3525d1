/*
 * Checks the copy rules of every Assign activity in an activity list and reports each violation
 * through the problem factory instead of throwing. validate passes each Assign to checkAssign. For
 * each Copy, checkAssign first tests the from side against the allowed combinations, then the to
 * side (only if the from side passed), then forbidden from/to pairings. Only when all of these
 * pass does it check that referenced variables, parts and partner links resolve, that literals
 * parse and fit their target, and that message, part and port types match. Unresolved references
 * appear as proxy instances, and that is how missing definitions are detected. Every problem names
 * the assign and the process and uses an "activity:" location built from the assign's id.
 */
package com.ibm.bpe.deployment.bpel.validation.impl;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.deployment.bpel.validation.ValidationTask;
import com.ibm.bpe.deployment.bpel.validation.util.ValidationProblemFactory;
import com.ibm.bpe.deployment.bpel.validation.util.ValidationUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.WSIFMessageUtils;
import com.ibm.etools.ctc.bpel.Assign;
import com.ibm.etools.ctc.bpel.BPELVariable;
import com.ibm.etools.ctc.bpel.Copy;
import com.ibm.etools.ctc.bpel.EndpointReferenceRole;
import com.ibm.etools.ctc.bpel.From;
import com.ibm.etools.ctc.bpel.PartnerLink;
import com.ibm.etools.ctc.bpel.To;
import com.ibm.etools.ctc.bpel.Variable;
import com.ibm.etools.ctc.bpel.proxy.BPELVariableProxy;
import com.ibm.etools.ctc.bpel.proxy.PartProxy;
import com.ibm.etools.ctc.bpel.proxy.PartnerLinkProxy;
import com.ibm.etools.ctc.bpel.proxy.RoleProxy;
import com.ibm.etools.ctc.bpel.services.messageproperties.Property;
import com.ibm.etools.ctc.bpel.services.partnerlinktype.Role;
import com.ibm.etools.ctc.wpc.Literal;
import com.ibm.etools.ctc.wsdl.Part;
import com.ibm.etools.ctc.wsdl.PortType;
import com.ibm.etools.ctc.wsdl.impl.PartImpl;

import java.text.ParseException;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDSimpleTypeDefinition;

/**
 * This class implements some validation checks for an assign activity.
 * 
 */
public class AssignValidationTask implements ValidationTask {
	
	/**
	 * Activities to scan; it may hold any activity kinds, but only Assign entries are checked.
	 */
	private EList 							_activityList 	= null; 
	/**
	 * Process whose name goes into every problem message.
	 */
	private com.ibm.etools.ctc.bpel.Process _process 				= null; 
	/**
	 * Receives every problem created here and also decides which variables count as aggregate
	 * message variables.
	 */
	private ValidationProblemFactory		_vpFactory		= null;

    /**
     * Class Constructor
     */
    public AssignValidationTask(	EList 							activityList,
									com.ibm.etools.ctc.bpel.Process	process,
									ValidationProblemFactory 		vpFactory ) {
		// Unlike the other two arguments, the activity list is not asserted non-null, yet validate
		// calls size() on it.
		_activityList = activityList;

		Assert.precondition(process != null, "process != null");
		_process = process;

		Assert.precondition(vpFactory != null, "vpFactory != null");
		_vpFactory = vpFactory;
    }

    /**
     * Implementation of the validation task
     */
    public void validate() {
    	// Each Assign is checked on its own, and problems from all of them are collected through
    	// the same factory.
    	for ( int i = 0; i < _activityList.size(); i++ ) {
			if( _activityList.get( i ) instanceof Assign ){
    			checkAssign( (Assign)_activityList.get( i ) );
    		}
    	}
    }

    /**
     * Checks an assign activity
     * 
     * @param assignDef     	the assign definition
     */
	private void checkAssign( Assign assignDef ){

	// Verdict for the current copy. It is reset at the start of each copy so that a bad copy does
	// not stop the next one from being checked.
	boolean 		 assignCorrect 	= false;
    		 
		/* check all copy elements */
    	for ( int i = 0; i < assignDef.getCopy().size(); i++ ) {
    		// Entries in the copy list that are not Copy instances are skipped without a problem.
    		if( assignDef.getCopy().get( i ) instanceof Copy ) {
    			Copy copy = (Copy) assignDef.getCopy().get( i );
    			assignCorrect = false;
    			
    			// The from and to values are declared outside the branches so the later pairing
    			// and availability checks can test them; each stays null when its side is missing
    			// or is not read.
    			From from = copy.getFrom();
    			Variable fromVariable = null;
    			Part fromPart = null;
    			String fromQuery = null;
    			Property fromProperty = null;
    			PartnerLink fromPartnerLink = null;
    			EndpointReferenceRole fromEndpointReference = null;
    			String fromExpression = null;
    			Literal fromLiteral = null;
    			Boolean fromOpaque = null;
    			
    			/* check the from side of the copy element */
    			if( from != null ){
    				
    				/* retrieve data */
    				fromVariable = from.getVariable();
					fromPart = from.getPart();
					fromQuery = from.getQuery();
					fromProperty = from.getProperty();
					fromPartnerLink = from.getPartnerLink();
					fromEndpointReference=from.getEndpointReference();
					fromExpression =from.getExpression();
					// The literal is taken from an extensibility element on the from node, not
					// from a getter of From.
					fromLiteral = BPELPlusUtilities.getLiteralExtensibilityElement(from);
					// Opaque is read only so the combination test can reject it: every allowed
					// form below requires it to be null.
					fromOpaque = from.getOpaque();
				
					//////////////
					// Variable //
					//////////////
					if(
						( fromVariable != null && fromPart == null 	&& fromQuery == null && fromProperty == null && fromPartnerLink == null && fromEndpointReference == null && fromExpression == null && fromLiteral == null && fromOpaque == null ) ||
						( fromVariable != null && fromPart != null 	&& fromQuery == null && fromProperty == null && fromPartnerLink == null && fromEndpointReference == null && fromExpression == null && fromLiteral == null && fromOpaque == null ) ||
						( fromVariable != null && fromPart != null 	&& fromQuery != null && fromProperty == null && fromPartnerLink == null && fromEndpointReference == null && fromExpression == null && fromLiteral == null && fromOpaque == null ) ||
						
						/////////
						// EPR //
						/////////
						( fromVariable == null && fromPart == null 	&& fromQuery == null && fromProperty == null && fromPartnerLink != null && fromEndpointReference != null && fromExpression == null && fromLiteral == null && fromOpaque == null ) ||
						
						/////////////
						// Literal //
						/////////////
						( fromVariable == null && fromPart == null 	&& fromQuery == null && fromProperty == null && fromPartnerLink == null && fromEndpointReference == null && fromExpression == null && fromLiteral != null && fromOpaque == null )
					) {
						/* correct from part of the assign activity found */
						assignCorrect = true;
					}
					else {
						/* not allowed from part of the assign activity found */
						assignCorrect = false;
						// Reached when the from side matches none of the five allowed forms:
						// variable alone, variable with part, variable with part and query,
						// partner link with endpoint reference, or literal alone. For example, a
						// from that has a variable and a property, or that has an expression, is
						// reported here. When from itself is null, nothing is reported and
						// assignCorrect stays false, so the rest of this copy is skipped.
						_vpFactory.createProblem(
								"Deployment.BPELNotAllowedAssignFound",
								new Object[]{ assignDef.getName(), _process.getName() },
								"activity:" + ValidationUtils.getId( assignDef ),
								"");
					}
    			}
				
				/////////
				// TO //
				////////
    			To to = copy.getTo();
				// These stay null when the to side is skipped, which keeps the pairing checks
				// below from matching on stale values.
				Variable toVariable = null;
				Part toPart = null;
				String toQuery = null;
				Property toProperty = null;
				PartnerLink toPartnerLink = null;

    			// The to side is examined only after the from side has passed, so each copy gets
    			// at most one combination problem from these two checks.
    			if( to != null && assignCorrect ){

					/* retrieve data */
					toVariable = to.getVariable();
					toPart = to.getPart();
					toQuery = to.getQuery();
					toProperty = to.getProperty();
					toPartnerLink = to.getPartnerLink();
					
					//////////////
					// Variable //
					//////////////
					if(
						( toVariable != null && toPart == null && toQuery == null && toProperty == null && toPartnerLink == null ) ||
						( toVariable != null && toPart != null && toQuery == null && toProperty == null && toPartnerLink == null ) ||
						
						/////////
						// EPR //
						/////////
						( toVariable == null && toPart == null && toQuery == null && toProperty == null && toPartnerLink != null ) 
					) {
						/* correct to part of the assign activity found */
						assignCorrect = true;
					}
					else {
						if( assignCorrect ) {
							/* not allowed to part of the assign activity found */
							assignCorrect = false;
							// Allowed to forms are variable alone, variable with part, or partner
							// link alone. Any query or property, or a variable together with a
							// partner link, is reported here.
							_vpFactory.createProblem(
									"Deployment.BPELNotAllowedAssignFound",
									new Object[]{ assignDef.getName(), _process.getName() },
									"activity:" + ValidationUtils.getId( assignDef ),
									"");
						}
					}
    			}
    			
    			/////////////////////////
				////// FROM TO TO ///////
				/////////////////////////
    			if( from != null && to != null && assignCorrect ){
    				/* check that from and to side of the assign activity matches */
				
    				/* CASE NOT ALLOWED BY BPEL SPEC   --> ERROR --> !!! */
    				//////////////
					// Variable //
					//////////////
					if(
						( fromVariable != null && fromPart == null && fromQuery == null && toVariable != null && toPart != null ) ||
						( fromVariable != null && fromPart != null && fromQuery == null && toVariable != null && toPart == null ) ||
						( fromVariable != null && fromPart != null && fromQuery != null && toVariable != null && toPart == null ) ||
						
						/////////
						// EPR //
						/////////
						( fromVariable != null && fromPart != null && fromQuery != null && toPartnerLink != null ) ||
						
						/////////////
						// Literal //
						/////////////
						( fromLiteral != null && toVariable != null && toPart == null )
					)
					{
						// Both sides are valid on their own, but these pairings are rejected: a
						// whole variable into a part, a part (with or without a query) into a
						// whole variable, a part with a query into a partner link, and a literal
						// into a whole variable. For example, from variable v1 part p to variable
						// v2 with no part matches the second clause. If a pairing is reported,
						// none of the availability or type checks in the else branch run for this
						// copy.
						_vpFactory.createProblem(
								"Deployment.BPELNotAllowedAssignFound",
								new Object[]{ assignDef.getName(), _process.getName() },
								"activity:" + ValidationUtils.getId( assignDef ),
								"");
					}
					else {

	            	//////////////////////////////////////////////////////////////////////////
	            	// CHECK AVAILABILITY OF INFORMATION
	            	//////////////////////////////////////////////////////////////////////////

	            	
	            	//////////////////////////////////////////////////////////////////////////
	            	// CHECK AVAILABILITY OF FROM VARIABLES
	            	
	            	if (fromVariable != null){	            	    
	            	    
	            	    // The else-if chain reports at most one problem for the from variable: not
	            	    // found first, then aggregate, then an unresolved part.
	            	    if ( fromVariable instanceof BPELVariableProxy ) {	 
	            	        _vpFactory.createProblem(
	            	                "Deployment.BPELVariableNotFound",
	            	                new Object[]{ fromVariable.getName(), assignDef.getName(), _process.getName() },
	            	                "activity:" + ValidationUtils.getId( assignDef ),
	            	        "");
	            	    }
	            	    else if (_vpFactory.isAggregateMessageVariable(fromVariable) ) {
	            	        
	            	        _vpFactory.createProblem(
	            	                "Deployment.GenericValidationError",
	            	                new Object[]{ "Aggregate message variable '" + fromVariable.getName() + "' used in '"
	            	                        + assignDef.getName() + "' of process model '" + _process.getName() + "'", "none"},
	            	                "activity:" + ValidationUtils.getId( assignDef ),
	            	        "");
	            	    }
	            	    else if( (fromPart != null) && ( fromPart instanceof PartProxy ) ){
	            	        _vpFactory.createProblem(
	            	                "Deployment.BPELPartNotFound",
	            	                new Object[]{ fromPart.getName(), fromVariable.getName(), assignDef.getName(), _process.getName() },
	            	                "activity:" + ValidationUtils.getId( assignDef ),
	            	        "");	                   	                   
	            	    }
	            	}

	            	//////////////////////////////////////////////////////////////////////////
	            	// CHECK AVAILABILITY OF FROM PARTNERLINK
	            	
	            	if ( (fromPartnerLink != null) && (fromPartnerLink instanceof PartnerLinkProxy) ){
	            	    // A proxy partner link means the referenced partner link was not found
	            	    // among the process's definitions.
	            	    _vpFactory.createProblem(
	            	            "Deployment.BPELPartnerLinkNotFound",
	            	            new Object[]{ fromPartnerLink.getName(), assignDef.getName(), _process.getName() },
	            	            "activity:" + ValidationUtils.getId( assignDef ),
	            	    "");
	            	}
	            	
	            	//////////////////////////////////////////////////////////////////////////
	            	// CHECK AVAILABILITY OF FROM LITERAL

	            	if( fromLiteral != null ) {
	            		// The literal's type decides which Java type it must parse into. An
	            		// untyped literal becomes java.lang.String. A simple type with a non-empty
	            		// namespace is mapped through getJavaSimpleType. Any other type leaves
	            		// javaFromType null.
	            		EObject fromLiteralType = fromLiteral.getType();
	            		String javaFromType = null;

	            		WSIFMessageUtils wsifMessageUtils = null;
	            		
	                    String namespace = null;
	                    String type = null;
	                    QName literalTypeName = null;
	            		// A non-simple type, or a simple type with an empty namespace, leaves
	            		// javaFromType null while namespace is null or empty. The check below then
	            		// reports nothing, and the literal value is not parsed.
	            		if( fromLiteralType != null ) {
	                        if (fromLiteralType instanceof XSDSimpleTypeDefinition) {
	                            type = ((XSDSimpleTypeDefinition)fromLiteralType).getName();
	                            namespace = ((XSDSimpleTypeDefinition)fromLiteralType).getTargetNamespace();
	                            /* check type of literal */
	                            if( !namespace.equals( "" )){
	                                literalTypeName = new QName( namespace, type );
	                                javaFromType = WSIFMessageUtils.getJavaSimpleType( literalTypeName );
	                            }
	                        }
	                    } else {
	                        // a literal without type is treated as string
	                        javaFromType = "java.lang.String";
	                    }
	            		/* check for allowed type of literal */
	            		if( javaFromType == null ) {
	                        // Reported only when the literal's type had a namespace but
	                        // getJavaSimpleType found no Java type for it.
	                        if( namespace != null && !namespace.equals( "" )){
	                            _vpFactory.createProblem(
	                                    "Deployment.GenericValidationError",
	                                    new Object[]{ "Not allowed type of literal '" +
	                                            literalTypeName.getNamespaceURI() + ":" +
	                                            literalTypeName.getLocalPart() +
	                                            "' used in assign activity '" +
	                                            assignDef.getName() + "' of process model '" +
	                                            _process.getName() + "'", 
	                                            "none"},
	                                            "activity:" + ValidationUtils.getId( assignDef ),
	            	                "");
	                        }
	            		} 
	            		else if( javaFromType.equals( "java.math.BigInteger" ) ) {
	            		    // A type that maps to java.math.BigInteger is rejected even though the
	            		    // mapping exists.
	            		    _vpFactory.createProblem(
	            		            "Deployment.GenericValidationError",
	            		            new Object[]{ "Not allowed type of literal '" +
	            		                    literalTypeName.getNamespaceURI() + ":" +
	            		                    literalTypeName.getLocalPart() +
	            		                    "' used in assign activity '" +
	            		                    assignDef.getName() + "' of process model '" +
	            		                    _process.getName() + "'", 
	            		                    "none"},
	            		                    "activity:" + ValidationUtils.getId( assignDef ),
	            		    "");
	            		} 
		        		else {
	            			// A null value is treated as empty, so both cases give the same "No
	            			// literal value" problem.
	            			String literalValue = fromLiteral.getValue();
	            			
	            			if( literalValue == null )
	            				literalValue = "";
	            			
	            			if( literalValue.equals("") ){
	            		    	_vpFactory.createProblem(
	            		    			"Deployment.GenericValidationError", 
	            		    			new Object[]{ "No literal value defined in assign activity '" + 
	            						              assignDef.getName() + "' of process model '" + 
	            						              _process.getName() + "'", 
	            						              "none"},
	            						              "activity:" + ValidationUtils.getId( assignDef ),
	            				"");
	            			} 
	            			else {
	        					try {
									// getTypedValue is called only for its exceptions and its
									// result is discarded. A ParseException or a ProcessException
									// both lead to the same "not of type" problem, and the to-part
									// comparison in the try block is skipped.
									wsifMessageUtils = WSIFMessageUtils.newInstance();
									wsifMessageUtils.getTypedValue( literalValue, javaFromType );
									
	                            	///////////////////////////////////////////////////////////////////////////////////////////
	                            	// check whether the part of the to side matches with the literal value of the from side...
	                            	///////////////////////////////////////////////////////////////////////////////////////////

	            					/* do not check complex types and part defined with the element attribute */
	                            	if( ( toPart != null ) &&
	                            		// is the variable not an aggregate message variable?
	                            		( !_vpFactory.isAggregateMessageVariable( toVariable )) &&
	                            		// is it WSDL part?
	                            		( toPart instanceof PartImpl ) && 
	                                    // is it not a part proxy?
	                                    !(toPart instanceof PartProxy) &&
	                            		// is type of the part declared with a type attribute?
	                            		( toPart.getTypeName() != null )
	    		        			) {
		                            	// The comparison runs only for a resolved WSDL part
		                            	// declared with a type attribute, in a variable that is
		                            	// not aggregate. The Java class names are compared as
		                            	// strings. For example, a literal whose type maps to
		                            	// java.lang.String, copied into a part whose type maps to
		                            	// another class, is reported. A part type with no mapping
		                            	// gives null here and is not reported.
		                            	String toJavaPartType = WSIFMessageUtils.getJavaSimpleType( ((PartImpl)toPart).getTypeName());
		                            	if( toJavaPartType != null && !toJavaPartType.equals( javaFromType ) ){
		                            		_vpFactory.createProblem(
		                							"Deployment.GenericValidationError",
		                							new Object[]{ "Not equal literal type in from element and part type in to element used in assign activity '" + 
		                										  assignDef.getName() + "' of process model '" + 
		                										  _process.getName() + "'", 
		                										  "none"},
		                							"activity:" + ValidationUtils.getId( assignDef ),
		                					"");
		                            	}
	            					}
	    		        		} catch (ParseException parseException) {
	    							_vpFactory.createProblem(
	    									"Deployment.GenericValidationError",
	    									new Object[]{ "Literal value is not of type '" + javaFromType + "' used in assign activity '" + 
	    												  assignDef.getName() + "' of process model '" + _process.getName() + "'", "none"},
	    									"activity:" + ValidationUtils.getId( assignDef ),
	    							"");
	    							} catch (ProcessException processException) {
	    								_vpFactory.createProblem(
	    										"Deployment.GenericValidationError",
	    										new Object[]{ "Literal value is not of type '" + javaFromType + "' used in assign activity '" + 
	    													  assignDef.getName() + "' of process model '" + _process.getName() + "'", "none"},
	    										"activity:" + ValidationUtils.getId( assignDef ),
	    								"");
	    							}
	            			}                  	
	            		}
	            	}
	            	
	            	//////////////////////////////////////////////////////////////////////////
	            	// CHECK AVAILABILITY OF TO VARIABLE
	            	
	            	if (toVariable != null){
	            	    
	            	    // Mirrors the from-variable chain: not found, then aggregate, then an
	            	    // unresolved part, with at most one problem reported.
	            	    if ( toVariable instanceof BPELVariableProxy ) {
	            	        _vpFactory.createProblem(
	            	                "Deployment.BPELVariableNotFound",
	            	                new Object[]{ toVariable.getName(), assignDef.getName(), _process.getName() },
	            	                "activity:" + ValidationUtils.getId( assignDef ),
	            	        "");       	     
	            	    }
	            	    else if (_vpFactory.isAggregateMessageVariable(toVariable) ) {
	            	        
	            	        _vpFactory.createProblem(
	            	                "Deployment.GenericValidationError",
	            	                new Object[]{ "Aggregate message variable '" + toVariable.getName() + "' used in '"
	            	                        + assignDef.getName() + "' of process model '" + _process.getName() + "'", "none"},
	            	                "activity:" + ValidationUtils.getId( assignDef ),
	            	        "");
	            	    }
	            	    else if( (toPart != null) && ( toPart instanceof PartProxy ) ) {
	            	        _vpFactory.createProblem(
	            	                "Deployment.BPELPartNotFound",
	            	                new Object[]{ toPart.getName(), toVariable.getName(), assignDef.getName(), _process.getName() },
	            	                "activity:" + ValidationUtils.getId( assignDef ),
	            	        "");	                   	                   	                   
	            	    }
	            	}

	            	//////////////////////////////////////////////////////////////////////////
	            	// CHECK AVAILABILITY OF TO PARTNERLINK
	            	
	            	if ( toPartnerLink != null){
	            		
	            		// An unresolved partner link is reported as not found. A resolved one must
	            		// have a partner role, because the copy writes to it.
	            		if( (toPartnerLink instanceof PartnerLinkProxy) ){
	            	        _vpFactory.createProblem(
	            	                "Deployment.BPELPartnerLinkNotFound",
	            	                new Object[]{ toPartnerLink.getName(), assignDef.getName(), _process.getName() },
	            	                "activity:" + ValidationUtils.getId( assignDef ),
	            	        "");	            	        	               	        	               	        		
	            		} else if ( toPartnerLink.getPartnerRole() == null ){
	            		    // Only the missing-role problem is reported here; the role-matching
	            		    // check below also needs toRole and skips the comparison when it is
	            		    // null.
	            		    _vpFactory.createProblem(
	            					"Deployment.GenericValidationError", 
	            					new Object[]{ "Partner role missing for partner link '" + 
	            								  toPartnerLink.getName() + "' used in assign activity '" + 
	            								  assignDef.getName() + "' of process model '" + 
	            								  _process.getName() + "'", "none"},
	            					"activity:" + ValidationUtils.getId( assignDef ),
	            			"");
	            		}
	            	}


	            	//////////////////////////////////////////////////////////////////////////
	            	// CHECK IF MESSAGE TYPES OF THE FROM AND TO VARIABLE MATCH
	            	
	            	if( fromVariable != null && toVariable != null && 
	            	        // is none of the variables an aggregate variable?
	            			!_vpFactory.isAggregateMessageVariable( fromVariable ) && !_vpFactory.isAggregateMessageVariable( toVariable ) ) {	            	            
	                       
            			// Whole-variable copies compare message types; part-to-part copies compare
            			// part type names. The message-type test runs only when the from variable
            			// has a messageType. If the to variable's message type is null, equals is
            			// false and a problem is reported.
            			if( fromPart == null && fromQuery == null && fromProperty == null &&
            				toPart == null && toQuery == null && toProperty == null ){

	                        /* check equal message type of from and to variables */
	                        if( ( fromVariable instanceof BPELVariable ) &&
	                        		( toVariable instanceof BPELVariable ) &&
	                        		// is none of the variables a BPEL variable proxy?
	            					!( fromVariable instanceof BPELVariableProxy) && !( toVariable instanceof BPELVariableProxy) &&
	            					((BPELVariable)fromVariable).getMessageType() != null &&
	                        		!((BPELVariable)fromVariable).getMessageType().equals( ((BPELVariable)toVariable).getMessageType() )
	                              ) {
	                            // For example, copying a variable of message type M1 into one of
	                            // message type M2 is reported here, because the two values are not
	                            // equal.
	                            _vpFactory.createProblem(
	            					"Deployment.GenericValidationError",
	            					new Object[]{ "Not equal message type of variable '" + 
	            							      fromVariable.getName() + "' and variable '" + 
	            							      toVariable.getName() + "' used in assign activity '" + 
	            							      assignDef.getName() + "' of process model '" + 
	            							      _process.getName() + "'", 
	            							      "none"},
	            					"activity:" + ValidationUtils.getId( assignDef ),
	            			"");
	                        }

            			} else if ( fromPart != null && fromQuery == null && fromProperty == null &&
            					toPart != null && toQuery == null && toProperty == null &&
            					!(fromPart instanceof PartProxy) && !(toPart instanceof PartProxy) &&
            					// only parts declared with a type attribute are compared
            					fromPart.getTypeName() != null && toPart.getTypeName() != null &&
            					!fromPart.getTypeName().equals( toPart.getTypeName() ) ){

	                        /* check equal part types of from and to parts of a variable */
	                        _vpFactory.createProblem(
									"Deployment.GenericValidationError",
									new Object[]{ "Not equal part type of part '" + 
											      fromPart.getName() + "' and part '" + 
											      toPart.getName() + "' used in assign activity '" + 
											      assignDef.getName() + "' of process model '" + 
											      _process.getName() + "'", 
											      "none"},
									"activity:" + ValidationUtils.getId( assignDef ),
							"");
            			}
	            	}
	            	
	            	//////////////////////////////////////////////////////////////////////////
	            	// CHECK IF PARTNER ROLES MATCH
	            	
	            	if( fromPartnerLink != null && toPartnerLink != null && !(toPartnerLink instanceof PartnerLinkProxy) && !(fromPartnerLink instanceof PartnerLinkProxy) ){
	            		
	            		// Whether the role comes from myRole or the partner role depends on the
	            		// endpoint reference value.
	            		Role fromRole = null;
	            			
	            		// A null partner role here has already been reported above, and it makes
	            		// the port type comparison below skip.
	            		Role toRole = toPartnerLink.getPartnerRole();
	            		
	            		// value 0 selects my role, anything else the partner role
	            		if (fromEndpointReference.getValue() == 0) {
	            			// A zero endpoint value reads myRole, so a partner link without one
	            			// cannot supply an endpoint here.
	            			fromRole = fromPartnerLink.getMyRole();
	            			if (fromRole == null) {
	            				_vpFactory.createProblem(
	            						"Deployment.GenericValidationError", 
	            						new Object[]{ "My role not available at partner link '" + 
	            								fromPartnerLink.getName() + "' used in assign activity '" + 
	            								assignDef.getName() + "' of process model '" + 
	            								_process.getName() + "'", "none"},
	            								"activity:" + ValidationUtils.getId( assignDef ),
												"");
	            			}
	            		} else {
	            			// Any non-zero endpoint value reads the partner role instead.
	            			fromRole = fromPartnerLink.getPartnerRole();
	            			if (fromRole == null) {
	            				_vpFactory.createProblem(
	            						"Deployment.GenericValidationError", 
	            						new Object[]{ "Partner role not available at partner link '" + 
	            								fromPartnerLink.getName() + "' used in assign activity '" + 
	            								assignDef.getName() + "' of process model '" + 
	            								_process.getName() + "'", "none"},
	            								"activity:" + ValidationUtils.getId( assignDef ),
												"");
	            			}	            			
	            		}

	            		// Port type names are compared only when both roles exist and neither is a
	            		// proxy, so unresolved roles never produce a mismatch here.
	            		if (fromRole != null && toRole != null && !(fromRole instanceof RoleProxy) && !(toRole instanceof RoleProxy) &&
	            			!((PortType)fromRole.getPortType().getName()).equals((PortType)toRole.getPortType().getName())) {
	            			
	            			// Reported when both roles resolve but name different port types, for
	            			// example a from partner link whose role uses port type A copied into
	            			// one whose partner role uses port type B.
	            			_vpFactory.createProblem(
									"Deployment.GenericValidationError", 
									new Object[]{ "Not equal port types of partner link '" + 
											fromPartnerLink.getName() + "' and partner link '" + 
											toPartnerLink.getName() + "' used in assign activity '" + 
											assignDef.getName() + "' of process model '" + 
											_process.getName() + "'", "none"},
											"activity:" + ValidationUtils.getId( assignDef ),
													"");
	            		}
	            	}
	        	}
			}
		}
	}
	}
}
