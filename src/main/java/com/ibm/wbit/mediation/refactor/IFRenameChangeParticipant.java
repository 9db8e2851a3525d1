/*
 * Builds one change per affected interface map inside a CompositeChange. It picks the kind of
 * change by the namespace flag that the inherited checkConditions sets, so that method must run
 * first.
 */
package com.ibm.wbit.mediation.refactor;

import com.ibm.wbit.refactor.CompositeChange;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.ui.WBIUIConstants;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.ltk.core.refactoring.Change;

public class IFRenameChangeParticipant extends IFMapSecondaryChangeParticipant {

	public static final String copyright = "Licensed Material - Property of Example Vendor " +
	" 5724-I66 (C) Copyright Example Vendor 2007 - All Rights Reserved. " +
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
	
	public Change createChange(IProgressMonitor arg0) throws CoreException, OperationCanceledException {
		
		CompositeChange cChange = new CompositeChange();
		IFMapChange io = null;
		IElement[] affectedElements = getParticipantSpecificAffectedElements();
		for (int i = 0; i < affectedElements.length; i++) {
			// Non-mediator elements are skipped, so the composite can be empty.
			if(affectedElements[i].getElementType().equals(WBIUIConstants.INDEX_QNAME_MEDIATORS)) {
				// IFRenameChange is used when the namespace is unchanged and IFNSChange when it
				// differs.
				if (rename_ns)
					io = new IFRenameChange(this.getParticipantContext(), affectedElements[i], oldName, newName);
				else
					io = new IFNSChange(this.getParticipantContext(), affectedElements[i], oldName, newName);
				if (io != null)
					cChange.add(io);
			}
		}
		return cChange; 

	}

}
