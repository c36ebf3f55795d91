/*
 * Static helpers that divide two floats and round the result up or down to an int, and that
 * average a long array.
 */
package com.dallaNix.beautifulplayerlist.utils;

public class MathUtils {
    public static int ceilDiv(float x, float y){
        return (int) Math.round(Math.ceil(x/y));
    }

    public static int floorDiv(float x, float y){
        return (int) Math.round(Math.floor(x/y));
    }

    public static double mean(long[] arr)
    {
        long sum = 0;

        if (arr == null)
            return 0;

        for (long i : arr)
        {
            sum += i;
        }

        // A null array returns 0 above, while an empty array divides 0 by 0 here and gives NaN.
        return (double) sum / arr.length;
    }
}
