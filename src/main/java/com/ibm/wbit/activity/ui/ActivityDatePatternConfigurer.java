/*
 * Configures a new date library activity. It asks the user for a date pattern through
 * ActivityUIUtils.browseForDatePattern and writes the pattern into the activity through
 * ActivityModelUtils.
 */
package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Shell;

/**
 * Allows user to configure the date pattern for a date activity.
 * 
 * 
 */
public class ActivityDatePatternConfigurer extends AbstractActivityConfigurer {

	public ActivityDatePatternConfigurer() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.wbit.activity.ui.IActivityConfigurer#configureActivity(com.ibm
	 * .wbit.activity.LibraryActivity, org.eclipse.swt.widgets.Shell,
	 * com.ibm.wbit.activity.ui.context.JavaActivityEditorContext,
	 * org.eclipse.emf.ecore.EObject)
	 */
	public boolean configureActivity(LibraryActivity activity, Shell shell,
			JavaActivityEditorContext context, EObject filterItem) {

		// A null pattern counts as a cancel: the activity stays unchanged and false is returned.
		// Any non-null pattern, even an empty one, is applied and true is returned.
		String pattern = ActivityUIUtils.browseForDatePattern(shell, context);

		if (pattern != null) {
			ActivityModelUtils.configureDatePatternLibraryActivity(activity,
					pattern);
			return true;
		}

		return false;
	}
}
