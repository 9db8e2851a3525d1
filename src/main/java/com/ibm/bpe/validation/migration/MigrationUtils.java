package com.ibm.bpe.validation.migration;

import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpel.compare.bpc.model.BPCChange;
import com.ibm.wbit.bpel.compare.bpc.model.BPCChangeUtils;
import com.ibm.wbit.bpelpp.DisplayName;
import com.ibm.wbit.migrationplan.DocumentRoot;
import com.ibm.wbit.migrationplan.TMigrationPlan;
import com.ibm.wbit.wpc.CustomProperty;
import com.ibm.xtools.comparemerge.emf.delta.Delta;
import com.ibm.xtools.comparemerge.emf.delta.Location;

import java.util.Iterator;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.wst.wsdl.ExtensibleElement;

/**
 * 
 * Utility class that provides common methods used in 
 * migration/emf validation context.
 *
 */
public class MigrationUtils {

	public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2009.\n\n";
	
	/**
	 * Private constructor
	 */
	private MigrationUtils(){
		
	}
	
	/**
	 * Checks if the given resource is BPEL resources.
	 * 
	 * @param resource the resource to be checked.
	 * 
	 * @return true if it's file resource and with BPEL extension;
	 *         false otherwise
	 */
	public static boolean isBPELResource(IResource resource) {
     	
    	// The extension check ignores case, so "BPEL" matches as well. A file with no extension
    	// gives null and is rejected before equalsIgnoreCase is called.
    	if((resource.getType() == IResource.FILE) && (resource.getFileExtension() != null) && 
    		 (resource.getFileExtension().equalsIgnoreCase("bpel"))){
    		return true;
    	}
    	
    	return false;
    }
	
	/**
	 * Checks if the given resource is migration plan resources.
	 * 
	 * @param resource the resource to be checked.
	 * 
	 * @return true if it's file resource and with migration plan extension;
	 *         false otherwise
	 */
	public static boolean isMigPlanResource(IResource resource) {
     	
    	if((resource.getType() == IResource.FILE) && (resource.getFileExtension() != null) && 
    		 (resource.getFileExtension().equalsIgnoreCase("migplan"))){
    		return true;
    	}
    	
    	return false;
    }
	
	/**
	 * Retrieves the real migration plan from EMF resource.
	 * 
	 * @param res The resource where migration plan header information is stored.
	 * 
	 * @return the migration plan root element
	 */
	public static TMigrationPlan retrieveMigPlan(Resource res) {
		
			// Returns the migration plan of the first DocumentRoot among the resource contents, or
			// null if there is none.
			TMigrationPlan migplan = null;
			EList objectList = res.getContents();
			
			if (objectList != null) 
			{
				for (int i = 0; i < objectList.size(); i++) 
				{
					EObject object = (EObject)objectList.get(i);				
					if (object instanceof DocumentRoot)
					{
						DocumentRoot docRoot = (DocumentRoot) object;
						migplan = docRoot.getMigrationPlan();
						return migplan;
					}
				}
			} 
			return migplan;
	}
	
	/**
	 * Retrieves the name of the object for given delta.
	 * 
	 * @param delta the delta to be evaluated.
	 * 
	 * @return the name of the objects.
	 */
	public static String getObjectName(Delta delta) {
		
		// Assumes at least one affected object; an empty array throws
		// ArrayIndexOutOfBoundsException here.
		EObject deltaEObject = (EObject)BPCChangeUtils.getAffectedObjects(delta,false)[0];
		
		return evaluateObjectName(deltaEObject, delta);
	}
	
	/**
	 * Evaluates the name of the object o for given model element.
	 * 
	 * @param eObject to be evaluated
	 * @param delta the delta on which the objects was calculated
	 * 
	 * @return the name of the object or <code>null</code>
	 */
	private static String evaluateObjectName(EObject eObject, Delta delta) {
		
		// Branches, event, fault and compensation handlers keep the empty name on purpose. Any
		// other unnamed type walks up its containers. When there is no container, it falls back to
		// the object resolved from the delta.
		String objectName = ""; //$NON-NLS-1$
		
		if(eObject != null){
			
			if(eObject instanceof com.ibm.wbit.bpel.Activity){
				objectName = ((com.ibm.wbit.bpel.Activity)eObject).getName();
			
			}else if (eObject instanceof com.ibm.wbit.bpel.Branches){
				
				objectName = objectName;				
				
			}else if (eObject instanceof com.ibm.wbit.bpel.CorrelationSet){
					
				objectName = ((com.ibm.wbit.bpel.CorrelationSet)eObject).getName();
							
			} else if ((eObject instanceof EventHandler) || (eObject instanceof FaultHandler)){
				
				objectName = objectName;
				
			} else if (eObject instanceof com.ibm.wbit.bpel.Link){
				
				objectName = ((com.ibm.wbit.bpel.Link)eObject).getName();
				
			} else if (eObject instanceof com.ibm.wbit.bpel.PartnerLink){
				
				objectName = ((com.ibm.wbit.bpel.PartnerLink)eObject).getName();
				
			}else if (eObject instanceof com.ibm.wbit.bpel.Process){
				
				objectName = ((com.ibm.wbit.bpel.Process)eObject).getName();
				
			}else if (eObject instanceof CompensationHandler){
				
				objectName = objectName;
				
			}else if (eObject instanceof CustomProperty){
				
				objectName =((CustomProperty)eObject).getName();
				
			}else if (eObject.eContainer() != null){
				// Recursion stops at the first named ancestor, or at a root that is resolved
				// through the delta.
				objectName = evaluateObjectName(eObject.eContainer(), delta); 
				
			}else{
				EObject eObject2 = BPCChangeUtils.getEObjectByDelta(delta);
				objectName = evaluateObjectName(eObject2,delta);
			}				
		}
		return objectName;
	}
	
	/**
	 * Returns the kind of the object referenced by the given delta.
	 * 
	 * @param delta The given delta.
	 * 
	 * @return String value indicating the kind of the object
	 */
	protected static String getObjectTypeString(final Delta delta) {
		
		// Any object type not listed below keeps the value "unknown".
		final String[] result = {"unknown"}; //$NON-NLS-1$
		
		final BPCChange.ObjectType objectType = BPCChangeUtils.classifyObjectType(delta);
		switch(objectType) {
			
			case PROCESS:
				result[0] = "process"; //$NON-NLS-1$			
				break;
				
			case VARIABLE:
				result[0] = "variable"; //$NON-NLS-1$
				break;
				
			case PARTNER_LINK:
				result[0] = "partner link"; //$NON-NLS-1$
				break;
			
			case ACTIVITY:
				result[0] = "activity";			
				break;
				
			case FAULT_HANDLER:
				result[0] = "fault handler";			
				break;
				
			case EVENT_HANDLER:
				result[0] = "event handler";			
				break;
				
			case COMPENSATION_HANDLER:
				result[0] = "compensation handler";			
				break;
				
			case BRANCH:
				result[0] = "branch";			
				break;	
			
			case LINK:
				result[0] = "link";			
				break;	
				
			case CORRELATION_SET:
				result[0] = "correlation set";			
				break;	
				
			case CUSTOM_PROPERTY:
				result[0] = "custom property";			
				break;	
				
				
		}
		
		return result[0];
	}
	
	/**
	 * Returns the parent EObject based on delta.
	 * 
	 * @param delta Given delta.
	 * 
	 * @return the EObject restored from delta or <code>null</code>
	 */
	protected static EObject getParentEObject(final Delta delta) {
		
		EObject deltaEObject = null;
		Object[] deltaObjects = BPCChangeUtils.getAffectedObjects(delta,false);
		
		if (deltaObjects.length > 0) 
		{
			deltaEObject = (EObject)deltaObjects[0];
			
			// A process has no parent, so it gives null, just as an empty delta does.
			if ((deltaEObject != null) && !(deltaEObject instanceof com.ibm.wbit.bpel.Process)) 
			{
				
				if(deltaEObject.eContainer() != null)
				{
					EObject myContainer = deltaEObject.eContainer();
					EClass clazz = myContainer.eClass();
					// A container counts as BPEL only if its package namespace is one of the two
					// BPEL model URIs. For any other container, the parent is resolved from the
					// delta.
					boolean isBPEL = clazz != null && 
									 ("http:///com/ibm/wbit/bpel.ecore".equals(clazz.getEPackage().getNsURI()) 
									  		|| "http:///com/ibm/wbit/bpelpp.ecore".equals(clazz.getEPackage().getNsURI()));
					
					if(isBPEL){
						return deltaEObject.eContainer();
						
					// Not bpel object.
					} else {
						
						return BPCChangeUtils.getEObjectByDelta(delta);
					}
					
				} else {
					return BPCChangeUtils.getEObjectByDelta(delta);
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Returns the lowercased name of the changed feature, to be compared with the Constants keys,
	 * or null when the delta has no location.
	 */
	protected static String getAffectedFeatureName(Delta delta){
		
		Location l = BPCChangeUtils.getChangeLocation(delta);
		String affectedFeatureName = null;
		
		if(l != null){
			EStructuralFeature f = l.getFeature();
			affectedFeatureName = f.getName().toLowerCase();
		
		}
		
		return affectedFeatureName;
	}
	
	/**
	 * Returns the text of the first DisplayName extension, or an empty string if there is none.
	 */
	public static String getDisplayName(final ExtensibleElement eObject) {
		EList children = eObject.getEExtensibilityElements();
		for (Iterator childrenIter = children.iterator(); childrenIter.hasNext();) {
			Object child = childrenIter.next();
			if (child instanceof DisplayName) {
				return ((DisplayName)child).getText();
			}
		}
		return "";
	}
	
}
