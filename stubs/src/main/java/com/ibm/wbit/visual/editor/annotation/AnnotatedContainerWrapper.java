// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.annotation): a container whose models are shown beside a ruler of annotations (problem markers) for them.
package com.ibm.wbit.visual.editor.annotation;

import com.ibm.wbit.visual.editor.common.ContainerWrapper;

public class AnnotatedContainerWrapper extends ContainerWrapper {

	public AnnotatedContainerWrapper(Object model) {
		super(model);
	}

	private int span;

	private org.eclipse.draw2d.geometry.Insets contentInsets = new org.eclipse.draw2d.geometry.Insets(0);

	private String graphicsKey;

	private com.ibm.wbit.visual.editor.graphics.GraphicsProvider graphicsProvider;

	/** A container of the one content model, over the span of table columns. */
	public AnnotatedContainerWrapper(Object content, int span) {
		this(content);
		this.span = span;
		add(content);
	}

	/** The model it holds. */
	public Object getContent() {
		return getModel();
	}

	public void setContentInsets(org.eclipse.draw2d.geometry.Insets contentInsets) {
		this.contentInsets = contentInsets;
	}

	/** The key of its colour among the provider's. */
	public void setGraphicsKey(String graphicsKey, com.ibm.wbit.visual.editor.graphics.GraphicsProvider graphicsProvider) {
		this.graphicsKey = graphicsKey;
		this.graphicsProvider = graphicsProvider;
	}
}
