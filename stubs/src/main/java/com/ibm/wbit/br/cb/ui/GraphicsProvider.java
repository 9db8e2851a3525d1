// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui): the condition builder's images, colours and fonts (over the visual editor's).
package com.ibm.wbit.br.cb.ui;

import com.ibm.wbit.visual.utils.UtilsPlugin;

public class GraphicsProvider extends com.ibm.wbit.visual.editor.graphics.GraphicsProvider {

	private static GraphicsProvider instance;

	public GraphicsProvider(com.ibm.wbit.visual.editor.graphics.GraphicsProvider parent) {
		super(parent);
	}

	public static synchronized GraphicsProvider getInstance() {
		if (instance == null) {
			instance = new GraphicsProvider(UtilsPlugin.getVisualEditorGraphicsProvider());
		}
		return instance;
	}
}
