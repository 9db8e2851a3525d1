package com.ibm.wbit.activity.codegen;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.JavaElementType;
import com.ibm.wbit.activity.TerminalElement;
import com.ibm.wbit.activity.WhileActivity;
import com.ibm.wbit.activity.WhileBodyCompositeActivity;
import com.ibm.wbit.activity.WhileConditionCompositeActivity;
import com.ibm.wbit.activity.XSDElementType;
import com.ibm.wbit.activity.markers.IActivityMarkerConstants;
import com.ibm.wbit.activity.markers.MarkerUtil;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.JavaType;
import com.ibm.wbit.br.cb.core.model.PrimitiveType;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.model.utils.TypeMappingUtils;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;

/**
 * 
 * Utility class for the validation classes
 *
 */
public class ValidationUtils {
	
	//Name of class that holds collections
	public static final String COLLECTION_TYPE = "java.util.Collection";
	public static final String LIST_TYPE = "java.util.List";
	
	//Name of iteration type for repeat and for-each groups
	public static final String ITERATION_TYPE = "java.util.Collection";
	
	//BO type
	public static final String DATA_OBJECT_TYPE = "commonj.sdo.DataObject";
	
	
	private static final boolean DEBUG = false;
	
	/**
	 * Creates a WBI problem marker on this element.
	 * 
	 * @param context
	 * @param target
	 * @param severity
	 * @param message
	 */
	public static void addMarker(JavaActivityEditorContext context, EObject target, int severity, String message) {
		
		// Without a client file there is nowhere to put a marker, so nothing is created.
		if (context.getClientFile() == null)
			return;
		
		try {
			IMarker marker = context.getClientFile().createMarker(
					IActivityMarkerConstants.MARKER_ACTIVITY_PROBLEM);
			
			Object clientObject = context.getClientObject();
			if (clientObject != null) {
				if (clientObject instanceof EObject) {
					// Attach the object's attribute
					EMFMarkerManager.setEMFAttribute(marker, (EObject) context.getClientObject(), context.getClientUseType());
				}						
				else {
					// The marker has already been created on the file when this return is reached,
					// so it stays there with no activity, severity or message set.
					return;
				}
			}			

			// Attach the activity attribute
			MarkerUtil.setActivityMarkerAttribute(marker, target);
			
			// Map the severity to the UI model marker priority; unknown severities are used as is
			int priority;
			
			// Example: SEVERITY_ERROR gives a priority of 60, while any other value such as 7 is
			// passed through unchanged as priority 7.
			switch (severity) {
				case IMarker.SEVERITY_INFO :
					priority = 20;
					break;
				case IMarker.SEVERITY_WARNING :
					priority = 50;
					break;
				case IMarker.SEVERITY_ERROR :
					priority = 60;
					break;
				default :
					priority = severity;
					break;
			}

			marker.setAttribute("com.ibm.wbit.visual.utils.uiModelMarker.priority", priority);
			marker.setAttribute(IMarker.SEVERITY, severity);
			marker.setAttribute(IMarker.MESSAGE, message);
		} catch (CoreException ce) {
			ActivityUIPlugin.getPlugin().logError("Could not create marker ", ce);
		}
	}
	
	/**
	 * This method generated a valid name given an originally candidate.
	 * If the name is null, it returns "". It there are invalid Java characters,
	 * these will be asubstituted by a "_".
	 * @param name
	 * @return valid name
	 */
	public static String generateValidName(String name){
		
		StringBuffer result = new StringBuffer("");
		if (name != null){
			// The input is trimmed before checking, so leading and trailing whitespace is dropped
			// and not turned into underscores.
			char [] characters = name.trim().toCharArray();	
			for (int i=0;i< characters.length;i++ ){
				int len = result.length();	
				// The first character must be a valid identifier start. For example "1a b" becomes
				// "_a_b", and an input that is null or only blanks gives "".
				if ((len == 0 && Character.isJavaIdentifierStart(characters[i])) || 
						(len > 0 && Character.isJavaIdentifierPart(characters[i]))){
					result.append(characters[i]);
				}else{
					//Invalid char: substituted by _
					result.append("_");
				}
			}
		}		
		return result.toString();
	}	
	
	/**
	 * Used to remove markers on a file before validating it.
	 * 
	 * @param file
	 */
	public static void removeActivityMarkers(IFile file) {
		if (file == null)
			return;
		try {
			// Only this plugin's own marker type is removed, and only from the file itself, not
			// from subtypes or children.
			file.deleteMarkers(IActivityMarkerConstants.MARKER_ACTIVITY_PROBLEM, false, IResource.DEPTH_ZERO);
		} catch (CoreException ce) {
			ActivityUIPlugin.getPlugin().logError("Could not delete marker ", ce);
		}
	}
	
	/**
	 * Tests if two types are compatible for assignment(assignment compatible)
	 */
	public static boolean areTypesCompatible(ElementType targetType, ElementType sourceType, Context context) {
		
		//Check for arrays, set names to fully qualified names ignoring array
		boolean targetIsArray = ActivityModelUtils.isArray(targetType, context);
		boolean sourceIsArray = ActivityModelUtils.isArray(sourceType, context);
		
		// For an array, both sides are reduced to their element type, and the array flags record
		// the difference between them.
		targetType = (targetIsArray) ? 
				ActivityModelUtils.createJavaElementType(ActivityModelUtils.getArrayTypeName(targetType, context)) : targetType;
		sourceType = (sourceIsArray) ? 
				ActivityModelUtils.createJavaElementType(ActivityModelUtils.getArrayTypeName(sourceType, context)) : sourceType;
		
		//Get CBR types
		Type targetCBType = ActivityModelUtils.getCBType(targetType, context);
		Type sourceCBType = ActivityModelUtils.getCBType(sourceType, context);
		
		if (targetIsArray || sourceIsArray){
			//Not assignable, unless target is of PrimitiveType or JavaType and it is an array; and source is of JavaType = Object
			if ((targetCBType instanceof JavaType || targetCBType instanceof PrimitiveType) && targetIsArray){
				if (! sourceIsArray){
					if ("java.lang.Object".equals(sourceCBType.getName())){
						return true;
					}
				}
			}
			//In any other case, not compatible
			if(!(targetIsArray && sourceIsArray)){
				return false;
			}
		}
		
		Type targetComparableType = ActivityModelUtils.getJavaComparableType(context, targetCBType, targetType);
		Type comp1 = targetComparableType;
		Type sourceComparableType = ActivityModelUtils.getJavaComparableType(context, sourceCBType, sourceType);
		Type comp2 = sourceComparableType;
		
		if (targetComparableType == null || sourceComparableType == null){
			return false;
		}
		
		/*
		 * If either both are prim or both are java then they should be compatible if the source is assignable by the target.
		 * That is,
		 *  int <- char == true
		 *  Integer <- Bytes == true
		 *  byte <- int == false
		 */
		if ((targetComparableType instanceof PrimitiveType && sourceComparableType instanceof PrimitiveType)
				|| (targetComparableType instanceof JavaType && sourceComparableType instanceof JavaType)){
			// isAssignableBy is called on the source with the target as its argument.
			// areTypesCastable uses the opposite order.
			return sourceComparableType.isAssignableBy(targetComparableType);
		}
		
		/*
		 * If one is prim and the other is not prim, then arrays should be the same. 
		 */
		else if ((targetComparableType instanceof PrimitiveType && !(sourceComparableType instanceof PrimitiveType))
				|| (sourceComparableType instanceof PrimitiveType && !(targetComparableType instanceof PrimitiveType))){
			if (sourceIsArray && targetIsArray){
				return false;
			}
			else {
				if (targetComparableType instanceof PrimitiveType
						&& !targetIsArray &&!(sourceComparableType instanceof PrimitiveType)){
					// The primitive side is boxed to its wrapper so that the check compares two
					// Java types.
					targetComparableType = context.getJavaType(TypeMappingUtils.javaPrimToWrapper(targetComparableType.getName()));
				}
				else if (sourceComparableType instanceof PrimitiveType
						&& !sourceIsArray &&!(targetComparableType instanceof PrimitiveType)){
					sourceComparableType = context
							.getJavaType(TypeMappingUtils.javaPrimToWrapper(sourceComparableType.getName()));
				}
				/*
				 * ex: byte[] <- Byte[] = false. Arrays of primitives can't be assigned by arrays of wrappers and viceversa.
				 * The way to check this is: target byte[] <- source byte gives true, but in reverse order gives false since
				 * target is Object and source is byte[].
				 * 
				 * byte[] <- byte[] = true
				 * byte[] <- Byte[] = false
				 * byte[] <- byte = true
				 */
				if (sourceComparableType.isAssignableBy(targetComparableType)) {
					return true;
				}
				else if (comp1 instanceof PrimitiveType && !(comp2 instanceof PrimitiveType) ){
					Type t1 = comp2;
					String prim = TypeMappingUtils.javaWrapperToPrim(t1.getName());
					if (prim == null){
						return false;
					}
					t1 = context.getPrimType(prim);					
					return t1.isAssignableBy(comp1);
				}
				else if (comp2 instanceof PrimitiveType && !(comp1 instanceof PrimitiveType) ){
					Type t2 = comp1;
					String prim = TypeMappingUtils.javaWrapperToPrim(t2.getName());
					if (prim == null){
						return false;
					}
					t2 = context.getPrimType(prim);
					return comp2.isAssignableBy(t2);
				}
				else{
					return false;										
				}
			}
		} else
		// If source type is assignable by target type, then true, if not false
		if (sourceComparableType.isAssignableBy(targetComparableType)) {
			return true;
		} else {
			if (comp1 instanceof PrimitiveType && !(comp2 instanceof PrimitiveType) ){
				Type t1 = comp2;
				String prim = TypeMappingUtils.javaWrapperToPrim(t1.getName());
				if (prim == null){
					return false;
				}
				t1 = context.getPrimType(prim);				
				return t1.isAssignableBy(comp1);
			}
			else if (comp2 instanceof PrimitiveType && !(comp1 instanceof PrimitiveType) ){
				Type t2 = comp1;
				String prim = TypeMappingUtils.javaWrapperToPrim(t2.getName());
				if (prim == null){
					return false;
				}
				t2 = context.getPrimType(prim);
				return comp2.isAssignableBy(t2);
			}
			return false;
		}
	}
	
	
	/**
	 * Check if two types are cast compatible
	 * @param targetType
	 * @param sourceType
	 * @param context
	 * @return true if the types are cast compatible
	 */
	public static boolean areTypesCastable(ElementType targetType, ElementType sourceType, Context context) {
		
		//Check for arrays, set names to fully qualified names ignoring array
		boolean targetIsArray = ActivityModelUtils.isArray(targetType, context);
		boolean sourceIsArray = ActivityModelUtils.isArray(sourceType, context);
		
		targetType = (targetIsArray) ? 
				ActivityModelUtils.createJavaElementType(ActivityModelUtils.getArrayTypeName(targetType, context)) : targetType;
		sourceType = (sourceIsArray) ? 
				ActivityModelUtils.createJavaElementType(ActivityModelUtils.getArrayTypeName(sourceType, context)) : sourceType;
		
		//Get CBR types
		Type targetCBType = ActivityModelUtils.getCBType(targetType, context);
		Type sourceCBType = ActivityModelUtils.getCBType(sourceType, context);
		
		//Java primitive widening and narrowing:
		if (targetCBType instanceof PrimitiveType && sourceCBType instanceof PrimitiveType){
			//Argh, the targetType is boolean, but the source type is not, they are not castable
			if (targetCBType.getName().equals("boolean") && !sourceCBType.getName().equals("boolean")){
				return false;
			}
			//Argh, the sourceType is boolean, but the target type is not, they are not castable
			else if (sourceCBType.getName().equals("boolean") && !targetCBType.getName().equals("boolean")){
				return false;
			}
			//Argh, the targetType is void, they are not castable
			else if (targetCBType.getName().equals("void") ){
				return false;
			}
			return true;
		}
		
		//Use the wrapper if it's on a primitive and wrap arrays of primitives
		Type targetComparableType = ActivityModelUtils.getJavaComparableType(context, targetCBType, targetType);
		Type sourceComparableType = ActivityModelUtils.getJavaComparableType(context, sourceCBType, sourceType);
		// Without a comparable target type, the check falls back to plain assignability of the two
		// CB types. The source is checked for null only after this point.
		if (targetComparableType == null){
			//If not java primitive types (boolean among) then do default compatibility
			return targetCBType.isAssignableBy(sourceCBType);
		}
		
		Type comp1 = targetComparableType;
		Type comp2 = sourceComparableType;
		
		/*
		 * If either both are prim or both are java then they should be compatible if the target is assignable by the source.
		 * That is,
		 *  int <- char == true
		 *  Integer <- Bytes == true
		 *  byte <- int == false
		 */
		if ((targetComparableType instanceof PrimitiveType && sourceComparableType instanceof PrimitiveType)
				|| (targetComparableType instanceof JavaType && sourceComparableType instanceof JavaType)){
			if (targetComparableType.isAssignableBy(sourceComparableType)){
				return true;
			}
			//Still some places missed by: firstArray <- otherArray where firstArray is Object and otherArray is an array, etc
		}
		Type t = comp1;
		Type s = comp2;
		if (s == null){
			return false;
		}
		/*
		 * If one is prim and the other is not prim, then arrays should be the same. 
		 */
		if ((t instanceof PrimitiveType && !(s instanceof PrimitiveType))
				|| (s instanceof PrimitiveType && !(t instanceof PrimitiveType))){
			if (sourceIsArray && targetIsArray){
				return false;
			}
			else {
				if (t instanceof PrimitiveType
						&& !(s instanceof PrimitiveType)){
					t = context.getJavaType(TypeMappingUtils.javaPrimToWrapper(t.getName()));
				}
				else if (s instanceof PrimitiveType
						&& !(t instanceof PrimitiveType)){
					s= context
							.getJavaType(TypeMappingUtils.javaPrimToWrapper(s.getName()));
				}
				/*
				 * ex: byte[] <- Byte[] = false. Arrays of primitives can't be assigned by arrays of wrappers and viceversa.
				 * The way to check this is: target byte[] <- source byte gives true, but in reverse order gives false since
				 * target is Object and source is byte[].
				 * 
				 * byte[] <- byte[] = true
				 * byte[] <- Byte[] = false
				 * byte[] <- byte = true
				 */
				if (t.isAssignableBy(s)) {
					return true;
				}
				else if (comp1 instanceof PrimitiveType && !(comp2 instanceof PrimitiveType) ){
					Type t1 = comp2;
					String prim = TypeMappingUtils.javaWrapperToPrim(t1.getName());
					if (prim == null){
						return false;
					}
					t1 = context.getPrimType(prim);															
					return comp1.isAssignableBy(t1);
				}
				else if (comp2 instanceof PrimitiveType && !(comp1 instanceof PrimitiveType) ){
					Type t2 = comp1;
					String prim = TypeMappingUtils.javaWrapperToPrim(t2.getName());
					if (prim == null){
						return false;
					}
					t2 = context.getPrimType(prim);
					return t2.isAssignableBy(comp2);
				}
				else{
					return false;										
				}
			}
		}
		
		// Reached when neither side is primitive and the direct check failed, such as between two
		// Java types or other kinds.
		return t.isAssignableBy(s);
	}
	
	/**
	 * 
	 * @param element
	 * @return elementType for the given element
	 */
	public static ElementType getElementType(Element element){
		ElementType elementType = null;
		if (element instanceof Expression){
			elementType = ((Expression)element).getType();
		}
		else if (element instanceof BranchElement){
			// A branch always counts as boolean, whatever it contains.
			elementType = ActivityModelUtils.createJavaElementType("boolean");
		}
		else if (element instanceof Activity){
			if (element instanceof IterationActivity){
				IterationActivity activity = (IterationActivity) element;
				if (activity.getIterationType() != null){
					// For iteration activities, the type is the iteration variable type, and it is
					// used only when an iteration type has been set. Otherwise the result is null.
					elementType = activity.getIterationVariableType();
				}
			}
			else {
				Activity activity = (Activity) element;
				if (activity.getResult() != null){
					elementType = activity.getResult().getType();
				}
			}
		}
		else if (element instanceof TerminalElement){
			elementType = ((TerminalElement)element).getType();
		}
		
		return elementType;
	}
	
	/**
	 *    	Ignore: for the valid model all the activities in a while-> root-> 
	 *						while-> body or while-> conditions
	 * @param activity
	 * @return true or false
	 */
	public static boolean isTopLevelActivity(Activity activity){
		// The while activity and its condition and body composites are never top level, even when
		// they are root composites.
		if (activity instanceof WhileActivity || 
				activity instanceof WhileConditionCompositeActivity || 
				activity instanceof WhileBodyCompositeActivity){
			return false;
		}
		else if (activity instanceof CompositeActivity){
			if (((CompositeActivity) activity).isRoot()){
				return true;
			}
		}
		return false;
	}	
	
	/**
	 * 
	 * @param activity
	 * @return true if the activity has exception handlers
	 */
	public static boolean hasExceptionHandlers(Activity activity){
		if (activity.getExceptions().size() == 0){
			return false;
		}
		else{
			for (int i=0; i<activity.getExceptions().size(); i++){
				com.ibm.wbit.activity.Exception exception = (com.ibm.wbit.activity.Exception) activity.getExceptions().get(i);
				// Only exceptions that have data outputs count as handlers, so a list of
				// exceptions without outputs gives false.
				if (exception.hasDataOutputs()){
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * 
	 * @param value
	 * @return true if value is a java identifier
	 */
	public static boolean isJavaIdentifier(String value){
		if (value == null){
			return false;
		}
		StringBuffer sb = new StringBuffer(value);
		boolean first = false;
		boolean last = true;
		if (sb.length() == 0){
			return false;
		}
		first = Character.isJavaIdentifierStart(sb.charAt(0));
		int i=1;
		// The loop stops at the first character that is not an identifier part. A single valid
		// start character passes, because last begins as true.
		while (last && sb.length() >= (i+1)){
			last = Character.isJavaIdentifierPart(sb.charAt(i));		
			i++;
		}
		if (first && last){
			return true;
		}
		return false;
	}
	
	
	/**
	 * Names should be the same for these to elements to be equal
	 * @param actual 
	 * @param  expected
	 * @return
	 */
	public static boolean areElementsEqual(TerminalElement actual, TerminalElement expected){
		if (actual == null){
			if (actual == expected){
				return true;
			}
			else{
				return false;
			}
		}
		else if (expected == null){
			if (expected == actual){
				return true;
			}
			else{
				return false;
			}
		}		
		// With both sides non-null, the names must match. Calling getName on a null name throws an
		// exception.
		if (actual.getName().equals(expected.getName()) == false){
			return false;
		}
		
		if (ActivityModelUtils.isNullType(actual.getType()) && !ActivityModelUtils.isNullType(expected.getType())){
			return false;
		}
		
		if (ActivityModelUtils.isNullType(expected.getType()) && !ActivityModelUtils.isNullType(actual.getType())){
			return false;
		}
		
		// Both types are compared by name only when they are both XSD or both Java. A mixed pair
		// whose names match, with both typed or both null-typed, counts as equal.
		if (actual.getType() instanceof XSDElementType && expected.getType() instanceof XSDElementType){
			//this compares the xsd full qualified name, does not compare top level of type which should...?
			return actual.getType().getName().equals(expected.getType().getName());
		}
		else if (actual.getType() instanceof JavaElementType && expected.getType() instanceof JavaElementType){
			return actual.getType().getName().equals(expected.getType().getName());			
		}
		return true;
	}

}
