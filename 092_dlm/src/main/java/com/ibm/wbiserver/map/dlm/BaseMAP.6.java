package com.ibm.wbiserver.map.dlm;

import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.exceptions.WBIMapNotFoundException;
import com.ibm.wbiserver.map.exceptions.WBIMapServiceException;
import com.ibm.wbiserver.map.exceptions.WBIRuntimeValidationException;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import com.ibm.ws.ffdc.FFDCFilter;
import commonj.sdo.DataObject;
import commonj.sdo.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import org.eclipse.emf.ecore.util.FeatureMapUtil;

/**
 * Base class for generated maps. It dispatches a submap call over the input and output business
 * objects held in the parallel arrays below. Entry k of each submapIn* array describes the same
 * input, and entry k of each submapOut* array describes the same output, so all arrays on one side
 * must have the same length.
 */
@SuppressWarnings({"rawtypes","unchecked"})
public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants {

	/**
	 * The input business objects (or the business objects holding them
	 * as attributes) for a submap.
	 */
	protected DataObject[] submapInBOs;

	/**
	 * The attribute names within the business objects identified by their
	 * position within the submapInBOs array.
	 */
	protected String[] submapInAttrNames;

	/**
	 * The submap variables receiving the input business objects. Identified by
	 * their position within the submapInBOs array.
	 */
	protected String[] submapInVarNames;

	/**
	 * The output business objects (or the business objects holding them
	 * as attributes) for a submap.
	 */
	protected DataObject[] submapOutBOs;

	/**
	 * The attribute names within the business objects identified by their
	 * position within the submapOutBOs array.
	 */
	protected String[] submapOutAttrNames;

	/**
	 * The submap variables receiving the output objects. 
	 * Identified by their position within the submapOutBOs array.
	 */
	protected String[] submapOutVarNames;

	/**
	 * The names of the variables holding the input business objects for a submap.
	 * Correspond to the objects stored in the submapInBOs data structure.
	 */
	protected String[] submapInBOVarNames;

	/**
	 * The names of the variables holding the output business objects for a submap.
	 * Correspond to the objects stored in the submapOutBOs data structure.
	 */
	protected String[] submapOutBOVarNames;

	private static final String CLASSNAME =
		BaseMAP.class.getName();


	/** Calls a submap using the business objects set up in submapInBOs, submapInAttrNames,
	 *  submapInVarNames, submapInBOVarNames and their output counterparts.
	 *
	 *      An entry of submapInAttrNames or submapOutAttrNames is either the name of the child
	 *      attribute to pass, or 'Parent_BO_Input' / 'Parent_BO_Output' to pass the business
	 *      object itself.
	 */
	protected void invokeSubmap(String submapTNS, String submapName, ExecutionContext parentExecContext)
				throws WBIMapFailureException, WBIMapNotFoundException, WBIMapServiceException, WBIInvalidAttrSubscriptSpecException, WBIRuntimeValidationException, WBIInvalidAttrNameSpecException {

		// Tracing needs this exact text to match the entry and exit records.
		final String methodName = "invokeSubmap(String submapTNS, String submapName, ExecutionContext parentExecContext)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, submapTNS, submapName, parentExecContext);
		}

		// One input and one output are handled by subMapCallSingleInputSingleOutput. Everything
		// below assumes at least one side has more than one entry, or that the single input is a
		// list to split.
		if(submapInBOs.length == 1 && submapOutBOs.length == 1)
		{
			subMapCallSingleInputSingleOutput(submapTNS, submapName, parentExecContext);
			return;
		}
        // We have more than 1 input or multiple outputs.
		
		HashMap gen_inputObjects = new HashMap();
		HashMap gen_outputObjects = new HashMap();
		
		boolean doExecContext = false;
		boolean isRequest = true;
		int numOfExpectedOutputs = 0;
		int numOfInputs = 0;
		ExecutionContext childContext = null;
		HashMap inChildOrigBOs = null;
		HashMap outChildOrigBOs = null;
		HashMap inParentOrigBOs = null;
		HashMap outParentOrigBOs = null;
		if(parentExecContext != null)
		{
			doExecContext = true;
			childContext = new ExecutionContext();
			String context = parentExecContext.getCallingContext();
			// Only a service call request or an event delivery counts as a request. In any other
			// calling context the roles of the original business objects are swapped. Originals
			// for the submap inputs are then looked up in the parent's out map and stored in the
			// child's out map, and originals for the outputs are looked up in the parent's in map
			// and stored in the child's in map.
			if (!context.equals("SERVICE_CALL_REQUEST") && !context.equals("EVENT_DELIVERY")) {
				isRequest = false;
			}
			// The child context keeps the parent's calling context, so the submap resolves the
			// same request/non-request swap.
			childContext.setCallingContext(parentExecContext.getCallingContext());
			inChildOrigBOs = new HashMap();
			outChildOrigBOs = new HashMap();

			// The original business objects can be put into childContext later
			// when the parent input business object is identified.
			inParentOrigBOs = parentExecContext.getInOrigBOs();
			outParentOrigBOs = parentExecContext.getOutOrigBOs();
		}
		
		boolean multCardException = false;
		int indexOfParent = 0;
		int indexOfMultChild = 0;

		// This is the splitting pattern. There are exactly two inputs, one passed as the parent
		// business object itself ('Parent_BO_Input'), and the other's attribute holds a List. The
		// submap is then called per list element, with the parent passed alongside each call. If
		// the parent is in slot 0, only slot 1 is read. If the list is in slot 0, slot 1 must be
		// the parent. Any other two-input shape falls through to the per-input branch.
		if(submapInBOs.length == 2){

			String attrName = submapInAttrNames[0];

			if(attrName.equals("Parent_BO_Input")){
				Object obj = submapInBOs[1].get(submapInAttrNames[1]);

				if(obj instanceof List){
					multCardException = true;
					indexOfParent = 0;
					indexOfMultChild = 1;
				}
			}
			else{
				Object obj = submapInBOs[0].get(submapInAttrNames[0]);
				if(obj instanceof List){
					if(submapInAttrNames[1].equals("Parent_BO_Input")){
						multCardException = true;
						indexOfParent = 1;
						indexOfMultChild = 0;
					}
				}
			}
		}		
		
		// Two cases follow. One splits over the list-valued child; the other passes each input
		// once and rejects list values.
		if(submapInBOs.length > 1)
		{
			if(multCardException){
				// We are splitting by the list-valued input business object.
				int i;
				String attrName = submapInAttrNames[indexOfMultChild];
				Object objValue = null;
				DataObject parentInOrigBO = null;
				DataObject parentForException = null;
				Object origObjValue = null;

				// Looks for an object in the outParentOrigBOs hashmap whose type is a super
				// type of the input business object.
				if(doExecContext && isRequest == false) {
					if(outParentOrigBOs != null)
					{
					// The original is looked up by the input's variable name first. If nothing is
					// found there, the parent's originals are scanned for one whose type is a
					// supertype of the input's type. If several match, the last one the HashMap
					// iteration returns wins, so the choice is not ordered.
					parentInOrigBO = (DataObject)outParentOrigBOs.get(submapInBOVarNames[indexOfMultChild]);
					parentForException = (DataObject)outParentOrigBOs.get(submapInBOVarNames[indexOfParent]);
					}
					
					if(parentInOrigBO == null)
					{
						if(outParentOrigBOs != null)
						{
						Iterator it = outParentOrigBOs.values().iterator();
						while(it.hasNext())
						{
							DataObject thisDO = (DataObject)it.next();
							if(thisDO != null)
							{
								Type thisDOType = thisDO.getType();
								Type submapInBOType = submapInBOs[indexOfMultChild].getType();
								if(isSuperType(thisDOType, submapInBOType))
								{
									parentInOrigBO = thisDO;
								}
							}
						}
						}
					}
				}
				
				// This search runs even when no execution context applies. In that case
				// outParentOrigBOs is null, so nothing is found.
				if(parentForException == null)
				{
					if(outParentOrigBOs != null)
					{
					Iterator it = outParentOrigBOs.values().iterator();
					while(it.hasNext())
					{
						DataObject thisDO = (DataObject)it.next();
						if(thisDO != null)
						{
							Type thisDOType = thisDO.getType();
							Type submapInBOType = submapInBOs[indexOfParent].getType();
							if(isSuperType(thisDOType, submapInBOType))
							{
								parentForException = thisDO;
							}
						}
					}
					}
				}
					
				// The List instance is re-read here. The earlier read only classified the shape.
				objValue = submapInBOs[indexOfMultChild].get(attrName);

				// Check for the case in which the object does not exist, but it can
				// be retrieved from CommonStore
				if (objValue == null) {
					// A null attribute may still be recoverable from CommonStore before the list
					// is split.
					objValue = retrieveDeletedChildBOFromCS(submapInBOs[indexOfMultChild], attrName);
				}

				if(doExecContext)
				{
					if(isRequest)
					{
						origObjValue = objValue;
					}
					else {
						if(parentInOrigBO != null) {
							origObjValue = getBOAttribute(parentInOrigBO, attrName);
						}
					}				
				}
				
				// numOfExpectedOutputs starts as the input count. Later it is lowered to the
				// output cardinality or forced to 1.
				List inputList = (List)objValue;
				numOfInputs = inputList.size();
				
				List origInputList = (List)origObjValue;
				numOfExpectedOutputs = numOfInputs;
				boolean nullOutputBO = false;
				
				//This block of code handle multiple in to multiple out
				if(submapOutBOs.length > 1){
					for(i = 0; i < submapOutBOs.length; i++)
					{
						// Check to see if the output business objects are lists.
						if(!submapOutAttrNames[i].equals("Parent_BO_Output"))
						{
							try 
							{ 
								int numOfOutputs= getChildBOUpperCount(submapOutBOs[i], submapOutAttrNames[i]);
								// An upper count of -1 means unbounded and is rejected like any
								// count above 1. The failure thrown here is also caught by the
								// catch below, which records FFDC and rethrows it wrapped.
								if(numOfOutputs > 1 || numOfOutputs == -1)
								{
									// We have an output list of business objects.
									String formattedMsg = MapUtil.getString("submap.validation.error", new Object[0]); //$NON-NLS-1$							
									logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
									throw new WBIMapFailureException(formattedMsg);								
								}
							}
							catch(Exception e)
							{
								Object[] ffdcParams = {
										submapTNS,
										submapName,
										submapOutBOs[i],
										submapOutAttrNames[i] };

								FFDCFilter.processException(e,"com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap", "3277", ffdcParams);  //$NON-NLS-1$//$NON-NLS-2$
								String formattedMsg = e.getLocalizedMessage(); 
								logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
								throw new WBIMapFailureException(formattedMsg, e);
							}
						}	
						DataObject parentOutOrigBO = null;						
						if(doExecContext && isRequest == false) {
							if(inParentOrigBOs != null)
							{
							parentOutOrigBO = (DataObject)inParentOrigBOs.get(submapOutBOVarNames[i]);
							}
							if(parentOutOrigBO == null)
							{
								if(inParentOrigBOs != null)
								{
								Iterator it = inParentOrigBOs.values().iterator();
								while(it.hasNext())
								{
									DataObject thisDO = (DataObject)it.next();
									if(thisDO != null)
									{
										Type thisDOType = thisDO.getType();
										Type submapOutBOType = submapOutBOs[i].getType();
										if(isSuperType(thisDOType, submapOutBOType))
										{
											parentOutOrigBO = thisDO;
										}
									}
								}
								}
							}
						}
						if(!submapOutAttrNames[i].equals("Parent_BO_Output"))
						{
							// The child business object is created on the output parent before it
							// is read back. If the attribute is list-valued, the first element
							// receives the submap's result.
							DataObject outputDO = createChildBOs(submapOutBOs[i], submapOutAttrNames[i],true);
							Object child = submapOutBOs[i].get(submapOutAttrNames[i]);
							if(child instanceof List)
							{
								outputDO = (DataObject)((List)(child)).get(0);
							}
							else{
								outputDO = (DataObject)child;
							}
							
							gen_outputObjects.put(submapOutVarNames[i], outputDO);
							if(doExecContext)
							{
								Object origOutputBO = null;
								if(isRequest)
								{
									origOutputBO = outputDO;
									outChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
								}
								else {
									if(parentOutOrigBO != null) {
										origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[i]);
										if(origOutputBO == null)
										{
											// A missing original output, together with a missing
											// original input (origObjValue), makes the submap run
											// without an execution context.
											nullOutputBO = true;
										}
										if(origOutputBO instanceof List)
										{
											List list = (List)origOutputBO;
											if(list != null && !list.isEmpty()) {
												origOutputBO = (DataObject)list.get(0);
											}
											else {
												origOutputBO = null;
											}	
										}
									}
									// In a non-request context the output's original goes into the
									// child's in map, which is the swap described above. A null
									// entry is still stored.
									inChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
								}
							}
						}
						else
						{
							gen_outputObjects.put(submapOutVarNames[i], submapOutBOs[i]);
							if(doExecContext)
							{
								if(isRequest) {
									outChildOrigBOs.put(submapOutVarNames[i], submapOutBOs[i]);
								}
								else {
									inChildOrigBOs.put(submapOutVarNames[i], parentOutOrigBO);
								}
							}
						}
					}
					// The split collapses to a single call on element 0. The rest of the input
					// list is not passed in this multiple-output shape.
					numOfExpectedOutputs = 1;
					
					gen_inputObjects.put(submapInVarNames[indexOfMultChild], (DataObject)inputList.get(0));
					if(doExecContext)
					{
						if(isRequest)
						{
							if(origInputList != null) {
								inChildOrigBOs.put(submapInVarNames[indexOfMultChild], (DataObject)origInputList.get(0));
							}
							else {
								inChildOrigBOs.put(submapInVarNames[indexOfMultChild], null);
							}
						}
						else {
							if(origInputList != null) {
								outChildOrigBOs.put(submapInVarNames[indexOfMultChild], (DataObject)origInputList.get(0));
							}
							else {
								outChildOrigBOs.put(submapInVarNames[indexOfMultChild], null);
							}
						}
					}
					gen_inputObjects.put(submapInVarNames[indexOfParent],submapInBOs[indexOfParent]);
					if(doExecContext)
					{
						if(isRequest) {
							inChildOrigBOs.put(submapInVarNames[indexOfParent], submapInBOs[indexOfParent]);
						}
						else {
							outChildOrigBOs.put(submapInVarNames[indexOfParent], parentForException);
						}
					}
					if(doExecContext)
					{
						childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
					}
					// The context is dropped only when both the original input is absent and an
					// original output attribute was null.
					if(origObjValue == null && nullOutputBO) {
						// No original business objects: call the submap without an execution context.
						childContext = null;
					}
					callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
					// Persistence demanded by the submap is raised onto the parent. It is never
					// cleared here.
					if(childContext != null && childContext.getPersistenceRequired() && parentExecContext.getPersistenceRequired() == false) {
						parentExecContext.setPersistenceRequired(true);
					}
				}	
				//This block handle mulitiple in to one out
				else{
				// Multiple inputs to one output: the submap is called once per input element,
				// capped by the output's cardinality.
				int numOfOutputs = 0;
				try{
					if(!submapOutAttrNames[0].equals("Parent_BO_Output"))						
						numOfOutputs = getChildBOUpperCount(submapOutBOs[0], submapOutAttrNames[0]);
					else
						numOfOutputs = 1;				
				}
				catch(Exception e) {
					String formattedMsg = e.getMessage(); 
					logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
					Object[] ffdcParams = {
							submapTNS,
							submapName,
							submapOutBOs[0],
							submapOutAttrNames[0] };

					FFDCFilter.processException(e,"com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap", "1383", ffdcParams);  //$NON-NLS-1$//$NON-NLS-2$
					throw new WBIMapFailureException(formattedMsg, e);
				}
				// An upper count of -1 (unbounded) leaves the input count as it is. Otherwise the
				// count is capped. Example: 5 inputs and an upper bound of 3 give 3 calls, and
				// elements 3 and 4 are not mapped.
				if(numOfOutputs != -1){
					if(numOfExpectedOutputs > numOfOutputs)
						numOfExpectedOutputs = numOfOutputs;
				}
				for(i = 0; i < numOfExpectedOutputs; i++)
				{
					// The same maps are reused on every iteration. Each entry is replaced so the
					// submap sees only element i and the unchanged parent.
					gen_inputObjects.remove(submapInVarNames[indexOfMultChild]);
					gen_inputObjects.remove(submapInVarNames[indexOfParent]);
					gen_inputObjects.put(submapInVarNames[indexOfMultChild], (DataObject)inputList.get(i));
					gen_inputObjects.put(submapInVarNames[indexOfParent],submapInBOs[indexOfParent]);
					if(doExecContext)
					{
						if(isRequest)
						{
							if(origInputList != null) {
								// origInputList is indexed like inputList. A shorter original list
								// makes get(i) throw.
								inChildOrigBOs.put(submapInVarNames[indexOfMultChild], (DataObject)origInputList.get(i));
							}
							else {
								inChildOrigBOs.put(submapInVarNames[indexOfMultChild], null);
							}
							inChildOrigBOs.put(submapInVarNames[indexOfParent], submapInBOs[indexOfParent]);
						}
						else {
							if(origInputList != null) {
								outChildOrigBOs.put(submapInVarNames[indexOfMultChild], (DataObject)origInputList.get(i));
							}
							else {
								outChildOrigBOs.put(submapInVarNames[indexOfMultChild], null);
							}
							outChildOrigBOs.put(submapInVarNames[indexOfParent], parentForException);
						}
						
					}
					DataObject parentOutOrigBO = null;						
					if(doExecContext && isRequest == false) {
						if(inParentOrigBOs != null)
						{
						parentOutOrigBO = (DataObject)inParentOrigBOs.get(submapOutBOVarNames[0]);
						}
						if(parentOutOrigBO == null)
						{
							if(inParentOrigBOs != null)
							{
							Iterator it = inParentOrigBOs.values().iterator();
							while(it.hasNext())
							{
								DataObject thisDO = (DataObject)it.next();
								if(thisDO != null)
								{
									Type thisDOType = thisDO.getType();
									Type submapOutBOType = submapOutBOs[0].getType();
									if(isSuperType(thisDOType, submapOutBOType))
									{
										parentOutOrigBO = thisDO;
									}
								}
							}
							}
						}
					}
					boolean nullBOOutput = false;
					if(!submapOutAttrNames[0].equals("Parent_BO_Output"))
					{
						DataObject outputDO = createChildBOs(submapOutBOs[0], submapOutAttrNames[0],true);
						Object child = submapOutBOs[0].get(submapOutAttrNames[0]);
						if(child instanceof List)
						{
							// The i-th element of the output list pairs with the i-th input
							// element.
							outputDO = (DataObject)((List)(child)).get(i);
						}
						else{
							outputDO = (DataObject)child;
						}
						gen_outputObjects.remove(submapOutVarNames[0]);
						gen_outputObjects.put(submapOutVarNames[0], outputDO);
						if(doExecContext)
						{
							Object origOutputBO = null;
							if(isRequest) {
								origOutputBO = outputDO;
								outChildOrigBOs.put(submapOutVarNames[0], origOutputBO);
							}
							else {
								if(parentOutOrigBO != null) {
									origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[0]);
									if(origOutputBO == null)
									{
										nullBOOutput = true;
									}
									if(origOutputBO instanceof List)
									{
										List list = (List)origOutputBO;
										// An original output list shorter than i+1 gives a null
										// original, not an exception.
										if(list != null && !list.isEmpty() && list.size() > i) {
											origOutputBO = (DataObject)list.get(i);
										}
										else {
											origOutputBO = null;
										}
									}
								}
								inChildOrigBOs.put(submapOutVarNames[0], origOutputBO);
							}	
						}
					}
					else
					{
						gen_outputObjects.remove(submapOutVarNames[0]);
						gen_outputObjects.put(submapOutVarNames[0], submapOutBOs[0]);
						if(doExecContext)
						{
							if(isRequest) {
								outChildOrigBOs.put(submapOutVarNames[0], submapOutBOs[0]);
							}
							else {
								inChildOrigBOs.put(submapOutVarNames[0], parentOutOrigBO);
							}
						}
					}		
					if(doExecContext)
					{
						childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
					}
					// childContext stays null for the remaining iterations once it has been
					// cleared, because nothing reassigns it inside the loop.
					if(origObjValue == null && nullBOOutput) {
						// No original business objects: call the submap without an execution context.
						childContext = null;
					}
					callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
					if(childContext != null && childContext.getPersistenceRequired() && parentExecContext.getPersistenceRequired() == false) {
						parentExecContext.setPersistenceRequired(true);
					}					
				}
				}	
			}		
			else{
				int i;
				boolean nullBOOutput = false;
				// This single variable is overwritten by each input. The check before the call
				// therefore sees only the last input's original.
				Object  origObjValue  = null;
				// Lets simply deal with each input.
				for(i = 0; i < submapInBOs.length; i++)
				{
					String attrName = submapInAttrNames[i];
					DataObject parentInOrigBO = null;

					// Looks for an object in the outParentOrigBOs hashmap whose type is a super
					// type of the input business object.
					if(doExecContext && isRequest == false) {
						if(outParentOrigBOs != null)
						{
						parentInOrigBO = (DataObject)outParentOrigBOs.get(submapInBOVarNames[i]);
						}
						if(parentInOrigBO == null)
						{
							if(outParentOrigBOs != null)
							{
							Iterator it = outParentOrigBOs.values().iterator();
							while(it.hasNext())
							{
								DataObject thisDO = (DataObject)it.next();
								if(thisDO != null)
								{
									Type thisDOType = thisDO.getType();
									Type submapInBOType = submapInBOs[i].getType();
									if(isSuperType(thisDOType, submapInBOType))
									{
										parentInOrigBO = thisDO;
									}
								}
							}
							}
						}
					}
					Object objValue = null;
					if(attrName.equals("Parent_BO_Input") == true)
					{
						objValue = submapInBOs[i];
						if(doExecContext)
						{
							if(isRequest)
							{
								origObjValue = objValue;
							}
							else {
								origObjValue = parentInOrigBO;
							}
						}
					}
					else
					{
						objValue = submapInBOs[i].get(attrName);
						
						// Check for the case in which the object does not exist, but it can
						// be retrieved from CommonStore
						if (objValue == null) {
							objValue = retrieveDeletedChildBOFromCS(submapInBOs[i], attrName);
						}
						if(doExecContext)
						{
							if(isRequest)
							{
								origObjValue = objValue;
							}
							else {
								if(parentInOrigBO != null) {
									origObjValue = getBOAttribute(parentInOrigBO, attrName);
								}
							}
						}
					}

					// Without the splitting pattern, a list-valued input cannot be passed as one
					// variable, so it is a validation failure.
					if(objValue instanceof List) {
						String formattedMsg = MapUtil.getString("submap.validation.error", new Object[0]); //$NON-NLS-1$							
						logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
						throw new WBIMapFailureException(formattedMsg);
					}

					gen_inputObjects.put(submapInVarNames[i], objValue);
					if(doExecContext)
					{
						if(isRequest) {
							inChildOrigBOs.put(submapInVarNames[i], origObjValue);
						}
						else
						{
							outChildOrigBOs.put(submapInVarNames[i], origObjValue);
						}
					}
				}
				// The submap is called exactly once, after all inputs and outputs are collected.
				numOfExpectedOutputs = 1;
				
				for(i = 0; i < submapOutBOs.length; i++)
				{
					DataObject parentOutOrigBO = null;						
					
					if(doExecContext && isRequest == false) {
						if(inParentOrigBOs != null)
						{
						parentOutOrigBO = (DataObject)inParentOrigBOs.get(submapOutBOVarNames[i]);
						}
						if(parentOutOrigBO == null)
						{
							if(inParentOrigBOs != null)
							{
							Iterator it = inParentOrigBOs.values().iterator();
							while(it.hasNext())
							{
								DataObject thisDO = (DataObject)it.next();
								if(thisDO != null)
								{
									Type thisDOType = thisDO.getType();
									Type submapOutBOType = submapOutBOs[i].getType();
									if(isSuperType(thisDOType, submapOutBOType))
									{
										parentOutOrigBO = thisDO;
									}
								}
							}
							}
						}
					}
					if(!submapOutAttrNames[i].equals("Parent_BO_Output"))
					{
						DataObject outputDO = createChildBOs(submapOutBOs[i], submapOutAttrNames[i],true);
						Object child = submapOutBOs[i].get(submapOutAttrNames[i]);
						if(child instanceof List)
						{
							outputDO = (DataObject)((List)(child)).get(0);
						}
						else{
							outputDO = (DataObject)child;
						}

						gen_outputObjects.put(submapOutVarNames[i], outputDO);
						if(doExecContext)
						{
							Object origOutputBO = null;
							if(isRequest) {
								origOutputBO = outputDO;
								outChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
							}
							else {
								if(parentOutOrigBO != null) {
									origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[i]);
									if(origOutputBO == null)
									{
										nullBOOutput = true;
									}
									if(child instanceof List)
									{
										List list = (List)origOutputBO;
										if(list != null && !list.isEmpty()) {
											origOutputBO = (DataObject)list.get(0);
										}
										else {
											origOutputBO = null;
										}
										
									}
								}
								inChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
							}	
						}
					}
					else
					{
						gen_outputObjects.put(submapOutVarNames[i], submapOutBOs[i]);
						if(doExecContext)
						{
							if(isRequest) {
								outChildOrigBOs.put(submapOutVarNames[i], submapOutBOs[i]);
							}
							else {
								inChildOrigBOs.put(submapOutVarNames[i], parentOutOrigBO);
							}
						}
					}
				}				
				if(doExecContext)
				{
					childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
				}
				if(origObjValue == null && nullBOOutput) {
					// No original business objects: call the submap without an execution context.
					childContext = null;
				}
				callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
				if(childContext != null && childContext.getPersistenceRequired() && parentExecContext.getPersistenceRequired() == false) {
					parentExecContext.setPersistenceRequired(true);
				}
				
			}
		}

		else{
			// A single input, so submapOutBOs.length is greater than 1 here, or the input is a
			// list split per element.
			String attrName = submapInAttrNames[0];
			Object inParamObjValue = null;
			DataObject parentInOrigBO = null;
			Object  origObjValue  = null;
			if(doExecContext && isRequest == false) {
				if(outParentOrigBOs != null)
				{
				parentInOrigBO = (DataObject)outParentOrigBOs.get(submapInBOVarNames[0]);
				}
				if(parentInOrigBO == null)
				{
					if(outParentOrigBOs != null)
					{
					Iterator it = outParentOrigBOs.values().iterator();
					while(it.hasNext())
					{
						DataObject thisDO = (DataObject)it.next();
						if(thisDO != null)
						{
							Type thisDOType = thisDO.getType();
							Type submapInBOType = submapInBOs[0].getType();
							if(isSuperType(thisDOType, submapInBOType))
							{
								parentInOrigBO = thisDO;
							}
						}
					}
					}
				}
			}
			if(attrName.equals("Parent_BO_Input") == true) {
	
				inParamObjValue = submapInBOs[0];
				
				
				if(doExecContext)
				{
					if(isRequest)
					{
						origObjValue = inParamObjValue;
					}
					else {
						origObjValue = parentInOrigBO;
					}
				}
			}
			else {
				
				inParamObjValue = submapInBOs[0].get(attrName);
	
				// Check for the case in which the object does not exist, but it can
				// be retrieved from CommonStore
				if (inParamObjValue == null) {
					inParamObjValue = retrieveDeletedChildBOFromCS(submapInBOs[0], attrName);
				}
				
				
				if(doExecContext)
				{
					if(isRequest)
					{
						origObjValue = inParamObjValue;
					}
					else {
						if(parentInOrigBO != null) {
							origObjValue = getBOAttribute(parentInOrigBO, attrName);
						}
					}
				}
			}
			
			// FeatureEList values are treated as lists and split element by element like any other
			// List.
			if(inParamObjValue instanceof List || inParamObjValue instanceof FeatureMapUtil.FeatureEList){
	
				int numOfOutputs = 0;
				List inputList = (List)inParamObjValue;
				numOfInputs = inputList.size();
				List origInputList = (List)origObjValue;
				numOfExpectedOutputs = numOfInputs;
				boolean nullOutputBO = false;
				if(submapOutBOs.length > 1){
					for(int i = 0; i < submapOutBOs.length; i++)
					{
						// Check to see if the output business objects are lists.
						if(!submapOutAttrNames[i].equals("Parent_BO_Output"))
						{
							try 
							{ 
								int numOfOutputs1= getChildBOUpperCount(submapOutBOs[i], submapOutAttrNames[i]);
								// Unlike the two-input branch, only counts above 1 are rejected
								// here. An unbounded count (-1) passes.
								if(numOfOutputs1 > 1)
								{
									// We have an output list of business objects.
									String formattedMsg = MapUtil.getString("submap.validation.error", new Object[0]); //$NON-NLS-1$							
									logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
									throw new WBIMapFailureException(formattedMsg);								
								}
							}
							catch(Exception e)
							{
								Object[] ffdcParams = {
										submapTNS,
										submapName,
										submapOutBOs[i],
										submapOutAttrNames[i] };

								FFDCFilter.processException(e,"com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap", "3884", ffdcParams);  //$NON-NLS-1$//$NON-NLS-2$
								String formattedMsg = e.getLocalizedMessage(); 
								logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
								throw new WBIMapFailureException(formattedMsg, e);
							}
						}
						
						DataObject parentOutOrigBO = null;
						if(doExecContext && isRequest == false) {
							if(inParentOrigBOs != null)
							{
							parentOutOrigBO = (DataObject)inParentOrigBOs.get(submapOutBOVarNames[i]);
							}
							if(parentOutOrigBO == null)
							{
								if(inParentOrigBOs != null)
								{
								Iterator it = inParentOrigBOs.values().iterator();
								while(it.hasNext())
								{
									DataObject thisDO = (DataObject)it.next();
									if(thisDO != null)
									{
										Type thisDOType = thisDO.getType();
										Type submapOutBOType = submapOutBOs[i].getType();
										if(isSuperType(thisDOType, submapOutBOType))
										{
											parentOutOrigBO = thisDO;
										}
									}
								}
								}
							}
						}	
						if(!submapOutAttrNames[i].equals("Parent_BO_Output"))
						{
							DataObject outputDO = createChildBOs(submapOutBOs[i], submapOutAttrNames[i],true);
							Object child = submapOutBOs[i].get(submapOutAttrNames[i]);
							if(child instanceof List)
							{
								outputDO = (DataObject)((List)(child)).get(0);
							}
							else{
								outputDO = (DataObject)child;
							}
							
							gen_outputObjects.put(submapOutVarNames[i], outputDO);
							if(doExecContext)
							{
								Object origOutputBO = null;
								if(isRequest)
								{
									origOutputBO = outputDO;
									outChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
								}
								else {
									if(parentOutOrigBO != null) {
										origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[i]);
										if(origOutputBO == null)
										{
											nullOutputBO = true;
										}
										if(origOutputBO instanceof List)
										{
											List list = (List)origOutputBO;
											if(list != null && !list.isEmpty()) {
												origOutputBO = (DataObject)list.get(0);
											}
											else {
												origOutputBO = null;
											}	
										}
									}
									inChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
								}
							}	
						}
						else
						{
							gen_outputObjects.put(submapOutVarNames[i], submapOutBOs[i]);
							if(doExecContext)
							{
								if(isRequest) {
									outChildOrigBOs.put(submapOutVarNames[i], submapOutBOs[i]);
								}
								else {
									inChildOrigBOs.put(submapOutVarNames[i], parentOutOrigBO);
								}
							}
						}
					}
					// With several outputs, only element 0 of the input list is mapped, in a
					// single call.
					numOfExpectedOutputs = 1;
					
					gen_inputObjects.put(submapInVarNames[0], (DataObject)inputList.get(0));
					if(doExecContext)
					{
						DataObject obj = null;
						if(origInputList != null) {
							// An empty original list makes get(0) throw.
							obj = (DataObject)origInputList.get(0);
						}
						if(isRequest)
						{
							inChildOrigBOs.put(submapInVarNames[0], obj);
						}
						else {
							outChildOrigBOs.put(submapInVarNames[0], obj);
						}
					}
											
					if(doExecContext)
					{
						childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
					}
					if(origObjValue == null && nullOutputBO) {
						// No original business objects: call the submap without an execution context.
						childContext = null;
					}
					callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
					if(childContext != null && childContext.getPersistenceRequired() && parentExecContext.getPersistenceRequired() == false) {
						parentExecContext.setPersistenceRequired(true);
					}
				}	
				else{
				
				if(!submapOutAttrNames[0].equals("Parent_BO_Output"))
					try{
						numOfOutputs = getChildBOUpperCount(submapOutBOs[0], submapOutAttrNames[0]);
					}
					catch(Exception e) 
					{
						String formattedMsg = e.getMessage(); 
						logger.logp(Level.SEVERE, CLASSNAME, methodName, formattedMsg);
						Object[] ffdcParams = {
								submapTNS,
								submapName,
								submapOutBOs[0],
								submapOutAttrNames[0] };

						FFDCFilter.processException(e,"com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap", "1383", ffdcParams);  //$NON-NLS-1$//$NON-NLS-2$
						throw new WBIMapFailureException(formattedMsg, e);					
					}
				else
					{numOfOutputs = 1;}
	
	
				// Same cap as in the two-input case: -1 means unbounded, otherwise calls are
				// limited to the output's upper bound.
				if(numOfOutputs != -1){
					if(numOfExpectedOutputs > numOfOutputs)
					numOfExpectedOutputs = numOfOutputs;
				}
				for(int i = 0; i < numOfExpectedOutputs; i++)
				{
	
					gen_inputObjects.remove(submapInVarNames[0]);
					gen_inputObjects.put(submapInVarNames[0], (DataObject)inputList.get(i));
					if(doExecContext)
					{
						// When the original list is shorter than the input list, the previous
						// iteration's original stays in the map for element i.
						if(origInputList != null && origInputList.size() > i) {
							if(isRequest) {
								inChildOrigBOs.put(submapInVarNames[0],(DataObject)origInputList.get(i));
							}
							else {
								outChildOrigBOs.put(submapInVarNames[0],(DataObject)origInputList.get(i));
							}	
						}
						else if(origInputList == null) {
							if(isRequest) {
								inChildOrigBOs.put(submapInVarNames[0], null);
							}
							else {
								outChildOrigBOs.put(submapInVarNames[0], null);
							}
						}
					}			
					
					DataObject parentOutOrigBO = null;
					if(doExecContext && isRequest == false) {
						if(inParentOrigBOs != null)
						{
						parentOutOrigBO = (DataObject)inParentOrigBOs.get(submapOutBOVarNames[0]);
						}
						if(parentOutOrigBO == null)
						{
							if(inParentOrigBOs != null)
							{
							Iterator it = inParentOrigBOs.values().iterator();
							while(it.hasNext())
							{
								DataObject thisDO = (DataObject)it.next();
								if(thisDO != null)
								{
									Type thisDOType = thisDO.getType();
									Type submapOutBOType = submapOutBOs[0].getType();
									if(isSuperType(thisDOType, submapOutBOType))
									{
										parentOutOrigBO = thisDO;
									}
								}
							}
							}
						}
					}
					if(!submapOutAttrNames[0].equals("Parent_BO_Output"))
					{
						DataObject outputDO = createChildBOs(submapOutBOs[0], submapOutAttrNames[0],true);
						Object child = submapOutBOs[0].get(submapOutAttrNames[0]);
						if(child instanceof List)
						{
							// For an empty output list, the object returned by createChildBOs is
							// used instead of element i.
							if(((List)child).size() != 0)
								outputDO = (DataObject)((List)(child)).get(i);
						}
						else{
							outputDO = (DataObject)child;
						}
						gen_outputObjects.remove(submapOutVarNames[0]);
						gen_outputObjects.put(submapOutVarNames[0], outputDO);
						if(doExecContext)
						{
							Object origOutputBO = null;
							if(isRequest) {
								origOutputBO = outputDO;
								outChildOrigBOs.put(submapOutVarNames[0], origOutputBO);
							}
							else {
								if(parentOutOrigBO != null) {
									origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[0]);
									if(origOutputBO == null)
									{
										nullOutputBO = true;
									}
									if(origOutputBO instanceof List)
									{
										List list = (List)origOutputBO;
										if(list != null && !list.isEmpty() && list.size() > i) {
											origOutputBO = (DataObject)list.get(i);
										}
										else {
											origOutputBO = null;
										}
									}
								}
								inChildOrigBOs.put(submapOutVarNames[0], origOutputBO);
							}	
						}
					}
					else
					{
						gen_outputObjects.remove(submapOutVarNames[0]);
						gen_outputObjects.put(submapOutVarNames[0], submapOutBOs[0]);
						if(doExecContext)
						{
							if(isRequest) {
								outChildOrigBOs.put(submapOutVarNames[0], submapOutBOs[0]);
							}
							else {
								inChildOrigBOs.put(submapOutVarNames[0], parentOutOrigBO);
							}
						}
					}
					// This loop never clears childContext, so every element runs with the
					// execution context when one exists.
					if(doExecContext)
					{
						childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
					}
	
					callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
					if(childContext != null && childContext.getPersistenceRequired() && parentExecContext.getPersistenceRequired() == false) {
						parentExecContext.setPersistenceRequired(true);
					}					
				}
			
				}
			}
			else{
			// Non-list single input: pass it once, with every output, in one submap call.
			gen_inputObjects.remove(submapInVarNames[0]);
			gen_inputObjects.put(submapInVarNames[0], inParamObjValue);
			if(doExecContext)
			{
				if(isRequest) {
					inChildOrigBOs.put(submapInVarNames[0],origObjValue);
				}
				else {
					outChildOrigBOs.put(submapInVarNames[0],origObjValue);
				}
			}

			boolean nullOutputBO = false;
			// Declared outside the loop, so an output without an original parent keeps the
			// previous output's value. In the non-request path, however, it is put only when it is
			// reassigned or is still null.
			Object origOutputBO = null;
			for(int i = 0; i < submapOutBOs.length; i++)
			{
				DataObject parentOutOrigBO = null;						
				if(doExecContext && isRequest == false) {
					if(inParentOrigBOs != null)
					{
					parentOutOrigBO = (DataObject)inParentOrigBOs.get(submapOutBOVarNames[i]);
					}
					if(parentOutOrigBO == null)
					{
						if(inParentOrigBOs != null)
						{
						Iterator it = inParentOrigBOs.values().iterator();
						while(it.hasNext())
						{
							DataObject thisDO = (DataObject)it.next();
							if(thisDO != null)
							{
								Type thisDOType = thisDO.getType();
								Type submapOutBOType = submapOutBOs[i].getType();
								if(isSuperType(thisDOType, submapOutBOType))
								{
									parentOutOrigBO = thisDO;
								}
							}
						}
						}
					}
				}
				if(!submapOutAttrNames[i].equals("Parent_BO_Output"))
				{
					DataObject outputDO = createChildBOs(submapOutBOs[i], submapOutAttrNames[i],true);
					Object child = submapOutBOs[i].get(submapOutAttrNames[i]);
					if(child instanceof List)
					{
						outputDO = (DataObject)((List)(child)).get(0);
					}
					else{
						outputDO = (DataObject)child;
					}
					gen_outputObjects.remove(submapOutVarNames[i]);	
					gen_outputObjects.put(submapOutVarNames[i], outputDO);	

					if(doExecContext)
					{
						if(isRequest) {
							origOutputBO = outputDO;
							outChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
						}
						else {
							if(parentOutOrigBO != null) {
								origOutputBO = getBOAttribute(parentOutOrigBO, submapOutAttrNames[i]);
								if(origOutputBO == null)
								{
									nullOutputBO = true;
								}
								if(origOutputBO instanceof List)
								{
									List list = (List)origOutputBO;
									if(list != null && !list.isEmpty()) {
										origOutputBO = (DataObject)list.get(0);
									}
									else {
										origOutputBO = null;
									}	
								}
							}
							inChildOrigBOs.put(submapOutVarNames[i], origOutputBO);
						}
					}	
				}
				else
				{
					gen_outputObjects.remove(submapOutVarNames[i]);
					gen_outputObjects.put(submapOutVarNames[i], submapOutBOs[i]);	

					if(doExecContext)
					{
						if(isRequest) {
							outChildOrigBOs.put(submapOutVarNames[i], submapOutBOs[i]);
						}
						else {
							inChildOrigBOs.put(submapOutVarNames[i], parentOutOrigBO);
						}
					}
				}								
			}					
			if(doExecContext)
			{
				childContext.setOrigBOs(inChildOrigBOs, outChildOrigBOs);
			}
			// As in the other branches, the context is dropped only when the input has no original
			// and some original output attribute was null.
			if(origObjValue == null && nullOutputBO) {
				// No original business objects: call the submap without an execution context.
				childContext = null;
			}
			callSubmap(submapTNS, submapName, gen_inputObjects, gen_outputObjects, childContext);
			if(childContext != null && childContext.getPersistenceRequired() && parentExecContext.getPersistenceRequired() == false) {
				parentExecContext.setPersistenceRequired(true);
			}
		}
	}

		// Early returns above (the single-input single-output path) skip this exit trace.
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}

		return;
			
	}
   }
