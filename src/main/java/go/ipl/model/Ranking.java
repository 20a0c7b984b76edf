/*
 * Standings row with name, team, points text, a rank label and an int rank, passable as a Parcel
 * whose layout also carries thirteen ints copied from, and read back into, the static RANK_
 * fields.
 */
package go.ipl.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Ranking implements Parcelable {
    public String name;
    public String shortName;
    public String teamName;
    public String points;
    public String rankLabel;
    public int rank;

    /**
     * Static, so one set of values is shared by every Ranking and by all code that reads these
     * names; they start at 1 to 13.
     */
    public static int RANK_1 = 1;
    public static int RANK_2 = 2;
    public static int RANK_3 = 3;
    public static int RANK_4 = 4;
    public static int RANK_5 = 5;
    public static int RANK_6 = 6;
    public static int RANK_7 = 7;
    public static int RANK_8 = 8;
    public static int RANK_9 = 9;
    public static int RANK_10 = 10;
    public static int RANK_11 = 11;
    public static int RANK_12 = 12;
    public static int RANK_13 = 13;

    public Ranking() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.shortName);
        parcel.writeString(this.teamName);
        parcel.writeString(this.points);
        parcel.writeString(this.rankLabel);
        // After rank come the thirteen static values in order RANK_1 to RANK_13, and the reader
        // must consume all thirteen in the same order.
        parcel.writeInt(this.rank);
        parcel.writeInt(RANK_1);
        parcel.writeInt(RANK_2);
        parcel.writeInt(RANK_3);
        parcel.writeInt(RANK_4);
        parcel.writeInt(RANK_5);
        parcel.writeInt(RANK_6);
        parcel.writeInt(RANK_7);
        parcel.writeInt(RANK_8);
        parcel.writeInt(RANK_9);
        parcel.writeInt(RANK_10);
        parcel.writeInt(RANK_11);
        parcel.writeInt(RANK_12);
        parcel.writeInt(RANK_13);
    }

    public Ranking(Parcel parcel) {
        this.name = parcel.readString();
        this.shortName = parcel.readString();
        this.teamName = parcel.readString();
        this.points = parcel.readString();
        this.rankLabel = parcel.readString();
        // Reading a parcel assigns the class-wide RANK_ values, so they take whatever the writer
        // held at write time.
        this.rank = parcel.readInt();
        this.RANK_1 = parcel.readInt();
        this.RANK_2 = parcel.readInt();
        this.RANK_3 = parcel.readInt();
        this.RANK_4 = parcel.readInt();
        this.RANK_5 = parcel.readInt();
        this.RANK_6 = parcel.readInt();
        this.RANK_7 = parcel.readInt();
        this.RANK_8 = parcel.readInt();
        this.RANK_9 = parcel.readInt();
        this.RANK_10 = parcel.readInt();
        this.RANK_11 = parcel.readInt();
        this.RANK_12 = parcel.readInt();
        this.RANK_13 = parcel.readInt();
    }

    /**
     * Rebuilds rows through the Parcel constructor, including its static assignments.
     */
    public static final Creator<Ranking> CREATOR = new Creator() {
        @Override // android.os.Parcelable.Creator
        public Ranking createFromParcel(Parcel parcel) {
            return new Ranking(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Ranking[] newArray(int i) {
            return new Ranking[i];
        }
    };
}
