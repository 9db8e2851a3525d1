/*
 * Builds a JSF table column whose header is a command link holding an output text, and whose body
 * is an output text, optionally wrapped in a second command link. The static dispatch table is
 * shared by every instance and maps names such as LABEL or SORTLISTENER to targets that begin with
 * a component name, sometimes followed by a property. createComponentTree creates the components
 * in the current view and registers them under those same names, so the table's targets can point
 * at them. The constructor hands the table to init before any tree is built.
 */
package com.ibm.bpe.jsf.component.impl;

import com.ibm.bpe.client.BPCClientTrace;

import java.util.HashMap;
import java.util.Map;

import javax.faces.application.Application;
import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;

public class ListColumn
        extends BasicAssemblyEntity 
        implements AssemblyEntity {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";
    
    //--------------------------------------------------------------------------------
    // Dispatch table
    //--------------------------------------------------------------------------------

    protected static Map dispatchTable = new HashMap();
        
    /**
     * Filled once, when the class loads. The first segment of each target must match a name passed
     * to register in createComponentTree; for example, LABEL reaches the value property of the
     * header's output text.
     */
    static
    {    	
    	// Root objects for properties: 
    	AssemblyHelper.addDispatchRule(dispatchTable, "HEADERSTYLECLASS", "LINKTEXTCOMPONENT.styleClass", false, 0);    
    	AssemblyHelper.addDispatchRule(dispatchTable, "TEXTSTYLECLASS", "CONTENTTEXTCOMPONENT.styleClass", false, 0);
    	AssemblyHelper.addDispatchRule(dispatchTable, "LABEL", "LINKTEXTCOMPONENT.value", false, 0);
    	AssemblyHelper.addDispatchRule(dispatchTable, "EXPRESSION", "CONTENTTEXTCOMPONENT.value", false, 0);

    	// Root objects for actions and listeners:
    	AssemblyHelper.addDispatchRule(dispatchTable, "LINKACTION", "CONTENTLINKCOMPONENT", true, 1);
    	// LINKACTION and LINKACTIONLISTENER target the content link, which only exists when the
    	// column is built with withLink set; otherwise that name is registered with a null
    	// component.
    	AssemblyHelper.addDispatchRule(dispatchTable, "LINKACTIONLISTENER", "CONTENTLINKCOMPONENT", true, 2);  	
    	// The sort listener is attached to the header link, not to the content link.
    	AssemblyHelper.addDispatchRule(dispatchTable, "SORTLISTENER", "LINKCOMPONENT", false, 2);    	

    	// Root object for the bpcProperty attribute:
    	AssemblyHelper.addDispatchRule(dispatchTable, "PROPERTY", "LINKCOMPONENT.bpcProperty", false, 0);    	
      
    }
    
    //--------------------------------------------------------------------------------
    // Constructor
    //--------------------------------------------------------------------------------
    
    public ListColumn(Application app, boolean withLink, int index) {
        super();
        
        _isLink = withLink;
        // _number is appended to every component ID in the tree, so two columns given the same
        // index in one view get equal IDs; index 3 yields "lcC3" for the column and "lcHCLa3" for
        // the header link.
        _number = index;
        init(dispatchTable, null);
    }   
    
    //--------------------------------------------------------------------------------
    // private/protected members
    //--------------------------------------------------------------------------------

    boolean _isLink = false;    
    int _number = 0;   

	/**
	 * Takes the application and view root from FacesContext.getCurrentInstance(), so it has to run
	 * while a faces request is active.
	 */
	public UIComponent createComponentTree() { 
		if (BPCClientTrace.isTracing)  {
            BPCClientTrace.entry();
    	}
        
        FacesContext context = FacesContext.getCurrentInstance();
        Application app = context.getApplication();
        UIViewRoot view = context.getViewRoot();
        
        // create a column
        UIColumn column = (UIColumn) AssemblyUtils.createUIComponent(app, view,
                                                                     "javax.faces.Column",
                                                                     "lcC" + Integer.toString(_number));
                
        // create header action link
        HtmlCommandLink linkComp = (HtmlCommandLink)AssemblyUtils.createUIComponent(app, view,
                                                                                      "javax.faces.HtmlCommandLink",
                                                                                      "lcHCLa"  + Integer.toString(_number));
        
        HtmlOutputText linkTextComp = (HtmlOutputText)AssemblyUtils.createUIComponent(app, view,
                                                                                      "javax.faces.HtmlOutputText",
                                                                                      "lcHOTa"  + Integer.toString(_number));
        
        HtmlOutputText contentTextComp = (HtmlOutputText)AssemblyUtils.createUIComponent(app, view,
                                                                                         "javax.faces.HtmlOutputText",
                                                                                         "lcHOTb"  + Integer.toString(_number));
        
        // Nesting the text inside the header link makes the label itself the clickable part of the
        // header.
        linkComp.getChildren().add(linkTextComp);
        
        // add link to header
        column.getFacets().put("header", linkComp);
   
        // create content action link if requested
        HtmlCommandLink contentLinkComp = null;
        // With a link, the content text is nested inside a command link that becomes the column's
        // child; without one, the text is the column's direct child. Either way, contentTextComp
        // is what renders in each row.
        if (_isLink) {
             contentLinkComp = (HtmlCommandLink)AssemblyUtils.createUIComponent(app, view,
                                                                                "javax.faces.HtmlCommandLink",
                                                                                "lcHCLb" + Integer.toString(_number));
             
             column.getChildren().add(contentLinkComp);

             // add text to content link
             contentLinkComp.getChildren().add(contentTextComp);
        }
        else {
            column.getChildren().add(contentTextComp);
        }
 
        // These names are the roots that the dispatch table's targets refer to;
        // CONTENTLINKCOMPONENT is registered as null when _isLink is false.
        register("columnComponent", column);
        register("LINKCOMPONENT", linkComp);
        register("CONTENTTEXTCOMPONENT", contentTextComp);
        register("LINKTEXTCOMPONENT", linkTextComp);
        register("CONTENTLINKCOMPONENT", contentLinkComp);

        // Mark the column so that it can be recognized as a list column.
        column.getAttributes().put("bpc",Boolean.TRUE);

    	if (BPCClientTrace.isTracing)  {
            BPCClientTrace.exit();
    	}
        
        // Only the column is returned; the other components are reached through its header facet
        // and its children.
        return column;
    }

}
