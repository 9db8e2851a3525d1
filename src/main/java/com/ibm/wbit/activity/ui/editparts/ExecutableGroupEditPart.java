package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.ExecutableGroup;
import com.ibm.wbit.activity.ui.utils.DummyLayout;
import com.ibm.wbit.activity.ui.utils.ModelHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LayoutManager;
import org.eclipse.emf.common.notify.Notifier;

/**
 * Edit part for an ExecutableGroup; it draws nothing of its own and only hosts the visible
 * executable elements as children.
 */
public class ExecutableGroupEditPart extends BaseEditPart {

	static public class GroupFigure extends Figure {
		final ExecutableGroupEditPart editPart;
		public GroupFigure(final ExecutableGroupEditPart editPart) {
			this.editPart = editPart;
		}
	}

	protected IFigure createFigure() {
		GroupFigure figure = new GroupFigure(this); 
		// DummyLayout is used so the group figure does not arrange its children itself.
		LayoutManager layout = new DummyLayout();  
		figure.setLayoutManager(layout);
		return figure;
	}

	protected List getModelChildren() {
		List children = new ArrayList();
		ExecutableGroup group = (ExecutableGroup) getModel();
		children.addAll(getVisibleExecutableElementsInGroup(group));
		return children;
	}

	protected void createEditPolicies() {
		// no edit policies
	}

	/**
	 * Looks through all executable elements of the group and returns those that are displayed;
	 * exception handlers whose exception is collapsed are left out.
	 * 
	 * @param group
	 * @return list of ExecutableElements that are to be displayed.
	 */
	public static List getVisibleExecutableElementsInGroup(ExecutableGroup group) {
		Iterator allChildren = group.getExecutableElements().iterator();
		List children = new ArrayList();
		while (allChildren.hasNext()){
			ExecutableElement element = (ExecutableElement) allChildren.next();
			// An exception handler is shown only while its exception is expanded; all other
			// elements always appear.
			if (ModelHelper.isExceptionHandlerComposite(element)){
				//exception handler
				CompositeActivity compositeActivity = (CompositeActivity) element;
				//hum, hackish....
				DataLink dataLinkWithExpression =  (DataLink) compositeActivity.getAllDataInputs().get(0);
				com.ibm.wbit.activity.Exception exception = (com.ibm.wbit.activity.Exception) dataLinkWithExpression.getSource();
				if (!exception.isCollapsed()){
					children.add(element);
				}
			} else {
				children.add(element);
			}
		}
		return children;
	}
	

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.EditPart#addAllAdapters()
	 */
	protected void addAllAdapters() {
		// Each element in the group is also observed, so changes to any element, such as
		// collapsing an exception, reach this edit part and refresh the visible children.
		super.addAllAdapters();
		// add an adapter to the group root so that we can refresh ourselves with model changes
		ExecutableGroup group = (ExecutableGroup) this.getModel();
		Iterator iterator = group.getExecutableElements().iterator();
		while (iterator.hasNext()) {
			Notifier notifier = (Notifier) iterator.next();
			adapter.addToObject(notifier);
		}

	}
}
