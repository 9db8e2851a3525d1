/*
 * Configures a dropped "Converter - Type to String" library activity by asking the user to browse
 * for a Java type and applying that type to the activity. The boolean result reports whether the
 * activity was configured.
 */
package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Shell;

/**
 * Configurer for Converter - Type to String activity.
 *
 */
public class ConverterTypeToStringActivityConfigurer extends AbstractActivityConfigurer {

	/**
	 * Constructor
	 */
	public ConverterTypeToStringActivityConfigurer(){
		// Do nothing
	}
	/**
	 * @see com.ibm.wbit.activity.ui.AbstractActivityConfigurer#configureActivity(com.ibm.wbit.activity.LibraryActivity, org.eclipse.swt.widgets.Shell, com.ibm.wbit.activity.ui.context.JavaActivityEditorContext, org.eclipse.emf.ecore.EObject)
	 */
	public boolean configureActivity(LibraryActivity primitive, Shell shell,
			JavaActivityEditorContext context, EObject dropTarget) {
		String javaType = ActivityUIUtils.browseForJavaType(shell, context, "", false); //$NON-NLS-1$
		
		// A null type name ends the method with false, and the primitive is left as it was.
		if (javaType != null) {
			// The selected type name is applied through the type-to-string configuration in the
			// model utility.
			ActivityModelUtils.configureTypeToStringLibraryActivity(primitive, javaType);
			// True tells the caller that the activity has been configured.
			return true;
		}
		
		// False reports that no type was chosen, so nothing was applied.
		return false;
	}
}
