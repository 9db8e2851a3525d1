/*
 * Applies client-side changes to StatisticItemBean objects on the server during a diff pass.
 * handle reads the crud code of each DiffInfo. An update copies the set properties onto the found
 * object and onto the original snapshot; a create builds a new bean and becomes an add; a delete
 * becomes a remove. Add and remove rebuild the parent StatisticsBean's statisticItems array. find
 * resolves the parent through the parent's handler in the shared environment map, then matches the
 * client key signature against the signatures of the parent's items. The same map holds per-id
 * CLASS+UPDATE/CREATE/DELETE markers, which govern how repeated operations on one id are handled.
 */
package com.ibm.bpe.observer.dynwdo4jsmediators.statistics;

import com.ibm.bpe.observer.model.beans.StatisticItemBean;
import com.ibm.bpe.observer.model.beans.StatisticsBean;
import com.ibm.odcb.jrender.diff.DiffException;
import com.ibm.odcb.jrender.diff.DiffHandler;
import com.ibm.odcb.jrender.diff.DiffInfo;
import com.ibm.odcb.jrender.mediators.Mediator;
import com.ibm.odcb.jrender.mediators.gen.ecore.EClassMap;
import com.ibm.odcb.jrender.misc.EMFHelper;
import com.ibm.odcb.jrender.misc.Streamer;

import commonj.sdo.DataObject;

import java.util.Map;

public class statistics_statistics_StatisticItemBean_DiffHandler implements DiffHandler {
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2005.\n\n";
    /**
     * Root bean of the pass, used by find only when a DiffInfo has no parent.
     */
    protected Object _Root;
    /**
     * Mediator that produces the server-side signature of a bean, see getSignature.
     */
    protected Mediator _M;
    /**
     * Environment map shared with the processor and the parent handler for the whole pass.
     */
    protected Map _Env;
    /**
     * Builds the key-signature part of the client signature in getClientSignature.
     */
    protected EClassMap _ECM;

    public statistics_statistics_StatisticItemBean_DiffHandler(Object root_p, Map env_p, EClassMap ECM, Mediator M) {
        this._Root = root_p;
        this._Env = env_p;
        this._ECM = ECM;
        this._M = M;
    }

    // required by the DiffHandler interface
    public void handle(DiffInfo info_p) throws DiffException, Exception {

        // find runs before the crud code is checked, so a create normally gets null here, while an
        // update or delete needs a non-null result.
        StatisticItemBean thisObject = (StatisticItemBean) find(info_p);
        DataObject this_current_p = info_p.getCurrent();
        // The ODCid of the current data object is the suffix of every CLASS+ marker key below.
        String id = this_current_p.getString("ODCid");
        char operation_p = info_p.getCrud();
       
        if (operation_p == 'U') { // Processing
            // 'update' on StatisticItemBean

            if (thisObject == null) {
                throw new DiffException(
                    "Trying to update a '"
                        + EMFHelper.getEClassName(this_current_p)
                        + "' object we could not find: "
                        + this.getId(info_p,
                        true));
            }
            else {
               String myKey = "CLASS+UPDATE==>com.ibm.bpe.observer.model.beans.StatisticItemBean#".concat(id) ;
              // A marker for this id means the update already ran in this pass, so a second update
              // for the same id does nothing.
              Object found = _Env.get(myKey) ;
              if( found == null) {
                EMFHelper.validateDataObject(this_current_p);
                // The original is synchronised right after the copy, so the original tree holds
                // the values just applied to the bean.
                copy(this_current_p, thisObject, false);
                SynchOriginal(info_p);
                                                       
                // store object for post-diff
                _Env.put(myKey, thisObject);
              }
              // else this element was already updated
            }
        }
        else if (operation_p == 'C') { // Processing 'create' on StatisticItemBean
            String myKey = "CLASS+CREATE==>com.ibm.bpe.observer.model.beans.StatisticItemBean#".concat(id) ;
            // an existing object may only be created again if it was already created under this id
            boolean alreadyCreated = _Env.get(myKey) != null ;
            if (thisObject != null && ! alreadyCreated) {
                throw new DiffException(
                    "Trying to create a new '"
                        + EMFHelper.getEClassName(this_current_p)
                        + "' object, but it already exists: "
                        + this.getId(info_p, true));
            }

            // create a new object
            thisObject = new StatisticItemBean();
            EMFHelper.validateDataObject(this_current_p);
            // The new bean gets only the properties that are set on the client object; the others
            // keep the bean's defaults.
            copy(this_current_p, thisObject, true);
                                                         
            _Env.put(myKey, thisObject);
            // the operation indicator (crud) is turned into an 'add', so that the new object
            // is attached to its parent below
            operation_p = 'A';
        }
        else if (operation_p == 'D') { // Processing
                                                           // 'delete' on
                                                           // StatisticItemBean
            String myKey = "CLASS+DELETE==>com.ibm.bpe.observer.model.beans.StatisticItemBean#".concat(id) ;
            // checks that there is something to remove, and that it was not already flagged for deletion
            if (thisObject == null || _Env.get(myKey) != null) {
                throw new DiffException(
                    "Trying to delete a '"
                        + EMFHelper.getEClassName(this_current_p)
                        + "' object we could not find: "
                        + this.getId(info_p, true));
            }
            // flags object for deletion so that any subsequent attempt to delete it triggers an error
            _Env.put( myKey, thisObject);
            // this operation indicator (crud) is turned into a 'remove',
            // so that the object is detached from its parent below
            operation_p = 'R';
        }

        // After the rewrites above, 'A' and 'R' may also arrive directly from the DiffInfo; any
        // other code, including 'U', ends the method here.
        if (operation_p == 'A') {
           AddRemove(info_p, thisObject, true);
        }
        else if (operation_p == 'R') {
            AddRemove(info_p, thisObject, false);
        }

    } // handle

    // required by the DiffHandler interface
    public Object find(DiffInfo info_p) throws DiffException, Exception {
        String id;

        // With no original, the signature comes from the current object, which is allowed for
        // creates but rejected for updates.
        if (info_p.getOriginal() == null) {
            // if operation is update, then the attached snapshot (original) should not be null,
            // otherwise this means the snapshot was never taken and we have an
            // unversioned object that is being modified
            if (info_p.getCrud() == 'U') {
                throw new DiffException(
                    "CURRENT Object '"
                        + EMFHelper.getEClassName(info_p.getCurrent())
                        + " : "
                        + getId(info_p, false)
                        + "' does not have a matching ORIGINAL object. This is expected for Updates.");
            }
            id = this.getClientSignature(info_p.getCurrent());
        }
        else {
            id = this.getClientSignature(info_p.getOriginal());
        }
        // Lookup cache: an earlier successful find in this pass returns the same server object
        // without scanning the parent again.
        StatisticItemBean thisObject =
            (StatisticItemBean) _Env.get(
                "CLIENT+SIGNATURE==>" + id);
        if (thisObject != null) {
            return thisObject;
        }

        DiffInfo parentinfo_p;
        DataObject parent_current_p = null;
        DataObject parent_original_p = null;
        StatisticsBean thisParent;
        DiffHandler diffhandler_parent_p;
        Object pObject;

        if ((parentinfo_p = info_p.getParent()) == null) {
            // With no parent, the only candidate is the root, matched by comparing its server
            // signature with the client signature.
            if (_Root instanceof StatisticItemBean) {

                return id.equals(this.getSignature(_Root)) ? _Root : null;

            }
            else {
                throw new DiffException(
                    "Could not match the runtime root type "
                        + "'"
                        + _Root.getClass().getName()
                        + "' with the expected type 'com.ibm.bpe.observer.model.beans.StatisticItemBean'");
            }
        }
        parent_current_p = parentinfo_p.getCurrent();
        diffhandler_parent_p =
            (DiffHandler) _Env.get(
                "DIFF+HANDLER==>" + parentinfo_p.getEClassName());
        if (diffhandler_parent_p == null) {
            throw new DiffException(
                "Cannot locate the DiffHandler for client EClass '"+parentinfo_p.getEClassName()+"'.");
        }

        // The parent handler's find may itself recurse to its own parent, so resolution walks up
        // to the root.
        pObject = diffhandler_parent_p.find(parentinfo_p);
        if (pObject == null) {
            throw new DiffException(
                "Cannot find the parent server object '"
                    + diffhandler_parent_p.getId(parentinfo_p, true)
                    + "' for '"
                    + this.getId(info_p, true)
                    + "'.");
        }
        // Only a StatisticsBean parent with property statisticItems is searched; any other parent
        // or property leaves thisObject null without an error.
        if (EMFHelper.getEClassName(parent_current_p).equals(
            "statistics_StatisticsBean")) {
            thisParent = (StatisticsBean) pObject;
            if (info_p.getPropertyName().equals("statisticItems")) {

                StatisticItemBean[] thisArray = thisParent.getStatisticItems();
                // Linear scan where the first match wins, so two items with equal label and value
                // both resolve to the earlier one.
                for (int index = 0; index < thisArray.length; index++) {
                    StatisticItemBean thisElement = thisArray[index];
                    if (id.equals(this.getSignature(thisElement))) {
                        thisObject = thisElement;
                        break;
                    }
                }
            }
        }

        // Enter into environment for future lookup
        // the search is conditional, no error is generated if the object was not found
        if (thisObject != null) {
            // Only hits are cached, so a miss is searched again on the next call.
            _Env.put(
                "CLIENT+SIGNATURE==>" + id, thisObject);
        }

        return thisObject;
    } // find

    /**
     * Only properties set on data_p are copied, so an unset label or value leaves the bean's field
     * unchanged; create_p is not read.
     */
    public static void copy(
        DataObject data_p,
        StatisticItemBean thisObject,
        boolean create_p)
        throws DiffException, Exception {

        // property copy for StatisticItemBean
        if (data_p.isSet("label"))
            thisObject.setLabel((String) ((data_p.get("label"))));
        if (data_p.isSet("value"))
            thisObject.setValue(((data_p.getInt("value"))));
    } // copy


    /*
    ** copies the set properties of the current object onto the original object,
    ** so that the original tree reflects the new values.
    */
    public void SynchOriginal(DiffInfo info_p) throws DiffException {

        // local variable declarations
        DataObject original;
        DataObject current;

        // The original must be non-null; handle calls this only for updates, and find has already
        // thrown for an update without an original.
        current = info_p.getCurrent();
        original = info_p.getOriginal();
        if (current.isSet("label"))
          original.set( "label", current.get( "label") ) ;
        if (current.isSet("value"))
          original.set( "value", current.get( "value") ) ;
    }
         
    public String getClientSignature(DataObject dataObject_p) {
        // A null data object yields "" rather than an exception.
        if (dataObject_p == null) {
            return "";
        }
        // A class mismatch is only logged; the signature is still built and returned.
        if (!EMFHelper.getEClassName(dataObject_p).equals(
            "statistics_StatisticItemBean")) {
            Streamer
                .error
                .Header()
                .println(
                    "DiffHandler.getSignature for 'StatisticItemBean'"
                        + " called for DataObject of type '"
                        + EMFHelper.getEClassName(dataObject_p)
                        + "'")
                .println(
                    ("Please make sure that the ecore and emap are defined correctly."));
        }
        StringBuffer buf = new StringBuffer();
        _ECM.getKeySignature(buf, dataObject_p, 0, null);
        // The prefix matches the one the mediator's getSignature produces with prefixify true and
        // model "CLIENT_MODEL", so the two strings compare equal only if the key signature equals
        // the mediator's suffix.
        return "CLIENT_MODEL`com.ibm.bpe.observer.model.beans.StatisticItemBean" + buf.toString();
    }

    public String getSignature(Object object_p) {
        return _M.getSignature(object_p, "CLIENT_MODEL", true, 0);
    }

    /**
     * Builds readable text for error messages; for label "done" and value 3 the result is
     * "statistics_StatisticItemBean: label=done;value=3;", or "…: null" when the chosen object is
     * null.
     */
    public String getId(DiffInfo info_p, boolean original_p) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(info_p.getEClassName()).append(": ");

        DataObject object;
        if (original_p)
            object = info_p.getOriginal();
        else
            object = info_p.getCurrent();

        if (object == null) {
            buffer.append("null");
        }
        else {
            buffer.append("label").append("=").append(
                object.get("label")).append(
                ";");
            buffer.append("value").append("=").append(
                object.get("value")).append(
                ";");

        }
        return buffer.toString();
    } // getId

    /*
    ** adds or removes its argument to / from the proper argument collection.
    */
    public void AddRemove(
        DiffInfo info_p,
        StatisticItemBean thisObject,
        boolean add_p)
        throws DiffException, Exception {

        DiffInfo parentinfo_p;
        StatisticsBean thisParent;
        DataObject parent_current_p = null;
        DataObject parent_original_p = null;
        DiffHandler diffhandler_parent_p;
        Object pObject;
        String EClassname;
        String pName;

        if ((parentinfo_p = info_p.getParent()) == null) {
            // an object without a parent cannot be added to or removed from a collection
            throw new DiffException(
                "Trying to create/add a root Object which is not supported");
        }
        parent_current_p = parentinfo_p.getCurrent();
        diffhandler_parent_p =
            (DiffHandler) _Env.get(
                "DIFF+HANDLER==>" + parentinfo_p.getEClassName());
        if (diffhandler_parent_p == null) {
            throw new DiffException(
                "Cannot locate the DiffHandler for client EClass '"
                    + parentinfo_p.getEClassName()
                    + "'.");
        }
        // the pObject is the server-side parent object in this collection on which the current operation should be applied
        pObject = diffhandler_parent_p.find(parentinfo_p);
        if (pObject == null) {
            throw new DiffException(
                "Cannot find the parent server object '"
                    + diffhandler_parent_p.getId(parentinfo_p, true)
                    + "' for '"
                    + this.getId(info_p, true)
                    + "'.");
        }
        // The parent's class is taken from the client data object, while the change is applied to
        // the server object returned by the parent's find.
        EClassname = EMFHelper.getEClassName(parent_current_p);
        pName = info_p.getPropertyName();
        if (EClassname.equals("statistics_StatisticsBean")) {
            thisParent = (StatisticsBean) pObject;
            if (pName.equals("statisticItems")) {

                 StatisticItemBean[] array = thisParent.getStatisticItems();
                 int index = 0;
                 // The new array is one longer for an add and one shorter for a remove, so a
                 // removed bean must be present in the array exactly once, by reference.
                 StatisticItemBean[] arrectomy = new StatisticItemBean[array.length +(add_p ? 1 : -1)];
                 for (int i = 0; i < array.length; i++) {
                       StatisticItemBean value = array[i];
                       // Removal compares references: removing b from [a,b,c] copies a and c into
                       // a length-2 array; the instance returned by find is the one stored in the
                       // array.
                       if (add_p || thisObject != value) {
                        arrectomy[index++] = value;
                       }

                 }
                 if (add_p) { 
                    // After the loop index equals array.length, so the new item goes last: adding
                    // x to [a,b] gives [a,b,x].
                    arrectomy[index] = thisObject;
                 }
                 thisParent.setStatisticItems(arrectomy);
            }
            // Returns for any property of a StatisticsBean parent; only statisticItems is changed.
            return;
        }
        throw new DiffException(
            "Failed adding/removing an object 'StatisticItemBean' to/from '"
                + EClassname
                + "."
                + pName
                + "': "
                + "the parent class or property do not exist.");
    } // AddRemove
  
} // statistics_statistics_StatisticItemBean_DiffHandler
