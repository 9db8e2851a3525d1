package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.util.Area;

/**
 * Base class for draw jobs, this class holds
 * the id and the area of the job.
 * 
 */
public abstract class DrawJobBase implements DrawJob {



	/** Defines the id (anchor) of this area */
	private String id = null;

    /** The area of this element */
	private Area area = null;

	/**
	 * Constructor.
	 *
	 * @param area the area belonging to the BPEL activity
	 * @param id the identifier of this activity
	 */
	public DrawJobBase(Area area, String id) {
		// The id is used as the anchor that the generated scripts look up by element id.
		this.id = id;
		this.area = area;
	}


	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

    /**
     * @return the area
     */
    public Area getArea() {
        return area;
    }

	/**
	 * @see com.ibm.bpe.svg.job.DrawJob#draw(com.ibm.bpe.svg.job.DrawContext)
	 */
	public abstract void draw(DrawContext context);

}
