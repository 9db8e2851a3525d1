// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.annotation): the model objects (and features) whose problem markers an annotation shows.
package com.ibm.wbit.visual.editor.annotation;

import java.util.List;

public interface AnnotationSource {

	/** The model objects whose markers are shown. */
	List getSourceObjects();
}
