package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.context.JavaEditingComposite;
import com.ibm.wbit.bpel.extensions.ui.BPELExtensionsUIPlugin;
import com.ibm.wbit.bpel.extensions.ui.commands.SetJavaGlobalsCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetJavaScriptCommand;
import com.ibm.wbit.bpel.extensions.ui.util.CodeGenUtils;
import com.ibm.wbit.bpel.extensions.ui.util.JavaCodeGenUtils;
import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.properties.BPELPropertySection;
import com.ibm.wbit.activity.ui.utils.BatchedMultiObjectAdapter;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.activity.ui.utils.MultiObjectAdapter;
import com.ibm.wbit.bpelpp.JavaScriptActivity;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.visual.utils.details.IOngoingChange;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.util.Assert;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.PlatformUI;

/**
 * Property section that edits the Java code of a snippet activity and stores the editor's imports
 * as process-level globals.
 */
public class JavaSnippetSection extends BPELPropertySection {
	
	private static final String copyright=("Licensed Material - Property of Acme " + //$NON-NLS-1$
	"<<PART NUMBER - 5724-D15>> " + //$NON-NLS-1$
	"(C) Copyright Acme 2004, 2007 - All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - " + //$NON-NLS-1$
	"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
	"Contract with Acme.").intern(); //$NON-NLS-1$
	/**
	 * The java editor
	 */
	protected JavaEditingComposite editor;

	/**
	 * true when we are in the middle of saving from the editor to the model.
	 */
	protected boolean isExecutingStoreCommand = false;
	
	/**
	 * Updating flag to prevent recursive updates from happening. see
	 * {@link #updateWidgets()}
	 */
	protected boolean updating = false;
	
	/**
	 * Our running change
	 */
	protected IOngoingChange change;
	
	protected void addAllAdapters() {
		super.addAllAdapters();
		JavaScriptActivity activity = getJavaScriptActivity();
		if (activity != null) {
			adapters[0].addToObject(activity);
		}
	}
	
	protected MultiObjectAdapter[] createAdapters() {

		return new MultiObjectAdapter[] { new BatchedMultiObjectAdapter() {

			boolean needRefresh = false;

			public void notify(final Notification notification) {
				// the body changed outside our own store command: refresh the widgets on finish
				if (isBodyAffected(notification) && !isExecutingStoreCommand) {
					needRefresh = true;
				}
				
				// Re-attaches adapters on every notification, so an activity added or replaced
				// later is still listened to.
				refreshAdapters();
			}
			public void finish() {
				// Widgets are refreshed at most once per batch, however many body notifications
				// arrived.
				if (needRefresh ) {
					updateWidgets();
				}
				needRefresh = false;
			}

		} };
	}

	protected void createClient(Composite parent) {
		createEditor(parent);
		createChangeHelper();
	}
	/**
	 * Get the JavaScriptActivity of the item we are working on 
	 * @return The JavaScriptActivity
	 */
	protected JavaScriptActivity getJavaScriptActivity() {
		return (JavaScriptActivity) ModelHelper.getExtensibilityElement(getInput(), 
				javaScriptActivityClass != null ? javaScriptActivityClass : (javaScriptActivityClass = com.ibm.wbit.bpelpp.JavaScriptActivity.class));
	}

	/**
	 * Creates a CompoundCommand that will set the body of the java activity
	 * using the code passed in as a string.
	 * 
	 * @param newCode - A string containing the new java code for JavaSnippet
	 * @return a CompoundCommand that will perform the set
	 */
	protected Command newStoreToModelCommand(Object newCode) {
		// Do the store
		CompoundCommand cmd = new CompoundCommand();
		// This command is added only if it can execute; the globals command below is always added,
		// so imports are stored even when the body is not.
		Command storeCommand = new SetJavaScriptCommand(getJavaScriptActivity(), (String)newCode, getBPELEditor());
		if (storeCommand.canExecute())
			cmd.add(storeCommand);
				
		cmd.add(new SetJavaGlobalsCommand(getProcess(), editor.getJavaImports()));		

		return cmd;
	}
	
	/**
	 * Does this notification impact the body of the java snipet
	 */
	protected boolean isBodyAffected(final Notification notification) {
		// If the notifier is not of the right type, return false
		if (!(notification.getNotifier() instanceof JavaScriptActivity))
			return false;
		
		// see if the notification has to do with the body of the item		
		if (notification.getFeatureID(
				javaScriptActivityClass != null ? javaScriptActivityClass : (javaScriptActivityClass = com.ibm.wbit.bpelpp.JavaScriptActivity.class)) == 4)
			return true;
		else
			return false;		
	}
	
	/**
	 * Extract the java code from the model 
	 * 
	 * @return the String that represents the java code of the activity
	 */
	protected String getModelBody() {
		// Throws NullPointerException when the input has no JavaScriptActivity extension.
		return getJavaScriptActivity().getJavaCode();
	}
	
	/**
	 * Create the helper object that will apply the changes to the model
	 */
	protected void createChangeHelper() {
		IOngoingChange ongoingChange = new IOngoingChange() {
			public String getLabel() {
				return getCommandLabel();
			}

			public Command createApplyCommand() {
				// Returns null after dispose, when the editor has been cleared, so no command is
				// built from a disposed editor.
				if (editor == null)
					return null;

				String newCode = editor.getJavaCode();

				Command newStoreCommand = newStoreToModelCommand(newCode); 
				if (newStoreCommand != null) {
					CompoundCommand cmd = new CompoundCommand() {
						public void execute() {
							// Set for the whole compound execution so the model adapter and the
							// dirty listener ignore the notifications this store causes; finally
							// resets it even if a step throws.
							isExecutingStoreCommand = true;
							try {
								super.execute();
							}
							finally {
								isExecutingStoreCommand = false;
							}
						}
					};
					// First, mark text document unchanged.
					cmd.add(new AbstractEditModelCommand() {
						public void execute() {
							if(editor != null)
								editor.markAsClean();
						}

						public Resource[] getResources() {
							return EMPTY_RESOURCE_ARRAY;
						}

						public Resource[] getModifiedResources() {
							return EMPTY_RESOURCE_ARRAY;
						}
					});				
					cmd.add(wrapInShowContextCommand(newStoreCommand));
					return cmd;
				}
				else
					return null;
			}

			public void restoreOldState() {
				updateWidgets();
			}
		};

		// Keep a handle to it
		this.change = ongoingChange;
	}
	
	/**
	 * Make sure the text widget's text matches the value in our wrapped EObject.
	 */
	protected void updateWidgets() {
		Assert.isNotNull(getInput());

		// Guards against re-entry: loading the editor can fire listeners that would call back into
		// this method.
		if (!updating) {
			updating = true;
			try {
				updateEditor();
			}
			finally {
				updating = false;
			}
		}
	}
	
	public void refresh() {
		super.refresh();
		updateWidgets();
	}

	/**
	 * Make sure the editor's contents match the EObject's values
	 */
	protected void updateEditor() {
		// Resets the editor to empty default source before the context is set from the model body.
		editor.setDefaultSourceCode("com.ibm.wbit.bpel.extensions.ui.JavaSnippetEditor", ""); 
		final String returnType = CodeGenUtils.getClientUseType("void", "snippet"); //$NON-NLS-1$ //$NON-NLS-2$
		
		JavaActivityEditorContext jc = JavaCodeGenUtils.createJavaContext(getProcess(), getModelBody(), getInput(), null, returnType); 
		editor.setContext(jc);
	}
	
	/**
	 * Create our editor
	 * @param parent the parent Composite
	 */
	protected void createEditor(Composite parent) {

		Composite composite = wf.createComposite(parent);
		composite.setLayout(new FillLayout());
	
		editor = new JavaEditingComposite("com.ibm.wbit.bpel.extensions.ui.JavaSnippetEditor", "com.ibm.wbit.bpel.extensions.ui.ActivityEditorID"); //$NON-NLS-1$ //$NON-NLS-2$
		editor.createControls(composite, getWidgetFactory());
	
		editor.setPropertyListener(new IPropertyListener() {
			public void propertyChanged(Object source, int intValue) {
				// Only a user edit that marks the editor dirty starts an ongoing change; dirty
				// events from programmatic loads or stores are ignored.
				if (!updating && !isExecutingStoreCommand && intValue == IEditorPart.PROP_DIRTY && change != null) {
					getCommandFramework().notifyChangeInProgress(change);
				}
			}
		});

		PlatformUI.getWorkbench().getHelpSystem().setHelp(composite, "com.ibm.wbit.bpel.ui.IMP060"); //$NON-NLS-1$
	}

	protected String getCommandLabel() {
		return IBPELUIConstants.CMD_EDIT_JAVA_SCRIPT;
	}
	static Class javaScriptActivityClass;

	public boolean isValidMarker(IMarker marker) {
		try {
			// Only model markers whose EMF object is this section's model and whose feature is
			// "code" belong to this section.
			if (marker.isSubtypeOf("com.ibm.wbit.model.utils.modelMarker") && getModel() == getBPELEditor().getMarkerManager().getEMFObject(marker)) { //$NON-NLS-1$
				return "code".equals(EMFMarkerManager.getFeatureName(marker)); //$NON-NLS-1$
			}
		} catch (CoreException e) {
			BPELExtensionsUIPlugin.log(e);
		}
		return false;
	}

	/**
	 * Set use extra space
	 */
	public boolean shouldUseExtraSpace() {
		return true;
	}
	
	public void aboutToBeHidden() {
		super.aboutToBeHidden();
		if (change != null) {
			// Ends any ongoing change when the section is hidden so pending edits are applied
			// before another section is shown.
			getCommandFramework().notifyChangeDone(change);
		}
	}
	
	public void dispose() {
		super.dispose();
		if (editor != null) {
			editor.dispose();
			editor = null;
		}
	}
	
	public void gotoMarker(IMarker marker) {
		editor.gotoMarker(marker);
	}
	
}
