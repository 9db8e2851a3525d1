/*
 * Factory contract for the model, with a create method for each of the 17 classes numbered 0 to 16
 * in QueryTablePackage and access to that package. The shared eINSTANCE is a
 * QueryTableFactoryImpl, built once when this interface is first initialized.
 */
package com.ibm.bpe.query.model;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EDataType;

/**
 * The factory of the model: creates each of its classes.
 */
public interface QueryTableFactory extends EFactory {
    QueryTableFactory eINSTANCE = new com.ibm.bpe.query.model.impl.QueryTableFactoryImpl();

    Authorization createAuthorization();

    BpcBuiltIn createBpcBuiltIn();

    BpcManaged createBpcManaged();

    Column createColumn();

    Columns createColumns();

    Constant createConstant();

    Constants createConstants();

    CustomTable createCustomTable();

    EntityKey createEntityKey();

    EntityKeys createEntityKeys();

    Join createJoin();

    Joins createJoins();

    KeyColumn createKeyColumn();

    QueryTable createQueryTable();

    QueryTableRef createQueryTableRef();

    QueryTableRefs createQueryTableRefs();

    QueryTableRoot createQueryTableRoot();

    QueryTablePackage getQueryTablePackage();

}
