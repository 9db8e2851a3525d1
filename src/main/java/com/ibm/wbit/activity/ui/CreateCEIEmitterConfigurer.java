/*
 * Configures a dropped CEI emitter library activity by asking the user to browse for a CEI
 * message. The activity is built from the chosen message's QName and the drop target. The boolean
 * result reports whether it was configured.
 */
package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.utils.ActivityEventUtils;
import com.ibm.wbit.index.util.QName;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Shell;

/**
 * Configurer for the CEI emitter activity
 *
 */
public class CreateCEIEmitterConfigurer extends AbstractActivityConfigurer {

	/**
	 * Constructor
	 */
	public CreateCEIEmitterConfigurer(){
		// Do nothing
	}
	/**
	 * @see com.ibm.wbit.activity.ui.AbstractActivityConfigurer#configureActivity(com.ibm.wbit.activity.LibraryActivity, org.eclipse.swt.widgets.Shell, com.ibm.wbit.activity.ui.context.JavaActivityEditorContext, org.eclipse.emf.ecore.EObject)
	 */
	public boolean configureActivity(LibraryActivity primitive, Shell shell,
			JavaActivityEditorContext context, EObject dropTarget) {
		QName ceiMessageQName = ActivityEventUtils.browseForCEIMessage(shell, context, dropTarget, false);
		
		// A null QName ends the method with false, and the primitive is left as it was.
		if (ceiMessageQName != null) {
			// The same drop target given to the browser is passed again when the emitter is
			// configured.
			ActivityEventUtils.configureCEIEmitterLibraryActivity(primitive, ceiMessageQName, dropTarget);
			// True tells the caller that the activity has been configured.
			return true;
		}
		
		// False reports that no message was chosen, so nothing was applied.
		return false;
	}
}
