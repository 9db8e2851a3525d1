package com.ibm.wbiserver.map.dlm;

import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.exceptions.WBIMapNotFoundException;
import com.ibm.wbiserver.map.exceptions.WBIMapServiceException;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import com.ibm.websphere.bo.BOEventSummary;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import org.eclipse.emf.ecore.change.ChangeDescription;

public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants{
	
	
	/**
	 * Delegates to the map service, which fills outputObjects in place. Entry and exit tracing are
	 * logged only at FINER, but the parameter trace is always written.
	 */
	private void callSubmap(String mapTNS, String mapName,
			HashMap inputObjects, HashMap outputObjects,
			ExecutionContext execContext) throws WBIMapFailureException, 
	WBIMapNotFoundException, WBIMapServiceException {
		
		String methodName = "callSubmap(String mapTNS, String mapName, "
				+ "HashMap inputObjects, HashMap outputObjects, ExecutionContext execContext)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName);
		}		
		String traceMsg = "Calling submap with params: ";
		logTraceInfo(methodName, traceMsg, mapTNS,mapName,inputObjects,outputObjects,execContext);
		mapService.transform(mapTNS, mapName, inputObjects, outputObjects, execContext);
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	
	/**
	 * Copies the change-summary flags and the event summary from one input object to every output
	 * object. This happens only when plain business objects are involved: if the input is itself a
	 * business graph, or any output is one, nothing is copied.
	 */
	protected void implicitCSESMove(DataObject in, List outList){
		String methodName = "implicitCSESMove(DataObject in, List outList)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName);
		}
		
		boolean isBgIn = false;
	    boolean containBgOut = false;
	    
	    // getBusinessGraph returns the object itself when it is the graph root. Identity
	    // comparison with the input therefore means the input is a graph.
	    DataObject in_bg = bosBODataObject.getBusinessGraph(in);
	    if ( in_bg!=in ) {
			// One output that is a graph root is enough to skip the whole copy, so the loop stops
			// at the first one.
			for ( int i=0; i<outList.size(); i++ ) {
				DataObject out = (DataObject)outList.get(i);
				DataObject out_bg = bosBODataObject.getBusinessGraph(out);
				if ( out_bg==out ) {
					containBgOut = true;
					break;
				}
			}
		} else {
			isBgIn = true;
		}
		if ( isBgIn || containBgOut ) {
			//nothing to move when a business graph is involved
		} else {
			// move ChangeSummary
			ChangeSummary in_cs = bosBODataObject.getChangeSummary(in);			
			// Without a change summary there are no flags to copy, but the event summary is still
			// copied below.
			if ( in_cs!=null ) {
				boolean isCreated = in_cs.isCreated(in);
				boolean isUpdated = bosBOChangeSummary.isUpdated(in);
				boolean isDeleted = in_cs.isDeleted(in);
				// All three flags are checked independently, so an input that is both created and
				// updated marks each output with both.
				if (isCreated || isUpdated || isDeleted ) {
					for ( int i=0; i<outList.size(); i++ ) {					
						DataObject out = (DataObject)outList.get(i);
						if ( isCreated ) {
							bosBOChangeSummary.markCreated(out);
						}
						if ( isUpdated ) {
							bosBOChangeSummary.markUpdated(out);
						}
						if ( isDeleted ) {
							//Only BO at the top level of the BusinessGraph can be marked deleted 
							if ( in_cs == in.getContainer() ) {
								bosBOChangeSummary.markDeleted(out);
							}
						}
					}
				}
			}
			// move EventSummary
			BOEventSummary in_es = bosBODataObject.getEventSummary(in);			
			if ( in_es!=null ) {
				for ( int i=0; i<outList.size(); i++ ) {
					DataObject out = (DataObject)outList.get(i);
					BOEventSummary out_es = bosBODataObject.getEventSummary(out);
					// Outputs without an event summary are skipped without error.
					if ( out_es!=null ) {
						String in_event = in_es.getEvent(in);
						if ( in_event!=null ) {
							out_es.setEvent(out, in_es.getEvent(in));
						}
						String oei = in_es.getObjectEventID(in);
						// A missing object event ID on the input is replaced by a freshly
						// generated one for each output. Outputs then get distinct IDs rather than
						// a shared null.
						if ( oei!=null ) {
							out_es.setObjectEventID(out, oei);
						} else {
							out_es.setObjectEventID(out, generateOEI());
						}
					}
				}
			}
		}		 
	
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}

	/**
	 * Copies create, update or delete status from an input object, or from its named child, to an
	 * output object or its named child. An empty attribute name means the parent itself is used.
	 * For that case inParentCS must be the parent's change summary.
	 */
	protected void moveCS(DataObject inParent, ChangeSummary inParentCS, String inAttrName, 
			DataObject outParent, String outAttrName){		
		
		String methodName = "moveCS(DataObject inParent, ChangeSummary inParentCS, String inAttrName, "
		      + "DataObject outParent, String outAttrName)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName);
		}
	    boolean isInChild = false;
	    boolean isOutChild = false;
	    ChangeSummary inCS = null;
	    
	    if ( !isEmptyProperty(inAttrName) ){
	    	isInChild = true;
	    }
	    if ( !isEmptyProperty(outAttrName) ) {
	    	isOutChild = true;
	    }
	    
	    Object inObj = null;
	    Object outObj = null;
	    if ( isInChild ) {
	    	 //Check whether the property listed in the mapping doc is wrong
	    	 try{	    		 
	    		 inObj = inParent.get(inAttrName);	    	 
	    	 } catch (Exception npe){	 
	    		 if (logger.isLoggable(Level.FINER)) {
	    			 logExiting(methodName);
	    		 }
	    		 return;	    		 
	    	 }
	    	 // An absent or empty child may have been deleted. It is looked up among the detached
	    	 // objects recorded in the change summary, so the delete can still be carried over.
	    	 if ( inObj==null || (inObj instanceof List && ((List)inObj).isEmpty()) ) {
	    		 inObj = retrieveDeletedChildBOFromCS(inParent, inAttrName);
	    		 if (inObj == null ){
	    			 if (logger.isLoggable(Level.FINER)) {
	    				 logExiting(methodName);
	    			 }
	    			 return;
	    		 }
	    	 }
	    }
	    
	    if ( isOutChild ) {
	    	try{	    		 
	    		 outObj = outParent.get(outAttrName);	    	 
	    	}catch (Exception npe){	 
	    		if (logger.isLoggable(Level.FINER)) {
	    			logExiting(methodName);
	    		}
	    		 return;
	    	}
	    	// A missing output child is never created here, unlike in moveES and setES. Status is
	    	// copied only onto existing objects.
	    	if ( outObj==null || (outObj instanceof List && ((List)outObj).isEmpty()) ) {
	    		//We don't create child BO in output BO even if it's missing
	    		if (logger.isLoggable(Level.FINER)) {
	    			logExiting(methodName);
	    		}
	    		return;
	    	}
	    }
	    
		DataObject inBO = null;
		if ( !isInChild || (isInChild && inObj instanceof DataObject) ) {
	    	
	    	if ( !isInChild ) {
	    		inBO = inParent;
	    		inCS = inParentCS;
	    	} else {
	    		inBO = (DataObject)inObj;
	    		inCS = bosBODataObject.getChangeSummary(inBO);
	    	}
	    	
	    	// No recorded changes means there is no status to copy. Any output stays as it is.
	    	List in_changedObjs = inCS.getChangedDataObjects();
	    	if ( in_changedObjs==null || in_changedObjs.isEmpty() ) {
	    		if (logger.isLoggable(Level.FINER)) {
	    			logExiting(methodName);
	    		}
	    		return;
	    	}
	    	
	    	List list = new Vector();
			// A single output child is wrapped in a list so one loop handles both single and
			// many-valued outputs.
			if ( !isOutChild || (isOutChild && outObj instanceof DataObject) ) {
				 if ( !isOutChild ) {
				     list.add(outParent);
				 }
				 else {
				     list.add((DataObject)outObj);           
				 }
			} else {
				list = (List)outObj;
			}
			
			for ( int i=0; i<list.size(); i++ ) {
				DataObject outBO = (DataObject)list.get(i);
				// The order gives created precedence over updated, and updated over deleted.
				// Exactly one mark is applied per output.
				if ( inCS.isCreated(inBO) ) {
					bosBOChangeSummary.markCreated(outBO);
				} else if ( bosBOChangeSummary.isUpdated(inBO) ) {
					bosBOChangeSummary.markUpdated(outBO);
				} else if ( inCS.isDeleted(inBO) ) {
					bosBOChangeSummary.markDeleted(outBO);
				}
			}
	    } else {
	    	// A many-valued input is paired with outputs by index. Only the shorter length is
	    	// walked, so with 3 inputs and 2 outputs the third input is ignored.
	    	List inList = (List)inObj;
	    	int inputSize = inList.size();
	    	List outList = new Vector();
	    	if ( !isOutChild || (isOutChild && outObj instanceof DataObject) ) {
	    		if ( !isOutChild ) {
					outList.add(outParent);
				}
				else {
					outList.add((DataObject)outObj);		        
				}
	    	} else{
	    		outList = (List)outObj;
	    	}
	    	int outputSize = outList.size();
	    	int size;
	    	if ( outputSize < inputSize ) {
	    		size = outputSize;
	    	} else {
	    		size = inputSize;
	    	}
	    	
	    	for ( int i=0; i<size; i++ ) {
	    		inBO = (DataObject)inList.get(i);
	    		inCS = bosBODataObject.getChangeSummary(inBO);
	    		List in_changedObjs = inCS.getChangedDataObjects();
		    	if ( in_changedObjs==null || in_changedObjs.isEmpty() ) {
		    		//if the inBO haven't been updated, do nothing for now
		    		continue;
		    	}
		    	DataObject outBO = (DataObject)outList.get(i);
		    	if ( inCS.isCreated(inBO) ) {
		    		bosBOChangeSummary.markCreated(outBO);
		    	}
		    	if ( bosBOChangeSummary.isUpdated(inBO) ) {
		    		bosBOChangeSummary.markUpdated(outBO);
		    	}
		    	if ( inCS.isDeleted(inBO) ) {
		    		// Here, unlike the single-object branch, the output is actually deleted before
		    		// being marked, and the flags are not exclusive.
		    		outBO.delete();
		    		bosBOChangeSummary.markDeleted(outBO);
		    		}
		    	}
	    }
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	
	/**
	 * If value is "Create", then change status is Create.
	 * If value is "Update", then change status is Update.
	 * If value is "Delete", then change status is Delete.
	 * 
	 * @param outParent
	 * @param outAttrName
	 * @param value
	 */
	protected void setCS(DataObject outParent, String outAttrName, String value){
		String methodName = "setCS(DataObject outParent, String outAttrName, String value)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName, outParent, outAttrName, value);
		}
		boolean isOutChild = false;
	    
	    if ( !isEmptyProperty(outAttrName) ) {
	    	isOutChild = true;
	    }
	    
	    Object outObj = null;
	    
	    if ( isOutChild ) {
	    	try{	    		 
	    		 outObj = outParent.get(outAttrName);	    	 
	    	 } catch (Exception npe){
	    		 if (logger.isLoggable(Level.FINER)) {
	    			 logExiting(methodName);
	    		 }
	    		 return;	    		 
	    	 }
	    	 if ( outObj==null ) {
	    		 if (logger.isLoggable(Level.FINER)) {
	    		  	logExiting(methodName);
	    		 }
	    		 return;
	    	 }
	    }	    
	    
	    List list = new Vector();
		if ( !isOutChild || (isOutChild && outObj instanceof DataObject) ) {
			 if ( !isOutChild ) {
			     list.add(outParent);
			 }
			 else {
			     list.add((DataObject)outObj);           
			 }
		} else {
			list = (List)outObj;
		}
		
		for ( int i=0; i<list.size(); i++ ) {
			DataObject outBO = (DataObject)list.get(i);
			if ( value.equals("Create") ) {
				bosBOChangeSummary.markCreated(outBO);
			} else if ( value.equals("Update")) {
				bosBOChangeSummary.markUpdated(outBO);
			} else if ( value.equals("Delete")){
				bosBOChangeSummary.markDeleted(outBO);
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	
	/**
	 * Copy EventSummary from inParent or its child DataObject to the outParent 
	 * or its child object.
	 * 
	 * <p>
	 * Parameter <code>type</code> indicates which ES field will be copied.
	 * If type is "Event", only event field will be copied.
	 * If type is "ObjectEventId", only ObjectEventId field will be copied.
	 * If type is "Both", both of the fields will be copied
	 * 
	 * @param inParent
	 * @param inParentES
	 * @param inAttrName
	 * @param outParent
	 * @param outParentES
	 * @param outAttrName
	 * @param type
	 */
	protected void moveES(DataObject inParent, BOEventSummary inParentES, String inAttrName, 
	           DataObject outParent, BOEventSummary outParentES, String outAttrName, 
	           String type) throws WBIMapFailureException, WBIInvalidAttrSubscriptSpecException, 
	           WBIInvalidAttrNameSpecException {
		
		String methodName = "moveES(DataObject inParent, BOEventSummary inParentES, String inAttrName, "
	      + "DataObject outParent, BOEventSummary outParentES, String outAttrName, String type)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName);
		}
	    boolean isInChild = false;
	    boolean isOutChild = false;
	    BOEventSummary inES = null;
	    BOEventSummary outES = null;
	    
	    if ( !isEmptyProperty(inAttrName) ){
			isInChild = true;
		}
	    if ( !isEmptyProperty(outAttrName) ) {
	    	isOutChild = true;
	    }
	    
	    Object inObj = null;
	    Object outObj = null;
	    
	    if ( isInChild ) {
	    	 //Check whether the property listed in the mapping doc is wrong
	    	 try{	    		 
	    		 inObj = inParent.get(inAttrName);	    	 
	    	 } catch (Exception npe){
	    		 if (logger.isLoggable(Level.FINER)) {
	    			 logExiting(methodName);
	    		 }
	    		 return;	    		 
	    	 }
	    	 if ( inObj==null ) {
	    		 if (logger.isLoggable(Level.FINER)) {
	    			 logExiting(methodName);
	    		 }
	    		 return;
	    	 }
	    }
	    
	    if ( isOutChild ) {
	    	try{	    		 
	    		 outObj = outParent.get(outAttrName);	    	 
	    	 } catch (Exception npe){
	    		 // The same recovery runs when get throws and when it returns null, so both paths
	    		 // end with an output object if one can be made.
	    		 outObj = retrieveDeletedChildBOFromCS(outParent, outAttrName);
	    		 if (outObj==null) {
	    			 createChildBOs(outParent, outAttrName, false);
		    		 outObj = getBOAttribute(outParent,outAttrName);
	    		 }
	    	 }
	    	 
	    	 if ( outObj==null ) {
	    		 outObj = retrieveDeletedChildBOFromCS(outParent, outAttrName);
	    		 if (outObj==null) {
		    		 createChildBOs(outParent, outAttrName, false);
		    		 outObj = getBOAttribute(outParent,outAttrName);
	    		 }
	    	 }
	    }
	    
		DataObject inBO = null;
		if ( !isInChild || (isInChild && inObj instanceof DataObject) ) {
			
			if ( !isInChild ) {
	    		inBO = inParent;
	    		inES = inParentES;
	    	} else {
	    		inBO = (DataObject)inObj;
	    		inES = bosBODataObject.getEventSummary(inBO);
	    	}
			// An input without an event summary leaves outputs untouched. For list inputs, such
			// elements are skipped individually.
			if ( inES==null ) {
	    		if (logger.isLoggable(Level.FINER)) {
	    			logExiting(methodName);
	    		}
	    		return;
	    	}
	    	
	    	List list = new Vector();
			
			if ( !isOutChild || (isOutChild && outObj instanceof DataObject) ) {
				 if ( !isOutChild ) {
				     list.add(outParent);
				 }
				 else {
				     list.add((DataObject)outObj);           
				 }
			} else {
				list = (List)outObj;
			}
			
			for ( int i=0; i<list.size(); i++ ) {
				DataObject outBO = (DataObject)list.get(i);
				outES = bosBODataObject.getEventSummary(outBO);
				if ( outES==null ) {	    			
	    			continue;
	    		}
				// The event is overwritten only when the input has one, so a null input event
				// keeps the output's existing event.
				if ( type.equals("Event") ||type.equals("Both") ) {					
					String in_event = inES.getEvent(inBO);
					if ( in_event!=null ) {
						outES.setEvent(outBO, in_event);
					}
				}
				
				if ( type.equals("ObjectEventId") ||type.equals("Both") ) {						
					String oei = inES.getObjectEventID(inBO);
					if ( oei==null ) {
						oei = generateOEI();						
					}
					outES.setObjectEventID(outBO, oei);
				}
				
				// For "ObjectEventId" or any unrecognised type, the output event is cleared to
				// null. An unknown type therefore still changes the output.
				if ( !type.equals("Event") && !type.equals("Both") ) {
					outES.setEvent(outBO, null);
				}
			}
	    } else {			
			List inList = (List)inObj;
	    	int inputSize = inList.size();
	    	List outList = new Vector();
	    	if ( !isOutChild || (isOutChild && outObj instanceof DataObject) ) {
	    		if ( !isOutChild ) {
					outList.add(outParent);
				}
				else {
					outList.add((DataObject)outObj);		        
				}
	    	} else{
	    		outList = (List)outObj;
	    	}
	    	int outputSize = outList.size();
	    	int size;
	    	if ( outputSize < inputSize ) {
	    		size = outputSize;
	    	} else {
	    		size = inputSize;
	    	}
	    	
	    	// Pairs list elements by index up to the shorter list, as in moveCS.
	    	for ( int i=0; i<size; i++ ) {
	    		inBO = (DataObject)inList.get(i);
	    		inES = bosBODataObject.getEventSummary(inBO);
	    		if ( inES==null ) {
		    		continue;
		    	}
	    		DataObject outBO = (DataObject)outList.get(i);
		    	outES = bosBODataObject.getEventSummary(outBO);
		    	if ( outES==null ) {
	    			continue;
	    		}
		    	if ( type.equals("Event") ||type.equals("Both") ) {
					String in_event = inES.getEvent(inBO);
					if ( in_event!=null ) {
						outES.setEvent(outBO, in_event);
					}
				}
				
				if ( type.equals("ObjectEventId") || type.equals("Both") ) {						
					String oei = inES.getObjectEventID(inBO);
					if (oei==null) {
						oei = generateOEI();
					}
					outES.setObjectEventID(outBO, oei);
				}
				
				if ( !type.equals("Event") && !type.equals("Both") ) {
					outES.setEvent(outBO, null);
				}
		    }
		}
	    if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	
	/**
	 * Sets the event of the EventSummary of outParent or its child objects to value.
	 * An object event ID is generated where none is set yet.
	 * 
	 * @param outParent
	 * @param outParentES
	 * @param outAttrName
	 * @param value
	 */
	protected void setES(DataObject outParent, BOEventSummary outParentES, 
			String outAttrName, String value) throws WBIMapFailureException,
			WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {
		String methodName = "setES(DataObject outParent, BOEventSummary outParentES, "
			      + "String outAttrName, String value)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName);
		}
	    boolean isOutChild = false;
	    BOEventSummary outES = null;
	    if ( !isEmptyProperty(outAttrName) ) {
	    	isOutChild = true;
	    }
	    
	    Object outObj = null;
	    if ( isOutChild ) {
	    	try{	    		 
	    		 outObj = outParent.get(outAttrName);	    	 
	    	 } catch (Exception npe){
	    		 outObj = retrieveDeletedChildBOFromCS(outParent, outAttrName);
	    		 if (outObj==null) {
	    			 createChildBOs(outParent, outAttrName, false);
		    		 outObj = getBOAttribute(outParent,outAttrName);
	    		 }
	    	 }
	    	 
	    	 if ( outObj==null ) {
	    		 outObj = retrieveDeletedChildBOFromCS(outParent, outAttrName);
	    		 if (outObj==null) {
		    		 createChildBOs(outParent, outAttrName, false);
		    		 outObj = getBOAttribute(outParent,outAttrName);
	    		 }
	    	 }
	    }	    
	    
	    List list = new Vector();
		if ( !isOutChild || (isOutChild && outObj instanceof DataObject) ) {
			 if ( !isOutChild ) {
			     list.add(outParent);
			 }
			 else {
			     list.add((DataObject)outObj);           
			 }
		} else {
			list = (List)outObj;
		}
		
		for ( int i=0; i<list.size(); i++ ) {
			DataObject outBO = (DataObject)list.get(i);
			outES = bosBODataObject.getEventSummary(outBO);
			if ( outES==null ) {	    			
    			continue;
    		}
			
			// The event is set even when value is null. An existing object event ID is kept; only
			// a missing one is generated.
			outES.setEvent(outBO, value);
			
			String objectEventID = outES.getObjectEventID(outBO);
			if ( objectEventID==null ) {
				outES.setObjectEventID(outBO, generateOEI());				
			}
		}		
		if (logger.isLoggable(Level.FINER)) {
			logExiting(methodName);
		}
	}
	
	/**
	 * Builds the ID from this map's toString followed by the current time in milliseconds. For
	 * example, "M@1a" at time 1000 gives "M@1a1000". Two calls in the same millisecond on the same
	 * instance return the same ID.
	 */
	public String generateOEI(){
		java.util.Date thisDate = new java.util.Date();

		String oei = toString() + new Long(thisDate.getTime()).toString();

		return oei;
    }
	
	
	/**
     * Search for Deleted child BO from the ChangeSummary.
     * 
     * @param parent
     * @param childBOattrName
     * @return This method return the type expected from
     *         <code>childBOattrName</code>
     */
    protected DataObject retrieveDeletedChildBOFromCS(DataObject parent, String childBOattrName) {
    	String methodName = "retrieveDeletedChildBOFromCS(DataObject parent, String childBOattrName)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(methodName,parent,childBOattrName);
		}
		
		 // For a path-style name, the search is moved to the lowest parent on that path, and only
		 // the final property name is matched.
		 if ( isXPathProperty(childBOattrName) ) {
			 	parent = getLowestLevelChild(parent,childBOattrName,false);
	    	 	childBOattrName = getProperty(childBOattrName);
	     }				
			 
			
		 if ( parent == null ){
			 if (logger.isLoggable(Level.FINER)) {
				 logExiting(methodName);
			 }
			 return parent;
		 }
		 
		 ChangeSummary cs = bosBODataObject.getChangeSummary(parent);
		 if ( cs == null){
			 if (logger.isLoggable(Level.FINER)) {
				 logExiting(methodName,null);
			 }
			 return null;
		 }
		 
		 ChangeDescription cd = (ChangeDescription)cs;
		 // The change description's objects-to-attach are the ones detached since logging began. A
		 // match needs the same old container and the same containment property name.
		 List list = cd.getObjectsToAttach();
		 for (int k = 0;k < list.size();k++)
		 {
			 DataObject curDO = (DataObject)list.get(k);
			 DataObject parentDO = bosBOChangeSummary.getOldContainer(curDO);
             Property oldProperty = bosBOChangeSummary.getOldContainmentProperty(curDO);
             Property curProperty = null;             
             // For names containing "xsd:any", the property is looked up on the old container
             // through getAnyProperty rather than by name on the parent type.
             if ( childBOattrName.contains("xsd:any") ) {
            	 curProperty = getAnyProperty(parentDO) ;
             } else {
            	 curProperty = parent.getType().getProperty(childBOattrName);
             }            
             if ( parentDO.equals(parent) && oldProperty.getName().equals(curProperty.getName()) )
             {
            	 if (logger.isLoggable(Level.FINER)) {
            		 logExiting(methodName);
            	 }
            	 return curDO;
             }
		 }
		 if (logger.isLoggable(Level.FINER)) {
			 logExiting(methodName,null);
		 }
    	 return null;
    }	
}
