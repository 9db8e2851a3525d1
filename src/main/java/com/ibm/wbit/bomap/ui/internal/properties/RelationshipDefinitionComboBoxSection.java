/*
 * Lets the user pick the relationship definition a property map uses. The choice comes from a
 * combo of the relationship artifacts in the map file's project, and a New button creates a new
 * one through a wizard. Selections and button presses go to a RelationshipSelectionListener, which
 * reads fCombo, fNewButton and fWizard directly. refresh fills the combo itself from the index,
 * storing each artifact as combo data under its display name. It then selects the artifact whose
 * qualified name matches the map's current definition. Notifications from a Relationship also
 * trigger a refresh.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.Relationship;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.relationshipdesigner.wizards.NewRelationshipWizard;
import com.ibm.wbit.ui.IndexSystemUtils;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;
import com.ibm.wbit.ui.logicalview.model.RelationshipArtifact;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.Cursors;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * The property section for selecting the relationship definition
 * used by a property map.
 * 
 */
public class RelationshipDefinitionComboBoxSection extends ComboBoxSection {
	
	private static final String copyright = 
		"Licensed Material - Property of Example Corp. - All Rights Reserved.";
	
	protected Button fNewButton = null;
	
	protected NewRelationshipWizard fWizard = null;
	
	private ChangeHelper listener = new RelationshipSelectionListener(this);	
	
    public void createControls(Composite parent, TabbedPropertySheetPage tabbedPropertySheetPage){
    	
        super.createControls(parent, tabbedPropertySheetPage);
        // The button is attached to the right of fCombo and centred on it vertically within
        // fComposite.
        fNewButton = this.getWidgetFactory().createButton(fComposite, BOMapUIPlugin.getResourceString("button.new"), SWT.PUSH);
        FormData formData = new FormData();
        formData.left = new FormAttachment(fCombo, 0, SWT.RIGHT);
        formData.top = new FormAttachment(fCombo, 0, SWT.CENTER);
        fNewButton.setLayoutData(formData);

        // Set listeners for button and combo
        listener.startListeningForSelection(fCombo);
        listener.startListeningForSelection(fNewButton);
    }
    
	/**
	 * @see com.ibm.wbit.bomap.ui.internal.properties.ComboBoxSection#getTextLabel()
	 */
	protected String getTextLabel() {
		return BOMapUIPlugin.getResourceString("propertySection.label.relationshipFile");
	}
    
	protected String[] getComboItems() {
		//Special case, do nothing
		return null;
	}


    public void refresh() {
    	if(fCombo.isDisposed()) {return;}
        listener.startNonUserChange();
        try {
        	// The wait cursor covers the index lookup and is cleared in the finally block even if
        	// filling the combo fails.
        	fCombo.getShell().setCursor(Cursors.WAIT);
        	fCombo.removeAll();
        	
        	Object bomapRel = null;
        	Object newInput = this.getModel();
            // Only a PropertyMap model yields a current definition here; for any other model,
            // nothing is preselected from the model.
            if((newInput != null) && (newInput instanceof PropertyMap)) {
                PropertyMap pMap = (PropertyMap)newInput;
                Relationship rel = pMap.getRelationship();
                if ((rel != null)&&(rel.getRelationshipDef() != null)){
                    bomapRel = rel.getRelationshipDef();
                }
            }
            // Update the combo with all relationship artifacts in this project.  Try to select the relevant model
            IFile file = getBOMapFile();
            ArtifactElement[] els = (ArtifactElement[])null;
            // Without a map file, the lookup runs with a null project.
            if (file != null){
            	els = IndexSystemUtils.getRelationships(file.getProject(),true);
            }
            else{
            	els = IndexSystemUtils.getRelationships(null,true);
            }
            if(els != null && els.length > 0) {
            	int selectItem = -1;
                for(int i=0;i<els.length;i++){
                    ArtifactElement element = els[i];
                    fCombo.add(element.getDisplayName());
                    // The artifact is stored under its display name, which is how
                    // getSelectedArtifactElement finds it again. Two artifacts with the same
                    // display name share one key.
                    fCombo.setData(element.getDisplayName(), element);
                    IFile artifactFile = element.getPrimaryFile();
                    // Only the first artifact whose namespace and local name both match the
                    // definition is selected.
                    if (artifactFile != null && selectItem == -1) {
                        QName qname = ((RelationshipArtifact)element).getIndexQName();
                        if ((bomapRel != null) && (qname != null)){
                            // The relationship we wish to use must satisfy all of these conditions.
                            if ((qname.getNamespace().equals(XMLTypeUtil.getQNameNamespaceURI(bomapRel))) &&
                            		(qname.getLocalName().equals(XMLTypeUtil.getQNameLocalPart(bomapRel)))) {
                                selectItem = fCombo.indexOf(element.getDisplayName());
                            }
                        }
                    }
                }
            	if (selectItem >= 0) {
					fCombo.select(selectItem);
				}
            }
            
            // If the relationship used by this map can't be found, then we still need to add it
            // to the combo.
            if (fCombo.getSelectionIndex() == -1){
                if (bomapRel != null){
                    // The appended item carries no artifact data, so selecting it later gives
                    // getSelectedArtifactElement a null result.
                    fCombo.add(XMLTypeUtil.getQNameLocalPart(bomapRel));
                    fCombo.select(fCombo.getItemCount()-1);
                }
            }
        }
        finally {
			fCombo.getShell().setCursor(null);
			listener.finishNonUserChange();
		}
    }
    
    protected ArtifactElement getSelectedArtifactElement(CCombo combo) {
		
		int ix = combo.getSelectionIndex();
		// Returns null when nothing is selected or when no ArtifactElement is stored against the
		// selected text.
		if (ix < 0) {
			return null;
		}
		
		String itemText = combo.getItem(ix);
		Object data = combo.getData(itemText);
		
		if (data == null || !(data instanceof ArtifactElement)) {
			return null;
		}
		
		return (ArtifactElement) data;
	}
    
    protected void notifyModelChanged(Notification msg) {
    	super.notifyModelChanged(msg);
    	Object notifier = msg.getNotifier();
    	// Relationship changes are watched as well because the definition lives on the map's
    	// Relationship, not on the map itself.
    	if (notifier instanceof Relationship) {
    		modelChanged(msg);
    	}
    }
    
    protected void modelChanged(Notification msg) {
    	this.refresh();
    }	
}
