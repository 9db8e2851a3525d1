/*
 * Configures a dropped library activity that creates a BO through a map by asking the user to
 * browse for a BO map. The index QName that comes back is converted to an EMF XML QName before it
 * is applied to the primitive together with the drop target.
 */
package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.index.util.QName;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.swt.widgets.Shell;

/**
 * Configurer for activities that create a BO using a configured map
 *
 */
public class CreateMappingActivityConfigurer extends AbstractActivityConfigurer {

	/**
	 * Constructor
	 */
	public CreateMappingActivityConfigurer(){
		// Do nothing
	}
	/**
	 * @see com.ibm.wbit.activity.ui.AbstractActivityConfigurer#configureActivity(com.ibm.wbit.activity.LibraryActivity, org.eclipse.swt.widgets.Shell, com.ibm.wbit.activity.ui.context.JavaActivityEditorContext, org.eclipse.emf.ecore.EObject)
	 */
	public boolean configureActivity(LibraryActivity primitive, Shell shell,
			JavaActivityEditorContext context, EObject dropTarget) {
		QName qName = ActivityUIUtils.browseForBOMap(shell, context, dropTarget);
		
		// A null QName ends the method with false, and the primitive is left as it was.
		if (qName != null) {
			// The local name is used both as the local part and as the prefix, so namespace "ns"
			// with local name "CustomerMap" becomes a QName with prefix "CustomerMap".
			ActivityModelUtils.configureBOMapLibraryActivity(
					primitive, 
					XMLTypeUtil.createQName(qName.getNamespace(), qName.getLocalName(), qName.getLocalName()), 
					dropTarget);
			// True tells the caller that the activity has been configured.
			return true;
		}
		
		// False reports that no map was chosen, so nothing was applied.
		return false;
	}
}
