// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.flatui): one side of a control attached to a fraction of its parent or to another control's edge, plus an offset (as SWT's form attachments).
package com.ibm.wbit.visual.utils.flatui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;

public class FlatFormAttachment {

	public int numerator;

	public int denominator = 100;

	public int offset;

	public Control control;

	public int alignment = SWT.DEFAULT;

	public FlatFormAttachment(int numerator) {
		this(numerator, 0);
	}

	public FlatFormAttachment(int numerator, int offset) {
		this.numerator = numerator;
		this.offset = offset;
	}

	public FlatFormAttachment(int numerator, int denominator, int offset) {
		this(numerator, offset);
		this.denominator = denominator;
	}

	public FlatFormAttachment(Control control) {
		this(control, 0);
	}

	public FlatFormAttachment(Control control, int offset) {
		this(control, offset, SWT.DEFAULT);
	}

	public FlatFormAttachment(Control control, int offset, int alignment) {
		this.control = control;
		this.offset = offset;
		this.alignment = alignment;
	}
}
