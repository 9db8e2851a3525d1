/*
 * Model interface that holds a single QueryTable together with a FeatureMap of mixed content, the
 * xmlns prefix map and the xsi:schemaLocation map. Only the QueryTable has a setter; the other
 * three change through the map objects their getters return.
 */
package com.ibm.bpe.query.model;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>QueryTableRoot</b>, written from its Impl class and the package metadata.
 */
public interface QueryTableRoot extends EObject {
    FeatureMap getMixed();

    EMap getXMLNSPrefixMap();

    EMap getXSISchemaLocation();

    QueryTable getQueryTable();

    void setQueryTable(QueryTable newQueryTable);

}
