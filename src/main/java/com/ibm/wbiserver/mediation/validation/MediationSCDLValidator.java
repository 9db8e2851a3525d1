/*
 * Validates the SCDL model of a mediation component by dispatching each model object, by its
 * classifier ID, to a check that adds MediationValidationDiagnostic entries to the chain and
 * returns false on a finding. Interface, reference and reliability checks are handed to a
 * QualifierSubValidator built from the same file and resource. That sub-validator also answers the
 * qualifier questions used by the interface set, reference set and implementation checks. For a
 * MediationImplementation, the declared .ifm file is resolved in the SCDL file's project and,
 * unless turned off through setValidateIFMFile, loaded into the shared resource set and checked by
 * a Diagnostician that runs a MediationIFMValidator.
 */
package com.ibm.wbiserver.mediation.validation;

import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wbiserver.mediation.validation.util.Utils;
import com.ibm.wbit.mediation.model.InterfaceMediationPackage;
import com.ibm.wbit.model.resolver.Resolver;
import com.ibm.wbit.sca.scdl.mediation.MediationImplementation;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.Reliability;
import com.ibm.wsspi.sca.scdl.util.SCDLValidator;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EValidatorRegistryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;

public class MediationSCDLValidator extends SCDLValidator { 
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$ 

	/**
	 * The SCDL file under validation; its project is the base for resolving the .ifm path, and it
	 * is passed on to both sub-validators.
	 */
	private IFile modelFile = null;
	/**
	 * Resource set into which the .ifm model is loaded, so it shares resolution with the SCDL
	 * model.
	 */
	private ResourceSet resourceSet;
	private Resource compResource;

	/**
	 * Created once per instance, so every check reads qualifier state from the same sub-validator;
	 * it is also handed to the IFM validator.
	 */
	private QualifierSubValidator qualValidator;
	/**
	 * Starts true; when false, validateIFMFile accepts the component without loading the .ifm
	 * model, though the file must still exist.
	 */
	private boolean isIFMAlsoValidated = true;
	
	public MediationSCDLValidator( IFile modelFileArg, Resource modelResource, ResourceSet resSet ) {
		modelFile = modelFileArg;
		compResource = modelResource;
		resourceSet = resSet;
		qualValidator = new QualifierSubValidator( modelFile, modelResource );
	}
	
    /**
     * Any classifier ID not listed returns true, so only these six kinds of object are checked
     * here; each cast relies on the ID matching the type named beside it.
     */
    protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context) {
    	switch ( classifierID ) {
	    	case 0: // reference
	    		return validateReference( (Reference) value, diagnostics, context);
	    	case 4: // implementation
	    		return validateImplementation( (Implementation) value, diagnostics, context);
	    	case 6: // interface
	    		return validateInterface( (Interface) value, diagnostics, context);
	    	case 18: // interface set
	    		return validateInterfaceSet( (InterfaceSet) value, diagnostics, context);
	    	case 29: // reliability
	    		return validateReliability( (Reliability) value, diagnostics, context);
	    	case 23: // reference set
	    		return validateReferenceSet( (ReferenceSet) value, diagnostics, context);
    	};
    	return true;
    }

    /* 
     * The interface set can have only one interface
     */
    public boolean validateInterfaceSet(InterfaceSet interfaceSet, DiagnosticChain diagnostics, Map context) {
		List interfaces = interfaceSet.getInterfaces();
        // The diagnostic is attached to the set when it is empty, otherwise to the last interface;
        // with three interfaces, the third one is flagged.
        if ( interfaces.size() != 1 ) {
			EObject o;
			if ( interfaces.size() == 0 )
				o = interfaceSet;
			else
				o = (EObject) interfaces.get( interfaces.size() - 1 );
        	diagnostics.add( new MediationValidationDiagnostic( ValidationPlugin.getResourceString( "med_components_must_have_exactly_one_interface" ), MediationValidationDiagnostic.ERROR, o ) ); //$NON-NLS-1$
        	return false;
        }
    	return true;
	}
	
    public boolean validateInterface(Interface interface_, DiagnosticChain diagnostics, Map context) {
    	return qualValidator.validateInterface(interface_, diagnostics, context); 
    }
    
    /* 
     * The referenceSet can have only one reference and only one interface in that reference
     */
    public boolean validateReferenceSet(ReferenceSet referenceSet, DiagnosticChain diagnostics, Map context) {
    	
    	boolean result = true;
    	
    	// This qualifier finding has INFO severity yet still makes the result false; checking goes
    	// on so the count errors below are also reported.
    	if ( ! qualValidator.isDeliverAsyncCommit() ) {
    		diagnostics.add( new MediationValidationDiagnostic( ValidationPlugin.getResourceString( "qual_deliverasyncat_not_commit" ), MediationValidationDiagnostic.INFO, referenceSet ) ); //$NON-NLS-1$
    		result = false;
    	}

    	List references = referenceSet.getReferences();
        if ( references.size() != 1 ) {
			EObject o;
			if ( references.size() == 0 )
				o = referenceSet;
			else
				o = (EObject) references.get( references.size() - 1 );
        	diagnostics.add( new MediationValidationDiagnostic( ValidationPlugin.getResourceString( "med_components_must_have_exactly_one_reference" ), MediationValidationDiagnostic.ERROR, o ) ); //$NON-NLS-1$
        	// Returning here skips the interface count check on the reference, which is only
        	// meaningful when exactly one reference exists.
        	return false;
        }

        Reference reference = (Reference) references.get( 0 );
        List interfaces = reference.getInterfaces();
        if ( interfaces.size() != 1 ) {
			EObject o;
			if ( interfaces.size() == 0 )
				o = reference;
			else
				o = (EObject) interfaces.get( interfaces.size() - 1 );
        	diagnostics.add( new MediationValidationDiagnostic( ValidationPlugin.getResourceString( "med_components_must_have_exactly_one_interface_in_the_reference" ), MediationValidationDiagnostic.ERROR, o ) ); //$NON-NLS-1$
        	return false;
        }
        // True only when the deliver-async qualifier is commit and both the reference and its
        // interface counts are exactly one.
        return result;
	} 
	
    public boolean validateReference(Reference reference, DiagnosticChain diagnostics, Map context) {
    	return qualValidator.validateReference(reference, diagnostics, context); 
    } 
    
    public boolean validateReliability(Reliability reliability, DiagnosticChain diagnostics, Map context) {
    	return qualValidator.validateReliability(reliability, diagnostics, context); 
    } 
	
	/** 
	 * The global transaction should be specified for Mediation
	 * The *.ifm file must exist
	 * 
	 * Once the .ifm file is found, it is validated against the component.
	 */
	public boolean validateImplementation(Implementation implementation, DiagnosticChain diagnostics, Map context) {

    	boolean result = true;
		
		// Implementations of any other type pass with no diagnostics.
		if (implementation instanceof MediationImplementation) {
			if ( ! qualValidator.isGlobalTransaction() ) {
	    		diagnostics.add( new MediationValidationDiagnostic( ValidationPlugin.getResourceString( "qual_transaction_not_global" ), MediationValidationDiagnostic.INFO, implementation ) ); //$NON-NLS-1$
	    		result = false;
	    	}
			
			// Combined with &= rather than a short-circuit test, so the one-way check still runs
			// and reports after a transaction finding.
			result &= validateTargetOperations_MediationQualifiers_inSync(diagnostics);
			
			MediationImplementation mediationImplementation = (MediationImplementation) implementation;
			
	    	String ifmFile = mediationImplementation.getIfmFile();
	    	// The .ifm path is taken relative to the project root of the SCDL file, not to the
	    	// folder that holds it.
	    	IFile resolvedFile = Utils.resolveFile(modelFile.getProject().getFile(new Path(ifmFile)), true);
	    	if ( !resolvedFile.exists() ) {
	    		diagnostics.add( new MediationValidationDiagnostic( ValidationPlugin.getResourceString( "med_components_declared_ifm_file_not_found" ), MediationValidationDiagnostic.ERROR, implementation ) ); //$NON-NLS-1$
	    		// A missing file ends validation with false, and the .ifm contents are not
	    		// checked.
	    		return false;
	    	}
	    	// The non-short-circuit & makes the .ifm file validated even when earlier checks
	    	// failed, so all findings are reported together.
	    	return result & validateIFMFile(resolvedFile, implementation.getComponent(), diagnostics, context);
		}
		return result;
    }

	/**
	 * Runs only when the sub-validator reports a mediation multiplicity of 0 to N. Every operation
	 * of every interface on the first reference of the mediation reference set must then be
	 * one-way, with no outputs and no faults. Each operation that breaks this gets its own ERROR
	 * diagnostic attached to its interface.
	 */
	private boolean validateTargetOperations_MediationQualifiers_inSync(DiagnosticChain diagnostics) {
		
		boolean result = true;
		
	    if ((qualValidator != null) && (qualValidator.mediationMultiplicity0toN())){
			ReferenceSet rs = qualValidator.getMediationReferenceSet();
	        List references = rs.getReferences();
	        Reference ref = (Reference) references.get(0);
	        
	        List ifaces = ref.getInterfaces();
	        
	        for(Iterator iter = ifaces.iterator(); iter.hasNext(); ){
	        	Interface iface = (Interface) iter.next();
	        	List refoperations = iface.getOperations();
	        	
	        	for(Iterator iterator = refoperations.iterator(); iterator.hasNext(); ){
					Operation refOp = (Operation) iterator.next();
					// check to see if it is a oneway operation
					OperationType opType = refOp.getOperationType();
					OperationData operationData = null;
					
					// Find out if the interface is a wsdlPortType or not.
					if (iface instanceof WSDLPortType) {
						// The port-type flag matters because OperationData collects faults only
						// for WSDL port types; for other interfaces only outputs can fail this
						// check.
						operationData = new OperationData(opType, true);
					} else {
						operationData = new OperationData(opType, false);
					}
					
					
				    // oneway operations have no outputs and faults.
				    if((operationData.getOutputs().size() > 0) || (operationData.getFaults().size() > 0)) {
						String message = ValidationPlugin.getResourceString("ifm_ob_target_operation_not_oneway");
						// The resource message is formatted with the operation name as its only
						// argument.
						diagnostics.add( 
								new MediationValidationDiagnostic( 
									MessageFormat.format(message, new Object[] { refOp.getName() }),
									MediationValidationDiagnostic.ERROR,
									iface));
						result = false;
				    }
	        	}
	        
	        }
	    }
	    return result;
	}
	
	private boolean validateIFMFile(IFile ifmFile, Component component, DiagnosticChain diagnostics, Map context) {
		if ( !isIFMAlsoValidated )
			return true;		
			
		Resource ifmResource = Utils.loadModel( ifmFile, resourceSet );
		// A load failure returns false without adding a diagnostic here.
		if ( ifmResource == null )
			return false;
		
		// The resolver is rooted at the first root object of the loaded .ifm resource.
		Resolver resolverContext = new Resolver(ifmResource.getContents().get(0));
		// A new registry that holds only the interface mediation package, so the Diagnostician
		// applies MediationIFMValidator to the .ifm contents and nothing else.
		EValidatorRegistryImpl registry = new EValidatorRegistryImpl();
		registry.put(InterfaceMediationPackage.eINSTANCE, new MediationIFMValidator(component, qualValidator, modelFile, resolverContext));
		Diagnostician diag = new Diagnostician( registry );

		return Utils.runDiagnostician( diag, ifmFile, ifmResource );
	}
	
	public boolean isValidateIFMFile() {
		return isIFMAlsoValidated;
	}
	
	/**
	 * Takes effect only for validateImplementation calls made after it is set.
	 */
	public void setValidateIFMFile( boolean isValidateIFMFile ) {
		isIFMAlsoValidated = isValidateIFMFile;
	}
	
}
