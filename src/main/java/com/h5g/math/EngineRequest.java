/*
 * Carries the inputs of one spin request: the bet per spin, optional forced stops (gaffe) and the
 * progressive jackpot settings.
 */
package com.h5g.math;

import com.h5g.math.util.beans.ProgressiveConfig;

public class EngineRequest {

    private final long bet;
    /**
     * Forced stops per spin: ReelStops reads row 0 for the base spin and row n+1 for bonus spin n,
     * and a null gaffe lets SocialJackpot draw.
     */
    private final int[][] gaffe;
    private final ProgressiveConfig progressiveConfig;

    public EngineRequest(long bet, int[][] gaffe, ProgressiveConfig progressiveConfig) {
        this.bet = bet;
        this.gaffe = gaffe;
        this.progressiveConfig = progressiveConfig;
    }

    public long getBet() { return bet; }
    public int[][] getGaffe() { return gaffe; }
    public ProgressiveConfig getProgressiveConfig() { return progressiveConfig; }
}
