/*
 * Reacts to changes in a map combo box section. Picking a combo entry repopulates the section and
 * executes its command. The New button instead runs the business object map wizard, first turning
 * the primitive's parameter bindings into index artifact elements that prefill the wizard's input
 * and output types. After the wizard finishes, a search over visible maps starts. Its callback
 * schedules MapComboBoxSectionOpenRunnable, which selects the new map in the combo and calls back
 * into widgetSelectionChanged.
 */
package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.wbit.bomap.ui.util.ResourceUtils;
import com.ibm.wbit.bomap.ui.wizard.NewBOMapWizard;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.ui.IndexSystemUtils;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.draw2d.Cursors;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IFileEditorInput;

final class MapComboBoxSectionClosure extends ChangeHelper 
{
    /**
     * Owning section. Its combo, button, editor and model are read and changed directly here, and
     * the runnable reaches it through the callback's changeHelper field.
     */
    final MapComboBoxSection section;
    
    
    
    MapComboBoxSectionClosure(MapComboBoxSection section)
    {
        this.section = section;
    }
    
    
    
    public void widgetSelectionChanged(Control control)
    {
        if(control == section.fCombo){

            section.populateUI();    
    
            // Marks the section changed before executeCommand runs. The open runnable replays this
            // same path after a new map is created.
            section.modified = true;
            // full execution level
            section.executionLevel = 3;        
            
            section.executeCommand();
        }else if(control == section.fNewButton){
            Shell parentShell = section.fNewButton.getShell();
            // The wait cursor is cleared in the finally block, so a cancelled wizard (early
            // return) or an exception still restores it.
            try{
                parentShell.setCursor(Cursors.WAIT);

                //	bring up the wizard
                NewBOMapWizard wizard = new NewBOMapWizard();
                IFile resource = ((IFileEditorInput)section.getEditor().getEditorInput()).getFile();
                StructuredSelection selection = new StructuredSelection(new Object[]{resource});
                wizard.init(MediationUIPlugin.getDefault().getWorkbench(), selection);
                // The wizard does not open the editor itself; MapComboBoxSectionOpenRunnable opens
                // the mapping file later, after the combo is updated.
                wizard.setOpenEditorWhenFinish(false);
                
                List leftBos = new ArrayList();
                List rightBos = new ArrayList();

                ParameterMediation msRootPrimitive = section.getParameterMediation();
                // Only BoTransform primitives get default BOs. For any other primitive, or null,
                // both lists stay empty and the wizard gets empty defaults.
                if (msRootPrimitive != null && msRootPrimitive instanceof BoTransform)
                {
                	findMapInputAndOutputArtifactElements(msRootPrimitive, leftBos, rightBos, resource.getProject());
                }

                wizard.setDefaultInputBOs(leftBos);
                wizard.setDefaultOutputBOs(rightBos);
                
                // bring up the dialog
                final WizardDialog dialog = new WizardDialog(parentShell, wizard);
                int result = dialog.open();

                // All done if the user cancelled....
                if (result != WizardDialog.OK) {
                    return;
                }
                
                // The search result list is not inspected. Completion only triggers the runnable
                // that refreshes the section and selects the new map.
                ResourceUtils.getAllVisibleBOMaps((ParameterMediation) section.getModel(), new MapComboBoxSectionSearchCallback(this, parentShell, wizard));
            }finally{
                parentShell.setCursor(null);
            }
        }
    }
    
    
    /**
     * Adds an element for each binding's from location, and for each of its to locations, whose
     * location value is 0 (source) or 2 (target). Other values are skipped, as are QNames or
     * elements that resolve to null. Nothing is de-duplicated, so two bindings on the same
     * parameter can add an element for the same type twice.
     */
    protected void findMapInputAndOutputArtifactElements(ParameterMediation pm, List inputArtifactElements, List outputArtifactElements, IProject project)
	{
    	for(Iterator i = pm.getParameterBinding().iterator(); i.hasNext();){
    		ParameterBinding b = (ParameterBinding)i.next();
    		
    		FromLocation fromLocation = b.getFrom();
    		int value = fromLocation.getLocation().getValue();
    		if(value == 0 || value == 2){
    			// only creating EMF QName, so true is OK in source arg
				boolean source = fromLocation.getLocation().getValue() == 0;  //Set to "true" if locationIsSource
				int paramType = fromLocation.getParamType().getValue();
				// The source flag chooses which side of the mediation container the parameter
				// QName is resolved against.
				Object emfQName = section.editor.getMediationContainer().getParameterQName(fromLocation.getParam(), paramType, source);
	    		if(emfQName != null){
					ArtifactElement elem = getArtifactElemFromQName(emfQName, project);
					if(elem != null){
						inputArtifactElements.add(elem);
					}
	    		}
    		}
    		
    		for(Iterator j = b.getTo().iterator(); j.hasNext();){
    			ToLocation toLocation = (ToLocation)j.next();
    			
    			// value is reused from the from-location check and overwritten for each to
    			// location.
    			value = toLocation.getLocation().getValue();
    			// only creating EMF QName, so true is OK in source arg
    			boolean fromSource = value == 0;  //Set to "true" if locationIsSource
    			boolean fromTarget = value == 2;  //Set to "true" if locationIsTarget
	    		if(fromSource || fromTarget){
	    			Object oValue = null;
	    			if(fromSource){
						oValue = section.editor.getMediationContainer().getParameterQName(toLocation.getParam(), toLocation.getParamType().getValue(), true);
	    			}
	    			if(fromTarget){
						oValue = section.editor.getMediationContainer().getParameterQName(toLocation.getParam(), toLocation.getParamType().getValue(), false);
	    			}
		    		if(oValue != null){
	    				ArtifactElement elem = getArtifactElemFromQName(oValue, project);
	    				if(elem != null){
	    					outputArtifactElements.add(elem);
	    				}
		    		}
	    		}
    		}
    		
    	}
	}

    /**
     * Builds an index QName from the EMF QName's namespace and local part, then looks it up as a
     * data type in the project. Null input or no match gives null.
     */
    protected ArtifactElement getArtifactElemFromQName(Object emfName, IProject project)
	{
		if(emfName != null){
			QName qname = new QName(XMLTypeUtil.getQNameNamespaceURI(emfName), XMLTypeUtil.getQNameLocalPart(emfName));
			ArtifactElement elem = IndexSystemUtils.createArtifactElementFor(WBIUIConstants.INDEX_QNAME_DATA_TYPE, qname, project, false);
			if(elem != null) return elem;
		}
		return null;
	}

    
    
    public void widgetChanged(Control control)
    {
        // NOT USED
    }
    
    
}
