// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.flatui): the attachments and size hints of a control in a flat form layout.
package com.ibm.wbit.visual.utils.flatui;

import org.eclipse.swt.SWT;

public class FlatFormData {

	public FlatFormAttachment left, right, top, bottom;

	public int width = SWT.DEFAULT, height = SWT.DEFAULT;
}
