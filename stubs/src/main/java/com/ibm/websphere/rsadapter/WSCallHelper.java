// Stand-in for the application server's JDBC call helper (com.ibm.websphere.rsadapter): calls the method on the object by reflection.
package com.ibm.websphere.rsadapter;

import java.sql.SQLException;

import javax.sql.DataSource;

public class WSCallHelper {
    public static Object jdbcCall(DataSource ds, Object jdbcObject, String methodName, Object[] args, Class[] argTypes, String vendorInterface) throws SQLException {
        try {
            // The data source and vendor interface are ignored, and the method runs on the object
            // as given, unlike the server's helper, which calls the vendor object behind the JDBC
            // wrapper.
            return jdbcObject.getClass().getMethod(methodName, argTypes).invoke(jdbcObject, args);
        } catch (Exception e) {
            throw new SQLException(e.getMessage(), e);
        }
    }
}
