/*
 * Collects the record of each spin played for one request, in the order added, plus the jackpot
 * amount awarded.
 */
package com.h5g.math;

import com.h5g.math.util.beans.SpinRecord;
import java.util.ArrayList;
import java.util.List;

public class EngineResponse {

    private final List<SpinRecord> spins = new ArrayList<>();
    /**
     * Stays 0 unless a jackpot is set, as SocialJackpot does on a win.
     */
    private long jackpotWin;

    public void addSpin(SpinRecord spin) { spins.add(spin); }

    public List<SpinRecord> getSpins() { return spins; }
    public long getJackpotWin() { return jackpotWin; }

    public void setJackpotWin(long jackpotWin) { this.jackpotWin = jackpotWin; }
}
