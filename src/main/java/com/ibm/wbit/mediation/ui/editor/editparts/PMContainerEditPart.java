/*
 * Hosts the parameter mediations of one operation binding as child edit parts inside an opaque
 * panel laid out by PMLayout. Its model is the binding's containment list of ParameterMediation
 * objects. activate attaches an EContentAdapter to the owning OperationBinding, and deactivate
 * removes it. The adapter reacts to added, replaced and removed mediations by refreshing the
 * children, removing the connections of removed parts and moving the viewer and Properties view
 * selection onto a newly added mediation. Sizing reads the vertical spacing of the parent
 * OperationBindingEditPart and places this figure in the parent's layout.
 */
package com.ibm.wbit.mediation.ui.editor.editparts;

import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.impl.BoTransformImpl;
import com.ibm.wbit.mediation.model.impl.JavaSnippetImpl;
import com.ibm.wbit.mediation.model.impl.PassThruImpl;
import com.ibm.wbit.mediation.model.impl.SetValueImpl;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.layout.PMLayout;
import com.ibm.wbit.mediation.ui.editor.properties.model.BOMap;
import com.ibm.wbit.mediation.ui.editor.properties.model.JavaMap;
import com.ibm.wbit.mediation.ui.editor.properties.model.SetValueInt;
import com.ibm.wbit.mediation.ui.editor.properties.model.SetValueXPath;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.views.properties.IPropertySheetPage;

public class PMContainerEditPart extends AbstractGraphicalEditPart {

	public static final String copyright =
		"Licensed Material - Property of Acme Works "
			+ "" //$NON-NLS-1$
			+ " 5724-I66 (C) Copyright Acme Works 2005, 2007 - All Rights Reserved. "
			+ //$NON-NLS-1$
			"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Works.".intern(); //$NON-NLS-1$

	/**
	 * Editor that supplies the graphical viewer, its selection and the property sheet page.
	 */
	MediationEditor editor;
	/**
	 * Created once in the constructor, so the same instance can be found in, and removed from, the
	 * binding's adapter list.
	 */
	private EContentAdapter contentAdapter;

	/**
	 * oBinding is expected to be the containment list of ParameterMediation objects, since
	 * getModelChildren casts it to List.
	 */
	PMContainerEditPart(Object oBinding, MediationEditor editor) {

		this.editor = editor;

		setModel(oBinding);

		contentAdapter = new EContentAdapter() {

			public void notifyChanged(Notification notification) {
				Object oldValue = notification.getOldValue();
				Object newValue = notification.getNewValue();
				int eventType = notification.getEventType();

				// Only changes whose old or new value is a ParameterMediation are handled; other
				// notifications from the binding's contents are ignored.
				if (oldValue instanceof ParameterMediation
					|| newValue instanceof ParameterMediation) {
					if (eventType == Notification.REMOVE) {
						//need to remove connection before this editpart is detached
						editor.getGraphicalViewer().deselectAll();
						// The removed mediation's part drops its connections while it is still a
						// child, before refresh removes it.
						Iterator iter = getChildren().iterator();
						while (iter.hasNext()) {
							Object child = iter.next();
							if (child instanceof ParameterMediationEditPart) {
								if (((ParameterMediationEditPart) child)
									.getModel()
									== oldValue) {
									((ParameterMediationEditPart) child).removeConnections();
									((ParameterMediationEditPart) child).removeNotify();
								}
							}
						}
					}
					// refresh runs for every handled event, so the children track the list after
					// adds, removes and sets.
					refresh();

					// Once the adapter is being removed, the binding no longer reports to this
					// part, so it deactivates.
					if (eventType == Notification.REMOVING_ADAPTER) {
						deactivate();
					}
					if (eventType == Notification.ADD
						|| eventType == Notification.SET) {
						// The new mediation's edit part is looked up after the refresh above,
						// which is what creates it in the registry.
						EditPart pmPart = (EditPart) editor.getGraphicalViewer().getEditPartRegistry().get(newValue);
						// select the new part in the graphical viewer and in the Properties view
						editor.getGraphicalViewer().deselectAll();
						if (pmPart != null)
							editor.getGraphicalViewer().appendSelection(pmPart);
						StructuredSelection newSelection = (StructuredSelection) editor.getGraphicalViewer().getSelection();
						
						// The page is cast to TabbedPropertySheetPage; if its control is missing
						// or disposed, the selection update stops here.
						TabbedPropertySheetPage propertyWindow = (TabbedPropertySheetPage) editor.getAdapter(IPropertySheetPage.class);
						
						Control propertyControl = propertyWindow.getControl();
						if (propertyControl==null  ||  propertyControl.isDisposed() )
							return;
						
						Object pm = newValue;
						Object pmModel = null;
						// Each mediation implementation gets its own property model wrapper;
						// pass-through uses the mediation itself, and any other type yields an
						// empty selection.
						if (pm instanceof BoTransformImpl) {
							pmModel = new BOMap((ParameterMediation) pm);
						} else if (pm instanceof JavaSnippetImpl) {
							pmModel = new JavaMap((ParameterMediation) pm);
						} else if (pm instanceof PassThruImpl) {
							pmModel = pm;
						} else if (pm instanceof SetValueImpl) {
							if (MediationUtils.isXPathSetValue((ParameterMediation) pm)) {
								pmModel = new SetValueXPath((ParameterMediation) pm);
							} else {
								pmModel = new SetValueInt((ParameterMediation) pm);
							}
						}
						StructuredSelection newStr= pmModel!=null? new StructuredSelection(pmModel):new StructuredSelection();
						if (newStr!= null){
							// Two updates are sent in order: first the wrapper selection, then the
							// viewer selection captured above.
							propertyWindow.selectionChanged(editor, newStr);
							propertyWindow.selectionChanged(editor, newSelection);
						}
					}
				}
			}
		};

	}

	/**
	 * Width grows by 8 per item from a base of 360; for 3 items it returns 384.
	 */
	public static int getPrefWidth(int number) {
		return 360 + number * 4 * 2;
	}

	protected IFigure createFigure() {
		// create a empty panel
		Figure figure = new Figure();
		figure.setOpaque(true);
		figure.setEnabled(true);
		figure.setLayoutManager(new PMLayout());

		return figure;
	}

	/**
	 * Guarding on isActive keeps the listener from being attached twice.
	 */
	public void activate() {
		if (isActive())
			return;
		addModelListeners();
		super.activate();
	}

	public void deactivate() {
		if (!isActive())
			return;
		removeModelListeners();
		super.deactivate();
	}

	public void addModelListeners() {

		Object model = getModel();
		if (model == null)
			return;

		// The listener is attached to the list's owner, the OperationBinding; models of any other
		// type get no listener.
		if (model instanceof EObjectContainmentEList) {

			List adapters =
				((OperationBinding) ((EObjectContainmentEList) model).getEObject()).eAdapters();
			if (!adapters.contains(contentAdapter))
				adapters.add(contentAdapter);
		}
	}

	public void removeModelListeners() {

		Object model = getModel();

		if (model == null)
			return;

		if (model instanceof EObjectContainmentEList) {

			List adapters =
				((OperationBinding) ((EObjectContainmentEList) model).getEObject()).eAdapters();

			adapters.remove(contentAdapter);

		}
	}

	protected void createEditPolicies() {
		//		 no edit-policy
	}

	/**
	 * Copies the model list into a new list, casting each element to ParameterMediation.
	 */
	protected List getModelChildren() {
		ArrayList children = new ArrayList();

		List parameterMediations = (List) getModel();
		Iterator iter = parameterMediations.iterator();

		while (iter.hasNext()) {
			children.add((ParameterMediation) iter.next());
		}

		return children;
	}

	protected void refreshVisuals() {

		((OperationBindingEditPart) getParent()).refreshVisuals();

		int vSpace =
			((OperationBindingEditPart) getParent()).getOperation_binding_v_space();
		// Width is 146 plus 8 per child; with 2 mediations the minimum is 162 wide and as tall as
		// the parent's vertical spacing.
		int width =
			50
				+ 2 * getChildren().size() * 4
				+ 88 + 8;

		// The minimum size is set first, and then the figure is registered in the center region of
		// the parent's border layout.
		getFigure().setMinimumSize(new Dimension(width, vSpace));

		((GraphicalEditPart) getParent()).setLayoutConstraint(
			this,
			getFigure(),
			BorderLayout.CENTER);
	}

}
