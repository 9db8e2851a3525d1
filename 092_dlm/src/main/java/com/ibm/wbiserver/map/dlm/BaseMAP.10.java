package com.ibm.wbiserver.map.dlm;

import com.ibm.wbiserver.map.exceptions.WBIDtpIncompatibleFormatException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIRelationshipInvocationException;
import com.ibm.wbiserver.map.exceptions.WBIRuntimeValidationException;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.ListChange;
import org.eclipse.emf.ecore.change.impl.EObjectToChangesMapEntryImpl;
import org.eclipse.emf.ecore.sdo.impl.EChangeSummarySettingImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Base for generated maps: moves values between SDO data objects and copies change-summary entries
 * from input to output so the output records the same creates, deletes and old values.
 */
public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants {

	private static final String CLASSNAME = BaseMAP.class.getName();

	/**
	 * This function adds change summary to an output property which is a List. In this case the change summary is added from a simple Input type.
	 * The 'oldValue' is marked as deleted at the subscript position and the current value is marked as created.
	 * 
	 * @param thisDO
	 *            - The Data Object that the changes are added to.
	 * @param attrName
	 *            - The name of the List attribute of 'thisDO'.
	 * @param subscript
	 *            - The index in the List; -1 is treated as 0.
	 * @param oldValue
	 *            - The old value that is marked as deleted.
	 */
	private void addPropertyCSFromSimpleInputToListOutput(final DataObject thisDO, String attrName, int subscript, Object oldValue) {
		final String methodName = "addPropertyCSFromSimpleInputToListOutput(DataObject thisDO, String attrName, int subscript, Object oldValue)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, thisDO, attrName, subscript, oldValue);
		}

		// A subscript of -1 means no subscript was given; the first list element is used.
		if (subscript == -1) {
			subscript = 0;
		}
		final List valueList = thisDO.getList(attrName);
		// Hold the current value before overwriting the slot, so it can be put back after the old
		// value has been recorded as deleted.
		final Object originalValue = valueList.get(subscript);

		// The old value is placed in the list only long enough to be marked deleted; the change
		// summary must see it as a member of the list.
		valueList.set(subscript, oldValue);

		bosBOChangeSummary.markSimpleTypeDeleted(oldValue, thisDO, attrName);

		// Inserting (not setting) restores the current value at the subscript; the old value moves
		// to subscript+1. For example, with [B] at 0 and old value A, the list goes [A], then [B,
		// A].
		valueList.add(subscript, originalValue);

		// The current value is read back from the list after the insert, so the element marked
		// created is the one now held at the subscript.
		bosBOChangeSummary.markSimpleTypeCreated(valueList.get(subscript), thisDO, attrName);

		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	
	/**
	 * This function moves change summary to an output property from an input property which is a List. The list changes of the
	 * first changed object in the change summary that belong to the input list property are converted to the output type and
	 * added to the output property.
	 * 
	 * @param cs -
	 *            The Change Summary to read the list changes from.
	 * @param inDO -
	 *            The input DO data.
	 * @param outDO -
	 *            THe output DO that the changes are added to.
	 * @param inEType -
	 *            The EType of the in attribute
	 * @param outEType -
	 *            The EType of the output attribute
	 * @param inAttrName
	 *            - The attribute name of the input BO
	 * @param outAttrName -
	 *            The attribute name of the output BO
	 * @param inSubscript -
	 *            The index of the value in the input DO.
	 * @param outSubscript -
	 *            The index of the value in the output DO
	 * @param outMultCardinality -
	 *            true is the outAttrName is a multi-valued cardinality
	 * @param isSpilt -
	 *            true if the input string to the output actually moved some parts from the attribute but not all.
	 */
	private void movePropertyCSFromListInput(final ChangeSummary cs, final DataObject inDO, final DataObject outDO, final EDataType inEType,
			                                 final EDataType outEType, String inAttrName, String outAttrName, int inSubscript, int outSubscript,
			                                 boolean outMultCardinality, boolean isSpilt, String delim, int position) throws WBIInvalidAttrSubscriptSpecException {
		final String methodName = "movePropertyCSFromListInput(ChangeSummary cs, DataObject inDO, DataObject outDO, EDataType inEType, EDataType outEType, String inAttrName, String outAttrName, int inSubscript, int outSubscript, boolean outMultCardinality, boolean isSpilt, String delim, int position)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, "cs", inDO, outDO, inEType, outEType, inAttrName, outAttrName, inSubscript, outSubscript, outMultCardinality, isSpilt, delim, position);
		}
		
		// Nothing is copied when there is no change summary or it is not logging; the method only
		// logs its exit.
		if (cs != null && cs.isLogging()) {
		    List listChanges = null;
	    	List value;
	    	ChangeDescription cd;
	    	ListChange listChange;
	    	EObjectToChangesMapEntryImpl featureChange;
	    	EChangeSummarySettingImpl change;
	    	Iterator changesIterator;
	        Iterator mapIterator;
	        Iterator valueIterator;
	        
	    	// The SDO change summary is cast to its EMF ChangeDescription to reach the per-object
	    	// feature changes.
	    	cd = (ChangeDescription)cs;
	    	
			EMap map = cd.getObjectChanges();
			mapIterator = map.iterator();
			// Only the first changed object is looked at
			if(mapIterator.hasNext()){
		    	featureChange = (EObjectToChangesMapEntryImpl)mapIterator.next();
		    	
		    	// Here is the actual list of changes
				listChanges = (List)featureChange.getValue();
				
				// Now loop through our changes
				changesIterator = listChanges.iterator();
			    while(changesIterator.hasNext()){
			    	change = (EChangeSummarySettingImpl)changesIterator.next();
			    	
					// Actual list of ListChange
					value = change.getList("listChanges");
					valueIterator = value.iterator();
			        while(valueIterator.hasNext()){
			            listChange = (ListChange)valueIterator.next();
			            int index = listChange.getIndex();
			            final List oldValueList = listChange.getDataValues();
			            Object oldValue = null;
			            // An empty data-value list leaves oldValue null, and null is then passed
			            // through splitting and conversion.
			            if (!oldValueList.isEmpty()) {
			                oldValue = oldValueList.get(0);
			            }
			            if (isSpilt) {
			               // In a split move only the delimited part at the given position is
			               // carried over, matching what went to the output.
			               oldValue = getSplitPart(oldValue, delim, position);
			            }
			            // Old values go through their string form to convert from the input EType
			            // to the output EType. For example, an int 5 becomes "5" and is then
			            // parsed by the output type.
			            String stringValue = EcoreUtil.convertToString(inEType, oldValue);
			            oldValue = EcoreUtil.createFromString(outEType, stringValue);
			            String changeKind = listChange.getKind().getName();
			            // Changes on other features of the same object are skipped; only the
			            // mapped input attribute counts.
			            if (listChange.getFeature().getName().equals(inAttrName)) {
			            	if (!outMultCardinality) {
				            	addPropertyCSFromListInputToSimpleOutput(oldValue, index, changeKind, inSubscript, outDO, outAttrName);
				            } else {
				            	addPropertyCSFromListInputToListOutput(oldValue, index, changeKind, inSubscript, outSubscript, outDO, outAttrName);
				            }
			            }
		            }
			    }
		    }
		
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}
		} else {
			if (logger.isLoggable(Level.FINER)) {
				logExiting(methodName);
			}
		}
	}
	
	/**
	 * This function adds change summary from input property List to an output simple type attribute. The 'oldValue' is added as the
	 * old value of the output attribute if the 'index' position is equal to the input subscript and the change kind is "ADD".
	 * 
	 * @param oldValue -
	 *            The old value of the input property List
	 * @param index -
	 *            The index position of the input property List of type ListChange.
	 * @param changeKind -
	 *            The name of the ListChange 'kind' of change record.
	 * @param inSubscript -
	 *            The index position of input property which is a List type.
	 * @param outDO -
	 *            The output simple type data object.
	 * @param outAttrName -
	 *            The attribute name of the output simple data type.
	 * 
	 */
	private void addPropertyCSFromListInputToSimpleOutput(Object oldValue, int index, String changeKind, int inSubscript, DataObject outDO, String outAttrName) {
		final String methodName = "addPropertyCSFromListInputToSimpleOutput(Object oldValue, int index, String changeKind, int inSubscript, DataObject outDO, String outAttrName)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, oldValue, index, changeKind, inSubscript, 0, outDO, outAttrName);
		}
		
		boolean applyChange = true;
		if (inSubscript == -1) {
			inSubscript = 0;
		}
		// Only an ADD at the mapped subscript gives the single-valued output an old value; any
		// other kind or index is ignored.
		if (index == inSubscript && changeKind.equals("ADD")) {
			// Add the oldValue to outDO assuming that change kind is an ADD. This also
		    // sets the change summary for outDO.
			bosBOChangeSummary.addOldValue(outDO, outAttrName, oldValue, applyChange);
		}
	
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	
	/**
	 * This function adds change summary from input property List to an output List attribute. For an "ADD" change the 'oldValue'
	 * is marked as deleted at the 'index' position of the output List; for any other change the value at that position is marked as created.
	 * 
	 * @param oldValue -
	 *            The old value of the input property List
	 * @param index -
	 *            The index position of the input property List of type ListChange.
	 * @param changeKind -
	 *            The name of the ListChange 'kind' of change record.
	 * @param inSubscript -
	 *            The index position of input property which is a List type.
	 * @param outSubscript -
	 *            The index position of output property which is a List type.
	 * @param outDO -
	 *            The output List data object.
	 * @param outAttrName -
	 *            The attribute name of the output List data type.
	 * 
	 */
	private void addPropertyCSFromListInputToListOutput(Object oldValue, int index, String changeKind, int inSubscript, int outSubscript, DataObject outDO, String outAttrName) throws WBIInvalidAttrSubscriptSpecException {
		final String methodName = "addPropertyCSFromListInputToListOutput(Object oldValue, int index, String changeKind, int inSubscript, int outSubscript, DataObject outDO, String outAttrName)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, oldValue, index, changeKind, inSubscript, outSubscript, outDO, outAttrName);
		}
		// -1 becomes 0 only when the output has a subscript. When both are -1, the whole list is
		// mapped and every index is accepted.
		if (inSubscript == -1 && outSubscript != -1) {
			inSubscript = 0;
		}
		// When neither side has a subscript, the change index is used directly as the position in
		// the output list, so the output list must have at least index+1 elements.
		if (index == inSubscript || (inSubscript == -1 && outSubscript == -1)) {
			final List valueList = outDO.getList(outAttrName);
			if (changeKind.equals("ADD")) {
				
				// Same sequence as in the simple-input case: overwrite with the old value, mark it
				// deleted, then insert the original back so the output keeps its current value at
				// the index.
				final Object originalValue = valueList.get(index);
	
				valueList.set(index, oldValue);
	
				bosBOChangeSummary.markSimpleTypeDeleted(oldValue, outDO, outAttrName);
	
				valueList.add(index, originalValue);
	
				if (logger.isLoggable(Level.FINER)) {
					logExiting(methodName);
				}
				return;
	
			} else {
				// Any kind other than ADD marks the output's current value at the index as
				// created.
				bosBOChangeSummary.markSimpleTypeCreated(valueList.get(index), outDO, outAttrName);
				if (logger.isLoggable(Level.FINER)) {
					logExiting(methodName);
				}
				return;
			}
		}
	}

	/**
	 * This function actually sets the values from the input DO to the output DO.
	 * 
	 * @param inputDataObject
	 *            The input DO
	 * @param inputPropertyName
	 *            The attrName of the Property to copy the value from.
	 * @param outputDataObject
	 *            The output DO that is filled.
	 * @param outputPropertyName
	 *            The attrName of the Property to copy the value to.
	 * @throws WBIInvalidAttrSubscriptSpecException
	 * @throws WBIInvalidAttrNameSpecException
	 * @throws WBIRuntimeValidationException
	 */
	
	protected void move( DataObject inputDataObject, String inputPropertyName, DataObject outputDataObject, String outputPropertyName )
	throws WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, WBIRuntimeValidationException {
		final String methodName = "move(DataObject inputDataObject, String inputPropertyName, DataObject outputDataObject, String outputPropertyName)";
		
			if ( logger.isLoggable(Level.FINER) ) {
				logEntering(methodName, inputDataObject, inputPropertyName, outputDataObject, outputPropertyName);
			}
		
			// Which move is done depends on which names are null. When both names are given, no
			// branch runs and nothing is moved.
			if ( inputPropertyName == null && outputPropertyName == null ) {
				moveDataObjectToDataObject(inputDataObject, outputDataObject);
				// Deletion is copied after the values have been moved, so a deleted input also
				// marks its output counterpart deleted.
				deleteOutputIfInputDeleted(inputDataObject, outputDataObject);
				if ( logger.isLoggable(Level.FINER) ) {
					logExiting(methodName);
				}
				return;
			} else if ( inputPropertyName == null ) {
				moveDataObjectToProperty(inputDataObject, outputDataObject, outputPropertyName);
				if ( logger.isLoggable(Level.FINER) ) {
					logExiting(methodName);
				}
				return;
			} else if ( outputPropertyName == null ) {
				movePropertyToDataObject(inputDataObject, inputPropertyName, outputDataObject);
				if ( logger.isLoggable(Level.FINER) ) {
					logExiting(methodName);
				}
				return;
			}
	}
	
	void deleteOutputIfInputDeleted(final DataObject inputDataObject, final DataObject outputDataObject){
		final String methodName = "deleteOutputIfInputDeleted(DataObject inputDataObject, DataObject outputDataObject)";
		if( logger.isLoggable(Level.FINER) ){
			logEntering(methodName, inputDataObject, outputDataObject);
		}
		
		final ChangeSummary inChangeSummary=bosBODataObject.getChangeSummary(inputDataObject);
		final ChangeSummary outChangeSummary=bosBODataObject.getChangeSummary(outputDataObject);
		// Deletion is copied only when both objects carry a change summary.
		if( inChangeSummary != null && outChangeSummary != null && inChangeSummary.isDeleted(inputDataObject) ){
			bosBOChangeSummaryX.markDeleted(outputDataObject);
		}
		
		if( logger.isLoggable(Level.FINER) ){
			logExiting(methodName);
		}
	}
	
	private void movePropertyToDataObject(DataObject inputDataObject, String inputPropertyName, DataObject outputDataObject)  throws WBIRuntimeValidationException, WBIInvalidAttrSubscriptSpecException,  WBIInvalidAttrNameSpecException {
		final String methodName = "moveDataObjectProperty(DataObject inputDataObject, String inputProeprtyName, DataObject outputDataObject)";
		
			if ( logger.isLoggable(Level.FINER) ) 
				logEntering(methodName, inputDataObject, inputPropertyName, outputDataObject);
			
			Object inputObject = getBOAttribute(inputDataObject, inputPropertyName);
			DataObject inputChildObject=null;
			if (inputObject instanceof DataObject) {
				inputChildObject=(DataObject)inputObject;
			}
			else if (inputObject instanceof List) {
				List childList=(List)inputObject;
				// For a list, only the first element is moved, and only if it is a DataObject; an
				// empty list or non-DataObject value moves nothing.
				if (!childList.isEmpty()) {
					Object firstChild = childList.get(0);
					if (firstChild instanceof DataObject) {
						inputChildObject=(DataObject)firstChild;
					}
				}				
			}
			if (inputChildObject!=null)
			{
				moveDataObjectToDataObject(inputChildObject, outputDataObject);
				deleteOutputIfInputDeleted(inputChildObject, outputDataObject);
			}
			
			if ( logger.isLoggable(Level.FINER) ) 
				logExiting(methodName);
	}
	
	private void moveDataObjectToProperty(DataObject inputDataObject, DataObject outputDataObject,	String outputPropertyPath) throws WBIInvalidAttrNameSpecException, WBIInvalidAttrSubscriptSpecException, WBIRuntimeValidationException {
		final String methodName = "moveDataObjectProperty(DataObject inputDataObject, DataObject outputDataObject, String outputPropertyPath)";
		
			if ( logger.isLoggable(Level.FINER) ) {
				logEntering(methodName, inputDataObject, outputDataObject, outputPropertyPath);
			}
			// Creates any missing objects along the output path before the move; a null result is
			// reported as a validation error.
			DataObject outputChildObject = createChildBOs(outputDataObject, outputPropertyPath, false, 1);
			if ( outputChildObject == null ) {
				throw new WBIRuntimeValidationException("The output data object is null");
			}
			
			String boPath=getBOPath(outputPropertyPath);
			String fieldName=null;
			DataObject parentDO=null;

			if (boPath!=null) {
				// Strips the BO path and its separator. For example, with "a/b/c" and boPath
				// "a/b", the field name is "c".
				fieldName=outputPropertyPath.substring(boPath.length()+1,outputPropertyPath.length());
				parentDO=outputChildObject;
			} else {
				fieldName=outputPropertyPath;
				parentDO=outputDataObject;	
			}  // end if  else for BO path

			fieldName = getStrippedToken(fieldName, parentDO);
			
			if (boPath!=null) { // get actual parent DO
				// With a BO path, the created child object is the target itself, so its container
				// holds the field being set.
				parentDO = parentDO.getContainer();
			}
			
			Type thisType = parentDO.getType(); // the type of the BO to set
			Property thisProperty = thisType.getProperty(fieldName);
			boolean isAnyType = isAnyTypeProperty( thisProperty );
			
			// An any-type target receives the whole input object and returns at once, without the
			// type check, deep copy or deletion handling below. The exit is not logged.
			if (isAnyType) {
				SetAnyTypeTarget( parentDO, fieldName, null, inputDataObject );
				return;
			}

			moveDataObjectToDataObject(inputDataObject, outputChildObject);
			deleteOutputIfInputDeleted(inputDataObject, outputChildObject);

			if ( logger.isLoggable(Level.FINER) ) {
				logExiting(methodName);
			}
	}
	
	private void moveDataObjectToDataObject( final DataObject inputDataObject, final DataObject outputDataObject )
	throws WBIRuntimeValidationException {
		final String methodName = "moveDataObjectToDataObject(DataObject inputDataObject, DataObject outputDataObject)";
		
			if ( logger.isLoggable(Level.FINER) ) {
				logEntering(methodName, inputDataObject, outputDataObject);
			}
		
			if ( inputDataObject != null && outputDataObject != null ) {
				String inputTypeName = getXSDTypeName(inputDataObject);
				String outputTypeName = getXSDTypeName(outputDataObject);
		
				// Input and output must have the same XSD type name; otherwise the properties
				// copied below might not exist on the output.
				if ( inputTypeName.equals(outputTypeName) == false ) {
					throw new WBIRuntimeValidationException(new StringBuilder("The input and output objects are not the same type "+inputTypeName).append(" ").append(outputTypeName).toString() );
				}
			} else {
				throw new WBIRuntimeValidationException("The input or output object is null");
			}
		
			final Type inputType           = inputDataObject.getType();
			Type inputPropertyType         = null;
		
			final List inputPropertyList = inputType.getProperties();
			final Iterator propertyIterator = inputPropertyList.iterator();
		
			while ( propertyIterator.hasNext() ) {
				final Property inputProperty = (Property) propertyIterator.next();
		
				final String inputPropertyName   = inputProperty.getName();
				final boolean isContainment      = inputProperty.isContainment();
				final boolean isMany             = inputProperty.isMany();
		
				final boolean isSet = inputDataObject.isSet(inputPropertyName);
		
				// Unset properties are skipped, so the output keeps its own value for them.
				if ( isSet == false ) {
					continue;
				}
		
				final Object inputValue = inputDataObject.get(inputPropertyName);
		
				if ( isContainment == false ) {
			
					// Non-containment values are set directly; referenced objects are shared, not
					// copied.
					outputDataObject.set(inputPropertyName, inputValue);
			
					continue;
				} else if ( isMany == false ) {
					// Assumes a set single-valued containment holds a non-null DataObject.
					inputPropertyType = ((DataObject) inputValue).getType();
			
					DataObject outputChildDataObject = (DataObject) outputDataObject.getDataObject(inputPropertyName);

					// An existing output child is reused, so its values not set on the input are
					// kept.
					if(outputChildDataObject == null)
						outputChildDataObject = outputDataObject.createDataObject(inputProperty, inputPropertyType);
			
					moveDataObjectToDataObject((DataObject) inputValue, outputChildDataObject);
			
					continue;
				} else if ( isMany == true ) {
					final List outDataObjectList = (List) outputDataObject.getList(inputPropertyName);
					final List inputDataObjectList = (List) inputValue;
			
					final int inputSize = inputDataObjectList.size();
			
					for ( int i = 0; i < inputSize; i++ ) {
				
						final DataObject inChildDataObject = (DataObject) inputDataObjectList.get(i);
						inputPropertyType = inChildDataObject.getType();
								
						final int outputListSize = outDataObjectList.size();
								
						DataObject outChildDataObject = null;
									
						// Output children are matched to input children by position, and new ones
						// are created only past the end of the output list. Extra output children
						// are left untouched.
						if ( outputListSize > i ){
							outChildDataObject = (DataObject) outDataObjectList.get(i);
						} else {
							outChildDataObject = outputDataObject.createDataObject(inputProperty, inputPropertyType);
						}
				
						moveDataObjectToDataObject(inChildDataObject, outChildDataObject);
					}
				}
			}
		
			if ( logger.isLoggable(Level.FINER) ) {
				logExiting(methodName);
			}
	}
	
	// Compares the two types by name only
	public static boolean isSuperType(Type parent, Type child) {
		return parent.getName().equals(child.getName());
	}

	
	protected void invokeStaticLookup(final String rel, final String inputRole, final DataObject inputBO, final String[] inputAttrs,
											  final String outputRole, final DataObject outputBO, final String[] outputAttrs)
											  throws WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException,
											  WBIInvalidAttrSubscriptSpecException, WBIDtpIncompatibleFormatException,
											  WBIRelationshipInvocationException {
		final String methodName = "invokeStaticLookup(String rel, String inputRole, DataObject inputBO, String[] inputAttrs, String outputRole, DataObject outputBO, String[] outputAttrs)";
		final String traceString = "Calling staticLookup in RelationShipService with params: ";
	
			logEntering(methodName, rel, inputRole, inputBO, outputRole, outputBO);
		
			/* Validate that we're not going to call staticLookup with input attributes which have null values */
			for ( int i = 0; i < inputAttrs.length; i++ ) {
				final Object value = getBOAttribute(inputBO, inputAttrs[i]);
				
				// A null or empty input attribute stops the lookup silently, leaving the output
				// unchanged.
				if ( value == null || ( value instanceof List && ((List)value).isEmpty() ) ) {
					if ( logger.isLoggable(Level.FINER) ) {
						logExiting(methodName);
					}
					return;
				}
			}
		
			/* Create the missing elements of the output attribute paths before the lookup */
			for ( int j = 0; j < outputAttrs.length; j++ ) {
				/* check if output attribute value is null, if it is null & a path pass it to createChildBOs
				   with the boolean set to false in order to create the elements of the path * */
				if ( outputAttrs[j].indexOf("/") > -1 ) {
					Object value = getBOAttribute(outputBO, outputAttrs[j]);
				
					if ( value == null ) {
						createChildBOs(outputBO, outputAttrs[j], false, 0);
					}
				}
			}
		
			try {
		        logTraceInfo(methodName, traceString, rel, inputRole, inputBO, inputAttrs, outputRole, outputBO, outputAttrs);
		        
		        relService.staticLookup(rel, inputRole, inputBO, inputAttrs, outputRole, outputBO, outputAttrs);
	    } catch (final Exception e) {
		    	final Object[] ffdcParams = new Object[] { rel, inputRole, inputBO, inputAttrs, outputRole, outputBO, outputAttrs };
	    		FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeStaticLookup", "6751", ffdcParams);
			logger.logp(Level.SEVERE, CLASSNAME, methodName, e.getLocalizedMessage());
			throw new WBIRelationshipInvocationException(e.getLocalizedMessage(), e);
		}
		
			if ( logger.isLoggable(Level.FINER) ) {
				logExiting(methodName);
			}
	}

}
