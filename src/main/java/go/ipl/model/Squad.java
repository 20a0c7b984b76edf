/*
 * Named group of players with a type label; parsePlayers fills it from JSON, turning role codes
 * into display names, and the whole squad, players included, can be passed as a Parcel.
 */
package go.ipl.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;

public class Squad implements Parcelable {
    public String name;
    public String type;
    /**
     * Starts as an empty list, so parsePlayers can append without a null check; calling it twice
     * adds each player twice.
     */
    public ArrayList<Player> players = new ArrayList<>();

    public Squad() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.type);
        // Each element is written in Player's own parcel format; a null list is written as a
        // marker and read back as null.
        parcel.writeTypedList(this.players);
    }

    public Squad(Parcel parcel) {
        this.name = parcel.readString();
        this.type = parcel.readString();
        this.players = parcel.createTypedArrayList(Player.CREATOR);
    }

    public static final Creator<Squad> CREATOR = new Creator() {
        @Override // android.os.Parcelable.Creator
        public Squad createFromParcel(Parcel parcel) {
            return new Squad(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Squad[] newArray(int i) {
            return new Squad[i];
        }
    };


    public final void parsePlayers(JSONArray array) {
        try {
            // A null or empty array adds nothing; a null element throws, and the catch keeps the
            // players added before it.
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    Player player = new Player();
                    player.playerId = array.optJSONObject(i).optInt("pid");
                    player.title = array.optJSONObject(i).optString("title");
                    player.shortName = array.optJSONObject(i).optString("short_name");
                    player.firstName = array.optJSONObject(i).optString("first_name");
                    player.playingRole = array.optJSONObject(i).optString("playing_role");
                    // optString returns an empty string rather than null for a missing key, so
                    // these comparisons do not throw; codes other than these four are kept as they
                    // are, so "bat" becomes "Batsmen" while an empty role stays empty.
                    if (player.playingRole.equals("bat")) {
                        player.playingRole = "Batsmen";
                    } else if (player.playingRole.equals("all")) {
                        player.playingRole = "All Rounder";
                    } else if (player.playingRole.equals("bowl")) {
                        player.playingRole = "Bowler";
                    } else if (player.playingRole.equals("wk")) {
                        player.playingRole = "Wicket Keeper";
                    }

                    // Parsed players get view type 2 instead of the default 1.
                    player.viewType = 2;
                    this.players.add(player);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
