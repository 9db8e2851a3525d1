/*
 * Receives the result of the visible-map search started by the New button. On success it queues
 * MapComboBoxSectionOpenRunnable with asyncExec, which runs it later on the display's UI thread
 * where the combo and editor can be changed.
 */
package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.wbit.bomap.ui.wizard.NewBOMapWizard;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.ui.IndexSystemUtils.IElementSearchCallback;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

final class MapComboBoxSectionSearchCallback implements IElementSearchCallback
{
    final MapComboBoxSectionClosure changeHelper;
    private final Shell shell;
    private final NewBOMapWizard wizard;
    
    
    MapComboBoxSectionSearchCallback(MapComboBoxSectionClosure changeHelper, Shell shell, NewBOMapWizard wizard)
    {
        this.changeHelper = changeHelper;
        this.shell = shell;
        this.wizard = wizard;
    }
    
    
    
    public void searchCompleted(List results){
        shell.getDisplay().asyncExec(new MapComboBoxSectionOpenRunnable(this, wizard));
    }
    
    /**
     * Only logs, under the label widgetSelectionChanged. The combo stays unchanged and no editor
     * opens.
     */
    public void processError(Exception exception){

        MediationUIPlugin.logError(exception, "widgetSelectionChanged"); //$NON-NLS-1$
    }
    
    
}
