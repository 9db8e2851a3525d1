/*
 * Connection edit part whose model is a TerminalType, linking a parameter of a parameter mediation
 * to a parameter of an operation. refreshVisuals takes one endpoint from the terminal's owner,
 * then finds the other by matching parameter name and kind among the children of an operation edit
 * part, which getEditPartFromOperationBinding locates through the parent OperationBinding and the
 * viewer's edit part registry. addModelListeners hangs a LocationChangeAdapter on the underlying
 * ToLocation or FromLocation, so a String change to it re-runs refreshVisuals and re-attaches the
 * connection. The editor, container and registry are looked up lazily on the first refresh and
 * cached.
 */
package com.ibm.wbit.mediation.ui.editor.editparts;

import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.mediation.ui.MediationConstants;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.model.MEOperation;
import com.ibm.wbit.mediation.ui.editor.model.SourceTerminalType;
import com.ibm.wbit.mediation.ui.editor.model.TargetTerminalType;
import com.ibm.wbit.mediation.ui.editor.model.TerminalType;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.RootEditPart;

public class ParameterBindingConnectionEditPart extends CommonConnectionEditPart {
    public final static String copyright =
                        "Licensed Material - Property of IBM " //$NON-NLS-1$ 
                		+ " 5724-I66 " //$NON-NLS-1$ 
                        + "(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved." //$NON-NLS-1$ 
                		+ "\u0020" //$NON-NLS-1$ 
                		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$ 
                		+ "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$     
	/**
	 * Its eContainer is cast to OperationBinding, whose source and target names select the
	 * operation; it also locates the editor.
	 */
	private ParameterMediation parMed;
	/**
	 * Filled on the first refreshVisuals that finds an editor; getEditPartFromOperationBinding
	 * uses it and partRegistry without null checks, which holds because it is only called after
	 * those assignments.
	 */
	private InterfaceMediationContainer container;
	private Map partRegistry;
	
	public ParameterBindingConnectionEditPart(Object obj, ParameterMediation parMed) {
		setModel(obj);
		this.parMed = parMed;
		// One adapter instance per part, so removeModelListeners removes exactly the object
		// addModelListeners added.
		this.contentAdapter = new LocationChangeAdapter(this);
	}

	public void refreshVisuals() {
		((PolylineConnection)getFigure()).setForegroundColor(MediationConstants.PARAMETER_BORDER_COLOR);

		Object model = getModel();
		
		// The color is already set, but without an editor no endpoints can be resolved, so the
		// connection keeps whatever source and target it had.
		if(fEditor == null) {
			fEditor = MediationEditor.getMediationEditor(parMed); 
		}
		if (fEditor == null) {
			return; 
		}
		if (container == null) {
			container = fEditor.getMediationContainer();
		}
		if (partRegistry == null) {
			partRegistry = fEditor.getGraphicalViewer().getEditPartRegistry();
		}

		EditPart opt = null;
		EditPart source = null; // source parameter (input/output/fault)
		EditPart target = null; // target parameter (input/output/fault)
			
		// The parameter-binding connection actually has a TerminalType as
		// model; being source/target depends on whether the parameter binding
		// was inserted in the "source" or "target" location of a param mediation operation.
		if (model instanceof SourceTerminalType) {
			source = (EditPart)((SourceTerminalType)model).getFTerminalOwner();
			Object o = ((SourceTerminalType)model).getModel();
			if (o instanceof ToLocation) {
				// Value 0 searches the operation named as the binding's source, 2 the one named as
				// its target; 1 returns without touching the endpoints, and any other value leaves
				// opt null so target stays unresolved.
				switch (((ToLocation)o).getLocation().getValue()) {
					case 0: opt = getEditPartFromOperationBinding(true); break;
					case 1: return;
					case 2: opt = getEditPartFromOperationBinding(false); break;
					default: break;
				}
				if (opt!=null) {
					List l1 = opt.getChildren();
					// Every child of the operation part is cast to ParameterEditPart; there is no
					// break, so if several children match both name and kind, the last one wins.
					for (Iterator i=l1.iterator(); i.hasNext();) {
						ParameterEditPart formerTarget = (ParameterEditPart)i.next();
						if (formerTarget.getParameterName().equals(((ToLocation)o).getParam()) &&
								formerTarget.getParamTypeValue()==((ToLocation)o).getParamType().getValue()) {
							target = formerTarget;
						}
					}
				}
			}
		}
		else
		if (model instanceof TargetTerminalType) {
			// Mirror of the branch above: the terminal owner is the target and the FromLocation
			// names the source parameter.
			target = (EditPart)((TargetTerminalType)model).getFTerminalOwner();
			Object o = ((TargetTerminalType)model).getModel();
			if (o instanceof FromLocation) {
				switch (((FromLocation)o).getLocation().getValue()) {
					case 0: opt = getEditPartFromOperationBinding(true); break;
					case 1: return;
					case 2: opt = getEditPartFromOperationBinding(false); break;
					default: break;
				}
				if (opt!=null) {
					List l1 = opt.getChildren();
					for (Iterator i=l1.iterator(); i.hasNext();) {
						ParameterEditPart formerSource = (ParameterEditPart)i.next();
						if (formerSource.getParameterName().equals(((FromLocation)o).getParam()) &&
								formerSource.getParamTypeValue()==((FromLocation)o).getParamType().getValue()) {
							source = formerSource;
						}
					}
				}
			}
		}

		// If either endpoint is unresolved, the previous source and target are kept rather than
		// cleared.
		if (source!=null && target!=null) {
				// Attach the graphical connection to its source/target parameter edit parts
				setSource(source);
				setTarget(target);
		}
	}

	public void addModelListeners() {
		if(getModel() == null) {
			return;
		}

		// The model must be a TerminalType; only ToLocation and FromLocation models get a
		// listener.
		Object model = ((TerminalType)getModel()).getModel();
		List l = null;

		if (model instanceof ToLocation) 
			l = ((ToLocation)model).eAdapters(); 
		else 
		if (model instanceof FromLocation) 
			l = ((FromLocation)model).eAdapters(); 

		// The contains check keeps repeated calls from adding the adapter twice, which would
		// refresh twice per change.
		if (l!=null && ( ! l.contains(contentAdapter)))
			l.add(contentAdapter);
	}
	
	public void removeModelListeners() {
		if(getModel() == null) {
			return;
		}

		Object model = ((TerminalType)getModel()).getModel();
		List l = null;

		if (model instanceof ToLocation) 
			l = ((ToLocation)model).eAdapters(); 
		else 
		if (model instanceof FromLocation) 
			l = ((FromLocation)model).eAdapters(); 

		if (l!=null) l.remove(contentAdapter);
	}
	
	/**
	 * Returns the OperationEditPart for the binding's source or target operation, or null when
	 * parMed has no container or no operation has that name. For a ghost operation, on the source
	 * side any source-side operation part matches, while on the target side the part must also
	 * have the same name. Otherwise parts are matched by equal getOperation, falling back to the
	 * ghost rule when a part has no operation. The registry is scanned fully and the last match is
	 * returned.
	 */
	private EditPart getEditPartFromOperationBinding(boolean isSource) {
		if (parMed.eContainer() == null)
			return null;

		MEOperation meo = null;
		if (isSource) {
			meo = container.getOperationByName(((OperationBinding)parMed.eContainer()).getSource(), true);
		} else {
			meo = container.getOperationByName(((OperationBinding)parMed.eContainer()).getTarget(), false);
		}
		if (meo!=null) {
			OperationEditPart ret = null;
			for (Iterator i=partRegistry.values().iterator(); i.hasNext();) {
				Object o = i.next();
				if (o instanceof OperationEditPart) {
					MEOperation temp = (MEOperation)((OperationEditPart)o).getModel();
					if (meo.isGhost()) {
						if ((temp.isSource() && isSource) ||
								(!temp.isSource() && !isSource &&
								temp.getName().equals(meo.getName()))) {
							ret = (OperationEditPart)o;
						}
					} else {
						if (temp.getOperation()!=null) {
							if (temp.getOperation().equals(meo.getOperation())) {
								ret = (OperationEditPart)o;
							}
						} else
						if ((temp.isSource() && isSource) ||
								(!temp.isSource() && !isSource &&
								temp.getName().equals(meo.getName()))) {
							ret = (OperationEditPart)o;
						}
					}
				}
			}
			return ret;
		}
		return null;
	}

	public void deactivate() {
		try {
			removeNotify();
		} catch (Exception e) {
			// ignore erroneous attempts to remove notifications if already done somewhere else
		}
		super.deactivate();
	}

	/**
	 * Calls addNotify before super.activate, mirroring deactivate, which calls removeNotify before
	 * super.deactivate.
	 */
	public void activate() {
		super.addNotify();
		super.activate();
	}

	/**
	 * If the inherited lookup throws, the root comes from the editor's viewer instead; that needs
	 * fEditor, which is set by refreshVisuals.
	 */
	public RootEditPart getRoot() {
		RootEditPart ret = null;
		try {
			ret = super.getRoot();
		} catch (Exception e) {
			ret = fEditor.getGraphicalViewer().getRootEditPart();
		}
		return ret;
	}	
}
