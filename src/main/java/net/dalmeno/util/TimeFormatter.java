package net.dalmeno.util;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * A class to print out a nicely formatted time
 * 
 */
public class TimeFormatter
{

    private TimeUnit baseTimeUnit;
    private long time;

    private TimeFormatter(long time, TimeUnit baseTimeUnit)
    {
        this.time = time;
        this.baseTimeUnit = baseTimeUnit;
    }

    /**
     * Format nanoseconds to a string that uses days, hours, and minutes when appropriate
     * 
     * @param timeInNanoSeconds
     * @return String
     */
    public static String formatNanoSeconds(long timeInNanoSeconds)
    {
        return new TimeFormatter(timeInNanoSeconds, TimeUnit.NANOSECONDS).format();
    }

    /**
     * Format milliseconds to a string that uses days, hours, and minutes when appropriate
     * 
     * @param timeInMilliSeconds
     * @return String
     */
    public static String formatMilliSeconds(long timeInMilliSeconds)
    {
        return new TimeFormatter(timeInMilliSeconds, TimeUnit.MILLISECONDS).format();
    }

    private String format()
    {
        long currentHours;
        long currentMinutes;

        String timeFormatString = "";
        ArrayList<Long> arguments = new ArrayList<Long>();

        // Larger units appear only when at least one whole unit is reached; seconds always appear.
        // For example 90061000 ms gives "1 days, 1 hours, 1 min, 1.00 sec".
        if (baseTimeUnit.toDays(time) >= 1)
        {
            timeFormatString += TextTools.makeDelimiter(timeFormatString) + "%d days";
            arguments.add(baseTimeUnit.toDays(time));
        }

        if (baseTimeUnit.toHours(time) >= 1)
        {
            timeFormatString += TextTools.makeDelimiter(timeFormatString) + "%d hours";
            if (baseTimeUnit.toDays(time) == 0)
            {
                currentHours = baseTimeUnit.toHours(time);
            }
            else
            {
                // Whole days are subtracted to leave hours below 24. With 25 hours this gives 1.
                currentHours = baseTimeUnit.toHours(time) - TimeUnit.DAYS.toHours(baseTimeUnit.toDays(time));
            }
            arguments.add(currentHours);
        }

        if (baseTimeUnit.toMinutes(time) >= 1)
        {
            timeFormatString += TextTools.makeDelimiter(timeFormatString) + "%d min";
            if (baseTimeUnit.toHours(time) == 0)
            {
                currentMinutes = baseTimeUnit.toMinutes(time);
            }
            else
            {
                currentMinutes = baseTimeUnit.toMinutes(time) - TimeUnit.HOURS.toMinutes(baseTimeUnit.toHours(time));
            }
            arguments.add(currentMinutes);
        }

        // Hundredths of a second are zero-padded so that 1.05 sec is not shown as 1.5 sec
        timeFormatString += TextTools.makeDelimiter(timeFormatString) + "%d.%02d sec";
        arguments.add(baseTimeUnit.toSeconds(time) - TimeUnit.MINUTES.toSeconds(baseTimeUnit.toMinutes(time)));
        // Leftover milliseconds are divided by 10 and truncated to hundredths, so 1 s 59 ms shows
        // as "1.05 sec".
        arguments.add((baseTimeUnit.toMillis(time) - TimeUnit.SECONDS.toMillis(baseTimeUnit.toSeconds(time))) / 10);

        return String.format(timeFormatString, arguments.toArray());
    }

}
