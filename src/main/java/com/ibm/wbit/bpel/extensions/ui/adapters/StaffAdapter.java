/*
 * Adapter type for an Invoke that carries a non-admin Task. It adds nothing to
 * CustomActivityAdapter, and the factory shares one instance among all such targets.
 */
package com.ibm.wbit.bpel.extensions.ui.adapters;

import com.ibm.wbit.bpel.ui.adapters.CustomActivityAdapter;

public class StaffAdapter extends CustomActivityAdapter {
    public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$
}
