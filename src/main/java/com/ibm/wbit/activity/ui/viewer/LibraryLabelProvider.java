/*
 * Supplies icons and text for ActivityDefinitionTree nodes in the library tree. Category nodes
 * show their category string with a folder icon. Activity nodes show the activity name and an icon
 * chosen by activity type, and composite activities also get problem markers from their file
 * overlaid on the icon.
 */
package com.ibm.wbit.activity.ui.viewer;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.JavaActivity;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.ui.ProblemsLabelDecorator;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class LibraryLabelProvider extends LabelProvider {

	/**
	 * The ProblemsLabelDecorator
	 */
	protected ProblemsLabelDecorator problemsDecorator = new ProblemsLabelDecorator();
	
	/**
	 * Disposes the problems decorator created with this provider, together with it.
	 */
	public void dispose() {
		super.dispose();
		problemsDecorator.dispose();
	}
	
	public Image getImage(Object element) {
		ImageRegistry ir = ActivityUIPlugin.getPlugin().getImageRegistry();
		// The element is cast before the instanceof check below, so a non-tree element fails here.
		ActivityDefinitionTree treeElement = (ActivityDefinitionTree) element;
		Activity definition = ((ActivityDefinitionTree)element).definition;
		if (element instanceof ActivityDefinitionTree) {
			if (definition != null) {
				// Types are tested in the order composite, library, Java, and the first match
				// picks the icon; an activity of none of these types gets no image.
				if (definition instanceof CompositeActivity) {
					Image img = ir.get("obj16/custom_activity_obj.gif");
					IFile file = ActivityModelUtils.getFileResourceFromActivity((CompositeActivity)definition);
					Image problemsImage = null;
					if (img != null && file!=null) {
						// Decoration is attempted only when both the icon and the activity's file
						// exist, and if it yields null the plain icon is kept.
						problemsImage = problemsDecorator.decorateImage(img, file);
					}
					if (problemsImage!=null) {
						img = problemsImage;
					}
					return img;
				} else if (definition instanceof LibraryActivity) {
					return ir.get("obj16/common_activity_obj.gif");
				} else if (definition instanceof JavaActivity) {
					return ir.get("obj16/java_activity_16.gif");
				}
			} else if (treeElement.category != null) {
				return ir.get("obj16/fldr_obj.gif");
			}
		}
		return null;
	}

	public String getText(Object element) {
		if (element instanceof ActivityDefinitionTree) {
			if (((ActivityDefinitionTree) element).definition == null) {
				return ((ActivityDefinitionTree) element).category;
			}
			return ((ActivityDefinitionTree) element).definition.getName();
		}
		// Any element that is not an ActivityDefinitionTree is rejected with a RuntimeException.
		throw unknownElement(element);
	}

	protected RuntimeException unknownElement(Object element) {
		// The element's class name is appended to the lookup key itself before Messages.getString
		// is called.
		return new RuntimeException(Messages.getString("LibraryLabelProvider.unknownType" + element.getClass().getName())); //$NON-NLS-1$
	}

}
