/*
 * Computes, for each symbol, the chance that a ways run covers exactly k leftmost reels, treating
 * reels as independent and multiplying each reel's chance of showing the symbol.
 */
package com.h5g.math.util.calculators;

import java.util.stream.IntStream;

public class WaysCalculation {

    public static double[][] calculate(String[] symbols, int maxOfAKind, byte[][] reelStrips, int numberOfStops) {
        // One row per symbol, with column k-1 holding the chance of exactly k of a kind.
        double[][] hits = new double[symbols.length][maxOfAKind];
        for (int symbol = 0; symbol < symbols.length; symbol++) {
            double chance = 1;
            for (int reel = 0; reel < maxOfAKind; reel++) {
                chance *= shows(symbol, reelStrips[reel], numberOfStops);
                // Exactly k needs the symbol to be absent from the next reel, so the last reel
                // gets no such factor.
                hits[symbol][reel] = chance * (reel + 1 < maxOfAKind ? 1 - shows(symbol, reelStrips[reel + 1], numberOfStops) : 1);
            }
        }
        return hits;
    }

    /**
     * Fraction of stops whose wrapped window contains the symbol; for example, on strip
     * {0,1,2,0,3} with 2 rows, symbol 0 shows at stops 0, 2, 3 and 4, giving 4/5.
     */
    private static double shows(int symbol, byte[] strip, int numberOfStops) {
        return (double) IntStream.range(0, strip.length).filter(stop -> IntStream.range(0, numberOfStops)
                .anyMatch(row -> strip[(stop + row) % strip.length] == symbol)).count() / strip.length;
    }
}
