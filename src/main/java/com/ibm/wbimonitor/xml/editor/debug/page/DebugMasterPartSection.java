/*
 * Shows the debugger's step model as a single-selection tree and marks the step now executing.
 * setM2iModel stores the M2i model and refreshTreeModel installs it as tree input, with content
 * and labels supplied by EventStepContentProvider and MmStepViewLabelProvider. setCurrentStep
 * records the current step and statement, then on the UI thread selects the nearest enclosing step
 * with an on-event and paints its row. The previously painted row is reset first. A context menu,
 * rebuilt each time it opens, offers an emit-time check action that is enabled only for trigger
 * steps.
 */
package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.editor.debug.util.DebugUtils;
import com.ibm.wbimonitor.xml.editor.ui.rcp.IModelSynchronizationListener;
import com.ibm.wbimonitor.xml.editor.ui.rcp.MMEEditingDomain;
import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.BeFormToolkit;
import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.TitleFormSection;
import com.ibm.wbimonitor.xml.ice.m2i.M2i;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;
import com.ibm.wbimonitor.xml.model.mm.MonitorType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;
import com.ibm.wbimonitor.xml.model.mm.TriggerType;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * A master section to be contained in a debug master detail block.
 */
public class DebugMasterPartSection extends TitleFormSection {
  public static final String COPYRIGHT = "Copyright IBM Corporation 2008.";
  /**
   * Both colors are static, so every instance shares them and each constructor reassigns them.
   */
  private static Color fCurrentStepFGColor;
  private static Color fNormalStepFGColor;

  /**
   * Current step and ICE statement are stored synchronously by setCurrentStep, before the deferred
   * tree update runs.
   */
  private MmStep fCurrentStep;

  private Tree modelTree;
  private TreeViewer treeViewer;

  private IModelSynchronizationListener modelSynchronizationListener;
  private NamedElementType selectedElement;
  private boolean doSelection = true;
  private int modelType = -1;

  // Map from MmStep to its adapter
  private Map<MmStep, MmStepAdapter> fStepAdapters = new HashMap<MmStep, MmStepAdapter>();

  private M2i fM2iModel = null;
  private EObject fCurrentIceStatement;

  /**
   * Tree row currently painted with the current-step color, kept so its background can be reset
   * when the highlight moves.
   */
  private TreeItem fSelectedTreeItem = null;

  public DebugMasterPartSection(IManagedForm mForm, MMEEditingDomain editingDomain) {
    this(mForm, editingDomain, -1);
  }

  public DebugMasterPartSection(IManagedForm mForm, MMEEditingDomain editingDomain, int modelType) {
    super(256);
    this.modelType = modelType;
    setManagedForm(mForm);
    setEditingDomain(editingDomain);
    fCurrentStepFGColor = new Color(mForm.getForm().getDisplay(), 198, 219, 173);
    // The normal color is the list background, so resetting a row restores the tree's default
    // look.
    fNormalStepFGColor = mForm.getForm().getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND);
  }

  protected Composite createClientArea(Composite client, BeFormToolkit toolkit) {
    Section s = this.getSection();

    // On a double-click whose event data is a named element, the tree collapses everything, opens
    // just that element one level and selects it.
    s.addMouseListener(new MouseListener() {
      public void mouseDoubleClick(MouseEvent e) {
        Object obj = e.data;
        if (obj != null && obj instanceof NamedElementType) {
          treeViewer.expandAll();
          treeViewer.collapseAll();
          treeViewer.expandToLevel((NamedElementType) obj, 1);
          treeViewer.setSelection(new StructuredSelection((NamedElementType) obj));

        }
      }

      public void mouseDown(MouseEvent e) {}

      public void mouseUp(MouseEvent e) {}
    });

    GridLayout layout = new GridLayout();
    layout.numColumns = 2;
    layout.marginWidth = 2;
    layout.marginHeight = 2;
    client.setLayout(layout);

    // SWT.SINGLE allows at most one selected row, and setCurrentStep relies on this when it reads
    // the first selected item.
    modelTree = toolkit.createTree(client, SWT.SINGLE);

    GridData gd = new GridData(GridData.FILL_BOTH);
    // Small size hints only set a minimum; FILL_BOTH lets the tree grow with the section.
    gd.heightHint = 20;
    gd.widthHint = 100;
    modelTree.setLayoutData(gd);
    treeViewer = new TreeViewer(modelTree);

    fEventStepContentProvider = new EventStepContentProvider();

    treeViewer.setContentProvider(fEventStepContentProvider);
    treeViewer.setLabelProvider(new MmStepViewLabelProvider());
    // Each new input is expanded to every level when it is set.
    treeViewer.setAutoExpandLevel(TreeViewer.ALL_LEVELS);
    return client;
  }

  /**
   * Reloads the tree input, then expands only the first level and makes later inputs auto-expand
   * to one level instead of all.
   */
  public void refreshTreeViewer(NamedElementType element) {
    refreshTreeModel();
    treeViewer.expandToLevel(1);
    treeViewer.setAutoExpandLevel(1);
  }

  /**
   * @return the treeViewer
   */
  public TreeViewer getTreeViewer() {
    return this.treeViewer;
  }

  public void createTreeViewerContextMenu() {
    Control control = treeViewer.getControl();

    MenuManager menuMgr = new MenuManager("#PopupMenu");
    // Removing all items before each showing rebuilds the menu from the current selection every
    // time it opens.
    menuMgr.setRemoveAllWhenShown(true);
    menuMgr.addMenuListener(new IMenuListener() {
      public void menuAboutToShow(IMenuManager menuMgr) {
        Object selection = getSelectedModel();
        boolean isEnableEmitAction = false;
        TriggerType trigger = null;

        // The action is enabled only when the selected step refers to a trigger; otherwise it is
        // still added, disabled, with a null trigger.
        if (selection instanceof MmStep && ((MmStep) selection).getMmRef() instanceof TriggerType) {
          isEnableEmitAction = true;
          trigger = ((TriggerType) ((MmStep) selection).getMmRef());
        }

        EmitTimeCheckAction etcAction = new EmitTimeCheckAction();
        etcAction.setTargetTrigger(trigger);

        OpenEmitTimeCheckAction openAction = new OpenEmitTimeCheckAction();
        openAction.setToolkit(getToolkit());
        openAction.setShell(getControl().getShell());
        openAction.setEmitTimeCheckAction(etcAction);

        openAction.setEnabled(isEnableEmitAction);
        menuMgr.add(openAction);
      }
    });

    Menu menu = menuMgr.createContextMenu(control);
    control.setMenu(menu);
  }

  /**
   * Returns null when nothing is selected.
   */
  public Object getSelectedModel() {
    IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
    return selection.getFirstElement();
  }

  public void disposeModelAccessor() {}

  /**
   * Recursively detaches this section from the adapters of every descendant item's data, which
   * must be an EObject.
   */
  private void removeListenerFromChildrenItems(TreeItem item) {
    TreeItem[] children = item.getItems();
    for (int i = 0; i < children.length; i++) {
      ((EObject) children[i].getData()).eAdapters().remove(this);
      if (children[i].getItemCount() > 0)
        removeListenerFromChildrenItems(children[i]);
    }

  }

  public void refreshTreeModel() {
    // The tree's model is the MonitorType that contains the monitor details model.
    setModel((MonitorType) getEditingDomain().getMonitorDetailsModel().eContainer());
    if (fM2iModel != null) {
      // Input is reset only when the M2i model changes by identity, so repeated refreshes keep the
      // tree's current expansion.
      if (treeViewer.getInput() != fM2iModel) {
        treeViewer.setInput(fM2iModel);
        treeViewer.refresh();
        treeViewer.expandAll();
      }
    }
  }

  public void refreshErrorStatus() {

  }

  public void setDoSelection(boolean doSelection) {
    this.doSelection = doSelection;
  }

  public void setCurrentStep(final MmStep currentStep, final EObject currentIceStatement) {
    fCurrentStep = currentStep;
    fCurrentIceStatement = currentIceStatement;
    // The tree update is posted to the UI thread with asyncExec, so callers on other threads may
    // call this method.
    Display.getDefault().asyncExec(new Runnable() {
      public void run() {
        EObject target = currentStep;

        // Climbs through containing steps until one has an on-event; for example, a step inside
        // such a step selects its parent. The climb stops at the first container that is not a
        // step, and that object is selected instead.
        while (target != null && target instanceof MmStep && !DebugUtils.hasOnEvent((MmStep) target))
          target = target.eContainer();

        if (target != null) {
          treeViewer.setSelection(new StructuredSelection(target));

          // The selection is read back because setSelection selects nothing when the target is not
          // in the tree.
          IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
          if (!selection.isEmpty()) {
            // The old row is reset before the highlight moves, skipping items already disposed by
            // a tree rebuild.
            if (fSelectedTreeItem != null && !fSelectedTreeItem.isDisposed()) {
              setSelectedTreeItemBackground(fNormalStepFGColor);
            }

            fSelectedTreeItem = treeViewer.getTree().getSelection()[0];
            setSelectedTreeItemBackground(fCurrentStepFGColor);
          }

        } else {
          // With no target, the first top-level item is selected, or the model's first top-level
          // step when the M2i model has steps, and the old highlight is cleared.
          Object toSelect = treeViewer.getTree().getItem(0).getData();
          if (fEventStepContentProvider != null && fM2iModel != null && fM2iModel.getMmStep().size() > 0) {
            toSelect = fM2iModel.getMmStep().get(0);
          }
          treeViewer.setSelection(new StructuredSelection(toSelect));
          if (fSelectedTreeItem != null && !fSelectedTreeItem.isDisposed()) {
            setSelectedTreeItemBackground(fNormalStepFGColor);
          }
        }
      }

      private void setSelectedTreeItemBackground(Color color) {
        // Scrolls the row into view before recoloring it.
        treeViewer.reveal(fSelectedTreeItem);
        fSelectedTreeItem.setBackground(color);
      }
    });

  }

  private EventStepContentProvider fEventStepContentProvider = null;

  public void setM2iModel(M2i m2iModel) {
    // Setting the model refreshes the tree at once, so the new steps appear without another call.
    fM2iModel = m2iModel;
    refreshTreeModel();
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.emf.common.notify.Adapter#notifyChanged(org.eclipse.emf.common.notify.Notification)
   */
  public void notifyChanged(Notification notification) {}

  public EObject getCurrentIceStatement() {
    return fCurrentIceStatement;
  }

  public MmStep getCurrentStep() {
    return fCurrentStep;
  }

  /**
   * Wraps a single step; fStepAdapters maps each step to its wrapper.
   */
  public class MmStepAdapter {
    MmStep fStep = null;
    public MmStepAdapter(MmStep step) {
      fStep = step;
    }
    public MmStep getMmStep() {
      return fStep;
    }
    
  }
}
