package com.ibm.wbimonitor.xml.model.eventdefinition501.comments;

import com.ibm.wbimonitor.xml.model.eventdefinition501.DocumentRoot;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EventDefinitionListType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EventDefinitionType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.FeatureMapUtil;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Utilities for EventDefinitionListType.
 * 
 */
public class EDCommentsUtils {

	public static final String copyright = "Licensed Materials - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2006, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";	

	/**
	 * Get an array of raw comments within the event definition list document.
	 * The raw String representation can come from EObjectMapCommentProcessor or TagCommentProcessor
	 * which need to parse the content.
	 * 
	 * @param eventDefnList
	 * @return ArrayList
	 */
	public static ArrayList getRawComments(EventDefinitionListType eventDefnList) {
		// Null, not an empty list, is returned when there is no list or it is not contained, so
		// callers must check for null.
		ArrayList comments = null;
		
		if (eventDefnList == null)
			return comments;
		
		// The list is expected to sit directly under a DocumentRoot; any other container fails
		// this cast with a ClassCastException.
		DocumentRoot docRoot = (DocumentRoot)eventDefnList.eContainer();
		if (docRoot==null) 
			return comments;
		
		comments = new ArrayList();
		
		FeatureMap eventDefinitionListGroup = docRoot.getMixed();
		// Comments live in the document root's mixed feature map, not on the list element, so they
		// sit at the top level of the XML file.
		Object object = eventDefinitionListGroup.get(XMLTypePackage.eINSTANCE.getXMLTypeDocumentRoot_Comment(), true);		
		if (object instanceof List) {
			List list = (List) object;	
			// Copied into a new list so callers can change the result without touching the
			// document's feature map.
			comments.addAll(list);
		}	
		
		return comments;
	}
	
	/**
	 * Get the EObjectMapCommentEntry object stored within the event definition list document
	 * as comments.
	 * @param eventDefnList
	 * @return ArrayList
	 */
	public static ArrayList getEObjectMapEntries(EventDefinitionListType eventDefnList) {

		ArrayList list = new ArrayList();
		
		// Any parse failure is printed and skipped; the entries built so far are still returned.
		try {
			ArrayList rcomments = getRawComments(eventDefnList);
			if (rcomments!=null) {
				
				for (int i=0; i<rcomments.size(); i++){
					Object object = rcomments.get(i);
					if (object instanceof String) {
						String comment = (String)object;
						if (EObjectMapCommentProcessor.getInstance().isThisType(comment) ) {
							EObjectMapCommentEntry entry = EObjectMapCommentProcessor.getInstance().build(comment);
							if (entry != null) 
								list.add(entry);
						}
					}
				}
			}	
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return list;
	}
	
	/**
	 * Get all the comments entries (eg. EObjectMapCommentEntry, TagCommentEntry, etc) stored within 
	 * the event definition list document as comments.
	 * @param eventDefnList
	 * @return
	 */
	public static ArrayList getAllCommentEntries(EventDefinitionListType eventDefnList) {

		ArrayList list = new ArrayList();
		
		try {
			ArrayList rcomments = getRawComments(eventDefnList);
			if (rcomments!=null) {
				
				for (int i=0; i<rcomments.size(); i++){
					Object object = rcomments.get(i);
					if (object instanceof String) {
						String comment = (String)object;
						// Both processors are tried on each comment, so a comment containing both
						// markers yields two entries.
						if (EObjectMapCommentProcessor.getInstance().isThisType(comment) ) {
							EObjectMapCommentEntry entry = EObjectMapCommentProcessor.getInstance().build(comment);
							if (entry != null) 
								list.add(entry);
						}
						
						if (TagCommentProcessor.getInstance().isThisType(comment) ) {
							TagCommentEntry entry = TagCommentProcessor.getInstance().build(comment);
							if (entry != null) 
								list.add(entry);
						}						
					}
				}
			}	
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return list;
	}
	
	/**
	 * Returns null when the definition is null or is not directly contained by a list.
	 */
	protected static EventDefinitionListType getEventDefnList(EventDefinitionType eventDefn) {
		EventDefinitionListType eventDefnList = null;
		if (eventDefn!=null) {
			EObject eventDefnListObject =  eventDefn.eContainer();
			if (eventDefnListObject instanceof EventDefinitionListType) {
				eventDefnList = (EventDefinitionListType)eventDefnListObject;
			}
		}
		return eventDefnList;
	}
	
	/**
	 * Return true if the event definition list has a 'generated comment' within the xml
	 * representation.
	 * @param eventDefnList
	 * @return
	 */
	public static boolean isGenerated(EventDefinitionListType eventDefnList) {
		
		ArrayList rawComments = getRawComments(eventDefnList);
		if (rawComments != null) {
			for (int i=0; i<rawComments.size(); i++){
				Object object = rawComments.get(i);
				if (object instanceof String) {
					String comment = (String)object;
					// convert to comment entry if it is relevant to this type
					TagCommentEntry entry = TagCommentProcessor.getInstance().build(comment);
					if (entry!=null) {
						if (entry.isGenerated()) {
							return true;
						}
					}
				}
			}
		}	
	
		return false;
	}
	
	/**
	 * Set the comment into the list definition object document
	 * @param eventDefnList
	 * @param comment
	 */
	public static void addComment(EventDefinitionListType eventDefnList, String comment) {
		// No null checks here: a null list, a missing container or a non-DocumentRoot container
		// throws.
		FeatureMap eventDefinitionListGroup = ((DocumentRoot)eventDefnList.eContainer()).getMixed();
		FeatureMapUtil.addComment(eventDefinitionListGroup, comment);
	}
	
	/**
	 * Set the comment entry from within the list definition object document
	 * @param eventDefnList
	 * @param entry
	 */
	public static void addComment(EventDefinitionListType eventDefnList, EObjectMapCommentEntry entry) {
		
		// Null input is silently ignored rather than adding an empty comment.
		if (entry == null || eventDefnList == null)
			return;
		
		addComment(eventDefnList, EObjectMapCommentProcessor.getInstance().convertToComment(entry));
	}
	
	/**
	 * Set the comment entry from within the list definition object document
	 * @param eventDefnList
	 * @param entry
	 */
	public static void addComment(EventDefinitionListType eventDefnList, TagCommentEntry entry) {
		
		if (entry == null || eventDefnList == null)
			return;
			
		// A tag entry with no flag set converts to an empty string, which is still added as an
		// empty comment.
		addComment(eventDefnList, TagCommentProcessor.getInstance().convertToComment(entry));
	}
	
	
	/**
	 * Remove all comments from within the list definition object document
	 * @param eventDefnList
	 */
	public static void removeAllComments(EventDefinitionListType eventDefnList) {
		if (eventDefnList == null) 
			return;
		
		DocumentRoot docRoot = (DocumentRoot)eventDefnList.eContainer();
		if (docRoot==null) 
			return;
		
		ArrayList comments = new ArrayList();
		
		FeatureMap eventDefinitionListGroup = docRoot.getMixed();
		
		// Removes through the iterator so the map is not changed under the loop.
		for (Iterator i = eventDefinitionListGroup.iterator(); i.hasNext(); ) {
	        FeatureMap.Entry entry = (FeatureMap.Entry)i.next();
	        EStructuralFeature feature = entry.getEStructuralFeature();
	        if (feature == XMLTypePackage.eINSTANCE.getXMLTypeDocumentRoot_Comment()) {
	            i.remove(); // comment should be an EList who supports remove  
	        }
		}
			
		try {
			// Unlike the other mutators, this one saves the resource at once; a save failure is
			// only printed and the removal stays in memory.
			docRoot.eResource().save(null);
		} catch (IOException e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * remove the generated comment type from within the list definition object document
	 * @param eventDefnList
	 */
	public static void removeGeneratedComment(EventDefinitionListType eventDefnList) {
		
		if (eventDefnList == null)
			return;

		DocumentRoot docRoot = (DocumentRoot)eventDefnList.eContainer();
		if (docRoot==null) 
			return;
			
		FeatureMap eventDefinitionListGroup = docRoot.getMixed();
		
		// The live comment list is fetched, so removing from it changes the document directly.
		Object object = eventDefinitionListGroup.get(XMLTypePackage.eINSTANCE.getXMLTypeDocumentRoot_Comment(), true);		
		if (object instanceof List) {
			List list = (List) object;
			
			for (int i=0; i<list.size(); i++){
				Object entryObject = list.get(i);
				if (entryObject instanceof String) {
					String comment = (String)entryObject;
					// convert to comment entry if it is relevant to this type
					TagCommentEntry tentry = TagCommentProcessor.getInstance().build(comment);
					// Only the first generated tag is handled; the break also avoids indexing past
					// the end after removal.
					if (tentry !=null && tentry.isGenerated()) {
						// change the generated property to false
						tentry.setGenerated(false);

						// remove it from the list
						list.remove(entryObject);
						
						// re-add this entry to maintain ready-only and linked settings
						if (tentry.isReadonly() || tentry.isLinked()) {
							// The entry came from a single-flag comment, so once generated is
							// cleared these flags are false and nothing is re-added.
							addComment(eventDefnList, tentry);
						}
						break;
					}
				}
			}
		}	
	}

}
