/*
 * Checks that Prediction.Team and Players keep their fields when put in a Bundle, flattened into a
 * Parcel and read back, as a saved fragment state would be. The teams come from
 * Prediction.parseTeams on a JSON array, and the player is filled by hand; both lists are stored
 * as parcelable array lists. One JSON team yields two list entries, so the placeholder's fields
 * are checked as well.
 */
package go.ipl.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    /** Writes the bundle to a parcel and reads it back, as a saved fragment state is. */
    private static Bundle roundTrip(Bundle bundle) {
        // setDataPosition(0) rewinds the parcel, because writing leaves the position at the end
        // and a read from there finds no bundle; the class loader lets readBundle rebuild the
        // parcelable classes, and recycle returns the parcel to the pool.
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle copy = parcel.readBundle(ParcelRoundTripTest.class.getClassLoader());
        parcel.recycle();
        return copy;
    }

    @Test
    public void predictedTeamsAndPlayersSurviveABundle() throws Exception {
        Prediction prediction = new Prediction();
        // The single JSON object produces the real team at index 0 and a placeholder after it,
        // which has no captain.
        prediction.parseTeams(new JSONArray("[{\"articleId\":7,\"creditsUsed\":98,\"totalCredits\":100,"
                + "\"fantasyTeamSummary\":[{\"team\":{\"shortName\":\"AAA\"},\"selectedPlayersCount\":6},"
                + "{\"team\":{\"shortName\":\"BBB\"},\"selectedPlayersCount\":5}],"
                + "\"captain\":{\"shortName\":\"C One\",\"profileImage\":{\"src\":\"c.png\"}},"
                + "\"viceCaptain\":{\"shortName\":\"V Two\",\"profileImage\":{\"src\":\"v.png\"}},"
                + "\"playerCountByType\":[{\"key\":\"WK\",\"value\":\"1\"},{\"key\":\"BAT\",\"value\":\"4\"}]}]"));
        Players player = new Players();
        player.name = "BATSMEN";
        player.captainRole = "CAPTAIN";
        player.shortName = "C One";
        player.credits = "9.5";
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("LIST", prediction.teams);
        // putParcelableArrayList takes an ArrayList, so the one player is copied into one.
        bundle.putParcelableArrayList("PLAYERS", new ArrayList<>(java.util.Arrays.asList(player)));

        Bundle copy = roundTrip(bundle);
        ArrayList<Prediction.Team> teams = copy.getParcelableArrayList("LIST");
        Prediction.Team team = teams.get(0);
        assertEquals(7, team.articleId);
        // The second entry of fantasyTeamSummary supplies the second team's short name.
        assertEquals("BBB", team.secondTeamShortName);
        assertEquals(98, team.creditsUsed);
        assertEquals("c.png", team.captain.imageUrl);
        assertEquals("V Two", team.viceCaptain.shortName);
        assertEquals("4", team.playerCountByType.get(1).count);
        assertEquals(1, teams.get(1).isPlaceholder);
        assertNull(teams.get(1).captain);
        Players playerCopy = (Players) copy.getParcelableArrayList("PLAYERS").get(0);
        assertEquals("BATSMEN", playerCopy.name);
        assertEquals("CAPTAIN", playerCopy.captainRole);
        assertEquals("9.5", playerCopy.credits);
    }
}
