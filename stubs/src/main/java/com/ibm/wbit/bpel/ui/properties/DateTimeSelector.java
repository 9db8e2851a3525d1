// Stand-in for the process editor's property widgets (com.ibm.wbit.bpel.ui.properties): a date and time chooser of combos (year within a range, month, day, hour, minute, second).
package com.ibm.wbit.bpel.ui.properties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

public class DateTimeSelector extends Composite {

	private final CCombo[] combos = new CCombo[6];

	private final int minYear;

	public DateTimeSelector(TabbedPropertySheetWidgetFactory wf, Composite parent, int style, int minYear, int maxYear) {
		super(parent, style);
		this.minYear = minYear;
		setLayout(new GridLayout(6, false));
		int[][] ranges = { { minYear, maxYear }, { 1, 12 }, { 1, 31 }, { 0, 23 }, { 0, 59 }, { 0, 59 } };
		for (int i = 0; i < 6; i++) {
			combos[i] = wf == null ? new CCombo(this, SWT.FLAT | SWT.READ_ONLY) : wf.createCCombo(this, SWT.FLAT | SWT.READ_ONLY);
			for (int v = ranges[i][0]; v <= ranges[i][1]; v++)
				combos[i].add(Integer.toString(v));
			combos[i].select(0);
		}
	}

	/** Year, month, day, hour, minute, second. */
	public int[] getValues() {
		int[] values = new int[6];
		for (int i = 0; i < 6; i++)
			values[i] = Integer.parseInt(combos[i].getText());
		return values;
	}

	public void setValues(int[] values) {
		if (values == null)
			return;
		for (int i = 0; i < 6; i++)
			combos[i].select(values[i] - (i == 0 ? minYear : i == 1 || i == 2 ? 1 : 0));
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		for (int i = 0; i < 6; i++)
			combos[i].setEnabled(enabled);
	}

	public void addSelectionListener(SelectionListener listener) {
		for (int i = 0; i < 6; i++)
			combos[i].addSelectionListener(listener);
	}

	/** The combo that has the focus, or null. */
	public Object getUserContext() {
		for (int i = 0; i < 6; i++)
			if (combos[i].isFocusControl())
				return Integer.valueOf(i);
		return null;
	}

	public void restoreUserContext(Object userContext) {
		combos[userContext instanceof Integer ? ((Integer) userContext).intValue() : 0].setFocus();
	}
}
