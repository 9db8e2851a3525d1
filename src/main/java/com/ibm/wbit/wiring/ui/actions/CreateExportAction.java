package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.component.context.ICreateExportBindingContext;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.commands.AddExportBindingCommand;
import com.ibm.wbit.wiring.ui.commands.AddWireCommand;
import com.ibm.wbit.wiring.ui.commands.MarkExportAsBoundCommand;
import com.ibm.wbit.wiring.ui.commands.TriggerLayoutCompoundCommand;
import com.ibm.wbit.wiring.ui.dialogs.misc.IMessageUtility;
import com.ibm.wbit.wiring.ui.editor.SCDLConversationCallback;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.layout.SCDLAdvancedLayoutGraph;
import com.ibm.wbit.wiring.ui.layout.SCDLLayoutConnection;
import com.ibm.wbit.wiring.ui.layout.SCDLLayoutNode;
import com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.Wire;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Create a new export from selection including all needed parts automatically.
 *
 *
 */
public class CreateExportAction extends SCDLAbstractAction {
	
	static final private String copyright = "Licensed Material - Property of Exampleco  " + //$NON-NLS-1$
	        "5724-I66 (C) Copyright Exampleco 2005, 2007 - All Rights Reserved. "+ //$NON-NLS-1$
	        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+ //$NON-NLS-1$
	        "restricted by GSA ADP Schedule Contract with Exampleco."; //$NON-NLS-1$

	/** type descriptor */
	protected ITypeDescriptor desc;

	/**
	 * Create a new action.
	 * 
	 * @param workbenchPart the part
	 * @param descriptor the type descriptor
	 */
	public CreateExportAction(IWorkbenchPart workbenchPart, ITypeDescriptor descriptor) {
		super(workbenchPart);

		this.desc = descriptor;

		// The action id carries the descriptor type, so each export type gets its own distinct
		// action id.
		setId("create_export#" + descriptor.getType()); //$NON-NLS-1$
		setText(descriptor.getName());
	}

	/**
	 * @see com.ibm.wbit.wiring.ui.actions.SCDLAbstractAction#calculateEnabled()
	 */
	protected boolean calculateEnabled() {
		if (getSelectedObjects().size() != 1) {
			return false;
		}

		if (getSingleSelectedEObject() instanceof Component) {
			if ((SCDLConnectionUtils
					.isComponentExportable((Component) getSingleSelectedEObject(), this.desc) & 1) != 0) {
				return true;
			}
		}

		return false;
	}

	/**
	 * @see com.ibm.wbit.wiring.ui.actions.SCDLAbstractAction#run()
	 */
	public void run() {
		// Types registered as an export handler appendix let the component framework create the
		// export plus any extra parts itself; all other types go through the interface selection
		// dialog.
		if (IComponentManager.INSTANCE.isExportHandlerAppendix(this.desc.getType())) {
			generateMultipleExports();
		} else {
			generateSingleExport();
		}
	}

	/**
	 * Create an export that needs more than a simple interface selection to configure it.
	 */
	protected void generateMultipleExports() {
		// retrieve graphical editor and proxy component
		SCDLGraphicalEditor editor = getSCDLGraphicalEditor();

		Component component = (Component) getSingleSelectedEObject();

		try {
			// The framework may return null when the conversation ends without a result, and then
			// nothing is added to the diagram.
			Part[] parts = IComponentManager.INSTANCE
					.createExportAndPartsFor(component, this.desc.getType(), getSCDLModelManager()
							.getModuleProject(), new SCDLConversationCallback(
							getShell(), editor.getDialogFactory()));
			// no parts returned
			if (parts == null) {
				return;
			}

			// Collects names already given to earlier parts in this batch, because none of them is
			// in the model yet and the model's uniqueness check cannot see them.
			List allNames = new ArrayList();

			for (int i = 0; i < parts.length; i++) {
				String name = parts[i].getName();
				// Loops until the name is non-null, unique in the model and unused within this
				// batch; each pass asks for a new proposal based on the current name.
				while (name == null || !getSCDLModelManager().isNameUnique(parts[i])
						|| allNames.contains(name)) {
					String nameProposal = SCDLModelUtils.createNewPartName(getSCDLModelManager(),
							parts[i], null, name);
					// When the proposal clashes with a batch name, a counter is appended, e.g.
					// "Export1" taken gives "Export11", then "Export12".
					while (allNames.contains(nameProposal)) {
						int count = 1;
						name = nameProposal;
						while (allNames.contains(nameProposal)) {
							nameProposal = name + (count++);
						}
					}
					name = nameProposal;
					parts[i].setName(name);

				}
				String displayName;
				if (parts[i].getDisplayName() != null) {
					displayName = parts[i].getDisplayName();
				} else {
					// Without an explicit display name, the last segment of the part name is used.
					displayName = SCDLModelUtils.getLastSegment(name);
				}
				if (displayName == null
						|| !getSCDLModelManager().isUniqueDisplayName(displayName)) {
					displayName = SCDLModelUtils.createNewDisplayName(getSCDLModelManager(),
							parts[i], null, displayName);
				}
				parts[i].setDisplayName(displayName);
				// The final name is recorded only after renaming, so later parts are checked
				// against it.
				allNames.add(parts[i].getName());
			}

			TriggerLayoutCompoundCommand cmd = new TriggerLayoutCompoundCommand(
					Messages.getString("CreateExportAction.TITLE")); //$NON-NLS-1$
			// Layout goes in first, so that the parts are positioned before the exports are marked
			// as bound.
			cmd.add(getLayoutNodeCommands(component, parts));

			for (int i = 0; i < parts.length; i++) {
				if (parts[i] instanceof Export) {
					cmd.add(new MarkExportAsBoundCommand(getRootEditPart(), (Export) parts[i]));
				}
			}

			// Parts, layout and binding marks run as one compound command, so a single undo
			// reverts them together.
			execute(cmd);

		} catch (ComponentFrameworkException cfe) {
			SCDLLogger.displayError(getDialogFactory(), Messages
					.getString("CreateExportAction.TITLE"), cfe); //$NON-NLS-1$
		} catch (InterruptedException e) {
			// do nothing
		}
	}

	/**
	 * Get a layout command for the given parts.
	 * 
	 * @param c the component
	 * @param parts the created parts
	 * @return the layout command.
	 */
	protected Command getLayoutNodeCommands(Component c, Part[] parts) {
		// Builds a layout graph centred on the selected component, with the new parts placed
		// around it.
		final SCDLAdvancedLayoutGraph graph = new SCDLAdvancedLayoutGraph(
				getRootEditPart());

		// find component to be positioned
		SCDLLayoutNode compNode = new SCDLLayoutNode(c);
		graph.addNode(compNode);

		// add nodes for parts
		for (int i = 0; i < parts.length; i++) {
			SCDLLayoutNode node = new SCDLLayoutNode(parts[i]);
			graph.addNode(node);
		}

		// add connections for parts
		for (int i = 0; i < parts.length; i++) {
			if (parts[i] instanceof Component) {
				Component comp = (Component) parts[i];

				List refs = comp.getReferences();
				for (int j = 0; j < refs.size(); j++) {
					Reference ref = (Reference) refs.get(j);

					List wires = ref.getWires();
					for (int k = 0; k < wires.size(); k++) {
						Wire wire = (Wire) wires.get(k);

						// The target may be null when the wire names a part that is neither the
						// component nor one of the new parts.
						Part target = getTarget(c, parts, wire.getTargetName());

						graph.addConnection(new SCDLLayoutConnection(comp, target, ref));
					}
				}
			} else if (parts[i] instanceof Export) {
				Export ex = (Export) parts[i];
				// An export without a target name gets no connection.
				if (ex.getTargetName() != null) {
					Part target = getTarget(c, parts, ex.getTargetName());

					graph.addConnection(new SCDLLayoutConnection(ex, target, null));
				}
			}
		}

		// add all other nodes to the graph
		List all = getSCDLModelManager().getVisibleContents();
		for (int i = 0; i < all.size(); i++) {
			// The selected component is already a main node, so it is skipped here to avoid adding
			// it twice.
			if (!all.get(i).equals(c)) {
				graph.addOtherNode(new SCDLLayoutNode(all.get(i)));
			}
		}

		return graph.layout(compNode);
	}

	/**
	 * Get a part by name.
	 * 
	 * @param c the main component
	 * @param parts the parts to check
	 * @param name the name of the part to be returned
	 * @return the part with the given name or <code>null</code> if no such part was found.
	 */
	protected Part getTarget(Component c, Part[] parts, String name) {
		// The name must not be null; the main component is checked before the new parts.
		if (name.equals(c.getName())) {
			return c;
		}
		
		for (int i = 0; i < parts.length; i++) {
			if (name.equals(parts[i].getName())) {
				return parts[i];
			}
		}
		
		return null;
	}
	

	

	

	/**
	 * Configure and create single export for this type.
	 */
	protected void generateSingleExport() {
		SCDLGraphicalEditor editor = getSCDLGraphicalEditor();

		IMessageUtility msgUtil = getMessageUtility();

		Component component = (Component) getSingleSelectedEObject();

		InterfaceSet ifSet = component.getInterfaceSet();
		// An export copies the component's interfaces, so a component without any cannot be
		// exported.
		if (ifSet == null || ifSet.getInterfaces().isEmpty()) {
			msgUtil.openInformation(Messages.getString("CreateExportAction.TITLE"), //$NON-NLS-1$
					Messages.getString("CreateExportAction.ERROR_COMPONENT_HAS_NO_INTERFACE"));					 //$NON-NLS-1$
			return;
		}

		List selectedInterfaces = new ArrayList();
		List interfaces = ifSet.getInterfaces();
		selectedInterfaces.addAll(SCDLUIUtils.selectMultipleSCAObjects(editor, interfaces,
				Messages.getString("CreateExportAction.SELECT_DIALOG_TITLE"), Messages //$NON-NLS-1$
						.getString("CreateExportAction.SELECT_DIALOG_MESSAGE"))); //$NON-NLS-1$

		// An empty selection, including a cancelled dialog, creates nothing.
		if (selectedInterfaces.isEmpty()) {
			return;
		}

		Export export = createExport(component, selectedInterfaces);

		// create layout of export symbol
		SCDLAdvancedLayoutGraph layoutGraph = new SCDLAdvancedLayoutGraph(
				getRootEditPart());
		SCDLLayoutNode exportNode = new SCDLLayoutNode(export);
		SCDLLayoutNode compNode = new SCDLLayoutNode(component);
		layoutGraph.addNode(exportNode);
		layoutGraph.addNode(compNode);
		layoutGraph.addConnection(new SCDLLayoutConnection(export, component, null));

		// add all other nodes to the graph
		List all = getSCDLModelManager().getVisibleContents();
		for (int i = 0; i < all.size(); i++) {
			if (!all.get(i).equals(component)) {
				layoutGraph.addOtherNode(new SCDLLayoutNode(all.get(i)));
			}
		}

		

		TriggerLayoutCompoundCommand comFin = new TriggerLayoutCompoundCommand(
				Messages.getString("CreateExportAction.TITLE")); //$NON-NLS-1$

		ICreateExportBindingContext ctx = null;
		try {
			// add new item to model to be able to work with it
			getSCDLModelManager().addNode(export, true, false);
			// perform user transaction and return export binding.
			 ctx = IComponentManager.INSTANCE.createExportBindingFor(
					export, this.desc.getType(), new SCDLConversationCallback(getShell(),
							editor.getDialogFactory()));
		} catch (ComponentFrameworkException cfe) {
			SCDLLogger.displayError(getDialogFactory(), Messages
					.getString("CreateExportAction.TITLE"), cfe); //$NON-NLS-1$
		} catch (InterruptedException e) {
			// Cancelling the conversation clears the command, so nothing is executed. The other
			// failures leave it set, and the export is still created, with a null binding context.
			comFin = null;
		} catch (IOException e) {
			SCDLLogger.displayError(getDialogFactory(), Messages
					.getString("CreateExportAction.TITLE"), e); //$NON-NLS-1$
			SCDLLogger.logError(this, "run", e); //$NON-NLS-1$
		} finally {
			try {
				// Removal always runs so that the temporary node never stays in the model,
				// whatever the outcome.
				getSCDLModelManager().removeNode(export, true, false);
			} catch (IOException e) {
				SCDLLogger.displayError(getDialogFactory(), Messages
						.getString("CreateExportAction.TITLE"), e); //$NON-NLS-1$
				SCDLLogger.logError(this, "run", e); //$NON-NLS-1$
			}
		}

		if (comFin != null) {
			// Order matters: layout, then the wire from export to component, then the binding
			// using the context obtained above.
			comFin.add(layoutGraph.layout(compNode));
			comFin.add(new AddWireCommand(getRootEditPart(), export, component));
			comFin.add(new AddExportBindingCommand(getRootEditPart(), export, ctx));
			execute(comFin);
		}
	}

	

	/**
	 * Create and initialize the export with the given interfaces.
	 * 
	 * @param component the component to which the export should be added
	 * @param selectedInterfaces the interfaces to be used in the export
	 * 
	 * @return the export
	 */
	protected Export createExport(Component component, List selectedInterfaces) {
		Export export = SCDLFactory.eINSTANCE.createExport();
		// The export name is derived from the component name using the shared export name format.
		String name = MessageFormat.format(SCDLModelUtils.FORMAT_EXPORT_NAME,
				new String[] { component.getName() });
		export.setName(name);
		if (!getSCDLModelManager().isNameUnique(export)) {
			name = SCDLModelUtils.createNewPartName(getSCDLModelManager(), export, null, name);
			export.setName(name);
		}
		String displayName = name;
		// Without a component display name, the display name falls back to the unique part name.
		if(component.getDisplayName()!=null){
			displayName=MessageFormat.format(SCDLModelUtils.FORMAT_EXPORT_NAME,
					new String[] { component.getDisplayName() });
		}
		if (!getSCDLModelManager().isUniqueDisplayName(displayName)) {
			displayName = SCDLModelUtils.createNewDisplayName(getSCDLModelManager(), component, null,displayName);
		}
		export.setDisplayName(displayName);
		SCAEditModel.setComponentFor(export, component);
		
		// duplicate all selected interfaces and add duplicates to export
		export.setInterfaceSet(SCDLFactory.eINSTANCE.createInterfaceSet());
		// The interfaces are copied rather than moved, so the component keeps its own interface
		// set.
		List newIfs = SCDLModelUtils.createCopies(selectedInterfaces);
		export.getInterfaceSet().getInterfaces().addAll(newIfs);
		return export;
	}
}
