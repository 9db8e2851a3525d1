package com.ibm.bpe.svg.job;

/**
 * Drawing Job	
 */
public interface DrawJob {

	/* the SVG namespace URL */
	public static final String SVG_NS = "http://www.w3.org/2000/svg"; //$NON-NLS-1$

	/**
	 * Each job adds its SVG nodes to the nodes supplied by the context.
	 */
	public void draw(DrawContext context);

	
	
}
