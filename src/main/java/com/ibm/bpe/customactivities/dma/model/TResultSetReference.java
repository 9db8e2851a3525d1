/*
 * Describes a result set as a WSDL extensibility element: the set it refers to, its cleanup, scope
 * and preparation options, and a position.
 */
package com.ibm.bpe.customactivities.dma.model;

import java.math.BigInteger;
import org.eclipse.wst.wsdl.ExtensibilityElement;

/**
 * The model object <b>TResultSetReference</b>, written from its Impl class and the package metadata.
 */
public interface TResultSetReference extends ExtensibilityElement {

    TSetReference getSetReference();

    void setSetReference(TSetReference newSetReference);

    TCleanupValues getCleanup();

    void setCleanup(TCleanupValues newCleanup);

    void unsetCleanup();

    boolean isSetCleanup();

    TCleanupScopeValues getCleanupScope();

    void setCleanupScope(TCleanupScopeValues newCleanupScope);

    void unsetCleanupScope();

    /**
     * Cleanup, scope and preparation each have unset and isSet, which by the EMF convention
     * separate an omitted attribute from one set explicitly.
     */
    boolean isSetCleanupScope();

    String getDisplayName();

    void setDisplayName(String newDisplayName);

    String getPart();

    void setPart(String newPart);

    /**
     * Position is a BigInteger, which has no fixed upper bound; compare it with compareTo, not ==.
     */
    BigInteger getPosition();

    void setPosition(BigInteger newPosition);

    TPreparationValues getPreparation();

    void setPreparation(TPreparationValues newPreparation);

    void unsetPreparation();

    boolean isSetPreparation();

    String getQuery();

    void setQuery(String newQuery);

    String getVariable();

    void setVariable(String newVariable);
}
