/*
 * Draws a progressive jackpot for a spin. For each trigger symbol found in the visible window it
 * rolls a number in [0, odds) and wins when the roll is below the bet. The first success sets the
 * response's jackpot and returns a single JACKPOT outcome, and a gaffed spin never wins.
 */
package com.h5g.math.util.beans;

import com.h5g.math.EngineResponse;
import java.util.List;
import java.util.Random;

public class SocialJackpot {

    /**
     * Must be set before a non-gaffed spin is evaluated, and odds must be positive for the roll.
     */
    private ProgressiveConfig progressiveConfig;

    public List<Outcome> generateOutcomeAndUpdateResponse(EngineResponse response, long bet, int[][] gaffe, byte[][] visibleWindow,
            int[] triggerSymbolTypes, Random rng) {
        for (byte[] reel : visibleWindow) {
            for (byte symbol : reel) {
                for (int type : triggerSymbolTypes) {
                    // Each matching cell rolls separately; for example bet 10 with odds 1000 wins
                    // on rolls 0 to 9, a 1% chance per trigger symbol.
                    if (gaffe == null && symbol == type && rng.nextLong(progressiveConfig.odds()) < bet) {
                        response.setJackpotWin(progressiveConfig.value());
                        return List.of(new Outcome("JACKPOT", progressiveConfig.value(), 0));
                    }
                }
            }
        }
        return List.of();
    }

    public void setProgressiveConfig(ProgressiveConfig progressiveConfig) { this.progressiveConfig = progressiveConfig; }
}
