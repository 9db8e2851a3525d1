/*
 * Records changes to a business graph's data objects as an EMF/SDO change summary that a
 * BusinessGraph contains through its eBusinessGraph container feature. The reflective eGet, eSet
 * and eInverseAdd overrides keep that container link consistent on both ends. beginLogging
 * installs a fresh BOChangeRecorder on the container. The recorder turns notifications from the
 * graph's data-object references into entries of rootObjectsToDetach, records all other changes
 * normally, and creates read-only-checked BO settings as feature changes. getObjectsToDetach
 * merges those roots into the inherited cache, which the recorder and beginLogging reset, while
 * the SDO getters and getOldValues adapt results according to the admin version.
 */
package com.ibm.ws.bo.bomodel.impl;

import com.ibm.ws.bo.bomodel.BOFactory;
import com.ibm.ws.bo.bomodel.BOPackage;
import com.ibm.ws.bo.bomodel.BusinessGraph;
import com.ibm.ws.bo.bomodel.ChangeSummary;
import com.ibm.ws.bo.bomodel.util.BOUtil;
import com.ibm.ws.bo.util.AdminProperties;

import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.change.FeatureChange;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.EDataGraph;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.SDOFactory;
import org.eclipse.emf.ecore.sdo.impl.EChangeSummaryImpl;
import org.eclipse.emf.ecore.sdo.util.BasicESequence;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.util.DelegatingFeatureMap;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMapUtil;

/**
 * Change summary implementation that works with a BusinessGraph container
 * and uses a change recorder that handles BusinessGraph objects as well.
 */
@SuppressWarnings("unchecked")
public class ChangeSummaryImpl extends EChangeSummaryImpl implements ChangeSummary
{

	private static final long serialVersionUID = -2250535619283737309L;

	/*
     * Data objects held directly by the business graph; they are added to
     * the result of getObjectsToDetach()
     */
    protected EList rootObjectsToDetach = new BasicEList.FastCompare();

    protected ChangeSummaryImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return BOPackage.Literals.CHANGE_SUMMARY;
    }

    @Override
    public BusinessGraph getEBusinessGraph()
    {
        // 8 is the feature id of eBusinessGraph
        if (eContainerFeatureID != 8) return null;
        // Only when held through that feature is the container cast to BusinessGraph; under any
        // other container feature the method reports no graph, so the cast never sees a foreign
        // container.
        return (BusinessGraph)eContainer();
    }

    public NotificationChain basicSetEBusinessGraph(BusinessGraph newEBusinessGraph, NotificationChain msgs)
    {
        // Sets only this side's container reference and feature id; callers such as
        // setEBusinessGraph and eInverseAdd handle the graph's end and dispatch the returned
        // chain.
        msgs = eBasicSetContainer((InternalEObject)newEBusinessGraph, 8, msgs);
        return msgs;
    }

    public void setEBusinessGraph(BusinessGraph newEBusinessGraph)
    {
        // A real change happens when the graph differs from the current container, or when it is
        // the same object but holds this summary through another feature; passing the current
        // graph again falls to the else branch, which only sends a SET with equal old and new
        // values.
        if (newEBusinessGraph != eInternalContainer() || (eContainerFeatureID != 8 && newEBusinessGraph != null))
        {
            // Rejects making this summary contain one of its own ancestors, which would create a
            // containment cycle.
            if (EcoreUtil.isAncestor(this, newEBusinessGraph))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            // Detaching from the old container first keeps the summary from being held by two
            // containers; the removal goes through eBasicRemoveFromContainerFeature below.
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newEBusinessGraph != null)
                msgs = ((InternalEObject)newEBusinessGraph).eInverseAdd(this, 0, businessGraphClass != null ? businessGraphClass : (businessGraphClass  = loadClass("com.ibm.ws.bo.bomodel.BusinessGraph")), msgs);
            msgs = basicSetEBusinessGraph(newEBusinessGraph, msgs);
            // All notifications gathered from removal, inverse add and the container change are
            // sent together, only after every link is consistent.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, newEBusinessGraph, newEBusinessGraph));
    }

    // ---------------------------------------------------------------------------
    //  Clearing out the caches
    // ---------------------------------------------------------------------------
    public void clearOldContainmentInformation()
    {
        oldContainmentInformation = null;
    }

    public void clearObjectChangesCache(DataObject dataObject)
    {
        // Removes just this object's entry, so the next getOldValues call for it recomputes from
        // getObjectChanges while other cached entries stay.
        cachedSDOObjectChanges.remove(dataObject);
    }

    public void clearObjectChangesCache()
    {
        cachedSDOObjectChanges.clear();
    }

    public void clearDeletedObjectsCache()
    {
        deletedObjects = null;
    }
    
    // ---------------------------------------------------------------------------

    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case 8:
                // The graph side has already added this summary, so only the old container link is
                // broken here before the new one is stored; calling setEBusinessGraph instead
                // would repeat the inverse add.
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetEBusinessGraph((BusinessGraph)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case 8:
                // The graph is already dropping its reference, so clearing this side's container
                // link is enough.
                return basicSetEBusinessGraph(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
    {
        switch (eContainerFeatureID)
        {
            case 8:
                // When the summary leaves the graph feature, the graph is asked to drop its
                // reference too; other container features are handled by the superclass.
                return eInternalContainer().eInverseRemove(this, 0, businessGraphClass != null ? businessGraphClass : (businessGraphClass  = loadClass("com.ibm.ws.bo.bomodel.BusinessGraph")), msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            // That feature is handled here and every other id goes to EChangeSummaryImpl; eSet,
            // eUnset and eIsSet repeat the same split so the reflective API matches the typed
            // accessors.
            case 8:
                return getEBusinessGraph();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 8:
                setEBusinessGraph((BusinessGraph)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case 8:
                // Unsetting means detaching from the graph, which also removes the summary from
                // the graph's side.
                setEBusinessGraph((BusinessGraph)null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case 8:
                // True exactly when the summary is currently held by a graph through that feature.
                return getEBusinessGraph() != null;
        }
        return super.eIsSet(featureID);
    }

    // ---------------------------------------------------------------------------
    
    /**
     * Change summary recorder used to create FeatureChanges of our type and
     * that can properly handle BusinessGraph values.
     */
    protected class BOChangeRecorder 
    	extends EChangeSummaryImpl.SDOChangeRecorder
    {
        protected BOChangeRecorder()
        {
            super(ChangeSummaryImpl.this);
        }
        
        /*
         * Changes of the data object references of the business graph are
         * treated as root changes; all other changes are recorded as usual.
         */
        public void notifyChanged(Notification notification)
        {
            // if this change is on the businessGraph container, then we really have to
            // check specially.... 
            if ( notification.getNotifier() == getEBusinessGraph())
            {
                // Notifications from the graph itself are filtered: only data-object references
                // become root changes, while changes to the change summary, event summary,
                // properties or non-reference features are dropped without being recorded.
                EStructuralFeature feature = (EStructuralFeature) notification.getFeature();
                
                if ( (feature instanceof EReference) && isDataObject((EReference) feature))
                    notifyRootChanged(notification);
            }
            else
            {
                super.notifyChanged(notification);
            }
        }
        
        /* 
         * Treat the change as though its a root object underneath the businessGraph..
         */
        private void notifyRootChanged(Notification notification)
        {
            switch (notification.getEventType())
            {
                case Notification.SET:
                    // A SET replaces one root with another: the old value is removed, then control
                    // falls through into ADD to register the new one. Example: replacing root A by
                    // B removes A from rootObjectsToDetach, then adds B with an adapter.
                    if (notification.getOldValue() != null)
                    {
                        removeRoot(notification.getOldValue());
                    }
                case Notification.ADD:
                    if (notification.getNewValue() != null)
                    {
                        addRoot(notification.getNewValue());
                    }
                    break;
                case Notification.ADD_MANY:
                    // Each added object becomes a root; the cast relies on ADD_MANY carrying a
                    // collection as its new value.
                    for (Iterator iterator = ((Collection)notification.getNewValue()).iterator(); iterator.hasNext(); )
                    {
                        addRoot(iterator.next());
                    }
                    break;
                case Notification.REMOVE:
                case Notification.UNSET:
                    // REMOVE and UNSET both carry the removed root as the old value.
                    removeRoot(notification.getOldValue());
                    break;
                case Notification.REMOVE_MANY:
                    for (Iterator iterator = ((Collection)notification.getOldValue()).iterator(); iterator.hasNext(); )
                    {
                        removeRoot(iterator.next());
                    }
                    break;
                default:
                    // Other event types on data-object references, such as MOVE, go to the
                    // standard recorder.
                    super.notifyChanged(notification);
            }

            // Reset the candidate objects to detach cache because the roots have changed.
            cachedObjectsToDetach = null;
        }
        
        private void addRoot(Object object)
        {
            if (object instanceof EObject)
            {
                // The adapter makes changes inside the new root visible to this recorder, and
                // listing it puts it into getObjectsToDetach once that cache is rebuilt.
                addAdapter((EObject)object);
                rootObjectsToDetach.add(object);
            }
        }
        
        private void removeRoot(Object object)
        {
            if (object instanceof EObject)
            {
                // Removal compares by identity because the list is a FastCompare list; an object
                // that was never listed is ignored.
                rootObjectsToDetach.remove(object);
            }
        }
        
        protected FeatureChange createFeatureChange(EObject eObject, EStructuralFeature eStructuralFeature,
                                                    Object value, boolean isSet)
        {
            // Adapts the feature to an SDO property so the read-only flag is checked before any
            // change is recorded.
            EProperty eProperty = BOUtil.adaptProperty(eStructuralFeature);
            //
            // The spec says: "If log is called on a Datagraph whose type has a read-only property that is set, ISE is thrown"
            // If the datagraph is null then we are taking this to mean that the state as specified by this settings is the correct
            // default state of the the object.
            if (eProperty.isReadOnly() && SDOUtil.getDataGraph(eObject) != null)
            {
                throw new IllegalStateException("The property '" + eProperty.getName() + "' of type '" + SDOUtil.adaptType(eStructuralFeature.getEContainingClass()).getName() + "' is read only");
            }
            // Otherwise the change is stored as a BO change summary setting that keeps the
            // recorded value and whether the feature was set.
            return BOFactory.eINSTANCE.createChangeSummarySetting(eStructuralFeature, value, isSet);
        }

        public void setTarget(Notifier target)
        {
            // beginLogging starts recording on this container, so the graph is the target expected
            // here.
            EObject bg = ChangeSummaryImpl.this.eContainer();
            
            if ( target == bg)
            {
                // add adapters only for each eObject attached to the businessGraph
                Iterator refItr = bg.eClass().getEReferences().iterator();
                while (refItr.hasNext())
                {
                    EReference ref = (EReference) refItr.next();
                    // Only data-object references are followed; the graph's change summary, event
                    // summary and properties get no adapter, so changes inside them are never
                    // recorded.
                    if ( isDataObject(ref))
                    {
                        // Unset references are skipped, so an absent root gets no adapter.
                        if (bg.eIsSet(ref))
                        {
                            if (ref.isMany())
                            {
                                List values = (List) bg.eGet(ref);
                                for (int i = 0; i < values.size(); i++)
                                {
                                    super.addAdapter((Notifier) values.get(i));
                                }
                            }
                            else
                            {
                                // Passing false avoids resolving a proxy just to attach an
                                // adapter.
                                super.addAdapter((Notifier) bg.eGet(ref, false));
                            }
                        }
                    }
                }
            }
            else
            {
                // Every other target, such as objects below the roots, goes through the standard
                // recorder.
                super.setTarget(target);
            }
        }
        
        @Override
        public void dispose()
        {
            // The recorder sits directly on the container's adapter list, so it is removed there
            // before the inherited disposal; without a container there is nothing to remove.
            if ( ChangeSummaryImpl.this.eContainer() != null)
                ChangeSummaryImpl.this.eContainer().eAdapters().remove(this);
            super.dispose();
        }
    }
    
    @Override
    public void beginLogging(boolean clearSummary) 
    {
        // check state
        if (isLogging())
        {
            // A second beginLogging without ending the first is rejected, so only one recorder is
            // active.
            throw new IllegalStateException("Already logging");
        }
    
        if (clearSummary)
        { 
            // This clear goes through the overriding getObjectsToDetach, which first builds the
            // merged cache; the caches are reset below so old roots do not reappear.
            getObjectsToDetach().clear();
            getObjectsToAttach().clear();
            getObjectChanges().clear();
            getResourceChanges().clear();
        }
    
        // init fields
        oldContainmentInformation = null;
        cachedObjectsToDetach = null;
        cachedSDOObjectChanges.clear();
        rootObjectsToDetach.clear();
       
        // A new recorder is made on every call and starts on the graph container, not on the
        // summary; the singleton collection holds just that container.
        changeRecorder = new BOChangeRecorder();
        changeRecorder.beginRecording(Collections.singleton(eContainer()));
        // notify of state change (feature id 4)
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, false, true));
        }
    }
    
    @Override
    public void beginLogging()
    {
        // The no-argument form always discards previously recorded changes.
        beginLogging(true);
    }

    /*
     * Adds the root objects of the business graph to the objects to detach
     */
    public EList getObjectsToDetach()
    {
        // The inherited call fills cachedObjectsToDetach; roots are appended only when the cache
        // is rebuilt, so they are not added twice. Example: two objects from the superclass plus
        // one added root give a cached list of three until the roots change or logging restarts.
        if ( cachedObjectsToDetach == null)
        {
            super.getObjectsToDetach();
            cachedObjectsToDetach.addAll(rootObjectsToDetach);
        }
        
        return cachedObjectsToDetach;
    }

    public EList getRootObjectsToDetach()
    {
        // Returns the live list, not a copy, so callers that change it also change what the next
        // rebuild of getObjectsToDetach includes.
        return this.rootObjectsToDetach;
    }
    
    /*
     * return TRUE if the ref is a changeable containment holding a BO data object,
     * i.e. not the change summary, event summary or properties of the business graph
     */
    private boolean isDataObject(EReference ref)
    {
        // Example: a changeable containment reference holding an order passes, while the graph's
        // change summary reference is also a changeable containment but is excluded by the
        // identity checks below; derived, read-only or non-containment references return false.
        if ( ref.isContainment() && ref.isChangeable() && !ref.isDerived())
        {
            return (
                    (ref != BOPackage.eINSTANCE.getBusinessGraph_ChangeSummary()) &&
                    (ref != BOPackage.eINSTANCE.getBusinessGraph_EventSummary()) &&
                    (ref != BOPackage.eINSTANCE.getBusinessGraph_Properties())
            );
        }
        else
            return false;
            
    }
    
    public EDataGraph getEDataGraph() 
    {
        // Neither data graph accessor reports a graph, so callers must handle null.
        return null;
    }
    
    public DataGraph getDataGraph() 
    {
        return null;
    }
    
    // From version 2 on, failures other than ClassCastException return a default value.
    public String getString(String path) 
    {
        // AdminProperties is read on each call, so behaviour follows the current setting; the
        // ClassCastException handler must come first so it is rethrown instead of being absorbed
        // by the general handler.
        if (AdminProperties.getVersion()<2)
            return super.getString(path);
        try {
            return super.getString(path);
        } catch(ClassCastException cce) {
            throw cce;
        } catch(Exception e) {
            return null;
        }
    }

    public Object get(String path) 
    {
        if (AdminProperties.getVersion()<2)
            return super.get(path);
        // Unlike the typed getters, this one has no ClassCastException case, so from version 2 on
        // every exception yields null.
        try {
            return super.get(path);
        } catch(Exception e) {
            return null;
        }
    }
    
    public BigDecimal getBigDecimal(String path) 
    {
        if (AdminProperties.getVersion()<2)
            return super.getBigDecimal(path);
        try {
            return super.getBigDecimal(path);
        } catch(ClassCastException cce) {
            throw cce;
        } catch(Exception e) {
            return null;
        }
    }

    public BigInteger getBigInteger(String path) 
    {
        if (AdminProperties.getVersion()<2)
            return super.getBigInteger(path);
        try {
            return super.getBigInteger(path);
        } catch(ClassCastException cce) {
            throw cce;
        } catch(Exception e) {
            return null;
        }
    }

    public boolean getBoolean(String path) 
    {
        if (AdminProperties.getVersion()<2)
            return super.getBoolean(path);
        try {
            return super.getBoolean(path);
        } catch(ClassCastException cce) {
            throw cce;
        } catch(Exception e) {
            // Primitive getters cannot return null, so they fall back to false or zero, which a
            // caller cannot tell apart from a stored value of that kind.
            return false;
        }
    }

    public byte getByte(String path) 
    {
        if (AdminProperties.getVersion()<2)
            return super.getByte(path);
        try {
            return super.getByte(path);
        } catch(ClassCastException cce) {
            throw cce;
        } catch(Exception e) {
            return (byte)0;
        }
    }

    public byte[] getBytes(String path) 
    {
        if (AdminProperties.getVersion()<2)
            return super.getBytes(path);
        try {
            return super.getBytes(path);
        } catch(ClassCastException cce) {
            throw cce;
        } catch(Exception e) {
            return null;
        }
    }
    
    public char getChar(String path) 
    {
        if (AdminProperties.getVersion()<2)
            return super.getChar(path);
        try {
            return super.getChar(path);
        } catch(ClassCastException cce) {
            throw cce;
        } catch(Exception e) {
            return '\0';
        }
    }

    public DataObject getDataObject(String path) 
    {
        if (AdminProperties.getVersion()<2)
            return super.getDataObject(path);
        try {
            return super.getDataObject(path);
        } catch(ClassCastException cce) {
            throw cce;
        } catch(Exception e) {
            return null;
        }
    }
    
    public Date getDate(String path) 
    {
        if (AdminProperties.getVersion()<2)
            return super.getDate(path);
        try {
            return super.getDate(path);
        } catch(ClassCastException cce) {
            throw cce;
        } catch(Exception e) {
            return null;
        }
    }

    public double getDouble(String path) 
    {
        if (AdminProperties.getVersion()<2)
            return super.getDouble(path);
        try {
            return super.getDouble(path);
        } catch(ClassCastException cce) {
            throw cce;
        } catch(Exception e) {
            return 0.0;
        }
    }

    public float getFloat(String path) 
    {
        if (AdminProperties.getVersion()<2)
            return super.getFloat(path);
        try {
            return super.getFloat(path);
        } catch(ClassCastException cce) {
            throw cce;
        } catch(Exception e) {
            return (float)0.0;
        }
    }

    public int getInt(String path) 
    {
        if (AdminProperties.getVersion()<2)
            return super.getInt(path);
        try {
            return super.getInt(path);
        } catch(ClassCastException cce) {
            throw cce;
        } catch(Exception e) {
            return 0;
        }
    }
    
    public List getList(String path) 
    {
        if (AdminProperties.getVersion()<2)
            return super.getList(path);
        try {
            return super.getList(path);
        } catch(ClassCastException cce) {
            throw cce;
        } catch(Exception e) {
            return null;
        }
    }

    public long getLong(String path) 
    {
        if (AdminProperties.getVersion()<2)
            return super.getLong(path);
        try {
            return super.getLong(path);
        } catch(ClassCastException cce) {
            throw cce;
        } catch(Exception e) {
            return 0L;
        }
    }
    
    public Sequence getSequence(String path) 
    {
        if (AdminProperties.getVersion()<2)
            return super.getSequence(path);
        try {
            return super.getSequence(path);
        } catch(ClassCastException cce) {
            throw cce;
        } catch(Exception e) {
            return null;
        }
    }

    public short getShort(String path) 
    {
        if (AdminProperties.getVersion()<2)
            return super.getShort(path);
        try {
            return super.getShort(path);
        } catch(ClassCastException cce) {
            throw cce;
        } catch(Exception e) {
            return 0;
        }
    }
    
    public boolean isSet(int propertyIndex) 
    {
        if (AdminProperties.getVersion()<2)
            return super.isSet(propertyIndex);
        // Like get, the isSet variants catch every exception from version 2 on and report a
        // failure as not set.
        try {
            return super.isSet(propertyIndex);
        } catch(Exception e) {
            return false;
        }
    }
    
    public boolean isSet(Property property) 
    {
        if (AdminProperties.getVersion()<2)
            return super.isSet(property);
        try {
            return super.isSet(property);
        } catch(Exception e) {
            return false;
        }
    }
    
    public boolean isSet(String path) 
    {
        if (AdminProperties.getVersion()<2)
            return super.isSet(path);
        try {
            return super.isSet(path);
        } catch(Exception e) {
            return false;
        }
    }
    
    // When the Feature is a FeatureMap, the recorded value is the list of entries;
    // it is wrapped as a sequence and its entries are added as settings of their own.
    // The result is cached per data object.
    @Override
    public List getOldValues(DataObject dataObject) {

        Object retval = null;
        // A cached entry is returned directly; because a null entry looks like a missing one, null
        // results are recomputed on each call.
        Object o = cachedSDOObjectChanges.get(dataObject);
        if (o != null) {
            return (List)o;
        }
        
        List result = (List) getObjectChanges().get(dataObject);
        
        if (result == null)
        {
            // From version 2 on, an object with no changes yields an empty list; earlier versions
            // return null.
            if (AdminProperties.getVersion() > 1)
                result = Collections.EMPTY_LIST;
            retval = result;
        }
        else
        {
            retval = result;

            // The loop runs over the recorded list, so settings appended for feature-map entries
            // are not scanned again; indices of retval and result line up because the copy starts
            // identical.
            for (int i = 0; i < result.size(); i++)
            {
                FeatureChange change = (FeatureChange)result.get(i);
                EStructuralFeature feature = change.getFeature();
                
                if (FeatureMapUtil.isFeatureMap(feature))
                {
                    List values = (List)change.getValue();
                    // The recorded list is copied once, on the first feature-map change, so the
                    // list held in getObjectChanges is never modified.
                    if (retval == result) 
                        retval = new BasicEList(result);
                    
                    // The recorded entries are wrapped as a feature map over the data object so
                    // they can be read per feature and exposed as a sequence.
                    DelegatingFeatureMap featureMap = 
                        new DelegatingFeatureMap((InternalEObject)dataObject, feature)
                        {
                            protected final List theList = values;
                            
                            protected List delegateList()
                            {
                                return theList;
                            }
                        };

                    ((List)retval).set(i, SDOFactory.eINSTANCE.createEChangeSummarySetting(feature, new BasicESequence(featureMap), change.isSet()));
                    
                    // The feature-map slot now holds a sequence setting, and each entry is also
                    // appended as a set setting of its own feature. Example: a list holding one
                    // feature-map change with two entries becomes the sequence setting followed by
                    // two entry settings.
                    for (int k = 0; k < featureMap.size(); k++)
                    {
                        EStructuralFeature f = featureMap.getEStructuralFeature(k);
                        Object value = featureMap.get(f, false);
                        ((List)retval).add(SDOFactory.eINSTANCE.createEChangeSummarySetting(f, value, true));
                    }
                }
            }
        }
        // Results stay cached per data object until clearObjectChangesCache or beginLogging clears
        // the map.
        cachedSDOObjectChanges.put(dataObject, retval);
        return (List)retval;
    }

    /*
     * Loads a class by name
     */
    private static Class loadClass(String className)
    {
        try 
        {
            // Class.forName resolves the name with the class loader of this class.
            return Class.forName(className);
        } 
        catch (ClassNotFoundException cnfe) 
        {
            // A missing class is reported as NoClassDefFoundError with the original exception as
            // cause, so callers need not handle a checked exception.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    
    }


	/**
	 * Filled on first use by setEBusinessGraph or eBasicRemoveFromContainerFeature and shared by
	 * all instances.
	 */
	static  Class businessGraphClass;
}
