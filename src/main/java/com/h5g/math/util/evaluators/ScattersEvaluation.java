/*
 * Counts bonus symbols anywhere in the window and looks up the free spins awarded for that count.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.Outcome;
import java.util.List;

public class ScattersEvaluation {

    public static List<Outcome> evaluateBonus(byte[][] visibleWindow, String[] symbols, int bonusSymbolType, int[] awards) {
        int count = 0;
        for (byte[] reel : visibleWindow) {
            for (byte symbol : reel) {
                count += symbol == bonusSymbolType ? 1 : 0;
            }
        }
        // Counts past the table's end use its last entry; for example, with {0,0,0,8}, three or
        // more give 8 and fewer give none.
        int spins = awards[Math.min(count, awards.length - 1)];
        return spins > 0 ? List.of(new Outcome(symbols[bonusSymbolType], 0, spins)) : List.of();
    }
}
