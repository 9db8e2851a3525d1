// Stand-in for the process editor's property sections (com.ibm.wbit.bpel.ui.properties): a section whose body an expression editor edits; the user's change is stored in the model by the subclass's command.
package com.ibm.wbit.bpel.ui.properties;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.widgets.Composite;

import com.ibm.wbit.activity.ui.utils.MultiObjectAdapter;
import com.ibm.wbit.bpel.ui.expressions.IExpressionEditor;

public abstract class TextSection extends BPELPropertySection {

	protected IExpressionEditor editor;

	private boolean executingStoreCommand;

	protected void createClient(Composite parent) {
		createEditor(parent);
	}

	/** Makes the editor of the body. */
	protected abstract void createEditor(Composite parent);

	/** Whether the notification changes the body the section shows. */
	protected abstract boolean isBodyAffected(Notification notification);

	/** Shows the model's body in the editor. */
	protected abstract void updateEditor();

	/** The command that stores the body in the model, or null for no change. */
	protected abstract Command newStoreToModelCommand(Object body);

	protected MultiObjectAdapter[] createAdapters() {
		return new MultiObjectAdapter[] { new MultiObjectAdapter() {
			public void notify(Notification notification) {
				if (!executingStoreCommand && isBodyAffected(notification))
					updateEditor();
			}
		} };
	}

	/** The user changed the body: it is stored in the model. */
	protected void notifyEditorChanged() {
		Command command = newStoreToModelCommand(editor.getBody());
		if (command == null)
			return;
		executingStoreCommand = true;
		try {
			getCommandFramework().execute(wrapInShowContextCommand(command));
		} finally {
			executingStoreCommand = false;
		}
	}

	/** Whether the section's own store command is running (the editor does not tell of the change it makes). */
	public boolean isExecutingStoreCommand() {
		return executingStoreCommand;
	}

	public void refresh() {
		super.refresh();
		if (editor != null)
			updateEditor();
	}
}
