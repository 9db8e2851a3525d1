package com.ibm.task.core;

import com.ibm.task.api.Everybody;

/**
 * Internal implementation of the Everybody interface: the people assignment that
 * grants a role to every user. It carries no data, so all instances are equal.
 */
public class EverybodyImpl implements Everybody {

    private static final long serialVersionUID = -1L;

    @Override
    public boolean equals(Object o) {
        // Any EverybodyImpl, subclasses included, equals any other, because the class carries no
        // state.
        return o instanceof EverybodyImpl;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal instances hashing alike, as equals requires.
        return EverybodyImpl.class.getName().hashCode();
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return EverybodyImpl.class.getName() + " (Everybody people assignment)"; // NON-NLS-1
    }
}
