package com.ibm.wbit.wiring.ui.utils;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.sca.moduletype.IModuleType;
import com.ibm.wbit.sca.moduletype.IModuleTypeRegistry;
import com.ibm.wbit.scdl.ext.Phantom;
import com.ibm.wbit.scdl.ext.ReferenceBundle;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.SCDLModelManagerRegistry;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.core.runtime.Assert;

/**
 * 
 * SCDLConnectionUtils
 *
 * Utility class for performing various types of connection (wire) utilities.
 */
public class SCDLConnectionUtils {
	
	private static final String copyright =
		new StringBuffer("Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme Corporation 2005, 2007 - All Rights Reserved.")
			.append(" Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Acme Corp." ).toString();
	
	/**
	 * Interface Type values.
	 */
	public static final int INTERFACE_JAVA_TYPE	= 1;
	public static final int INTERFACE_WSDL_TYPE	= 2;
	public static final int INTERFACE_UNKNOWN_TYPE	= 4;
	
	/**
	 * Status Flags.
	 */
	public static final int STATUS_OK 						= 0x1;		
	public static final int STATUS_REQ_SOURCE_INSERTION		= 0x2;
	public static final int STATUS_REQ_TARGET_INSERTION 	= 0x4;
	public static final int STATUS_REQ_MEDIATION 			= 0x8;
	public static final int STATUS_CANT_INSERT_ON_SOURCE	= 0x10;
	public static final int STATUS_CANT_INSERT_ON_TARGET	= 0x20;
	public static final int STATUS_CANT_MEDIATE 			= 0x40;
	public static final int STATUS_PHANTOM_NODE 			= 0x80;
	public static final int STATUS_EMPTY_REFERENCE			= 0x100; // reference with an empty interface in SCDL
	public static final int STATUS_EXCEPTION_THROWN			= 0x200;
	
	/**
	 * Component Compatibility Flags
	 * 
	 * Component is compatible - all good.
	 * Component does not support Java Interfaces.
	 * Component does not support WSDL Interfaces.
	 * Component does not support Java References. 
	 * Component does not support WSDL References.
	 * Component does not have an interface defined in SCDL.
	 * Component has a reference with an empty interface in SCDL
	 * Exception was thrown in the component framework.
	 */
	public static final int COMPATIBLE_OK 						= 0x1;		
	public static final int COMPATIBLE_NO_JAVA_INTERFACE		= 0x2;
	public static final int COMPATIBLE_NO_WSDL_INTERFACE	 	= 0x4;
	public static final int COMPATIBLE_NO_JAVA_REFERENCE 		= 0x8;
	public static final int COMPATIBLE_NO_WSDL_REFERENCE 		= 0x10;
	public static final int COMPATIBLE_NO_INTERFACE				= 0x20;
	public static final int COMPATIBLE_EMPTY_REFERENCE			= 0x40; 
	public static final int COMPATIBLE_EXCEPTION_THROWN			= 0x80;
	
	
	/**
	 * This method checks if the Interface Menu
	 * should be enabled
	 * @param obj Object
	 * @return boolean if an interface can be added to given object
	 */
	public static boolean canAddInterface(Object obj){
		
		// A null object returns false.
		if(obj!=null){
			
			Component comp = null;
			// A Component, or an InterfaceSet held by a Component, is judged by the component's
			// handler type; without a model manager or a type, it falls through to false.
			if(obj instanceof Component){
				comp = (Component) obj;
			}else if(obj instanceof InterfaceSet && ((EObject)obj).eContainer() instanceof Component){
				comp = (Component) ((EObject)obj).eContainer();
			}
			
			if(comp!=null){
				SCDLModelManager scdlModelManager = SCDLModelManagerRegistry.INSTANCE.getSCDLModelManager(comp);
				String compType = null;
				if(scdlModelManager != null)
					compType = scdlModelManager.getType(comp);
				
				if(compType!=null){
					if(SCDLComponentFwUtils.HANDLER_MEDIATION.equals(compType)){
						// only allow one interface on mediation component
						InterfaceSet ifSet = SCDLModelUtils.getInterfaceSet(comp);
						
						// A mediation component may hold at most one interface.
						if(ifSet!=null && ifSet.getInterfaces().size()!=0){
							return false;
						}
						return true;
					}else{
						return true;
					}
				}
			}else{
				// Phantom nodes never accept an interface.
				if(obj instanceof Phantom){
					return false;
				}else{
					if(obj instanceof Part){
						return true;
					}else if(obj instanceof InterfaceSet){
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	
	/**
	 * This method checks whether reference can be
	 * created or not.
	 * @param obj Object
	 * @return boolean if reference can be created
	 */
	public static boolean canAddReference(Object obj){
		Component comp = null;
		if(obj!=null){
			if(obj instanceof Component){
				comp = (Component) obj;
			}else if(obj instanceof ReferenceSet && ((EObject)obj).eContainer() instanceof Component){
				comp = (Component) ((EObject)obj).eContainer();
			}
			
			if(comp!=null){
				SCDLModelManager scdlModelManager = SCDLModelManagerRegistry.INSTANCE.getSCDLModelManager(comp);
				String compType = null;
				if(scdlModelManager != null)
					compType = scdlModelManager.getType(comp);
				
				if(compType!=null){
					// Selector components never accept references, and a mediation component may
					// hold at most one.
					if(SCDLComponentFwUtils.HANDLER_SELECTOR.equals(compType)){
						return false;
					}
					else if(SCDLComponentFwUtils.HANDLER_MEDIATION.equals(compType)){
						ReferenceSet refSet = SCDLModelUtils.getReferenceSet(comp);
						if(refSet!=null && refSet.getReferences().size()!=0){
							return false;
						}
						return true;
					}else{
						return true;
					}
				}
			}else{
				// A ReferenceSet owned by a Component reaches this point only when the component's
				// type is unknown, and then it is refused.
				if(obj instanceof ReferenceSet){
					if(((EObject)obj).eContainer() instanceof Component){
						return false;
					}
					return true;
				}
			}
		}
		
		// return false by default
		return false;
	}
	
	
	/**
	 * This method checks whether reference, component can be
	 * wired to part or not.
	 * @param source Object
	 * @param part Part The target to check if the source is wirable to
	 * @return int Wire status flags for mediation and/or interface insertion if applicable 
	 */	
	public static int canCreateWire(Object source, Part part) {
		
		// Phantom nodes are checked first, so a phantom at either end is reported as such before
		// any other rule applies.
		if (source instanceof Phantom || part instanceof Phantom) {
			return STATUS_PHANTOM_NODE;
		}
		
		// An Import can never be the source of a wire, and an Export can never be the target.
		// STATUS_EXCEPTION_THROWN is reused here as the refusal code.
		if ( source instanceof Import || part instanceof Export) {
			return STATUS_EXCEPTION_THROWN;
		}
		else if (source instanceof Reference) {
			
			// A direct physical wire needs no insertion, so it short-circuits every insertion
			// check.
			if (IComponentManager.INSTANCE.isWirable((Reference)source,part))
				return STATUS_OK;
	
			String refType = getReferenceType((Reference)source);			
			// A reference with no interface cannot be matched, so mediation and insertion are not
			// attempted.
			if (refType == null) return STATUS_EMPTY_REFERENCE;
			
			int status = 0;
			
			if (canInsertMediation((Reference)source, part)) 
				status |= STATUS_REQ_MEDIATION;
				
			if (canInsertOnTarget(part,refType)) 
				status |= STATUS_REQ_TARGET_INSERTION;
					
			// Mediation and target insertion may both be set together, for example 0x8 | 0x4 =
			// 0xC.
			if (status!=0) return status;
			// Couldn't mediate or insert on target
			return STATUS_CANT_INSERT_ON_SOURCE | STATUS_CANT_INSERT_ON_TARGET;
		}
		else if (source instanceof ReferenceBundle) {
			// At least one reference of the reference bundle must be wirable to the target
			List refs = getWirableReferences((ReferenceBundle)source);
			// Only request an insert/mediation if the created wires will need it.
			int status = 0;
			// Keep the best status we can find. If we fail on one particular
			// reference, it might succeed on a different reference.
			int successStatus = 0;
			// An empty list of wirable references skips the loop and returns 0, which matches none
			// of the STATUS_ flags.
			for (int i=0; i<refs.size(); i++) { 
				status = canCreateWire((Reference)refs.get(i), part);
				// Picks the numerically smallest status over all wirable references, so a single
				// STATUS_OK (0x1) on any reference beats insertion or failure flags on the others.
				// Ordering by raw value means a lower bit always wins, whichever combination of
				// flags is set.
				if (i==0 || status < successStatus) {
					successStatus = status;
				}
			}
			return successStatus;
		}
		
		else if (source instanceof Export) {
			
			if (IComponentManager.INSTANCE.isWirable((Export)source, part))
				return STATUS_OK;
	
			String exportIType = getInterfaceType((Export)source);
			String targetIType = getInterfaceType(part);

			// With neither end typed, WSDL is tried before Java, and both ends must accept the
			// same type.
			if (exportIType == null && targetIType == null)
			{	// If the interface type is not defined, allow connection to either type that we can insert on targets for
				// Default ordering is WSDL, then Java
				if (canInsertOnSource(source,IComponentManager.WSDL_INTERFACE_TYPE) && 
					canInsertOnTarget(part, IComponentManager.WSDL_INTERFACE_TYPE))
				{return STATUS_REQ_SOURCE_INSERTION | STATUS_REQ_TARGET_INSERTION;}//insert Wsdl interface on both
				else if (canInsertOnSource(source,IComponentManager.JAVA_INTERFACE_TYPE) &&
						canInsertOnTarget(part, IComponentManager.JAVA_INTERFACE_TYPE))
				{return STATUS_REQ_SOURCE_INSERTION | STATUS_REQ_TARGET_INSERTION;}//insert Java interface on both
			}
			else if (exportIType!=null && targetIType ==null) {
				/* Source interface type is defined
				 * Only need to insert target interface that matches the connection source interface type 
				 */
				if (canInsertOnTarget(part,exportIType))
				{ return STATUS_REQ_TARGET_INSERTION;} 
			}
			else if (exportIType==null && targetIType !=null) {
				/* Target Interface type is defined
				 * Only need to insert source interface that matches the connection target interface type
				 */
				if (canInsertOnSource(source,targetIType))
				{return STATUS_REQ_SOURCE_INSERTION;}
			}
			else { // both source and target interface types are defined
				// When both types are set and equal, only target insertion is reported; differing
				// types fall through to the cannot-insert result.
				if (exportIType.equals(targetIType)) {return STATUS_REQ_TARGET_INSERTION;} 
			}
			// Couldn't insert on target or source
			return STATUS_CANT_INSERT_ON_SOURCE | STATUS_CANT_INSERT_ON_TARGET;
		}
		
		// Any other source, such as a Component or ReferenceSet, is handled as a container that
		// would gain a reference.
		String ttype = getInterfaceType(part);
		
		// An untyped target means an interface must be inserted at both ends, with WSDL tried
		// before Java.
		if(ttype==null){
			// Interface type of part is not defined
			 if (canInsertOnSource(source,IComponentManager.WSDL_INTERFACE_TYPE) && 
					canInsertOnTarget(part, IComponentManager.WSDL_INTERFACE_TYPE))
									{return STATUS_REQ_SOURCE_INSERTION | STATUS_REQ_TARGET_INSERTION;}//insert Wsdl interface on both ends
			 else if (canInsertOnSource(source,IComponentManager.JAVA_INTERFACE_TYPE) && 
					canInsertOnTarget(part, IComponentManager.JAVA_INTERFACE_TYPE))
									{return STATUS_REQ_SOURCE_INSERTION | STATUS_REQ_TARGET_INSERTION;}//insert Java interface on both ends
			
		} else {
			// Interface type of part is defined
			if (canInsertOnSource(source,ttype)) return STATUS_REQ_SOURCE_INSERTION;
		}		
				
		// Couldn't handle by inserting an interface on the source
		return STATUS_CANT_INSERT_ON_SOURCE | STATUS_CANT_INSERT_ON_TARGET;
	}

	
	/**
	 * Returns the type URI of the reference interface or <code>null</code>
	 * if there is no interface for this reference.
	 */
	protected static String getReferenceType(Reference ref) {
		Assert.isNotNull(ref);
		Object intfc = SCDLModelUtils.getReferenceInterface(ref);
		if (intfc == null) return null;
		EClass cls = ((EObject)intfc).eClass();	
		return IComponentManager.INSTANCE.createTypeString(cls.getEPackage().getNsURI(),cls.getName());
	}

	
	/**
	 * Returns <code>true</code> if both the reference and the target part
	 * have a WSDL interface, so that a mediation can be inserted between them.
	 */
	protected static boolean canInsertMediation(Reference ref, Part to) {
		
		/* If the module does not support mediations, do not offer it 
		 */
		if(!moduleSupportsMediation(to)){
			return false;
		}
		
		String sourceType = getReferenceType(ref);
		String targetType = getInterfaceType(to);
		// Mediation is offered only when both ends have a WSDL interface; a mixed-type target ("")
		// also fails this test.
		if (sourceType == null || targetType == null) return false;
		if (IComponentManager.WSDL_INTERFACE_TYPE.equals(sourceType))
			if (IComponentManager.WSDL_INTERFACE_TYPE.equals(targetType))
				return true;
		return false;
	}
	
	/**
	 * If the containing module does not support mediations, we don't want to make mediation
	 * possible for the user through interface insertion.
	 */
	private static boolean moduleSupportsMediation(Part to){
		// A part whose aggregate is not a Module, or a module with no registered type, is treated
		// as supporting mediation.
		if(to!=null && to.getAggregate() instanceof Module) {
			Module topModule = (Module)to.getAggregate();
			IModuleType modType = IModuleTypeRegistry.eINSTANCE.getModuleType(topModule);
			if(modType!=null) {
				return modType.isComponentValid(SCDLComponentFwUtils.HANDLER_MEDIATION);
			}
		}
		return true;
	}

	/**
	 * Returns <code>true</code> if the container can handle aggregate members of the
	 * specified type added reference.
	 */
	protected static boolean canInsertOnSource(Object ref, String type) {
		// Containers can either be a component or a reference set
		
		// the ref parameter represents the container being added to, not the object being wired from
		if (ref instanceof Component && !canAddReference(ref))  {
			return false;
		}
		
		else if (ref instanceof Export) 
			return isInterfaceTypeSupported((Export)ref, type);			
			// Only export interfaces can be of different types

		else if (ref instanceof Component) 
			return isReferenceTypeSupported(ref, type);
			// Only component references can be of different types
		
		else if (ref instanceof ReferenceSet)
			return isReferenceTypeSupported(ref, type);
		
		return false;
	}

	
	/**
	 * Returns <code>true</code> if the target object can handle insertion of the specified
	 * type, and also if inserting an interface of the supplied type will match the interface
	 * type which is currently on the target object
	 */
	protected static boolean canInsertOnTarget(Part part, String type) {
		String ttype = getInterfaceType(part);
		
		// canAddInterface limits mediation components to a single interface, so a mediation
		// component that already has one fails here.
		if(!canAddInterface(part)){
			// Some components might not allow an interface to be added
			return false;
		}
		
		else if (ttype != null && !ttype.equals(type)) 
			return false; // ttype != null, can't insert interface of type type on it, (type could be java, but source is wsdl)
		else
			return isInterfaceTypeSupported(part, type); 
	}


	/**
	 * Finds all <code>Part</code>s in the specified list which the <code>source</code>
	 * object can be wired to. 
	 */
	public static Part[] findWirableTargets(Object source, List list) {
		
		List wirable = new ArrayList();
		Part targ = null;
		
		for (int i=0; i<list.size(); i++) {	
			
			if (!(list.get(i) instanceof Part)) continue;
			
			targ = (Part) list.get(i);	
			if (isWirable(source, targ, true)) wirable.add(targ);
		}
		
		return (Part[])wirable.toArray(new Part[wirable.size()]);
	}
	
	
	/**
	 * Finds all exports and references in the specified list from which the
	 * <code>target</code> object can be wired. 
	 */
	public static  Object[] findWirableSources(Part target, List list) {
		
		// An Export can never be the target of a wire, so there are no sources to find.
		if (target instanceof Export) return new Object[0]; // exports cannot be source of wire
		
		List wirable = new ArrayList();
		
		for (int i=0; i<list.size(); i++) {
			// Imports cannot be the source of a wire
			if (list.get(i) instanceof Import) 
				continue; 
			
			if (list.get(i) instanceof Export)  {
				Export source = (Export)list.get(i);
				if (isWirable(source, target, false))
					wirable.add(source);
				// An export has no reference set, so the loop moves on to the next item.
				continue; // it can not be a reference type
			}
			// Check for one or more references in the component
			 ReferenceSet rs = SCDLModelUtils.getReferenceSet(list.get(i));
			 if (rs == null) continue;
			 
			 List refs = rs.getReferences();
			 for (int j=0; j<refs.size(); j++) {
				 if (isWirable(refs.get(j), target, false)) 
					 wirable.add(refs.get(j));
			 }
		}
		
		return wirable.toArray();
	}
	

	/**
	 * Returns all of the references of the specified <code>ReferenceBundle</code>
	 * which can be wired to other parts.
	 */
	public static List getWirableReferences(ReferenceBundle bundle) {
		List refs = new ArrayList();
		for (int i=0; i<bundle.getReferences().size(); i++) {
			Reference r = (Reference)bundle.getReferences().get(i);
			// Keeps references whose multiplicity is "0..n" or "1..n", or that have no wire yet; a
			// wired reference of any other multiplicity is left out.
			if ("0..n".equals(r.getMultiplicity()) || "1..n".equals(r.getMultiplicity()) || r.getWires().isEmpty())
				refs.add(r);
		}
		return refs;
	}
	
	
	/**
	 * Returns a list of all references in the supplied <code>bundle</code> which 
	 * can be wired to the specified <code>target</code> in one of the ways
	 * identified by the supplied <code>status</code>.
	 */
	public static List getWirableReferences(ReferenceBundle bundle, Part target, int status) {
		List refs = new ArrayList();
		List wirable = getWirableReferences(bundle);
		for (int i=0; i<wirable.size(); i++) {
			Reference r = (Reference)wirable.get(i);
			if ((canCreateWire(r,target)&status) != 0) refs.add(r);
		}
		return refs;
	}


	public static int isComponentExportable(Component component, ITypeDescriptor descriptor) {
	
		int result = 0;
		InterfaceSet ifSet = SCDLModelUtils.getInterfaceSet(component);
		
		// A component with no interfaces cannot be exported, and this is reported before the
		// framework is consulted.
		if(ifSet==null || ifSet.getInterfaces().isEmpty()){
			return COMPATIBLE_NO_INTERFACE;
		}else{
	
			try{
				
				String type = getInterfaceType(component);
				
				// A null type means no interface and a mixed type is "", so neither sets a flag;
				// only a pure Java or pure WSDL type can be flagged.
				if(type!=null){
									
					boolean exportable = IComponentManager.INSTANCE.isInterfaceTypeSupportedForExport(type, descriptor.getType());
					
					if(!exportable){
						if(IComponentManager.JAVA_INTERFACE_TYPE.equals(type)){
							result |= COMPATIBLE_NO_JAVA_INTERFACE;
						}else if(IComponentManager.WSDL_INTERFACE_TYPE.equals(type)){
							result |= COMPATIBLE_NO_WSDL_INTERFACE;
						}
					}
				}
				
			}catch(ComponentFrameworkException exc){
				SCDLLogger.logError(SCDLConnectionUtils.class, "isComponentExportable", exc); //$NON-NLS-1$
				return COMPATIBLE_EXCEPTION_THROWN;
			}
		
			// COMPATIBLE_OK is returned only when no incompatibility bit was set, so it is never
			// combined with other flags.
			if(result!=0){
				return result;
			}else{
				return COMPATIBLE_OK;
			}
		}
	}
	
	
	public static int isComponentCompatible(Component component, ITypeDescriptor descriptor){
		int result = 0;
	
		/* Check interface and reference types
		 */
		try{
			
			// The interface check passes true, meaning a provided interface, while the reference
			// check below passes false.
			String type = getInterfaceType(component);
			
			if(type!=null){
								
				boolean exportable = IComponentManager.INSTANCE.isInterfaceTypeSupportedForComponent(type, descriptor.getType(), true);
				
				if(!exportable){
					if(IComponentManager.JAVA_INTERFACE_TYPE.equals(type)){
						result |= COMPATIBLE_NO_JAVA_INTERFACE;
					}else if(IComponentManager.WSDL_INTERFACE_TYPE.equals(type)){
						result |= COMPATIBLE_NO_WSDL_INTERFACE;
					}
				}
			}
			
			ReferenceSet refSet = SCDLModelUtils.getReferenceSet(component);
			
			if(refSet!=null){
				List refs = refSet.getReferences();
				
				for(int i=0; i<refs.size(); i++){
					String ref = getReferenceType((Reference)refs.get(i));
					if(ref!=null){
						boolean compatible = IComponentManager.INSTANCE.isInterfaceTypeSupportedForComponent(ref, descriptor.getType(), false);
						
						if(!compatible){
							if(IComponentManager.JAVA_INTERFACE_TYPE.equals(ref)){
								result |= COMPATIBLE_NO_JAVA_REFERENCE;
							}else if(IComponentManager.WSDL_INTERFACE_TYPE.equals(ref)){
								result |= COMPATIBLE_NO_WSDL_REFERENCE;
							}
						}
					}else{
						result |= COMPATIBLE_EMPTY_REFERENCE;
					}
				}
			}
			
		}catch(ComponentFrameworkException exc){
			SCDLLogger.logError(SCDLConnectionUtils.class, "isComponentCompatible", exc); //$NON-NLS-1$
			return COMPATIBLE_EXCEPTION_THROWN;
		}
	
		if(result!=0){
			return result;
		}else{
			return COMPATIBLE_OK;
		}
	}

	public static int isExportCompatible(Export export, ITypeDescriptor descriptor){
		int result = 0;
	
		/* Check interface type
		 */
		try{
			
			String type = getInterfaceType(export);
			
			if(type!=null){
								
				boolean exportable = IComponentManager.INSTANCE.isInterfaceTypeSupportedForExport(type, descriptor.getType());
				
				if(!exportable){
					if(IComponentManager.JAVA_INTERFACE_TYPE.equals(type)){
						result |= COMPATIBLE_NO_JAVA_INTERFACE;
					}else if(IComponentManager.WSDL_INTERFACE_TYPE.equals(type)){
						result |= COMPATIBLE_NO_WSDL_INTERFACE;
					}
				}
			}
			
		}catch(ComponentFrameworkException exc){
			SCDLLogger.logError(SCDLConnectionUtils.class, "isExportCompatible", exc); //$NON-NLS-1$
			return COMPATIBLE_EXCEPTION_THROWN;
		}
	
		if(result!=0){
			return result;
		}else{
			return COMPATIBLE_OK;
		}
	
	}
	public static int isImportCompatible(Import imp, ITypeDescriptor descriptor){
		int result = 0;
	
		/* Check interface type
		 */
		try{
			
			String type = getInterfaceType(imp);
			
			if(type!=null){
								
				boolean exportable = IComponentManager.INSTANCE.isInterfaceTypeSupportedForImport(type, descriptor.getType());
				
				if(!exportable){
					if(IComponentManager.JAVA_INTERFACE_TYPE.equals(type)){
						result |= COMPATIBLE_NO_JAVA_INTERFACE;
					}else if(IComponentManager.WSDL_INTERFACE_TYPE.equals(type)){
						result |= COMPATIBLE_NO_WSDL_INTERFACE;
					}
				}
			}
			
		}catch(ComponentFrameworkException exc){
			SCDLLogger.logError(SCDLConnectionUtils.class, "isImportCompatible", exc); //$NON-NLS-1$
			return COMPATIBLE_EXCEPTION_THROWN;
		}
	
		if(result!=0){
			return result;
		}else{
			return COMPATIBLE_OK;
		}
	
	}

	
	/**
	 * Returns a flag indicating if the specified <code>target</code> supports
	 * the insertion of a WSDL/Java interface.
	 */
	public static int getSupportedInterfaceType(Object target) {
	
			// Only Parts can receive an interface; everything else is reported as unknown.
			if ( !(target instanceof Part)) 
		        return INTERFACE_UNKNOWN_TYPE; // Cannot have interface inserted on to it
			
			/* If it already has interfaces, only their type can be supported.
		     * A nonempty set indicates endpoint interfaces
		     */
			InterfaceSet ifs = SCDLModelUtils.getInterfaceSet(target);
			boolean hasEndpt =  (ifs != null && !ifs.getInterfaces().isEmpty());
			
		    // Existing interfaces fix the type, so a part with mixed types or an unsupported
		    // existing type gets INTERFACE_UNKNOWN_TYPE rather than the insertable types.
		    if (hasEndpt){
		    	String type = getInterfaceType((Part)target);
				if (IComponentManager.JAVA_INTERFACE_TYPE.equals(type) 
						&& isInterfaceTypeSupported(target,IComponentManager.JAVA_INTERFACE_TYPE)) {
					return INTERFACE_JAVA_TYPE;
				}
				if (IComponentManager.WSDL_INTERFACE_TYPE.equals(type) 
						&& isInterfaceTypeSupported(target,IComponentManager.WSDL_INTERFACE_TYPE)) {
					return INTERFACE_WSDL_TYPE;
				}
				return INTERFACE_UNKNOWN_TYPE;
		    }		

			return getSupportedInterfaceTypeIgnoringCurrentInterfaces(target);
	}
	
	/**
	 * Returns a flag indicating if the specified <code>target</code> supports
	 * the insertion of a WSDL/Java interface.
	 */
	public static int getSupportedInterfaceTypeIgnoringCurrentInterfaces(Object target) {
		// Returns 0 when neither type is supported, unlike getSupportedReferenceType, which maps 0
		// to INTERFACE_UNKNOWN_TYPE.
		int flags = 0;
		
		if (isInterfaceTypeSupported(target,IComponentManager.JAVA_INTERFACE_TYPE)) {
			flags |= INTERFACE_JAVA_TYPE;
		}
		
		if (isInterfaceTypeSupported(target,IComponentManager.WSDL_INTERFACE_TYPE)) {
			flags |= INTERFACE_WSDL_TYPE;
		}
		
		return flags;
	}

	
	/**
	 * Returns a flag indicating if the specified <code>target</code> supports
	 * the insertion of a WSDL/Java reference.
	 */
	public static int getSupportedReferenceType(Object target) {
		int flags = 0;
		
		try {
			if (target instanceof Component) {
				Component component = (Component)target;
				SCDLModelManager scdlModelManager = SCDLModelManagerRegistry.INSTANCE.getSCDLModelManager(component);
				String type = null;
				if(scdlModelManager !=null)
					type = scdlModelManager.getType(component);
				if (type != null) {
					// The component can support java references
					if (IComponentManager.INSTANCE.isInterfaceTypeSupportedForComponent(IComponentManager.JAVA_INTERFACE_TYPE,type,false)) {
						flags |= INTERFACE_JAVA_TYPE;
					}				
					if (IComponentManager.INSTANCE.isInterfaceTypeSupportedForComponent(IComponentManager.WSDL_INTERFACE_TYPE,type,false)) {
						flags |= INTERFACE_WSDL_TYPE;
					}	
				}
			} else if (target instanceof ReferenceSet){
				// A ReferenceSet is taken to accept both Java and WSDL references.
				flags = INTERFACE_JAVA_TYPE | INTERFACE_WSDL_TYPE;
			}
		} 
		catch (ComponentFrameworkException exc) {
			SCDLLogger.logError(SCDLConnectionUtils.class, "getSupportedReferenceType", exc); //$NON-NLS-1$
		}
		
		return (flags != 0) ? flags : INTERFACE_UNKNOWN_TYPE;
	}
	
	
	/**
	 * Finds the <code>Export</code> which can be wired from the supplied object
	 * <code>emo</code>. We need the model manager to see if another wire already
	 * exists from the export. Given an <code>object</code> representing a top level
	 * EObject it steps into the object if necessary to locate a wiring node of interest.
	 */
	public static Export getExportCandidatesToWire(SCDLModelManager manager, Object emo) {
		Export exp = null;
		if (emo instanceof EObject) {
			// Climbs to the top EObject so that a selection inside an export still resolves to the
			// export.
			EObject eo = SCDLModelUtils.getTopEObject((EObject)emo);
			// Finding unused exports, so ignore pre-wired exports
			if ((eo instanceof Export) && !manager.isWired(eo)) {
				exp = (Export)eo;		
				// Verify that it has an interface assigned
				InterfaceSet iset = SCDLModelUtils.getInterfaceSet(exp);
				// An export without an interface cannot be wired, so it is not offered.
				if (iset == null || iset.getInterfaces().isEmpty())
					exp = null;
			}
		}
		
		return exp;
	}
	
	
	/**
	 * Finds any <code>Reference</code>s which can be wired from the supplied object. In this
	 * case we find wireable references on a reference set. This supports finding candidates
	 * when a proffering or consuming operation is attempted. We need the model manager
	 * to see if another wire already exists from the selected references. Given an 
	 * <code>object</code> representing a top level EObject it steps into the object if 
	 * necessary to locate a wiring node of interest.
	 */
	public static List getReferenceCandidatesToWire(SCDLModelManager manager, Object emo) {
		List refs = new ArrayList();
		
		if (emo instanceof Component || emo instanceof ReferenceSet) {
			// The selection is the container, return all candidates
			ReferenceSet rs = SCDLModelUtils.getReferenceSet(emo);
			if (rs == null) return refs;
			
			for (int i=0; i<rs.getReferences().size(); i++){
				// Unlike getAvailableReferences, any existing source wire excludes a reference
				// here, whatever its multiplicity.
				if(manager.getHelper().getSourceWires(rs.getReferences().get(i)).isEmpty())
				refs.add(rs.getReferences().get(i));
			}
		}
		
		else if (emo instanceof Reference) {
			// The selection is a reference, return it as candidate if unwired
			if (manager.getHelper().getSourceWires(emo).isEmpty()) refs.add(emo);
		}
		
		return refs;
	}
	
	
	/**
	 * Finds the interfaces which can be wired from the supplied object. In this
	 * case we find wireable interfaces on a component. This supports finding candidates
	 * when a proffering operation is attempted. For now, there is no support
	 * for finding unused provider interfaces.
	 */
	public static List getInterfaceCandidatesToWire(SCDLModelManager manager, Object emo) {
		List exps = new ArrayList();
		
		if (emo instanceof Component || emo instanceof Import) {
			// The selection is the container, return all candidates
			InterfaceSet iset = SCDLModelUtils.getInterfaceSet(emo);
			if (iset != null)
				exps.addAll(iset.getInterfaces());
		}
		
		else if (emo instanceof InterfaceSet  && 
						!(((EObject)emo).eContainer() instanceof Export)) {
			exps.addAll(((InterfaceSet)emo).getInterfaces());
		}
		
		return exps;
	}
	
	
	/**
	 * Returns all <code>Reference</code> aggregates which can still be wired from
	 * a container in the supplied <code>manager</code>. Returned references may contain 
	 * existing wires according to multiplicity rules. 
	 */
	public static Reference[] getAvailableReferences(SCDLModelManager manager) {

		List refs = new ArrayList();
		List parts = manager.getContents();
		// Only components and reference sets can hold references.
		for (int i=0; i<parts.size(); i++) {
			if (parts.get(i) instanceof Component || parts.get(i) instanceof ReferenceSet) {
				// Check for unwired references.
				ReferenceSet rs = SCDLModelUtils.getReferenceSet(parts.get(i));
				if (rs == null) continue;
				
				List r = rs.getReferences();
				for (int j=0; j<r.size(); j++) {
					Reference ref = (Reference)r.get(j);
					// Only a "1..1" reference that already has a wire is dropped; every other
					// multiplicity stays available even when wired. getMultiplicity() must not be
					// null here, or the call throws.
					if (ref.getMultiplicity().equals("1..1") && !ref.getWires().isEmpty())
						continue;
					else
						refs.add(r.get(j)); // Add unwired/available reference
				}
			}
		}
		
		Reference[] arr = new Reference[refs.size()];
		return (Reference[])refs.toArray(arr);
	}

	
	/**
	 * Returns all <code>Export</code> aggregates which can still be wired from
	 * a container in the supplied <code>manager</code>. Only returns unwired
     * exports. Pre-wired exports are not returned.
	 */
	public static Export[] getAvailableExports(SCDLModelManager manager) {
		List exps = new ArrayList();
		List parts = manager.getContents();
		
		for (int i=0; i<parts.size(); i++) {
			if (parts.get(i) instanceof Export) {
				Export ep = (Export)parts.get(i);
				if (manager.isWired(ep)) continue;
				
				// Export is unwired, now check to see if it has an interface
				InterfaceSet iset = SCDLModelUtils.getInterfaceSet(ep);
				if (iset != null && !iset.getInterfaces().isEmpty())
					exps.add(ep);
			}
		}
		
		Export[] arr = new Export[exps.size()];
		return (Export[])exps.toArray(arr);
	}


	/**
	 * Returns all <code>Part</code>s in the supplied <code>manager</code> which can be
	 * the target of a wire, i.e. components and imports.
	 */
	public static Part[] getAvailableTargets(SCDLModelManager manager) {
		List comps = new ArrayList();
		List parts = manager.getContents();
		
		for (int i=0; i<parts.size(); i++) {
			if (parts.get(i) instanceof Component || parts.get(i) instanceof Import ) {
				comps.add(parts.get(i));
			}
		}
		
		Part[] arr = new Part[comps.size()];
		return (Part[])comps.toArray(arr);
	}

	
	/**
	 * Defines the interface type for the <code>Part</code> specified.
	 */
	protected static String getInterfaceType(Part part) {
		
		InterfaceSet ifSet = SCDLModelUtils.getInterfaceSet(part);
		if (ifSet == null || ifSet.getInterfaces().isEmpty()) 
			return null;

		// Start by checking the type of the first interface, then verify all others against it
		List interfaces = ifSet.getInterfaces();
		// Types are compared by EClass identity, so all interfaces must share exactly one
		// metaclass.
		EClass eclass = ((EObject)interfaces.get(0)).eClass();
		
		// Verify that the interfaces are the same
		for (int i=0; i<interfaces.size(); i++) {
			if (((EObject)interfaces.get(i)).eClass() != eclass)
				return ""; // empty string means multiple different interface types
		}
				
		return IComponentManager.INSTANCE.createTypeString(eclass.getEPackage().getNsURI(),eclass.getName());
	}

	
	/**
	 * Returns <code>true</code> if the specified object supports
	 * the requested interface type.
	 */
	protected static boolean isInterfaceTypeSupported(Object target, String type) {
		Assert.isNotNull(type);
		// The model manager is looked up before the type check, so an unrecognised target simply
		// yields false.
		SCDLModelManager scdlModelManager = SCDLModelManagerRegistry.INSTANCE.getSCDLModelManager(target);
		try {
			if (target instanceof Component){
				Component component = (Component)target; 
				String handler = null;
				if(scdlModelManager !=null)
					handler = scdlModelManager.getType(component);
				if (handler != null){
					return IComponentManager.INSTANCE.isInterfaceTypeSupportedForComponent(type, handler, true);
				}
			}
			else if (target instanceof Export){
				Export export = (Export)target;
				String handler = null;
				if(scdlModelManager !=null)
					handler = scdlModelManager.getType(export);
				if (handler != null){
					return IComponentManager.INSTANCE.isInterfaceTypeSupportedForExport(type, handler);
				}
			}
			else if(target instanceof Import){
				Import impExp = (Import) target;
				String handler = null;
				if(scdlModelManager !=null)
					handler = scdlModelManager.getType(impExp);
				if(handler!=null)
					return IComponentManager.INSTANCE.isInterfaceTypeSupportedForImport(type, handler);
			}			
		}
		catch (ComponentFrameworkException exc) {
			SCDLLogger.logError(SCDLConnectionUtils.class, "isInterfaceTypeSupported", exc); //$NON-NLS-1$
		}
		
		return false;
	}
	
	
	/**
	 * Returns <code>true</code> if the specified object supports
	 * the requested reference type.
	 */
	protected static boolean isReferenceTypeSupported(Object target, String type) {
		Assert.isNotNull(type);
		try {
			if (target instanceof Component){
				Component component = (Component)target; 
				SCDLModelManager scdlModelManager = SCDLModelManagerRegistry.INSTANCE.getSCDLModelManager(component);
				String handler = null;
				if(scdlModelManager !=null)
					handler = scdlModelManager.getType(component);
				if (handler != null){
					return IComponentManager.INSTANCE.isInterfaceTypeSupportedForComponent(type, handler, false);
				}
			}else if (target instanceof ReferenceSet){
				// A ReferenceSet is taken to accept any reference type.
				return true;
			}
		}
		catch (ComponentFrameworkException exc) {
			SCDLLogger.logError(SCDLConnectionUtils.class, "isReferenceTypeSupported", exc); //$NON-NLS-1$
		}
		
		return false;
	}


	/**
	 * Returns <code>true</code> if the interface or reference represented
	 * by <code>obj</code> can be wired to <code>targ</code>. This applies only
	 * to physical connections--it does not include logical connections
	 * which may be established through intermediate interfaces or references.
	 * The <code>useAny</code> flag indicates if any reference should be treated
	 * as wirable.
	 */
	protected static boolean isWirable(Object obj, Part targ, boolean useAny) {

		// Exports never receive wires, whatever the source is.
		if (targ instanceof Export) return false;
		
		if (obj instanceof Reference) {
			Reference r = (Reference)obj;
			// A non-short-circuit '|' is used, so the multiplicity and wire checks always run, but
			// with useAny true the result does not depend on them. A reference counts as wirable
			// when it is "0..n" or "1..n" or has no wires yet.
			if (useAny | ("0..n".equals(r.getMultiplicity()) || "1..n".equals(r.getMultiplicity()) || r.getWires().isEmpty()))
				return IComponentManager.INSTANCE.isWirable(r,targ);
		}
		else if (obj instanceof ReferenceBundle) {
			// At least one reference of the reference bundle must be wirable to the target
			List refs = getWirableReferences((ReferenceBundle)obj);
			for (int i=0; i<refs.size(); i++) {
				if (isWirable(refs.get(i),targ,useAny)) return true;
			}
		}
		else if (obj instanceof Export) {
			// With useAny false, only an export whose target name is null may start a new wire.
			if (useAny | ((Export)obj).getTargetName() == null) {
				return IComponentManager.INSTANCE.isWirable((Export)obj,targ);
			}
		}
		
		return false;
	}
}
