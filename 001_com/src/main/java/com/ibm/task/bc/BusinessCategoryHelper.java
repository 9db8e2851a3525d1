package com.ibm.task.bc;

import com.ibm.bpe.database.BusinessCategory;
import com.ibm.bpe.database.BusinessCategoryLDesc;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.BCID;
import com.ibm.task.api.BusinessCategoryDoesNotExistException;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.PeopleAssignments;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.DisplayNamesAndDescriptions;
import com.ibm.task.util.HTMUtils;
import com.ibm.task.util.TraceLog;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This is a Helper Class for business category operations. This class is used by the APIs as needed.
 */
public class BusinessCategoryHelper {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n";

    /**
     * Create and return a DisplayNamesAndDescriptions object for this BusinessCategory.
     * 
     * @param bc The BusinessCategory object
     * @param cc The CallContext
     * @return A DisplayNamesAndDescriptions object
     */
    public static DisplayNamesAndDescriptions getDisplayNamesAndDescriptions(final BusinessCategory bc,
            final CallContext cc) {
        
        // The asserts run only when an argument is null, so the normal path skips building the
        // messages.
        if (bc == null || cc == null) {
            Assert.precondition(bc != null, "businessCategory is null");
            Assert.precondition(cc != null, "callContext is null");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.entry(bc.traceString(), cc);
        }
        
        DisplayNamesAndDescriptions result = new DisplayNamesAndDescriptions();
        
        try {
            
            // Only localized entries with a non-null display name or description contribute; an
            // empty list yields an empty result.
            final List<BusinessCategoryLDesc> localizedDescriptions = bc.getLDescriptions(cc.getTom());
            
            for (BusinessCategoryLDesc localizedDescription : localizedDescriptions) {
                
                Locale l = HTMUtils.getLocale(localizedDescription.getLocale());
                if (localizedDescription.getDisplayName() != null)
                    result.addDisplayName(l, localizedDescription.getDisplayName());
                
                if (localizedDescription.getDescription() != null)
                    result.addDescription(l, localizedDescription.getDescription());
                
            }
            
        } finally {
            // The exit trace is in finally so it is written even when reading the descriptions
            // throws.
            if (TraceLog.isTracing) {
                TraceLog.exit(result.traceString());
            }
        }
        
        return result;
    }
    
    /**
     * Get a business category local description. If no description is found a new local description for the passed BCID
     * and locale is created and returned.
     * 
     * @param bcid The identifier of the business category to get the local description for.
     * @param locale The locale of the description.
     * @param cachedObjectToo True, if found cached objects should also be returned.
     * @param cc The CallContext.
     * @return The business category local description.
     */
    @SuppressWarnings("boxing")
    static BusinessCategoryLDesc getOrCreateBusinessCategoryLDesc(final BCID bcid, final String locale,
            final boolean cachedObjectToo, final CallContext cc) {
        
        if (bcid == null || locale == null || cc == null) {
            Assert.precondition(bcid != null, "wbid is null");
            Assert.precondition(locale != null, "locale is null");
            Assert.precondition(cc != null, "callContext is null");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{bcid, locale, Boolean.toString(cachedObjectToo)});
        }
        
        BusinessCategoryLDesc result = null;
        // A missing description is created through the Tom rather than failing, so this never
        // returns null from the lookup alone.
        result = cc.getTom().getBusinessCategoryLDesc(bcid, locale, cachedObjectToo);
        
        if (result == null) {
            result = cc.getTom().newBusinessCategoryLDesc(bcid, locale);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
        return result;
    }
    
    /**
     * Check if the Business Category is used by a task.
     * 
     * @param businessCategory The business category, which should be checked
     * @param callContext The CallContext
     * @return True if the businessCategory is used.
     */
    static boolean isBusinessCategoryInUse(final BusinessCategory businessCategory, final CallContext callContext) {
        
        if (businessCategory == null || callContext == null) {
            Assert.precondition(businessCategory != null, "businessCategory is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.entry(businessCategory.traceString(), callContext);
        }
        
        boolean result = false;
        
        // Use is detected by task type matching the category name, so renaming a category changes
        // what counts as in use.
        result = callContext.getTom().existsTaskByType(businessCategory.getName());
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(result));
        }
        
        return result;
    }
    
    /**
     * Check if the parent BusinessCategory relationship is circular.
     * 
     * @param bcToCheck The Business Category which would get a new parent category.
     * @param parentBC The BC which is intended to become the parent.
     * @param cc The CallContext
     * @return True if the new parent relationship would be circular.
     * @throws BusinessCategoryDoesNotExistException 
     */
    static boolean isParentBusinessCategoryCircular(final BusinessCategory bcToCheck,
            final BusinessCategory parentBC, final CallContext cc)
            throws BusinessCategoryDoesNotExistException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(bcToCheck.getBCID(), parentBC.getBCID());
        }
        
        boolean result = false;
        
        // BC can't be its own parent
        if (bcToCheck.getBCID().equals(parentBC.getBCID())) {
            result = true;
        } else {
            BCID idOfBcToCheck = bcToCheck.getBCID();
            BusinessCategory parentBCtoCheck = parentBC;
            
            // Walks up from the proposed parent until the top; it is circular if the chain reaches
            // the category being changed. Each step loads the parent and throws
            // BusinessCategoryDoesNotExistException if a link is broken. The walk assumes the
            // stored chain has no cycle of its own, otherwise it never ends.
            while (parentBCtoCheck.getParentBCID() != null) {
                if (parentBCtoCheck.getParentBCID().equals(idOfBcToCheck)) {
                    result = true;
                    break;
                }
                BCID parentBCID = parentBCtoCheck.getParentBCID();
                parentBCtoCheck = getBusinessCategoryByBCID(parentBCID, false, cc);
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(result));
        }
        
        return result;
    }
    
    /**
     * Get a business category by name.
     * 
     * @param bcName The name of the business category
     * @param cachedObjectToo True, if found cached objects should also be returned.
     * @param callContext The CallContext
     * @return The BusinessCategory
     * @throws BusinessCategoryDoesNotExistException In case the requested business category does not exist.
     */
    public static BusinessCategory getBusinessCategoryByName(final String bcName, final boolean cachedObjectToo,
            final CallContext callContext) throws BusinessCategoryDoesNotExistException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(bcName, Boolean.toString(cachedObjectToo));
        }
        
        BusinessCategory result = null;
        result = callContext.getTom().getBusinessCategory(bcName, cachedObjectToo);
        
        // A missing category is reported by exception, so callers never receive null.
        if (result == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "BusinessCategory with name '" + bcName + "' does not exist.");
            }
            throw new BusinessCategoryDoesNotExistException(new Object[] {bcName});
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(result.traceString());
        }
        
        return result;
    }
    
    /**
     * Get a business category by BCID from the persistence layer.
     * 
     * @param bcId The BCID of the business category
     * @param cachedObjectToo True, if found cached objects should also be returned.
     * @param callContext The CallContext
     * @return The BusinessCategory
     * @throws BusinessCategoryDoesNotExistException In case the requested business category does not exist.
     */
    public static BusinessCategory getBusinessCategoryByBCID(final BCID bcId, final boolean cachedObjectToo,
            final CallContext callContext) throws BusinessCategoryDoesNotExistException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(bcId, Boolean.toString(cachedObjectToo));
        }
        
        BusinessCategory result = null;
        result = callContext.getTom().getBusinessCategory(bcId, cachedObjectToo);
        
        // As in the name lookup, absence throws rather than returning null.
        if (result == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "BusinessCategory with id: " + bcId + " does not exist.");
            }
            throw new BusinessCategoryDoesNotExistException(new Object[] {bcId});
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(result.traceString());
        }
        
        return result;
    }
    
    /**
     * Check if the Business Category has any children.<br>
     * 
     * @param bcId The business category, which should be checked
     * @param callContext The CallContext
     * @return True if 1 or more child business categories exist.
     */
    static boolean hasChildren(final BusinessCategory bcId, final CallContext callContext) {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(bcId.getName());
        }
        
        boolean result = false;
        
        List<BusinessCategory> children = callContext.getTom().getBusinessCategoriesByParentBCID(bcId.getBCID());
        // Any child at all counts; an empty list means no children.
        if (children.size() > 0) {
            result = true;
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(result));
        }
        
        return result;
    }
    
    /**
     * Set people assignments to a business category. Existing people
     * assignments are replaced. The new people assignments are stored 
     * as the extended data of the business category. 
     * 
     * @param businessCategory the business category to set the people assignment for
     * @param peopleAssignments the people assignment to set
     * @throws UnexpectedFailureException
     */
    public static void setPeopleAssignments(final BusinessCategory businessCategory, 
                                            final PeopleAssignments peopleAssignments)
                                            throws UnexpectedFailureException {

        if ((businessCategory == null) || (peopleAssignments == null)) {
            Assert.precondition(businessCategory != null, "businessCategory is null");
            Assert.precondition(peopleAssignments != null, "peopleAssignments is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(businessCategory.traceString(), peopleAssignments);
        }

        try {

            // get current extended data
            BusinessCategoryExtendedData extendedData = (BusinessCategoryExtendedData) getExtendedData(businessCategory);

            // if no extended data exist, create extended data
            if (extendedData == null) {
                extendedData = new BusinessCategoryExtendedData();
            }

            // set the people assignments to the extended data
            extendedData.setPeopleAssignments(peopleAssignments.map());

            // set the extended data
            businessCategory.setExtendedData(extendedData);
            
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Returns whether the passed BC name represents the no BC (null) or not.
     * 
     * @param businessCategoryName the BC name to check
     * @return True if the <code>businessCategoryName</code> is null or an empty string.
     */
    public static boolean isNonBusinesCategory(final String businessCategoryName) {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(businessCategoryName);
        }
        
        boolean result = false;
        
        if (businessCategoryName == null) {
            result = true;
        } else if (businessCategoryName.length() == 0) {
            result = true;
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(result));
        }
        
        return result;
    }
    
    /**
     * Returns the people assignments of a business category.
     * 
     * @param businessCategory the business category to return the people assignments for
     * @return the people assignments of the given business category
     * @throws UnexpectedFailureException 
     */
    public static PeopleAssignments getPeopleAssignments(final BusinessCategory businessCategory)
                                                            throws UnexpectedFailureException {

        if (businessCategory == null) {
            Assert.precondition(false, "businessCategory is null");
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(businessCategory.traceString());
        }

        PeopleAssignments result = null;
        
        try {
            // the extended data contains the map of business category people assignments
            BusinessCategoryExtendedData extendedData = (BusinessCategoryExtendedData) getExtendedData(businessCategory);
            
            // A category without extended data yields an empty PeopleAssignments rather than null.
            if (extendedData == null) {
                result = new PeopleAssignments();
            } else {
                final Map<Integer, PeopleAssignment> peopleAssignments = extendedData.getPeopleAssignments();
                result = new PeopleAssignments(peopleAssignments);
            }

            
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        }

        return result;
    }
    
    /**
     * Returns the extended data of a business category using doPrivileged.
     * 
     * @param businessCategory The business category to return the extended data for
     * @return The extended data of the business category
     * @throws UnexpectedFailureException In case of an unexpected failure
     */
    private static BusinessCategoryExtendedData getExtendedData(final BusinessCategory businessCategory)
        throws UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry(businessCategory.getName());
        }

        BusinessCategoryExtendedData extendedData;

        try {

            // The read runs in a privileged block so it can proceed under a security manager
            // regardless of the caller's permissions; any failure is recorded and rethrown as
            // UnexpectedFailureException with the original cause.
            extendedData = (BusinessCategoryExtendedData) AccessController.doPrivileged
            (
                new PrivilegedExceptionAction<BusinessCategoryExtendedData>() {
                    public BusinessCategoryExtendedData run() {
                        return (BusinessCategoryExtendedData) businessCategory.getExtendedData();
                    } 
                }
            );
        } catch (PrivilegedActionException exception) {
            FFDCFilter.processException(
                exception.getCause(),
                BusinessCategoryHelper.class.getName() + ".getExtendedData",
                "391", //$NON-NLS-1$
                businessCategory
            );
            throw new UnexpectedFailureException(new Object[] {}, exception.getCause());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(extendedData);
        }

        return extendedData;
    }
    
}
