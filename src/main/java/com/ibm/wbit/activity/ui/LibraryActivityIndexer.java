/*
 * Records index references from a library activity's template to the business object, mapping or
 * event it uses. indexActivity flattens the template text and matches it against fixed template
 * shapes, then hands off to the matching helper; any other template is tried as an event snippet.
 * Each helper pulls a qualified name out of the template and writes a reference through the index
 * writer. A helper returns false when it finds nothing, so the caller can fall back to the default
 * indexer. For mappings, the types of parameters, result and local variables are indexed as well.
 */
package com.ibm.wbit.activity.ui;

import com.ibm.wbimonitor.edt.index.EventDefinitionIndexHandler;
import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.LocalVariable;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.XSDElementType;
import com.ibm.wbit.activity.ui.utils.ActivityEventUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.index.extension.IIndexWriter;
import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.WBIUIConstants;

import java.util.Iterator;
import java.util.List;

public class LibraryActivityIndexer extends AbstractLibraryActivityIndexer {

	public boolean indexActivity(LibraryActivity activity, IIndexWriter indexWriter, QName fromFileQName, QName fromTypeQName) {
		/*
		 * Remove any formatting from the template before proceeding.
		 */
		String template = activity.getTemplate();
		// Newlines, tabs, dots and percent signs all become spaces, so the patterns below can
		// match dotted class names as space-separated words; for example "com.ibm" becomes "com
		// ibm".
		template = template.replace('\n', ' ');
		template = template.replace('\t', ' ');
		template = template.replace('.' , ' ');
		template = template.replace('%' , ' ');
		
		// matches() needs the whole flattened template to fit, including the exact runs of spaces,
		// so any extra whitespace sends the template to the event branch. The two patterns differ
		// only in create versus createByElement. The argument list may hold any text without a
		// closing parenthesis.
		if (template.matches("com ibm websphere bo BOFactory factory =     \\(com ibm websphere bo BOFactory\\) new com ibm websphere sca ServiceManager\\(\\) locateService\\(\"com/ibm/websphere/bo/BOFactory\"\\);  < return > factory create\\([^\\)]*\\);")
				|| template.matches("com ibm websphere bo BOFactory factory =     \\(com ibm websphere bo BOFactory\\) new com ibm websphere sca ServiceManager\\(\\) locateService\\(\"com/ibm/websphere/bo/BOFactory\"\\);  < return > factory createByElement\\([^\\)]*\\);")) {
			return indexCreateSpecificBO(activity, indexWriter, fromFileQName, fromTypeQName);
		}
		else 
			if (template.matches("java util HashMap inputMap = new java util HashMap\\(\\); java util HashMap outputMap = new java util HashMap\\(\\); inputMap put\\([^\\)]*\\); outputMap put\\([^\\)]*\\); com ibm wbiserver map MapService _serv =   \\(com ibm wbiserver map MapService\\)new com ibm websphere sca ServiceManager\\(\\) locateService\\(\"com/ibm/wbiserver/map/MapService\"\\); _serv transform\\([^\\)]*\\);")) {
				return indexMapping(activity, indexWriter, fromFileQName, fromTypeQName);
			} else {
				//Might be a non-mapping snippet which is the default
				if (indexEmitEvent(activity, indexWriter, fromFileQName, fromTypeQName)) 
					return true;
		}
			
		//return false to let the default indexer work.
		return false;
	}

	protected boolean indexCreateSpecificBO(LibraryActivity activity,
			IIndexWriter indexWriter, QName fromFileQName, QName fromTypeQName) {
		/*
		 * Index the reference to the business object being created
		 */
		String template = activity.getTemplate();
		
		// The name is read from the original, unflattened template, because the lookup is given
		// the dotted function name; create is tried first, then createByElement.
		QName boQName = ActivityUIUtils.getQNameFromFunctionInTemplate(template, "factory.create");
		if (boQName == null) {
			boQName =  ActivityUIUtils.getQNameFromFunctionInTemplate(template, "factory.createByElement");
		}
		
		// Returning false here lets the default indexer handle the activity.
		if (boQName == null) {
			return false;
		} else {
			indexWriter.addElementReference(WBIUIConstants.INDEX_QNAME_DATA_TYPE, boQName, fromFileQName, fromTypeQName);
			return true;
		}
	}

	protected boolean indexMapping(LibraryActivity activity,
			IIndexWriter indexWriter, QName fromFileQName, QName fromTypeQName) {
	
		/*
		 * mapping being referenced
		 */
		QName mappingQName = ActivityUIUtils.getQNameFromFunctionInTemplate(activity.getTemplate(), "_serv.transform");
		
		if (mappingQName == null) {
			return false;
		}
		
		indexWriter.addElementReference(WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS,
				mappingQName, fromFileQName, fromTypeQName);
		
		// Only the mapping path also indexes the types of the parameters, the result and the local
		// variables.
		checkInputsAndResult(activity, indexWriter, fromFileQName, fromTypeQName);

		return true;
	}

	protected boolean indexEmitEvent(LibraryActivity activity, IIndexWriter indexWriter, QName fromFileQName, QName fromTypeQName) {
		
		String eventName = ActivityEventUtils.getEventNameFromActivity(activity);
		if(eventName!=null && eventName.length()>0){
			// The event is looked up by local name with an empty namespace. The reference then
			// uses the defining file's full workspace path as its namespace, so same-named events
			// in different files get different qualified names.
			ElementDefInfo elemDef = ActivityEventUtils.getEventElementDefInfo(new QName("",eventName));
			if(elemDef!=null){
				String fileString = elemDef.getFile().getFullPath().toString();
				QName eventQName = new QName(fileString,eventName);
				indexWriter.addElementReference(EventDefinitionIndexHandler.INDEX_QNAME_EVENT, eventQName, fromFileQName, fromTypeQName);
				return true;
			}
		}	
		return false;
	}


	protected void checkInputsAndResult(Activity activity,
			IIndexWriter indexWriter, QName fromFileQName, QName fromTypeQName) {
		/*
		 * Check all the inputs
		 */
		List parms = activity.getParameters();
		for (Iterator it = parms.iterator(); it.hasNext();){
			Parameter parm = (Parameter)it.next();
			ElementType type = parm.getType();
			indexType(type, indexWriter, fromFileQName, fromTypeQName);
		}
		/*
		 * Check the type of the result, if present
		 */
		Result result = activity.getResult();
		if (result != null) {
			ElementType type = result.getType();
			indexType(type, indexWriter, fromFileQName, fromTypeQName);
		}

		/*
		 * Check any local variables, if present
		 */
		if (activity instanceof CompositeActivity) {
			CompositeActivity compositeAct = (CompositeActivity) activity;
			List localVariables = compositeAct.getLocalVariables();
			// A null list ends the method quietly; the parameters and result have already been
			// indexed by this point.
			if (localVariables == null) {
				return;
			}
			for (Iterator it = localVariables.iterator(); it.hasNext();) {
				LocalVariable var = (LocalVariable) it.next();
				ElementType type = var.getType();
				indexType(type, indexWriter, fromFileQName, fromTypeQName);
			}
		}
	}

	protected void indexType(ElementType type, IIndexWriter indexWriter, QName fromFileQName, QName fromTypeQName) {
		
		if (type == null)
			return;
		
		QName typeQName = null;
		// Only XSD element types produce a data type reference; any other ElementType is skipped
		// without a reference.
		if (type instanceof XSDElementType) {
			XSDElementType xsdType = ((XSDElementType) type);
			typeQName = new QName(xsdType.getNamespace(), xsdType.getName());
			indexWriter.addElementReference(WBIUIConstants.INDEX_QNAME_DATA_TYPE, typeQName, fromFileQName, fromTypeQName);
		}		
	}

}
