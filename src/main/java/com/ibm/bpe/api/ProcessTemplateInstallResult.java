package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * This class represents the result of a process template installation. It contains:
 * <ul>
 * <li>The ID of the installed process template.</li>
 * <li>The valid-from time of the process template.</li>
 * <li>The list of errors and warnings from the validator.</li>
 * </ul>
 */
public class ProcessTemplateInstallResult implements Serializable
{
    // copyright string
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2006.\n\n";

    /**
     * Constructor without a valid-from date.
     * 
     * @param ptid
     * @param validationProblems
     */
    public ProcessTemplateInstallResult(final PTID ptid, final ValidationProblem[] validationProblems)
    {
        // The valid-from date is not set here, so getValidFrom() returns null for results built
        // with this constructor.
        _ptid = ptid;
        // The array is stored by reference without a copy; null is accepted.
        _validationProblems = validationProblems;
    }

    /**
     * constructor
     * 
     * @param ptid -
     *            process template id.
     * @param validationProblems -
     *            validation problem array.
     * @param validFrom -
     *            valid from date.
     */
    public ProcessTemplateInstallResult(final PTID ptid, final ValidationProblem[] validationProblems,
			final UTCDate validFrom)
    {
        _ptid = ptid;
        _validationProblems = validationProblems;
        // The date is kept as given; null is accepted.
        _validFrom = validFrom;
    }

    /**
     * @return the <code>PTID</code> that was assigned to the new process template.
     */
    public PTID getPTID()
    {
        return _ptid;
    }

	/**
	 * @return the automatically determined valid-from time
	 */
	public UTCDate getValidFrom()
	{
		return _validFrom;
	}

    /**
     * @return a <code>ValidationProblem[]</code> describing validation errors and warnings during
     *         installation.
     */
    public ValidationProblem[] getValidationProblems()
    {
        return _validationProblems;
    }

    /**
     * The PTID.
     */
    protected PTID _ptid;

    /**
     * The automatically determined valid-from time.
     */
    protected UTCDate _validFrom;

    /**
     * The array of ValidationProblems.
     */
    protected ValidationProblem[] _validationProblems;

    /**
     * The <code>serialVersionUID</code> is used by the Java serialization run time. A change in
     * this number implies incompatibility.
     */
    private static final long serialVersionUID = 1;
}
