/*
 * Supplies tree children for location assistance and renames the Field of each BRModelItem child
 * in place, changing every 1..n into [ ].
 */
package com.ibm.wbit.xpath.ui.builder;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.ui.assistant.AssistantContentProvider;
import com.ibm.wbit.br.cb.ui.assistant.BRModelItem;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem;

import org.eclipse.jface.viewers.TreeViewer;

public class LocationAssistantContentProvider extends AssistantContentProvider {

	public LocationAssistantContentProvider(TreeViewer viewer, Context rootContext, AssistantItem[] templateItems) {
		super(viewer, rootContext, templateItems);
	}

    /**
     * Example: items1..n becomes items[ ]. A second call leaves the name unchanged. A BRModelItem
     * child whose model object is not a Field throws ClassCastException.
     */
    public Object[] getChildren(Object pElement) {
    	Object[] result = ((AssistantItem) pElement).getChildren();
    	for(int i=0; i<result.length; ++i) {
    		AssistantItem child = (AssistantItem) result[i];
    		if(child instanceof BRModelItem) {
        	    Field field = (Field) ((BRModelItem)child).getModelObject();
        	    String name = field.getName().replaceAll("1\\.\\.n","[ ]");
        	    field.setName(name);
        	}
       	}
		return result;
	}

}
