/*
 * Shows, for the inbound event step selected in the debug master part, its steps in a table and
 * the details of the table row selected below it in a vertical sash. A master selection of an
 * MmStep that has an OnEvent stores that event and the debug session's current step and ICE
 * statement, read from DebugPage's master section, and then calls update to refresh the steps
 * table. Selecting a row in that table calls showDetailsPage, which maps the row to a class key
 * through getTypeKey, configures the section registered under that key and shows the matching page
 * of the page book. The sections are built with mform, so initialize has to run before
 * createClientArea.
 */
package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.editor.debug.util.DebugUtils;
import com.ibm.wbimonitor.xml.editor.ui.rcp.MMEEditingDomain;
import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.MultiSectionsDetailsPage;
import com.ibm.wbimonitor.xml.ice.FanOut;
import com.ibm.wbimonitor.xml.ice.OnEvent;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;
import com.ibm.wbimonitor.xml.model.mm.MapType;
import com.ibm.wbimonitor.xml.model.mm.MetricType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;
import com.ibm.wbimonitor.xml.model.mm.OutboundEventType;
import com.ibm.wbimonitor.xml.model.mm.TriggerType;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.ScrolledPageBook;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * The details page of the debug master/details block. When an event is
 * selected, this page shows its steps and the details of the selected step.
 * 
 */
public class DebugStepsDetailsPage extends MultiSectionsDetailsPage implements ISelectionChangedListener {
	
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2008."; //$NON-NLS-1$
	
	/**
	 * Last master selection that was an MmStep with an OnEvent; stays null until then, and update
	 * passes it to the steps table.
	 */
	private MmStep fSelectedEvent = null;
	
	private DebugStepsSection fStepsSection = null;
	
	private ScrolledPageBook fDetailsPageBook = null;
	
	private DebugFilterSection fDebugFilterSection;
	private DebugMetricSection fDebugMetricSection;
	private DebugMapSection fDebugMapSection;
	private DebugTriggerSection fDebugTriggerSection;
	private DebugOutboundEventSection fDebugOutboundEventSection;
	/**
	 * Keyed by the same class objects as the page book pages; it is null until createClientArea
	 * runs, so showDetailsPage before that throws a NullPointerException.
	 */
	private Map<Object, IDebugDetailsSection> fPageBookSections;
	private DebugCorrelationSection fDebugCorrelationSection;
	
	/**
	 * Copied from the master section only when the master selection changes, not on later session
	 * updates.
	 */
	private MmStep fCurrentStep;
	private EObject fCurrentIceStatement;
	
	/**
	 * Creates the page
	 * @param editingDomain the editing domain
	 */
	public DebugStepsDetailsPage(MMEEditingDomain editingDomain) {
		super(editingDomain);
		setUpdateOnSameInput(true);
	}
	
	@Override
	/**
	 * Called to create the client area composites and their sections.
	 */
	public void createClientArea(Composite client) {
		// Grab in both directions so the client fills the whole details area of the table-wrapped
		// form.
		TableWrapData td = new TableWrapData(TableWrapData.FILL, TableWrapData.FILL);
		td.grabHorizontal = true;
		td.grabVertical = true;

		client.setLayoutData(td);
		client.setLayout(new GridLayout());
		
		// Create the sashform
		SashForm sash = new SashForm(client, SWT.VERTICAL);
		sash.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		sash.setLayout(new GridLayout());
		
		// Create the steps section
		fStepsSection = new DebugStepsSection(mform);
		fStepsSection.setTitle(Messages.getString("DEBUG_PAGE_STEPS_TITLE")); //$NON-NLS-1$
		fStepsSection.setDescription(Messages.getString("DEBUG_PAGE_STEPS_DESC")); //$NON-NLS-1$
		fStepsSection.setEvent(fSelectedEvent);
		fStepsSection.setExpandable(false);
		fStepsSection.createControl(sash);
		// Row selection in the steps table is what drives showDetailsPage.
		fStepsSection.getTableViewer().addSelectionChangedListener(this);
		
		fPageBookSections = new HashMap<Object, IDebugDetailsSection>();
		
		fDetailsPageBook = mform.getToolkit().createPageBook(sash, SWT.H_SCROLL | SWT.V_SCROLL);
		fDetailsPageBook.setLayoutData(new GridData(GridData.FILL_BOTH));
		fDetailsPageBook.setVisible(true);
		fDetailsPageBook.setExpandHorizontal(true);
		fDetailsPageBook.setExpandVertical(true);
		
		// The class object is both the page book key and the map key, so one getTypeKey result
		// serves the map lookup and hasPage.
		Composite page = fDetailsPageBook.createPage(OnEvent.class);
		page.setLayout(new TableWrapLayout());
		fDebugFilterSection = new DebugFilterSection(mform);
		fDebugFilterSection.setTitle(Messages.getString("DEBUG_PAGE_FILTER_TITLE")); //$NON-NLS-1$
		fDebugFilterSection.setDescription(Messages.getString("DEBUG_PAGE_FILTER_DESC")); //$NON-NLS-1$
		fDebugFilterSection.setExpandable(false);
		fDebugFilterSection.createControl(page);
		fPageBookSections.put(OnEvent.class, fDebugFilterSection);
		
		page = fDetailsPageBook.createPage(FanOut.class);
		page.setLayout(new TableWrapLayout());
		fDebugCorrelationSection = new DebugCorrelationSection(mform);
		fDebugCorrelationSection.setTitle(Messages.getString("DEBUG_PAGE_CORRELATION_TITLE")); //$NON-NLS-1$
		fDebugCorrelationSection.setDescription(Messages.getString("DEBUG_PAGE_CORRELATION_DESC")); //$NON-NLS-1$
		fDebugCorrelationSection.setExpandable(false);
		fDebugCorrelationSection.createControl(page);
		fPageBookSections.put(FanOut.class, fDebugCorrelationSection);
		
		page = fDetailsPageBook.createPage(MetricType.class);
		page.setLayout(new TableWrapLayout());
		fDebugMetricSection = new DebugMetricSection(mform);
		fDebugMetricSection.setTitle(Messages.getString("DEBUG_PAGE_METRIC_TITLE")); //$NON-NLS-1$
		fDebugMetricSection.setDescription(Messages.getString("DEBUG_PAGE_METRIC_DESC")); //$NON-NLS-1$
		fDebugMetricSection.setExpandable(false);
		fDebugMetricSection.createControl(page);
		fPageBookSections.put(MetricType.class, fDebugMetricSection);
		
		page = fDetailsPageBook.createPage(MapType.class);
		page.setLayout(new TableWrapLayout());
		fDebugMapSection = new DebugMapSection(mform);
		fDebugMapSection.setTitle(Messages.getString("DEBUG_PAGE_MAP_EXPR_TITLE")); //$NON-NLS-1$
		fDebugMapSection.setDescription(Messages.getString("DEBUG_PAGE_MAP_EXPR_DESC")); //$NON-NLS-1$
		fDebugMapSection.setExpandable(false);
		fDebugMapSection.createControl(page);
		fPageBookSections.put(MapType.class, fDebugMapSection);
		
		page = fDetailsPageBook.createPage(TriggerType.class);
		page.setLayout(new TableWrapLayout());
		fDebugTriggerSection = new DebugTriggerSection(mform);
		fDebugTriggerSection.setTitle(Messages.getString("DEBUG_PAGE_TRIGGER_COND_TITLE")); //$NON-NLS-1$
		fDebugTriggerSection.setDescription(Messages.getString("DEBUG_PAGE_TRIGGER_COND_DESC")); //$NON-NLS-1$
		fDebugTriggerSection.setExpandable(false);
		fDebugTriggerSection.createControl(page);
		fPageBookSections.put(TriggerType.class, fDebugTriggerSection);
		
		page = fDetailsPageBook.createPage(OutboundEventType.class);
		page.setLayout(new TableWrapLayout());
		fDebugOutboundEventSection = new DebugOutboundEventSection(mform);
		fDebugOutboundEventSection.setTitle(Messages.getString("DEBUG_PAGE_OUTBOUND_FILTER_TITLE")); //$NON-NLS-1$
		fDebugOutboundEventSection.setDescription(Messages.getString("DEBUG_PAGE_OUTBOUND_FILTER_DESC")); //$NON-NLS-1$
		fDebugOutboundEventSection.setExpandable(false);
		fDebugOutboundEventSection.createControl(page);
		fPageBookSections.put(OutboundEventType.class, fDebugOutboundEventSection);
	}
	
	private void addListeners() {
	}
	
	private void removeListeners() {
	}
	
	/**
	 * The form will manage the page (this). The form is the wrapper for the
	 * details page
	 */
	public void initialize(IManagedForm form){
		mform = form;
	}
	
	public void dispose() {
		
	}
	
	/**
	 * Refreshes the steps section for the selected event and marks the
	 * current step of the debug session.
	 */
	public void update() {
		
		fStepsSection.setEditingDomain(getEditingDomain());
		fStepsSection.setEvent(fSelectedEvent);
		// The current step is highlighted unless the current ICE statement is an OnEvent or
		// FanOut; for example, while the session stands on a FanOut, the FanOut row is marked
		// instead of the step.
		EObject target = fCurrentStep;
		if (fCurrentIceStatement != null && (fCurrentIceStatement instanceof OnEvent || fCurrentIceStatement instanceof FanOut)) {
			target = fCurrentIceStatement;
		}
		fStepsSection.setCurrentStep(target);
		fStepsSection.refresh();
	}
	
	/**
	 * Called when the selection in the master part changes. If a step with an
	 * inbound event is selected, the current position of the debug session is
	 * taken from the master section and the page is updated.
	 */
	@Override
	public void selectionChanged(IFormPart part, ISelection selection) {
		super.selectionChanged(part, selection);
		
		// Selections that are empty, unstructured or not an MmStep with an OnEvent leave the
		// stored event and position unchanged.
		if (!selection.isEmpty() && selection instanceof IStructuredSelection) {
			Object obj = ((IStructuredSelection)selection).getFirstElement();
			if (obj instanceof MmStep && DebugUtils.hasOnEvent((MmStep) obj)) {
				fSelectedEvent = (MmStep) obj;
				
				// Assumes the selecting part is a SectionPart whose managed form lives on a
				// DebugPage; anything else raises a ClassCastException.
				DebugPage page = (DebugPage)((SectionPart)part).getManagedForm().getContainer();
				DebugMasterPartSection mps = page.getBlock().getMasterSection();
				fCurrentStep = mps.getCurrentStep();
				fCurrentIceStatement = mps.getCurrentIceStatement();
				update();
			}
		}
		addListeners();
	}
	
	@Override
	public Notifier getTarget() {
		return null;
	}
	
	public void selectGotoObject(EObject result, String attrName) {
		//Do nothing
	}
	
	@Override
	protected void disposeModelAccessor() {
		//Do nothing
	}
	
	public void selectionChanged(SelectionChangedEvent selEvent) {
		// Only the first element of a non-empty selection is shown; an empty selection keeps the
		// page that is currently shown.
		if(!selEvent.getSelection().isEmpty() && selEvent.getSelection() instanceof StructuredSelection){
			Object obj = ((IStructuredSelection)selEvent.getSelection()).getFirstElement();
			showDetailsPage(obj);
		}
	}

	/**
	 * A recognised row configures its section first and then that page is shown; a null key shows
	 * the empty page, and reflow recomputes the scrolled sizes for the new content.
	 */
	protected void showDetailsPage(Object input) {
		Object key = getTypeKey(input);
		if (key != null && fPageBookSections.containsKey(key)) {
			IDebugDetailsSection section = fPageBookSections.get(key);
			// Metric rows switch the section title between metric and key texts, e.g. a metric
			// with isIsPartOfKey true gets the DEBUG_PAGE_KEY_* strings; FanOut and OnEvent rows
			// instead get the selected event's monitor model reference as model, which requires an
			// inbound event to have been selected in the master part.
			if (key == MetricType.class && input instanceof MmStep && section instanceof DebugMetricSection) {
				NamedElementType metric = getNamedElement((MmStep)input);
				if (metric instanceof MetricType) {
					String titleKey = "DEBUG_PAGE_METRIC_TITLE"; //$NON-NLS-1$
					String descKey = "DEBUG_PAGE_METRIC_DESC"; //$NON-NLS-1$
					if (((MetricType) metric).isIsPartOfKey()) {
						titleKey = "DEBUG_PAGE_KEY_TITLE"; //$NON-NLS-1$
						descKey = "DEBUG_PAGE_KEY_DESC"; //$NON-NLS-1$
					}
					DebugMetricSection dms = (DebugMetricSection)section;
					dms.setTitle(Messages.getString(titleKey));
					dms.setDescription(Messages.getString(descKey));
				}
			} else if (key == FanOut.class && input instanceof FanOut && section instanceof DebugCorrelationSection) {
				((DebugCorrelationSection) section).setModel((NamedElementType)fSelectedEvent.getMmRef());
			} else if (key == OnEvent.class && input instanceof OnEvent && section instanceof DebugFilterSection) {
				((DebugFilterSection) section).setModel((NamedElementType)fSelectedEvent.getMmRef());
			}
			// Each matched section receives the row itself as its step model before refreshing.
			section.setStepModel(input);
			section.refresh();
		}
		if (key != null && fDetailsPageBook.hasPage(key)) {
			fDetailsPageBook.showPage(key);
		} else {
			fDetailsPageBook.showEmptyPage();
		}
		fDetailsPageBook.reflow(true);
	}

	/**
	 * OnEvent and FanOut are tested first; a MapType step resolves to MetricType or MapType by its
	 * named element (a metric or an outbound event), other MapType steps give null, and trigger
	 * and outbound event references map directly, e.g. a MapType step whose named element is an
	 * OutboundEventType yields MapType.
	 */
	private Object getTypeKey(Object obj) {
		if (obj instanceof OnEvent) {
			return OnEvent.class;
		}
		if (obj instanceof FanOut) {
			return FanOut.class;
		}
		if (obj instanceof MmStep && ((MmStep) obj).getMmRef() instanceof MapType && getNamedElement((MmStep)obj) instanceof MetricType) {
			return MetricType.class;
		}
		if (obj instanceof MmStep && ((MmStep) obj).getMmRef() instanceof TriggerType) {
			return TriggerType.class;
		}
		if (obj instanceof MmStep && ((MmStep) obj).getMmRef() instanceof OutboundEventType) {
			return OutboundEventType.class;
		}
		if (obj instanceof MmStep && ((MmStep) obj).getMmRef() instanceof MapType && getNamedElement((MmStep)obj) instanceof OutboundEventType) {
			return MapType.class;
		}
		return null;
	}
	
	/**
	 * The named element is resolved by DebugUtils from the step.
	 */
	private NamedElementType getNamedElement(MmStep element) {
		return DebugUtils.getNamedElement(element);
	}
	
}
