/*
 * Content provider for the schema assistant tree that, whenever an item's children are requested,
 * rewrites the names of their model fields before handing them back.
 */
package com.ibm.wbit.xpath.ui.builder;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.ui.assistant.AssistantContentProvider;
import com.ibm.wbit.br.cb.ui.assistant.BRModelItem;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem;

import org.eclipse.jface.viewers.TreeViewer;

public class SchemaAssistantContentProvider extends AssistantContentProvider {
	private static final String copyright = 
		"Licensed Material - Property of Example Corp. <<PART NUMBER - 5724-D15>> (C) Copyright Example Corp. 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$
	public SchemaAssistantContentProvider(TreeViewer viewer, Context context, AssistantItem[] data) {
		super(viewer,context,data);
	}
	
	public Object[] getChildren(Object parentElement) {
		// The same array is returned, and names are changed on the model fields themselves rather
		// than on copies.
		AssistantItem[] objResult = ((AssistantItem) parentElement).getChildren();
		for (int i=0;i<objResult.length;i++) {
			AssistantItem itm = objResult[i];
			
			if (itm instanceof BRModelItem) {
			    Field f = (Field)((BRModelItem)itm).getModelObject();
			    // Every literal "1..n" becomes "[ ]", so "item1..n" reads "item[ ]"; a renamed
			    // name no longer matches, so repeat calls change nothing.
			    f.setName(f.getName().replaceAll("1\\.\\.n","[ ]")); //$NON-NLS-1$ //$NON-NLS-2$
			}			
		}
		return objResult;
	}
}
