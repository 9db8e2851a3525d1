package com.ibm.bpe.staff;

import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.TraceLog;

import java.util.List;

/**
 * WebSphere Process Choreographer internal class.</p>
 * Representation of a single system staff query.
 * Type can be:
 * <ul>
 * <li><p>Everybody (= no restriction)</p>
 * <li><p>Noboby</p>
 * <li><p>User IDs</p>
 * </ul>
 * Every query may specify:
 * <ul>
 * <li><p>A threshold, that specifies the maximum number of users that can be
 * returned.</p>
 * <li><p>A context signature.</p>
 * <li><p>A set of &lt;userIDs&gt;.</p>
 * </ul>
 * 
 */
public final class DeployedSystemStaffQuery implements DeployedStaffQuery {

	/*
	 * This class implements DeployedStaffQuery. It is thread-safe because the
	 * attributes are constant, and the equals method does not change any of the
	 * related attributes. The only exception is the hashCode method, which may
	 * be called every time, however, its final value is cached in a volatile
	 * integer attribute. Since volatile is provided an access to a single
	 * attribute is considered atomic.
	 */

	/** The copyright statement. */
	public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";

	/** The <code>serialVersionUID</code> fo the class. */
	private static final long serialVersionUID = 2002052100001000L;

	/** The platform-dependend end-of-line characters. */
	private final static String NL = System.getProperty("line.separator");

	/** The context signature. */
	private String[] _contextSignature;

	/** The hash code cache. */
	private volatile int _hashCode = 0;

	/** The type. */
	private int _type;

	/** The threshold. */
	private int _threshold;

	/** The user IDs as an array of strings. */
	private String[] _userIDs;

	/**
	 * Creates an instance without a context signature, user ids and a threshold,
	 * but a type that is either <code>RESULT_TYPE_NOBODY</code> or
	 * <code>RESULT_TYPE_EVERYBODY</code>.
	 * 
	 * @param type
	 *            The user defined type: 0 for nobody, 1 for everybody.
	 * 
	 * @throws ProcessDeploymentException
	 *             if the deployed query cannot be instantiated
	 */
	DeployedSystemStaffQuery(int type) throws ProcessDeploymentException {
		// enter the new method
		if (TraceLog.isTracing)
			TraceLog.entry(new Integer(type));

		// store type
		_contextSignature = null;
		// As in DeployedSSQuery, null arrays and a threshold of -1 mark the nobody and everybody
		// kinds.
		_userIDs = null;
		_threshold = -1;
		// Only 0 and 1 are accepted; any other value throws IllegalArgumentException.
		if (type == 0)
			_type = RESULT_TYPE_NOBODY;
		else if (type == 1)
			_type = RESULT_TYPE_EVERYBODY;
		else
			throw new IllegalArgumentException("type != QUERY_TYPE_EVERYBODY && type != QUERY_TYPE_NOBODY");
	}

	/**
	 * Creates an instance. The context signature and the user ids are cached
	 * locally. The threshold is converted into an int value, and the type is
	 * set to <code>RESULT_TYPE_USERIDS</code>.
	 * 
	 * @param contextSignature
	 *            A list of process and activity context variable names.
	 * @param userIDs
	 *            A list of user IDs.
	 * @param threshold
	 *            The maximum number of users that can be returned.
	 * 
	 * @throws ProcessDeploymentException
	 *             if the deployed query cannot be instantiated
	 * 
	 * @see #RESULT_TYPE_NOBODY
	 * @see #RESULT_TYPE_EVERYBODY
	 * @see #RESULT_TYPE_USERIDS
	 */
	DeployedSystemStaffQuery(final List contextSignature, final List userIDs, final String threshold) throws ProcessDeploymentException {

		// enter the new method
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{contextSignature, userIDs, threshold});

		// test the user ids
		if ((userIDs == null) || (userIDs.size() == 0))
			throw new IllegalArgumentException("userIDs == null || userIDs.size() == 0");

		// store context signature, user ids and threshold
		_userIDs = (String[])userIDs.toArray(new String[userIDs.size()]);
		// The user IDs are checked and copied before the signature, so an empty user list is
		// reported even when the signature list is null.
		_contextSignature = (String[])contextSignature.toArray(new String[contextSignature.size()]);
		_type = RESULT_TYPE_USERIDS;
		// The threshold is converted last, so a bad threshold makes the constructor throw after
		// the arrays are already set.
		_threshold = StaffPluginUtil.computeThreshold(threshold, "staffQueries");
	}

	/**
	 * Tests the given object for equality with the current instance.
	 * <code>True</code> is returned if the the passed in object is the current
	 * instance, or the passed in object and the current instance have the same
	 * context signature, user ids, threshold and type. Two instances of
	 * this class <b>cannot </b> be compared to their <code>toString()</code>
	 * results. The <code>toString()</code> method returns information only for
	 * debugging.
	 * 
	 * @return Whether the passed in object and the current instance are equal.
	 * 
	 * @see #hashCode()
	 * @see #toString()
	 */
	public boolean equals(final Object obj) {

		// enter the new method
		if (TraceLog.isTracing)
			TraceLog.entry(obj, this);

		// is it the same instance?
		if (obj == this) {
			if (TraceLog.isTracing)
				TraceLog.exit(Boolean.TRUE);
			return (true);
		}

		// instance of what kind of object is that?
		if (!(obj instanceof DeployedSystemStaffQuery))
			return (false);

		// prepare for the equality test
		final DeployedSystemStaffQuery alien = (DeployedSystemStaffQuery)obj;

		// compare types
		if (alien._type != this._type)
			return (false);

		// compare thresholds
		if (alien._threshold != _threshold)
			return (false);

		// compare user ids
		if (this._userIDs != null) {

			// compare total set
			if (alien._userIDs == null)
				return (false);
			// User IDs are compared by position, so the same IDs in another order count as
			// unequal.
			if (alien._userIDs.length != this._userIDs.length)
				return (false);

			// test each single user id
			for (int i = 0; i < this._userIDs.length; i++) {

				// compare current userID
				if (!this._userIDs[i].equals(alien._userIDs[i]))
					return (false);
			}
		}
		else if (alien._userIDs != null)
			return (false);

		// compare context signatures
		if (this._contextSignature != null) {

			// compare total set
			if (alien._contextSignature == null)
				return (false);
			if (alien._contextSignature.length != this._contextSignature.length)
				return (false);

			// test each single name
			for (int i = 0; i < this._contextSignature.length; i++) {

				// compare current name
				if (!this._contextSignature[i].equals(alien._contextSignature[i]))
					return (false);
			}
		}
		else if (alien._contextSignature != null)
			return (false);

		// the two objects are equal
		if (TraceLog.isTracing)
			TraceLog.exit(Boolean.TRUE);
		return (true);
	}

	/*
	 * @see com.ibm.bpe.plugins.DeployedStaffQuery#getContextSignature()
	 */
	public String[] getContextSignature() {

		// return the context signature
		return (_contextSignature);
	}

	/*
	 * @see com.ibm.bpe.plugins.DeployedStaffQuery#getPluginType()
	 */
	public String getPluginType() {
		// return the type of plugin
		return ("System");
	}

	/**
	 * WebSphere Process Choreographer internal method.</p> The specified
	 * threshold.
	 * 
	 * @return An integer
	 */
	int getThreshold() {
		return (_threshold);
	}

	/*
	 * @see com.ibm.bpe.plugins.DeployedStaffQuery#getType()
	 */
	public int getType() {
		return (_type);
	}

	/**
	 * WebSphere Process Choreographer internal method.</p> The user IDs.
	 * 
	 * @return An array of strings
	 */
	public String[] getUserIDs() {
		// The internal array is returned, not a copy; writing into it changes this instance and
		// leaves the cached hash code stale.
		return (_userIDs);
	}

	/**
	 * Computes the hash code of the current instance. This value is computed
	 * from the user ids, the threshold, the context signature and the type
	 * attribute. <code>equals</code> uses these attributes to compare it with
	 * other instances.
	 * 
	 * @return This instances hash code.
	 * 
	 * @see #equals(Object)
	 */
	public int hashCode() {

		// compute the hashcode
		if (_hashCode == 0) {

			// prepare hash computation
			int result = 17;

			// compute context signature
			if (_contextSignature == null)
				result = 37 * result;
			else {
				for (int i = 0; i < _contextSignature.length; i++)
					result = 37 * result + _contextSignature[i].hashCode();
				result = 37 * result;
			}

			// add type
			result = 37 * result + this._type;

			// add threshold
			result = 37 * result + this._threshold;

			// compute user ids
			if (_userIDs == null)
				result = 37 * result;
			else {
				// User IDs are hashed in the same order that equals compares them, which keeps
				// equal instances at equal hashes.
				for (int i = 0; i < _userIDs.length; i++)
					result = 37 * result + _userIDs[i].hashCode();
				result = 37 * result;
			}

			// store the value
			_hashCode = result;
		}

		// leave the method
		if (TraceLog.isTracing)
			TraceLog.exit(new Integer(_hashCode));
		// A hash that computes to 0 is not cached and is computed again on each call, with the
		// same result each time.
		return (_hashCode);
	}

	/**
	 * Produces a <code>String</code> representation of its state. The
	 * <code>toString()</code> method is used for debugging purposes only.
	 * 
	 * @see #equals(Object)
	 */
	public String toString() {

		// create a buffer
		final StringBuffer buf = new StringBuffer();

		// add content
		buf.append(NL).append("DeployedSystemStaffQuery object content:").append(NL);

		// add context signature
		if (_contextSignature == null)
			buf.append("Context signature: null").append(NL);
		else {
			buf.append("Context signature (").append(_contextSignature.length).append("):").append(NL);
			for (int i = 0; i < _contextSignature.length; i++)
				buf.append(i + 1).append(": ").append(_contextSignature[i]).append(NL);
		}

		// add type
		buf.append("Type: ");
		switch (_type) {
			case RESULT_TYPE_NOBODY:
				buf.append("RESULT_TYPE_NOBODY").append(NL);
				break;

			case RESULT_TYPE_EVERYBODY:
				buf.append("RESULT_TYPE_EVERYBODY").append(NL);
				break;

			case RESULT_TYPE_USERIDS:
				buf.append("RESULT_TYPE_USERIDS").append(NL);
				break;

			// Only three kinds are built by this class, so a group type cannot reach this switch
			// from these constructors.
			default:
				buf.append("Illegal value!!!").append(NL);
		}

		// add theashold
		buf.append("Threshold: ").append(_threshold).append(NL);

		// add user ids
		if (_userIDs == null)
			buf.append("UserIDs: null").append(NL);
		else {
			buf.append("UserIDs (").append(_userIDs.length).append("):").append(NL);
			for (int i = 0; i < _userIDs.length; i++)
				buf.append(i + 1).append(": ").append(_userIDs[i]).append(NL);
		}

		// add ending
		buf.append("End DeployedSystemStaffQuery object content.1").append(NL);

		// exit from the method
		return (buf.toString());
	}
}
