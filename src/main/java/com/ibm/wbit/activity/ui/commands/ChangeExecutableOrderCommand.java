package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.utils.IHasGroupedElements;
import com.ibm.wbit.activity.ui.utils.LinkUtils;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.EditPart;

/**
 * Moves a group of executable elements to start at another group's position, then re-evaluates the
 * data links that cross the edge of the moved group.
 */
public class ChangeExecutableOrderCommand extends AbstractEditModelCommand {

	/**
	 * This is the index after removal of nodes. Subclass needs to calculate this taking into
	 * account whether newIndex after the current selected elements or not and make adjustments to
	 * the actual newIndex if needed
	 */
	private int newIndex = -1;

	private int adjustedIndex;

	private List listObjectsToMove = null;

	private List listOldPositions;

	private EList elementList;

	private EObject modelObj;

	static boolean DEBUG = false;

	public ChangeExecutableOrderCommand(EditPart hostEditPart, int whatIndex, int _newIndex) {
		setLabel(Messages.getString("SetConstraintCommand.moveLabel"));
		calculateIndex(hostEditPart, whatIndex, _newIndex);
	}

	public ChangeExecutableOrderCommand() {
		super();
	}

	protected void calculateIndex(EditPart hostEditPart, int whatIndex, int _newIndex) {
		newIndex = _newIndex;
		modelObj = (EObject)hostEditPart.getModel() ;
		
		if ((hostEditPart.getModel() instanceof com.ibm.wbit.activity.ExecutableElement)) {
			CompositeActivity composite = (CompositeActivity)((EObject) hostEditPart.getModel()).eContainer();
			elementList = composite.getExecutableElements();

			IHasGroupedElements host = (IHasGroupedElements) hostEditPart.getParent();
			IHasGroupedElements.ElementRange range = host.getElementRangeForGroup(whatIndex);
			// A null range leaves listObjectsToMove null, which makes canExecute return false.
			if (range != null) {
				oldLowerLimit = range.low;
				oldHigherLimit = range.high;
				listObjectsToMove = range.list;

				listOldPositions = new ArrayList();

				// _newIndex is the odd index of the targeted group
				// as the newIndex needs to be the starting index of
				// the move elements
				IHasGroupedElements.ElementRange newRange = host.getElementRangeForGroup(_newIndex);
				if (newRange != null) {
					newIndex = newRange.low;
				}
			}
		}
		
		listReorders = new ArrayList();
	}

	private void printInfo() {
		for (int i = 0; i < elementList.size(); i++) {
			ExecutableElement e = (ExecutableElement) elementList.get(i);
			System.out.print((e instanceof Expression) ? ((Expression) e).getValue() + "," : e
					.getName()
					+ ",");
		}
		System.out.println();
	}

	private int oldLowerLimit = -1;

	private int oldHigherLimit = -1;
	
	private List listReorders;

	protected void preExecute() {
		// subclasses can implement logic here
	}
	
	public void execute() {
		listOldPositions.clear();
		listReorders.clear();
		
		preExecute();
				
		// also handle links
		List list = new ArrayList();

		// we want to handle all links in the group irrespective of their
		// existing location to maintain the semantics
		for (int j = 0; j < elementList.size(); j++) {
			EObject exec = (EObject) elementList.get(j);

			List edges = new ArrayList();
			edges.addAll(LinkUtils.getOutgoingTerminalDataLinks(exec));
			edges.addAll(LinkUtils.getOutgoingDataLinks(exec));

			Iterator itere = edges.iterator();
			while (itere.hasNext()) {
				Object conn = itere.next();

				if (conn instanceof DataLink) {
					// just check the nodes
					DataLink dLink = (DataLink) conn;
					ExecutableElement source = dLink.getSource().getExecutableElement();
					ExecutableElement target = dLink.getTarget().getExecutableElement();

					// instead lets check if source is moving and target is not or vice versa
					if (((!listObjectsToMove.contains(target)) && listObjectsToMove.contains(source))
							|| ((listObjectsToMove.contains(target)) && (!listObjectsToMove
									.contains(source)))) {
						// if this link is wholly in group or wholly out of group
						// no need for adjustment
						if (!(dLink.getSource() instanceof com.ibm.wbit.activity.Exception)) {
							list.add(dLink);
						}
					}
				}
			}
		}

		if ((elementList != null) && (listObjectsToMove != null)) {
			adjustedIndex = newIndex;
			for (int i = 0; i < listObjectsToMove.size(); i++) {
				EObject o = (EObject) listObjectsToMove.get(i);
				int oldPos = elementList.indexOf(o);
				// Moving an element forward, into a lower index, shifts later slots by one, so the
				// insert point advances. For example, elements at 5 and 6 moving to 2 land at 2
				// and 3.
				if (oldPos > adjustedIndex) {
					listOldPositions.add(new Integer(oldPos));
					elementList.move(adjustedIndex, o);
					adjustedIndex++;
				} else if (oldPos < adjustedIndex) {
					listOldPositions.add(new Integer(oldPos));
					elementList.move(adjustedIndex - 1, o);
				} else { //oldPos == adjustedIndex skip
					adjustedIndex++;
				}
			}
		}

		Iterator itere = list.iterator();
		while (itere.hasNext()) {
			DataLink link = (DataLink) itere.next();

			// go through the command stack
			DataLinkReevaluateCommand cmd = new DataLinkReevaluateCommand(link);
			listReorders.add(cmd);
			cmd.execute();
		}
	}

	public void undo() {
		
		// Link re-evaluations are undone first, in reverse order, before the elements are moved
		// back.
		for (int i = listReorders.size() - 1; i >= 0 ; i--) {
			DataLinkReevaluateCommand cmd = (DataLinkReevaluateCommand) listReorders.get(i);
			cmd.undo();
		}

		if ((elementList == null) || (listObjectsToMove == null)) {
			return;
		}
		
		for (int i = listObjectsToMove.size() - 1; i >= 0; i--) {
			EObject o = (EObject) listObjectsToMove.get(i);
			int oldPos = ((Integer) listOldPositions.get(i)).intValue();
			elementList.move(oldPos, o);
		}

	}

	/**
	 * @return whether newIndex is beyond lower and upper limit.
	 */
	public boolean canExecute() {
		// Dropping at the group's own start, or just after its end, would leave the order
		// unchanged, so the command is disabled in those cases.
		return ((listObjectsToMove != null) && (oldLowerLimit != newIndex)
				&& (newIndex != oldHigherLimit + 1) && super.canExecute());
	}

	/*
	 * (Java doc)
	 * @see com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand#getResources()
	 */
	public Resource[] getResources() {
		return new Resource[] { modelObj.eResource() };
	}
}
