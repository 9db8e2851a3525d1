/*
 * Supplies the properties view's title image and text for the selected element. Each method first
 * unwraps the selection through ActivityTypeMapper.remapObject. It then checks the model type in a
 * fixed order, CustomActivity, Parameter, Result, then activity Exception, and returns the plugin
 * image or localized label for the first match. Anything else gets a null image and an empty
 * string.
 */
package com.ibm.wbit.activity.ui.properties;

import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.Messages;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Label Provider for the Activity Editor Property Page
 * 
 */
public class ActivitySectionLabelProvider extends LabelProvider {

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ILabelProvider#getImage(java.lang.Object)
	 */
	public Image getImage(Object element) {
		
		// Accepts a StructuredSelection or a tray or definition edit part, so the provider works
		// directly on the raw selection.
		Object obj = ActivityTypeMapper.remapObject(element);
		
		if (obj instanceof CustomActivity){
			return ActivityUIPlugin.getPlugin().getImage("tray/custom_activity_obj.gif"); //$NON-NLS-1$
		}
		if (obj instanceof Parameter){
			return ActivityUIPlugin.getPlugin().getImage("tray/input_dgm.gif"); //$NON-NLS-1$
		}
		if (obj instanceof Result){
			return ActivityUIPlugin.getPlugin().getImage("tray/output_dgm.gif"); //$NON-NLS-1$
		}
		// Fully qualified to avoid a clash with java.lang.Exception.
		if (obj instanceof com.ibm.wbit.activity.Exception){
			return ActivityUIPlugin.getPlugin().getImage("tray/exception_dgm11.gif"); //$NON-NLS-1$
		}
		// A null image means the title shows no icon.
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ILabelProvider#getText(java.lang.Object)
	 */
	public String getText(Object element) {
		Object obj = ActivityTypeMapper.remapObject(element);
		if (obj instanceof CustomActivity){
			return Messages.getString("ActivitySectionLabelProvider.propertySnippetLabel"); //$NON-NLS-1$
		}
		if (obj instanceof Parameter){
			return Messages.getString("ActivitySectionLabelProvider.propertyInputLabel"); //$NON-NLS-1$
		}	
		if (obj instanceof Result){
			return Messages.getString("ActivitySectionLabelProvider.propertyOutputLabel"); //$NON-NLS-1$
		}	
		if (obj instanceof com.ibm.wbit.activity.Exception){
			return Messages.getString("ActivitySectionLabelProvider.propertyExceptionLabel"); //$NON-NLS-1$
		}		
		// An empty title for unrecognised elements.
		return ""; //$NON-NLS-1$
	}

}
