/*
 * Plays one wager of a ways-pay slot. It picks base reel stops (forced from the request's gaffe
 * when present, otherwise random), builds the visible window, and adds social jackpot, ways-win
 * and bonus-symbol outcomes to a base SpinRecord. If that spin triggers the bonus, it plays free
 * spins on the bonus strips and adds retrigger awards to a running total that is capped at
 * maxBonusSpins. calculate reports ways hit probabilities for the base and bonus strips. Both
 * methods read configuration that the setters store in fields.
 */
package com.h5g.math.games.gypsy;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.beans.SocialJackpot;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.calculators.WaysCalculation;
import com.h5g.math.util.evaluators.ScattersEvaluation;
import com.h5g.math.util.evaluators.WaysEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.VisibleWindow;

/**
 * Ways-pay slot implementation with an optional social jackpot
 * and retriggerable bonus spins capped at a configured maximum.
 */
public class Gypsy extends SlotEngine {

    private short[][] pays;
    private SocialJackpot socialJackpot;

    private int bonusSymbolType;
    private int maxBonusSpins;
    /**
     * Spin awards passed to the bonus-symbol evaluation on base spins; bonusBonusSpinAwards plays
     * the same role on free spins.
     */
    private int[] baseBonusSpinAwards;
    private int[] bonusBonusSpinAwards;

    @Override
    public EngineResponse doSpin(EngineRequest request) {
        EngineResponse response = new EngineResponse();
        // Becomes true once the running total reaches the cap, and stays true for the rest of the
        // call; every later free spin then has its award zeroed.
        boolean maxFreeSpinsAwarded = false;

        // A non-null gaffe forces the stops for testing; otherwise each reel's stop comes from the
        // engine RNG.
        int[] stops = request.getGaffe() != null ?
                ReelStops.gaffeBaseStops(request.getGaffe(), getReelStrips()) :
                ReelStops.randomStops(getRng(), getNumberOfReels(), getReelStrips());
        byte[][] visibleWindow = VisibleWindow.generateVisibleWindow(stops, getReelStrips(), getNumberOfReels(), getNumberOfStops());
        SpinRecord baseSpin = new SpinRecord(stops);

        // The jackpot is optional. Its progressive config comes from this request and is set
        // before the outcome is generated, and that call also writes to the response directly.
        if (getSocialJackpot() != null){
            getSocialJackpot().setProgressiveConfig(request.getProgressiveConfig());
            baseSpin.addOutcomes(getSocialJackpot().generateOutcomeAndUpdateResponse(response, request.getBet(), request.getGaffe(), visibleWindow,
                    new int[] { getBonusSymbolType() }, getRng()));
        }


        baseSpin.setVisibleWindow(visibleWindow);

        baseSpin.addOutcomes(WaysEvaluation.evaluate(
                visibleWindow,
                request.getBet(), getSymbols(), getPays()));

        baseSpin.addOutcomes(ScattersEvaluation.evaluateBonus(
                visibleWindow, getSymbols(),
                getBonusSymbolType(), getBaseBonusSpinAwards()));

        response.addSpin(baseSpin); // base game spin

        if (baseSpin.bonusTriggered()){
            int totalFreeSpinsAwarded = baseSpin.getSpinsWon();
            // The loop bound is re-read each pass, so retriggers that raise totalFreeSpinsAwarded
            // extend the loop. The second test stops it at the cap: with a max of 10 and 12 spins
            // awarded, only 10 spins run.
            for (int spin = 0; spin < totalFreeSpinsAwarded && spin < getMaxBonusSpins(); spin++){
                // Gaffed bonus stops are chosen per spin index, so each free spin can be forced
                // separately.
                stops = request.getGaffe() != null ?
                        ReelStops.gaffeBonusStops(request.getGaffe(), getBonusReelStrips(), spin, getRng(), getNumberOfReels()) :
                        ReelStops.randomStops(getRng(), getNumberOfReels(), getBonusReelStrips());

                visibleWindow = VisibleWindow.generateVisibleWindow(stops, getBonusReelStrips(), getNumberOfReels(), getNumberOfStops());

                SpinRecord bonusSpin = new SpinRecord(stops);
                bonusSpin.setIsBonus();
                bonusSpin.setVisibleWindow(visibleWindow);
                bonusSpin.addOutcomes(WaysEvaluation.evaluate(
                        visibleWindow, request.getBet(),
                        getSymbols(), getPays()));
                bonusSpin.addOutcomes(ScattersEvaluation.evaluateBonus(
                        visibleWindow, getSymbols(), getBonusSymbolType(), getBonusBonusSpinAwards()));

                // Trim retriggered spins so the total never exceeds the maximum
                totalFreeSpinsAwarded +=  bonusSpin.getSpinsWon();
                if(maxFreeSpinsAwarded) {
                    bonusSpin.setSpinsForAllWins(0);
                } else if(getMaxBonusSpins() < totalFreeSpinsAwarded) {
                    // This grants only what fits under the cap. With a max of 20, 15 spins awarded
                    // before this spin and 8 won now, the total is 23, so the award is set to 20 -
                    // (23 - 8) = 5. getSpinsWon is read before the setter changes it.
                    bonusSpin.setSpinsForAllWins(getMaxBonusSpins() - (totalFreeSpinsAwarded - bonusSpin.getSpinsWon()));
                }

                // Using <= means reaching the cap exactly also sets the flag, so any later
                // retrigger is zeroed rather than trimmed.
                if ( getMaxBonusSpins() <= totalFreeSpinsAwarded ) {
                    maxFreeSpinsAwarded = true;
                }

                response.addSpin(bonusSpin);
            }
        }

        return response;
    }

    @Override
    public String calculate() {
        StringBuilder report = new StringBuilder();

        // The same symbols, max-of-a-kind and stop count are used for both tables; only the reel
        // strips differ.
        report.append("BASE HIT PROBABILITIES:\n").append(ArrayHelper.prettyPrintHitsTable(
                WaysCalculation.calculate(
                        getSymbols(), getMaxOfAKind(), getReelStrips(), getNumberOfStops())
        ));

        report.append("\nBONUS HIT PROBABILITIES:\n").append(ArrayHelper.prettyPrintHitsTable(
                WaysCalculation.calculate(
                        getSymbols(), getMaxOfAKind(), getBonusReelStrips(), getNumberOfStops())
        ));

        return report.toString();
    }

    public short[][] getPays() { return pays; }
    public int getBonusSymbolType() { return bonusSymbolType; }
    public int getMaxBonusSpins() { return maxBonusSpins; }
    public int[] getBaseBonusSpinAwards() { return baseBonusSpinAwards; }
    public int[] getBonusBonusSpinAwards() { return bonusBonusSpinAwards; }
    public SocialJackpot getSocialJackpot() { return socialJackpot; }

    public void setPays(short[][] pays) { this.pays = pays; }
    public void setBonusSymbolType(int bonusSymbolType) { this.bonusSymbolType = bonusSymbolType; }
    public void setMaxBonusSpins(int maxBonusSpins) { this.maxBonusSpins = maxBonusSpins; }
    public void setBaseBonusSpinAwards(int[] baseBonusSpinAwards) { this.baseBonusSpinAwards = baseBonusSpinAwards; }
    public void setBonusBonusSpinAwards(int[] bonusBonusSpinAwards) { this.bonusBonusSpinAwards = bonusBonusSpinAwards; }
    public void setSocialJackpot(SocialJackpot socialJackpot) { this.socialJackpot = socialJackpot; }
}
