/*
 * Runs on the display thread after a relationship search and selects the relationship the wizard
 * just created. It takes the first result whose primary file equals the wizard's relationship
 * file. It appends that artifact to the combo under its display name, selects the new last item
 * and applies it through executeChangeRelCommand. When no result matches, the combo and model stay
 * unchanged.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbit.ui.logicalview.model.ArtifactElement;
import com.ibm.wbit.ui.logicalview.model.RelationshipArtifact;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;

final class SearchResultUpdater implements Runnable {
	final ArtifactSearchCallback callback;
    
    private final List artifactElements;

	SearchResultUpdater(ArtifactSearchCallback callback, List results) {
		this.callback = callback;
		this.artifactElements = results;
	}

	public void run(){
        IFile newFile = callback.listener.section.fWizard.getRelationshipFile();
        ArtifactElement element = null;
        for (Iterator it = artifactElements.iterator(); it.hasNext(); ){
			RelationshipArtifact relArtifact = (RelationshipArtifact)it.next();
			IFile file = relArtifact.getPrimaryFile();
			if (file.equals(newFile)){
                element = relArtifact;
                break;
            }
        }
        if (element != null){
            String newName = element.getDisplayName();
            callback.listener.section.fCombo.add(newName);
            callback.listener.section.fCombo.setData(newName, element);
            
            callback.listener.section.fCombo.select(callback.listener.section.fCombo.getItemCount()-1);
            callback.listener.executeChangeRelCommand(element);
        }
    }
}
