/*
 * Builds and checks Java library activities that emit monitoring events. Event definitions are
 * found through the workbench index. browseForCEIMessage lets the user pick an event whose parent
 * chain ends in WBI.MonitoringEvent. configureCEIEmitterLibraryActivity turns the chosen
 * definition into activity parameters, a thrown exception and a code template, and
 * validateEventActivity later checks that the activity's parameters still line up with that
 * definition. Both walk the definition's properties first and then its extended data elements
 * depth first, so the order of the parameter list is what ties them together.
 */
package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbimonitor.edt.index.EventDefinitionIndexHandler;
import com.ibm.wbimonitor.edt.model.utils.ModelUtils;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EventDefinitionListType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EventDefinitionType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.ExtendedDataElementType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.PropertyType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.TypeType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.comments.EDCommentsUtils;
import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.JavaElementType;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.codegen.ValidatorVisitor;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.dialogs.EmitterMsgSelectionDlg;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.index.util.QNamePair;
import com.ibm.wbit.ui.ModuleAndSolutionSearchFilter;

import java.util.ArrayList;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class ActivityEventUtils {
	/**
	 * Must stay a substring of the template built in configureCEIEmitterLibraryActivity, because
	 * addEventEmitterExceptionHandler uses it to recognise emitter activities.
	 */
	public static final String UNIQUE_EVENT_EMITTER_TEMPLATE_SNIPPET = "myEmitter.sendEvent"; //$NON-NLS-1$

	/**
	 * Parent name that ends the walk in checkEventParent with a match.
	 */
	public static final String REQUIRED_EVENT_PARENT = "WBI.MonitoringEvent"; //$NON-NLS-1$
	/**
	 * Looked up in an activity template by getEventNameFromActivity; the generated template writes
	 * the event name as a quoted string right after this call name.
	 */
	public static final String CREATE_EVENT_SEARCH_STRING = "createCommonBaseEvent"; //$NON-NLS-1$
	
	/**
	 * Builds the selection dialog over the given event names; browseForCEIMessage opens it and
	 * reads getFirstResult.
	 */
	public static EmitterMsgSelectionDlg createEmitterMsgDialog(Shell shellParent, ArrayList messageNames, IRunnableContext ctx, int style) throws JavaModelException {
		return new EmitterMsgSelectionDlg(shellParent, messageNames, ctx, 6);
	}
	
	// Lets the user pick a CEI event whose parent chain reaches WBI.MonitoringEvent; returns its QName or null.
	public static QName browseForCEIMessage(Shell shell, JavaActivityEditorContext context, EObject defaultType, boolean defaultElementOnly) {
		IndexSearcher indexSearcher = new IndexSearcher();
		// Wildcard namespace and local name, so the search returns every indexed event definition
		// that passes the filter.
		QName query = new QName("*", "*"); //$NON-NLS-1$ //$NON-NLS-2$
		ElementDefInfo searchResults[] = null;

		try {
			// This filter will return true for anything in the editor project and anything in any 
			// of the solutions that editor project might be exposed in.
			ModuleAndSolutionSearchFilter filter = new ModuleAndSolutionSearchFilter(context.getClientFile().getProject(), true);
			
			// search for any CEI EventDefinition elements
			searchResults = indexSearcher.findElementDefinitions(
					IIndexSearch.ANY_FILE, EventDefinitionIndexHandler.INDEX_QNAME_EVENT, query,
					filter, new NullProgressMonitor());
		} catch (InterruptedException e) {
			// An interrupted index search is treated like a cancelled dialog, so the caller sees
			// null.
			return null;
		}
		
		ArrayList elementArray = new ArrayList();
		ElementDefInfo elementInfo = null;
		// One resource set is passed to every model load in this search, including the loads made
		// while walking parent chains.
		ALResourceSetImpl resourceSet = new ALResourceSetImpl();
		for(int i=0; i < searchResults.length; i++) {
			// The index can still list files that were deleted; those entries are skipped.
			if (!searchResults[i].getFile().exists()) {
				continue;
			}
			// Only the first element recorded for each search result is considered.
			QNamePair qNamePair = (searchResults[i].getElements()[0]).getElement();
			// Looks the event up again by name to find the file that holds its definition, which
			// is then loaded below.
			elementInfo = getEventElementDefInfo(qNamePair.name);
			if (elementInfo != null && qNamePair.name.getLocalName()!=null) {
				EventDefinitionListType eventDefList = ModelUtils.loadModel(resourceSet, elementInfo.getFile());
				// Event definition lists marked as generated are left out of the choices.
				if (EDCommentsUtils.isGenerated(eventDefList)) {
					continue;
				}
				EventDefinitionType evDefType = getEventDefinitionFromEDLT(eventDefList, qNamePair.name.getLocalName());
				if (evDefType != null) {
					// Only events whose parents eventually reach WBI.MonitoringEvent are offered;
					// the dialog receives their local names, not QNames.
					if (checkEventParent(evDefType, resourceSet)) {
						elementArray.add(qNamePair.name.getLocalName());
					}
				}
			}
		}

	    Object[] dialogResults = null;
	    
	    EmitterMsgSelectionDlg dialog;
		try {
			dialog = ActivityEventUtils.createEmitterMsgDialog(shell, elementArray, PlatformUI
						.getWorkbench().getActiveWorkbenchWindow(),
						6);
		} catch (JavaModelException e) {
			ActivityUIPlugin.getPlugin().logError("Error creating Java type dialog in ActivityUIUtils.browseForJavaType()", e);//$NON-NLS-1$
			return null;
		}
		// An empty string stands for "nothing chosen", covering both a cancelled dialog and a
		// non-String selection.
		String result = ""; //$NON-NLS-1$
		if (dialog.open() == Window.OK) {
			Object selected = dialog.getFirstResult();
			if(selected != null && selected instanceof String) {
				result = (String) selected;
			}
		}

		if (result.length() == 0) {
			return null;
		} else {
			// what's the QName for the result?
			for(int i=0; i < searchResults.length; i++) {
				if (!searchResults[i].getFile().exists()) {
					continue;
				}
				QNamePair qNamePair = (searchResults[i].getElements()[0]).getElement();
				// The dialog returned only a local name, so the first indexed event with that
				// local name supplies the namespace. If two namespaces share a local name, the
				// earlier search result wins.
				if (qNamePair.name.getLocalName().equals(result)) {
					return qNamePair.name;
				}
			}
			return null;
		}
		
	}
	
	// Walks the parent chain of this eventDefinition and returns true if it reaches WBI.MonitoringEvent.
	protected static boolean checkEventParent(EventDefinitionType testEventDefinition , ResourceSet set) {
		// Also ends the recursion when a parent name could not be resolved to a definition.
		if (testEventDefinition == null) {
			return false;
		}
		String eventParent = (testEventDefinition.getParent());
		if (eventParent == null || eventParent.length()==0) {
			return false;
		}
		// Direct hit. Example: event A has parent B, and B has parent WBI.MonitoringEvent.
		// Checking A finds B here, recurses, and the call for B returns true at this point.
		if (eventParent.equals(REQUIRED_EVENT_PARENT)) {
			return true; 
		}
		//return false if the parent definition was not found
		ElementDefInfo schemaInfo = getEventElementDefInfo(new QName("", eventParent)); //$NON-NLS-1$
		if(schemaInfo==null) {
			return false;
		}
		EventDefinitionType evDef = getEventDefinition(schemaInfo, eventParent, set);
		if(evDef==null) {
			return false;
		}

		// Recurses one level up the chain with the parent's definition.
		return checkEventParent(evDef, set);
	}
	
	
	/**
	 * Finds the index entry for an event: first by exact QName, then by scanning all events for
	 * the same local name. Unlike browseForCEIMessage, it passes no search filter. Returns null
	 * when nothing matches or the search is interrupted.
	 */
	public static ElementDefInfo getEventElementDefInfo(QName eventName) {
		try {
			IndexSearcher indexSearcher = new IndexSearcher();
			
			// search for EventDefinition elements with the given name
			ElementDefInfo searchResults[] = null;
			searchResults = indexSearcher.findElementDefinitions(
					IIndexSearch.ANY_FILE, EventDefinitionIndexHandler.INDEX_QNAME_EVENT, eventName, 
					null, new NullProgressMonitor());
			
			// An exact QName match is preferred over the local-name fallback below.
			if (searchResults.length > 0) {
				/* Don't forget, just because there will be only one ElementDefInfo, doesn't  mean there is
				 * only one element definition! */
				return searchResults[0];
			}
			
			// There was no match.  Compare the input eventName's LocalName to EachEvent's LocalName.
			QName query = new QName("*", "*"); //$NON-NLS-1$ //$NON-NLS-2$
			searchResults = indexSearcher.findElementDefinitions(
					IIndexSearch.ANY_FILE, EventDefinitionIndexHandler.INDEX_QNAME_EVENT, query, 
					null, new NullProgressMonitor());
			int resultIndex = -1;
			for(int i=0; i < searchResults.length; i++) {
				// Entries whose files no longer exist cannot be loaded, so they are not matched.
				if (!searchResults[i].getFile().exists()) {
					continue;
				}
				QNamePair qNamePair = (searchResults[i].getElements()[0]).getElement();
				// The first result with an equal local name is returned, so the namespace of
				// eventName is ignored in this pass.
				if (qNamePair.name.getLocalName().equals(eventName.getLocalName())) {
					resultIndex = i;
					break;
				}
			}
			if(resultIndex == -1) {
				return null;
			}			
			return searchResults[resultIndex];
			
		} catch (InterruptedException e) {
			return null;
		}
	}

	
	// returns a event definintion of eventName from elementInfo
	public static EventDefinitionType getEventDefinition(ElementDefInfo elementInfo, String eventName, ResourceSet set) {
		// Either missing input gives null, which callers treat as "definition not found".
		if(elementInfo==null || eventName==null) {
			return null;	
		}
		
		// Loads the whole definition list from the file, then selects the named entry from it.
		EventDefinitionListType eventListType = ModelUtils.loadModel(set, elementInfo.getFile());
		
		return getEventDefinitionFromEDLT(eventListType, eventName);
	}
	
	
	
	/**
	 * Returns the first definition in the list whose name equals eventName exactly, or null if
	 * none does. Null entries in the list are skipped.
	 */
	protected static EventDefinitionType getEventDefinitionFromEDLT(EventDefinitionListType eventListType, String eventName) {
		EList eventDefs = eventListType.getEventDefinition();
		EventDefinitionType eventDef = null;
		for (int i=0; i<eventDefs.size(); i++) {
			EventDefinitionType potentialMatch = (EventDefinitionType) eventDefs.get(i);
			if (potentialMatch!=null) {
				if(potentialMatch.getName().equals(eventName)) {
					eventDef = potentialMatch;
					break;
				}
			}
		}
		return eventDef;
	}
	
	
	
	/**
	 * Fills selectedActivity from the named event definition. Every property becomes a String
	 * parameter, every leaf extended data element becomes a typed parameter, an EventsException is
	 * declared, and a template is built that creates, fills and sends the event. If the definition
	 * cannot be found, the activity is left unchanged.
	 */
	public static void configureCEIEmitterLibraryActivity(LibraryActivity selectedActivity, QName eventName, Object selectedEvent){
		ElementDefInfo elementInfo = getEventElementDefInfo(eventName);
		
		ALResourceSetImpl resourceSet = new ALResourceSetImpl();
		EventDefinitionType eventDef= getEventDefinition(elementInfo, eventName.getLocalName(), resourceSet);
		if (eventDef==null){
			return;
		}
		// The snippets for properties and for extended data are collected separately, and their
		// parameters are added in that same order. validateEventActivity expects this order.
		String methodProperties = ""; //$NON-NLS-1$
		String methodExtendedData = ""; //$NON-NLS-1$
		EList eventExtendedData = eventDef.getExtendedDataElement();
		EList eventProperties = eventDef.getProperty();
		// properties handled first
		if(eventProperties != null && !eventProperties.isEmpty()){
			for(int i = 0;i<eventProperties.size();i++){
				if(eventProperties.get(i) instanceof PropertyType){
					PropertyType ppty = (PropertyType)eventProperties.get(i);
					// addProperty also appends the matching parameter to selectedActivity as a
					// side effect; only the template snippet is returned.
					methodProperties = methodProperties + addProperty(selectedActivity,ppty);
				}
			}
		}
		if(eventExtendedData != null && !eventExtendedData.isEmpty()){
			for (int i = 0;i<eventExtendedData.size();i++){
				if(eventExtendedData.get(i) instanceof ExtendedDataElementType){
					ExtendedDataElementType newParam = (ExtendedDataElementType)eventExtendedData.get(i);
					if (newParam != null){
						// Complex elements are flattened recursively by addParameter, so only leaf
						// elements become parameters.
						methodExtendedData = methodExtendedData + addParameter(selectedActivity, newParam);
					}				
				}			
			}
		}
			
		selectedActivity.setName(eventName.getLocalName());
		selectedActivity.setDescription(Messages.getString("ActivityEventUtils.emitEventDesc") + eventName.getLocalName()); //$NON-NLS-1$
		com.ibm.wbit.activity.Exception eventsException = ActivityFactory.eINSTANCE.createException();
		JavaElementType eventsExceptionNameType = ActivityModelUtils.createJavaElementType("com.ibm.events.EventsException"); //$NON-NLS-1$
		eventsException.setDescription(Messages.getString("ActivityEventUtils.eventsException")); //$NON-NLS-1$
		eventsException.setType(eventsExceptionNameType);
		eventsException.setName(Messages.getString("ActivityEventUtils.eventsException")); //$NON-NLS-1$
		eventsException.setDisplayName(Messages.getString("ActivityEventUtils.eventsException")); //$NON-NLS-1$
		selectedActivity.getExceptions().add(eventsException);
		String template = ""; //$NON-NLS-1$
		// The generated code creates the emitter, creates the event named after the definition,
		// sets properties and data, adds a session id context element, sends the event and closes
		// the emitter.
		template = template + "com.ibm.websphere.cem.ECSEmitter myEmitter = new com.ibm.websphere.cem.ECSEmitter(\"com/ibm/events/configuration/emitter/Default\", null);\n";//$NON-NLS-1$
		template = template + "org.eclipse.hyades.logging.events.cbe.CommonBaseEvent myEvent = myEmitter.createCommonBaseEvent(\""; //$NON-NLS-1$
		// This quoted name is what getEventNameFromActivity reads back out of the template.
		template = template + eventDef.getName() + "\");\n"; //$NON-NLS-1$
		template = template + "\n// set the event's properties and data\n"; //$NON-NLS-1$
		template = template + "\tString TYPE_String = \"string\";\n"; //$NON-NLS-1$
		template = template + methodProperties;
		template = template + methodExtendedData;
		// The session id is wrapped in its own block, so its local variables do not clash with
		// names from the parameter snippets above. A NullPointerException while reading the
		// session context gives the value "UNKNOWN".
		template = template + "\n{ // set the Session ID\n\tcom.ibm.ws.session.WBISessionManager wbiSessionManager = com.ibm.ws.session.WBISessionManager.getInstance();\n";	 //$NON-NLS-1$
		template = template + "\tString sessionID;\n\n"; //$NON-NLS-1$
		template = template + "\ttry {\n";//$NON-NLS-1$
		template = template + "\t\tsessionID = wbiSessionManager.getSessionContext().getSessionId();\n"; //$NON-NLS-1$
		template = template + "\t} catch (NullPointerException e){\n";//$NON-NLS-1$
		template = template + "\t\tsessionID = new String(\"UNKNOWN\");\n"; //$NON-NLS-1$
		template = template + "\t}\n\n"; //$NON-NLS-1$
		template = template + "\tString WBISESSION_ID = \"WBISESSION_ID\";\n";//$NON-NLS-1$
		template = template + "\tmyEvent.addContextDataElementWithValue(TYPE_String, WBISESSION_ID, sessionID);\n}\n\n"; //$NON-NLS-1$
		template = template + "// fire event and clean up\n"; //$NON-NLS-1$
		// Contains UNIQUE_EVENT_EMITTER_TEMPLATE_SNIPPET, which marks the activity for
		// addEventEmitterExceptionHandler.
		template = template + "myEmitter.sendEvent(myEvent);\n"; //$NON-NLS-1$
		template = template + "myEmitter.close();\n"; //$NON-NLS-1$
		selectedActivity.setTemplate(template);

	}

	
	/**
	 * Turns one extended data element into template code, recursing into children when the element
	 * is complex. Each leaf adds one parameter named after the element to selectedActivity, typed
	 * by getExtendedDataElementTypeJavaType. Example: a leaf named count with type value 4 uses
	 * templateCalls[4] and yields myEvent.addExtendedDataElementWithLongValue("count", <%count%>);
	 */
	private static String addParameter(LibraryActivity selectedActivity,
			ExtendedDataElementType newParam) {
		
		TypeType tType=newParam.getType();
		String returnString = ""; //$NON-NLS-1$
		// type value 0 is a complex element whose children carry the data
		if (tType.getValue()==0) {
			EList extendedDataChildren = newParam.getExtendedDataElement();
			if(extendedDataChildren != null && !extendedDataChildren.isEmpty()){
				for (int i=0; i<extendedDataChildren.size();i++) {
					if(extendedDataChildren.get(i) instanceof ExtendedDataElementType){
						ExtendedDataElementType newChildParam = (ExtendedDataElementType)extendedDataChildren.get(i);						
						if (newChildParam != null){
							// Children are handled in list order, so their parameters follow
							// depth-first order; checkParameter walks them the same way.
							returnString = returnString + addParameter(selectedActivity, newChildParam);
						}				
					}			
				}
			}
		}
		else {
			Parameter parm = ActivityFactory.eINSTANCE.createParameter();
			parm.setDescription(Messages.getString("ActivityEventUtils.messageParameter")); //$NON-NLS-1$
			
			// The type value also indexes templateCalls, which has 20 entries. Value 0 never
			// reaches it because of the branch above, so leaf values are expected to lie between 1
			// and 19.
			int x = tType.getValue();
			parm.setType(getExtendedDataElementTypeJavaType(tType));

			parm.setName(newParam.getName());
			parm.setDisplayName(newParam.getName());
			selectedActivity.getParameters().add(parm);
			
			
			// Values 7 and 16 both use the plain addExtendedDataElement.
			// getExtendedDataElementTypeJavaType maps them to java.lang.String and
			// java.lang.String[].
			String templateCalls[]= {
					"addExtendedDataElementWithNoValue", //$NON-NLS-1$
					"addExtendedDataElementWithByteValue", //$NON-NLS-1$
					"addExtendedDataElementWithShortValue", //$NON-NLS-1$
					"addExtendedDataElementWithIntValue", //$NON-NLS-1$
					"addExtendedDataElementWithLongValue", //$NON-NLS-1$
					"addExtendedDataElementWithFloatValue", //$NON-NLS-1$
					"addExtendedDataElementWithDoubleValue", //$NON-NLS-1$
					"addExtendedDataElement", //$NON-NLS-1$
					"addExtendedDataElementWithDateValue", //$NON-NLS-1$
					"addExtendedDataElementWithBooleanValue", //$NON-NLS-1$
					"addExtendedDataElementWithByteArrayValue", //$NON-NLS-1$
					"addExtendedDataElementWithShortArrayValue", //$NON-NLS-1$
					"addExtendedDataElementWithIntArrayValue", //$NON-NLS-1$
					"addExtendedDataElementWithLongArrayValue", //$NON-NLS-1$
					"addExtendedDataElementWithFloatArrayValue", //$NON-NLS-1$
					"addExtendedDataElementWithDoubleArrayValue", //$NON-NLS-1$
					"addExtendedDataElement", //$NON-NLS-1$
					"addExtendedDataElementWithDateArrayValue", //$NON-NLS-1$
					"addExtendedDataElementWithBooleanArrayValue", //$NON-NLS-1$
					"addExtendedDataElementWithHexValue" //$NON-NLS-1$
			};
			
			// Date arrays are converted to an array of strings first, then that array is passed
			if (x==17){
				returnString = returnString + createDateArrayTemplate(newParam, templateCalls[x]);		
			}			
			else {
				// builds the extended data element call
				String tempString = "myEvent."; //$NON-NLS-1$
				tempString = tempString + templateCalls[x];
				tempString = tempString + "(\"";	 //$NON-NLS-1$
				tempString = tempString + newParam.getName();
				// The <%name%> marker refers to the parameter of the same name that was just
				// added.
				tempString = tempString + "\", <%"; //$NON-NLS-1$
				tempString = tempString + newParam.getName();
				tempString = tempString + "%>"; //$NON-NLS-1$
				// Value 8 maps to java.util.Date, whose value is passed as its toString() text.
				// Example: myEvent.addExtendedDataElementWithDateValue("when",
				// <%when%>.toString());
				if (x==8){
					tempString = tempString + ".toString()";				 //$NON-NLS-1$
				}
				tempString = tempString + ");\n";  //$NON-NLS-1$
				returnString = returnString + tempString;
			}
		}
		return returnString;
	}

	
	/**
	 * Builds a block that copies each Date in the parameter into a String array and passes that
	 * array to regString. Example: for a parameter named dates, the loop fills
	 * generatedDateStringArray from <%dates%>[i].toString() and then calls
	 * myEvent.<regString>("dates", generatedDateStringArray).
	 */
	private static String createDateArrayTemplate(ExtendedDataElementType newParam, String regString){
		String templateString = ""; //$NON-NLS-1$
		
		templateString = templateString + "<%";	 //$NON-NLS-1$
		templateString = templateString + newParam.getName();
		templateString = templateString + "%>"; //$NON-NLS-1$
			
		// add in code for converting java.util.Date[] to String[]
		String dateString = "{\n\tString[] generatedDateStringArray = new String["; //$NON-NLS-1$
		dateString = dateString + templateString;
		dateString = dateString + ".length];\n"; //$NON-NLS-1$
		dateString = dateString + "\tfor ( int i=0 ; i<";		 //$NON-NLS-1$
		dateString = dateString + templateString;
		dateString = dateString + ".length ; i++ )\n";		 //$NON-NLS-1$
		dateString = dateString + "\t{\n"; //$NON-NLS-1$
		dateString = dateString + "\t\tgeneratedDateStringArray[i] = ";		 //$NON-NLS-1$
		dateString = dateString + templateString;
		dateString = dateString + "[i].toString();\n";		 //$NON-NLS-1$
		dateString = dateString + "\t}\n";		 //$NON-NLS-1$
		dateString = dateString + "\tmyEvent."; //$NON-NLS-1$
		dateString = dateString + regString;
		dateString = dateString + "(\"";		 //$NON-NLS-1$
		dateString = dateString + newParam.getName();
		dateString = dateString + "\", generatedDateStringArray);\n";		 //$NON-NLS-1$
		dateString = dateString + "}\n"; //$NON-NLS-1$
		return dateString;
	}
	
	/**
	 * Adds a java.lang.String parameter named after the property and returns the template line
	 * that stores its value as a string context data element. Example: property region yields
	 * myEvent.addContextDataElementWithValue(TYPE_String, "region",<%region%>);
	 */
	private static String addProperty(LibraryActivity selectedActivity,
			PropertyType ppty) {
					
		Parameter prpty = ActivityFactory.eINSTANCE.createParameter();
		prpty.setDescription(Messages.getString("ActivityEventUtils.messageProperty")); //$NON-NLS-1$
		JavaElementType elementType = ActivityModelUtils.createJavaElementType("java.lang.String"); //$NON-NLS-1$
		prpty.setType(elementType);
		prpty.setName(ppty.getName());
		prpty.setDisplayName(ppty.getName());
		selectedActivity.getParameters().add(prpty);				
		// TYPE_String is the local variable declared near the top of the generated template, so
		// this line only compiles inside that template.
		String returnString = "myEvent.addContextDataElementWithValue(TYPE_String, \""; //$NON-NLS-1$
		returnString = returnString + ppty.getName();
		returnString = returnString + "\",<%";		 //$NON-NLS-1$
		returnString = returnString + ppty.getName();
		returnString = returnString + "%>);\n"; //$NON-NLS-1$

		return returnString;
	}
	
	/**
	 * Reads the event name back from a configured template. Example: for
	 * myEmitter.createCommonBaseEvent("OrderPlaced"), start skips the search string plus the two
	 * characters ( and ", and end is the next quote, giving OrderPlaced. Returns null when the
	 * call is absent or the name is empty.
	 */
	public static String getEventNameFromActivity(LibraryActivity activity) {
		String search = CREATE_EVENT_SEARCH_STRING;
		
		String template = activity.getTemplate();
		int eventIndex = template.indexOf(search);
		if (eventIndex != -1) {
			int start = eventIndex + search.length() + 2;
			int end = template.indexOf("\"", start); //$NON-NLS-1$
			String eventName = template.substring(start, end);
			if (eventName.length() > 0) {
				return eventName;
			}
		}
		return null;
	}
	
	/**
	 * Checks that lib's parameters still match the named event definition, in the order
	 * configureCEIEmitterLibraryActivity created them. Adds one marker and returns false at the
	 * first failure: definition not indexed, definition not in its file, a property mismatch, or
	 * an extended data mismatch. Parameters after the last matched one are not examined.
	 */
	public static boolean validateEventActivity(LibraryActivity lib, String eventName, ValidatorVisitor visitor) {
		ElementDefInfo elementInfo = ActivityEventUtils.getEventElementDefInfo(new QName("", eventName)); //$NON-NLS-1$
		if (elementInfo==null){
			visitor.addMarker(lib, 2, Messages.getString("EventLibActivityValidator.couldNotRetrieveEventDefinition", new String[] {eventName})); //$NON-NLS-1$
			return false;			
		}

		EventDefinitionType eventDef = getEventDefinition(elementInfo, eventName, new ALResourceSetImpl());
		if (eventDef==null){
			visitor.addMarker(lib, 2, Messages.getString("EventLibActivityValidator.couldNotRetrieveEventDefinitionFromFile", new String[] {eventName})); //$NON-NLS-1$
			return false;
		}
		
		EList params = lib.getParameters();
		int paramIndex = 0;
		boolean match = true;
		EList eventProperties = eventDef.getProperty();
		EList eventExtendedData = eventDef.getExtendedDataElement();

		// properties first
		if(eventProperties != null && !eventProperties.isEmpty()) {
			// Properties occupy the leading parameter slots, one slot each, and the loop stops at
			// the first mismatch.
			for(int i = 0; match && i<eventProperties.size();i++){				
				if(eventProperties.get(i) instanceof PropertyType) {
					PropertyType pType = (PropertyType) eventProperties.get(i);
					match = checkProperty(lib, params, paramIndex, pType);
					paramIndex++;
				}

			}

		}
		if (match==false){
			visitor.addMarker(lib, 2, Messages.getString("EventLibActivityValidator.eventAndActivityPropertiesDontMatch", new String[] {eventName})); //$NON-NLS-1$
			return false;
		}


		
		if(eventExtendedData != null && !eventExtendedData.isEmpty()){
			for (int i = 0; match && i<eventExtendedData.size();i++){
				// A mismatch anywhere inside a nested element makes checkParameter return -1,
				// which ends the loop here.
				if(paramIndex==-1){
					break;
				}
				if(eventExtendedData.get(i) instanceof ExtendedDataElementType) {
					ExtendedDataElementType newParam = (ExtendedDataElementType) eventExtendedData.get(i);						
					if (newParam != null){
						// checkParameter returns the next index to check, or -1 on a mismatch
						paramIndex=checkParameter(lib, params, paramIndex, newParam);
					}				
				}			
			}			
		}
		if (paramIndex==-1){
			visitor.addMarker(lib, 2, Messages.getString("EventLibActivityValidator.eventAndActivityDataDontMatch", new String[] {eventName})); //$NON-NLS-1$
			return false;
		}
		return true;	
		
				
	}


	/**
	 * A property matches when the parameter at paramIndex has the same name and a type named
	 * java.lang.String. Running out of parameters counts as a mismatch.
	 */
	private static boolean checkProperty(LibraryActivity lib, EList params, int paramIndex, PropertyType pType) {
		if (paramIndex>=params.size()){
			return false;
		}
		Parameter param = (Parameter)params.get(paramIndex);
		if (param==null){
			return false;
		}
		if (param.getName().equals(pType.getName())){
			ElementType elementType = param.getType();

			// A fresh JavaElementType is built only so that its type name can be compared with the
			// parameter's type name.
			JavaElementType jElementType = ActivityModelUtils.createJavaElementType("java.lang.String"); //$NON-NLS-1$
			if (elementType.getName().equals(jElementType.getName())){
				return true;
			}				
		}
		return false;
	}
	// returns the next parameter index if successful, or -1 if the param does not match
	private static int checkParameter(LibraryActivity lib, EList params, int paramIndex, ExtendedDataElementType newParam) {
		if (paramIndex>=params.size()){
			return -1;
		}
		Parameter param = (Parameter)params.get(paramIndex);
		if (param==null){
			return -1;
		}
		TypeType tType=newParam.getType();

		if (tType.getValue()==0) {
			EList extendedDataChildren = newParam.getExtendedDataElement();
			if(extendedDataChildren != null && !extendedDataChildren.isEmpty()){
				// Stops early once a child returns -1, so later children never see an invalid
				// index.
				for (int i=0; paramIndex != -1 && i<extendedDataChildren.size();i++) {
					if(extendedDataChildren.get(i) instanceof ExtendedDataElementType){
						ExtendedDataElementType newChildParam = (ExtendedDataElementType)extendedDataChildren.get(i);						
						if (newChildParam != null){
							paramIndex = checkParameter(lib, params, paramIndex, newChildParam);
						}				
					}			
				}
			}
		}
		else {
			if (param.getName().equals(newParam.getName())){
				ElementType elementType = param.getType();
				// Uses the same mapping that addParameter used to type the parameter, so a
				// matching activity compares equal names.
				ElementType jElementType = getExtendedDataElementTypeJavaType(tType);
				if (elementType.getName().equals(jElementType.getName())){
					paramIndex++;
				}
				else{
					return -1;
				}			
			}
			else{
				return -1;
			}
		}
		return paramIndex;
	}
	

	/**
	 * Maps an extended data type value to the Java type used for its parameter. Only the listed
	 * values have fixed types; any other value uses the type's own name as the Java type name.
	 * Values 10 and 19 both map to byte[].
	 */
	static ElementType getExtendedDataElementTypeJavaType(TypeType type) {
		JavaElementType jetype = null;
		
		switch(type.getValue()) {
			case 7:				
				jetype = ActivityModelUtils.createJavaElementType("java.lang.String"); //$NON-NLS-1$
				break;
			case 8:
				jetype = ActivityModelUtils.createJavaElementType("java.util.Date"); //$NON-NLS-1$
				break;
			case 10:
				jetype = ActivityModelUtils.createJavaElementType("byte[]"); //$NON-NLS-1$
				break;
			case 11:
				jetype = ActivityModelUtils.createJavaElementType("short[]"); //$NON-NLS-1$
				break;
			case 12:
				jetype = ActivityModelUtils.createJavaElementType("int[]"); //$NON-NLS-1$
				break;
			case 13:
				jetype = ActivityModelUtils.createJavaElementType("long[]"); //$NON-NLS-1$
				break;
			case 14:
				jetype = ActivityModelUtils.createJavaElementType("float[]"); //$NON-NLS-1$
				break;
			case 15:
				jetype = ActivityModelUtils.createJavaElementType("double[]"); //$NON-NLS-1$
				break;
			case 16:
				jetype = ActivityModelUtils.createJavaElementType("java.lang.String[]"); //$NON-NLS-1$
				break;
			case 17:
				jetype = ActivityModelUtils.createJavaElementType("java.util.Date[]"); //$NON-NLS-1$
				break;
			case 18:
				jetype = ActivityModelUtils.createJavaElementType("boolean[]"); //$NON-NLS-1$
				break;
			case 19:
				jetype = ActivityModelUtils.createJavaElementType("byte[]"); //$NON-NLS-1$
				break;
			default:
				jetype = ActivityModelUtils.createJavaElementType(type.getName());
		}
		
		return jetype;
	}
		
	/**
	 * Adds the library activity exception handlers through ActivityUIUtils, but only for library
	 * activities whose template contains the emitter's sendEvent call. Any other model object is
	 * ignored.
	 */
	public static void addEventEmitterExceptionHandler(EObject context, EObject modelObject) {
		if(!(modelObject instanceof LibraryActivity)) {
			return;
		}
		LibraryActivity lib = (LibraryActivity) modelObject;
		String template = lib.getTemplate();
		if(template.indexOf(UNIQUE_EVENT_EMITTER_TEMPLATE_SNIPPET) == -1) {
			return;
		}
		ActivityUIUtils.addLibraryActivityExceptionHandlers(context, modelObject);
	}
}
