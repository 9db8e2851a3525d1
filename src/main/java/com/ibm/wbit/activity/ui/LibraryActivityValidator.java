/*
 * Checks that a library activity's template refers to something that exists. validateActivity
 * flattens the template as the indexer does and matches the same fixed shapes. Business object
 * creation templates have the object's qualified name looked up in the index, and mapping
 * templates have the map looked up. Any other template is checked as an event snippet when it
 * names an event. A missing target adds an error marker through the visitor and yields false,
 * while templates with no extractable name pass.
 */
package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.codegen.ValidatorVisitor;
import com.ibm.wbit.activity.ui.utils.ActivityEventUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.ModuleAndSolutionSearchFilter;
import com.ibm.wbit.ui.WBIUIConstants;

import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.NullProgressMonitor;

public class LibraryActivityValidator extends
		AbstractLibraryActivityValidator {

	public boolean validateActivity(
			LibraryActivity activity, List problems,
			ValidatorVisitor visitor) {
		
		/*
		 * Remove any formatting from the template before proceeding.
		 */
		String template = activity.getTemplate();
		// This is the same flattening as in the indexer; if the patterns here and there diverge, a
		// template could be indexed as one kind and validated as another.
		template = template.replace('\n', ' ');
		template = template.replace('\t', ' ');
		template = template.replace('.' , ' ');
		template = template.replace('%' , ' ');
		
		if (template.matches("com ibm websphere bo BOFactory factory =     \\(com ibm websphere bo BOFactory\\) new com ibm websphere sca ServiceManager\\(\\) locateService\\(\"com/ibm/websphere/bo/BOFactory\"\\);  < return > factory create\\([^\\)]*\\);")
				|| template.matches("com ibm websphere bo BOFactory factory =     \\(com ibm websphere bo BOFactory\\) new com ibm websphere sca ServiceManager\\(\\) locateService\\(\"com/ibm/websphere/bo/BOFactory\"\\);  < return > factory createByElement\\([^\\)]*\\);")) {
			return validateCreateSpecificBO(activity,problems,visitor);
		}
		else if (template.matches("java util HashMap inputMap = new java util HashMap\\(\\); java util HashMap outputMap = new java util HashMap\\(\\); inputMap put\\([^\\)]*\\); outputMap put\\([^\\)]*\\); com ibm wbiserver map MapService _serv =   \\(com ibm wbiserver map MapService\\)new com ibm websphere sca ServiceManager\\(\\) locateService\\(\"com/ibm/wbiserver/map/MapService\"\\); _serv transform\\([^\\)]*\\);")) {
				return validateMapping(activity,problems,visitor);
			} else {
				String eventName = ActivityEventUtils.getEventNameFromActivity(activity);

				if(eventName!=null && eventName.length()>0){
					return ActivityEventUtils.validateEventActivity(activity, eventName, visitor);
				}
				// Templates that match no pattern and name no event are accepted without any
				// check.
				return true;
			}
	}

	public boolean validateCreateSpecificBO(LibraryActivity activity, List problems, ValidatorVisitor visitor){
		/*
		 * Check that the business object being created exists
		 */
		QName boQName = ActivityUIUtils.getQNameFromFunctionInTemplate(activity.getTemplate(), "factory.create");
		if (boQName == null) {
			boQName =  ActivityUIUtils.getQNameFromFunctionInTemplate(activity.getTemplate(), "factory.createByElement");
		}
		
		// With no name to extract there is nothing to check, so the activity passes rather than
		// fails.
		if (boQName == null) {
			return true;
		} else {
			/*
			 * does the reference exist?
			 */
			IndexSearcher is = new IndexSearcher();
			ElementDefInfo[] elemDefInfo = (ElementDefInfo[])null;
			try {
				// The search is limited by a filter built from the project of the file being
				// edited in the visitor's editor context.
				elemDefInfo = is.findElementDefinitions(
						IIndexSearch.ANY_FILE,
						WBIUIConstants.INDEX_QNAME_DATA_TYPE, 
						boQName, 
						new ModuleAndSolutionSearchFilter(visitor.getEditorContext().getClientFile().getProject(), true), 
						new NullProgressMonitor());
			} catch (InterruptedException e) {
				// It went wrong.
				ActivityUIPlugin.getPlugin().logError("Unexpected exception validating BO existence.", e);
			}
			
			// An interrupted search leaves elemDefInfo null, which is treated the same as finding
			// no definition, so an interruption also produces an error marker.
			if (elemDefInfo == null || elemDefInfo.length <= 0) {
				// The message takes the namespace and the local name as its two substitution
				// values.
				visitor.addMarker(activity, IMarker.SEVERITY_ERROR, 
						Messages.getString("ReferenceValidator.boDoesNotExist", 
							new String[] {boQName.getNamespace(), boQName.getLocalName()}));
				return false;
			}					
		}	
		return true;
	}

	public boolean validateMapping(LibraryActivity activity, List problems, ValidatorVisitor visitor){
		
		QName mappingQName = ActivityUIUtils.getQNameFromFunctionInTemplate(activity.getTemplate(), "_serv.transform");
		
		if (mappingQName == null) {
			return true;
		}
		
		/*
		 * does the reference exist?
		 */
		IndexSearcher is = new IndexSearcher();
		ElementDefInfo[] elemDefInfo = (ElementDefInfo[])null;
		try {
			elemDefInfo = is.findElementDefinitions(
					IIndexSearch.ANY_FILE,
					WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS, 
					mappingQName, 
					new ModuleAndSolutionSearchFilter(visitor.getEditorContext().getClientFile().getProject(), true), 
					new NullProgressMonitor());
		} catch (InterruptedException e) {
			// It went wrong.
			ActivityUIPlugin.getPlugin().logError("Unexpected exception validating mapping existence.", e);
		}
		
		// The same null-or-empty rule as for business objects decides whether the map exists.
		if (elemDefInfo == null || elemDefInfo.length <= 0) {
			visitor.addMarker(activity, IMarker.SEVERITY_ERROR, 
					Messages.getString("ReferenceValidator.boDoesNotExist", 
						new String[] {mappingQName.getNamespace(), mappingQName.getLocalName()}));
			return false;
		}														
		return true;
	}


	}
