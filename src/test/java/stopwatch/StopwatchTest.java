/*
 * Checks Stopwatch's static timestamp functions under a default time zone set for each test and
 * restored in finally, because the default is shared by the whole JVM.
 */
package stopwatch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.TimeZone;
import org.junit.jupiter.api.Test;

class StopwatchTest {

    @Test
    void timestampFunctions() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        try {
            Calendar cal = Calendar.getInstance();
            cal.clear();
            // After clear the unset fields are zero, so the instant is 1 January of year 2 at
            // 01:02:03.000 local time.
            cal.set(2, Calendar.JANUARY, 1, 1, 2, 3);
            Timestamp ts = new Timestamp(cal.getTimeInMillis());
            // one prior year of 365.242199 days plus day 1, rounded
            assertEquals(366, Stopwatch.DAYS(ts));
            // A null timestamp gives 0 here, as it does for MIDNIGHT_SECONDS below.
            assertEquals(0, Stopwatch.DAYS(null));
            // 3723 seconds since local midnight is 1*3600 + 2*60 + 3.
            assertEquals(3723, Stopwatch.MIDNIGHT_SECONDS(ts));
            assertEquals(0, Stopwatch.MIDNIGHT_SECONDS(null));

            long local = ts.getTime();
            Timestamp gmt = Stopwatch.TO_GMT_TIMESTAMP(ts);
            // GMT+02:00 is a fixed offset with no summer time, so GMT lies exactly 7,200,000 ms
            // before the local instant.
            assertEquals(local - 2 * 3600 * 1000, gmt.getTime());
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    void aTimestampTakesTheOffsetsOfItsOwnSeason() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            // whatever the season of the run, summer time is two hours ahead of GMT and winter time one
            assertEquals(Timestamp.valueOf("2024-07-01 12:30:00"), Stopwatch.TO_GMT_TIMESTAMP(Timestamp.valueOf("2024-07-01 14:30:00")));
            // In January Berlin is one hour ahead, so 14:30 local becomes 13:30 GMT, while the
            // July case subtracts two hours.
            assertEquals(Timestamp.valueOf("2024-01-15 13:30:00"), Stopwatch.TO_GMT_TIMESTAMP(Timestamp.valueOf("2024-01-15 14:30:00")));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
