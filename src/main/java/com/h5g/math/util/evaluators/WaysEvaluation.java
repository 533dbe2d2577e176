/*
 * Pays ways wins. For each symbol it follows consecutive reels from the left that show it,
 * multiplies how many times it shows on each, and pays the pay for that run length times ways
 * times bet.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.Outcome;
import java.util.ArrayList;
import java.util.List;

public class WaysEvaluation {

    public static List<Outcome> evaluate(byte[][] visibleWindow, long bet, String[] symbols, short[][] pays) {
        List<Outcome> outcomes = new ArrayList<>();
        for (int symbol = 0; symbol < symbols.length; symbol++) {
            int count = 0;
            long ways = 1;
            for (byte[] reel : visibleWindow) {
                int shown = 0;
                for (byte inView : reel) {
                    shown += inView == symbol ? 1 : 0;
                }
                if (shown == 0) {
                    // A reel without the symbol ends the run, so later reels are not counted.
                    break;
                }
                count++;
                ways *= shown;
            }
            if (count > 0 && pays[symbol][count - 1] > 0) {
                // For example, a symbol shown 2, 1 and 1 times on reels 1 to 3, with pay 50 and
                // bet 1, wins 50×2×1×1 = 100; ways wins award no spins.
                outcomes.add(new Outcome(symbols[symbol], pays[symbol][count - 1] * ways * bet, 0));
            }
        }
        return outcomes;
    }
}
