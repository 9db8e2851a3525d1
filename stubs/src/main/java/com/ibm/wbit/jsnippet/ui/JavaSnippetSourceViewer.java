// Stand-in for the IDE's Java snippet editor (com.ibm.wbit.jsnippet.ui): the source viewer of a snippet editor.
package com.ibm.wbit.jsnippet.ui;

import org.eclipse.jface.text.source.IVerticalRuler;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.swt.widgets.Composite;

public class JavaSnippetSourceViewer extends SourceViewer {

	public JavaSnippetSourceViewer(Composite parent, IVerticalRuler ruler, int styles) {
		super(parent, ruler, styles);
	}
}
