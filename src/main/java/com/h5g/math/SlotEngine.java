/*
 * Base for a slot game. It holds one shared random generator, the base and bonus reel strips,
 * symbol names and the window height, and leaves playing a spin and producing the calculation text
 * to subclasses.
 */
package com.h5g.math;

import java.util.Random;

public abstract class SlotEngine {

    /**
     * A single generator feeds every random draw made through getRng, such as stops and jackpot
     * rolls.
     */
    private final Random rng = new Random();
    private byte[][] reelStrips;
    private byte[][] bonusReelStrips;
    private String[] symbols;
    /**
     * Rows shown per reel: the window height, and the number of consecutive strip positions
     * WaysCalculation checks.
     */
    private int numberOfStops;

    public abstract EngineResponse doSpin(EngineRequest request);

    public abstract String calculate();

    public Random getRng() { return rng; }
    public byte[][] getReelStrips() { return reelStrips; }
    public byte[][] getBonusReelStrips() { return bonusReelStrips; }
    public String[] getSymbols() { return symbols; }
    public int getNumberOfStops() { return numberOfStops; }
    /**
     * Both counts come from the base strips, so setReelStrips must be called before either; the
     * longest of-a-kind equals the reel count.
     */
    public int getNumberOfReels() { return reelStrips.length; }
    public int getMaxOfAKind() { return reelStrips.length; }

    public void setReelStrips(byte[][] reelStrips) { this.reelStrips = reelStrips; }
    public void setBonusReelStrips(byte[][] bonusReelStrips) { this.bonusReelStrips = bonusReelStrips; }
    public void setSymbols(String[] symbols) { this.symbols = symbols; }
    public void setNumberOfStops(int numberOfStops) { this.numberOfStops = numberOfStops; }
}
