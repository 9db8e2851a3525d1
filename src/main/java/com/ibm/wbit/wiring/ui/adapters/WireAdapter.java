/*
 * Adapts a Wire for the wiring UI. Its label is an arrow before the target's display name, and its
 * accessible text puts a source name into {0} and the target name into {1} of a localized format.
 * Both lookups rely on the active SCDL graphical editor to reach the model contents and edit
 * parts.
 */
package com.ibm.wbit.wiring.ui.adapters;

import com.ibm.wbit.scdl.ext.ExWire;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.factories.SCDLAdapterFactory;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.Wire;

import java.text.MessageFormat;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.swt.graphics.Image;

public class WireAdapter extends SCDLAdapterStub {

	public WireAdapter(Wire wire) {
		super(wire);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.adapters.ISCDLAdapter#getImage()
	 */
	@Override
	public Image getImage() {
		return SCDLImageConstants.getImage("icon_wire","_16"); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.adapters.ISCDLAdapter#getName()
	 */
	@Override
	public String getName() {
		Wire wire = (Wire)this.getModel();
		// With an active editor, the target part is resolved through the model manager's helper
		// and labelled by its own adapter, so the wire reads like its target node; otherwise the
		// stored target name is used.
		SCDLGraphicalEditor editor = SCDLUIPlugin.getActiveSCDLGraphicalEditor();
		if(editor != null){
			Part part = editor.getSCDLModelManager().getHelper().getTarget(wire);
			if(part != null){
				ISCDLAdapter scdlAdapter = (ISCDLAdapter) SCDLAdapterFactory.getInstance().getAdapter(part, ISCDLAdapter.class);
				return "---> " + scdlAdapter.getName(); //$NON-NLS-1$
			}
		}
		return "---> " + wire.getTargetName(); //$NON-NLS-1$
	}

	public String getAccessibleText() {
		Wire model = (Wire) getModel();
		String source = null;
		// For an ExWire the source is a name string; when an Export with an equal name is found,
		// source is set to that name and the search stops.
		if (model instanceof ExWire) {
			ExWire wire = (ExWire) model;
			source = wire.getSource();
			if (source != null) {
				// Find the source object name by searching for the 
				// object that describes the sca part.
				for (Object contentObject : SCDLUIPlugin.getActiveSCDLGraphicalEditor().getSCDLModelManager().getContents()) {
					if (contentObject instanceof Export) {
						Export export = (Export) contentObject;
						if (wire.getSource().equals(export.getName())) {
							source = export.getName();
							break;
						}
					}
				}
			}
		} else {
			// Get the wire's container object.
			Reference reference = (Reference) ((EObject) model).eContainer();
			EObject component = reference.eContainer().eContainer();
			if (component instanceof Component) {
				source = ((Component) component).getName();
			} else {
				// Otherwise the reference's direct container is mapped to its edit part, and that
				// part's adapter supplies the name shown in the diagram.
				EObject sourceSCDLObj = reference.eContainer();
				EditPart editPart = SCDLUIPlugin.getActiveSCDLGraphicalEditor().getEditPart(sourceSCDLObj);
				if (editPart != null) {
					ISCDLAdapter referenceAdapter = editPart.getAdapter(ISCDLAdapter.class);
					if (referenceAdapter != null) {
						source = referenceAdapter.getName();
					}
				}
			}
		}
		
		// An unresolved source becomes "" so {0} is empty in the formatted text.
		if (source == null) {
			source = ""; //$NON-NLS-1$
		}
		
		// The target uses the wire's stored target name, not the adapter-resolved label that
		// getName shows.
		String target = model.getTargetName();
		
		return MessageFormat.format(getAccessibilityFormat(), new String[] { source, target });		
	}

	
	protected String getAccessibilityFormat() {
		return Messages.getString("Accessibility.Wire.format"); //$NON-NLS-1$
	}
	
}
