/*
 * One squad member, with ID, names, role, image and a view type, passable as a Parcel.
 */
package go.ipl.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Player implements Parcelable {
    public int playerId;
    public String title;
    public String shortName;
    public String imageUrl;
    public String firstName;
    /**
     * 1 by default; Squad.parsePlayers sets 2 for the players it parses.
     */
    public int viewType = 1;
    public String playingRole;

    public Player() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order differs from the field order, with firstName and playingRole before
        // imageUrl, and the Parcel constructor mirrors it exactly.
        parcel.writeInt(this.playerId);
        parcel.writeString(this.title);
        parcel.writeString(this.shortName);
        parcel.writeString(this.firstName);
        parcel.writeString(this.playingRole);
        parcel.writeString(this.imageUrl);
        parcel.writeInt(this.viewType);
    }

    public Player(Parcel parcel) {
        this.playerId = parcel.readInt();
        this.title = parcel.readString();
        this.shortName = parcel.readString();
        this.firstName = parcel.readString();
        this.playingRole = parcel.readString();
        this.imageUrl = parcel.readString();
        this.viewType = parcel.readInt();
    }

    /**
     * Squad uses this to read back its typed player list.
     */
    public static final Creator<Player> CREATOR = new Creator() {
        @Override // android.os.Parcelable.Creator
        public Player createFromParcel(Parcel parcel) {
            return new Player(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Player[] newArray(int i) {
            return new Player[i];
        }
    };
}
