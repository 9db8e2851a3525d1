/*
 * Receives the results of a relationship search and passes them to a SearchResultUpdater on the
 * shell's display thread. Search errors are only logged.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.ui.IndexSystemUtils.IElementSearchCallback;

import java.util.List;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

final class ArtifactSearchCallback implements IElementSearchCallback {
	
	final RelationshipSelectionListener listener;
    
	private final Shell shell;

	ArtifactSearchCallback(RelationshipSelectionListener listener, Shell shell) {
		this.listener = listener;
		this.shell = shell;
	}

    public void searchCompleted(final List results){
        final Display display = shell.getDisplay();
        // asyncExec queues the update instead of touching the combo from the thread that reported
        // the results.
        display.asyncExec(new SearchResultUpdater(this, results));
    }

    public void processError(Exception exception){
    	BOMapUIPlugin.log(exception);
    }
}
