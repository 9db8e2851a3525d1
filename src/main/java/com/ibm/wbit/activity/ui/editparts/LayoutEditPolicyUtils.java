/*
 * Builds one compound command that orphans a group of edit parts. It first gathers the models of
 * the BaseEditPart parts, then for each part queues deletion of its outgoing and incoming data
 * links and adds a delete command for the element itself. Null is returned when nothing was
 * queued.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ui.commands.DeleteCommand;
import com.ibm.wbit.activity.ui.commands.DeleteDataLinkCommand;
import com.ibm.wbit.activity.ui.utils.LinkUtils;

import java.util.HashSet;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.requests.GroupRequest;

/**
 * Utility methods for handling requests on the LayoutEditPolicy
 */
public class LayoutEditPolicyUtils {

	// Builds the orphan command for the requested edit parts; data links are only
	// deleted when they connect to an element outside the set of orphaned elements
	public static Command buildOrphanChildrenCommand(Request request) {
		CompoundCommand result = new CompoundCommand();
		List toBeDeleted = ((GroupRequest)request).getEditParts();

		// Only BaseEditPart models enter this set; other parts still get delete commands, but
		// links reaching them are not treated as internal.
		HashSet elementsToBeDeleted = new HashSet();
		HashSet linksToBeDeleted = new HashSet();
		
		for (int i = 0; i < toBeDeleted.size(); i++) {
			EditPart object = (EditPart) toBeDeleted.get(i);
			
			if(object instanceof BaseEditPart) {
				elementsToBeDeleted.add(object.getModel());
			}
		}

		for (int i = 0; i < toBeDeleted.size(); i++) {
			EditPart object = (EditPart) toBeDeleted.get(i);
			List dataLinks = LinkUtils.getOutgoingTerminalDataLinks(object.getModel());
			// Terminal links and the element's own links are checked together.
			dataLinks.addAll(LinkUtils.getOutgoingDataLinks(object.getModel()));

			
			for(int j=0; j<dataLinks.size(); j++) {
				DataLink dataLink = (DataLink)dataLinks.get(j);
				Element target = dataLink.getTarget();
				if(target != null) {
					// The far end is compared through its executable element, since the set holds
					// element models and not their terminals.
					target = dataLink.getTarget().getExecutableElement();
				}
				// The second set keeps a link that appears in more than one list from getting two
				// delete commands.
				if(!elementsToBeDeleted.contains(target) && !linksToBeDeleted.contains(dataLink)) {
					result.add(new DeleteDataLinkCommand(dataLink));
					linksToBeDeleted.add(dataLink);
				}
			}

			dataLinks = LinkUtils.getIncomingTerminalDataLinks(object.getModel());
			dataLinks.addAll(LinkUtils.getIncomingDataLinks(object.getModel()));
			
			for(int j=0; j<dataLinks.size(); j++) {
				DataLink dataLink = (DataLink)dataLinks.get(j);

				Element source = dataLink.getSource();
				if(source != null) {
					source = dataLink.getSource().getExecutableElement();
				}

				if(!elementsToBeDeleted.contains(source) && !linksToBeDeleted.contains(dataLink)) {
					result.add(new DeleteDataLinkCommand(dataLink));
					linksToBeDeleted.add(dataLink);
				}
			}
			Command orphan = new DeleteCommand(((ActivityMethodRootEditPart)object.getRoot()).getEditor(), (EObject)object.getModel(), (EObject)object.getParent().getModel());
			((DeleteCommand)orphan).setManageConnections(false);
			result.add(orphan);
		}
		
		elementsToBeDeleted.clear();
		linksToBeDeleted.clear();

		// Each part adds a delete command, so the result is empty only when the request held no
		// parts.
		if (result.size() == 0)
			return null;
		return result;
	}
}
