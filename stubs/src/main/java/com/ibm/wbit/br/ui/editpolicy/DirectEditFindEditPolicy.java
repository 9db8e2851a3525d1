// Stand-in for the IDE's business rule editors (com.ibm.wbit.br.ui.editpolicy): find/replace in a direct-edit part's text: the occurrence found is selected; a replacement is typed over it (and saved as the part's edit).
package com.ibm.wbit.br.ui.editpolicy;

import org.eclipse.swt.graphics.Point;

import com.ibm.wbit.visual.editor.directedit.DirectEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditText;

public class DirectEditFindEditPolicy extends AbstractFindEditPolicy {

	private DirectEditText text() {
		return getHost() instanceof DirectEditPart ? ((DirectEditPart) getHost()).getDirectEditText() : null;
	}

	public int find(String what, int fromOffset, boolean caseSensitive) {
		DirectEditText text = text();
		if (text == null || what == null || what.length() == 0) {
			return -1;
		}
		String shown = caseSensitive ? text.getText() : text.getText().toLowerCase();
		int at = shown.indexOf(caseSensitive ? what : what.toLowerCase(), Math.max(0, fromOffset));
		if (at >= 0) {
			text.setSelectionRange(new Point(at, at + what.length()));
		}
		return at;
	}

	public boolean replace(String replacement) {
		DirectEditText text = text();
		if (text == null || text.getSelectionCount() == 0 || text.isReadonly()) {
			return false;
		}
		int start = text.getSelectionStart();
		boolean done = text.replaceText(replacement, start, start + text.getSelectionCount(), start + replacement.length());
		if (done) {
			text.saveText();
		}
		return done;
	}
}
