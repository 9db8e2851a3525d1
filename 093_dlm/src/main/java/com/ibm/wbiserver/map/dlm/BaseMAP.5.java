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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import org.eclipse.emf.ecore.util.FeatureMapUtil;

public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants {

	private static final String CLASSNAME = BaseMAP.class.getName();

	protected DataObject[] submapInBOs;
	protected String[] submapInAttrNames;
	protected String[] submapInVarNames;

	protected DataObject[] submapOutBOs;
	protected String[] submapOutAttrNames;
	protected String[] submapOutVarNames;

	protected String[] submapInBOVarNames;
	protected String[] submapOutBOVarNames;

	/**
	 * Invokes a submap with the current input and output business objects.
	 * A list input is iterated over, one submap call per element, when the submap has a single output.
	 */
	protected void invokeSubmap(String submapTNS, String submapName, ExecutionContext parentExecContext) throws WBIMapFailureException,WBIMapNotFoundException, WBIMapServiceException,WBIInvalidAttrSubscriptSpecException, WBIRuntimeValidationException,
			WBIInvalidAttrNameSpecException {
		String functionName = "invokeSubmap(String submapTNS, String submapName, ExecutionContext parentExecContext)";
		if(logger.isLoggable(Level.FINER)) {
			logEntering(functionName, submapTNS, submapName, parentExecContext);
		}
		// One input and one output take a separate path; everything below handles two or more
		// inputs, two or more outputs, or a list input.
		if (submapInBOs.length == 1 && submapOutBOs.length == 1) {
			subMapCallSingleInputSingleOutput(submapTNS, submapName, parentExecContext);
			return;
		}
		HashMap inMap = new HashMap();
		HashMap outMap = new HashMap();
		boolean willPass = false;
		boolean callFromEH = false;
		ExecutionContext childExecContext = null;
		HashMap parentIn = null, parentOut = null, childIn = null, childOut = null;

		// A child execution context is built only when the caller passed one. It carries the
		// original business objects of the parent call, so the submap sees the same originals its
		// parent was given.
		if (parentExecContext != null) {
			willPass = true;
			childExecContext = new ExecutionContext();
			String context = parentExecContext.getCallingContext();
			// Any calling context other than a service call request or an event delivery counts as
			// an EH call. In that case the in and out roles of the originals swap: originals
			// looked up in the parent's out map go into the child's out map, and those from the
			// parent's in map go into the child's in map.
			if (!context.equals("SERVICE_CALL_REQUEST") && !context.equals("EVENT_DELIVERY")) {
				// Neither a service call request nor an event delivery
				callFromEH = true;
			}
			// The child keeps the parent's calling context so nested submaps make the same EH
			// decision.
			childExecContext.setCallingContext(parentExecContext.getCallingContext());
			childIn = new HashMap();
			childOut = new HashMap();
			parentIn = parentExecContext.getInOrigBOs();
			parentOut = parentExecContext.getOutOrigBOs();
		}

		// One of two parameters is a list, the other one is the parent BO
		boolean is2ndParamList = false;
		int lsIndex = 0;
		int lesIndex = 0;

		// With exactly two inputs, the supported list case has one input that is a list attribute
		// and the other that is the parent business object itself. lsIndex points at the list
		// input and lesIndex at the parent one. In any other combination is2ndParamList stays
		// false and the inputs are treated as scalars.
		if (submapInBOs.length == 2) {
			if (submapInAttrNames[0].equals("Parent_BO_Input")) {
				Object obj = submapInBOs[1].get(submapInAttrNames[1]);
				if (obj instanceof List) {
					is2ndParamList = true;
					lsIndex = 1;
					lesIndex = 0;
				}
			} else {
				Object obj = submapInBOs[0].get(submapInAttrNames[0]);
				if (obj instanceof List) {
					if (submapInAttrNames[1].equals("Parent_BO_Input")) {
						is2ndParamList = true;
						lsIndex = 0;
						lesIndex = 1;
					}
				}
			}
		}

		if (submapInBOs.length > 1) {
			if (is2ndParamList) {
				//Scenario with list
				String xmlTag1 = submapInAttrNames[lsIndex];

				//Original objects of the parent call
				DataObject retrievedBO1 = null;
				DataObject retrievedBO2 = null;
				Object retrievedAtt1 = null;

				if (willPass && callFromEH) {
					if(parentOut != null) {
						// The original is first looked up by variable name. If that finds nothing,
						// the scan below takes any original whose type passes isSuperType. The
						// scan does not stop at a match, so when several originals fit, the last
						// one returned by the map's iteration wins.
						retrievedBO1 = (DataObject)parentOut.get(submapInBOVarNames[lsIndex]);
						retrievedBO2 = (DataObject)parentOut.get(submapInBOVarNames[lesIndex]);
					}
					if(retrievedBO1 == null && parentOut != null) {
						Collection c1 = parentOut.values();
						Iterator it1 = c1.iterator();
						while(it1.hasNext()) {
							DataObject retrievedBO = (DataObject)it1.next();
							if(retrievedBO != null) {
								Type type = retrievedBO.getType();
								if(isSuperType(type, (Type)submapInBOs[lsIndex].getType())) {
									retrievedBO1 = retrievedBO;
								}
							}
						}
					}
				}

				// This lookup of the parent business object's original runs even when the call is
				// not from EH, as long as parentOut is present.
				if(retrievedBO2 == null && parentOut != null) {
					Collection c1 = parentOut.values();
					Iterator it1 = c1.iterator();
					while(it1.hasNext()) {
						DataObject retrievedBO2aux = (DataObject)it1.next();
						if(retrievedBO2aux != null) {
							Type type = retrievedBO2aux.getType();
							if(isSuperType(type, (Type)submapInBOs[lesIndex].getType())) {
								retrievedBO2 = retrievedBO2aux;
							}
						}
					}
				}

				Object atr = submapInBOs[lsIndex].get(xmlTag1);
				//Find xml tag deleted in CS
				if(atr == null) {
					atr = retrieveDeletedChildBOFromCS(submapInBOs[lsIndex], xmlTag1);
				}
				if (willPass) {
					if(callFromEH) {
						if(retrievedBO1 != null) {
							retrievedAtt1 = getBOAttribute(retrievedBO1, xmlTag1);
						}
					} else {
						retrievedAtt1 = atr;
					}
				}
				// Past this point the list input must be a List. nIterations is its size, and les
				// is the matching list of originals, which may be null.
				List ls= ((List)atr);
				int nIterations = ls.size();
				List les = (List)retrievedAtt1;
				boolean errorInList = false;

				//verify cardinality of parameter
				if (submapOutBOs.length > 1) {
					for(int i = 0; i < submapOutBOs.length; i++) {
						if (!submapOutAttrNames[i].equals("Parent_BO_Output")) {
							try {
								int upperCount = getChildBOUpperCount (submapOutBOs[i], submapOutAttrNames[i]);
								if (upperCount > 1 || upperCount == -1) {
									String errorMessage = MapUtil.getString("submap.validation.error", new Object[0]);
									logger.logp(Level.SEVERE,CLASSNAME, functionName, errorMessage);
									throw new WBIMapFailureException(errorMessage);
								}
							}catch (Exception e) {
								Object o[] = {submapTNS, submapName, submapOutBOs[i], submapOutAttrNames[i]};
								FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap", "3277",	o);
								String errorMessage = e.getLocalizedMessage();
								logger.logp(Level.SEVERE,CLASSNAME, functionName, errorMessage);
								throw new WBIMapFailureException(errorMessage, e);
							}
						}
						//Object that will be used for each execution of submap
						DataObject parentOut2 = null;
						//Get OutBO to execute submap
						if (willPass && callFromEH) {
							if(parentIn != null) {
								parentOut2 = (DataObject)parentIn.get(submapOutBOVarNames[i]);
							}
							if(parentOut2 == null && parentIn != null) {
								Collection c1 = parentIn.values();
								Iterator it1 = c1.iterator();
								while(it1.hasNext()) {
									DataObject retrievedBO = (DataObject)it1.next();
									if(retrievedBO != null) {
										Type type = retrievedBO.getType();
										if(isSuperType(type, (Type)submapOutBOs[i].getType())) {
											parentOut2 = retrievedBO;
										}
									}
								}
							}
						}

						if (!submapOutAttrNames[i].equals("Parent_BO_Output")) {
							// createChildBOs is called before the read so that the output
							// attribute holds a child to pass. For a list attribute only the first
							// element is used.
							createChildBOs (submapOutBOs[i], submapOutAttrNames[i], true);

							Object out  = submapOutBOs[i].get(submapOutAttrNames[i]);
							DataObject outBO;
							if(out instanceof List) {
								outBO = (DataObject)((List)out).get(0);
							}
							else {
								outBO = (DataObject)out;
							}
							//Put dataobject in map to send to submap
							outMap.put(submapOutVarNames[i], outBO);

							if (willPass) {
								Object parentObAttr = null;
								if(callFromEH) {
									if(parentOut2 != null) {
										parentObAttr = getBOAttribute(parentOut2, submapOutAttrNames[i]);
										// A missing attribute on the original output sets
										// errorInList. Together with a missing input original,
										// this causes the child context to be dropped before the
										// call.
										if(parentObAttr == null) {
											errorInList = true;
										}
										if(parentObAttr instanceof List) {
											List parentObAttrAux = (List)parentObAttr;
											if(parentObAttrAux != null && !parentObAttrAux.isEmpty()) {
												parentObAttr = (DataObject)parentObAttrAux.get(0);
											} else {
												parentObAttr = null;
											}
										}
									}
									childIn.put(submapOutVarNames[i], parentObAttr);
								} else {
									//Save in object in context to next calls
									childOut.put(submapOutVarNames[i], outBO);
								}
							}

						} //Output is the parent BO itself
						else {
							//Put object as parameter
							outMap.put(submapOutVarNames[i], submapOutBOs[i]);

							if (willPass) {
								if(callFromEH) {
									childIn.put(submapOutVarNames[i], parentOut2);
								} else {
									//Save in object in context to next calls
									childOut.put(submapOutVarNames[i], submapOutBOs[i]);
								}
							}
						}
					}
					//Put one item of Attr list in map to send to submap
					inMap.put(submapInVarNames[lsIndex], (DataObject)ls.get(0));
					//Put StandardObject only in map
					inMap.put(submapInVarNames[lesIndex], submapInBOs[lesIndex]);

					//Put objects in context to send to submap
					if (willPass) {
						if(callFromEH) {
							//Set object inside Attr List to list
							if(les != null)
								childOut.put(submapInVarNames[lsIndex], (DataObject)les.get(0));
							else
								childOut.put(submapInVarNames[lsIndex], null);
							//Set parent obj, if it exist
							childOut.put(submapInVarNames[lesIndex], retrievedBO2);
						} else {
							if(les != null)
								childIn.put(submapInVarNames[lsIndex], (DataObject)les.get(0));
							else
								childIn.put(submapInVarNames[lsIndex], null);
							//Set parent obj
							childIn.put(submapInVarNames[lesIndex], submapInBOs[lesIndex]);
						}
					}

					//Set data in Context to next call
					if (willPass) {
						// The context is filled before the check below, so a dropped context
						// simply means the submap runs without originals.
						childExecContext.setOrigBOs(childIn, childOut);
					}
					//Will not send contex to submap
					if (retrievedAtt1 == null && errorInList) {
						childExecContext = null;
					}
					// If the child marked persistence as required, the flag is copied up to the
					// parent. It is never cleared here.
					callSubmap(submapTNS, submapName,inMap, outMap, childExecContext);
					//Check if need to set persistenceRequired
					if(childExecContext != null && childExecContext.getPersistenceRequired()) {
						//Only set if not set before
						if(!parentExecContext.getPersistenceRequired()) {
							parentExecContext.setPersistenceRequired(true);
						}
					}
				}//single output: one submap call per list item
				else {
					// Single output: the submap runs once per list element. When the output is the
					// parent business object, the cap is 1, so only the first element is
					// processed.
					int childBOUpperCount;
					try {
						if (!submapOutAttrNames[0].equals("Parent_BO_Output")) {
							childBOUpperCount = getChildBOUpperCount (submapOutBOs[0], submapOutAttrNames[0]);
						}
						else{
							childBOUpperCount = 1;
						}
					} catch (Exception e) {
						String errMessage = e.getMessage();
						logger.logp(Level.SEVERE,CLASSNAME, functionName, errMessage);
						Object o[] = {submapTNS, submapName, submapOutBOs[0],
								submapOutAttrNames[0] };
						FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap", "1383",o);
						throw new WBIMapFailureException(errMessage, e);
					}

					// -1 means unbounded and leaves the count alone. Otherwise the iteration count
					// is capped. Example: a list of 5 items with an upper count of 3 gives 3
					// submap calls, and items 4 and 5 are not mapped.
					if (childBOUpperCount != -1) {//unbounded
						if(nIterations > childBOUpperCount)
							nIterations = childBOUpperCount;
					}

					for (int j = 0; j < nIterations; j++) {
						inMap.remove(submapInVarNames[lsIndex]);
						inMap.remove(submapInVarNames[lesIndex]);
						//Put one item of Attr list in map to send to submap
						inMap.put(submapInVarNames[lsIndex],(DataObject)ls.get(j));
						//Put StandardObject in context object
						inMap.put(submapInVarNames[lesIndex], submapInBOs[lesIndex]);
						if (willPass) {
							if(callFromEH) {
								//Set object inside Attr List to list
								if(les != null && les.size() > j)
									childOut.put(submapInVarNames[lsIndex], (DataObject)les.get(j));
								else
									childOut.put(submapInVarNames[lsIndex], null);
								//Set parent obj, if it exist
								childOut.put(submapInVarNames[lesIndex], retrievedBO2);
							} else {
								if(les != null && les.size() > j)
									childIn.put(submapInVarNames[lsIndex], (DataObject)les.get(j));
								else
									childIn.put(submapInVarNames[lsIndex], null);
								//Set parent obj
								childIn.put(submapInVarNames[lesIndex], submapInBOs[lesIndex]);
							}
						}
						//Object that will be used for each execution of submap
						DataObject parentOut2 = null;
						//Get OutBO to execute submap
						if (willPass && callFromEH) {
							if(parentIn != null) {
								parentOut2 = (DataObject)parentIn.get(submapOutBOVarNames[0]);
							}
							if(parentOut2 == null && parentIn != null) {
								Collection c1 = parentIn.values();
								Iterator it1 = c1.iterator();
								while(it1.hasNext()) {
									DataObject retrievedBO = (DataObject)it1.next();
									if(retrievedBO != null) {
										Type type = retrievedBO.getType();
										if(isSuperType(type, (Type)submapOutBOs[0].getType())) {
											parentOut2 = retrievedBO;
										}
									}
								}
							}
						}

						boolean errorInItem = false;
						if (!submapOutAttrNames[0].equals("Parent_BO_Output")) {
							createChildBOs (submapOutBOs[0], submapOutAttrNames[0], true);
							Object out  = submapOutBOs[0].get(submapOutAttrNames[0]);
							DataObject outBO;
							if(out instanceof List) {
								// Item j of the input pairs with child j of the output list, which
								// createChildBOs is relied on to supply.
								outBO = (DataObject)((List)out).get(j);
							}
							else {
								outBO = (DataObject)out;
							}
							//Put in map to send to submap
							outMap.remove(submapOutVarNames[0]);
							outMap.put(submapOutVarNames[0], outBO);

							if (willPass) {
								Object parentObAttr = null;
								if(callFromEH) {
									if(parentOut2 != null) {
										parentObAttr = getBOAttribute(parentOut2, submapOutAttrNames[0]);
										if(parentObAttr == null) {
											errorInItem = true;
										}
										if(parentObAttr instanceof List) {
											List parentObAttrAux = (List)parentObAttr;
											// Original output children are paired by the same
											// index j. When fewer exist than j + 1, null is
											// passed.
											if(parentObAttrAux != null && !parentObAttrAux.isEmpty() && parentObAttrAux.size() > j) {
												parentObAttr = (DataObject)parentObAttrAux.get(j);
											}
											else {
												parentObAttr = null;
											}
										}
									}
									childIn.put(submapOutVarNames[0], parentObAttr);
								} else {
									//Save in object in context to next calls
									childOut.put(submapOutVarNames[0], outBO);
								}
							}

						} //Output is the parent BO itself
						else {
							outMap.remove(submapOutVarNames[0]);
							outMap.put(submapOutVarNames[0], submapOutBOs[0]);

							if (willPass) {
								if(callFromEH) {
									childIn.put(submapOutVarNames[0], parentOut2);
								} else {
									//Save in object in context to next calls
									childOut.put(submapOutVarNames[0], submapOutBOs[0]);
								}
							}
						}
						//Set data in Context to next call
						if (willPass && childExecContext != null) {
							childExecContext.setOrigBOs(childIn, childOut);
						}
						//Will not send contex to submap
						if (retrievedAtt1 == null && errorInItem) {
							// Once childExecContext is set to null it stays null for the remaining
							// iterations, which is then passed to callSubmap.
							childExecContext = null;
						}
						callSubmap(submapTNS, submapName,inMap, outMap, childExecContext);
						if(childExecContext != null && childExecContext.getPersistenceRequired()) {
							if(!parentExecContext.getPersistenceRequired()) {
								parentExecContext.setPersistenceRequired(true);
							}
						}
					}//Iterate
				}
			}//More than one parameter, none of them a list
			else {

				// Scalar path: every input is passed as is, and a list-valued input is rejected
				// below. inAttrPar ends up holding the original for the last input only, and that
				// value decides whether the context is dropped.
				boolean errorInScalar = false;
				Object inAttrPar = null;

				for (int i = 0; i < submapInBOs.length; i++) {
					String xmlTag1 = submapInAttrNames[i];
					DataObject retrievedBO1 = null;

					Object atr1 = null;

					if(willPass && callFromEH) {
						if(parentOut != null) {
							retrievedBO1 = (DataObject)parentOut.get(submapInBOVarNames[i]);
						}
						if(retrievedBO1 == null && parentOut != null) {
							Collection c1 = parentOut.values();
							Iterator it1 = c1.iterator();
							while(it1.hasNext()) {
								DataObject retrievedBO = (DataObject)it1.next();
								if(retrievedBO != null) {
									Type type = retrievedBO.getType();
									if(isSuperType(type, (Type)submapInBOs[i].getType())) {
										retrievedBO1 = retrievedBO;
									}
								}
							}
						}
					}

					//if param is StandardObject
					if (xmlTag1.equals("Parent_BO_Input")) {
						atr1 = submapInBOs[i];
						if(willPass) {
							if (callFromEH)
								inAttrPar = retrievedBO1;
							else
								inAttrPar = atr1;
						}
					}
					else {
						atr1 = submapInBOs[i].get(xmlTag1);
						if(atr1 == null) {   //There is an object  deleted from CollaborationSubscription which may have nested BOs (or children) which contain runtime Values.
							atr1 = retrieveDeletedChildBOFromCS(submapInBOs[i], xmlTag1);
						}
						if(willPass) {
							if (callFromEH) {
								if(retrievedBO1 != null)
									inAttrPar = getBOAttribute(retrievedBO1, xmlTag1);
							}
							else
								inAttrPar = atr1;
						}
					}

					// Several inputs may not include a list here, because only the two-input
					// parent-plus-list form is iterated.
					if(atr1 instanceof List) {
						String errorMessage = MapUtil.getString("submap.validation.error", new Object[0]);
						logger.logp(Level.SEVERE,CLASSNAME, functionName, errorMessage);
						throw new WBIMapFailureException(errorMessage);
					}

					//Put dataobject in map to send to submap
					inMap.put(submapInVarNames[i], atr1);

					if(willPass) {
						if(callFromEH)
							childOut.put(submapInVarNames[i], inAttrPar);
						else
							childIn.put(submapInVarNames[i], inAttrPar);
					}
				}

				for(int i = 0; i < submapOutBOs.length; i++) {
					DataObject parentOut2 = null;
					//Get OutBO to execute submap
					if (willPass && callFromEH) {
						if(parentIn != null) {
							parentOut2 = (DataObject)parentIn.get(submapOutBOVarNames[i]);
						}
						if(parentOut2 == null && parentIn != null) {
							Collection c1 = parentIn.values();
							Iterator it1 = c1.iterator();
							while(it1.hasNext()) {
								DataObject retrievedBO = (DataObject)it1.next();
								if(retrievedBO != null) {
									Type type = retrievedBO.getType();
									if(isSuperType(type, (Type)submapOutBOs[i].getType())) {
										parentOut2 = retrievedBO;
									}
								}
							}
						}
					}

					// Non-parent outputs get a child created and passed. For a list, only the
					// first child is used, matching the single call made on this path.
					if (!submapOutAttrNames[i].equals("Parent_BO_Output")) {
						createChildBOs (submapOutBOs[i], submapOutAttrNames[i], true);
						Object out  = submapOutBOs[i].get(submapOutAttrNames[i]);
						DataObject outBO;
						if(out instanceof List) {
							outBO = (DataObject)((List)out).get(0);
						}
						else {
							outBO = (DataObject)out;
						}
						//Put in map to send to submap
						outMap.put(submapOutVarNames[i], outBO);

						if (willPass) {
							Object parentObAttr = null;
							if(callFromEH) {
								if(parentOut2 != null) {
									parentObAttr = getBOAttribute(parentOut2, submapOutAttrNames[i]);
									if(parentObAttr == null) {
										errorInScalar = true;
									}
									// Here the list check is on the new output attribute, and the
									// original attribute is then read as a List.
									if(out instanceof List) {
										List parentObAttrAux = (List)parentObAttr;
										if(parentObAttrAux != null && !parentObAttrAux.isEmpty()) {
											parentObAttr = (DataObject)parentObAttrAux.get(0);
										} else {
											parentObAttr = null;
										}
									}
								}
								childIn.put(submapOutVarNames[i], parentObAttr);
							} else {
								//Save in object in context to next calls
								childOut.put(submapOutVarNames[i], outBO);
							}
						}

					} //Output is the parent BO itself
					else {
						//Put object as parameter
						outMap.put(submapOutVarNames[i], submapOutBOs[i]);

						if (willPass) {
							if(callFromEH) {
								childIn.put(submapOutVarNames[i], parentOut2);
							} else {
								//Save in object in context to next calls
								childOut.put(submapOutVarNames[i], submapOutBOs[i]);
							}
						}
					}
				}
				//Set data in Context to next call
				if (willPass) {
					childExecContext.setOrigBOs(childIn, childOut);
				}
				//Will not send contex to submap
				if (inAttrPar == null && errorInScalar) {
					childExecContext = null;
				}
				callSubmap(submapTNS, submapName,inMap, outMap, childExecContext);
				//Check if need to set persistenceRequired
				if(childExecContext != null && childExecContext.getPersistenceRequired()) {
					//Only set if not set before
					if(!parentExecContext.getPersistenceRequired()) {
						parentExecContext.setPersistenceRequired(true);
					}
				}
			}//many params
		}//single input parameter
		else {
			//First Param is list
			boolean isFirstParamList = false;
			Object inBO = null;
			String xmlTag = submapInAttrNames[0];
			DataObject retrievedBO1 = null;
			Object parentBOAtr = null;

			if(willPass && callFromEH) {
				if(parentOut != null) {
					retrievedBO1 = (DataObject)parentOut.get(submapInBOVarNames[0]);
				}
				if(retrievedBO1 == null && parentOut != null) {
					Collection c1 = parentOut.values();
					Iterator it1 = c1.iterator();
					while(it1.hasNext()) {
						DataObject retrievedBO = (DataObject)it1.next();
						if(retrievedBO != null) {
							Type type = retrievedBO.getType();
							if(isSuperType(type, (Type)submapInBOs[0].getType())) {
								retrievedBO1 = retrievedBO;
							}
						}
					}
				}
			}

			//if param is StandardObject
			if (xmlTag.equals("Parent_BO_Input")) {
				inBO = submapInBOs[0];
				if(willPass) {
					if (callFromEH)
						parentBOAtr = retrievedBO1;
					else
						parentBOAtr = inBO;
				}
			}
			else {
				inBO = submapInBOs[0].get(xmlTag);
				if(inBO == null) {  //There is an object  deleted from CollaborationSubscription which may have nested BOs (or children) which contain runtime Values.
					inBO = retrieveDeletedChildBOFromCS(submapInBOs[0], xmlTag);
				}
				if (willPass) {
					if(callFromEH) {
						if(retrievedBO1 != null)
							parentBOAtr = getBOAttribute(retrievedBO1,xmlTag);
					}
					else
						parentBOAtr = inBO;
				}
			}

			//Attr param if list
			if (inBO instanceof List || inBO instanceof FeatureMapUtil.FeatureEList) {
				isFirstParamList = true;
			}

			// A non-list single input is passed directly, with its original stored under the same
			// variable name.
			if(!isFirstParamList) {
				inMap.remove(submapInVarNames[0]);
				//Put in map to send to submap an StandardObject
				inMap.put(submapInVarNames[0], inBO);
				//Put in context to send to submap an StandardObject
				if (willPass) {
					if(callFromEH)
						childOut.put(submapInVarNames[0], parentBOAtr);
					else
						childIn.put(submapInVarNames[0], parentBOAtr);
				}
			}

			// A non-list single input leads to a single submap call.
			if (!isFirstParamList) {
				boolean errorInList = false;
				Object inAtr =null;
				for(int i = 0; i < submapOutBOs.length; i++) {
					DataObject parentOut2 = null;
					if (willPass && callFromEH) {
						if(parentIn != null) {
							parentOut2 = (DataObject)parentIn.get(submapOutBOVarNames[i]);
						}
						if(parentOut2 == null && parentIn != null) {
							Collection c1 = parentIn.values();
							Iterator it1 = c1.iterator();
							while(it1.hasNext()) {
								DataObject retrievedBO = (DataObject)it1.next();
								if(retrievedBO != null) {
									Type type = retrievedBO.getType();
									if(isSuperType(type, (Type)submapOutBOs[i].getType())) {
										parentOut2 = retrievedBO;
									}
								}
							}
						}
					}
					if (!submapOutAttrNames[i].equals("Parent_BO_Output")) {
						createChildBOs (submapOutBOs[i], submapOutAttrNames[i], true);

						Object out  =submapOutBOs[i].get(submapOutAttrNames[i]);
						DataObject outBO;
						if(out instanceof List) {
							outBO = (DataObject)((List)out).get(0);
						}
						else {
							outBO = (DataObject)out;
						}
						//Put in map to send to submap
						outMap.remove(submapOutVarNames[i]);
						outMap.put(submapOutVarNames[i], outBO);

						if (willPass) {
							if(callFromEH) {
								if(parentOut2 != null) {
									inAtr = getBOAttribute(parentOut2, submapOutAttrNames[i]);

									if(inAtr == null) {
										errorInList = true;
									}

									if(inAtr instanceof List) {
										List parentObAttrAux = (List)inAtr;
										if(parentObAttrAux != null && !parentObAttrAux.isEmpty()) {
											inAtr = (DataObject)parentObAttrAux.get(0);
										} else {
											inAtr = null;
										}
									}
								}
								childIn.put(submapOutVarNames[i], inAtr);
							} else {
								// Outside EH, the freshly created output child serves as its own
								// original.
								inAtr = outBO;
								//Save in object in context to next calls
								childOut.put(submapOutVarNames[i], inAtr);
							}
						}
					} //Output is the parent BO itself
					else {
						outMap.remove(submapOutVarNames[i]);
						//Put StandardObject to send to submap
						outMap.put(submapOutVarNames[i], submapOutBOs[i]);

						if (willPass) {
							if(callFromEH) {
								childIn.put(submapOutVarNames[i], parentOut2);
							} else {
								//Save in object in context to next calls
								childOut.put(submapOutVarNames[i], submapOutBOs[i]);
							}
						}
					}
				}// Sending to submap out parameter
				//Set data in Context to next call
				if (willPass) {
					childExecContext.setOrigBOs(childIn, childOut);
				}
				//Will not send contex to submap
				if (parentBOAtr == null && errorInList) {
					childExecContext = null;
				}
				//Send to submap
				callSubmap(submapTNS, submapName,inMap, outMap, childExecContext);
				//Check if need to set persistenceRequired
				if(childExecContext != null && childExecContext.getPersistenceRequired()) {
					//Only set if not set before
					if(!parentExecContext.getPersistenceRequired()) {
						parentExecContext.setPersistenceRequired(true);
					}
				}
			}//Input is a list
			else {
				List ls= ((List)inBO);
				//How many times
				int nIterations = ls.size();

				List les = (List)parentBOAtr;
				boolean errorInList = false;

				// A list input with several outputs makes one call on the first element. Only
				// upper counts above 1 are rejected here, so an unbounded output (-1) passes this
				// check.
				if (submapOutBOs.length > 1 ) {
					for(int i = 0; i < submapOutBOs.length; i++) {
						if (!submapOutAttrNames[i].equals("Parent_BO_Output")) {
							try {
								if (getChildBOUpperCount (submapOutBOs[i], submapOutAttrNames[i]) > 1) {
									String errorMessage = MapUtil.getString("submap.validation.error", new Object[0]);
									logger.logp(Level.SEVERE,CLASSNAME, functionName, errorMessage);
									throw new WBIMapFailureException(errorMessage);
								}
							}catch (Exception e) {
								Object o[] = {submapTNS, submapName, submapOutBOs[i],submapOutAttrNames[i]};
								FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap", "3884",o);
								String errMessage = e.getLocalizedMessage();
								logger.logp(Level.SEVERE,CLASSNAME, functionName, errMessage);
								throw new WBIMapFailureException(errMessage, e);
							}
						}

						//Object that will be used for each execution of submap
						DataObject parentOut2 = null;
						//Get OutBO to execute submap
						if (willPass && callFromEH) {
							if(parentIn != null) {
								parentOut2 = (DataObject)parentIn.get(submapOutBOVarNames[i]);
							}
							if(parentOut2 == null && parentIn != null) {
								Collection c1 = parentIn.values();
								Iterator it1 = c1.iterator();
								while(it1.hasNext()) {
									DataObject retrievedBO = (DataObject)it1.next();
									if(retrievedBO != null) {
										Type type = retrievedBO.getType();
										if(isSuperType(type, (Type)submapOutBOs[i].getType())) {
											parentOut2 = retrievedBO;
										}
									}
								}
							}
						}

						if (!submapOutAttrNames[i].equals("Parent_BO_Output")) {
							createChildBOs (submapOutBOs[i], submapOutAttrNames[i], true);
							Object out  =submapOutBOs[i].get(submapOutAttrNames[i]);
							DataObject outBO;
							if(out instanceof List) {
								outBO = (DataObject)((List)out).get(0);
							}
							else {
								outBO = (DataObject)out;
							}
							//Put in map to send to submap
							outMap.put(submapOutVarNames[i], outBO);

							if (willPass) {
								Object parentObAttr = null;
								if(callFromEH) {
									if(parentOut2 != null) {
										parentObAttr = getBOAttribute(parentOut2, submapOutAttrNames[i]);
										if(parentObAttr == null) {
											errorInList = true;
										}
										if(parentObAttr instanceof List) {
											List parentObAttrAux = (List)parentObAttr;
											if(parentObAttrAux != null && !parentObAttrAux.isEmpty()) {
												parentObAttr = (DataObject)parentObAttrAux.get(0);
											} else {
												parentObAttr = null;
											}
										}
									}
									//Save in object in context to next calls
									childIn.put(submapOutVarNames[i], parentObAttr);
								} else {
									//Save in object in context to next calls
									childOut.put(submapOutVarNames[i], outBO);
								}
							}
						} //Output is the parent BO itself
						else {
							//Put object as parameter
							outMap.put(submapOutVarNames[i], submapOutBOs[i]);

							if (willPass) {
								if(callFromEH) {
									childIn.put(submapOutVarNames[i], parentOut2);
								} else {
									//Save in object in context to next calls
									childOut.put(submapOutVarNames[i], submapOutBOs[i]);
								}
							}
						}
					}
					//Put one item of Attr list in map to send to submap
					inMap.put(submapInVarNames[0], (DataObject)ls.get(0));

					if (willPass) {
						// A missing list of originals gives a null original for the first element.
						DataObject temp = null;
						if(les != null)
							temp = (DataObject)les.get(0);
						if(callFromEH) {
							childOut.put(submapInVarNames[0], temp);
						} else {
							childIn.put(submapInVarNames[0], temp);
						}
					}
					//Set data in Context to next call
					if (willPass) {
						childExecContext.setOrigBOs(childIn, childOut);
					}
					//Will not send contex to submap
					if (parentBOAtr == null && errorInList) {
						childExecContext = null;
					}
					//Send inform to submap
					callSubmap(submapTNS, submapName,inMap, outMap, childExecContext);
					//Check if need to set persistenceRequired
					if(childExecContext != null && childExecContext.getPersistenceRequired()) {
						//Only set if not set before
						if(!parentExecContext.getPersistenceRequired()) {
							parentExecContext.setPersistenceRequired(true);
						}
					}
				}//single output: one submap call per list item
				else {
					// Single output: one call per list element, capped as on the two-input path.
					// Example: 4 items and an upper count of 1 give a single call.
					int childBOUpperCount;

					if (!submapOutAttrNames[0].equals("Parent_BO_Output")) {
						try {
							childBOUpperCount = getChildBOUpperCount (submapOutBOs[0], submapOutAttrNames[0]);
						} catch (Exception e) {
							String errMessage = e.getMessage();
							logger.logp(Level.SEVERE,CLASSNAME, functionName, errMessage);
							Object o[] = {submapTNS, submapName, submapOutBOs[0], submapOutAttrNames[0]};
							FFDCFilter.processException(e, "com.ibm.wbiserver.map.dlm.BaseMAP.invokeSubmap", "1383",o);
							throw new WBIMapFailureException(errMessage, e);
						}
					}
					else{
						childBOUpperCount = 1;
					}

					if (childBOUpperCount != -1) {//unbounded
						if(nIterations > childBOUpperCount)
							nIterations = childBOUpperCount;
					}

					for (int j = 0; j < nIterations; j++) {
						inMap.remove(submapInVarNames[0]);
						//Put one item of Attr list in map to send to submap
						inMap.put(submapInVarNames[0], (DataObject)ls.get(j));

						if (willPass) {
							// When les is missing or shorter than j + 1, null is put as this
							// item's original.
							if(les != null && les.size() > j) {
								if(callFromEH) {
									childOut.put(submapInVarNames[0], (DataObject)les.get(j));
								} else {
									childIn.put(submapInVarNames[0], (DataObject)les.get(j));
								}
							} else {
								if(callFromEH) {
									childOut.put(submapInVarNames[0], null);
								} else {
									childIn.put(submapInVarNames[0], null);
								}
							}
						}
						//Object that will be used for each execution of submap
						DataObject parentOut2 = null;
						//Get OutBO to execute submap
						if (willPass && callFromEH) {
							if(parentIn != null) {
								parentOut2 = (DataObject)parentIn.get(submapOutBOVarNames[0]);
							}
							if(parentOut2 == null && parentIn != null) {
								Collection c1 = parentIn.values();
								Iterator it1 = c1.iterator();
								while(it1.hasNext()) {
									DataObject retrievedBO = (DataObject)it1.next();
									if(retrievedBO != null) {
										Type type = retrievedBO.getType();
										if(isSuperType(type, (Type)submapOutBOs[0].getType())) {
											parentOut2 = retrievedBO;
										}
									}
								}
							}
						}

						if (!submapOutAttrNames[0].equals("Parent_BO_Output")) {
							createChildBOs (submapOutBOs[0], submapOutAttrNames[0], true);

							Object out  =submapOutBOs[0].get(submapOutAttrNames[0]);
							DataObject outBO = null;
							if(out instanceof List) {
								// An empty output list leaves outBO null, and the submap receives
								// null for that output.
								if(((List)out).size() != 0)
									outBO = (DataObject)((List)out).get(j);
							}
							else {
								outBO = (DataObject)out;
							}
							//Put in map to send to submap
							outMap.remove(submapOutVarNames[0]);
							outMap.put(submapOutVarNames[0], outBO);

							if (willPass) {
								Object parentObAttr = null;
								if(callFromEH) {
									if(parentOut2 != null) {
										parentObAttr = getBOAttribute(parentOut2, submapOutAttrNames[0]);
										if(parentObAttr == null) {
											errorInList = true;
										}
										if(parentObAttr instanceof List) {
											List parentObAttrAux = (List)parentObAttr;
											if(parentObAttrAux != null && !parentObAttrAux.isEmpty() && parentObAttrAux.size() > j) {
												parentObAttr = (DataObject)parentObAttrAux.get(j);
											} else {
												parentObAttr = null;
											}
										}
									}
									//Save in object in context to next calls
									childIn.put(submapOutVarNames[0], parentObAttr);
								} else {
									//Save in object in context to next calls
									childOut.put(submapOutVarNames[0], outBO);
								}
							}
						}
						//Output is the parent BO itself
						else {
							outMap.remove(submapOutVarNames[0]);
							//Set parent obj
							outMap.put(submapOutVarNames[0], submapOutBOs[0]);

							if (willPass) {
								if(callFromEH) {
									childIn.put(submapOutVarNames[0], parentOut2);
								} else {
									//Save in object in context to next calls
									childOut.put(submapOutVarNames[0], submapOutBOs[0]);
								}
							}
						}
						//Set data in Context to next call
						if (willPass) {
							// Unlike the other paths, this loop never drops the child context,
							// even when errorInList is set.
							childExecContext.setOrigBOs(childIn, childOut);
						}
						//Send Inform
						callSubmap(submapTNS, submapName,inMap, outMap, childExecContext);
						if(childExecContext != null && childExecContext.getPersistenceRequired()) {
							if(!parentExecContext.getPersistenceRequired()) {
								parentExecContext.setPersistenceRequired(true);
							}
						}
					}//Iterate over list
				}
			}//end list param
		}

		// Every path that does not return early reaches this exit log, including the paths that
		// make several calls.
		if(logger.isLoggable(Level.FINER)) {
			logExiting(functionName);
		}
	}

}
