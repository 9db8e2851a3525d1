/*
 * Builds the debug page's master/details block: a tree of monitor model steps on the left and a
 * details area on the right. The constructor takes the editing domain from the owning editor, and
 * createContent lets the Eclipse forms superclass create the master part and register the details
 * pages before wiring the tree. Each tree selection goes out twice: to the editor site's selection
 * provider, with a step replaced by the model element it refers to, and to the managed form, so
 * the details part can choose a page. gotoMarker resolves a marker's element path to a model
 * object and refreshes the tree for the context of the enclosing visualization.
 */
package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.core.xpath.util.MonitorXPathUtil;
import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.editor.ui.rcp.BusinessMeasuresEditor;
import com.ibm.wbimonitor.xml.editor.ui.rcp.MMEEditingDomain;
import com.ibm.wbimonitor.xml.editor.util.Logger;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;
import com.ibm.wbimonitor.xml.ice.m2i.impl.MmStepImpl;
import com.ibm.wbimonitor.xml.model.mm.ContextType;
import com.ibm.wbimonitor.xml.model.mm.MonitorType;
import com.ibm.wbimonitor.xml.model.mm.VisualizationType;
import com.ibm.wbimonitor.xml.model.mm.impl.MonitorTypeImpl;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IDetailsPageProvider;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.MasterDetailsBlock;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.ide.IGotoMarker;

public class DebugMasterDetailsBlock extends MasterDetailsBlock implements IDetailsPageProvider, IGotoMarker {

  public static final String COPYRIGHT = "Copyright IBM Corporation 2008.";
  
  /**
   * Editing domain shared with the master section and the step details page; it is read from the
   * editor in the constructor.
   */
  private MMEEditingDomain ivEditingDomain;
  
  /**
   * Created in createMasterPart, so it is null until the superclass's createContent has run.
   */
  private DebugMasterPartSection masterSection;
  
  private FormPage ivPage;
  
  /**
   * constructor
   * @param page 
   */
  public DebugMasterDetailsBlock(FormPage page) {
    this.ivPage = page;
    // The cast requires the page's editor to be a BusinessMeasuresEditor; any other editor throws
    // ClassCastException here.
    ivEditingDomain = ((BusinessMeasuresEditor)page.getEditor()).getEditingDomain();
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.ui.forms.MasterDetailsBlock#createContent(org.eclipse.ui.forms.IManagedForm)
   */
  public void createContent(IManagedForm managedForm) {
    // The superclass builds the sash and calls createMasterPart, so masterSection is set by the
    // next line.
    super.createContent(managedForm);

    // Wrapping the section as a form part gives fireSelectionChanged a source part to report.
    final SectionPart spart = new SectionPart(masterSection.getSection());
    managedForm.addPart(spart);

    masterSection.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {
      public void selectionChanged(SelectionChangedEvent event) {
        Object obj = ((IStructuredSelection) event.getSelection()).getFirstElement();
        if(obj == null)
          return;
        Object selObj = obj;
        // Other views get the monitor model element behind a step, while the form below still
        // receives the original step selection so the details part can key on the step class.
        if(obj instanceof MmStep)
          selObj = ((MmStep)obj).getMmRef();
        // The container cast assumes the managed form is hosted by a FormPage.
        ISelectionProvider isp = ((FormPage) managedForm.getContainer()).getEditorSite().getSelectionProvider();
        isp.setSelection(new StructuredSelection(new Object[]{selObj}));
        managedForm.fireSelectionChanged(spart, event.getSelection());
      }
    });


    // Master and details split the sash 2:5, so the tree gets 2/7 of the width.
    sashForm.setWeights(new int[] { 2, 5 });

    masterSection.refresh();
    
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.ui.forms.MasterDetailsBlock#createMasterPart(org.eclipse.ui.forms.IManagedForm,
   *      org.eclipse.swt.widgets.Composite)
   */
  protected void createMasterPart(IManagedForm managedForm, Composite parent) {
    masterSection = new DebugMasterPartSection(managedForm, ivEditingDomain);
    masterSection.setTitle(Messages.getString("DEBUG_PAGE_EVENTS_TITLE")); //$NON-NLS-1$
    masterSection.setExpandable(false);
    // The control must exist before the context menu is attached to its tree.
    masterSection.createControl(parent);
    masterSection.createTreeViewerContextMenu();
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.ui.forms.MasterDetailsBlock#createToolBarActions(org.eclipse.ui.forms.IManagedForm)
   */
  protected void createToolBarActions(IManagedForm managedForm) {
  }
  
	protected void registerPages(DetailsPart detailsPart){
		DebugStepsDetailsPage stepsDetailsPage = new DebugStepsDetailsPage(ivEditingDomain);
		// getPageKey returns an object's class, so a selected MmStepImpl maps to this key and
		// shows the steps page.
		detailsPart.registerPage(MmStepImpl.class, stepsDetailsPage);
		detailsPart.setPageProvider(this);
	}

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.ui.forms.IDetailsPageProvider#getPageKey(java.lang.Object)
   */
  public Object getPageKey(Object object) {
	  // Every MonitorType implementation shares the single key MonitorTypeImpl.class, so all of
	  // them resolve to one page.
	  if(object instanceof MonitorType)
		  return MonitorTypeImpl.class;
    return object.getClass();
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.ui.forms.IDetailsPageProvider#getPage(java.lang.Object)
   */
  public IDetailsPage getPage(Object key) {
    return null;
  }

	/* (non-Javadoc)
	 * @see org.eclipse.ui.ide.IGotoMarker#gotoMarker(org.eclipse.core.resources.IMarker)
	 */
	public void gotoMarker(IMarker marker) {
		try{
			// The elementUri attribute holds a path expression, which is evaluated against the
			// document root to reach the marked model object.
			Object obj = marker.getAttribute("elementUri");
			EObject result = (EObject) MonitorXPathUtil.evaluate((String)obj, ivEditingDomain.getDocumentRoot());
			marker.getAttribute("attributeName");
			EObject treeNodeElement = result;
			ContextType treeNodeContext = null;
			// Climbs the containment chain until it reaches the nearest enclosing visualization or
			// the monitor itself.
			while(!(treeNodeElement instanceof VisualizationType) && !(treeNodeElement instanceof MonitorType))
				treeNodeElement = treeNodeElement.eContainer();
			if(treeNodeElement instanceof VisualizationType){
				treeNodeContext = ((VisualizationType)treeNodeElement).getContextObject();
				ISelection selection = masterSection.getTreeViewer().getSelection();
				if(selection instanceof IStructuredSelection){
					Object o1 = ((IStructuredSelection)selection).getFirstElement();
					// The comparison is by identity, so the tree is rebuilt only when the
					// visualization's context is not already the first selected element.
					if(treeNodeContext != o1){
						masterSection.refreshTreeViewer(treeNodeContext);
					}
				}
				treeNodeElement = ((VisualizationType)treeNodeElement).getContextObject();
			}
			
			if(treeNodeElement == null || treeNodeElement instanceof MonitorType)
				return;
		}catch(CoreException ce){
			// Failures reading the marker attributes are logged, not thrown, so a bad marker
			// leaves the page unchanged.
			Logger.log(4, ce.getLocalizedMessage(),ce);
		}
	}

	public DebugMasterPartSection getMasterSection() {
		return masterSection;
	}
}
