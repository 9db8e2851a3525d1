/*
 * Shows the file behind a custom activity chosen in the activity library view. It opens the
 * Physical View, creating it first when it has no reference yet, then selects that file and
 * expands its folder chain. isEnabled accepts a non-empty structured selection in which every
 * activity definition is present and composite. Only the first selected element decides what run
 * shows.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.IHelpContextIds;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.viewer.ActivityDefinitionTree;
import com.ibm.wbit.activity.ui.viewer.ActivityLibraryView;
import com.ibm.wbit.ui.internal.physicalview.ArtifactSelectionData;
import com.ibm.wbit.ui.internal.physicalview.PhysicalView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Action that invokes the Physical View when a Custom Activity is selected in a treeviewer.
 * 
 * 
 */
public class ShowFileAction extends Action {
    
    public final static String ID =  ActivityUIPlugin.PLUGIN_ID + ".ShowFileForCustomActivityAction"; //$NON-NLS-1$
    
    protected ActivityLibraryView libraryView;
    
    /**
     * Kept from the constructor, but run reaches the page through the library view's site instead.
     */
    protected IWorkbenchPage workbenchPage;
    
    /**
     * Fixed at construction; getSelection expects it to be non-null.
     */
    protected ISelection selection;
    
    /**
     * Constructor
     */
    public ShowFileAction(ActivityLibraryView libraryView, IWorkbenchPage workbenchPage, ISelection selection) {
        super( Messages.getString("ShowFileAction.actionName")); //$NON-NLS-1$
        setId(ID);
        setToolTipText(Messages.getString("ShowFileAction.actionTooltip")); //$NON-NLS-1$
        // Attaches the context help id so pressing help on this action opens the matching topic.
        PlatformUI.getWorkbench().getHelpSystem().setHelp(this, IHelpContextIds.SHOW_FILE_FOR_CUSTOM_ACTIVITY_ACTION);        
        this.libraryView = libraryView;
        this.selection = selection;
        this.workbenchPage = workbenchPage;
    }
    
    public void run() {
        //SHOW and set the selection on the custom activity
        super.run();
        IViewReference viewRef = libraryView.getSite().getPage().findViewReference("com.ibm.wbit.ui.physicalview.PhysicalView"); //$NON-NLS-1$
        if (viewRef == null) {
            try {
                // need to create and then activate
                libraryView.getSite().getPage().showView("com.ibm.wbit.ui.physicalview.PhysicalView", null, IWorkbenchPage.VIEW_CREATE); //$NON-NLS-1$
                viewRef = libraryView.getSite().getPage().findViewReference("com.ibm.wbit.ui.physicalview.PhysicalView"); //$NON-NLS-1$
            } catch (PartInitException e) {
            }
        }
        
        if (viewRef != null) {
            // Passing true restores the view if it has only a reference so far.
            PhysicalView physicalView = (PhysicalView) viewRef.getView(true);

            Object element = getSelection().getFirstElement();
            List expansionElementList = new ArrayList();
            List selectedElementList = new ArrayList();
            String menuText = null;
            // Only a CustomActivity definition fills the lists; any other element still sends a
            // selection with empty lists and null menu text.
            if (element instanceof ActivityDefinitionTree ) {
                 Activity activity = ((ActivityDefinitionTree)element).definition;
                 if(activity != null && activity instanceof CustomActivity) {
                     Object data = ActivityModelUtils.getFileResourceFromActivity((CustomActivity)activity);
                     menuText = activity.getName();
                     if(data != null) {
                         selectedElementList.add(data);
                         Object expandElement = data;
                         // Collects the file and every ancestor up to the workspace root, whose
                         // parent is null; e.g. /P/f/a.x gives [a.x, f, P, root].
                         while(expandElement != null) {
                             expansionElementList.add(expandElement);
                             expandElement = ((IResource)expandElement).getParent();
                         }
                     }                     
                 }
            }

            ArtifactSelectionData selectionData = new ArtifactSelectionData();
            selectionData.isMenuItem = true;
            selectionData.menuText = menuText;
            selectionData.expansionElements = expansionElementList;
            selectionData.selectedElements = selectedElementList;
            // The collected file is selected and its ancestors are expanded in the Physical View.
            physicalView.setResourceSelection(selectionData, true);
            libraryView.getSite().getPage().activate(physicalView);
        }
        
    }
    
    /**
     * Determines whether this action is enabled: the selection must be non-empty and every
     * selected activity definition must be a composite activity.
     * 
     * @return Whether this action is currently enabled.
     */
    public boolean isEnabled() {        
        // Elements that are not ActivityDefinitionTree nodes are skipped; any tree node whose
        // definition is null or not a CompositeActivity disables the action.
        IStructuredSelection selection = getSelection();
        if (selection != null && selection.size() > 0) {            
            for (Iterator i = selection.iterator(); i.hasNext();) {
                Object element = i.next();
                if (element instanceof ActivityDefinitionTree) {
                    Activity activity = ((ActivityDefinitionTree)element).definition;
                    if (activity != null){
                        if( !(activity instanceof CompositeActivity)){
                            return false;    
                        } 
                    } else {
                        return false;    
                    }              
                }
            }
            return true;
        } 
        // Reached for an empty or non-structured selection, because getSelection then returns
        // null.
        return false;          
    }

    
    protected IStructuredSelection getSelection() {
        // Returns null for an empty selection or for any kind that is not structured, and callers
        // must check for that.
        if (!selection.isEmpty() && selection instanceof IStructuredSelection) {
            return (IStructuredSelection)selection;
        }
        return null;
    }
}
