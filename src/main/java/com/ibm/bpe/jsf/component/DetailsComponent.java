/*
 * A widget component whose createComponentTree yields no tree of its own. Callers attach children
 * to the root through addRootChild. The constructor hands the base class one static dispatch
 * table, which all instances share.
 */
package com.ibm.bpe.jsf.component;

import com.ibm.bpe.jsf.component.impl.WidgetComponentBase;

import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;

/**
 * Component rendering the details of a business object.
 *
 */
public class DetailsComponent extends WidgetComponentBase {
	
    public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2005.\n\n";
    

	/**
	 * This class never adds a rule to this map.
	 */
	private static Map dispatchTable = new HashMap();
       
    /**
     * @see com.ibm.bpe.jsf.component.impl.WidgetComponentBase#createComponentTree()
     */
    protected UIComponent createComponentTree() {    	
        return null;
    }
    
    public void addRootChild(UIComponent component) {
        getRoot().getChildren().add(component);
    }
    

    public DetailsComponent() {
		super();
		init(dispatchTable);
	}
    
}
