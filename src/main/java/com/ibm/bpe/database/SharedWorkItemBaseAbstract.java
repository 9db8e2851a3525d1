/*
 * Defines equality and hashing of shared work items from their attributes, so items with the same
 * kind, auth info, reason, owner, group, QIID or ad hoc users, template ID and parent compare
 * equal whatever their WSID. hashCode computes its value once and caches it. For a child item (one
 * with a parent WIID), that value mixes in the parent's hash, which setParentWorkItem captures; so
 * setParentWorkItem must run before the first hashCode call. equals checks the same attributes and
 * also the parent object itself. compare is a looser check against a WorkItem: on the parent side
 * it only tests that both items have, or both lack, a parent WIID.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;

import java.util.Arrays;

abstract class SharedWorkItemBaseAbstract extends TomInstanceBase implements
        WorkItemInterface {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2011.\n\n";

    /**
     * Cached result of hashCode; null until first computed, and afterwards fixed even if the
     * attributes it was built from change.
     */
    private Integer _hashCode = null;

    /**
     * parent workitem; required for hashcode calculation of child wi's
     */
    private WorkItemInterface _parentWorkItem = null;

    /**
     * hashcode based on attributes of given parent workitem (only for child workitems)
     */
    private Integer _parentHashCode = null;

    public SharedWorkItemBaseAbstract() {
    }

    public SharedWorkItemBaseAbstract(boolean isNewCreated, boolean isPersistent) {
        super(isNewCreated, isPersistent);
    }

    /**
     * o must be a SharedWorkItemBaseAbstract or the cast throws ClassCastException; the parent
     * reference is shared with o, not duplicated.
     */
    public SharedWorkItemBaseAbstract(TomObjectBase o) {
        super(o);

        final SharedWorkItemBaseAbstract swi = (SharedWorkItemBaseAbstract)o;

        // copy data member of specific class
        _hashCode = swi._hashCode;
        _parentWorkItem = swi._parentWorkItem;
        _parentHashCode = swi._parentHashCode;
    }

    /**
     * Lets callers find out whether hashCode has already fixed its value, since setParentWorkItem
     * requires that it has not.
     */
    final boolean isHashCodeSet() {
        return _hashCode != null;
    }

    /**
     * Compares the attributes of this work item with those of the given work item.
     *
     * @param wi the work item to compare with
     * @return true if the specified work item has the same attributes
     */
    public boolean compare(WorkItem wi) {
        // Unlike equals, this ignores the template ID and the parent's identity, and it accepts
        // any WorkItem rather than only the same class.
        if ((this.getAuthInfo() != wi.getAuthInfo()) ||

        (this.getObjectType() != wi.getObjectType()) ||

        (this.getReason() != wi.getReason()) ||

        (this.getKind() != wi.getKind()) ||

        (this.getEverybody() != wi.getEverybody())) {
            return false;
        }

        if (isChildWorkItem()) {
            if (wi.getParentWIID() == null) {
                return false;
            }
        } else {
            if (wi.getParentWIID() != null) {
                return false;
            }
        }

        if (!compareNullable(this.getOwnerId(), wi.getOwnerId())) {
            return false;
        }

        // kind dependent
        if ((getKind() == 0)
            || (getKind() == 2)) {
            // Kinds 0 and 2 are identified by QIID; for other kinds ad hoc users are checked only
            // when auth info is 0, so other auth infos pass this step without a further check.
            if (!compareNullable(this.getQIID(), wi.getQIID())) {
                return false;
            }

        } else {
            // ad hoc users are only compared for auth info 0
            if (getAuthInfo() == 0) {
                // Arrays.equals treats two null arrays as equal and is order sensitive, so the
                // same users listed in a different order do not match.
                if (!Arrays.equals(getAdHocUserIds(), wi.getAdHocUserIds())) {
                    return false;
                }
            }
        }

        if (!compareNullable(this.getGroupName(), wi.getGroupName())) {
            return false;
        }

        return true;
    }

    @Override
    void copyDataMember(TomObjectBase o) {
        super.copyDataMember(o);

        // Same cast rule as the copy constructor; the cached hash is copied too, so the target
        // reports the source's hash without recomputing.
        final SharedWorkItemBaseAbstract ori = (SharedWorkItemBaseAbstract)o;

        // copy data member of specific class
        this._hashCode = ori._hashCode;
        this._parentWorkItem = ori._parentWorkItem;
        this._parentHashCode = ori._parentHashCode;
    }

    /**
     * Two nulls are equal, one null is not, otherwise the first object's equals decides.
     */
    final boolean compareNullable(Object o1, Object o2) {
        if (o1 == null) {
            return (o2 == null);
        } else {
            if (o2 == null) {
                return false;
            } else {
                return o1.equals(o2);
            }
        }
    }

    @Override
    public String toString() {
        // The two hash fields print null until hashCode or setParentWorkItem has run.
        return "SharedWorkItemBaseAbstract [" + "PKID               = "
                + getPKID() + "\nWIID             = " + getWIID()
                + "\nparentWIID       = " + getParentWIID() + "\nWSID             = "
                + getWSID() + "\n_hashCode        = " + _hashCode + "\n_parentHashCode  = " + _parentHashCode + "\nauthInfo         = "
                + SWI.getAuthInfoAsString(getAuthInfo()) + "\nkind             = "
                + SWI.getKindAsString(getKind()) + "\nQIID             = " + getQIID()
                + "\nobjectType       = "
                + SWI.getObjectTypeAsString(getObjectType()) + "\nreason           = "
                + SWI.getReasonAsString(getReason()) + "\neverybody        = " + getEverybody() + "\nownerId          = "
                + getOwnerId() + "\ngroupName        = " + getGroupName()
                + "\nad hoc users     = " + Arrays.toString(getAdHocUserIds())
                 + "\ntemplateID       = "
                + getTemplateID() + "\n]";
    }

    @Override
    public int hashCode() {
        // Computed only on the first call. An item already stored in a hash-based collection would
        // be found under a stale value if its attributes changed later.
        if (_hashCode == null) {
            final int prime = 31;
            int result = 1;

            // Example: kind 0 with a null QIID gives result 31*1+0 = 31; a reason of 2 then gives
            // 31*31+2 = 963.
            if ((getKind() == 0)
                    || (getKind() == 2)) {
                result = prime * result + ((getQIID() == null) ? 0 : getQIID().hashCode());
            } else {
                if (getAuthInfo() == 0) {
                    // For kinds other than 0 and 2 with auth info 0, the ad hoc user list must be
                    // non-empty, because it is the identifying attribute in that case.
                    Assert.assertion((getAdHocUserIds() != null) && (getAdHocUserIds().length > 0),
                            "(getAdHocUserIds() != null) && (getAdHocUserIds().length > 0)");
                    result = prime * result + Arrays.hashCode(getAdHocUserIds());
                }
            }

            // for auth info 5 the template ID is part of the identification
            if (getAuthInfo() == 5) {
                // A null template ID adds nothing here, whereas equals still tells a null template
                // ID apart from a non-null one.
                if (getTemplateID() != null) {
                    result = prime * result + getTemplateID().hashCode();
                }
            }

            result = prime * result + getReason();
            // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
            result = prime * result + ((getEverybody()) ? 1231 : 1237);
            result = prime * result + ((getOwnerId() == null) ? 0 : getOwnerId().hashCode());
            result = prime * result + ((getGroupName() == null) ? 0 : getGroupName().hashCode());
            result = prime * result + getAuthInfo();
            result = prime * result + getKind();
            result = prime * result + getObjectType();

            // the hashcode depends only on work item attributes, not on the WSID

            if (isChildWorkItem()) {
                // A child whose parent was never set fails here; without this assertion, the
                // intValue call below would throw NullPointerException.
                Assert.assertion(_parentHashCode != null, "_parentHashCode != null");
            }

            // add also parentworkitem hashcode
            result = prime * result + ((isChildWorkItem()) ? _parentHashCode.intValue() : 0);

            _hashCode = result;
        }
        return _hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so instances of different subclasses are never equal even
        // with identical attributes.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SharedWorkItemBaseAbstract other = (SharedWorkItemBaseAbstract)obj;

        if (getKind() != other.getKind()) {
            return false;
        }

        if (getObjectType() != other.getObjectType()) {
            return false;
        }

        if (getReason() != other.getReason()) {
            return false;
        }

        if (getAuthInfo() != other.getAuthInfo()) {
            return false;
        }

        // for auth info 5 the template ID is part of the identification
        if (getAuthInfo() == 5) {
            // do both refer to the same model?
            if (getTemplateID() != null) {
                if (!getTemplateID().equals(other.getTemplateID())) {
                    return false;
                }
            } else {
                if (other.getTemplateID() != null) {
                    return false;
                }
            }
        }

        // owner equal?
        if (getOwnerId() != null) {
            if (!getOwnerId().equals(other.getOwnerId())) {
                return false;
            }
        } else {
            if (other.getOwnerId() != null) {
                return false;
            }
        }

        if ((getKind() == 0) || (getKind() == 2)) {

            if (!compareNullable(this.getQIID(), other.getQIID())) {
                return false;
            }
        } else {
            if (getAuthInfo() == 0) {
                if (!Arrays.equals(getAdHocUserIds(), other.getAdHocUserIds())) {
                    return false;
                }
            }
        }

        if (isChildWorkItem()) {
            if (!other.isChildWorkItem()) {
                return false;
            }

            // compare hashcode of parentworkitems
            if (!_parentHashCode.equals(other._parentHashCode)) {
                return false;
            }

            // compare parent workitems
            if (!_parentWorkItem.equals(other._parentWorkItem)) {
                return false;
            }

        } else {
            if (other.isChildWorkItem()) {
                return false;
            }
        }

        if (getEverybody() != other.getEverybody()) {
            return false;
        }

        if (getGroupName() == null) {
            if (other.getGroupName() != null) {
                return false;
            }
        } else if (!getGroupName().equals(other.getGroupName())) {
            return false;
        }

        return true;
    }

    /**
     * A child is any item with a parent WIID, even if the parent object has not yet been attached;
     * isParentWorkItemSet tells the two states apart.
     */
    public boolean isChildWorkItem() {
        return (getParentWIID() != null);
    }

    public void setParentWorkItem(WorkItemInterface parent) {
        // Allowed only once and only before hashCode. The parent's current hash is stored now, so
        // this child's hash does not follow later changes to the parent.
        Assert.precondition(_parentWorkItem == null, "_parentWorkItem == null");

        // the hashcode must not have been computed yet
        Assert.precondition(_hashCode == null, "_hashCode == null");

        _parentWorkItem = parent;
        _parentHashCode = parent.getHashCode();
    }

    public WorkItemInterface getParentWorkItem() {
        return _parentWorkItem;
    }

    public int getParentHashCode() {
        // Valid only after setParentWorkItem; before that the precondition fails instead of
        // unboxing a null.
        Assert.precondition(_parentWorkItem != null, "_parentWorkItem != null");
        return _parentHashCode.intValue();
    }

    public boolean isParentWorkItemSet() {
        return (_parentWorkItem != null);
    }
}
