/*
 * Holds a match's predicted fantasy teams parsed from a JSON array, with ad placeholders mixed in
 * when ads are enabled. parseTeams builds one nested Team per entry, reading both sides' short
 * names and selection counts, the credits, the captain, the vice-captain and the player counts per
 * type. Each nested Team can be written to and rebuilt from a Parcel in a fixed order that uses
 * markers for a missing captain or list. Inside this class the name Team means the nested type,
 * not go.ipl.model.Team.
 */
package go.ipl.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.AppConfig2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Prediction {

    public String matchStatus;
    public String matchTitle;
    /**
     * parseTeams sets this to a new list at the start of each call.
     */
    public ArrayList<Team> teams;

    /**
     * Placeholders carry isPlaceholder 1 and nothing else; all other fields stay at their
     * defaults.
     */
    public static class Team implements Parcelable {
        public int articleId;
        public int totalCredits;
        public int isPlaceholder = 0;
        public String shortName;
        public String secondTeamShortName;
        public int secondTeamSelectedPlayersCount;
        public int selectedPlayersCount;
        public int creditsUsed;
        public TeamSummary captain;
        public TeamSummary viceCaptain;
        public ArrayList<PlayerCount> playerCountByType;

        public Team() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.articleId);
            parcel.writeString(this.shortName);
            parcel.writeInt(this.selectedPlayersCount);
            parcel.writeInt(this.creditsUsed);
            parcel.writeInt(this.totalCredits);
            parcel.writeString(this.secondTeamShortName);
            parcel.writeInt(this.secondTeamSelectedPlayersCount);
            parcel.writeInt(this.isPlaceholder);
            writeSummary(parcel, this.captain);
            writeSummary(parcel, this.viceCaptain);
            // -1 stands for no list.
            parcel.writeInt(this.playerCountByType == null ? -1 : this.playerCountByType.size());
            // Each entry adds two strings, type then count; an empty list writes 0 and nothing
            // after it.
            if (this.playerCountByType != null) {
                for (PlayerCount playerCount : this.playerCountByType) {
                    parcel.writeString(playerCount.type);
                    parcel.writeString(playerCount.count);
                }
            }
        }

        public Team(Parcel parcel) {
            this.articleId = parcel.readInt();
            this.shortName = parcel.readString();
            this.selectedPlayersCount = parcel.readInt();
            this.creditsUsed = parcel.readInt();
            this.totalCredits = parcel.readInt();
            this.secondTeamShortName = parcel.readString();
            this.secondTeamSelectedPlayersCount = parcel.readInt();
            this.isPlaceholder = parcel.readInt();
            this.captain = readSummary(parcel);
            this.viceCaptain = readSummary(parcel);
            int counts = parcel.readInt();
            // A count of -1 leaves the list null, so null and empty lists both come back as they
            // were written.
            if (counts >= 0) {
                this.playerCountByType = new ArrayList<>();
                for (int i = 0; i < counts; i++) {
                    PlayerCount playerCount = new PlayerCount();
                    playerCount.type = parcel.readString();
                    playerCount.count = parcel.readString();
                    this.playerCountByType.add(playerCount);
                }
            }
        }

        /** A flag 0 (none) or 1, then the short name and image URL. */
        private static void writeSummary(Parcel parcel, TeamSummary summary) {
            parcel.writeInt(summary == null ? 0 : 1);
            if (summary != null) {
                parcel.writeString(summary.shortName);
                parcel.writeString(summary.imageUrl);
            }
        }

        /**
         * Must be an instance method because TeamSummary is an inner class, so creating one needs
         * an enclosing Team; a flag of 0 yields null with no strings read.
         */
        private TeamSummary readSummary(Parcel parcel) {
            if (parcel.readInt() == 0) {
                return null;
            }
            TeamSummary summary = new TeamSummary();
            summary.shortName = parcel.readString();
            summary.imageUrl = parcel.readString();
            return summary;
        }

        public static final Creator<Team> CREATOR = new Creator<Team>() {
            @Override // android.os.Parcelable.Creator
            public Team createFromParcel(Parcel parcel) {
                return new Team(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public Team[] newArray(int i) {
                return new Team[i];
            }
        };


        public Team(int plcHldr) {
            this.isPlaceholder = 1;
        }

        /**
         * The summary is assigned before parsing, so a failure leaves a captain with whatever was
         * set before it: a missing profileImage gives a shortName and a null imageUrl, and a null
         * object gives both fields null.
         */
        public final void setCaptain(JSONObject object) {
            try {
                this.captain = new TeamSummary();
                object.optString("name");
                this.captain.shortName = object.optString("shortName");
                this.captain.imageUrl = object.optJSONObject("profileImage").optString("src");
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        /**
         * Same steps as setCaptain, with the same partial result on failure.
         */
        public final void setViceCaptain(JSONObject object) {
            try {
                this.viceCaptain = new TeamSummary();
                object.optString("name");
                this.viceCaptain.shortName = object.optString("shortName");
                this.viceCaptain.imageUrl = object.optJSONObject("profileImage").optString("src");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        /**
         * The list is created first, so a null array leaves an empty list rather than null; a null
         * element stops the loop and keeps the counts already added.
         */
        public final void parsePlayerCountByType(JSONArray array) {
            try {
                this.playerCountByType = new ArrayList<>();

                for (int i = 0; i < array.length(); i++) {
                    PlayerCount playerCount = new PlayerCount();
                    playerCount.type = array.optJSONObject(i).optString("key");
                    playerCount.count = array.optJSONObject(i).optString("value");
                    this.playerCountByType.add(playerCount);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        public final class TeamSummary {

            public String shortName;
            public String imageUrl;
        }

        public final class PlayerCount {

            public String type;
            public String count;
        }
    }

    /**
     * Replaces teams with a new list before parsing, so on any exception it keeps the teams added
     * so far; a missing creditsUsed or totalCredits makes getInt throw and ends parsing at that
     * entry.
     */
    public final void parseTeams(JSONArray array) {
        try {
            ArrayList<Team> arrayList = new ArrayList<>();
            this.teams = arrayList;

            boolean adflag = false;

            for (int i = 0; i < array.length(); i++) {
                Team team = new Team();
                team.articleId = array.optJSONObject(i).optInt("articleId");
                // fantasyTeamSummary index 0 gives the first side and index 1 the second; a
                // missing entry or team object throws and ends the loop.
                JSONObject obj = array.optJSONObject(i).optJSONArray("fantasyTeamSummary").optJSONObject(0).optJSONObject("team");
                team.shortName = obj.optString("shortName");
                team.selectedPlayersCount = array.optJSONObject(i).optJSONArray("fantasyTeamSummary").optJSONObject(0).optInt("selectedPlayersCount");
                team.secondTeamShortName = array.optJSONObject(i).optJSONArray("fantasyTeamSummary").optJSONObject(1).optJSONObject("team").optString("shortName");
                team.secondTeamSelectedPlayersCount = array.optJSONObject(i).optJSONArray("fantasyTeamSummary").optJSONObject(1).optInt("selectedPlayersCount");
                team.creditsUsed = array.optJSONObject(i).getInt("creditsUsed");
                team.totalCredits = array.optJSONObject(i).getInt("totalCredits");
                JSONObject captain = array.optJSONObject(i).optJSONObject("captain");
                team.setCaptain(captain);
                JSONObject vc = array.optJSONObject(i).optJSONObject("viceCaptain");
                team.setViceCaptain(vc);

                JSONArray playerCounts = array.optJSONObject(i).optJSONArray("playerCountByType");
                team.parsePlayerCountByType(playerCounts);
                this.teams.add(team);

                // Placeholder entries mark where ads are shown.
                if(AppConfig2.getInstance().adsEnabled) {
                    // A placeholder follows each odd index, so five entries give T0 T1 P T2 T3 P
                    // T4; the check below adds one only when no odd index was seen, which happens
                    // only for a one-entry array, giving T0 P.
                    if (i != 0 && i % 2 == 1) {
                        Team placeholder = new Team(1);
                        this.teams.add(placeholder);
                        adflag = true;
                    }

                    if (i == array.length() - 1 && !adflag) {
                        Team placeholder = new Team(1);
                        this.teams.add(placeholder);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
