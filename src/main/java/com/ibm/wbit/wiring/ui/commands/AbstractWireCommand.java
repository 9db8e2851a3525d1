package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.layout.SCDLLayoutUtils2;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.Command;

/**
 * Holds the wire's source and target plus the root edit part used to reach the model manager and
 * viewer; rootEditPart may be null and the helpers allow for that.
 */
public abstract class AbstractWireCommand extends Command implements IShellCommand, ITriggerAutoLayoutCommand {
	/**
	* Constant for the copyright statement.
	*/
	private static final String copyright = "(C) Copyright Example Corp. All Rights Reserved.";		

	/**
	* this command's source 
	*/
	private Object source;
	/**
	* this command's target 
	*/
	private Part target;
	
	private ISCDLRootEditPart rootEditPart;
	/**
	 * Simple [usual] command constructor.
	 * @param rootEditPart the root edit part
	 */
	public AbstractWireCommand(ISCDLRootEditPart rootEditPart) {
		super();
		this.rootEditPart = rootEditPart;
	}

	/**
	 * Label constructor.
	 * @param label command's label
	 * @param rootEditPart the root edit part
	 */
	public AbstractWireCommand(String label, ISCDLRootEditPart rootEditPart) {
		super(label);
		this.rootEditPart = rootEditPart;
	}
	
	/**
	 * Create a set of <code>Interface</code> objects. 
	 * The new interfaces are deep copied from the given interfaces.
	 * 
	 * @param interfaces the existing interfaces
	 * @return List - a set of new <code>Interface</code> objects
	 */
	protected static List createInterfaces(List interfaces) {
		return SCDLModelUtils.createCopies(interfaces);
	}

	/**
	 * Create an <code>Reference</code> objects with inner <code>Interface</code> objects. 
	 * The new interfaces are deep copied from the given interfaces.
	 * 
	 * @param interfaces the existing interfaces
	 * @return Reference - a new <code>Reference</code> objects with a set of new <code>Interface</code> objects
	 */
	protected static Reference createReference(List interfaces) {
		Reference reference = SCDLFactory.eINSTANCE.createReference();
		reference.getInterfaces().addAll(createInterfaces(interfaces));
		return reference;
	}

	/**
	 * Create a mediation <code>Component</code> object
	 * @param sourceReference the existing <code>Reference</code>
	 * @param target the target <code>Interface</code>
	 * @param modelMgr the model manager
	 * @param logSource the object who call this method
	 * @param basename the component's base name
	 * @return the <code>Component</code> object
	 */
	protected static Component createMediation(Reference sourceReference, Interface target, SCDLModelManager modelMgr, Object logSource, String basename) {
		// Stays null if the component framework throws; callers get null rather than an exception.
		Component mediation = null;
		try {
			mediation = IComponentManager.INSTANCE.createComponent(SCDLComponentFwUtils.HANDLER_MEDIATION);

			// set component's name
			mediation.setName(SCDLModelUtils.createNewPartName(modelMgr, mediation, null, basename, false));
			mediation.setDisplayName(mediation.getName());
			
			// add a reference
			mediation.setReferenceSet(SCDLFactory.eINSTANCE.createReferenceSet());
			Reference reference = SCDLFactory.eINSTANCE.createReference();
			reference.setName(SCDLModelUtils.createNewReferenceName(mediation.getReferenceSet(), reference));
			// The mediation's reference takes a copy of the target interface, so the target's own
			// interface object is not moved into the new component.
			reference.getInterfaces().addAll(SCDLModelUtils.createCopies(SCDLModelUtils.createList(target)));
			mediation.getReferenceSet().getReferences().add(reference);
			
			// add an interface
			mediation.setInterfaceSet(SCDLFactory.eINSTANCE.createInterfaceSet());
			// The mediation exposes copies of the source reference's interfaces, so the source
			// wire can connect to it.
			List interfaces = SCDLModelUtils.createCopies(sourceReference.getInterfaces());
			mediation.getInterfaceSet().getInterfaces().addAll(interfaces);
		} catch (ComponentFrameworkException e) {
			SCDLLogger.logError(logSource, "createMediation", e); //$NON-NLS-1$
		}
		return mediation;
	}

	/**
	 * Generate a location for a new mediation
	 * @param source
	 * @param target
	 * @param mediation
	 * @return Point
	 */
	protected Point createMediationLocation(Object source, Object target, Component mediation) {
		// Without a root edit part there is no viewer to measure figures in.
		if (rootEditPart != null) {
			SCDLGraphicalEditor editor = rootEditPart.getEditor();
			GraphicalViewer viewer = (GraphicalViewer) editor.getAdapter(GraphicalViewer.class);
			EditPart editpart1 = (EditPart)viewer.getEditPartRegistry().get(source);
			EditPart editpart2 = (EditPart)viewer.getEditPartRegistry().get(target);
			if (editpart1 instanceof GraphicalEditPart && editpart2 instanceof GraphicalEditPart) {
				Rectangle bounds = ((GraphicalEditPart)editpart1).getFigure().getBounds();
				Dimension direction = ((GraphicalEditPart)editpart2).getFigure().getBounds().getCenter().getDifference(bounds.getCenter());
				// The new node is centred halfway between the two figure centres, e.g. source
				// centre (100,100) and target centre (300,200) give a midpoint of (200,150).
				Point loc = bounds.getCenter().getTranslated(direction.width / 2, direction.height / 2);
				Dimension size = SCDLLayoutUtils2.getNodeSize(mediation, SCDLComponentFwUtils.HANDLER_MEDIATION, true, getSCDLModelManager().isDisplayNameShown());
				// Shifts from centre to top-left corner, since the location is the node's origin;
				// a 120x60 node at midpoint (200,150) lands at (140,120).
				loc.translate(-size.width / 2, -size.height / 2);
				return loc;
			}
		}
		// Fallback when there is no root edit part or either end has no graphical edit part in the
		// viewer.
		return new Point(10, 10);
	}
	
	/**
	 * Get the difference between the given interfaces and 
	 * the interfaces from the given node
	 * @param interfaces
	 * @param node
	 * @return List
	 */
	protected List getDifference(List interfaces, Part node) {
		InterfaceSet set = SCDLModelUtils.getInterfaceSet(node);
		// Returns the same list object, not a copy, when the node has no interfaces to compare
		// against.
		if (null == set || set.getInterfaces().isEmpty())
			return interfaces;
		
		// Keeps input order; duplicates in the input that are not on the node are all kept.
		List result = new ArrayList();
		List existingInterfaces = set.getInterfaces();
		for (int i=0; i<interfaces.size(); i++) {
			Interface intf = (Interface) interfaces.get(i);
			boolean found = false;
			for (int r=0; r<existingInterfaces.size();r++) {
				// Matching uses SCDLModelUtils.isSame rather than object identity, so copies of an
				// existing interface count as present.
				if (SCDLModelUtils.isSame(intf, (Interface) existingInterfaces.get(r))) {
					found = true;
					break;
				}
			}
			if (!found)
				result.add(intf);
		}
		return result;
	}

	/**
	 * Get a SCDLModelManager
	 * @return <code>SCDLModelManager</code>
	 */
	protected SCDLModelManager getSCDLModelManager() {
		// Null whenever the command was built without a root edit part.
		if (rootEditPart != null)
			return rootEditPart.getSCDLModelManager();
		else
			return null;
	}

	/**
	 * Get a SCDLGraphicalEditor
	 * @return <code>SCDLGraphicalEditor</code>
	 */
	protected SCDLGraphicalEditor getSCDLGraphicEditor() {
		if (rootEditPart != null)
			return rootEditPart.getEditor();
		else
			return null;
	}
	
	/**
	 * @return Object
	 */
	public Object getSource() {
		return source;
	}

	/**
	 * Sets the source.
	 * @param source The source to set
	 */
	public void setSource(Object source) {
		this.source = source;
	}

	/**
	 * @return Part
	 */
	public Part getTarget() {
		return target;
	}

	/**
	 * Sets the target.
	 * @param target The target to set
	 */
	public void setTarget(Part target) {
		this.target = target;
	}
	
	/**
	 * @return ISCDLRootEditPart
	 */
	public ISCDLRootEditPart getRootEditPart() {
		return rootEditPart;
	}
}
