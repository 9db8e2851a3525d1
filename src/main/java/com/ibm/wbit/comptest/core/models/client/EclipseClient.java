package com.ibm.wbit.comptest.core.models.client;

import com.ibm.wbit.comptest.common.models.client.Client;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Eclipse Client</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.wbit.comptest.core.models.client.ClientPackage#getEclipseClient()
 * @model
 * @generated
 */

public interface EclipseClient extends Client {
} // EclipseClient
