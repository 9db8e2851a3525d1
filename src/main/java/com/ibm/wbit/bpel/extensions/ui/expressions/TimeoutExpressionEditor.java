/*
 * Edits a BPEL timeout through a property-section form with a read-only combo and three text
 * fields. The combo chooses a simple, CRON or user-defined calendar, and the fields hold the
 * duration, the calendar name and the calendar JNDI name. setBody copies a Timeout's values into
 * the widgets and picks the combo entry from them, while getBody builds a fresh Timeout from the
 * current widget contents. The shared updating flag is raised while setBody writes the widgets, so
 * those programmatic changes do not notify listeners. createControls must run before setBody or
 * getBody, since both read widgets it creates.
 */
package com.ibm.wbit.bpel.extensions.ui.expressions;

import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.expressions.AbstractExpressionEditor;
import com.ibm.wbit.bpel.ui.expressions.IExpressionEditor;
import com.ibm.wbit.bpel.ui.properties.BPELPropertySection;
import com.ibm.wbit.bpel.ui.properties.TextSection;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.bpelpp.BPELPlusFactory;
import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;
import com.ibm.wbit.visual.utils.flatui.FlatFormLayout;
import com.ibm.wbit.wpc.Timeout;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.core.resources.IMarker;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class TimeoutExpressionEditor extends AbstractExpressionEditor implements IExpressionEditor {
	
	public static final String copyright =
		"Licensed Material - Property of Example Corp. " //$NON-NLS-1$
			+ "(C) Copyright Example Corp. 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ ("restricted by GSA ADP Schedule Contract with Example Corp.".intern()); //$NON-NLS-1$
	
	/**
	 * Minimum label widths passed to BPELUtil.calculateLabelWidth; every field in createControls
	 * uses the large one.
	 */
	public static final int STANDARD_LABEL_WIDTH_SM = 85;
	public static final int STANDARD_LABEL_WIDTH_AVG = 106;
	public static final int STANDARD_LABEL_WIDTH_LRG = 127;
	
	/**
	 * Calendar name that marks the CRON choice; setBody maps it to WEBSPHERE_CRON, and the
	 * user-defined path replaces it with calendar1 so it is never stored as a user calendar.
	 */
	protected static final String CALENDAR_TYPE_CRON = "CRON";//$NON-NLS-1$
	/**
	 * Combo indices; they must stay in the same order as the three entries added in
	 * createControls, or getBody and setBody will map to the wrong choice.
	 */
	protected static final int SIMPLE = 0;
	protected static final int WEBSPHERE_CRON = 1;
	protected static final int USER_DEFINED = 2;
	
	CCombo calendarTypeCCombo;
	
	Text timeoutDuration;
	Text calendarName;
	Text userCalendarJNDI;
	
	Label timeoutDurationLabel;
	
	Label calendarNameLabel;
	Label userCalendarJNDILabel;
	
	Composite userDefinedComposite;
	
	/**
	 * True only while setBody writes the widgets, so the modify and selection listeners skip
	 * notifyListeners for those changes.
	 */
	boolean updating = false;
	
	/**
	 * Accepts the deadline and duration expression types for any expression language.
	 */
	public boolean supportsExpressionType(String expressionType, String expressionLanguage) {
		if ("deadline".equals(expressionType)) {
			return true;
		}
		if ("duration".equals(expressionType)) {
			return true;
		}
		return false;
	}
	
	public void createControls(Composite parent, BPELPropertySection section) {
		super.createControls(parent, section);
		
		
		TabbedPropertySheetWidgetFactory factory = section.getWidgetFactory();
		
		Composite mainComposite = factory.createFlatFormComposite(parent);
		FlatFormLayout layout = new FlatFormLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		mainComposite.setLayout(layout);
		
		userDefinedComposite = factory.createFlatFormComposite(mainComposite);
		FlatFormLayout composite2Layout = new FlatFormLayout();
		composite2Layout.marginHeight = 0;
		composite2Layout.marginWidth = 0;
		userDefinedComposite.setLayout(composite2Layout);
		
		// Shared by all three text fields; it casts the section to TextSection, so this editor
		// needs a TextSection. It also stays silent while that section is executing a store
		// command.
		org.eclipse.swt.widgets.Listener modifyListener = new org.eclipse.swt.widgets.Listener() {
			public void handleEvent(Event e) {
				if (!updating && !((TextSection)TimeoutExpressionEditor.this.section).isExecutingStoreCommand()) {
					notifyListeners();
				}
			}
		};
		
		Label calendarTypeLabel = factory.createLabel(mainComposite, Messages.getString("TimeoutExpressionEditor.Calendar_Type_0")); //$NON-NLS-1$
		
		calendarTypeCCombo = factory.createCCombo(mainComposite, SWT.FLAT | SWT.READ_ONLY);
		calendarTypeCCombo.add(Messages.getString("TimeoutExpressionEditor.Simple_1")); //$NON-NLS-1$
		calendarTypeCCombo.add(Messages.getString("TimeoutExpressionEditor.WebSphere_CRON_2")); //$NON-NLS-1$
		calendarTypeCCombo.add(Messages.getString("TimeoutExpressionEditor.User_defined_3")); //$NON-NLS-1$
		calendarTypeCCombo.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Listeners are notified before the name default is filled in; setting
				// calendarName below fires the modify listener, which can notify a second time.
				if (!updating) {
					notifyListeners();
				}
				// Choosing user-defined with an empty or CRON name shows calendar1, the same
				// fallback getBody stores, so the form matches the saved value.
				if (calendarTypeCCombo.getSelectionIndex()==USER_DEFINED) {
					String text = calendarName.getText();
					if (text==null || "".equals(text) || CALENDAR_TYPE_CRON.equals(text)) { //$NON-NLS-1$
						calendarName.setText("calendar1"); //$NON-NLS-1$
					}
				}
				// Shows the calendar name and JNDI fields only when user-defined is now selected.
				doChildLayout();
			}
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		FlatFormData calendarTypeData = new FlatFormData();
		// The combo starts after the label width, and the label's right edge attaches to the combo
		// and is centred on it vertically; the same pattern repeats for each field below.
		calendarTypeData.left = new FlatFormAttachment(0, BPELUtil.calculateLabelWidth(calendarTypeLabel, STANDARD_LABEL_WIDTH_LRG));
		calendarTypeData.right = new FlatFormAttachment(100, 0);
		calendarTypeData.top = new FlatFormAttachment(0, 0);
		calendarTypeCCombo.setLayoutData(calendarTypeData);
		
		FlatFormData calendarTypeLabelData = new FlatFormData();
		calendarTypeLabelData.left = new FlatFormAttachment(0, 0);
		calendarTypeLabelData.right = new FlatFormAttachment(calendarTypeCCombo, 0);
		calendarTypeLabelData.top = new FlatFormAttachment(calendarTypeCCombo, 0, SWT.CENTER);
		calendarTypeLabel.setLayoutData(calendarTypeLabelData);
		
		timeoutDurationLabel = factory.createLabel(mainComposite, Messages.getString("TimeoutExpressionEditor.Timeout_Duration_4")); //$NON-NLS-1$
		
		timeoutDuration = factory.createText(mainComposite, "", SWT.FLAT); //$NON-NLS-1$
		timeoutDuration.addListener(SWT.Modify,modifyListener);
		FlatFormData timeoutDurationData = new FlatFormData();
		timeoutDurationData.left = new FlatFormAttachment(0, BPELUtil.calculateLabelWidth(timeoutDurationLabel, STANDARD_LABEL_WIDTH_LRG));
		timeoutDurationData.right = new FlatFormAttachment(100, 0);
		// Rows stack vertically: the duration field sits 12 pixels below the combo.
		timeoutDurationData.top = new FlatFormAttachment(calendarTypeCCombo, 12);
		timeoutDuration.setLayoutData(timeoutDurationData);
		
		FlatFormData timeoutDurationLabelData = new FlatFormData();
		timeoutDurationLabelData.left = new FlatFormAttachment(0, 0);
		timeoutDurationLabelData.right = new FlatFormAttachment(timeoutDuration, 0);
		timeoutDurationLabelData.top = new FlatFormAttachment(timeoutDuration, 0, SWT.CENTER);
		timeoutDurationLabel.setLayoutData(timeoutDurationLabelData);
		
		calendarNameLabel = factory.createLabel(userDefinedComposite, Messages.getString("TimeoutExpressionEditor.Calendar_Name_5")); //$NON-NLS-1$
		
		calendarName = factory.createText(userDefinedComposite, "", SWT.FLAT); //$NON-NLS-1$
		calendarName.addListener(SWT.Modify,modifyListener);
		FlatFormData userDefinedCompositeData = new FlatFormData();
		userDefinedCompositeData.left = new FlatFormAttachment(0, 0);
		userDefinedCompositeData.right = new FlatFormAttachment(100, 0);
		// The user-defined sub-composite sits 4 pixels below the duration field, and its two rows
		// are laid out from its own top, so hiding it hides both rows together.
		userDefinedCompositeData.top = new FlatFormAttachment(timeoutDuration, 4);
		userDefinedComposite.setLayoutData(userDefinedCompositeData);
	
		FlatFormData calendarNameData = new FlatFormData();
		calendarNameData.left = new FlatFormAttachment(0, BPELUtil.calculateLabelWidth(calendarNameLabel, STANDARD_LABEL_WIDTH_LRG));
		calendarNameData.right = new FlatFormAttachment(100, 0);
		calendarNameData.top = new FlatFormAttachment(0, 0);
		calendarName.setLayoutData(calendarNameData);
		
		FlatFormData calendarNameLabelData = new FlatFormData();
		calendarNameLabelData.left = new FlatFormAttachment(0, 0);
		calendarNameLabelData.right = new FlatFormAttachment(calendarName, 0);
		calendarNameLabelData.top = new FlatFormAttachment(calendarName, 0, SWT.CENTER);
		calendarNameLabel.setLayoutData(calendarNameLabelData);
		
		userCalendarJNDILabel = factory.createLabel(userDefinedComposite, Messages.getString("TimeoutExpressionEditor.User_Calendar_JNDI_6")); //$NON-NLS-1$
		
		userCalendarJNDI = factory.createText(userDefinedComposite, "", SWT.FLAT); //$NON-NLS-1$
		userCalendarJNDI.addListener(SWT.Modify,modifyListener);
		FlatFormData userCalendarJNDIData = new FlatFormData();
		userCalendarJNDIData.left = new FlatFormAttachment(0, BPELUtil.calculateLabelWidth(userCalendarJNDILabel, STANDARD_LABEL_WIDTH_LRG));
		userCalendarJNDIData.right = new FlatFormAttachment(100, 0);
		userCalendarJNDIData.top = new FlatFormAttachment(calendarName, 4);
		userCalendarJNDI.setLayoutData(userCalendarJNDIData);
		
		FlatFormData userCalendarJNDILabelData = new FlatFormData();
		userCalendarJNDILabelData.left = new FlatFormAttachment(0, 0);
		userCalendarJNDILabelData.right = new FlatFormAttachment(userCalendarJNDI, 0);
		userCalendarJNDILabelData.top = new FlatFormAttachment(userCalendarJNDI, 0, SWT.CENTER);
		userCalendarJNDILabel.setLayoutData(userCalendarJNDILabelData);
	}
	
	public void dispose() {}

	public void aboutToBeHidden() {}

	public void aboutToBeShown() {}

	public Object getUserContext() {
		return null;
	}

	public void restoreUserContext(Object context) {}

	/**
	 * An empty duration becomes null. For example, with user-defined selected, an empty name and
	 * JNDI text "jndi/cal", the result has calendar calendar1 and JNDI name jndi/cal. With no
	 * combo selection, neither calendar field is set.
	 */
	public Object getBody() {
		Timeout timeout = BPELPlusFactory.eINSTANCE.createTimeout();
		String dur = timeoutDuration.getText();
		timeout.setDuration(("".equals(dur))?null:dur); //$NON-NLS-1$
		if (calendarTypeCCombo.getSelectionIndex()==SIMPLE) {
			timeout.setCalendar(null);
			timeout.setCalendarJNDIName(null);
		} else if (calendarTypeCCombo.getSelectionIndex()==WEBSPHERE_CRON) {
			timeout.setCalendar("CRON"); //$NON-NLS-1$
			timeout.setCalendarJNDIName(null);
		} else if (calendarTypeCCombo.getSelectionIndex()==USER_DEFINED) {
			String text = calendarName.getText();
			if (text==null || "".equals(text) || CALENDAR_TYPE_CRON.equals(text)) { //$NON-NLS-1$
				text = "calendar1"; //$NON-NLS-1$
			}
			timeout.setCalendar(text);
			// The JNDI text is stored as typed, even when empty, unlike the duration.
			timeout.setCalendarJNDIName(userCalendarJNDI.getText());
		}
		return timeout;
	}

	public void setBody(Object obj) {
		String cal_dur = null;
		String cal_name = null;
		String cal_abs = null;
		
		if (obj instanceof Timeout) {
			Timeout timeout = (Timeout)obj;
			cal_dur = timeout.getDuration();
			cal_name = timeout.getCalendar();
			cal_abs = timeout.getCalendarJNDIName();
		}
		
		// Raised before the setText calls, because each one fires a modify event.
		updating = true;
		timeoutDuration.setText(cal_dur==null?"":cal_dur); //$NON-NLS-1$
		calendarName.setText(cal_name==null?"":cal_name); //$NON-NLS-1$
		userCalendarJNDI.setText(cal_abs==null?"":cal_abs); //$NON-NLS-1$
		
		// Picks the combo entry from the model: a calendar of CRON gives WEBSPHERE_CRON; a null
		// name and a null JNDI name give SIMPLE; anything else gives USER_DEFINED. For example, a
		// null name with JNDI "jndi/cal" gives USER_DEFINED.
		int calType = SIMPLE;
		if (CALENDAR_TYPE_CRON.equals(cal_name)) {
			calType = WEBSPHERE_CRON;
		} else if (cal_name==null && cal_abs==null) {
			calType = cal_dur==null?SIMPLE:SIMPLE;
		} else {
			calType = USER_DEFINED;
		}
		
		// SWT does not run selection listeners for a programmatic select, so the sub-composite's
		// visibility is set by the explicit doChildLayout call below.
		calendarTypeCCombo.select(calType);
		updating = false;
		
		doChildLayout();
	}
	
	protected void doChildLayout() {
		
		// Show and hide the appropriate fields
		boolean isTM = calendarTypeCCombo.getSelectionIndex()==USER_DEFINED;
		
		userDefinedComposite.setVisible(isTM);
		
	}

	/**
	 * The default is an empty Timeout; this code sets none of its duration or calendar values.
	 */
	public Object getDefaultBody() {
		Timeout timeout = BPELPlusFactory.eINSTANCE.createTimeout();
		return timeout;
	}

	public void gotoTextMarker(IMarker marker, String correlationProperty, Object userContext) {}

	public void markAsClean() {}
}
