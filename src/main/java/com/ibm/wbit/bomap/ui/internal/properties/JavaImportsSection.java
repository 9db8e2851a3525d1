/*
 * Edits the mapping root's Java import list through an embedded Java snippet editor. The editor
 * text is built from the root's imports as "import X;" lines. When the section is hidden, or the
 * owning BO map editor saves, that text is parsed back into names and compared with the root's
 * list to produce add and delete commands on the command stack. While the user types, the first
 * dirty notification pushes a placeholder DummyCommand onto the stack, and the save path undoes it
 * before running the real change. The updating flag makes the dirty listener ignore events caused
 * by the section resetting the editor input.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.DummyCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateImportCommand;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditorSaveEvent;
import com.ibm.wbit.bomap.ui.internal.editor.IBOMapSaveListener;
import com.ibm.wbit.bomap.ui.util.JavaCodeGenUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.jsnippet.ui.JavaContextEditorInput;
import com.ibm.wbit.visual.utils.composite.EditorInViewManager;
import com.ibm.wbit.visual.utils.composite.EditorInViewSite;
import com.ibm.wbit.visual.utils.details.IOngoingChange;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.util.Assert;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class JavaImportsSection extends AbstractConnectionPropertySection {

	public static final String copyright = "Licensed Material - Property of Example Vendor  " //$NON-NLS-1$
			+ "5724-I66 (C) Copyright Example Vendor 2005, 2007 " //$NON-NLS-1$
			+ "- All Rights Reserved. Note to U.S. Government Users Restricted Rights " //$NON-NLS-1$
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract " //$NON-NLS-1$
			+ "with Example Vendor."; //$NON-NLS-1$

	public static final String PROPERTY_VIEW_ID = "org.eclipse.ui.views.PropertySheet";

	public final String IMPORT_SPACE = "import ";

	public final String IMPORT = "import";
	
	public final String SEMI_COLON = ";";
	
	/**
	 * Delimiter set for getImports: every character here, and each character of the line
	 * separator, splits tokens.
	 */
	public final String SPACE_SEMI_COLON = " " + SEMI_COLON;

	/**
	 * Falls back to "\n" when the property is absent; used both to build the editor text and to
	 * split it again.
	 */
	public final String LINE_SEPARATOR=System.getProperty("line.separator", "\n");
	/**
	 * Created lazily by updateEditor, so it stays null until the first refresh of a custom
	 * mapping.
	 */
	protected JavaSnippetEditor editor = null;

	protected IOngoingChange change = null;

	protected EditorInViewManager manager = null;

	/**
	 * Reentrancy guard: true only while updateEditor replaces the input, so dirty events fired by
	 * that reset are ignored.
	 */
	protected boolean updating = false;

	/**
	 * True only while the compound apply command executes; the finally block resets it even if a
	 * child command throws.
	 */
	protected boolean isExecutingStoreCommand = false;

	protected Composite editorComposite = null;

	protected Composite fComposite = null;

	protected IPropertyListener propertyListener = null;

	protected IBOMapSaveListener fSaveListener = null;

	protected String storedContent = null;

	/**
	 * Placeholder pushed on the first dirty edit; reset to null once a real apply command runs, so
	 * the next edit pushes a new one.
	 */
	protected DummyCommand fDummyCmd = null;

	public JavaImportsSection() {
		super();
	}

	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {

		GridData grid = new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.FILL_HORIZONTAL | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);
		grid.horizontalIndent = 4;
		parent.setLayoutData(grid);

		super.createControls(parent, aTabbedPropertySheetPage);
		fComposite = parent;

		addDisposeListener(fComposite);
		createChangeHelper();
		fSaveListener = new IBOMapSaveListener() {

			// Saves of other editors are ignored. If the top undoable command is the placeholder,
			// it is undone first, so the import change replaces it instead of stacking on it. A
			// null apply command means no snippet editor exists yet, and the save then does
			// nothing here.
			public void editorSave(BOMapEditorSaveEvent event) {
				if (!((event.getEditor()).equals(getEditor())))
					return;
				Command apply = change.createApplyCommand();
				if (apply == null)
					return;

				if (getCommandStack().getUndoCommand() instanceof DummyCommand) {
					getCommandStack().undo();
					fDummyCmd = null;
				}
				getCommandStack().execute(apply);
				editor.setDirty(false);
			}

		};
		getEditor().addSaveListener(fSaveListener);
	}

	/**
	 * Tokens are split on space, ';' and line-separator characters, and bare "import" tokens are
	 * dropped. Example: "import a.B;\nimport c.D;" gives tokens import, a.B, import, c.D, and the
	 * result is [a.B, c.D]. Empty text gives an empty array, which getJavaImportsChangeCommand
	 * turns into deleting every import.
	 */
	protected String[] getImports(String	imports)
	{
		List	list = new ArrayList();
		
		StringTokenizer tokens = new StringTokenizer(imports, SPACE_SEMI_COLON + LINE_SEPARATOR);
		while (tokens.hasMoreTokens())
		{
			String token = tokens.nextToken();
			if (IMPORT.equals(token) == false)
				list.add(token);
		}
		return (String[])list.toArray( new String[ list.size()] );
	}
	protected void createChangeHelper() {
		change = new IOngoingChange() {

			public String getLabel() {
				return getCommandLabel();
			}

			// Returns null only when there is no editor. Otherwise it always returns a compound
			// command, which stays empty when the import diff cannot execute. storedContent is
			// updated even in that case.
			public Command createApplyCommand() {
				if (editor == null)
					return null;
				CompoundCommand cmd = new CompoundCommand() {
					public void execute() {
						isExecutingStoreCommand = true;
						try {
							super.execute();
						} finally {
							isExecutingStoreCommand = false;
						}
					}
				};
				String contents = editor.getContents();
				Command importCmd = getJavaImportsChangeCommand(getImports( contents ));
				
				if (importCmd != null && importCmd.canExecute())
				{
					cmd.add(importCmd);
				}
				storedContent = contents;
				return cmd;
			}

			// Rolling back simply reloads the editor from the model.
			public void restoreOldState() {
				updateWidgets();
			}

		};
	}

	/**
	 * The guard stops a nested call made while the input is being replaced from recursing.
	 */
	protected void updateWidgets() {
		Assert.isNotNull(getModel());
		if (updating) {
			return;
		}
		try {
			updating = true;
			updateEditor();
		} finally {
			updating = false;
		}
	}

	public void refresh() {

		// Nothing is shown unless the PropertyMap has at least one of the custom, custom callout
		// or custom assignment values, so the editor is created only for those mappings.
		if ((((PropertyMap) getModel()).getCustom() == null)&&(((PropertyMap) getModel()).getCustomCallOut()==null)&&(((PropertyMap) getModel()).getCustomAssignment()==null)) {
			return;
		}
		super.refresh();
		updateWidgets();
	}

	/**
	 * Every call replaces the input with a fresh context built from the root's current imports,
	 * which discards any text not yet applied.
	 */
	protected void updateEditor() {
		if (editor == null) {
			createEditor();
		}

		JavaContextEditorInput input = new JavaContextEditorInput(createContext());
		editor.setInput(input);
	}

	/**
	 * One listener is created lazily, so aboutToBeShown, aboutToBeHidden and dispose all add and
	 * remove the same instance.
	 */
	protected IPropertyListener getPropertyListener() {
		if (propertyListener == null) {
			propertyListener = new IPropertyListener() {
				public void propertyChanged(Object source, int propId) {

					if (updating == true) {
						return;
					}
					if (propId == IEditorPart.PROP_DIRTY) {
						if (change != null) {
							// Only one placeholder is pushed per edit session. Clearing the
							// snippet's dirty flag lets later edits fire again, but the non-null
							// fDummyCmd blocks further placeholders.
							if (fDummyCmd == null) {
								fDummyCmd = new DummyCommand();
								getCommandStack().execute(fDummyCmd);
								editor.setDirty(false);
							}
						}
					}
				}
			};
		}
		return propertyListener;
	}

	protected JavaActivityEditorContext createContext() {

		JavaActivityEditorContext javaSnippetContext = JavaCodeGenUtils.createJavaContext(getBOMapFile(), getEditor().getMappingRoot(), getModelBody());

		return javaSnippetContext;
	}

	/**
	 * Example: imports [a.B, c.D] give "import a.B;" and "import c.D;", each followed by the line
	 * separator, which is the form getImports parses back.
	 */
	protected String getModelBody() {
		StringBuffer buffer = new StringBuffer();

		List imports = getEditor().getMappingRoot().getImport();
		for (int i = 0; i < imports.size(); i++) {
			String input = (String) imports.get(i);
			buffer.append(IMPORT + " ");
			buffer.append(input);
			buffer.append(SEMI_COLON + LINE_SEPARATOR);
		}
		return buffer.toString();
	}

	/**
	 * Works on a copy of the root's list. Each new name found in the copy removes one occurrence
	 * and produces no command; a name not found produces an add. Whatever remains in the copy is
	 * deleted. Example: original [a.B, c.D] and new [a.B, e.F] give add e.F, then delete c.D. Adds
	 * always come before deletes. A name given twice when the original holds it once is added once
	 * more.
	 */
	protected Command getJavaImportsChangeCommand(String[] imports) {
		
		CompoundCommand flowCompoundCommand = new CompoundCommand();
		
		UpdateImportCommand deleteCommand = null;
		
		// get the current list
		
		List originalImports = MappingUtils.copyList(getEditor().getMappingRoot().getImport());
		
		// add the new imports; whatever remains in the list afterwards was removed
		for (int ndx = 0; ndx < imports.length; ndx++)
		{
			if (originalImports.contains(imports[ndx]) == true)
			{
				originalImports.remove(imports[ndx]);
			}
			else
			{
				flowCompoundCommand.add(new UpdateImportCommand(getEditor().getMappingRoot(), imports[ndx], UpdateImportCommand.ADD_IMPORT));				
			}
		}
		for (int ndx = 0; ndx < originalImports.size(); ndx++)
		{
			String	item = (String)originalImports.get(ndx);
			flowCompoundCommand.add(new UpdateImportCommand(getEditor().getMappingRoot(), item, UpdateImportCommand.DELETE_IMPORT));
		}
		return flowCompoundCommand;
	}

	protected void createEditor() {
		// The property asks the snippet editor to force fully qualified type names; the shared
		// property listener is attached right after creation.
		editor = (JavaSnippetEditor) createEditor("com.ibm.wbit.bomap.ui.CustomJavaSnippetEditorID", //$NON-NLS-1$
				new JavaContextEditorInput(createContext()), fComposite);
		editor.setProperty("com.ibm.wbit.jsnippet.ui.AbstractJavaSnippetEditor.PROPERTY_FORCE_FULLY_QUALIFIED_TYPE", //$NON-NLS-1$
				new Boolean(true));
		
		editor.addPropertyListener(getPropertyListener());
	}

	/**
	 * Looks up the properties view, opening it when absent, and builds the manager on its site. On
	 * PartInitException the error is logged and manager stays null, so the next call tries again.
	 */
	protected EditorInViewManager getEditorManager() {
		if (manager == null) {
			IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			IViewPart viewPart = activePage.findView(PROPERTY_VIEW_ID);
			try {
				if (viewPart == null) {
					viewPart = activePage.showView(PROPERTY_VIEW_ID);
				}
				manager = new EditorInViewManager(viewPart.getViewSite());
			} catch (PartInitException pie) {
				ActivityUIPlugin.getPlugin().logError("Could not find properties view.", pie);
			}
		}
		return manager;
	}

	/**
	 * A CoreException is logged and null is returned to the caller.
	 */
	protected IEditorPart createEditor(String id, IEditorInput input, Composite parent) {
		try {
			return getEditorManager().createEditor(id, input, parent);
		} catch (CoreException ce) {
			ActivityUIPlugin.getPlugin().logError("Could not instantiate editor.", ce);
			return null;
		}
	}

	public void enableControls(boolean enable) {
	}

	protected String getCommandLabel() {
		return BOMapUIPlugin.getResourceString("command.update.java.imports"); //$NON-NLS-1$
	}

	/**
	 * Re-attaches the listener that aboutToBeHidden removed.
	 */
	public void aboutToBeShown() {
		super.aboutToBeShown();
		if (editor != null) {
			editor.addPropertyListener(getPropertyListener());
		}
	}

	/**
	 * Pending text is applied only when the command can execute; afterwards the dirty flag and the
	 * placeholder reference are cleared. Unlike the save path, the placeholder itself is not
	 * undone here.
	 */
	public void aboutToBeHidden() {
		super.aboutToBeHidden();
		if (change != null) {
			Command command = change.createApplyCommand();
			if (command != null && command.canExecute()) {
				getCommandStack().execute(command);
				editor.setDirty(false);
				fDummyCmd = null;
			}
		}
		if (editor != null) {
			editor.removePropertyListener(getPropertyListener());
		}
	}

	public void dispose() {
		super.dispose();
		if (fSaveListener != null && getEditor() != null) {
			getEditor().removeSaveListener(fSaveListener);
		}
		if (editor != null) {

			// The site is read before disposal because editor is set to null afterwards, and the
			// embedded site is then deactivated separately.
			IWorkbenchPartSite site = editor.getSite();
			if (propertyListener != null) {
				editor.removePropertyListener(propertyListener);
			}
			getEditorManager().disposeEditor(editor);
			editor = null;

			if (site instanceof EditorInViewSite) {
				EditorInViewSite eivSite = (EditorInViewSite) site;

				eivSite.deactivate();
			}
		}
	}
}
