// Stands in for the game server that hosts the math.
import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.games.gypsy.Gypsy;
import com.h5g.math.util.beans.ProgressiveConfig;
import com.h5g.math.util.beans.SocialJackpot;
import java.util.Arrays;

public class GameServer {

    public static void main(String[] args) {
        byte[][] reelStrips = {{0, 1, 2, 0, 3}, {1, 0, 3, 2, 1}, {3, 0, 3, 1, 3}};
        Gypsy gypsy = new Gypsy();
        gypsy.setReelStrips(reelStrips);
        gypsy.setBonusReelStrips(reelStrips);
        gypsy.setSymbols(new String[] {"A", "K", "Q", "BONUS"});
        gypsy.setPays(new short[][] {{0, 0, 50}, {0, 0, 20}, {0, 0, 10}, {0, 0, 0}});
        gypsy.setNumberOfStops(2);
        gypsy.setBonusSymbolType(3);
        gypsy.setMaxBonusSpins(10);
        gypsy.setBaseBonusSpinAwards(new int[] {0, 0, 0, 8});
        gypsy.setBonusBonusSpinAwards(new int[] {0, 0, 0, 5});
        gypsy.setSocialJackpot(new SocialJackpot());
        if (args[0].equals("calculate")) {
            System.out.print(gypsy.calculate());
            return;
        }
        int[][] gaffe = args.length > 2 ? Arrays.stream(args, 2, args.length)
                .map(row -> Arrays.stream(row.split(",")).mapToInt(Integer::parseInt).toArray()).toArray(int[][]::new) : null;
        EngineResponse response = gypsy.doSpin(new EngineRequest(Long.parseLong(args[1]), gaffe, new ProgressiveConfig(50000, 1000)));
        response.getSpins().forEach(spin -> System.out.println(
                (spin.isBonus() ? "bonus " : "base ") + Arrays.toString(spin.getStops()) + " " + spin.getOutcomes()));
        System.out.println("jackpot " + response.getJackpotWin());
    }
}
