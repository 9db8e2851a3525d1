/*
 * Propagates SDO change-summary marks (created, updated, deleted) and business-object event
 * summaries (event name and object event ID) from source business objects to targets during a map.
 * Each helper first turns an optional attribute path into one child object or a list; a path that
 * yields a list is paired with its targets by index. When a child can't be read live, it is looked
 * up among the objects the parent's change description would reattach, which is how deleted
 * children are found. The relInBOs and relOutBOs arrays must be filled before invokeRelationship,
 * which picks a relationship helper from their lengths.
 */
package com.ibm.wbiserver.map.dlm;

import com.ibm.wbiserver.map.exceptions.WBIDtpIncompatibleFormatException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrNameSpecException;
import com.ibm.wbiserver.map.exceptions.WBIInvalidAttrSubscriptSpecException;
import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.exceptions.WBIMapNotFoundException;
import com.ibm.wbiserver.map.exceptions.WBIMapServiceException;
import com.ibm.wbiserver.map.exceptions.WBINoCallingContextException;
import com.ibm.wbiserver.map.exceptions.WBIRelationshipInvocationException;
import com.ibm.wbiserver.map.util.MapUtil;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import com.ibm.websphere.bo.BOEventSummary;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import org.eclipse.emf.ecore.change.ChangeDescription;

/**
 * Relies on logger, mapService, bosBODataObject and bosBOChangeSummary from its base types; every
 * helper here reaches SDO objects only through them or through the DataObject and ChangeSummary
 * interfaces.
 */
public abstract class BaseMAP extends BaseMapUtils implements BaseMapConstants {

	/**
	 * Used as the source class when invokeRelationship logs its SEVERE missing-context message.
	 */
	private static final String CLASSNAME = BaseMAP.class.getName();

	/**
	 * Input business objects for the relationship call; only the lengths of these two arrays are
	 * read here, and both must be non-null before invokeRelationship runs.
	 */
	protected DataObject[] relInBOs;
	protected DataObject[] relOutBOs;

	/**
	 * Forwards its arguments unchanged to mapService.transform; any exception it throws passes
	 * straight to the caller, so the exit trace is written only on success.
	 */
	private void callSubmap(String submapTNS, String submapName,
			HashMap submapInput, HashMap submapOutput, ExecutionContext execContext) 
				throws WBIMapFailureException, WBIMapNotFoundException, WBIMapServiceException {
		final String METHODNAME = "callSubmap(String mapTNS, String mapName, HashMap inputObjects, HashMap outputObjects, ExecutionContext execContext)";

		if (logger.isLoggable(Level.FINER)) {
        	logEntering(METHODNAME);
        }
        
        logTraceInfo(METHODNAME, "Calling submap with params: ", submapTNS, submapName, submapInput, submapOutput, execContext);
			
		mapService.transform(submapTNS, submapName, submapInput, submapOutput, execContext);
		
		if (logger.isLoggable(Level.FINER)) {
            logExiting(METHODNAME); 
        }
	}

	/**
	 * Copies change marks and the event summary from one input to every output, but only when
	 * neither side is a root business object. Outputs are checked for roots only when the input is
	 * not one.
	 */
	protected void implicitCSESMove(DataObject in, List outList) {
		final String METHODNAME = "implicitCSESMove(DataObject in, List outList)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(METHODNAME);
		}
		boolean isParamARoot = false;
		boolean isOutParamARoot = false;

		// if the input object is not a root BO, check to see if any of the outputs is a root BO
		// if the input is a root BO, or any output is a root BO, don't propagate the CS & ES
		if (bosBODataObject.getBusinessGraph(in) == in) {
			isParamARoot = true; 
		} else {
			for (int i=0; i < outList.size(); i++) {
				DataObject out = (DataObject)outList.get(i);
				if (bosBODataObject.getBusinessGraph(out) == out) {
					isOutParamARoot = true;
					break;
				}
			}
		}
		
		// if neither is a root, do the CS and ES move 
		if (!(isParamARoot || isOutParamARoot)) {
			// just moving create, update and delete
			ChangeSummary inCS = bosBODataObject.getChangeSummary(in);
			if (inCS != null) {
				// first check the parameter being moved to see what has occured with it
				boolean inParamCreated = inCS.isCreated(in);
				boolean inParamUpdated = bosBOChangeSummary.isUpdated(in);
				boolean inParamDeleted = inCS.isDeleted(in);
				// if parameter has been created, updated or deleted, then signal the same on the output params
				if (inParamCreated || inParamUpdated || inParamDeleted) {
					// Each output gets every mark that applies, so an input that is both created
					// and updated leaves each output marked both ways.
					for (int i=0; i < outList.size(); i++) {
						DataObject out = (DataObject)outList.get(i);
						if (inParamCreated) {
							bosBOChangeSummary.markCreated(out);
						}
						if (inParamUpdated) {
							bosBOChangeSummary.markUpdated(out);
						}
						if (inParamDeleted) {
							// the delete is only propagated when the change summary is the input's container
							if (inCS == in.getContainer()) {
								bosBOChangeSummary.markDeleted(out);
							}
						}
					}
				}
			}
			// The event summary is moved even when the input has no change summary, because this
			// block does not depend on inCS.
			BOEventSummary inES = bosBODataObject.getEventSummary(in);
			if (inES != null) {
				// simply move the event and Object Event Id
				for (int i=0; i < outList.size(); i++) {
					DataObject out = (DataObject)outList.get(i);
					BOEventSummary outES = bosBODataObject.getEventSummary(out);
					// An output with no event summary of its own is skipped; none is created for
					// it.
					if (outES != null) {
						String event = inES.getEvent(in);
						if (event != null) {
							outES.setEvent(out, inES.getEvent(in));
						}
						// If the input has no object event ID, a new one from generateOEI is
						// written, so every output holding an event summary ends up with an ID.
						String oei = inES.getObjectEventID(in);
						if (oei != null) {
							outES.setObjectEventID(out, oei);
						} else {
							outES.setObjectEventID(out, generateOEI());
						}
					}
				}
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logExiting(METHODNAME);
		}
	}

	/**
	 * Moves change marks from the source, or from the child at xpath, to the target or the child
	 * at targetXpath. Any failure to read either path ends the call quietly, and a missing target
	 * child is never created.
	 */
	protected void moveCS(DataObject source, ChangeSummary sourceCS, String xpath,
			DataObject target, String targetXpath) {
		final String METHODNAME = "moveCS(DataObject inParent, ChangeSummary inParentCS, String inAttrName, DataObject outParent, String outAttrName)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(METHODNAME);
		}
		boolean isSourceXpath = !isEmptyProperty(xpath);
		boolean isTargetXpath = !isEmptyProperty(targetXpath);
		Object relInBO = null;
		Object relOutBO = null;
		if (isSourceXpath) {
			try {
				relInBO = source.get(xpath);
			} catch (Exception e) {
				if (logger.isLoggable(Level.FINER)) {
					logExiting(METHODNAME);
				}
				return;
			}
			// A null value or an empty list both count as absent; the deleted-child lookup is
			// tried next, and if that also finds nothing the move is skipped.
			if ((relInBO == null) || ((relInBO instanceof List) && (((List)relInBO).isEmpty()))){
				// fall back to a child that was deleted from the source
				relInBO = retrieveDeletedChildBOFromCS(source, xpath);
				if (relInBO == null){
					if (logger.isLoggable(Level.FINER)) {
						logExiting(METHODNAME);
					}
					return;
				}
			}
		}
		if (isTargetXpath) {
			try {
				relOutBO = target.get(targetXpath);
			} catch (Exception e) {
				if (logger.isLoggable(Level.FINER)) {
					logExiting(METHODNAME);
				}
				return;
			}
			if ((relOutBO == null) || ((relOutBO instanceof List) && (((List)relOutBO).isEmpty()))){
				if (logger.isLoggable(Level.FINER)) {
					logExiting(METHODNAME);
				}
				return;
			}
		}
		List propBOList = null;
		ChangeSummary cs = null;
		List changeList = null;
		// a single source moves its change summary to every target,
		// a source collection moves it element by element
		if (!isSourceXpath || ((isSourceXpath) && (relInBO instanceof DataObject))){
			if (isSourceXpath){ // then relInBO is the object from which the changeSummary has to be moved
				cs = bosBODataObject.getChangeSummary((DataObject) relInBO);
			} else {
				cs = sourceCS;
				relInBO = source;
			}
			// Nothing is moved when the change summary has no changed objects, even if targets
			// exist.
			changeList = (cs == null) ? null : cs.getChangedDataObjects();
			if (changeList == null || changeList.isEmpty()){
				if (logger.isLoggable(Level.FINER)) {
					logExiting(METHODNAME);
				}
				return;
			}
			propBOList = new Vector();
			if (!isTargetXpath || ((isTargetXpath) && (relOutBO instanceof DataObject))){
				if (!isTargetXpath)
					relOutBO = target;
				propBOList.add(relOutBO);
			} else {// multiplicity many
				propBOList = (List)relOutBO;
			}
		} else {// source is multiplicity many
			// Source collection: element i goes to target i. With 3 source elements and 2 targets,
			// only elements 0 and 1 are processed. A single target object becomes a one-element
			// list, so only the first source element is moved.
			int collectionCount = ((List)relInBO).size();
			List targetList = new Vector();

			if (isTargetXpath && !(relOutBO instanceof DataObject)){
				// The target list is copied so that index i still names the i-th original target
				// after earlier targets have been deleted from their live container below.
				targetList = new Vector((List)relOutBO);
			} else if (!isTargetXpath){
				targetList.add(target);
			} else {
				targetList.add(relOutBO);
			}
			int targetCount = targetList.size();
			// just take the first N children where N is the min(target collection size, source collection size)
			if (targetCount < collectionCount){
				collectionCount = targetCount;
			}
			DataObject sourceDO = null;
			DataObject targetDO = null;
			for (int i=0; i < collectionCount; i++){
				sourceDO = (DataObject)((List)relInBO).get(i);
				cs = bosBODataObject.getChangeSummary(sourceDO);
				changeList = (cs == null) ? null : cs.getChangedDataObjects();
				if (changeList == null || changeList.isEmpty()){
					continue;
				}
				targetDO = (DataObject)targetList.get(i);
				// In this branch the marks are independent, so one target can be marked created,
				// updated and deleted in turn.
				if (cs.isCreated(sourceDO)){
					bosBOChangeSummary.markCreated(targetDO);
				}
				if (bosBOChangeSummary.isUpdated(sourceDO)){
					bosBOChangeSummary.markUpdated(targetDO);
				}
				if (cs.isDeleted(sourceDO)){
					// The target is marked before it is deleted, so the mark refers to an object
					// still held by its container.
					bosBOChangeSummary.markDeleted(targetDO);
					targetDO.delete();
				}
			}
			if (logger.isLoggable(Level.FINER)) {
				logExiting(METHODNAME);
			}
			return;
		}

		// In the single-source branch the marks are exclusive in the order created, updated,
		// deleted, and a target marked deleted is not removed from its container, unlike the
		// collection branch above.
		for (int i=0; i < propBOList.size(); i++){
			DataObject propDO = (DataObject)propBOList.get(i);
			if (cs.isCreated((DataObject) relInBO)){
				bosBOChangeSummary.markCreated(propDO);
			} else if (bosBOChangeSummary.isUpdated((DataObject) relInBO)) {
				bosBOChangeSummary.markUpdated(propDO);
			} else if (cs.isDeleted((DataObject) relInBO)){
				bosBOChangeSummary.markDeleted(propDO);
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logExiting(METHODNAME);
		}
	}

	/**
	 * Marks the target, or every object at xpathBO, as created, updated or deleted. The match
	 * against "Create", "Update" and "Delete" is case-sensitive, and any other value leaves the
	 * targets unchanged.
	 */
	protected void setCS(DataObject targetBO, String xpathBO, String move) {
		final String METHODNAME = "setCS(DataObject outParent, String outAttrName, String value)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(METHODNAME, targetBO, xpathBO, move);
		}

		boolean isTargetXpath = !isEmptyProperty(xpathBO);
		Object relOutBO = null;
		if (isTargetXpath) {
			try {
				relOutBO = targetBO.get(xpathBO);
			} catch (Exception e) {
				if (logger.isLoggable(Level.FINER)) {
					logExiting(METHODNAME);
				}
				return;
			}
			// An unreadable or absent target ends the call, but an empty list passes through and
			// the loop below simply does nothing.
			if (relOutBO == null){
				if (logger.isLoggable(Level.FINER)) {
					logExiting(METHODNAME);
				}
				return;
			}
		}
		List propBOList = new Vector();
		if (!isTargetXpath || ((isTargetXpath) && (relOutBO instanceof DataObject))){
			if (!isTargetXpath)
				relOutBO = targetBO;
			propBOList.add(relOutBO);
		} else {// multiplicity many
			propBOList = (List)relOutBO;
		}
		for (int i=0; i < propBOList.size(); i++){
			DataObject propOutDO = (DataObject)propBOList.get(i);
			if (move.equals("Create")) {
				bosBOChangeSummary.markCreated(propOutDO);
			} else if (move.equals("Update")) {
				bosBOChangeSummary.markUpdated(propOutDO);
			} else if (move.equals("Delete")) {
				bosBOChangeSummary.markDeleted(propOutDO);
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logExiting(METHODNAME);
		}
	}

	/**
	 * Moves the event name, the object event ID, or both, chosen by copyOption ("Event",
	 * "ObjectEventId", "Both"), from the source object or its children to the target or its
	 * children. Unlike moveCS, a missing target child is created.
	 */
	protected void moveES(DataObject relInBO, BOEventSummary esInBO, String xpathInBO,
			DataObject relOutBO, BOEventSummary esOutBO, String xpathOutBO, String copyOption) throws WBIMapFailureException, WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException{
		final String METHODNAME = "moveES(DataObject inParent, BOEventSummary inParentES, String inAttrName, DataObject outParent, BOEventSummary outParentES, String outAttrName, String type)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(METHODNAME);
		}
		boolean isSourceXpath = !isEmptyProperty(xpathInBO);
		boolean isTargetXpath = !isEmptyProperty(xpathOutBO);
		Object inParentDO = null;
		Object outParentDO = null;
		if (isSourceXpath) {
			try {
				inParentDO = relInBO.get(xpathInBO);
			} catch (Exception e) {
				if (logger.isLoggable(Level.FINER)) {
					logExiting(METHODNAME);
				}
				return;
			}
			if (inParentDO == null){
				if (logger.isLoggable(Level.FINER)) {
					logExiting(METHODNAME);
				}
				return;
			}
		}
		if (isTargetXpath) {
			try {
				outParentDO = relOutBO.get(xpathOutBO);
			} catch (Exception e) {
				// When reading the path throws, the deleted-child lookup is tried first, then
				// createChildBOs builds the path and the attribute is read again.
				outParentDO = retrieveDeletedChildBOFromCS(relOutBO, xpathOutBO);
				if (outParentDO == null){
					createChildBOs(relOutBO, xpathOutBO, false);
					outParentDO = getBOAttribute(relOutBO, xpathOutBO);
				}
			}
			// The same fallback covers a path that reads successfully but yields null.
			if (outParentDO == null){
				outParentDO = retrieveDeletedChildBOFromCS(relOutBO, xpathOutBO);
				if (outParentDO == null){
					createChildBOs(relOutBO, xpathOutBO, false);
					outParentDO = getBOAttribute(relOutBO, xpathOutBO);
				}
			}
		}
		if (!isSourceXpath || ((isSourceXpath) && (inParentDO instanceof DataObject))){
			// a single source moves its event summary to every target
			DataObject inDO;
			BOEventSummary inBOESProp;
			if (isSourceXpath){
				inDO = (DataObject) inParentDO;
				inBOESProp = bosBODataObject.getEventSummary(inDO);
			} else {
				inBOESProp = esInBO;
				inDO = relInBO;
			}
			// A source without an event summary ends the call with no target touched.
			if (inBOESProp == null){
				if (logger.isLoggable(Level.FINER)) {
					logExiting(METHODNAME);
				}
				return;
			}
			List propOutBOList = new Vector();
			if (isTargetXpath && !(outParentDO instanceof DataObject)){
				propOutBOList = (List)outParentDO;
			} else if (!isTargetXpath){
				propOutBOList.add(relOutBO);
			} else {
				propOutBOList.add(outParentDO);
			}
			for (int i=0; i < propOutBOList.size(); i++){
				DataObject childDOOut = (DataObject)propOutBOList.get(i);
				BOEventSummary outBOESProp = bosBODataObject.getEventSummary(childDOOut);
				if (outBOESProp == null){
					continue;
				}
				// Example: "Both" copies a non-null event and the ID; "ObjectEventId" copies or
				// generates the ID and then clears the event; "Event" copies only the event and
				// leaves the target's ID as it was; any other value only clears the event.
				if (copyOption.equals("Event") || copyOption.equals("Both")) {
					String eventMethodName = inBOESProp.getEvent(inDO);
					if (eventMethodName != null) {
						outBOESProp.setEvent(childDOOut, eventMethodName);
					}
				}
				if (copyOption.equals("ObjectEventId") || copyOption.equals("Both")) {
					String oeid = inBOESProp.getObjectEventID(inDO);
					if (oeid == null) {
						oeid = generateOEI();
					}
					outBOESProp.setObjectEventID(childDOOut, oeid);
				}
				// unless the event is copied, the target event is cleared
				if (!copyOption.equals("Event") && !copyOption.equals("Both")) {
					outBOESProp.setEvent(childDOOut, null);
				}
			}
		} else {
			// a source collection moves its event summaries element by element
			List childList = (List)inParentDO;
			int collectionCount = childList.size();
			List targetList = new Vector();
			// Here the live target list is used directly, because nothing in this branch removes
			// targets from it.
			if (isTargetXpath && !(outParentDO instanceof DataObject)){
				targetList = (List)outParentDO;
			} else if (!isTargetXpath){
				targetList.add(relOutBO);
			} else {
				targetList.add(outParentDO);
			}
			int targetCount = targetList.size();
			// just take the first N children where N is the min(target collection size, source collection size)
			if (targetCount < collectionCount){
				collectionCount = targetCount;
			}
			DataObject childDOIn = null;
			DataObject childDOOut = null;
			for (int i=0; i < collectionCount; i++){
				childDOIn = (DataObject)childList.get(i);
				BOEventSummary inBOESProp = bosBODataObject.getEventSummary(childDOIn);
				// A child is skipped when either side of the pair lacks an event summary, and the
				// index still advances.
				if (inBOESProp == null){
					continue;
				}
				childDOOut = (DataObject)targetList.get(i);
				BOEventSummary outBOESProp = bosBODataObject.getEventSummary(childDOOut);
				if (outBOESProp == null){
					continue;
				}
				if (copyOption.equals("Event") || copyOption.equals("Both")) {
					String eventMethodName = inBOESProp.getEvent(childDOIn);
					if (eventMethodName != null) {
						outBOESProp.setEvent(childDOOut, eventMethodName);
					}
				}
				if (copyOption.equals("ObjectEventId") || copyOption.equals("Both")) {
					String oeid = inBOESProp.getObjectEventID(childDOIn);
					if (oeid == null) {
						oeid = generateOEI();
					}
					outBOESProp.setObjectEventID(childDOOut, oeid);
				}
				// unless the event is copied, the target event is cleared
				if (!copyOption.equals("Event") && !copyOption.equals("Both")) {
					outBOESProp.setEvent(childDOOut, null);
				}
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logExiting(METHODNAME);
		}
	}

	/**
	 * Sets the event name to value on the target, or on each object at xpathOutBO, creating the
	 * target child when it is missing in the same way as moveES. An existing object event ID is
	 * kept and a new one is generated only when none is present.
	 */
	protected void setES(DataObject relOutBO, BOEventSummary esOutBO,
			String xpathOutBO, String value) throws WBIMapFailureException, WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException {
		final String METHODNAME = "setES(DataObject outParent, BOEventSummary outParentES, String outAttrName, String value)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(METHODNAME);
		}
		BOEventSummary outBOESProp = null;
		boolean isXpathOutBO = !isEmptyProperty(xpathOutBO);
		Object outParentDO = null;
		if (isXpathOutBO) {
			try {
				outParentDO = relOutBO.get(xpathOutBO);
			} catch (Exception e) {
				outParentDO = retrieveDeletedChildBOFromCS(relOutBO, xpathOutBO);
				if (outParentDO == null){
					createChildBOs(relOutBO, xpathOutBO, false);
					outParentDO = getBOAttribute(relOutBO, xpathOutBO);
				}
			}
			if (outParentDO == null){
				outParentDO = retrieveDeletedChildBOFromCS(relOutBO, xpathOutBO);
				if (outParentDO == null){
					createChildBOs(relOutBO, xpathOutBO, false);
					outParentDO = getBOAttribute(relOutBO, xpathOutBO);
				}
			}
		}
		List esList = new Vector();
		// either a single BO whose ES is set or a list of BOs
		if (!isXpathOutBO || ((isXpathOutBO) && (outParentDO instanceof DataObject))){
			if (!isXpathOutBO)
				outParentDO = relOutBO;
			esList.add(outParentDO);
		} else {
			// A path that resolves to a list sets the event on every element that has an event
			// summary.
			esList = (List)outParentDO;
		}
		for (int i=0; i < esList.size(); i++){
			DataObject esOutDO = (DataObject)esList.get(i);
			outBOESProp = bosBODataObject.getEventSummary(esOutDO);
			if (outBOESProp == null){
				continue;
			}
			outBOESProp.setEvent(esOutDO, value);
			if (outBOESProp.getObjectEventID(esOutDO) == null){
				outBOESProp.setObjectEventID(esOutDO, generateOEI());
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logExiting(METHODNAME);
		}
	}

	/**
	 * Builds the ID as this object's toString() followed by the current time in milliseconds. For
	 * example, "M@1f" at 1000 ms gives "M@1f1000", so two calls on the same instance within one
	 * millisecond return equal IDs.
	 */
	public String generateOEI() { 
		long curTime; 
		Date d = new Date();
		curTime = d.getTime();
		String baseOEI = this.toString();
		baseOEI += new Long(curTime).toString();
		return baseOEI; 
	}
	
	/**
	 * Finds a child that was removed from parentBO under attribute attrBO by scanning the change
	 * description's objects to attach. It returns the first one whose old container is the parent
	 * and whose old containment property has the same name, or null.
	 */
	protected DataObject retrieveDeletedChildBOFromCS(DataObject parentBO, String attrBO){
		final String METHODNAME = "retrieveDeletedChildBOFromCS(DataObject parent, String childBOattrName)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(METHODNAME, parentBO, attrBO);
		}
		// check if attribute is of type xpath
		if( isXPathProperty(attrBO)){
			parentBO = (DataObject)getLowestLevelChild(parentBO, attrBO, false);
			attrBO = getProperty(attrBO);
		}
		if (parentBO == null){
			if (logger.isLoggable(Level.FINER)) {
				logExiting(METHODNAME);
			}
			return parentBO;
		}
		ChangeSummary parentCS = bosBODataObject.getChangeSummary(parentBO);
		if (parentCS == null){
			if (logger.isLoggable(Level.FINER)) {
				logExiting(METHODNAME, null);
			}
			return null;
		}
		// The change summary must be an EMF ChangeDescription, otherwise this cast throws
		// ClassCastException.
		List toAttachList = ((ChangeDescription)parentCS).getObjectsToAttach(); 
		Property pBO = null;
		for (int i=0; i<toAttachList.size(); i++){
	        DataObject obj = (DataObject)toAttachList.get(i);
			DataObject oldContainer = bosBOChangeSummary.getOldContainer(obj); 
			Property oldConProp = bosBOChangeSummary.getOldContainmentProperty(obj); 
			pBO = null;
			// An attribute containing "xsd:any" is matched against the wildcard property of each
			// candidate's old container instead of a named property of the parent type.
			if (attrBO.contains("xsd:any")){
				pBO = getAnyProperty(oldContainer);
			} else {
				pBO = parentBO.getType().getProperty(attrBO);
			}
			// Containers are compared with equals and properties by name only, so a same-named
			// property from another type still matches.
			if (oldContainer.equals(parentBO) && 
				oldConProp.getName().equals(pBO.getName())){
				if (logger.isLoggable(Level.FINER)) {
					logExiting(METHODNAME);
				}
				return obj;
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logExiting(METHODNAME, null);
		}
		return null;
	}

	/**
	 * Collects every removed child of parentBO under the attribute, using the same matching as
	 * retrieveDeletedChildBOFromCS. It returns null rather than an empty list when nothing
	 * matches.
	 */
	private List retrieveDeletedChildrenFromCS(DataObject parentBO, String attrAllChildren){
		final String METHODNAME = "retrieveDeletedChildrenFromCS(DataObject parent, String childrenAttrName)";
		if (logger.isLoggable(Level.FINER)) {
			logEntering(METHODNAME, parentBO, attrAllChildren);
		}
		// check if attribute is of type xpath
		if( isXPathProperty(attrAllChildren)){
			parentBO = (DataObject)getLowestLevelChild(parentBO, attrAllChildren, false);
			attrAllChildren = getProperty(attrAllChildren);
		}
		if (parentBO == null){
			if (logger.isLoggable(Level.FINER)) {
				logExiting(METHODNAME);
			}
			return null;
		}
		ChangeSummary parentCS = bosBODataObject.getChangeSummary(parentBO);
		if (parentCS == null){
			if (logger.isLoggable(Level.FINER)) {
				logExiting(METHODNAME);
			}
			return null;
		}
		List resultList = new ArrayList();
		List toAttachList = ((ChangeDescription)parentCS).getObjectsToAttach(); 
		Property pBO = null;
		for (int i=0; i < toAttachList.size(); i++){
	        DataObject obj = (DataObject)toAttachList.get(i);
			DataObject oldContainer = bosBOChangeSummary.getOldContainer(obj); 
			Property oldConProp = bosBOChangeSummary.getOldContainmentProperty(obj); 
			pBO = null; 
			if (attrAllChildren.contains("xsd:any")){
				// "xsd:anyAttribute", matched case-insensitively, returns the open attributes of
				// the first candidate's old container at once, before the container is compared
				// with the parent.
				if (attrAllChildren.equalsIgnoreCase("xsd:anyAttribute")){
					return getOpenAttributes(oldContainer);
				}
				pBO = getAnyProperty(oldContainer);
			} else {
				pBO = parentBO.getType().getProperty(attrAllChildren);
			}
			if (oldContainer.equals(parentBO) && 
				oldConProp.getName().equals(pBO.getName())){
				resultList.add(obj);
			}
		}
		if (resultList.isEmpty()){
			if (logger.isLoggable(Level.FINER)) {
				logExiting(METHODNAME);
			}
			return null;
		}
		if (logger.isLoggable(Level.FINER)) {
			logExiting(METHODNAME, resultList);
		}
		return resultList;
	}

	/**
	 * Invokes the named relationship after marking the context as needing persistence. The helper
	 * is chosen from the array sizes: one to one, many to one, or one to many.
	 */
	protected void invokeRelationship(String relName, String cardinality, ExecutionContext ctx) throws WBINoCallingContextException, WBIInvalidAttrSubscriptSpecException, WBIInvalidAttrNameSpecException, WBIDtpIncompatibleFormatException, WBIRelationshipInvocationException {
		
		final String METHODNAME = "invokeRelationship(String rel, String role, ExecutionContext ctx)";
		if (logger.isLoggable(Level.FINER)) {
        	logEntering(METHODNAME, relName, cardinality, ctx);
        }
		// A missing context is logged as SEVERE with a localized message and raised as
		// WBINoCallingContextException before anything else happens.
		if (ctx == null) {
			String msg = MapUtil.getString("no.calling.context", new Object[0]);
			logger.logp(Level.SEVERE, CLASSNAME, "invokeRelationship", msg);
			throw new WBINoCallingContextException(msg);
		}
		// The persistence flag is set before dispatch, so it stays set even when no branch below
		// matches.
		ctx.setPersistenceRequired(true);
		
		// When both arrays hold several objects, or either is empty, no branch matches and no
		// relationship helper is called.
		if (relInBOs.length == 1 && relOutBOs.length == 1) {
			invokeSimpleRelationship(relName, cardinality, ctx);			
		
		} else if (relInBOs.length > 1 && relOutBOs.length == 1) {
			invokeRelationshipToList(relName, cardinality, ctx);

		} else if (relInBOs.length == 1 && relOutBOs.length > 1) {
			invokeRelationshipFromList(relName, cardinality, ctx);
		}
		if (logger.isLoggable(Level.FINER)) {
            logExiting(METHODNAME);
        }
	}
}
