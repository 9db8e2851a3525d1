/*
 * Shows a process's Java import declarations in an embedded Java snippet editor and writes edits
 * back to the model as a SetJavaGlobalsCommand. On refresh, the section builds "import x;" text
 * from the process's imports, wraps it in an editor context and loads it into the editor, creating
 * the editor on first use inside the Properties view. When the editor becomes dirty, the listener
 * reports an ongoing change. Its apply command parses the text back into import names and stores
 * them. The updating and isExecutingStoreCommand flags stop the model-to-editor and
 * editor-to-model paths from triggering each other, and a batched adapter on JavaGlobals reloads
 * the editor at most once per batch.
 */
package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.extensions.ui.BPELExtensionsUIPlugin;
import com.ibm.wbit.bpel.extensions.ui.commands.SetJavaGlobalsCommand;
import com.ibm.wbit.bpel.extensions.ui.editors.JavaSnippetEditor;
import com.ibm.wbit.bpel.extensions.ui.util.JavaCodeGenUtils;
import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.properties.BPELPropertySection;
import com.ibm.wbit.activity.ui.utils.BatchedMultiObjectAdapter;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.activity.ui.utils.MultiObjectAdapter;
import com.ibm.wbit.bpelpp.JavaGlobals;
import com.ibm.wbit.jsnippet.ui.ASTHelper;
import com.ibm.wbit.jsnippet.ui.JavaContextEditorInput;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.visual.utils.composite.EditorInViewManager;
import com.ibm.wbit.visual.utils.details.IOngoingChange;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.util.Assert;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IGotoMarker;

public class JavaImportsSection extends BPELPropertySection {

    /** Copyright */
    public static final String copyright = ("Licensed Material - Property of Example Vendor <<PART NUMBER - 5724-D15>> " + //$NON-NLS-1$
            "(C) Copyright Example Vendor 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
            "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.").intern(); //$NON-NLS-1$
    

    /** The 'Properties' view id. */
    protected static final String PROPERTY_VIEW_ID = "org.eclipse.ui.views.PropertySheet"; //$NON-NLS-1$

    /** snippet editor */
    protected JavaSnippetEditor editor;
    
    /** a flag for whether we are currently handling notifications caused by our own edit */
    protected boolean isExecutingStoreCommand = false;
    
    /** true while the editor is being refreshed from the model */
    protected boolean updating = false;

    /** ongoing change helper */
    protected IOngoingChange change;

    /** property listener */
    protected IPropertyListener propertyListener;

    /** parent composite of the snippet editor */
    protected Composite editorComposite;

    /** the editor manager */
    protected EditorInViewManager manager;

    /**
     * Add all the relevant adapters
     * @see com.ibm.wbit.bpel.ui.properties.BPELPropertySection#addAllAdapters()
     */
    protected void addAllAdapters(){
        super.addAllAdapters();
        JavaGlobals jg = getJavaGlobals();
        if (jg != null){
            // Also listens to the JavaGlobals element, so its changes reach the adapter and not
            // only the process's own changes. This is skipped when the process has no JavaGlobals
            // extension yet.
            adapters[0].addToObject(jg);
        }
    }
    
    /**
     * Override createAdapters to batch notifications and refresh the editor once
     * @see com.ibm.wbit.bpel.ui.properties.BPELPropertySection#createAdapters()
     */
    protected MultiObjectAdapter[] createAdapters ()
    {
      return new MultiObjectAdapter[] { new BatchedMultiObjectAdapter()
        {
          // Set during a batch and read in finish(), so any number of body notifications in one
          // batch cause a single updateWidgets call.
          private boolean needRefresh = false;
          public void finish ()
          {
            if (needRefresh)
              updateWidgets();
            needRefresh = false;
          }
          
          public void notify (final Notification msg)
          {
            // Notifications produced while our own store command runs are ignored, so the editor
            // is not reloaded from the model it has just written. refreshAdapters still runs for
            // every notification, relevant or not.
            if (isBodyAffected(msg) && !isExecutingStoreCommand)
              needRefresh = true;
            refreshAdapters();
          }
          
        } };
    }
    
	/**
	 * 
	 * @see com.ibm.wbit.bpel.ui.properties.BPELPropertySection#createClient(org.eclipse.swt.widgets.Composite)
	 */
	protected void createClient(final Composite parent) {
		editorComposite = createBorderComposite(parent);
		createChangeHelper();
		PlatformUI.getWorkbench().getHelpSystem().setHelp(editorComposite, "com.ibm.wbit.bpel.ui.JIM010"); //$NON-NLS-1$
	}

	/**
	 * Creates the body for the editor given the model object
	 * 
	 */
	protected String getModelBody() {
		StringBuffer text = new StringBuffer();
		Process process = (Process)getInput();
		String[] imports = JavaCodeGenUtils.getJavaImports(process);
		// For imports {"java.util.List", "java.io.*"} this yields "import java.util.List;" and
		// "import java.io.*;", each followed by the line separator. An empty array yields an empty
		// string.
		for (int i = 0; i < imports.length; i++) {
			String importString = imports[i];
			text.append("import ");
			text.append(importString);
			text.append(new StringBuffer(";"));
			text.append(IBPELUIConstants.LINE_SEPARATOR);
		}
		return text.toString();
	}

	/**
	 * Creates the ongoing change that stores the editor contents into the model.
	 */
	protected void createChangeHelper() {
    change = new IOngoingChange() {
      public String getLabel() {
        return getCommandLabel();
      }
      
      public Command createApplyCommand() {
        // Returns null, so nothing is applied, when the editor has not been created yet or when no
        // store command was produced.
        if (editor == null) return null;
        String script = editor.getContents();
        Command undoable = newStoreToModelCommand(script);
        if (undoable == null) return null;
        // The flag stays true for the whole compound execution, so the adapter and the property
        // listener ignore events caused by this store. The finally block resets it even when a
        // step throws.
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
        // The first step clears the editor's dirty state before the model is written. It reports
        // no resources, so this step alone marks no file as modified.
        cmd.add(new AbstractEditModelCommand() {
          public void execute() {
            editor.setDirty(false);
          }
          
          public Resource[] getResources() {
            return EMPTY_RESOURCE_ARRAY;
          }
          
          public Resource[] getModifiedResources() {
            return EMPTY_RESOURCE_ARRAY;
          }
        });
        
        // The store command is wrapped so that the relevant context is shown when it runs.
        cmd.add(wrapInShowContextCommand(undoable));
        return cmd;
      }
      
      // Discards unapplied editor text by reloading the editor from the model.
      public void restoreOldState() {
        updateWidgets();
      }
    };
  }

  protected void updateWidgets() {
    Assert.isNotNull(getInput());  
    // Reentrancy guard. While it is set, dirty events fired by setInput are not reported as user
    // changes, and the finally block clears it even if loading fails.
    if (updating) return;
    updating = true;
    try {
      updateEditor();
    } finally {
      updating = false;
    }
  }

  /**
   * 
   * @see com.ibm.wbit.bpel.ui.properties.BPELPropertySection#refresh()
   */
  public void refresh() {
    super.refresh();
    updateWidgets();
  }

  protected void updateEditor() {
    // The editor is created lazily on the first update. The listener is attached here once;
    // aboutToBeShown re-attaches it on later showings.
    if (editor == null) {
      createEditor(editorComposite);
      editor.addPropertyListener(getPropertyListener());
    }
    // A fresh input is built on every update, so the editor's text is replaced by the current
    // model imports.
    JavaContextEditorInput input = new JavaContextEditorInput(createContext());
    editor.setInput(input);
  }

  protected JavaActivityEditorContext createContext() {
    Process process = getProcess();
    String body = getModelBody();
    // The editor context treats the text as the body of a void method named javaImports.
    String returnType = "void";
    String function = "javaImports";
    return JavaCodeGenUtils.createJavaContext(process, body, getInput(), returnType, function);
  }

	protected void createEditor(final Composite parent) {
		Composite composite = wf.createComposite(parent);
		composite.setLayout(new FillLayout());
		editor = (JavaSnippetEditor) createEditor("com.ibm.wbit.bpel.extensions.ui.JavaSnippetEditor", new JavaContextEditorInput(createContext()), composite);
		// Asks the snippet editor to force fully qualified type names.
		editor.setProperty("com.ibm.wbit.jsnippet.ui.AbstractJavaSnippetEditor.PROPERTY_FORCE_FULLY_QUALIFIED_TYPE", new Boolean(true));
	}

	/**
	 * 
	 * @see com.ibm.wbit.bpel.ui.properties.BPELPropertySection#aboutToBeShown()
	 */
	public void aboutToBeShown() {
		super.aboutToBeShown();
		if (editor != null) editor.addPropertyListener(getPropertyListener());
	}

	protected IPropertyListener getPropertyListener() {
		// A single cached instance is used, so the add and remove calls in aboutToBeShown and
		// aboutToBeHidden act on the same listener object.
		if (propertyListener == null) {
			propertyListener = new IPropertyListener() {
				
				public void propertyChanged(final Object source, final int propId) {
					// Only dirty-state changes count, and not while the editor is being refreshed
					// or while the section's own store command runs.
					if (!updating && !isExecutingStoreCommand && propId == IEditorPart.PROP_DIRTY && change != null) {
						getCommandFramework().notifyChangeInProgress(change);
					}
				}
				
			};
		}
		return propertyListener;
	}

	protected IEditorPart createEditor(final String id, final IEditorInput input, final Composite parent) {
		try {
			return getEditorManager().createEditor(id, input, parent);
		} catch (CoreException e) {
			ActivityUIPlugin.getPlugin().logError("Could not instantiate editor.", e);
			return null;
		}
	}

	protected EditorInViewManager getEditorManager() {
		if (manager == null) {
			// Reuses the open Properties view or opens it. The manager is bound to that view's
			// site and cached. If opening fails, manager stays null and the next call tries again.
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			IViewPart propsView = page.findView(PROPERTY_VIEW_ID);
			try {
				if (propsView == null) propsView = page.showView(PROPERTY_VIEW_ID);
				manager = new EditorInViewManager(propsView.getViewSite());
			} catch (PartInitException e) {
				ActivityUIPlugin.getPlugin().logError("Could not find properties view.", e);
			}
		}
		return manager;
	}

	/**
	 * Returns the label of the edit command
	 */
	protected String getCommandLabel() {
		return IBPELUIConstants.CMD_EDIT_JAVA_SCRIPT;
	}

	/**
	 * Determines if the marker passed in belongs to this section. Tests if 
	 * the model of the marker is the same as this propertySection[this.model] and 
	 * true if the feature is "javaImports"
	 * 
	 */
	public boolean isValidMarker(IMarker marker) {
    try {
      // A marker matches only if it is a model marker, its EMF object is this section's model, and
      // its feature name is exactly "javaImports". A CoreException is logged and treated as no
      // match.
      if (marker.isSubtypeOf("com.ibm.wbit.model.utils.modelMarker")) {
        Object target = getBPELEditor().getMarkerManager().getEMFObject(marker);
        if (getModel() == target) {
          return "javaImports".equals(EMFMarkerManager.getFeatureName(marker));
        }
      }
    } catch (CoreException e) {
      BPELExtensionsUIPlugin.log(e);
    }
		return false;
	}

	/**
	 * Overrides set the FillSpace to true
	 * @see com.ibm.wbit.bpel.ui.properties.BPELPropertySection#shouldUseExtraSpace()
	 */
	public boolean shouldUseExtraSpace() {
		return true;
	}

	public void aboutToBeHidden() {
		super.aboutToBeHidden();
		// Leaving the section tells the framework the ongoing edit has ended, before the editor
		// stops reporting dirty changes.
		if (change != null) getCommandFramework().notifyChangeDone(change);
		if (editor != null) editor.removePropertyListener(getPropertyListener());
	}

	/**
	 * 
	 * @see com.ibm.wbit.bpel.ui.properties.BPELPropertySection#dispose()
	 */
	public void dispose() {
		super.dispose();
		// Nulling the field means a later updateEditor would create a new editor rather than reuse
		// the disposed one.
		if (editor != null) {
			editor.dispose();
			editor = null;
		}
	}

	public void gotoMarker(final IMarker marker) {
		// Navigation is delegated to the editor's IGotoMarker adapter; nothing happens if the
		// editor provides none.
		IGotoMarker igm = editor.getAdapter(IGotoMarker.class);
		if (igm != null) igm.gotoMarker(marker);
	}

	protected Command newStoreToModelCommand(final Object text) {
		Process process = (Process)getInput();
		// The whole text is parsed into names, and the command receives the complete new list
		// rather than a difference.
		String[] newImports = getImports((String) text);
		return new SetJavaGlobalsCommand(process, newImports);
	}
	
	/**
	 * Splits the editor text into the imported names, without the "import" keyword.
	 */
	protected String[] getImports(String text) {
		// Once whitespace is removed, "import java.util.List; import java.io.*;" splits on ";"
		// into "importjava.util.List" and "importjava.io.*". substring(6) drops the six letters of
		// "import", giving ["java.util.List", "java.io.*"]. Segments not starting with "import"
		// are silently dropped, and empty text gives an empty array.
		text = ASTHelper.removeWhitespaces(text);
		List resultList = new ArrayList();
		StringTokenizer tokenizer = new StringTokenizer(text, ";");
		while (tokenizer.hasMoreTokens()) {
			String importStr = tokenizer.nextToken();
			if (importStr.startsWith("import"))
			resultList.add(importStr.substring(6));
		}
		String[] singleImportStrings = (String[]) resultList.toArray(new String[resultList.size()]);
		return singleImportStrings;
	}
	
	/**
	 * Determines if the body feature of the JavaGlobals is affected 
	 * 
	 */
	protected boolean isBodyAffected(Notification msg) {
		// Any notification from an object other than a JavaGlobals returns false.
		if (!(msg.getNotifier() instanceof JavaGlobals)) {
			return false;
		}
		else if (msg.getFeatureID(JavaGlobals.class) == 4) {
			return true;
		}
		return false;
	}

	protected JavaGlobals getJavaGlobals() {
		Process process = getProcess();
		// Returns null when the process has no JavaGlobals extensibility element, which
		// addAllAdapters checks for.
		return (JavaGlobals) ModelHelper.getExtensibilityElement(process, JavaGlobals.class);
	}
}
