package com.ibm.bpe.validation;

import com.ibm.bpe.plugins.CustomActivityValidationPlugin;
import com.ibm.bpe.plugins.ValidationMessage;
import com.ibm.bpe.plugins.ValidationMessageTypeEnum;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.etools.wsdl.ExtensibilityElement;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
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

/**
 * <p>An instance of this class can be used to validate custom activities in a BPEL process.</p>
 * 
 * <p>This class is not intended to be subclassed or instantiated by clients.</p>
 * 
 * @see BPELValidationProblemFactory
 */
public final class CustomActivityValidationTask 
{
    /** Copyright statement. */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2004, 2006.\n\n";

    // Attributes
    
    /** Factory for problems to be reported. */
    private BPELValidationProblemFactory _vpFactory;
    /** Kind of validation. */
    private int _kind;
     
    // Construction
    
    /**
     * Class is not supposed to be instantiated directly.
     * 
     * @param vpFactory Factory for problems to be reported. <b>Must be set.</b>
     * @param kind Kind of validation: 0 validates syntax and semantics, 1 only semantics.
     */
    private CustomActivityValidationTask( BPELValidationProblemFactory vpFactory, int kind )
    {
        _vpFactory = vpFactory;
        _kind = kind;
    }
	
    // Interface implementation

    /**
     * Validate the custom activities (extensibility elements) of the BPEL process modeled to this factory for problems.
     * 
     * <p>The results are reported using the problem factory of this validation task.</p> 
     * 
     * @param vpFactory Factory for problems to be reported. <b>Must be set.</b>
     * @param kind Kind of validation: 0 validates syntax and semantics, 1 only semantics.
     */
    public static void validateBPEL( BPELValidationProblemFactory vpFactory, int kind )
    {
        try{
            // Tracing is checked before entry so the Integer is only boxed when tracing is on; the
            // finally block traces exit even if validation throws.
            if ( TraceLog.isTracing ) TraceLog.entry( new Integer(kind) );

            // Create an instance of this class and invoke validate().
            CustomActivityValidationTask task = new CustomActivityValidationTask( vpFactory, kind );
            task.validate();
        } finally {
            if ( TraceLog.isTracing ) TraceLog.exit();
        }
    }
    
    // Helper methods
    
    /**
     * Depending on the kind of validation, execute the
     * corresponding validation.
     */
    private void validate() 
    {
    	// other kinds need no validation of the custom activities
        if ( _kind == 0 )
        {
            // First validate the basic settings of all custom activities.
            validateExecutableBPELExtensionsSyntactical();
            // Then do the detailed validation
            // of the individual custom activities.
            validateExecutableBPELExtensionsSemantical();
        }
        else if ( _kind == 1 )
        {
            // Only validate the semantics 
            // of the individual custom activities.
            validateExecutableBPELExtensionsSemantical();
        }

    }    

    /**
     * Checks that partner link, operation and admin task names of all custom activities are set.
     */
    private void validateExecutableBPELExtensionsSyntactical()
    {
        // Validate the correctness of the activities by looping
        // over the extensibility elements of the invoke activities
        for ( int i = 0; i < _vpFactory.getAllCustomActivities().size(); ++i )
        {
            Invoke customActivity = ( Invoke )_vpFactory.getAllCustomActivities().get(i);
           
            // Validate the correctness of the partner link of the activity
            PartnerLink partnerLink = customActivity.getPartnerLink();
            Operation operation = customActivity.getOperation();
            
            // Report errors, if the partnerlink or the operation is not set
            if ( partnerLink == null )
            {
             	// An unnamed activity is reported with an empty string in place of its name, both
             	// as message argument and as the final argument.
             	_vpFactory.createProblem( "Validation.BPEL2ActivityPartnerLinkNotSet",
             							  new Object[] {(customActivity.getName() != null) ? customActivity.getName() : ""},
                                          customActivity, 
                                          "partnerLink", //$NON-NLS-1$
                                          (customActivity.getName() != null) ? customActivity.getName() : "" );                 
            }
            
            if ( operation == null )
            {
            	_vpFactory.createProblem( "Validation.BPEL2ActivityOperationNotSet",
                                          new Object[] {(customActivity.getName() != null) ? customActivity.getName() : ""},
                                          customActivity, 
                                          "operation", //$NON-NLS-1$
                                          (customActivity.getName() != null) ? customActivity.getName() : "" );
            }
            
            EList extensibilityElements = customActivity.getEExtensibilityElements();
            
            // Every admin task element is checked, so an activity with several of them can produce
            // one problem per element.
            for ( int x = 0; x < extensibilityElements.size(); ++x )
            {
                if ( extensibilityElements.get( x ) instanceof AdminTask )
                {
                    AdminTask adminTask = (AdminTask)extensibilityElements.get( x );
                    // check, wether we have an admin task having a name defined
                    if ( adminTask.getName() == null )
                    {
                        String customActivityName = (customActivity.getName() != null) ? customActivity.getName() : "";
                        
                        // This problem is attached to the admin task element rather than to the
                        // activity, pointing at its name attribute.
                        _vpFactory.createProblem( "Validation.BPEL2ActivityAdminTaskNameNotSet", 
												  new Object[] {customActivityName},
					                              adminTask, 
					                              "name",
					                              customActivityName);
                    }
                }
            }
        }
    }

    /**
     * Validates all custom activities semantically and delegates unknown
     * extensibility elements to their validation plug-ins.
     */
    private void validateExecutableBPELExtensionsSemantical()
    {
        // Validate the correctness of the activities by looping
        // over the extensibility elements of the invoke activities
        for ( int i = 0; i < _vpFactory.getAllCustomActivities().size(); ++i )
        {
            Invoke customActivity = ( Invoke )_vpFactory.getAllCustomActivities().get(i);
            String customActivityName = (customActivity.getName() != null) ? customActivity.getName() : "";
           
            // Validate the correctness of the partner link of the activity
            PartnerLink partnerLink = customActivity.getPartnerLink();
            PortType portType = customActivity.getPortType();
            Operation operation = customActivity.getOperation();
            Variable inputVariable = customActivity.getInputVariable();
            Variable outputVariable = customActivity.getOutputVariable();
         
            // Report errors, if the partnerlink or the operation is set
            if (    partnerLink != null 
            	 && ! ("null".equals(partnerLink.getName())))
            {
             	_vpFactory.createProblem( "Validation.BPEL2ActivityPartnerLinkNotNull",
             							  new Object[] {customActivityName, 
             							  		        (partnerLink.getName() != null) ? partnerLink.getName() : ""},
                                          customActivity, 
                                          "partnerLink", //$NON-NLS-1$
                                          customActivityName );                 
            }

            // The port type counts as set only when it has a qualified name whose local part
            // exists and is not the literal "null".
            if (    portType != null 
            	 && portType.getQName() != null
                 && portType.getQName().getLocalPart() != null   
                 && !portType.getQName().getLocalPart().equals("null") )
            {
            	String portTypeName = (portType.getQName().getLocalPart() != null) ? portType.getQName().getLocalPart() : "";  
             	_vpFactory.createProblem( "Validation.BPEL2ActivityPortTypeNotNull",
             							  new Object[] {customActivityName, 
													    portTypeName},
                                          customActivity, 
                                          "portType", //$NON-NLS-1$
                                          customActivityName );                 
            }            
            if (    operation != null 
               	 && ! ("null".equals(operation.getName())))
            {
                _vpFactory.createProblem( "Validation.BPEL2ActivityOperationNotNull",
                                          new Object[] {customActivityName, 
		  								                (operation.getName() != null) ? operation.getName() : ""},
                                          customActivity, 
                                          "operation", //$NON-NLS-1$
                                          customActivityName );
            }
            if ( inputVariable != null )
            {
                // report according error
                _vpFactory.createProblem( "Validation.BPEL2ActivityNeedNoVariable",
                                          new Object[] {(inputVariable.getName() != null) ? (inputVariable.getName()) : "", 
			  							                customActivityName},
                                          customActivity, 
                                          "inputVariable", //$NON-NLS-1$
                                          customActivityName );                
            }
            
            // A proxy variable is also non-null, so an unresolved variable gets both the
            // need-no-variable problem and the variable-not-found problem.
            if ( inputVariable instanceof BPELVariableProxy )
            {
                // report according error
                _vpFactory.createProblem( "Validation.BPEL2VariableNotFound",
                                          new Object[] {(inputVariable.getName() != null) ? (inputVariable.getName()) : "", 
			  							                customActivityName},
                                          customActivity, 
                                          "inputVariable", //$NON-NLS-1$
                                          customActivityName );                
            }
            
            if ( outputVariable != null )
            {
                _vpFactory.createProblem( "Validation.BPEL2ActivityNeedNoVariable",
                                          new Object[] {(outputVariable.getName() != null) ? (outputVariable.getName()) : "", 
			  							                customActivityName},
                                          customActivity, 
                                          "outputVariable", //$NON-NLS-1$
                                          customActivityName );                
            }
            
            // As with the input variable, an unresolved proxy output variable produces two
            // problems.
            if ( outputVariable instanceof BPELVariableProxy )
            {
                _vpFactory.createProblem( "Validation.BPEL2VariableNotFound",
                                          new Object[] {(outputVariable.getName() != null) ? (outputVariable.getName()) : "", 
			  							                customActivityName},
                                          customActivity, 
                                          "outputVariable", //$NON-NLS-1$
                                          customActivityName );                
            }
            
            // Correlations, fault handlers and compensation handlers are rejected whenever
            // present, even if empty.
            if ( customActivity.getCorrelations() != null )
            {
                // A null attribute name attaches the problem to the activity as a whole.
                _vpFactory.createProblem( "Validation.BPEL2CorrelationsNotAllowed",
                                          new Object[] { customActivityName },
                                          customActivity, 
                                          null,
                                          customActivityName );                
            }
            
            if ( customActivity.getFaultHandler() != null )
            {
                _vpFactory.createProblem( "Validation.BPEL2FaultHandlersNotAllowed",
                                          new Object[] { customActivityName },
                                          customActivity, 
                                          null,
                                          customActivityName );                
            }
            
            if ( customActivity.getCompensationHandler() != null )
            {
                _vpFactory.createProblem( "Validation.BPEL2CompensationHandlerNotAllowed",
                                          new Object[] { customActivityName },
                                          customActivity, 
                                          null,
                                          customActivityName );                
            }
            
            // Check existence of several extensibility elements
            // which are not allowed on custom activities
            EList extensibilityElements = customActivity.getEExtensibilityElements();
            
            for ( int x = 0; x < extensibilityElements.size(); ++x )
            {
                // Every entry in the list is cast to ExtensibilityElement, so any other type would
                // throw a ClassCastException.
                ExtensibilityElement extensibilityElement = (ExtensibilityElement)extensibilityElements.get( x );
                
                if ( extensibilityElement instanceof Undo )
                {
                    // Undo not allowed 
                    _vpFactory.createProblem( "Validation.BPEL2UndoNotAllowed",
                                              new Object[] { customActivityName },
                                              customActivity, 
                                              null,
                                              customActivityName );                
                }
                else if ( extensibilityElement instanceof Expiration )
                {                
                    // Expiration not allowed 
                    _vpFactory.createProblem( "Validation.BPEL2ExpirationNotAllowed",
                                              new Object[] { customActivityName },
                                              customActivity, 
                                              null,
                                              customActivityName );                
                }
                else if ( extensibilityElement instanceof Input )
                {                
                    // Input not allowed 
                    _vpFactory.createProblem( "Validation.BPEL2ActivityNeedNoInputElement",
                                              new Object[] { customActivityName },
                                              customActivity, 
                                              null,
                                              customActivityName );                
                }
                else if ( extensibilityElement instanceof Output )
                {                
                    // Output not allowed 
                    _vpFactory.createProblem( "Validation.BPEL2ActivityNeedNoOutputElement",
                                              new Object[] { customActivityName },
                                              customActivity, 
                                              null,
                                              customActivityName );                
                }
            
                else if ( extensibilityElements.get( x ) instanceof AdminTask )
                {
                    AdminTask adminTask = (AdminTask)extensibilityElements.get( x );
                    
                    // if adminTask was defined, it must be materialized
                    if ( (adminTask.getName() != null) )
                    {
                        // check, wether we have a admin task proxy object, which wasn't found
                        if ( adminTask.getName() instanceof TTaskProxy )
                        {
                            String taskName = "";
                            
                            if ( ((TTaskProxy)adminTask.getName()).getName() != null )
                            {
                                taskName = ((TTaskProxy)adminTask.getName()).getName();
                            }
                            
                            _vpFactory.createProblem( "Validation.BPEL2TaskNotFound", 
										              new Object[] {taskName, customActivityName},
							                          adminTask, 
							                          "name",
							                          customActivityName);                    
                            
                        }
                        else if ( adminTask.getName() instanceof TTask )
                        {
                            TTask tTask = (TTask)adminTask.getName();
                            
                            // the referenced task must be an administration task
                            if ( tTask.getKind() != TTaskKinds.ATASK_LITERAL )
                            {
                                String taskName = (tTask.getName() != null) ? tTask.getName() : ""; 
                                _vpFactory.createProblem( "Validation.BPEL2ActivityAdminTaskNotAnATask", 
							                              new Object[] {taskName, customActivityName},
							                              adminTask, 
							                              "name",
										                  customActivityName);
                            }
                        }
                    }
                }

                // Check, if it's a plug-in
                else if ( BPELPlusUtilities.isUnknownExtension( extensibilityElement ) )
                {
                	// Null namespace or local part become empty strings so the class-name lookup
                	// and the problem arguments never receive null.
                	String ns = extensibilityElement.getElementType().getNamespaceURI();
                	ns = (ns != null) ? ns : "";
                	String lp = extensibilityElement.getElementType().getLocalPart();
                	lp = (lp != null) ? lp : "";

                	String className = com.ibm.bpe.plugins.PluginFactory.getCustomActivityValidationPlugInClassName( ns, lp );

                   	if (className.equals("http://"))
                	{
                		// no plug-in class could be determined for this element
                		_vpFactory.createProblem( "Validation.BPEL2InvalidNamespaceForCustomActivity", 
								  new Object[] {customActivityName, ns, lp},
								  customActivity, 
								  null,
								  customActivityName);
                	}
                	else
                	{
	                    CustomActivityValidationPlugin plugin = null;

	                    // The loader receives the factory, activity and name, so it may report its
	                    // own load problems in addition to the check below.
	                    Object object = BPELValidationCALoader.getBPELValidationCALoader().loadCustomActivity(
	                    									className, _vpFactory, customActivity, customActivityName, true);
	                    
	                    // A null result from the loader also fails this instanceof test, so a
	                    // class that cannot be loaded and one of the wrong type are both reported
	                    // as an invalid plug-in.
	                    if ( !( object instanceof CustomActivityValidationPlugin ) )
	                    {
	                        // report error
	                        _vpFactory.createProblem( "Validation.BPEL2InvalidPlugInForCustomActivity", 
					                                  new Object[] {customActivityName, className}, 
										              customActivity, 
										              null,
												      customActivityName );                			
	                    }
	                    else
	                    {
	                    	plugin = ( CustomActivityValidationPlugin )object;
	                	
		                	// delegate validation of custom activity to plug in
		                	List results = plugin.validate( customActivity );
		                
		                	// Loop over the results and transform each result into an own problem
		                	if ( results != null )
		                	{
		                    	// Each entry becomes its own problem; entries that are not
		                    	// ValidationMessage instances are reported as invalid results
		                    	// instead of being dropped.
		                    	for ( int y = 0; y < results.size(); ++y )
		                    	{
		                        	Object o = results.get( y );
		                        
		                        	if( o instanceof ValidationMessage )
		                        	{
		                            	// Add a problem for the received validation message
		                            	ValidationMessage vMessage = (ValidationMessage)o;
		                            	String message = ( vMessage.getMessageText() != null ) ? vMessage.getMessageText() : "";
										// A null structural feature yields a null attribute name,
										// so the problem is attached to the whole object rather
										// than to one attribute.
										String attributeName = (vMessage.getEStructuralFeature() != null) ? vMessage.getEStructuralFeature().getName() : null;
		                        
										// we have different problems depending on the messagetype
										if ( vMessage.getMessageType().equals(ValidationMessageTypeEnum.ERROR) )
										{
											_vpFactory.createProblem( "Validation.BPEL2PlugInError", 
												new Object[] {message, customActivityName, className},
																	  vMessage.getEObject(), 
																	  attributeName,
																	  customActivityName );
										} 
										else if ( vMessage.getMessageType().equals(ValidationMessageTypeEnum.WARNING) )
										{
											_vpFactory.createProblem( "Validation.BPEL2PlugInWarning", 
												new Object[] {message, customActivityName, className},
																	  vMessage.getEObject(), 
																	  attributeName,
																	  customActivityName );
										} 
										else 
										{
											_vpFactory.createProblem( "Validation.BPEL2PlugInInfo", 
												new Object[] {message, customActivityName, className},
																	  vMessage.getEObject(), 
																	  attributeName,
																	  customActivityName );
										}
		                        	}
		                        	else
		                        	{
		                            	// Report an error, that the result belongs to an invalid type
		                            	_vpFactory.createProblem( "Validation.BPEL2InvalidPlugInResult", 
		    						                              new Object[] {o.toString(), customActivityName, className}, 
												                  customActivity, 
												                  null,
														          customActivityName );
		                        	}                        	
		                    	}
		                	}
	                    }
                	}
				}
			}
		}
	}
}
