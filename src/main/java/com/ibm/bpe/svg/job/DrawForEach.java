/*
 * Draws a ForEach activity with the generic structured-activity rendering, only replacing the
 * palette image and the id suffix after the superclass constructor has stored activity, area,
 * name, level and callback.
 */
package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.bpe.svg.util.Area;
import com.ibm.wbit.bpel.ForEach;

/**
 * Draws a ForEach activity 	
 */
public class DrawForEach extends DrawStructuredActivity {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n"; //$NON-NLS-1$
	
	public DrawForEach(ForEach activity, Area area, String name, int level, SVGProducerCallback callback) {
		super(activity,area,name,level,callback);
		
		setImageName("foreach_pal.gif"); //$NON-NLS-1$
		idSuffix = "_foreach"; //$NON-NLS-1$
	}



}
