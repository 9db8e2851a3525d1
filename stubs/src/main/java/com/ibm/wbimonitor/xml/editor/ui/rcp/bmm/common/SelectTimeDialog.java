// Stand-in for the monitor model editor (com.ibm.wbimonitor.xml.editor): a dialog that selects a time (date, time of day, time zone, as set), started at the given time.
package com.ibm.wbimonitor.xml.editor.ui.rcp.bmm.common;

import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.BeFormToolkit;

import java.util.Calendar;
import java.util.TimeZone;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Shell;

public class SelectTimeDialog extends Dialog {

	private final String xsdType;

	private boolean displayDate = true;

	private boolean displayTimeOfDay = true;

	private boolean displayTimeZone = true;

	private Calendar selected = Calendar.getInstance();

	private String selectedZone = TimeZone.getDefault().getID();

	private DateTime date;

	private DateTime time;

	private Combo zone;

	public SelectTimeDialog(BeFormToolkit toolkit, Shell shell, String xsdType) {
		super(shell);
		this.xsdType = xsdType;
	}

	public String getXsdType() {
		return xsdType;
	}

	public void setDisplayDate(boolean displayDate) {
		this.displayDate = displayDate;
	}

	public void setDisplayTimeOfDay(boolean displayTimeOfDay) {
		this.displayTimeOfDay = displayTimeOfDay;
	}

	public void setDisplayTimeZone(boolean displayTimeZone) {
		this.displayTimeZone = displayTimeZone;
	}

	public void setSelectedTime(Calendar calendar) {
		selected = (Calendar) calendar.clone();
		selectedZone = calendar.getTimeZone().getID();
	}

	public Calendar getSelectedCalendar() {
		return selected;
	}

	public String getSelectedTimeZone() {
		return selectedZone;
	}

	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		if (displayDate) {
			date = new DateTime(area, SWT.DATE);
			date.setDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
		}
		if (displayTimeOfDay) {
			time = new DateTime(area, SWT.TIME);
			time.setTime(selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE), selected.get(Calendar.SECOND));
		}
		if (displayTimeZone) {
			zone = new Combo(area, SWT.READ_ONLY);
			zone.setItems(TimeZone.getAvailableIDs());
			zone.setText(selectedZone);
		}
		return area;
	}

	protected void okPressed() {
		if (zone != null) {
			selectedZone = zone.getText();
		}
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone(selectedZone));
		c.setTimeInMillis(selected.getTimeInMillis());
		if (date != null) {
			c.set(date.getYear(), date.getMonth(), date.getDay());
		}
		if (time != null) {
			c.set(Calendar.HOUR_OF_DAY, time.getHours());
			c.set(Calendar.MINUTE, time.getMinutes());
			c.set(Calendar.SECOND, time.getSeconds());
		}
		selected = c;
		super.okPressed();
	}
}
