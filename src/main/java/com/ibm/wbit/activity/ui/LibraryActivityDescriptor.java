package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.JavaElementType;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Reads one libraryActivity extension element and records whether it is complete enough to use;
 * only descriptors with isValid true are kept by the registry.
 */
public class LibraryActivityDescriptor {
	// If a category name is not specified in the extension point, then use this constant.
	private static final String DEFAULT_CATEGORY_NAME = Messages.getString("LibraryActivityDescriptor.defaultCategoryName"); //$NON-NLS-1$
	
	/** <code>com.ibm.wbit.activity.ui.libraryActivity</code> element name. */
	private static final String ELEMENT_LIBRARY_ACTIVITY = "libraryActivity"; //$NON-NLS-1$

	/** <code>libraryActivity</code> element attribute <code>name</code>. */
	private static final String ATTR_NAME = "name"; //$NON-NLS-1$

	/** <code>libraryActivity</code> element attribute <code>category</code>. */
	private static final String ATTR_CATEGORY = "category"; //$NON-NLS-1$

	/** <code>libraryActivity</code> element attribute <code>version</code>. */
	private static final String ATTR_VERSION = "version"; //$NON-NLS-1$

	/** <code>libraryActivity</code> element attribute <code>description</code>. */
	private static final String ATTR_DESC = "description"; //$NON-NLS-1$	
	
	/** <code>template</code> element name. */
	private static final String ELEM_TEMPLATE = "template"; //$NON-NLS-1$

	/** <code>parameter</code> element name. */
	private static final String ELEM_PARAMETER = "parameter"; //$NON-NLS-1$

	/** <code>result</code> element name. */
	private static final String ELEM_RESULT = "result"; //$NON-NLS-1$
	
	/**
	 * Kept alongside the other attribute names but not read by this class.
	 */
	private static final String ATTR_INPUT = "input"; //$NON-NLS-1$
	
	/** <code>parameter</code> element attribute <code>type</code>. */
	private static final String ATTR_TYPE = "type"; //$NON-NLS-1$
	
	/** <code>exception</code> element name. */
	private static final String ELEM_EXCEPTION = "exception"; //$NON-NLS-1$

	/** <code>displayname</code> attribute of parameter, result and exception elements. */
	private static final String ATTR_DISPLAYNAME = "displayname"; //$NON-NLS-1$
	
	/** Status code for a missing attribute. */
	private static final int MISSING_ATTRIBUTE = 1;
	
	private String pluginId;
	private boolean isValid = true;
	private String activityName;
	private String category;
	private String template;
	private List parameters;
	private String activityDescription;
	private IConfigurationElement configElement;
	private Terminal result; // An activity can have zero or one result.
	private List exceptions;
	private String versionName;
	/**
	 * One parameter, result or exception of the activity: its name, Java type, description and
	 * display name, any of which except the type may be null.
	 */
	class Terminal {
		String name;
		String description;
		String displayName;
		ElementType type;
		Terminal(String aName, ElementType aType, String aDescription, String aDisplayname) {
			name = aName;
			type = aType;
			description = aDescription;
			displayName = aDisplayname;
		}
	}
	
	/**
	 * Logs an error under the declaring plugin's ID so the incomplete extension can be traced to
	 * the plugin that contributed it.
	 */
	private void logIncompleteExtPt(String _message) {
		//Couldn't find that configuration element specified by that property.
		IStatus status = new Status(
				IStatus.ERROR, pluginId, 
				MISSING_ATTRIBUTE, _message, null);
		ActivityUIPlugin.getPlugin().getLog().log(status);
	}
	
	public LibraryActivityDescriptor(IConfigurationElement _configElement) {
		parameters = new ArrayList();
		exceptions = new ArrayList();
		this.configElement = _configElement;
		// pluginId must be set before any validation below, because logIncompleteExtPt logs under
		// it.
		this.pluginId = _configElement.getDeclaringExtension().getNamespace();
		
		/*
		 * Check for a valid short activity name.
		 */
		activityName = _configElement.getAttribute(ATTR_NAME);
		if (activityName == null) {
			logIncompleteExtPt("Standard visual snippets must provide a name."); //$NON-NLS-1$
			isValid = false;
		}
		else if (activityName.length() == 0 || !Character.isJavaIdentifierStart(activityName.charAt(0))) {
			// An empty name, or one like "1abc", is rejected because the name must start as a Java
			// identifier; later characters are not checked.
			logIncompleteExtPt("Standard visual snippets must provide a name that begins with a valid Java identifier."); //$NON-NLS-1$
			isValid = false;
		}
		
		/*
		 * Check for valid category.  If not provided then use default category.
		 */
		category = _configElement.getAttribute(ATTR_CATEGORY);
		if (category == null) {
			category = DEFAULT_CATEGORY_NAME;
		}
		
		/*
		 * Check for a valid template
		 */
		IConfigurationElement[] children = _configElement.getChildren(ELEM_TEMPLATE);
		if (children.length == 0) {
			// A missing template makes the descriptor invalid, but parsing continues so every
			// problem in the element is logged in one pass.
			logIncompleteExtPt("Standard visual snippets must provide a template."); //$NON-NLS-1$
			isValid = false;
		} else {
			//ignoring the rest of them.
			template = children[0].getValue();
			if (template == null) {
				logIncompleteExtPt("Standard visual snippets must provide a template."); //$NON-NLS-1$
				isValid = false;
			}
		}
		
		/*
		 * See if there is a description for this activity.
		 */
		activityDescription = _configElement.getAttribute(ATTR_DESC);
		
		/*
		 * See if there is a version for this activity.
		 */
		String version = _configElement.getAttribute(ATTR_VERSION);
		if(version != null){
			versionName = version;
		}
		
		/*
		 * Get the parameters
		 */
		IConfigurationElement[] parameterElements = _configElement.getChildren(ELEM_PARAMETER);
		for (int i = 0; i < parameterElements.length; i++) {
			boolean paramArgsOk = true;
			IConfigurationElement parm = parameterElements[i];
			
			String parmName = parm.getAttribute(ATTR_NAME);
			String parmTypeName = parm.getAttribute(ATTR_TYPE);
			String parmDescription = parm.getAttribute(ATTR_DESC);
			String parmDisplayname = parm.getAttribute(ATTR_DISPLAYNAME);
			
			 // Only the display name is trimmed; name, type and description are kept exactly as
			 // declared.
			 if (parmDisplayname != null){
				 parmDisplayname = parmDisplayname.trim();
			 }
			
			// A parameter lacking a name or type is skipped and marks the whole descriptor
			// invalid, while later parameters are still read.
			if (parmName == null || parmTypeName == null) {
				logIncompleteExtPt("Parameter of a visual snippet must provide a name and type."); //$NON-NLS-1$
				isValid = false;
				paramArgsOk = false;
			}
			if(paramArgsOk){
				JavaElementType parmType = ActivityModelUtils.createJavaElementType(parmTypeName);
				parameters.add(new Terminal(parmName, parmType, parmDescription,parmDisplayname));
			}
		}
		
		/*
		 * See if there is a result.  Only the first one found is used.
		 */
		IConfigurationElement[] resultElements = _configElement.getChildren(ELEM_RESULT);
		IConfigurationElement result = null;
		// Only the first result element is used, so an activity has zero or one result.
		if (resultElements.length > 0) {
			result = resultElements[0]; 
		}
		if (result != null) {
			String name = result.getAttribute(ATTR_NAME);
			String typeName = result.getAttribute(ATTR_TYPE);
			String displayname = result.getAttribute(ATTR_DISPLAYNAME);
			if (typeName == null) {
				logIncompleteExtPt("Result of a visual snippet must provide a type."); //$NON-NLS-1$
				isValid = false;
			}
			String description = result.getAttribute(ATTR_DESC);
			// This checks the descriptor-wide flag, so an earlier missing name or template also
			// stops the result being built even when its own type is present.
			if (isValid) {
				JavaElementType type = ActivityModelUtils.createJavaElementType(typeName);
				this.result = new Terminal(name, type, description, displayname);
			}
		}
		
		/*
		 * Populate the exceptions
		 */
		IConfigurationElement[] exceptionElements = _configElement.getChildren(ELEM_EXCEPTION);
		for (int i = 0; i < exceptionElements.length; i++) {
			IConfigurationElement exception = exceptionElements[i];
			
			String name = exception.getAttribute(ATTR_NAME);
			String typeName = exception.getAttribute(ATTR_TYPE);
			String displayname = exception.getAttribute(ATTR_DISPLAYNAME);
			if (typeName == null) {
				logIncompleteExtPt("Exception of a visual snippet must provide a type."); //$NON-NLS-1$
				isValid = false;
			}
			String description = exception.getAttribute(ATTR_DESC);
			// As for the result, any earlier failure in the descriptor stops the remaining
			// exceptions from being added.
			if (isValid) {
				JavaElementType type = ActivityModelUtils.createJavaElementType(typeName);
				this.exceptions.add(new Terminal(name, type, description, displayname));
			}
		}
	}
		
	
	/* Getters */
	public String getActivityName() {
		return activityName;
	}

	public String getCategory() {
		return category;
	}
	
	public String getTemplate() {
		return template;
	}
	
	public Terminal[] getParameters(){
		// Returns a fresh array, so callers cannot change the stored list through it.
		return (Terminal[]) parameters.toArray(new Terminal[parameters.size()]);
	}

	public boolean isValid() {
		return isValid;
	}
	
	public String getActivityDescription(){
		return this.activityDescription;
	}

	/**
	 * @return Returns the result, or null if there is no result.
	 */
	public Terminal getResult() {
		return this.result;
	}
	
	/**
	 * @return Returns the exceptions, or an empty array if there are none.
	 */
	public Terminal[] getExceptions() {
		return (Terminal[]) this.exceptions.toArray(new Terminal[exceptions.size()]);
	}

	/**
	 * @return Returns the versionName.
	 */
	public String getVersionName() {
		return this.versionName;
	}
	
	public IConfigurationElement getConfigElement(){
		return configElement;
	}
}
