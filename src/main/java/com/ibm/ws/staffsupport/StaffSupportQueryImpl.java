/*
 * Holds one staff query's plugin type, context signature, JNDI name and wrapped
 * DeployedStaffQuery, and is itself a DeployedStaffQuery. getType forwards to the wrapped query by
 * reflection. equals and hashCode use the same four fields, and the hash is cached on first use,
 * which relies on those fields not changing afterwards. readObject reconciles the two JNDI name
 * fields after deserialization.
 */
package com.ibm.ws.staffsupport;

import com.ibm.bpe.plugins.DeployedStaffQuery;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Objects;

class StaffSupportQueryImpl implements DeployedStaffQuery {

    private static final long serialVersionUID = 1L;


    static final String COPYRIGHT = "\n\n" + "(C) Copyright Sample Vendor 2002, 2009." + //
            "\n\n";

    /**
     * The constructor never sets _JNDIName; only readObject fills it, from the stream or from
     * _JndiName, and no other member reads it.
     */
    private String _pluginType;
    private String[] _contextSignature;
    private String _JNDIName;
    private String _JndiName;

    private DeployedStaffQuery _deployedStaffQuery;

    /**
     * Cached hash, where 0 means not yet computed; volatile makes a value written by one thread
     * visible to others, and a hash that really is 0 is just recomputed.
     */
    private volatile int _hashCode = 0;

    private static final String NL = System.getProperty("line.separator");

    /**
     * The signature array is stored as passed, so changing it later leaves the cached hash stale.
     */
    public StaffSupportQueryImpl(String pluginType, String[] contextSignature,
            String jamJndiName, DeployedStaffQuery deployedStaffQuery) {
        _pluginType = pluginType;
        _contextSignature = contextSignature;
        _JndiName = jamJndiName;
        _deployedStaffQuery = deployedStaffQuery;
    }

    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {

        // read all non-static, non-transient fields
        in.defaultReadObject();

        // default JndiName to any non-null JNDIName value
        // or vice versa
        if (null == _JNDIName) {
            // If the stream set only one JNDI field, the other takes its value, so getJndiName,
            // equals and hashCode, which read _JndiName, see the name either way.
            _JNDIName = _JndiName;
        }
        if (null == _JndiName) {
            _JndiName = _JNDIName;
        }
    }

    public String getPluginType() {
        return _pluginType;
    }

    public String[] getContextSignature() {
        return _contextSignature;
    }

    /**
     * @return the JNDI name of this deployed staff query
     */
    public String getJndiName() {
        return _JndiName;
    }


    public DeployedStaffQuery getDeployedStaffQuery() {
        return _deployedStaffQuery;
    }

    public int getType() {
        if (_deployedStaffQuery != null) {
            final DeployedStaffQuery dsq = _deployedStaffQuery;
            Integer result = 0;
            try {
                // The reflective lookup and setAccessible are checked against this code's
                // permissions rather than those of every caller.
                result = AccessController
                        .doPrivileged(new PrivilegedExceptionAction<Integer>() {
                            public Integer run() throws NoSuchMethodException,
                                    InvocationTargetException,
                                    IllegalAccessException {
                                // getDeclaredMethod searches only the wrapped query's concrete
                                // class, not its superclasses; setAccessible allows a non-public
                                // method or class to be called.
                                Method method = dsq.getClass().getDeclaredMethod(
                                        "getType");
                                if (!method.isAccessible()) {
                                    method.setAccessible(true);
                                }
                                return (Integer) method.invoke(dsq, (Object[]) null);
                            }
                        });
            } catch (PrivilegedActionException e) {
                // The cause, such as NoSuchMethodException or an InvocationTargetException from
                // the target's getType, is rethrown unchecked because getType declares no
                // exceptions.
                throw new RuntimeException(e.getCause());
            }
            return result;
        } else {
            // With no wrapped query, the fixed value 3 is returned instead.
            return 3;
        }
    }

    @Override
    public int hashCode() {
        if (0 == _hashCode) {
            // Each field is folded in as result = (result + h) * 37; with every field null this
            // gives 17*37^4 = 31860737. Signature elements must be non-null, or hashCode throws
            // NullPointerException.
            int result = 17 * 37;
            if (null != _contextSignature) {
                for (int i = 0; i < _contextSignature.length; i++) {
                    result = (result + _contextSignature[i].hashCode()) * 37;
                }
            }
            result *= 37;
            if (null != _pluginType) {
                result += _pluginType.hashCode();
            }
            result *= 37;
            if (null != _JndiName) {
                result += _JndiName.hashCode();
            }
            result *= 37;
            if (null != _deployedStaffQuery) {
                result += _deployedStaffQuery.hashCode();
            }
            _hashCode = result;
        }
        return _hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof StaffSupportQueryImpl)) {
            return false;
        }

        StaffSupportQueryImpl other = (StaffSupportQueryImpl) obj;
        // Arrays match when they hold equal strings in the same order; a null element in this
        // array throws NullPointerException.
        if (null != _contextSignature) {
            if (null == other._contextSignature) {
                return false;
            }
            if (other._contextSignature.length != _contextSignature.length) {
                return false;
            }
            for (int i = 0; i < _contextSignature.length; i++) {
                if (!_contextSignature[i].equals(other._contextSignature[i])) {
                    return false;
                }
            }
        } else {
            if (null != other._contextSignature) {
                return false;
            }
        }

        // Only _JndiName is compared, matching hashCode.
        return (Objects.equals(other._deployedStaffQuery, _deployedStaffQuery))
                && (Objects.equals(other._JndiName, _JndiName))
                && (Objects.equals(other._pluginType, _pluginType));
    }

    @Override
    public String toString() {

        StringBuffer sb = new StringBuffer();
        sb.append(NL).append("StaffSupportQueryImpl object content:").append(NL);
        if (_contextSignature == null) {
            sb.append("Context signature: null").append(NL);
        } else {
            sb
                    .append("Context signature[")
                    .append(_contextSignature.length)
                    .append("]:")
                    .append(NL);
            for (int i = 0; i < _contextSignature.length; i++) {
                sb.append(i + 1).append(": ");
                sb.append(_contextSignature[i]).append(NL);
            }
        }
        if (_pluginType == null) {
            sb.append("Type: null").append(NL);
        } else {
            sb.append("Type: ").append(_pluginType).append(NL);
        }
        if (_JndiName == null) {
            sb.append("JndiName: null").append(NL);
        } else {
            sb.append("JndiName: ").append(_JndiName).append(NL);
        }

        if (_deployedStaffQuery == null) {
            sb.append("DeployedStaffQuery: null").append(NL);
        } else {
            sb.append("DeployedStaffQuery:").append(_deployedStaffQuery.toString());
        }
        sb.append("End StaffSupportQueryImpl object content.").append(NL);
        return sb.toString();
    }
}
