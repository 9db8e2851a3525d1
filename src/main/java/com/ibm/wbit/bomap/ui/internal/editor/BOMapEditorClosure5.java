/*
 * Tabbed property sheet page for the map editor that adds a help context to its control and
 * filters which selections update it. When the registry has tabs for the selected part it updates
 * normally. Otherwise it updates only for exactly one selected wildcard or BG attribute edit part.
 * The superclass's private registry and viewer are read by reflection and cached in the two
 * protected fields.
 */
package com.ibm.wbit.bomap.ui.internal.editor;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editparts.BGAttributeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.XSDWildcardAttributeEditPart;
import com.ibm.xtools.common.ui.properties.ITabbedPropertySheetPageContributor;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.internal.view.TabbedPropertyRegistry;
import com.ibm.xtools.common.ui.properties.internal.view.TabbedPropertyViewer;

import java.lang.reflect.Field;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

//Property Sheet Page
final class BOMapEditorClosure5 extends TabbedPropertySheetPage 
{
    /**
     * Both caches start null and are filled on first successful lookup by their getters.
     */
    protected TabbedPropertyViewer viewer;
    protected TabbedPropertyRegistry registry;
    
	final BOMapEditor editor;
	BOMapEditorClosure5(BOMapEditor editor, ITabbedPropertySheetPageContributor tabbedPropertySheetPageContributor) 
	{
		super(tabbedPropertySheetPageContributor);
		this.editor = editor;
	}
	
	public void createControl(Composite parent)
	{
		super.createControl(parent);

		// Provide help context to the property sheet
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.ibm.wbit.bomap.ui.bomp0010");	
	}
	
	public void selectionChanged(IWorkbenchPart part, ISelection selection)
	{
		//peform a standard update if there are tabs for this part type 
		if(getRegistry().getTabDescriptors(part, selection).length > 0)
			super.selectionChanged(part, selection);
		
		else  
		{
			Object object = null;
			// Non-structured selections leave the page unchanged.
			if (!(selection instanceof IStructuredSelection))
			{	
				return;
			}	
			
			//otherwise only update for a single selected wildcard or BG attribute
			Object[] objects = ((IStructuredSelection)selection).toArray();
			// Empty or multi-element selections fall through and leave the page unchanged; for
			// example, two selected attributes do not update it.
			if(objects.length == 1)
			{
				object = objects[0];
				
				if (!(object instanceof XSDWildcardAttributeEditPart || object instanceof BGAttributeEditPart))
				{
			    	return;
				}
				
				super.selectionChanged(part, selection);
			}
		}
	}
	
	// Use reflection to obtain the private "registry" field on the selection page.
    protected TabbedPropertyRegistry getRegistry() {
        // Looks the private field up on TabbedPropertySheetPage, not on this subclass, because
        // getDeclaredField only sees fields declared by that exact class.
        if (registry == null) {
        	try
        	{
	            Class c = TabbedPropertySheetPage.class;
	    	
	            Field f = c.getDeclaredField("registry"); //$NON-NLS-1$
	    		f.setAccessible(true);
	    		registry = (TabbedPropertyRegistry)f.get(this);
        	}
        	catch(Exception e)
        	{
        		// On failure the cache stays null, so null is returned and the lookup is retried
        		// on the next call.
        		BOMapUIPlugin.log(e);
        	}
            
        }
        return registry;
    }
    
 // Use reflection to obtain the private "tabbedPropertyViewer" field on the selection page.
    public TabbedPropertyViewer getTabbedPropertyViewer(){  
    	// Same lazy reflective lookup as getRegistry, cached after the first success and returning
    	// null if the field cannot be read.
    	if (viewer==null){
    		try
    		{
            Class c = TabbedPropertySheetPage.class;
            
            Field f = c.getDeclaredField("tabbedPropertyViewer"); //$NON-NLS-1$
    		f.setAccessible(true);
    		viewer = (TabbedPropertyViewer)f.get(this);
    		}
    		catch(Exception e)
    		{
    			BOMapUIPlugin.log(e);
    		}
    	}
    	return viewer;
    	
    	
    }
    
}
