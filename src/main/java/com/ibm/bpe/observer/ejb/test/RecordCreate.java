package com.ibm.bpe.observer.ejb.test;

import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.observer.ejb.DatabaseConstants;
import com.ibm.bpe.observer.ejb.Options;
import com.ibm.bpe.observer.ejb.Query;
import com.ibm.bpe.observer.ejb.QueryStatement;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.util.EventUtils;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.Base16;
import com.ibm.bpe.util.TraceLogger;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Random;

/**
 * Create test records in the audit log database.
 */
public class RecordCreate implements StateObserverEvent, QueryConstants {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2006, 2007.\n\n";

    private static final long serialVersionUID = 1L;

    /* Local test helpers. */
    PrintWriter w = null;

    /** Reproducable statistic data. */
    boolean reproducable = true;

    /** The database connection. */
    Connection con = null;

    /** SQL statements. */
    QueryStatement queryStat = null;

    /** Statement helper. */
    Query query = null;

    /** If not null, statements are only traced, not executed. */
    String testSQL = null;

    /* The number of process instances to create. */
    int numPrcInst;

    /**
     * The number of users to create names for.
     */
    final int numUsers = 10;

    static final String DEMO_USER_NAMES[] = { "Alice", "Bob", "Cinderalla", "David", "Evelyn", "Frank", "Greta", "Henry", "Ines", "Jim", "Kerstin", "Louis", "Michelle", "Nero", "Olivia",
            "Paul", "Roberta", "Sam", "Tina", "Ulysses" };

    /**
     * The number of process templates to get statics for. The list of templates
     * has exactly this number.
     */
    final int numPrcTmpl = 5;

    static final String DEMO_PRCTMPL_NAMES[] = { "Accounting", "BalanceSheet", "ClaimsProcessing", "Delivery", "RiskAnalysis" };

    /**
     * The number of activity templates to create.
     */
    final int numActTmpl = 15;

    static final String DEMO_ACTTMPL_NAMES[] = { "allocateRessources", "approveRequirement", "callCustomer", "cancelReservation", "changeReservation", "checkBlacklist", "checkCredit",
            "consolidateReport", "escalateDecision", "estimateEffort", "getBalance", "getDecision", "getKeyNumbers", "getStatistics", "integrateFindings", "preliminaryInvestigation",
            "rejectProposal", "reportOpinion", "sendReply", "storeReport" };

    /**
     * The number of activity instances to create. Fixed value, currently 3 *
     * numPrcInst.
     */
    int numActInst;

    /** The templates. */
    PrcTmpl prcTmpl[] = null;

    /** The process instances. */
    PrcInst prcInst[] = null;

    /** An activity template deskriptor. */
    ActTmpl actTmpl[] = null;

    /** An array of activity instances. */
    ActInst actInst[] = null;

    /*
     * Globally incremented counter for process template IDs.
     * Domain id 0xa010000
     */
    Oid prcTmplOid = new Oid(0xa010000);

    /* Globally incremented counter for process instance IDs. Domain id 0xa030000 */
    Oid prcInstOid = new Oid(0xa030000);

    /* Globally incremented counter for activity template IDs. Domain id 0xe020000 */
    Oid actTmplOid = new Oid(0xe020000);

    /* Globally incremented counter for activity instance IDs. Domain id 0xe040000 */
    Oid actInstOid = new Oid(0xe040000);

    /* Globally incremented counter for audit log IDs. Domain id 0x0. */
    Oid alid = new Oid(0x0);

    /* The base time of the universe for the new data. */
    final Timestamp bTime;

    /* Random access for test data creation. */
    Random random = new Random(1);

    /*
     * Zeros used to pad hex numbers to four digits.
     */
    static final String zeros = "0000";

    /**
     * Not supported.
     */
    public int getObserverEvent() {
        // These event accessors are not used by this generator.
        throw new UnsupportedOperationException();
    }

    /**
     * Not supported.
     */
    public long getCreationTimeInUTC() {
        throw new UnsupportedOperationException();
    }

    /*
     * ----------------------------------------------------------------------------------------
     * Constructor - for local tests
     * ----------------------------------------------------------------------------------------
     */
    RecordCreate(PrintWriter w, boolean reproducable, String testSQL, Connection con, QueryStatement queryStat, int numPrcInst) {
        this.w = w;
        this.reproducable = reproducable; /* Reproducable statistic data. */
        this.testSQL = testSQL;
        this.con = con;
        this.queryStat = queryStat;
        this.numPrcInst = numPrcInst;

        query = new Query(testSQL, con);

        /* The start time of the universe. */
        if (reproducable) {
            /* A fixed and reproducable time for a static universe. */

            /* Set the time to get a reproducable test result set. */
            this.bTime = addS("2007-01-01-11.40.00.000", 0);
        } else
            this.bTime = addD(new Timestamp(System.currentTimeMillis()), -100);

        /* The number of activity instances. Fixed value, currently 3 per process. */
        numActInst = 3 * this.numPrcInst;

        /* Allocate the arrays. */
        prcTmpl = new PrcTmpl[numPrcTmpl];
        // The activity array is sized as three times the process count. The loops in createRecords
        // rely on both lengths.
        prcInst = new PrcInst[this.numPrcInst];
        actTmpl = new ActTmpl[numActTmpl];
        actInst = new ActInst[numActInst];
    }

    /*
     * ----------------------------------------------------------------------------------------
     * Create new records in the local database: Either reproducable data or
     * random data.
     * ----------------------------------------------------------------------------------------
     */
    void createRecords() throws SQLException, AuditLogEJBException {
        /*
         * -----------------------------------------------------------------------------------
         * Create the templates and the process instances.
         * -----------------------------------------------------------------------------------
         */

        for (int i = 0; i < numPrcTmpl; i++)
            prcTmpl[i] = new PrcTmpl(i);

        /* Create the activity templates. */
        for (int i = 0; i < numActTmpl; i++)
            actTmpl[i] = new ActTmpl(i);

        /* Start one process instance after another +10m */
        Timestamp prcBase = addD(bTime, 30);

        // Process i uses template i mod 5 and user i mod 10 and starts i*10 minutes after prcBase.
        // With numPrcInst 0 the activity loop below runs zero times, so the modulo by numPrcInst
        // there never sees zero.
        for (int i = 0; i < numPrcInst; i++) {
            prcInst[i] = new PrcInst(i % numPrcTmpl, constructName(i % numUsers, "_USER", DEMO_USER_NAMES));
            Timestamp prcTime = addM(prcBase, i * 10);

            /* Start real process. */
            prcInst[i].insert(addM(prcTime, 0), 21000);
            // Events use minute offsets from the process start: 21000 at 0, 21004 at 60, 42004 at
            // 200 and the delete at 221. Each process spans a fixed 221 minutes.
            prcInst[i].insert(addM(prcTime, 10), 21001);
            prcInst[i].insert(addM(prcTime, 20), 21002);
            prcInst[i].insert(addM(prcTime, 60), 21004);
            prcInst[i].insert(addM(prcTime, 180), 42003);
            prcInst[i].insert(addM(prcTime, 200), 42004);
            /* Delete the process instance. */
            prcInst[i].insert(addM(prcTime, 221), 21020);
        }

        /*
         * -----------------------------------------------------------------------------------
         * Create the activity instances, 3 per process instance.
         * -----------------------------------------------------------------------------------
         */
        for (int i = 0; i < numActInst; i++) {
            // In reproducible mode everything is derived from i, so a rerun yields the same rows.
            // For example, i=7 gives process 7 mod numPrcInst, template 7 and case 3.
            if (reproducable) {
                /* Default, repetitive data. */

                /* The process instance for the activity. */
                int prcI_index = i % numPrcInst;

                /* Index in activity template array. */
                int actT_index = i % numActTmpl;

                /* 4 cases. */
                int case_index = i % 4;

                // Activities are spread round-robin over processes, and with three per process
                // each process gets exactly three. Their times are based on the process start, not
                // on the activity index.
                actInst[i] = new ActInst(prcI_index, actT_index);

                /* A new activity instance. */
                ActInst actI = actInst[i];

                /* The base time for the activity. */
                Timestamp actTime = addM(prcBase, prcI_index * 10);

                switch (case_index) {
                case 0:
                    actI.setKind(21);
                    actI.insert(addM(actTime, 0), 21007, 3);
                    actI.insert(addM(actTime, 1), 42015, 13);
                    actI.insert(addM(actTime, 9), 42031, 3);
                    actI.insert(addM(actTime, 10), 21011, 5);
                    break;

                case 1:
                    actI.setKind(43);
                    actI.insert(addM(actTime, 2), 21006, 2);
                    /* The name of the user. */
                    actI.insert(addM(actTime, 50), 21022, 8, constructName(i % numUsers, "_USER", DEMO_USER_NAMES));
                    actI.insert(addM(actTime, 60), 21081, 12);
                    break;

                case 2:
                    actI.setKind(42);
                    actI.insert(addM(actTime, 0), 21007, 3);
                    actI.insert(addM(actTime, 10), 21011, 5);
                    break;

                case 3:
                    actI.setKind(44);
                    actI.insert(addM(actTime, 10), 21011, 5);
                    break;

                default:
                    // case_index is i % 4 with i never negative, so this branch is not reached.
                    throw new UnsupportedOperationException();
                }
            } else {
                /* Random data. */
                int cases = 3;

                /* The process instance for the activity. */
                int prcI_index = i % numPrcInst;

                /* Index in activity template array. */
                int actT_index = random.nextInt(numActTmpl);

                /* 3 cases. */
                int case_index = random.nextInt(cases);

                // Random mode draws the template and case from a Random seeded with 1. The
                // sequence is repeatable for the same numPrcInst, but the base time comes from the
                // current clock.
                actInst[i] = new ActInst(prcI_index, actT_index);

                /* A new activity instance. */
                ActInst actI = actInst[i];

                /* The base time for the activity. */
                Timestamp actTime = addM(prcBase, prcI_index * 10);

                switch (case_index) {
                case 0:
                    actI.setKind(21);
                    actI.insert(addM(actTime, 0), 21007, 3);
                    // The ranged offsets are half-open. addM(actTime, 1, 4) picks whole minutes 1
                    // to 3, and the lower bound must be below the upper, or nextInt throws.
                    actI.insert(addM(actTime, 1, 4), 42015, 13);
                    actI.insert(addM(actTime, 4, 8), 42031, 3);
                    actI.insert(addM(actTime, 8, 12), 21027, 7);
                    break;

                case 1:
                    // Random case 1 ends with 21011 rather than the 21081 used in the reproducible
                    // case 1.
                    actI.setKind(43);
                    actI.insert(addM(actTime, 2, 5), 21006, 2);
                    /* The name of the user. */
                    actI.insert(addM(actTime, 6, 20), 21022, 8, constructName(random.nextInt(DEMO_USER_NAMES.length),
                            "_USER", DEMO_USER_NAMES));
                    actI.insert(addM(actTime, 40, 50), 21011, 5);
                    break;

                case 2:
                    actI.setKind(42);
                    actI.insert(addM(actTime, 0), 21007, 3);
                    actI.insert(addM(actTime, 3, 15), 21011, 5);
                    break;

                default:
                    throw new UnsupportedOperationException();
                }
            }
        }

        /* Insert. */
        for (int i = 0; i < numPrcInst; i++)
            prcInst[i].insert();
        // Process rows go first and activity rows second, each after all their audit events. By
        // then the counters, timestamps and work time hold their final values.
        for (int i = 0; i < numActInst; i++)
            actInst[i].insert();
    }

    /* Construct a timestamp from a given timestamp plus an x. */
    Timestamp addMillis(Timestamp base, int add) {
        return new Timestamp(base.getTime() + add);
    }

    /* Construct a timestamp from a given timestamp plus a random plus an x. */
    Timestamp addMillis(Timestamp base, int x, int y) {
        // y - x must be positive, or Random.nextInt throws IllegalArgumentException. The result
        // lies in [x, y).
        return addMillis(base, x + random.nextInt(y - x));
    }

    /* Construct a timestamp from a given timestamp plus an x. */
    Timestamp addS(Timestamp base, int add) {
        return new Timestamp(base.getTime() + add * 1000L);
    }

    /* Construct a timestamp from a given timestamp plus a random plus an x. */
    Timestamp addS(Timestamp base, int x, int y) {
        return addMillis(base, x * 1000, y * 1000);
    }

    /* Construct a timestamp from a given timestamp plus a random plus an x. */
    Timestamp addM(Timestamp base, int x, int y) {
        // The minute bounds become int milliseconds. They overflow past roughly 35791 minutes, so
        // keep ranges small.
        return addMillis(base, x * 1000 * 60, y * 1000 * 60);
    }

    /* Construct a timestamp from a given timestamp plus an x. */
    Timestamp addM(Timestamp base, int add) {
        return new Timestamp(base.getTime() + ((long) add * 60 * 1000));
    }

    /* Construct a timestamp from a given timestamp plus an x. */
    Timestamp addH(Timestamp base, int add) {
        return new Timestamp(base.getTime() + ((long) add * 3600 * 1000));
    }

    /* Construct a timestamp from a given timestamp plus an x. */
    Timestamp addD(Timestamp base, int add) {
        return new Timestamp(base.getTime() + ((long) add * 24 * 3600 * 1000));
    }

    /* Construct a timestamp from a given timestamp plus an x. */
    Timestamp addS(String baseS, int add) {
        Timestamp result = null;

        try {
            // add * 1000 is int arithmetic, unlike the long math in the other helpers. A parse
            // failure is only printed, null is returned, and bTime would then make later additions
            // fail.
            result = new Timestamp(Options.dateUTCFormatMilliS.parse(baseS).getTime() + add * 1000);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return result;
    }

    /** Local process template. */
    class PrcTmpl {
        /** The name of the template. */
        String name;

        /**
         * Process templates are validated from ... .
         */
        Timestamp validFrom;

        /** The system wide unique process template ID. */
        byte ptid[];

        /** Create. */
        PrcTmpl(int index) {
            /* The name of the process template. */
            name = constructName(index, "_PrcTmpl", DEMO_PRCTMPL_NAMES);

            /* Valid from the base time plus index hours. */
            validFrom = addH(bTime, index);

            /* The system wide unique process template ID. */
            ptid = prcTmplOid.getNext();
        }

        /**
         * Format for tracing.
         */
        public String toString() {
            String result = new String();

            /* Compose a printable result. */
            result = "PrcTmpl \"" + name + "\"" + LS + "validFrom: " + validFrom + LS + "ptid: " + Base16.encode(ptid) + LS;

            return result;
        }
    }

    /** Local activity template. */
    class ActTmpl {
        /** The activity template name. */
        String name;

        /** The system wide unique activity template ID. */
        byte atid[];

        ActTmpl(int index) {
            /* The name of the activity template. */
            name = constructName(index, "_ActTmpl", DEMO_ACTTMPL_NAMES);
            /* The system wide unique activity template ID. */
            atid = actTmplOid.getNext();
        }

        /**
         * Format for tracing.
         */
        public String toString() {
            String result = new String();

            /* Compose a printable result. */
            result = "ActTmpl \"" + name + "\"" + LS + "atid: " + Base16.encode(atid) + LS;

            return result;
        }
    }

    /** Local process instance. */
    class PrcInst implements DatabaseConstants {
        /** The process template for the instance. */
        PrcTmpl tmpl;

        /** The unique identifier of the process instance. */
        byte piid[];

        /** The actor assigned to the process. */
        String userName;

        /** The created timestamp for the process instance. */
        Timestamp started = null;

        /** The completed timestamp for the process instance. */
        Timestamp completed = null;

        /** The deleted timestamp for the process instance. */
        Timestamp deleted = null;

        /** The number of process audit events. */
        int prcEventCount = 0;

        /** The accumulated worktime. */
        int workTime = 0;

        /** The number of activities per process instance. */
        int actCount = 0;

        /**
         * The number of audit events related to any of the activities of the process instance.
         */
        int actEventCount = 0;

        int previousState = 0;

        Integer eventI;

        Integer stateI;

        /** The last user. Is updated with inserts. */
        String prcLastUser = null;

        /** Create. */
        PrcInst(int index, String userName) {
            tmpl = prcTmpl[index];
            piid = prcInstOid.getNext();
            /** Assign a user name, if an event needs a user name. */
            this.userName = userName;
        }

        /*
         * Compute the process state for an event.
         */
        int eventToProcState(int code, int prevState) throws AuditLogEJBException {
            // Events 21000 and 21019 fall through to the default state 2. Any code not listed
            // throws, so a new event code used in createRecords needs a case here.
            int procState = 2;

            switch (code) {
            case 21000:
            case 21019:
                break;
            case 21001:
                procState = 11;
                break;
            case 21002:
                /* A process in state 9 keeps its state. */
                procState = (prevState == 9) ? 9 : 2;
                break;
            case 21004:
                procState = 3;
                break;
            case 21005:
                procState = 6;
                break;
            case 21020:
                procState = 13;
                break;
            case 42001:
                procState = 5;
                break;
            case 42003:
                procState = 4;
                break;
            case 42004:
                procState = 7;
                break;
            case 42009:
                procState = 8;
                break;
            case 42010:
                procState = 9;
                break;
            case 42046:
                procState = 12;
                break;
            default:
                throw new AuditLogEJBException("Illegal value " + code);
            }
            return procState;
        }

        boolean isProcessEndEvent(int eventCode) {
            switch (eventCode) {
            case 21004:
            case 21005:
            case 42001:
            case 42004:
            case 42046:
                return true;
            default:
                break;
            }
            return false;
        }

        void insert(Timestamp auditTimestamp, int eventCode) throws SQLException, AuditLogEJBException {
            if (userName != null)
                this.prcLastUser = userName;

            // The delete event only stores the deleted timestamp. It writes no audit row, does not
            // count in prcEventCount and is never passed to eventToProcState.
            if (eventCode == 21020) {
                deleted = auditTimestamp; /* Save the creation time of the delete event. */
            } else {
                eventI = new Integer(eventCode);

                int prcStateCode = eventToProcState(eventCode, previousState);
                /* Compute the process instance state from the event. */
                stateI = new Integer(prcStateCode);

                // Only states 2 and 9 are kept as previousState. Event 21002 reads it to keep a
                // process in state 9 rather than reset it to 2, so recording other states would
                // change that rule.
                if (prcStateCode == 2 || prcStateCode == 9)
                    previousState = prcStateCode;

                /* Count 1 for any event directly related to a process instance. */
                prcEventCount++;

                /* Save the start time of the process. */
                if (eventCode == 21000) {
                    // started is set only by 21000. completed is overwritten by every end event,
                    // so the last one wins. With the sequence in createRecords, 21004 at +60m and
                    // then 42004 at +200m leave completed at +200m.
                    started = auditTimestamp;
                } else if (isProcessEndEvent(eventCode))
                    completed = auditTimestamp;

                /* Insert the audit event of the process instance. */
                Options options = new Options(new Object[] { auditTimestamp, piid, eventI, null, userName, stateI });
                // The bind order must match the parameters of statement 45: timestamp, piid,
                // event, null, user, state.
                executeUpdate(options, queryStat.getUDQ(45));
            }
        }

        void insert() throws SQLException, AuditLogEJBException {
            Options options = new Options(new Object[] { tmpl.ptid, piid, tmpl.name, tmpl.validFrom, started, completed, deleted, new Integer(prcEventCount), new Integer(workTime),
                    new Integer(actCount), new Integer(actEventCount), prcLastUser });
            // The values are bound positionally and must match the column order of statement 43.
            executeUpdate(options, queryStat.getUDQ(43));
        }

        /**
         * Format for tracing.
         */
        public String toString() {
            String result = new String();

            /* Compose a printable result. */
            result = "PrcInst \"" + LS + "piid: " + Base16.encode(piid) + LS + "tmpl: " + Base16.encode(tmpl.ptid) + LS;

            return result;
        }
    }

    /** Local activity instance. */
    class ActInst implements DatabaseConstants {
        /** The process instance of the activity. */
        PrcInst prcI;

        /** The template of the activity. */
        ActTmpl tmpl;

        /** The unique identifier of the activity instance. */
        byte aiid[];

        /** The start timestamp for the activity instance. */
        Timestamp started = null;

        /** The completed timestamp for the activity instance. */
        Timestamp completed = null;

        /**
         * The number of audit events for this activity instance.
         */
        int eventCount = 0;

        /** The kind of the activity instance. */
        Integer kindI = null;

        Integer eventI;

        Integer stateI;

        String actLastUser = null;

        /** Create. */
        ActInst(int prc_Index, int act_Index) {
            prcI = prcInst[prc_Index];
            tmpl = actTmpl[act_Index];
            aiid = actInstOid.getNext();
            // Each activity adds to its process's actCount at construction. All ActInst objects
            // must therefore exist before prcInst[i].insert() writes the totals, and createRecords
            // keeps that order.
            prcI.actCount++;
        }

        void setKind(int kind) {
            kindI = new Integer(kind);
        }

        void insert(Timestamp auditTimestamp, int eventCode, int stateCode, String actName) throws SQLException, AuditLogEJBException {
            eventI = new Integer(eventCode);
            stateI = new Integer(stateCode);
            if (actName != null)
                actLastUser = actName;

            /* Count 1 for any event directly related to activity instances. */
            eventCount++;
            // Every activity event also counts for its process instance. This is one more reason
            // activity events must be generated before the process rows are written.
            prcI.actEventCount++;

            /* Remember the start time. */
            if (EventUtils.isActivityStartEvent(eventCode))
                started = auditTimestamp;

            /*
             * Add the duration of the activity instance to the work time of the
             * process instance.
             */
            if (EventUtils.isActivityEndEvent(eventCode)) {
                /*
                 * Only for the first end event of an activity that was started.
                 */
                if (completed == null && started != null)
                    prcI.workTime += (auditTimestamp.getTime() / 1000 - started.getTime() / 1000);
                completed = auditTimestamp;
            }

            // The bind order must match statement 46. The activity's process piid is the fourth
            // value.
            Options options = new Options(new Object[] { auditTimestamp, aiid, eventI, prcI.piid, stateI, null, actName });
            executeUpdate(options, queryStat.getUDQ(46));
        }

        void insert(Timestamp auditTimestamp, int eventCode, int stateCode) throws SQLException, AuditLogEJBException {
            insert(auditTimestamp, eventCode, stateCode, null);
        }

        void insert() throws SQLException, AuditLogEJBException {
            Options options = new Options(new Object[] { tmpl.atid, aiid, prcI.piid, tmpl.name, kindI, started, completed, new Integer(eventCount), actLastUser });
            // The values are bound positionally in the column order of statement 44. kindI stays
            // null if setKind was never called.
            executeUpdate(options, queryStat.getUDQ(44));
        }

        /**
         * Format for tracing.
         */
        public String toString() {
            String result = new String();

            /* Compose a printable result. */
            result = "ActInst" + LS + "piid: " + Base16.encode(prcI.piid) + LS + "atid: " + Base16.encode(tmpl.atid) + LS + "aiid: " + Base16.encode(aiid) + LS;

            return result;
        }
    }

    /*
     * ----------------------------------------------------------------------------------------
     * Construct a name: a demo name, or a hex number with leading 0's and a suffix.
     * ----------------------------------------------------------------------------------------
     */
    String constructName(int index, String vString, String[] names) {
        String result;

        // Demo names appear only in random mode. Reproducible mode, or an index beyond the list,
        // yields a 4-digit uppercase hex number plus the suffix. For example, index 10 gives
        // "000A_USER".
        if (!reproducable && index < names.length) {
            result = names[index];
        } else {
            String idString = Integer.toHexString(index).toUpperCase();
            // This assumes at most four hex digits. From index 0x10000 on, substring throws
            // StringIndexOutOfBoundsException.
            result = zeros.substring(idString.length()) + idString + vString;
        }

        return result;
    }

    /** Number of statements executed, before the next commit should be done. */
    int statementsExecuted = 0;

    /**
     * Execute an update (separated from queries).
     * 
     * @param options
     * @param query
     * @throws SQLException
     * @throws AuditLogEJBException
     */
    public void executeUpdate(Options options, String query) throws SQLException, AuditLogEJBException {
        /* Execute the statement unless only tracing. */
        if (testSQL == null) {
            try {
                /* Prepare statement. */
                PreparedStatement statement = con.prepareStatement(query);

                /* Set parameter. */
                options.setParm(statement);

                // Without this, with testSQL set nothing runs against the database and the text is
                // only traced. Those calls also leave statementsExecuted and the commit threshold
                // untouched.
                statement.executeUpdate();

                /* Close the statement. */
                ObserverTrace.trace(TraceLogger.LEVEL_FINE, "close");
                statement.close();

                /* Statistic. */
                statementsExecuted++;

                // Commits after every 1000 executed statements, then restarts the count.
                // Statements below the threshold stay uncommitted here, so whoever owns the
                // connection must commit after createRecords returns.
                if (statementsExecuted >= 1000) {
                    con.commit();
                    statementsExecuted = 0;
                }
            } catch (SQLException e) {
                /* Produce an audit trail. */
                if (ObserverTrace.isTracing)
                    ObserverTrace.trace(TraceLogger.LEVEL_FINE, LS + Query.format(options.setParm(query)));

                // Rethrows the original exception after the trace. The failing statement was
                // prepared but not closed on this path.
                throw e;
            }
        } else {
            ObserverTrace.trace(TraceLogger.LEVEL_FINE, Query.format(options.setParm(query)));
        }
    }
}
