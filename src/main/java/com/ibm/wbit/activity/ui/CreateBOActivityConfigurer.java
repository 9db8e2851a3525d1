/*
 * Configures a dropped library activity that creates a business object by asking the user to
 * browse for a BO type. The activity is configured only when that type is an XSDElementType. The
 * parent object is passed to both the browse step and the configuration step.
 */
package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.XSDElementType;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Shell;

/**
 * Configurer for activities that create a BO
 *
 */
public class CreateBOActivityConfigurer extends AbstractActivityConfigurer {

	/**
	 * Constructor
	 */
	public CreateBOActivityConfigurer(){
		// Do nothing
	}
	
	/**
	 * @see com.ibm.wbit.activity.ui.AbstractActivityConfigurer#configureActivity(com.ibm.wbit.activity.LibraryActivity, org.eclipse.swt.widgets.Shell, com.ibm.wbit.activity.ui.context.JavaActivityEditorContext, org.eclipse.emf.ecore.EObject)
	 */
	public boolean configureActivity(LibraryActivity primitive, Shell shell,
			JavaActivityEditorContext context, EObject parent) {
		// The parent object is passed to the browser along with the shell and context.
		ElementType type = ActivityUIUtils.browseForBOType(shell, context, parent, false);
		
		// Only an XSDElementType leads to configuration, and any other ElementType or null returns
		// false.
		if (type != null && type instanceof XSDElementType) {
			// The cast holds because of the instanceof check above.
			ActivityModelUtils.configureBOCreationLibraryActivity(primitive, (XSDElementType) type, parent);
			// True tells the caller that the activity has been configured.
			return true;
		}
		
		// False covers both no selection and a type that is not an XSDElementType.
		return false;
	}
}
