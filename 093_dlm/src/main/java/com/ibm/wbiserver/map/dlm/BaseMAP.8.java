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
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.ListChange;
import org.eclipse.emf.ecore.change.impl.EObjectToChangesMapEntryImpl;
import org.eclipse.emf.ecore.sdo.impl.EChangeSummarySettingImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Base class for map classes. It defines methods for setting and moving
 * data records and their change summaries, and for invoking static lookups.
 */
public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants{

	private static final String CLASSNAME = BaseMAP.class.getName();

	/**
	 * Use this method to set a property on a data object.
	 *
	 * @param dataObject - Data object to set the property on.
	 * @param thisProperty - Property set on the data object.
	 * @param propertyName - Property name set on the data object.
	 * @param value - New value to assign to the property.
	 */
	void setProperty(DataObject dataObject, Property thisProperty,
			String propertyName,Object value)
	throws WBIInvalidAttrSubscriptSpecException{

		String methodName = "setProperty(DataObject dataObject,Property thisProperty,String propertyName,Object value)";

		if(logger.isLoggable(Level.FINER)){
			logEntering(methodName, dataObject,propertyName,value);
		}

		if(value instanceof DataObject){
			DataObject oldValueDO = dataObject.getDataObject(propertyName);

			// The same object is already set, so nothing is done, which avoids copying an object
			// onto itself.
			if(oldValueDO == value)
			{
				if(logger.isLoggable(Level.FINER)){
					logExiting(methodName);
				}
				return;
			}

			// An existing child is overwritten by copying into the target, rather than replaced.
			if(oldValueDO != null && oldValueDO != value)
			{
				copyDataObjecttoTarget(thisProperty,value, -1, dataObject, propertyName);
				if(logger.isLoggable(Level.FINER)){
					logExiting(methodName);
				}
				return;
			}

			if(oldValueDO == null)
			{
				// An empty slot may still hold a child that the change summary recorded as
				// deleted.
				DataObject deletedChildBO = retrieveDeletedChildBOFromCS(dataObject,propertyName);

				// Setting back the very object that was deleted leaves the recorded deletion in
				// place.
				if(deletedChildBO != null && deletedChildBO == value)
				{
					if(logger.isLoggable(Level.FINER)){
						logExiting(methodName);
					}
					return;
				}

				if(deletedChildBO != null && deletedChildBO != value)
				{
					// Recorded entries for the property are cleared before the copy. The new value
					// is then marked deleted so that the slot still reads as deleted.
					clearCSList(dataObject,propertyName);
					copyDataObjecttoTarget(thisProperty,value,-1,dataObject,propertyName);
					bosBOChangeSummary.markDeleted((DataObject)value);
                    if(logger.isLoggable(Level.FINER)){
                        logExiting(methodName);
                    }
                    return;

				}

				if(deletedChildBO == null)
				{
					copyDataObjecttoTarget(thisProperty, value, -1, dataObject, propertyName);
					if(logger.isLoggable(Level.FINER)){
						logExiting(methodName);
					}
					return;

				}
			}

		}
		else
		{
			// "value()" addresses the single value of a simple-content object, which is set by
			// index 0.
			if(propertyName.equals("value()")) {
				dataObject.set(0,value);
				if(logger.isLoggable(Level.FINER)){
					logExiting(methodName);
				}
				return;
			}
			else{
				dataObject.set(propertyName,value);
				if(logger.isLoggable(Level.FINER)){
					logExiting(methodName);
				}
				return;
			}
		}
	}

	/**
	 * Use this method to copy the change summary entries of an input property to an output property.<p>
	 * For containment properties the created, updated or deleted state of the input data object
	 * is copied to the output data object. For simple properties the recorded old values are
	 * converted to the output type and recorded for the output property.
	 *
	 * @param changeSummary    - Original change summary that records saved changes.
	 * @param inputDataObject  - Record in the in stream.
	 * @param outputDataObject - Record in the out stream.
	 * @param inputPropertyName - XPath expression.
	 * @param outputPropertyName - XPath expression.
	 * @param splitExpression - Flag specifying to split the value of inputPropertyName.
	 * @param delim - Delimiter value.
	 * @param delimIndex - Delimiter index value.
	 *
	 */
	protected void movePropertyCS(ChangeSummary changeSummary,
			DataObject inputDataObject,
			DataObject outputDataObject,
			String inputPropertyName,
			String outputPropertyName,
			boolean splitExpression,
			String delim,
			int delimIndex) throws WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {

		String methodName = "movePropertyCS(ChangeSummary cs, DataObject inDO, DataObject outDO, String inAttrName, String outAttrName, boolean isSpilt, String delim, int position)";

		if(logger.isLoggable(Level.FINER)){
			logEntering(methodName,"cs", inputDataObject, outputDataObject, inputPropertyName, outputPropertyName, splitExpression,delim,delimIndex);
		}

		// Nothing is copied when no change summary exists or it is not logging, because no old
		// values were recorded.
		if(changeSummary==null || !changeSummary.isLogging()){
			if(logger.isLoggable(Level.FINER)){
				logExiting(methodName);
			}
			return;
		}
		DataObject inputBGDO = bosBODataObject.getBusinessGraph(inputDataObject);
		DataObject outputBGDO = bosBODataObject.getBusinessGraph(outputDataObject);
		// A business graph root holds the change summary itself rather than being a record in it,
		// so graphs are skipped on either side.
		if(inputBGDO==inputDataObject || outputBGDO==outputDataObject){
			if(logger.isLoggable(Level.FINER)){
				logExiting(methodName);
			}
			return;
		}
		// A null result means the input object has no recorded changes, so there is nothing to
		// carry over.
		if(changeSummary.getOldValues(inputDataObject)==null){
			if(logger.isLoggable(Level.FINER)){
				logExiting(methodName);
			}
			return;
		}
		// XPath paths are not resolved here; only plain or subscripted property names are handled.
		if(isXPathProperty(inputPropertyName) || isXPathProperty(outputPropertyName)){
			if(logger.isLoggable(Level.FINER)){
				logExiting(methodName);
			}
			return;
		}

		Type inputType = inputDataObject.getType();
		String strippedInputAttrName = getStrippedToken(inputPropertyName,inputDataObject);
		//If its a scalar type simple data type then we access value by 'value()'. Translate it to 'value'
		if("value()".equals(strippedInputAttrName))
			strippedInputAttrName = "value";
		Property inputProperty = inputType.getProperty(strippedInputAttrName) ;

		Type outputType = outputDataObject.getType();
		String strippedOutputAttrName = getStrippedToken(outputPropertyName,outputDataObject);
		//If its a scalar type simple data type then we access value by 'value()'. Translate it to 'value'
		if("value()".equals(strippedOutputAttrName))
			strippedOutputAttrName = "value";
		Property outputProperty = outputType.getProperty(strippedOutputAttrName) ;
		//For containment properties only the created, updated or deleted state is carried over.
		boolean contained = (inputProperty.isContainment() && outputProperty.isContainment());
		// This handles both properties being containment properties. A mixed pair falls through to
		// the simple-value path below.
		if (contained) {
			Object inObject = getBOAttribute(inputDataObject, inputPropertyName);
			Object outObject = getBOAttribute(outputDataObject, outputPropertyName);
			if(outObject instanceof DataObject && !(inObject instanceof List && ((List)inObject).isEmpty())){
				// When the input is a list, only its first element decides the state. An empty
				// list has none to carry over.
				DataObject indo = (inObject instanceof List)?(DataObject)((List)inObject).get(0):(DataObject)inObject;
				DataObject outdo = (DataObject)outObject;
				if(changeSummary.isCreated(indo)){
					bosBOChangeSummary.markCreated(outdo);
				}else if(bosBOChangeSummary.isUpdated(indo)){
					bosBOChangeSummary.markUpdated(outdo);
				}else if(changeSummary.isDeleted(indo) && changeSummary == ((DataObject)indo).getContainer()){
					bosBOChangeSummary.markDeleted(outdo);
				}
			}
			if(logger.isLoggable(Level.FINER)){
				logExiting(methodName);
			}
			return;

		}

		EDataType inEType = getAttrDataType(inputDataObject, inputPropertyName);
		EDataType outEType = getAttrDataType(outputDataObject, outputPropertyName);
		boolean inMultCardinality = inputProperty.isMany();
		boolean outMultCardinality = outputProperty.isMany();

		int inSubscript = getSubscript(inputPropertyName,inputDataObject);
		int outSubscript = getSubscript(outputPropertyName,outputDataObject);

		@SuppressWarnings("unchecked")
		List<ChangeSummary.Setting> settings = changeSummary.getOldValues(inputDataObject);
		// Every setting for the property is replayed, so several recorded old values each produce
		// their own output entry.
		for (ChangeSummary.Setting setting : settings) {
			//Copy every old value recorded for the input property to the output property
			if (setting.getProperty().getName().equals(strippedInputAttrName)) {
				// A single-valued input copies the setting directly. A many-valued input rescans
				// the list changes of the change summary, once per matching setting.
				if(!inMultCardinality){
					movePropertyCSFromSimpleInput(setting,outputDataObject,inEType,outEType,strippedOutputAttrName,outSubscript,outMultCardinality,splitExpression,delim,delimIndex);
				}else{
					movePropertyCSFromListInput(changeSummary, inputDataObject, outputDataObject, inEType, outEType, strippedInputAttrName, strippedOutputAttrName, inSubscript, outSubscript, outMultCardinality,splitExpression,delim,delimIndex);
				}
			}
		}

		if(logger.isLoggable(Level.FINER)){
			logExiting(methodName);
		}
		return;
	}

	/**
	 * Use this method to add a simple type CS row when the input type
	 * is simple single-value cardinality.
	 *
	 * @param setting    - Attributes of a set property in a ChangeSummary.
	 * @param outputDataObject  - Record in the out stream.
	 * @param inEType    - EDataType or enum of the input CS attribute.
	 * @param outEType   - EDataType or enum of the output record.
	 * @param outputPropertyName - Name of the output data object property.
	 * @param outSubscript  - Index of an array of the property of the output data object.
	 * @param outMultCardinality - Specifies whether the output property is a multi-object.
	 * @param splitExpression - Flag specifying to split the value of inputPropertyName.
	 * @param delim - Delimiter value.
	 * @param delimIndex - Delimiter index value.
	 */
	private void movePropertyCSFromSimpleInput(ChangeSummary.Setting setting, DataObject outputDataObject, EDataType inEType, EDataType outEType, String outputPropertyName, int outSubscript, boolean outMultCardinality, boolean splitExpression,String delim,int delimIndex){
		String methodName = "movePropertyCSFromSimpleInput(ChangeSummary.Setting setting, DataObject outDO, EDataType inEType, EDataType outEType, String outAttrName, int outSubscript, boolean outMultCardinality, boolean isSpilt, String delim, int position)";
		if(logger.isLoggable(Level.FINER)){
			logEntering(methodName,"setting", outputDataObject, inEType, outEType, outputPropertyName, outSubscript,
					outMultCardinality, splitExpression, delim,delimIndex);
		}
		Object oldValue = setting.getValue();
		// The split is applied to the raw old value before type conversion, which mirrors a split
		// move of the current value.
		if(splitExpression){
			oldValue = getSplitPart(oldValue, delim, delimIndex);
		}
		// A string round trip converts between the input and output EDataTypes. A value that the
		// output type cannot parse fails in createFromString.
		oldValue = EcoreUtil.convertToString(inEType, oldValue);
		oldValue = EcoreUtil.createFromString(outEType, (String) oldValue);
		if(!outMultCardinality){
			addPropertyCSFromSimpleInputToSimpleOutput(outputDataObject,outputPropertyName,oldValue,setting.isSet());
		}else{
			addPropertyCSFromSimpleInputToListOutput(outputDataObject,outputPropertyName,outSubscript,oldValue);
		}

		if(logger.isLoggable(Level.FINER)){
			logExiting(methodName);
		}
	}

	/**
	 * Use this method to add a simple CS row when the input type is
	 * a simple single cardinality and the output type is simple
	 * single cardinality.
	 *
	 * @param outputDataObject - Record in the out stream.
	 * @param outAttrName    - Name of the property of the output data object.
	 * @param oldValue      - Old value to record.
	 * @param isSet        - Flag indicating if new change should be added as set.
	 */
	private void addPropertyCSFromSimpleInputToSimpleOutput(DataObject outputDataObject,String outAttrName,Object oldValue,boolean isSet){
		String methodName = "addPropertyCSFromSimpleInputToSimpleOutput(DataObject thisDO, String attrName, Object oldValue, boolean isSet)";
		if(logger.isLoggable(Level.FINER)){
			logEntering(methodName,outputDataObject,outAttrName,oldValue,isSet);
		}
		if (isSet){
				bosBOChangeSummary.addOldValue(outputDataObject,outAttrName,oldValue,true);
		}else{
			bosBOChangeSummary.addOldValue(outputDataObject,outAttrName,oldValue,false);
		}

		if(logger.isLoggable(Level.FINER)){
			logExiting(methodName);
		}
	}

	/**
	 * Use this method to add a simple CS row when the input type is
	 * a simple single cardinality and the output type is simple
	 * multiple cardinality.
	 *
	 * @param outputDataObject  - Record in the out stream.
	 * @param outAttrName     - Name of the property of the output data object.
	 * @param subscript     - Index of the array.
	 * @param oldValue       - Old value to record.
	 */
	private void addPropertyCSFromSimpleInputToListOutput(DataObject outputDataObject,String outAttrName,int subscript,Object oldValue){
		String methodName = "addPropertyCSFromSimpleInputToListOutput(DataObject thisDO, String attrName, int subscript, Object oldValue)";
		if(logger.isLoggable(Level.FINER)){
			logEntering(methodName,outputDataObject,outAttrName,subscript,oldValue);
		}
		Object nextItem;
		if(subscript == -1)
			subscript = 0;
		List valueList = outputDataObject.getList(outAttrName);
		//Swap in the old value to mark it deleted, then put the current item back in front of it
		nextItem = valueList.get(subscript);
		valueList.set(subscript, oldValue);

		bosBOChangeSummary.markSimpleTypeDeleted(oldValue,outputDataObject, outAttrName);

		valueList.add(subscript,nextItem);

		bosBOChangeSummary.markSimpleTypeCreated(valueList.get(subscript),outputDataObject, outAttrName);

		if(logger.isLoggable(Level.FINER)){
			logExiting(methodName);
		}
	}

	/**
	 * Use this method to add a simple CS row when the input type is
	 * a simple multiple cardinality.
	 *
	 * @param inChangeSummary - Original change summary that records saved changes.
	 * @param inputDataObject - Input data object with change summary.
	 * @param outputDataObject  - Record in the out stream.
	 * @param inEType      - EDataType or enum of the input CS attribute.
	 * @param outEType     - EDataType or enum of the output record.
	 * @param inputPropertyName  - Name of the property of the input data object.
	 * @param outputPropertyName - Name of the properties of the output data object.
	 * @param inSubscript  - Index of the input data object property.
	 * @param outSubscript - Index of an array of the property of the output data object.
	 * @param outMultCardinality - Specifies whether the output property is a multi-object.
	 * @param splitExpression - Flag specifying to split the value of inputPropertyName.
	 * @param delim - Delimiter value.
	 * @param delimIndex - Delimiter index value.
	 */
	private void movePropertyCSFromListInput(ChangeSummary inChangeSummary,DataObject inputDataObject,DataObject outputDataObject,EDataType inEType,EDataType outEType,String inputPropertyName,String outputPropertyName,int inSubscript,int outSubscript,boolean outMultCardinality,boolean splitExpression,String delim,int delimIndex) throws WBIInvalidAttrSubscriptSpecException{
		String methodName = "movePropertyCSFromListInput(ChangeSummary cs, DataObject inDO, DataObject outDO, EDataType inEType, EDataType outEType, String inAttrName, String outAttrName, int inSubscript, int outSubscript, boolean outMultCardinality, boolean isSpilt, String delim, int position)";
		if(logger.isLoggable(Level.FINER)){
			logEntering(methodName,"cs", inputDataObject, outputDataObject, inEType, outEType, inputPropertyName, outputPropertyName,
					inSubscript, outSubscript, outMultCardinality, splitExpression, delim, delimIndex);
		}

		if(inChangeSummary==null || !inChangeSummary.isLogging()){
			if(logger.isLoggable(Level.FINER)){
				logExiting(methodName);
			}
			return;
		}

		ChangeDescription changeDescription = (ChangeDescription)inChangeSummary;
		// Only the object-change entry of the input data object is examined. Settings of
		// other changed objects are never read here.
		Iterator iEObjectSettingsIter = changeDescription.getObjectChanges().iterator();
		while(iEObjectSettingsIter.hasNext()){
			EObjectToChangesMapEntryImpl  eChangeToSettingMap = (EObjectToChangesMapEntryImpl )iEObjectSettingsIter.next();
			if(eChangeToSettingMap.getKey() != inputDataObject)
				continue;
			List eChangeSettings = (List)eChangeToSettingMap.getValue();
			Iterator iEChangeSettings = eChangeSettings.iterator();
			while(iEChangeSettings.hasNext()){
				EChangeSummarySettingImpl changeSetting = (EChangeSummarySettingImpl)iEChangeSettings.next();
				// The setting is read reflectively by the feature name "listChanges". Each
				// ListChange carries an index, a kind and the values involved.
				List listChanges = (List)changeSetting.getList("listChanges");
				Iterator iListChanges = listChanges.iterator();
				while(iListChanges.hasNext()){
					ListChange listChange = (ListChange)iListChanges.next();
					int index = listChange.getIndex();
					List list = (List)listChange.getDataValues();
					Object value = null;
					// An empty data-value list leaves the value null before the split and
					// conversion below.
					if(!list.isEmpty())
						value = list.get(0);
					if(splitExpression){
						value = getSplitPart(value, delim, delimIndex);
					}

					// Values pass through their string form to move between the input and output
					// data types. The value must be representable in both types.
					value = EcoreUtil.convertToString(inEType, value);
					value = EcoreUtil.createFromString(outEType, (String) value);

					String changeKind = listChange.getKind().getName();
					// Only list changes whose feature name matches the stripped input property are
					// copied, because other properties share the same setting entries.
					if(listChange.getFeature().getName().equals(inputPropertyName)){
						if(!outMultCardinality){
							addPropertyCSFromListInputToSimpleOutput(value,index,changeKind,inSubscript,outputDataObject,outputPropertyName);
						}else{
							addPropertyCSFromListInputToListOutput(value,index,changeKind,inSubscript,outSubscript,outputDataObject,outputPropertyName);
						}
					}

				}
			}
		}
		if(logger.isLoggable(Level.FINER)){
			logExiting(methodName);
		}
		return;
	}

	/**
	 * Use this method to add a simple CS row when the input type is
	 * simple multiple cardinality and the output type is simple
	 * single cardinality.
	 *
	 * @param value      - Old value to record.
	 * @param index      - Index of the list change.
	 * @param changeKind  - Kind of the list change.
	 * @param inSubscript   - Index of the input data object property.
	 * @param outputDataObject  - Record in the output stream.
	 * @param outAttrName   - Name of the property of the output data object.
	 */

	private void addPropertyCSFromListInputToSimpleOutput(Object value,int index,String changeKind,int inSubscript,DataObject outputDataObject,String outAttrName){
		String methodName = "addPropertyCSFromListInputToSimpleOutput(Object oldValue, int index, String changeKind, int inSubscript, DataObject outDO, String outAttrName)";
		if(logger.isLoggable(Level.FINER)){
			logEntering(methodName,value,index,changeKind,inSubscript,0,outputDataObject,outAttrName);
		}

		if(inSubscript == -1)
			inSubscript = 0;
		// A single-valued output can hold one old value, so only an "ADD" change at the selected
		// input position is recorded, as a set value. Example: with no subscript, index 0 with
		// kind ADD is recorded, while index 1 is skipped.
		if(index==inSubscript && changeKind.equals("ADD")){
			bosBOChangeSummary.addOldValue(outputDataObject,outAttrName,value,true);
		}

		if(logger.isLoggable(Level.FINER)){
			logExiting(methodName);
		}
		return;
	}

	/**
	 * Use this method to add a simple CS row when the input type is
	 * simple multiple cardinality and the output type is simple
	 * multiple cardinality.
	 *
	 * @param value     - Old value to record.
	 * @param index     - Index of the list change.
	 * @param changeKind - Kind of the list change.
	 * @param inSubscript  - Index of the input data object property.
	 * @param outSubscript - Index of an array of the property of the output data object.
	 * @param outputDataObject  - Record in the output stream.
	 * @param outAttrName - Name of the property of the output data object.
	 */
	private void addPropertyCSFromListInputToListOutput(Object value,int index,String changeKind,int inSubscript,int outSubscript,DataObject outputDataObject,String outAttrName) throws WBIInvalidAttrSubscriptSpecException{
		String methodName = "addPropertyCSFromListInputToListOutput(Object oldValue, int index, String changeKind, int inSubscript, int outSubscript, DataObject outDO, String outAttrName)";
		if(logger.isLoggable(Level.FINER)){
			logEntering(methodName,value,index,changeKind,inSubscript,outSubscript,outputDataObject,outAttrName);
		}

		Object nextItem;
		// Only an explicit output subscript turns a missing input subscript into 0. When both are
		// -1, every list change passes the filter below.
		if(inSubscript == -1 && outSubscript != -1)
			inSubscript=0;

		// Changes at indexes other than the selected input subscript are ignored. This path
		// returns without logging the exit.
		if(!((index==inSubscript) || (inSubscript == -1 && outSubscript== -1) )){
			return;
		}
		List valueList = outputDataObject.getList(outAttrName);
		if(changeKind.equals("ADD")){
			// Same swap as the simple-input case, but at the index recorded by the list change.
			// Example: the list is [a,b], the change is ADD at 1 and the old value is x. The list
			// becomes [a,x] with x marked deleted, then [a,b,x].
			nextItem = valueList.get(index);
			valueList.set(index, value);

			bosBOChangeSummary.markSimpleTypeDeleted(value,outputDataObject, outAttrName);

			valueList.add(index, nextItem);

			if(logger.isLoggable(Level.FINER)){
				logExiting(methodName);
			}
			return;
		}else{
			// Any kind other than "ADD" only marks the current element at that index as created.
			// No old value is recorded.
			bosBOChangeSummary.markSimpleTypeCreated(valueList.get(index),outputDataObject, outAttrName);

			if(logger.isLoggable(Level.FINER)){
				logExiting(methodName);
			}
			return;
		}
	}

	/**
	 * Use this method to select the mapping between the in stream and out stream.
	 *
	 * @param inputDataObject - Record in the in stream.
	 * @param inputPropertyName - XPath expression.
	 * @param outputDataObject - Record in the out stream.
	 * @param outPropName - XPath expression.
	 */
	protected void move(DataObject inputDataObject,String inputPropertyName,DataObject outputDataObject,String outPropName)
	throws WBIInvalidAttrNameSpecException,WBIInvalidAttrSubscriptSpecException, WBIRuntimeValidationException{

		String methodName = "move(DataObject inputDataObject, String inputPropertyName, DataObject outputDataObject, String outputPropertyName)";

		if(logger.isLoggable(Level.FINER)){
			logEntering(methodName,inputDataObject, inputPropertyName, outputDataObject, outPropName);
		}
		/* Three scenarios when we will hit this move.
		 * First, complex to complex in which case both of the properties are null
		 * Second, complex to simple type in which case the input property is set to null
		 * Third, simple to complex in which case the out property is set to null
		 * */
		if(inputPropertyName== null && outPropName==null){
			// The copy runs before the deletion check so the output exists and is filled even when
			// it is then marked deleted.
			moveDataObjectToDataObject(inputDataObject,outputDataObject);
			deleteOutputIfInputDeleted(inputDataObject, outputDataObject);

			if(logger.isLoggable(Level.FINER)){
				logExiting(methodName);
			}
			return;
		}

		if (inputPropertyName == null) {
			moveDataObjectToProperty(inputDataObject,outputDataObject,outPropName);
			if(logger.isLoggable(Level.FINER)){
				logExiting(methodName);
			}
			return;
		}
		if (outPropName == null) {
			movePropertyToDataObject(inputDataObject,inputPropertyName,outputDataObject);
			if(logger.isLoggable(Level.FINER)){
				logExiting(methodName);
			}
			return;
		}
	}

	/**
	 * Use this method to mark any output data objects for deletion if the
	 * corresponding input data objects have been marked for deletion.
	 *
	 * @param inputDataObject - Record in the in stream.
	 * @param outputDataObject - Record in the out stream.
	 */
	void deleteOutputIfInputDeleted(DataObject inputDataObject,DataObject outputDataObject){
		String methodName = "deleteOutputIfInputDeleted(DataObject inputDataObject, DataObject outputDataObject)";
		if(logger.isLoggable(Level.FINER)){
			logEntering(methodName,inputDataObject,outputDataObject);
		}

		ChangeSummary inputCS = bosBODataObject.getChangeSummary((DataObject)inputDataObject);
		ChangeSummary outputCS = bosBODataObject.getChangeSummary((DataObject)outputDataObject);
		// The output is marked only when both objects lie under change summaries, since marking
		// needs a summary on the output side.
		if(inputCS != null && outputCS != null && inputCS.isDeleted(inputDataObject))
			bosBOChangeSummaryX.markDeleted(outputDataObject);

		if(logger.isLoggable(Level.FINER)){
			logExiting(methodName);
		}
	}

	/**
	 * This method is used to move a property holding a DataObject to a DataObject.
	 * It is called by move() if the output property name is null.
	 *
	 * @param inputDataObject       - Record in the in stream.
	 * @param inputPropertyName       - XPath expression.
	 * @param outputDataObject - Record in the out stream.
	 */
	private void	movePropertyToDataObject(DataObject inputDataObject,String inputPropertyName,DataObject outputDataObject) throws WBIRuntimeValidationException,WBIInvalidAttrSubscriptSpecException,WBIInvalidAttrNameSpecException{
		String methodName = "moveDataObjectProperty(DataObject inputDataObject, String inputProeprtyName, DataObject outputDataObject)";
		if(logger.isLoggable(Level.FINER)){
			logEntering(methodName,inputDataObject,inputPropertyName,outputDataObject);
		}

		Object value = getBOAttribute(inputDataObject,inputPropertyName);
		DataObject indo = null;
		// A list input uses only its first element. An empty list or non-data-object elements make
		// the move do nothing.
		if(value instanceof DataObject)
			indo = (DataObject)value;
		else if(value instanceof List){
			List list = (List)value;
			if(!list.isEmpty()){
				Object tmpObj = list.get(0);
				if(tmpObj instanceof DataObject)
					indo = (DataObject)tmpObj;
			}
		}

		if(indo != null){
			moveDataObjectToDataObject(indo,outputDataObject);
			deleteOutputIfInputDeleted(indo, outputDataObject);
		}
		if(logger.isLoggable(Level.FINER)){
			logExiting(methodName);
		}
		return;
	}

	/**
	 * This method is called by move() when the input property name is null and it is called
	 * for moving a DataObject to property.
	 *
	 * It creates output DataObjects and calls moveDataObjectToDataObject to make copies of input in output.
	 *
	 * @param inputDataObject - Record in the input stream.
	 * @param outputDataObject - Record in the output stream.
	 * @param outputPropertyPath    - XPath expression.
	 */
	private void moveDataObjectToProperty(DataObject inputDataObject,DataObject outputDataObject,String outputPropertyPath)throws WBIInvalidAttrNameSpecException,WBIInvalidAttrSubscriptSpecException, WBIRuntimeValidationException{
		String methodName = "moveDataObjectProperty(DataObject inputDataObject, DataObject outputDataObject, String outputPropertyPath)";
		if(logger.isLoggable(Level.FINER)){
			logEntering(methodName,inputDataObject,outputDataObject,outputPropertyPath);
		}


		// Missing intermediate objects along the output path are created first, so the path to the
		// child exists.
		DataObject oChildDO = createChildBOs(outputDataObject,outputPropertyPath,false,1);

		if(oChildDO == null)
			throw new WBIRuntimeValidationException("The output data object is null");

		String subXP = getBOPath(outputPropertyPath);

		Type type1 = null;
		Property prop1 = null;
		String localProp = null;
		DataObject targetDO = null;

		// For a nested path, the final step is split off and resolved against the parent of the
		// created child, which owns that property.
		if(subXP != null){
			localProp = outputPropertyPath.substring(subXP.length()+1,outputPropertyPath.length());
			targetDO = oChildDO;
		}else{
			localProp = outputPropertyPath;
			targetDO = outputDataObject;
		}

		localProp = getStrippedToken(localProp,targetDO);
		if(subXP!=null)
			targetDO = targetDO.getContainer();

		type1 = targetDO.getType();
		prop1 = type1.getProperty(localProp);
		// An any-type target is filled directly and the method returns without the deletion check
		// or exit logging.
		if (isAnyTypeProperty(prop1)) {
			SetAnyTypeTarget(targetDO,localProp,null,inputDataObject);
			return;
		}else{
			moveDataObjectToDataObject(inputDataObject,oChildDO);
			deleteOutputIfInputDeleted(inputDataObject, oChildDO);
		}
		if(logger.isLoggable(Level.FINER)){
			logExiting(methodName);
		}
		return;
	}

	/**
	 * This method is called by move() when both input and output property names are null and it is called
	 * for moving a DataObject to DataObject.
	 *
	 * It first validates the input and output DataObjects to ensure they are of the same type and if
	 * yes, copies the set property values, recursing into contained DataObjects.
	 *
	 * @param inputDataObject - Record in the input stream.
	 * @param outputDataObject - Record in the output stream.
	 */
	private void moveDataObjectToDataObject(DataObject inputDataObject,DataObject outputDataObject) throws WBIRuntimeValidationException{
		String methodName = "moveDataObjectToDataObject(DataObject inputDataObject, DataObject outputDataObject)";
		if(logger.isLoggable(Level.FINER)){
			logEntering(methodName,inputDataObject,outputDataObject);
		}
		if(inputDataObject == null || outputDataObject == null){
			throw new WBIRuntimeValidationException("The input or output object is null");
		}

		String inputXSDTypeName = getXSDTypeName(inputDataObject);
		String outputXSDTypeName = getXSDTypeName(outputDataObject);
		// Types are compared by XSD type name, and a mismatch throws instead of copying partially.
		if(!inputXSDTypeName.equals(outputXSDTypeName)){
			throw new WBIRuntimeValidationException("The input and output objects are not the same type "+inputXSDTypeName+" "+outputXSDTypeName);
		}

		Type inputType = inputDataObject.getType();
		Type outputType = null;
		List inputProps = inputType.getProperties();
		Iterator iInputProps = inputProps.iterator();
		while(iInputProps.hasNext()){

			Property tmpProp = (Property) iInputProps.next();
			String srcPropName = tmpProp.getName();
			boolean isContainmentProp = tmpProp.isContainment();
			boolean isMultCardinality = tmpProp.isMany();

			// Unset input properties are skipped, so output values that are already present
			// survive.
			if(!inputDataObject.isSet(srcPropName))
				continue;

			Object value = inputDataObject.get(srcPropName);

			if(!isContainmentProp ) {
				outputDataObject.set(srcPropName,value);
				continue;
			}
			if(isContainmentProp && !isMultCardinality){
				// The child is created with the input child's type so that subtypes are preserved.
				outputType = ((DataObject) value).getType();
				DataObject oChildDO = outputDataObject.getDataObject(srcPropName);
				if(oChildDO==null)
					oChildDO = outputDataObject.createDataObject(tmpProp,outputType);
				moveDataObjectToDataObject((DataObject)value,oChildDO);
			}

			if(isContainmentProp && isMultCardinality){
				List elementList = outputDataObject.getList(srcPropName);
				List fromElemntList = (List)value;
				int sizeOfList = fromElemntList.size();
				for(int i=0;i<sizeOfList;i++){
					DataObject fromElementDO = (DataObject)fromElemntList.get(i);
					outputType = fromElementDO.getType();
					DataObject toElementDO = null;
					int sizeOfToElementList = elementList.size();
					// Existing output elements are reused by position and missing ones are
					// appended. Extra output elements beyond the input size are left unchanged.
					if(sizeOfToElementList>i)
						toElementDO = (DataObject)elementList.get(i);
					else
						toElementDO = outputDataObject.createDataObject(tmpProp,outputType);

					moveDataObjectToDataObject(fromElementDO,toElementDO);
				}
			}

		}

		if(logger.isLoggable(Level.FINER)){
			logExiting(methodName);
		}
		return;

	}

	/**
	 * Only the type names are compared; namespaces and inheritance are not considered.
	 */
	public static boolean isSuperType( Type supertype, Type subtype ){
		return supertype.getName().equals(subtype.getName());
	}

	/**
	 * This method is used to pass parameters to the lookup service and invoke a static lookup.
	 *
	 * @param relationshipName		 - used by the service.
	 * @param inputRole      - used by the lookup service.
	 * @param inputDO			 - used by the lookup service
	 * @param inputAttrPaths       - used by the lookup service.
	 * @param outputRole     - used by the lookup service.
	 * @param outputDO			 - used by the lookup service.
	 * @param outputAttrPaths      - used by the lookup service.
	 *
	 * The lookup is skipped if any input attribute is null or an empty list. Missing child
	 * data objects on the output attribute paths are created before the lookup is invoked.

	 */

	protected void invokeStaticLookup(String relationshipName, String inputRole, DataObject inputDO,String[] inputAttrPaths, String outputRole, DataObject outputDO, String[] outputAttrPaths) throws WBIInvalidAttrSubscriptSpecException,WBIInvalidAttrNameSpecException,WBIInvalidAttrSubscriptSpecException,WBIDtpIncompatibleFormatException, WBIRelationshipInvocationException{
		String methodName="invokeStaticLookup(String rel, String inputRole, DataObject inputBO, String[] inputAttrs, String outputRole, DataObject outputBO, String[] outputAttrs)";
		String comment = "Calling staticLookup in RelationShipService with params: ";
		logEntering(methodName,relationshipName,inputRole,inputDO,outputRole,outputDO);
		for(int i=0;i<inputAttrPaths.length;i++){
			Object attValue = getBOAttribute(inputDO,inputAttrPaths[i]);
			// A null or empty input attribute means there is no key to look up, so the lookup is
			// skipped and the output is left unchanged.
			if(attValue == null || (attValue instanceof List && ((List)attValue).isEmpty())){
				if(logger.isLoggable(Level.FINER)){
					logExiting(methodName);
				}
				return;
			}
		}
		for (int i=0;i<outputAttrPaths.length;i++){
			// Only paths with a "/" need parent objects created before the lookup writes to them.
			if(outputAttrPaths[i].indexOf("/") > -1 ){
				if(getBOAttribute(outputDO, outputAttrPaths[i]) == null)
					createChildBOs(outputDO, outputAttrPaths[i], false, 0);
			}
		}

		try{
			logTraceInfo( methodName, comment, relationshipName, inputRole, inputDO,inputAttrPaths, outputRole, outputDO,	outputAttrPaths);
			relService.staticLookup(relationshipName, inputRole, inputDO, inputAttrPaths, outputRole, outputDO, outputAttrPaths);
		}catch(Exception e){
			// The failure is recorded for first-failure data capture and logged, then rethrown
			// wrapped with the original as the cause.
			FFDCFilter.processException(e, CLASSNAME+".invokeStaticLookup", "6751", new Object[]{relationshipName,inputRole,inputDO,inputAttrPaths,outputRole,outputDO,outputAttrPaths});
			logger.logp(Level.SEVERE, CLASSNAME, methodName,e.getLocalizedMessage());
			throw new WBIRelationshipInvocationException(e.getLocalizedMessage(),e);
		}

		if(logger.isLoggable(Level.FINER)){
			logExiting(methodName);
		}
		return;
	}

}
