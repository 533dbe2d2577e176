/*
 * Records one spin: its reel stops, visible window, whether it was a bonus spin, and the outcomes
 * that evaluators added. Free spins are summed over all outcomes, so any outcome with spins above
 * 0 marks the spin as a bonus trigger.
 */
package com.h5g.math.util.beans;

import java.util.ArrayList;
import java.util.List;

public class SpinRecord {

    private final int[] stops;
    private final List<Outcome> outcomes = new ArrayList<>();
    private byte[][] visibleWindow;
    private boolean isBonus;

    public SpinRecord(int[] stops) {
        this.stops = stops;
    }

    public void addOutcomes(List<Outcome> outcomes) { this.outcomes.addAll(outcomes); }

    public int getSpinsWon() {
        return outcomes.stream().mapToInt(Outcome::spins).sum();
    }

    public boolean bonusTriggered() { return getSpinsWon() > 0; }

    /**
     * Rewrites the spin count only on outcomes that already award spins; for example, an 8-spin
     * outcome takes the new count while wins with 0 spins keep 0, and passing 0 clears the
     * trigger.
     */
    public void setSpinsForAllWins(int spins) {
        outcomes.replaceAll(outcome -> outcome.spins() > 0 ? new Outcome(outcome.symbol(), outcome.win(), spins) : outcome);
    }

    public int[] getStops() { return stops; }
    public List<Outcome> getOutcomes() { return outcomes; }
    public boolean isBonus() { return isBonus; }

    public void setVisibleWindow(byte[][] visibleWindow) { this.visibleWindow = visibleWindow; }
    /**
     * A one-way flag: nothing here clears it once set.
     */
    public void setIsBonus() { this.isBonus = true; }
}
