package com.ibm.wbit.mediation.ui.editor;

import com.ibm.wbit.mediation.model.InterfaceMediationFactory;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.TLocationType;
import com.ibm.wbit.mediation.model.TParamType;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.mediation.ui.commands.AddInterfaceCommand;
import com.ibm.wbit.mediation.ui.commands.ModifyParameterMediationTypeCommand;
import com.ibm.wbit.mediation.ui.editor.model.TransformType;
import com.ibm.wbit.mediation.ui.editor.model.MEPortType;
import com.ibm.wbit.mediation.ui.utils.ReferenceNames;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.io.File;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * What MediationEditorTest runs in a JVM of its own (the platform it starts stays running): the
 * example's path, then undo, then mappings the editor refuses and the names its reference dialog takes. Prints one step a line.
 */
public class MediationEditorDriver {

	static void map(MediationEditorExample.Opened editor, String from, boolean fromSource, String to, boolean toSource) {
		Command command = MediationEditorExample.connect(editor, MediationEditorExample.operation(editor, from, fromSource),
				MediationEditorExample.operation(editor, to, toSource));
		System.out.println("map " + from + " to " + to + ": " + (command == null ? "refused" : "ran")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}

	public static void main(String[] args) {
		try {
			IFile file = MediationEditorExample.createModule(new File(args[0]), "QuoteMap.ifm"); //$NON-NLS-1$
			Display display = new Display();
			MediationEditorExample.Opened editor = MediationEditorExample.open(file);
			if (args.length > 1 && args[1].equals("faultToSetValue")) { //$NON-NLS-1$
				// a fault pass-through (from the target's fault to the source's) changed to a set value
				// through the type section's command
				OperationBinding binding = (OperationBinding) editor.getMediationContainer().getMediation().getOperationBinding().get(0);
				ParameterMediation pm = InterfaceMediationFactory.eINSTANCE.createPassThru();
				ParameterBinding pb = InterfaceMediationFactory.eINSTANCE.createParameterBinding();
				pb.setFrom(InterfaceMediationFactory.eINSTANCE.createFromLocation());
				pb.getTo().add(InterfaceMediationFactory.eINSTANCE.createToLocation());
				pb.getFrom().setLocation(TLocationType.TARGET_LITERAL);
				((ToLocation) pb.getTo().get(0)).setLocation(TLocationType.SOURCE_LITERAL);
				pb.getFrom().setParam("priceError"); //$NON-NLS-1$
				pb.getFrom().setParamType(TParamType.FAULT_LITERAL);
				((ToLocation) pb.getTo().get(0)).setParam("quoteError"); //$NON-NLS-1$
				((ToLocation) pb.getTo().get(0)).setParamType(TParamType.FAULT_LITERAL);
				pm.getParameterBinding().add(pb);
				pm.setSrcFaultType(new QName("http://example/quote", "QuoteFault")); //$NON-NLS-1$ //$NON-NLS-2$
				pm.setTgtFaultType(new QName("http://example/price", "PriceFault")); //$NON-NLS-1$ //$NON-NLS-2$
				binding.getParameterMediation().add(pm);
				editor.getCommandStack().execute(new ModifyParameterMediationTypeCommand(TransformType.SET_VALUE_LITERAL.getName(), pm));
				ParameterMediation changed = (ParameterMediation) binding.getParameterMediation().get(binding.getParameterMediation().size() - 1);
				System.out.println(changed.eClass().getName() + " source fault " + changed.getSrcFaultType() + " target fault " + changed.getTgtFaultType()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				// the replaced mediation (no longer in a binding) changed again, as a section still showing it would
				editor.getCommandStack().execute(new ModifyParameterMediationTypeCommand(TransformType.JAVA_LITERAL.getName(), pm));
				System.out.println("replaced mediation changed again; last " + ((ParameterMediation) binding.getParameterMediation().get(binding.getParameterMediation().size() - 1)).eClass().getName()); //$NON-NLS-1$
				System.exit(0);
			}
			if (args.length > 1) { // a second reference added through the editor's command, then undone
				MEPortType port = new MEPortType(false);
				port.readFromWsdl(file.getProject().getFile("QuoteService.wsdl"), new QName("http://example/quote", "QuoteService")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				editor.getCommandStack().execute(new AddInterfaceCommand(editor, port, false));
				MediationEditorExample.undo(editor);
				MediationEditorExample.save(editor);
				System.out.print("reference added and undone:\n" + MediationEditorExample.text(file)); //$NON-NLS-1$
				System.exit(0);
			}
			Shell shell = editor.getSite().getShell();
			System.out.print("opened:\n" + MediationEditorExample.diagram(editor)); //$NON-NLS-1$
			map(editor, "getName", true, "lookupName", false); //$NON-NLS-1$ //$NON-NLS-2$
			MediationEditorExample.save(editor);
			System.out.print("added and saved:\n" + MediationEditorExample.diagram(editor) + MediationEditorExample.text(file)); //$NON-NLS-1$
			MediationEditorExample.undo(editor);
			MediationEditorExample.save(editor);
			System.out.print("undone and saved:\n" + MediationEditorExample.diagram(editor) + MediationEditorExample.text(file)); //$NON-NLS-1$
			System.out.println("refused:"); //$NON-NLS-1$
			ReferenceSet references = editor.getMediationContainer().getMediation().getReferences();
			System.out.println("new reference of PriceProvider: " + ReferenceNames.proposed(shell, file.getProject(), references, "PriceProvider")); //$NON-NLS-1$ //$NON-NLS-2$
			for (String name : new String[] { "PriceProviderPartner", "PricingPartner" }) { //$NON-NLS-1$ //$NON-NLS-2$
				System.out.println("reference name " + name + ": " + ReferenceNames.check(shell, file.getProject(), references, name)); //$NON-NLS-1$ //$NON-NLS-2$
			}
			map(editor, "getQuote", true, "lookupName", false); //$NON-NLS-1$ //$NON-NLS-2$
			map(editor, "fetchPrice", false, "lookupName", false); //$NON-NLS-1$ //$NON-NLS-2$
			System.out.print(MediationEditorExample.diagram(editor));
			display.dispose();
		} catch (Throwable e) {
			e.printStackTrace();
			System.exit(1);
		}
		System.exit(0);
	}
}
