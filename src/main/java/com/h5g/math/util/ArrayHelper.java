/*
 * Formats a hits table as text, one line per row, each starting with its row index and followed by
 * tab-separated values to six decimals.
 */
package com.h5g.math.util;

public class ArrayHelper {

    public static String prettyPrintHitsTable(double[][] hits) {
        StringBuilder table = new StringBuilder();
        for (int row = 0; row < hits.length; row++) {
            table.append(row);
            for (double hit : hits[row]) {
                table.append(String.format("\t%.6f", hit));
            }
            table.append('\n');
        }
        return table.toString();
    }
}
