/*
 * Static helpers that return the current time as Date.toString text in the default time zone, and
 * a Date's epoch milliseconds.
 */
package id.co.ixmerix.ekost.utils;

import java.util.Calendar;
import java.util.Date;

public class DateTimeHelper {
    public static String getDateNow(){
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        return date.toString();
    }

    public static long getLongDate(Date date){
        return date.getTime();
    }
}
