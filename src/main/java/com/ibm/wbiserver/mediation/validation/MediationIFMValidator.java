package com.ibm.wbiserver.mediation.validation;

import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.InterfaceMediation;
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
import com.ibm.wsspi.sca.scdl.Component;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Represents the main MediationIFMValidator, which extends IFMBaseEValidator and uses the
 * type matching and completeness sub-validators together with its own
 * business rule validations
 */

public class MediationIFMValidator extends IFMBaseEValidator
{

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	/**
	 * Holds source operation names already bound by this validator instance; it is never cleared,
	 * so the once-only check spans every operation binding validated through the same instance.
	 */
	private HashSet sourceOperationSet = new HashSet(4);

	private QualifierSubValidator qualValidator = null;
	private DataHelper helper = null;
	private TypeMatchingSubValidator typeValidator = null;
	private CompletenessSubValidator completenessValidator = null;

    public MediationIFMValidator(Component componentArg, QualifierSubValidator qual, IFile modelFileArg, Resolver resolver)
    {
        this.helper = new DataHelper(componentArg, modelFileArg);
 		init(qual, modelFileArg, resolver);
    }
    
    public MediationIFMValidator(InterfaceMediation ifm, QualifierSubValidator qual, IFile modelFileArg, Resolver resolver)
    {
        this.helper = new DataHelper(ifm, modelFileArg);
 		init(qual, modelFileArg, resolver);
    }
    
    /**
     * Both sub-validators share the helper built by the constructor, so the helper must be set
     * before this runs.
     */
    private void init(QualifierSubValidator qual, IFile modelFileArg, Resolver resolver)
    {
 		this.qualValidator = qual;
 		this.typeValidator = new TypeMatchingSubValidator(helper, resolver);
 		this.completenessValidator = new CompletenessSubValidator(helper, resolver);

    }

    public boolean validateOperationBinding(OperationBinding binding, DiagnosticChain diagnostics, Map context)
	{
		boolean result = true;
		
		// First run the stock validation routines
		result = super.validateOperationBinding(binding, diagnostics, context);
	
		// If the stock routines indicated a failure, return now. No need to
		// run any additional checks as the stock routines have already reported
		// one or more problems
		if (result == false)
		{
			// Operation existence and the once-only rule are checked only after the stock checks
			// pass, so a failing binding does not record its source operation.
			return result;	
		}
		
		// Check for self binding.
		String srcName = binding.getSource();
		String tarName = binding.getTarget();
		
		// Source and target interfaces are compared by their qualified names
		Object srcIntf = XMLTypeUtil.createQName(helper.getSourceInterfaceType().getURI(),
				helper.getSourceInterfaceType().getName(), null);
		Object tarIntf = XMLTypeUtil.createQName(helper.getTargetInterfaceType().getURI(),
				helper.getTargetInterfaceType().getName(), null);
		
		// A binding is a self binding only when both interfaces have the same qualified name and
		// the source and target operation names match; a null name never counts as a self binding.
		if(srcIntf.equals(tarIntf) && null != srcName && null != tarName && srcName.equals(tarName))
		{
			String message ="";
			
			message = ValidationPlugin.getResourceString("ifm_ob_src_tar_operations_same");
			diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[]{srcName}), Diagnostic.ERROR, binding));
			result = false;
			return result;
		}
		
		// See if the target operation exists
		if(null != tarName && false == helper.getTargetOperationsMap().containsKey(tarName))
		{
			String message = "";
			
			message = ValidationPlugin.getResourceString("ifm_ob_target_operation_not_found_in_outgoing_interface");
			diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[]{tarName, helper.getTargetOperationsString()}), Diagnostic.ERROR, binding));	
			result = false;
		}
		
		// See if the source operation exists
		if(null != srcName)
		{
			if(false == helper.getSourceOperationsMap().containsKey(srcName))
			{
				String message = "";
				
				message = ValidationPlugin.getResourceString("ifm_ob_source_operation_not_found_in_incoming_interface");
				diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(message, new Object[]{srcName, helper.getSourceOperationsString()}), Diagnostic.ERROR, binding));
				result = false;
			}
			else if(true == sourceOperationSet.contains(srcName))
			{
				String message = ValidationPlugin.getResourceString("ifm_ob_source_operation_may_only_be_bound_once");
				diagnostics.add(new MediationValidationDiagnostic (message,Diagnostic.ERROR,binding));
				result = false;
			}
			else
			{
				// The operation name is recorded only when it is new and exists in the incoming
				// interface, so the first binding of a source operation passes and every later
				// binding of the same name is reported.
				sourceOperationSet.add(srcName);
			}
		}
		
		// If no errors found so far then run the other validations
		if(null != tarName && null != srcName)
		{
			// The sub-validators run only when both names are present and no error was found
			// above, so they can rely on both operations existing.
			if(result)
			{
				result &= typeValidator.validateOperationBinding(binding, diagnostics, context);
				// Both sub-validators always run once started; the bitwise and keeps the second
				// from being skipped when the first fails.
				result &= completenessValidator.validateOperationBinding(binding, diagnostics, context);
			}
		}
		
		return result;
	}
	
	/**
	 * Checks that one parameter mediation reads in only one direction; returns false after adding
	 * a warning when directions are mixed.
	 */
	private boolean validateDefaultPattern(ParameterMediation pm, DiagnosticChain diagnostics, Map context)
	{
		Iterator paramBindIter = pm.getParameterBinding().iterator();
		ParameterBinding pb;
			
		boolean fromSrcInput = false;
		boolean fromTarOutput = false;
		boolean fromTarFault = false;
		
		/*
		 * The default pattern is usually defined with using 1 serial type.
		 * 1.) Assign a Source[Input] paramater to a Target[Input] parameter
		 * 2.) AssignTarget[Output] parameter to a Source[Output] parameter
		 * 2.) OR a Target[Fault]to a Source 
		 */
		while(paramBindIter.hasNext())
		{
			pb = (ParameterBinding)paramBindIter.next();
			FromLocation from = pb.getFrom();
			if(null == from)
				continue;
			TLocationType fromLoc = pb.getFrom().getLocation();
			TParamType fromParamType = pb.getFrom().getParamType();
			
			//Make sure things are supplied.
			if(null == fromLoc || null == fromParamType)
				continue;

			if(fromLoc.equals(TLocationType.SOURCE_LITERAL))
			{
				if(fromParamType.equals(TParamType.INPUT_LITERAL))
				{
					fromSrcInput = true;
				}
				// A source binding is fully handled here, so it never reaches the target checks
				// below.
				continue;
			}
			if(fromLoc.equals(TLocationType.TARGET_LITERAL))
			{
				if(fromParamType.equals(TParamType.OUTPUT_LITERAL))
				{
					fromTarOutput = true;
				}
				else if(fromParamType.equals(TParamType.FAULT_LITERAL))
				{
					fromTarFault = true;
				}
			}		
		}
		
		// Any two of the three directions in one mediation give a warning, for example a source
		// input binding together with a target output binding; one direction alone, or none,
		// passes.
		if((fromSrcInput && fromTarOutput) || (fromSrcInput && fromTarFault) || (fromTarOutput && fromTarFault))
		{
			String message = ValidationPlugin.getResourceString("ifm_pm_multiple_directions");
			diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.WARNING,pm));
			return false;
		}
				
		
		return true;
	}
	
	public boolean validateBoTransform(BoTransform botransform, DiagnosticChain diagnostics, Map context)
	{
		boolean result = true;
		boolean isFault = false;
		
		// First run the stock validation routines
		result = super.validateBoTransform(botransform, diagnostics, context);
		
		// Unlike the operation binding, the pattern checks run even when the stock validation
		// fails, so one BoTransform can report several problems.
		result &= validateDefaultPattern(botransform,diagnostics, context);
		result &= validateMapPattern(botransform,diagnostics, context);
		
		Iterator paramBindIter = botransform.getParameterBinding().iterator();
		ParameterBinding binding;

		boolean fromTargetOutput = false;
		boolean fromTargetFault = false;
		boolean toSourceFault = false;
		boolean toSourceInput = false;
		
		while(paramBindIter.hasNext())
		{
			binding = (ParameterBinding)paramBindIter.next();
			
			//Record whether this is a fault serial type and which directions
			//the bindings use, so the combined rules can be checked afterwards
			FromLocation from = binding.getFrom();
			
			if(null == from)
				continue;
			
			
			TLocationType fromLoc = from.getLocation();
			
			if(null == fromLoc)
				continue;
			
			TParamType fromParType = from.getParamType();
			
			if(null == fromParType)
				continue;
			
				// Any fault parameter type in a from location, whatever its location, marks the
				// transform as a fault mediation.
				if(fromParType.equals(TParamType.FAULT_LITERAL))
				{
					isFault = true;
				}
				
				if(fromLoc.equals(TLocationType.TARGET_LITERAL))
				{
					if(fromParType.equals(TParamType.FAULT_LITERAL))
						fromTargetFault = true;
					else if (fromParType.equals(TParamType.OUTPUT_LITERAL))
							fromTargetOutput = true;
				}
				
				// From the intermediate location only an output parameter is accepted, matching
				// the input-only rule for intermediate to locations.
				if(fromLoc.equals(TLocationType.INTERMEDIATE_LITERAL) &&
				   !(fromParType.equals(TParamType.OUTPUT_LITERAL)))
				{
					String message = ValidationPlugin.getResourceString("ifm_bo_from_intermediate_paramtype_must_be_output");
					diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.ERROR, from));
					result = false;
				}

			Iterator toIter = binding.getTo().iterator();
			
			while(toIter.hasNext())
			{
				ToLocation to = (ToLocation)toIter.next();
				TLocationType toLoc = to.getLocation();
				if(null == toLoc)
					continue;
				
				TParamType toParType = to.getParamType();
				if(null == toParType)
					continue;

				if(toLoc.equals(TLocationType.SOURCE_LITERAL))
				{
				    if(toParType.equals(TParamType.FAULT_LITERAL)){
					 toSourceFault = true;
					 // A fault to location cannot also be an input, so the input test is skipped.
					 continue;
				   }
				    if	(toParType.equals(TParamType.INPUT_LITERAL)){
					 toSourceInput = true;
				    }	
				}
				
			}
		}
		
		//If user want to do serial type Fault to Serial type Fault mediation, then both source and
		//target interfaces must have a fault type defined on top level annotation
		if(isFault)
		{
			// A fault mediation needs a fault type on both the source and the target side.
			if(null == botransform.getSrcFaultType() || null == botransform.getTgtFaultType())
			{
				String message = ValidationPlugin.getResourceString("ifm_bo_src_tgt_faulttypes_missing");
				diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.ERROR, botransform));
				result = false;
			}
		}
		
		// A target fault may not feed a source input, and a target output may not feed a source
		// fault.
		if((fromTargetFault && toSourceInput) || (fromTargetOutput && toSourceFault))
		{
			String message = ValidationPlugin.getResourceString("ifm_bo_invalid_paramtype_attrib");
			diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.ERROR, botransform));
				result = false;
		}
		
		return result;
	}
	
	/**
	 * Checks that the bindings of a BoTransform route through the intermediate location in one of
	 * the two patterns described below.
	 */
	private boolean validateMapPattern(BoTransform botransform, DiagnosticChain diagnostics, Map context)
	{
		boolean result = true;
		Iterator paramBindIter = botransform.getParameterBinding().iterator();
		ParameterBinding binding;

		boolean srcToInter = false; //src=>inter
		boolean interToTar = false; //inter=>tar

		boolean tarToInter = false; //tar=>inter
		boolean interToSrc = false; //inter=>src

		/*
		 * For Botransform, there are 2 patterns. One is Source[Input/Output/Fault] assign
		 * an Intermediate[Output] paramter, then Intermediate[Output] assign to a Target[Input/Output]
		 * parameter.  The second Target[Input/Output] assign to Intermediate[Output] then 
		 * Intermediate[Output] assign to Source[Input/Output]
		 */

		while(paramBindIter.hasNext())
		{
			binding = (ParameterBinding)paramBindIter.next();
			if(null == binding.getFrom() || null == binding.getFrom().getLocation())
				continue;

			TLocationType fromLoc = binding.getFrom().getLocation();
			Iterator toIter = binding.getTo().iterator();
			ToLocation to;
			while(toIter.hasNext())
			{
				to = (ToLocation)toIter.next();
				TLocationType toLoc = to.getLocation();
				if(null == toLoc)
					continue;
					
				if(fromLoc.equals(TLocationType.SOURCE_LITERAL) && toLoc.equals(TLocationType.INTERMEDIATE_LITERAL))
				{
					srcToInter = true;
					// Each binding contributes at most one flag, taken from its first to location
					// that has a location.
					break;
				}
				
				if(fromLoc.equals(TLocationType.INTERMEDIATE_LITERAL)) 
				{
					if(toLoc.equals(TLocationType.TARGET_LITERAL))
					{
						interToTar = true;
						break;
					}
					else if(toLoc.equals(TLocationType.SOURCE_LITERAL)) 
					{
						interToSrc = true;
					}
					
					// A binding from the intermediate location stops here whatever its target, so
					// a later to location on it is never examined.
					break;
				}
				
				if(fromLoc.equals(TLocationType.TARGET_LITERAL) && toLoc.equals(TLocationType.INTERMEDIATE_LITERAL))
				{
					tarToInter = true;
				}
				
				// Only the first to location with a location is examined
				break;
			}
		}
		
		if(srcToInter)
		{
			// A source-to-intermediate binding needs a matching intermediate-to-target binding and
			// must not also use the reverse direction; for example src=>inter plus inter=>src is
			// reported even though both flags involve the intermediate.
			if(!interToTar || (tarToInter || interToSrc))
			{
				String message = ValidationPlugin.getResourceString("ifm_bo_source-map-target_binding_pattern_not_used");
				diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.ERROR,botransform));
				result = false;
			}
		}
		else if(tarToInter)
		{
			// Checked only when no source-to-intermediate binding was seen, so srcToInter is
			// always false here; the reverse pattern needs intermediate-to-source and no
			// intermediate-to-target.
			if(!interToSrc || (srcToInter || interToTar))
			{
				String message = ValidationPlugin.getResourceString("ifm_bo_target-map-source_binding_pattern_not_used");
				diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.ERROR,botransform));
				result = false;
			}
		}
		else
		{
			String message = ValidationPlugin.getResourceString("ifm_bo_missing_intermediate_binding");
			diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.ERROR,botransform));
			result = false;	
		}
	
		return result;
	}

	public boolean validatePassThru(PassThru passthru, DiagnosticChain diagnostics, Map context)
	{
		boolean result = true;
		boolean isFault = false;

		// First run the stock validation routines
		result = super.validatePassThru(passthru,diagnostics, context);

		result &= validateDefaultPattern(passthru,diagnostics, context);
			
		Iterator paramBindIter = passthru.getParameterBinding().iterator();
		ParameterBinding pb;
		while(paramBindIter.hasNext())
		{
			pb = (ParameterBinding)paramBindIter.next();
			FromLocation from = pb.getFrom();
			// Reset for each binding so the type comparison below only uses the from location of
			// the same binding.
			TParamType fromParType = null;
			if(null != from)
			{
				TLocationType fromLoc = from.getLocation();
				fromParType = from.getParamType();
				if(null != fromLoc)
				{
					//From can only be source or target
					if(fromLoc.equals(TLocationType.INTERMEDIATE_LITERAL))
					{
						String message = ValidationPlugin.getResourceString("ifm_passthru_invalid_from_attribs");
						diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.ERROR,from));
						result = false;
					}
				}
				if(fromParType.equals(TParamType.FAULT_LITERAL))
				{
					isFault = true;
				}
			}
			
			Iterator toIter = pb.getTo().iterator();
			while(toIter.hasNext())
			{
				ToLocation to = (ToLocation)toIter.next();
				TLocationType toLoc = to.getLocation();
				TParamType toParType = to.getParamType();
				if(null != toLoc)
				{
					//To can only be source or target
					if(toLoc.equals(TLocationType.INTERMEDIATE_LITERAL))
					{
						String message = ValidationPlugin.getResourceString("ifm_passthru_invalid_to_attribs");
						diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.ERROR,to));
						result = false;
					}
				}
				
				//From and To must match types as well
				if((null != fromParType) && (null != toParType) && (fromParType != toParType))
				{
					String message = ValidationPlugin.getResourceString("ifm_passthru_paramtypes_mismatch");
					diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.ERROR,to));
					result = false;	
				}
			}
		}
		
		//If user want to do serial type Fault to Serial type Fault mediation, then both source and
		//target interfaces must have a fault type defined on top level annotation
		if(isFault)
		{
			if(null == passthru.getSrcFaultType() || null == passthru.getTgtFaultType())
			{
				String message = ValidationPlugin.getResourceString("ifm_passthru_src_tgt_faulttypes_missing");
				diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.ERROR, passthru));
				result = false;
			}
		}	
		return result;	
	}	
	
	public boolean validateJavaSnippet(JavaSnippet javasnippet, DiagnosticChain diagnostics, Map context)
	{
		boolean result = true;
		boolean isFault = false;

		// First run the stock validation routines
		result = super.validateJavaSnippet(javasnippet,diagnostics, context);

		result &= validateDefaultPattern(javasnippet,diagnostics, context);
			
		Iterator paramBindIter = javasnippet.getParameterBinding().iterator();
		ParameterBinding pb;
		while(paramBindIter.hasNext())
		{
			pb = (ParameterBinding)paramBindIter.next();
			FromLocation from = pb.getFrom();
			// Reset for each binding so the type comparison below only uses the from location of
			// the same binding.
			TParamType fromParType = null;
			if(null != from)
			{
				TLocationType fromLoc = from.getLocation();
				fromParType = from.getParamType();
				if(null != fromLoc)
				{
					//From can only be source or target
					if(fromLoc.equals(TLocationType.INTERMEDIATE_LITERAL))
					{
						String message = ValidationPlugin.getResourceString("ifm_javasnippet_invalid_from_attribs");
						diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.ERROR,from));
						result = false;
					}
				}
				
				if(fromParType.equals(TParamType.FAULT_LITERAL))
				{
					isFault = true;
				}
				
			}
			
			Iterator toIter = pb.getTo().iterator();
			while(toIter.hasNext())
			{
				ToLocation to = (ToLocation)toIter.next();
				TLocationType toLoc = to.getLocation();
				TParamType toParType = to.getParamType();
				if(null != toLoc)
				{
					//To can only be source or target
					if(toLoc.equals(TLocationType.INTERMEDIATE_LITERAL))
					{
						String message = ValidationPlugin.getResourceString("ifm_javasnippet_invalid_to_attribs");
						diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.ERROR,to));
						result = false;
					}
				}
				
				//From and To must match types as well
				if((null != fromParType) && (null != toParType) && (fromParType != toParType))
				{
					String message = ValidationPlugin.getResourceString("ifm_javasnippet_paramtypes_mismatch");
					diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.ERROR,to));
						result = false;	
				}
			}
		}
		
		//If user want to do serial type Fault to Serial type Fault mediation, then both source and
		//target interfaces must have a fault type defined on top level annotation
		if(isFault)
		{
			if(null == javasnippet.getSrcFaultType() || null == javasnippet.getTgtFaultType())
			{
				String message = ValidationPlugin.getResourceString("ifm_javasnippet_src_tgt_faulttypes_missing");
				diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.ERROR, javasnippet));
					result = false;
			}
		}
			
		return result;	
	}

	public boolean validateParameterBinding(ParameterBinding binding, DiagnosticChain diagnostics, Map context)
	{
		boolean result = true;

		// First run the stock validation routines
		result = super.validateParameterBinding(binding,diagnostics, context);
		
		// If the stock routines indicated a failure, return now. No need to
		// run any additional checks as the stock routines have already reported
		// one or more problems
		if (result == false)
		{
			return result;	
		}
		
		FromLocation from = binding.getFrom();
		
		//All to locations must name the same location
		HashSet hs = new HashSet(4);
		
		Iterator iter = binding.getTo().iterator();
		while(iter.hasNext())
		{
			ToLocation to = (ToLocation)iter.next();
			//From and To cannot have the same value
			if(to.getLocation().equals(from.getLocation()))
			{
				String message = ValidationPlugin.getResourceString("ifm_pb_to_location_and_from_location_must_not_be_equal");
				diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.ERROR,to));
				result = false;	
				
				continue;
			}
			
			// The first accepted to location fixes the expected location name; later ones must
			// carry that same name.
			if(hs.size() == 0)
				hs.add(to.getLocation().getName());
			else
			{
				if(!hs.contains(to.getLocation().getName()))
				{
					String message = ValidationPlugin.getResourceString("ifm_pb_all_to_location_should_be_same");
					diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.ERROR,to));
					result = false;	
				}
			}
		}

		
		return result;
	}
	
	public boolean validateFromLocation(FromLocation location, DiagnosticChain diagnostics, Map context)
	{
		boolean result = true;
		
		// First run the stock validation routines
        //The stock validation is skipped for intermediate from locations of set value mediations.
		if (!isSetValueMediation(location) || (TLocationType.INTERMEDIATE_LITERAL != location.getLocation())){
		  result = super.validateFromLocation(location, diagnostics, context);
		}
		
		// If the stock routines indicated a failure, return now. No need to
		// run any additional checks as the stock routines have already reported
		// one or more problems
		if (result == false)
		{
			return result;	
		}
		
		TParamType paramType = location.getParamType();
		TLocationType locationType = location.getLocation();
		
		// A missing location has nothing more to check and keeps the result from the stock checks.
		if(null == locationType)
			return result;
		
		// From the source side only input may be read, and from the target side only output or
		// fault; intermediate from locations are not checked here.
		if(locationType.equals(TLocationType.SOURCE_LITERAL))
		{
			if(!paramType.equals(TParamType.INPUT_LITERAL))
			{
				String message = ValidationPlugin.getResourceString("ifm_pb_from_source_paramtype_must_be_input");
				diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.ERROR,location));
					result = false;	
			}
		}
		else if(locationType.equals(TLocationType.TARGET_LITERAL))
		{
			if(paramType.equals(TParamType.INPUT_LITERAL))
			{
				String message = ValidationPlugin.getResourceString("ifm_pb_from_target_paramtype_must_be_output_or_fault");
				diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.ERROR,location));
					result = false;	
			}
		}
		return result;
	}
	
    /**
     * True only when the object and its two enclosing containers all have the expected classifier
     * ids.
     */
    private boolean isSetValueMediation(EObject eobj){
        //TODO Find a metamodel based way to find the container.
        //Compares the classifier ids of the object and its two enclosing containers
        if(null != eobj &&
           (eobj.eClass().getClassifierID() == 2) &&
           (eobj.eContainer().eClass().getClassifierID() == 6) &&
           (eobj.eContainer().eContainer().eClass().getClassifierID() == 9))
        {
          return true;
        }
                       
        return false;
      }

    
	public boolean validateToLocation(ToLocation location, DiagnosticChain diagnostics, Map context)
	{
		boolean result = true;

		// First run the stock validation routines
		result = super.validateToLocation(location, diagnostics, context);
		
		// If the stock routines indicated a failure, return now. No need to
		// run any additional checks as the stock routines have already reported
		// one or more problems
		if (result == false)
		{
			return result;	
		}
		
		TParamType paramType = location.getParamType();
		TLocationType locationType = location.getLocation();
		
		// A missing location has nothing more to check and keeps the result from the stock checks.
		if(null == locationType)
			return result;
		
		// Target and intermediate to locations take input only, while a source to location takes
		// output or fault.
		if(locationType.equals(TLocationType.TARGET_LITERAL))
		{
			if(!paramType.equals(TParamType.INPUT_LITERAL))
			{
				String message = ValidationPlugin.getResourceString("ifm_pb_to_target_paramtype_must_be_input");
				diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.ERROR,location));
				result = false;		
			}
		}
		else if(locationType.equals(TLocationType.INTERMEDIATE_LITERAL))
		{
			if(!paramType.equals(TParamType.INPUT_LITERAL))
			{
				String message = ValidationPlugin.getResourceString("ifm_pb_to_intermediate_paramtype_must_be_input");		
				diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.ERROR,location));
				result = false;	
			}
		}
		else if(locationType.equals(TLocationType.SOURCE_LITERAL))
		{
			if(paramType.equals(TParamType.INPUT_LITERAL))
			{
				String message = ValidationPlugin.getResourceString("ifm_pb_to_source_paramtype_must_be_output_or_fault");
				diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.ERROR,location));
				result = false;	
			}
		}
		return result;
	}

	public boolean validateSetValue(SetValue setvalue, DiagnosticChain diagnostics, Map context)
	{
		boolean result = true;
		boolean isFault = false;

		// First run the stock validation routines
		result = super.validateSetValue(setvalue,diagnostics, context);

		result &= validateDefaultPattern(setvalue,diagnostics, context);
			
		Iterator paramBindIter = setvalue.getParameterBinding().iterator();
		ParameterBinding binding;
		while(paramBindIter.hasNext())
		{
			binding = (ParameterBinding)paramBindIter.next();
			FromLocation from = binding.getFrom();
			TLocationType fromLoc = null;
			TParamType fromParType = null;
			if(null != from)
			{
				String value = from.getValue();
				
				// A set value binding carries its value in the from location, so a missing value
				// is an error on the binding.
				if(null == value)
				{
					String message = ValidationPlugin.getResourceString("ifm_setvalue_attribute_value_missing");
					diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.ERROR,binding));
					result = false;
				}
				
				fromLoc = from.getLocation();
				
				if(fromLoc != null)
				{
					String fromParam = from.getParam();
					// The parameter type is read only when both a location and a parameter are
					// given; otherwise it stays null and the fault check below is skipped for this
					// binding.
					if(fromParam != null)
					{
						fromParType = from.getParamType();
						if(fromParType.equals(TParamType.FAULT_LITERAL))
						{
							isFault = true;
						}
					}
				}
			}
			
			Iterator toIter = binding.getTo().iterator();
			while(toIter.hasNext())
			{
				ToLocation to = (ToLocation)toIter.next();
				TLocationType toLoc = to.getLocation();
				TParamType toParType = to.getParamType();
				if(null != toLoc)
				{
					//To can only be source or target
					if(toLoc.equals(TLocationType.INTERMEDIATE_LITERAL))
					{
						String message = ValidationPlugin.getResourceString("ifm_setvalue_invalid_to_attribs");
						diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.ERROR,to));
						result = false;
					}
				}
				
				//Unless the value comes from the intermediate location, a fault may not be
				//set into an output and an output may not be set into a fault
				if( (null != toParType) && (null != fromParType))
				{
					if(!fromLoc.equals(TLocationType.INTERMEDIATE_LITERAL))
					{
						// Fault into output and output into fault are both refused; input or equal
						// types pass.
						if( (fromParType.equals(TParamType.FAULT_LITERAL)) && (toParType.equals(TParamType.OUTPUT_LITERAL))  ||
							(fromParType.equals(TParamType.OUTPUT_LITERAL)) && (toParType.equals(TParamType.FAULT_LITERAL))	)
						{
							String message = ValidationPlugin.getResourceString("ifm_setvalue_invalid_paramtype_attrib");
							diagnostics.add(new MediationValidationDiagnostic(message,Diagnostic.ERROR,to));
							result = false;						
						}
					}
				}
			}
		}
		
		//If user want to do serial type Fault to Serial type Fault mediation, then both source and
		//target interfaces must have a fault type defined on top level annotation
		if(isFault)
		{
			// A fault mediation needs a fault type on both the source and the target side.
			if(null == setvalue.getSrcFaultType() || null == setvalue.getTgtFaultType())
			{
				String message = ValidationPlugin.getResourceString("ifm_setvalue_src_tgt_faulttypes_missing");
				diagnostics.add(new MediationValidationDiagnostic(message, Diagnostic.ERROR, setvalue));
				result = false;
			}
		}
		
		return result;	
	}
}
