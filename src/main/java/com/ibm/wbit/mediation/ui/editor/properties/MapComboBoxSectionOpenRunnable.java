/*
 * Runs on the UI thread after the map search completes. It refreshes the section, makes sure the
 * combo holds the new map's name, and selects it. It then replays the combo selection through the
 * change helper so the section executes its command. Finally it opens the created mapping file in
 * its default editor, showing an error dialog if the editor cannot start.
 */
package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.wbit.bomap.ui.wizard.NewBOMapWizard;
import com.ibm.wbit.mediation.ui.Messages;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

final class MapComboBoxSectionOpenRunnable implements Runnable
{
    final MapComboBoxSectionSearchCallback callback;
    private final NewBOMapWizard wizard;
    
    MapComboBoxSectionOpenRunnable(MapComboBoxSectionSearchCallback callback, NewBOMapWizard wizard)
    {
        this.callback = callback;
        this.wizard = wizard;
    }
    
    
    public void run() {
        
        

        // Refreshing first lets the combo items reflect the maps now visible, so the new map may
        // already be listed.
        callback.changeHelper.section.refresh();

        String fullName = wizard.getMappingFile().getName();
        // Drops the extension: for example "Name.ext" gives "Name", which is compared against the
        // combo items.
        String mapName = fullName.substring(0, fullName.lastIndexOf(".")); //$NON-NLS-1$

        String[] items = callback.changeHelper.section.fCombo.getItems();

        int found=-1;
        int i;
        for(i=0;i<items.length;i++){
            if(items[i].equals(mapName)){
                found=i;
                break;
            }

        }

        // when not found, the new item is appended at index i
        if(found==-1){
            callback.changeHelper.section.fCombo.add(mapName);
            callback.changeHelper.section.fCombo.setData(mapName, wizard.getCreatedArtifact());
        }
        
        // If found, the loop broke with i at that index; otherwise i equals items.length. Example:
        // items {A, B} and mapName C leave i = 2, the index where add put C.
        callback.changeHelper.section.fCombo.select(i);
        callback.changeHelper.section.fCombo.setText(mapName);

        // Takes the same path as a user pick: populateUI, modified flag, execution level 3,
        // executeCommand.
        callback.changeHelper.widgetSelectionChanged(callback.changeHelper.section.fCombo);



        IWorkbenchWindow window =   PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        IWorkbenchPage page = window.getActivePage();
        try {
            

            page.openEditor(new FileEditorInput(wizard.getMappingFile()),
                    PlatformUI.getWorkbench().getEditorRegistry().
                    getDefaultEditor(wizard.getMappingFile().getFullPath().toString()).getId());




        } catch (PartInitException e) {
            MessageDialog.openError(window.getShell(),
                    Messages.getString("_UI_OpenEditorError_label"), //$NON-NLS-1$
                    e.getMessage());
        }
     

        
        
    }
    
    
}
